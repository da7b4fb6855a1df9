// Stand-in for Play Billing's BillingFlowParams.
package c.c.a.a;

import java.util.ArrayList;

public class h_2 {

    public static class a_2 {
        public ArrayList<b_2> a;

        /**
         * Ignores the product list, which Play Billing's build requires and checks.
         */
        public h_2 a() {
            return new h_2();
        }
    }

    /** ProductDetailsParams: the product and its offer token. */
    public static class b_2 {
        public b_2(a_2 builder) {
        }

        public static class a_2 {
            public j a;
            public String b;

            public a_2 a(j productDetails) {
                this.a = productDetails;
                if (productDetails.a() != null) {
                    this.b = productDetails.a().b;
                }
                return this;
            }
        }
    }
}
