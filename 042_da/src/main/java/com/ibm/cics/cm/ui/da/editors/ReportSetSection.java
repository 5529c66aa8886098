/*
 * A titled section without a twistie, so it cannot be collapsed, labelled "Report Set 1" or
 * "Report Set 2". Its client is a plain one-column grid composite that stretches horizontally, and
 * getComposite returns it for callers to fill.
 */
package com.ibm.cics.cm.ui.da.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;

public class ReportSetSection extends Section {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$
	
	public static enum ReportSetNumber {
		One(1), Two(2);
		private int number;
		
		private ReportSetNumber(int number) {
			this.number = number;
		}
		
		public String toString() {
			// Boxes the stored number and renders it, so One gives "1" and Two gives "2" for the
			// section title.
			return new Integer(number).toString();
		}
	}

	private ReportSetNumber number;

	private Composite composite;

	public ReportSetSection(Composite parent, ReportSetNumber number) {
		super(parent, ExpandableComposite.TITLE_BAR | Section.EXPANDED);
		this.number = number;
		setText("Report Set " + this.number.toString());
		setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		composite = new Composite(this, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		// The composite is made the section's client before its own layout data is set.
		setClient(composite);
		
		composite.setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false, 1, 1));

	}

	public Composite getComposite() {
		return composite;
	}
}
