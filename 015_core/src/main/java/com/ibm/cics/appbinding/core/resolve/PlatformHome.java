package com.ibm.cics.appbinding.core.resolve;

import com.ibm.cics.bundle.core.VariableResolutionException;
import com.ibm.cics.bundle.sm.resolve.BuiltBundle;
import com.ibm.cics.bundle.sm.resolve.ResolutionStatus;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.platform.core.resolve.BuiltPlatform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * 
 * Used to resolve and organise your platform home. Currently this is expected to 
 * be a representation of a CICS Platform home. This contains four locations:
 * bindings: The location where jars (jar/binding directories) of bindings are placed
 * applications: The location where applications are placed
 * bundles: The location where CICS Bundles are placed
 * platform: The location where platforms are placed
 * 
 */
public class PlatformHome {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Debug debug = new Debug(PlatformHome.class);
	private File platformHomeDir;
	/**
	 * Directory of binding jars within the platformHomeDir
	 */
	private File bindingsDir;
	/**
	 * Directory of application directories within the platformHomeDir
	 */
	private File applicationsDir;
	/**
	 * Directory of bundle directories within the platformHomeDir
	 */
	private File bundlesDir;
	/**
	 * Directory of platform directories within the platformHomeDir
	 */
	private File platformDir;
	/**
	 * List off all resolved bundles.
	 */
	private List<BuiltBundle> resolvedBundles;
	
	/**
	 * Construct a new Built Platform Home. NOTE: This does not check that the given location
	 * exists. 
	 * @param platformHomeDir The base directory from which this representation is being built.
	 */
	public PlatformHome(File platformHomeDir) {
		this.platformHomeDir = platformHomeDir;
		bindingsDir = new File(platformHomeDir, "bindings");
		applicationsDir = new File(platformHomeDir, "applications");
		bundlesDir = new File(platformHomeDir, "bundles");
		platformDir = new File(platformHomeDir, "platform");
		resolvedBundles = new ArrayList<BuiltBundle>();
	}

	/**
	 * Construct copy of this platform home and resolve the new copy. 
	 * Also resolve all bindings and build platforms in the copy.
	 * @param outputPlatHome A file which points to where this resolved platform copy will be stored.
	 * @return The ResolutionStatus with the status of the resolution operation
	 * @throws FileNotFoundException If the bindings or applications directories do not exist
	 * @throws VariableResolutionException If there is a problem with the variables
	 */
	public ResolutionStatus resolve(File outputPlatHome) throws FileNotFoundException, VariableResolutionException {
		debug.enter("resolve", outputPlatHome, platformHomeDir);
		try {
			// create a copy of the platform home and resolve the new copy
			File platHomeCopy = new File(outputPlatHome, platformHomeDir.getName());
			// Copies the whole home first, so resolution writes into the copy and the source home
			// is left unchanged.
			FileUtils.copyDirectory(platformHomeDir, platHomeCopy);
			ResolutionStatus status = new ResolutionStatus(0,
					MessageFormat.format(Messages.PlatformHome_resolved, platformHomeDir.getAbsolutePath(), platHomeCopy.getAbsolutePath()), ResolutionStatus.ResolvableArtifact.PLATFORM_HOME,
					platformHomeDir.getAbsolutePath());

			// Platforms are resolved before bindings, so they receive resolvedBundles while it is
			// still empty for this instance.
			resolveBuiltPlatforms(platHomeCopy, status);
			resolveBuiltApplicationBindings(platHomeCopy, status);

			debug.exit("resolve", status);
			return status;
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw new VariableResolutionException(Messages.PlatformHome_errorCopying, e);
		}
	}

	/**
	 * Iterate through all Built Application Bindings within this platform home and
	 * resolve each one. 
	 * @param platHomeCopy new platform home directory to be resolved.
	 * @param status Resolution status to add sub-statuses too
	 * @throws VariableResolutionException If a binding cannot be resolved
	 * @throws FileNotFoundException If the bindings or applications directories do not exist
	 */
	private void resolveBuiltApplicationBindings(File platHomeCopy, ResolutionStatus status) throws FileNotFoundException, VariableResolutionException {
		debug.enter("resolveBuiltApplicationBindings", platHomeCopy, status);
		for (BuiltApplicationBinding binding : getAllBindings()) {
			// Each binding resolves into the copy, while bundle and application lookups still read
			// the original home directories.
			ResolutionStatus bindingRS = binding.resolve(platHomeCopy);
			status.addChildStatus(bindingRS);
		}
		debug.exit("resolveBuiltApplicationBindings");
	}

	/**
	 * Iterate through all Built Platforms within this platform home and
	 * resolve each one. 
	 * @param platHomeCopy new platform home directory to be resolved.
	 * @param status Resolution status to add sub-statuses too
	 */
	private void resolveBuiltPlatforms(File platHomeCopy, ResolutionStatus status) throws VariableResolutionException {
		debug.enter("resolveBuiltPlatforms", platHomeCopy, status);
		if (platformDir.exists()) {
			Set<BuiltPlatform> platforms = new HashSet<BuiltPlatform>();

			// This loop variable shadows the platformDir field.
			for (File platformDir : platformDir.listFiles()) {
				platforms.add(new BuiltPlatform(platformDir, getBundlesDir()));
			}

			for (BuiltPlatform platform : platforms) {
				ResolutionStatus platReolutionStatus = platform.resolve(platHomeCopy, resolvedBundles);
				status.addChildStatus(platReolutionStatus);
			}
		}
		debug.exit("resolveBuiltPlatforms");
	}

	/**
	 * Loop through the bindings directory and construct a BuiltApplicationBinding for each binding.
	 * @return All bindings within the bindingsDir
	 * @throws FileNotFoundException If the bindingsDir does not exist
	 */
	public Set<BuiltApplicationBinding> getAllBindings() throws FileNotFoundException {
		// Checks the applications directory too, because bindings look up their applications there
		// during resolution.
		verifyDirectories();
		
		Set<BuiltApplicationBinding> bindings = new HashSet<BuiltApplicationBinding>();
		// Every entry in bindings is treated as a binding directory, including stray files.
		for (File bindingDir : this.bindingsDir.listFiles()) {
			bindings.add(new BuiltApplicationBinding(bindingDir, this));
		}
		return bindings;
	}

	/**
	 * Verify that the bindings and applications directories exist
	 * @throws FileNotFoundException If either of the directories do not exist
	 */
	private void verifyDirectories() throws FileNotFoundException {
		if (!this.bindingsDir.exists()) {
			throw new FileNotFoundException(MessageFormat.format(Messages.PlatformHome_missingBindingsDir, this.bindingsDir));
		}

		if (!this.applicationsDir.exists()) {
			throw new FileNotFoundException(MessageFormat.format(Messages.PlatformHome_missingAppsDir, this.applicationsDir));
		}
	}

	/**
	 * @return The directory where bundles are found
	 */
	public File getBundlesDir() {
		return bundlesDir;
	}

	/**
	 * @return The directory where applications are found
	 */
	public File getApplicationsDir() {
		return applicationsDir;
	}

	/**
	 * Has a bundle been resolved
	 * @param bundle The bundle to check against
	 * @return Returns true if the bundle has already been resolved. False if not.
	 */
	public boolean isBundleResolved(BuiltBundle bundle) {
		// Uses BuiltBundle equality, so a new BuiltBundle for the same directory counts as
		// resolved only if that class compares by directory.
		return this.resolvedBundles.contains(bundle);
	}

	/**
	 * Add a BuiltBundle to the resolved bundles collection
	 * @param bundle The bundle to add
	 */
	public void addResolvedBundle(BuiltBundle bundle) {
		this.resolvedBundles.add(bundle);
	}
}
