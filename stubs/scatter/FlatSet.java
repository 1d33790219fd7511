// Stand-in for androidx.collection.MutableScatterSet: elements kept in the ScatterSet slot layout
// (metadata longs of eight control bytes: 0x80 empty, 0xFF the end sentinel, below 0x80 a full slot).
package scatter;

import java.util.Arrays;

public class FlatSet {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements;
    public long[] metadata;

    public FlatSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
        metadata = emptyMetadata(capacity);
    }

    /** Metadata for capacity slots (2^n - 1): all empty, the sentinel byte at index capacity. */
    public static long[] emptyMetadata(int capacity) {
        long[] metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        setControl(metadata, capacity, 0xFF);
        return metadata;
    }

    public static void setControl(long[] metadata, int slot, int control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | ((long) control << shift);
    }

    public static boolean isFull(long[] metadata, int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xFF) < 0x80;
    }

    /**
     * Scans every slot in turn, while MutableScatterSet probes from the element's hash, so lookups
     * here grow with capacity.
     */
    private int find(Object element) {
        for (int slot = 0; slot < elements.length; slot++) {
            if (isFull(metadata, slot) && elements[slot].equals(element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        for (int slot = 0; slot < elements.length; slot++) {
            if (!isFull(metadata, slot)) {
                elements[slot] = element;
                setControl(metadata, slot, element.hashCode() & 0x7F);
                return true;
            }
        }
        Object[] old = elements;
        allocate(old.length * 2 + 1);
        for (Object e : old) {
            add(e);
        }
        return add(element);
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        elements[slot] = null;
        // Writes the empty byte 0x80; MutableScatterSet writes the deleted byte 0xFE, so its probe
        // chains keep going past the slot.
        setControl(metadata, slot, 0x80);
        return true;
    }

    public void clear() {
        allocate(elements.length);
    }
}
