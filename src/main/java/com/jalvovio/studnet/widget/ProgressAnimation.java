package com.jalvovio.studnet.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** 
 * Animation that passes its interpolated time to the owner's progress.
 */
class ProgressAnimation extends Animation {
    final AnimatedProgressOwner owner;

    ProgressAnimation(AnimatedProgressOwner v) {
        owner = v;
    }

    @Override 
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Called each frame with time from 0 to 1, unless the interpolator overshoots.
        owner.applyProgress(interpolatedTime);
    }
}
