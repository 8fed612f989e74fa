/* Stand-in for Play Billing (com.android.billingclient), which is not served here: only the members Tips calls. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
	final List<ProductDetailsParams> products;

	private BillingFlowParams(List<ProductDetailsParams> products) { this.products = products; }

	public static Builder newBuilder() { return new Builder(); }

	public static final class Builder {
		private List<ProductDetailsParams> products = new ArrayList<>();
		public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { products = new ArrayList<>(list); return this; }
		/**
		 * Accepts an empty list, which the library's build rejects with an exception;
		 * launchBillingFlow here answers DEVELOPER_ERROR instead.
		 */
		public BillingFlowParams build() { return new BillingFlowParams(products); }
	}

	public static final class ProductDetailsParams {
		final ProductDetails details;

		private ProductDetailsParams(ProductDetails details) { this.details = details; }

		public static Builder newBuilder() { return new Builder(); }

		public static final class Builder {
			private ProductDetails details;
			public Builder setProductDetails(ProductDetails d) { details = d; return this; }
			public ProductDetailsParams build() { return new ProductDetailsParams(details); }
		}
	}
}
