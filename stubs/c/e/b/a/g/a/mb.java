// Plain stand-in for the mobile ads SDK (an ad service, not rebuilt here): the mediation adapter.
package c.e.b.a.g.a;

public class mb {
}
