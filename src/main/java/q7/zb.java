/*
 * Shares one instance in q; zza() returns the wrapped p's zza() result cast to ac.
 */
package q7;

public final class zb implements x5_2 {
    public static final zb q = new zb();
    public final x5_2 p;

    public zb() {
        this.p = b4.r.i(new a6_2(new bc()));
    }

    @Override
    public final ac zza() {
        return (ac) this.p.zza();
    }
}
