/*
 * Opens field-level help for the one selected row in a details tree. setView must be called before
 * attributeHelpRequested, which reads the selection through the stored view.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.core.ui.flhsupport.FLHSupport;

import org.eclipse.swt.widgets.TreeItem;

class ProgramAttributesPresenter implements DetailsTreePresenter {

	private DetailsView.DetailsTree view;

	public void attributeHelpRequested() {
		TreeItem[] items = view.getSelection();
		if (items.length == 1){
			Object data = items[0].getData();
			// Rows whose data is a String[] are looked up by their first-column text. Other rows,
			// and any selection of zero or several rows, show no help.
			if (data instanceof String[]){
				String heading = items[0].getText(0);
				String[] details = ProgramDetailsPresenter.attrsToGroupAndHelp.get(heading);
				// Index 1 of the looked-up entry is the help identifier passed to FLHSupport. An
				// unknown heading or a null entry does nothing.
				if (details != null && details[1] != null) {
					FLHSupport.showHelp(details[1]);
				}
			}
		}
	}
	
	/**
	 * @see com.ibm.cics.ia.ui.DetailsTreePresenter#setView(com.ibm.cics.ia.ui.DetailsView.DetailsTree)
	 */
	public void setView(DetailsView.DetailsTree view) {
		this.view = view;
	}
}
