// Stand-in for the Play services completion callback that app.core.NullCallback implements
// (renamed outside code).
package app.results;

public interface ResultHandler {
    void handle(Result task);
}
