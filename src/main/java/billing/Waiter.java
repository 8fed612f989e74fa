package billing;

public final class Waiter
{
    public static final Waiter NONE;
    public volatile Thread thread;
    public volatile Waiter next;
    
    public Waiter() {
        BaseFuture.ATOMIC_HELPER.setThread(this, Thread.currentThread());
    }

    // Sentinel constructor: does not register the current thread
    public Waiter(int marker) {
    }
    
    static {
        NONE = new Waiter(0);
    }
}
