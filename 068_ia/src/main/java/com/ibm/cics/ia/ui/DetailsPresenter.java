/*
 * Base for the details-view presenters. Subclasses supply the title, help id, highlight colour and
 * lifecycle handling. Shared static helpers turn a details sheet into a tree of column filters and
 * connect check changes in a filter viewer to column visibility.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.viz.ResourceFilter;
import com.ibm.cics.ia.runtime.Version;

import java.util.Map;
import java.util.TreeMap;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.swt.graphics.Color;

/**
 * Base presenter for the details views. It keeps the handling of the shown
 * information in the Presenter layer (Model-view-presenter pattern), rather
 * than in the user interface (View layer).
 * 
 *
 */
public abstract class DetailsPresenter {
	

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	abstract public String getViewTitle();

	abstract public void handleViewCreation();
	
	abstract public String getViewContextHelpId();

	abstract public void handleViewClosing();

	abstract public void setView(DetailsView view);
	
	abstract public Color getHighlightColor();

	/**
	 * Returns the shared Version singleton, not a value held by each presenter.
	 */
	public Version getCurrentVersion() {
		return Version.getInstance();		
	}

	/**
	 * Create filters for the given columns.
	 * 
	 * @param sheet
	 *            the source sheet
	 */
	protected static ResourceFilter[] createFilters(DetailsSheet sheet, String groupBy) {
		// The TreeMap is keyed by "groupBy value", so each distinct value gets one root and the
		// roots come back in sorted key order.
		Map<String, ResourceFilter> rootFilters = new TreeMap<String, ResourceFilter>();
		for (int i = 0; i < sheet.getRowValues().size(); i++) {
		    // Only rows whose first cell equals groupBy contribute. With no such row, or with an
		    // empty sheet, the result is an empty array. Cells from index 1 onward are used as
		    // indexes into the column ids and headers, so those lists must be at least as long as
		    // the row.
		    if (sheet.getRowValues().get(i)[0].equals(groupBy)) {
		        for (int j = 1; j < sheet.getRowValues().get(i).length; j++) {
		            String parentDescription = sheet.getRowValues().get(i)[0] + " "
		                    + sheet.getRowValues().get(i)[j];
		            if (!rootFilters.containsKey(parentDescription)) {
		                ResourceFilter rootFilter = new ResourceFilter();
		                rootFilter.setName(sheet.getRowValues().get(i)[j]);
		                rootFilter.setDescription(parentDescription);
		                rootFilter.setParent(null);
		                rootFilters.put(parentDescription, rootFilter);
		            }
		            ResourceFilter rootFilter = rootFilters.get(parentDescription);
		            ResourceFilter childFilter = new ResourceFilter();
                    // For example, columns c0, c1 and c2 with rows [Type,A,B] and [Type,A,C] give
                    // root "Type A" with two c1 children (one per row), "Type B" with a c2 child
                    // and "Type C" with a c2 child.
                    childFilter.setName(sheet.getColumnIds().get(j));
                    childFilter.setDescription(sheet.getHeaders().get(j));
                    childFilter.setParent(rootFilter);
                    rootFilter.getChildren().add(childFilter);
		        }		  
            }
					
	    }
		
		for (ResourceFilter filter : rootFilters.values()) {
		    // Children are sorted only after all rows have been read, so the order in which they
		    // were added does not matter.
		    filter.sortSubtreeByDescription();
		}

		return rootFilters.values().toArray(new ResourceFilter[rootFilters.size()]);
	}

	/**
	 * Add a listener to the page for the viewer
	 * 
	 * @param page
	 *            the details page to add the listener for
	 */
	protected static void addFiltersListener(final DetailsView.DetailsPage page) {
		// A page without a filter viewer gets no listener.
		if (page.getFilter() != null) {
			page.getFilter().addCheckStateListener(new ICheckStateListener() {
		        public void checkStateChanged(CheckStateChangedEvent event) {
		            ResourceFilter filter = (ResourceFilter)event.getElement();		                  
		            // Checking or unchecking a node sets its whole subtree to the same state, and
		            // then the page recomputes which columns are shown.
		            filter.setCheckedSubtree(event.getChecked());
		            page.showFilteredColumns();
		        }
		    });
		}
	}

};
