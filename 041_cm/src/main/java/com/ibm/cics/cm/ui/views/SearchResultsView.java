/*
 * Shows the results of a search query as a tree, with a header row holding the query description
 * and a running count of results. executeSearch is the entry point: it cancels the previous query,
 * moves the completion listener onto the new query, resets both labels, chooses whether groups are
 * shown, and then passes the query to the tree builder and the search history manager. The tree
 * builder fills the tree and reports totals through a listener; the completion listener re-enables
 * the groups toggle when the query allows groups. The static showGroups keeps the user's toggle
 * choice across queries, and the static view holds the last instance built, returned by
 * getDefault. Disconnecting cancels the search and blanks the labels on the UI thread.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.cm.ui.ImageFactory;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.search.CMSearchQuery;
import com.ibm.cics.cm.ui.search.SearchHistoryManager;
import com.ibm.cics.cm.ui.search.SearchResultTreeBuilder;
import com.ibm.cics.cm.utilities.TreeSelectionProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Supports executing an arbitrary search query
 * 
 */

public class SearchResultsView extends CMViewPart {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor " + //$NON-NLS-1$
			"5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Sample Vendor 2008, 2015 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

    private static final Debug debug = new Debug(SearchResultsView.class);
	
	public static final String ID = "com.ibm.cics.cm.view.searchresults"; //$NON-NLS-1$
	
	/**
	 * Placeholder text for the totals and title labels when there is no count or description to
	 * show.
	 */
	private static final String BLANK = "    "; //$NON-NLS-1$
	private static final String ZERO = "0"; //$NON-NLS-1$
		
	/**
	 * The description may take up to three label widths of text before it is cut short with an
	 * ellipsis.
	 */
	private static final int DESC_MAXWRAPLINES = 3;
	
	/**
	 * Set by the constructor, so getDefault returns the most recently constructed view, or null
	 * before any view exists.
	 */
	private static SearchResultsView view;
	
	//TreeBuilder abstracts populating the tree
	SearchResultTreeBuilder treeBuilder;

	//Tree of results
	private Tree tree;
	
	//Search description
	private Label titleLabel;
	//Running count of search results
	private Label totalsLabel;
	
	//Top-level composite
	private Composite c;
	
	//Handles the search history actions
	private SearchHistoryManager searchHistoryManager;
		
	//The active query presented by this view
	private CMSearchQuery currentQuery;
	
	private Action toggleGroupsAction;
	private CMSearchQuery.CompletionListener completionListener;
	//Provides selection
	private TreeSelectionProvider selectionProvider;
	
	//Shared to maintain state of results view
	protected static boolean showGroups = false;


	public SearchResultsView() {
		view = this;
	}	

	/**
	 * The stack layout shows the tree as its top control. The selection provider is registered
	 * with the site so that other workbench parts see the tree's selection.
	 */
	private void createResultsArea(Composite parent) {
		Composite resultsComposite = new Composite(c, SWT.NONE);
		
		StackLayout stackLayout = new StackLayout();
		resultsComposite.setLayout(stackLayout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		resultsComposite.setLayoutData(data);	
		
		tree = new Tree(resultsComposite, SWT.MULTI | SWT.V_SCROLL);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		treeBuilder = new SearchResultTreeBuilder(tree);
		
		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection (double-click or Enter) opens only a single selected item
				// whose data is a ResourceDefinition; it is adapted to ICICSDefinition and opened
				// in its default view under a busy cursor.
				if (tree.getSelectionCount() == 1) {
					//Open resource in default view on double click
					Object selectedObject = tree.getSelection()[0].getData();
					if (selectedObject instanceof ResourceDefinition) {
						final ICICSObject aCICSObject = Platform.getAdapterManager().getAdapter(selectedObject, ICICSDefinition.class);
						BusyIndicator.showWhile(tree.getDisplay(), new Runnable() {
							public void run() {
								UIPlugin.performDefaultViewAction(aCICSObject);
							}
						});
					}
				}
			}
		});
		
		treeBuilder.addTotalResultsListener(new SearchResultTreeBuilder.TotalsListener() {
			public void totalChanged(int total) {
				// The count appears as "(n)", and the parent is laid out again because the label
				// width changes as the count grows.
				totalsLabel.setText("(" + String.valueOf(total) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				totalsLabel.getParent().layout(true);
			}
		});	
		
		stackLayout.topControl = tree;

		selectionProvider = new TreeSelectionProvider(tree);
		selectionProvider.allowMultipleSelections(true);
		getSite().setSelectionProvider(selectionProvider);
	}
		
	@Override
	public void setFocus() {
		c.setFocus();
	}
	
	/**
	 * Cancels any currently running query and clears the results
	 */
	public void cancelSearch() {
		if (currentQuery != null) {
			treeBuilder.cancelSearch(currentQuery);		
			currentQuery.removeCompletionListener(completionListener);
			currentQuery.cancel();
		}
		if (!totalsLabel.isDisposed()) {
			// The label reset is posted to the display thread when called from a background
			// thread.
			if (Display.getCurrent() == null) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						totalsLabel.setText(BLANK);		
					}
				});
			} else {
				totalsLabel.setText(BLANK);
			}
		}
		selectionProvider.setSelection(StructuredSelection.EMPTY);		
	}
	
	/**
	 * Executes a search query. Any current search is cancelled
	 * @param query
	 */
	public void executeSearch(CMSearchQuery query) { 
		query.setWorkbenchPSiterogressService(getSite().getAdapter(IWorkbenchSiteProgressService.class));
		cancelSearch();
		currentQuery = query;
		currentQuery.addCompletionListener(completionListener);
		titleLabel.setToolTipText(formatToolTipText(query.getDescription(), 100));
		updateAndReformatSearchDescription();
		totalsLabel.setText("(" + ZERO + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		totalsLabel.getParent().layout(true);		
		toggleGroupsAction.setEnabled(false);
		// Handle what groups states this search can handle.
		if(currentQuery.showGroups()){
	    	treeBuilder.setShowGroups(currentQuery.showGroups());
	    	toggleGroupsAction.setChecked(currentQuery.showGroups());
		} else {
	    	treeBuilder.setShowGroups(showGroups);
	    	toggleGroupsAction.setChecked(showGroups);
		}
		treeBuilder.startSearch(query);
		searchHistoryManager.searchStarted(query);
	}

	/**
	 * Ensure that the search description fits on the label and reformat it with an ellipses if necessary. 
	 */
	private void updateAndReformatSearchDescription() {
		if (currentQuery != null && titleLabel != null) {
			String fullText = currentQuery.getDescription();
			String formattedText = currentQuery.getDescription();
			GC labelGC = new GC(titleLabel);
			int labelActualWidthPx = titleLabel.getBounds().width;
			int textMaxWidthPx = labelActualWidthPx * DESC_MAXWRAPLINES;
			int textPreferredWidthPx = labelGC.textExtent(fullText).x;
			if (textPreferredWidthPx>textMaxWidthPx){
				double ratioOfTrim = Integer.valueOf(textMaxWidthPx).doubleValue()/Integer.valueOf(textPreferredWidthPx).doubleValue();
				double textActualLengthChars = Integer.valueOf(fullText.length()).doubleValue();
				int stringTrimPoint = Double.valueOf(textActualLengthChars*ratioOfTrim).intValue();
				// Looking back from 5 characters before the trim point leaves room for the
				// appended ellipsis.
				int lastSpace = fullText.lastIndexOf(Character.valueOf(' '), stringTrimPoint-5);
				if (lastSpace != -1){
					formattedText = fullText.substring(0, lastSpace) + "...";
				}
			}
			
			titleLabel.setText(formattedText);
			// The grandparent is laid out because the label sits in the header composite, which
			// sits in the top-level composite.
			titleLabel.getParent().getParent().layout(true);
			// The GC holds a native resource, so it is disposed once the text has been measured.
			labelGC.dispose();
		}
	}
	
	@Override
	protected boolean canLinkToSelection() {
		return false;
	}
	
	@Override
	protected Control createControl(Composite composite) {
		c = new Composite(composite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);
		
		//Composite to contain title and total 
		Composite searchComposite = new Composite(c, SWT.NONE);
		gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		searchComposite.setLayout(gridLayout);
		searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
	
		//Search description
		titleLabel = new Label(searchComposite, SWT.WRAP);
		titleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		//Running count of search results
		totalsLabel = new Label(searchComposite, SWT.WRAP);
		GridData data = new GridData(SWT.END, SWT.NONE, false, false);
		totalsLabel.setLayoutData(data);
		totalsLabel.setText(BLANK);		
			
		//Results tree
		createResultsArea(c);
				
		// The listener reads currentQuery when the query completes, which is the query it was
		// attached to because executeSearch moves it on each run.
		completionListener = new CMSearchQuery.CompletionListener() {
			public void complete() {
				//Handle what groups states this search can handle.
				toggleGroupsAction.setEnabled(currentQuery.allowGroups());
			}
		};
		
    	
		//Handles the search history actions
		searchHistoryManager = new SearchHistoryManager() {
			@Override
			public void executeQuery(final CMSearchQuery query) {
				SearchResultsView.this.executeSearch(query);
			}
		};
		
		toggleGroupsAction = new Action(Messages
				.getString("SearchResultsView.GroupsActionShowGroups"), //$NON-NLS-1$
				ImageDescriptor.createFromImage(ImageFactory
						.getGroupsImage())) {
			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory
						.getGroupsImage_DISABLED());
			}

			@Override
			public int getStyle() {
				return IAction.AS_CHECK_BOX;
			}

			@Override
			public void runWithEvent(Event event) {
				// Reads the checked state from the toolbar item, so the action is expected to run
				// from its ToolItem. The value is stored in the static field and the current query
				// is rerun so that the tree is rebuilt with the new grouping.
				boolean show = ((ToolItem) event.widget).getSelection();
				treeBuilder.setShowGroups(show);
				// Store this here, so that if we toggled apply to case we have
				// remembered it globally.
				showGroups = show;
				if (currentQuery != null) {
					SearchResultsView.this.executeSearch(currentQuery);
				}
			}

			@Override
			public void setEnabled(boolean enabled) {
				super.setEnabled(enabled);
			}
		};
		
		IToolBarManager toolBarManager = getViewSite().getActionBars()
		.getToolBarManager();
		toolBarManager.add(toggleGroupsAction);
		toggleGroupsAction.setEnabled(true);
		
		// Each resize re-trims the description to the new label width.
		c.addControlListener(new ControlAdapter(){
			public void controlResized(ControlEvent e) {
				updateAndReformatSearchDescription();
			}
		});
		
		searchHistoryManager.createActions(toolBarManager);
		return c;
	}
	
	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_search"; //$NON-NLS-1$
	}

	@Override
	protected Control getPrimaryControl() {
		return tree;
	}

	@Override
	protected ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	@Override
	protected void refresh(boolean isUser) {
		//Ignore for search view?
	}

	@Override
	protected void setInput(Object input) {
		
	}

	@Override
	public void disconnected() {
		debug.enter("disconnected"); //$NON-NLS-1$
		cancelSearch();

		Runnable runnable = new Runnable() {
			public void run() {
				SearchResultsView.super.disconnected();
				titleLabel.setText(BLANK);
				titleLabel.getParent().getParent().layout(true);
		
			}
		};
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}
		debug.exit("disconnected"); //$NON-NLS-1$
	}
	
	@Override
	protected void makeActions(IWorkbenchWindow window){
		//No-op
	}
	
	@Override
	protected void fillActionBar(IActionBars actionBars) {
		//No-op
	}

	public static SearchResultsView getDefault() {
		return view;
	}
	
	/**
	 * Breaks text into lines of about maxLineLength. Example: 250 chars with a maximum of 100
	 * gives 3 lines, so a newline goes after the last space or comma at or before index 100, and
	 * then at or before 200 in the already-modified string. With neither character present the
	 * break lands at index 0. Text of 100 chars or fewer is returned unchanged.
	 */
	private String formatToolTipText(String input, int maxLineLength) {
		String output = input;
		int initialLength = input.length();
		int devisor = maxLineLength;
		int remainder = initialLength % devisor;
		int lines = 1;
		if (initialLength > devisor) {
			if (remainder != 0) {
				lines = (initialLength - remainder) / devisor + 1;
			} else {
				lines = initialLength / devisor;
			}
			// Add line breaks to the first line first - start at position 1.
			for (int i = 1; i < lines; i++) {
				int lastSpace = output.lastIndexOf(Character.valueOf(' '), i
						* devisor);
				int lastComma = output.lastIndexOf(Character.valueOf(','), i
						* devisor);
				int newlinePoint = Math.max(lastComma, lastSpace) + 1;
				output = output.substring(0, newlinePoint) + "\n" + //$NON-NLS-1$
						output.substring(newlinePoint);
			}
			return output;
		} else {
			return output;
		}
	}
}
