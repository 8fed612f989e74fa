package com.pelvovex.sudoku;

import android.view.WindowInsetsController;

/** SystemBars — light or dark system bar icons. */
public final class SystemBars {
	private SystemBars() {}

	// sets only the two light-bar flags to the given value
	public static void setLightSystemBars(WindowInsetsController c, int appearance) {
		c.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
			| WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	}
}
