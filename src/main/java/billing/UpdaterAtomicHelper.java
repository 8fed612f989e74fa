package billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
    public static final AtomicReferenceFieldUpdater threadUpdater;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater waitersUpdater;
    public static final AtomicReferenceFieldUpdater listenersUpdater;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "");
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "");
        waitersUpdater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Waiter.class, "");
        listenersUpdater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Listener.class, "");
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "");
    }

    @Override
    public final Waiter getAndUnsetWaiters(IntCommandTask future) {
        return (Waiter) waitersUpdater.getAndSet(future, Waiter.TOMBSTONE);
    }

    @Override
    public final Listener getAndUnsetListeners(IntCommandTask future) {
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
    public final boolean casListeners(IntCommandTask future, Listener expected, Listener update) {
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
