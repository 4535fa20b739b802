/*
 * Declares the IClientApi calls that ClientApiStub implements and dispatches by transaction code.
 * Every method takes an AdChoicesInfo first and may throw RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.ads.yl;

import adchoices.AdChoicesInfo;

public interface IClientApi extends IInterface {
    /**
     * The three five-argument forms share one layout (wrapper, zzq, string, adapter creator, int),
     * served by codes 2, 1 and 13 in ClientApiStub.
     */
    AdViewController createAdManagerWithOptions(AdChoicesInfo adChoicesInfo, zzq adSize, String str, yi adapterCreator, int i) throws RemoteException;
    AdViewController createBannerAdManager(AdChoicesInfo adChoicesInfo, zzq adSize, String str, yi adapterCreator, int i) throws RemoteException;
    IAdLoaderBuilder createAdLoaderBuilder(AdChoicesInfo adChoicesInfo, String str, yi adapterCreator, int i) throws RemoteException;
    AdViewController createInterstitialAdManager(AdChoicesInfo adChoicesInfo, zzq adSize, String str, yi adapterCreator, int i) throws RemoteException;
    rl createNativeAdViewHolderDelegate(AdChoicesInfo adChoicesInfo, yi adapterCreator, int i) throws RemoteException;
    /**
     * Unlike the rest, this takes two wrappers and no int, and ClientApiStub reads the second one
     * through OooO_2.OooO0OO.
     */
    mc createNativeAdViewDelegate(AdChoicesInfo adChoicesInfo, AdChoicesInfo adChoicesInfo2) throws RemoteException;
    /**
     * This is the only zzq form without an adapter creator, and it is served by code 10.
     */
    AdViewController createSearchAdManager(AdChoicesInfo adChoicesInfo, zzq adSize, String str, int i) throws RemoteException;
    yl createAdOverlay(AdChoicesInfo adChoicesInfo) throws RemoteException;

    /**
     * Served by code 9, this takes just a wrapper and an int.
     */
    IInAppPurchaseManager createInAppPurchaseManager(AdChoicesInfo adChoicesInfo, int i) throws RemoteException;
    /**
     * These two and createNativeAdViewHolderDelegate share the wrapper, adapter creator and int
     * layout of codes 17, 14 and 15.
     */
    IRewardedVideoAdManager createRewardedVideoAdManager(AdChoicesInfo adChoicesInfo, yi adapterCreator, int i) throws RemoteException;
    iq createRewardedVideoAd(AdChoicesInfo adChoicesInfo, yi adapterCreator, int i) throws RemoteException;
    ko createVideoAdManager(AdChoicesInfo adChoicesInfo, String str, yi adapterCreator, int i) throws RemoteException;

}
