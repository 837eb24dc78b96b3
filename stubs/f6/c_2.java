/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): AdListener. The stand-in SDK only ever calls c (failed to load). */
package f6;

public abstract class c_2 {
    public void I() {
    }

    public void b() {
    }

    public void c(j_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
