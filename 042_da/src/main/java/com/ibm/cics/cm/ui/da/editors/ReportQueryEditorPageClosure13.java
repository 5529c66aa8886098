/*
 * Handles the delete link of one report source section. It drops the section's area from the
 * page's section list for report set one or two and removes its collect phase from the page. It
 * then detaches the given list listener, disposes the section, relays out both report set areas
 * and refreshes the document.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.Phase;
import com.ibm.cics.cm.ui.da.model.ReportSetLabel;
import com.ibm.cics.cm.utilities.ListeningArrayList;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Section;

class ReportQueryEditorPageClosure13 extends HyperlinkAdapter {
	final ReportQueryEditorPage page;

	private final ReportSetLabel.ReportSetType reportSetType;

	private final Composite area;

	private final Phase phase;

	private final ListeningArrayList list;

	private final ListeningArrayList.ArrayListListener listener;

	private final Section section;

	ReportQueryEditorPageClosure13(final ReportQueryEditorPage page, final ReportSetLabel.ReportSetType reportSetType, final Composite area, final Phase phase, final ListeningArrayList list, final ListeningArrayList.ArrayListListener listener, final Section section) {
		this.page = page;
		this.reportSetType = reportSetType;
		this.area = area;
		this.phase = phase;
		this.list = list;
		this.listener = listener;
		this.section = section;
	}

	public void linkActivated(HyperlinkEvent e) {
		// Delete this source's section and its phase
		if (reportSetType == ReportSetLabel.ReportSetType.ONE)
			page.rs1Sections.remove(area);
		else if (reportSetType == ReportSetLabel.ReportSetType.TWO)
			page.rs2Sections.remove(area);
		page.removeCollectPhase(phase);
		// Some sections register no list listener, so both are null-checked; detaching before
		// dispose keeps the listener from acting on disposed widgets.
		if (list != null && listener != null) {
			list.removeListener(listener);
		}
		section.dispose();
		// Both areas are relaid out because this handler does not track which area held the
		// section.
		page.refreshComposite(page.rs1Area);
		page.refreshComposite(page.rs2Area);
		page.refreshDocument();
	}
}
