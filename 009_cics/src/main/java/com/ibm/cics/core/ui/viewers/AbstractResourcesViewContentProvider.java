package com.ibm.cics.core.ui.viewers;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Content provider of a resources view's table: it can reload what it shows on request.
 */
public abstract class AbstractResourcesViewContentProvider implements IStructuredContentProvider {

	/**
	 * Reloads the resources shown in the table.
	 */
	public abstract void refresh();
}
