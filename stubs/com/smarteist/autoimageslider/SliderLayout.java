// Stand-in for the image slider library's layout, which no registry serves: shows its pages one at
// a time and moves on to the next every scroll time.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderLayout extends FrameLayout {
    public enum Animations { SCALE }

    private int current;
    private long scrollMillis;
    private final Runnable next = () -> show(current + 1);

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page indicator is not drawn here. */
    public void setIndicatorAnimation(Animations animation) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollMillis = seconds * 1000L;
    }

    /** Adds a page. */
    public void addSliderView(SliderView page) {
        addView(page.getView());
        show(current);
    }

    private void show(int index) {
        removeCallbacks(next);
        current = index % getChildCount();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
        if (scrollMillis > 0 && getChildCount() > 1) {
            postDelayed(next, scrollMillis);
        }
    }
}
