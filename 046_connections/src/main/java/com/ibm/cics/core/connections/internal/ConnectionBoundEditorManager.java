package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.IConnectable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Closes the editors bound to a connection before it disconnects: in every workbench window, the
 * editors whose ID starts with the editor prefix of the connectable's type.
 */
public class ConnectionBoundEditorManager {

	/** Editor ID prefix by the simple name of an interface the connectable's class declares. */
	private static final Map<String, String> EDITOR_PREFIXES = Map.of("ICPSM", "com.ibm.cics.core.ui.editors", //$NON-NLS-1$ //$NON-NLS-2$
			"IZOSConnectable", "com.ibm.cics.zos"); //$NON-NLS-1$ //$NON-NLS-2$

	private final IWorkbench workbench;

	public ConnectionBoundEditorManager(IWorkbench workbench) {
		this.workbench = workbench;
	}

	/**
	 * Closes the editors bound to the connectable, asking to save changed ones (on the UI thread).
	 * 
	 * @return <code>false</code> if the user cancelled closing an editor
	 */
	public boolean tryCloseEditors(IConnectable connectable) {
		// The first directly declared interface found in the map decides the prefix. Interfaces of
		// superclasses are not looked at.
		String prefix = null;
		for (Class<?> type : connectable.getClass().getInterfaces()) {
			prefix = prefix != null ? prefix : EDITOR_PREFIXES.get(type.getSimpleName());
		}
		// A connectable of no known type has no bound editors, so there is nothing to close.
		if (prefix == null) {
			return true;
		}
		final String editorPrefix = prefix;
		// An array, so that the lambda can set the result.
		final boolean[] closed = { true };
		workbench.getDisplay().syncExec(() -> {
			for (IWorkbenchWindow window : workbench.getWorkbenchWindows()) {
				for (IWorkbenchPage page : window.getPages()) {
					List<IEditorReference> bound = new ArrayList<IEditorReference>();
					for (IEditorReference reference : page.getEditorReferences()) {
						if (reference.getId().startsWith(editorPrefix)) {
							bound.add(reference);
						}
					}
					// The true flag asks to save changed editors. Once a close is cancelled, the
					// && skips closing the editors of later pages.
					closed[0] = closed[0] && page.closeEditors(bound.toArray(new IEditorReference[0]), true);
				}
			}
		});
		return closed[0];
	}
}
