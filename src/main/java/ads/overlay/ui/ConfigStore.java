package ads.overlay.ui;

/** The ad launcher under the name ModuleRegistry builds it by (its adapterFactory). */
public final class ConfigStore extends AdOverlayLauncher {
}
