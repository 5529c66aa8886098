package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.sm.comm.IContext;

import org.eclipse.ui.INewWizard;

/**
 * An extension of INewWizard marking wizards that create definitions.
 */
public interface ICreateDefinitionWizard extends INewWizard {
	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2009, 2011 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	/**
	 * @param context the context the definition is created in
	 */
	public void setContext(IContext context);
}
