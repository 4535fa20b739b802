// Stand-in for BannerViewPager's ScrollDurationManger (com.zhpan.bannerview), which no registry
// serves: the time in ms a page scroll takes.
package com.zhpan.bannerview.provider;

public class ScrollDurationManger {
    public int duration = 800;
}
