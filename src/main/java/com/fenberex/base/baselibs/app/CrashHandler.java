/*
 * Installs a process-wide uncaught-exception handler. It writes each crash to its own log file in
 * the error folder, then passes the exception on to the default handler that was set before. init
 * must be called once, with any Context. It stores the application context, which the log uses for
 * version info, and chains to the earlier handler. The one shared instance is reached through
 * getInstance.
 */
package com.fenberex.base.baselibs.app;

import android.content.Context;
import android.os.Build;

import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.FileUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc: 未捕获异常处理：把崩溃日志写入 FileUtil.getErrorFilesPath()，再交给系统默认处理
 * </pre>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

  public static CrashHandler mInstance = new CrashHandler();

  public Context mContext;
  public Thread.UncaughtExceptionHandler mDefaultHandler;

  public static CrashHandler getInstance() {
    return mInstance;
  }

  public void init(Context context) {
    mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // Guards against a second init. Without it, this handler would store itself as
    // mDefaultHandler, and uncaughtException would call itself without end.
    if (Thread.getDefaultUncaughtExceptionHandler() != this) {
      mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(this);
    }
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    // The log is written first, because the handler chained after it may end the process.
    saveCrashLog(ex);
    // This is null when no default handler existed before init, and then the exception goes no
    // further.
    if (mDefaultHandler != null) {
      mDefaultHandler.uncaughtException(thread, ex);
    }
  }

  /**
   * One file per crash, named after the time, holding the app version, the device and the
   * stack trace.
   */
  public void saveCrashLog(Throwable ex) {
    String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
    PrintWriter pw = null;
    // IOException and RuntimeException are caught so that a failed write never stops
    // uncaughtException from reaching the default handler. One such failure is a null mContext
    // when init was never called.
    try {
      // The millisecond suffix keeps two crashes in the same second from sharing a file name.
      File file = new File(FileUtil.getErrorFilesPath(), "crash-" + time + "-" + System.currentTimeMillis() + ".log");
      pw = new PrintWriter(new FileWriter(file));
      pw.println("time: " + time);
      pw.println("version: " + AndroidUtil.getVerName(mContext) + " (" + AndroidUtil.getVerCode(mContext) + ")");
      pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
          + " (" + Build.VERSION.SDK_INT + ")");
      pw.println();
      ex.printStackTrace(pw);
    } catch (IOException | RuntimeException e) {
      e.printStackTrace();
    } finally {
      if (pw != null) {
        pw.close();
      }
    }
  }

}
