package adinit;

/** Stand-in for the ads SDK's OnInitializationCompleteListener. */
public interface InitListener {
    void onInitComplete(RetryPolicy status);
}
