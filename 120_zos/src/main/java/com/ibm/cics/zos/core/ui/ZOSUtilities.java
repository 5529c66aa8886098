/*
 * Binds a text field and browse button to a zFS picker dialog on the z/OS connection. Either
 * bindHFSBrowse overload attaches a selection listener, then completeHFSBrowseSetup sets the
 * button's enabled state from the connection and keeps it in step with connect and disconnect
 * events. The default listener seeds the dialog with the field text or the last remembered path.
 * openHFSBrowseDialog writes a chosen folder back into the field and the shared history, and does
 * nothing while disconnected.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.views.SelectZFSDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Text;

/**
 * Utility methods for various tasks
 */
public class ZOSUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655EXP (c) Copyright Example Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Utility method for binding the directory browse operation to a pair of
	 * controls
	 * 
	 * @param directoryText
	 * @param browseDirectoryButton
	 * @param showFiles
	 */
	public static void bindHFSBrowse(final Text directoryText, Button browseDirectoryButton, final boolean showFiles) {
		browseDirectoryButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String initialDirectory = directoryText.getText();
				// When the field counts as empty, fall back to the latest path stored under the
				// zfshistory key, which openHFSBrowseDialog adds to after each folder choice.
				if (Utilities.isEmpty(directoryText)) {
					initialDirectory = HistoryContentProposalRegistry.getLastValue("com.ibm.cics.eclipse.common.zfshistory"); //$NON-NLS-1$
				}
				openHFSBrowseDialog(directoryText, showFiles, initialDirectory);
			}
			
		});
		completeHFSBrowseSetup(browseDirectoryButton);
	}
	
	/**
	 * Utility method for binding the directory browse operation to a pair of
	 * controls
	 * 
	 * @param directoryText
	 * @param browseDirectoryButton
	 * @param showFiles
	 */
	public static void bindHFSBrowse(final Text directoryText, Button browseDirectoryButton, final boolean showFiles, SelectionListener inputSelectionListener) {
		// The caller's listener runs instead of the default one, so it chooses the starting
		// directory and how to open the dialog.
		browseDirectoryButton.addSelectionListener(inputSelectionListener);
		completeHFSBrowseSetup(browseDirectoryButton);
	}
	
	/**
	 * Keeps the browse button enabled only while the z/OS connection is connected
	 * 
	 * @param browseDirectoryButton
	 */
	private static void completeHFSBrowseSetup(Button browseDirectoryButton) {
		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		// This sets only the starting state: enabled just when a connectable exists and is
		// connected now, and later events keep it in step.
		browseDirectoryButton.setEnabled(connectable != null && connectable.isConnected());
		final ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {

			@Override
			public void event(ConnectionServiceEvent event) {
				// Events for other connection categories are ignored, as are event types in this
				// category other than connected and disconnected.
				if ("com.ibm.cics.zos.comm.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						// SWT widgets must be changed on the display thread, so the update runs
						// there and the event thread waits until it is done.
						browseDirectoryButton.getDisplay().syncExec(new Runnable() {

							@Override
							public void run() {
								browseDirectoryButton.setEnabled(true);
							}
							
						});
					} else if (event instanceof DisconnectedEvent) {
						browseDirectoryButton.getDisplay().syncExec(new Runnable() {

							@Override
							public void run() {
								browseDirectoryButton.setEnabled(false);
							}
							
						});
					}
				}
			}
			
		};
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		// On button disposal the listener is marked stale rather than removed from the connection
		// service.
		browseDirectoryButton.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				connectionServiceListener.makeStale();
			}
			
		});
		
	}

	
	public static void openHFSBrowseDialog(Text aText, boolean showFiles, String initialDirectory) {
		// The cast assumes the connectable registered for this category implements
		// IZOSConnectable.
		IZOSConnectable zosConnectable = (IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		
		if (zosConnectable != null && zosConnectable.isConnected()) {
			SelectZFSDialog dialog = new SelectZFSDialog(aText.getShell(), zosConnectable, initialDirectory, showFiles);
			// The field is changed only when the dialog ends with OK; cancelling leaves it as it
			// was.
			int open = dialog.open();
			
			if (open == Dialog.OK) {
				HFSEntry selectedHFSEntry = dialog.getHFSEntry();
				// Only a folder entry updates the field and the history; any other entry type
				// leaves both unchanged.
				if (selectedHFSEntry instanceof HFSFolder) {
					aText.setText(selectedHFSEntry.getPath());
					HistoryContentProposalRegistry.addValue(selectedHFSEntry.getPath(),
							"com.ibm.cics.eclipse.common.zfshistory"); //$NON-NLS-1$
				}
			}
		}
	}
	
}
