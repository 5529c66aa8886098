/*
 * Runs CMSearchQuery searches and shows their matching groups and definitions as a tree, with the
 * query description above it and a running total beside it. executeSearch cancels the previous
 * query and resets the labels. It then decides whether groups are shown, hands the query to the
 * tree builder and records it in the search history manager. The history manager and the groups
 * toolbar toggle both send queries back through executeSearch. createControl must run first,
 * because it creates the labels, tree, completion listener, history manager and toggle action that
 * executeSearch uses.
 */
package com.ibm.cics.cm.ui;

import com.ibm.cics.cm.ui.views.CMViewPart;
import com.ibm.cics.cm.model.ResourceDefinition;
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
 * Display the results of a search. That is, the groups and definitions which
 * have a match for the search criteria
 */
public class SearchResultsView extends CMViewPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2008, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** debug utility */
	private static final Debug debug = new Debug(SearchResultsView.class);

	public static final String ID = "com.ibm.cics.cm.view.searchresults";

	/**
	 * Four spaces, used to give the totals label a starting width and to blank both labels when a
	 * search is cancelled or the repository disconnects.
	 */
	private final static String BLANK = "    "; //$NON-NLS-1$
	private final static String ZERO = "0"; //$NON-NLS-1$

	/**
	 * The title may use up to this many label widths of text before the description is cut short
	 * with an ellipsis.
	 */
	private static final int DESC_MAXWRAPLINES = 3;

	/**
	 * singleton reference for the SearchResultsView
	 */
	private static SearchResultsView view;

	/**
	 * The search results are displayed as a tree
	 */
	SearchResultTreeBuilder treeBuilder;
	private Tree tree;
	/** shows name of the search */
	private Label titleLabel;
	/** shows number of results found */
	private Label totalsLabel;
	/** base composite for the search results view */
	private Composite c;
	private SearchHistoryManager searchHistoryManager;
	/** the search that is currently being executed */
	private CMSearchQuery currentQuery;
	/** this action toggles groups */
	private Action toggleGroupsAction;
	private CMSearchQuery.CompletionListener completionListener;
	private TreeSelectionProvider selectionProvider;

	/**
	 * Static, so the user's last choice on the groups toggle is shared by every instance and
	 * reused for queries that do not themselves ask for groups.
	 */
	protected static boolean showGroups;

	/**
	 * Default constructor
	 */
	public SearchResultsView() {
		// Each new instance replaces the one that getDefault returns.
		view = this;
	}

	/**
	 * The tree is placed in a stack layout as its top control and is bound to a
	 * SearchResultTreeBuilder that fills it and reports totals.
	 */
	private void createResultsArea(Composite parent) {
		Composite resultsComposite = new Composite(c, SWT.NONE);
		StackLayout stackLayout = new StackLayout();
		resultsComposite.setLayout(stackLayout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		resultsComposite.setLayoutData(data);

		tree = new Tree(resultsComposite, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		treeBuilder = new SearchResultTreeBuilder(tree);
		tree.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// A double-click opens a definition only when exactly one item is selected and its
				// data is a ResourceDefinition; it is adapted to ICICSDefinition and opened under
				// a busy cursor.
				if (tree.getSelectionCount() == 1) {
					final Object selectedObject = tree.getSelection()[0].getData();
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
		// The label is laid out again after each change so that a wider total, such as 9 growing
		// to 10, is not clipped.
		treeBuilder.addTotalResultsListener(new SearchResultTreeBuilder.TotalsListener() {
			public void totalChanged(int total) {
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
	 * The completion listener is removed before cancel, so a cancelled query cannot re-enable the
	 * groups toggle. currentQuery is kept, which lets the toggle rerun it.
	 */
	public void cancelSearch() {
		if (currentQuery != null) {
			treeBuilder.cancelSearch(currentQuery);
			currentQuery.removeCompletionListener(completionListener);
			currentQuery.cancel();
		}
		// Label text must be set on the UI thread, so when called from another thread the reset is
		// posted asynchronously.
		if (!totalsLabel.isDisposed()) {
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

	public void executeSearch(CMSearchQuery query) {
		query.setWorkbenchPSiterogressService(getSite().getAdapter(IWorkbenchSiteProgressService.class));
		// The previous search is cancelled before currentQuery is replaced, so the tree builder
		// stops the old query's results first.
		cancelSearch();
		currentQuery = query;
		currentQuery.addCompletionListener(completionListener);

		// The full description goes into the tooltip, broken into lines of about 100 characters,
		// while the title itself may be cut short.
		titleLabel.setToolTipText(formatToolTipText(query.getDescription(), 100));

		updateAndReformatSearchDescription();

		totalsLabel.setText("(" + ZERO + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		totalsLabel.getParent().layout(true);

		// The toggle stays disabled until the completion listener sets it from allowGroups when
		// the query finishes.
		toggleGroupsAction.setEnabled(false);
		// A query that asks for groups forces them on; otherwise the user's last toggle choice in
		// showGroups decides.
		if (currentQuery.showGroups()) {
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
	 * The description is cut to roughly fit DESC_MAXWRAPLINES label widths. For example, with a
	 * 200px label the limit is 600px. A 150-character text measuring 900px gives a ratio of 0.667
	 * and a trim point of 100, so the text is cut at the last space at or before index 95 and
	 * "..." is added. If no space is found, the full text is kept.
	 */
	private void updateAndReformatSearchDescription() {
		if (this.currentQuery != null && this.titleLabel != null) {
			String fullText = this.currentQuery.getDescription();
			String formattedText = this.currentQuery.getDescription();
			GC labelGC = new GC(this.titleLabel);
			int labelActualWidthPx = this.titleLabel.getBounds().width;
			int textMaxWidthPx = labelActualWidthPx * DESC_MAXWRAPLINES;

			int textPreferredWidthPx = labelGC.textExtent(fullText).x;

			if (textPreferredWidthPx > textMaxWidthPx) {
				double ratioOfTrim = (Integer.valueOf(textMaxWidthPx).doubleValue()) / Integer.valueOf(textPreferredWidthPx).doubleValue();
				double textActualLengthChars = Integer.valueOf(fullText.length()).doubleValue();
				int stringTrimPoint = Double.valueOf(textActualLengthChars * ratioOfTrim).intValue();
				int lastSpace = fullText.lastIndexOf((Character.valueOf(' ')).charValue(), stringTrimPoint - 5 );
				if (lastSpace != -1) {
					formattedText = fullText.substring(0,lastSpace) + "..."; //$NON-NLS-1$
				}
			}
			this.titleLabel.setText(formattedText);
			// The grandparent is laid out because a wrapped title can change the height of the
			// search row.
			this.titleLabel.getParent().getParent().layout(true);
			// A GC holds a native graphics resource, so it is disposed once the text has been
			// measured.
			labelGC.dispose();
		}
	}

	@Override
	protected boolean canLinkToSelection() {
		return false;
	}

	@Override
	protected Control createControl(Composite composite) {
		// The outer single-column grid stacks the search row, which holds the title and totals
		// labels, above the results tree.
		c = new Composite(composite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);

		Composite searchComposite = new Composite(c, SWT.NONE);
		gridLayout = new GridLayout(3, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		searchComposite.setLayout(gridLayout);
		searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		// add the label to display the search
		titleLabel = new Label(searchComposite, SWT.WRAP);
		titleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		totalsLabel = new Label(searchComposite, SWT.WRAP);
		GridData data = new GridData(SWT.END, SWT.NONE, false, false);
		totalsLabel.setLayoutData(data);
		totalsLabel.setText(BLANK); // give it a default size

		// add the results tree
		createResultsArea(c);

		// On completion the toggle is enabled only if the finished query allows groups.
		completionListener = new CMSearchQuery.CompletionListener() {
			public void complete() {
				toggleGroupsAction.setEnabled(currentQuery.allowGroups());
			}
		};

		// Queries chosen from the search history are run again through executeSearch, which
		// includes cancelling the current one.
		searchHistoryManager = new SearchHistoryManager() {
			public void executeQuery(CMSearchQuery query) {
				executeSearch(query);
			}
		};

		// A checkbox-style toolbar action; its selected state is read from the ToolItem that fired
		// it. It stores the choice in showGroups and reruns the current query so the tree is
		// rebuilt.
		toggleGroupsAction = new Action(Messages.getString("SearchResultsView.GroupsActionShowGroups"), ImageDescriptor.createFromImage(ImageFactory.getGroupsImage())) {
			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getGroupsImage_DISABLED());
			}

			public int getStyle() {
				return IAction.AS_CHECK_BOX;
			}

			public void runWithEvent(Event event) {
				boolean show = ((ToolItem)event.widget).getSelection();
				treeBuilder.setShowGroups(show);
				showGroups = show;
				if (currentQuery != null) {
					executeSearch(currentQuery);
				}
			}

			public void setEnabled(boolean enabled) {
				super.setEnabled(enabled);
			}
		};
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(toggleGroupsAction);
		toggleGroupsAction.setEnabled(true);

		// On every resize the title is trimmed again, because the number of characters that fit
		// depends on the label width.
		c.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				updateAndReformatSearchDescription();
			}
		});

		searchHistoryManager.createActions(toolBarManager);
		return c;
	}

	/**
	 * The view has no input of its own: results arrive only through executeSearch, so refresh and
	 * setInput do nothing.
	 */
	protected void refresh(boolean isUser) {
	}

	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_search";
	}

	protected void setInput(Object input) {
	}

	protected void makeActions(IWorkbenchWindow window) {
	}

	protected void fillActionBar(IActionBars actionBars) {
	}

	public void disconnected() {
		debug.enter("disconnected");

		// cancelSearch runs on the calling thread and handles its own UI-thread posting; the title
		// reset below is posted in the same way.
		cancelSearch();
		Runnable runnable = new Runnable() {
			public void run() {
				SearchResultsView.super.disconnected();
				// reset resultsView
				titleLabel.setText(BLANK);
				titleLabel.getParent().getParent().layout(true);
			}
		};
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(runnable);
		} else {
			runnable.run();
		}

		debug.exit("disconnected");
	}

	protected Control getPrimaryControl() {
		return tree;
	}

	protected ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	/**
	 * @return the default instance of the SearchResultsView
	 */
	public static SearchResultsView getDefault() {
		return view;
	}

	/**
	 * Inserts a line feed after the last space or comma that comes before
	 * each multiple of <code>maxLineLength</code> characters in
	 * <code>input</code>, so that the tool tip wraps. Input no longer than
	 * <code>maxLineLength</code> is returned unchanged.
	 *
	 * @param input
	 *            String
	 * @param maxLineLength
	 *            int
	 * @return String
	 */
	private String formatToolTipText(String input, int maxLineLength) {
		// With 250 characters and a limit of 100, the remainder is 50 and lines is 3, so two
		// breaks are inserted; exactly 200 characters gives 2 lines and one break. Each search
		// starts at i times the limit in the text that already holds the earlier breaks. If no
		// space or comma is found, the break goes at the very start.
		String output = input;
		int initialLength = input.length();
		int devisor = maxLineLength;
		int remainder = (initialLength % devisor);
		int lines = 1;

		if (initialLength > devisor) {
			if (remainder != 0) {
				lines = ((initialLength - remainder) / (devisor)) + 1;
			} else {
				lines = initialLength / devisor;
			}
			for (int i = 1; i < lines; i++) {
				int lastSpace = output.lastIndexOf((Character.valueOf(' ')).charValue(), i * devisor);
				int lastComma = output.lastIndexOf((Character.valueOf(',')).charValue(), i * devisor);
				int newlinePoint = (Math.max(lastComma, lastSpace)) + 1;
				output = output.substring(0, newlinePoint) + "\n" + output.substring(newlinePoint);
			}
			return output;
		}
		return output;
	}
}
