package com.ibm.cics.eclipse.common;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

/**
 * Activates {@link IContextService} context ids in a governed manner by
 * subclasses of this class.
 * 
 * 
 */
public abstract class AbstractContextManager {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EX1 (c) Copyright Example Corp. 2010, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	/**
	 * debug
	 */
	protected final static Debug debug = new Debug(
			AbstractContextManager.class);

	/**
	 * <p>
	 * Default constructor for Abstract Context Manager class.
	 * </p>
	 * 
	 */
	protected AbstractContextManager() {
		debug
				.event("AbstractConnectionContextManager()<init>", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Keyed by context id so deactivate can hand back the exact token that activateContext
	 * returned. Only the runnables queued by activate and deactivate write to this map, and those
	 * run on the UI thread.
	 */
	private Map<String, IContextActivation> activations = new HashMap<String, IContextActivation>();

	/**
	 * <p>
	 * Activates the context based on the provided context id.
	 * </p>
	 * 
	 * @param ctxid
	 *            context id
	 */
	protected void activate(final String ctxid) {
		debug.enter("activate", ctxid); //$NON-NLS-1$

		// Get the context service
		final IContextService contextService = getContextService();
		if (contextService != null) {
			Display display = Display.getCurrent() != null ? Display
					.getCurrent() : Display.getDefault();
			// Activation is queued on the UI thread, so it happens after this method returns. A
			// deactivate called straight after queues its work behind it on the same thread.
			display.asyncExec(new Runnable() {
				public void run() {
					// Check if active - should prevent duplication
					if (!contextService.getActiveContextIds().contains(ctxid)) {
						try {
							IContextActivation activation = contextService
									.activateContext(ctxid);

							// Store the activation object for
							// later deactivation purposes
							activations.put(ctxid, activation);
						} catch (RuntimeException rex) {
							debug
									.error(
											"activate", rex); //$NON-NLS-1$
						}
					} // End: if
				} // End: run
			});
		} // End: if

		debug.exit("activate", ctxid); //$NON-NLS-1$

		return;
	}

	/**
	 * <p>
	 * Deactivates the context based on the provided context id.
	 * </p>
	 * 
	 * @param ctxid
	 *            context id
	 */
	protected void deactivate(final String ctxid) {
		debug.enter("deactivate", ctxid); //$NON-NLS-1$

		// Get the context service
		final IContextService contextService = getContextService();
		if (contextService != null) {
			// Need to run asynchronously, after any activation already queued
			Display display = Display.getCurrent() != null ? Display
					.getCurrent() : Display.getDefault();
			display.asyncExec(new Runnable() {

				public void run() {
					// Deactivate the context
					IContextActivation activation = activations.remove(ctxid);
					if (activation != null) {
						contextService.deactivateContext(activation);
						debug.event("deactivate", ctxid, //$NON-NLS-1$
								"DEACTIVATED"); //$NON-NLS-1$
					} // End: if
				}
			});
		} else {
			// This is reached only when there is no context service, not when there is no stored
			// token.
			debug.event("deactivate", ctxid, "No activation token"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		debug.exit("deactivate", ctxid); //$NON-NLS-1$
		return;
	}

	/**
	 * <p>
	 * Deactivates all of the stored activations.
	 * </p>
	 */
	protected void deactivateAll() {
		Runnable runnable = new Runnable() {
			public void run() {
				// The keys are copied first because deactivate removes entries from the map while
				// this loop walks it. Iterating keySet directly would throw
				// ConcurrentModificationException.
				Collection<String> keys = new ArrayList<String>(activations
						.keySet());
				for (Iterator<String> iterator = keys.iterator(); iterator
						.hasNext();) {
					String ctxid = iterator.next();
					deactivate(ctxid);
				}
			}
		};
		// Run on the UI thread, asynchronously if not already on it
		if (Display.getCurrent() == null)
			Display.getDefault().asyncExec(runnable);
		else
			runnable.run();
	}

	private static IContextService getContextService() {
		return PlatformUI
				.getWorkbench().getService(IContextService.class);
	}

	/**
	 * <p>
	 * Checks whether the provided context id is active or not.
	 * </p>
	 * 
	 * @param ctxid
	 *            context id
	 */
	protected static boolean isContextActive(String ctxid) {
		// This assumes the workbench returns a context service. A null service here throws, unlike
		// activate and deactivate, which check for null.
		Collection<String> activeCTXIds = getContextService()
				.getActiveContextIds();
		if (activeCTXIds != null) {
			return activeCTXIds.contains(ctxid);
		}
		return false;
	}
}
