/*
 * Builds the choice area where the user picks a platform home from the platforms that a connection
 * reports, and keeps that tree in step with the connection. createChoiceArea lays out a connection
 * status widget and a tree viewer whose selection is copied into platformSelection. createControl
 * then binds that value to platformHome through the strategy from getPlatformHomeValidatator, and
 * getPlatformHome reads the bound result. Connection events reach updateUI, which, on the UI
 * thread, either starts a background platform query on connect or resets the tree on any other
 * event. refreshEnablement enables the tree only while real query results are shown on a live
 * connection.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionStatus;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;

/**
 * Export choice page on which the user picks the platform whose home the project is exported
 * to: the platforms of the CICSplexes of the CICSPlex SM connection. Written from its subclass
 * and the wizards (which read {@link #getPlatformHome()}), in the form of the platform specific
 * page of the bundle UI, without its matching of a local platform.
 */
public abstract class AbstractPlatformChoiceWizardPage extends AbstractExportChoiceWizardPage {

	private final IConnectionService connectionService;
	/**
	 * The bound target of platformSelection. getPlatformHome casts its value to String, so the
	 * binding strategy must store a String or null here.
	 */
	private final IObservableValue platformHome = new WritableValue();
	/** The viewer's selection, bound to the platform home through the platform validator. */
	private final IObservableValue platformSelection = new WritableValue();

	public AbstractPlatformChoiceWizardPage(IProject project, IConnectionService connectionService) {
		super(AbstractPlatformChoiceWizardPage.class.getName(), connectionService);
		this.connectionService = connectionService;
		initiallySelectedProject = project;
	}

	@Override
	protected void createChoiceArea(Composite c) {
		Composite platformArea = new Composite(c, SWT.NONE);
		platformArea.setLayout(GridLayoutFactory.fillDefaults().numColumns(3)
				.margins(convertHorizontalDLUsToPixels(7), 7).create());
		platformArea.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Label connectionDescriptionLabel = new Label(platformArea, SWT.NONE);
		connectionDescriptionLabel.setText(BundleUIMessages.PlatformChoiceWizardPage_connectionDescriptionLabel);
		connectionDescriptionLabel.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());

		Label connectionLabel = new Label(platformArea, SWT.NONE);
		connectionLabel.setText(BundleUIMessages.PlatformChoiceWizardPage_connectionLabel);

		final ConnectionWidgetManager connectionWidgetManager = new ConnectionWidgetManager(connectionService, true);
		ConnectionStatus connectionStatus = new ConnectionStatus(platformArea, SWT.NONE,
				connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

		Label platformLabel = new Label(platformArea, SWT.NONE);
		platformLabel.setText(BundleUIMessages.PlatformChoiceWizardPage_platformLabel);
		platformLabel.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).create());

		Tree platformTree = new Tree(platformArea, SWT.SINGLE | SWT.BORDER);
		// Stays disabled until refreshEnablement sees both a connected connection and a query
		// result as input.
		platformTree.setEnabled(false);
		platformTree.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());

		platformViewer = new TreeViewer(platformTree);
		platformViewer.setContentProvider(new InfoPlatformQueryTreeContentProvider());
		platformViewer.setLabelProvider(new InfoPlatformTreeLabelProvider());
		platformViewer.setComparator(new ViewerComparator());
		platformViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// The raw ISelection is stored here; turning it into a platform home is left to
				// the binding made in createControl.
				platformSelection.setValue(event.getSelection());
			}
		});
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		// Uses the same category that updateUI filters events on, so the status widget and the
		// tree follow one connection.
		connectionWidgetManager.setCurrentCategory(connectionCategory);
		connectionService.addConnectionServiceListener(getConnectionServiceListener());

		// Tied to the area's disposal, so the widget manager and the listener are released once
		// these controls are gone.
		platformArea.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				connectionWidgetManager.dispose();
				getConnectionServiceListener().makeStale();
			}
		});
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// The binding is made only after super.createControl has built the page.
		getDataBindingContext().bindValue(platformSelection, platformHome, getPlatformHomeValidatator(), null);
	}

	@Override
	protected void refreshEnablement() {
		IConnectable connectable = connectionService.getConnectable(connectionCategory);
		// Example: with the connection up but the loading text or the no-platforms text as input,
		// the tree stays disabled, because only a PlatformQueryResult input counts.
		platformViewer.getTree().setEnabled(connectable != null && connectable.isConnected()
				&& platformViewer.getInput() instanceof PlatformQueryResult);
	}

	@Override
	protected void updateUI(final ConnectionServiceListener.ConnectionServiceEvent event) {
		// Drops events for other categories, as well as events that come before the control exists
		// or after it is disposed.
		if (!connectionCategory.equals(event.getConnectionCategoryId()) || getControl() == null
				|| getControl().isDisposed()) {
			return;
		}
		// Connection events can come on any thread.
		getControl().getDisplay().asyncExec(new Runnable() {
			public void run() {
				// The page may be disposed between posting this runnable and running it.
				if (platformViewer.getControl().isDisposed()) {
					return;
				}
				if (event instanceof ConnectionServiceListener.ConnectedEvent) {
					// A new connection starts a fresh query, and the tree stays disabled until
					// that query's result arrives.
					getPlatforms();
				} else {
					if (event instanceof ConnectionServiceListener.ExceptionEvent) {
						// The connection's state message becomes the page's error message.
						setErrorMessage(connectionService.getConnectionState(event.getConnectionProfile()).getMessage());
					}
					// While connecting, the tree shows the loading text; any other event empties
					// the tree.
					platformViewer.setInput(event instanceof ConnectionServiceListener.ConnectingEvent
							? BundleUIMessages.PlatformChoiceWizardPage_loadingInput : null);
					// Feeds a null selection through the binding towards platformHome, so a choice
					// made on the old connection is not kept as the selection.
					platformSelection.setValue(null);
					refreshEnablement();
				}
			}
		});
	}

	private void getPlatforms() {
		// Shown while the query runs, and since this input is not a query result, it also keeps
		// the tree disabled.
		platformViewer.setInput(BundleUIMessages.PlatformChoiceWizardPage_loadingInput);
		// The query goes to the connection: not on the UI thread.
		new Thread(new Runnable() {
			public void run() {
				final PlatformQueryResult result = useIoToGetPlatforms();
				// Viewer changes must be made on the UI thread, and the disposed check covers a
				// page closed while the query ran.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (!platformViewer.getControl().isDisposed()) {
							// A null result and an empty platform list both show the no-platforms
							// text, so a result of zero platforms leaves the tree disabled.
							if (result == null || result.getPlatforms().length == 0) {
								platformViewer.setInput(BundleUIMessages.PlatformChoiceWizardPage_noPlatformsDiscoveredInput);
							} else {
								platformViewer.setInput(result);
							}
							// Expands all levels so that every node in the result is visible.
							platformViewer.expandAll();
							refreshEnablement();
						}
					}
				});
			}
		}).start();
	}

	@Override
	public String getPlatformHome() {
		// Null until the binding has stored a platform home.
		return (String) platformHome.getValue();
	}

	@Override
	protected String getNoPlatformErrorString() {
		return BundleUIMessages.AbstractPlatformChoiceWizardPage_chooseAPlatformError;
	}
}
