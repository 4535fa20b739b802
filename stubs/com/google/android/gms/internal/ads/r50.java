package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzu;

import java.util.ArrayList;
import java.util.List;

import app.ads.client.ResponseInfoStub;

/**
 * Stand-in for the ads SDK's response info (obfuscated name r50) that ResponseInfoStub serves:
 * request id, adapter class name, adapter responses, extras and response id.
 */
public class r50 extends ResponseInfoStub {
    public String OooOo0O;
    public String OooOo0o;
    public final List<zzu> OooOoO = new ArrayList<>();
    public zzu OooOoO0;
    public Bundle OooOooO = new Bundle();
    public String OooOo;

    public zzu OooO0o0() {
        return OooOoO0;
    }

    @Override
    public Bundle getExtras() {
        return OooOooO;
    }

    @Override
    public String getMediationAdapterClassName() {
        return OooOo0o;
    }

    @Override
    public zzu getAdapterResponse() {
        return OooO0o0();
    }

    @Override
    public String getResponseId() {
        return OooOo;
    }

    @Override
    public String getRequestId() {
        return OooOo0O;
    }

    @Override
    public List getAdapterResponses() {
        return OooOoO;
    }
}
