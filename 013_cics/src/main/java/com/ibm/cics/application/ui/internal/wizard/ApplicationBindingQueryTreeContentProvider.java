/*
 * Supplies the tree for choosing a platform when binding an application, on top of the inherited
 * platform query tree. Under an ICICSplex node it lists platforms from the inherited input,
 * narrowed to the platform named by a preselected binding when one was given. Under a platform
 * node it lists the projects of existing bindings that name that platform and the exact
 * application name and version currently held in applicationValue. An empty result becomes a
 * single message string, so the node still shows a child. All other elements go to the superclass.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.appbinding.ui.ApplicationBindingProjectService;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.appbinding.ui.project.IApplicationBindingProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.bundle.ui.InfoPlatformQueryTreeContentProvider;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IProject;

public class ApplicationBindingQueryTreeContentProvider extends InfoPlatformQueryTreeContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-Y04 (c) Copyright ExampleCo 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	private final IObservableValue applicationValue;

	/**
	 * May be null, in which case every platform under an ICICSplex is shown.
	 */
	private IApplicationBindingProject selectedApplicationBinding;

	/**
	 * @param applicationValue IObservableValue holding an IApplicationProject 
	 */
	public ApplicationBindingQueryTreeContentProvider(IObservableValue applicationValue, IApplicationBindingProject selectedApplicationBinding) {
		this.applicationValue = applicationValue;
		this.selectedApplicationBinding = selectedApplicationBinding;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		Object[] results;
		if (parentElement instanceof IPlatform) {
			IPlatform platform = (IPlatform) parentElement;
			// The filter runs on every call and reads the current application and the full binding
			// list each time, so results follow changes to applicationValue.
			List<IApplicationBindingProject> matchingApplicationBindingProjects = filterApplicationBindingProjects(platform.getName());
			List<IProject> applicationBindingProjects = getProjectsForApplicationBindingProjects(matchingApplicationBindingProjects);
			
			if (applicationBindingProjects.isEmpty()) {
				// A message string replaces the empty list, so the expanded platform shows text
				// instead of nothing.
				results = new String[] {Messages.ApplicationBindingQueryTreeContentProvider_noBindings};
			} else {
				results = applicationBindingProjects.toArray();
			}
			
		} else if (parentElement instanceof ICICSplex) {
			// input is inherited and must be set before an ICICSplex node is expanded.
			IPlatform[] platforms = input.getPlatforms((ICICSplex) parentElement);
			
			if (selectedApplicationBinding != null) {
				platforms = filterPlatforms(platforms);
			}
			if (platforms.length == 0) {
				results = new String[] {Messages.ApplicationBindingQueryTreeContentProvider_noSuitable};
			} else {
				results = platforms;
			}
		} else {
			results = super.getChildren(parentElement);
		}
		return results;
	}

	private List<IProject> getProjectsForApplicationBindingProjects(List<IApplicationBindingProject> applicationBindingProjects) {
		List<IProject> projects = new ArrayList<IProject>();
		for (IApplicationBindingProject applicationBindingProject : applicationBindingProjects) {
			projects.add(applicationBindingProject.getProject());
		}
		return projects;
	}

	private List<IApplicationBindingProject> filterApplicationBindingProjects(String platformName) {
		// The observable must hold an IApplicationProject or null; any other type makes this cast
		// fail.
		IApplicationProject applicationBundleProject = (IApplicationProject) applicationValue.getValue();
		// With no project or no model, applicationName stays null, no binding can match, and the
		// platform shows the no-bindings message.
		String applicationName = null;
		int applicationMajorVersion = 0;
		int applicationMinorVersion = 0;
		int applicationMicroVersion = 0;
		if (applicationBundleProject != null) {
			Application application = applicationBundleProject.getApplication();
			if (application != null) {
				applicationName = application.getName();
				applicationMajorVersion = application.getMajorVersion();
				applicationMinorVersion = application.getMinorVersion();
				applicationMicroVersion = application.getMicroVersion();
			}
		}
		List<IApplicationBindingProject> allApplicationBindings = ApplicationBindingProjectService.getApplicationBindings();
		List<IApplicationBindingProject> filteredApplicationBindings = new ArrayList<IApplicationBindingProject>();
		for (IApplicationBindingProject applicationBinding : allApplicationBindings) {
			Appbinding appbinding = applicationBinding.getAppbinding();
			if (appbinding != null) {
				Platform appBindingPlatform = appbinding.getPlatform();
				if (appBindingPlatform != null) {
					String appBindingPlatformName = appBindingPlatform.getName();
					// Names are compared exactly, case included; a binding whose platform has no
					// name is skipped.
					if (appBindingPlatformName != null && appBindingPlatformName.equals(platformName)) {
						// A binding with a platform but no application does not match.
						com.ibm.cics.appbinding.model.appbinding.Application application = appbinding.getApplication();
						// Example: an application A at 1.2.0 matches only a binding for A at 1.2.0
						// on this platform; a binding for A at 1.2.1 is left out because all three
						// version parts must be equal.
						if (application != null && applicationName != null && (applicationName.equals(application.getName()))
							&& (applicationMajorVersion == application.getMajorVersion())
							&& (applicationMinorVersion == application.getMinorVersion())
							&& (applicationMicroVersion == application.getMicroVersion())) {
							filteredApplicationBindings.add(applicationBinding);
						}
					}
				}
			}
		}	
		
		return filteredApplicationBindings;
	}
	
	private IPlatform[] filterPlatforms(IPlatform[] platforms) {		
		ArrayList<IPlatform> results = new ArrayList<IPlatform>();
		for (IPlatform platform : platforms) {
			// If the selected binding has no model or no platform, no platform passes and the
			// caller shows the no-suitable message; each platform's name must be non-null for the
			// comparison.
			Appbinding appbinding = selectedApplicationBinding.getAppbinding();
			if (appbinding != null) {
				Platform appBindingPlatform = appbinding.getPlatform();
				if (appBindingPlatform != null) {
					// Compare platform names
					if (platform.getName().equals(appBindingPlatform.getName())) {
						results.add(platform);
					}
				}
			}
		}
		// The copy is sized exactly so it can stand in for the original platforms array.
		IPlatform[] filtered = new IPlatform[results.size()];
		results.toArray(filtered);
		return filtered;
	}
}
