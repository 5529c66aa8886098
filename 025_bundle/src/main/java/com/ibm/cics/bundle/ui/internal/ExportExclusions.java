package com.ibm.cics.bundle.ui.internal;

import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.osgi.util.NLS;

/**
 * Exclusions from the export list
 * <p>
 * Files to be excluded from export are:
 * <ul>
 * <li> .<i>EXTENSION</i> -- Files whose name starts with a period. Note: .classpath is so affected too.
 * <li> export.properties -- Never export the export properties
 * <li> Exclusions are defined in the bundleProject's export.properties file
 * </ul>
 * 
 */
public class ExportExclusions {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	/**
	 * Export exclusions file, called export.properties
	 */
	public static final String EXPORT_PROPERTIES_FILE_NAME = "export.properties"; //$NON-NLS-1$
	
	/**
	 * Property name, export.excludes, within the exports properties file
	 */
	public static final String EXPORT_EXCLUDES_PROPERTY_KEY = "export.excludes"; //$NON-NLS-1$
	
	protected static final String FILE_SEPARATOR = "/";
	protected static final String WINDOWS_FILE_FILE_SEPARATOR = "\\";
	/**
	 * Regex form of a single backslash, used with replaceAll to turn Windows separators from
	 * File.getParent into forward slashes.
	 */
	protected static final String WINDOWS_FILE_FILE_SEPARATOR_REGEX = "\\\\";

	private IProject project;
	private String projectPath;
	private class NameExtensionParser {
		public String name;
		public String extension;
		/**
		 * Parse a name with extension into its consitution parts.
		 * @param aNameAndExtension to be parsed.
		 */

		NameExtensionParser(String aNameAndExtension) {
			// Only bare file names are accepted here; any folder part must already have been split
			// off.
			if (aNameAndExtension.contains(FILE_SEPARATOR)) {
				throw new RuntimeException("Folder included in name and extension to be parsed '"+aNameAndExtension);
			}
			// Splits at the last period, so "a.b.c" gives name "a.b" and extension "c"; with no
			// period the extension is empty.
			int lastPeriodOffset = aNameAndExtension.lastIndexOf('.');
			if (lastPeriodOffset > -1) {
				name = aNameAndExtension.substring(0, lastPeriodOffset);
				extension = aNameAndExtension.substring(lastPeriodOffset+1);
			} else {
				name = aNameAndExtension;
				extension = "";
			}
		}
	}
	
	private class Exclusion {
		private static final String WILDCARD = "*";
		private String originalPath;
		private String exclusionFolder;
		private NameExtensionParser exclusionNameExtensionParser;
		
		/**
		 * The rules below sumarise what is to be excluded from the export package, for details see the comments for
		 * the method: "matches". Note: files with only an extension are already dealt with, along with the
		 * "export.properties" file at the root of the bundle project. These files are based on the path and
		 * different from the rules below.
		 */
		
		/** Files directly in the given folder */
		private boolean matchesAllFilesInFolder = false;
		
		/** Files with all name and extensions */
		private boolean matchesAllNames = false;
		private boolean matchesAllExtensions = false;
		
		/** No folder in the exclusion path, matching files in any folder */
		private boolean matchesInAnyFolder = false;
		
		/** Path to the folder containing the export.properties file */
		private boolean matchesInRootFolderOnly = false;
		
		/**
		 * Takes the supplied path string of a file and extracts the identified segments.
		 * The path should be relative to the bundle project in all cases.
		 * <p>
		 * Exclusions are never at the root level of a project. Examples are:
		 * <li>folderFoo/ -- all files in folderFoo
		 * <li>folderFoo/fileFoo.extension -- specific file in folderFoo
		 * <li>folderFoo/fileFoo.* -- any extension of file fileFoo in folderFoo
		 * <li>folderFoo/*.* -- all files in folderFoo
		 * <li>folderFoo/*.extension -- all files in folderFoo with the extension .extension
		 * @param aPath string describing the exclusion
		 */
		public Exclusion(String aPath) {
			originalPath = aPath;
			
			// A leading separator is rejected because exclusions are resolved relative to the
			// project, never from an absolute root.
			if (aPath.startsWith(FILE_SEPARATOR)) {
				String message = NLS.bind(BundleUIMessages.ExportExclusions_exclusionInvalidFromRoot, originalPath);
				debug.warning("Exclusion", message); //$NON-NLS-1$
				throw new RuntimeException(message);
			}
			
			// Check if the path ends with a file separator
			if(aPath.endsWith(FILE_SEPARATOR)) {
				// If the path ends with a file separator then the folder
				// is immediately before the separator
			    exclusionFolder = aPath.substring(0, aPath.length() - 1);
			    // A trailing separator excludes only files directly in that folder; files in its
			    // subfolders have a different parent and do not match.
			    matchesAllFilesInFolder = true;
			} else {
				File f = new File(aPath);
				// Uses java.io.File to split folder and name, so on Windows the parent may carry
				// backslashes that are normalised just below.
				exclusionFolder = f.getParent();
				if ((exclusionFolder != null) 
					&& exclusionFolder.contains(WINDOWS_FILE_FILE_SEPARATOR)) {
					exclusionFolder = exclusionFolder.replaceAll(WINDOWS_FILE_FILE_SEPARATOR_REGEX, FILE_SEPARATOR);
				}
				exclusionNameExtensionParser = new NameExtensionParser(f.getName());
				// A bare name such as "*.log" has no parent and so matches in every folder;
				// "./x.log" limits it to the project root.
				if (exclusionFolder == null) {
					// The path is just a plain file
					matchesInAnyFolder = true;
				} else if (exclusionFolder.equals(".")) {
					matchesInRootFolderOnly = true;
				} else 	if (exclusionFolder.contains(WILDCARD)) {
					String message = NLS.bind(BundleUIMessages.ExportExclusions_exclusionInvalidFolder, originalPath);
					debug.warning("Exclusion", message); //$NON-NLS-1$
					throw new RuntimeException(message);
				}
				if (exclusionNameExtensionParser.name.equals(WILDCARD)) {
					matchesAllNames = true;
				} else if (exclusionNameExtensionParser.name.contains(WILDCARD)) {
					String message = NLS.bind(BundleUIMessages.ExportExclusions_exclusionInvalidName, originalPath);
					debug.warning("Exclusion", message); //$NON-NLS-1$
					throw new RuntimeException(message);
				}
				if (exclusionNameExtensionParser.extension.equals(WILDCARD)) {
					matchesAllExtensions = true; 
				} else if (exclusionNameExtensionParser.extension.contains(WILDCARD)) {
					String message = NLS.bind(BundleUIMessages.ExportExclusions_exclusionInvalidExtension, originalPath);
					debug.warning("Exclusion", message); //$NON-NLS-1$
					throw new RuntimeException(message);
				}
			}
		}
			
		/**
		 * Decide if the IResource path effectively matches (as a glob pattern) the exclusion path. The IResource is an
		 * absolute path within the Eclipse workspace. Therefore the project path first needs to be stripped.
		 * <p>
		 * Exclusions are never at the root level of a project. Examples are:
		 * <li>folderFoo/ -- all files in folderFoo
		 * <li>folderFoo/fileFoo.extension -- specific file in folderFoo
		 * <li>folderFoo/fileFoo.* -- any extension of file fileFoo in folderFoo
		 * <li>folderFoo/*.* -- all files in folderFoo
		 * <li>folderFoo/*.extension -- all files in folderFoo with the extension .extension
		 * @param aFile to be tested
		 * @return {@code true} is matches as a glob pattern
		 */
		public boolean matches(IResource aFile) {
			String matchingParent = getParentRelativeToProject(aFile);
			if (matchesAllFilesInFolder) {
				// Exact string comparison, so the folder spelling in export.properties must match
				// the project-relative parent path.
				return matchingParent.equals(exclusionFolder);
			} else if (matchesInRootFolderOnly) {
				// An empty relative parent means the file sits directly in the project folder.
				if (matchingParent.isEmpty()) {
					return matchesNameAndExtension(aFile);
				} else {
					return false;
				}
				
			} else if (matchesInAnyFolder) {
				return matchesNameAndExtension(aFile);
			} else if (matchingParent.equals(exclusionFolder)) {
				return matchesNameAndExtension(aFile);
			} else {
				return false;
			}
		}

		private String getParentRelativeToProject(IResource aFile) {
			String parent = aFile.getParent().getFullPath().toString();
			// Strips the workspace project prefix, e.g. "/proj/src/a" becomes "/src/a" and then
			// "src/a" after the leading separator is removed.
			if (parent.startsWith(projectPath)) {
				parent = parent.substring(projectPath.length());
			}
			if (parent.startsWith(FILE_SEPARATOR)) {
				parent = parent.substring(1);
			}
			return parent;
		}
		
		private boolean matchesNameAndExtension(IResource aFile) {
			boolean result = true;
			NameExtensionParser matchingNameExtensionParser = new NameExtensionParser(aFile.getName()); 
			// Name and extension are compared independently; both must match unless the respective
			// part is a wildcard.
			if (matchesAllNames) {
				// Do nothing exclude all names
			} else {
				result = exclusionNameExtensionParser.name.equals(matchingNameExtensionParser.name);
			}
			if (!result) {
				return result;
			}
			if (matchesAllExtensions) {
				// Do nothing exclude all extensions
			} else {
				result = exclusionNameExtensionParser.extension.equals(matchingNameExtensionParser.extension);
			}
			return result;
		}
		
		public String toString() {
			return originalPath;
		}
	}
	
	private ArrayList<Exclusion> exclusions = new ArrayList<Exclusion>();
	
	private static final Debug debug = new Debug(ExportExclusions.class);
	private String exportPropertiesLocation;

	/**
	 * Loads the exclusions from the project's export.properties file in {@link #loadProperties()}
	 * 
	 * @param aProject which is being exported
	 * @throws InterruptedException
	 *             if the export properties cannot be read
	 */
	public ExportExclusions(IProject aProject) throws InterruptedException {
		this.project = aProject;
		projectPath = project.getFullPath().toString();
		debug.event("<init>", this, aProject); //$NON-NLS-1$
		loadProperties();
	}
	
	private void loadProperties() throws InterruptedException {
		try {
			debug.enter("loadProperties"); //$NON-NLS-1$
			// Reads the file from the project's local filesystem location, so it is found only
			// where the project has one.
			exportPropertiesLocation = project.getLocation() + FILE_SEPARATOR + EXPORT_PROPERTIES_FILE_NAME;
			File exportPropertiesFile = new File(exportPropertiesLocation);

			if (exportPropertiesFile.exists()) {
				FileInputStream exportPropertiesInput = new FileInputStream(exportPropertiesFile);
				Properties exportProperties = new Properties();
				exportProperties.load(exportPropertiesInput);
				exportPropertiesInput.close();
				Enumeration<Object> propertyKeys = exportProperties.keys();
				if (propertyKeys.hasMoreElements()) {
					while (propertyKeys.hasMoreElements()) {
						String propertyKey = (String) propertyKeys.nextElement();
						// export.excludes is the only key allowed; any other key aborts loading
						// with an unchecked exception.
						if (propertyKey.equals(EXPORT_EXCLUDES_PROPERTY_KEY)) {
							createExclusions(exportProperties, propertyKey);
						} else {
							String message = NLS.bind(BundleUIMessages.ExportExclusions_exclusionInvalidPropertyKey, propertyKey);
							debug.warning("loadProperties", message); //$NON-NLS-1$
							throw new RuntimeException(message);
						}
					}
				} else {
					// the file exists but has no key/value pairs
					debug.event("loadProperties", exportPropertiesFile.getCanonicalPath() + " has no properties"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				debug.event("loadProperties", exportPropertiesFile.getCanonicalPath() + " not found"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			debug.exit("loadProperties"); //$NON-NLS-1$
		} catch (FileNotFoundException e) {
			// Ignore and leave the class with no exclusions;
			debug.exit("loadProperties"); //$NON-NLS-1$
		} catch (IOException e) {
			throw new InterruptedException(e.getLocalizedMessage());
		}
	}

	private void createExclusions(Properties exportProperties, String propertyKey) {
		debug.enter("createExclusions", exportProperties, propertyKey); //$NON-NLS-1$
		String exportExcludes = exportProperties.getProperty(propertyKey);
		// Entries are comma separated and trimmed, so spaces around commas are not part of the path.
		String[] excludedFiles = exportExcludes.split(","); //$NON-NLS-1$
		for (String excludePath : excludedFiles) {
			Exclusion exclusion = new Exclusion(excludePath.trim());
			exclusions.add(exclusion);
		}
		debug.exit("createExclusions"); //$NON-NLS-1$
	}

	/** 
	 * Decides if the file is allowed to be transfered
	 * @return true if file is to be excluded from export package
	 */
	public boolean fileIsExcludedFromTransfer(IResource aFile) {
		debug.enter("fileIsExcludedFromTransfer", aFile.getRawLocation()); //$NON-NLS-1$
		boolean result = false;
		// Short-circuits: dot-files and the root export.properties are excluded before the
		// configured exclusions are consulted.
		if (fileOnlyHasExtension(aFile) || isExportPropertiesFile(aFile) || fileMatchesExclusion(aFile)) {
			result = true;
		}
		debug.exit("fileIsExcludedFromTransfer", result); //$NON-NLS-1$
		return result;
	}
	
	private boolean fileOnlyHasExtension(IResource aFile) {
		debug.enter("fileOnlyHasExtension", aFile.getRawLocation()); //$NON-NLS-1$
		// Any name starting with a period is excluded, including .project and .classpath.
		boolean result = aFile.getName().startsWith("."); //$NON-NLS-1$
		debug.exit("fileOnlyHasExtension", result); //$NON-NLS-1$
		return result;
	}
	
	private boolean isExportPropertiesFile(IResource aFile) {
		debug.enter("isExportPropertiesFile", aFile.getRawLocation()); //$NON-NLS-1$
		// Only the export.properties at the project root is excluded automatically; one in a
		// subfolder is subject to normal rules.
		boolean result = aFile.getName().equals(EXPORT_PROPERTIES_FILE_NAME) && aFile.getParent().getLocation().equals(project.getLocation());
		debug.exit("isExportPropertiesFile", result); //$NON-NLS-1$
		return result;
	}

	private boolean fileMatchesExclusion(IResource aFile) {
		debug.enter("fileMatchesExclusion", aFile.getRawLocation()); //$NON-NLS-1$
		boolean result = false;
		for (Exclusion exclusion : exclusions) {
			if (exclusion.matches(aFile)) {
				result = true;
				debug.event("fileMatchesExclusion", exclusion.toString()); //$NON-NLS-1$
				break;
			}
		}
		debug.exit("fileMatchesExclusion", result); //$NON-NLS-1$
		return result;
	}

}
