package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;

/**
 * A provider responsible for providing a {@link TypedObjectExplorerEditorInput}
 * back to the framework for use in opening an editor. This is useful for when
 * there is a long running task to prepare the editor input, so that can be done
 * offline from the UI thread.
 *
 */
public interface ITypedObjectExplorerEditorInputProvider {
	/**
	 * Implementations may do slow work such as remote queries; callers run this off the UI thread,
	 * for example in EditTypedObjectJob.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. 5655-Y04 (c) Copyright Acme Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	/**
	 * Return a {@link TypedObjectExplorerEditorInput} that can be used to open
	 * an editor.
	 * 
	 * @return a {@link TypedObjectExplorerEditorInput}.
	 * @throws EditCICSObjectException
	 */
	TypedObjectExplorerEditorInput getEditorInput() throws EditCICSObjectException;
}
