package com.ibm.cics.ep.editor.listeners;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

/**
 * Blocks a typed line break and turns line breaks inside inserted text, such as a paste, into
 * spaces, keeping the field on one line.
 */
public class NewLineVerifyListener implements VerifyListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	private String newLineChars = System.getProperty("line.separator"); //$NON-NLS-1$


	/**
	 * 
	 * If pasting from the clipboard - replace any newline characters with a space
	 * If user is typing a newline - noop
	 * 
	 */
	public NewLineVerifyListener(){
		// The property can be absent, so a Windows-style separator is assumed.
		if (newLineChars == null){
			newLineChars = "\r\n"; // fallback when the line separator property is not set //$NON-NLS-1$
		}
			
	}
	
	public void verifyText(VerifyEvent event){

		// An insert that is exactly one separator is treated as the Return key and is rejected
		// outright.
		if(event.text.equals(newLineChars)){ // then user probably hit return
			event.doit = false;
		} else if (event.text.contains(newLineChars)){ // note we can't just test for newLineChars.length > 1 since on some platforms the newLineChars may constitute only \n
			// The separator's characters form a regex character class, so each character is
			// replaced on its own. For example, "a\r\nb" with a "\r\n" separator becomes "a  b",
			// with two spaces.
			event.text = event.text.replaceAll("[" + newLineChars + "]", " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}


}
