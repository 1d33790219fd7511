// Stand-in for kotlin.enums.EnumEntries under its R8 name: the real interface.
package b2;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
