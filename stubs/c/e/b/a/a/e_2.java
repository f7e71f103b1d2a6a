// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): an ad request.
package c.e.b.a.a;

public class e_2 {
    public static class a_2 {
        /** build() */
        public e_2 a() {
            return new e_2();
        }
    }
}
