package com.pelvovex.sudoku;

import android.graphics.Color;
import android.view.Window;

/** SystemUi — window set-up for the page's colour behind the system bars. */
public final class SystemUi {
	private SystemUi() {}

	public static final class WindowStyler {
		private WindowStyler() {}

		// content is laid out behind transparent bars; insetPadding keeps the page clear of them
		public static void apply(Window w) {
			w.setDecorFitsSystemWindows(false);
			w.setStatusBarColor(Color.TRANSPARENT);
			w.setNavigationBarColor(Color.TRANSPARENT);
			w.setNavigationBarContrastEnforced(false);
			w.setStatusBarContrastEnforced(false);
		}
	}
}
