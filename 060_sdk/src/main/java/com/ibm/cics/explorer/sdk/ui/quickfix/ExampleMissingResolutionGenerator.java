/*
 * Offers quick fixes for problem markers by reading their attributes. A MISSING_PROJECT_NAME
 * attribute leads to a fix that opens the new-project wizard registered under that name. A pair of
 * CICS_BUNDLE_VERSION and MANIFEST_VERSION attributes leads to a fix labelled as changing one
 * version to the other. Wizards are found through hasWizardForName, which scans the
 * org.eclipse.ui.newWizards extension point on first use and keeps a static map afterwards. A
 * marker with neither attribute set, or whose attributes cannot be read, gets an empty array.
 */
package com.ibm.cics.explorer.sdk.ui.quickfix;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.ui.wizards.Messages;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator;

public class ExampleMissingResolutionGenerator implements IMarkerResolutionGenerator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	Logger logger = Logger.getLogger(ExampleMissingResolutionGenerator.class.getPackage().getName());

	/**
	 * Example wizard extensions keyed by their id attribute; null until hasWizardForName first
	 * runs, then reused without being rebuilt.
	 */
	private static Map<String, IConfigurationElement> sdkExampleWizardConfigurationElements;

	/**
	 * Shared empty result returned whenever no fix applies.
	 */
	private static IMarkerResolution[] NO_MARKERS = new IMarkerResolution[] {};
	/**
	 * Written by createMissingExampleProject and read when the returned resolution's label is
	 * asked for, so the label shows the last value written on this generator; stays null if the
	 * extension has no description child.
	 */
	String wizardDescription;
	String projectName;
	
	public Debug debug = new Debug(ExampleMissingResolutionGenerator.class);
	
	public IMarkerResolution[] getResolutions(IMarker marker) {		
		try {
			projectName = (String) marker.getAttribute("MISSING_PROJECT_NAME");
			// The missing-project attribute takes precedence; the version attributes are read only
			// when it is absent.
			if(null!=projectName){
				return createMissingExampleProject(projectName);			
			}else{
				String versionInOSGIBundleFile = (String) marker.getAttribute("CICS_BUNDLE_VERSION");
				String versionInManifest = (String) marker.getAttribute("MANIFEST_VERSION");
				// Both versions are needed; with only one present the method falls through to the
				// empty result.
				if (versionInOSGIBundleFile != null && versionInManifest != null) {
					return changeOSGIVersionToManifestVersion(versionInOSGIBundleFile, versionInManifest);
				}
			}
		} catch (CoreException e) {
			debug.error("getResolutions", e);
			//Could not retrieve marker name
		}
		return NO_MARKERS;
	}

	private IMarkerResolution[] changeOSGIVersionToManifestVersion(String osgiVersion, final String manifestVersion) {
		IMarkerResolution matchVersionResolution = new IMarkerResolution( ) {

			public void run(IMarker marker) {
				IFile resource = (IFile) marker.getResource();
			}

			public String getLabel() {
				// Example: versions "1.0.0" and "1.0.1" give the label Change version number from
				// "1.0.0" to "1.0.1".
				return MessageFormat.format("Change version number from \"{0}\" to \"{1}\"", osgiVersion, manifestVersion);
			}
			
		};
		return new IMarkerResolution[] {matchVersionResolution};
	}
	
	private IMarkerResolution[] createMissingExampleProject(final String projectName) throws CoreException {
		// An unknown name yields no fix instead of a failed map lookup, and this call also fills
		// the cache read just below.
		if (!hasWizardForName(projectName)) {
			return NO_MARKERS;
		}

		IConfigurationElement wizardConfigurationElement = sdkExampleWizardConfigurationElements.get(projectName);
		IConfigurationElement[] children = wizardConfigurationElement.getChildren("description");
		if (children != null && children.length > 0) {
			wizardDescription = children[0].getValue();
		}

		// The wizard is created from the extension's class attribute when the fix is offered, so
		// every dialog this resolution opens is handed the same wizard instance.
		final IWizard createProjectWizard = (IWizard) wizardConfigurationElement.createExecutableExtension("class");

		IMarkerResolution createProjectResolution = new IMarkerResolution() {
			
			public void run(IMarker marker) {

				// The dialog is parented on the display's active shell at the moment run is called
				// and blocks until the user closes it.
				WizardDialog dialog = new WizardDialog(Display.getDefault().getActiveShell(), createProjectWizard);
				dialog.setBlockOnOpen(true);
				dialog.open();
			}

			public String getLabel() {
				return MessageFormat.format(Messages.Example_Resolution_Create_Example_Project, wizardDescription);
			}
		};
		return new IMarkerResolution[] { createProjectResolution };
	}


	public static boolean hasWizardForName(String aProjectName) {
		if (sdkExampleWizardConfigurationElements == null) {
			sdkExampleWizardConfigurationElements = new HashMap<String, IConfigurationElement>();
			IConfigurationElement[] wizardConfigurationElements = Platform.getExtensionRegistry().getConfigurationElementsFor(
					"org.eclipse.ui.newWizards");
			for (IConfigurationElement wizardConfigurationElement : wizardConfigurationElements) {
				String wizardCategory = wizardConfigurationElement.getAttribute("category");
				// Only wizards in this examples category are cached; every other newWizards
				// contribution is ignored.
				if ("org.eclipse.ui.Examples/com.ibm.cics.server.examples".equals(wizardCategory)) {
					sdkExampleWizardConfigurationElements.put(wizardConfigurationElement.getAttribute("id"), wizardConfigurationElement);
				}
			}
		}
		return sdkExampleWizardConfigurationElements.containsKey(aProjectName);
	}

}
