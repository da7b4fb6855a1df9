// Stand-in for Play Billing's PendingPurchasesParams (the store stand-in has no pending purchases).
package c.c.a.a;

public class w {
}
