/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): ad loader; this fallback form ignores requests. */
package m6;

import android.os.RemoteException;

public class w2_2 {
    public w2_2(x2_2 stub) {
    }

    public void M2(Object request) throws RemoteException {
    }
}
