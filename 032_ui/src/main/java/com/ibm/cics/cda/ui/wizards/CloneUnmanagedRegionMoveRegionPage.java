/*
 * Wizard page where the user picks the z/OS system (MVS image) that an unmanaged region clone
 * moves to. An MVSImageSelectorComponent holds the selection, and edits to its combo trigger
 * validate. validate warns when the new started-task start policy names a route LPAR that differs
 * from the builder's image sysid, or names none while the chosen system differs from the source
 * region's. The selection is written into the CloneUnmanagedRegionBuilder only when nextPressed is
 * called.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class CloneUnmanagedRegionMoveRegionPage extends ErrorWizardPage {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y29 (c) Copyright Example Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(CloneUnmanagedRegionMoveRegionPage.class);

	private final CloneUnmanagedRegionBuilder builder;
	private MVSImageSelectorComponent mvsImageSelectorComponent;

	/**
	 * Registers the page with the deployment project found for the builder's model root, and puts
	 * the source subsystem's display name into the description.
	 */
	public CloneUnmanagedRegionMoveRegionPage(CloneUnmanagedRegionBuilder aBuilder) {
		super(Messages.LparRegionPage_page_name, DeploymentProjectRegistry.getInstance().getProject(aBuilder.getRoot()));
		final String METHOD_NAME = "CloneUnmanagedRegionMoveRegionPage";
		debug.enter(METHOD_NAME, aBuilder);
		builder = aBuilder;
		setTitle(Messages.LparRegionPage_title);
		setDescription(NLS.bind(Messages.LparRegionPage_description, builder.getSourceSubSystem().getDisplayName()));
		debug.exit(METHOD_NAME);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		final Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(gridData);
		setControl(mainComposite);

		String tooltip = Messages.CloneMoveRegionPage_zosSystem_tooltip;
		// The component reads and writes the builder, and its combo is filled straight away so the
		// page has content before it is first shown.
		mvsImageSelectorComponent = new MVSImageSelectorComponent(mainComposite, builder, true, tooltip);
		mvsImageSelectorComponent.updateMVSImageCombo();

		mvsImageSelectorComponent.addMVSImageComboModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});

		Button restoreToDefaultsButton = new Button(mainComposite, SWT.PUSH);
		restoreToDefaultsButton.setText(Messages.CloneMoveRegionPage_reset_to_defaults_button_text);
		restoreToDefaultsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setDefaults();
			}
		});

		// Help is attached to the whole shell, so requesting help on this page opens the clone
		// region topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());

	}
	
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_region"; //$NON-NLS-1$
	}

	/**
	 * Each time the page becomes visible, the default image, the combo contents and the focus are
	 * refreshed. The refresh is queued with asyncExec so it runs on the UI thread after the
	 * current event, and the null check skips it if createControl has not run yet.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		
		if(visible) {
			if(mvsImageSelectorComponent != null) {
				Display display = getShell().getDisplay();
				if(display != null) {			
					// add executable part to display thread queue to execute when resources are freed
					display.asyncExec(new Runnable() {		
						public void run() {		
							mvsImageSelectorComponent.updateDefaultImage();
							mvsImageSelectorComponent.updateMVSImageCombo();
							mvsImageSelectorComponent.setFocus();
						}
					});
				}
			}
		}
	}

	/**
	 * Called by the restore-to-defaults button.
	 */
	protected void setDefaults() {
		mvsImageSelectorComponent.setDefault();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
	 */

	public boolean isPageComplete() {
		return super.isPageComplete();
	}

	/**
	 * Only started-task start policies are checked; any other policy type produces no warning.
	 * Warnings are stored under the "START_POLICY" key.
	 */
	private void validate() {
		if (builder.getNewStartPolicy() instanceof StartedTaskStartStopPolicy) {
			StartedTaskStartStopPolicy startPolicy =
				(StartedTaskStartStopPolicy)builder.getNewStartPolicy();
			String extractedRouteLPAR = RouteExtractor.extractLPAR(startPolicy.getValue());
			if (StringUtil.hasContent(extractedRouteLPAR)) {
				// A route LPAR was found in the start policy value, so it is compared with the
				// sysid of the builder's MVS image.
				if (!extractedRouteLPAR.equals(builder.getMVSImage().getSysid())) {
					setWarningMessage("START_POLICY", NLS.bind(Messages.CloneUnmanagedRegionMoveRegionPage_RouteLPARmismatch_warning,
							extractedRouteLPAR));
				}
			}else{
				if (!mvsImageSelectorComponent.getSelectedMVSImage().getSysid().equals(
						builder.getSourceSubSystem().getIMVSImage().getSysid())) {
					// start policy has no route LPAR identifier but the selected system differs from the source
					setWarningMessage("START_POLICY", Messages.CloneUnmanagedRegionMoveRegionPage_NoRouteLPARmismatch_warning);
				}

			}
		}
	}

	/**
	 * Copies the current combo selection into the builder before moving on. It always returns
	 * true, so this page never blocks advancing.
	 */
	public boolean nextPressed() {
		mvsImageSelectorComponent.updateBuilderWithCurrentSelection();
		return true;
	}

}
