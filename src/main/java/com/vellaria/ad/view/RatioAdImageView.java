/*
 * Image view whose height is set from its measured width divided by an aspect ratio. The ratio
 * defaults to 1.91 and can be set by an XML attribute or setAspectRatio.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.accurate.live.weather.forecast.pro.R;

public class RatioAdImageView extends AppCompatImageView {
    private static final float DEFAULT_RATIO = 1.91f;

    private float aspectRatio = DEFAULT_RATIO;

    public RatioAdImageView(Context context) {
        this(context, null);
    }

    public RatioAdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioAdImageView);
        aspectRatio = a.getFloat(R.styleable.RatioAdImageView_aspectRatio, DEFAULT_RATIO);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: width 382 px gives an exact height of (int)(382 / 1.91) = 200 px. Width is left
        // to the base measurement.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY));
    }

    /**
     * requestLayout makes the new ratio take effect on the next measure pass.
     */
    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        requestLayout();
    }
}
