/*
 * Supplies the single placeholder proposal that the content proposal providers return while their
 * data is still being fetched.
 */
package com.ibm.cics.cm.utilities;

import com.ibm.cics.cm.ui.Messages;

import org.eclipse.jface.fieldassist.IContentProposal;

public class FetchingContentProposal implements IContentProposal {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Created eagerly and shared by all callers; the private constructor keeps it the only
	 * instance.
	 */
	private static FetchingContentProposal singleton = new FetchingContentProposal();
	
	public static FetchingContentProposal getSingleton() {
		return singleton;
	}
	
	private FetchingContentProposal() {}
	
	@Override
	public String getContent() {
		// Null content and a zero cursor position mean the placeholder inserts no text; only its
		// label, a localized fetching message, is meant to be shown.
		return null;
	}

	@Override
	public int getCursorPosition() {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getLabel() {
		return Messages.getString("FetchingContentProposal.fetching"); //$NON-NLS-1$
	}

	
}
