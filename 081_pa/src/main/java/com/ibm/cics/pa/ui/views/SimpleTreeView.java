/*
 * A tree view that shows the analyser's connection as a lazily expanded tree of SimpleTreeElement
 * nodes, rooted at a node built from the current DateCaveat. Connection events of one category are
 * moved onto the UI thread and drive connected, connecting and disconnected, which swap the tree
 * input and the content description. The cpsm field is the state these share with datesUpdated,
 * which the timeline dialog calls to rebuild the root while a connection is held.
 * createPartControl must run before any event arrives, because every handler uses the viewer it
 * creates.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener;
import com.ibm.cics.core.ui.views.Messages;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.SimpleTreeElement;
import com.ibm.cics.pa.ui.handlers.TimelineAssistDialog;
import com.ibm.cics.pa.ui.handlers.TimelineAssistListener;

import java.util.logging.Logger;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Simple tree explorer view
 * 
 */
public class SimpleTreeView extends ViewPart implements IResourceManagerListener, ISelectionProvider, TimelineAssistListener {
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	private TreeViewer viewer;

	private String currentTable = "EXPLORER_SUMMARY"; //$NON-NLS-1$

	private IConnectable cpsm;

	/** Hands the analyser's connection events on to this view, on the UI thread. */
	private ConnectionServiceListener connectionListener = new ConnectionServiceListener() {
		@Override
		public void event(final ConnectionServiceEvent event) {
			// Only events whose category matches the id that getPartProperty reports are handled,
			// so other connections leave this view alone.
			if ("com.ibm.cics.pa.connection".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
				// asyncExec queues the handler and returns at once, so the event's state is read
				// later on the UI thread.
				viewer.getControl().getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (event instanceof ConnectingEvent) {
							connecting(event.getConnectable());
						} else if (event instanceof ConnectedEvent) {
							connected(event.getConnectable());
						} else if (event instanceof DisconnectedEvent) {
							disconnected(event.getConnectable());
						}
					}
				});
			}
		}
	};

	/**
	 * The constructor.
	 */
	public SimpleTreeView() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialise it.
	 */
	public void createPartControl(Composite parent)
	{
		Debug.enter(logger, this.getClass().getName(), "createPartControl");
		
		/* Set up the tree viewer *******************/
		viewer = new TreeViewer(parent, SWT.SINGLE);
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				setSelection(viewer.getSelection());
			}
		});
		
		viewer.setContentProvider(new ITreeContentProvider()
		{
			private DeferredTreeContentManager manager;
			
			public void dispose()
			{
				/* Do nothing */
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
			{
				// A new deferred manager is made for every input change, and setInput calls this
				// before children are asked for, so getChildren never sees a null manager.
				manager = new DeferredTreeContentManager((AbstractTreeViewer) viewer);
			}

			public Object[] getElements(Object inputElement)
			{
				
				// The input is the root element itself, so the top-level rows are the root's
				// children and the root never shows as a row.
				return getChildren(inputElement);
			}

			public Object[] getChildren(Object parentElement)
			{
				if (parentElement instanceof SimpleTreeElement) {
					return manager.getChildren(parentElement);
				}
				// A null input, as after disconnected, lands here and leaves the tree empty.
				return null;
			}

			public Object getParent(Object element)
			{
				if (element instanceof SimpleTreeElement) {
					return ((SimpleTreeElement) element).getParent();
				}
				return null;
			}

			public boolean hasChildren(Object element)
			{
				if (element instanceof SimpleTreeElement) {
					// The deferred manager answers this, so a node may show an expand arrow before
					// its children are known.
					return manager.mayHaveChildren(element);
				}
				return false;
			}
		});

		viewer.setLabelProvider(new LabelProvider()
		{
			public Image getImage(Object element)
			{
				if (element instanceof SimpleTreeElement) {
					return ((SimpleTreeElement) element).getImage();
				}
				return null;
			}
			
			public String getText(Object element) {
				if (element instanceof SimpleTreeElement) {
					// The element passes itself to its own getLabel.
					return ((SimpleTreeElement) element).getLabel(element);
				}
				return super.getText(element);
			}
		});
		
		// Set up the context menu
		MenuManager menuManager = new MenuManager();
		Menu popUpMenu = menuManager.createContextMenu(viewer.getTree());
		viewer.getTree().setMenu(popUpMenu);
		
		// The menu is registered with the site, with this view as its selection provider, so
		// contributions can be added to the popup by others.
		getSite().registerContextMenu(menuManager, this);
		
		// The view starts out showing the disconnected status until a connection event arrives.
		setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$

		/* Register as a connection listener **************/
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionListener);
		
		// The site's selection provider is the viewer itself, not this view.
		getViewSite().setSelectionProvider(viewer);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		
		Debug.exit(logger, this.getClass().getName(), "createPartControl");
		
		// Registers for date changes and so makes datesUpdated live; dispose removes the same
		// listener.
		TimelineAssistDialog.getInstance(parent.getShell()).addTimelineAssistListener(this);
	}

	public void dispose() {
		// Marks the connection listener stale, the counterpart of the registration made in
		// createPartControl.
		connectionListener.makeStale();
		TimelineAssistDialog.getInstance(getSite().getShell()).removeTimelineAssistListener(this);
	}
	
	private String getHelpContextId()
	{
		return "com.ibm.cics.pa.ui.treeview"; //$NON-NLS-1$
	}

	/**
	 * Passing the focus request to the Tree viewer.
	 */
	public void setFocus()
	{
		viewer.getTree().setFocus();
	}

	public void connected(IConnectable cpsm)
	{
		Debug.enter(logger, this.getClass().getName(), "connected");
		// The token may be null, and is read before the root is built so the tree and the
		// description use the same dates.
		DateCaveat dateToken = TimelineAssistDialog.getInstance(this.getSite().getShell()).getDateCaveat();
		this.cpsm = cpsm;
		// Setting a new input throws away the old tree and makes the content provider build a new
		// deferred manager.
		viewer.setInput(SimpleTreeElement.createRoot(dateToken));
		if (cpsm.getConnection() != null) {
			// With connection name "A" and date label "B" the description reads "A. B"; with no
			// token it is just "A". With no connection the connecting text stays.
			setContentDescription(dateToken == null ? cpsm.getConnection().getConfiguration().getName() : (cpsm.getConnection().getConfiguration().getName() + ". " + dateToken.getLabel()));
		}
		Debug.exit(logger, this.getClass().getName(), "connected");
	}

	public void connecting(IConnectable cpsm)
	{
		setContentDescription(Messages.getString("ResourcesView.status.connecting")); //$NON-NLS-1$
	}

	public void disconnected(IConnectable cpsm)
	{
		Debug.enter(logger, this.getClass().getName(), "disconnected");
		// Clearing cpsm makes later date updates only blank the description.
		this.cpsm = null;
		// A null input makes the content provider return no elements.
		viewer.setInput(null);
		setContentDescription(Messages.getString("ResourcesView.status.disconnected")); //$NON-NLS-1$
		Debug.exit(logger, this.getClass().getName(), "disconnected");
	}

	public boolean disconnecting(IConnectable cpsm)
	{
		return false;
	}

	public void exception(IConnectable cpsm, Exception ex)
	{
		/**
		 * Nothing to do here
		 */
	}        

	public void addSelectionChangedListener(ISelectionChangedListener listener)
	{
		viewer.addSelectionChangedListener(listener);
	}

	public ISelection getSelection()
	{
		return viewer.getSelection();
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener)
	{
		viewer.removeSelectionChangedListener(listener);
	}

	public void setSelection(ISelection selection)
	{
		/* Should not be needed as we are passing all selection */
	}
	
	public String getPartProperty(String key)
	{
		// When asked for the connection category, this returns the same id that the event filter
		// checks.
		if (IConnectionCategory.class.getName().equals(key))
		{
			return "com.ibm.cics.pa.connection"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}

	public void datesUpdated(DateCaveat dateToken) {
		// The description is empty unless a connection is held and a token is given, so a null
		// token while connected clears it.
		String context = "";
		if (cpsm != null) {
			// The root is rebuilt only while connected; cpsm is cleared on disconnect, so a date
			// change then leaves the tree empty.
			if (dateToken != null) context = cpsm.getConnection().getConfiguration().getName() + ". " + dateToken.getLabel();
			viewer.setInput(SimpleTreeElement.createRoot(dateToken));
		}
		setContentDescription(context);
	}
}
