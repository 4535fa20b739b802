// Stand-in for PatternLockView's PatternLockViewListener (com.andrognito.patternlockview), which no
// registry serves.
package com.andrognito.patternlockview.listener;

import java.util.ArrayList;

public interface PatternLockViewListener {

    /**
     * Raw ArrayList, so element types go unchecked at compile time.
     */
    void onComplete(ArrayList items);

    /**
     * The library passes a List of PatternLockView.Dot here.
     */
    void onProgress(ArrayList items);

    void onCleared();

    void onStarted();
}
