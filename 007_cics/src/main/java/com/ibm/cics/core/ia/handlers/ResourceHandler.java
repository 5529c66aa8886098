/*
 * Base class for handlers that act on a single resource. getResource maps a selected element to an
 * IA type string and a resource name, then fetches the matching IA Resource from the
 * ResourceFactory singleton. It handles live resources, definitions, and historical program or
 * transaction adapters, and a task is treated as its transaction. getApplid finds the region of a
 * live resource through IntegrationUtilities. The handler is always enabled and handled, and
 * subclasses supply execute.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ia.actions.IntegrationUtilities;
import com.ibm.cics.eclipse.common.historical.IHistoricalProgram;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransaction;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ITask;

import java.util.logging.Logger;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;

public abstract class ResourceHandler implements IHandler {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ResourceHandler.class.getPackage().getName());	

	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {
	}


	/**
	 * Get a resource for the selected object - if possible.
	 */
	protected Resource getResource(Object object) {
		Debug.enter(logger, ResourceHandler.class.getName(), "getResource", "Thread ID: " + Thread.currentThread().getId());

		String type = null;
		String resourceName = null;
		
		// The adapter branches sit inside this check, so an adaptable element that is not an
		// ICICSObject yields null.
		if (object instanceof ICICSObject){
			if (object instanceof ICICSResource){
				ICICSResource iCicsResource = (ICICSResource)object;
				ICICSType<?> cicsType = iCicsResource.getObjectType();
				// A task is looked up under TRANSID by its transaction ID, not by its own name;
				// for example, a task running transaction ABCD resolves to transaction ABCD.
				if (iCicsResource instanceof ITask) {
					type = "TRANSID"; //$NON-NLS-1$
					resourceName = ((ITask)iCicsResource).getTransactionID();
				} else {
					// For a type missing from the IntegrationUtilities table this is null, and the
					// method returns null below.
					type = IntegrationUtilities.getIAType(cicsType);
					resourceName = iCicsResource.getName();
				}
			} else if (object instanceof ICICSDefinition){
				ICICSDefinition definition = (ICICSDefinition)object;
				resourceName = definition.getName();
				type = IntegrationUtilities.getIAType(definition.getObjectType());
			} else if (Platform.getAdapterManager().hasAdapter(object, IHistoricalProgram.class.getName())) {
				IHistoricalProgram program = (IHistoricalProgram)Platform.getAdapterManager().getAdapter(object, IHistoricalProgram.class);
				resourceName = program.getProgram();
				type = "PROGRAM"; //$NON-NLS-1$
			} else if (Platform.getAdapterManager().hasAdapter(object, IHistoricalTransaction.class.getName())) {
				IHistoricalTransaction program = (IHistoricalTransaction)Platform.getAdapterManager().getAdapter(object, IHistoricalTransaction.class);
				resourceName = program.getTransactionName();
				type = "TRANSID"; //$NON-NLS-1$
			}
		}

		// Both values are required. A missing type or name returns null without asking the
		// factory.
		if (resourceName != null && type != null){
			Resource returnValue = ResourceFactory.getSingleton().getResource(type, resourceName);
			Debug.exit(logger, ResourceHandler.class.getName(), "getResource", "Thread ID: " + Thread.currentThread().getId());
			return returnValue;
		}
		Debug.exit(logger, ResourceHandler.class.getName(), "getResource", "Thread ID: " + Thread.currentThread().getId());
		return null;		
	}

	/**
	 * Only live resources carry a region name. For any other element regionName stays null, that
	 * null is still passed to IntegrationUtilities.getApplid, and its result is returned. The exit
	 * trace is logged before that lookup runs.
	 */
	protected String getApplid(Object object) {
		Debug.enter(logger, ResourceHandler.class.getName(), "getApplid", "Thread ID: " + Thread.currentThread().getId());
		String regionName = null;
		
		if (object instanceof ICICSResource){	
			ICICSResource iCicsResource = (ICICSResource)object;
			regionName = iCicsResource.getRegionName();
		}
		Debug.exit(logger, ResourceHandler.class.getName(), "getApplid", "Thread ID: " + Thread.currentThread().getId());
		return IntegrationUtilities.getApplid(regionName);
	}

	/**
	 * Always enabled here; AssetDetailsHandler overrides this with its own condition.
	 */
	public boolean isEnabled() {

		return true;
	}

	public boolean isHandled() {

		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
