/*
 * Shows a filter field, a refresh button and a virtual tree listing z/OS data sets that match the
 * filter, so a caller can pick one or more data sets. A connection service listener tracks the
 * z/OS connection: a connect event stores the new connectable and refreshes the tree, while an
 * exception or disconnect clears it and disables the controls. Refreshes are posted to the display
 * and then replace the tree mediator's root with a new DataSetRequestFilter built from the current
 * filter text. Tree selections are unwrapped into DataEntry objects, stored as the current
 * selection and forwarded to registered listeners.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionUtilities;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.views.DataEntryLabelProvider;
import com.ibm.cics.zos.ui.views.DataEntryWrapper;
import com.ibm.cics.zos.ui.views.DataSetRequestFilter;
import com.ibm.cics.zos.ui.views.TreeAsynchronousMediator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class DataSetSelectionTree {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved." + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by"+ " GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug DEBUG = new Debug(DataSetSelectionTree.class);
	
	private Text filterText;
	private IZOSConnectable zOSConnectable;
	private List<DataEntry> dataEntries;
	private Tree tree;
	private TreeAsynchronousMediator treeMediator;
	private boolean showOnlyPartitionedDataSets;
	private List<SelectionListener> listeners;
	/**
	 * Chooses SWT.MULTI or SWT.SINGLE for the tree, and in single mode causes any selection that
	 * is not exactly one entry to be ignored.
	 */
	private final boolean multiSelect;
	private ConnectionServiceListener connectionServiceListener;
	private ToolItem refreshButton;
	
	public DataSetSelectionTree(Composite parent, boolean showOnlyPDS, boolean multiSelect) {
		this(parent, null, showOnlyPDS, multiSelect);
	}
	
	public DataSetSelectionTree(Composite parent, String initialFilter, boolean showOnlyPDS, boolean multiSelect) {
		this(parent, initialFilter, showOnlyPDS, multiSelect, ConnectionsPlugin.getDefault().getConnectionService());
	}
	
	/**
	 * The listener is registered before any widget exists, and createContents must run before
	 * setConnectable because the refresh it may start reads the tree's display.
	 */
	DataSetSelectionTree(Composite parent, String initialFilter, boolean showOnlyPDS, boolean multiSelect, IConnectionService connService) {
		this.showOnlyPartitionedDataSets = showOnlyPDS;
		this.multiSelect = multiSelect;
		
		this.listeners = new ArrayList<SelectionListener>();
		
		connService.addConnectionServiceListener(getConnectionServiceListener());
		
		// The same lazily created listener instance that was registered is marked stale here, so
		// getConnectionServiceListener must keep returning one object.
		parent.addDisposeListener(new DisposeListener() {			
			public void widgetDisposed(DisposeEvent e) {
				getConnectionServiceListener().makeStale();
			}
		});
		
		// The connectable may be null or disconnected here, in which case isZOSConnected is false
		// and setConnectable disables the controls.
		zOSConnectable = (IZOSConnectable) connService.getConnectable("com.ibm.cics.zos.comm.connection");
		createContents(parent, initialFilter);
		setConnectable(zOSConnectable);
	}
	
	private ConnectionServiceListener getConnectionServiceListener() {
		if (connectionServiceListener == null) {
			connectionServiceListener = new ConnectionServiceListener() {
				
				@Override
				public void event(ConnectionServiceEvent event) {
					// Events for other connection categories, and any other event types in this
					// category, leave the state unchanged.
					if (event.getConnectionCategoryId().equals("com.ibm.cics.zos.comm.connection")) {
						if (event instanceof ConnectedEvent) {
							setConnectable((IZOSConnectable) event.getConnectable());
						} else if (event instanceof ExceptionEvent) {
							setConnectable(null);
						} else if (event instanceof DisconnectedEvent) {
							setConnectable(null);
						}
					}
				}
			};
		}
		return connectionServiceListener;
	}
	
	/**
	 * The connectable is stored before setEnabled and refreshTree run, because both read it
	 * through isZOSConnected.
	 */
	private void setConnectable(IZOSConnectable aZOSConnectable) {
		this.zOSConnectable = aZOSConnectable;

		// Enable the tree and filter
		setEnabled(isZOSConnected());
		if (isZOSConnected()) {
			// refresh the tree with new specification of ZOSConnectable
			refreshTree();
		}
	}
	
	private void setEnabled(final boolean enabled) {			
		// Posted with asyncExec so this can be called from a connection event that is not on the
		// UI thread; the widgets change later on the UI thread.
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				filterText.setEnabled(enabled);
				tree.setEnabled(enabled);
				refreshButton.setEnabled(enabled);
			}
		});
	}
	

	private void createContents(Composite parent, String initialFilter) {
		DEBUG.enter("createContents", parent, initialFilter);
		
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		c.setLayout(new GridLayout(2, false));

		Label l = new Label(c, SWT.NONE);
		l.setText(ZOSCoreUIMessages.SelectDataSetDialog_DataSetText_instructions);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		l.setLayoutData(data);

		filterText = new Text(c, SWT.BORDER);
		TextInput.setAccessibleLabel(filterText, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 1;
		filterText.setLayoutData(data);
		EnsureUppercaseListener.attach(filterText);
		// The filter falls back in order: the given argument, then the last data set history
		// value, then the user ID if that is empty and a connection exists. For example, a null
		// argument, an empty history and a connected session give a filter equal to the user ID.
		if (initialFilter == null) {
			initialFilter = HistoryContentProposalRegistry.getLastValue("com.ibm.cics.eclipse.common.datasethistory");
			if (StringUtil.isEmpty(initialFilter) && isZOSConnected()) {
	            initialFilter = ConnectionUtilities.getUserID(zOSConnectable);        
	        }
		}
		
		filterText.setText(initialFilter);
		
		ToolBar toolBar = new ToolBar(c, SWT.FLAT);
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		toolBar.setLayoutData(data);
		refreshButton = new ToolItem(toolBar, SWT.FLAT);
		refreshButton.setImage(Activator.getImage("IMG_REFRESH")); //$NON-NLS-1$
		refreshButton.setToolTipText(ZOSCoreUIMessages.HFSSelectionTree_refreshButton_tooltip);
		refreshButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				refreshTree();
				filterText.setFocus();
			}
		});

		l = new Label(c, SWT.NONE);
		l.setText(ZOSCoreUIMessages.SelectDataSetDialog_DataSetsTree_title); 

		// Allow the user to hit enter and search
		filterText.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				refreshTree();
			}
		});
		
		int treeStyle = multiSelect ? SWT.MULTI : SWT.SINGLE;
		tree = new Tree(c, SWT.BORDER | SWT.VIRTUAL | treeStyle);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 2;
		gd.heightHint = 250;
		tree.setLayoutData(gd);
		
		treeMediator = new TreeAsynchronousMediator(tree, null, new DataEntryLabelProvider()) {};
		
		tree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (tree.getSelectionCount() > 0) {
					
					List<DataEntry> selectedDataEntries = new ArrayList<DataEntry>();
					for (TreeItem treeItem : tree.getSelection()) {
						// the data object may be contained within a DataEntryWrapper if it has not been loaded fully.
						DataEntry selectedDataEntry = null;
						// Items not yet fully loaded carry a DataEntryWrapper, so the wrapped
						// source is used; data of any other type adds null to the list.
						Object treeData = treeItem.getData();
						if (treeData instanceof DataEntryWrapper) {
							selectedDataEntry = ((DataEntryWrapper) treeData).source;
						} else if (treeData instanceof DataEntry) {
							selectedDataEntry = (DataEntry) treeData;
						} 
						selectedDataEntries.add(selectedDataEntry);
					}
					// In single-select mode, a selection that is not exactly one entry returns
					// without storing it or notifying listeners.
					if (!multiSelect) {
						if (selectedDataEntries.size() != 1) {
							return;
						}
					}
					updateSelection(selectedDataEntries, e);
				}
			}
		});

		// Sets the root at once, or null when not connected; refreshTree then replaces it again if
		// the filter text has content.
		treeMediator.setRoot(getRoot());
		refreshTree();
		filterText.setFocus();
		
		DEBUG.exit("createContents");
		
	}
	
	/**
	 * Builds a filter that includes only editable data sets, optionally limited to partitioned
	 * ones; it returns null when there is no live connection.
	 */
	private DataSetRequestFilter getRoot() {
		if (isZOSConnected()) {
			DataSetRequestFilter filter = new DataSetRequestFilter(filterText.getText(), zOSConnectable);
			filter.includeOnlyEditableDataSets(true);
			filter.showOnlyPartitionedDataSets(showOnlyPartitionedDataSets);
			return filter;
		}
		return null;
	}
	
	private void refreshTree() {
		DEBUG.enter("refreshTree");
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				// When the filter text is empty or has no content, no search runs and the tree
				// keeps its previous root.
				if (StringUtil.hasContent(filterText.getText())) {
					searchRequested(filterText.getText());
				}
			}
		};
		
		// Posted to the tree's display so the search runs on the UI thread after the current event
		// has finished.
		tree.getDisplay().asyncExec(runnable);
		
		DEBUG.exit("refreshTree");
	}

	private void searchRequested(String aText) {
		DEBUG.enter("searchRequested", aText);
		
		if (isZOSConnected()) {
			// A new root is set on every search, so each search uses a fresh filter built from the
			// current text and connectable.
			treeMediator.setRoot(getRoot());
		}
		
		DEBUG.exit("searchRequested");
	}
	
	private void updateSelection(List<DataEntry> selectedEntries, SelectionEvent e) {
		DEBUG.enter("updateSelection", selectedEntries, e);
		// The tree's own SelectionEvent is passed on unchanged to each listener in the order they
		// were added.
		this.dataEntries = selectedEntries;
		// notify the listeners of the new selection
		for (SelectionListener listener : listeners) {
			listener.widgetSelected(e);
		}
		DEBUG.exit("updateSelection");
	}
	
	/**
	 * Returns the list of data entries that were selected. <br/>
	 * If !multiSelect, there will only ever be one item in this list.
	 * 
	 * @return A list of selections
	 */
	public List<DataEntry> getSelections() {
		// Null until the first accepted selection; after that it is the list stored by
		// updateSelection.
		return dataEntries;
	}

	/**
	 * Add a {@link SelectionListener} to the tree that will be notified when selections are made
	 * @param selectionListener 
	 */
	public void addTreeSelectionListener(SelectionListener selectionListener) {
		listeners.add(selectionListener);
		
	}
	
	private boolean isZOSConnected() {
		if (zOSConnectable != null && zOSConnectable.isConnected()) {
			return true;
		}
		
		return false;
	}
		

}
