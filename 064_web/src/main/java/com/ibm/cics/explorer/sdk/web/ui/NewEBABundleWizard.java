/*
 * Wizard that creates an EBA bundle part. addPages adds the file-creation page first and the EBA
 * project-selection page second, and both share one banner image. getFileContentsAsStream builds
 * the new file's XML from the symbolic name and JVM server chosen on the project-selection page.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.explorer.sdk.SDKPlugin;
import com.ibm.cics.explorer.sdk.ui.wizards.NewBundlePartWizard;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Wizard for creating a new EBA Bundle part.
 */
public class NewEBABundleWizard extends NewBundlePartWizard {
	
	@Override
	public void setWindowTitle(String newTitle) {
		// The argument is ignored, so the window title is always the fixed EBA message, whatever a
		// caller passes.
		super.setWindowTitle(Messages.NewEBABundleWizard_0); 
	}
	
	@Override
	protected InputStream getFileContentsAsStream() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"); //$NON-NLS-1$
		buffer.append(Utilities.LINE_SEPARATOR);
		// For example, symbolic name a.b and JVM server J give <ebabundle symbolicname="a.b"
		// jvmserver="J"/>.
		String warBundleLine = MessageFormat.format("<ebabundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>", new Object[]{projectSelectionPage.getSymbolicName(), projectSelectionPage.getJVMServer()}); 
		buffer.append(warBundleLine);
		try {
			// UTF-8 is an encoding every Java platform must support, so the catch below returns
			// null only in a case that cannot arise.
			return new ByteArrayInputStream(buffer.toString().getBytes("UTF-8")); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			Debug.error(logger, NewEBABundleWizard.class.getName(), "getFileContentsAsStream", e);
		}
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages() {
		ImageDescriptor wizardBannerImageDescriptor = SDKPlugin.getDefault().getImageRegistry().getDescriptor("IMG_WIZBAN_BUNDLE_EBA_KEY");
		
		fileCreationPage = new NewEBABundlePartWizardPage("eba.wizard.page", selection);
		fileCreationPage.setImageDescriptor(wizardBannerImageDescriptor);
		addPage(fileCreationPage);

		projectSelectionPage = new SelectEBAProjectWizardPage();
		projectSelectionPage.setImageDescriptor(wizardBannerImageDescriptor);
		addPage(projectSelectionPage);
	}	

}
