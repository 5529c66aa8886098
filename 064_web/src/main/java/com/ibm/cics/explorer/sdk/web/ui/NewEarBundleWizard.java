/*
 * Creates an EAR bundle part through a two-page wizard. addPages adds a file-creation page, then
 * an EAR project selection page, and both share one banner image. getFileContentsAsStream later
 * builds a two-line UTF-8 XML document from the symbolic name and JVM server chosen on the
 * selection page. The window title stays fixed whatever a caller passes.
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
 * Wizard for creating a new EAR bundle.
 * 
 *
 */
public class NewEarBundleWizard extends NewBundlePartWizard {

	/**
	 * The argument is ignored, so every call, including one from the superclass, sets the EAR
	 * wizard title.
	 */
	@Override
	public void setWindowTitle(String newTitle) {
		super.setWindowTitle(Messages.NewEarBundleWizard_wizardTitle);
	}

	@Override
	protected InputStream getFileContentsAsStream() {
		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"); //$NON-NLS-1$
		buf.append(Utilities.LINE_SEPARATOR);
		String RELATIVE_EAR_FORMAT = "<earbundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>"; //$NON-NLS-1$;
		// MessageFormat fills {0} and {1}; for example, name "app" and server "JVM1" give
		// <earbundle symbolicname="app" jvmserver="JVM1"/>.
		String earBundleLine = MessageFormat.format(RELATIVE_EAR_FORMAT, projectSelectionPage.getSymbolicName(), projectSelectionPage.getJVMServer());
		buf.append(earBundleLine);
		
		try {
			return new ByteArrayInputStream(buf.toString().getBytes("UTF-8")); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			Debug.error(logger, NewEBABundleWizard.class.getName(), "getFileContentsAsStream", e); //$NON-NLS-1$
		}
		
		// Reached only when UTF-8 encoding is refused, in which case the caller receives null
		// instead of a stream.
		return null;
	}

	@Override
	public void addPages() {
		
		ImageDescriptor wizardBannerImageDescriptor = SDKPlugin.getDefault().getImageRegistry().getDescriptor("IMG_WIZBAN_BUNDLE_EAR_KEY"); //$NON-NLS-1$
		fileCreationPage = new NewEARBundlePartWizardPage("ear.wizard.page", selection); //$NON-NLS-1$
		fileCreationPage.setImageDescriptor(wizardBannerImageDescriptor);

		addPage(fileCreationPage);
		
		// This field must be set here because getFileContentsAsStream reads the selection from it.
		projectSelectionPage = new SelectEARProjectWizardPage();
		projectSelectionPage.setImageDescriptor(wizardBannerImageDescriptor);
		
		addPage(projectSelectionPage);
	}

}
