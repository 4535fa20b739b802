/*
 * Builds a seek bar that inflates a preview layout with a time label and an image, wraps it in a
 * focusable PopupWindow, and exposes these views and a reusable two-int location buffer as public
 * fields.
 */
package org.pelvolix.videoplayer.rederview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import org.pelvolix.videoplayer.R;

public class MySeekBar extends SeekBar{


    //预览PopupWindow
    public final View previewView;
    public final TextView timeText;
    public final ImageView picView;
    public final PopupWindow popupWindow;
    public final int[] location;


    public MySeekBar(Context context) {
        this(context,null);
    }
    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //PopupWindow
        previewView = LayoutInflater.from(context).inflate(R.layout.pop_preview,null);
        timeText = (TextView) previewView.findViewById(R.id.tv_time);
        picView = (ImageView) previewView.findViewById(R.id.iv_pic);
        // The inflated view is not laid out yet, so getWidth and getHeight return 0 and the popup
        // starts with zero size.
        popupWindow = new PopupWindow(previewView,previewView.getWidth(),previewView.getHeight(),true);
        location = new int[2];
    }

}
