package com.ibm.cics.cda.ui.views;

import com.ibm.cics.cda.cpsm.model.SystemModel;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.model.SystemViewer;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.model.ICICSplex;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

/**
 * The CICSplexes of the connected CICSPlex SM as a graph (the deployment perspective's connections
 * view): one box per MVS image with its CMASes, each CMAS with the regions it manages, and the
 * CMAS to CMAS links. A CICSplex selected elsewhere marks the CMASes that manage it.
 */
public class CICSPlexGraphView extends ViewPart {

	/** The ID of the view, as the deployment perspective places it. */
	public static final String ID = "com.ibm.cics.cda.viz.views.connections"; //$NON-NLS-1$

	/**
	 * The category of the CICSPlex SM connection; the view follows connections of this category
	 * only.
	 */
	private static final String SM_CATEGORY = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

	private FigureCanvas canvas;
	private SystemViewer viewer;
	private ConnectionServiceListener connectionServiceListener;
	private ISelectionListener selectionListener;
	private ICPSM cpsm;

	@Override
	public void createPartControl(Composite parent) {
		canvas = new FigureCanvas(parent);
		canvas.setBackground(ColorConstants.white);
		LayeredPane root = new LayeredPane();
		canvas.setContents(root);
		viewer = new SystemViewer(root);
		// The graph's selection becomes the view's, so other parts see what is picked in it.
		getSite().setSelectionProvider(viewer.getSelectionProvider());
		makeActions(getViewSite().getActionBars().getToolBarManager());

		// A connection made before the view opened sends no event to the listener added below, so
		// the current one is drawn now.
		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable(SM_CATEGORY);
		if (connectable instanceof ICPSM && connectable.isConnected()) {
			setInput((ICPSM) connectable, false);
		}
		connectionServiceListener = new ConnectionServiceListener() {
			@Override
			public void event(ConnectionServiceEvent event) {
				// Events of other connection categories leave the graph as it is.
				if (SM_CATEGORY.equals(event.getConnectionCategoryId())) {
					if (event instanceof ConnectedEvent && event.getConnectable() instanceof ICPSM) {
						setInput((ICPSM) event.getConnectable(), false);
					} else if (event instanceof DisconnectedEvent) {
						// Any disconnect in the category clears the graph.
						setInput(null, false);
					}
				}
			}
		};
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		selectionListener = new ISelectionListener() {
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// Skips the view's own selections, which come back here because the graph is the
				// site's selection provider.
				if (part != CICSPlexGraphView.this && selection instanceof IStructuredSelection) {
					Object element = ((IStructuredSelection) selection).getFirstElement();
					// only a CICSplex the graph holds (it is read in the background)
					if (element instanceof ICICSplex && cpsm != null && SystemModel.getSingleton().getPlexFor(element) != null) {
						viewer.setSelection(element);
					}
				}
			}
		};
		getSite().getWorkbenchWindow().getSelectionService().addSelectionListener(selectionListener);
	}

	private void makeActions(IToolBarManager toolBar) {
		Action refreshAction = new Action(Messages.getString("ResourcesTreeView.refreshAction.name")) { //$NON-NLS-1$
			public void run() {
				// refresh true reads the same CICSPlex SM again even though it is drawn already.
				setInput(cpsm, true);
			}
		};
		refreshAction.setToolTipText(Messages.getString("ResourcesTreeView.refreshAction.tooltip")); //$NON-NLS-1$
		refreshAction.setImageDescriptor(UIPlugin.IMGD_REFRESH);

		final Action showConnectionsAction = new Action(DAUIMessages.CICSPlexGraphView_show_connections_action, Action.AS_CHECK_BOX) {
			public void run() {
				// Redrawn at once so the links show or hide without waiting for another paint.
				viewer.setShowConnections(isChecked());
				canvas.redraw();
			}
		};
		showConnectionsAction.setImageDescriptor(CDAUIActivator.getImageDescriptor("icons/conn-exp.gif")); //$NON-NLS-1$

		Action clearPlexAction = new Action(DAUIMessages.MVSImageReadOnlyEditor_clear_plex_action) {
			public void run() {
				viewer.setSelection(null);
				canvas.redraw();
			}
		};
		clearPlexAction.setImageDescriptor(CDAUIActivator.getImageDescriptor("icons/clear_filter.gif")); //$NON-NLS-1$

		toolBar.add(refreshAction);
		toolBar.add(showConnectionsAction);
		toolBar.add(clearPlexAction);
	}

	/**
	 * Draws the CICSplexes of this CICSPlex SM (read in a background job), or nothing for null; the
	 * CICSPlex SM drawn already is read again only when refreshed (its connection may tell of one
	 * connect more than once).
	 */
	private void setInput(final ICPSM aCPSM, final boolean refresh) {
		// Runs later on the UI thread, so setInput can be called from any thread, such as a
		// connection event's.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The view may close before this runs; a disposed canvas ends it.
				if (canvas.isDisposed() || (aCPSM != null && aCPSM == cpsm && !refresh)) {
					return;
				}
				cpsm = aCPSM;
				// Cleared even for null, so a disconnect leaves an empty graph.
				viewer.reset();
				if (cpsm != null) {
					viewer.setInput(cpsm);
				}
			}
		});
	}

	@Override
	public void setFocus() {
		canvas.setFocus();
	}

	@Override
	public void dispose() {
		connectionServiceListener.makeStale();
		// The window's selection service outlives the view, so the listener has to be removed
		// here.
		getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
		super.dispose();
	}
}
