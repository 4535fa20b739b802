/*
 * Copies a builder's name, time and value lists into fixed arrays, adding a zeroed flag array
 * sized by the time count and a cursor at zero.
 */
package app.keyframe;

import java.util.ArrayList;

import ads.core.KeyframeBuilder;

public final class KeyframeData {
	public final Object names;
	public final Object times;
	public final Object values;
	public final int[] flags;
	public int cursor;

	public KeyframeData(KeyframeBuilder builder) {
		ArrayList timeList = builder.times;
		int size = timeList.size();
		// Sized by the time count, so fewer names leaves trailing null slots.
		names = (String[]) builder.names.toArray(new String[size]);

		int size1 = timeList.size();
		double[] timeValues = new double[size1];
		for (int i = 0; i < size1; i++) {
			// Unboxing throws on a null or non-Double element.
			timeValues[i] = (Double) timeList.get(i);
		}
		times = timeValues;

		ArrayList valueList = builder.values;
		int size2 = valueList.size();
		double[] valueValues = new double[size2];
		for (int i = 0; i < size2; i++) {
			valueValues[i] = (Double) valueList.get(i);
		}
		values = valueValues;

		flags = new int[size];
		cursor = 0;
	}
}
