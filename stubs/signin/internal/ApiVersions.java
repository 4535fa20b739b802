// Stand-in for the Play services parcel-helper class (renamed outside code) whose static field
// app.internal.SignInButtonCreatorProxy reads before writing its call.
package signin.internal;

public final class ApiVersions {
    public static final int MARKER = 0;
}
