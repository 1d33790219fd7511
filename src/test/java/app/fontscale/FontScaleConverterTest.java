/*
 * Checks FontScaleConverter's table lookup: exact round trips on a table where dp is 1.5 times sp,
 * and how values between, beyond and below the table's points convert.
 */
package app.fontscale;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FontScaleConverterTest {
    @Test
    public void convertsSpToDpAndBack() {
        float[] sp = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
        float[] dp = new float[sp.length];
        for (int i = 0; i < sp.length; i++) {
            dp[i] = sp[i] * 1.5f;
        }
        ScaleConverter converter = new FontScaleConverter(sp, dp);
        assertEquals(27f, converter.convertSpToDp(18f), 1e-4f);
        assertEquals(18f, converter.convertDpToSp(27f), 1e-4f);
    }

    @Test
    public void interpolatesBetweenPointsAndBeyondTheEnds() {
        FontScaleConverter converter = new FontScaleConverter(new float[] {10f, 20f}, new float[] {15f, 40f});
        // Between sp 10 and 20 the slope is 2.5, so 15 gives 15 + 2.5 × 5 = 27.5.
        assertEquals(27.5f, converter.convertSpToDp(15f), 1e-4f);
        // Beyond the ends the end ratio applies: 5 × 15/10 = 7.5 and 30 × 40/20 = 60; -15 mirrors
        // 15 to -27.5.
        assertEquals(7.5f, converter.convertSpToDp(5f), 1e-4f);
        assertEquals(60f, converter.convertSpToDp(30f), 1e-4f);
        assertEquals(-27.5f, converter.convertSpToDp(-15f), 1e-4f);
    }
}
