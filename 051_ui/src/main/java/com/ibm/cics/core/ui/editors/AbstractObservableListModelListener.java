package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.IModelListener;
import com.ibm.cics.core.model.IResourcesModel;
import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.runtime.Assert;

/**
 * Abstract listener for changes to a CICS model which maintains a parallel observable
 * list of corresponding object instances. These could be the model objects themselves
 * or some sort of representation of the objects.
 */
public abstract class AbstractObservableListModelListener<T> implements IModelListener {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved."
			+ " US Government Users Restricted Rights -" + " Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";

	private IObservableList resourceList;
	private IResourcesModel model;

	public AbstractObservableListModelListener(IResourcesModel model, IObservableList resourceList) {
		this.model = model;
		this.resourceList = resourceList;
	}

	/**
	 * Creates a list of entries to be added to the list being observed. 
	 * 
	 * @param objects a list of CICS resource instances
	 *      
	 * @return the entries to be added to the {@link #resourceList} for the corresponding CICS 
	 * resources.
	 */
	protected abstract List<T> createViewerInputEntries(ICICSObject... objects);

	/**
	 * Rebuilds the whole list from model indices 0 to size-1. Entries are built on the calling
	 * thread, and only the list mutation is run through the list's realm. A size of zero empties
	 * the list.
	 */
	public void sizeChanged(int size, int totalSize) {
		final ICICSObject[] objects = new ICICSObject[size];
		for (int i = 0; i < size; i++) {
			ICICSObject object = model.get(i);
			objects[i] = object;
		}
		final List<T> entries = createViewerInputEntries(objects);
		this.resourceList.getRealm().exec(new Runnable() {

			public void run() {
				AbstractObservableListModelListener.this.resourceList.clear();
				AbstractObservableListModelListener.this.resourceList.addAll(entries);
			}
		});
	}

	/**
	 * The range is inclusive at both ends, so firstElement 3 and lastElement 5 fetch three objects
	 * into slots 0 to 2.
	 */
	public void contentsChanged(final int firstElement, final int lastElement) {
		final ICICSObject[] objects = new ICICSObject[lastElement - firstElement + 1];
		for (int i = firstElement; i <= lastElement; i++) {
			ICICSObject object = model.get(i);
			objects[i - firstElement] = object;
		}

		// Entries are created outside the realm, then applied in order inside it, with entry
		// i-firstElement matching model index i.
		final List<T> entries = createViewerInputEntries(objects);
		this.resourceList.getRealm().exec(new Runnable() {

			public void run() {
				Assert.isTrue(firstElement <= resourceList.size());
				for (int i = firstElement; i <= lastElement; i++) {
					if (i < resourceList.size()) { //replace the existing entry
						resourceList.set(i, entries.get(i - firstElement));
					} else {
						resourceList.add(entries.get(i - firstElement));
					}
				}
			}
		});
	}

	/**
	 * Removal depends on the freshly created entries being equal to the ones already in the list.
	 * Entries that are not equal stay in the list.
	 */
	public void contentsRemoved(ICICSObject object) {
		final List<T> entries = createViewerInputEntries(object);
		this.resourceList.getRealm().exec(new Runnable() {

			public void run() {
				resourceList.removeAll(entries);
			}
		});
	}

	/**
	 * Invalidation and model errors are ignored, and the list keeps its last contents.
	 */
	public void contentsInvalid() {
	}

	public void exceptionOccured(Exception e) {
	}

	public static class ObservableListModelListener extends AbstractObservableListModelListener<ICICSObject>{

		public ObservableListModelListener(IResourcesModel model, IObservableList resourceList) {
			super(model,resourceList);
		}

		/**
		 * The list returned by Arrays.asList is backed by the given array.
		 */
		protected List<ICICSObject> createViewerInputEntries(ICICSObject... objects) {
			return Arrays.asList(objects);
		}
		
	}
}
