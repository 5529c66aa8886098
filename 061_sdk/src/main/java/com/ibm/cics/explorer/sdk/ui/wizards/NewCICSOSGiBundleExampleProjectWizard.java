/*
 * Wizard for the OSGi bundle example. It creates a CICS bundle project and three example projects
 * from one zip, and adds its own page after the pages of its superclass. It also provides a map
 * from CICS TS version labels to versioned names.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.INewWizard;

/**
 * This class loads up the CICS OSGiBundle example. The
 * wizard itself requires configuration - the "example"
 * extension point just provides the metadata. 
 *
 */
@SuppressWarnings({ "restriction" })
public class NewCICSOSGiBundleExampleProjectWizard extends NewVersionedCICSWebExampleProjectWizard implements INewWizard {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private String OSGI_BUNDLE_PROJECT_NAME = "com.ibm.cics.server.examples.bundle"; 
	
	private String HELLO_PROJECT_NAME = "com.ibm.cics.server.examples.hello";
	
	private String JCICS_PROJECT_NAME = "com.ibm.cics.server.examples.jcics";
	
	private String WEB_PROJECT_NAME = "com.ibm.cics.server.examples.web";
	
	public String getWindowTitle(){
		return Messages.NewCICSOSGIBundleExampleWizard_title;
	}
	
	// Four entries in insertion order. Both 5.2 and 5.3 map to the "_5.2" name, for example
	// "com.ibm.cics.server.examples.bundle_5.2", and TS53_ZIP is not used here.
	protected Map<String, String> getVersionMap() {
		Map<String, String> versionMap = new LinkedHashMap<String, String>();
		versionMap.put(ExampleConstants.TS42_VERSION_NAME, OSGI_BUNDLE_PROJECT_NAME+ExampleConstants.TS42_ZIP);
		versionMap.put(ExampleConstants.TS51_VERSION_NAME, OSGI_BUNDLE_PROJECT_NAME+ExampleConstants.TS51_ZIP);
		versionMap.put(ExampleConstants.TS52_53_VERSION_NAME, OSGI_BUNDLE_PROJECT_NAME+ExampleConstants.TS52_ZIP);
		versionMap.put(ExampleConstants.TS54_OR_ABOVE_VERSION_NAME, OSGI_BUNDLE_PROJECT_NAME+ExampleConstants.TS54_ZIP);
		return versionMap;
	}
	
	protected List<String> getProjectList() {
		// Four projects, so createProjects reports 8 units of work; the web project is created
		// last and is the one revealed.
		return Arrays.asList(new String[] {OSGI_BUNDLE_PROJECT_NAME, HELLO_PROJECT_NAME, JCICS_PROJECT_NAME, WEB_PROJECT_NAME });
	}

	@Override
	public void addPages() {
		super.addPages();
		// Added after the superclass pages, so this page comes after them in the wizard.
		addPage(new NewCICSOSGiBundleExampleWizardPage());
	}
	
}
