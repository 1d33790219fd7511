// Stand-in for androidx.compose.material3 OutlinedTextField: an EditText whose edits call onValueChange, its label as the hint.
package H;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class k0_2 {
    private k0_2() {
    }

    public static void a(String value, Function1 onValueChange, W.p_2 modifier, boolean enabled, Object textStyle,
                         S.d_2 label, J0.q_2 visualTransformation, z.T_2 keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
                         K.o_2 composer, int changed, int changed1, int defaults) {
        EditText field = new EditText(composer.context());
        field.setHint(K.o_2.texts(composer.capture(() -> label.invoke(composer, 0))));
        field.setSingleLine(singleLine);
        if (keyboardOptions != null) {
            // Keyboard types other than 3 all give password text; Compose uses each type as given.
            field.setInputType(keyboardOptions.keyboardType == 3 ? InputType.TYPE_CLASS_NUMBER
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (visualTransformation != null) {
            // Any transformation masks the text as a password, unlike Compose.
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        field.setText(value);
        field.setEnabled(enabled);
        // Watched only from here on, so setting the value above is not reported back.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text stays even if value is not updated, unlike Compose.
                onValueChange.invoke(s.toString());
            }
        });
        composer.emit(field, modifier);
    }
}
