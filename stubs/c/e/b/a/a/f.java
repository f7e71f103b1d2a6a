// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): an ad size.
package c.e.b.a.a;

public class f {
    /** The 320x50 banner. */
    public static final f m = new f(320, 50);

    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
