package com.ibm.cics.pa.model;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Wraps a workspace IFile. Equality and hashing use the workspace full path, so two references to
 * the same file compare equal whatever subclass or constructor made them.
 */
public class FileReference {

	public static final String FILE_REFERENCE_PATH = "FileReferencePath" ; //$NON-NLS-1$
	public static final String FILE_REFERENCE_WORKSPACE = "FileReferenceWorkspace" ; //$NON-NLS-1$
	public static final String EXPLORER_SUMMARY_TABLE = "EXPLORER_SUMMARY"; //$NON-NLS-1$
	public static final String HIDDEN_PROJECT_REFERENCE = "CPA/"; //$NON-NLS-1$
	public static final String RCP = "rcp" ; //$NON-NLS-1$
	public static final String FILE_REFERENCE_SUMMARY = HIDDEN_PROJECT_REFERENCE
			+ EXPLORER_SUMMARY_TABLE;
	
	protected static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
	
	private IFile original = null;
	
	public FileReference(IFile original) {
		this.original = original;
	}
	
	public FileReference(String reference) {
		IPath path = new Path(reference);
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		this.original = root.getFile(path);
	}
	
	public IFile getOriginal () {
		return original;
	}
	
	/**
	 * determine if this is CSV
	 * @return true if extension is CSV
	 */
	public boolean isCSV() {
		// getLocation() is null when the file has no local file system location, so this and
		// isCPA() throw in that case; isValid() does not guard them.
		if (original.getLocation().getFileExtension() != null
		&& original.getLocation().getFileExtension().equalsIgnoreCase("csv")) //$NON-NLS-1$
			return true;
		
		return false;
	}
	
	/**
	 * determine if this is CPA
	 * @return true if extension is CPA
	 */
	public boolean isCPA() {
		if (original.getLocation().getFileExtension() != null
		&& original.getLocation().getFileExtension().equalsIgnoreCase("cpa")) //$NON-NLS-1$
			return true;
		
		return false;
	}

	/**
	 * determine if the file is accessible
	 * @return true if the file is accessible
	 */
	public boolean isAccessible() {
		return original.isAccessible();
	}

	/**
	 * obtain the full eclipse path
	 * @return eclipse full path
	 */
	public String getFullPath() {
		return original.getFullPath().toPortableString();
	}
	
	/**
	 * obtain the relative path as a string
	 * @return relative string
	 */
	public String getRelativeString() {
		// makeRelative drops the leading separator, so "/CPA/X" becomes "CPA/X", the form used for
		// cache keys in DefaultFileReference.
		return original.getFullPath().makeRelative().toString();
	}
	

	public IPath getLocation() {
		return original.getLocation();
	}
	
	/**
	 * obtain the project-based reference
	 * @return the project reference
	 */
	
	public String getProjectReference() {
		return original.getFullPath().toString();
	}
	

	/**
	 * Both equals and hashCode call getProjectReference, so they must stay in step; changing one
	 * alone breaks HashMap and HashSet lookups.
	 */
	public boolean equals(Object ano) {
		
		if (ano instanceof FileReference) {
			return getProjectReference().equals(((FileReference) ano).getProjectReference());
		} else {
			return false;
		}
	}
	
	/**
	 * obtain the String representing this object
	 * @return string of this object
	 */
	
	public String toString() {
		return original.toString();
	}
	
	public int hashCode () {
		return getProjectReference().hashCode();
	}
	
	/**
	 * To obtain a derived filename from this one
	 * @param append
	 * @return new file reference derived from this one by appending append
	 */
	public FileReference derivedReference(String append) {

		// The text is appended as path segments below this file's own path, so "a" on "/P/f.csv"
		// gives "/P/f.csv/a", not a sibling file with a suffix.
		IPath path = original.getFullPath().append(append);
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

		IFile iFile = root.getFile(path);

		if (iFile != null)
			return new FileReference(iFile);
		else
			return null;
	}
	
	/**
	 * Whether this reference is valid
	 * @return valid or not?
	 */
	
	public boolean isValid() {
		// Being accessible means the file exists and its project is open, so a reference to a file
		// not yet created is invalid.
		if (original == null || !original.isAccessible()) {
			return false;
		}
		
		return true;
	}

}
