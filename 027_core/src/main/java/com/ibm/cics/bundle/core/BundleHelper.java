package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IProgram;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IApplicationContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * Helper class for a bundle project
 */
public class BundleHelper {
	
	final static String COPYRIGHT = "PID @PID###@ Copyright Example Corp. 2015, 2024."; //$NON-NLS-1$
	
	/**
	* Directory constant 
	*/
	public static String BUNDLE_PARTS_DIRECTORY = null; 
    
	/**
	 * Project nature identifier for Maven
	 */
    public static final String MAVEN_NATURE_ID = "org.eclipse.m2e.core.maven2Nature"; //$NON-NLS-1$

    /**
	 * Project nature identifier for Gradle
	 */
    public static final String GRADLE_NATURE_ID = "org.eclipse.buildship.core.gradleprojectnature"; //$NON-NLS-1$

	public static final Logger logger = Logger.getLogger(BundleHelper.class.getPackage().getName());

	/**
	 * Check if a resource was installed by a bundle.
	 */
	public static boolean isInstalledByBundle(final ICICSObject icicsObject) {
		ICICSAttribute<?> installAgentAttribute = icicsObject.getObjectType().findAttributeByCicsName("INSTALLAGENT"); //$NON-NLS-1$
		if (installAgentAttribute != null) {
			Object installAgent = icicsObject.getAttributeValue(installAgentAttribute);
			if (installAgent instanceof Enum) {
				Enum<?> installAgentEnum = (Enum<?>) installAgent;
				if ("BUNDLE".equals(installAgentEnum.name())) return true; //$NON-NLS-1$
			}
		}

		IPrimaryKey primaryKey = (IPrimaryKey)((ICoreObject)icicsObject).getAdapter(IPrimaryKey.class);
		IApplicationContext contextFrom = ContextHelper.getContextFrom(primaryKey, IApplicationContext.class);
		if (contextFrom != null) {
			return true;
		}

		if (icicsObject instanceof IProgram) {
			IProgram program = (IProgram)icicsObject;
			String operationName = program.getOperationName();
			// The unexpected and unsupported placeholder values and an empty name all mean no
			// operation, so they do not count.
			if (!ProgramType.OPERATION_NAME.getUnexpectedValue().equals(operationName)
					&& !ProgramType.OPERATION_NAME.getUnsupportedValue().equals(operationName)
					&& operationName.length() > 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Are the two versions that are passed in equal?
	 *
	 * @param localVersionInt The version that identifies the local version of the bundle 
	 * @param version Another version
	 * @return true If the versions are equal
	 */
    public static boolean areVersionsEqual(int localVersionInt, Integer version) {
    	if (version != null && localVersionInt == version) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * @param aVersion the version
     * @return int the version as an integer; a value of null will be converted to 0
     */
    public static int getVersionAsInt(Integer aVersion) {
    	return aVersion == null ? 0 : aVersion;
    }
    
    /**
     * Checks whether the project has the Maven or Gradle nature
     * @param project
     * @return true if the project has the Maven or Gradle nature
     */
    public static boolean hasMavenOrGradleNature(IProject project) {
    	try {
			if (project.getNature(MAVEN_NATURE_ID) != null) {
				return true;
			}
			if (project.getNature(GRADLE_NATURE_ID) != null) {
				return true;
			}
		} catch (CoreException e) {
			Debug.event(logger, BundleHelper.class.getSimpleName(), "hasMavenOrGradleNature",e); //$NON-NLS-1$
		}
    	return false;
    }
    
    

	/**
	 * The argument must be an IResource. A project with neither nature keeps the directory from
	 * the previous call, and with none before it the folder lookup gets null.
	 */
	public static IPath createBundlePartsDirectory(Object object) {

		IProject project = ((IResource) object).getProject();

		initializeBundlePartsDirectory(project);

		IFolder folder = project.getFolder(BUNDLE_PARTS_DIRECTORY);

		if (!folder.exists()) {
			try {
				// A create failure is only logged; the path is still returned even though the
				// folder may not exist.
				folder.create(false, false, null);
			} catch (CoreException e) {
				Debug.error(logger, BundleHelper.class.getSimpleName(), "createBundlePartsDirectory", e); //$NON-NLS-1$
			}
		}
		return folder.getFullPath();
	}

	/**
	 * Initialize the bundle parts directory
	 * 
	 * @param project
	 */
	protected static void initializeBundlePartsDirectory(IProject project) {
		try {

			if (project.hasNature(MAVEN_NATURE_ID)) {
				BUNDLE_PARTS_DIRECTORY = "src/main/bundleParts"; //$NON-NLS-1$
			} else if (project.hasNature(GRADLE_NATURE_ID)) {
				// A Gradle project with a lib subproject takes precedence over a plain src/main
				// layout.
				if (project.getFolder("lib/src/main").exists()) { //$NON-NLS-1$
					BUNDLE_PARTS_DIRECTORY = "lib/src/main/bundleParts"; //$NON-NLS-1$
				} else if (project.getFolder("src/main").exists()) { //$NON-NLS-1$
					BUNDLE_PARTS_DIRECTORY = "src/main/bundleParts"; //$NON-NLS-1$
				} else {
					// Unlike a CoreException, this is not caught here and reaches the caller.
					throw new IllegalStateException("No valid Gradle source directory found."); //$NON-NLS-1$
				}
			}
		} catch (CoreException e) {
			Debug.error(logger, BundleHelper.class.getSimpleName(), "initializeBundlePartsDirectory", e); //$NON-NLS-1$
		}
	}
}
