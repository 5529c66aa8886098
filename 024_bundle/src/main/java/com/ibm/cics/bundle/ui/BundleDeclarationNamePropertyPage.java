/*
 * Property page for a file that embeds a BundleDeclarationNameComposite with the "evbind" suffix.
 * Validation messages from the composite become the page's error message. Pressing OK persists the
 * choice into the file's define name.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

public class BundleDeclarationNamePropertyPage extends PropertyPage implements IWorkbenchPropertyPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private BundleDeclarationNameComposite bundleDeclarationNameComposite;
	
	/**
	 * The element is cast to IFile, so the page assumes it is registered only for files. performOk
	 * always returns true, so the page closes even while a validation error is shown.
	 */
	public boolean performOk() {
		IFile file = (IFile) getElement();
		bundleDeclarationNameComposite.persist(file);
		
		try {
			ICommand[] buildSpec = file.getProject().getDescription().getBuildSpec();
			for (ICommand aCommand : buildSpec) {
				aCommand.toString();
			}
		} catch (CoreException e) {

		}
		return true;
	}
	
	protected Control createContents(Composite parent) {
		// The "evbind" suffix decides which registered validator checks the typed name.
		bundleDeclarationNameComposite = new BundleDeclarationNameComposite(parent, SWT.NONE, "evbind"); //$NON-NLS-1$ 
		bundleDeclarationNameComposite.addListener(new BundleDeclarationNameComposite.Listener() {
			public void errorCleared() {
				setErrorMessage(null);
			}
			public void errorOccured(String errorMessage) {
				setErrorMessage(errorMessage);
			}
		});
		// The listener is added before initialize, so validation triggered by setText inside
		// initialize already updates the page's error message.
		bundleDeclarationNameComposite.initialize((IFile)getElement());
		return bundleDeclarationNameComposite;
	}
}
