// Stand-in for an androidx.compose.animation.core animation state: its value is already at the target (the stand-in's animations jump there).
package animation;

public final class AnimatedState {
    /** The value as a State. */
    public final Value valueState;

    public AnimatedState(float target) {
        valueState = new Value(target);
    }

    public static final class Value {
        private final Float value;

        Value(Float value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
