package com.ibm.cics.bundle.ui.internal;

import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.bundle.ui.IModelManager;

import java.util.Set;

import org.eclipse.core.resources.IProject;

/**
 * A model manager of one kind of bundle part, registered with the bundle UI's activator: gives the
 * projects a bundle project's parts of its kind depend on.
 */
public interface IBundlePartModelManager extends IModelManager {

	/**
	 * Only the projects that this manager's kind of part refers to.
	 */
	Set<IProject> getDependencies(ICICSBundleProject bundleProject);
}
