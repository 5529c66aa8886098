/*
 * Summary page of the JDBC example wizard, built for one ProjectVersion. createControl lists that
 * version's projects under a heading, each with an icon and a type label. The wizard creates one
 * page per version and moves to whichever matches the user's selection.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewCICSWebJDBCWizardPage extends NewCICSWebExampleWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp "
			+ "5655-Y04 " + "(c) Copyright Example Corp. 2012, 2014 "
			+ "All Rights Reserved. " + "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Only CICS_TS_51 gets the five-project list; every other value, CICS_TS_42 included, shows
	 * the 5.2 list.
	 */
	protected ProjectVersion version;
	
	protected NewCICSWebJDBCWizardPage(ProjectVersion version) {
		super(Messages.NewJDBCExampleWizardTitle);
		
		this.version = version;
		
		setTitle(Messages.NewJDBCExampleWizardTitle);
		setDescription(Messages.NewJDBCExampleWizardDescription);
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout(1, false));
	
		// The labels before and after the heading have no text and give vertical spacing in the
		// one-column grid.
		Label l = new Label(c, SWT.WRAP);
		l = new Label(c, SWT.WRAP);
		l.setText(Messages.NewWizardPageProjectCreationLbl);
		l= new Label(c, SWT.WRAP);
		
		// Shows the same names as CICS_51_Projects and CICS_52_Projects in
		// NewCICSWebJDBCProjectWizard, which are the projects actually created, though in a
		// different order; the lists must be changed together.
		if (version == ProjectVersion.CICS_TS_51) {
			createStyledLabel(c, "com.ibm.cics.server.examples.jdbc", ProjectType.OSGiBundle);
			createStyledLabel(c, "com.ibm.cics.server.examples.jdbc.bundle", ProjectType.CICSBundle);
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc.bundle", ProjectType.CICSBundle);
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc.wab", ProjectType.WAB);
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc.app", ProjectType.EBA);
		} else {
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc", ProjectType.OSGiBundle);
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc.bundle", ProjectType.CICSBundle);
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc.wab", ProjectType.WAB);
			createStyledLabel(c, "com.ibm.cics.server.examples.wlp.jdbc.app", ProjectType.EBA);
		}
		setControl(c);
	}
	
}
