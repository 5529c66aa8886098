/*
 * Builds a data binding list property over ObservableList. Reading returns the source list itself,
 * and writing replays the binding's diff onto the source. A native listener forwards each change
 * event of the source, with its diff, to the binding, so bound observables follow edits made
 * through the list and edit it in turn.
 */
package com.ibm.cics.eclipse.common.runtime.internal;

import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiff;
import org.eclipse.core.databinding.property.INativePropertyListener;
import org.eclipse.core.databinding.property.ISimplePropertyListener;
import org.eclipse.core.databinding.property.NativePropertyListener;
import org.eclipse.core.databinding.property.list.IListProperty;
import org.eclipse.core.databinding.property.list.SimpleListProperty;

/**
 * Data binding properties of the observable collections, so that viewers and bindings follow
 * their changes.
 */
public class ObservableCollectionsProperties {

	/**
	 * @return a list property whose observables follow the changes of an {@link ObservableList}
	 */
	public static <E> IListProperty<ObservableList<? extends E>, E> list() {
		// A new property is made on each call; none share state.
		return new ListProperty<E>();
	}

	private static class ListProperty<E> extends SimpleListProperty<ObservableList<? extends E>, E> {

		@Override
		public Object getElementType() {
			// A null element type leaves the elements untyped for the binding.
			return null;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected List<E> doGetList(ObservableList<? extends E> source) {
			// The source itself is returned, not a copy, so edits through it fire the list's
			// change events.
			return (List<E>) source;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void doSetList(ObservableList<? extends E> source, List<E> list, ListDiff<E> diff) {
			// Only the diff is used and the list argument is ignored; replaying it through the
			// source's add and remove fires change events back to listeners.
			diff.applyTo((List<E>) source);
		}

		@Override
		public INativePropertyListener<ObservableList<? extends E>> adaptListener(
				final ISimplePropertyListener<ObservableList<? extends E>, ListDiff<E>> listener) {
			return new NativePropertyListener<ObservableList<? extends E>, ListDiff<E>>(this, listener) {
				// One listener instance per native listener, so the add and the later remove act
				// on the same object.
				private final ObservableList.ListChangeListener changeListener = new ObservableList.ListChangeListener() {
					@SuppressWarnings("unchecked")
					@Override
					public void handleListChange(ObservableList.ListChangeEvent event) {
						fireChange((ObservableList<? extends E>) event.getSource(), event.getDiff());
					}
				};

				@Override
				protected void doAddTo(ObservableList<? extends E> source) {
					source.addListener(changeListener);
				}

				@Override
				protected void doRemoveFrom(ObservableList<? extends E> source) {
					source.removeListener(changeListener);
				}
			};
		}
	}
}
