/*
 * Editor input comparing two resource definition groups. It reports ResourceDefinitionGroup as its
 * object type. The title comes from a localized pattern with four arguments: each group's name
 * followed by its configuration's name, with the left pair first. getInputForResource only passes
 * the call to the superclass.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.model.ICICSObject;

import java.text.MessageFormat;

@SuppressWarnings("unchecked")
public class CompareResourceDefinitionGroupEditorInput extends CICSCompareEditorInput {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CompareResourceDefinitionGroupEditorInput(ResourceDefinitionGroup left, ResourceDefinitionGroup right) {
		super(left, right);
	}

	@Override
	public Class getObjectType() {
		return ResourceDefinitionGroup.class;
	}

	@Override
	public String getName() {
		
		// getConfiguration() is dereferenced on both groups, so each group needs a configuration
		// when the title is built.
		return MessageFormat.format(Messages.getString("CompareResourceDefinitionGroupEditorInput.description"), //$NON-NLS-1$
				((ResourceDefinitionGroup) left).getName(),((ResourceDefinitionGroup) left).getConfiguration().getName(),
				((ResourceDefinitionGroup) right).getName(),((ResourceDefinitionGroup) right).getConfiguration().getName());
	}

	@Override
	public IExplorerEditorInput getInputForResource(ICICSObject resource) {
		return super.getInputForResource(resource);
	}
	

}
