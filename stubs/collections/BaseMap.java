// Stand-in for kotlin.collections.AbstractMap: the real base class.
package collections;

public abstract class BaseMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
