// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (a = the scope content receives).
package n;

public interface k_2 {
    k_2 a = new k_2() {
    };
}
