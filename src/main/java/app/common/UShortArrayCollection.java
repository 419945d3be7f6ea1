/*
 * Read-only Collection view over a short array whose elements are exposed as UShortBox wrappers.
 * size and isEmpty read the array's length, contains unwraps its argument and scans the array, and
 * iteration goes through an ArrayIterator. Every mutating method throws
 * UnsupportedOperationException. hashCode and toString use the array's contents.
 */
package app.common;

import iterators.ArrayIterator;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import markers.ReadOnlyMarker;

public final class UShortArrayCollection implements Collection, ReadOnlyMarker {
    /**
     * This is the array passed to the constructor, kept without a copy, so later writes through
     * the caller's reference show up in this collection.
     */
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean contains(Object obj) {
        // Only a UShortBox can match. Any other type, or null, gives false.
        if (!(obj instanceof UShortBox)) {
            return false;
        }
        short element = ((UShortBox) obj).data;
        short[] array = this.storage;
        int length = array.length;
        int i3 = 0;
        // Linear scan in which i3 ends at the first matching index or -1. For example, storage {3,
        // 7} and element 7 stops at 1. The shorts are compared by their raw bits, so reading them
        // as unsigned changes no result.
        while (true) {
            if (i3 >= length) {
                i3 = -1;
                break;
            } else if (element == array[i3]) {
                break;
            } else {
                i3++;
            }
        }
        return i3 >= 0;
    }

    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = (Iterable) collection;
        // An empty argument collection counts as contained.
        if (!((Collection) iterable).isEmpty()) {
            for (Object element : iterable) {
                // Each element must be a UShortBox that occurs in the array, and the first miss
                // returns false.
                if (!(element instanceof UShortBox) || !contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean equals(Object obj) {
        // Intrinsics.areEqual falls back to the arrays' own equals, which is identity. So this is
        // true only when both views wrap the same array object, even though hashCode is based on
        // contents.
        return (obj instanceof UShortArrayCollection) && Intrinsics.areEqual(this.storage, ((UShortArrayCollection) obj).storage);
    }

    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    public boolean isEmpty() {
        // A zero-length array gives an empty collection, and contains is then false for every
        // argument.
        return this.storage.length == 0;
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(4, this.storage);
    }

    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int size() {
        return this.storage.length;
    }

    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public String toString() {
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ')';
    }
}
