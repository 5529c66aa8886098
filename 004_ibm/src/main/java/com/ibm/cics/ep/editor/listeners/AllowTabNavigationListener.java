/*
 * Allows or blocks keyboard traversal, such as tabbing, out of a control. Each traverse event's
 * doit flag is set to the value fixed at construction, so false cancels every traversal.
 */
package com.ibm.cics.ep.editor.listeners;

import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;

public class AllowTabNavigationListener implements TraverseListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	boolean allowed = true;
	
	public AllowTabNavigationListener(boolean isAllowed){
		this.allowed = isAllowed;
	}
	
	public void keyTraversed(TraverseEvent e) {
		e.doit = this.allowed;
	}
	

}
