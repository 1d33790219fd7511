// Stand-in for androidx.collection.MutableLongObjectMap: entries kept in the scatter layout
// (a metadata, b keys, c values; see scatter.FlatSet for the control bytes).
package l;

import scatter.FlatSet;

public class A_2 {
    public long[] a = FlatSet.emptyMetadata(7);
    public long[] b = new long[7];
    public Object[] c = new Object[7];

    public void put(long key, Object value) {
        int free = -1;
        for (int slot = 0; slot < b.length; slot++) {
            if (FlatSet.isFull(a, slot)) {
                if (b[slot] == key) {
                    c[slot] = value;
                    return;
                }
            } else if (free < 0) {
                free = slot;
            }
        }
        if (free < 0) {
            long[] keys = b;
            Object[] values = c;
            // The table grows only once every slot is taken, to 2n+1 slots (7 becomes 15). The
            // library's scatter map grows earlier, when it reaches its load-factor limit.
            resize(keys.length * 2 + 1);
            for (int slot = 0; slot < keys.length; slot++) {
                put(keys[slot], values[slot]);
            }
            put(key, value);
            return;
        }
        b[free] = key;
        c[free] = value;
        FlatSet.setControl(a, free, Long.hashCode(key) & 0x7F);
    }

    private void resize(int capacity) {
        a = FlatSet.emptyMetadata(capacity);
        b = new long[capacity];
        c = new Object[capacity];
    }

    /** clear(). */
    public void a() {
        resize(b.length);
    }
}
