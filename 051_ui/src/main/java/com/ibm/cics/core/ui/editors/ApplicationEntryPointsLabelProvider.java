/*
 * Labels application entry points, held as OperationTypesWrapper elements, with the operation name
 * and a decorated resource name. It picks a program or URI map icon according to the wrapped
 * resource's type.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.ui.OperationTypesWrapper;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider which provides both labels and styled labels for
 * application entry points
 * 
 */
public class ApplicationEntryPointsLabelProvider extends LabelProvider implements DelegatingStyledCellLabelProvider.IStyledLabelProvider {

	/**
	 * This string is for copyright only.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public StyledString getStyledText(Object element) {
		if (element instanceof OperationTypesWrapper) {
			StyledString text = new StyledString();
			OperationTypesWrapper operationWrapper = (OperationTypesWrapper) element;
			String operation = operationWrapper.getOperationName();
			String name = operationWrapper.getCicsResourceWithOperation().getName();
			if(operation != null) {
				text.append(operation);
				text.append(" "); //$NON-NLS-1$
			}
			if(name != null) {
				text.append("(", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$
				text.append(name, StyledString.DECORATIONS_STYLER);
				text.append(")", StyledString.DECORATIONS_STYLER); //$NON-NLS-1$
			}
			return text;
		}
		return null;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof OperationTypesWrapper) {
			OperationTypesWrapper operationWrapper = (OperationTypesWrapper) element;
			//Program icon for programs, URI map icon for everything else
			if(operationWrapper.getCicsResourceWithOperation().getObjectType() == ProgramType.getInstance()) {
				return UIPlugin.getImage(UIPlugin.IMGD_PROGRAM);
			} else {
				return UIPlugin.getImage(UIPlugin.IMGD_URIMAP);
			}
		}
		return null;
	}

	@Override
	public String getText(Object element) {
		StyledString text = getStyledText(element);
		return text != null ? text.getString() : null;
	} 

}
