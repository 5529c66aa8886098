/*
 * Opens the platform project editor for a selected region type and reveals that region type in it.
 * It follows the application binding document root of the owning master-details page down to the
 * platform name. It opens the first platform project matching that name that opens without error,
 * then selects the page that shows the region type. A missing link in that chain is only logged,
 * and objects that are not region types are ignored.
 */
package com.ibm.cics.appbinding.ui.internal.editor;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.DocumentRoot;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.platform.core.PlatformProjectService;
import com.ibm.cics.platform.core.internal.PlatformBuilder;
import com.ibm.cics.platform.core.project.IPlatformProject;
import com.ibm.cics.platform.model.platform.RegionType;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.ide.IDE;

class RegionTypeOpenAction implements OpenAction {
	
	static final String COPYRIGHT =
	        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug DEBUG = new Debug(RegionTypeOpenAction.class);

	/**
	 * The workbench page in which the platform editor is opened.
	 */
	private final IWorkbenchPage page;
	/**
	 * Source of the editor whose application binding names the platform.
	 */
	private final ApplicationBindingMasterDetailsPage masterDetailsPage;

	public RegionTypeOpenAction(ApplicationBindingMasterDetailsPage deploymentPage, IWorkbenchPage page) {
		this.masterDetailsPage = deploymentPage;
		this.page = page;
	}

	@Override
	public void run(Object object) {
		DEBUG.enter("RegionTypeOpenAction.run", object); //$NON-NLS-1$
		// Any other kind of object leaves the action with nothing to do beyond its debug logging.
		if (object instanceof RegionType) {
			// Open the platform project named by the application binding and reveal this region type
			DocumentRoot applicationBindingDocRoot = masterDetailsPage.getApplicationBindingDeploymentPage().getApplicationBindingEditor().getApplicationBindingDocRoot();
			if (applicationBindingDocRoot != null) {
				Appbinding applicationBinding = applicationBindingDocRoot.getAppbinding();
				if (applicationBinding != null) {
					Platform platform = applicationBinding.getPlatform();
					if (platform != null) {
						String name = platform.getName();
						if (name != null) {
							// Platform projects are scanned in the order the service returns them,
							// and each is tested against the platform name.
							Iterable<IPlatformProject> platformProjects = PlatformProjectService.getPlatforms();
							for (IPlatformProject platformProject : platformProjects) {
								if (PlatformBuilder.matches(platformProject, name)) {
									try {
										IEditorPart editor = IDE.openEditor(page, platformProject.getPlatformXml());
										if (editor instanceof FormEditor) {
											FormEditor bundleFormEditor = (FormEditor) editor;
											// This local page shadows the field. selectReveal
											// returns the form page that shows the object, or null
											// if none does, and then the active page is left
											// unchanged.
											IFormPage page = bundleFormEditor.selectReveal(object);
											if (page != null) {
												bundleFormEditor.setActivePage(page.getId());
											}
										}
										// Returning after the first editor opens stops the scan. A
										// PartInitException instead falls through to the next
										// matching project.
										return;
									} catch (PartInitException e) {
										DEBUG.error("RegionTypeOpenAction.run", e); //$NON-NLS-1$
									}
								}
							}
						} else {
							DEBUG.enter("RegionTypeOpenAction.run", "name is null."); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} else {
						DEBUG.enter("RegionTypeOpenAction.run", "platform is null."); //$NON-NLS-1$ //$NON-NLS-2$
					}
				} else {
					DEBUG.enter("RegionTypeOpenAction.run", "appbinding is null."); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				DEBUG.enter("RegionTypeOpenAction.run", "applicationBindingDocRoot is null."); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		// Reached only when no editor was opened, because a successful open returns earlier.
		DEBUG.exit("RegionTypeOpenAction.run"); //$NON-NLS-1$
	}

}
