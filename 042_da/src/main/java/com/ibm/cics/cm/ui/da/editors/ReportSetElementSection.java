/*
 * An expandable section with a title bar and twistie that starts expanded and is titled with the
 * Type's label. Its client composite depends on the Type: Candidates gets a
 * ReportSetCandidatesComposite, and Runtime gets a ReportSetRuntimeComposite. getComposite hands
 * that client to callers so they can add controls to it.
 */
package com.ibm.cics.cm.ui.da.editors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;

public class ReportSetElementSection extends Section {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Each constant carries the display label that toString returns and the constructor uses as
	 * the section title.
	 */
	public static enum Type {
		Candidates("Candidates"), //$NON-NLS-1$
		Runtime("Runtime"); //$NON-NLS-1$
		private String type;

		private Type(String type) {
			this.type = type;
		}

		public String toString() {
			return type;
		}
	};

	private Composite composite;

	public ReportSetElementSection(Composite parent, Type type) {
		super(parent, ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR | Section.EXPANDED);
		// A null type fails here in toString, before the switch is reached.
		setText(type.toString());
		setLayoutData(new GridData(SWT.FILL, SWT.DEFAULT, true, false));

		switch (type) {
		case Candidates:
			composite = new ReportSetCandidatesComposite(this);
			break;
		case Runtime:
		// The default case shares the Runtime branch, so any constant added to Type later gets a
		// runtime composite.
		default:
			composite = new ReportSetRuntimeComposite(this);
			break;
		}

		setClient(composite);
	}

	public Composite getComposite() {
		return composite;
	}
}
