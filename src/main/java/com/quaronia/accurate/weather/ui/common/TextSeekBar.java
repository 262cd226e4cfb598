/*
 * Draws the radar time line on top of a stock SeekBar. The host passes the frame times to
 * setTimeList, then calls setTimeLabel each time the frame changes, and toggles
 * markPlaying/markStopped and showLoading/hideLoading. Each setter stores its value and calls
 * invalidate, and onDraw paints from those fields. The tick count comes from the size of the time
 * list. The label position comes from labelIndex measured against the SeekBar's own max.
 */
package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The radar time line: a SeekBar over the radar frames with a tick for each frame and, above its thumb, the time
 * and day of the frame shown. While frames are loading the label is dimmed; while playing, the thumb is hidden
 * and only the label moves.
 */
public class TextSeekBar extends AppCompatSeekBar {

    /**
     * Label alpha while loading, out of 255: about 43% opaque, so the label looks dimmed.
     */
    private static final int LOADING_ALPHA = 110;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    private List<Integer> timeList = new ArrayList<>();
    private int labelIndex = -1;
    private String timeText;
    private String dayText;
    private boolean playing;
    private boolean loading;

    public TextSeekBar(Context context) {
        super(context);
        init();
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        tickPaint.setColor(Color.WHITE);
        tickPaint.setAlpha(140);
        tickPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    /**
     * The times (epoch seconds) of the frames, one tick each.
     */
    public void setTimeList(List<Integer> timeList) {
        // The list is copied, so later changes to the caller's list do not move the ticks; null
        // becomes empty, which draws no ticks.
        this.timeList = timeList == null ? new ArrayList<>() : new ArrayList<>(timeList);
        invalidate();
    }

    /**
     * The label shown above the thumb for the frame at index.
     */
    public void setTimeLabel(int index, String time, String day) {
        this.labelIndex = index;
        this.timeText = time;
        this.dayText = day;
        invalidate();
    }

    /**
     * Setting the thumb alpha to 0 hides the thumb without changing the layout. The guard skips a
     * redraw when the state is already set.
     */
    public void markPlaying() {
        if (!playing) {
            playing = true;
            getThumb().setAlpha(0);
            invalidate();
        }
    }

    public void markStopped() {
        if (playing) {
            playing = false;
            getThumb().setAlpha(255);
            invalidate();
        }
    }

    public void showLoading() {
        loading = true;
        invalidate();
    }

    public void hideLoading() {
        loading = false;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int max = getMax();

        // The ticks are spread evenly over frames - 1 gaps. With width 300 and 4 frames they fall
        // at left + 0, 100, 200 and 300. With one frame or none, no tick is drawn.
        int frames = timeList.size();
        if (frames > 1 && width > 0) {
            // Each tick reaches three stroke widths above and below the center line, so 6 dp in
            // all with the 1 dp stroke.
            float tickHalf = tickPaint.getStrokeWidth() * 3;
            for (int i = 0; i < frames; i++) {
                float x = left + width * (i / (float) (frames - 1));
                canvas.drawLine(x, centerY - tickHalf, x, centerY + tickHalf, tickPaint);
            }
        }

        if (labelIndex >= 0 && timeText != null && max > 0 && width > 0) {
            // With max 10, labelIndex 5 and width 200, x = left + 100. An index above max is
            // pinned to the right end.
            float x = left + width * (Math.min(labelIndex, max) / (float) max);
            String label = dayText == null || dayText.isEmpty() ? timeText : dayText + " " + timeText;
            textPaint.getTextBounds(label, 0, label.length(), textBounds);
            // The label's center is clamped by half the text width, so the text never runs past
            // either end of the track.
            x = Math.max(left + textBounds.width() / 2f, Math.min(left + width - textBounds.width() / 2f, x));
            textPaint.setAlpha(loading ? LOADING_ALPHA : 255);
            // The baseline sits at the text's height from the top, which puts the label in the top
            // band of the view, above the thumb.
            canvas.drawText(label, x, textBounds.height(), textPaint);
        }
    }
}
