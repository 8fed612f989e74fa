/* Stand-in for the Play Billing library's log messages (renamed), which are not served here: only the members that the project calls. */
package billing;

public final class BillingResultDetailsBuilder extends MessageBuilder {
	public BillingResultDetailsBuilder(BillingResultDetails defaultInstance) {
		super(defaultInstance);
	}
}
