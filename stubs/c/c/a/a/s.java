// Stand-in for Play Billing's table of billing results.
package c.c.a.a;

public class s {
    public static final i_2 a = new i_2(0, "");
    public static final i_2 b = new i_2(1, "User canceled.");
    public static final i_2 e = new i_2(5, "Invalid product type.");
    public static final i_2 h = new i_2(8, "Item not owned.");
    public static final i_2 i = new i_2(-3, "Timeout communicating with service.");
    public static final i_2 j = new i_2(-1, "Service connection is disconnected.");
}
