// Stand-in for BannerViewPager's IndicatorOptions (com.zhpan.bannerview) under the other name the
// app uses, where the selected dot's colour is checkedColor (taken over selectedColor when set).
package indicator;

public class IndicatorStyle extends IndicatorColors {
    public int checkedColor;
}
