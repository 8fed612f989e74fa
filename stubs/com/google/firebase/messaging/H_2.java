/* Stand-in for Firebase messaging (renamed), which is not served here: only the members that the project calls. */
package com.google.firebase.messaging;

// a pending request and the task it completes
public final class H_2 {
	public final tasks.TaskImpl b = new tasks.TaskImpl();
}
