// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
package S;

public final class j_2 {
    private j_2() {
    }

    public static d_2 d(int key, Object block, K.o_2 composer) {
        // A fresh lambda every call here; Compose remembers and reuses one.
        return new d_2(key, true, block);
    }
}
