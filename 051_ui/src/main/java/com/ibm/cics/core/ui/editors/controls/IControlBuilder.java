package com.ibm.cics.core.ui.editors.controls;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Allows a Control to be created. This enables the SWT ad hoc style of object creation to be contained in a single
 * interface.
 */
public interface IControlBuilder {
	/**
	 * Implementations create the control under parent; the caller handles layout.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * Build the control
	 * 
	 * @param parent
	 *            The parent of the control
	 * @return The control
	 */
	public Control buildControl(Composite parent);
}
