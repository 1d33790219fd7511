// Stand-in for an R8-merged static holder: Compose Color.modulate (z).
package a;

public final class a_2 {
    private a_2() {
    }

    /** Color.modulate(alpha): the colour's alpha times alpha; alpha >= 1 or NaN keeps the colour. */
    public static long z(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        // Assumes the sRGB layout with alpha in the top byte; Compose packs other colour spaces
        // differently.
        float colorAlpha = ((color >>> 56) & 0xff) / 255f;
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(colorAlpha * alpha * 255) << 56);
    }
}
