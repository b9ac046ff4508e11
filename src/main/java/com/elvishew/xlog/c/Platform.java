/*
 * Picks, once at class load, the runtime variant the logger uses: an Android subclass when
 * android.os.Build loads and reports a nonzero SDK level, otherwise the base class. That instance
 * supplies the line separator and the default printer.
 */
package com.elvishew.xlog.c;

import android.annotation.SuppressLint;
import android.os.Build;

class Platform
{
  /**
   * Chosen once when the class loads and shared by every caller of get().
   */
  private static final Platform PLATFORM = findPlatform();

  static Platform get()
  {
    return PLATFORM;
  }

  private static Platform findPlatform()
  {
    try
    {
      Class.forName("android.os.Build");
      // An SDK level of zero falls through to the base class even when the Build class is present.
      if (Build.VERSION.SDK_INT != 0)
      {
        return new Android();
      }
    }
    catch (ClassNotFoundException e)
    {
      // Not running on Android; use the plain implementation below.
    }
    return new Platform();
  }

  @SuppressLint({"NewApi"})
  String lineSeparator()
  {
    return System.lineSeparator();
  }

  com.elvishew.xlog.printer.Printer defaultPrinter()
  {
    return new com.elvishew.xlog.printer.ConsolePrinter();
  }

  static class Android extends Platform
  {
    @Override
    String lineSeparator()
    {
      // System.lineSeparator exists only from API level 19, which is KITKAT, so older devices get
      // a bare newline.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        return "\n";
      return System.lineSeparator();
    }

    @Override
    com.elvishew.xlog.printer.Printer defaultPrinter()
    {
      return new com.elvishew.xlog.printer.AndroidPrinter();
    }
  }
}
