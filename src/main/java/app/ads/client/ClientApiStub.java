/*
 * Serves IClientApi calls that arrive over Binder. o00o0OO switches on the transaction code, reads
 * that call's arguments from the incoming parcel in a fixed order, builds or fetches the requested
 * object, and writes it to the reply after writeNoException. Most codes forward to ClientApi
 * methods, so the stub works only when the instance is a ClientApi. Codes 6, 11 and 16 build their
 * results inline from unwrapped arguments. Binder arguments become AdChoicesInfo through
 * fromBinder and are unwrapped to Context, View or HashMap through CallbackBinder.unwrap.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.OooO_2;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.kh0;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.v21;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.y3;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.zzdiw;

import java.util.HashMap;

import component.AdLoaderComponentBuilder;
import adchoices.AdChoicesInfo;
import wrapper.CallbackBinder;

public abstract class ClientApiStub extends x3 implements IClientApi {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean o00o0OO(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // The locals are declared once for the whole switch, and each case assigns only the one it
        // returns. eventListener starts as null because code 16 leaves it unset when no listener
        // binder arrives.
        IBinder wrapperBinder;
        dg eventListener = null;
        mc nativeAdViewDelegate;
        iq rewardedVideoAd;
        kh0 h5AdsManager;
        yl adOverlay;
        v21 loaderComponent;
        ko videoAdManager;
        IRewardedVideoAdManager iRewardedVideoAdManager;
        zzdiw viewState;
        rl nativeAdViewHolderDelegate;
        IInAppPurchaseManager IInAppPurchaseManager;
        AdViewController AdViewController;
        IAdLoaderBuilder IAdLoaderBuilder;
        AdViewController AdViewController2;
        AdViewController AdViewController3;
        // Codes 1 to 17 are handled, and each case returns true once its reply is written.
        switch (i) {
            case 1:
                // Code 1 reads, in order, the wrapper binder, a zzq through its CREATOR, a string,
                // the adapter creator binder and an int. The caller must have written them in this
                // same order.
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                zzq adSize = (zzq) y3.OooO00o(parcel, zzq.CREATOR);
                String readString = parcel.readString();
                yi adapterCreator = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                y3.OooO0O0(parcel);
                // The cast throws ClassCastException if the instance is anything other than a
                // ClientApi, and it fails before any reply is written.
                AdViewController2 = ((ClientApi) this).createBannerAdManager(wrapper, adSize, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, AdViewController2);
                return true;
            // Code 2 reads the same five values as code 1 but forwards them to
            // createAdManagerWithOptions.
            case 2:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper2 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                zzq adSize2 = (zzq) y3.OooO00o(parcel, zzq.CREATOR);
                String readString2 = parcel.readString();
                yi adapterCreator2 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt2 = parcel.readInt();
                y3.OooO0O0(parcel);
                AdViewController3 = ((ClientApi) this).createAdManagerWithOptions(wrapper2, adSize2, readString2, adapterCreator2, readInt2);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, AdViewController3);
                return true;
            // Code 3 has no zzq: it reads the wrapper, a string, the adapter creator and an int,
            // and returns a loader builder.
            case 3:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper3 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                String readString3 = parcel.readString();
                yi adapterCreator3 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt3 = parcel.readInt();
                y3.OooO0O0(parcel);
                IAdLoaderBuilder = ((ClientApi) this).createAdLoaderBuilder(wrapper3, readString3, adapterCreator3, readInt3);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, IAdLoaderBuilder);
                return true;
            // Code 4 reads and converts one wrapper binder but uses neither, and the reply carries
            // null in place of an object.
            case 4:
                AdChoicesInfo.BinderInterfaceHelper.fromBinder(parcel.readStrongBinder());
                y3.OooO0O0(parcel);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, null);
                return true;
            // Code 5 reads two wrappers, the second through OooO_2.OooO0OO, and hands both to
            // createNativeAdViewDelegate.
            case 5:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper4 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                AdChoicesInfo secondWrapper = OooO_2.OooO0OO(parcel, parcel);
                nativeAdViewDelegate = ((ClientApi) this).createNativeAdViewDelegate(wrapper4, secondWrapper);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, nativeAdViewDelegate);
                return true;
            case 6:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper5 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                yi adapterCreator4 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt4 = parcel.readInt();
                y3.OooO0O0(parcel);
                // The wrapper must hold a Context, and any other object makes this cast throw
                // before the reply is written.
                Context context = (Context) CallbackBinder.unwrap(wrapper5);
                AdLoaderComponentBuilder componentBuilder = mw.OooO0OO(context, adapterCreator4, readInt4).OooooOo();
                // null check
                context.getClass();
                // The context is set on the builder before createAdLoader runs, so the built
                // component carries the caller's context. The value from OooO0Oo.OooO0O0() is then
                // cast to v21 and written back.
                componentBuilder.context = context;
                loaderComponent = (v21) componentBuilder.createAdLoader().OooO0Oo.OooO0O0();
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, loaderComponent);
                return true;
            // Code 7 mirrors code 4: it reads one wrapper, drops it, and writes null as the
            // result.
            case 7:
                AdChoicesInfo.BinderInterfaceHelper.fromBinder(parcel.readStrongBinder());
                y3.OooO0O0(parcel);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, null);
                return true;
            // Code 8 reads only a single wrapper and passes it to createAdOverlay.
            case 8:
                AdChoicesInfo overlayWrapper = OooO_2.OooO0OO(parcel, parcel);
                adOverlay = ((ClientApi) this).createAdOverlay(overlayWrapper);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, adOverlay);
                return true;
            // Code 9 reads a wrapper and an int, with no adapter creator.
            case 9:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper6 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                int readInt5 = parcel.readInt();
                y3.OooO0O0(parcel);
                IInAppPurchaseManager = ((ClientApi) this).createInAppPurchaseManager(wrapper6, readInt5);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, IInAppPurchaseManager);
                return true;
            // Code 10 is code 1 without the adapter creator (wrapper, zzq, string, int) and
            // forwards to createSearchAdManager.
            case 10:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper7 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                zzq adSize3 = (zzq) y3.OooO00o(parcel, zzq.CREATOR);
                String readString4 = parcel.readString();
                int readInt6 = parcel.readInt();
                y3.OooO0O0(parcel);
                AdViewController = ((ClientApi) this).createSearchAdManager(wrapper7, adSize3, readString4, readInt6);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, AdViewController);
                return true;
            // Code 11 reads three wrappers and unwraps them, in order, to a View and two HashMaps
            // for a new zzdiw. A wrapper holding another type makes its cast throw.
            case 11:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper8 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                AdChoicesInfo wrapper9 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(parcel.readStrongBinder());
                AdChoicesInfo secondMapWrapper = OooO_2.OooO0OO(parcel, parcel);
                viewState = new zzdiw((View) CallbackBinder.unwrap(wrapper8), (HashMap) CallbackBinder.unwrap(wrapper9), (HashMap) CallbackBinder.unwrap(secondMapWrapper));
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, viewState);
                return true;
            // Code 12 uses code 3's layout (wrapper, string, adapter creator, int) for
            // createVideoAdManager.
            case 12:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper10 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                String readString5 = parcel.readString();
                yi adapterCreator5 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt7 = parcel.readInt();
                y3.OooO0O0(parcel);
                videoAdManager = ((ClientApi) this).createVideoAdManager(wrapper10, readString5, adapterCreator5, readInt7);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, videoAdManager);
                return true;
            // Code 13 reads code 1's five values and, like code 2, returns its manager through
            // AdViewController3.
            case 13:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper11 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                zzq adSize4 = (zzq) y3.OooO00o(parcel, zzq.CREATOR);
                String readString6 = parcel.readString();
                yi adapterCreator6 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt8 = parcel.readInt();
                y3.OooO0O0(parcel);
                AdViewController3 = ((ClientApi) this).createInterstitialAdManager(wrapper11, adSize4, readString6, adapterCreator6, readInt8);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, AdViewController3);
                return true;
            // Codes 14, 15 and 17 share one layout (wrapper, adapter creator, int) and differ only
            // in the ClientApi method they call.
            case 14:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper12 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                yi adapterCreator7 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt9 = parcel.readInt();
                y3.OooO0O0(parcel);
                rewardedVideoAd = ((ClientApi) this).createRewardedVideoAd(wrapper12, adapterCreator7, readInt9);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, rewardedVideoAd);
                return true;
            case 15:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper13 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                yi adapterCreator8 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt10 = parcel.readInt();
                y3.OooO0O0(parcel);
                nativeAdViewHolderDelegate = ((ClientApi) this).createNativeAdViewHolderDelegate(wrapper13, adapterCreator8, readInt10);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, nativeAdViewHolderDelegate);
                return true;
            case 16:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper14 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                yi adapterCreator9 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt11 = parcel.readInt();
                // Code 16 reads an extra event-listener binder after the int, and a null binder
                // leaves eventListener null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // A listener from this process is used as is, and a remote one is wrapped in a
                    // new cg.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (queryLocalInterface instanceof dg) {
                        eventListener = (dg) queryLocalInterface;
                    } else {
                        eventListener = new cg(readStrongBinder);
                    }
                }
                y3.OooO0O0(parcel);
                Context context2 = (Context) CallbackBinder.unwrap(wrapper14);
                // Unlike code 6, this component is not turned into a builder. Its OooO0OO field,
                // the context and the listener go straight into a new xx, and the result of
                // OooO0o0.OooO0O0() is cast to kh0.
                px component = mw.OooO0OO(context2, adapterCreator9, readInt11);
                // null checks
                context2.getClass();
                eventListener.getClass();
                h5AdsManager = (kh0) new xx(component.OooO0OO, context2, eventListener).OooO0o0.OooO0O0();
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, h5AdsManager);
                return true;
            case 17:
                wrapperBinder = parcel.readStrongBinder();
                AdChoicesInfo wrapper15 = AdChoicesInfo.BinderInterfaceHelper.fromBinder(wrapperBinder);
                yi adapterCreator10 = xi.o00o0OOO(parcel.readStrongBinder());
                int readInt12 = parcel.readInt();
                y3.OooO0O0(parcel);
                iRewardedVideoAdManager = ((ClientApi) this).createRewardedVideoAdManager(wrapper15, adapterCreator10, readInt12);
                parcel2.writeNoException();
                y3.OooO0o0(parcel2, iRewardedVideoAdManager);
                return true;
            // Any code outside 1 to 17 returns false without reading or writing either parcel.
            default:
                return false;
        }
    }
}
