/*
 * Contract for reading and driving video playback across a binder: aspect ratio, position,
 * duration, state, mute and playing flags, play, pause and stop commands, and lifecycle callbacks;
 * every method may throw RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {

    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    VideoLifecycleCallbacks getLifecycleCallbacks() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void stop() throws RemoteException;
}
