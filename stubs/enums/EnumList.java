// Stand-in for kotlin.enums.EnumEntries (same list as b2.b_2), backed by the real enumEntries.
package enums;

import java.util.AbstractList;
import java.util.List;

public interface EnumList<E extends Enum<E>> extends b2.b_2<E> {
    /** The entries of an enum, in declaration order, as kotlin's enumEntries gives them. */
    static <E extends Enum<E>> EnumList<E> of(E[] values) {
        List<E> entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
        class Entries extends AbstractList<E> implements EnumList<E> {
            @Override
            public E get(int index) {
                return entries.get(index);
            }

            @Override
            public int size() {
                return entries.size();
            }
        }
        return new Entries();
    }
}
