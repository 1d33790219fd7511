// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource.
package s;

public interface j_2 {
    boolean tryEmit(Object interaction);
}
