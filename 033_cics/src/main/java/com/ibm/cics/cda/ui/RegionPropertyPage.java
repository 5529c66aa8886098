/*
 * Property page that shows a CICS region's start policy and saves the chosen policy to the region
 * and its file. The page element is adapted to CICSSubSystem to read the policy and to IFile to
 * write the file.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.StartPolicy;
import com.ibm.cics.cda.ui.wizards.UpdateCICSSystemRunnable;
import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PropertyPage;

public class RegionPropertyPage extends PropertyPage implements IWorkbenchPropertyPage {

	private CICSSubSystem cicsSubSystem;
	private StartPolicyUI startPolicyUI;

	protected Control createContents(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(Utilities.newGridLayout(1));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.cics.cda.ui.region_property_page"); //$NON-NLS-1$

		IAdaptable adaptable = getElement();
		// The adapter may return null. In that case the UI is built with a null policy and
		// performOk changes nothing.
		this.cicsSubSystem = (CICSSubSystem) Platform.getAdapterManager().getAdapter(adaptable, CICSSubSystem.class);
		StartPolicy startPolicy = null;
		if (this.cicsSubSystem != null)
			startPolicy = this.cicsSubSystem.getStartPolicy();

		this.startPolicyUI = new StartPolicyUI(container, startPolicy);
		this.startPolicyUI.getControl();

		return container;

	}

	/**
	 * Returns true in every case, so the page closes even when saving fails, because updateFile
	 * only prints its exceptions.
	 */
	public boolean performOk() {
		StartPolicy startPolicy = this.startPolicyUI.getStartPolicy();
		if (this.cicsSubSystem != null) {
			// Any selected policy is linked back to the region before being stored on it, and then the
			// region's file is rewritten.
			if (startPolicy != null)
				startPolicy.setCICSSubSystem(this.cicsSubSystem);
			this.cicsSubSystem.setStartPolicy(startPolicy);
			this.updateFile(this.cicsSubSystem);
		}
		return true;
	}

	/**
	 * The write runs in a forked, non-cancelable operation in the active workbench window. Any
	 * failure, including a failed adaptation, is printed rather than reported to the user.
	 */
	private void updateFile(ISubSystem child) {
		try {
			IAdaptable adaptable = getElement();
			IFile file = (IFile) Platform.getAdapterManager().getAdapter(adaptable, IFile.class);
			UpdateCICSSystemRunnable runnable = new UpdateCICSSystemRunnable(child, file);
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().run(true, false, runnable);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
