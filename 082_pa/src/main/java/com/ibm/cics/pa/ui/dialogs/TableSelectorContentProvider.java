/*
 * Supplies the tree of tables for a table selector from a TableCategorisationEnum input.
 * Categories expand into their children, and String children are resolved to ManifestRecord
 * objects filtered by the EXCLUNAV preference. The input passed to the constructor or to
 * inputChanged, not the argument to getElements, decides the roots.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.Activator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class TableSelectorContentProvider implements ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM " 
			+ "Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Root category; replaced whenever the viewer's input changes.
	 */
	private Object input;
	private static final Debug debug = new Debug(TableSelectorContentProvider.class);

	public TableSelectorContentProvider(Object input) {
		debug.enter("TableSelectorContentProvider");
		this.input = input;
		debug.exit("TableSelectorContentProvider", input);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof TableCategorisationEnum) {
			// Only categories expand; any other element, including a ManifestRecord, yields an
			// empty array.
			return process(((TableCategorisationEnum) parentElement).getChildren());
		}
		return new Object[0];
	}

	private Object[] process(Object[] group) {
		// The preference is read on every call, so a change takes effect on the next expansion or
		// refresh.
		boolean exclude = Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(), "EXCLUNAV", false, null); //$NON-NLS-1$
		List<Object> children = new ArrayList<Object>();
		for (Object item : group) {
			if (item instanceof String) {
				ManifestRecord record = ManifestRecord.getAlias((String) item);
				if (record != null) {
					// A record is dropped only when it has been date checked, is not present and
					// EXCLUNAV is true; with EXCLUNAV false every record is kept.
					if (!record.isDateChecked()) {
						// not yet date checked so be lenient and include anyway
					} else if (record.isPresent()) {
						// present so fine
					} else if (!exclude) {
						// not present but user wants everything
					} else {
						// not present and user wants to exclude
						continue;
					}
					children.add(record);
				} else if (!exclude) {
					// no manifest record but user doesn't want to exclude
					children.add(item);
				}
			} else if (item instanceof TableCategorisationEnum) {
				children.add(item);
			}
		}
		return children.toArray();
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Uses the stored input, not inputElement, so roots follow the last inputChanged or
		// constructor value.
		if (input != null && input instanceof TableCategorisationEnum) {
			return process(((TableCategorisationEnum) input).getChildren());
		}
		boolean isRecord = inputElement instanceof ManifestRecord;
		return new Object[] {};
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Every non-String element reports children, so a ManifestRecord row shows as expandable
		// while getChildren returns nothing for it.
		if (element instanceof String) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.input = newInput;
	}

}
