/*
 * Supplies parent links for the search results tree, so that each search hit sits under a chain of
 * placeholder nodes: the event binding at the root, then the event, then the capture
 * specification, then the hit. getParent builds these placeholders on demand from the hit's CICS
 * object and the query's context. Each placeholder's parent is derived from its own event and
 * binding values.
 */
package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.ui.editors.search.CICSObjectSearchTreeContentProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICaptureSpecification;
import com.ibm.cics.model.ICaptureSpecificationData;
import com.ibm.cics.model.ICaptureSpecificationInfo;
import com.ibm.cics.model.ICaptureSpecificationOptions;

import java.util.logging.Logger;

import org.eclipse.search.ui.ISearchQuery;

/**
 * View content provider for properties source search results view
 */
public class EPOnlineSearchResultContentProvider extends CICSObjectSearchTreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	static final Logger logger = Logger.getLogger(EPOnlineSearchResultContentProvider.class.getPackage().getName()); //$NON-NLS-1$

	/**
	 * The constructor casts its argument to this type, so the query must be an EPOnlineSearchQuery
	 * or construction throws ClassCastException; its context is passed into every placeholder
	 * built by getParent.
	 */
	private EPOnlineSearchQuery query;

	public EPOnlineSearchResultContentProvider(ISearchQuery query) {
		this.query = (EPOnlineSearchQuery) query;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof EPOnlineSearchHit) {
			EPOnlineSearchHit hit = (EPOnlineSearchHit) element;
			ICICSObject object = hit.getObject();
			// Stays null when the hit's object is none of the four capture specification types, so
			// such a hit reports no parent.
			EPCapSpecDummy dummy = null;
			// Only the capture specification itself carries its event name; for data, information
			// source and option objects the event name is taken from the hit instead.
			if (object instanceof ICaptureSpecification) {
				ICaptureSpecification spec = (ICaptureSpecification) object;
				dummy = new EPCapSpecDummy(query.getContext(), spec.getCaptureSpecification(), spec.getEventName(), spec.getEventBinding());
			} else if (object instanceof ICaptureSpecificationData) {
				ICaptureSpecificationData spec = (ICaptureSpecificationData) object;
				dummy = new EPCapSpecDummy(query.getContext(), spec.getCapturespec(), hit.getEventName(), spec.getEventbinding());
			} else if (object instanceof ICaptureSpecificationInfo) {
				ICaptureSpecificationInfo spec = (ICaptureSpecificationInfo) object;
				dummy = new EPCapSpecDummy(query.getContext(), spec.getCapturespec(), hit.getEventName(), spec.getEventbinding());
			} else if (object instanceof ICaptureSpecificationOptions) {
				ICaptureSpecificationOptions spec = (ICaptureSpecificationOptions) object;
				dummy = new EPCapSpecDummy(query.getContext(), spec.getCapturespec(), hit.getEventName(), spec.getEventbinding());
			}
			return dummy;
		} else if (element instanceof EPCapSpecDummy) {
			EPCapSpecDummy capSpec = (EPCapSpecDummy) element;
			EPEventDummy event = new EPEventDummy(query.getContext(), capSpec.getEvent(), capSpec.getBinding());
			return event;
		} else if (element instanceof EPEventDummy) {
			EPEventDummy event = (EPEventDummy) element;
			EPEventBindingDummy binding = new EPEventBindingDummy(query.getContext(), event.getBinding());
			return binding;
		} else if (element instanceof EPEventBindingDummy) {
			// Bindings are the top level of the tree, so they have no parent.
			return null;
		} else {
			logger.warning("Request for parent of unexpected class " + //$NON-NLS-1$
					(element != null ? element.getClass() : "null") + ", " + element + " received."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}
	}
}
