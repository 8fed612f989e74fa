/* Stand-in for Play Billing (com.android.billingclient), which is not served here: only the members Tips calls. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Connects at once and sells nothing: the products come from the stand-in's own list, a purchase
 * flow ends with the user not paying, and no purchase is ever owned.
 */
public class BillingClient {
	public static final class BillingResponseCode {
		public static final int USER_CANCELED = 1;
		public static final int OK = 0;
		public static final int DEVELOPER_ERROR = 5;
		private BillingResponseCode() {}
	}

	public static final class ProductType {
		public static final String INAPP = "inapp";
		private ProductType() {}
	}

	// the stand-in's own catalogue: id, name, price
	static final String[][] CATALOGUE = {
		{"tip_small", "Small tip", "$0.99"}, {"tip_medium", "Medium tip", "$2.99"}, {"tip_large", "Large tip", "$4.99"}};

	private final Handler main = new Handler(Looper.getMainLooper());
	private final PurchasesUpdatedListener listener;

	BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

	public static Builder newBuilder(Context context) { return new Builder(); }

	public static final class Builder {
		private PurchasesUpdatedListener listener;
		public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
		public Builder enablePendingPurchases() { return this; }
		/**
		 * No listener check here, unlike the library, whose build throws when no purchases
		 * listener was set.
		 */
		public BillingClient build() { return new BillingClient(listener); }
	}

	/**
	 * Always reports OK without binding to any service; onBillingServiceDisconnected is never
	 * called.
	 */
	public void startConnection(BillingClientStateListener l) {
		main.post(() -> l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
	}

	public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
		ArrayList<ProductDetails> found = new ArrayList<>();
		for (QueryProductDetailsParams.Product p : params.products)
			for (String[] c : CATALOGUE)
				if (c[0].equals(p.productId) && ProductType.INAPP.equals(p.productType)) found.add(new ProductDetails(c[0], c[1], c[2]));
		main.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (params.products.isEmpty()) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "No product given.");
		// Shows no purchase screen: the listener always gets USER_CANCELED with a null list.
		main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Not paid."), null));
		return new BillingResult(BillingResponseCode.OK, "");
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
		main.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), Collections.emptyList()));
	}
}
