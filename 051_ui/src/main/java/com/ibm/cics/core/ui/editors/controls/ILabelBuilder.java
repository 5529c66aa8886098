package com.ibm.cics.core.ui.editors.controls;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A functional label builder helps construct labels.
 */
public interface ILabelBuilder {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * @param parent
	 * @param text
	 * @return the label
	 */
	Label buildLabel(Composite parent, String text);
}
