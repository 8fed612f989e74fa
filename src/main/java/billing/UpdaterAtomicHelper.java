package billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
    public static final AtomicReferenceFieldUpdater threadUpdater;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater waitersUpdater;
    public static final AtomicReferenceFieldUpdater listenersUpdater;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread");
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next");
        waitersUpdater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Waiter.class, "waiters");
        listenersUpdater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Listener.class, "listeners");
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");
    }

    @Override
    public final Waiter getAndUnsetWaiters(BaseFuture future) {
        return (Waiter) waitersUpdater.getAndSet(future, Waiter.NONE);
    }

    @Override
    public final Listener getAndUnsetListeners(BaseFuture future) {
        return (Listener) listenersUpdater.getAndSet(future, Listener.TOMBSTONE);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casListeners(BaseFuture future, Listener expected, Listener update) {
        while (!listenersUpdater.compareAndSet(future, expected, update)) {
            if (listenersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(BaseFuture future, Waiter expected, Waiter update) {
        while (!waitersUpdater.compareAndSet(future, expected, update)) {
            if (waitersUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(BaseFuture future, Object expected, Object update) {
        while (!valueUpdater.compareAndSet(future, expected, update)) {
            if (valueUpdater.get(future) != expected) {
                return false;
            }
        }
        return true;
    }
}
