/*
 * Editor input for comparing two resource definition groups; it reports the group type and builds
 * the editor title from each group's name and its configuration's name.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.model.ICICSObject;

import java.text.MessageFormat;

public class CompareResourceDefinitionGroupEditorInput extends CICSCompareEditorInput {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-CIC " + //$NON-NLS-1$
								"(c) Copyright Example Corp. 2011, 2015 All Rights Reserved. " + //$NON-NLS-1$
								"US Government Users Restricted Rights - " + //$NON-NLS-1$
								"Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
								"Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CompareResourceDefinitionGroupEditorInput(ResourceDefinitionGroup leftObject, ResourceDefinitionGroup rightObject) {
		super(leftObject, rightObject);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getObjectType() {

		return ResourceDefinitionGroup.class;
	}

	@Override
	public String getName() {
		// The message pattern receives four arguments in order: left group name, left
		// configuration name, right group name, right configuration name. The casts rely on both
		// sides being groups, as the constructor's parameter types require.
		return MessageFormat.format(Messages.getString("CompareResourceDefinitionGroupEditorInput.description"), //$NON-NLS-1$
				((ResourceDefinitionGroup)left).getName(),
				((ResourceDefinitionGroup)left).getConfiguration().getName(),
				((ResourceDefinitionGroup)right).getName(),
				((ResourceDefinitionGroup)right).getConfiguration().getName());
	}

	@Override
	public IExplorerEditorInput getInputForResource(ICICSObject resource) {
		// Delegates unchanged to the superclass lookup.
		return super.getInputForResource(resource);
	}
}
