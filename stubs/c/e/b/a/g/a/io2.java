// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the media content of a native ad.
package c.e.b.a.g.a;

public class io2 {
    public final Object content;

    public io2(Object content) {
        this.content = content;
    }
}
