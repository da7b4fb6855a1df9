// Stand-in for Play services ads' adapter creator (the test ads need no adapter).
package c.e.b.b.g.a;

public class p40 {
}
