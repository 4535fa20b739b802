/*
 * Runs one of four jobs, chosen by taskType, with first, second and third cast to the types that
 * job expects. Type 0 records whether the host's web view accepts third-party cookies and starts
 * banner signal generation that reports to a BaseTask. Type 1 builds a measurement logger for an
 * app id and passes it to a remote measurement manager. Type 2 marks buffered pings for a query id
 * and then hands a record to on0. Any other type calls target.OooOOo.
 */
package ads.signal;

import task.BaseTask;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.lw;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.on0;
import com.google.android.gms.internal.ads.p82;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.x82;
import com.google.android.gms.internal.ads.y82;
import com.google.android.gms.internal.measurement.o00OO_2;

import analytics.Logger;

import ads.format.AdFormat;
import ads.format.AdRequestConfig;

import app.ads.signal.ModuleRegistry;

import app.ads.client.StoreHolder;

import query.SignalEvent;

import wrapper.CallbackBinder;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * taskType comes last in the argument list. Callers must fill each slot with the type its case
     * casts to, or run throws ClassCastException.
     */
    public TaskRunnable(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0 -> {
                WebViewHost host = (WebViewHost) this.first;
                Bundle bundle = (Bundle) this.second;
                BaseTask executor = (BaseTask) this.third;

                CookieManager cookieManager = ModuleRegistry.INSTANCE.viewTracker.getCookieManager();
                // A null cookie manager is reported as false rather than skipped, so this case
                // always puts accept_3p_cookie into the extras.
                bundle.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(host.webView) : false);
                AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
                builder.addExtras(bundle);
                // The bundle becomes the request extras. The signal result goes to executor, which
                // is the BaseTask passed in third.
                SignalEvent.generate(host.adUnitId, AdFormat.BANNER, new AdRequestConfig(builder), executor);
            }
            case 1 -> {
                Context context = (Context) this.second;
                String appId = (String) this.third;
                o9.OooO00o(context);
                Bundle bundle = new Bundle();
                // measurementEnabled copies the o9.Ooooo0o flag, and the bundle is read by the
                // measurement setup below.
                bundle.putBoolean("measurementEnabled", ((Boolean) StoreHolder.INSTANCE.tertiaryStore.OooO00o(o9.Ooooo0o)).booleanValue());
                // When o9.Ooooooo is set, both ad_storage and analytics_storage are marked denied
                // in the same bundle.
                if (((Boolean) StoreHolder.INSTANCE.tertiaryStore.OooO00o(o9.Ooooooo)).booleanValue()) {
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                // The context, fixed origin strings, the app id and the bundle go to
                // o00OO_2.OooO0o0. Its OooO0Oo field is the Logger later wrapped in ri.
                Logger measurementApi = o00OO_2.OooO0o0(context, "FA-Ads", "am", appId, bundle).OooO0Oo;

                lw measurementManager;
                try {
                    // The manager binder is looked up by class name through mr. A local interface
                    // that is already an lw is used directly. Otherwise the binder is passed to a
                    // new jw.
                    IBinder binder = mr.OooO00o(context).OooO0O0("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                    int i = kw.OooOo0O;
                    if (binder == null) {
                        measurementManager = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");

                        if (localInterface instanceof lw) {
                            measurementManager = (lw) localInterface;
                        } else {
                            measurementManager = new jw(binder);
                        }
                    }
                } catch (Exception e) {
                    kr.OooO("#007 Could not call remote method.", new lr(e));
                    return;
                }

                // A null binder leaves measurementManager null. The call then throws
                // NullPointerException, which is caught and logged with the same message as a
                // RemoteException.
                try {
                    measurementManager.o00OoOo(new CallbackBinder(context), new ri(measurementApi));
                } catch (NullPointerException e) {
                    kr.OooO("#007 Could not call remote method.", e);
                } catch (RemoteException e) {
                    kr.OooO("#007 Could not call remote method.", e);
                }
            }
            case 2 -> {
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) this.first;
                String queryId = (String) this.second;
                nr record = (nr) this.third;
                int i = on0.OooOo;
                ContentValues contentValues = new ContentValues();
                // Every row of offline_buffered_pings whose gws_query_id equals queryId gets
                // event_state 1. The id is bound as a selection argument, and zero matching rows
                // is not an error.
                contentValues.put("event_state", 1);
                sqLiteDatabase.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{queryId});
                // on0.OooO0Oo runs only after the update, with the same database and the record.
                on0.OooO0Oo(sqLiteDatabase, record);
            }
            default -> {
                // Any taskType other than 0, 1 or 2, including negative values, ends up here.
                x82 source = (x82) this.first;
                y82 target = (y82) this.second;
                p82 payload = (p82) this.third;
                target.OooOOo(0, source.OooO00o, payload);
            }
        }
    }
}
