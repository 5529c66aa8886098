package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.ui.editors.SystemInTreeElement;

import java.util.EventListener;

/**
 * Notified when a conflict error is set on, or cleared from, a system in the group
 * 
 *
 */
public interface IConflictErrorListener extends EventListener {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Called with the message to show for a system whose entry conflicts; the page refuses to save
	 * while any conflict error remains set.
	 */
	public void setConflictError(SystemInTreeElement system, String conflictError);
	
	/**
	 * Removes any conflict error recorded for the given element.
	 */
	public void clearConflictError(SystemInTreeElement selectedElement);
	
}
