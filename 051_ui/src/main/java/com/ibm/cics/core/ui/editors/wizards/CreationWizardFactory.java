/*
 * Acts as an Eclipse executable extension factory that also receives its configuration data.
 * setInitializationData walks every configuration element of the declaring extension and reads its
 * attribute names without storing them, and create returns null, so this factory produces no
 * object as shown.
 */
package com.ibm.cics.core.ui.editors.wizards;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.IExtension;

public class CreationWizardFactory implements IExecutableExtensionFactory, IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Examplesoft Corp."; //$NON-NLS-1$

	public CreationWizardFactory() {
	}

	public Object create() throws CoreException {
		return null;
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		config.toString();
		// The configuration element's parent is cast to an extension so that the sibling elements
		// of the same extension can be reached.
		IExtension parent = (IExtension) config.getParent();
		IConfigurationElement[] configurationElements = parent.getConfigurationElements();
		for (int i = 0; i < configurationElements.length; i++) {
			String[] attributeNames = configurationElements[i].getAttributeNames();
			attributeNames.toString();
		}
	}
}
