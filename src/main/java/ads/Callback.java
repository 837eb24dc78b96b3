/*
 * Single-method hook that InterstitialLoadListener calls after an interstitial load succeeds or
 * fails.
 */
package ads;

public interface Callback {
    void onFinished();
}
