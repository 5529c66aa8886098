/*
 * Provides the wizard page where the user writes the affinity report's description in a multi-line
 * text field. Each edit is passed to the owning CreateAffinityReportWizard through setDescription.
 * The field is filled with a default message after its modify listener is attached, so the wizard
 * receives that default even if the user never types. The page never reports that it can move on
 * to a next page.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class CreateAffinityReportDescriptionPage extends WizardPage {
	
	static final String COPYRIGHT = com.ibm.cics.ia.Copyright.COPYRIGHT;
	
	/* The wizard containing this page */
	private CreateAffinityReportWizard wizard;
	
	private Text nameText;
	private Text descriptionText;
	
	/* The name of this page */
	private static final String PAGE_NAME = "AFFINITY_REPORT_DESCRIPTION";
	
	private static final Logger	logger = Logger.getLogger(CreateAffinityReportDescriptionPage.class.getPackage().getName());
		
	/**
	 * The page is registered under the fixed PAGE_NAME and takes its title, description and banner
	 * image from message and image lookups; the wizard reference is kept so edits can be passed
	 * back to it.
	 */
	protected CreateAffinityReportDescriptionPage(CreateAffinityReportWizard wizard) {
		super(PAGE_NAME);
		this.wizard = wizard;
		setTitle(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Name.title")); //$NON-NLS-1$
		setDescription(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Name.description")); //$NON-NLS-1$
		setImageDescriptor(ImageDescriptor.createFromImage(ImageFactory.getReportWizardImage()));
	}

	public void createControl(Composite parent) {
		Debug.enter(logger, CreateAffinityReportDescriptionPage.class.getName(), "createControl", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$ //$NON-NLS-2$
	
		Composite composite = new Composite(parent, SWT.NONE);
		// Three columns, but the label and the text field each span all three, so each fills a
		// full row.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 10;
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		composite.setLayoutData(gridData);		
		composite.setLayout(gridLayout);
		
		// Description
		Label descriptionLabel = new Label(composite, SWT.NONE);
		descriptionLabel.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.DescriptionLabel.text")); //$NON-NLS-1$
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = false;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.horizontalSpan = 3;
		descriptionLabel.setLayoutData(gridData);

		descriptionText = new Text(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = SWT.FILL;
		gridData.verticalAlignment = SWT.FILL;
		gridData.horizontalSpan = 3;
		// The text field fills the remaining space and is given a minimum height of 300 pixels.
		gridData.minimumHeight = 300;
		descriptionText.setLayoutData(gridData);
		descriptionText.addModifyListener(
			new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					/* When the description is modified, update the model */
					wizard.setDescription(descriptionText.getText());
				}			
			}
		);
		// Runs after the listener is added, so the Modify event that setText fires also stores
		// this default text in the wizard.
		descriptionText.setText(com.ibm.cics.ia.ui.actions.Messages.getString("AffinityReportWizard.Name.description.text")); //$NON-NLS-1$
				
		// Setup help
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();	
		// The help context is set on the parent composite, not on the page's own composite.
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.affinity_report_wizard"); //$NON-NLS-1$

		wizard.canFinish();
		setControl(composite);
		Debug.exit(logger, CreateAffinityReportDescriptionPage.class.getName(), "createControl", "Thread ID: " + (Thread.currentThread().getId())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Overridden from WizardPage.
	 * 
	 * @return Whether the page can compute its succeeding page to flip to.
	 */
	public boolean canFlipToNextPage() {
		// Always false, so the Next button stays disabled on this page.
		return false;
	}

}
