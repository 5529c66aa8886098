/*
 * Base class for handlers that act on a region. getRegion turns a selected element into an IA
 * Region: it first gets an applid, either from a managed region or from an IHistoricalApplid
 * adapter, then asks the ResourceFactory singleton for that region. isEnabled reads the workbench
 * selection directly rather than taking an event. The listener methods and dispose do nothing.
 */
package com.ibm.cics.core.ia.handlers;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ModelUtilities;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.model.IManagedRegion;

import java.util.logging.Logger;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

public abstract class RegionHandler implements IHandler {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(RegionHandler.class.getPackage().getName());
	
	
	/**
	 * Get a region for the selected object - if possible.
	 */
	protected Region getRegion(Object object) {
		Debug.enter(logger, ShowResourcesHandler.class.getName(), "getRegion", "Thread ID: " + Thread.currentThread().getId());
		String applid = null;
		Region region = null;

		// The managed-region case is checked first, so an element that is both a managed region
		// and adaptable uses the applid from the model.
		if (object instanceof IManagedRegion){
			IManagedRegion iManagedRegion = (IManagedRegion)object;
			applid = ModelUtilities.findApplID(iManagedRegion);
		} else if (Platform.getAdapterManager().hasAdapter(object, IHistoricalApplid.class.getName())) {
			// The factory's bundle (the core UI's adapters) may not be started yet: load it, as getAdapter does not.
			IHistoricalApplid historicalApplid = (IHistoricalApplid)Platform.getAdapterManager().loadAdapter(object, IHistoricalApplid.class.getName());
			if (historicalApplid != null){
				applid = historicalApplid.getApplid();
			}
		} 
		
		// The factory is asked only when an applid was found; otherwise null is returned and
		// subclasses skip their work.
		if (applid != null){
			region = ResourceFactory.getSingleton().getRegion(applid);
		}

		Debug.exit(logger, ShowResourcesHandler.class.getName(), "getRegion", "Thread ID: " + Thread.currentThread().getId());
		return region;
	}
	
	public void addHandlerListener(IHandlerListener handlerListener) {

	}

	public void dispose() {

	}


	public boolean isEnabled() {
		/* A selected managed region enables the handler only while it is active */	
		try { 
			// A null anywhere along this chain, for example when there is no active workbench
			// window, raises NullPointerException, and the catch below treats that as enabled.
			ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
			if (selection instanceof IStructuredSelection){
				Object selectedObj = ((IStructuredSelection)selection).getFirstElement();
				if (selectedObj instanceof IManagedRegion){
					IManagedRegion region = (IManagedRegion)selectedObj;
					// Only the ACTIVE state enables. Selections that are not managed regions fall
					// through and leave the handler enabled.
					return region.getState() == IManagedRegion.StateValue.ACTIVE;
				}
			}
		} catch (NullPointerException ex) {
			return true;
		}
		return true;
	}

	public boolean isHandled() {
		
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
}
