/*
 * Gives Status-carrying API failures their own subtype, so they can be caught apart from other
 * ApiExceptions. It adds no state beyond the superclass.
 */
package exceptions;

import com.google.android.gms.common.api.Status;

import common.api.internal.ApiException;

/**
 * An ApiException whose status carries a resolution intent the user can act on.
 */
public final class ResolvableStatusException extends ApiException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
