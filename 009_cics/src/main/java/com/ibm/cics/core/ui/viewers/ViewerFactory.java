package com.ibm.cics.core.ui.viewers;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Utility class to provide frequently used configurations of TableViewers.
 * Viewers returned must have content providers and label providers
 * set before use.
 */
public class ViewerFactory {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Examplesoft " //$NON-NLS-1$ 
					+ "5655-Y04 " //$NON-NLS-1$ 
					+ "(c) Copyright Examplesoft Inc. 2009, 2011 " //$NON-NLS-1$ 
					+ "All Rights Reserved. " //$NON-NLS-1$ 
					+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$ 
					+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " //$NON-NLS-1$ 
					+ "Inc."; //$NON-NLS-1$
	
	/**
	 * Create a TableViewer configured with flag values
	 * added to given style parameter.
	 * @param parent The parent composite of the viewer.
	 * @param style The style of the viewer.
	 * @return TableViewer configured as requested.
	 */
	public static TableViewer getTableViewer(Composite parent, int style) {
		
		//Create the table viewer.
		return new TableViewer(parent, SWT.MULTI | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.VIRTUAL | style);
	}
	
}
