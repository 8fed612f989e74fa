/* Stand-in for the futures library (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

import java.util.concurrent.locks.LockSupport;

public abstract class BaseFuture {
	public static final boolean generateCauses = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
	public static final AtomicHelper ATOMIC_HELPER = new UpdaterAtomicHelper();
	// the value of a future that was set to null
	public static final Object NULL = new Object();
	public volatile Object value;
	public volatile Waiter waiters;
	public volatile Listener listeners;

	// wakes the threads waiting on a future whose value was just set
	public static void complete(BaseFuture future) {
		for (Waiter waiter = ATOMIC_HELPER.getAndUnsetWaiters(future); waiter != null; waiter = waiter.next) {
			Thread thread = waiter.thread;
			if (thread != null) {
				waiter.thread = null;
				LockSupport.unpark(thread);
			}
		}
		ATOMIC_HELPER.getAndUnsetListeners(future);
	}

	public final boolean isDone() {
		return value != null;
	}
}
