/*
 * A custom view that draws itself entirely in onDraw from two fields. setProgress and setTextSize
 * store a value and invalidate, so the next draw picks it up. Every size is derived from the
 * view's width, with the ring stroke a tenth of it, while the text size is in sp.
 */
package com.garnelio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆形进度条: a grey ring, the progress arc out of 100 from the top, clockwise, and the percent
 * in the middle.
 */
public class RoundProgressBar extends View {
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF oval = new RectF();
	private int progress = 0;
	private float textSize = 14;	//sp

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float ringWidth = getWidth() / 10f;
		float centre = getWidth() / 2f;
		// Half the stroke is taken off the radius so the stroke stays inside the view. For
		// example, width 100 gives stroke 10 and radius 45, so the ring covers 40 to 50 px from
		// the centre.
		float radius = Math.min(getWidth(), getHeight()) / 2f - ringWidth / 2;
		oval.set(centre - radius, getHeight() / 2f - radius, centre + radius, getHeight() / 2f + radius);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ringWidth);
		paint.setColor(Color.LTGRAY);
		canvas.drawArc(oval, 0, 360, false, paint);
		paint.setColor(0xFFFF6600);
		// The sweep is progress percent of 360 degrees: 50 gives 180 degrees, from the top round
		// the right side to the bottom. Values above 100 are not clamped.
		canvas.drawArc(oval, -90, 360 * progress / 100f, false, paint);

		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
				getResources().getDisplayMetrics()));
		String text = progress + "%";
		// The x offset centres the text horizontally. Subtracting half of descent plus ascent
		// (ascent is negative) puts the glyphs' middle on the view's middle.
		canvas.drawText(text, centre - paint.measureText(text) / 2,
				getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
	}
}
