/*
 * The shared listener that CacheHolder builds once: it keeps the context it was made with and
 * the kind it serves.
 */
package app.ui;

import android.content.Context;

public final class InsetsListener {
    public final Context context;
    public final int kind;

    public InsetsListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
