package logging;

import android.util.Log;

/**
 * Writes errors to the Android log.
 */
public final class Logger {
  /**
   * Logs the message and throwable at error level.
   */
  public static void error(final String message, final Throwable throwable) {
    // Every entry uses the tag "Logger".
    Log.e("Logger", message, throwable);
  }
}
