/*
 * Exercises the decorated ObservableList two ways: through its own listener, whose ListDiffs
 * replayed in order rebuild the final list, and through the data binding list property that
 * observes it inside a Realm.
 */
package com.ibm.cics.eclipse.common.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.ListDiff;
import org.junit.jupiter.api.Test;

class ObservableListTest {

	@Test
	void recordedChangesReplayedOnTheOldListGiveTheNewList() {
		ObservableList<String> list = ObservableCollectionsDecorationFactory.decorate(new ArrayList<>(List.of("A", "B")));
		List<ListDiff> diffs = new ArrayList<>();
		// Each change fires an event and the diffs are kept in arrival order, which the replay
		// depends on.
		list.addListener(event -> diffs.add(event.getDiff()));

		list.add("C");
		list.remove("A");
		list.set(0, "X");

		List<String> replayed = new ArrayList<>(List.of("A", "B"));
		for (ListDiff diff : diffs) {
			diff.applyTo(replayed);
		}
		// Trace: [A, B] add C gives [A, B, C], remove A gives [B, C], set index 0 to X gives [X,
		// C].
		assertEquals(List.of("X", "C"), replayed);
	}

	@Test
	void observedListFollowsChangesMadeToTheList() {
		// A realm that reports itself current lets the observable be created and read from the
		// test thread.
		Realm realm = new Realm() {
			@Override
			public boolean isCurrent() {
				return true;
			}
		};
		ObservableList<String> list = ObservableList.decorate(new ArrayList<>());
		List<String> added = new ArrayList<>();
		Realm.runWithDefault(realm, () -> {
			// observe is called inside runWithDefault so the new observable takes this realm as
			// its default.
			IObservableList<String> observed = ObservableCollectionsProperties.<String> list().observe(list);
			observed.addListChangeListener(event -> event.diff.accept(new org.eclipse.core.databinding.observable.list.ListDiffVisitor<String>() {
				public void handleAdd(int index, String element) {
					added.add(element);
				}
				// Removals are ignored; only additions are recorded.
				public void handleRemove(int index, String element) {
				}
			}));
			list.add("JOB1");
			assertEquals(List.of("JOB1"), observed);
		});
		// Checked outside the realm block: the addition to the plain list must already have
		// reached the listener.
		assertEquals(List.of("JOB1"), added);
	}
}
