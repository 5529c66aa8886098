/*
 * Decides whether the report set 2 add link is shown, refreshing the toolbar after each change to
 * the watched list.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.utilities.ListeningArrayList;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

class ReportQueryEditorPageClosure9 extends ListeningArrayList<Composite>.ArrayListListener {
	final ReportQueryEditorPage page;

	private final ImageHyperlink rs2AddLink;

	private final Composite rs2Toolbar;

	ReportQueryEditorPageClosure9(final ReportQueryEditorPage page, final ListeningArrayList list, final ListeningArrayList source, final ImageHyperlink rs2AddLink, final Composite rs2Toolbar) {
		list.super(source);
		this.page = page;
		this.rs2AddLink = rs2AddLink;
		this.rs2Toolbar = rs2Toolbar;
	}

	public void notify(boolean added, ListeningArrayList<?> src) {
		// If only one source in RS2 and type is a compare then allow add
		if (src.size() == 1 && (page.type == PhaseReportType.ReportType.ColdStartCompare || page.type == PhaseReportType.ReportType.CandidatesCompare))
			rs2AddLink.setVisible(true);
		else
			rs2AddLink.setVisible(false);
		page.refreshComposite(rs2Toolbar);
	}
}
