/*
 * Wizard for the JDBC example. It creates a CICS bundle project and a JDBC project from the
 * example zip and adds a JDBC-specific page after the pages of its superclass. Its version map
 * offers two CICS TS choices, and each choice points to the bundle project name with a version
 * suffix.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.INewWizard;

public class NewCICSJDBCBundleExampleProjectWizard extends NewVersionedCICSWebExampleProjectWizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	String JDBC_PROJECT_NAME = "com.ibm.cics.server.examples.jdbc";
	
	String JDBC_BUNDLE_PROJECT_NAME = "com.ibm.cics.server.examples.jdbc.bundle";
	
	public String getWindowTitle(){
		return Messages.NewCICSJDBCBundleExampleWizard_title;
	}
	
	protected List<String> getProjectList() {
		// The JDBC project comes last, so it is the one selected and revealed after finishing.
		return Arrays.asList(new String[] {JDBC_BUNDLE_PROJECT_NAME, JDBC_PROJECT_NAME });
	}
	
	@Override
	public void addPages() {
		super.addPages();
		addPage(new NewCICSJDBCBundleExampleWizardPage());
	}
	
	@Override
	protected Map<String, String> getVersionMap() {
		// LinkedHashMap keeps the insertion order, 5.1 then 5.2 and above; for example, the first
		// value is "com.ibm.cics.server.examples.jdbc.bundle_5.1".
		Map<String, String> versionMap = new LinkedHashMap<String, String>();
		versionMap.put(ExampleConstants.TS51_VERSION_NAME, JDBC_BUNDLE_PROJECT_NAME+ExampleConstants.TS51_ZIP);
		versionMap.put(ExampleConstants.TS52_OR_ABOVE_VERSION_NAME, JDBC_BUNDLE_PROJECT_NAME+ExampleConstants.TS52_ZIP);
		return versionMap;
	}
	
}
