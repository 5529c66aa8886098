/*
 * Wizard page that finds where the project's platform lives on a connected system: it connects
 * through the connection category, queries the platforms, and matches them by name, ignoring case,
 * against the platform the subclass reports for the project. createChoiceArea builds the
 * connection and tree widgets and registers a connection listener. updateUI reacts to connection
 * events on the UI thread, and getPlatforms runs the query on a separate thread before handing the
 * result to matchPlatform. matchPlatform either stores the single matching platform in
 * platformHomeValue or, when several plexes hold a platform of that name, sets
 * foundMultipleMatchingPlatforms so the tree selection listener lets the user pick the plex.
 * platformHomeValue is bound to platformHome, which getPlatformHome reads.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.platform.model.platform.Platform;

import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;

public abstract class AbstractPlatformSpecificWizardPage extends
		AbstractExportChoiceWizardPage {

	/**
	 * Model side of the binding set up in createControl, filled from platformHomeValue through the
	 * strategy getPlatformHomeValidatator returns. getPlatformHome casts its value to String.
	 */
	private IObservableValue platformHome = new WritableValue();
	/*
	 * Required for data binding
	 */
	final IObservableValue platformHomeValue = new WritableValue();
	private PlatformSpecificTreeLabelProvider labelProvider= new PlatformSpecificTreeLabelProvider();
	private Label connectionDescriptionLabel;
	/**
	 * Written only by matchPlatform and read by the selection listener. While it is false, tree
	 * selections do not change platformHomeValue.
	 */
	private boolean foundMultipleMatchingPlatforms = false;
	public AbstractPlatformSpecificWizardPage(IProject project) {
		super(AbstractPlatformSpecificWizardPage.class.getName());
		initiallySelectedProject = project;
	}

	/**
	 * Three-column grid: the description label spans all three columns, and both the connection
	 * status and the tree span the two columns after their labels. The tree starts disabled until
	 * refreshEnablement sees a connected system and a query result.
	 */
	protected void createChoiceArea(Composite c) {
		Composite platformArea = new Composite(c, SWT.NONE);
		platformArea.setLayout(GridLayoutFactory.fillDefaults().numColumns(3)
				.margins(convertHorizontalDLUsToPixels(7), 7).create());
		platformArea.setLayoutData(GridDataFactory.fillDefaults().grab(true,
				true).create());

		connectionDescriptionLabel = new Label(platformArea, SWT.NONE);
		updateConnectionDescriptionLabelText();
		connectionDescriptionLabel.setLayoutData(GridDataFactory
				.fillDefaults().span(3, 1).create());

		Label connectionLabel = new Label(platformArea, SWT.NONE);
		connectionLabel
				.setText(BundleUIMessages.PlatformChoiceWizardPage_connectionLabel);

		final ConnectionWidgetManager connectionWidgetManager = new ConnectionWidgetManager(
				ConnectionsPlugin.getDefault().getConnectionService(), true);
		ConnectionStatus connectionStatus = new ConnectionStatus(
				platformArea, SWT.NONE,
				connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(GridDataFactory.fillDefaults()
				.span(2, 1).create());

		Label platformLabel = new Label(platformArea, SWT.NONE);
		platformLabel
				.setText(BundleUIMessages.PlatformChoiceWizardPage_platformLabel);
		platformLabel.setLayoutData(GridDataFactory.fillDefaults()
				.align(SWT.FILL, SWT.BEGINNING).create());

		Tree platformTree = new Tree(platformArea, SWT.SINGLE | SWT.BORDER);
		platformTree.setEnabled(false);
		platformTree.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, true).span(2, 1).create());
		
		platformViewer = new TreeViewer(platformTree);
		platformViewer.setContentProvider(new InfoPlatformQueryTreeContentProvider());
		platformViewer.setLabelProvider(labelProvider);
		platformViewer.setComparator(new ViewerComparator());
		connectionWidgetManager
				.setConnectionStateViewer(connectionStatus);
		// The same category id is checked in refreshEnablement and filtered in updateUI, so all
		// three must change together.
		connectionWidgetManager.setCurrentCategory("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		ConnectionsPlugin.getDefault().getConnectionService()
				.addConnectionServiceListener(getConnectionServiceListener());

		
		// When the area goes away, the widget manager is disposed and the connection listener
		// registered above is marked stale.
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
		getDataBindingContext().bindValue(platformHomeValue,
				platformHome, getPlatformHomeValidatator(), null);
		
		platformViewer
			.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					// With a single match the selection was already set by matchPlatform, so the
					// user's clicks are ignored unless several platforms share the name.
					if(foundMultipleMatchingPlatforms){
						IStructuredSelection strSelection = (IStructuredSelection) event.getSelection();
						// Choosing a plex searches only that plex's platforms for the local name.
						// If plex P holds a platform whose name matches the local name apart from
						// case, that platform becomes the selection; otherwise an error is shown.
						if(strSelection.size()==1 && strSelection.getFirstElement() instanceof ICICSplex){
							// Match up the platform name, if it fails, setting an error message
							ICICSplex cicsPlex = (ICICSplex) strSelection.getFirstElement();
							PlatformQueryResult queryResult = null;
							if (platformViewer != null && platformViewer.getInput() != null && 
									platformViewer.getInput() instanceof PlatformQueryResult){
								queryResult = (PlatformQueryResult) platformViewer.getInput();
							}
							Platform localPlatform = getSpecifiedPlatform(getProject());
							boolean foundPlatform = false;
							for(IPlatform platform : queryResult.getPlatforms(cicsPlex)){
								if(platform.getName().equalsIgnoreCase(localPlatform.getName())){
									ISelection selected =  new StructuredSelection(platform);
									platformHomeValue.setValue(selected);
									setMessage(getBrowseDialogMessageString());
									foundPlatform = true;
									break;
								}
							}
							if(!foundPlatform){
								setErrorMessage(BundleUIMessages.PlatformSpecificWizardPage_noMatchingPlatformFound);
							}
						}else if(strSelection.size()==1 && strSelection.getFirstElement() instanceof IPlatform){
							platformHomeValue.setValue(null);
							setErrorMessage(BundleUIMessages.PlatformSpecificWizardPage_selectPlex);
						}
					}
				}
			});
		
	}
	
	@Override
	protected void refreshEnablement() {
		// Enables the tree only when the connection is up and the input is a real query result;
		// the loading and no-platforms inputs are plain strings and keep it disabled. When no
		// connectable exists, the enabled state is left as it was.
		IConnectable connectable = ConnectionsPlugin.getDefault()
				.getConnectionService()
				.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		// can't do anything if we haven't got data, so disable... then will be
		// re-enabled when done
		if (connectable != null) {
			platformViewer.getTree()
					.setEnabled(connectable != null
						&& connectable.isConnected() &&
						platformViewer.getInput() instanceof PlatformQueryResult);
		}
	}

	protected void validatePlatform(){
		matchPlatform();
		refreshEnablement();
	}

	protected void updateUI(
			final ConnectionServiceListener.ConnectionServiceEvent event) {
		// Events from other connection categories are not relevant to this page.
		if (!"com.ibm.cics.sm.connection".equals(event.getConnectionCategoryId())){ //$NON-NLS-1$
			return;
		}
		if (getControl().isDisposed()) {
			return;
		}
		// Connection events may arrive off the display thread, so widget and message updates are
		// posted to it with asyncExec.
		getControl().getDisplay().asyncExec(new Runnable() {
			
			public void run() {
				if (event instanceof ConnectionServiceListener.ExceptionEvent) {
					setErrorMessage(ConnectionsPlugin.getDefault().getConnectionService().getConnectionState(event.getConnectionProfile()).getMessage());
					if (platformViewer != null){
						platformViewer.setInput(null);
					}
					refreshEnablement();
					platformHomeValue.setValue(null);
				} else if (event instanceof ConnectionServiceListener.ConnectingEvent) {
					// A string input shows a placeholder row, and the refresh that follows
					// disables the tree while loading.
					platformViewer.setInput(BundleUIMessages.PlatformChoiceWizardPage_loadingInput);
					refreshEnablement();
				} else if (event instanceof ConnectionServiceListener.DisconnectingEvent || event instanceof ConnectionServiceListener.DisconnectedEvent){
					if (platformViewer != null){
						platformViewer.setInput(null);
					}
					refreshEnablement();
					platformHomeValue.setValue(null);
				} else if (event instanceof ConnectionServiceListener.ConnectedEvent){
					// Now we are connected, fetch the platforms
					if (platformViewer != null){
						getPlatforms();
					}
					else{
						platformHomeValue.setValue(null);
					}
				}
			}
		});
	}

	/**
	 * Each call starts a new thread running useIoToGetPlatforms, then posts the result back to the
	 * display thread. The disposal check covers the page closing before the query returns.
	 */
	private void getPlatforms() {
			// We cannot get this on the UI thread or it blocks
			final Thread querier = new Thread(new Runnable() {

				public void run() {
					final PlatformQueryResult result = useIoToGetPlatforms();
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if (!platformViewer.getControl().isDisposed()) {
								// A null or empty result shows the no-platforms placeholder and
								// skips matching, so platformHomeValue keeps its current value.
								if (result == null || result.getPlatforms().length <= 0) {
									platformViewer
											.setInput(BundleUIMessages.PlatformChoiceWizardPage_noPlatformsDiscoveredInput);
								} else {
									platformViewer.setInput(result);
									matchPlatform();
								}
								platformViewer.expandAll();
								refreshEnablement();
							}
						}
					});
				}
			});
			querier.start();
		}

	/**
	 * Checks in order: no project, no local platform, no or empty query result, then a name match.
	 * Example: with local platform "Alpha", a result with one "ALPHA" selects it; with "ALPHA" in
	 * two plexes the flag is set and no selection is made; with none, the not-found error names
	 * "Alpha".
	 */
	private void matchPlatform() {
		
		PlatformQueryResult queryResult = null;
		if (platformViewer != null && platformViewer.getInput() != null && 
				platformViewer.getInput() instanceof PlatformQueryResult){
			queryResult = (PlatformQueryResult) platformViewer.getInput();
		}		
		Platform localPlatform = getSpecifiedPlatform(getProject());
				
		if (getProject() == null) {
			platformHomeValue.setValue(null);
			setMessage(getBrowseDialogMessageString());
		} else if (localPlatform == null){
			platformHomeValue.setValue(null);
			setErrorMessage(BundleUIMessages.PlatformSpecificWizardPage_platformNotExistLocal);
		} else if (queryResult == null ||queryResult.getPlatforms().length == 0) {
			platformHomeValue.setValue(null);
			setMessage(getBrowseDialogMessageString());
		} else {
			// Match platforms by name, ignoring case
			IPlatform[] cpsmPlatforms = queryResult.getPlatforms();
			IPlatform aMatchingPlatform = null;
			// Reset on each run so that an earlier ambiguous result does not keep the selection
			// listener active.
			foundMultipleMatchingPlatforms = false;
			for(IPlatform cpsmPlatform : cpsmPlatforms){
				if(cpsmPlatform.getName().equalsIgnoreCase(localPlatform.getName())){
					// A second match sets the flag, and aMatchingPlatform ends up holding the last
					// match found.
					if(aMatchingPlatform!=null){
						foundMultipleMatchingPlatforms = true;
					}
					aMatchingPlatform = cpsmPlatform;
				}
			}
			if(aMatchingPlatform!=null){	
				if(!foundMultipleMatchingPlatforms){
					// The label provider is given the local platform, and the refresh redraws the
					// labels against it.
					labelProvider.setPlatformToMatch(localPlatform);
					platformViewer.refresh();
					ISelection selected =  new StructuredSelection(aMatchingPlatform);
					platformHomeValue.setValue(selected);
				}else{
					// We've found more than one with that name.
					labelProvider.setPlatformToMatch(localPlatform);
					platformViewer.refresh();
					// Clears any earlier error and shows an information message, leaving
					// platformHomeValue unchanged until the user picks a plex.
					setErrorMessage(null);
					setMessage(BundleUIMessages.PlatformSpecificWizardPage_multiplePlatformFound);
				}
			}else{
				labelProvider.setPlatformToMatch(null);
				platformViewer.refresh();
				platformHomeValue.setValue(null);
				setErrorMessage(BundleUIMessages.bind(BundleUIMessages.PlatformSpecificWizardPage_platformNotFound, new Object[]{localPlatform.getName()}));
			}
		}
		
	}

	protected abstract Platform getSpecifiedPlatform(IProject project);

	/**
	 * Must run after connectionDescriptionLabel is created; createChoiceArea calls it right after
	 * creating the label.
	 */
	protected void updateConnectionDescriptionLabelText() {
		if(getSpecifiedPlatform(getProject())==null){
			connectionDescriptionLabel.setText(BundleUIMessages.PlatformSpecificWizardPage_connectionDescriptionLabel_1);
		}
		else{
			connectionDescriptionLabel.setText(BundleUIMessages.bind(BundleUIMessages.PlatformSpecificWizardPage_connectionDescriptionLabel_2, getSpecifiedPlatform(getProject()).getName()));
		}
	}

	protected String getNoPlatformErrorString() {
		return BundleUIMessages.PlatformChoiceWizardPage_noPlatformsDiscoveredInput;
	}

	public String getPlatformHome() {
		return (String) platformHome.getValue();
	}

}
