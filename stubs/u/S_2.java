// Stand-in for androidx.compose.foundation.layout.RowScope (a = RowScopeInstance).
package u;

public interface S_2 {
    S_2 a = new S_2() {
    };
}
