package com.ibm.cics.core.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Builds a list of {@link ICICSObject}s of a given {@link ICICSType}
 * 
 */
public class CICSObjectListFactory<T extends ICICSObject> implements ICICSObjectListFactory<T>{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static Debug DEBUG = new Debug(CICSObjectListFactory.class);

	/**
	 * 
	 * Smart bounds for a fetch, takes into account the list bounds and what's
	 * already been cached
	 * 
	 */
	private class FetchBounds{

		private int lower;
		private int upper;
		
		public FetchBounds(int start, int count) {
			this.lower = start;
			// Upper is inclusive, so start 10 with count 5 covers indexes 10 to 14; a count of 0
			// makes upper fall below lower.
			this.upper = start + count - 1;
			// Order matters: the lower bound is cropped to 0 before trimming, and the upper bound
			// is capped to the list size before trimming, so needsFetch is only asked about real
			// slots.
			cropLower();
			trimLower();
			cropUpper();
			trimUpper();
		}

		/**
		 * Sets a positive value for lower bound
		 */
		private void cropLower() {
			lower = Math.max(lower, 0);
		}

		/**
		 * Makes sure the lower bound starts at the earliest instanced resource
		 * (saves a fetch)
		 */
		private void trimLower() {
			// Skips leading slots that already hold an object, so the fetch starts at the first
			// null slot; it stops at upper so lower never passes it.
			while (!needsFetch(lower) && lower < upper) {
				lower++;
			}
		}

		/**
		 * Makes sure the upper bound ends at the latest instanced resource
		 * (saves a fetch)
		 */
		private void trimUpper() {
			// Skips trailing slots that are already filled; because it stops at lower, a fully
			// cached range collapses to a single index.
			while (!needsFetch(upper) && upper > lower) {
				upper--;
			}
		}

		/**
		 * Whether there is anything to fetch based on these bounds
		 * 
		 * @return whether a fetch is needed
		 */
		public boolean fetchRequired() {
			// Upper is negative when the list is empty or the range lies wholly below 0; a range
			// that collapsed to one filled slot also needs no fetch.
			if (upper < 0
					|| lower == upper && !needsFetch(lower)) {
				return false;
			}
			return true;
		}

		/**
		 * Caps the upper bound to the highest possible bound
		 */
		private void cropUpper() {
			upper = Math.min(upper, resources.size() - 1);
		}

		/**
		 * @param index
		 *            the desired point to fetch
		 * @return whether we should fetch the index
		 */
		private boolean needsFetch(int index) {
			if (inBounds(index)) {
				// A null slot means the record at that position has not been fetched yet.
				return resources.get(index) == null;
			}
			return false;
		}

		private boolean inBounds(int index) {
			return resources.size() > 0 && index >= 0
					&& index < resources.size();
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("FetchBounds [lower=");
			builder.append(lower);
			builder.append(", upper=");
			builder.append(upper);
			builder.append(", fetchRequired()=");
			builder.append(fetchRequired());
			builder.append("]");
			return builder.toString();
		}
	}

	private final ICPSM cpsm;
	private final ICICSType<T> type;
	private final IContext baseContext;
	private final List<FilterCriterion<?>> filterCriteria=new ArrayList<FilterCriterion<?>>();

	private List<T> resources;

	private SMConnectionResponse lastResponse;

	public CICSObjectListFactory(ICPSM cpsm, ICICSType<T> type, IContext baseContext) {
		this.cpsm = cpsm;
		this.type = type;
		this.baseContext=baseContext;
	}

	public boolean isActivated() {
		return resources != null;
	}

	public synchronized List<T> getList() throws CICSSystemManagerException {
		activate();
		// Asks for the whole list, so any slot still null afterwards had no record in the
		// response.
		populate(0, resources.size());
		// The stub held by the last response is handed back to CPSM once the list is complete.
		if (lastResponse != null) {
			cpsm.discard(lastResponse.getStub());
		}
		return Collections.unmodifiableList(resources);
	}

	/**
	 * Prefetch add and latches onto a context
	 */
	public synchronized void activate() throws CICSSystemManagerException {
		DEBUG.enter("activate",this,cpsm,lastResponse); //$NON-NLS-1$
		// Each call hands any earlier response back to CPSM, then issues a new get, which replaces
		// that response and resets every slot to null.
		if (lastResponse != null) {
			cpsm.discard(lastResponse.getStub());
		}
		lastResponse = cpsm.get(type.getResourceTableName(), getContext());
		// The list is sized to the record total and filled with nulls, so set() by index works and
		// null marks an unfetched slot.
		resources=new ArrayList<T>(lastResponse.getRecordTotal());
		for(int i=0;i<lastResponse.getRecordTotal();i++){
			resources.add(null);
		}
		DEBUG.exit("activate",lastResponse); //$NON-NLS-1$
	}

	public IContext getContext() {
		IContext context = baseContext;
		// With no filters the base context is returned unchanged; otherwise a new FilteredContext
		// is built on every call.
		if(!filterCriteria.isEmpty()){
			FilteredContext filteredContext = new FilteredContext(baseContext);
			for(FilterCriterion<?> filterCriteron : filterCriteria){
				filterCriteron.applyFilter(filteredContext);
			}
			context = filteredContext;
		}
		return context;
	}
	
	/**
	 * Gets data from CPSM for this factory
	 */
	private synchronized void populate(int start, int count)
			throws CICSSystemManagerException {
		if (isActivated()) {
			// Locks the current response object; getData reassigns lastResponse inside this block,
			// so later callers lock the new object.
			synchronized (lastResponse) {
				FetchBounds bounds = new FetchBounds(start, count);
				if (bounds.fetchRequired()) {
					getData(bounds);
				}
			}
		}
	}

	/**
	 * Fetch data for the specified bounds
	 * 
	 * @param bounds the range of the list to fetch
	 */
	private void getData(FetchBounds bounds) throws CICSSystemManagerException {
		DEBUG.enter("getData",this, bounds);
		int numberToFetch = bounds.upper - bounds.lower + 1;

		try {
			// The list index is 0-based and the fetch position is 1-based, so list index 0 is
			// fetched as position 1.
			lastResponse = cpsm.fetch(lastResponse, bounds.lower + 1,
					numberToFetch);
			DEBUG.event("getData",lastResponse);
			// Index i is the record's position within this response; it is stored at list index
			// bounds.lower + i.
			for (int i=0; i<lastResponse.getRecordCount(); i++) {
				addResourceFromLastResponse(bounds.lower, i);
			}
		} catch (ConnectionException e) {
			DEBUG.warning("getData",this, e);
			// The failure reaches the caller; lastResponse keeps the stub, so a later call can fetch again.
			throw new CICSSystemManagerException(e);
		}
		DEBUG.exit("getData",lastResponse);
	}

	/**
	 * Add a resource at the given index in the last resource
	 * 
	 * @param listStart
	 *            the index in this factory's list of the response's first record
	 * @param recordLogicalIndex
	 *            the index of the record in the last response
	 */
	private void addResourceFromLastResponse(int listStart, int recordLogicalIndex) {
		T object=null;
		SMConnectionRecord record = lastResponse.getRecord(recordLogicalIndex);
		if (record != null) {
			// A null record leaves the slot null, so it still counts as unfetched.
			object = CICSCore.create(cpsm, record, type);
		}
		resources.set(listStart + recordLogicalIndex, object);
	}

	
	
	public int getSize() {
		return resources == null ? 0 : resources.size();
	}

	public synchronized T get(int index) throws CICSSystemManagerException {
		populate(index, 1);
		return resources.get(index);
	}

	public synchronized List<T> get(int fromIndex, int toIndex) throws CICSSystemManagerException {
		populate(fromIndex, toIndex - fromIndex);
		return Collections.unmodifiableList(resources.subList(fromIndex, toIndex));
	}

	public synchronized List<T> getAll() throws CICSSystemManagerException {
		if (!isActivated()) {
			activate();
		}
		return get(0, resources.size());
	}

	/**
	 * Hands the result set back to CPSM; the list must be activated again before it is read.
	 */
	public synchronized void deactivate() throws CICSSystemManagerException {
		if (lastResponse != null) {
			cpsm.discard(lastResponse.getStub());
		}
		lastResponse = null;
		resources = null;
	}

	public String getDescription() {
		return NLS.bind(Messages.CICSObjectListFactory_description, type.getResourceTableName(), getContext().getContext());
	}

	public ICICSType<T> getCICSType() {
		return type;
	}

	public <U>void addFilter(ICICSAttribute<U>  attribute,U value){
		// Filters are only read when the context is built, so a filter added after activation has
		// no effect until activate runs again.
		filterCriteria.add(new FilterCriterion<U>(attribute, value));
	}
	
	private static class FilterCriterion<X>{

		private final ICICSAttribute<X> attribute;
		private final X value;
		
		
		public FilterCriterion(ICICSAttribute<X> attribute, X value) {
			this.attribute = attribute;
			this.value = value;
		}

		@SuppressWarnings("unchecked")
		private void applyFilter(FilteredContext context) {
			context.setAttributeValue(attribute, value);
		}
		
		
		
	}

	
	
	
}
