/*
 * Supplies children for the platform choice tree. Under a CICSplex it lists that plex's platforms,
 * narrowed to the selected binding's platform when a binding was given. Under a platform it lists
 * the projects of application bindings whose platform name and application name and version match
 * the application in the observed value. An empty list becomes a single message string node, and
 * other elements go to the superclass.
 */
package com.ibm.cics.application.ui.internal.wizard;

import com.ibm.cics.appbinding.core.ApplicationBindingProjectService;
import com.ibm.cics.appbinding.core.project.IApplicationBindingProject;
import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.Platform;
import com.ibm.cics.appbinding.ui.internal.Messages;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.bundle.ui.InfoPlatformQueryTreeContentProvider;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.resources.IProject;

public class ApplicationBindingQueryTreeContentProvider extends InfoPlatformQueryTreeContentProvider {

	private final IObservableValue applicationValue;
	private IApplicationBindingProject selectedApplicationBinding;

	public ApplicationBindingQueryTreeContentProvider(IObservableValue applicationValue, IApplicationBindingProject selectedApplicationBinding) {
		this.applicationValue = applicationValue;		
		this.selectedApplicationBinding = selectedApplicationBinding;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		Object[] results;
		if (parentElement instanceof IPlatform) {
			IPlatform platform = (IPlatform) parentElement;
			// Bindings are first filtered by platform and application, then mapped to their
			// Eclipse projects for display.
			List<IApplicationBindingProject> matchingApplicationBindingProjects = filterApplicationBindingProjects(platform.getName());
			List<IProject> applicationBindingProjects = getProjectsForApplicationBindingProjects(matchingApplicationBindingProjects);
			if (applicationBindingProjects.isEmpty()) {
				// A lone message string stands in for an empty list, so the user sees why nothing
				// can be picked.
				results = new String[] { Messages.ApplicationBindingQueryTreeContentProvider_noBindings };
			} else {
				results = applicationBindingProjects.toArray();
			}
		} else if(parentElement instanceof ICICSplex) {
			// input is inherited from the superclass and supplies the platforms of the plex.
			IPlatform[] platforms = input.getPlatforms((ICICSplex) parentElement);
			if(selectedApplicationBinding != null) {
				platforms = filterPlatforms(platforms);
			}
			if(platforms.length == 0) {
				results = new String[] {Messages.ApplicationBindingQueryTreeContentProvider_noSuitable };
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
		// The observed value must hold an IApplicationProject. If it is empty or has no
		// application model, applicationName stays null, no binding can match, and the platform
		// shows the no-bindings message.
		IApplicationProject applicationBundleProject = (IApplicationProject) applicationValue.getValue();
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
					if (appBindingPlatformName != null && appBindingPlatformName.equals(platformName)) {
						// A binding whose platform matches but which has no application element
						// does not match.
						com.ibm.cics.appbinding.model.appbinding.Application application = appbinding.getApplication();
						// All four fields must agree. For example, application "A" 1.2.0 matches a
						// binding for "A" 1.2.0 but not one for "A" 1.2.1 or "a" 1.2.0, because
						// equals is case-sensitive.
						if (applicationName != null && application != null &&
								applicationName.equals(application.getName()) &&
								applicationMajorVersion == application.getMajorVersion() &&
								applicationMinorVersion == application.getMinorVersion() &&
								applicationMicroVersion == application.getMicroVersion()) {
							filteredApplicationBindings.add(applicationBinding);
						}
					}
				}
			}
		}
		return filteredApplicationBindings;
	}

	/**
	 * Keeps, in input order, only platforms whose name equals the selected binding's platform
	 * name. If the binding has no model or no platform, nothing is kept and the plex shows the
	 * no-suitable message.
	 */
	private IPlatform[] filterPlatforms(IPlatform[] platforms) {
		ArrayList<IPlatform> results = new ArrayList<IPlatform>();
		for (IPlatform platform : platforms) {
			Appbinding appbinding = selectedApplicationBinding.getAppbinding();
			if(appbinding != null) {
				Platform appBindingPlatform = appbinding.getPlatform();
				if(appBindingPlatform != null &&
						platform.getName().equals(appBindingPlatform.getName())) {
					results.add(platform);
				}
			}
		}
		// The result array is sized exactly to the matches, so an empty result has length 0, which
		// getChildren turns into the message node.
		IPlatform[] filtered = new IPlatform[results.size()];
		results.toArray(filtered);
		return filtered;
	}
}
