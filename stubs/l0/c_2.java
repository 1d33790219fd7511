// Stand-in for an R8-merged static holder: kotlin.ResultKt.createFailure (r).
package l0;

public final class c_2 {
    private c_2() {
    }

    public static Object r(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
