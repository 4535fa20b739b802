/*
 * Callback interface that hands a single oO0Oo0o0 result to onResult.
 */
package ads.format;

import com.google.android.gms.internal.ads.oO0Oo0o0;

public interface ResultCallback {
	void onResult(oO0Oo0o0 result);
}
