/*
 * Holds a process-wide list of open activities in static fields that any code can reach without an
 * instance.
 */
package activities;

import android.app.Activity;

import java.util.Stack;

/**
 * The activities that are open, oldest first: BaseActivity adds each one in onCreate and removes
 * it in onDestroy.
 */
public class ActivityStack {
    public static ActivityStack instance;
    public static Stack<Activity> activityStack;
}
