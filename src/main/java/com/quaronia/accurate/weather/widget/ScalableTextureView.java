/*
 * Keeps the Matrix passed to setTransform in step with the view size, the content size and the
 * scale type; each setter and each size change rebuilds it. FIT_XY uses the identity, which
 * TextureView already shows stretched to the view. CENTER_CROP scales the content to cover the
 * view, centred.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that scales its content (of {@link #setContentWidth(int)} x {@link #setContentHeight(int)}) to
 * the view by its {@link ScaleType}.
 */
public class ScalableTextureView extends TextureView {

    public enum ScaleType {
        /** stretch the content over the view */
        FIT_XY,
        /** fill the view keeping the content's ratio, cutting what overflows */
        CENTER_CROP
    }

    private final Matrix transformMatrix = new Matrix();
    private int contentWidth;
    private int contentHeight;
    private ScaleType scaleType = ScaleType.FIT_XY;

    public ScalableTextureView(Context context) {
        super(context);
    }

    public ScalableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
        updateTransform();
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        updateTransform();
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        updateTransform();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    protected void updateTransform() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        transformMatrix.reset();
        // Until the view has been laid out and both content sizes are positive, CENTER_CROP also
        // falls back to the identity.
        if (scaleType == ScaleType.CENTER_CROP && viewWidth > 0 && viewHeight > 0
                && contentWidth > 0 && contentHeight > 0) {
            // The scales are relative to the view because the identity already stretches the
            // content to it. E.g. 1920 x 1080 content in a 1080 x 1920 view gives scale =
            // max(0.5625, 1.778) = 1.778, so scaleX = 1920 * 1.778 / 1080 ≈ 3.16 and scaleY = 1.
            float scale = Math.max(viewWidth / (float) contentWidth, viewHeight / (float) contentHeight);
            float scaleX = contentWidth * scale / viewWidth;
            float scaleY = contentHeight * scale / viewHeight;
            // Pivoting at the view centre splits the cut-off overflow evenly between both sides.
            transformMatrix.setScale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f);
        }
        setTransform(transformMatrix);
        invalidate();
    }
}
