/*
 * Adds one source to report set 1. Candidates, CandidatesCompare and Check pages get a Candidates
 * collect phase, and every other page type gets a Runtime one. The phase from addCollectPhase is
 * passed to createReportSetSourceSection, so the phase must be created before its section. The new
 * section is appended to rs1Sections before rs1Area is relaid out and the document refreshed.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.ui.da.model.ReportSetLabel;

import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

/**
 * Report Set 1 Add link
 */
class ReportQueryEditorPageClosure6 extends HyperlinkAdapter {
	final ReportQueryEditorPage page;

	ReportQueryEditorPageClosure6(ReportQueryEditorPage page) {
		this.page = page;
	}

	public void linkActivated(HyperlinkEvent e) {
		// Depending on report set 1 type add a new source for type selected
		if (page.type == PhaseReportType.ReportType.Candidates || page.type == PhaseReportType.ReportType.CandidatesCompare || page.type == PhaseReportType.ReportType.Check) {
			Phase candidates = page.addCollectPhase(ReportSetLabel.ReportSetType.ONE, PhaseReportType.ReportType.Candidates);
			page.rs1Sections.add(page.createReportSetSourceSection(PhaseReportType.ReportType.Candidates, page.rs1Area, page.getManagedForm().getToolkit(), ReportSetLabel.ReportSetType.ONE, candidates));
			page.refreshComposite(page.rs1Area);
			page.refreshDocument();
		} else {
			Phase runtime = page.addCollectPhase(ReportSetLabel.ReportSetType.ONE, PhaseReportType.ReportType.Runtime);
			page.rs1Sections.add(page.createReportSetSourceSection(PhaseReportType.ReportType.Runtime, page.rs1Area, page.getManagedForm().getToolkit(), ReportSetLabel.ReportSetType.ONE, runtime));
			page.refreshComposite(page.rs1Area);
			page.refreshDocument();
		}
	}
}
