/*
 * Declares one no-argument method, onComplete, for implementers to supply.
 */
package ads.rewarded.load;

public interface LoadCallback {

    void onComplete();
}
