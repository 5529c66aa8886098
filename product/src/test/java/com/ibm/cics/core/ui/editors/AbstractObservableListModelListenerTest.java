/*
 * Runs a list model listener over a two-row writable list, with a proxy model whose get(i) yields
 * an object named NEW plus i, and checks which rows contentsChanged(1, 2) replaces and which it
 * appends.
 */
package com.ibm.cics.core.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.model.ICICSObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.junit.jupiter.api.Test;

class AbstractObservableListModelListenerTest {

	@Test
	void changedRowsAlreadyListedAreReplacedAndLaterOnesAdded() {
		// A realm that always reports itself current lets the writable list be changed from the
		// test thread.
		Realm realm = new Realm() {
			@Override
			public boolean isCurrent() {
				return true;
			}
		};
		// Only get answers; every other model method returns null.
		IResourcesModel model = (IResourcesModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IResourcesModel.class },
				(p, m, a) -> m.getName().equals("get") ? object("NEW" + a[0]) : null);
		WritableList list = new WritableList(realm, new ArrayList<>(List.of("OLD0", "OLD1")), String.class);

		new AbstractObservableListModelListener<String>(model, list) {
			@Override
			protected List<String> createViewerInputEntries(ICICSObject... objects) {
				List<String> names = new ArrayList<>();
				for (ICICSObject object : objects) {
					names.add(object.getName());
				}
				return names;
			}
		}.contentsChanged(1, 2);

		// From OLD0, OLD1: index 1 exists and becomes NEW1, index 2 lies past the end so NEW2 is
		// appended, and OLD0, before the range, stays.
		assertEquals(List.of("OLD0", "NEW1", "NEW2"), list);
	}

	private static ICICSObject object(String name) {
		return (ICICSObject) Proxy.newProxyInstance(ICICSObject.class.getClassLoader(), new Class<?>[] { ICICSObject.class },
				(p, m, a) -> m.getName().equals("getName") ? name : null);
	}
}
