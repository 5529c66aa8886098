/*
 * Provides the shared base for handlers that clone a CICS region. It adds no-op listener and
 * dispose methods and a check for whether the selected region has a start policy.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public abstract class AbstractCloneCICSRegionHandler extends AbstractDAIsConnectedHandler implements IHandler  {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y29 (c) Copyright Exemplar Systems 2014 " //$NON-NLS-1$
										+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
										+ "restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$
	
	
	public AbstractCloneCICSRegionHandler(){
		super();
	}
	
	
	/**
	 * No handler listeners are kept, so registering one has no effect.
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}

	/**
	 * Reads the model element recorded by the last enablement check, so call it after isEnabled.
	 * It returns false when nothing was recorded or the element is not an ICICSRegion.
	 */
	public boolean isStartPolicySet() {
		IModelElement modelElement = getModelElement();
		if (modelElement instanceof ICICSRegion) {
			if (((ICICSRegion)modelElement).getStartPolicy() != null) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
