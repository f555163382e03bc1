package com.evlaza.games.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evlaza.common.utils.display.StatusBarUtils;

/** Five stars that fill one by one up to the rating; a filled star is selected. */
public class RateView extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final long FILL_STEP_MS = 150;
    private static final int FILLED_COLOR = Color.rgb(0xff, 0xc1, 0x07);
    private static final int EMPTY_COLOR = Color.rgb(0x9e, 0x9e, 0x9e);

    private final Runnable mFillNext = this::fillNext;
    private int mRating;
    private int mFilled;

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = StatusBarUtils.dpToPx(32);
        for (int i = 0; i < STAR_COUNT; i++) {
            View star = new View(context);
            star.setBackgroundColor(EMPTY_COLOR);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(StatusBarUtils.dpToPx(4));
            addView(star, params);
        }
    }

    public void setUserRating(int rating) {
        release();
        mRating = Math.min(rating, STAR_COUNT);
        mFilled = 0;
        postDelayed(mFillNext, FILL_STEP_MS);
    }

    private void fillNext() {
        if (mFilled < mRating) {
            View star = getChildAt(mFilled++);
            star.setSelected(true);
            star.setBackgroundColor(FILLED_COLOR);
            postDelayed(mFillNext, FILL_STEP_MS);
        }
    }

    /** Stops the filling. */
    public void release() {
        removeCallbacks(mFillNext);
    }
}
