// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation.
package J0;

public final class q_2 {
}
