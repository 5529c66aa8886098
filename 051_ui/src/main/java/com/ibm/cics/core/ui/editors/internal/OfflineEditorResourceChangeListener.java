/*
 * Listens for workspace changes, collects every file removed in the change, and closes without
 * saving each open editor whose input is a file-based typed-object editor input for one of those
 * files. The delta is walked on the notifying thread, and the closing is queued to the display
 * thread, where editors may be touched.
 */
package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.core.ui.editors.FileBasedTypedObjectExplorerEditorInput;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Closes the editors of definitions kept in workspace files (bundle parts) when their file is
 * deleted or moved away.
 */
public class OfflineEditorResourceChangeListener implements IResourceChangeListener {

	public void resourceChanged(IResourceChangeEvent event) {
		// Some resource change events, such as those sent before a project is closed or deleted,
		// carry no delta, so there is nothing to walk.
		if (event.getDelta() == null) {
			return;
		}
		final Set<IFile> removed = new HashSet<IFile>();
		try {
			// The visitor returns true so that children are visited too; a deleted folder reports
			// its files as removed children, and a moved file counts as removed from its old path.
			event.getDelta().accept(delta -> {
				if (delta.getKind() == IResourceDelta.REMOVED && delta.getResource().getType() == IResource.FILE) {
					removed.add((IFile) delta.getResource());
				}
				return true;
			});
		} catch (CoreException e) {
			return;
		}
		// With no workbench running there are no editors to close, so nothing is queued.
		if (removed.isEmpty() || !PlatformUI.isWorkbenchRunning()) {
			return;
		}
		PlatformUI.getWorkbench().getDisplay().asyncExec(() -> closeEditors(removed));
	}

	private static void closeEditors(Set<IFile> removed) {
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				for (IEditorReference reference : page.getEditorReferences()) {
					try {
						IEditorInput input = reference.getEditorInput();
						if (input instanceof FileBasedTypedObjectExplorerEditorInput
								&& removed.contains(((FileBasedTypedObjectExplorerEditorInput) input).getFile())) {
							// Passing false closes the editor without asking to save, so unsaved
							// edits to a deleted file are dropped.
							page.closeEditors(new IEditorReference[] { reference }, false);
						}
					} catch (PartInitException e) {
						// an editor that could not be restored has no input to match
					}
				}
			}
		}
	}
}
