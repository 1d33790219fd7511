// Stand-in for Compose's outer NodeCoordinator: measure(constraints) keeps the constraints it was measured with.
package r0;

public class G_2 {
    public long constraints;

    /**
     * Only records the constraints and returns itself; Compose's measure also measures the node
     * and returns a placeable.
     */
    public Object d(long constraints) {
        this.constraints = constraints;
        return this;
    }
}
