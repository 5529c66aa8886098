/*
 * Tree node for a binding or adapter file matched by the search, holding the file, its owning
 * project and which of the two kinds it is. The label provider takes its icon from Type and its
 * text from the file.
 */
package com.ibm.cics.ep.search;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class EPSearchMatchBindingOrAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public final IFile file;

	public final IProject parent;

	public Types Type;

	public static enum Types {
		binding,
		adapter,
	};

	EPSearchMatchBindingOrAdapter(final IProject parent, final IFile EventBindingFile, final Types type) {
		this.parent = parent;
		this.file = EventBindingFile;
		this.Type = type;
	}

	@Override
	public String toString() {
		// Event specification nodes build their slash-separated paths on this value.
		return file.toString();
	}
}
