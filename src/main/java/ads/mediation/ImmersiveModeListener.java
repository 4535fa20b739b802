/*
 * Single-method callback that receives a boolean whenever immersive mode is updated.
 */
package ads.mediation;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean startAction);
}
