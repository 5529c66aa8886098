package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.core.ui.adapters.CICSSystemsTreeAdapter;
import com.ibm.cics.core.ui.adapters.WorkbenchAdapterFactory;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IManagedRegion;

import java.util.logging.Logger;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class CICSplexView extends AbstractResourcesTreeView {
	
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM " +
			"5655-Y04 " +
			"(c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private java.lang.String initialMasNameToFocusOn;
	private java.lang.String initialCICSPlexName;
	/**
	 * Listener used to expand the systems group when the CICSplex expands.
	 */
	private ITreeViewerListener expansionListener = null;
	/**
	 * Listener used to expand out the children of the systems group when the expansion of
	 * the CICSplex is complete.
	 */
	private JobChangeAdapter expansionCompleteListener = null;
	
	private ExplorerDeferredTreeContentProvider contentProvider;

	private static final Logger logger = Logger.getLogger(UIPlugin.class.getPackage().getName());
	/**
	 * The Systems node is auto-expanded only when it holds at most this many systems, so large
	 * CICSplexes stay collapsed.
	 */
	private static final int SYSTEMS_EXPAND_LIMIT = 30;
	public static final String ID = "com.ibm.cics.core.ui.view.cicsplexes"; //$NON-NLS-1$

	@Override
	protected void fillContextMenu(IMenuManager aMenuManager) {
		
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		if (selection.size() == 1 && showNewMenuForSelection(selection.getFirstElement())) {
			NewDefinitionWizardDropdownAction action = new NewDefinitionWizardDropdownAction();
			boolean enabled = UIPlugin.getDefault().getConnectionContextManager().canCreateCICSDefinition();
			action.setEnabled(enabled);
			aMenuManager.add(action);
		}

		aMenuManager.add(new Separator("open"));//$NON-NLS-1$

		aMenuManager.add(new Separator("commonActions"));//$NON-NLS-1$
	}
	
	/**
	 * Returns true only for a managed region, a region definition or a CICSplex.
	 */
	private boolean showNewMenuForSelection(Object selection) {
		if (!(selection instanceof IManagedRegion) &&
			!(selection instanceof ICICSRegionDefinition) &&
			!(selection instanceof ICICSplex)){
			return false;
		}
		return true;
	}

	@Override
	protected void accessibilitySelectionHandling(AccessibleEvent e, Object selected) {
		if (selected != null && selected instanceof IManagedRegion) {
			// Reads as the region name followed by its active or inactive status text.
			e.result = ((IManagedRegion) selected).getName() + " " + (((IManagedRegion) selected).getState().equals(IManagedRegion.StateValue.ACTIVE)?Messages.getString("ResourcesView.status.active"):Messages.getString("ResourcesView.status.inactive"));  //$NON-NLS-1$//$NON-NLS-2$
		} else if (selected != null && selected instanceof ICICSplex) {
			e.result = ((ICICSplex)selected).getName();
		}
	}

	@Override
	protected void connected(IConnectable cpsm) {
		if (Debug.DEBUG_CONNECTION) {
			Debug.enter(logger, CICSplexView.class.getName(), "connected", "cpsm=" + cpsm); //$NON-NLS-1$ //$NON-NLS-2$
		}
		super.connected(cpsm);
		
		// add listeners to expand CICSplex objects
		addExpansionListeners();
		
		// Assumes the superclass installed an ExplorerDeferredTreeContentProvider; the cast fails
		// with any other provider.
		contentProvider = (ExplorerDeferredTreeContentProvider) viewer.getContentProvider();
		// Add completed listener to confirm when full model is loaded
		contentProvider.getManager().addUpdateCompleteListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// Runs after each model update; a pending CICSplex focus request is tried before
				// the region request.
				if (initialCICSPlexName != null) {
					for (final TreeItem cicsPlexTreeItem : viewer.getTree().getItems()) {
						Object data = cicsPlexTreeItem.getData();
						if (data instanceof ICICSplex && ((ICICSplex)data).getName().equals(initialCICSPlexName)) {
							initialCICSPlexName = null;
							// The CICSplex item is selected here so the next update can find the
							// requested region under the selection.
							viewer.getTree().select(cicsPlexTreeItem);
							// Level 2 shows the CICSplex's children, so the regions needed by the
							// region search are loaded.
							viewer.expandToLevel(data, 2);
							break;
						}
					}
					// The CICSplex request is dropped even when no match was found, so it is tried
					// only once.
					initialCICSPlexName = null;
				} else if (initialMasNameToFocusOn != null && viewer.getTree().getSelectionCount() == 1) {
					TreeItem cicsPlexTreeItem = viewer.getTree().getSelection()[0];
					for (TreeItem regionTreeItem : cicsPlexTreeItem.getItems()) {
						Object data = regionTreeItem.getData();
						if (data instanceof IManagedRegion) {
							if (((IManagedRegion)data).getName().equals(initialMasNameToFocusOn)) {
								viewer.setSelection(new StructuredSelection(data));
								initialMasNameToFocusOn = null;
								return;
							}
						}
					}
				}
			}
			
		});
		
		if (Debug.DEBUG_CONNECTION) {
			Debug.exit(logger, CICSplexView.class.getName(), "connected"); //$NON-NLS-1$
		}
		return;
	}

	/**
	 * Adds the following listener:
	 * <p>
	 * <li>expansion of the navigator tree, so that it can expand the systems
	 * group, if there is one.</li>
	 * <li>completion of the content provider, so that it can expand the systems
	 * group to show the CICS systems, if the total number of systems is not more
	 * than the {@value #SYSTEMS_EXPAND_LIMIT} value.</li>
	 * </p>
	 * Note: If the user wants the CICSplex item itself to be expanded, then the
	 * default expansion by double click or the "+" handles this.
	 */
	private void addExpansionListeners() {
		expansionListener = new ITreeViewerListener() {
			public void treeExpanded(TreeExpansionEvent event) {
				final Object element = event.getElement();
				if (!(element instanceof ICICSplex)) {
					return;
				}
				/*
				 * We want to show the Systems node expanded by default, as
				 * we're viewing a CICSplex. Once the CICSplex is expanded we
				 * can then decide if we show the children of the Systems node
				 */
				expandSystemsGroup((ICICSplex) element);
			}
			private void expandSystemsGroup(final ICICSplex element) {
				/*
				 * Runs once the expansion of the CICSplex item is complete
				 */
				expansionCompleteListener = new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent aJobEvent) {
						for (final TreeItem cicsPlexTreeItem : viewer.getTree().getItems()) {
							// Only top-level items are searched, so the expanded CICSplex must be
							// a root of the tree.
							if (cicsPlexTreeItem.getData().equals(element)) {
								/*
								 * Now get the children of the object, and expand
								 * out the Systems node if there
								 * are between 0 and {@link SYSTEMS_EXPAND_LIMIT} systems in total
								 * in the CICSplex
								 */
								for (TreeItem child : cicsPlexTreeItem.getItems()) {
									if (child.getData() instanceof CICSSystemsTreeAdapter) { 
										Object[] systems = ((CICSSystemsTreeAdapter) child.getData()).getCICSSystems();
										// With 30 systems or fewer the Systems node is expanded;
										// with 31 or more it stays collapsed.
										if (systems.length <= SYSTEMS_EXPAND_LIMIT) {
											viewer.expandToLevel(child.getData(), 2);
										}
										break;
									}
								}
								// Removing itself after acting means the auto-expansion happens
								// once for each expansion of the CICSplex.
								contentProvider.getManager().removeUpdateCompleteListener(this);
							}
						}
					}
				};
				contentProvider.getManager().addUpdateCompleteListener(expansionCompleteListener);
			}

			public void treeCollapsed(TreeExpansionEvent event) {
				final Object element = event.getElement();
				if (!(element instanceof ICICSplex)) {
					return;
				}
				// Stops a pending auto-expansion when the CICSplex is collapsed before its content
				// finishes loading.
				contentProvider.getManager().removeUpdateCompleteListener(expansionCompleteListener);
			}
		};
		
		viewer.addTreeListener(expansionListener);
	}
	
	private void removeExpansionListeners() {
		if (expansionListener != null) {
			viewer.removeTreeListener(expansionListener);
		}
		if (expansionCompleteListener != null) {
			ExplorerDeferredTreeContentProvider contentProvider = (ExplorerDeferredTreeContentProvider) viewer.getContentProvider();
			contentProvider.getManager().removeUpdateCompleteListener(expansionCompleteListener);
			expansionCompleteListener = null;
		}
	}

	@Override
	protected void disconnected(IConnectable cpms) {
		removeExpansionListeners();
		super.disconnected(cpms);
	}

	@Override
	protected void refresh() {
		// Listeners are removed before the refresh so that re-adding them afterwards does not
		// register them twice.
		removeExpansionListeners();
		super.refresh();
		addExpansionListeners();
	}
	
	@Override
	protected IDeferredWorkbenchAdapter getAdapter(Object element){
		if(element instanceof ICICSRegionDefinition){
			return WorkbenchAdapterFactory.childlessCicsRegionDefinitionAdapter;
		}
		return null;
	}
	
	/**
	 * Records the CICSPlex to expand and select, and the CICS system to select
	 * in it, once the viewer has loaded its content.
	 * @param aCICSPlexName the CICSPlex to expand and select
	 * @param aMasName the CICS system to be selected
	 */
	public void focusOn(java.lang.String aCICSPlexName, java.lang.String aMasName) {
		initialMasNameToFocusOn = aMasName;
		initialCICSPlexName = aCICSPlexName;
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.core.ui.view_cicsplexes"; //$NON-NLS-1$
	}

}
