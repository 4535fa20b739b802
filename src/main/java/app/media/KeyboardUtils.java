/*
 * Static helpers for the input method and the view tree. Each keyboard call looks up
 * InputMethodManager through the view's own context and does nothing if the service is
 * unavailable.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

/**
 * Soft keyboard and view-tree helpers: shows or hides the keyboard for an input view, takes a
 * view out of its parent so it can be added elsewhere, and lists a group's children.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because the input method attaches to the focused view;
        // SHOW_IMPLICIT lets the system decline when the user did not ask for input.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hiding works through the window token, so any view in the same window can be passed.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Removes the view from its parent; a null view or one without a parent is left alone. */
    public static void detachView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void detachFromParent(View view) {
        detachView(view);
    }

    /** The group's direct children, in order. */
    public static ArrayList<View> getChildViews(ViewGroup group) {
        ArrayList<View> views = new ArrayList<>();
        // The list is a snapshot taken by index; later additions to or removals from the group are
        // not reflected in it.
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        return views;
    }
}
