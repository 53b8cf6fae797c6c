package app.ads2;

import androidx.viewpager.widget.ViewPager;

/**
 * Implements ViewPager.j_2 and adds no members of its own.
 */
public class PageChangeListener implements ViewPager.j_2 {
}
