/*
 * Tracks Eclipse workbench context activations made on behalf of a connection, keyed by context
 * id, so they can be withdrawn when the connection drops. Subclasses implement connected and call
 * activate for the ids they want. activate stores each returned activation token in the map, and
 * deactivate or deactivateAll use those tokens to withdraw them. A disconnected event deactivates
 * every context this instance activated; the connecting, disconnecting and exception events do
 * nothing.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

public abstract class AbstractConnectionContextManager implements IResourceManagerListener {

	protected static final Debug debug = new Debug(AbstractConnectionContextManager.class);

	/**
	 * Activation tokens keyed by context id; an id is present only while this instance holds its
	 * activation, and deactivate removes it.
	 */
	private Map<String, IContextActivation> activations = new HashMap<String, IContextActivation>();

	protected AbstractConnectionContextManager() {
		debug.event("AbstractConnectionContextManager()<init>",""); //$NON-NLS-1$
	}

	public abstract void connected(IConnectable cpsm);

	public void connecting(IConnectable cpsm) {
	}

	public void disconnected(IConnectable cpsm) {
		debug.event("disconnected",cpsm); //$NON-NLS-1$
		deactivateAll();
	}

	public boolean disconnecting(IConnectable cpsm) {
		return false; // nothing to say
	}

	public void exception(IConnectable cpsm, Exception ex) {
	}
	
	protected void activate(String ctxid) {
		debug.enter("activate", ctxid); //$NON-NLS-1$
		IContextService contextService = getContextService();
		// Ids that are already active, whether activated here or elsewhere, are skipped and get no
		// stored token, so deactivate later leaves such contexts alone.
		if (contextService != null && !contextService.getActiveContextIds().contains(ctxid)) {
			try {
				// A failed context activation is logged rather than propagated
				IContextActivation activation = contextService.activateContext(ctxid);
				activations.put(ctxid,activation);
			} catch (RuntimeException rex) {
				debug.error("activate", rex); //$NON-NLS-1$
			}
		}
		debug.exit("activate", ctxid); //$NON-NLS-1$
	}

	protected void deactivate(String ctxid) {
		debug.enter("deactivate",ctxid); //$NON-NLS-1$
		IContextService contextService = getContextService();
		if (contextService != null) {
			// Removing the token before deactivating means a second deactivate of the same id
			// finds null and does nothing.
			IContextActivation activation = activations.remove(ctxid);
			if (activation != null) {
				contextService.deactivateContext(activation);
				debug.event("deactivate",ctxid,"DEACTIVATED"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			debug.event("deactivate",ctxid,"No activation token"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		debug.exit("deactivate",ctxid); //$NON-NLS-1$
	}

	protected void deactivateAll() {
		// The keys are copied first because deactivate removes map entries during the loop, and
		// iterating the live HashMap key set would throw ConcurrentModificationException.
		Collection<String> keys = new ArrayList<String>(activations.keySet());
		for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
			String ctxid = iterator.next();
			deactivate(ctxid);
		}
	}

	private static IContextService getContextService() {
		return PlatformUI.getWorkbench().getService(IContextService.class);
	}

	protected static boolean isContextActive(String ctxid) {
		// This checks the workbench's active set, so it reports contexts activated by any source,
		// not only by this instance.
		Collection<String> activeCTXIds = getContextService().getActiveContextIds();
		if (activeCTXIds != null) {
			return activeCTXIds.contains(ctxid);
		}
		return false;
	}
}
