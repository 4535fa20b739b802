/*
 * Describes one video or picture file for listing and playback: its path, size, duration,
 * thumbnail, times, format details, last play position, its private, favourite and history flags,
 * and its origin. The constructor sets only path, and every other field keeps its Java default
 * until a caller fills it. getItemType returns itemType, 0 by default, so a multi-type list
 * adapter can choose a row layout.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public final class VideoBean implements Serializable, MultiItemEntity {

    // 文件路径
    public String path;
    // 标题
    public String title;
    // 大小
    public long size;
    // 时长
    public long duration;
    // 缩略图
    public String thumb;
    // 创建时间
    public long createTime;
    // 最后打开时间
    public long openTime;
    // 专辑名称
    public String album;
    // 格式
    public String format;
    // 分辨率
    public String resolution;
    // 上次播放位置
    public int lastPlayPosition;
    // 是否私密
    public boolean isPrivate;
    // 是否收藏
    public boolean isCollect;
    // 是否历史
    public boolean isHistory;
    // 文件类型
    public int fileType;
    // 来源类型
    public int fromWhere;
    // 来源URL
    public String fromUrl;
    public int sortOrder;
    // item类型
    public int itemType = 0;


    public VideoBean(String path) {
        this.path = path;
    }


    /**
     * 来源类型
     */
    public enum VideoSource {
        SD,
        DOWNLOAD
    }

    /**
     * 媒体类型
     */
    public enum VideoMediaKind {
        VIDEO,   // 视频
        PICTURE  // 图片
    }

    /**
     * 条目类型
     */
    public enum VideoEntryKind {
        FILE,   // 文件
        AD      // 广告
    }

    /**
     * 实现MultiItemEntity接口方法
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    @Override
    public String toString() {
        // Leaves out thumb, sortOrder and itemType, and prints fromUrl without the quotes used for
        // the other strings.
        return "VideoBean{"
                + "path='" + path + '\''
                + ", title='" + title + '\''
                + ", size=" + size
                + ", duration=" + duration
                + ", createTime=" + createTime
                + ", openTime=" + openTime
                + ", album='" + album + '\''
                + ", format='" + format + '\''
                + ", resolution='" + resolution + '\''
                + ", lastPlayPosition=" + lastPlayPosition
                + ", isPrivate=" + isPrivate
                + ", isCollect=" + isCollect
                + ", isHistory=" + isHistory
                + ", fileType=" + fileType
                + ", fromWhere=" + fromWhere
                + ", fromUrl=" + fromUrl
                + '}';
    }
}
