/*
 * The private constructor leaves INSTANCE as the only value, so every emission shares one object.
 */
package app.schedule;

/** Closes the in-app sign-in page, if one is open. */
public final class CloseAuthWeb implements UiEffect {
    public static final CloseAuthWeb INSTANCE = new CloseAuthWeb();

    private CloseAuthWeb() {
    }
}
