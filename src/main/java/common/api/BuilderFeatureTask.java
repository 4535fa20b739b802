package common.api;

import com.google.android.gms.common.Feature;

public final class BuilderFeatureTask extends FeatureTask {
    /**
     * Keeps the builder passed in; features and flags go to FeatureTask.
     */
    public final FeatureTask.Builder builder;

    public BuilderFeatureTask(FeatureTask.Builder builder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.builder = builder;
    }
}
