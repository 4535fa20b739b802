/*
 * Clips an image view to a rounded rectangle with its own radius per corner. The constructor reads
 * four corner radii and a shared radius from the RoundCornerImageView styleable. onLayout stores
 * the view's size, and onDraw uses those fields to build the clip path before the image is drawn.
 */
package free.download.videoplayer.videodownloader.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import free.download.videoplayer.videodownloader.R;

/**
 * 四个角都可以设置为圆角的ImageView
 */
public class RoundCornerImageView extends AppCompatImageView
{
	public float viewWidth;
	public float viewHeight;
	public int topLeftRadius;
	public int topRightRadius;
	public int bottomRightRadius;
	public int bottomLeftRadius;

	public RoundCornerImageView(Context context) { this(context, null); }

	public RoundCornerImageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

	public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
		// Styleable entries are read by raw index; index 2 is the shared radius, and the other
		// indices fill the single corners as assigned below.
		int commonRadius = a.getDimensionPixelOffset(2, 0);
		topLeftRadius = a.getDimensionPixelOffset(1, 0);
		topRightRadius = a.getDimensionPixelOffset(4, 0);
		bottomRightRadius = a.getDimensionPixelOffset(3, 0);
		bottomLeftRadius = a.getDimensionPixelOffset(0, 0);
		// A corner value of 0 counts as unset, so a corner cannot be squared off while a nonzero
		// shared radius is given.
		if(topLeftRadius == 0) topLeftRadius = commonRadius;
		if(topRightRadius == 0) topRightRadius = commonRadius;
		if(bottomRightRadius == 0) bottomRightRadius = commonRadius;
		if(bottomLeftRadius == 0) bottomLeftRadius = commonRadius;
		a.recycle();
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		int leftRadius = Math.max(topLeftRadius, bottomLeftRadius);
		int rightRadius = Math.max(topRightRadius, bottomRightRadius);
		int topRadius = Math.max(topLeftRadius, topRightRadius);
		int bottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);

		// Clipping is skipped when the radii do not fit. For example, a 100-px-wide view with a
		// left radius of 60 and a right radius of 50 needs 110, so it draws with square corners.
		// The width may equal the sum, but the height must exceed it.
		if((viewWidth >= (leftRadius + rightRadius)) && (viewHeight > (topRadius + bottomRadius)))
		{
			Path path = new Path();
			// The path runs clockwise from where the top-left curve ends. Each corner is a
			// quadratic curve with the corner point as its control point.
			path.moveTo(topLeftRadius, 0);
			path.lineTo(viewWidth - topRightRadius, 0);
			path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
			path.lineTo(viewWidth, viewHeight - bottomRightRadius);
			path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
			path.lineTo(bottomLeftRadius, viewHeight);
			path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
			path.lineTo(0, topLeftRadius);
			path.quadTo(0, 0, topLeftRadius, 0);

			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// Before the first layout both sizes are 0, so the height test in onDraw fails and nothing
		// is clipped.
		viewWidth = getWidth();
		viewHeight = getHeight();
	}
}
