/*
 * Draws a white outline 2 dp wide with 8 dp rounded corners over the whole view. The constructor
 * converts both sizes to pixels once, and each onDraw rebuilds the rectangle from the current
 * width and height, so a size change needs no extra handling.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A view that draws a rounded frame around its bounds, e.g. around the selected subscription option.
 */
public class FrameView extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw, so onDraw allocates no new rectangle.
     */
    private final RectF frameRect = new RectF();
    private float cornerRadius;

    public FrameView(Context context) {
        this(context, null);
    }

    public FrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
        framePaint.setColor(Color.WHITE);
        cornerRadius = 8 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so an inset of half its width keeps the whole line
        // inside the view. E.g. 2 dp at density 3 is 6 px, so the inset is 3 px and the rectangle
        // runs from 3 to width - 3.
        float inset = framePaint.getStrokeWidth() / 2f;
        frameRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, framePaint);
    }
}
