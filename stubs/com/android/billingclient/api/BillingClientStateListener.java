/* Stand-in for Play Billing (com.android.billingclient), which is not served here: only the members Tips calls. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
	void onBillingSetupFinished(BillingResult result);
	void onBillingServiceDisconnected();
}
