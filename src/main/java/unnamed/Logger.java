/*
 * Static wrappers over android.util.Log at error, warn and info level. They write only when
 * AppInitializer2 reports debug mode, so in other modes the message is dropped. Each call also
 * measures its own duration and prints it to standard output only when it exceeds a fixed
 * constant.
 */
package unnamed;

import android.util.Log;

public class Logger {

  public static void error(String tag, String msg){
    long startTimeMs = System.currentTimeMillis();
    if (AppInitializer2.isDebugMode()) {
      Log.e(tag, msg);
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230929L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void warn(String tag, String msg){
    long startTimeMs = System.currentTimeMillis();
    if (AppInitializer2.isDebugMode()) {
      Log.w(tag, msg);
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230929L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static void info(String tag, String msg){
    long startTimeMs = System.currentTimeMillis();
    if (AppInitializer2.isDebugMode()) {
      Log.i(tag, msg);
    }
    long durationMs = System.currentTimeMillis() - startTimeMs;
    if (durationMs > 1716955230929L) {
      System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
