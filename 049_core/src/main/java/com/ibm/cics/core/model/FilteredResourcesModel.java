/*
 * Presents a name-filtered snapshot of another resources model. The constructor makes one pass
 * over the delegate and copies matching items into a compact array, and reads are then served only
 * from that array. Lifecycle, status and context calls go straight to the delegate. Matches are
 * not recomputed if the delegate changes later.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;

import java.util.logging.Logger;

public class FilteredResourcesModel extends AbstractResourcesModel {
	private static final Logger logger = Logger.getLogger(FilteredResourcesModel.class.getPackage().getName());

	/**
	 * Block size used when asking the delegate to fetch items during the scan.
	 */
	private static int MAX_COUNT = 100;

	private IResourcesModel delegate;

	private String filter;

	private ICICSObject[] resources;

	private int filteredSize;

	public FilteredResourcesModel(IResourcesModel model, IModelListener listener, String filter) {
		this.delegate = model;
		this.filter = filter;
		// The listener is added before filtering so it receives the size change fired at the end
		// of doFilter.
		addListener(listener);
		doFilter();
	}
	
	public void removeListener(IModelListener listener) {
		// Before the listener goes, a size change is fired with the delegate's full size and -1 as
		// the second argument.
		fireSizeChanged(delegate.size(), -1);		
		super.removeListener(listener);
	}

	private void doFilter() {
		if (Debug.DEBUG_RESOURCES) {
			Debug.enter(
					logger,
					FilteredResourcesModel.class.getName(),
					"doFilter", "this=" + this);
		}
		
		// Both the filter and the names are upper-cased, so matching ignores case; a null filter
		// throws here.
		filter = filter.toUpperCase();
		// Sized for the case where every item matches; only the first filteredSize slots are
		// filled.
		resources = new ICICSObject[delegate.size()];
		int size = delegate.size();
		filteredSize = 0;

		boolean wild = filter.startsWith("*");

		for (int i = 0; i < size; i++) {
			// At each block start (0, 100, 200, ...) the delegate fetches the next block; with 250
			// items the last call asks for 50 from index 200.
			if (i % MAX_COUNT == 0) {
				int count = MAX_COUNT;
				if (i+count > size) {
					count = size - i;
				}
				delegate.maybeFetch(i, count);
			}
			
			// Items the delegate still lacks after the fetch are left out of the snapshot.
			if (!delegate.itemExists(i)) {
				continue;
			}			
			
			ICICSObject resource = delegate.get(i);

			String name = resource.getName().toUpperCase();

			// A leading * matches anywhere, so *AB keeps XABY. Otherwise the name must start with
			// the filter, so AB keeps ABC but not XAB. An empty filter keeps every item.
			if (!(wild && name.indexOf(filter.substring(1)) != -1 || name
					.startsWith(filter))) {
				continue;
			}
			if (Debug.DEBUG_RESOURCES) {
				Debug.event(
						logger,
						FilteredResourcesModel.class.getName(),
						"doFilter", "resource=" + resource + ", i=" + i);
			}

			resources[filteredSize++] = resource;
		}
		fireSizeChanged(filteredSize, delegate.size());
		if (Debug.DEBUG_RESOURCES) {
			Debug.exit(
					logger,
					FilteredResourcesModel.class.getName(),
					"doFilter", filteredSize);
		}
	}

	@Override
	public ICICSObject get(int i) {
		if (resources == null) {
			return null;
		}
		return resources[i];
	}
	
	@Override
	public boolean itemExists(int index) {
		// Indices at or past filteredSize count as missing even though the array is longer.
		if (resources == null || index < 0 || index >= filteredSize) {
			return false;
		}
		return (resources[index] != null);
	}

	public int size() {
		return filteredSize;
	}

	/**
	 * Nothing to fetch: doFilter already asked the delegate for every block.
	 */
	public void maybeFetch(int firstVisible, int count) {
		// no-op		
	}

	@Override
	public String getResourceName() {
		return delegate.getResourceName();
	}

	@Override
	public void activate() {
		delegate.activate();
	}
	
	@Override
	public void reactivate() {
		delegate.reactivate();
	}
	
	@Override
	public void deactivate() {
		delegate.deactivate();
	}
	
	public void dispose() {
		delegate.dispose();
	}

	public boolean isDisposed() {
		return delegate.isDisposed();
	}

	public ModelStatus getStatus() {
		return delegate.getStatus();
	}

	public IContext getContext() {
		return delegate.getContext();
	}
	
	@Override
	public boolean isActivated() {
		// Irrelevant
		return false;
	}
	
	public String toString() {
		return "FilteredResourcesModel[delegate=" + delegate + ", filter='" + filter + "']";
	}
}
