/*
 * Holds one public listener field, which stays null until a caller assigns it.
 */
package ads.overlay.ui;

import com.google.android.gms.internal.ads.fh;

/** The ads runtime's event hub (ModuleRegistry.parser): EventDispatchTask hands events to its listener, if one is set. */
public final class AdLoader {
    public fh eventListener;
}
