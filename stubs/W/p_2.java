// Stand-in for androidx.compose.ui.Modifier (also named modifiers.UiModifier); every value is a W.m_2.
package W;

public interface p_2 extends modifiers.UiModifier {
}
