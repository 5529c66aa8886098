/*
 * Editor input for comparing two CICS objects of any type. It reports the generic ICICSObject
 * interface as its object type and titles the editor from a localized pattern, filled with a label
 * for each side.
 */
package com.ibm.cics.cm.compare.ui;

import com.ibm.cics.model.ICICSObject;

import java.text.MessageFormat;

@SuppressWarnings("unchecked")
public class CompareCICSObjectEditorInput extends CICSCompareEditorInput {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public CompareCICSObjectEditorInput(ICICSObject left,ICICSObject right) {
		super(left, right);
	}

	@Override
	public Class getObjectType() {
		return ICICSObject.class;
	}

	@Override
	public String getName() {
		ICICSObject leftObj = (ICICSObject) left;
		ICICSObject rightObj = (ICICSObject) right;
		// The left label fills the pattern's first placeholder and the right label the second.
		return MessageFormat.format(Messages.getString("CompareCICSObjectEditorInput.description"), //$NON-NLS-1$
				CompareResourceDefinitionEditor.getLabelForCICSObject(leftObj),
				CompareResourceDefinitionEditor.getLabelForCICSObject(rightObj));
	}

}
