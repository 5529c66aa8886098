/*
 * Command handler that opens a data set chosen in a dialog, and is enabled only while a suitable
 * connection is live. The constructor registers a connection-service listener that tracks the
 * connectable for one category id. It stores the connectable on connect and clears it on
 * disconnect or exception, and only the connect case notifies handler listeners. execute shows the
 * selection dialog and, on OK, passes the chosen entry to a new OpenDataEntryAction and runs it.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.views.SelectDataSetDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.HandlerEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class OpenDataSetDefaultHandler implements IHandler {
	
	 static final String COPYRIGHT =
		    "Licensed Materials - Property of Acme Inc. " + //$NON-NLS-1$
		    "5655EXP (c) Copyright Acme Inc. 2011, 2013 " + //$NON-NLS-1$
		    "All Rights Reserved. " + //$NON-NLS-1$
		    "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
		    "or disclosure restricted by GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$
		 
	private class MyConnectionServiceListener extends ConnectionServiceListener {
		@Override
		public void event(ConnectionServiceEvent event) {
			// Events for any other connection category are ignored.
			if(event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")){ //$NON-NLS-1$
				if(event instanceof ConnectedEvent){
					zosConnectable = (IZOSConnectable) event.getConnectable();
					// Notifying listeners tells the command framework that the enabled state may
					// have changed, so isEnabled is asked again.
					fireChange();
				}
				else if(event instanceof ExceptionEvent || event instanceof DisconnectedEvent){
					// Clearing the connectable does not notify listeners.
					zosConnectable = null;
				}
			}
		}
	}


	/**
	 * Listeners registered through addHandlerListener. fireChange notifies each of them in order.
	 */
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();
	
	private IZOSConnectable zosConnectable;
	private MyConnectionServiceListener connectionServiceListener;

	public OpenDataSetDefaultHandler() {
		connectionServiceListener = new MyConnectionServiceListener();
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
	}
	
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);
	}

	public void dispose() {
		if(connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Shell shell=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	    SelectDataSetDialog dialog=new SelectDataSetDialog(shell);                                                               
	    int open=dialog.open();
	    // Cancelling or closing the dialog opens nothing.
	    if(open == Dialog.OK){
	      	DataEntry dataEntry=dialog.getDataEntry();
	      	// The action's run decides between filtering the explorer and opening an editor, and
	      	// it handles the UI thread itself.
	      	OpenDataEntryAction action=new OpenDataEntryAction();
	      	action.setZOSLocation(dataEntry);
	      	action.run(null);
	    }
		return null;
	}

	public boolean isEnabled() {
		// All three conditions must hold: a connectable was recorded, it is still connected, and
		// it permits data set support.
		return zosConnectable != null
			&& zosConnectable.isConnected()
			&& zosConnectable.canPerform("ACTION_SUPPORT_DATA_SETS", null); //$NON-NLS-1$
	}

	public boolean isHandled() {
		// Always reports itself as handled.
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}
	
	private void fireChange() {
		// The event flags an enabled-state change but no handled-state change.
		HandlerEvent handlerEvent = new HandlerEvent(this, true, false);
		for (IHandlerListener listener : listeners) {
			listener.handlerChanged(handlerEvent);
		}
	}
}
