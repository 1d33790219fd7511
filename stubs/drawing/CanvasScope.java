// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: draws on the real android.graphics.Canvas of a Canvas view.
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import drawstate.CanvasState;
import graphics.ShapePath;

public class CanvasScope implements app.app.CanvasTransform {
    private final CanvasState state;
    private final Paint paint = new Paint();

    public CanvasScope(Canvas canvas, float width, float height) {
        state = new CanvasState(this, canvas, (long) Float.floatToRawIntBits(width) << 32
                | Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** The draw area as a packed Size. */
    public long getSize() {
        return state.size;
    }

    /** The DrawContext. */
    public CanvasState getCanvasState() {
        return state;
    }

    /** DrawTransform.rotate(degrees, pivot): clockwise around the pivot. */
    @Override
    public void rotate(float degrees, long pivot) {
        canvas().rotate(degrees, x(pivot), y(pivot));
    }

    /** drawCircle(color, radius, center, style); a null style fills. */
    public static void drawCircle(CanvasScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
        scope.canvas().drawCircle(x(center), y(center), radius, scope.paint(color, style));
    }

    /** drawLine(color, start, end, strokeWidth); bit 4 of defaults: cap not given (butt), else round. */
    public static void drawLine(CanvasScope scope, long color, long start, long end, float strokeWidth, int defaults) {
        Paint paint = scope.paint(color, null);
        paint.setStrokeWidth(strokeWidth);
        // Compose's drawLine takes its StrokeCap and draws a Butt cap by default. Here the given
        // cap is never passed in, so any cap that is given draws round, even Butt or Square.
        paint.setStrokeCap((defaults & 16) != 0 ? Paint.Cap.BUTT : Paint.Cap.ROUND);
        scope.canvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style). */
    public static void drawArc(CanvasScope scope, long color, float startAngle, float sweepAngle, boolean useCenter,
                               long topLeft, long size, StrokeStyle style, int defaults) {
        scope.canvas().drawArc(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                startAngle, sweepAngle, useCenter, scope.paint(color, style));
    }

    /** drawPath(path, brush, alpha, style); bit 2 of defaults: alpha not given (opaque). */
    public static void drawBrushPath(CanvasScope scope, ShapePath path, androidx.lifecycle.Y_2 brush, float alpha,
                                     StrokeStyle style, int defaults) {
        Paint paint = scope.paint(brush, style);
        if ((defaults & 4) == 0) {
            paint.setAlpha(Math.round(alpha * 255));
        }
        scope.canvas().drawPath(path.path, paint);
    }

    public void drawPath(ShapePath path, long color) {
        canvas().drawPath(path.path, paint(color, null));
    }

    public void drawRect(long color, long topLeft, long size) {
        canvas().drawRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), paint(color, null));
    }

    public void drawBrushCircle(androidx.lifecycle.Y_2 brush, float radius, long center) {
        canvas().drawCircle(x(center), y(center), radius, paint(brush, null));
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, FillStyle style) {
        canvas().drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size),
                x(cornerRadius), y(cornerRadius), paint(color, null));
    }

    private Canvas canvas() {
        return state.getCanvas();
    }

    private Paint paint(long color, StrokeStyle style) {
        paint.reset();
        paint.setAntiAlias(true);
        // Only the top 32 bits are read as ARGB, so only sRGB colours come out right. Compose
        // converts colours from other colour spaces before drawing.
        paint.setColor((int) (color >>> 32));
        if (style != null) {
            paint.setStyle(Paint.Style.STROKE);
            // Only the stroke width is applied, and cap, join and miter stay at Paint's defaults.
            // Compose's Stroke applies its own cap, join and miter.
            paint.setStrokeWidth(style.width);
        }
        return paint;
    }

    private Paint paint(androidx.lifecycle.Y_2 brush, StrokeStyle style) {
        Paint paint = paint(0xFF00000000000000L, style);
        paint.setShader(brush.shader(x(state.size), y(state.size)));
        return paint;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
