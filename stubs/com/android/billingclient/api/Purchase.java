/* Stand-in for Play Billing (com.android.billingclient), which is not served here: only the members Tips calls. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
	public static final class PurchaseState {
		public static final int UNSPECIFIED_STATE = 0;
		public static final int PURCHASED = 1;
		public static final int PENDING = 2;
		private PurchaseState() {}
	}

	private final JSONObject json;

	public Purchase(String originalJson, String signature) throws JSONException { json = new JSONObject(originalJson); }

	public int getPurchaseState() { return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE); }
}
