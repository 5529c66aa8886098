/*
 * Wizard page where the user chooses the z/OS system (MVS image) for a cloned unmanaged region.
 * createControl builds an MVSImageSelectorComponent over the shared builder, reruns validate on
 * every combo change, and adds a reset button that restores the component's default. setVisible
 * refreshes the selector each time the page is shown. nextPressed is the only place the chosen
 * image is written to the builder. validate warns when a started-task start policy routes to an
 * LPAR other than the selected image's sysid.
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

/**
 * The CloneUnmanagedRegionMoveRegionPage allows the selection of a LPAR for the new
 * CICS region.
 */
public class CloneUnmanagedRegionMoveRegionPage extends ErrorWizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Debug debug = new Debug(CloneUnmanagedRegionMoveRegionPage.class);

	/** The builder */
	private final CloneUnmanagedRegionBuilder builder;
	
	private MVSImageSelectorComponent mvsImageSelectorComponent;

	/**
	 * Constructor.
	 */
	public CloneUnmanagedRegionMoveRegionPage(CloneUnmanagedRegionBuilder aBuilder) {
		super(Messages.LparRegionPage_page_name, DeploymentProjectRegistry.getInstance().getProject(aBuilder.getRoot()));
		final String METHOD_NAME = "CloneUnmanagedRegionMoveRegionPage"; //$NON-NLS-1$
		
		debug.enter(METHOD_NAME, aBuilder);
		
		builder = aBuilder;
		setTitle(Messages.LparRegionPage_title);
		// The description names the region being cloned, taken from the builder's source
		// subsystem.
		setDescription(NLS.bind(Messages.LparRegionPage_description, builder.getSourceSubSystem().getDisplayName()));
		
		debug.exit(METHOD_NAME);
	}

	/**
	 * Create the controls for the page.
	 * 
	 * @param parent
	 *            the parent.
	 */
	public void createControl(Composite parent) {
		
		Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		mainComposite.setLayout( gridLayout );
		mainComposite.setLayoutData( gridData );
		
		setControl(mainComposite);	
		
		String tooltip = Messages.CloneMoveRegionPage_zosSystem_tooltip;
		mvsImageSelectorComponent = new MVSImageSelectorComponent(mainComposite, builder, true, tooltip);
		// The combo is filled here and refilled whenever the page becomes visible.
		mvsImageSelectorComponent.updateMVSImageCombo();
		// Each change to the combo text reruns validate, so the route mismatch warning follows the
		// current choice.
		mvsImageSelectorComponent.addMVSImageComboModifyListener(new ModifyListener() {		
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		
		Button restoreToDefaultsButton = new Button(mainComposite, SWT.PUSH);
		restoreToDefaultsButton.setText(Messages.CloneMoveRegionPage_reset_to_defaults_button_text);
		restoreToDefaultsButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				setDefaults();
			}
		});
		

		// Help is attached to the whole shell, using the context ID from getHelpContextID.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), getHelpContextID());
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_region";
	}
	
	@Override
	public void setVisible(boolean visible) {
		
		super.setVisible(visible);
		// The null check covers setVisible being called before createControl has built the
		// selector.
		if (visible && mvsImageSelectorComponent!=null) {
			Display display = getShell().getDisplay();
			if (display != null) {
				// The refresh is queued on the UI thread to run after the page has been shown. It
				// resets the default image first, then refills the combo and gives it focus.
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

	protected void setDefaults() {
		mvsImageSelectorComponent.setDefault();
	}

	
	@Override
	public boolean isPageComplete() {
		return super.isPageComplete();
	}
	
	private void validate() 
	{
			// Only started-task start policies are checked. Other policies produce no warning.
			if ( builder.getNewStartPolicy() instanceof StartedTaskStartStopPolicy) {
				StartedTaskStartStopPolicy startPolicy = (StartedTaskStartStopPolicy)builder.getNewStartPolicy();
				// The LPAR comes from the route in the policy value. The warning needs a non-empty
				// LPAR that differs from the selected image's sysid, so a policy without a route
				// never triggers it.
				String extractLPAR = RouteExtractor.extractLPAR( startPolicy.getValue() );
				if ( StringUtil.hasContent(extractLPAR) && !extractLPAR.equals(builder.getMVSImage().getSysid()) ) {
					// The warning is stored under the key START_POLICY and shows the extracted
					// LPAR in its text.
					setWarningMessage("START_POLICY",  //$NON-NLS-1$
							NLS.bind(Messages.CloneUnmanagedRegionMoveRegionPage_RouteLPARmismatch_warning, extractLPAR));	
				}
		}	
	}
	
	public boolean nextPressed() 
	{
		// The selection made on this page reaches the builder only here. The method always returns
		// true, so it never blocks moving forward.
		mvsImageSelectorComponent.updateBuilderWithCurrentSelection();
		return true;
	}
}
