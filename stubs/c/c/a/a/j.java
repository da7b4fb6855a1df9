// Stand-in for Play Billing's ProductDetails.
package c.c.a.a;

public class j {
    public final String b;
    public final String c;
    private final a_2 oneTimePurchaseOfferDetails;

    public j(String productId, String productType, a_2 oneTimePurchaseOfferDetails) {
        this.b = productId;
        this.c = productType;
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
