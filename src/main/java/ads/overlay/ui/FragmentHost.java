package ads.overlay.ui;

/** Marker interface. */
public interface FragmentHost {}
