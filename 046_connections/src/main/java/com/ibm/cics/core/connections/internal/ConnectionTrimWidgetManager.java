package com.ibm.cics.core.connections.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.IActiveConnectionCategoryListener;
import com.ibm.cics.core.connections.IConnectionWidgetManager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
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
 * Handles the creation and closure of trim widgets for the {@link ConnectionStatus}.
 */
public class ConnectionTrimWidgetManager {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor CSZE (c) Copyright Example Vendor 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ConnectionTrimWidgetManager.class);

	public static final String TRIM_WIDGET_ID = "com.ibm.cics.core.ui";

	/** RDZ EST perspective. Value:com.ibm.etools.est.ui.perspective.EstPerspective */
	private static final String RDZ_EST_PERSPECTIVE_ID = "com.ibm.etools.est.ui.perspective.EstPerspective"; //$NON-NLS-1$

	/** Flag to note if there is a ConnectionStatus trim widget in the shell */
	private boolean showTrimWidget = false;

	/**
	 * One trim per shell, kept after being created so it can be removed from that shell's trim
	 * manager and disposed later.
	 */
	private Map<Shell, IWindowTrim> connectionStatusTrimForShell = new HashMap<Shell, IWindowTrim>();

	/** A mapping of perspective IDs to connection categories */
	private static Map<String, String> perspectiveIDsShowingExplorerTrim;

	/**
	 * Static and filled once from the extension registry; perspectives contributed after the first
	 * call are not seen.
	 */
	private static Map<String, IConfigurationElement> definedPerspectives;

	private final IConnectionWidgetManager connectionWidgetManager;

	/**
	 * Listeners are held here but this class never notifies them itself.
	 */
	private ListenerList activeCategoryListeners;

	/**
	 * Creates the manager and registers perspective and part listeners on the given window.
	 * 
	 * @param connectionWidgetManager
	 */
	public ConnectionTrimWidgetManager(IConnectionWidgetManager connectionWidgetManager, IWorkbenchWindow window) {
		this.connectionWidgetManager = connectionWidgetManager;
		activeCategoryListeners = new ListenerList();
		init(window);
	}

	public synchronized void addActiveConnectionCategoryListener(IActiveConnectionCategoryListener listener) {
		activeCategoryListeners.add(listener);
	}

	public synchronized void removeActiveConnectionCategoryListener(IActiveConnectionCategoryListener listener) {
		activeCategoryListeners.remove(listener);
	}
	
	/**
	 * Obtain the connection category for the given {@link IPerspectiveDescriptor} as a String. For a given perspective ID we look up the
	 * {@link IConfigurationElement} for this perspective which can be used to determine the connection category. 
	 * 
	 * This method also works if you pass in a PerspectiveDescriptor which looks like it's from the saved workbench state, e.g. "_1", "_2", etc. It does this by looking at 
	 * the originalId of the PerspectiveDescriptor. eg. "com.ibm.cics.cpsm.builds.CPSMPerspective_1". 
	 * 
	 * @param aPerspectiveDescriptor
	 * @return The connection category or null if there is none defined.
	 */
	public static String getConnectionCategoryForPerspective(IPerspectiveDescriptor aPerspectiveDescriptor) {
		/* Try using the passed in ID parameter */
		if (getDefinedPerspectives().keySet().contains(aPerspectiveDescriptor.getId())) {
			/* It looks like this is just a quick check that the parameter is actually a perspective ID */
			for (Map.Entry<String, String> perspectiveID : getPerspectivesShowingExplorerTrim().entrySet())
				if (aPerspectiveDescriptor.getId().equals(perspectiveID.getKey()))
					return perspectiveID.getValue();
			// A known perspective id that has no category gives null here without falling back to
			// the original id.
			return null;
		}

		/* Try using the PerspectiveDescriptor that really came from the defined list */
		if (aPerspectiveDescriptor instanceof PerspectiveDescriptor) {
			PerspectiveDescriptor perspectiveDescriptor = (PerspectiveDescriptor) aPerspectiveDescriptor;
			// Saved-state copies carry ids like "X_1"; the original id maps them back to the
			// category of perspective "X".
			String originalId = perspectiveDescriptor.getOriginalId();
			if (originalId != null) {
				for (Map.Entry<String, String> perspectiveID : getPerspectivesShowingExplorerTrim().entrySet())
					if (originalId.equals(perspectiveID.getKey()))
						return perspectiveID.getValue();
			}
		}

		return null;
	}

	/**
	 * Lazy-initialised mapping of perspective IDs to connection categories. The attribute
	 * is defined by "cicsExplorerConnectionCategory" on the perspective definition.
	 * 
	 * @return perspectiveIDsShowingExplorerTrim
	 */
	private static Map<String, String> getPerspectivesShowingExplorerTrim() {

		// Lazy and unsynchronised, so the first call is expected on the UI thread.
		if (perspectiveIDsShowingExplorerTrim == null) {

			perspectiveIDsShowingExplorerTrim = new HashMap<String, String>();

			/* hard-code internal mapping */
			perspectiveIDsShowingExplorerTrim.put(RDZ_EST_PERSPECTIVE_ID, "com.ibm.cics.sm.connection"); //$NON-NLS-1$

			Map<String, IConfigurationElement> definedPerspectives = ConnectionTrimWidgetManager.getDefinedPerspectives();

			for (IConfigurationElement configurationElement : definedPerspectives.values()) {

				String connectionCategory = configurationElement.getAttribute("cicsExplorerConnectionCategory"); //$NON-NLS-1$

				if (connectionCategory != null)
					perspectiveIDsShowingExplorerTrim.put(configurationElement.getAttribute("id"), connectionCategory); //$NON-NLS-1$
			}
		}

		return perspectiveIDsShowingExplorerTrim;
	}

	/**
	 * This is a helper method to retrieve the defined perspectives from the extension registry
	 */
	private static Map<String, IConfigurationElement> getDefinedPerspectives() {
		if (definedPerspectives == null) {
			definedPerspectives = new HashMap<String, IConfigurationElement>();
			// A null id is stored under the null key, and duplicate ids keep the last element
			// read.
			for (IConfigurationElement configurationElement : Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.perspectives")) { //$NON-NLS-1$
				String perspectiveId = configurationElement.getAttribute("id"); //$NON-NLS-1$
				definedPerspectives.put(perspectiveId, configurationElement);
			}
		}
		return definedPerspectives;
	}

	/**
	 * Updates the {@link IConnectionWidgetManager} with the connection category associated with the current perspective and view, and adds or removes the
	 * trim accordingly.
	 * 
	 * @param aWorkbenchPage
	 *            the page whose window's trim should be updated
	 * @param perspectivePrevailsOnView
	 *            if a connection category is defined by both the view and the perspective then the parameter determines which has priority
	 */
	private void updateTrim(IWorkbenchPage aWorkbenchPage, boolean perspectivePrevailsOnView) {
		debug.enter("updateTrim");
		/* Get a connection category for this perspective */
		IPerspectiveDescriptor aPerspective = aWorkbenchPage.getPerspective();

		String connectionCategoryToUse = null;
		if (aPerspective != null) {
			/* Check if the view wants a particular category */
			IWorkbenchPart activePart = aWorkbenchPage.getActivePart();
			// The view's category is read from a part property keyed by the IConnectionCategory
			// class name.
			if (activePart instanceof IWorkbenchPart3) {
				// we store information about what type of object is in the explorer view on the part for easy lookup.
				String connectionCategoryForView = ((IWorkbenchPart3) activePart).getPartProperty(IConnectionCategory.class.getName());
				if (connectionCategoryForView != null) {
					connectionCategoryToUse = connectionCategoryForView;
				}
			}
			/* Perspective defines the category */
			String connectionCategoryForPerspective = getConnectionCategoryForPerspective(aPerspective);
			if (connectionCategoryToUse == null && connectionCategoryForPerspective != null) {
				/* Nothing specified for the view but perspective wants a category */
				connectionCategoryToUse = connectionCategoryForPerspective;
			}
			// With perspectivePrevailsOnView false, a view category beats the perspective's; every
			// caller here passes false.
			if (perspectivePrevailsOnView && connectionCategoryForPerspective != null) {
				/* Perspective takes priority over the view */
				connectionCategoryToUse = connectionCategoryForPerspective;
			}
		}
		debug.event("updateTrim", "connectionCategory " + connectionCategoryToUse);
	
	
		/* We need to keep track of whether there was previously a category to be shown or not so we remove / add the trim as appropriate. */
		boolean isShowingTrim = showTrimWidget;
		if (connectionCategoryToUse == null){
			showTrimWidget = false;
			if (isShowingTrim) {
				// Removal happens before the widget manager gets the null category, so the viewer
				// is detached first.
				removeTrim((WorkbenchWindow) aWorkbenchPage.getWorkbenchWindow());
			}
		}
		// Set before addTrim, so the new ConnectionStatus is built against the current category.
		connectionWidgetManager.setCurrentCategory(connectionCategoryToUse);
		if (connectionCategoryToUse != null) {
			showTrimWidget = true;
			if (!isShowingTrim) {
				addTrim((WorkbenchWindow) aWorkbenchPage.getWorkbenchWindow());
			}
		}
		debug.exit("updateTrim");
	}

	/**
	 * Add {@link IPerspectiveListener#perspectiveActivated(IWorkbenchPage, IPerspectiveDescriptor)} and part listeners to the workbench window so we can add or remove
	 * the connection trim
	 * 
	 * @param workbenchWindow
	 */
	private void init(final IWorkbenchWindow workbenchWindow) {
		debug.enter("init", this, workbenchWindow);
		
		/* Add trim that is appropriate for the currently active perspective */
		updateTrim(workbenchWindow.getActivePage(), false);

		/* Add listener that updates the trim widget when perspective changes. */
		workbenchWindow.addPerspectiveListener(new IPerspectiveListener() {
			public void perspectiveActivated(final IWorkbenchPage page, IPerspectiveDescriptor perspective) {
				// Logs 0 when no perspective is given, so a null perspective does not throw.
				debug.enter("perspectiveActivated", perspective != null ? perspective.getId() : 0,page,perspective);
				updateTrim(page, false);
				debug.exit("perspectiveActivated",perspective);
			}

			public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {

			}
		});
		
		
		/* Add listener that updates the trim widget when view changes if perspective doesn't require a certain connection type */
		workbenchWindow.getActivePage().addPartListener(new IPartListener2() {
			
			public void partActivated(IWorkbenchPartReference partRef) {
				updateTrim(workbenchWindow.getActivePage(),false);
			}

			public void partBroughtToTop(IWorkbenchPartReference partRef) {}

			public void partClosed(IWorkbenchPartReference partRef) {}

			// Deactivation also updates, so leaving a view that set a category drops back to the
			// perspective's category.
			public void partDeactivated(IWorkbenchPartReference partRef) {
				updateTrim(workbenchWindow.getActivePage(),false);
			}

			public void partHidden(IWorkbenchPartReference partRef) {}

			public void partInputChanged(IWorkbenchPartReference partRef) {}

			public void partOpened(IWorkbenchPartReference partRef) {}

			public void partVisible(IWorkbenchPartReference partRef) {}
			
		});
		debug.exit("init");
	}

	private void removeTrim(WorkbenchWindow aWorkbenchWindow) {

		IWindowTrim connectionStatusTrim = connectionStatusTrimForShell.remove(aWorkbenchWindow.getShell());
		if (connectionStatusTrim != null) {
			aWorkbenchWindow.getTrimManager().removeTrim(connectionStatusTrim);
			// The viewer is detached before the control is disposed so the widget manager holds no
			// disposed control.
			connectionWidgetManager.setConnectionStateViewer(null);
			/* Ensure that we manually dispose of the ConnectionStatus control because otherwise the listeners may be hiding away unremoved */
			connectionStatusTrim.getControl().dispose();
			// Relayout reclaims the space the trim took.
			aWorkbenchWindow.getShell().layout();
		}
	}

	private void addTrim(WorkbenchWindow aWorkbenchWindow) {
		Shell aShell = aWorkbenchWindow.getShell();
		IWindowTrim connectionStatusTrim = connectionStatusTrimForShell.get(aShell);
		
		// The trim is reused if this shell already has one; the mapping is removed only in
		// removeTrim.
		if (connectionStatusTrim == null) {
			ConnectionStatus connectionStatus = new ConnectionStatus(aShell, SWT.NONE, connectionWidgetManager.getConnectionStatusController());
			connectionStatusTrim = new WindowTrimProxy(connectionStatus, TRIM_WIDGET_ID, "CICS", SWT.BOTTOM); //$NON-NLS-1$
			connectionWidgetManager.setConnectionStateViewer(connectionStatus);
			connectionStatus.layout(true);
			connectionStatusTrimForShell.put(aShell, connectionStatusTrim);
		}
		aWorkbenchWindow.getTrimManager().addTrim(SWT.BOTTOM, connectionStatusTrim);
		// Relayout makes room for the new bottom trim.
		aWorkbenchWindow.getShell().layout();
	}

}
