/*
 * Creates a WAR bundle part through a two-page wizard. addPages adds a file-creation page, then a
 * web project selection page, sharing one banner image. getFileContentsAsStream later turns the
 * symbolic name and JVM server picked on the selection page into a two-line UTF-8 XML document
 * with a warbundle element.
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
 * Wizard for creating a new WAR bundle.
 * 
 *
 */
public class NewWebBundleWizard extends NewBundlePartWizard {

	public NewWebBundleWizard() {
		// Set once at construction; unlike the EAR wizard, later setWindowTitle calls are not
		// overridden.
		setWindowTitle(Messages.NewWebBundleWizard_0);
	}

	@Override
	protected InputStream getFileContentsAsStream() {
		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"); //$NON-NLS-1$
		buf.append(Utilities.LINE_SEPARATOR);
		String RELATIVE_WAR_FORMAT = "<warbundle symbolicname=\"{0}\" jvmserver=\"{1}\"/>"; //$NON-NLS-1$;
		// For example, name "web" and server "JVM1" produce <warbundle symbolicname="web"
		// jvmserver="JVM1"/>.
		String warBundleLine = MessageFormat.format(RELATIVE_WAR_FORMAT, projectSelectionPage.getSymbolicName(), projectSelectionPage.getJVMServer());
		buf.append(warBundleLine);
		
		try {
			return new ByteArrayInputStream(buf.toString().getBytes("UTF-8")); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			Debug.error(logger, NewWebBundleWizard.class.getName(), "getFileContentsAsStream", e); //$NON-NLS-1$
		}
		
		// Only reached if UTF-8 encoding fails; callers then get null.
		return null;
	}

	@Override
	public void addPages() {
		
		ImageDescriptor wizardBannerImageDescriptor = SDKPlugin.getDefault().getImageRegistry().getDescriptor("IMG_WIZBAN_BUNDLE_WAR_KEY"); //$NON-NLS-1$
		fileCreationPage = new NewWebPartWizardPage("web.wizard.page", selection); //$NON-NLS-1$
		fileCreationPage.setImageDescriptor(wizardBannerImageDescriptor);

		addPage(fileCreationPage);
		
		// Assigned after the file page so it appears second; getFileContentsAsStream depends on
		// this field being set.
		projectSelectionPage = new SelectWebProjectWizardPage();
		projectSelectionPage.setImageDescriptor(wizardBannerImageDescriptor);
		
		addPage(projectSelectionPage);
	}


}
