/*
 * Holds an action as an integer type code with an optional path and title. The nested enum pairs
 * three named actions with their codes.
 */
package app.model2;

public final class ActionItem {

    public final int type;
    public String path;
    public String title;

    public ActionItem(int type) {
        this.type = type;
    }

    /**
     * The url argument is stored in path. The one-argument constructor leaves path and title null.
     */
    public ActionItem(int type, String url, String title) {
        this.type = type;
        this.path = url;
        this.title = title;
    }

    public enum ActionType {
        OPEN_URL(1),
        WEB_CHANGE(2),
        BLACK(3);

        private int type;

        private ActionType(final int type) {
            this.type = type;
        }

        public final int getCode() {
            return type;
        }
    }
}
