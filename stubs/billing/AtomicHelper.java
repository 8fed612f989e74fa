/* Stand-in for the futures library (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public abstract class AtomicHelper {
	public abstract Waiter getAndUnsetWaiters(BaseFuture future);
	public abstract Listener getAndUnsetListeners(BaseFuture future);
	public abstract void setNext(Waiter waiter, Waiter next);
	public abstract void setThread(Waiter waiter, Thread thread);
	public abstract boolean casListeners(BaseFuture future, Listener expected, Listener update);
	public abstract boolean casWaiters(BaseFuture future, Waiter expected, Waiter update);
	public abstract boolean casValue(BaseFuture future, Object expected, Object update);
}
