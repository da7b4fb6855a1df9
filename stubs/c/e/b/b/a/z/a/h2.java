// Stand-in for Play services ads' request data of an AdRequest (a test request carries nothing).
package c.e.b.b.a.z.a;

public class h2 {
}
