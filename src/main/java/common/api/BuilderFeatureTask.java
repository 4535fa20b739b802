package common.api;

import com.google.android.gms.common.Feature;

public final class BuilderFeatureTask extends TaskApiCall {
    /**
     * Keeps the builder passed in; features and flags go to TaskApiCall.
     */
    public final TaskApiCall.Builder builder;

    public BuilderFeatureTask(TaskApiCall.Builder builder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.builder = builder;
    }
}
