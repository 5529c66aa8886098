package com.ibm.cics.ftp.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.ftp.ui.BrowseHFSDialog.SelectionType;
import com.ibm.cics.sm.comm.ftp.FTPHost;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Utility methods for FTP use in the UI.
 */
public class FTPUtilities {

	private static FTPUtilities singleton = new FTPUtilities();;

	private SelectionListener browseButtonListener = new BrowseButtonListener();

	/** A map of browse buttons to browse objects */
	private static Map<Button, BrowseBinding> bindings = new HashMap<Button, BrowseBinding>();
	/**
	 * Job family name that BrowseHFSDialog jobs report through belongsTo and that cancelJobs
	 * cancels.
	 */
	public static final String FTP_JOB_FAMILY = "ftp"; //$NON-NLS-1$

	private FTPUtilities() {
	}

	public static FTPUtilities getDefault() {
		return singleton;
	}

	/**
	 * Get an FTP host for the default host of the specified cpsm.
	 * <p>
	 * The host, user and password for the FTP host are taken from the
	 * configuration of the cpsm's connection. This typically means that the FTP
	 * password is the same as the CICS password.
	 * </p>
	 * 
	 * @param cpsm
	 * @return ftp host
	 */
	public FTPHost getHost(ICPSM cpsm) {
		ConnectionConfiguration connectionConfiguration = cpsm.getConnection().getConfiguration();
		// Port 21 is the standard FTP control port.
		FTPHost ftpHost = new FTPHost(connectionConfiguration.getHost(), 21, connectionConfiguration.getUserID(),
				connectionConfiguration.getPassword());		
		// Files with these extensions are transferred in ASCII mode rather than binary.
		ftpHost.addAsciiType("evbind"); //$NON-NLS-1$
		ftpHost.addAsciiType("xml"); //$NON-NLS-1$
		return ftpHost;
	}

	/**
	 * Bind an HFS browse. A dialog is raised on the specified shell to select a
	 * file or directory (dependent on selectionType) on the given text field,
	 * in response to clicking on the given browse button.
	 * 
	 * @param shell
	 *            - the shell to raise the dialog on
	 * @param pathField
	 *            - the text field with the HFS path
	 * @param browseButton
	 *            - the browse button
	 * @param selectionType
	 *            one of {@link SelectionType#FILE} for single file selection,
	 *            {@link SelectionType#DIRECTORY} for single directory
	 *            selection, or {@link SelectionType#ANY} for single
	 *            file/directory selection
	 * @param ftpHost
	 *            the host
	 */
	public void bindHFSBrowse(Shell shell, Text pathField, Button browseButton,
			SelectionType selectionType, FTPHost ftpHost) {
		// Binding the same button again replaces its entry but adds a second listener, so one
		// click would open two dialogs.
		bindings.put(browseButton, new BrowseBinding(shell, pathField,
				selectionType, ftpHost));
		browseButton.addSelectionListener(browseButtonListener);
	}

	/**
	 * Bind an HFS browse. A dialog is raised on the specified shell to select a
	 * file or directory (dependent on selectionType) on the given text field,
	 * on the given CICS connection, in response to clicking on the given browse
	 * button.
	 * 
	 * @param shell
	 *            - the shell to raise the dialog on
	 * @param pathField
	 *            - the text field with the HFS path
	 * @param browseButton
	 *            - the browse button
	 * @param selectionType
	 *            one of {@link SelectionType#FILE} for single file selection,
	 *            {@link SelectionType#DIRECTORY} for single directory
	 *            selection, or {@link SelectionType#ANY} for single
	 *            file/directory selection
	 * @param cpsm
	 *            the CPSM for the host
	 */
	public void bindHFSBrowse(Shell shell, Text pathField, Button browseButton,
			SelectionType selectionType, ICPSM cpsm) {
		// Builds the FTPHost once at bind time, so later credential changes are not picked up by
		// this binding.
		bindHFSBrowse(shell, pathField, browseButton, selectionType,
				getHost(cpsm));
	}

	private class BrowseButtonListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			if (e.getSource() instanceof Button) {
				// A Button with no binding would throw here, because binding would be null.
				BrowseBinding binding = bindings.get(e.getSource());
				BrowseHFSDialog dlg = new BrowseHFSDialog(binding.shell,
						binding.host, binding.selectionType,
						binding.pathText.getText());
				// open() blocks until the dialog closes, because the dialog sets block-on-open.
				int returnCode = dlg.open();
				if (returnCode == IDialogConstants.OK_ID) {
					binding.pathText.setText(dlg.getSelectedPath());
				}
			}
		}
	}

	class BrowseBinding {
		Text pathText;

		SelectionType selectionType;

		Shell shell;

		FTPHost host;

		BrowseBinding(Shell shell, Text pathText,
				SelectionType selectionType, FTPHost host) {
			this.pathText = pathText;
			this.selectionType = selectionType;
			this.shell = shell;
			this.host = host;
		}
	}

}
