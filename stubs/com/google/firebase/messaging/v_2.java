/* Stand-in for Firebase messaging (renamed), which is not served here: only the members that the project calls. */
package com.google.firebase.messaging;

import java.util.ArrayList;

// the metrics builder's fields: app name, window, log sources, storage
public final class v_2 {
	public String c;
	public Object d;
	public ArrayList e;
	public Object f;
}
