package com.ibm.cics.core.ui;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.internal.DisconnectedState;
import com.ibm.cics.core.ui.internal.IConnectionState;
import com.ibm.cics.core.ui.internal.NoConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPart3;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.internal.WindowTrimProxy;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.internal.layout.IWindowTrim;
import org.eclipse.ui.internal.registry.PerspectiveDescriptor;

/**
 * Manages the connection status trim widget shown at the bottom of the
 * workbench window, and uses it to display the state of the connection.
 */
public class ConnectionTrimWidgetManager extends ConnectionWidgetManager {

	private IWorkbenchWindow window;

	public static final String NO_HOST_SPECIFIED_LBL = Messages.getString("ConnectionStatusTrimWidget.NoHostSpecified"); //$NON-NLS-1$
	public static final String NO_HOST_SPECIFIED_LBL_ABBREVIATED = Messages.getString("ConnectionStatusTrimWidget.NoConnectionSpecified.Abbreviated"); //$NON-NLS-1$
	public static final String NO_HOST_NOT_CICS_SPECIFIED_ABBREVIATED = Messages.getString("ConnectionStatusTrimWidget.NoConnectionSpecified.NotCICS.Abbreviated"); //$NON-NLS-1$
	public static final String CONNECTING_LBL = Messages.getString("CNX0102I.Connecting"); //$NON-NLS-1$

	public static final String TRIM_WIDGET_ID = "com.ibm.cics.core.ui"; //$NON-NLS-1$

	public boolean showTrimWidget = false;

	private Map<Shell, IWindowTrim> connectionStatusTrimForShell = new HashMap<Shell, IWindowTrim>();

	private Map<String, String> perspectiveIDsShowingExplorerTrim;
	private Map<String, IConfigurationElement> definedPerspectives;

	protected static final Logger connectionConfiguration = null;

	/**
	 * Hard coded id of the RDz EST perspective, which always shows the trim.
	 */
	protected final static String RDZ_EST_PERSPECTIVE_ID = "com.ibm.etools.est.ui.perspective.EstPerspective"; //$NON-NLS-1$

	/**
	 * Prefix that SM perspectives should start with
	 */
	protected final static String SM_PERSPECTIVE_PREFIX = "com.ibm.cics.core.ui"; //$NON-NLS-1$

	ConnectionTrimWidgetManager(ConnectionManager connectionManager) {
		super(connectionManager);
	}

	private IPerspectiveListener perspectiveListener;

	/**
	 * Returns the connection category the argument is associated with or
	 * <code>null</code> if the perspective is not associated with one
	 * 
	 * @param perspectiveDescriptor
	 * @return the connection category associated with this perspective
	 */
	private String getShowWidgetForPerspective(IPerspectiveDescriptor perspectiveDescriptor) {
		// first check the list we have
		if (getDefinedPerspectives().keySet().contains(perspectiveDescriptor.getId())) {
			// The map is keyed by perspective id, so this loop finds at most one entry;
			// perspectives with no cicsExplorerConnectionCategory attribute fall through and
			// return null.
			for (Map.Entry<String, String> perspectiveID : getPerspectivesShowingExplorerTrim().entrySet()) {
				if (perspectiveDescriptor.getId().equals(perspectiveID.getKey())) {
					return perspectiveID.getValue();
				}
			}
		} else if (perspectiveDescriptor instanceof PerspectiveDescriptor) {
			// a customised perspective is matched by the id it was derived from
			final PerspectiveDescriptor psd = (PerspectiveDescriptor)perspectiveDescriptor;
			// Only perspectives whose id is not declared in the registry get here, so a
			// perspective a user saved under a new id still picks up the category of the one it
			// was copied from.
			final String originalId = psd.getOriginalId();
			if (originalId != null) {
				for (Map.Entry<String, String> perspectiveID : getPerspectivesShowingExplorerTrim().entrySet()) {
					if (originalId.equals(perspectiveID.getKey())) {
						return perspectiveID.getValue();
					}
				}
			}
		}
		return null;
	}

	private Map<String, String> getPerspectivesShowingExplorerTrim() {
		// Built once and cached; perspectives contributed to the registry after the first call are
		// not picked up.
		if (perspectiveIDsShowingExplorerTrim == null) {
			perspectiveIDsShowingExplorerTrim = new HashMap<String, String>();
			// the RDz EST perspective does not declare a connection category itself
			perspectiveIDsShowingExplorerTrim.put(RDZ_EST_PERSPECTIVE_ID, "com.ibm.cics.sm.connection"); //$NON-NLS-1$

			Map<String, IConfigurationElement> definedPerspectives = getDefinedPerspectives();
			for (IConfigurationElement configurationElement : definedPerspectives.values()) {
				String connectionCategory = configurationElement.getAttribute("cicsExplorerConnectionCategory"); //$NON-NLS-1$
				if (connectionCategory != null) {
					perspectiveIDsShowingExplorerTrim.put(configurationElement.getAttribute("id"), connectionCategory); //$NON-NLS-1$
				}

			}
		}
		return perspectiveIDsShowingExplorerTrim;
	}

	
	
	private Map<String, IConfigurationElement> getDefinedPerspectives() {
		if (definedPerspectives == null) {
			definedPerspectives = new HashMap<String, IConfigurationElement>();
			// A duplicate id in the registry keeps only the last element read.
			for (IConfigurationElement configurationElement : Platform.getExtensionRegistry().getConfigurationElementsFor(
					"org.eclipse.ui.perspectives")) { //$NON-NLS-1$
				final String perspectiveId = configurationElement.getAttribute("id"); //$NON-NLS-1$
				definedPerspectives.put(perspectiveId, configurationElement);
			}
		}
		return definedPerspectives;
	}
	
	/**
	 * Update the trim for the perspective
	 * 
	 * @param workbenchPage
	 */
	private void updateTrim(final IWorkbenchPage workbenchPage, boolean perspectivePrevailsOnView) {
		Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "updateTrim"); //$NON-NLS-1$
		final IPerspectiveDescriptor perspectiveDescriptor = workbenchPage.getPerspective();

		String connectionCategoryToUse = null;

		IWorkbenchPart part = workbenchPage.getActivePart();

		if (part instanceof IWorkbenchPart3) {
			IWorkbenchPart3 extendedPart = (IWorkbenchPart3) part;
			final String connectionCategoryForView = extendedPart.getPartProperty(IConnectionCategory.class.getName());
			if (connectionCategoryForView != null) {
				connectionCategoryToUse = connectionCategoryForView;
			}
		}
		final String connectionCategoryForPerspective = getShowWidgetForPerspective(perspectiveDescriptor);
		// the view's category is used first, the perspective's only as a fallback

		if (connectionCategoryToUse == null && connectionCategoryForPerspective != null) {
			connectionCategoryToUse = connectionCategoryForPerspective;
		}

		// when requested, the perspective's category overrides the view's
		if (perspectivePrevailsOnView && connectionCategoryForPerspective != null) {
			connectionCategoryToUse = connectionCategoryForPerspective;
		}

		Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "connectionCategory " + connectionCategoryToUse); //$NON-NLS-1$

		// Set before adding or removing the trim, because a widget created in addTrim is drawn
		// from the current state.
		setCurrentCategory(connectionCategoryToUse);

		if (connectionCategoryToUse != null) {
			// showTrimWidget records whether the trim is already in the window, so repeated
			// activations with the same outcome do not add or remove it again.
			final boolean isShowingTrim = showTrimWidget;
			showTrimWidget = true;
			if(!isShowingTrim){
				addTrim((WorkbenchWindow) workbenchPage.getWorkbenchWindow());	
			}
		} else {
			// hide the trim, according to the perspectives settings
			final boolean isShowingTrim = showTrimWidget;
			showTrimWidget = false;
			if (isShowingTrim) {
				removeTrim((WorkbenchWindow) workbenchPage.getWorkbenchWindow());
			}
		}
		Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "updateTrim"); //$NON-NLS-1$
	}

	public void init(IWorkbenchWindow workbenchWindow) {
		Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "init", this, workbenchWindow); //$NON-NLS-1$

		this.window = workbenchWindow;

		// init passes true so the window's perspective sets the first category, before any view
		// has been activated.
		updateTrim(workbenchWindow.getActivePage(), true);

		// The trim is added or removed here only when the per-shell trim cache disagrees with the
		// decision updateTrim made.
		boolean hasTrim = connectionStatusTrimForShell.containsKey(workbenchWindow.getShell());
		if (showTrimWidget && !hasTrim) {
			addTrim((WorkbenchWindow) workbenchWindow);
		} else if (!showTrimWidget && hasTrim) {
			removeTrim((WorkbenchWindow) workbenchWindow);
		}

		perspectiveListener = new IPerspectiveListener() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.ui.IPerspectiveListener#perspectiveActivated(org.eclipse
			 * .ui.IWorkbenchPage, org.eclipse.ui.IPerspectiveDescriptor)
			 */
			public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
				Debug.enter(logger, this.getClass().getName(), "perspectiveActivated", perspective != null ? perspective.getId() : 0,
						page, perspective);
				updateTrim(page, false);
				Debug.exit(logger, this.getClass().getName(), "perspectiveActivated", perspective);
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPerspectiveListener#perspectiveChanged(org.eclipse.ui.IWorkbenchPage, org.eclipse.ui.IPerspectiveDescriptor, java.lang.String)
			 */
			public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
				if (Debug.DEBUG_CONNECTION) {
					Debug.event(logger, this.getClass().getName(), "perspectiveChanged", "perspective=" + perspective);
				}
			}
		};
		workbenchWindow.addPerspectiveListener(perspectiveListener);
		// Only the page active at init gets this listener; pages opened later are tracked through
		// the perspective listener alone.
		workbenchWindow.getActivePage().addPartListener(new IPartListener2() {

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPartListener2#partVisible(org.eclipse.ui.IWorkbenchPartReference)
			 */
			public void partVisible(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.ui.IPartListener2#partOpened(org.eclipse.ui.IWorkbenchPartReference
			 * )
			 */
			public void partOpened(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPartListener2#partInputChanged(org.eclipse.ui.IWorkbenchPartReference)
			 */
			public void partInputChanged(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPartListener2#partHidden(org.eclipse.ui.IWorkbenchPartReference)
			 */
			public void partHidden(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPartListener2#partDeactivated(org.eclipse.ui.IWorkbenchPartReference)
			 */
			public void partDeactivated(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.ui.IPartListener2#partClosed(org.eclipse.ui.IWorkbenchPartReference
			 * )
			 */
			public void partClosed(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPartListener2#partBroughtToTop(org.eclipse.ui.IWorkbenchPartReference)
			 */
			public void partBroughtToTop(IWorkbenchPartReference partRef) {

			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.ui.IPartListener2#partActivated(org.eclipse.ui.IWorkbenchPartReference)
			 */
			public void partActivated(IWorkbenchPartReference partRef) {
				// The page is read again from the window instead of using partRef, so the trim
				// follows the window's page.
				updateTrim(workbenchWindow.getActivePage(), false);
			}
		});
		Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "init"); //$NON-NLS-1$
	}

	private void removeTrim(WorkbenchWindow workbenchWindow) {
		// getConnectionStatusTrim creates a widget when none exists, so this method always has a
		// trim to remove and dispose.
		IWindowTrim windowTrim = getConnectionStatusTrim(workbenchWindow.getShell());
		workbenchWindow.getTrimManager().removeTrim(windowTrim);
		windowTrim.getControl().dispose();
		// The entry is dropped after disposal so the next addTrim builds a new widget instead of
		// reusing a disposed one.
		connectionStatusTrimForShell.remove(workbenchWindow.getShell());
		workbenchWindow.getShell().layout();
	}

	private void addTrim(WorkbenchWindow workbenchWindow) {
		// add new one
		workbenchWindow.getTrimManager().addTrim(SWT.BOTTOM, getConnectionStatusTrim(workbenchWindow.getShell()));
		workbenchWindow.getShell().layout();
	}

	/**
	 * There is one trim widget per shell, made lazily and cached until removeTrim disposes it.
	 */
	private IWindowTrim getConnectionStatusTrim(Shell shell) {
		IWindowTrim connectionStatusTrim = connectionStatusTrimForShell.get(shell);
		if (connectionStatusTrim == null) {
			ConnectionStatus connectionStatusTrimWidget = new ConnectionStatus(shell, SWT.NONE, getConnectionStatusController());

			connectionStatusTrim = new WindowTrimProxy(connectionStatusTrimWidget, TRIM_WIDGET_ID, "CICS", SWT.BOTTOM); //$NON-NLS-1$

			// set initial state (needed for when the widget is created)
			if(state!=null){
				showState(state, connectionStatusTrimWidget);
				connectionStatusTrimWidget.layout(true);	
			}

			connectionStatusTrimForShell.put(shell, connectionStatusTrim);
		}

		return connectionStatusTrim;
	}

	/**
	 * Sets the current state and reflect the state change in the user interface
	 * 
	 * @param newConnectionState
	 *            the new state to be set
	 */
	protected void setCurrentState(IConnectionState newConnectionState) {

		// The superclass updates state first; the loop below then draws state, not the argument,
		// on every live trim.
		super.setCurrentState(newConnectionState);

		for (IWindowTrim connectionStatusTrimWidget : connectionStatusTrimForShell.values()) {

			ConnectionStatus connectionStatus = (ConnectionStatus) connectionStatusTrimWidget.getControl();
			// Trims whose controls were disposed elsewhere stay in the map but are skipped here,
			// so no disposed widget is touched.
			if (connectionStatus != null && connectionStatus.serverLabel != null && !connectionStatus.serverLabel.isDisposed() && !connectionStatus.isDisposed()) {
				if (state instanceof NoConnection && newConnectionState instanceof DisconnectedState) {
					// a disconnect with no connection leaves the display unchanged
				} else {
					showState(state, connectionStatus);
				}
				
			}
		}

		Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "setState", state); //$NON-NLS-1$
	}

	/**
	 * Any runtime failure while looking up the last connection counts as a match and is logged,
	 * not thrown.
	 */
	protected boolean attemptIsCurrentDescriptor(IConnectionDescriptor connectionDescriptor) {
		// whether this is the one we're currently on
		// get the current one for this category
		try {
			String id = connectionManager.getLastConnectionId(currentCategory);
			return connectionDescriptor.getId().equals(id);
		} catch (RuntimeException rex) {
			Debug.error(logger, ConnectionTrimWidgetManager.class.getName(), "attemptIsCurrentDescriptor", rex);
			return true;
		}
	}

	/**
	 * Closes the editors belonging to the connection being disconnected.
	 * 
	 * @return <code>true</code> if the editors could not all be closed
	 */
	public boolean disconnecting(IConnectable connection) {
		Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "disconnecting", this, connection); //$NON-NLS-1$
		super.disconnecting(connection);
		IEditorReference[] editors = window.getActivePage().getEditorReferences();

		editors = filterEditorReferences(editors, connection);

		// closeEditors gets true, so the user is asked to save changed editors; cancelling makes
		// it return false, which turns into abort.
		boolean abort = !window.getActivePage().closeEditors(editors, true);
		Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "disconnecting", abort); //$NON-NLS-1$
		return abort;
	}

	/**
	 * Editors are kept when their id starts with the prefix for the connectable's type; a
	 * connectable matching no known type keeps none, so nothing is closed.
	 */
	private IEditorReference[] filterEditorReferences(IEditorReference[] editors, IConnectable connectable) {
		Debug.enter(logger, ConnectionTrimWidgetManager.class.getName(), "filterEditorReferences", Arrays.asList(editors)); //$NON-NLS-1$
		List<IEditorReference> filtered = new ArrayList<IEditorReference>();
		for (IEditorReference editorReference : editors) {
			String id = editorReference.getId();

			String editorId = getEditorId(connectable);
			if (editorId != null && id.startsWith(editorId)) {
				Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "filterEditorReferences", editorReference.getEditor(false)); //$NON-NLS-1$
				filtered.add(editorReference);
			}
		}
		IEditorReference[] filteredArray = new IEditorReference[filtered.size()];
		filtered.toArray(filteredArray);
		Debug.exit(logger, ConnectionTrimWidgetManager.class.getName(), "filterEditorReferences", Arrays.asList(filteredArray)); //$NON-NLS-1$
		return filteredArray;
	}

	/**
	 * Given a connectable return a editor package id so we can filter the
	 * editors
	 * 
	 * @param connectable
	 * @return the package id that can be passed to <code>String.startsWith</code>
	 */
	private String getEditorId(IConnectable connectable) {
		// Only interfaces the class declares itself are checked, by simple name; interfaces of
		// superclasses or inherited through other interfaces are not seen. The first match in
		// declaration order wins.
		Map<String, String> interfaceToEditorId = new HashMap<String, String>();
		interfaceToEditorId.put("ICPSM", "com.ibm.cics.core.ui.editors");
		interfaceToEditorId.put("IZOSConnectable", "com.ibm.cics.zos");
		Class<?>[] interfaces = connectable.getClass().getInterfaces();
		for (Class<? extends Object> iface : interfaces) {
			String id;
			if ((id = interfaceToEditorId.get(iface.getSimpleName())) != null) {
				return id;
			}
		}
		return null;
	}

	public void configurationAdded(ConnectionConfiguration connection) {
		Debug.event(logger, ConnectionTrimWidgetManager.class.getName(), "configurationAdded", this, connection);

	}

	String getCurrentCategory() {
		return currentCategory;
	}
}
