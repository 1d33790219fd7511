/*
 * Builds one shared m_2 at class load. Its b gets e() only when h1.h_2.d() is true; otherwise b is
 * null.
 */
package app.text.paint;

import A0.m_2;

public final class FontLoaders {
    public static final m_2 fontLoader;

    static {
        m_2 loader = new m_2();
        loader.b = h1.h_2.d() ? loader.e() : null;
        fontLoader = loader;
    }
}
