// Stand-in for Play Billing's ProductDetails.
package c.c.a.a;

public class j {
    private final a_2 oneTimePurchaseOfferDetails;

    public j(a_2 oneTimePurchaseOfferDetails) {
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
    }

    public a_2 a() {
        return oneTimePurchaseOfferDetails;
    }

    /** OneTimePurchaseOfferDetails: the formatted price and the offer token. */
    public static class a_2 {
        public final String a;
        public final String b;

        public a_2(String formattedPrice, String offerToken) {
            this.a = formattedPrice;
            this.b = offerToken;
        }
    }
}
