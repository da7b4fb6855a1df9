// Stand-in for Play services ads' client API that makes ad managers.
package c.e.b.b.a.z.a;

public class q {
}
