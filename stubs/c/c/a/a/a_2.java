// Stand-in for Play Billing's AcknowledgePurchaseParams.
package c.c.a.a;

public class a_2 {
    /** The purchase token. */
    public String a;
}
