/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): VideoController (never reached: no ad ever loads). */
package f6;

public class p {
    public final Object a = new Object();
    public Object b;

    public void a(a_2 callbacks) {
    }

    public void b(Object content) {
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
