/*
 * Rewrites text being typed or pasted into an SWT control so that each space becomes an underscore
 * before the control accepts it.
 */
package com.ibm.cics.bundle.ui.listeners;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

public class SpacesToUscoresVerifyListener implements VerifyListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	
	public void verifyText(VerifyEvent e) {		
		// Only the inserted text changes, not what the control already holds; pasting "my bundle"
		// inserts "my_bundle".
		e.text = e.text.replace(' ', '_');
	}
	
}
