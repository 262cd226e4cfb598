/*
 * Animates one snowflake on a Canvas with time-based motion. Each draw call passes a frame time,
 * and once at least 10 ms have passed since the last update the flake speeds up, grows slightly
 * and moves down. It is then painted as a circle plus a triangle pointing up from its center. Its
 * position is held in a Segment: the first endpoint is the drawn point, and both endpoints take
 * part in the off-screen test. RandomSource supplies the starting values. A flake that falls below
 * the screen gets a fresh random line while the frame time is under 5000; after that it is left
 * where it is.
 */
package com.quaronia.accurate.weather.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.util.AppUtils;

import java.util.Random;

public class Snowflake {
    /**
     * Speeds are pixels per millisecond of frame time, because drawFrame multiplies speed by the
     * elapsed milliseconds; ACCELERATION adds to that speed for every elapsed millisecond.
     */
    private static final float MIN_SPEED = 0.1f;
    private static final float MAX_SPEED = 0.2f;
    private static final float ACCELERATION = 0.00015f;

    /**
     * These are radii converted from 1 dp and 1.75 dp when the class is initialized, so
     * App.context() must already be usable by then.
     */
    private static final float MIN_SIZE = AppUtils.dpToPx(App.context(), 1f);
    private static final float MAX_SIZE = AppUtils.dpToPx(App.context(), 1.75f);

    private RandomSource randomSource;

    private Segment segment;
    private float lastTimeMillis;
    private float speed;
    private float size;
    private final Paint paint;

    private static final int MAX_FRAME_GAP_MILLIS = 10;

    private Snowflake(RandomSource random, Segment segment, float speed, float size, Paint paint) {
        this.randomSource = random;
        this.segment = segment;
        this.speed = speed;
        this.size = size;
        this.paint = paint;
    }

    public static Snowflake create(int screenWidth, int screenHeight, Paint paint) {
        RandomSource random = new RandomSource();
        float[] randomLine = random.randomLine(screenWidth, screenHeight);
        Segment segment = new Segment(randomLine[0], randomLine[1], randomLine[2], randomLine[3]);

        float speed = random.nextFloatInRange(MIN_SPEED, MAX_SPEED);
        float size = random.nextFloatInRange(MIN_SIZE, MAX_SIZE);
        return new Snowflake(random, segment, speed, size, paint);
    }

    private void drawFrame(Canvas canvas, int screenWidth, int screenHeight, float frameTimeMillis) {
        // Updates at most once per 10 ms, and shorter gaps redraw at the old position.
        // lastTimeMillis starts at 0, so the first update treats the whole frameTimeMillis as the
        // gap.
        if (frameTimeMillis - lastTimeMillis >= MAX_FRAME_GAP_MILLIS) {
            // Speed is raised first, and the new speed times the gap gives the distance. Example:
            // speed 0.15 with a 16 ms gap becomes 0.15 + 0.0024 = 0.1524, and the flake moves
            // 0.1524 × 16 ≈ 2.44 px.
            float frameSpeed = (speed += ACCELERATION * (frameTimeMillis - lastTimeMillis)) * (frameTimeMillis - lastTimeMillis);
            // Growth is the fraction of screen height travelled times a random radius in
            // [MIN_SIZE, MAX_SIZE), so falling a full screen height adds roughly one more such
            // radius.
            size += (frameSpeed) / (float) screenHeight * randomSource.nextFloatInRange(MIN_SIZE, MAX_SIZE);
            segment.translate(0, frameSpeed);
            lastTimeMillis = frameTimeMillis;

            // A reset happens only while frameTimeMillis is below 5000. Later an off-screen flake
            // returns here without drawing, and because it only ever moves down it stays off
            // screen.
            if (!isOnScreen(screenHeight)) {
                if (frameTimeMillis < 5000) {
                    reset(screenWidth, screenHeight);
                } else {
                    return;
                }
            }
        }
        float size = this.size;
        // draw circle
        float centerX = this.segment.x1;
        float centerY = this.segment.y1;
        canvas.drawCircle(centerX, centerY, size, paint);
        // draw triangle
        float sideLength = size * 3;
        // For radius r, thirdDistance is r/3 and height is r·√8/3 ≈ 0.943r. The apex sits 3r above
        // the center and the base corners r/3 above it. Example: r = 3 puts the apex 9 px up and
        // the base corners at x ± 2.83, 1 px up.
        float thirdDistance = size * size / sideLength;
        float height = (float) Math.sqrt(size * size - thirdDistance * thirdDistance);
        Path path = new Path();
        path.moveTo(centerX, centerY - sideLength);
        path.lineTo(centerX - height, centerY - thirdDistance);
        path.lineTo(centerX + height, centerY - thirdDistance);
        path.close();
        canvas.drawPath(path, paint);
    }

    private boolean isOnScreen(int screenHeight) {
        // Only the bottom edge is tested, and the result turns false once either endpoint reaches
        // it. y2 starts in [0, height/2) independently of y1, so it may get there before or after
        // the drawn point.
        return segment.y1 < screenHeight && segment.y2 < screenHeight;
    }

    private void reset(int screenWidth, int screenHeight) {
        float[] randomLine = randomSource.randomLine(screenWidth, screenHeight);
        segment.x1 = randomLine[0];
        segment.y1 = randomLine[1];
        segment.x2 = randomLine[2];
        segment.y2 = randomLine[3];
        // Size and speed are redrawn, discarding accumulated growth and acceleration;
        // lastTimeMillis is kept.
        size = randomSource.nextFloatInRange(MIN_SIZE, MAX_SIZE);
        speed = (randomSource.nextFloatInRange(MIN_SPEED, MAX_SPEED));
    }

    public void draw(Canvas canvas, float frameTimeMillis) {
        int screenWidth = canvas.getWidth();
        int screenHeight = canvas.getHeight();

        drawFrame(canvas, screenWidth, screenHeight, frameTimeMillis);
    }

    /**
     * A mutable pair of points whose public fields Snowflake reads and writes directly.
     */
    public static class Segment {
        public float x1;
        public float y1;
        public float x2;
        public float y2;

        public Segment() {
        }

        public final void translate(float x, float y) {
            this.x1 += x;
            this.y1 += y;
            this.x2 += x;
            this.y2 += y;
        }

        public Segment(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    public static class RandomSource {
        private final Random random = new Random();

        public float[] randomLine(int width, int height) {
            float[] line = new float[4];
            // The slots are x1, y1, x2, y2. The second point shares x1's truncated column, and its
            // y is in [0, height/2). These values come from Math.random, not from this object's
            // Random.
            line[0] = 0.0f;
            line[1] = 0.0f;
            line[2] = 0.0f;
            line[3] = 0.0f;
            line[0] = randomX(width);
            line[1] = (int) (Math.random() * height);
            int initialX = (int) line[0];
            line[2] = initialX;
            line[3] = (int) ((Math.random() * height) / 2.0d);
            return line;
        }

        public int randomX(int width) {
            return (int) (Math.random() * width);
        }

        public float nextFloat(float upper) {
            return random.nextFloat() * upper;
        }

        /**
         * Reversed bounds are swapped; the result lies in [min, max).
         */
        public float nextFloatInRange(float lower, float upper) {
            float minValue = Math.min(lower, upper);
            return nextFloat(Math.max(lower, upper) - minValue) + minValue;
        }

        public int nextInt(int upper) {
            return random.nextInt(upper);
        }

        public int nextIntInRange(int min, int max) {
            java.util.Random random = new java.util.Random();
            // Maps the absolute value of a fresh random int into the span by taking it modulo (max
            // − min + 1); min 2 and max 5 give a remainder 0..3 and a result 2..5.
            return (Math.abs(random.nextInt()) % ((max - min) + 1)) + min;
        }
    }
}
