// Stand-in for kotlin.text.StringsKt (isBlank, trim): forwards to the real functions.
package text;

public final class StringTools {
    private StringTools() {
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
