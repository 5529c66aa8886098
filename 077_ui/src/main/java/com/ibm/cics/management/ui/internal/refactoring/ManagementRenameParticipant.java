/*
 * Base rename participant for project renames. When the rename updates references, it produces a
 * text change to the model file that will live under the renamed project. That change consists of
 * minimal replace edits, found by diffing the file's current text against a serialized copy of the
 * model that the subclass has altered. initialize accepts only an IProject, and checkConditions
 * declares the model file as changed and warns on an invalid new name. createChange then builds
 * the edits, and ModelFileChange reads the current document from the file at its existing
 * location. Subclasses supply the model, its file, the alteration, resource creation and name
 * checks through the abstract methods.
 */
package com.ibm.cics.management.ui.internal.refactoring;

import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.eclipse.compare.contentmergeviewer.ITokenComparator;
import org.eclipse.compare.contentmergeviewer.TokenComparator;
import org.eclipse.compare.rangedifferencer.RangeDifference;
import org.eclipse.compare.rangedifferencer.RangeDifferencer;
import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.internal.resources.Project;
import org.eclipse.core.internal.resources.ProjectInfo;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.mapping.IResourceChangeDescriptionFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.TextFileChange;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;
import org.eclipse.ltk.core.refactoring.participants.ResourceChangeChecker;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;

/*
 * Common rename participant functionality
 */
public abstract class ManagementRenameParticipant extends RenameParticipant {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Targets the file path inside the renamed project, but overrides getCurrentDocument to read
	 * the document from the model file at its current path.
	 */
	private class ModelFileChange extends TextFileChange {

		private ModelFileChange(String name, IFile file, IFile currentModelFile) {
			super(name, file);
			currentFile = currentModelFile;
		}

		private IFile currentFile;

		/*
		 * Modified from super class. Looks up underlying file in the current project for the existing document
		 */
		@Override
		public IDocument getCurrentDocument(IProgressMonitor pm) throws CoreException {
			if (pm == null) {
				pm = new NullProgressMonitor();
			}
			IDocument result = null;
			pm.beginTask("", 2); //$NON-NLS-1$
			final ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();
			try {
				IPath path = currentFile.getFullPath();
				// The buffer exists only while connected, so connect comes first. Disconnect runs
				// only when a document was obtained, meaning the connect succeeded.
				bufferManager.connect(path, LocationKind.NORMALIZE, pm);

				final ITextFileBuffer buffer = bufferManager.getTextFileBuffer(path, LocationKind.NORMALIZE);
				result = buffer.getDocument();

			} finally {
				if (result != null) {
					bufferManager.disconnect(currentFile.getFullPath(), LocationKind.NORMALIZE, pm);
				}
			}

			pm.done();

			return result;
		}
	}

	private static final Debug debug = new Debug(ManagementRenameParticipant.class);

	/**
	 * Set by initialize and read by the later methods.
	 */
	protected IProject project;

	@Override
	protected boolean initialize(Object element) {
		debug.enter("initialize", element); //$NON-NLS-1$

		if (element instanceof IProject) {
			project = (IProject) element;
			debug.exit("initialize", true); //$NON-NLS-1$
			return true;
		} else {
			debug.exit("initialize", false); //$NON-NLS-1$
			return false;
		}
	}

	@Override
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		debug.enter("checkConditions", project); //$NON-NLS-1$
		RefactoringStatus status = new RefactoringStatus();

		try {
			// Without reference updates the returned status stays empty.
			if (getArguments().getUpdateReferences()) {
				ResourceChangeChecker checker = context.getChecker(ResourceChangeChecker.class);

				IResourceChangeDescriptionFactory deltaFactory = checker.getDeltaFactory();
				// Declares the current model file as modified in the workspace delta that the
				// checker validates.
				deltaFactory.change(getCurrentModelFile());

				if (!validateNewName()) {
					// An invalid name yields only a warning, so the rename can go ahead.
					// createChange checks validateNewName again and contributes no model edit in
					// that case.
					status = RefactoringStatus.createWarningStatus(getInvalidNameMessage());
				}
			}

			return status;
		} finally {
			debug.exit("checkConditions", status); //$NON-NLS-1$
		}
	}

	/**
	 * Consulted by both checkConditions and createChange.
	 */
	protected abstract boolean validateNewName();

	protected abstract String getInvalidNameMessage();

	protected abstract String getChangeName();

	@Override
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		debug.enter("createChange", project); //$NON-NLS-1$
		TextFileChange change = null;

		try {
			// If this condition fails, change stays null and createChange returns null, so no
			// change is contributed.
			if (getArguments().getUpdateReferences() && validateNewName()) {
				// Get the current model file
				IFile currentModelFile = getCurrentModelFile();

				// Create the new model file path
				IFile newModelFile = null;
				// For example, renaming project A to B maps the model file /A/dir/f to /B/dir/f,
				// keeping its project-relative path.
				IPath newModelFilePath = project.getWorkspace().getRoot().getProject(getArguments().getNewName()).getFullPath()
						.append(currentModelFile.getProjectRelativePath());
				newModelFile = project.getWorkspace().getRoot().getFile(newModelFilePath);
				change = new ModelFileChange(this.getChangeName(), newModelFile, currentModelFile);

				change.setEdit(new MultiTextEdit());

				// get old model string
				String oldModelString;
				InputStream inputStream = null;
				try {
					inputStream = currentModelFile.getContents();
					// The "\\A" delimiter matches only at the start of input, so next() returns
					// the whole stream as one token; an empty file throws NoSuchElementException
					// and gives "".
					oldModelString = new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next(); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (java.util.NoSuchElementException ex) {
					oldModelString = ""; //$NON-NLS-1$
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							debug.event("createChange", e); //$NON-NLS-1$
							// A failure to close the stream aborts the whole change creation.
							throw new CoreException(new Status(Status.ERROR, "com.ibm.cics.management.ui", e.getMessage(), e)); //$NON-NLS-1$
						}
					}
				}

				// Make a copy of the current model and update it and then save it to a string
				EObject newModel = EcoreUtil.copy(getCurrentModel());

				// Do the actual change to the model
				alterModelForChange(newModel);

				// create a new resource
				Resource resource = createResource(newModel);

				// Set up options for saving the resource
				Map<Object, Object> options = new HashMap<Object, Object>();
				options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
				// Saves in UTF-8, the same encoding the old text was read with, so the two strings
				// compare as like text.
				options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$

				// write to a new string
				try {
					StringWriter newModelWriter = new StringWriter();
					OutputStream outputStream = new URIConverter.WriteableOutputStream(newModelWriter, "UTF-8"); //$NON-NLS-1$
					resource.save(outputStream, options);
					String newModelString = newModelWriter.toString();

					// Build tokenlists for old/new models
					TokenComparator comparator = new TokenComparator(oldModelString);
					TokenComparator newComparator = new TokenComparator(newModelString);
					// Both strings are split into tokens, and each RangeDifference gives differing
					// token ranges on the left (old) side and the right (new) side.
					RangeDifference[] findDifferences = RangeDifferencer.findDifferences(comparator, newComparator);
					for (RangeDifference difference : findDifferences) {
						// Find the character positions for the differences
						int offsetCharacterPosition = ((ITokenComparator) comparator).getTokenStart(difference.leftStart());
						// Token indexes become character positions. For leftStart 5 and leftEnd 7,
						// the edit starts where token 5 begins and covers up to where token 7
						// begins, that is, old tokens 5 and 6.
						int lengthCharacterPosition = ((ITokenComparator) comparator).getTokenStart(difference.leftEnd())
								- offsetCharacterPosition;
						String replacementText = newModelString.substring(((ITokenComparator) newComparator).getTokenStart(difference
								.rightStart()), ((ITokenComparator) newComparator).getTokenStart(difference.rightEnd()));
						// Offsets refer to the old text, which is what ModelFileChange reads as
						// the current document. Every edit goes into the one MultiTextEdit set
						// above.
						change.addEdit(new ReplaceEdit(offsetCharacterPosition, lengthCharacterPosition, replacementText));
					}
				} catch (IOException e) {
					debug.event("createChange", e); //$NON-NLS-1$
					throw new CoreException(new Status(Status.ERROR, "com.ibm.cics.management.ui", e.getMessage(), e)); //$NON-NLS-1$
				}
			}

			// Reset the matcher held in the project's resource info
			ProjectInfo projectInfo = (ProjectInfo) ((Project) project).getResourceInfo(false, false);
			projectInfo.setMatcher(null);
			return change;
		} finally {
			debug.exit("createChange", change); //$NON-NLS-1$
		}
	}

	/**
	 * Applies the rename to the copied model, never to the one returned by getCurrentModel.
	 */
	protected abstract void alterModelForChange(EObject newModel);

	/**
	 * Must give a resource whose saved form is in the same format as the model file, or the diff
	 * will span most of the text.
	 */
	protected abstract Resource createResource(EObject newModel);

	protected abstract EObject getCurrentModel();

	/**
	 * Its project-relative path is reused to locate the file in the renamed project.
	 */
	protected abstract IFile getCurrentModelFile();
}
