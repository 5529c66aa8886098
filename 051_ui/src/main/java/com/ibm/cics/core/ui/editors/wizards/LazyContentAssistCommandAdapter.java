/*
 * Content-assist adapter that records whether its proposal popup was opened or closed through this
 * class, so callers can refresh the proposals while the popup shows by closing and reopening it.
 */
package com.ibm.cics.core.ui.editors.wizards;

import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;

public class LazyContentAssistCommandAdapter extends ContentAssistCommandAdapter {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	public LazyContentAssistCommandAdapter(Control control, IControlContentAdapter controlContentAdapter,
			IContentProposalProvider proposalProvider, String commandId, char[] autoActivationCharacters,
			boolean showDecoration) {
		super(control, controlContentAdapter, proposalProvider, commandId, autoActivationCharacters, showDecoration);
	}

	/**
	 * Changed only by the two overrides below.
	 */
	private boolean open = false;
	
	public boolean isPopupOpen() {
		return open;
	}
	
	/**
	 * Does nothing when the popup is closed, so no popup is opened unasked.
	 */
	public void updatePopupContents() {
		if (isPopupOpen()) {
			// reopen the proposal popup so that its contents are refreshed
			closeProposalPopup();
			openProposalPopup();
		}
	}
	
	@Override
	public void openProposalPopup() {
		// The flag is set before the superclass opens the popup.
		open = true;
		super.openProposalPopup();
	}

	@Override
	public void closeProposalPopup() {
		super.closeProposalPopup();
		open = false;
	}

}
