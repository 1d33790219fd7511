package app.text.paint;

import r2.D_2;

import w2.n_2;

/**
 * Holds the default style, assigned once in the static initializer.
 */
public abstract class TextDefaults {
    public static final kotlinx.coroutines.MainCoroutineDispatcher defaultTextStyle;

    static {
        // Reading D_2.a initializes its class before n_2.a is read.
        kotlinx.coroutines.CoroutineDispatcher initialized = D_2.a;
        defaultTextStyle = n_2.a;
    }
}
