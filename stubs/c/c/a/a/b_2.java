// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package c.c.a.a;

public interface b_2 {
    void a(i_2 billingResult);
}
