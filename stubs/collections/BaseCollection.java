// Stand-in for kotlin.collections.AbstractCollection: the real base class.
package collections;

public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
