package com.evlaza.common.widget.anim;

import android.animation.AnimatorListenerAdapter;

/** An Animator.AnimatorListener whose callbacks do nothing unless overridden. */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
