/*
 * Flips a stored on/off state for the cloud overview command and redraws the Overview view, while
 * tracking its own enablement from context events. The constructor registers with the context
 * tracker and takes its starting enablement from the connection's isPost32 check. tableSelected
 * and disconnected then update that flag and notify registered handler listeners so the workbench
 * asks again. dispose unregisters from the tracker and should follow construction. execute does
 * nothing unless a connection exists and the active part is the Overview.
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

public class CloudOverviewHandler implements IHandler, PAContextListener {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y23 (c) Copyright Example Vendor 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Backs both isEnabled and isHandled, so a disabled handler also reports itself as not
	 * handled.
	 */
	private boolean isEnabled;
	/**
	 * Filled by the command framework; each is sent HandlerEvent(this, true, false), which marks
	 * enablement as changed and handled state as unchanged.
	 */
	private List<IHandlerListener> handlerListeners = new ArrayList<IHandlerListener>(); 
	
	public CloudOverviewHandler() {
		// Registration happens here, so every instance stays in the tracker's listener list until
		// dispose runs.
		PAContextTracker.getInstance().addPAContextListenerListener(this);
		isEnabled =  PAConnectionTracker.getInstance().isPost32();
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
		handlerListeners.add(handlerListener);
	}

	public void dispose() {
		PAContextTracker.getInstance().removePAContextListenerListener(this);
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		if (PAConnectionTracker.getInstance().isConnected()) {
			IWorkbenchPart currentPart = HandlerUtil.getActivePart(event);
			if (currentPart instanceof Overview) {
				ICommandService commandService = (ICommandService) 
					PlatformUI.getWorkbench().getService(ICommandService.class);
				Command command = commandService.getCommand("com.ibm.cics.pa.ui.cloud.overview.command");  

				// The toggle state is a persistent state. Negating it turns true into false and
				// false into true, and the new value is then written to the plugin's preference
				// store under the same key.
				PersistentState persistentState = (PersistentState) command.getState("org.eclipse.ui.commands.toggleState");
				persistentState.setValue(!(Boolean) persistentState.getValue());
				persistentState.save(Activator.getDefault().getPreferenceStore(), "org.eclipse.ui.commands.toggleState");

				((Overview)currentPart).tableSelected(ManifestRecord.getLastOrDefault());
			}
		}
		return "";
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public boolean isHandled() {
		return isEnabled;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		handlerListeners.remove(handlerListener);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.handlers.PAContextListener#tableSelected(com.ibm.cics.pa.model.ManifestRecord)
	 */
	public void tableSelected(ManifestRecord manifest) {
		// Enablement follows whether the chosen manifest is a performance summary record.
		// Listeners are notified even when the value did not change.
		isEnabled = manifest.isPerformanceSummaryRecord();
		for (IHandlerListener handlerListener : handlerListeners) {
			handlerListener.handlerChanged(new HandlerEvent(this, true, false));
		}		
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.pa.ui.handlers.PAContextListener#disconnected()
	 */
	public void disconnected() {
		// Unlike tableSelected, this notifies only on a real change from enabled to disabled.
		if (isEnabled) {
			isEnabled = false;
			for (IHandlerListener handlerListener : handlerListeners) {
				handlerListener.handlerChanged(new HandlerEvent(this, true, false));
			}		
		}
	}

}
