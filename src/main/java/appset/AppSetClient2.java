package appset;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import app.set.parcel.AppSetFeatures;
import app.set.parcel.AppSetIdInfo;
import app.set.parcel.AppSetIdSource;

import calls.AppSetIdCall;

import common.api.internal.Api;
import common.api.internal.ApiException;
import common.api.internal.GoogleApi;

import common.api.BuilderFeatureTask;
import common.api.TaskApiCall;

import common.availability.RetryPolicy;

import tasks.TaskImpl;
import tasks.Task;

/**
 * Provides a client to interact with the App Set ID service.
 */
public final class AppSetClient2 extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdSource {

    /**
     * Built once in the static block and shared by every instance of this client.
     */
    public static final Api<Api.ApiOptions.NoOptions> API;
    public final RetryPolicy apiAvailability;
    public final Context context;


    static {
        Api.DefaultClient<AppSetClient> clientKey = new Api.DefaultClient<>();
        AppSetClientFactory clientFactory = new AppSetClientFactory();
        API = new Api<Api.ApiOptions.NoOptions>("AppSet.API", clientFactory, clientKey);
    }

    /**
     * Constructs an AppSetClient that uses default API settings.
     *
     * @param context A context for the client to attach to.
     */
    public AppSetClient2(Context context, RetryPolicy retryPolicy) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.apiAvailability = retryPolicy;
    }


    /**
     * Retrieves the App Set Id information for the app.
     *
     * @return A {@link Task} containing the {@linkplain AppSetIdInfo app set Id info} for the app.
     */
    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // Checks for Google Play Services
        int availability = apiAvailability.checkAvailability(context, 212800000);

        // A non-zero result fails at once with status code 17, and the service is never called.
        if (availability != 0) {
            // Indicates that Play services is not available on the user's device.
            ApiException exception = new ApiException(new Status(17, null, null, null));
            // The returned task has already failed, so callers handle it like any other failed
            // call.
            TaskImpl<AppSetIdInfo> task = new TaskImpl<>(); // Create a new Task object
            task.setException(exception); // Set the exception on the task
            return task;
        }

        // Play services is available so obtain the app set ID
        TaskApiCall.Builder builder = new TaskApiCall.Builder();

        // Requires the app set id feature
        builder.builderFeatures = new Feature[]{AppSetFeatures.appSetIdFeature};
        // The remote call is built on this client.
        builder.remoteCall = new AppSetIdCall(this);
        builder.autoResolve = false;
        builder.requestCode = 27601;

        // The holder takes its features, autoResolve and request code from the builder, so the
        // builder fields must be set first.
        return this.doRead(0, new BuilderFeatureTask(builder, builder.builderFeatures, builder.autoResolve, builder.requestCode));

    }
}
