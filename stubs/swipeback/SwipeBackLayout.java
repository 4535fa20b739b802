// Stand-in for Fragmentation's SwipeBackLayout (me.yokeyword.fragmentation_swipeback), which no
// registry serves: keeps the parallax offset by which the fragment below moves while swiping.
package swipeback;

public class SwipeBackLayout {
    private float parallaxOffset = 0.33f;

    public void setParallaxOffset(float offset) {
        this.parallaxOffset = offset;
    }

    public float getParallaxOffset() {
        return parallaxOffset;
    }
}
