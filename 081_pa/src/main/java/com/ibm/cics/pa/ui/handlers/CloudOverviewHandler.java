/*
 * Toggles the cloud display of the Overview view and tracks when that toggle may be used. The
 * constructor registers with the context tracker and takes its first enablement from the
 * connection tracker. After that, tableSelected sets enablement from whether the chosen manifest
 * is a performance summary record, and disconnected clears it. Both notify the registered handler
 * listeners so enablement is read again. execute flips the command's persisted toggle state, saves
 * it to the plugin preference store, then makes the Overview reload the last or default manifest.
 * dispose unregisters from the context tracker and must be called to stop further callbacks.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;
import com.ibm.cics.pa.ui.views.Overview;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.HandlerEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.commands.PersistentState;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for the enable cloud display toggle command
 *
 */
public class CloudOverviewHandler implements IHandler, PAContextListener {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Returned by both isEnabled and isHandled, so when false the command is both disabled and
	 * unhandled.
	 */
	private boolean isEnabled;

	/**
	 * Filled through addHandlerListener; every entry is notified each time enablement may have
	 * changed.
	 */
	private List<IHandlerListener> handlerListeners = new ArrayList<IHandlerListener>();

	public CloudOverviewHandler() {
		PAContextTracker.getInstance().addPAContextListenerListener(this);
		// Until the first table selection arrives, enablement depends only on isPost32.
		isEnabled = PAConnectionTracker.getInstance().isPost32();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		handlerListeners.add(handlerListener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
		PAContextTracker.getInstance().removePAContextListenerListener(this);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// When not connected, or when the active part is not the Overview, nothing changes and the
		// toggle state is left as it was.
		if (PAConnectionTracker.getInstance().isConnected()) {
			IWorkbenchPart part = HandlerUtil.getActivePart(event);
			if (part instanceof Overview) {

				ICommandService service = PlatformUI.getWorkbench().getService(ICommandService.class);
				Command command = service.getCommand("com.ibm.cics.pa.ui.cloud.overview.command"); //$NON-NLS-1$
				PersistentState state = (PersistentState) command.getState("org.eclipse.ui.commands.toggleState"); //$NON-NLS-1$
				// Inverting the stored Boolean is what makes this command a toggle. The new value
				// is saved under the same key it is read from, so it persists in the preference
				// store.
				state.setValue(!((Boolean)state.getValue()));
				state.save(Activator.getDefault().getPreferenceStore(), "org.eclipse.ui.commands.toggleState"); //$NON-NLS-1$

				((Overview) part).tableSelected(ManifestRecord.getLastOrDefault());
			}
		}
		// The result is an empty string, not null, in every case.
		return ""; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		return isEnabled;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return isEnabled;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
		handlerListeners.remove(handlerListener);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.handlers.PAContextListener#tableSelected(com.ibm.cics.pa.model.ManifestRecord)
	 */
	public void tableSelected(ManifestRecord manifest) {
		// manifest must not be null, since it is dereferenced straight away.
		isEnabled = manifest.isPerformanceSummaryRecord();

		for (IHandlerListener handlerListener : handlerListeners) {
			// HandlerEvent's second argument marks enablement as changed. Listeners are told even
			// when the new value equals the old one.
			handlerListener.handlerChanged(new HandlerEvent(this, true, false));
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.handlers.PAContextListener#disconnected()
	 */
	public void disconnected() {
		// Unlike tableSelected, listeners are notified only if the handler was enabled, because
		// otherwise the state does not change.
		if (isEnabled) {
			isEnabled = false;
			for (IHandlerListener handlerListener : handlerListeners) {
				handlerListener.handlerChanged(new HandlerEvent(this, true, false));
			}
		}
	}

}
