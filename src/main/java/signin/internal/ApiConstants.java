/*
 * Adds a zero flags constant to the shared base constants.
 */
package signin.internal;

import base.BaseConstants;

public final class ApiConstants extends BaseConstants {
    public static final int NO_FLAGS = 0;
}
