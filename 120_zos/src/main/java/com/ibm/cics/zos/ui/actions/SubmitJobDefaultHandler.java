/*
 * Enables a job-submission command only while a z/OS connection is live and the workbench offers
 * exactly one thing to submit, then passes that to SubmitJobAction.run. A connection-service
 * listener sets or clears the held connectable. Selection events, whose listener is registered by
 * a job scheduled in the constructor, reset and refill three submission sources: a data entry, a
 * file or an editor part. A connect event or any selection change notifies registered handler
 * listeners, so the framework calls isEnabled again.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.jobs.DelayedSelectionListenerRegistrationJob;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IEditableDataEntry;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.editor.SubmitJobAction;
import com.ibm.cics.zos.ui.editor.ZEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.HandlerEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

public class SubmitJobDefaultHandler implements IHandler, ISelectionListener, IExecutableExtension {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655-S97 (c) Copyright ExampleCo 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(SubmitJobDefaultHandler.class);

	/**
	 * Set only by a ConnectedEvent in the connections category and cleared on disconnect or
	 * exception; while null the command stays disabled.
	 */
	private IZOSConnectable zosConnectable;
	/**
	 * Submission sources, all reset on each selection change: an editor sets only workbenchPart,
	 * an editable data entry sets dataEntry plus its part, and a file sets only file, so dataEntry
	 * and file are never both set.
	 */
	private DataEntry dataEntry;
	private List<IHandlerListener> listeners = new ArrayList<IHandlerListener>();
	private IWorkbenchPart workbenchPart;
	private IFile file;

	private ConnectionServiceListener listener = new ConnectionServiceListener() {
		@Override
		public void event(ConnectionServiceEvent event) {
			// Events from other connection categories are ignored, so connecting some other kind
			// of system leaves the state unchanged.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) { //$NON-NLS-1$
				if (event instanceof ConnectedEvent) {
					zosConnectable = (IZOSConnectable) event.getConnectable();
					// The flags mark the enabled state as changed and the handled state as
					// unchanged.
					HandlerEvent handlerEvent = new HandlerEvent(SubmitJobDefaultHandler.this, true, false);
					for (IHandlerListener handlerListener : listeners) {
						handlerListener.handlerChanged(handlerEvent);
					}
				} else if ((event instanceof DisconnectedEvent) || (event instanceof ExceptionEvent)) {
					zosConnectable = null;
				}
			}
		}
	};

	public SubmitJobDefaultHandler() {
		// The connection listener is registered at construction and marked stale in dispose.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(listener);
		Job delayedRegistrationJob = new DelayedSelectionListenerRegistrationJob(this);
		delayedRegistrationJob.schedule();
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		listeners.add(handlerListener);
	}

	@Override
	public void dispose() {
		listener.makeStale();
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Any of the three arguments may be null; after a file selection only file is set.
		SubmitJobAction.run(dataEntry, file, workbenchPart);
		return null;
	}

	@Override
	public boolean isEnabled() {
		// For example, a live connection with one file selected returns true, while the same
		// connection with two files selected returns false, because that selection left every
		// source null.
		if (zosConnectable != null && zosConnectable.isConnected() && (dataEntry != null || file != null || workbenchPart instanceof ZEditor)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
		listeners.remove(handlerListener);
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		DEBUG.enter("selectionChanged", part, selection); //$NON-NLS-1$

		// All submission sources are cleared here, so only the current selection can be submitted.
		dataEntry = null;
		workbenchPart = null;
		file = null;

		// An editor part takes precedence: the selection contents are ignored and only the part is
		// kept.
		if (part instanceof ZEditor) {
			workbenchPart = part;
			fireChange();
			return;
		}

		if (selection instanceof StructuredSelection) {

			StructuredSelection structuredSelection = (StructuredSelection) selection;
			// Multi-selections and empty selections leave nothing chosen, which disables the
			// command.
			if (structuredSelection.size() == 1) {
				Object firstElement = structuredSelection.getFirstElement();
				if (firstElement instanceof IEditableDataEntry) {
					// The element must also be a DataEntry, or this cast throws
					// ClassCastException.
					dataEntry = (DataEntry) firstElement;
					workbenchPart = part;
				} else if (firstElement instanceof IFile) {
					file = (IFile) firstElement;
				}
			}
		}

		// Listeners are notified even when nothing was chosen, so the command becomes disabled
		// once the selection no longer qualifies.
		fireChange();

		DEBUG.exit("selectionChanged"); //$NON-NLS-1$
	}

	private void fireChange() {
		HandlerEvent event = new HandlerEvent(this, true, false);
		for (IHandlerListener handlerListener : listeners) {
			handlerListener.handlerChanged(event);
		}
	}

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		// Nothing from the extension configuration is stored; the handler's state comes only from
		// connection and selection events.
		config.toString();
	}
}
