/*
 * Base class for handlers that act on a CICS region. getRegion resolves a managed region, or any
 * element adaptable to a historical applid, to an applid, and then to an IA Region through
 * ResourceFactory. isEnabled disables the command only when the first selected element is a
 * managed region that is not ACTIVE.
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

	private static final Logger logger = Logger.getLogger(RegionHandler.class.getPackage().getName());
	
	protected Region getRegion(Object element) {
		Debug.enter(logger, ShowResourcesHandler.class.getName(), "getRegion", "Thread ID: " + Thread.currentThread().getId());
		String theApplid = null;
		Region theRegion = null;
		if (element instanceof IManagedRegion) {
			IManagedRegion region = (IManagedRegion)element;
			theApplid = ModelUtilities.findApplID(region);
		} else if (Platform.getAdapterManager().hasAdapter(element, IHistoricalApplid.class.getName())) {
			IHistoricalApplid applid = (IHistoricalApplid)Platform.getAdapterManager().getAdapter(element, IHistoricalApplid.class.getName());
			if (applid != null) {
				theApplid = applid.getApplid();
			}
		}
		if (theApplid != null) {
			// Returns null when the element gives no applid or IA knows no region with it.
			theRegion = ResourceFactory.getSingleton().getRegion(theApplid);
		}
		Debug.exit(logger, ShowResourcesHandler.class.getName(), "getRegion", "Thread ID: " + Thread.currentThread().getId());
		return theRegion;
	}
	
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void dispose() {		
	}

	public boolean isEnabled() {
		try {
			// Any null link in this chain, such as no active workbench window, throws the
			// NullPointerException that is caught below.
			ISelection sel = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().getSelection();
			if (sel instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection)sel).getFirstElement();
				if (element instanceof IManagedRegion) {
					IManagedRegion region = (IManagedRegion)element;
					if (region.getState() == IManagedRegion.StateValue.ACTIVE) {
						return true;
					}
				} else {
					// Non-region elements, and an empty selection whose first element is null,
					// leave the command enabled.
					return true;
				}
			} else {
				return true;
			}
		} catch (NullPointerException e) {
			// If the selection cannot be read, the command stays enabled.
			return true;
		}
		// Reached only for a managed region whose state is not ACTIVE.
		return false;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
