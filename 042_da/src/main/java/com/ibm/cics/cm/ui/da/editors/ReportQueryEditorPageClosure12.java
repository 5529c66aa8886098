/*
 * Shows the delete link only while the watched list holds more than one composite, and then relays
 * out the toolbar that holds the link.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.utilities.ListeningArrayList;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

class ReportQueryEditorPageClosure12 extends ListeningArrayList<Composite>.ArrayListListener {
	final ReportQueryEditorPage page;

	private final ImageHyperlink deleteLink;

	private final Composite toolbar;

	ReportQueryEditorPageClosure12(ReportQueryEditorPage page, ListeningArrayList list, ListeningArrayList source, ImageHyperlink deleteLink, Composite toolbar) {
		list.super(source);
		this.page = page;
		this.deleteLink = deleteLink;
		this.toolbar = toolbar;
	}

	public void notify(boolean added, ListeningArrayList<?> src) {
		// Example: with two sources the link is shown; when one is removed the size drops to 1 and
		// the link is hidden, and an empty list hides it too.
		if (src.size() > 1)
			deleteLink.setVisible(true);
		else
			deleteLink.setVisible(false);
		page.refreshComposite(toolbar);
	}
}
