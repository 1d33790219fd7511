// Stand-in for kotlin.text.CharsKt.checkRadix under its R8 name.
package q2;

public final class a_2 {
    private a_2() {
    }

    public static int b(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
