/*
 * Lowercases text as it is typed or pasted into the widgets it is attached to. One stateless
 * instance is shared by every widget, and each attach overload adds it as a verify listener to a
 * Text, a TextInput's inner text or a Combo.
 */
package com.ibm.cics.eclipse.common.ui;

import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * Utility class
 */
public class EnsureLowercaseListener implements VerifyListener {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private static EnsureLowercaseListener singleton = new EnsureLowercaseListener();
	
	private EnsureLowercaseListener() {
		// Don't create this from outside the instance
		// Should have suffuced to have only one instance.
	}
	
	public void verifyText(VerifyEvent e) {
		// Events whose key code KeyCodeCheck flags as lost by replacing the text are left
		// unchanged.
		if (KeyCodeCheck.isKeyCodeLostByTextReplace(e.keyCode)) {
			return;
		}
		// The English locale keeps the mapping the same whatever the user's default locale.
		e.text=new String (e.text).toLowerCase(Locale.ENGLISH);		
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
