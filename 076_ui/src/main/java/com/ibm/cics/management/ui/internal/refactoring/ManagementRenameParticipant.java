/*
 * Edits a project's model file while that project is being renamed. initialize accepts only a
 * project; checkConditions, when references are to be updated, marks the model file as changed and
 * warns on an invalid name; createChange then builds a text change for the file at its new path.
 * It reads the current file as UTF-8, copies the model, lets the subclass alter and serialize the
 * copy, and turns the token differences between old and new text into replace edits. Subclasses
 * supply the model, its file, the resource, the name check and the messages.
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
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.mapping.IResourceChangeDescriptionFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.TextFileChange;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;
import org.eclipse.ltk.core.refactoring.participants.ResourceChangeChecker;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;

/**
 * Superclass to support editing model files during a rename of their containing project
 */
@SuppressWarnings("restriction")
public abstract class ManagementRenameParticipant extends RenameParticipant {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Set by initialize to the project being renamed; the other methods read its workspace and
	 * current location.
	 */
	protected IProject project;
	
	/**
	 * A custom text file change that supports getting the document representing the currently persisted model file. 
	 */
	private class ModelFileChange extends TextFileChange {

		/**
		 * The model file at the project's current location, while the change itself targets the
		 * same file under the new project name.
		 */
		private IFile currentFile;
		
		private ModelFileChange(String name, IFile newFile, IFile currentModelFile) {
			super(name, newFile);
			currentFile = currentModelFile;
		}
		
		/**
		 * @return represents the document of the current model file
		 */
		public IDocument getCurrentDocument(IProgressMonitor pm) throws CoreException {
			// A null monitor is replaced so the progress calls below need no null checks.
			IProgressMonitor monitor = pm;
			if (monitor == null) {
				monitor= new NullProgressMonitor();
			}
			IDocument result= null;

			monitor.beginTask("", 2); //$NON-NLS-1$

			ITextFileBufferManager manager= FileBuffers.getTextFileBufferManager();
			try {
				IPath path= currentFile.getFullPath();
				// Connecting the buffer manager to the path yields a document for the file,
				// through a buffer shared with any open editor of it.
				manager.connect(path, LocationKind.NORMALIZE, monitor);
		
				ITextFileBuffer buffer= manager.getTextFileBuffer(path, LocationKind.NORMALIZE);
				result= buffer.getDocument();
			} finally {
				if (result != null) {
					manager.disconnect(currentFile.getFullPath(), LocationKind.NORMALIZE, monitor);
				}
			}
			monitor.done();
			return result;
		}
	}
	
	private static final Debug debug = new Debug(ManagementRenameParticipant.class); 
	
	@Override
	protected boolean initialize(Object element) {
		debug.enter("initialize", element); //$NON-NLS-1$
		// Only a project rename is handled; returning false keeps this participant out of any
		// other rename.
		if (element instanceof IProject) {
			project = (IProject)element;
			debug.exit("initialize", true); //$NON-NLS-1$
			return true;
		}
		debug.exit("initialize", false); //$NON-NLS-1$
		return false;
	}


	@Override
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		debug.enter("checkConditions", project); //$NON-NLS-1$
		
		RefactoringStatus status = new RefactoringStatus();
		try {
			// add change of model file to ensure that it is saved prior to it being changed
			if (getArguments().getUpdateReferences()) {
				// The checker comes from the refactoring's shared context, and its delta factory
				// records the model file as changed.
				ResourceChangeChecker checker= (ResourceChangeChecker) context.getChecker(ResourceChangeChecker.class);
				IResourceChangeDescriptionFactory deltaFactory= checker.getDeltaFactory();
				deltaFactory.change(getCurrentModelFile());
				
				// An invalid name only warns, so the rename can go on; createChange repeats the
				// check and then contributes no change.
				if (!validateNewName()) {
					status = RefactoringStatus.createWarningStatus(getInvalidNameMessage());
				}
			}
			
			return status;
		} finally {
			debug.exit("checkConditions", status); //$NON-NLS-1$
		}
	}


	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		debug.enter("createChange", project); //$NON-NLS-1$
		
		TextFileChange textChange = null;
		try {
			// Null is returned when references are not to be updated or the name is invalid, so
			// the rename goes ahead without editing the model file.
			if (getArguments().getUpdateReferences() && validateNewName()) {
				IFile currentModelFile = getCurrentModelFile();
				// Example: /Old/cfg/app.xml has project-relative path cfg/app.xml, so with the new
				// name New the target path is /New/cfg/app.xml.
				IPath newModelFilePath = project.getWorkspace().getRoot().getProject(getArguments().getNewName()).getFullPath().append(currentModelFile.getProjectRelativePath());
				IFile newModelFile = project.getWorkspace().getRoot().getFile(newModelFilePath);
				
				// The edits target the file at its path after the rename, while the current file
				// is kept for reading its document.
				textChange = new ModelFileChange(getChangeName(), newModelFile, currentModelFile);
				// A MultiTextEdit root lets each difference below be added as a separate
				// ReplaceEdit.
				textChange.setEdit(new MultiTextEdit());
				
				String oldModelString;
				try {
					InputStream oldModelStream = null;
					try {
						oldModelStream = currentModelFile.getContents();
						// The \A delimiter makes the whole stream a single token; an empty stream
						// has no token, so next throws NoSuchElementException.
						oldModelString = new Scanner(oldModelStream, "UTF-8").useDelimiter("\\A").next(); //$NON-NLS-1$ //$NON-NLS-2$
					} catch (NoSuchElementException e) {
						// ignore - empty model file
						oldModelString = ""; //$NON-NLS-1$
					} finally {
						if (oldModelStream != null) {
							try {
								// A failure to close the stream is reported as a CoreException,
								// not ignored.
								oldModelStream.close();
							} catch (IOException e) {
								debug.event("createChange", e); //$NON-NLS-1$
								throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.management.ui", e.getMessage(), e)); //$NON-NLS-1$
							}
						}
					}

					// create a new copy of model tree, then alter it to include new name
					EObject newModel = EcoreUtil.copy(getCurrentModel());
					// Copying first leaves the in-memory model untouched; the subclass changes
					// only the copy.
					alterModelForChange(newModel);
					
					Resource newModelResource = createResource(newModel);

					Map<Object, Object> options = new HashMap<Object, Object>();
					// These string keys match EMF's XML resource save options for keeping
					// default-valued content and for the output encoding.
					options.put("KEEP_DEFAULT_CONTENT", true); //$NON-NLS-1$
					options.put("ENCODING", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
					
					StringWriter newModelStringWriter = new StringWriter();
					// The written bytes are decoded as UTF-8 into the writer, so the new text can
					// be compared with the old text, which was also read as UTF-8.
					OutputStream newModelOutputStream = new URIConverter.WriteableOutputStream(newModelStringWriter, "UTF-8"); //$NON-NLS-1$
					newModelResource.save(newModelOutputStream, options);
					String newModelString = newModelStringWriter.toString();
					
					// Diffing tokens instead of rewriting the file means only the differing
					// regions are replaced and the rest of the text stays as it was.
					TokenComparator oldModelTokens = new TokenComparator(oldModelString);
					TokenComparator newModelTokens = new TokenComparator(newModelString);
					
					RangeDifference[] differences = RangeDifferencer.findDifferences(oldModelTokens, newModelTokens);
					
					for (RangeDifference difference : differences) {
						// getTokenStart turns token indexes into character offsets: old offsets
						// give the region to replace, new offsets the text to insert. Example: old
						// "name=OLD x" and new "name=NEWER x" differ in one token starting at
						// offset 5, so start is 5, length 8-5=3 and the text is NEWER.
						int startOfRegion = ((ITokenComparator) oldModelTokens).getTokenStart(difference.leftStart());
						int lengthOfRegion = ((ITokenComparator) oldModelTokens).getTokenStart(difference.leftEnd()) - startOfRegion;
						int newStartOfRegion = ((ITokenComparator) newModelTokens).getTokenStart(difference.rightStart());
						int newEndOfRegion = ((ITokenComparator) newModelTokens).getTokenStart(difference.rightEnd());
						String newRegionText = newModelString.substring(newStartOfRegion, newEndOfRegion);
						
						// Offsets and lengths here refer to the old text, never to the new one.
						ReplaceEdit edit = new ReplaceEdit(startOfRegion, lengthOfRegion, newRegionText);
						textChange.addEdit(edit);
					}
					
				} catch (IOException e) {
					// Read and save failures become a CoreException with the original exception as
					// cause.
					debug.event("createChange", e); //$NON-NLS-1$
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.management.ui", e.getMessage(), e)); //$NON-NLS-1$
				}
			}

			return textChange;
		} finally {
			// Runs on return and on exception, so the exit is traced with the change or with null.
			debug.exit("createChange", textChange); //$NON-NLS-1$
		}
	}


	/**
	 * Alter the model for the change
	 * 
	 * @param newModel
	 */
	protected abstract void alterModelForChange(EObject newModel);
	
	/**
	 * Create a resource to save the model
	 * 
	 * @param newModel
	 * @return the new Resource
	 */
	protected abstract Resource createResource(EObject newModel);

	/**
	 * @return the model file for the current project name
	 */
	protected abstract IFile getCurrentModelFile();

	/**
	 * @return the current model
	 */
	protected abstract EObject getCurrentModel();

	/**
	 * @return whether or not the name is valid
	 */
	protected abstract boolean validateNewName();
	
	/**
	 * @return the message to display if the name is invalid
	 */
	protected abstract String getInvalidNameMessage();
	
	/**
	 * @return the name of the change
	 */
	protected abstract String getChangeName();
}
