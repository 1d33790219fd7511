// Stand-in for androidx.compose.foundation.text.KeyboardOptions (keyboardType 3 = Number, 7 = Password).
package z;

public final class T_2 {
    public final int keyboardType;

    public T_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
