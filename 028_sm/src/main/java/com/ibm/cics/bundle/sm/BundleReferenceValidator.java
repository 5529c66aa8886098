/*
 * Validates bundle-part files that reference another workspace project by symbolic name. A
 * concrete subclass supplies the reference type, how it is parsed and the file extension it
 * handles. validateResource runs the general XML checks, drops variable problems in the symbolic
 * name, version and version range, and then parses the file into the shared reference field.
 * validateResolvedInstance parses the variable-resolved stream into that field again and adds
 * problems for a blank symbolic name or a bad JVM server name. checkForVariableInSymbolicName and
 * getDependentProjects read the field, so one of those two parsing methods must have run first.
 */
package com.ibm.cics.bundle.sm;

import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.bundle.core.IBundleReferenceValidator;
import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.ResolutionResult;
import com.ibm.cics.bundle.core.TargetPlatformSetter;
import com.ibm.cics.bundle.core.ValidationUtil;
import com.ibm.cics.bundle.core.VariableResolver;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.common.util.ValidationRules;
import com.ibm.cics.eclipse.common.runtime.WorkspaceUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.pde.core.target.ITargetHandle;
import org.eclipse.pde.core.target.ITargetPlatformService;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class BundleReferenceValidator<T extends BundleProjectDependencyReference> extends GeneralXMLValidator implements IBundleReferenceValidator {
	static final String COPYRIGHT = "Copyright IBM Corp. 2012, 2025."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(BundleReferenceValidator.class);

	/**
	 * Body of a regex character class, without its enclosing brackets, which
	 * createMarkerIfJVMServerInvalid passes to ValidationRules.validateMatchRegEx as the set of
	 * characters allowed in a JVM server name.
	 */
	public static final String VALID_JVMSERVER_CHARS = "A-Za-z0-9\\$@#\\.\\-_%\\?!:\\|,;"; //$NON-NLS-1$

	public static final String MISSING_PROJECT_NAME = "MISSING_PROJECT_NAME"; //$NON-NLS-1$

	/**
	 * Holds the reference parsed by the latest validateResource or validateResolvedInstance call,
	 * and each such call replaces it. Methods that read it before either call has run fail with a
	 * NullPointerException.
	 */
	protected T reference;

	@Override
	public List<BundleResourceValidationError> validateResource(IBundleResource resource) throws Exception {

		// The superclass's list is pruned in place through its iterator below, so that list must
		// support removal.
		List<BundleResourceValidationError> errors = super.validateResource(resource);
		DEBUG.enter("validateResource", resource);

		Iterator<BundleResourceValidationError> errIt = errors.iterator();
		while (errIt.hasNext()) {
			BundleResourceValidationError err = errIt.next();
			// An error whose location is "version" is dropped. Errors with any other location, or
			// with no location (a null never equals the literals), are kept.
			String location = err.getAttribute("com.ibm.cics.bundle.core.variable.location"); //$NON-NLS-1$
			// remove any variable problems located in the symbolic name,
			// version or version range of the reference file
			if ("symbolicname".equals(location) || "version".equals(location) || "versionRange".equals(location)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				errIt.remove();
			}
		}

		// Parsing happens after the XML errors are collected, and the stream is closed in the
		// finally block even when getBundleReference throws. If getContents itself throws,
		// contents stays null and nothing is closed.
		InputStream contents = null;
		try {
			contents = resource.getContents();
			reference = getBundleReference(contents);
			// removeFirstSegments(1) drops the leading segment, so a resource path of
			// proj/dir/ref.ext is stored as dir/ref.ext.
			reference.setPath(new Path(resource.getPath()).removeFirstSegments(1).toPortableString());
		} finally {
			if (contents != null) {
				contents.close();
			}
		}
		return errors;
	}

	/**
	 * Unlike the other checks, this creates a marker directly on the resource instead of adding to
	 * a problems list. It returns true whenever a variable is present, even if creating the marker
	 * failed and was only logged.
	 */
	protected boolean checkForVariableInSymbolicName(IResource resource) {
		if (VariableResolver.containsVariable(reference.getSymbolicName())) {
			try {
				ValidationUtil.createSevereError("com.ibm.cics.bundle.ui.bundleproblem", resource, com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_varNotAllowedInSymbolicName, IMarker.PRIORITY_HIGH, null); //$NON-NLS-1$
			} catch (CoreException e) {
				DEBUG.error("checkForVariableInSymbolicName", e);
			}
			return true;
		}

		return false;
	}

	/**
	 * A parse failure leaves the reference unchecked. The catch order matters because
	 * SAXParseException is a subclass of SAXException: errors with a position become a problem at
	 * that line and column, other SAX errors become a message-only problem, and IO or
	 * parser-configuration failures are only logged, so they add no problem. A CoreException from
	 * parsing propagates to the caller.
	 */
	@Override
	public void validateResolvedInstance(IBundleResource resource, InputStream resolved, IVariableScope scope, ResolutionResult<Document> resolutionResult, List<BundleResourceValidationError> problems)
			throws CoreException {
		DEBUG.enter("validateResolvedInstance", resource.toString()); //$NON-NLS-1$
		try {
			reference = getBundleReference(resolved);
			reference.setPath(new Path(resource.getPath()).removeFirstSegments(1).toPortableString());
			// The two checks are independent, so one reference can produce both a symbolic-name
			// problem and a JVM server problem.
			createMarkerIfSymbolicNameBlank(problems);
			createMarkerIfJVMServerInvalid(problems);
		} catch (SAXParseException e) {
			int lineNum = e.getLineNumber();
			int colNum = e.getColumnNumber();
			String message = MessageFormat.format(com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_BadCharacterAtColumnAndLine, colNum, lineNum);
			problems.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message, lineNum, colNum, IMarker.PRIORITY_HIGH)); //$NON-NLS-1$
		} catch (SAXException e) {
			String message = MessageFormat.format(com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_Bad_XML, e.getMessage());
			problems.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message)); //$NON-NLS-1$
		} catch (IOException e) {
			DEBUG.error("validateResolvedInstance", e);
		} catch (ParserConfigurationException e) {
			DEBUG.error("validateResolvedInstance", e);
		}

		DEBUG.exit("validateResource", resource.toString()); //$NON-NLS-1$

	}

	/**
	 * Applies three rules in order. A value that StringUtil.hasContent rejects gets the
	 * missing-name error. A value longer than 8 characters after trimming gets the too-long error:
	 * "ABCDEFGHI" (9) fails here, while " ABCDEFGH " trims to 8 and goes on. The remaining values
	 * are checked for embedded spaces and allowed characters, and the first rule broken adds one
	 * problem: the JVM server label followed by the exception's message.
	 */
	private void createMarkerIfJVMServerInvalid(List<BundleResourceValidationError> problems) throws CoreException {
		String jvmServer = reference.getJVMServer();
		if (StringUtil.hasContent(jvmServer)) {
			if (jvmServer.trim().length() > 8) {
				String message = com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_jvmServerNameTooLong;
				problems.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message, IMarker.SEVERITY_ERROR, null, IMarker.PRIORITY_HIGH)); //$NON-NLS-1$
			} else {
				// Check for embedded spaces and plausible characters in value.
				try {
					ValidationRules.validateNoEmbeddedSpaces(jvmServer);
					ValidationRules.validateMatchRegEx(jvmServer, VALID_JVMSERVER_CHARS);
				} catch (IllegalArgumentException e) {
					String message = com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_jvmServer_lbl + " " + e.getMessage(); //$NON-NLS-1$
					problems.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", message, IMarker.SEVERITY_ERROR, null, IMarker.PRIORITY_HIGH)); //$NON-NLS-1$
				}
			}
		} else {
			problems.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_jvmServerNameMissing, IMarker.SEVERITY_ERROR, null, IMarker.PRIORITY_HIGH)); //$NON-NLS-1$
		}
	}

	private void createMarkerIfSymbolicNameBlank(List<BundleResourceValidationError> problems) throws CoreException {
		String symbolicName = reference.getSymbolicName();
		if (StringUtil.isEmpty(symbolicName)) {
			problems.add(new BundleResourceValidationError("com.ibm.cics.bundle.ui.bundleproblem", com.ibm.cics.bundle.core.Messages.BundleReferenceValidator_SymbolicName_mandatory, IMarker.SEVERITY_ERROR, null, IMarker.PRIORITY_HIGH)); //$NON-NLS-1$
		}
	}

	@Override
	public String validateName(String logicalName) {
		return Utilities.validateHFSFile(logicalName);
	}

	/**
	 * Only a changed file named exactly MANIFEST.MF (the comparison is case-sensitive) triggers
	 * revalidation. It then returns every file with this validator's extension in every project
	 * with the bundle nature, whichever project the manifest belongs to. In all other cases it
	 * returns an empty list, never null.
	 */
	@Override
	public List<IFile> validateFollowing(IResourceDelta delta) {
		List<IFile> files = new ArrayList<IFile>();

		if (delta.getResource() instanceof IFile) {
			IFile manifestFile = (IFile) delta.getResource();

			if (manifestFile.getName().equals("MANIFEST.MF")) { //$NON-NLS-1$
				final String bundleNatureId = "com.ibm.cics.bundle.ui.bundlenature"; //$NON-NLS-1$
				TreeSet<IProject> projectSet = WorkspaceUtilities.getProjects(bundleNatureId);

				for (IProject bundleProject : projectSet) {
					List<IFile> allProjectfiles = WorkspaceUtilities.getAllFiles(bundleProject);

					for (IFile projectFile : allProjectfiles) {
						// getFileExtension returns null for a file without an extension, hence the
						// guard. It returns the extension without its dot, so
						// getBundlePartExtension must also return it without a dot to match.
						if (projectFile.getFileExtension() != null && projectFile.getFileExtension().equals(getBundlePartExtension())) {
							files.add(projectFile);
						}
					}
				}
				return files;

			}
		}
		return files;
	}

	/**
	 * Compares the JRE container of the referenced project with the one of the
	 * target platform. No marker is created for a mismatch.
	 * 
	 * @throws CoreException
	 * @throws JavaModelException
	 */
	protected void validateJavaClasspathVersionMatchesTargetPlatform(IFile projectReferenceFile, IProject referencedProject) throws CoreException, JavaModelException {

		if (referencedProject.exists()) {
			IJavaProject javaProject = JavaCore.create(referencedProject);

			if (javaProject != null) {

				IPath projectJavaContainer = findProjectJreClasspathContainer(javaProject);
				IPath targetJavaContainer = getTargetPlatformJreContainer();

				if (targetJavaContainer != null) {
					targetJavaContainer.equals(projectJavaContainer);
				}

			}
		}

	}

	/**
	 * Looks up the Java container associated with the active target platform
	 * 
	 * @return The java container, or <code>null</code> if not found.
	 * @throws CoreException
	 */
	private IPath getTargetPlatformJreContainer() throws CoreException {

		ITargetPlatformService targetService = TargetPlatformSetter.getTargetService();
		ITargetHandle activeTargetHandle = targetService.getWorkspaceTargetHandle();
		if (activeTargetHandle == null) {
			return null;
		}
		return activeTargetHandle.getTargetDefinition().getJREContainer();
	}

	/**
	 * Looks up the Java container associated with a given java project.
	 * 
	 * @param javaProject
	 *            The java project
	 * @return The container, or <code>null</code> if not found.
	 * @throws JavaModelException
	 */
	private IPath findProjectJreClasspathContainer(IJavaProject javaProject) throws JavaModelException {

		for (IClasspathEntry classpathEntry : javaProject.getRawClasspath()) {
			IPath classpath = classpathEntry.getPath();

			// Only the first segment is compared, so a JRE container path that names a specific VM
			// after that segment still matches. The segmentCount guard keeps an empty path from
			// reaching segment(0), and the first matching entry wins.
			if (IClasspathEntry.CPE_CONTAINER == classpathEntry.getEntryKind() && classpath.segmentCount() > 0 && classpath.segment(0).equals(JavaRuntime.JRE_CONTAINER)) {
				return classpathEntry.getPath();
			}
		}
		return null;
	}

	/**
	 * @param stream
	 * @return an IBundleProjectDependencyReference created from the supplied
	 *         InputStream
	 * @throws SAXParseException
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws CoreException
	 */
	protected abstract T getBundleReference(InputStream stream) throws SAXParseException, ParserConfigurationException, IOException, SAXException, CoreException;

	/**
	 * @return the file extension for bundle parts that this validator applies to
	 */
	public abstract String getBundlePartExtension();

	/**
	 * Returns a one-element array holding the first open, relevant project whose name equals the
	 * symbolic name exactly. For a symbolic name of my.bundle, only a project named my.bundle
	 * matches. With no match, or with a null symbolic name, it returns null rather than an empty
	 * array.
	 */
	public IProject[] getDependentProjects(IWorkspace workspace) {
		if (reference.getSymbolicName() != null) {
			IProject[] projects = workspace.getRoot().getProjects();

			for (IProject project : projects) {
				if (project.isOpen() && isRelevantProject(project)) {
					if (project.getName().equals(reference.getSymbolicName())) {
						return new IProject[] { project };
					}
				}
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * The result is unboxed in the condition inside getDependentProjects, so an implementation
	 * that returns null there causes a NullPointerException.
	 */
	public abstract Boolean isRelevantProject(IProject project);

}
