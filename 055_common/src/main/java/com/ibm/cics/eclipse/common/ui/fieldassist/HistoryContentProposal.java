/*
 * Wraps one stored string as a JFace content proposal, using that same string as both the inserted
 * content and the label shown in the list.
 */
package com.ibm.cics.eclipse.common.ui.fieldassist;

import org.eclipse.jface.fieldassist.IContentProposal;

public class HistoryContentProposal implements IContentProposal {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final String text;

	public HistoryContentProposal(String text) {
		super();
		this.text = text;
	}
	
	@Override
	public String getContent() {
		return text;
	}

	@Override
	public int getCursorPosition() {
		// Places the cursor at offset 0 of the inserted text, before its first character.
		return 0;
	}

	@Override
	public String getLabel() {
		return text;
	}

	@Override
	public String getDescription() {
		// Null tells JFace that this proposal has no description to show.
		return null;
	}

}
