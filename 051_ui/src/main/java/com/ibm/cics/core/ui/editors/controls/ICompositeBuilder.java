package com.ibm.cics.core.ui.editors.controls;

import org.eclipse.swt.widgets.Composite;

/**
 * Allow a composite to be constructed. This enables the SWT add hoc for building Composites to be encapsulated into a
 * single method.
 */
public interface ICompositeBuilder {
	/**
	 * Style bits are passed through to the composite the builder creates.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * Build the Composite
	 * 
	 * @param parent
	 *            The parent of the Composite
	 * @param style
	 *            the Style bits to apply to the Composite
	 * @return The Composite
	 */
	public Composite buildComposite(Composite parent, int style);
}
