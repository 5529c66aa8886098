/*
 * Checks a selection dialog's choice of CICS bundle project before it is added. A lone bundle
 * project whose manifest cannot be read, or whose manifest has no id, gets an error status. Every
 * other selection, including empty, multiple or non-bundle ones, passes as OK.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.management.ui.Messages;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

public class AddBundleSelectionStatusValidator implements ISelectionStatusValidator {

	static final String COPYRIGHT = Licence.COPYRIGHT;
	
	/**
	 * The validator holds no state, so one shared instance serves every dialog, and the private
	 * constructor stops others from being made.
	 */
	public static final AddBundleSelectionStatusValidator INSTANCE = new AddBundleSelectionStatusValidator();

	private AddBundleSelectionStatusValidator(){ 
		
	}
	
	@Override
	public IStatus validate(Object[] selection) {

		// Only a single selected bundle project is validated.
		if(selection.length == 1){ 

			Object selectedObject = selection[0];

			if(selectedObject instanceof ICICSBundleProject){ 
				ICICSBundleProject bundleProject = (ICICSBundleProject) selectedObject;

				ManifestImpl manifest = null;

				// A CICSBundleException leaves manifest null, and the error below then reports it
				// as an invalid bundle.
				try {
					manifest = bundleProject.getManifestImpl();
				} catch (CICSBundleException e) {
				}

				if(manifest == null){ 
					return ValidationStatus.error(Messages.AddBundleSelectionStatusValidator_invalidBundleError);
				} else if (manifest.getId() == null) {
					return ValidationStatus.error(Messages.AddBundleSelectionStatusValidator_noIDOrVersionError);
				}
			}
		}
		// An OK status with the plug-in id and empty text lets the selection pass.
		return new Status(Status.OK, "com.ibm.cics.management.ui", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
