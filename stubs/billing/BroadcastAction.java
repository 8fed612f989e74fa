/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

public enum BroadcastAction {
	IN_APP_BILLING_RESULT_UPDATE_ACTION(1);

	public final int number;

	BroadcastAction(int number) {
		this.number = number;
	}
}
