/*
 * Composite with a right-aligned label and a HistoryBox placed in two grid columns; the label text
 * also becomes the box's accessible name, and getHistoryBox exposes the box to callers.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.ui.composites.HistoryBox;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Simple convenience class containing a Label beside a HistoryBox
 */
public class LabeledHistoryBox extends Composite {
	
	private HistoryBox hb;

	public LabeledHistoryBox(final String labelText, Composite parent, int style) {
		super(parent, style);
		GridLayout gridLayout = new GridLayout(2, false);
		// A zero vertical margin keeps the composite no taller than its label and box.
		gridLayout.marginHeight=0;
		this.setLayout(gridLayout);
		Label l = new Label(this, SWT.NONE);
		l.setText(labelText);
		GridData labelData = new GridData(SWT.RIGHT , SWT.CENTER, true, false);
		l.setLayoutData(labelData);
		hb = new HistoryBox(this, 128);
		GridData controlData = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		// An 80-pixel hint keeps the box narrow even though it grabs extra horizontal space.
		controlData.widthHint = 80;
		hb.setLayoutData(controlData);
		hb.setToolTipText(Messages.getString("ThreadsafeReportWizard.parameters.searchBox.tooltip")); //$NON-NLS-1$

		hb.getAccessible().addAccessibleListener (
	            new AccessibleAdapter () {
	                // Gives screen readers the label text as the box's name, because the separate
	                // Label widget is not otherwise linked to the box.
	                public void getName (AccessibleEvent e) {
	                    e.toString();
	                    e.result = labelText;
	                }
	            }
	        );		
	}
	
	public HistoryBox getHistoryBox() {
		return hb;
	}
}
