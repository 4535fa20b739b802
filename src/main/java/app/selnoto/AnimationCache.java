package app.selnoto;

import android.util.SparseArray;

import razerdp.util.animation.BaseAnimationConfig;

public abstract class AnimationCache {
	public Object cache;

	// Replaces any entry stored under the hash of the animation's class name.
	public final void register(BaseAnimationConfig animation) {
		// Created on the first register call, so cache stays null until an animation is added.
		if (cache == null) {
			cache = new SparseArray<>();
		}
		((SparseArray) cache).delete(String.valueOf(animation.getClass()).hashCode());
		((SparseArray) cache).append(String.valueOf(animation.getClass()).hashCode(), animation);
	}
}
