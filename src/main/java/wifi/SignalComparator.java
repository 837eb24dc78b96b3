/*
 * Compares levels with the arguments swapped so higher sorts first: -40 comes before -70. The
 * context is not stored.
 */
package wifi;

import android.content.Context;
import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Orders scan results strongest signal first.
 */
public class SignalComparator implements Comparator<ScanResult> {

    public SignalComparator(Context context) {
    }

    @Override
    public int compare(ScanResult a, ScanResult b) {
        return Integer.compare(b.level, a.level);
    }
}
