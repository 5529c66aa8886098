package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.model.ICICSObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 *  A Breadcrumb content provider to provide input to the {@link BreadcrumbViewer} for a CICS object and its parents
 */
public class EditorBreadcrumbContentProvider implements IStructuredContentProvider {

	static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme Software " +
        "5655-Y04 " +
        "(c) Copyright Acme Software 2009, 2014 " +
        "All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Acme Software.";

	@Override
	public Object[] getElements(Object inputElement) {
		List<IBreadcrumbNode> references = new ArrayList<IBreadcrumbNode>();

		if (inputElement instanceof ICICSObject) {
			ICICSObject cicsObject = (ICICSObject) inputElement;

			//There is a CICS object - add it and all its parents into the references collection
			IBreadcrumbNode breadcrumbItem = new CICSObjectBreadcrumbNodeAdapter(cicsObject);
			// Walks up to the root, inserting at the front so the array runs from the topmost
			// parent down to the input object.
			while (breadcrumbItem != null) {
				references.add(0, breadcrumbItem);
				breadcrumbItem = getParentNode(breadcrumbItem);
			}
		} 
		// Any input that is not a CICS object gives an empty array, and the viewer then shows no
		// crumbs.
		return references.toArray();
	}

	/**
	 * @return the parent node of {@code childItem}, otherwise {@code null} if none
	 */
	private IBreadcrumbNode getParentNode(IBreadcrumbNode childItem) {
		// Only these three node types know a parent; any other node ends the chain.
		if (childItem instanceof CICSObjectBreadcrumbNodeAdapter) {
			return ((CICSObjectBreadcrumbNodeAdapter)childItem).getParent();
		} else if (childItem instanceof ManagedRegionNode) {
			return ((ManagedRegionNode)childItem).getCICSplexNode();
		} else if (childItem instanceof WorkloadNode) {
			return ((WorkloadNode)childItem).getCICSplexNode();
		} else {
			return null;
		}
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}

}
