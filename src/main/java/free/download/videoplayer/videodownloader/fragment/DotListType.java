/*
 * Keeps the generic type List<PatternLockView.Dot> at runtime so Gson can parse a stored pattern.
 */
package free.download.videoplayer.videodownloader.fragment;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DotListType extends TypeToken<List<PatternLockView.Dot>> {
}
