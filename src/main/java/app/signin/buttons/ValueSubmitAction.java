/*
 * Binds a string to a one-argument callback so it can run with no arguments: each invoke passes
 * the same stored value to onSubmit and returns Unit.
 */
package app.signin.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final String value;

    public ValueSubmitAction(Function1 onSubmit, String value) {
        this.onSubmit = onSubmit;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        onSubmit.invoke(value);
        return Unit.INSTANCE;
    }
}
