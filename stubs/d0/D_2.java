// Stand-in for androidx.compose.ui.graphics.ShaderBrush: a brush that makes an android Shader for a size.
package d0;

import android.graphics.Shader;

public abstract class D_2 extends j_2 {
    /** createShader(size), size packed as an Offset-style long (width, height). */
    public abstract Shader b(long size);
}
