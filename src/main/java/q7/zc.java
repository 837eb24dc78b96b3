/*
 * Named "unmonitored"; a() returns this same object for any scope and arguments.
 */
package q7;

import java.util.List;

public final class zc extends h_2 {
    public zc() {
        super("unmonitored");
    }

    @Override
    public final n_2 a(b0.a_2 scope, List args) {
        return this;
    }
}
