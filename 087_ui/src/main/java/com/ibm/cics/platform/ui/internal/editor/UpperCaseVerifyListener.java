/*
 * Uppercases text as it is typed or pasted into an SWT text widget by rewriting each verify
 * event's text before it is inserted.
 */
package com.ibm.cics.platform.ui.internal.editor;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * A VerifyListener implementation that auto-uppercases text entered into a text widget.
 */
final class UpperCaseVerifyListener implements VerifyListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US " //$NON-NLS-1$
			+ "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public void verifyText(VerifyEvent e) {
		// A fixed locale keeps the result the same whatever the default locale is; deletions carry
		// empty text, which stays empty.
		e.text = e.text.toUpperCase(Locale.ENGLISH);
	}

}
