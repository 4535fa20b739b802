/*
 * Subclasses LegacyApi without adding or overriding anything.
 */
package common.api;

import common.api.internal.LegacyApi;

public class CallbackAdapter extends LegacyApi {
}
