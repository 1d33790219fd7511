// Stand-in for androidx.compose.material3 ButtonKt/IconButtonKt: Button (a), IconButton (b), OutlinedButton (c), TextButton (d), each an android Button running onClick, labelled by what its content emits.
package H;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class t0_2 {
    private t0_2() {
    }

    /** Button; bits 1 and 2 of defaults: modifier and enabled not given. */
    public static void a(Function0 onClick, W.p_2 modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, Object contentPadding, S.d_2 content,
                         K.o_2 composer, int changed, int defaults) {
        // Shape, colours, elevation, border and padding are ignored; Compose's buttons draw with
        // them.
        button(onClick, (defaults & 2) == 0 ? modifier : null, enabled || (defaults & 4) != 0,
                () -> content.invoke(u.S_2.a, composer, 0), composer);
    }

    /** IconButton (its content takes no RowScope); bits 1 and 2 of defaults as for a. */
    public static void b(Function0 onClick, W.p_2 modifier, boolean enabled, Object colors, S.d_2 content,
                         K.o_2 composer, int changed, int defaults) {
        button(onClick, (defaults & 2) == 0 ? modifier : null, enabled || (defaults & 4) != 0,
                () -> content.invoke(composer, 0), composer);
    }

    /** OutlinedButton; its only content, the in-app sign-in label, was folded in by R8. */
    public static void c(Function0 onClick, W.p_2 modifier, boolean enabled, Object shape, Object colors,
                         Object elevation, Object border, K.o_2 composer, int changed) {
        button(onClick, modifier, enabled,
                () -> app.signin.buttons.AuthButtonSingletons.xiaomiAccountLambda.invoke(u.S_2.a, composer, 0), composer);
    }

    /** TextButton. */
    public static void d(Function0 onClick, W.p_2 modifier, boolean enabled, Object shape, Object colors,
                         Object border, S.d_2 content, K.o_2 composer, int changed) {
        button(onClick, modifier, enabled, () -> content.invoke(u.S_2.a, composer, 0), composer);
    }

    /** The label is the content's text, else its icons' descriptions; anything else it emits (a progress indicator) follows the button. */
    private static void button(Function0 onClick, W.p_2 modifier, boolean enabled, Runnable content, K.o_2 composer) {
        ViewGroup emitted = composer.capture(content);
        StringBuilder descriptions = new StringBuilder();
        for (int i = 0; i < emitted.getChildCount(); i++) {
            CharSequence description = emitted.getChildAt(i).getContentDescription();
            if (description != null) {
                descriptions.append(descriptions.length() > 0 ? " " : "").append(description);
            }
        }
        Button button = new Button(composer.context());
        String text = K.o_2.texts(emitted);
        button.setText(text.isEmpty() ? descriptions : text);
        if (descriptions.length() > 0) {
            button.setContentDescription(descriptions);
        }
        button.setEnabled(enabled);
        button.setOnClickListener(v -> onClick.invoke());
        composer.emit(button, modifier);
        // Views that are neither text nor described are emitted after the button as siblings;
        // Compose keeps all content inside the button.
        while (emitted.getChildCount() > 0) {
            View other = emitted.getChildAt(0);
            emitted.removeViewAt(0);
            if (!(other instanceof TextView) && other.getContentDescription() == null) {
                composer.emit(other, null);
            }
        }
    }
}
