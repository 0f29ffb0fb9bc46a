/*
 * Declares a single no-argument callback, onChanged, for listeners to implement.
 */
package com.jalvovio.studnet.widget;

public interface ChangeListener {
	public void onChanged();
}
