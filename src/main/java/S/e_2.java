/*
 * Holds one mutable int and prints it with its hash code in hex, e.g. a = 5 with hash 255 gives
 * "IntRef(element = 5)@ff".
 */
package S;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class e_2 {
    public int a = 0;

    @Override
    public final String toString() {
        int i = a;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        return "IntRef(element = " + i + ")@" + num;
    }
}
