/*
 * Wraps an IStatus in a checked exception: the constructor takes the status's message as the
 * exception message and keeps the status for getStatus, so a null status throws
 * NullPointerException.
 */
package com.ibm.cics.core.ui.editors.actions;

import org.eclipse.core.runtime.IStatus;

public class EditCICSObjectException extends Exception {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 " +  //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure "  + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$	

	
	private final IStatus status;
	public EditCICSObjectException(IStatus s){
		super(s.getMessage());
		this.status=s;
	}
	public IStatus getStatus(){
		return status;
	}
	
}
