package com.ibm.cics.core.ui.editors.controls;

import org.eclipse.jface.fieldassist.IContentProposal;

/**
 * placeholder "fetching" content proposal for a CICS resource
 */
public class FetchingContentProposal implements IContentProposal {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * One shared instance, so callers can identify the placeholder by reference.
	 */
	private static FetchingContentProposal singleton = new FetchingContentProposal();

	/**
	 * @return the singleton instance of this
	 */
	public static FetchingContentProposal getSingleton() {
		return singleton;
	}

	/**
	 * Private constructor; use getSingleton()
	 */
	private FetchingContentProposal() {
		// nothing to do here
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getContent()
	 */
	public String getContent() {
		// Null content: selecting the placeholder inserts nothing.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getCursorPosition()
	 */
	public int getCursorPosition() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getDescription()
	 */
	public String getDescription() {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.fieldassist.IContentProposal#getLabel()
	 */
	public String getLabel() {
		// The label is the only visible text, telling the user data is still being fetched.
		return Messages.getString("FetchingContentProposal.fetching"); //$NON-NLS-1$
	}

}
