// Stand-in for Play services' sign-in completion step (renamed outside code; the sign-in service
// is not rebuilt): on the client's handler it hands the sign-in's connection result to the
// client's connection listener.
package api;

import com.google.android.gms.signin.internal.zak;

import common.api.ApiClient;

public final class SignInCompleteRunnable implements Runnable {
    public final ApiClient client;
    public final zak response;

    public SignInCompleteRunnable(ApiClient client, zak response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        // Every result is reported as a failure here, while Play services first checks whether the
        // sign-in succeeded.
        client.connectionListener.onConnectionFailed(response.connectionResult);
    }
}
