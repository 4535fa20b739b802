/*
 * Immutable pair of an integer id and a title string.
 */
package app.model;

public final class IdTitle {

    public final int id;
    public final String title;

    public IdTitle(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
