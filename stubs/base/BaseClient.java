// Stand-in for the Play services client base (renamed outside code) that app.internal.BaseApiClient
// extends; it keeps the owner it is given.
package base;

public abstract class BaseClient {
    public final Object owner;

    protected BaseClient(Object owner) {
        this.owner = owner;
    }
}
