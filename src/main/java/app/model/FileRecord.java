/*
 * Records a file's name, path, optional source URL and type, with a creation timestamp.
 */
package app.model;

public final class FileRecord {
    public String path;
    public String url;
    public String name;
    public long timestamp;
    public int type;

    /**
     * Leaves every field at its default, including timestamp 0.
     */
    public FileRecord() {
    }

    /**
     * Each constructor except the empty one stamps timestamp with the current time in
     * milliseconds.
     */
    public FileRecord(String name, String path) {
        this.name = name;
        this.timestamp = System.currentTimeMillis();
        this.path = path;
    }

    public FileRecord(String name, String path, String url) {
        this.name = name;
        this.timestamp = System.currentTimeMillis();
        this.path = path;
        this.url = url;
    }

    public FileRecord(int type, String name, String path) {
        this.name = name;
        this.timestamp = System.currentTimeMillis();
        this.path = path;
        this.type = type;
    }
}
