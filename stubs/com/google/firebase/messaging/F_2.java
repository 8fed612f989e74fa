/* Stand-in for Firebase messaging (renamed), which is not served here: only the members that the project calls. */
package com.google.firebase.messaging;

import android.content.Intent;

// ends the handling of a delivered message intent; the stand-in holds no wake lock for it
public final class F_2 {
	private F_2() {}

	public static void b(Intent intent) {
		intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
	}
}
