package com.ibm.cics.core.ui.editors.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Closes the editors open on workspace files (offline definitions) when their file is deleted.
 */
public class OfflineEditorResourceChangeListener implements IResourceChangeListener {

	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta();
		if (delta == null || !PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final List<IResource> removed = new ArrayList<IResource>();
		try {
			delta.accept(d -> {
				if (d.getKind() == IResourceDelta.REMOVED && d.getResource().getType() == IResource.FILE) {
					removed.add(d.getResource());
				}
				return true;
			});
		} catch (CoreException e) {
			return;
		}
		if (!removed.isEmpty()) {
			PlatformUI.getWorkbench().getDisplay().asyncExec(() -> closeEditorsOn(removed));
		}
	}

	private void closeEditorsOn(List<IResource> removed) {
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
			for (IWorkbenchPage page : window.getPages()) {
				for (IEditorReference ref : page.getEditorReferences()) {
					try {
						if (ref.getEditorInput() instanceof IFileEditorInput
								&& removed.contains(((IFileEditorInput) ref.getEditorInput()).getFile())) {
							page.closeEditors(new IEditorReference[] { ref }, false);
						}
					} catch (PartInitException e) {
						// an editor whose input can't be restored is not open on a file
					}
				}
			}
		}
	}
}
