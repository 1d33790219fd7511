package app.text.paint;

import r2.D_2;

import w2.n_2;

/**
 * Holds the default style, assigned once in the static initializer.
 */
public abstract class TextDefaults {
    public static final s2.e_2 defaultTextStyle;

    static {
        // Reading D_2.a initializes its class before n_2.a is read.
        y2.e_2 initialized = D_2.a;
        defaultTextStyle = n_2.a;
    }
}
