/* Stand-in for Guava's Suppliers (shaded, obfuscated): i(..) memoizes a supplier. */
package b4;

import q7.x5_2;

public class r {
    public static x5_2 i(final x5_2 delegate) {
        return new x5_2() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object zza() {
                if (!done) {
                    value = delegate.zza();
                    done = true;
                }
                return value;
            }
        };
    }
}
