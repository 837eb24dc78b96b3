/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): background load task of the AdLoader. */
package f6;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import l7.n80;
import m6.e2_2;

public class r implements Runnable {
    private final AdLoader loader;
    private final e2_2 request;

    public r(AdLoader loader, e2_2 request, int unused) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.M2(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            n80.e("Failed to load ad.", e);
        }
    }
}
