/*
 * Draws section headers for a RecyclerView whose items are split into groups by a GroupCallback.
 * getItemOffsets reserves a gap of dividerHeight above every item the callback marks as a group
 * start. onDrawOver paints a header into each such gap, and also a pinned header over the first
 * visible child, titled from that child's position. When the first visible child is the last of
 * its group, the pinned header slides up with that child's bottom edge, so the next group's header
 * pushes it away. Items inside a group get a thin inset separator line instead.
 */
package com.quaronia.accurate.weather.ui.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.util.TypefaceCache;

/**
 * A {@link androidx.recyclerview.widget.RecyclerView.ItemDecoration} group items by given {@link #callback}
 * the grouped items can render section header in a given position.
 */
public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in pixels of every header. It also sets the text size (a third of it), the title's
     * left inset (a third) and the separator inset (a quarter).
     */
    private int dividerHeight;
    /**
     * Reused for each line drawn, so onDrawOver allocates no Rect per frame.
     */
    private Rect bounds;
    private GroupCallback callback;
    /**
     * Used both for the header fill and for the title text, and its colour is switched before each
     * of the two uses.
     */
    private Paint backgroundPaint;
    /**
     * Paints the separator lines with the drawable resource's bitmap tiled in both directions
     * rather than with a solid colour.
     */
    private Paint dividerPaint;
    private Paint.FontMetrics fontMetrics;

    /**
     * Thickness in pixels of every separator line.
     */
    private int lineWidth;

    public GroupHeaderDecoration(int dividerHeight, GroupCallback callback) {
        this.dividerHeight = dividerHeight;
        this.lineWidth = 1;
        this.bounds = new Rect();
        this.callback = callback;
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(Color.BLUE);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setFilterBitmap(true);
        this.fontMetrics = new Paint.FontMetrics();
        this.backgroundPaint.setTypeface(TypefaceCache.getLightTypeface());
        this.backgroundPaint.setTextSize(dividerHeight / 3f);
        // The metrics must be read after the typeface and text size are set, because the title's
        // vertical centring in onDrawOver depends on them.
        this.fontMetrics = this.backgroundPaint.getFontMetrics();
        this.dividerPaint = new Paint();
        Bitmap bitmap = BitmapFactory.decodeResource(App.context().getResources(), R.drawable.xuxian);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        this.dividerPaint.setShader(bitmapShader);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only group starts get the top gap; other items keep zero offsets, so the decoration adds
        // no space inside a group.
        if (callback != null && callback.isGroupStart(parent.getChildAdapterPosition(view))) {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (callback == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            int paddingLeft = parent.getPaddingLeft();
            int paddingRight = parent.getWidth() - parent.getPaddingRight();
            // The first child always gets the pinned header, whether or not it starts a group.
            if (i == 0) {
                int paddingTop = parent.getPaddingTop();

                boolean groupEnd = callback.isLastInGroup(position);
                if (groupEnd) {
                    int viewBottom = view.getBottom();
                    // Example: dividerHeight 60, paddingTop 0 and a child bottom of 40 give bottom
                    // -20, so the header is drawn from -20 to 40 and is partly scrolled off the
                    // top.
                    int bottom = viewBottom - dividerHeight;
                    if (bottom < paddingTop) {
                        paddingTop = bottom;
                    }
                }
                int bottom = paddingTop + dividerHeight;

                backgroundPaint.setColor(App.context().getResources().getColor(R.color.gray_content_bg));

                c.drawRect(paddingLeft, paddingTop, paddingRight, bottom, backgroundPaint);
                // One-pixel line along the header's bottom edge.
                bounds.set(paddingLeft, bottom - lineWidth, paddingRight, bottom);
                c.drawRect(bounds, dividerPaint);

                backgroundPaint.setColor(Color.parseColor(StringLookup.decode("", "")));
                String title = callback.getGroupTitle(position);
                float x = paddingLeft + (dividerHeight / 3f);
                // Ascent is negative, so subtracting half of it moves the baseline down. With
                // dividerHeight 60, ascent -16 and descent 4, the baseline sits 26 pixels above
                // bottom, roughly centring the text in the header.
                float y = bottom - fontMetrics.descent - fontMetrics.ascent / 2 - dividerHeight / 2f;
                c.drawText(title, x, y, backgroundPaint);
            } else {
                boolean groupStart = callback.isGroupStart(position);
                if (groupStart) {
                    int top = view.getTop();
                    // The header fills the gap reserved by getItemOffsets and ends at the child's
                    // top.
                    int paddingTop = top - dividerHeight;

                    backgroundPaint.setColor(App.context().getResources().getColor(R.color.gray_content_bg));
                    c.drawRect(paddingLeft, paddingTop, paddingRight, top, backgroundPaint);
                    // Lines are drawn along both the top and the bottom edge of an in-list header.
                    bounds.set(paddingLeft, paddingTop, paddingRight, paddingTop + lineWidth);
                    c.drawRect(bounds, dividerPaint);
                    bounds.set(paddingLeft, top - lineWidth, paddingRight, top);
                    c.drawRect(bounds, dividerPaint);

                    backgroundPaint.setColor(Color.parseColor(StringLookup.decode("", "")));
                    String title = callback.getGroupTitle(position);
                    float x = paddingLeft + (dividerHeight / 3f);
                    float y = top - fontMetrics.descent - fontMetrics.ascent / 2 - dividerHeight / 2f;
                    c.drawText(title, x, y, backgroundPaint);
                } else {
                    int top = view.getTop();
                    // A child whose top is within dividerHeight of the list's top would sit under
                    // the pinned header, so its separator is skipped.
                    if (top < dividerHeight) {
                        continue;
                    }
                    // The separator is inset a quarter of dividerHeight on each side and drawn in
                    // the pixel row just above the child.
                    int right = paddingRight - dividerHeight / 4;
                    int left = paddingLeft + dividerHeight / 4;
                    int bottom = top - lineWidth;

                    bounds.set(left, bottom, right, top);
                    c.drawRect(bounds, dividerPaint);
                }
            }
        }
    }

    /**
     * Supplies the grouping by adapter position. isGroupStart drives both the offsets and the
     * in-list headers, while isLastInGroup only drives the push-up of the pinned header.
     */
    public interface GroupCallback {
        String getGroupTitle(int position);

        boolean isLastInGroup(int position);

        boolean isGroupStart(int position);
    }
}
