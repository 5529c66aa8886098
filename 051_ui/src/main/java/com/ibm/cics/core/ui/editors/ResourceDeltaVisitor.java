package com.ibm.cics.core.ui.editors;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.IPath;

/**
 * Utility class used to visit resource deltas for the atom configuration editor
 * on behalf of the editor itself. 
 * 
 */
public class ResourceDeltaVisitor implements IResourceDeltaVisitor {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$ 
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
			"with Example Vendor."; //$NON-NLS-1$

	/** Editor to receive resource delta notifications */
	private final AtomConfigurationEditor atomEditor;
	
	/**
	 * Constructs a new delta visitor on behalf of the specified editor.
	 * @param eventBindingEditor editor to receive resource deltas
	 */
	public ResourceDeltaVisitor(AtomConfigurationEditor eventBindingEditor) {
		atomEditor = eventBindingEditor;
	}

	/** (non-Javadoc)
	 * @see org.eclipse.core.resources.IResourceDeltaVisitor#visit(org.eclipse.core.resources.IResourceDelta)
	 */
	public boolean visit(IResourceDelta delta) {
		final IResource res = delta.getResource();
		IPath partFullPath = res.getFullPath();

		switch (delta.getKind()) {
		case IResourceDelta.REMOVED:
			atomEditor.partRemoved(partFullPath);
			break;
		}
		return true; /* visit the children */
	}

}
