/*
 * Supplies the body of a title-bar section headed by the targets title: a single wrapping label
 * asking the user to select a rule, with no other controls.
 */
package com.ibm.cics.workload.ui;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class NoSelectedRuleSection extends WorkloadSectionPart {

		static final String COPYRIGHT = "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.workload.ui.RuleTargetsSection";

	public NoSelectedRuleSection(WorkloadSpecificationOverviewPage page, Composite parent, final FormToolkit toolkit) {
		super(page, parent, toolkit, Section.TITLE_BAR, Messages.WorkloadTargetsSection_targets, HELP_CONTEXT_ID);
	}

	@Override
	protected Control createSectionClient(Section section, FormToolkit toolkit) {
		final Composite clientContainer = toolkit.createComposite(section);
		Label label = toolkit.createLabel(clientContainer, Messages.WorkloadTargetsSection_selectRule, SWT.WRAP);
		// The width hint of 100 combined with horizontal grab lets the text wrap to the section
		// width instead of forcing the section wide enough for one line; -1 leaves the height to
		// be computed.
		label.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(100, -1).create());
		// The label already has its own layout data, so generateLayout only installs the
		// two-column grid on the container.
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(10, 5).margins(1, 2).generateLayout(clientContainer);
		toolkit.paintBordersFor(clientContainer);
		return clientContainer;
	}
}
