/*
 * Builds the last page of an export that sends files over a z/OS FTP connection, and keeps the
 * page's completeness in step with that connection. createControl lays out a connection status
 * widget driven by a ConnectionWidgetManager fixed to the z/OS connection category, then registers
 * a listener with the connection service. Each event of that category schedules updatePageComplete
 * on the UI thread. updatePageComplete marks the page complete only while the connectable from
 * ZOSActivator exists and is connected. dispose releases the widget manager and the listener that
 * createControl made, and skips either one if createControl never ran.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.ZOSActivator;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * Last page of an export to a platform home: the z/OS FTP connection the files are sent
 * through. Written from its subclasses and the wizards, which read {@link #getConnectable()}.
 * The page is complete while the connection is connected.
 */
public abstract class AbstractFTPConnectionChoiceWizardPage extends AbstractExportWizardPage implements HelpTargetable {

	/**
	 * The category the widget manager shows, and the only category whose events update this page.
	 */
	private static final String ZOS_CONNECTION_CATEGORY = "com.ibm.cics.zos.comm.connection"; //$NON-NLS-1$

	private final IConnectionService connectionService;
	private ConnectionWidgetManager connectionWidgetManager;
	private ConnectionServiceListener listener;

	protected AbstractFTPConnectionChoiceWizardPage(IConnectionService connectionService) {
		super(AbstractFTPConnectionChoiceWizardPage.class.getName());
		this.connectionService = connectionService;
	}

	public void createControl(Composite parent) {
		setTitle(getTitleString());
		setDescription(BundleUIMessages.AbstractFTPConnectionChoiceWizardPage_description);
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		setControl(c);

		Label description = new Label(c, SWT.WRAP);
		description.setText(getConnectionDescriptionString());
		description.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		Label connectionLabel = new Label(c, SWT.NONE);
		connectionLabel.setText(BundleUIMessages.AbstractFTPConnectionChoiceWizardPage_connectionLabel);
		connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);
		ConnectionStatus connectionStatus = new ConnectionStatus(c, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		connectionWidgetManager.setCurrentCategory(ZOS_CONNECTION_CATEGORY);

		listener = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				// Events for other categories are ignored, and the disposed check keeps a disposed
				// control's display from being reached.
				if (ZOS_CONNECTION_CATEGORY.equals(event.getConnectionCategoryId()) && !getControl().isDisposed()) {
					// Events may arrive off the UI thread, so the update is posted to the display.
					// It checks disposal again because the page can be disposed before the
					// runnable runs.
					getControl().getDisplay().asyncExec(new Runnable() {
						public void run() {
							if (!getControl().isDisposed()) {
								updatePageComplete();
							}
						}
					});
				}
			}
		};
		connectionService.addConnectionServiceListener(listener);
		// Sets the initial state at once, because the listener only reacts to later events.
		updatePageComplete();
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelpContextId());
	}

	private void updatePageComplete() {
		IZOSConnectable connectable = getConnectable();
		// A missing connectable counts as not connected, so the page stays incomplete.
		setPageComplete(connectable != null && connectable.isConnected());
	}

	/**
	 * @return the z/OS connection the files are sent through
	 */
	public IZOSConnectable getConnectable() {
		// Read from ZOSActivator, not from the injected connection service, so completeness
		// follows whatever connectable that activator holds.
		return ZOSActivator.getZOSConnectable();
	}

	@Override
	public IWizardPage getNextPage() {
		// Returning null makes this the end of the wizard's page chain.
		return null;
	}

	@Override
	public void dispose() {
		super.dispose();
		// Both fields are still null if createControl never ran, hence the checks.
		if (connectionWidgetManager != null) {
			connectionWidgetManager.dispose();
		}
		if (listener != null) {
			listener.makeStale();
		}
	}

	protected abstract String getTitleString();

	protected abstract String getConnectionDescriptionString();
}
