/*
 * Decides whether the report set 1 add link is shown, refreshing the toolbar after each change to
 * the watched list.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.utilities.ListeningArrayList;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

class ReportQueryEditorPageClosure7 extends ListeningArrayList<Composite>.ArrayListListener {
	final ReportQueryEditorPage page;

	private final ImageHyperlink rs1AddLink;

	private final Composite rs1Toolbar;

	ReportQueryEditorPageClosure7(ReportQueryEditorPage page, ListeningArrayList list, ListeningArrayList source, ImageHyperlink rs1AddLink, Composite rs1Toolbar) {
		list.super(source);
		this.page = page;
		this.rs1AddLink = rs1AddLink;
		this.rs1Toolbar = rs1Toolbar;
	}

	public void notify(boolean added, ListeningArrayList<?> src) {
		// If only one source in RS1 and type is a compare then allow add
		if (src.size() == 1 && (page.type == PhaseReportType.ReportType.Candidates || page.type == PhaseReportType.ReportType.CandidatesCompare || page.type == PhaseReportType.ReportType.Check))
			rs1AddLink.setVisible(true);
		else
			rs1AddLink.setVisible(false);
		page.refreshComposite(rs1Toolbar);
	}
}
