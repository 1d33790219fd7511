// Stand-in for the command body of Compose's TextFieldKeyInput.process (R8 kind 12): runs a KeyCommand on the prepared selection.
package D;

import E0.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import z.M_2;

public final class w_2 implements Function1 {
    private final M_2 command;

    public w_2(M_2 command, z.j0_2 keyInput, Ref.BooleanRef consumed, int kind) {
        this.command = command;
    }

    @Override
    public Object invoke(Object selection) {
        U_2 s = (U_2) selection;
        int start = L_2.min(s.f);
        int end = L_2.max(s.f);
        boolean collapsed = start == end;
        // Only these four commands act, one UTF-16 char at a time as if the text ran left to
        // right; Compose handles every command, by grapheme and layout direction.
        switch (command) {
            case LEFT_CHAR:
                start = collapsed ? Math.max(0, start - 1) : start;
                s.f = L_2.pack(start, start);
                break;
            case RIGHT_CHAR:
                end = collapsed ? Math.min(s.g.length(), end + 1) : end;
                s.f = L_2.pack(end, end);
                break;
            case DELETE_PREV_CHAR:
            case DELETE_NEXT_CHAR:
                if (collapsed && command == M_2.DELETE_PREV_CHAR) {
                    start = Math.max(0, start - 1);
                } else if (collapsed) {
                    end = Math.min(s.g.length(), end + 1);
                }
                s.g = s.g.substring(0, start) + s.g.substring(end);
                s.f = L_2.pack(start, start);
                break;
        }
        return Unit.INSTANCE;
    }
}
