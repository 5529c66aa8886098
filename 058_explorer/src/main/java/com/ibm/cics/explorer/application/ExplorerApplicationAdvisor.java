/*
 * Configures the workbench the application starts. Each new window is handed to an
 * ExplorerWorkbenchWindowAdvisor. During initialize it turns on saving and restoring of workbench
 * state and dialog help, registers the IDE adapter factories, and declares six images taken from
 * the org.eclipse.ui.ide bundle. New windows open with no initial perspective, and the workspace
 * root serves as the default page input.
 */
package com.ibm.cics.explorer.application;

import java.net.URL;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.Bundle;

/**
 * This class controls all aspects of the applications workbench.
 */
public class ExplorerApplicationAdvisor extends WorkbenchAdvisor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 "
			+ "(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	/**
	 * Called for each workbench window that opens; every window gets its own advisor bound to that
	 * window's configurer.
	 */
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new ExplorerWorkbenchWindowAdvisor(configurer);
	}

	public void initialize(IWorkbenchConfigurer configurer) {
		super.initialize(configurer);
		// Window layout and open views are saved on exit and restored on the next start.
		configurer.setSaveAndRestore(true);
		TrayDialog.setDialogHelpAvailable(true);
		// registers the workbench adapter factories
		IDE.registerAdapters();

		// workbench images taken from the org.eclipse.ui.ide bundle (PNG files in the 4.25 line)
		Bundle ideBundle = Platform.getBundle("org.eclipse.ui.ide");
		// Each symbolic name is the key the workbench later resolves the image by; the five object
		// icons are declared shared, while the save-as wizard banner is declared unshared.
		declareWorkbenchImage(configurer, ideBundle, "IMG_OBJ_PROJECT", "icons/full/obj16/prj_obj.png",
				true); //$NON-NLS-1$
		declareWorkbenchImage(configurer, ideBundle, "IMG_OBJ_PROJECT_CLOSED",
				"icons/full/obj16/cprj_obj.png", true); //$NON-NLS-1$
		declareWorkbenchImage(configurer, ideBundle, "IMG_OBJS_ERROR_PATH",
				"icons/full/obj16/error_tsk.png", true); //$NON-NLS-1$
		declareWorkbenchImage(configurer, ideBundle, "IMG_OBJS_WARNING_PATH",
				"icons/full/obj16/warn_tsk.png", true); //$NON-NLS-1$
		declareWorkbenchImage(configurer, ideBundle, "IMG_OBJS_INFO_PATH",
				"icons/full/obj16/info_tsk.png", true); //$NON-NLS-1$
		declareWorkbenchImage(configurer, ideBundle, "IMG_DLGBAN_SAVEAS_DLG",
				"icons/full/wizban/saveas_wiz.png", false); //$NON-NLS-1$
	}
	
	private void declareWorkbenchImage(IWorkbenchConfigurer configurer,
			Bundle ideBundle, String symbolicName, String path, boolean shared) {
		// The path is looked up as an entry inside the given bundle, so it is relative to that
		// bundle's root.
		URL url = ideBundle.getEntry(path);
		ImageDescriptor desc = ImageDescriptor.createFromURL(url);
		configurer.declareImage(symbolicName, desc, shared);
	}

	/**
	 * Null means no perspective is shown in the first window.
	 */
	public String getInitialWindowPerspectiveId() {
		return null;
	}

	public IAdaptable getDefaultPageInput() {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		return workspace.getRoot();
	}

}
