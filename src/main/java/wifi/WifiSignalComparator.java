/*
 * Swaps the arguments to Integer.compare so a higher rssi sorts first: -55 before -90. Equal rssi
 * compare as 0.
 */
package wifi;

import android.content.Context;

import java.util.Comparator;

/**
 * Orders networks strongest signal (highest rssi) first.
 */
public class WifiSignalComparator implements Comparator<WifiNetwork> {

    public WifiSignalComparator(Context context) {
    }

    @Override
    public int compare(WifiNetwork a, WifiNetwork b) {
        return Integer.compare(b.rssi, a.rssi);
    }
}
