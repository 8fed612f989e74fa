/* Stand-in for Play Billing (com.android.billingclient), which is not served here: only the members Tips calls. */
package com.android.billingclient.api;

public final class ProductDetails {
	private final String id, name;
	private final OneTimePurchaseOfferDetails offer;

	ProductDetails(String id, String name, String price) {
		this.id = id; this.name = name; offer = new OneTimePurchaseOfferDetails(price);
	}

	public String getProductId() { return id; }
	public String getName() { return name; }
	public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return offer; }

	public static final class OneTimePurchaseOfferDetails {
		private final String price;
		OneTimePurchaseOfferDetails(String price) { this.price = price; }
		public String getFormattedPrice() { return price; }
	}
}
