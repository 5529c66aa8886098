/*
 * Extends the EMF editing-domain contributor so a text action handler can fall back to its
 * inherited copy, cut, delete and paste actions. The handler runs its own text actions while a
 * text control has focus, and these otherwise.
 */
package com.ibm.cics.management.ui.internal.editor;

import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.ui.actions.TextActionHandler;

public class ManagementEditingDomainActionBarContributor extends
		EditingDomainActionBarContributor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public void setTextHandlerAlternativeActions(TextActionHandler textActionHandler) {
		textActionHandler.setCopyAction(copyAction);
		textActionHandler.setCutAction(cutAction);
		textActionHandler.setDeleteAction(deleteAction);
		textActionHandler.setPasteAction(pasteAction);
	}
}
