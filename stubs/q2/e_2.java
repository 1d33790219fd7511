// Stand-in for kotlin.text.StringsKt.isBlank under its R8 name.
package q2;

public final class e_2 {
    private e_2() {
    }

    public static boolean w(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
