// Stand-in for Play Billing's BillingResult: a response code and a debug message.
package c.c.a.a;

public class i_2 {
    public final int a;
    public final String b;

    public i_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
