/*
 * Lists all credentials of a credentials manager as the flat content of a viewer.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.connections.internal.CredentialsManager;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class CredentialsContentProvider implements IStructuredContentProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private CredentialsManager credentialsManager;

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The viewer input must be a CredentialsManager; it is kept for getElements.
		credentialsManager = (CredentialsManager) newInput;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Ignores its argument and reads from the stored manager, so inputChanged must first have
		// run with a non-null input.
		return credentialsManager.getAllCredentials().toArray();
	}

}
