/* Stand-in for the futures library (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

// a failure without a stack trace; kind tells which one it is
public final class FailureThrowable extends Throwable {
	public final int kind;

	public FailureThrowable(String message, int kind) {
		super(message, null, false, false);
		this.kind = kind;
	}
}
