/*
 * Immutable holder pairing an app set id string with an integer scope.
 */
package app.set.parcel;

public final class AppSetIdInfo {

    public final String appSetId;
    public final int scope;

    public AppSetIdInfo(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }
}
