/*
 * A wizard page where the user picks the target z/OS image, CICSplex and CMAS for a managed region
 * clone. The image selector and the CICSplex attributes component both work on the shared builder.
 * Changing the image passes it to the CICSplex component, refreshes the wizard buttons and, for a
 * non-null image, checks the start policy route against it. The page completes only once a
 * CICSplex and a CMAS are selected, and nextPressed writes both components' selections into the
 * builder.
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

public class CloneManagedRegionMoveRegionPage extends ErrorWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 "
		+ "(c) Copyright IBM Corp. 2014, 2015 All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Debug debug = new Debug(CloneManagedRegionMoveRegionPage.class);

	/**
	 * Shared with the wizard's other pages; this page reads from it and writes the final
	 * selections into it in nextPressed.
	 */
	private final CloneManagedRegionBuilder builder;
	private MVSImageSelectorComponent mvsImageSelectorComponent;

	private CICSplexAttributesComponents cicSplexAttributesComponents;


	public CloneManagedRegionMoveRegionPage(final CloneManagedRegionBuilder aBuilder) {
		super(Messages.LparRegionPage_page_name, DeploymentProjectRegistry.getInstance()
				.getProject(aBuilder.getRoot()));
		final String METHOD_NAME = "CloneManagedRegionMoveRegionPage";
		debug.enter(METHOD_NAME, aBuilder);

		builder = aBuilder;
		setTitle(Messages.LparRegionPage_title);
		setDescription(NLS.bind(Messages.LparRegionPage_description, builder
				.getSourceSubSystem().getDisplayName()));
		debug.exit(METHOD_NAME);
	}

	@Override
	public void createControl(final Composite parent) {

		final Composite mainComposite = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(1, false);
		final GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(gridData);
		setControl(mainComposite);

		final String tooltip = Messages.CloneMoveRegionPage_zosSystem_tooltip;
		// The combo is filled right away so the page shows choices when first created.
		mvsImageSelectorComponent = new MVSImageSelectorComponent(mainComposite, builder, true, tooltip);
		mvsImageSelectorComponent.updateMVSImageCombo();

		cicSplexAttributesComponents = new CICSplexAttributesComponents(this, mainComposite, getContainer(),
				builder, false);

		// validate runs only for a non-null selection, because it calls methods on the selected
		// image.
		this.mvsImageSelectorComponent.addMVSImageComboModifyListener(new ModifyListener() {

					@Override
					public void modifyText(final ModifyEvent e) {
						final IMVSImage selectedImage = mvsImageSelectorComponent.getSelectedMVSImage();
						cicSplexAttributesComponents.setMVSImage(selectedImage);
						getContainer().updateButtons();
						if (selectedImage != null) {
							validate();
						}
					}
				});

		final Button restoreToDefaultsButton = new Button(mainComposite, SWT.PUSH);
		restoreToDefaultsButton
				.setText(Messages.CloneMoveRegionPage_reset_to_defaults_button_text);

		restoreToDefaultsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				setDefaults();
			}
		});

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(mainComposite.getShell(), getHelpContextID());
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_clone_region";
	}

	protected void setDefaults() {

		// Resets both components, image first and then the CICSplex attributes.
		mvsImageSelectorComponent.setDefault();

		this.cicSplexAttributesComponents.setDefaults();
	}

	@Override
	public void setVisible(final boolean visible) {
		super.setVisible(visible);
		// The null checks cover setVisible being called before createControl has built the
		// components.
		if (visible && mvsImageSelectorComponent != null && this.cicSplexAttributesComponents != null) {

			final Display display = getShell().getDisplay();

			if (display != null) {
				// asyncExec runs the refresh after the page is shown, so the default image and
				// combo contents are rebuilt each time the page becomes visible.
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

		// Adds the CICSplex and CMAS selections to the base completeness check.
		if (super.isPageComplete() //
				&& this.cicSplexAttributesComponents.isCICSplexSelected() //
				&& this.cicSplexAttributesComponents.isCMASSelected()) {
			return true;
		}

		return false;
	}

	private void validate() {

		
		// Only started-task start policies are checked, and getNewStartPolicy needs the pre-clone
		// response to be set.
		if (builder.getNewStartPolicy() instanceof StartedTaskStartStopPolicy) {
			final StartedTaskStartStopPolicy startPolicy = (StartedTaskStartStopPolicy) builder
					.getNewStartPolicy();
			// With a route LPAR in the policy value, it is compared with the builder's image
			// sysid. Example: route SYSA against image SYSB gives the mismatch warning.
			final String extractLPAR = RouteExtractor.extractLPAR(startPolicy.getValue());
			if (StringUtil.hasContent(extractLPAR)) {
				if (!extractLPAR.equals(builder.getMVSImage().getSysid())) {
					this.setWarningMessage(
							"START_POLICY",
							NLS.bind(
									Messages.CloneUnmanagedRegionMoveRegionPage_RouteLPARmismatch_warning,
									extractLPAR));
				}
			} else {
				// With no route LPAR, a warning is raised when the selected image differs from the
				// source region's image.
				if (!mvsImageSelectorComponent.getSelectedMVSImage().getSysid()
						.equals(builder.getSourceSubSystem().getIMVSImage().getSysid())) {
					this.setWarningMessage(
							"START_POLICY",
							Messages.CloneUnmanagedRegionMoveRegionPage_NoRouteLPARmismatch_warning);
				}
			}
		}
	}

	public boolean nextPressed() {
		// Copies both components' current selections into the builder; this always returns true,
		// so it never blocks moving to the next page.
		this.mvsImageSelectorComponent.updateBuilderWithCurrentSelection();
		this.cicSplexAttributesComponents.updateBuilderWithCurrentSelections();
		return true;
	}

}
