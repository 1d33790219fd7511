// Stand-in for androidx.compose.material3.ChipKt.FilterChip: a CheckBox, checked when selected, labelled by its label content.
package H;

import android.widget.CheckBox;

import kotlin.jvm.functions.Function0;

public final class z_2 {
    private z_2() {
    }

    /**
     * Modifier, icon, shape, colours and border go unused here; Compose's FilterChip applies them.
     */
    public static void a(boolean selected, Function0 onClick, S.d_2 label, Object modifier, boolean enabled,
                         Object leadingIcon, Object shape, Object colors, Object border, K.o_2 composer, int changed) {
        CheckBox chip = new CheckBox(composer.context());
        chip.setText(K.o_2.texts(composer.capture(() -> label.invoke(composer, 0))));
        chip.setChecked(selected);
        chip.setEnabled(enabled);
        chip.setOnClickListener(v -> onClick.invoke());
        composer.emit(chip, null);
    }
}
