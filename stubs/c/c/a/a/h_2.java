// Stand-in for Play Billing's BillingFlowParams.
package c.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<b_2> a;

    public h_2(List<b_2> productDetailsParamsList) {
        this.a = productDetailsParamsList;
    }

    public static class a_2 {
        public ArrayList<b_2> a;

        public h_2 a() {
            return new h_2(a);
        }
    }

    /** ProductDetailsParams: the product and its offer token. */
    public static class b_2 {
        public final j a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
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
