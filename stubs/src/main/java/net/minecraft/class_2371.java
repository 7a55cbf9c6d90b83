// Stand-in for Minecraft's DefaultedList (a list whose empty places hold a default).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    private class_2371(List<E> delegate, E initialElement) {
        this.delegate = delegate;
        this.initialElement = initialElement;
    }

    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] values = new Object[size];
        Arrays.fill(values, defaultValue);
        return new class_2371<>(Arrays.asList((E[]) values), defaultValue);
    }

    public static <E> class_2371<E> of() {
        return new class_2371<>(new ArrayList<>(), null);
    }

    @Override public E get(int index) { return delegate.get(index); }
    /**
     * set and add accept null here, whereas vanilla rejects a null element.
     */
    @Override public E set(int index, E element) { return delegate.set(index, element); }
    @Override public void add(int index, E element) { delegate.add(index, element); }
    @Override public E remove(int index) { return delegate.remove(index); }
    @Override public int size() { return delegate.size(); }

    @Override
    public void clear() {
        if (initialElement == null) {
            delegate.clear();
        } else {
            for (int i = 0; i < size(); i++) set(i, initialElement);
        }
    }
}
