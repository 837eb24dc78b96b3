/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): native AdLoader builder. */
package m6;

import android.os.RemoteException;

import l7.j20;
import l7.qs;

public interface e0_2 {
    void j2(j20 nativeListener) throws RemoteException;

    void B2(qs options) throws RemoteException;

    void F1(m3_2 adListener) throws RemoteException;

    w2_2 b() throws RemoteException;
}
