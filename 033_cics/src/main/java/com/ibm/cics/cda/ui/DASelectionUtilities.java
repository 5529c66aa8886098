/*
 * Turns a workbench selection or part into an array of model elements.
 * getSelectedModelElementsForPart answers directly for a ModelElementEditor and otherwise reads
 * the part's current selection and passes it to getModelElements. That method keeps each item that
 * already is a model element or that the platform adapter manager can adapt to one, in selection
 * order.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.ui.editors.ModelElementEditor;
import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.ArrayList;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public class DASelectionUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static IModelElement[] getModelElements(ISelection iSelection) {
		// Only structured selections list their items; any other kind gives an empty array rather
		// than null.
		if (!(iSelection instanceof IStructuredSelection)) {
			return new IModelElement[0];
		}
		
		ArrayList<IModelElement> elements = new ArrayList<IModelElement>();
		
		
		IStructuredSelection selection = (IStructuredSelection) iSelection;

		for(Object o : selection.toArray()) {
			if(o instanceof IModelElement) {
				elements.add((IModelElement) o);
			} else {
				// Items with no registered adapter are dropped, so the result can be shorter than
				// the selection.
				if(Platform.getAdapterManager().hasAdapter(o, IModelElement.class.getName())) {
					Object adapter = Platform.getAdapterManager().getAdapter(o, IModelElement.class.getName());
					elements.add((IModelElement) adapter);
				}
			}
		}
		
		IModelElement[] elementArray = new IModelElement[elements.size()];
		return elements.toArray(elementArray);
	}

	public static IModelElement[] getSelectedModelElementsForPart(IWorkbenchPart part) {
		// A null part gives an empty array, matching getModelElements on a non-structured
		// selection.
		if(part == null) {
			return new IModelElement[0];
		}else if(part instanceof ModelElementEditor) {
			IModelElement[] elementArray = new IModelElement[1];
			elementArray[0] = ((ModelElementEditor)part).getModelElement();
			return elementArray;
		} else {
			return getModelElements(part.getSite().getSelectionProvider().getSelection());
		}
	}

}
