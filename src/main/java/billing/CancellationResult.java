package billing;

public final class CancellationResult {
    public static CancellationResult FALSE;
    public static CancellationResult TRUE;
    public final RuntimeException cause;
    public final boolean cancelled;

    static {
        if (BaseFuture.generateCauses) {
            FALSE = null;
            TRUE = null;
        }
        else {
            CancellationResult.FALSE = new CancellationResult(false, null);
            CancellationResult.TRUE = new CancellationResult(true, null);
        }
    }

    public CancellationResult(final boolean cancelled, final RuntimeException cause) {
        this.cancelled = cancelled;
        this.cause = cause;
    }
}
