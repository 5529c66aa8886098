package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.core.build.IExportHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;

/**
 * Maps file suffixes and resource types to declarations from the extension registry, loaded lazily
 * and held in static maps shared by all instances.
 */
public class BundlePartRegistry {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(BundlePartRegistry.class);

	private static Map<String, IConfigurationElement> bundleConfigurationElementsByType;

	private static Map<String, IConfigurationElement> bundleConfigurationElements;

	private static Map<String, IBundleResourceValidator> bundleResourceValidators;
	
	private final static String TYPE = "type"; //$NON-NLS-1$

	private final static String TEXT = "text"; //$NON-NLS-1$

	private void ensureBundleConfigurationElementsInitialized() {
		// The suffix map being null marks the whole set as unloaded; all three maps are filled
		// together.
		if (bundleConfigurationElements == null) {
			IConfigurationElement[] extendedElements = Platform.getExtensionRegistry()
					.getConfigurationElementsFor("com.ibm.cics.bundle.core.declaration"); //$NON-NLS-1$

			initialiseBundleConfigurationElements(extendedElements);
		}
	}

	/**
	 * Package-visible so that a given set of elements can be loaded without reading the extension
	 * registry.
	 */
	void initialiseBundleConfigurationElements(IConfigurationElement[] extendedElements) {
		bundleConfigurationElements = new HashMap<String, IConfigurationElement>();
		bundleConfigurationElementsByType = new HashMap<String, IConfigurationElement>();
		bundleResourceValidators = new HashMap<String, IBundleResourceValidator>();

		for (IConfigurationElement manifestConfiguration : extendedElements) {
			String fileSuffix = manifestConfiguration.getAttribute("suffix"); //$NON-NLS-1$

			int priority = 0;
			int currentPriority = 0;
			try {
				// A missing or non-numeric priority counts as 0.
				priority = Integer.parseInt(manifestConfiguration.getAttribute("priority")); //$NON-NLS-1$
			} catch (NumberFormatException e) {
				debug.warning("initialiseBundleConfigurationElements", //$NON-NLS-1$
						"Invalid priority in bundle configuration element for " + fileSuffix); //$NON-NLS-1$
			}

			IConfigurationElement currentElement = bundleConfigurationElements.get(fileSuffix);
			if (currentElement != null) {

				try {
					currentPriority = Integer.parseInt(currentElement.getAttribute("priority")); //$NON-NLS-1$
				} catch (NumberFormatException e) {
				}
			}

			// Ties go to the later element, so for equal priorities the last one declared wins. A
			// lower-priority element is skipped entirely, including its type entry and validator.
			// For example, priority 5 after priority 5 replaces it, but priority 3 after 5 is
			// ignored.
			if (priority >= currentPriority) {
				// Allows overriding of bundle configuration elements.
				bundleConfigurationElements.put(fileSuffix, manifestConfiguration);
				// The type map is keyed by the element that won its suffix, so two suffixes
				// sharing a type leave whichever was stored last.
				bundleConfigurationElementsByType.put(manifestConfiguration.getAttribute(TYPE), manifestConfiguration);

				// One might not be declared.
				if (manifestConfiguration.getAttribute("validator") != null) { //$NON-NLS-1$
					try {
						// A validator from an element that later loses on priority stays in the
						// map until a winner replaces it for that suffix.
						bundleResourceValidators.put(fileSuffix, (IBundleResourceValidator) manifestConfiguration.createExecutableExtension("validator")); //$NON-NLS-1$
					} catch (CoreException e) {
						debug.error("initialiseBundleConfigurationElements", "Unable to create bundle resource validator for " + fileSuffix + " using class name " + manifestConfiguration.getAttribute("validator"), e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
				}
			}
		}
	}

	/**
	 * Returns the element that matches the resource type, or null if none
	 * match.
	 * 
	 * @param resourceType
	 * @return the element that matches the resource type, or null if none
	 *         match.
	 */
	IConfigurationElement getBundleConfigurationElementByType(String resourceType) {
		ensureBundleConfigurationElementsInitialized();
		return bundleConfigurationElementsByType.get(resourceType);
	}

	/**
	 * Returns the element that matches the file suffix, or null if none match.
	 * 
	 * @param fileSuffix
	 * @return the element that matches the file suffix, or null if none match.
	 */
	public IConfigurationElement getBundleConfigurationElement(String fileSuffix) {
		ensureBundleConfigurationElementsInitialized();
		return bundleConfigurationElements.get(fileSuffix);
	}

	/**
	 * Returns an export handler for the file suffix, or null if none is
	 * configured for that file suffix
	 * 
	 * @param fileSuffix
	 * @return an export handler for the file suffix, or null if none is
	 *         configured for that file suffix
	 * @throws CoreException
	 */
	public IExportHandler getExportHandler(String fileSuffix) throws CoreException {
		IConfigurationElement bundleConfigurationElement = getBundleConfigurationElement(fileSuffix);
		return bundleConfigurationElement != null ? getExportHandler(bundleConfigurationElement) : null;
	}

	/**
	 * Returns an export handler for the define type, or null if none is
	 * configured for that define type
	 * 
	 * @param resourceType
	 * @return an export handler for the define type, or null if none is
	 *         configured for that define type
	 * @throws CoreException
	 */
	public IExportHandler getExportHandlerByType(String resourceType) throws CoreException {
		IConfigurationElement bundleConfigurationElement = getBundleConfigurationElementByType(resourceType);
		return bundleConfigurationElement != null ? getExportHandler(bundleConfigurationElement) : null;
	}

	private IExportHandler getExportHandler(IConfigurationElement bce) throws CoreException {

		if (bce != null) {
			String attribute = bce.getAttribute("exportHandler"); //$NON-NLS-1$
			debug.event("getExportHandler", attribute); //$NON-NLS-1$
			if (attribute != null) {
				// A new extension instance is created on each call; handlers are not cached.
				final Object executableExtension = bce.createExecutableExtension("exportHandler"); //$NON-NLS-1$
				debug.event("getExportHandler", executableExtension); //$NON-NLS-1$
				// A created object that is not an IExportHandler is logged and treated as no
				// handler.
				if (executableExtension != null && executableExtension instanceof IExportHandler) {
					debug.exit("getExportHandler", executableExtension); //$NON-NLS-1$
					return (IExportHandler) executableExtension;
				}
				debug.warning("getExportHandler", "executableExtension is not as expected.", executableExtension); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return null;
	}

	/**
	 * Returns an bundle resource validator for the file suffix, or null if the
	 * file suffix is not configured in extension registry, or no resource
	 * validator has been configured for the file suffix
	 * 
	 * @param aFileExtension
	 * @return an bundle resource validator for the file suffix, or null if the
	 *         file suffix is not configured in extension registry, or no
	 *         resource validator has been configured for the file suffix
	 */
	public IBundleResourceValidator getBundleResourceValidator(String aFileExtension) {
		ensureBundleConfigurationElementsInitialized();
		return bundleResourceValidators.get(aFileExtension);
	}

	/**
	 * Returns all resource validators that have been registered.
	 * 
	 * @return all resource validators that have been registered.
	 */
	public Collection<IBundleResourceValidator> getBundleResourceValidators() {
		ensureBundleConfigurationElementsInitialized();
		// This is a live view of the shared map, not a copy.
		return bundleResourceValidators.values();
	}

	/**
	 * Returns the file type as ASCII or BINARY
	 * 
	 * @param aFile IFile
	 * @return FileType
	 */
	public IZOSConstants.FileType getFileType(IFile aFile) {

		// Files that are not bundle entries are always sent as BINARY.
		IZOSConstants.FileType result = IZOSConstants.FileType.BINARY;

		if (isBundleEntry(aFile)) {
			String suffix = aFile.getProjectRelativePath().getFileExtension();
			result = getFileType(suffix);
		}

		return result;
	}

	/**
	 * Returns the file type as ASCII or BINARY
	 * 
	 * @param fileSuffix the file suffix
	 * @return FileType
	 */
	public IZOSConstants.FileType getFileType(String fileSuffix) {

		IZOSConstants.FileType result = IZOSConstants.FileType.BINARY;

		IConfigurationElement bundleConfigurationElement = getBundleConfigurationElement(fileSuffix);
		// The type attribute must be present; text is then read, and only a value of true, in any
		// case, gives ASCII.
		if (bundleConfigurationElement != null && bundleConfigurationElement.getAttribute(TYPE) != null) {

			String fileType = bundleConfigurationElement.getAttribute(TEXT);
			if (Boolean.valueOf(fileType)) {
				result = IZOSConstants.FileType.ASCII;
			}
		}
		return result;
	}

	/**
	 * Checks whether the file is a bundle entry file
	 * 
	 * @param aFile
	 * @return True if the file is a bundle entry file
	 */
	public boolean isBundleEntry(IFile aFile) {
		String fileSuffix = aFile.getProjectRelativePath().getFileExtension();

		IConfigurationElement bundleConfigurationElement = getBundleConfigurationElement(fileSuffix);

		if (bundleConfigurationElement == null) {
			return false;
		}

		// With no strategy declared, a matching suffix is enough.
		if (bundleConfigurationElement.getAttribute("suffixMatchingStrategy") == null) { //$NON-NLS-1$
			return true;
		}

		try {
			final IBundleResourceSuffixMatchingStrategy matchingStrategy = (IBundleResourceSuffixMatchingStrategy) bundleConfigurationElement.createExecutableExtension("suffixMatchingStrategy"); //$NON-NLS-1$
			return isMatch(aFile, matchingStrategy);
		} catch (CoreException exception) {
			debug.error("isBundleEntry", "Unable to create bundle matching strategy for bundle project " + aFile.getName() + " using matching strategy class name " + bundleConfigurationElement.getAttribute("suffixMatchingStrategy"), exception); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return false;
		}
	}

	/**
	 * Check the matching strategy handles the file.
	 * 
	 * @param aFile
	 * @param matchingStrategy
	 * @return True if the strategy handles the file
	 */
	public boolean isMatch(final IFile aFile, final IBundleResourceSuffixMatchingStrategy matchingStrategy) {
		// A one-element array lets the runnable set a result. If the strategy throws, the
		// exception is logged and false is returned.
		final boolean[] finalMatch = new boolean[1];
		SafeRunner.run(new ISafeRunnable() {
			public void handleException(Throwable exception) {
				debug.error("isMatch", "Unable to check matching strategy for bundle project " + aFile.getName() + " using matching strategy class " + matchingStrategy.getClass().getName(), exception); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			public void run() throws Exception {
				finalMatch[0] = matchingStrategy.matches(aFile);
			}
		});

		return finalMatch[0];
	}
}
