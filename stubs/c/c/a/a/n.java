// Stand-in for Play Billing's QueryProductDetailsParams.
package c.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class n {
    public final List<b_2> a;

    public n(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        private List<b_2> a = new ArrayList<>();

        public a_2 a(List<b_2> productList) {
            this.a = new ArrayList<>(productList);
            return this;
        }
    }

    /** Product: its id and type. */
    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_2 {
            public String a;
            public String b;

            /**
             * Builds without checking id or type; Play Billing throws when either is missing.
             */
            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
