package billing;

public final class FailureHolder
{
    public final Throwable failure;
    
    static {
        new FailureHolder(new FailureThrowable("Failure occurred while trying to finish a future.", 1));
    }
    
    public FailureHolder(final Throwable throwable) {
        // Reading the flag makes sure AppearanceHelper is initialized.
        final boolean enabled = AppearanceHelper.enabled;
        this.failure = throwable;
    }
}
