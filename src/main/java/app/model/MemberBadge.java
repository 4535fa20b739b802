/*
 * Immutable badge with an id, level and icon URL.
 */
package app.model;

public final class MemberBadge {

    public final int id;
    public final String label;
    public final String iconUrl;
    public final int level;

    public MemberBadge(int id, int level, String iconUrl) {
        this.id = id;
        // The label is always "VIP"; the constructor takes no label.
        this.label = "VIP";
        this.iconUrl = iconUrl;
        this.level = level;
    }
}
