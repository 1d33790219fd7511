// Stand-in for androidx.compose.foundation.layout.PaddingValues.
package u;

/**
 * These are plain floats, so start and end do not follow layout direction.
 */
public final class L_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public L_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
