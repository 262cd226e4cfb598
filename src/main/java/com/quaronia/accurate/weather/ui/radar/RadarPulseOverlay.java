/*
 * Draws a pulsing ring on a Google Map. start() posts a task that adds a ground overlay at the
 * stored position and starts an endlessly restarting animator. On each frame the animator widens
 * the overlay from 30000 metres up to the radius and raises its transparency, so the ring fades as
 * it grows. The setters return the instance for chaining. stop() cancels the posted task, the
 * animator and the overlay, and a new position is applied only when a pulse is almost at full
 * width.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.accurate.live.weather.forecast.pro.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.quaronia.accurate.weather.util.ThemeUtil;

public class RadarPulseOverlay {

  /**
   * The overlay has to be added before the animator starts, because the first update already reads
   * overlays[0].
   */
  private final Runnable addOverlayTask =
      new Runnable() {
        @Override
        public void run() {
          overlays[0] = map.addGroundOverlay(new GroundOverlayOptions()
              .position(position, (int) radius)
              .transparency(transparency)
              .image(rippleBitmap)
              .zIndex(4));

          startRippleAnimation(0);
        }
      };

  private Handler[] handlers;
  private GroundOverlay[] overlays;
  private ValueAnimator[] animators;
  private BitmapDescriptor rippleBitmap;
  private GradientDrawable rippleDrawable;
  private final int rippleColor;

  private GoogleMap map;
  private float transparency = 0.5f;
  /**
   * This is read on every animation frame, and setRadius keeps it at 200 or more.
   */
  private volatile double radius = 120000;
  private long rippleDuration = 4000;
  private boolean running = false;
  private LatLng position;
  /**
   * updateRipple compares this with position by reference, so the two start as the same object and
   * only setPosition2 makes them differ.
   */
  private LatLng lastPosition;

  public RadarPulseOverlay(GoogleMap map, LatLng position, Context context) {
    this.map = map;
    this.position = position;
    this.lastPosition = position;

    rippleDrawable =
        (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ripple_background);
    rippleColor = ContextCompat.getColor(context, R.color.radar_pulse);
    animators = new ValueAnimator[4];
    handlers = new Handler[4];
    overlays = new GroundOverlay[4];
  }

  private void updateRipple(int numberOfRipple, ValueAnimator updatedAnimation) {
    // Current ripple size
    int animatedValue = (int) updatedAnimation.getAnimatedValue();
    GroundOverlay overlay = overlays[numberOfRipple];

    overlay.setDimensions(animatedValue);
    // With radius 120000, a width of 60000 gives 0.5 and the full width gives 1, which makes the
    // ring invisible.
    overlays[numberOfRipple].setTransparency(
        Math.min((float) animatedValue / (float) radius, 1f));

    // Move the ripple to the new position once it has nearly reached full size
    if (radius - animatedValue <= 10 && this.position != this.lastPosition) {
      // At this width the ring is almost fully transparent, so the jump to the new position is
      // hard to see.
      overlays[numberOfRipple].setPosition(this.position);
    }
  }

  private void loadRippleBitmap() {
    rippleBitmap = ThemeUtil.toBitmapDescriptor(rippleDrawable);
  }

  private void startRippleAnimation(final int numberOfRipple) {
    // The end value is read only once, here, so a later setRadius changes the transparency ratio
    // and the move threshold but not the largest width.
    ValueAnimator animator = ValueAnimator.ofInt(30000, (int) radius);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setDuration(rippleDuration);
    animator.setEvaluator(new IntEvaluator());
    animator.setInterpolator(new DecelerateInterpolator());

    animator.addUpdateListener(
        animation -> {
          updateRipple(numberOfRipple, animation);
        });
    animator.start();
    // It is stored so that stop() can cancel it.
    animators[numberOfRipple] = animator;
  }

  public boolean isRunning() {
    return running;
  }

  public void start() {
    if (!running) {
      loadRippleBitmap();
      handlers[0] = new Handler();
      // Posting the task lets stop() remove it before it runs, and new Handler() binds to the
      // calling thread's Looper.
      handlers[0].postDelayed(this.addOverlayTask, 0);
    }

    running = true;
  }

  public void stop() {
    if (running) {
      // If stop runs before the posted task, animators[0] and overlays[0] are still null, and the
      // exception is swallowed after the callback has already been removed.
      try {
        handlers[0].removeCallbacks(addOverlayTask);
        animators[0].cancel();
        overlays[0].remove();
      } catch (Exception e) {
      }

    }
    running = false;
  }

  public RadarPulseOverlay setRadius(double radius) {
    // For example, 50 becomes 200.
    this.radius = (radius < 200) ? 200 : radius;
    return this;
  }

  public RadarPulseOverlay setPosition2(LatLng position) {
    this.lastPosition = this.position;
    this.position = position;
    return this;
  }

  public RadarPulseOverlay setRippleDuration(long rippleDuration) {
    this.rippleDuration = rippleDuration;
    return this;
  }

  public RadarPulseOverlay setTransparency(float transparency) {
    this.transparency = transparency;
    return this;
  }

  /** Sets the width in pixels of the ripple's outline, drawn in the ripple's own colour. */
  public RadarPulseOverlay setStrokeWidth(float strokeWidth) {
    // This changes only the drawable; start() builds the bitmap from it, so a new stroke is drawn
    // only from the next start() on.
    rippleDrawable.setStroke(Math.round(strokeWidth), rippleColor);
    return this;
  }
}
