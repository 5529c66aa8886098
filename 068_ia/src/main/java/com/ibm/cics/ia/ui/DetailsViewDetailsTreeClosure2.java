package com.ibm.cics.ia.ui;

import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;

/**
 * Help asked for on a details tree goes to its presenter, for the selected row.
 */
final class DetailsViewDetailsTreeClosure2 implements HelpListener {
	final DetailsView.DetailsTree detailsTree;

	DetailsViewDetailsTreeClosure2(DetailsView.DetailsTree detailsTree) {
		this.detailsTree = detailsTree;
	}

	public void helpRequested(HelpEvent e) {
		// Help is ignored while no presenter is set.
		if (detailsTree.presenter != null) {
			detailsTree.presenter.attributeHelpRequested();
		}
	}
}
