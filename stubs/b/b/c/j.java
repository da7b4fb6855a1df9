// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name).
package b.b.c;

public class j extends b.o.c.p {
}
