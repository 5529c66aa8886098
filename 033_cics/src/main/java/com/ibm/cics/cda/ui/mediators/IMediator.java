package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.IModelElement;

import java.util.List;

/** Arranges the model elements as a tree for a view of the deployment model. */
public interface IMediator {

	List<IModelElement> getChildren(IModelElement modelElement);

	IModelElement getParent(IModelElement modelElement);
}
