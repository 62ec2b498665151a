// Stand-in for AppCompat's DrawerArrowDrawable (i.f_2): three white bars (for a coloured toolbar)
// that turn half a circle as the progress goes from 0 (drawer closed) to 1 (drawer open).
package i;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final int size;
    float progress;

    public f_2(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        // The colour is fixed white here, whereas AppCompat's DrawerArrowDrawable takes it from
        // the theme's drawer-arrow style.
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * density);
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width() * 0.75f;
        float left = bounds.exactCenterX() - width / 2;
        float gap = bounds.height() / 4f;
        canvas.save();
        // This only turns the three bars; unlike AppCompat, they never morph into an arrow.
        canvas.rotate(180 * progress, bounds.exactCenterX(), bounds.exactCenterY());
        for (int i = -1; i <= 1; i++) {
            float y = bounds.exactCenterY() + i * gap;
            canvas.drawLine(left, y, left + width, y, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
