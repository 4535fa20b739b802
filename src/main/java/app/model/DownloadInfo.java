/*
 * Holds one download entry for a multi-type list: the source URL and origin site, the file name,
 * path and thumbnail, the completed and total lengths, progress, status and MIME type. Both
 * constructors stamp createTime with System.currentTimeMillis and fill name from
 * FileHelper.getFileName(url) when no usable name is given. getItemType returns itemType, which
 * starts at 0, so a list adapter can pick a row layout.
 */
package app.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import app.media.FileHelper;

public final class DownloadInfo implements Serializable, MultiItemEntity {

    // 来源类型
    public int sourceKind;
    // 下载状态
    public int status = 0;
    // 标题
    public String title;
    // 主键ID
    public int id;
    // 缩略图
    public String thumb;
    // 文件路径
    public String path;
    // 下载链接
    public final String url;
    // 文件名称
    public String name;
    // 完成长度
    public int completedLength;
    // 总长度
    public int totalLength;
    // 原始网站URL
    public String siteUrl;
    // 下载进度
    public int progress;
    /**
     * Milliseconds since the epoch.
     */
    public long createTime;  // 时间戳
    // MIME类型
    public String mimeType;
    //item类型
    public int itemType = 0;


    /**
     * Leaves sourceKind, siteUrl and all other fields at their defaults.
     */
    public DownloadInfo(String url) {
        this.url = url;
        this.createTime = System.currentTimeMillis();
        this.name = FileHelper.getFileName(url);
    }

    /**
     * 下载状态
     */
    public enum DownloadStatus {
        PENDING,       // 等待中
        DOWNLOADING,   // 下载中
        PAUSE,         // 已暂停
        COMPLETED,     // 下载完成
        FAIL           // 下载失败
    }

    /**
     * 媒体类型
     */
    public enum DownloadMediaKind {
        VIDEO,   // 视频
        PICTURE  // 图片
    }

    /**
     * 条目类型
     */
    public enum DownloadEntryKind {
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

    /**
     * 带来源类型、网站URL和文件名的构造方法
     */
    public DownloadInfo(int sourceKind, String url, String siteUrl, String name) {
        this.url = url;
        this.siteUrl = siteUrl;
        this.createTime = System.currentTimeMillis();
        this.sourceKind = sourceKind;
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the name
        // derived from url.
        this.name = TextUtils.isEmpty(name) ? FileHelper.getFileName(url) : name;
    }

    @Override
    public String toString() {
        // Leaves out sourceKind, title, progress, mimeType and itemType.
        return "DownloadInfo{"
                + "id=" + id +
                ", url='" + url + '\'' +
                ",siteUrl='" + siteUrl + '\'' +
                ", createTime=" + createTime +
                ", thumb='" + thumb + '\'' +
                ", path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", completedLength=" + completedLength +
                ", totalLength=" + totalLength +
                ", status=" + status +
                '}';
    }
}
