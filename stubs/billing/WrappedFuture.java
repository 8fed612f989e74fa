/* Stand-in for the futures library (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public final class WrappedFuture {
	public DelegateFuture delegate;
}
