// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (value, compareAndSet, and update = set value).
package flows;

public interface StateCell {
    Object getValue();

    boolean compareAndSet(Object expect, Object update);

    /** Sets the value; the first argument (an expected value) is always null at the call sites. */
    void update(Object expect, Object value);
}
