/*
 * Wraps a MigrationScheme as an editor input and takes both name and tooltip from the scheme. Two
 * inputs are equal only when they hold the same scheme instance, which lets the workbench find an
 * editor already open for that scheme. exists returns false and getPersistable returns null, so
 * the input is not kept across sessions.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.MigrationScheme;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class MigrationSchemeEditorInput implements IEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC" //$NON-NLS-1$
			+ " (c) Copyright Example Corp. 2013" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights -" //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by" //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private MigrationScheme scheme;

	public MigrationSchemeEditorInput(MigrationScheme scheme) {
		this.scheme = scheme;
	}

	public MigrationScheme getMigrationScheme() {
		return scheme;
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return scheme.getName();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return scheme.getName();
	}

	public boolean equals(Object o) {
		if (o instanceof MigrationSchemeEditorInput) {
			// Compares by identity, so two distinct scheme objects with the same name give
			// different inputs.
			if (scheme == ((MigrationSchemeEditorInput) o).getMigrationScheme()) {
				return true;
			} else {
				return false;
			}
		}
		return super.equals(o);
	}

}
