/*
 * Holds a pending result. When this holder is finalized, it passes that result's OooO0Oo to
 * BasePendingResult.OooO0o before normal finalization.
 */
package common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

// 被回收时处理挂起结果
public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.OooO0o(pendingResult.OooO0Oo);
        super.finalize();
    }
}
