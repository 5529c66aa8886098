/*
 * Forwards every notification from a ListeningArrayList of DALabel to the page's refreshDocument,
 * whatever the added flag says.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.DALabel;
import com.ibm.cics.cm.utilities.ListeningArrayList;

class ReportQueryEditorPageClosure11 extends ListeningArrayList<DALabel>.ArrayListListener {
	final ReportQueryEditorPage page;

	ReportQueryEditorPageClosure11(ReportQueryEditorPage page, ListeningArrayList list, ListeningArrayList source) {
		list.super(source);
		this.page = page;
	}

	public void notify(boolean added, ListeningArrayList<?> src) {
		page.refreshDocument();
	}
}
