/*
 * Checks how StyledTextPaint turns brushes, colours, draw styles, blend modes, shadows and
 * decorations into an Android Paint's state, and how ParagraphPainterKt sets alpha and lays
 * paragraphs down a canvas. pack() puts two floats in one long, the layout GradientBrush unpacks
 * to size its gradient. GradientBrush records every shader it builds, so tests can count them and
 * compare the paint's shader by identity.
 */
package app.text.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.BlendMode;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A plain Application runs in place of the app's own, so the app's start-up does not run for these
 * paint tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyledTextPaintTest {
    private static long pack(float x, float y) {
        // x fills the high 32 bits and y the low 32. The mask stops a negative y's sign extension
        // from overwriting x's bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** A shader brush that keeps the shaders it makes. */
    static final class GradientBrush extends d0.D_2 {
        /**
         * Every shader built, in order, so a second build at a new size appears as a second entry.
         */
        final List<Shader> made = new ArrayList<>();

        @Override
        public Shader b(long size) {
            // A horizontal gradient as wide as the high half of size, from colour 0 to colour -1.
            made.add(new LinearGradient(0, 0, Float.intBitsToFloat((int) (size >>> 32)), 0, 0, -1, Shader.TileMode.CLAMP));
            return made.get(made.size() - 1);
        }
    }

    @Test
    public void brushAppliedTwiceAtOneSizeBuildsOneShader() {
        StyledTextPaint paint = new StyledTextPaint(0);
        GradientBrush brush = new GradientBrush();
        paint.applyBrush(brush, pack(100f, 20f), 0.5f);
        // The same brush at the same size is expected to reuse the shader it already built.
        paint.applyBrush(brush, pack(100f, 20f), 0.5f);
        assertEquals(1, brush.made.size());
        assertSame(brush.made.get(0), paint.getShader());
        // An alpha of 0.5 gives 0.5 × 255 = 127.5, which rounds to 128.
        assertEquals(128, paint.getAlpha());

        // A new size builds a second shader, which then replaces the first on the paint.
        paint.applyBrush(brush, pack(50f, 20f), 1f);
        assertSame(brush.made.get(1), paint.getShader());
    }

    @Test
    public void brushBranches() {
        StyledTextPaint paint = new StyledTextPaint(0);
        GradientBrush brush = new GradientBrush();
        // an unspecified size makes no shader
        paint.applyBrush(brush, 0x7FC000007FC00000L, 1f);
        assertTrue(brush.made.isEmpty());
        assertNull(paint.getShader());

        paint.applyBrush(brush, pack(10f, 10f), 1f);
        // a solid brush becomes the colour, its alpha modulated, and drops the shader
        paint.applyBrush(new d0.H_2(0xFF336699L << 32), pack(10f, 10f), 0.5f);
        // The brush alpha 0.5 scales the colour's alpha byte from 0xFF to 0x80.
        assertEquals(0x80336699, paint.getColor());
        assertNull(paint.getShader());
        paint.applyColor(16L);
        assertEquals(0x80336699, paint.getColor());
        // Sets a shader again so that the null brush below has one to remove.
        paint.applyBrush(brush, pack(10f, 10f), 1f);
        paint.applyBrush(null, 0L, 1f);
        assertNull(paint.getShader());
    }

    /**
     * Every style setter writes to the same paint in turn, and each check reads the paint's
     * current state.
     */
    @Test
    public void drawStyleShadowDecorationAndBlendModeReachThePaint() {
        StyledTextPaint paint = new StyledTextPaint(0);
        // The test expects a stroke of width 4 and miter 2 with a round cap and a bevel join from
        // this style.
        paint.applyDrawStyle(new f0.h_2(4f, 2f, 1, 2));
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(4f, paint.getStrokeWidth(), 0f);
        assertEquals(2f, paint.getStrokeMiter(), 0f);
        assertEquals(Paint.Cap.ROUND, paint.getStrokeCap());
        assertEquals(Paint.Join.BEVEL, paint.getStrokeJoin());
        // The other style switches the paint back to fill.
        paint.applyDrawStyle(f0.g_2.a);
        assertEquals(Paint.Style.FILL, paint.getStyle());

        paint.applyMode(0);
        assertEquals(BlendMode.CLEAR, paint.getBlendMode());
        paint.applyMode(14);
        assertEquals(BlendMode.SCREEN, paint.getBlendMode());

        paint.applyShadow(new d0.E(0xFFFF0000L << 32, pack(2f, 3f), 0f));
        // A zero blur still keeps a shadow layer, because Android removes the layer when the
        // radius is 0; the smallest positive float is used instead.
        assertEquals(Float.MIN_VALUE, paint.getShadowLayerRadius(), 0f);
        assertEquals(3f, paint.getShadowLayerDy(), 0f);
        assertEquals(0xFFFF0000, paint.getShadowLayerColor());
        paint.applyShadow(new d0.E(0xFF000000L << 32, 0L, 0f)); // equal to E.d
        // A shadow equal to the default one removes the layer, leaving a radius of 0.
        assertEquals(0f, paint.getShadowLayerRadius(), 0f);

        paint.applyDecoration(new P0.l_2(3));
        assertTrue(paint.isUnderlineText() && paint.isStrikeThruText());
        // A second decoration replaces the first rather than adding to it, so underline is off
        // again.
        paint.applyDecoration(new P0.l_2(2));
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void paintAlphaAndParagraphDrawing() {
        TextPaint paint = new TextPaint();
        // The fraction is scaled to 0..255: 0.5 gives 128, NaN leaves the alpha as it was, and
        // values outside 0..1 clamp to 255 and 0.
        ParagraphPainterKt.setPaintAlpha(paint, 0.5f);
        assertEquals(128, paint.getAlpha());
        ParagraphPainterKt.setPaintAlpha(paint, Float.NaN);
        assertEquals(128, paint.getAlpha());
        ParagraphPainterKt.setPaintAlpha(paint, 2f);
        assertEquals(255, paint.getAlpha());
        ParagraphPainterKt.setPaintAlpha(paint, -1f);
        assertEquals(0, paint.getAlpha());

        List<String> log = new ArrayList<>();
        // The canvas lambda logs only its second argument, the vertical offset, so the log shows
        // how far each line moves down.
        d0.l_2 canvas = (dx, dy) -> log.add("move " + dy);
        List<E0.s_2> lines = new ArrayList<>();
        // Two paragraphs of different heights, so each move can be matched with the paragraph that
        // preceded it.
        for (float height : new float[] {10f, 14f}) {
            lines.add(new E0.s_2(new E0.s_2.Paragraph() {
                @Override
                public void g(d0.l_2 c, d0.j_2 brush, float alpha, d0.E shadow, P0.l_2 decoration, f0.e_2 drawStyle) {
                    log.add("paint " + height);
                }

                @Override
                public float b() {
                    return height;
                }
            }));
        }
        ParagraphPainterKt.drawLines(new E0.q_2(lines), canvas, null, 1f, null, null, null);
        // Each paragraph is painted and then the canvas moves down by that paragraph's height
        // before the next one.
        assertEquals(List.of("paint 10.0", "move 10.0", "paint 14.0", "move 14.0"), log);
    }

    @Test
    public void measureLambdaAndEmojiFontDefaults() {
        r0.G_2 outer = new r0.G_2();
        // Invoking the supplier hands 42 on to the outer object's constraints.
        new BrushSupplier(1, 42L, new t0.P_2(outer)).invoke();
        assertEquals(42L, outer.constraints);

        assertNull(FontLoaders.fontLoader.b);
        assertEquals(Boolean.FALSE, ParagraphPainterKt.defaultShaderValue.getValue());
    }
}
