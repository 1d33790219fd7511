// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy(space)).
package u;

/**
 * Only the space is kept, with no alignment.
 */
public final class h_2 {
    public final float space;

    public h_2(float space) {
        this.space = space;
    }
}
