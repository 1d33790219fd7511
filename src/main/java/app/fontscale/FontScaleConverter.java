/*
 * Converts values between two scales using paired tables, in which fromSpValues[i] belongs with
 * toDpValues[i]. Each direction passes the value, a source table and a target table to g_2.b, and
 * the reverse direction swaps the tables. equals and hashCode compare array contents, not
 * identity.
 */
package app.fontscale;

import C1.g_2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] from, float[] to) {
        // Rejects tables of different lengths or of length zero. The arrays are stored without
        // copying, so a caller that edits them later changes this converter and its hash code.
        if (from.length != to.length || from.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = from;
        this.toDpValues = to;
    }

    @Override
    public final float convertDpToSp(float value) {
        // Going from dp to sp, toDpValues is the source table and fromSpValues the target;
        // convertSpToDp swaps them.
        float[] sourceValues = this.toDpValues;
        return g_2.b(value, sourceValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float value) {
        float[] sourceValues = this.fromSpValues;
        return g_2.b(value, sourceValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter lin = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, lin.fromSpValues) && Arrays.equals(this.toDpValues, lin.toDpValues);
    }

    @Override
    public final int hashCode() {
        // Computed as hash(fromSpValues) * 31 + hash(toDpValues) with wrapping int arithmetic, so
        // two converters with equal table contents hash equally.
        int result = (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
        return result;
    }

    @Override
    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(fromText, "toString(...)");
        String toText = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(toText, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
