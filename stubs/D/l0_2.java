// Stand-in for Compose's TextPreparedSelectionState: the cached x of vertical cursor moves (a).
package D;

public class l0_2 {
    public Float a;
}
