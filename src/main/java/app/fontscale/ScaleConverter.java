/*
 * Two conversions, sp to dp and back; the scale between them is left to implementations.
 */
package app.fontscale;

/** Converts font sizes between sp and dp. */
public interface ScaleConverter {
    float convertSpToDp(float value);

    float convertDpToSp(float value);
}
