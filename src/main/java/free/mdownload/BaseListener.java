/*
 * Callback pair for an operation's start and for its failure with a Throwable.
 */
package free.mdownload;

public interface BaseListener
{
	void onStart();

	void onError(Throwable paramThrowable);
}
