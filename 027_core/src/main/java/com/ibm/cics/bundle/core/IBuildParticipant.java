package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.core.build.BuildStatus;

import org.eclipse.core.resources.IProject;

/**
 * A hook from the CICS Bundle project building logic to provide extra steps in
 * the build process.
 * 
 */
public interface IBuildParticipant {
	/**
	 * Called during the pre-build step of a CICS bundle project.
	 * @param project the project that is being built
	 * @param bs the status of the build
	 */
	public void preBuild(IProject project, BuildStatus bs);


}
