/*
 * One playlist segment: its URL, a size filled in later, and a duration the constructor fixes at
 * 0. Segments sort by plain string order of their URLs.
 */
package app.model3;

public final class TsSegment implements Comparable {
    public final float duration;
    public long size;
    public final String url;

    public TsSegment(String str) {
        this.url = str;
        this.duration = 0.0f;
    }

    /**
     * Resolves the segment URL against a base. Anything starting with "http", which includes
     * https, passes through unchanged. A URL starting with "//" gets "http:" in front. Anything
     * else is appended to the base, so base "B/" and "seg1.ts" give "B/seg1.ts". A null url gives
     * null.
     */
    public final String resolveUrl(String str) {
        String str2 = this.url;
        if (str2 == null) {
            return null;
        }
        if (str2.startsWith("http")) {
            return str2;
        }
        if (!str2.startsWith("//")) {
            return str.concat(str2);
        }
        return "http:".concat(str2);
    }

    @Override
    public final int compareTo(Object obj) {
        TsSegment tsSegment = (TsSegment) obj;
        return this.url.compareTo(tsSegment.url);
    }

    @Override
    public final String toString() {
        return this.url + " (" + this.duration + "sec)";
    }
}
