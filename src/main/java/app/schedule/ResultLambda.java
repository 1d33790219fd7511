/*
 * One-argument callback with three jobs chosen by kind. Kind 0 handles the result of the sign-in
 * web activity for a WakeViewModel. Kind 1 formats one element for a collection's string form, and
 * any other kind formats a map entry as key=value. Both formatting cases print a placeholder
 * instead of recursing when the collection or map contains itself.
 */
package app.schedule;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.signin.buttons.LoginUiState;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import resultapi.LaunchResult;

public final class ResultLambda implements Function1 {
    public final int kind;
    public final Object value;

    public ResultLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WakeViewModel wakeViewModel = (WakeViewModel) this.value;
                LaunchResult activityResult = (LaunchResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                MutableStateFlow loginState = wakeViewModel.wakeSettingsState;
                int i = activityResult.resultCode;

                LoginUiState current;
                LoginUiState copy;
                // -1 is RESULT_OK; a result code of 1 leaves the state untouched.
                if (i == -1) {
                    Intent intent = activityResult.data;
                    // A missing intent and a missing extra both become an empty string, so one
                    // isBlank test covers both cases.
                    String stringExtra = intent != null ? intent.getStringExtra("pass_token") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    String stringExtra2 = intent != null ? intent.getStringExtra("user_id") : null;
                    if (stringExtra2 == null) {
                        stringExtra2 = "";
                    }
                    String stringExtra3 = intent != null ? intent.getStringExtra("device_id") : null;
                    // The device id may stay empty; it does not block sign-in.
                    String stringExtra4 = stringExtra3 != null ? stringExtra3 : "";
                    // Sign-in starts only when both the pass token and the user id are non-blank;
                    // otherwise the OK result is dropped with no state change.
                    if (!StringsKt.isBlank(stringExtra) && !StringsKt.isBlank(stringExtra2)) {
                        String region = ((LoginUiState) loginState.getValue()).region;
                        // The coroutine runs in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(wakeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassTokenSignInCoroutine(wakeViewModel, stringExtra, stringExtra2, region, stringExtra4, null));
                    }
                } else if (i != 1) {
                    // Other codes, such as 0 for a cancelled activity, act only while the state is
                    // waiting for the browser.
                    if (((LoginUiState) loginState.getValue()).waitingBrowser) {
                        wakeViewModel.clearSchedule();
                        // Retries until compareAndSet wins, so a concurrent update is not lost.
                        // Mask 1023 keeps the first ten fields and applies only the message
                        // argument.
                        while (true) {
                            current = (LoginUiState) loginState.getValue();
                            copy = LoginUiState.copy(current, null, null, null, null, null, null, false, false, false, null, "Sign-in cancelled", 1023);
                            if (loginState.compareAndSet(current, copy)) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Identity check: an element that is the collection itself prints as the
                // placeholder, which stops infinite recursion.
                return obj == (AbstractCollection) this.value ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap box = (AbstractMap) this.value;
                // Both key and value are checked against the map; for example, an entry whose
                // value is the map itself gives a=(this Map).
                StringBuilder append = new StringBuilder().append(entry.getKey() == box ? "(this Map)" : String.valueOf(entry.getKey())).append('=');
                Object value = entry.getValue();
                return append.append(value == box ? "(this Map)" : String.valueOf(value)).toString();
        }
    }
}
