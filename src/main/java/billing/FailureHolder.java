package billing;

public final class FailureHolder
{
    public final Throwable failure;
    
    static {
        new FailureHolder(new FailureThrowable("Failure occurred while trying to finish a future.", 1));
    }
    
    public FailureHolder(final Throwable throwable) {
        // Reading the flag makes sure BaseFuture is initialized.
        final boolean enabled = BaseFuture.generateCauses;
        this.failure = throwable;
    }
}
