package com.ibm.cics.core.ui;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

/*
 * Verify listener which ensures all text entered is uppercase.
 * e is the VerifyEvent
 * e.text is the text that has been inserted into the 
 *        field
 * 
 */

public class EnsureUppercaseListener implements VerifyListener {

	/** The singleton instance */
	private static EnsureUppercaseListener singleton = new EnsureUppercaseListener();

	/**
	 * Private constructor so that this class is a singleton
	 */
	private EnsureUppercaseListener() {
	}

	/**
	 * @return the singleton instance
	 * 
	 */
	public static EnsureUppercaseListener getSingleton() {
		// One stateless instance is shared by every attached control.
		return singleton;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent)
	 */
	public void verifyText(VerifyEvent e) {
		// Locale.ENGLISH keeps the mapping fixed whatever the default locale is; under a Turkish
		// default, "i" would become a dotted capital I. Replacing e.text uppercases typed and
		// pasted text before SWT inserts it.
		e.text = new String(e.text).toUpperCase(Locale.ENGLISH);
	}

	/**
	 * Attach this listener to the supplied control. This will ensure character
	 * placed in the control is uppercase
	 * @param aText 
	 */
	public static void attach(final Text aText) {
		// Adding to the same control twice makes it run twice, which is harmless since uppercasing
		// is idempotent.
		aText.addVerifyListener(getSingleton());
	}
}
