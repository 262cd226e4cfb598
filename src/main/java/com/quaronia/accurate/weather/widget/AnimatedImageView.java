package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose (animated) weather icon runs while asked to: {@link #startAnimation()} and
 * {@link #stopAnimation()}; {@link #updateIcon()} keeps a newly set icon in the same state.
 */
public class AnimatedImageView extends AppCompatImageView {

    private boolean animating;

    public AnimatedImageView(@NonNull Context context) {
        super(context);
    }

    public AnimatedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        animating = true;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable && !((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).start();
        }
    }

    public void stopAnimation() {
        animating = false;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable && ((Animatable) drawable).isRunning()) {
            ((Animatable) drawable).stop();
        }
    }

    /**
     * After a new icon is set: runs it if the view is animating, else leaves it still.
     */
    public void updateIcon() {
        if (animating) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
