/*
 * Adds nothing: every callback keeps AnimatorListenerAdapter's empty default.
 */
package com.evlaza.common.widget.anim;

import android.animation.AnimatorListenerAdapter;

public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
