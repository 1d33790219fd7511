// Stand-in for kotlin.ResultKt.throwOnFailure: forwards to the real function.
package outcome;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
