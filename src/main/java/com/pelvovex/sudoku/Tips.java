package com.pelvovex.sudoku;

import android.app.Activity;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
  Tips — in-app purchase glue. Each tier is the product "tip_<tier>"; an
  owned purchase is the supporter pass. Results go back to the page:
  window.onTips(products), window.onTipResult(ok, message),
  window.onPass(owned) and window.onTipError(message).
*/
final class Tips implements PurchasesUpdatedListener {
	static final String[] TIERS = {"small", "medium", "large"};
	private final Activity activity;
	private final WebView web;
	private final BillingClient client;
	private final ArrayList<Runnable> waiting = new ArrayList<>();
	private boolean ready;
	private String amount = "";

	Tips(Activity activity, WebView web) {
		this.activity = activity;
		this.web = web;
		client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
	}

	// the tip products with their prices, for the page
	void load() {
		whenReady(() -> query(products(TIERS), (r, list) -> {
			if (r.getResponseCode() != BillingClient.BillingResponseCode.OK) { error(r); return; }
			JSONArray out = new JSONArray();
			try {
				for (ProductDetails d : list) out.put(new JSONObject().put("tier", d.getProductId().substring(4))
					.put("id", d.getProductId()).put("name", d.getName())
					.put("price", d.getOneTimePurchaseOfferDetails().getFormattedPrice()));
			} catch (org.json.JSONException e) { /* put never fails on these values */ }
			page("window.onTips&&window.onTips(" + out + ")");
		}));
	}

	// starts the purchase flow for one tier; onPurchasesUpdated reports the end
	void buy(String tier, String amount) {
		whenReady(() -> query(products(new String[]{tier}), (r, list) -> {
			if (r.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
				result(false, "That tip isn't available right now.");
				return;
			}
			this.amount = amount == null ? "" : amount;
			BillingResult started = client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams
					.newBuilder().setProductDetails(list.get(0)).build())).build());
			if (started.getResponseCode() != BillingClient.BillingResponseCode.OK) result(false, message(started));
		}));
	}

	// whether a pass (any owned purchase) is on this account
	void restore() {
		whenReady(() -> client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
				.setProductType(BillingClient.ProductType.INAPP).build(), (r, purchases) -> {
			if (r.getResponseCode() != BillingClient.BillingResponseCode.OK) { error(r); return; }
			page("window.onPass&&window.onPass(" + owned(purchases) + ")");
		}));
	}

	@Override public void onPurchasesUpdated(BillingResult r, List<Purchase> purchases) {
		int code = r.getResponseCode();
		if (code == BillingClient.BillingResponseCode.OK && owned(purchases)) result(true, "Thank you for the " + amount + " tip!");
		else if (code == BillingClient.BillingResponseCode.OK || code == BillingClient.BillingResponseCode.USER_CANCELED) result(false, "cancelled");
		else result(false, message(r));
	}

	static boolean owned(List<Purchase> purchases) {
		if (purchases != null) for (Purchase p : purchases)
			if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) return true;
		return false;
	}

	private static List<QueryProductDetailsParams.Product> products(String[] tiers) {
		ArrayList<QueryProductDetailsParams.Product> out = new ArrayList<>();
		for (String t : tiers) out.add(QueryProductDetailsParams.Product.newBuilder()
			.setProductId("tip_" + t).setProductType(BillingClient.ProductType.INAPP).build());
		return out;
	}

	private void query(List<QueryProductDetailsParams.Product> products, com.android.billingclient.api.ProductDetailsResponseListener then) {
		client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), then);
	}

	// runs the call once the client is connected, connecting first when needed
	private void whenReady(Runnable call) {
		activity.runOnUiThread(() -> {
			if (ready) { call.run(); return; }
			waiting.add(call);
			if (waiting.size() > 1) return;
			client.startConnection(new BillingClientStateListener() {
				@Override public void onBillingSetupFinished(BillingResult r) {
					ready = r.getResponseCode() == BillingClient.BillingResponseCode.OK;
					ArrayList<Runnable> calls = new ArrayList<>(waiting);
					waiting.clear();
					if (!ready) { error(r); return; }
					for (Runnable c : calls) c.run();
				}
				@Override public void onBillingServiceDisconnected() { ready = false; }
			});
		});
	}

	private static String message(BillingResult r) {
		return r.getDebugMessage() == null || r.getDebugMessage().isEmpty()
			? "Purchase failed (" + r.getResponseCode() + ")." : r.getDebugMessage();
	}

	private void result(boolean ok, String message) {
		page("window.onTipResult&&window.onTipResult(" + ok + "," + JSONObject.quote(message) + ")");
	}

	private void error(BillingResult r) {
		page("window.onTipError&&window.onTipError(" + JSONObject.quote(message(r)) + ")");
	}

	private void page(String script) {
		activity.runOnUiThread(() -> web.evaluateJavascript(script, null));
	}
}
