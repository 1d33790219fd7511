// Stand-in for kotlin.text.StringsKt.isBlank: forwards to the real function.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
