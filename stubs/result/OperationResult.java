/* Stand-in for the Play Billing library's result of a billing call (renamed), which is not served here: only the members that the project calls. */
package result;

public final class OperationResult {
	public int code;
	public String message;
}
