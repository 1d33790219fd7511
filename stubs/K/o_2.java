// Stand-in for androidx.compose.runtime.Composer: fills an Android ViewGroup with plain views and keeps the remembered slots between passes.
package K;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The composer every composable receives. Each pass builds the views again from the content; the
 * remembered slots stay, read and written in call order. Nothing is skipped.
 *
 * Entry point: {@code new o_2(viewGroup)}, then {@code compose(content)} with a content block
 * (composer, changed), e.g. a screen's restart lambda over the current state; call compose again
 * whenever that state changes. Call it on the main thread.
 */
public class o_2 extends composition.ComposeScope {
    private static final m0_2 NO_LOCALS = new m0_2() {
    };

    /** Compound key hash of the current group. */
    public int P;
    /** Inserting: false, since the slots outlive each pass (the views are made anew anyway). */
    public boolean O;
    /** Colour of a Text that names none (LocalContentColor); 16 = unspecified. */
    public long contentColor = 16L;

    private final ViewGroup root;
    private final ArrayList<ViewGroup> parents = new ArrayList<>();
    private final ArrayList<Integer> outerKeys = new ArrayList<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;

    public o_2(ViewGroup root) {
        this.root = root;
    }

    /**
     * Shows content in the root: the old views go and content builds them again. The view at the
     * place of the one that had focus (a field being typed into) gets it back, with its cursor.
     */
    public void compose(kotlin.jvm.functions.Function2 content) {
        View focused = root.findFocus();
        ArrayList<Integer> place = new ArrayList<>();
        // Compose keeps its nodes across recomposition, so focus survives; this stub rebuilds
        // every view, so it records the focused view's child-index path from the root, e.g. [2, 0]
        // for child 0 of the root's child 2, and follows that path again after content has run.
        for (View view = focused; view != null && view != root; view = (View) view.getParent()) {
            place.add(0, ((ViewGroup) view.getParent()).indexOfChild(view));
        }
        int cursor = focused instanceof EditText ? ((EditText) focused).getSelectionEnd() : -1;
        root.removeAllViews();
        parents.clear();
        parents.add(root);
        outerKeys.clear();
        P = 0;
        slot = 0;
        content.invoke(this, 0);
        View again = focused == null ? null : root;
        for (int index : place) {
            again = again instanceof ViewGroup && index < ((ViewGroup) again).getChildCount() ? ((ViewGroup) again).getChildAt(index) : null;
        }
        if (again != null && again.getClass() == focused.getClass() && again.requestFocus() && cursor >= 0) {
            ((EditText) again).setSelection(Math.min(cursor, ((EditText) again).length()));
        }
    }

    public Context context() {
        return root.getContext();
    }

    /** Adds view to the node being built, laid out as modifier says. */
    public void emit(View view, W.p_2 modifier) {
        parents.get(parents.size() - 1).addView(view);
        W.m_2.apply(modifier, view);
    }

    /** What body emits, gathered in a node of its own (for components labelled by their content). */
    public ViewGroup capture(Runnable body) {
        LinearLayout holder = new LinearLayout(context());
        parents.add(holder);
        body.run();
        parents.remove(parents.size() - 1);
        return holder;
    }

    /** The texts a captured node holds, joined by spaces. */
    public static String texts(ViewGroup node) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < node.getChildCount(); i++) {
            if (node.getChildAt(i) instanceof TextView) {
                text.append(text.length() > 0 ? " " : "").append(((TextView) node.getChildAt(i)).getText());
            }
        }
        return text.toString();
    }

    /** Skipping: never, so every body runs. */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd: not reached, since x() answers false. */
    public void N() {
    }

    /** startReplaceGroup(key). */
    public void S(int key) {
        outerKeys.add(P);
        P = 31 * P + key;
    }

    /** end: of a node (true) or of a group (false). */
    public void p(boolean node) {
        if (node) {
            parents.remove(parents.size() - 1);
        } else {
            P = outerKeys.remove(outerKeys.size() - 1);
        }
    }

    /** startReusableNode: a layout node, shown as a LinearLayout, becomes the parent of what follows. */
    public void U() {
        LinearLayout node = new LinearLayout(context());
        emit(node, null);
        parents.add(node);
    }

    /** createNode: U() has made it. */
    public void l(t0.y_2 factory) {
    }

    /** useNode: U() has made it. */
    public void e0() {
    }

    /** rememberedValue: the next slot, k_2.a (Empty) when it was never written. */
    public Object H() {
        // Slots are one flat list indexed by call order, so a remember reached on one pass but not
        // the next shifts every later slot; Compose's groups keep each slot tied to its place in
        // the code.
        if (slot == slots.size()) {
            slots.add(k_2.a);
        }
        return slots.get(slot++);
    }

    /** updateRememberedValue: writes the slot just read. */
    public void b0(Object value) {
        slots.set(slot - 1, value);
    }

    /** changed(value): whether the next slot held another value; it holds value now. */
    public boolean g(Object value) {
        if (Intrinsics.areEqual(H(), value)) {
            return false;
        }
        b0(value);
        return true;
    }

    /** consume(local): nothing provides locals here, so each gives its default. */
    public Object k(T0_2 local) {
        return local.defaultValue;
    }

    /** currentCompositionLocalMap: empty. */
    public m0_2 m() {
        return NO_LOCALS;
    }

    /** apply(value, setter) on the node being built. */
    public void apply(Object value, t0.g_2 setter) {
        setter.set(parents.get(parents.size() - 1), value);
    }
}
