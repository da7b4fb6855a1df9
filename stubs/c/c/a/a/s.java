// Stand-in for Play Billing's table of billing results.
package c.c.a.a;

public class s {
    public static final i_2 a = new i_2(0, "");
    public static final i_2 b = new i_2(1, "canceled by the user");
    public static final i_2 e = new i_2(5, "this kind of product is not sold here");
    public static final i_2 h = new i_2(8, "nothing of that product was bought");
    public static final i_2 i = new i_2(-3, "the store did not answer in time");
    public static final i_2 j = new i_2(-1, "not connected to the store");
}
