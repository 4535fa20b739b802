/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> products;

    public QueryProductDetailsParams(Builder builder) {
        this.products = new ArrayList<>(builder.OooO00o);
    }

    public static final class Builder {
        public List<Product> OooO00o;

        public Builder setProductList(List<Product> products) {
            // A null or empty list becomes null, so the constructor then throws
            // NullPointerException; the library throws IllegalArgumentException here instead.
            this.OooO00o = products == null || products.isEmpty() ? null : products;
            return this;
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        Product(Builder builder) {
            this.productId = builder.OooO00o;
            this.productType = builder.OooO0O0;
        }

        public static final class Builder {
            /** Product id. */
            public String OooO00o;
            /** "inapp" or "subs". */
            public String OooO0O0;

            public Product build() {
                return new Product(this);
            }
        }
    }
}
