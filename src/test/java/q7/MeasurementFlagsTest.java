/*
 * Checks classes of package q7 only by what they return. A new za_2 answers true from zza, a and
 * c. zb.q.zza() gives the same bc instance on every call. zc.a returns its own zc for an empty
 * list.
 */
package q7;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class MeasurementFlagsTest {

    @Test
    public void flagsReadTheirRegisteredDefaults() {
        za_2 flags = new za_2();

        assertTrue(flags.zza());
        assertTrue(flags.a());
        assertTrue(flags.c());
    }

    @Test
    public void zbHandsOutTheSameSuppliedObjectEachTime() {
        ac first = zb.q.zza();

        assertTrue(first instanceof bc);
        assertSame(first, zb.q.zza());
    }

    @Test
    public void zcAnswersWithItself() {
        zc function = new zc();

        assertSame(function, function.a(new b0.a_2(), Collections.emptyList()));
    }
}
