/*
 * Upper-cases any text typed or pasted into a widget before the widget accepts it, using the
 * English locale so the result does not depend on the default locale. Having no state, one shared
 * instance from getSingleton serves every widget.
 */
package com.ibm.cics.cm.ui;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * 
 * Singleton as this class is stateless and can be shared between
 * listeners.  
 * 
 */

public class EnsureUppercaseListener implements VerifyListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	static EnsureUppercaseListener singleton = new EnsureUppercaseListener();

	private EnsureUppercaseListener() {
	}

	public static EnsureUppercaseListener getSingleton() {
		return singleton;
	}

	/**
	 * Replaces the inserted text in place, so the widget stores only the upper-cased version.
	 */
	public void verifyText(VerifyEvent e) {
		e.text = new String(e.text).toUpperCase(Locale.ENGLISH);
	}
}
