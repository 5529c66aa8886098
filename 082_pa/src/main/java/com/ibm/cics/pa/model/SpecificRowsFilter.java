/*
 * Filters data rows by matching them against a chosen set of records. The keys taken from those
 * records are looked up in the data provider's tree to produce the accepted rows. Rows, tree root
 * and reference string are each computed on first use and then cached. The static factories return
 * an AllRowsFilter when no records are given.
 */
package com.ibm.cics.pa.model;

import java.util.ArrayList;
import java.util.List;

public class SpecificRowsFilter implements CSVDataProviderFilter
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    "5655-Y23 " + //$NON-NLS-1$
    "(c) Copyright IBM Corp. 2009, 2015 " + //$NON-NLS-1$
    "All Rights Reserved. " + //$NON-NLS-1$
    "US Government Users Restricted Rights - " + //$NON-NLS-1$
    "Use, duplication or disclosure restricted by " + //$NON-NLS-1$
    "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Lazily filled by getRows with the rows of the records found for keys; null until first use.
	 */
	private Object[][] rows=null;
	private TreeElement root=null;
	protected GenericDataProvider dataStore;

	private String reference=null;
	/**
	 * Keys of the records to keep; set only by the records constructor, null otherwise.
	 */
	private DataKeyElement[] keys=null;

	protected SpecificRowsFilter(GenericDataProvider dataStore)
	{
		super();
		this.dataStore = dataStore;
	}
	
	private SpecificRowsFilter(GenericDataProvider dataStore,IUniqueRecord[] records) {
		this(dataStore);
		List<DataKeyElement> elements = new ArrayList<DataKeyElement>();
		for (IUniqueRecord record : records) {
			elements.add(record.getDataKey());
		}
		// An empty records array gives an empty key array, so getRows yields no rows and accepts
		// rejects everything.
		this.keys = elements.toArray(new DataKeyElement[elements.size()]);	
	}
	
	@Override
	public boolean accepts(Object[] dataRow) {
		for (int i=0;i<getRows().length;i++) {
			// Compares array identity, not contents, so only the exact row arrays held by the
			// matched records pass; an equal copy of a row is rejected.
			if (getRows()[i]==dataRow) return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.model.CSVDataProviderFilter#getReference()
	 */
	@Override
	public String getReference() {
		// Built once, e.g. keys whose status texts are "A:1" and "B" give "-A-1-B" after the colon
		// replacement.
		if (reference==null) {
			reference="";
			if (keys!=null) {
				for (DataKeyElement element: keys) {
					reference+="-"+element.getStatusBarText();
				}
			} else {
				reference="";
				for (TreeElement element: populateElementArray()) {
					reference+="-"+element.getDataKey().getStatusBarText();
				}
			}
			reference=reference.replace(':', '-');
		}
		return reference;
	}

	@Override
	public String getId()
	{
		// The id is the decimal hash of the reference, so filters with equal references share an
		// id.
		return String.valueOf(getReference().hashCode());
	}

	/**
	 * @param dataStore
	 * @param records the records to filter on, or null for all rows
	 * @return
	 */
	public static SpecificRowsFilter specificFilterFor(GenericDataProvider dataStore,IUniqueRecord[] records) {
		if (records!=null) {
			return new SpecificRowsFilter(dataStore,records);
		} else {
			return new AllRowsFilter(dataStore);
		}
	}

	public static SpecificRowsFilter specificFilterFor(GenericDataProvider dataStore) {
		return new AllRowsFilter(dataStore);
	}
	
	
	/**
	 * For each row, every top-level tree child is searched, so a row matching under several
	 * branches adds several elements.
	 */
	private ArrayList<TreeElement> populateElementArray() {
		ArrayList<TreeElement> elements = new ArrayList<TreeElement>();
		for (int j=0;j<getRows().length;j++) {
			Object[] children = getRoot().getChildren();
			for (int i=0;i<children.length;i++) {
				Object[] row = getRows()[j];
				if (row!=null) {
					findModel((TreeElement)children[i],elements,row);
				}
			}
		}
		return elements;
	}

	private void findModel(TreeElement startModel,ArrayList<TreeElement> elements,Object[] row) {
		// Descends only while the row cell at this node's column equals the node's label, and
		// stops at the first IUniqueRecord on each matching path.
		if (row[startModel.getColumnRef()].equals(startModel.getLabel())) {
			//if the reference matches, then we've found a match
			if (startModel instanceof IUniqueRecord) {
				//stop
				elements.add(startModel);
			} else {
				Object[] children = startModel.getChildren();
				for (int i=0;i<children.length;i++) {
					findModel((TreeElement)children[i],elements,row);
				}
			}
		}
	}

	/**
	 * Synchronized so concurrent callers build and share one rows array; keys with no matching
	 * tree child are dropped, so rows may be shorter than keys.
	 */
	public synchronized Object[][] getRows() {
		if (rows==null) {
			int ctr=0;
			ArrayList<IUniqueRecord> elements = new ArrayList<IUniqueRecord>();
			for (DataKeyElement dataKey:keys) {
				IUniqueRecord child = getRoot().getSpecificChild(dataKey);
				if (child!=null) {
					elements.add(child);
					ctr++;
				}
			} 
			rows = new Object[elements.size()][];
			ctr=0;
			for (IUniqueRecord element:elements) {
				rows[ctr]= element.getRow();
				ctr++;
			}
		}
		return rows;
	}

	private TreeElement getRoot() {
		if (root==null) {
			root=dataStore.getRootTreeElement();
		}
		return root;
	}
}
