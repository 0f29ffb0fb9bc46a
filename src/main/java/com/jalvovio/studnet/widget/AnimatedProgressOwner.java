package com.jalvovio.studnet.widget;

/**
 * Receives the interpolated time of a ProgressAnimation.
 */
interface AnimatedProgressOwner {
	void applyProgress(float interpolatedTime);
}
