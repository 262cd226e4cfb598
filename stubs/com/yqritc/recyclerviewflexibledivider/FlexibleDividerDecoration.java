// Stand-in for com.yqritc:recyclerview-flexibledivider, which Maven Central does not serve: the divider item
// decoration with the builder members the app calls (drawable or colour, size, show last divider, build).
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable drawable;
    private final Paint paint;
    private final int size;
    private final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        this.drawable = builder.drawable;
        if (builder.drawable == null) {
            paint = new Paint();
            paint.setColor(builder.color);
        } else {
            paint = null;
        }
        this.size = builder.size;
        this.showLastDivider = builder.showLastDivider;
    }

    /**
     * The divider's bounds below (or beside) the child.
     */
    protected abstract Rect getDividerBound(RecyclerView parent, View child, int size);

    /**
     * Room kept for the divider after the child.
     */
    protected abstract void setItemOffsets(Rect outRect, int size);

    protected int dividerSize() {
        if (size > 0) {
            return size;
        }
        return drawable == null ? 1 : Math.max(1, Math.max(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth()));
    }

    private boolean hasDivider(RecyclerView parent, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(parent, parent.getChildAdapterPosition(view))) {
            setItemOffsets(outRect, dividerSize());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int dividerSize = dividerSize();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            Rect bound = getDividerBound(parent, child, dividerSize);
            if (drawable != null) {
                drawable.setBounds(bound);
                drawable.draw(c);
            } else {
                c.drawRect(bound, paint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {

        protected final Context context;
        private Drawable drawable;
        @ColorInt
        private int color = 0xFFDDDDDD;
        private int size;
        private boolean showLastDivider;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(@ColorInt int color) {
            this.color = color;
            this.drawable = null;
            return (T) this;
        }

        public T drawable(@DrawableRes int drawableRes) {
            this.drawable = ContextCompat.getDrawable(context, drawableRes);
            return (T) this;
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
