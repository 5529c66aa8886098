/*
 * Rewrites the new text of each SWT verify event to lower case before the widget inserts it, so
 * typed or pasted input lands in lower case; it keeps no state.
 */
package com.ibm.cics.ep.editor.listeners;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * {@link VerifyListener} to push lower case text
 * 
 *
 */
public class LowerCaseVerifyListener implements VerifyListener{

	static final String COPYRIGHT =
		"Licensed Materials - Property of Sample Vendor " +  //$NON-NLS-1$
		"5655-Y04 "+                                       //$NON-NLS-1$
		"(c) Copyright Sample Vendor Co. 2009, 2011 "+     //$NON-NLS-1$
		"All Rights Reserved. "+                           //$NON-NLS-1$
		"US Government Users Restricted Rights - "+        //$NON-NLS-1$
		"Use, duplication or disclosure restricted "+      //$NON-NLS-1$
		"by GSA ADP Schedule Contract "+                   //$NON-NLS-1$
		"with Sample Vendor Co."; //$NON-NLS-1$

	
	
	public void verifyText(VerifyEvent e) {
		// This uses the default locale's case rules. Because e.doit is left unchanged, the edit
		// still goes ahead with the rewritten text in place of what was typed.
		e.text = e.text.toLowerCase();
	}

}
