/*
 * Builds a logical tree: the root's only children are its CMAS networks, and all deeper levels
 * come from the superclass. getParent walks upward along logical links, from managed regions and
 * CPSM servers to their managing CICSplex and from CMASes to their network. Other elements use the
 * superclass's parent.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A mediator for logical UI content.
 * 
 *
 */
public class LogicalMediator extends AbstractDAMediator implements IMediator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public LogicalMediator(boolean typed) {
		super(typed);
	}

	public List<IModelElement> getChildren(IModelElement modelElement) {
		List<IModelElement> children = new ArrayList<IModelElement>();

		if (modelElement instanceof RootModelElement) {
			RootModelElement rootModelElement = (RootModelElement) modelElement;
			// The root lists only CMAS networks, so regions, servers and CMASes are reached
			// through the superclass's children of those networks.
			addChildren(children, rootModelElement.getCmasNetworks());
			return children;
		} else {
			return super.getChildren(modelElement);
		}
	}

	public IModelElement getParent(IModelElement modelElement) {
		// These parents must match the path getChildren exposes, or a tree lookup upward would not
		// find the element under its listed parent.
		if (modelElement instanceof ManagedCICSRegion) {
			ManagedCICSRegion subsystem = (ManagedCICSRegion) modelElement;
			return subsystem.getManagingCICSplex();
		} else if (modelElement instanceof CPSMServer) {
			CPSMServer wui = (CPSMServer) modelElement;
			return wui.getManagingCICSplex();
		} else if(modelElement instanceof CMAS) {
			CMAS cmas = (CMAS) modelElement;
			return cmas.getCmasNetwork();
		}

		return super.getParent(modelElement);
	}
}
