// Stand-in for BannerViewPager's IndicatorOptions (com.zhpan.bannerview), which no registry serves,
// under a name the app uses: the colours of the page dots.
package indicator;

public class IndicatorColors {
    public int normalColor = 0x88FFFFFF;
    public int selectedColor = 0xFFFFFFFF;
}
