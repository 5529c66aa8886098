/*
 * Adds one source to report set 2. ColdStartCompare and CandidatesCompare pages get a Candidates
 * collect phase, and every other page type gets a Runtime one. The type lists differ from report
 * set 1, where Check and Candidates give Candidates sources and ColdStartCompare gives a Runtime
 * source. The section is appended to rs2Sections, then rs2Area is relaid out and the document
 * refreshed.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.PhaseReportType;
import com.ibm.cics.cm.ui.da.model.ReportSetLabel;

import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

class ReportQueryEditorPageClosure8 extends HyperlinkAdapter {
	final ReportQueryEditorPage page;

	ReportQueryEditorPageClosure8(ReportQueryEditorPage page) {
		this.page = page;
	}

	public void linkActivated(HyperlinkEvent e) {
		// Depending on report set 2 type add a new source for type selected
		if (page.type == PhaseReportType.ReportType.ColdStartCompare || page.type == PhaseReportType.ReportType.CandidatesCompare) {
			Phase candidates = page.addCollectPhase(ReportSetLabel.ReportSetType.TWO, PhaseReportType.ReportType.Candidates);
			page.rs2Sections.add(page.createReportSetSourceSection(PhaseReportType.ReportType.Candidates, page.rs2Area, page.getManagedForm().getToolkit(), ReportSetLabel.ReportSetType.TWO, candidates));
			page.refreshComposite(page.rs2Area);
			page.refreshDocument();
		} else {
			Phase runtime = page.addCollectPhase(ReportSetLabel.ReportSetType.TWO, PhaseReportType.ReportType.Runtime);
			page.rs2Sections.add(page.createReportSetSourceSection(PhaseReportType.ReportType.Runtime, page.rs2Area, page.getManagedForm().getToolkit(), ReportSetLabel.ReportSetType.TWO, runtime));
			page.refreshComposite(page.rs2Area);
			page.refreshDocument();
		}
	}
}
