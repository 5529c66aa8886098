/*
 * Walks a workspace resource delta and gives the event binding editor, through partRemoved, the
 * full workspace path of each removed resource it visits; every other kind of change is ignored.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.editor.editors.EventBindingEditor;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.IPath;

/**
 * Used to check for changes to the resource being edited
 */
public class ResourceDeltaVisitor implements IResourceDeltaVisitor {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final EventBindingEditor ebEditor;

	public ResourceDeltaVisitor(EventBindingEditor eventBindingEditor) {
		ebEditor = eventBindingEditor;
	}

	public boolean visit(IResourceDelta delta) {
		IResource res = delta.getResource();

		IPath partFullPath = res.getFullPath(); 

		switch (delta.getKind()) {
		case IResourceDelta.REMOVED:
			ebEditor.partRemoved(partFullPath);
			break;
		default:
			//Ignore the other changes.
			break;
		}
		// Returning true makes the delta walk go on into children, so removals below a changed
		// folder or project are also reported.
		return true;
	}
}
