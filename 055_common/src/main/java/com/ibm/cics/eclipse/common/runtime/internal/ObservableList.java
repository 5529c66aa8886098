package com.ibm.cics.eclipse.common.runtime.internal;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.list.ListDiff;

/**
 * A list which tells its listeners of every change made through it. It decorates another list,
 * which holds the elements.
 */
public class ObservableList<E> extends AbstractList<E> {

	/**
	 * A listener for the changes of an {@link ObservableList}
	 */
	public interface ListChangeListener {
		void handleListChange(ListChangeEvent event);
	}

	/**
	 * A change of an {@link ObservableList}
	 */
	public static class ListChangeEvent {
		private final ObservableList<?> source;
		private final ListDiff<?> diff;

		ListChangeEvent(ObservableList<?> source, ListDiff<?> diff) {
			this.source = source;
			this.diff = diff;
		}

		public ObservableList<?> getSource() {
			return source;
		}

		/**
		 * @return the change, which replayed on the list before it gives the list after it
		 */
		public ListDiff getDiff() {
			return diff;
		}
	}

	private final List<E> list;
	/**
	 * Copy-on-write lets a listener add or remove listeners while an event is firing, since the
	 * loop iterates over a snapshot.
	 */
	private final List<ListChangeListener> listeners = new CopyOnWriteArrayList<ListChangeListener>();

	/**
	 * The list is kept, not copied; changes made to it directly, and not through this object, fire
	 * no events.
	 */
	protected ObservableList(List<E> list) {
		this.list = list;
	}

	/**
	 * @param list the list holding the elements
	 * @return an observable list over the given list
	 */
	public static <E> ObservableList<E> decorate(List<E> list) {
		return new ObservableList<E>(list);
	}

	public void addListener(ListChangeListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ListChangeListener listener) {
		listeners.remove(listener);
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	/**
	 * Only add, set and remove are overridden; AbstractList routes add(E), clear and the other
	 * bulk changes through them, so every change fires.
	 */
	@Override
	public void add(int index, E element) {
		// The event is built only after the wrapped list accepted the change, so an exception from
		// it fires nothing, and listeners see the new contents.
		list.add(index, element);
		fire(Diffs.createListDiff(Diffs.createListDiffEntry(index, true, element)));
	}

	@Override
	public E set(int index, E element) {
		E old = list.set(index, element);
		// A replacement is reported as removing the old element, then inserting the new one, at
		// the same index.
		fire(Diffs.createListDiff(Diffs.createListDiffEntry(index, false, old), Diffs.createListDiffEntry(index, true, element)));
		return old;
	}

	@Override
	public E remove(int index) {
		E old = list.remove(index);
		fire(Diffs.createListDiff(Diffs.createListDiffEntry(index, false, old)));
		return old;
	}

	private void fire(ListDiff<E> diff) {
		// Counting each change keeps this list's iterators failing fast when it changes during
		// iteration.
		modCount++;
		ListChangeEvent event = new ListChangeEvent(this, diff);
		for (ListChangeListener listener : listeners) {
			listener.handleListChange(event);
		}
	}
}
