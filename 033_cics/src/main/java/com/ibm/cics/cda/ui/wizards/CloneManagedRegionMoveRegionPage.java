/*
 * Lets the user choose the target z/OS system and the CICSplex and CMAS settings for cloning a
 * managed region, using one shared CloneManagedRegionBuilder. An MVSImageSelectorComponent and a
 * CICSplexAttributesComponents each read from that builder. They only write their selections back
 * to it when nextPressed runs. When the user picks a different image, the choice goes to the
 * CICSplex component, the wizard buttons refresh, and the start policy route is checked against
 * the builder's image. The page counts as complete only when a CICSplex and a CMAS are both
 * selected.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cph.common.model.damodel.IMVSImage;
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
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Second page of the clone region wizard. This page allows for the selection of
 * the LPAR information.
 *
 */
public class CloneManagedRegionMoveRegionPage extends ErrorWizardPage {
	/** @noinspection UnusedDeclaration,StaticMethodOnlyUsedInOneClass,StaticVariableOnlyAssignedInitialize*/ 
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Traces entry to and exit from the constructor.
	 */
	private static final Debug debug = new Debug(CloneManagedRegionMoveRegionPage.class);

	/**
	 * The same builder is passed to both components, so their defaults and the values written by
	 * nextPressed all go through this one object.
	 */
	private final CloneManagedRegionBuilder builder;
	private MVSImageSelectorComponent mvsImageSelectorComponent;
	private CICSplexAttributesComponents cicSplexAttributesComponents;


	/**
	 * The deployment project is looked up from the builder's root model element. The description
	 * is bound to the display name of the source region.
	 */
	public CloneManagedRegionMoveRegionPage(CloneManagedRegionBuilder aBuilder) {
		super(Messages.LparRegionPage_page_name, DeploymentProjectRegistry.getInstance().getProject(aBuilder.getRoot()));
		final String METHOD_NAME = "CloneManagedRegionMoveRegionPage";
		debug.enter(METHOD_NAME, aBuilder);

		builder = aBuilder;
		setTitle(Messages.LparRegionPage_title);
		setDescription(NLS.bind(Messages.LparRegionPage_description, builder
				.getSourceSubSystem().getDisplayName()));

		debug.exit(METHOD_NAME);
	}
	
	public void createControl(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);

		GridData mainGrid = new GridData(GridData.HORIZONTAL_ALIGN_FILL
				| GridData.VERTICAL_ALIGN_FILL);
		mainGrid.grabExcessHorizontalSpace = true;
		mainGrid.grabExcessVerticalSpace = true;
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(mainGrid);
		// The composite is made the page control before any child components are built on top of
		// it.
		setControl(mainComposite);

		String tooltip = Messages.CloneMoveRegionPage_zosSystem_tooltip;
		mvsImageSelectorComponent = new MVSImageSelectorComponent(mainComposite, builder, true, tooltip);
		mvsImageSelectorComponent.updateMVSImageCombo();
		
		cicSplexAttributesComponents = new CICSplexAttributesComponents(this, mainComposite, getContainer(), builder, false);
		
		// Anything that can potentially enable or disable the Next button must come after the creation of the composite
		mvsImageSelectorComponent.addMVSImageComboModifyListener(new ModifyListener() {
			// Runs on each edit of the image combo. Calling updateButtons makes the wizard ask
			// isPageComplete again, so the Next button tracks the new selection.
			public void modifyText(ModifyEvent e) {
				IMVSImage selectedImage = mvsImageSelectorComponent.getSelectedMVSImage();
				cicSplexAttributesComponents.setMVSImage(selectedImage);
				getContainer().updateButtons();
				validate();
			}
		});

		// Add set to defaults button
		Button restoreToDefaultsButton = new Button(mainComposite, SWT.PUSH);
		restoreToDefaultsButton.setText(Messages.CloneMoveRegionPage_reset_to_defaults_button_text);
		restoreToDefaultsButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Resets both components together: the image selector first, then the CICSplex and
				// CMAS fields.
				setDefaults();
			}
		});
		
		// Add help link
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(mainComposite.getShell(), getHelpContextID());
	}
	
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_region";
	}

	/**
	 * Restores the image selector defaults before the CICSplex defaults, the same order in which
	 * the components were created.
	 */
	protected void setDefaults()  {
		mvsImageSelectorComponent.setDefault();
		cicSplexAttributesComponents.setDefaults();		
	}
	
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);

		// Force the MVS image selection to refresh when the page is shown.
		if (visible && mvsImageSelectorComponent != null && cicSplexAttributesComponents != null) { 
			// The null checks on the two components skip the refresh when setVisible is called
			// before createControl has built them.
			Display display = getShell().getDisplay();
			if (display != null) {                  // Run later on the UI thread
				// asyncExec defers the refresh until the page has become visible. Focus then lands
				// on the freshly updated image selector.
				display.asyncExec(new Runnable() {
					@Override
					public void run() {
						mvsImageSelectorComponent.updateDefaultImage();
						mvsImageSelectorComponent.updateMVSImageCombo();
						mvsImageSelectorComponent.setFocus();						
					}
				});
			}
		}
	}
	
	@Override
	public boolean isPageComplete() {
		// The Next and Finish state depends on both CICSplex component checks as well as the base
		// page check.
		if (super.isPageComplete() 
				&&  cicSplexAttributesComponents.isCICSplexSelected() 
				&& cicSplexAttributesComponents.isCMASSelected()) {
			return true;
		}
		return false;
	}

	/**
	 * Warns the user when the started task STARTPOLICY routes to an LPAR that
	 * differs from the selected z/OS system
	 */
	private void validate() {
		// The start policy is read from the pre-clone response, so that response must already be
		// set on the builder.
		if (builder.getNewStartPolicy() instanceof StartedTaskStartStopPolicy) {
			StartedTaskStartStopPolicy startPolicy = (StartedTaskStartStopPolicy) builder.getNewStartPolicy();
			String extractLPAR = RouteExtractor.extractLPAR(startPolicy.getValue());
			
			// For example, if the route gives LPAR SYSA and the builder's image sysid is SYSB, a
			// warning keyed START_POLICY is shown. If no LPAR is extracted, no warning is set.
			if (StringUtil.hasContent(extractLPAR) && !extractLPAR.equals(builder.getMVSImage().getSysid())) {
				String message = NLS.bind(Messages.CloneUnmanagedRegionMoveRegionPage_RouteLPARmismatch_warning, extractLPAR);				
				setWarningMessage("START_POLICY", message);
			}
		}
	}	
		
	public boolean nextPressed() {
		// Writes the current selections into the builder. The method always returns true, so it
		// never blocks moving to the next page.
		mvsImageSelectorComponent.updateBuilderWithCurrentSelection();
		cicSplexAttributesComponents.updateBuilderWithCurrentSelections();
		return true;
	}
}
