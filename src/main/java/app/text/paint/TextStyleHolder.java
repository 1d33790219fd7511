/*
 * Plain holder that pairs an i0_2 typeface value with an m_2 font spec, both stored as given.
 */
package app.text.paint;

import A0.m_2;

import K.i0_2;

public final class TextStyleHolder {
    public final i0_2 typeface;
    public final m_2 fontSpec;

    public TextStyleHolder(i0_2 typeface, m_2 fontSpec) {
        this.typeface = typeface;
        this.fontSpec = fontSpec;
    }
}
