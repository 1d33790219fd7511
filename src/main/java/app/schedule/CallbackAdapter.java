/*
 * Runs one of nine behaviours chosen by kind: four writers of a text field into the WakeViewModel
 * login state, a boolean handler that either calls I0 or launches a coroutine per stored entry, a
 * Throwable forwarder, a listener registration, a focus-move search and a hardware key handler.
 * Kinds 0 to 6 return Unit, while 7 and every other value return a Boolean. A caller must
 * therefore expect the result type of the kind it built. Receiver and argument are cast without
 * checks, so a mismatched kind fails with ClassCastException at the first cast.
 */
package app.schedule;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import app.signin.buttons.LoginUiState;

import D.U_2;
import D.l0_2;
import D.w_2;

import E0.L_2;

import d0.B_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import l.A_2;
import l.E;

import p.e_2;
import p.v_2;

import r2.W_2;

import s.l_2;

import z.G_2;
import z.M_2;
import z.j0_2;
import z.u0_2;
import z.v0;

/**
 * One adapter serves several bound callbacks. The kind field picks the branch in invoke, and
 * each branch casts the receiver and the argument to its own types, so kind must match the
 * receiver given to the constructor.
 */
public final class CallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Read on every invoke. Values 0 to 7 each have a case, and any other value falls through to
     * the key handler in default.
     */
    public final int kind;

    /**
     * The first six arguments pass unchanged to FunctionReferenceImpl, which stores the bound
     * receiver that invoke reads back as this.receiver.
     */
    public CallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                WakeViewModel wakeViewModel = (WakeViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = wakeViewModel.wakeSettingsState;
                // The loop exits only when i returns true for the copy built from the value just
                // read. In copy a set mask bit keeps the current field. Here 1021 is
                // 0b01111111101, so argument 1 (text) and argument 10 (null) are written.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, text, null, null, null, null, false, false, false, null, null, 1021))) {
                        return unit;
                    }
                }
            }
            case 1: {
                String text = (String) obj;
                WakeViewModel wakeViewModel = (WakeViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = wakeViewModel.wakeSettingsState;
                // Same retry loop as case 0. A failed compareAndSet means another writer changed
                // the state after getValue, so the copy is rebuilt from the newer value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 1019 is 0b01111111011. Bits 2 and 10 are clear, so argument 2 takes the
                    // text and argument 10 is written as null.
                    if (mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, text, null, null, null, false, false, false, null, null, 1019))) {
                        return unit;
                    }
                }
            }
            case 2: {
                String text = (String) obj;
                WakeViewModel wakeViewModel = (WakeViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = wakeViewModel.wakeSettingsState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 2039 is 0b11111110111 and only bit 3 is clear. Argument 3 takes the
                    // text and, unlike the other text branches, argument 10 keeps its current
                    // value.
                    if (mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, null, text, null, null, false, false, false, null, null, 2039))) {
                        return unit;
                    }
                }
            }
            case 3: {
                String text = (String) obj;
                WakeViewModel wakeViewModel = (WakeViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = wakeViewModel.wakeSettingsState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 1007 is 0b01111101111. Bits 4 and 10 are clear, so argument 4 takes the
                    // text and argument 10 becomes null.
                    if (mutableStateFlow.compareAndSet(value, LoginUiState.copy((LoginUiState) value, null, null, null, null, text, null, false, false, false, null, null, 1007))) {
                        return unit;
                    }
                }
            }
            case 4: {
                boolean booleanValue = (Boolean) obj;
                v_2 requestOwner = (v_2) this.receiver;
                // True only calls I0. False launches work only when t is not null, but E.a() runs
                // either way, after any launches.
                if (booleanValue) {
                    requestOwner.I0();
                } else {
                    s.j_2 pendingRequests = requestOwner.t;
                    A_2 objectMap = requestOwner.E;
                    if (pendingRequests != null) {
                        Object[] values = objectMap.c;
                        long[] metadata = objectMap.a;
                        // length is the index of the last group walked. A metadata length of 2
                        // gives 0 and one group is read, and a length below 2 skips the walk.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // walk the control bytes group by group and visit every occupied slot
                            while (true) {
                                long j = metadata[i];
                                // The masked word equals 0x8080808080808080 only when every byte
                                // has its top bit set and its lowest bit clear. Such a group has
                                // no byte below 128, so the per-byte loop would act on nothing and
                                // is skipped.
                                if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // slots is 8 while i < length and 7 when i == length. For i -
                                    // length = 0, ~0 >>> 31 is 1, while for a negative difference
                                    // it is 0.
                                    int slots = 8 - ((~(i - length)) >>> 31);
                                    for (int k = 0; k < slots; k++) {
                                        long controlByte = j & 255;
                                        if (controlByte < 128) {
                                            // Group i, slot k maps to values index i * 8 + k. For
                                            // example, group 2, slot 3 reads values[19].
                                            l_2 pendingRequest = (l_2) values[(i << 3) + k];
                                            BuildersKt.launch(requestOwner.s0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new e_2(requestOwner, pendingRequest, null));
                                        }
                                        // Shifting right by 8 brings the next slot's control byte
                                        // into the low byte tested above.
                                        j >>= 8;
                                    }
                                    // Only the last group has 7 slots, so this ends the walk after
                                    // it. When the mask test skips the last group, the i == length
                                    // check below ends it instead.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    objectMap.a();
                }
                return unit;
            }
            case 5: {
                ((W_2) this.receiver).l((Throwable) obj);
                return unit;
            }
            case 6: {
                Function0 listenerEntry = (Function0) obj;
                E handlerList = ((u0.t_2) this.receiver).u0_3;
                // a is called only when f returns a negative number for the entry. Unit is
                // returned either way.
                if (handlerList.f(listenerEntry) < 0) {
                    handlerList.a(listenerEntry);
                }
                return unit;
            }
            case 7: {
                int direction = ((b0.c_2) obj).a;
                u0.t_2 focusHost = (u0.t_2) this.receiver;
                // Directions 7 and 8 are answered false before any mapping, so they never reach C
                // or the exception below.
                if (direction == 7 || direction == 8) {
                    return Boolean.FALSE;
                }
                Number androidDirection = b0.f_2.C(direction);
                // A direction that C cannot map throws instead of giving false.
                if (androidDirection == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int intValue = androidDirection.intValue();
                c0.c_2 currentBounds = focusHost.w();
                // With no current bounds, the search starts from the view that holds focus.
                // Otherwise it starts from those bounds converted to an android Rect.
                Rect rect = currentBounds != null ? B_2.r(currentBounds) : null;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View nextFocus = rect == null ? focusFinder.findNextFocus(focusHost, focusHost.findFocus(), intValue) : focusFinder.findNextFocusFromRect(focusHost, rect, intValue);
                // No candidate view gives false. A found view gives whatever z returns for it with
                // the same direction and rect.
                return Boolean.valueOf(nextFocus != null ? b0.f_2.z(nextFocus, intValue, rect) : false);
            }
            default: {
                KeyEvent keyEvent = ((l0.b_2) obj).a;
                j0_2 keyInput = (j0_2) this.receiver;
                J0.a_2 commitText = null;
                // Only key-down events (action 0) with a printable character can produce text. A
                // key with no character yields 0, which isISOControl rejects, so it goes to the
                // command path below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    G_2 deadKeys = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is Android's KeyCharacterMap.COMBINING_ACCENT flag, so masking
                    // it off leaves the accent character alone.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // an accent key: remember it and combine it with the next key press
                        deadKeys.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingAccent = deadKeys.a;
                        if (pendingAccent != null) {
                            // The stored accent is used up by this press whether or not it
                            // combines. getDeadChar returns 0 when no combined character exists,
                            // and then the plain character is typed.
                            deadKeys.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // The string holds a single code point, so a character above U+FFFF
                        // becomes two UTF-16 units.
                        commitText = new J0.a_2(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    }
                }
                l0_2 composingHolder = keyInput.f;
                boolean editable = keyInput.d;
                if (commitText != null) {
                    // Typed text on a non-editable field is reported as unhandled rather than
                    // falling through to the command path.
                    if (!editable) {
                        return Boolean.FALSE;
                    }
                    keyInput.a(CollectionsKt.listOf(commitText));
                    composingHolder.a = null;
                    return Boolean.TRUE;
                }
                if (l0.c_2.F(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                M_2 command = keyInput.j.a(keyEvent);
                // The event stays unhandled if no command exists for the key, or if the command
                // has d set and the field is not editable.
                if (command == null || (command.d && !editable)) {
                    return Boolean.FALSE;
                }
                // consumed starts true and is passed to the operation, which may set it false. Its
                // final value is what this branch returns.
                Ref.BooleanRef consumed = new Ref.BooleanRef();
                consumed.element = true;
                w_2 elementOperation = new w_2(command, keyInput, consumed, 12);
                u0_2 layout = keyInput.a.d();
                J0.w_2 currentValue = keyInput.c;
                J0.p_2 offsetMapping = keyInput.g;
                U_2 editScope = new U_2(currentValue, offsetMapping, layout, composingHolder);
                elementOperation.invoke(editScope);
                // A new value goes to k only when the selection (f against b) or g against a
                // differs. A command that changes neither sends no update.
                if (!L_2.a(editScope.f, currentValue.b) || !Intrinsics.areEqual(editScope.g, currentValue.a)) {
                    long selection = editScope.f;
                    J0.w_2 newValue = J0.w_2.a(currentValue, editScope.g, selection, 4);
                    keyInput.k.invoke(newValue);
                }
                // undoState.e is set after every command that ran, whether it changed anything or
                // was consumed.
                v0 undoState = keyInput.h;
                if (undoState != null) {
                    undoState.e = true;
                }
                return Boolean.valueOf(consumed.element);
            }
        }
    }
}
