/*
 * Feeds a JFace tree with a two-level view of a PlatformQueryResult: CICSplexes at the root and,
 * under each, the platforms mapped to it. The viewer's input must be a PlatformQueryResult, and it
 * is kept from inputChanged so that later child and parent lookups can reach it.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PlatformQueryTreeContentProvider implements
		ITreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	protected PlatformQueryResult input;

	public  PlatformQueryTreeContentProvider() {
		
		
	}
	public void dispose() {
		
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Any other non-null input type fails here with a ClassCastException.
		input = (PlatformQueryResult)newInput;
	}

	public Object[] getElements(Object inputElement) {
		return ((PlatformQueryResult)inputElement).getCICSplexes();
	}

	public Object[] getChildren(Object parentElement) {
		// Only plexes have children; platforms are leaves, so the tree stops at two levels.
		if(parentElement instanceof ICICSplex){
			return input.getPlatforms((ICICSplex)parentElement);
		}
		else
			return new Object[0];
	}

	public Object getParent(Object element) {
		if(input != null && element instanceof IPlatform){
			// Returns null for anything that is not a platform, so plexes show as roots.
			return input.getCICSplex((IPlatform)element);
		}else 
			return null;
	}

	public boolean hasChildren(Object element) {
		// Builds the full child array just to test its length.
		if(getChildren(element).length > 0)
			return true;
		else 
			return false;
	}

}
