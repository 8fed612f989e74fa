/* Stand-in for the Play Billing library's logger parameters builder (renamed), which is not served here: only the members that the project calls. */
package billing;

public final class BillingLoggerParamsBuilder {
	public Integer billingApiVersion;
	public Long billingClientTransactionId;
	public Boolean wasServiceAutoReconnected;
	public Boolean isAutoServiceReconnectionEnabled;
	public int autoServiceReconnectionSource;
}
