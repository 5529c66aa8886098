package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.IConnectionCategory;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.AbstractSourceProvider;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.ISourceProvider;
import org.eclipse.ui.ISources;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPart3;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.registry.PerspectiveDescriptor;
import org.eclipse.ui.progress.WorkbenchJob;
import org.eclipse.ui.services.ISourceProviderService;

/**
 * Source provider that listens for changes in the active workbench part and
 * perspective. It uses these changes to determine what connection
 * category is the most appropriate to display in the trim widget. The name of
 * this source is as follows:
 *
 * <pre>
 * com.ibm.cics.core.connections.trimConnectionCategory
 * </pre>
 *
 * The value of this source is the name of the connection category that is
 * active; either as a result of the active part or the active perspective.
 */
public class ConnectionTrimWidgetCategorySource extends AbstractSourceProvider {

	/**
	 * ID of the RDz EST Perspective.
	 */
	private static final String RDZ_EST_PERSPECTIVE_ID = "com.ibm.etools.est.ui.perspective.EstPerspective";

	/*
	 * This is the name of the trim widget source. This should match the name provided in getProvidedSourceNames
	 */
	public static final String TRIM_CONNECTION_CATEGORY = "com.ibm.cics.core.connections.trimConnectionCategory"; //$NON-NLS-1$
	/**
	 * Both caches are filled lazily on first use and never refreshed, so perspectives added to the
	 * registry later are not seen.
	 */
	private static Map<String, IConfigurationElement> definedPerspectives;
	private static Map<String, String> perspectiveIDsShowingExplorerTrim;

	/**
	 * Holds either a category name String, null before the first evaluation, or a plain marker
	 * Object meaning no category applies.
	 */
	private Object activeConnectionCategory;
	
	/**
	 * Part listener that will fire a new source event any time one of the parts
	 * is activated or deactivated.
	 */
	private IPartListener2 partListener = new IPartListener2() {
		@Override
		public void partVisible(IWorkbenchPartReference partRef) {
		}

		@Override
		public void partOpened(IWorkbenchPartReference partRef) {
		}

		@Override
		public void partInputChanged(IWorkbenchPartReference partRef) {
		}

		@Override
		public void partHidden(IWorkbenchPartReference partRef) {
		}

		@Override
		public void partDeactivated(IWorkbenchPartReference partRef) {
			updateActiveCategory();
		}

		@Override
		public void partClosed(IWorkbenchPartReference partRef) {
		}

		@Override
		public void partBroughtToTop(IWorkbenchPartReference partRef) {
		}

		@Override
		public void partActivated(IWorkbenchPartReference partRef) {
			updateActiveCategory();
		}
	};
	
	/**
	 * Perspective listener that will fire a new source event any time one of the 
	 * perspectives is activated.
	 */
	private IPerspectiveListener perspectiveListener = new IPerspectiveListener() {
		@Override
		public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
			updateActiveCategory();
		}

		@Override
		public void perspectiveChanged(IWorkbenchPage page,	IPerspectiveDescriptor perspective, String changeId) {
			// Only activation of a perspective affects the active category.
		}
	};

	public ConnectionTrimWidgetCategorySource() {
		// Register the part and perspective listeners on the UI thread.
		Job job = new WorkbenchJob("initialise source") {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().addPartListener(partListener);
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().addPerspectiveListener(perspectiveListener);
				// Initial evaluation run on UI thread
				Display.getCurrent().asyncExec(new Runnable() {
					public void run() {
						updateActiveCategory();
					}
				});
				return Status.OK_STATUS;
			}
		};
		job.setSystem(true);
		job.schedule();
	}

	public void dispose() {
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWindow != null) {
			activeWindow.getPartService().removePartListener(partListener);
			activeWindow.removePerspectiveListener(perspectiveListener);
		}
	}
	
	private void updateActiveCategory() {
		Object newActiveConnectionCategory = calculateActiveCategory();
		// Fires only on a real change, so listeners are not notified repeatedly as parts are
		// activated and deactivated with the same category.
		if (categoryHasChanged(newActiveConnectionCategory)) {
			activeConnectionCategory = newActiveConnectionCategory;
			fireSourceChanged(ISources.WORKBENCH, TRIM_CONNECTION_CATEGORY, newActiveConnectionCategory);
		}
	}

	private boolean categoryHasChanged(Object newActiveConnectionCategory) {
		// A null new value counts as a change only if a value was set before. Otherwise the values
		// are compared with equals.
		return newActiveConnectionCategory == null ? 
				this.activeConnectionCategory != null :
					!newActiveConnectionCategory.equals(activeConnectionCategory);
	}

	@Override
	public String[] getProvidedSourceNames() {
		return new String[] {TRIM_CONNECTION_CATEGORY};
	}

	@Override
	public Map getCurrentState() {
		Map<String,Object> currentState = new HashMap<String, Object>(1);
		currentState.put(TRIM_CONNECTION_CATEGORY, activeConnectionCategory);
		return currentState;
	}

	/**
	 * @return Returns the currently active connection category the status
	 *         bar needs to display (ie the category of the active part or
	 *         the active perspective).
	 */
	public static String getActiveConnectionCategory() {
		ISourceProviderService sourceProviderService =
			PlatformUI.getWorkbench().getService(ISourceProviderService.class);
		ISourceProvider sourceProvider = sourceProviderService
				.getSourceProvider(TRIM_CONNECTION_CATEGORY);
		// The current state holds the marker Object of calculateActiveCategory when no category
		// applies: no category then. This assumes the service and provider exist.
		Object activeCategory = sourceProvider.getCurrentState().get(TRIM_CONNECTION_CATEGORY);
		return activeCategory instanceof String ? (String) activeCategory : null;
	}


	/**
	 * @return the currently active Connection Category. We should show this in the
	 * status bar.
	 */
	private static Object calculateActiveCategory() {
		// Must run on the UI thread with an active window and page; this method makes no null
		// checks.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		// Firstly we look at whether the active part declares a connection category as a part property
		IWorkbenchPart activePart = page.getActivePart();
		// A part's own category property takes priority over the perspective's category.
		if (activePart instanceof IWorkbenchPart3) {
			String connectionCategoryForView = ((IWorkbenchPart3) activePart).getPartProperty(IConnectionCategory.class.getName());
			if (connectionCategoryForView != null) {
				return connectionCategoryForView;
			}
		}

		IPerspectiveDescriptor aPerspective = page.getPerspective();
		if (aPerspective != null) {
			String connectionCategoryForPerspective = getConnectionCategoryForPerspective(aPerspective);
			if (connectionCategoryForPerspective != null) {
				return connectionCategoryForPerspective;
			}
		}

		// A fresh Object is never equal to the previous value, so reaching here always fires a
		// change event, even when the previous result was also no category.
		return new Object();
	}

	/**
	 * @return A map where the key is the ID of the perspective and the value is
	 *         the connection category that should be active for that
	 *         perspective
	 */
	private static Map<String, String> getPerspectivesShowingExplorerTrim() {

		if (perspectiveIDsShowingExplorerTrim == null) {

			perspectiveIDsShowingExplorerTrim = new HashMap<String, String>();

			// Explicitly add in the entry for the RD/Z EST perspective:
			perspectiveIDsShowingExplorerTrim.put(RDZ_EST_PERSPECTIVE_ID,
					"com.ibm.cics.sm.connection");

			Map<String, IConfigurationElement> definedPerspectives = getDefinedPerspectives();

			for (IConfigurationElement configurationElement : definedPerspectives
					.values()) {

				String connectionCategory = configurationElement
						.getAttribute("cicsExplorerConnectionCategory");
				if (connectionCategory != null) {
					perspectiveIDsShowingExplorerTrim.put(configurationElement.
							getAttribute("id"), connectionCategory);
				}
			}
		}
		return perspectiveIDsShowingExplorerTrim;
	}

	/**
	 * @return Map of perspective IDs to Configuration Elements for those
	 *         elements
	 */
	private static Map<String, IConfigurationElement> getDefinedPerspectives() {

		if (definedPerspectives == null) {
			definedPerspectives = new HashMap<String, IConfigurationElement>();
			IConfigurationElement[] perspectiveConfigurations = Platform.
					getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.perspectives");

			for (IConfigurationElement configurationElement : perspectiveConfigurations) {
				// The attribute ID must exist because it's specified in
				// the schema as mandatory:
				String perspectiveId = configurationElement.
						getAttribute("id");
				// If two extensions declare the same id, the later one replaces the earlier one.
				definedPerspectives.put(perspectiveId,
						configurationElement);
			}
		}
		return definedPerspectives;
	}

	/**
	 * @param aPerspectiveDescriptor The perspective to check
	 * @return The name of the connection category that should be active for
	 *         that perspective or null none is found.
	 */
	private static String getConnectionCategoryForPerspective(
			IPerspectiveDescriptor aPerspectiveDescriptor) {


		// Registry-defined perspectives are matched by their own id.
		if (getDefinedPerspectives().keySet().contains(
				aPerspectiveDescriptor.getId())) {
			for (Map.Entry<String, String> perspectiveID : getPerspectivesShowingExplorerTrim().entrySet()) {
				if (aPerspectiveDescriptor.getId().equals(perspectiveID.getKey()))
					return perspectiveID.getValue();
			}
		}
		else if (aPerspectiveDescriptor instanceof PerspectiveDescriptor) {
			PerspectiveDescriptor perspectiveDescriptor = (PerspectiveDescriptor) aPerspectiveDescriptor;
			String originalId = perspectiveDescriptor.getOriginalId();
			// This is a reference comparison, not equals. An equal but distinct string still falls
			// through to the lookup, which gives the same result.
			if (originalId != aPerspectiveDescriptor.getId()) {
				for (Map.Entry<String, String> perspectiveID : getPerspectivesShowingExplorerTrim().entrySet()) {
					if (originalId.equals(perspectiveID.getKey()))
						return perspectiveID.getValue();
				}
			}
		}

		return null;
	}

}
