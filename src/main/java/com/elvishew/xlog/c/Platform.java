package com.elvishew.xlog.c;

import android.annotation.SuppressLint;
import android.os.Build;

class b
{
  /**
   * Chosen once when the class loads and shared by every caller of a().
   */
  private static final b a = d();

  static b a()
  {
    return a;
  }

  private static b d()
  {
    try
    {
      Class.forName("android.os.Build");
      // The Android variant is used only when Build loads and reports a non-zero SDK_INT.
      if (Build.VERSION.SDK_INT != 0)
      {
        b platform = new a_2();
        return platform;
      }
    }
    catch (ClassNotFoundException e)
    {
      // Not running on Android; use the plain implementation below.
    }
    return new b();
  }

  @SuppressLint({"NewApi"})
  String b()
  {
    return System.lineSeparator();
  }

  com.elvishew.xlog.printer.Printer c()
  {
    return new com.elvishew.xlog.printer.ConsolePrinter();
  }

  static class a_2 extends b
  {
    @Override
    String b()
    {
      // System.lineSeparator is unavailable below API 19, so "\n" is used there.
      if (Build.VERSION.SDK_INT < 19)
        return "\n";
      return System.lineSeparator();
    }

    @Override
    com.elvishew.xlog.printer.Printer c()
    {
      return new com.elvishew.xlog.printer.AndroidPrinter();
    }
  }
}
