/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no Maven registry here
 * serves. The mark under the selected tab: given the title views' bounds (in the title row's
 * coordinates) and the pager's selection and scrolling, it draws itself.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Bounds of each title view, in tab order. */
    void onPositionDataProvide(List<Rect> titlePositions);
}
