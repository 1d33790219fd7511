// Stand-in for the library's throwIllegalStateException helper.
package diagnostics;

public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
