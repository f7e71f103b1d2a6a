// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): video options of a native ad.
package c.e.b.a.a;

public class r {
    public r(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
