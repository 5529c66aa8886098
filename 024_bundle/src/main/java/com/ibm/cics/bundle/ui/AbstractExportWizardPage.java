package com.ibm.cics.bundle.ui;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Base of the pages of the export wizards (export type, platform, location and FTP connection
 * choice). Written from its subclasses: it gives them a panel at the bottom of the page for the
 * links that go back to the first page.
 */
public abstract class AbstractExportWizardPage extends WizardPage {

	protected AbstractExportWizardPage(String pageName) {
		super(pageName);
	}

	protected AbstractExportWizardPage(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	/**
	 * A panel that takes the remaining height of the page and holds its content at the bottom.
	 */
	protected Composite getPanelWithVerticalEndAlignment(Composite parent) {
		return getPanelWithVerticalEndAlignment(parent, 1);
	}

	/**
	 * horizontalSpan is the number of the parent grid's columns the panel covers. The one-argument
	 * form uses 1.
	 */
	protected Composite getPanelWithVerticalEndAlignment(Composite parent, int horizontalSpan) {
		Composite panel = new Composite(parent, SWT.NONE);
		panel.setLayout(GridLayoutFactory.fillDefaults().create());
		// Grabbing the spare space and aligning to its end push the panel's content to the bottom
		// of the page.
		panel.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.END).grab(true, true)
				.span(horizontalSpan, 1).create());
		return panel;
	}
}
