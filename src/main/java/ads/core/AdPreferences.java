package ads.core;

/**
 * The ads SDK's own settings: the saved display-cutout setting, read under lock. Nothing here saves
 * one, so it stays unset and the cutout mode is applied.
 */
public final class AdPreferences {
    public final Object lock = new Object();
    public String cutoutSetting;

    public void ensureLoaded() {
    }

    public void update() {
    }
}
