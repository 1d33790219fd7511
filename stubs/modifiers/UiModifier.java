// Stand-in for androidx.compose.ui.Modifier under another name; W.p_2 extends it, so each modifier is both.
package modifiers;

public interface UiModifier {
}
