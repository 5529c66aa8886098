/*
 * Editor input comparing two resource lists. It reports ResourceList as its object type and titles
 * the editor with each list's name and its configuration's name.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.cm.model.ResourceList;

import java.text.MessageFormat;

public class CompareResourceListEditorInput extends CICSCompareEditorInput {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The parameters are untyped, but getName casts both to ResourceList, so callers must pass
	 * lists.
	 */
	public CompareResourceListEditorInput(Object left,Object right) {
		super(left, right);
	}

	@Override
	public Class getObjectType() {
		return ResourceList.class;
	}

	@Override
	public String getName() {

		return MessageFormat.format(Messages.getString("CompareResourceListEditorInput.description"), //$NON-NLS-1$
				((ResourceList) left).getName(),((ResourceList) left).getConfiguration().getName(),
				((ResourceList) right).getName(),((ResourceList) right).getConfiguration().getName());
	}

}
