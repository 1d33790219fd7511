// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxSize().
package androidx.compose.foundation.layout;

public class FillElement extends W.m_2 {
    public FillElement() {
        widthFraction = 1f;
        fillHeight = true;
    }
}
