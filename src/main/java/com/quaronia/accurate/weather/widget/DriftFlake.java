/*
 * Animates one falling particle on an Android Canvas. create picks a random point, then at once
 * moves the particle to a random column just above the top edge. Each draw call advances it one
 * step along its heading and paints a filled circle. The heading starts close to straight down and
 * drifts by a small random amount at every step. Once the circle leaves the visible area the
 * particle respawns at the top. All of its random values come from the nested generator, which
 * wraps one java.util.Random.
 */
package com.quaronia.accurate.weather.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.quaronia.accurate.weather.StringLookup;

import java.util.Random;

public class DriftFlake {
    private static final float UNUSED_MIN = 0.1f;
    private static final float HALF_TILT_RANGE = 0.05f;
    private static final float BASE_ANGLE = (float) Math.PI / 2;
    private static final float TILT_RANGE = 25.0f;
    private static final float TILT_DIVISOR = 10000f;
    private static final float MIN_SIZE = 2f;
    private static final float MAX_SIZE_SMALL = 4f;
    private static final float MAX_SIZE= 7f;
    private static final float SPEED_MAX = 20f;
    private final RandomGenerator random;
    private final Point position;
    private float angle;
    private final float speed;
    private final float size;
    private final Paint paint;

    private DriftFlake(RandomGenerator random, Point position, float angle, float speed, float size, Paint paint) {
        this.random = random;
        this.position = position;
        this.speed = speed;
        this.size = size;
        this.paint = paint;
        this.angle = angle;
    }

    public static DriftFlake create(int canvasWidth, int canvasHeight, Paint paint) {
        RandomGenerator random = new RandomGenerator();

        // nextInt throws IllegalArgumentException unless both canvas dimensions are positive.
        int startX = random.nextInt(canvasWidth);
        int startY = random.nextInt(canvasHeight);
        Point position = new Point(startX, startY);

        // nextFloat(TILT_RANGE)/TILT_RANGE is uniform in [0, 1), so the angle falls in [π/2 −
        // 0.05, π/2 + 0.05), within about 2.9 degrees of straight down; respawnAtTop recomputes it
        // right after construction.
        float angle = BASE_ANGLE + (random.nextFloat(TILT_RANGE) / TILT_RANGE) * UNUSED_MIN - HALF_TILT_RANGE;

        // Speed is in pixels per draw call, uniform in [2, 4).
        float speed = random.nextFloatInRange(MIN_SIZE, MAX_SIZE_SMALL);
        // Size is the circle radius, uniform in [7, 20).
        float size = random.nextFloatInRange(MAX_SIZE, SPEED_MAX);

        DriftFlake flake = new DriftFlake(random, position, angle, speed, size, paint);
        // The random start point is discarded, so every particle begins just above the top edge at
        // a random x.
        flake.respawnAtTop(canvasWidth);
        return flake;
    }

    private boolean isVisible(int screenWidth, int screenHeight) {
        int currentX = position.x;
        int currentY = position.y;
        // On the right the whole circle must fit (x + size ≤ width), while on the left the center
        // may sit up to size + 1 past the edge. At the bottom the particle stays until the top of
        // its circle reaches the edge. The respawn height −size − 1 passes the top test because
        // the int cast truncates toward zero, e.g. size 7.5 gives y = −8, and −8 ≥ −8.5.
        return currentX >= -size - 1 && currentX + size <= screenWidth
                && currentY >= -size - 1 && currentY - size < screenHeight;
    }

    private void advance(int screenWidth, int screenHeight) {
        // The step uses the heading from before this call's jitter, so the jitter only affects the
        // next step; angle π/2 with speed 3 gives deltaX ≈ 0 and deltaY = 3, which is downward in
        // canvas coordinates.
        double deltaX = speed * Math.cos(angle);
        double deltaY = speed * Math.sin(angle);
        // Jitter is uniform in [−25, 25)/10000, at most ±0.0025 rad per step, and it accumulates
        // until the next respawn resets the heading.
        angle += random.nextFloatInRange(-TILT_RANGE, TILT_RANGE) / TILT_DIVISOR;

        // The int casts truncate the fractional part of each step, so a deltaX of 0.4 leaves x
        // unchanged.
        position.set((int) (position.x + deltaX), (int) (position.y + deltaY));

        if (!isVisible(screenWidth, screenHeight)) {
            respawnAtTop(screenWidth);
        }
    }

    private void respawnAtTop(int screenWidth) {
        position.x = random.nextInt(screenWidth);
        position.y = (int) (-size - 1);
        angle = BASE_ANGLE + (random.nextFloat(TILT_RANGE) / TILT_RANGE) * UNUSED_MIN - HALF_TILT_RANGE;
    }

    public void draw(Canvas canvas, float frameTimeMillis) {
        // Each draw call moves the particle exactly one step; frameTimeMillis plays no part in the
        // motion.
        advance(canvas.getWidth(), canvas.getHeight());
        // builds a debug message that is never used
        StringLookup.decode("", "");
        new StringBuilder().append(StringLookup.decode("", "")).append(position.x)
                .append(StringLookup.decode("", "")).append(position.y).append(StringLookup.decode("", ""))
                .append(angle);
        canvas.drawCircle(position.x, position.y, size, paint);
    }

    public static class RandomGenerator {
        private final Random random = new Random();

        public float nextFloat(float upper) {
            return random.nextFloat() * upper;
        }

        /**
         * Reversed bounds are swapped, so (20, 7) behaves like (7, 20); the result lies in [min,
         * max).
         */
        public float nextFloatInRange(float lower, float upper) {
            float minValue = Math.min(lower, upper);
            return nextFloat(Math.max(lower, upper) - minValue) + minValue;
        }

        public int nextInt(int upper) {
            return random.nextInt(upper);
        }
    }
}
