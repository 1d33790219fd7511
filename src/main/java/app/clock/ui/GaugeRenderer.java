/*
 * Paints a circular clock-style gauge onto a CanvasScope each time invoke runs, in a fixed
 * back-to-front order. The layers are an optional progress figure, the dial disc, four coloured
 * quarter sectors, the rings and ticks, studs and hub, optional sunrise and sunset markers,
 * optional cue dots with a second figure, and finally a rotated hand. Most lengths are fixed
 * fractions of the smaller canvas side, so the drawing scales with the view. Points and sizes
 * travel as longs packing two float bit patterns: x or width in the high 32 bits, y or height in
 * the low 32. The three AnimatedState fields and the GaugeValue are read during drawing, so their
 * current values set that frame's alphas, ray length and hand angle.
 */
package app.clock.ui;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.lifecycle.Y_2;

import app.app.CanvasTransform;
import app.sleep.model.ClockReading;
import app.sleep.model.DialCueMarkers;
import app.sleep.model.DialSunMarkers;

import animation.AnimatedState;
import animation.GaugeValue;
import canvas.CanvasRestorer;
import drawing.CanvasScope;
import drawing.FillStyle;
import drawing.StrokeStyle;
import drawstate.CanvasState;
import gauge.GaugeMath;
import graphics.ColorParsing;
import graphics.ColorValue;
import graphics.PathFactory;
import graphics.ShapePath;
import graphics.SweepDirection;
import theme.GaugeColors;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Holds the inputs for one drawing pass. As a Function1 it receives the CanvasScope as its single
 * argument, and invoke draws everything and returns Unit. A null marker input skips only its own
 * layer.
 */
public final class GaugeRenderer implements Function1 {
    /**
     * Nullable; when null the figure at the start of invoke is not drawn. Otherwise it is clamped
     * to 0..1 and scaled to degrees, so 0.25 becomes 90 and 1.3 becomes 360.
     */
    public final Float progress;
    /**
     * Its sector.number picks the quarter sector drawn stronger and given the animated overlay.
     * Numbers 1 to 4 match quarters 0 to 3, and any other number leaves all four at the weaker
     * alpha.
     */
    public final ClockReading config;
    /**
     * Nullable source of the sunrise and sunset positions. Either progress inside it may also be
     * null, and each null one skips its own marker.
     */
    public final DialSunMarkers pointers;
    /**
     * Nullable. Its three meal progresses are plain floats that are always drawn once the object
     * exists, while dogWalkProgress is nullable and gates the extra figure.
     */
    public final DialCueMarkers angles;
    /**
     * Read once per pass near the end of invoke; its value is used directly as the hand's rotation
     * in degrees.
     */
    public final GaugeValue fraction;
    /**
     * Its current value is the alpha of the highlight overlay laid on the active sector.
     */
    public final AnimatedState sweepState;
    /**
     * Its current value is the alpha of the hub's accent dot, and 0.35 times that value is the
     * alpha of the small glint.
     */
    public final AnimatedState fillState;
    /**
     * Its current value lengthens the sun rays, whose outer end sits at (1.35 + 0.25 × value) ×
     * sun size.
     */
    public final AnimatedState glowState;

    /**
     * Stores the arguments as given, in order, with no checks, so the caller decides which
     * optional inputs are null.
     */
    public GaugeRenderer(Float f, ClockReading clockReading, DialSunMarkers dialSunMarkers, DialCueMarkers dialCueMarkers, GaugeValue gaugeValue, AnimatedState animatedState, AnimatedState animatedState2, AnimatedState animatedState3) {
        this.progress = f;
        this.config = clockReading;
        this.pointers = dialSunMarkers;
        this.angles = dialCueMarkers;
        this.fraction = gaugeValue;
        this.sweepState = animatedState;
        this.fillState = animatedState2;
        this.glowState = animatedState3;
    }

    /**
     * Reads the canvas size into shared geometry, then paints layers in order, each later layer
     * covering earlier ones where they overlap. Moving a block therefore changes what ends up on
     * top.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast assumes callers pass a CanvasScope; any other argument throws
        // ClassCastException before the null check runs.
        CanvasScope Canvas = (CanvasScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // The packed size holds width in the high half and height in the low half, and shifting
        // plus an int cast recovers each float. The smaller side keeps the dial inside both
        // dimensions: on a 400 × 300 canvas min is 300.
        float min = Math.min(Float.intBitsToFloat((int) (Canvas.getSize() >> 32)), Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L)));
        // Centre of the whole canvas rather than of a square; with 400 × 300 it is (200, 150).
        float centerX = Float.intBitsToFloat((int) (Canvas.getSize() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (Canvas.getSize() & 4294967295L)) / 2.0f;
        // With min 300 this gives radius 120, and ringWidth on the next line is 10.5. Nearly every
        // other size below derives from these two.
        float radius = min * 0.4f;
        float ringWidth = min * 0.035f;
        // The dial disc reaches past the ring: 1.6 × 10.5 + 120 = 136.8 in the example. The
        // progress figure is centred just outside this edge.
        float dialRadius = 1.6f * ringWidth + radius;
        // Exactly four entries, one per quarter sector, indexed by the sector loop with quarter 0
        // to 3.
        ColorValue[] ringColorArray = {new ColorValue(GaugeColors.ring0), new ColorValue(GaugeColors.ring1), new ColorValue(GaugeColors.ring2), new ColorValue(GaugeColors.ring3)};
        List ringColors = ArraysKt.asList(ringColorArray);
        Float currentProgress = this.progress;
        // Shared orbit for the sunrise, sunset and dogWalk markers, outside the dial disc: 2.35 ×
        // 10.5 + 120 = 144.675 in the example.
        float markerOrbit = 2.35f * ringWidth + radius;
        if (currentProgress != null) {
            // Figure that travels around the dial at the current progress angle
            float angle = RangesKt.coerceIn(currentProgress.floatValue(), 0.0f, 1.0f) * 360.0f;
            // Every part of the figure is offset from its centre by multiples of size, so the
            // figure scales with the dial. Radius 120 gives size 14.4 and lift about 4.03.
            float size = radius * 0.12f;
            float lift = size * 0.28f;
            // The centre sits lift beyond dialRadius, so the figure rides just outside the dial
            // edge at the progress angle.
            long figureCenter = GaugeMath.pointAt(centerX, centerY, dialRadius + lift, angle);
            long bodyColor = ColorParsing.fromArgb(4291200578L);
            long darkColor = ColorParsing.fromArgb(4282263331L);
            long accentColor = GaugeColors.accent;
            long shadeColor = ColorParsing.fromArgb(4280951064L);
            long deepColor = ColorParsing.fromArgb(4279898636L);
            // Unpacks the point returned by pointAt for the per-part offsets below. These offsets
            // are never rotated, so the figure keeps the same orientation wherever it sits on the
            // dial.
            float x = Float.intBitsToFloat((int) (figureCenter >> 32));
            float y = Float.intBitsToFloat((int) (figureCenter & 4294967295L));
            // Translucent disc of radius 1.7 × size on the figure's centre, painted first so the
            // parts sit on it.
            CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(0.62f, ColorParsing.fromArgb(4294372306L)), 1.7f * size, figureCenter, null, 120);
            long trackColor = GaugeColors.track;
            // Two thin translucent strokes to the left of the centre, spanning roughly 1.35 to
            // 0.75 size, one slightly above and one slightly below the centre line.
            CanvasScope.drawLine(Canvas, ColorValue.withAlpha(0.28f, trackColor),
                    (long) Float.floatToRawIntBits(x - size * 1.35f) << 32 | Float.floatToRawIntBits(y - size * 0.15f) & 4294967295L,
                    (long) Float.floatToRawIntBits(x - 0.75f * size) << 32 | Float.floatToRawIntBits(y - size * 0.05f) & 4294967295L,
                    0.08f * size, 480);
            CanvasScope.drawLine(Canvas, ColorValue.withAlpha(0.22f, trackColor),
                    (long) Float.floatToRawIntBits(x - 1.28f * size) << 32 | Float.floatToRawIntBits(y + 0.12f * size) & 4294967295L,
                    (long) Float.floatToRawIntBits(x - size * 0.72f) << 32 | Float.floatToRawIntBits(y + size * 0.18f) & 4294967295L,
                    size * 0.07f, 480);
            // Each limb is a closed path of quadratic curves and lines. close joins the last point
            // back to the moveTo point before the fill.
            ShapePath lowerLeft = PathFactory.create();
            lowerLeft.moveTo(x - 0.08f * size, y + size * 0.18f);
            lowerLeft.quadTo(x - size * 0.55f, size * 0.35f + y, x - size * 0.85f, y + size * 0.85f);
            lowerLeft.lineTo(x - size * 0.62f, size * 0.9f + y);
            lowerLeft.quadTo(x - 0.32f * size, y + size * 0.42f, x + 0.08f * size, y + size * 0.22f);
            lowerLeft.close();
            Canvas.drawPath(lowerLeft, bodyColor);
            // For drawRect the first packed value is the top-left corner and the second is width
            // and height, which is why the second holds bare multiples of size.
            Canvas.drawRect(deepColor,
                    (long) Float.floatToRawIntBits(x - size * 1.05f) << 32 | Float.floatToRawIntBits(y + size * 0.78f) & 4294967295L,
                    (long) Float.floatToRawIntBits(size * 0.42f) << 32 | Float.floatToRawIntBits(size * 0.18f) & 4294967295L);
            ShapePath lowerRight = PathFactory.create();
            lowerRight.moveTo(x - size * 0.02f, y + 0.12f * size);
            lowerRight.quadTo(x + size * 0.22f, y + size * 0.55f, x + size * 0.55f, y + size * 0.42f);
            lowerRight.lineTo(x + 0.82f * size, size * 0.88f + y);
            lowerRight.lineTo(x + size * 0.62f, size * 0.95f + y);
            lowerRight.quadTo(x + size * 0.18f, y + size * 0.52f, x - 0.12f * size, y + size * 0.22f);
            lowerRight.close();
            Canvas.drawPath(lowerRight, bodyColor);
            Canvas.drawRect(deepColor,
                    (long) Float.floatToRawIntBits(x + 0.58f * size) << 32 | Float.floatToRawIntBits(y + 0.82f * size) & 4294967295L,
                    (long) Float.floatToRawIntBits(size * 0.42f) << 32 | Float.floatToRawIntBits(size * 0.18f) & 4294967295L);
            ShapePath upperLeft = PathFactory.create();
            upperLeft.moveTo(x - size * 0.05f, y - size * 0.22f);
            upperLeft.quadTo(x - size * 0.55f, y - size * 0.05f, x - size * 0.72f, y + lift);
            upperLeft.lineTo(x - size * 0.55f, 0.34f * size + y);
            upperLeft.quadTo(x - 0.32f * size, y - size * 0.02f, x + 0.08f * size, y - 0.12f * size);
            upperLeft.close();
            Canvas.drawPath(upperLeft, bodyColor);
            // Accent block with top-left at (x − lift, y − 0.42 size), 0.52 size wide and 0.72
            // size tall, drawn over the limbs already filled.
            Canvas.drawRect(accentColor,
                    (long) Float.floatToRawIntBits(x - lift) << 32 | Float.floatToRawIntBits(y - size * 0.42f) & 4294967295L,
                    (long) Float.floatToRawIntBits(size * 0.52f) << 32 | Float.floatToRawIntBits(size * 0.72f) & 4294967295L);
            Canvas.drawRect(shadeColor,
                    (long) Float.floatToRawIntBits(x - size * 0.22f) << 32 | Float.floatToRawIntBits(y + 0.12f * size) & 4294967295L,
                    (long) Float.floatToRawIntBits(size * 0.38f) << 32 | Float.floatToRawIntBits(lift) & 4294967295L);
            ShapePath upperRight = PathFactory.create();
            upperRight.moveTo(x + 0.12f * size, y - size * 0.22f);
            upperRight.quadTo(0.48f * size + x, y - size * 0.38f, x + size * 0.78f, y - size * 0.18f);
            upperRight.lineTo(x + size * 0.7f, y - size * 0.04f);
            upperRight.quadTo(x + size * 0.38f, y - size * 0.22f, x + size * 0.05f, y - 0.08f * size);
            upperRight.close();
            Canvas.drawPath(upperRight, bodyColor);
            CanvasScope.drawCircle(Canvas, bodyColor, size * 0.09f,
                    (long) Float.floatToRawIntBits(x + size * 0.78f) << 32 | Float.floatToRawIntBits(y - 0.12f * size) & 4294967295L, null, 120);
            CanvasScope.drawCircle(Canvas, bodyColor, size * 0.09f,
                    (long) Float.floatToRawIntBits(x - size * 0.7f) << 32 | Float.floatToRawIntBits(0.3f * size + y) & 4294967295L, null, 120);
            // Largest circle of the figure, radius 0.22 size, 0.58 size above the centre. The dark
            // rectangle and small track-colour dot that follow are placed around it and drawn
            // after it so they show on top.
            CanvasScope.drawCircle(Canvas, bodyColor, size * 0.22f,
                    (long) Float.floatToRawIntBits(x + 0.08f * size) << 32 | Float.floatToRawIntBits(y - 0.58f * size) & 4294967295L, null, 120);
            Canvas.drawRect(darkColor,
                    (long) Float.floatToRawIntBits(x - 0.08f * size) << 32 | Float.floatToRawIntBits(y - 0.8f * size) & 4294967295L,
                    (long) Float.floatToRawIntBits(size * 0.38f) << 32 | Float.floatToRawIntBits(lift) & 4294967295L);
            CanvasScope.drawCircle(Canvas, trackColor, size * 0.04f,
                    (long) Float.floatToRawIntBits(size * 0.16f + x) << 32 | Float.floatToRawIntBits(y - 0.58f * size) & 4294967295L, null, 120);
        }
        // Packed dial centre, reused by the dial disc, the hub circles and the hand.
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
        List dialGradient = ArraysKt.asList(new ColorValue[]{new ColorValue(ColorParsing.fromArgb(4294372306L)), new ColorValue(ColorParsing.fromArgb(4292461722L))});
        // The gradient list, centre and 1.15 × radius go to Y_2.e, and the result fills a disc of
        // radius dialRadius beneath everything that follows.
        Canvas.drawBrushCircle(Y_2.e(dialGradient, center, radius * 1.15f, 8), dialRadius, center);
        // startAngle runs −90, 0, 90, 180 for quarters 0 to 3, each spanning 90 degrees, so the
        // four arcs tile the full circle.
        for (int quarter = 0; quarter < 4; quarter++) {
            float startAngle = -90.0f + quarter * 90.0f;
            int activeSector = this.config.sector.number;
            // quarter + 1 turns the zero-based loop index into the one-based sector number; with
            // number 2, only the arc starting at 0 degrees is active.
            boolean active = activeSector == quarter + 1;
            // The active sector gets 0.92 alpha and the others 0.62, applied to that quarter's
            // ring colour.
            long sectorColor = ColorValue.withAlpha(active ? 0.92f : 0.62f, ((ColorValue) ringColors.get(quarter)).base);
            // Arc bounds are the square of side 2 × radius around the centre, so sectors reach
            // exactly to the ring radius. In the example left is 80, top 30 and diameter 240.
            float left = centerX - radius;
            float top = centerY - radius;
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
            float diameter = radius * 2;
            CanvasScope.drawArc(Canvas, sectorColor, startAngle, 90.0f, true, topLeft, (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L, null, 960);
            if (active) {
                // Same bounds and angles as the base arc, painted over it with the animated alpha;
                // at value 0 the overlay is fully transparent.
                long overlayColor = ColorValue.withAlpha(((Number) this.sweepState.valueState.getValue()).floatValue(), ColorValue.highlight);
                long overlayTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                CanvasScope.drawArc(Canvas, overlayColor, startAngle, 90.0f, true, overlayTopLeft, (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 4294967295L, null, 960);
            }
        }
        // Main ring stroked at radius with width ringWidth, drawn after the sectors so it covers
        // their outer boundary.
        CanvasScope.drawCircle(Canvas, GaugeColors.base, radius, center, new StrokeStyle(ringWidth, 0.0f, 0, 0, 30), 104);
        // Thin width shared by the outer ring and the four major ticks: 0.35 × 10.5 = 3.675 in the
        // example.
        float tickWidth = ringWidth * 0.35f;
        // Second ring 0.55 ringWidth beyond the main one, at 125.775 in the example.
        CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(0.55f, GaugeColors.glow), ringWidth * 0.55f + radius, center, new StrokeStyle(tickWidth, 0.0f, 0, 0, 30), 104);
        for (int tick = 0; tick < 4; tick++) {
            // Angles −90, 0, 90 and 180 degrees. With y growing downward on screen, −90 gives cos
            // 0 and sin −1, so the first tick points straight up.
            double radians = Math.toRadians(tick * 90.0d + -90.0d);
            // Major ticks cross the ring from one ringWidth inside radius to 0.2 ringWidth outside
            // it: 109.5 to 122.1 in the example.
            float inner = radius - ringWidth;
            float outer = ringWidth * 0.2f + radius;
            float startX = (float) Math.cos(radians) * inner + centerX;
            float startY = (float) Math.sin(radians) * inner + centerY;
            float endX = (float) Math.cos(radians) * outer + centerX;
            float endY = (float) Math.sin(radians) * outer + centerY;
            CanvasScope.drawLine(Canvas, GaugeColors.glow,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                    tickWidth, 480);
        }
        // Eight minor ticks every 45 degrees, shorter than the majors, with a fixed width of 2.0
        // that does not scale with the dial. Four of them fall on the same angles as the major
        // ticks.
        for (int tick = 0; tick < 8; tick++) {
            double radians = Math.toRadians(tick * 45.0d + -90.0d);
            float inner = radius - ringWidth * 0.15f;
            float outer = ringWidth * 0.05f + radius;
            float startX = (float) Math.cos(radians) * inner + centerX;
            float startY = (float) Math.sin(radians) * inner + centerY;
            float endX = (float) Math.cos(radians) * outer + centerX;
            float endY = (float) Math.sin(radians) * outer + centerY;
            CanvasScope.drawLine(Canvas, ColorValue.withAlpha(0.7f, GaugeColors.base),
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L,
                    (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                    2.0f, 496);
        }
        // The extra 45 degrees puts the studs at −45, 45, 135 and 225, halfway between major
        // ticks, on a circle of 0.62 radius (74.4 in the example).
        for (int stud = 0; stud < 4; stud++) {
            double radians = Math.toRadians(stud * 90.0d + -90.0d + 45.0d);
            float distance = radius * 0.62f;
            float studX = (float) Math.cos(radians) * distance + centerX;
            float studY = (float) Math.sin(radians) * distance + centerY;
            // Each stud is a base-colour disc with a smaller, faint track-colour disc on the same
            // centre.
            CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(0.9f, GaugeColors.base), radius * 0.07f, (long) Float.floatToRawIntBits(studX) << 32 | Float.floatToRawIntBits(studY) & 4294967295L, null, 120);
            CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(0.15f, GaugeColors.track), 0.045f * radius, (long) Float.floatToRawIntBits(studX) << 32 | Float.floatToRawIntBits(studY) & 4294967295L, null, 120);
        }
        long hubColor = GaugeColors.base;
        // Hub disc of radius 0.14 radius. hubColor is kept for the pivot cap drawn later with the
        // hand.
        CanvasScope.drawCircle(Canvas, hubColor, 0.14f * radius, center, null, 120);
        long hubAccent = GaugeColors.accent;
        AnimatedState fill = this.fillState;
        long withAlpha4 = ColorValue.withAlpha(((Number) fill.valueState.getValue()).floatValue(), hubAccent);
        CanvasScope.drawCircle(Canvas, withAlpha4, 0.075f * radius, center, null, 120);
        long highlightColor = ColorValue.highlight;
        // Glint alpha is 0.35 of the fill value, so 1.0 gives 0.35 and 0.5 gives 0.175. It sits
        // slightly up and left of centre, by 0.02 and 0.025 radius.
        long withAlpha5 = ColorValue.withAlpha(((Number) fill.valueState.getValue()).floatValue() * 0.35f, highlightColor);
        long glintCenter = (long) Float.floatToRawIntBits(centerX - radius * 0.02f) << 32 | Float.floatToRawIntBits(centerY - 0.025f * radius) & 4294967295L;
        CanvasScope.drawCircle(Canvas, withAlpha5, 0.03f * radius, glintCenter, null, 120);
        // Local copy tested separately by the sunrise block and the sunset block.
        DialSunMarkers dialSunMarkers = this.pointers;
        if (dialSunMarkers != null) {
            Number sunrise = dialSunMarkers.sunriseProgress;
            if (sunrise != null) {
                // Sunrise progress is clamped to 0..1 and turned into degrees before pointAt
                // places the sun on markerOrbit; 1.4 clamps to 1 and gives 360.
                long sunCenter = GaugeMath.pointAt(centerX, centerY, markerOrbit, RangesKt.coerceIn(sunrise.floatValue(), 0.0f, 1.0f) * 360.0f);
                float sunSize = radius * 0.085f;
                float glow = ((Number) this.glowState.valueState.getValue()).floatValue();
                long sunColor = ColorParsing.fromArgb(4294951175L);
                long sunCoreColor = ColorParsing.fromArgb(4294963574L);
                // Computed once, outside the loop. With sunSize 10.2 (radius 120), rays end at
                // 13.77 when glow is 0 and at 16.32 when glow is 1.
                float rayEnd = (glow * 0.25f + 1.35f) * sunSize;
                for (int ray = 0; ray < 8; ray++) {
                    // Ray angles start at 0, not −90, and step by 45 around the sun centre,
                    // independent of where the sun sits on the dial.
                    double radians = Math.toRadians(ray * 45.0d);
                    // Rays begin 1.15 sunSize out, leaving a gap beyond the sun disc of radius
                    // sunSize.
                    float rayStart = sunSize * 1.15f;
                    float sunX = Float.intBitsToFloat((int) (sunCenter >> 32));
                    float sunY = Float.intBitsToFloat((int) (sunCenter & 4294967295L));
                    float startX = (float) Math.cos(radians) * rayStart + sunX;
                    float startY = (float) Math.sin(radians) * rayStart + sunY;
                    float endX = (float) Math.cos(radians) * rayEnd + sunX;
                    float endY = (float) Math.sin(radians) * rayEnd + sunY;
                    CanvasScope.drawLine(Canvas, ColorValue.withAlpha(0.85f, sunColor),
                            (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L,
                            (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L,
                            sunSize * 0.22f, 480);
                }
                // Three colours, core first, go with the sun centre and sunSize to Y_2.e. The
                // result fills the sun disc, drawn after the rays so it covers their inner ends.
                List sunGradient = ArraysKt.asList(new ColorValue[]{new ColorValue(sunCoreColor), new ColorValue(sunColor), new ColorValue(ColorParsing.fromArgb(4294938368L))});
                Canvas.drawBrushCircle(Y_2.e(sunGradient, sunCenter, sunSize, 8), sunSize, sunCenter);
                long sunGlint = ColorValue.withAlpha(0.45f, ColorValue.highlight);
                // Glint offset up and left by 0.25 and 0.28 sunSize, with radius 0.35 sunSize.
                float glintX = Float.intBitsToFloat((int) (sunCenter >> 32)) - sunSize * 0.25f;
                float glintY = Float.intBitsToFloat((int) (sunCenter & 4294967295L)) - sunSize * 0.28f;
                CanvasScope.drawCircle(Canvas, sunGlint, sunSize * 0.35f, (long) Float.floatToRawIntBits(glintX) << 32 | Float.floatToRawIntBits(glintY) & 4294967295L, null, 120);
            }
        }
        // Same null test again. The moon is drawn after the sun, so where the two overlap the moon
        // is on top.
        if (dialSunMarkers != null) {
            Number sunset = dialSunMarkers.sunsetProgress;
            if (sunset != null) {
                // Sunset progress is clamped and scaled like sunrise and uses the same orbit.
                long moonCenter = GaugeMath.pointAt(centerX, centerY, markerOrbit, RangesKt.coerceIn(sunset.floatValue(), 0.0f, 1.0f) * 360.0f);
                long moonColor = ColorParsing.fromArgb(4293455608L);
                long moonShadeColor = ColorParsing.fromArgb(4288325820L);
                ShapePath moon = PathFactory.create();
                float moonSize = radius * 0.085f;
                float moonX = Float.intBitsToFloat((int) (moonCenter >> 32));
                float moonY = Float.intBitsToFloat((int) (moonCenter & 4294967295L));
                SweepDirection sweepDirection = SweepDirection.CounterClockwise;
                // bounds is created on first use and then reused, so one RectF serves both ovals.
                if (moon.bounds == null) {
                    moon.bounds = new RectF();
                }
                RectF outerBounds = moon.bounds;
                Intrinsics.checkNotNull(outerBounds);
                // The outer oval is the circle of radius moonSize around the moon centre.
                outerBounds.set(moonX - moonSize, moonY - moonSize, moonX + moonSize, moonY + moonSize);
                RectF outerOval = moon.bounds;
                Intrinsics.checkNotNull(outerOval);
                Path.Direction direction = PathFactory.toPathDirection(sweepDirection);
                Path moonPath = moon.path;
                // addOval reads the rectangle's values at call time, so overwriting bounds below
                // for the second oval leaves this one unchanged.
                moonPath.addOval(outerOval, direction);
                // The second oval's centre is shifted 0.55 moonSize right and 0.05 up, with
                // half-width 0.9 and half-height 1.0 moonSize. With moonSize 10.2 it spans x from
                // −3.57 to +14.79 around the moon centre.
                float cutLeft = moonX - moonSize * 0.35f;
                float cutTop = moonY - moonSize * 1.05f;
                float cutRight = 1.45f * moonSize + moonX;
                float cutBottom = moonSize * 0.95f + moonY;
                if (moon.bounds == null) {
                    moon.bounds = new RectF();
                }
                RectF cutBounds = moon.bounds;
                Intrinsics.checkNotNull(cutBounds);
                cutBounds.set(cutLeft, cutTop, cutRight, cutBottom);
                RectF cutOval = moon.bounds;
                Intrinsics.checkNotNull(cutOval);
                // Both ovals are added in the same counter-clockwise direction.
                moonPath.addOval(cutOval, PathFactory.toPathDirection(sweepDirection));
                // Even-odd fill so the overlapping oval cuts out the crescent
                moon.setFillType(1);
                // The highlight, moonColor and shade colours, a point up and left of centre, and
                // 1.2 moonSize go to Y_2.e. The result fills the crescent path.
                List moonGradient = ArraysKt.asList(new ColorValue[]{new ColorValue(highlightColor), new ColorValue(moonColor), new ColorValue(moonShadeColor)});
                float gradientX = moonX - moonSize * 0.2f;
                float gradientY = moonY - moonSize * 0.15f;
                CanvasScope.drawBrushPath(Canvas, moon,
                        Y_2.e(moonGradient,
                        (long) Float.floatToRawIntBits(gradientX) << 32 | Float.floatToRawIntBits(gradientY) & 4294967295L,
                        1.2f * moonSize, 8), 0.0f, null, 60);
            }
        }
        // Cue dots sit inside the ring: 120 − 1.4 × 10.5 = 105.3 in the example.
        float cueOrbit = radius - ringWidth * 1.4f;
        DialCueMarkers dialCueMarkers = this.angles;
        if (dialCueMarkers != null) {
            // Dot size is 0.078 radius, 9.36 with radius 120. The three calls differ only in which
            // progress they place.
            float dotSize = 0.078f * radius;
            GaugeMath.drawDot(Canvas, GaugeMath.pointAt(centerX, centerY, cueOrbit, RangesKt.coerceIn(dialCueMarkers.breakfastProgress, 0.0f, 1.0f) * 360.0f), dotSize);
            GaugeMath.drawDot(Canvas, GaugeMath.pointAt(centerX, centerY, cueOrbit, RangesKt.coerceIn(dialCueMarkers.lunchProgress, 0.0f, 1.0f) * 360.0f), dotSize);
            GaugeMath.drawDot(Canvas, GaugeMath.pointAt(centerX, centerY, cueOrbit, RangesKt.coerceIn(dialCueMarkers.dinnerProgress, 0.0f, 1.0f) * 360.0f), dotSize);
            // Unlike the three meal values, dogWalkProgress is nullable, and only a non-null value
            // draws the figure.
            Number figure = dialCueMarkers.dogWalkProgress;
            if (figure != null) {
                // Placed on markerOrbit like the sun and moon. At nearby progress values it can
                // overlap them, and it is drawn over both.
                long cueCenter = GaugeMath.pointAt(centerX, centerY, markerOrbit, RangesKt.coerceIn(figure.floatValue(), 0.0f, 1.0f) * 360.0f);
                // cueSize is 0.1 radius (12 in the example). Every part below is an unrotated
                // offset in multiples of it from (cueX, cueY).
                float cueSize = radius * 0.1f;
                long primaryColor = ColorParsing.fromArgb(4289755715L);
                long shadowColor = ColorParsing.fromArgb(4285353007L);
                long lightColor = ColorParsing.fromArgb(4293448368L);
                long detailColor = ColorParsing.fromArgb(4291176488L);
                long warmColor = ColorParsing.fromArgb(4294956367L);
                long outlineColor = ColorParsing.fromArgb(4282263331L);
                float cueX = Float.intBitsToFloat((int) (cueCenter >> 32));
                float cueY = Float.intBitsToFloat((int) (cueCenter & 4294967295L));
                // Translucent backing disc of radius 1.55 cueSize on the centre, drawn first.
                CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(0.78f, ColorParsing.fromArgb(4294372306L)), 1.55f * cueSize, cueCenter, null, 120);
                // Closed curved shape right of centre, filled in the shadow colour before the main
                // block so the block overlaps its left end.
                ShapePath sideShape = PathFactory.create();
                sideShape.moveTo(cueX + cueSize * 0.55f, cueY + 0.15f * cueSize);
                sideShape.quadTo(cueX + 1.15f * cueSize, cueY - 0.05f * cueSize, 1.05f * cueSize + cueX, cueY - cueSize * 0.55f);
                sideShape.quadTo(0.75f * cueSize + cueX, cueY - 0.15f * cueSize, cueX + cueSize * 0.42f, cueY + 0.05f * cueSize);
                sideShape.close();
                Canvas.drawPath(sideShape, shadowColor);
                // Main block with top-left at (cueX − 0.55, cueY − 0.05) in cueSize units, 1.15
                // wide and 0.95 tall.
                Canvas.drawRect(primaryColor,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.55f) << 32 | Float.floatToRawIntBits(cueY - 0.05f * cueSize) & 4294967295L,
                        (long) Float.floatToRawIntBits(1.15f * cueSize) << 32 | Float.floatToRawIntBits(0.95f * cueSize) & 4294967295L);
                Canvas.drawRect(lightColor,
                        (long) Float.floatToRawIntBits(cueX - 0.28f * cueSize) << 32 | Float.floatToRawIntBits(cueY + cueSize * 0.12f) & 4294967295L,
                        (long) Float.floatToRawIntBits(cueSize * 0.55f) << 32 | Float.floatToRawIntBits(cueSize * 0.62f) & 4294967295L);
                // Two matching shadow blocks 0.74 cueSize apart below the main block. Each gets a
                // primary-colour cap drawn after it, 0.27 cueSize lower.
                Canvas.drawRect(shadowColor,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.62f) << 32 | Float.floatToRawIntBits(cueY + cueSize * 0.55f) & 4294967295L,
                        (long) Float.floatToRawIntBits(cueSize * 0.32f) << 32 | Float.floatToRawIntBits(cueSize * 0.42f) & 4294967295L);
                Canvas.drawRect(shadowColor,
                        (long) Float.floatToRawIntBits(cueX + cueSize * 0.12f) << 32 | Float.floatToRawIntBits(cueY + cueSize * 0.55f) & 4294967295L,
                        (long) Float.floatToRawIntBits(cueSize * 0.32f) << 32 | Float.floatToRawIntBits(cueSize * 0.42f) & 4294967295L);
                Canvas.drawRect(primaryColor,
                        (long) Float.floatToRawIntBits(cueX - 0.58f * cueSize) << 32 | Float.floatToRawIntBits(0.82f * cueSize + cueY) & 4294967295L,
                        (long) Float.floatToRawIntBits(0.28f * cueSize) << 32 | Float.floatToRawIntBits(cueSize * 0.16f) & 4294967295L);
                Canvas.drawRect(primaryColor,
                        (long) Float.floatToRawIntBits(cueX + cueSize * 0.16f) << 32 | Float.floatToRawIntBits(0.82f * cueSize + cueY) & 4294967295L,
                        (long) Float.floatToRawIntBits(0.28f * cueSize) << 32 | Float.floatToRawIntBits(cueSize * 0.16f) & 4294967295L);
                // Round part of radius 0.42 cueSize, 0.42 above and 0.12 left of centre. The light
                // block, peaks and dots after it are placed around this circle.
                CanvasScope.drawCircle(Canvas, primaryColor, cueSize * 0.42f,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.12f) << 32 | Float.floatToRawIntBits(cueY - cueSize * 0.42f) & 4294967295L, null, 120);
                Canvas.drawRect(lightColor,
                        (long) Float.floatToRawIntBits(cueX - 0.28f * cueSize) << 32 | Float.floatToRawIntBits(cueY - cueSize * 0.38f) & 4294967295L,
                        (long) Float.floatToRawIntBits(cueSize * 0.38f) << 32 | Float.floatToRawIntBits(0.28f * cueSize) & 4294967295L);
                // Each peak curves back to its own start point before close. Both are built first
                // and then filled in the shadow colour.
                ShapePath leftPeak = PathFactory.create();
                leftPeak.moveTo(cueX - 0.48f * cueSize, cueY - cueSize * 0.62f);
                leftPeak.quadTo(cueX - 0.85f * cueSize, cueY - 0.35f * cueSize, cueX - cueSize * 0.42f, cueY - 0.18f * cueSize);
                leftPeak.quadTo(cueX - 0.28f * cueSize, cueY - cueSize * 0.42f, cueX - 0.48f * cueSize, cueY - cueSize * 0.62f);
                leftPeak.close();
                ShapePath rightPeak = PathFactory.create();
                rightPeak.moveTo(cueX + 0.18f * cueSize, cueY - 0.68f * cueSize);
                rightPeak.quadTo(0.52f * cueSize + cueX, cueY - 0.28f * cueSize, cueX + cueSize * 0.12f, cueY - cueSize * 0.22f);
                rightPeak.quadTo(cueX + cueSize * 0.02f, cueY - 0.48f * cueSize, cueX + 0.18f * cueSize, cueY - 0.68f * cueSize);
                rightPeak.close();
                Canvas.drawPath(leftPeak, shadowColor);
                Canvas.drawPath(rightPeak, shadowColor);
                // The corner radius is packed twice, so x and y radii are equal.
                float corner = 0.06f * cueSize;
                Canvas.drawRoundRect(detailColor,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.38f) << 32 | Float.floatToRawIntBits(cueY - cueSize * 0.08f) & 4294967295L,
                        (long) Float.floatToRawIntBits(cueSize * 0.62f) << 32 | Float.floatToRawIntBits(0.14f * cueSize) & 4294967295L,
                        (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 4294967295L,
                        FillStyle.INSTANCE);
                // One spot size is shared by the warm dot and the highlight dot.
                float spotSize = cueSize * 0.09f;
                CanvasScope.drawCircle(Canvas, warmColor, spotSize,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.02f) << 32 | Float.floatToRawIntBits(cueY + cueSize * 0.08f) & 4294967295L, null, 120);
                long cueHighlight = ColorValue.highlight;
                CanvasScope.drawCircle(Canvas, cueHighlight, spotSize,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.22f) << 32 | Float.floatToRawIntBits(cueY - 0.48f * cueSize) & 4294967295L, null, 120);
                // This dark dot is half the highlight dot's radius and offset 0.02 right and 0.01
                // down, so a rim of the highlight stays visible around it.
                CanvasScope.drawCircle(Canvas, outlineColor, cueSize * 0.045f,
                        (long) Float.floatToRawIntBits(cueX - 0.2f * cueSize) << 32 | Float.floatToRawIntBits(cueY - 0.47f * cueSize) & 4294967295L, null, 120);
                CanvasScope.drawCircle(Canvas, outlineColor, cueSize * 0.08f,
                        (long) Float.floatToRawIntBits(cueX - cueSize * 0.02f) << 32 | Float.floatToRawIntBits(cueY - cueSize * 0.32f) & 4294967295L, null, 120);
                // Small translucent highlight on the larger dark circle drawn just before, offset
                // 0.02 cueSize left and 0.02 up.
                CanvasScope.drawCircle(Canvas, ColorValue.withAlpha(0.45f, cueHighlight), cueSize * 0.03f,
                        (long) Float.floatToRawIntBits(cueX - 0.04f * cueSize) << 32 | Float.floatToRawIntBits(cueY - cueSize * 0.34f) & 4294967295L, null, 120);
            }
        }
        // The hand is rotated around the dial centre by this many degrees, clockwise from the top:
        // at 0 it points straight up, at 180 straight down. It always reaches 0.88 x radius.
        float handValue = ((Number) this.fraction.read()).floatValue();
        // The pivot is the canvas centre, the same point as the dial centre, so the hand turns
        // about the hub.
        long pivot = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
        // The CanvasState supplies the save, the canvas, and the owner whose rotate applies the
        // turn.
        CanvasState drawContext = Canvas.getCanvasState();
        // Both the draw state and the canvas are saved before the transform. The finally block
        // restores even if a draw throws, so the rotation does not carry over to later drawing.
        long savedState = drawContext.save();
        drawContext.getCanvas().save();
        try {
            ((CanvasTransform) drawContext.owner).rotate(handValue, pivot);
            // The tip is computed straight up from the centre. The transform turns it around the
            // pivot, so the accent dot follows the tip.
            long handTip = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY - radius * 0.88f) & 4294967295L;
            // Hand line from centre to tip, width 0.035 radius (4.2 in the example), drawn after
            // every other layer so it stays on top.
            CanvasScope.drawLine(Canvas, GaugeColors.glow, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, handTip, radius * 0.035f, 480);
            // Small cap on the hand's base, drawn after the line so it covers the joint.
            CanvasScope.drawCircle(Canvas, hubColor, radius * 0.04f, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, null, 120);
            // Accent dot of radius 0.028 radius centred on the tip.
            CanvasScope.drawCircle(Canvas, hubAccent, radius * 0.028f, handTip, null, 120);
        } finally {
            CanvasRestorer.restore(drawContext, savedState);
        }
        // The Kotlin function type needs a return value; the drawing itself is the only effect.
        return Unit.INSTANCE;
    }
}
