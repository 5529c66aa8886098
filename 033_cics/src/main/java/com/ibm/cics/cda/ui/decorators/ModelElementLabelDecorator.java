/*
 * Labels each element as its name, a dot and its file type, e.g. PROG and cbl give PROG.cbl.
 */
package com.ibm.cics.cda.ui.decorators;

import com.ibm.cics.cda.discovery.model.IModelElement;

import org.eclipse.jface.viewers.LabelProvider;

public class ModelElementLabelDecorator extends LabelProvider {


	
	public String getText(Object element) {
		IModelElement modelElement = (IModelElement)element;
		return modelElement.getName() + "." + modelElement.getFileType();
	}

}
