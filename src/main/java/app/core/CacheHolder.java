/*
 * Lazily builds one shared InsetsListener, preferring the application context, and hands back that
 * instance on later calls.
 */
package app.core;

import android.content.Context;

import app.ui.InsetsListener;

public final class CacheHolder {
  public static final CacheHolder THIS;
  public InsetsListener cache = null;

  static  {
    THIS = new CacheHolder();
  }

  public static InsetsListener getCache(Context context) {
    // Locking the singleton keeps concurrent first calls from each creating a listener.
    synchronized (THIS) {
      if (THIS.cache == null) {
        Context ctx = context.getApplicationContext() != null ?
            context.getApplicationContext() : context;
        THIS.cache = new InsetsListener(ctx, 14);
      }
      return THIS.cache;
    }
  }
}
