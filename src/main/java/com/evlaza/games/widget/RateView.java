/*
 * Builds five gray 96-pixel squares and, after setUserRating, fills them left to right one per 150
 * ms by reposting the same Runnable; release cancels the pending step.
 */
package com.evlaza.games.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Five stars that fill one by one up to the rating; a filled star is selected. */
public class RateView extends LinearLayout {
    /**
     * One shared instance, so removeCallbacks in release matches what postDelayed queued; a fresh
     * method reference would be a different object and would not match.
     */
    private final Runnable mFillNext = this::fillNext;
    private int mRating;
    private int mFilled;

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++) {
            View star = new View(context);
            star.setBackgroundColor(Color.LTGRAY);
            addView(star, new LayoutParams(96, 96));
        }
    }

    /**
     * The rating must be at most 5, since each step takes the next child; rating 5 fills its last
     * star about 750 ms after this call.
     */
    public void setUserRating(int rating) {
        mRating = rating;
        mFilled = 0;
        postDelayed(mFillNext, 150);
    }

    private void fillNext() {
        if (mFilled < mRating) {
            View star = getChildAt(mFilled++);
            star.setSelected(true);
            star.setBackgroundColor(Color.rgb(0xff, 0xc1, 0x07));
            postDelayed(mFillNext, 150);
        }
    }

    public void release() {
        removeCallbacks(mFillNext);
    }
}
