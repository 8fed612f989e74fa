package billing;

import java.io.Serializable;

public final class CompletionFuture
{
    public ListenerFuture listeners;
    public Serializable tag;
    public WrappedFuture completer;
    public boolean valueSet;
    
    public CompletionFuture() {
        this.listeners = new ListenerFuture();
    }
    
    public final void set(final Object value) {
        this.valueSet = true;
        if (this.completer != null) {
            final DelegateFuture future = this.completer.delegate;
            future.getClass();
            Object stored = value;
            if (value == null) {
                stored = BaseFuture.NULL;
            }
            if (BaseFuture.ATOMIC_HELPER.casValue(future, null, stored)) {
                BaseFuture.complete(future);
                this.tag = null;
                this.completer = null;
                this.listeners = null;
            }
        }
    }
    
    // Fails the pending future if this object is collected before a value was set
    @Override
    public final void finalize() {
        if (this.completer != null) {
            final BaseFuture future = this.completer.delegate;
            if (!future.isDone()) {
                final FailureHolder failure = new FailureHolder(new FailureThrowable("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 0));
                if (BaseFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
                    BaseFuture.complete(future);
                }
            }
        }
        if (!this.valueSet) {
            final ListenerFuture listeners = this.listeners;
            if (listeners != null) {
                final Object nullValue = BaseFuture.NULL;
                if (BaseFuture.ATOMIC_HELPER.casValue(listeners, null, nullValue)) {
                    BaseFuture.complete(listeners);
                }
            }
        }
    }
}
