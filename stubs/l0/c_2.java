// Stand-in for an R8-merged static holder: Compose KeyEvent.type (F).
package l0;

public final class c_2 {
    private c_2() {
    }

    /** KeyEventType: 2 key down, 1 key up, 0 unknown. */
    public static int F(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
