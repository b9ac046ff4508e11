package com.elvishew.xlog.c.a;

import com.elvishew.xlog.XLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class StackTraceUtil
{
  // Package prefix of the logger's own classes, including the trailing dot.
  private static final String XLOG_STACK_TRACE_ORIGIN;

  static
  {
    String name = XLog.class.getName();
    // Example: "com.elvishew.xlog.XLog" gives "com.elvishew.xlog.". Classes in subpackages also match
    // this prefix.
    XLOG_STACK_TRACE_ORIGIN = name.substring(0, 1 + name.lastIndexOf('.'));
  }

  public static String getStackTraceString(Throwable throwable)
  {
    // A null throwable gives an empty string rather than throwing.
    if (throwable == null)
      return "";
    // An UnknownHostException anywhere in the cause chain yields an empty string.
    for (Throwable cause = throwable; cause != null; cause = cause.getCause())
      if (cause instanceof UnknownHostException)
        return "";
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    throwable.printStackTrace(printWriter);
    printWriter.flush();
    return stringWriter.toString();
  }

  /**
   * Logger frames are trimmed first, then the depth limit is applied to what remains.
   */
  public static StackTraceElement[] getCroppedRealStackTrack(StackTraceElement[] stackTrace, int maxDepth)
  {
    return cropStackTrace(getRealStackTrack(stackTrace), maxDepth);
  }

  // Drops the leading frames of the logger itself; keeps everything if no other frame is found.
  private static StackTraceElement[] getRealStackTrack(StackTraceElement[] stackTrace)
  {
    int length = stackTrace.length;
    int start = 0;
    while (true)
    {
      if (start >= length)
      {
        start = 0;
        break;
      }
      if (!stackTrace[start].getClassName().startsWith(XLOG_STACK_TRACE_ORIGIN))
        break;
      start++;
    }
    // Example: with 5 frames, the first 2 from the logger, 3 frames remain.
    int count = length - start;
    StackTraceElement[] result = new StackTraceElement[count];
    System.arraycopy(stackTrace, start, result, 0, count);
    return result;
  }

  private static StackTraceElement[] cropStackTrace(StackTraceElement[] stackTrace, int maxDepth)
  {
    int length = stackTrace.length;
    // A maxDepth of zero or less means no limit. Example: maxDepth 3 with 10 frames keeps the
    // first 3.
    if (maxDepth > 0)
      length = Math.min(maxDepth, length);
    StackTraceElement[] result = new StackTraceElement[length];
    System.arraycopy(stackTrace, 0, result, 0, length);
    return result;
  }
}
