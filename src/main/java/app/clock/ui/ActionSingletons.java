/*
 * Builds three shared wrappers once, in the static initializer, each pairing a fixed int key and
 * false with one content singleton from this package.
 */
package app.clock.ui;

public abstract class ActionSingletons {
    public static final S.d_2 signOutLambda;
    public static final S.d_2 idealTimingLambda;
    public static final S.d_2 syncNowLambda;
    static {
        SignOutContent content = SignOutContent.idealTiming;
        S.d_2 polymorphic = new S.d_2(1336027851, false, content);
        signOutLambda = polymorphic;
        SignOutContent other = SignOutContent.signOut;
        idealTimingLambda = new S.d_2(-1960728478, false, other);
        SyncNowButton button = SyncNowButton.syncNow;
        syncNowLambda = new S.d_2(-389527504, false, button);
    }
}
