package loader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Stand-in for the spinner library's drawable, which can't be had here: an indeterminate drawable
 * whose dot circles its bounds while it runs.
 */
public class LoaderDrawable extends Drawable implements Animatable, Runnable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int angle;

    public LoaderDrawable() {
        paint.setColor(0xFF4C6CB5);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float dot = Math.min(bounds.width(), bounds.height()) / 8f;
        double radians = Math.toRadians(angle);
        canvas.drawCircle(bounds.exactCenterX() + (float) Math.cos(radians) * dot * 3,
                bounds.exactCenterY() + (float) Math.sin(radians) * dot * 3, dot, paint);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        angle = (angle + 10) % 360;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
