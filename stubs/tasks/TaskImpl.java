/* Stand-in for Play services' tasks API (renamed), which is not served here: only the members that the project calls. */
package tasks;

// a task's state, guarded by lock
public class TaskImpl extends Task {
	public final Object lock = new Object();
	public boolean complete;
	public boolean canceled;
	public Exception exception;
	public Object result;

	// completes the task with this result
	public void c(Object value) {
		synchronized (lock) {
			result = value;
			complete = true;
		}
	}
}
