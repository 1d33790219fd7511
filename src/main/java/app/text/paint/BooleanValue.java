/*
 * Constant S0_2 holder whose getValue always returns the boxed boolean given at construction.
 */
package app.text.paint;

import K.S0_2;

public final class BooleanValue implements S0_2 {

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override // K.S0_2
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
