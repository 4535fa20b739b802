// Stand-in for Firebase's component Provider (renamed outside code): hands out a value on get().
// app.fragment.ProviderFactory implements it and app.tasks.JobFinishTask resolves it.
package provider;

public interface ContextProvider {
    Object get();
}
