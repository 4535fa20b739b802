package appset;

import android.content.Context;

import tasks.Task;

import app.set.parcel.AppSetIdInfo;
import app.set.parcel.AppSetIdSource;

import calls.AppSetIdCall;

import common.availability.RetryPolicy;

/**
 * Exposes access to the {@link AppSetIdInfo} containing the AppSetId.
 */
public final class AppSetManager implements AppSetIdSource {

    /* Contains the AppSetId data that is currently stored */
    public final AppSetIdStore storage;

    /* Uses the AppSetIdClient to obtain the AppSetId from Play Services. */
    public final AppSetClient2 client;


    // initialize client and store
    public AppSetManager(Context context) {
        client = new AppSetClient2(context, RetryPolicy.DEFAULT); // Creates a new instance of the AppSetClient

        AppSetIdStore store;
        synchronized (AppSetIdStore.class) {
            // There is one AppSetIdStore per process. It is created lazily under the class lock,
            // so concurrent managers share it.
            if (AppSetIdStore.instance == null) {
                // The application context is kept so the shared store does not hold a
                // shorter-lived context passed in here.
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }

            store = AppSetIdStore.instance;
        }

        storage = store;
    }

    /**
     * Retrieves the AppSetId info from the client and passes the result on to a continuation.
     *
     * @return A {@link Task} containing the {@linkplain AppSetIdInfo AppSetId Info}.
     */
    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // The client's task, including an early availability failure, is passed to an AppSetIdCall
        // built on this manager.
        return client.getAppSetIdInfo()
                .continueWithTask(new AppSetIdCall(this));
    }
}
