// Stand-in for androidx.emoji2.text.EmojiCompat: this app never configures it.
package h1;

public final class h_2 {
    private h_2() {
    }

    /** isConfigured(). */
    public static boolean d() {
        // Always false, whereas the library's isConfigured returns true once EmojiCompat has been
        // initialised.
        return false;
    }
}
