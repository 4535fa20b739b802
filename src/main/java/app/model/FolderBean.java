/*
 * Groups a folder name with the videos found in it.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public final class FolderBean implements Serializable {

    public String folder;
    public List<VideoBean> videoList;

    public FolderBean() {
    }

    @Override
    public final String toString() {
        // Relies on the list's own toString for videoList.
        return "FolderBean{folder='" + this.folder + "', videoList=" + this.videoList + '}';
    }
}
