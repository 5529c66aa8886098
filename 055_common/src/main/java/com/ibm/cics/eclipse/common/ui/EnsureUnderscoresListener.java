/*
 * Turns each space in typed or pasted text into an underscore before it reaches the attached Text,
 * TextInput or Combo. A single stateless instance serves as the verify listener of every widget it
 * is attached to.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * Utility class
 */
public class EnsureUnderscoresListener implements VerifyListener {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2015, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private static EnsureUnderscoresListener singleton = new EnsureUnderscoresListener();
	
	private EnsureUnderscoresListener() {
		// Don't create this from outside the instance
		// Should have suffuced to have only one instance.
	}
	
	public void verifyText(VerifyEvent e) {
		// Events whose key code KeyCodeCheck flags as lost by replacing the text pass through
		// untouched.
		if (KeyCodeCheck.isKeyCodeLostByTextReplace(e.keyCode)) {
			return;
		}
		// Only the space character is replaced, so "my file" becomes "my_file" while tabs pass
		// through.
		e.text=e.text.replace(' ', '_');		
	}
	
	public static void attach(Text aText) {
		aText.addVerifyListener(singleton);	
	}
	
	public static void attach(TextInput aText) {
		aText.text.addVerifyListener(singleton);	
	}
	
	public static void attach(Combo aCombo) {
		aCombo.addVerifyListener(singleton);	
	}

}
