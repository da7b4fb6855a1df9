// Stand-in for Glide's Key: what a cached image is signed with.
package c.d.a.l;

public interface m {
}
