/*
 * Forwards an adapter combo's selection to its dispatcher page, which refreshes itself through
 * updatePageWhenAdapterComboChanged. Default selection, such as pressing Enter, keeps
 * SelectionAdapter's empty handler and does nothing.
 */
package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.ep.editor.pages.DispatcherPage;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class ComboAdaptersSelectionListener extends SelectionAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
			+ "Corp."; //$NON-NLS-1$

	DispatcherPage dispatcherPage = null;
	
	public ComboAdaptersSelectionListener(DispatcherPage page) {
		this.dispatcherPage = page;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// The page is stored without a null check, so it must be non-null by the time a selection
		// occurs.
		this.dispatcherPage.updatePageWhenAdapterComboChanged();
	}
}
