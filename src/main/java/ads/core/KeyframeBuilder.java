/*
 * Keeps three parallel lists in which the keyframe at index i is names[i], times[i] and values[i],
 * so every addition must go to all three.
 */
package ads.core;

import java.util.ArrayList;

/**
 * Keyframe lists collected before KeyframeData copies them into arrays: one name, time and value
 * per keyframe.
 */
public final class KeyframeBuilder {
	public final ArrayList<String> names = new ArrayList<>();
	public final ArrayList<Double> times = new ArrayList<>();
	public final ArrayList<Double> values = new ArrayList<>();
}
