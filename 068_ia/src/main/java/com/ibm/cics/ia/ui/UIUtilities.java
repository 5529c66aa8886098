package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.CommandExecution;
import com.ibm.cics.ia.model.ExecutionAnalyzer;
import com.ibm.cics.ia.query.QueryResultRow;
import com.ibm.cics.ia.query.SQLDefinitions;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class UIUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-YB1 (c) Copyright Acme Systems 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	public static final String M_SEARCH = "M_SEARCH";

	public static final String RESOURCE = "RESOURCE";

	public static final String REGION = "REGION";

	public static final String COLLECTIONID = "COLLECTIONID";

	public static final String TRANSACTION = "TRANSACTION";

	/**
	 * Default maximum length of a command description label.
	 */
	public static final int DEFAULT_COMMAND_LABEL_LENGTH = 50;

	/**
	 * Text used for a TreeItem / TableItem that represents no actual content to be displayed but a search.
	 */
	public static final String SEARCHING_ITEM_TEXT = Messages.getString("Searching.progress.text"); //$NON-NLS-1$

	/**
	 * A constant representing no width specification.
	 */
	public static final Integer NO_WIDTH_SPECIFIED = new Integer(-1);

	// Sorting tree items by their text uses the EBCDIC comparator.
	// Definition is created in static context and is stateless.
	private static Comparator treeSorter = new Comparator() {

		public int compare(Object firstTreeItem, Object secondTreeItem) {
			return ebcdicComparator.compare(((TreeItem) firstTreeItem).getText(), ((TreeItem) secondTreeItem).getText());
		}

	};

	private static Comparator treeTextComparator = new Comparator() {
		/**
		 * @param treeItem
		 *            an Object expected to be of type TreeItem whose text is compared.
		 * @param textOfItemToInsert
		 *            an Object expected to be of type String that is compared with the text of the tree item.
		 * @return the result of the EBCDIC comparator comparing the text of the tree item with the given text.
		 */
		public int compare(Object treeItem, Object textOfItemToInsert) {
			return ebcdicComparator.compare(((TreeItem) treeItem).getText(), textOfItemToInsert);
		}

	};
	// The two comparators above read this field only inside compare(), not while the class
	// initializes. That is why declaring it after them still works.
	private static Comparator ebcdicComparator = new IAUtilities.EBCDICStringComparator();

	// Utility class; empty private constructor is purposeful.
	private UIUtilities() {
	}

	public static String asFormattedDescription(Command aCommand, DisplayableData displayableData) {
		return asFormattedDescription(aCommand, displayableData, UIUtilities.DEFAULT_COMMAND_LABEL_LENGTH);
	}

	public static String asFormattedDescription(Command aCommand, DisplayableData displayableData, int maxTextLength) {
		return asFormattedDescription(displayableData, maxTextLength);
	}

	public static String asFormattedDescription(DisplayableData displayableData) {
		return asFormattedDescription(displayableData, UIUtilities.DEFAULT_COMMAND_LABEL_LENGTH);
	}

	public static String asFormattedDescription(DisplayableData displayableData, int maxTextLength) {
		final StringBuffer buffer = new StringBuffer();

		buffer.append(IAUtilities.shorten(displayableData.getDescription(), maxTextLength));

		// A size of 0 adds no suffix. Otherwise the description, cut to maxTextLength, is followed
		// by the size, as in "Program list (12)".
		if (displayableData.getSize() != 0) {
			buffer.append(" ("); //$NON-NLS-1$
			buffer.append(displayableData.getSize());
			buffer.append(")"); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	public static void ensureHelpInitialized() {
		// The help image is registered only when the registry has none, because putting an
		// existing key into an ImageRegistry throws.
		if (JFaceResources.getImage("dialog_help_image") == null) //$NON-NLS-1$
			JFaceResources.getImageRegistry().put("dialog_help_image", ImageFactory.getHelpLinkImage()); //$NON-NLS-1$
	}

	public static void helpPressed(Control aControl) {
		// This walks up the parent chain to the first control with a Help listener and notifies
		// only that one. It stops silently at the top, or if the start control is null.
		while (aControl != null) {
			if (aControl.isListening(SWT.Help)) {
				aControl.notifyListeners(SWT.Help, new Event());
				break;
			} else
				aControl = aControl.getParent();
		}
	}

	public static void helpPressed() {
		// getFocusControl may return null, and the walk above handles that case.
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		if (shell != null) {
			Control focusControl = shell.getDisplay().getFocusControl();
			helpPressed(focusControl);
		}
	}
	
	public static void openConnectionPreferences() {
		String prefID = "com.ibm.cics.ia.ui.preferencepage"; //$NON-NLS-1$
		PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell(), prefID, new String[] { prefID }, null);
		dialog.open();
	}

	/**
	 * This method receives the names of the columns to include in a clipboard copy, and the ResultRow instances including the data itself.
	 * 
	 * @param columnNames
	 *            the String[] the names of the columns to include.
	 * @param results
	 *            the List<QueryResultRow> the set of actual data to be included in the copy.
	 * @return a String representing the entire contents of the set as copied to the clipboard. This will include headers and data, with
	 *         items in a row separated by commas and rows separated by line separators.
	 */
	public static String getClipboardData(String[] columnNames, List results) {
		final StringBuffer buffer = new StringBuffer();
		final LabelProvider[] columnLabelProviders = new LabelProvider[columnNames.length];

		for (int i = 0; i < columnNames.length; ++i) {
			if ((i > 0) & (i < columnNames.length)) {
				// The comma goes before every column except the first, so lines have no trailing
				// separator.
				buffer.append(','); // $NON-NLS-1$
			}
			buffer.append(SQLDefinitions.getColumnDescription(columnNames[i]));
			columnLabelProviders[i] = LabelProviderFactory.getLabelProvider(columnNames[i]);
		}

		buffer.append(IAUtilities.LINE_SEPARATOR);
		final Iterator iter = results.iterator();

		while (iter.hasNext()) {
			final QueryResultRow row = (QueryResultRow) iter.next();
			// Each row's data must be no longer than columnNames, because the label providers are
			// indexed by the same position.
			for (int i = 0; i < row.getData().length; ++i) {
				if (i > 0 && i < (row.getData().length)) {
					buffer.append(','); // $NON-NLS-1$
				}
				buffer.append(columnLabelProviders[i].getText(row.getData()[i]));
			}
			buffer.append(IAUtilities.LINE_SEPARATOR);
		}

		return buffer.toString();
	}
	
	/**
	 * This method receives the analyzer containing the columns to include in a clipboard copy, and the CommandExecution instances including the data itself.
	 * 
	 * @param analyzer
	 *            the ExecutionAnalyzer the analyzer that produced the results on which the clipboard action is being invoked.
	 * @return a String representing the entire contents of the set as copied to the clipboard. This will include headers and data, with
	 *         rows separated by line separators.
	 */
	public static String getClipboardData(ExecutionAnalyzer analyzer) {
		final StringBuffer buffer = new StringBuffer();
		final String[] columnNames = analyzer.getColumns();
		final LabelProvider[] columnLabelProviders = new LabelProvider[columnNames.length];

		for (int i = 0; i < columnNames.length; ++i) {
			if ((i > 0) & (i < columnNames.length)) {
				buffer.append(','); // $NON-NLS-1$
			}
			buffer.append(SQLDefinitions.getColumnDescription(columnNames[i]));
			columnLabelProviders[i] = LabelProviderFactory.getLabelProvider(columnNames[i]);
		}

		buffer.append(IAUtilities.LINE_SEPARATOR);
		final List results = analyzer.getResults();
		if (results != null) {
			for ( Iterator it = results.iterator(); it.hasNext();) {
				Object nextObject = it.next();
				// Entries that are not CommandExecution are skipped, so only the header line
				// appears for them. A null result list gives just the header.
				if ( nextObject instanceof CommandExecution ) {
					buffer.append(((CommandExecution)nextObject).getAsCopyString());
					buffer.append(IAUtilities.LINE_SEPARATOR);
				}
			}
		}

		return buffer.toString();
	}

	public static void scheduleWorkbenchPartJob(IWorkbenchPart part, Job aJob) {
		IWorkbenchSiteProgressService siteService = part.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		// Delay 0 schedules the job at once. Passing true asks the part to show a busy state while
		// the job runs.
		siteService.schedule(aJob, 0, true);
	}

	public static TreeItem createTreeItem(final Tree parentTree, final String text, final Image anImage) {
		final TreeItem result = new TreeItem(parentTree, SWT.NONE);
		result.setText(text);
		result.setImage(anImage);

		return result;
	}

	public static TreeItem createTreeItem(final TreeItem parentTreeItem, final String text, final Image anImage) {
		final TreeItem result = new TreeItem(parentTreeItem, SWT.NONE);
		result.setText(text);
		result.setImage(anImage);

		return result;
	}

	public static TreeItem createEBCDICSortedTreeItem(final Tree parentTree, final String text, final Image anImage) {
		final TreeItem[] treeItems = parentTree.getItems();
		// Items are compared by EBCDIC order rather than Java's string order, so the same rule
		// must be used both to sort and to search. Otherwise the insertion index is meaningless.
		Arrays.sort(treeItems, treeSorter);
		// getItems() returns a copy, so sorting it only orders this lookup and leaves the tree's
		// real item order untouched. The binary search needs that sorted copy. A negative result r
		// means "not found, insert at -r-1". For example, with children "A","C" and text "B" the
		// search gives -2, so the item goes at index 1. The -1 case is the same as index 0. A
		// non-negative result means an equal text exists, and a second item is still inserted at
		// that position.
		int indexToInsert = Arrays.binarySearch(treeItems, text, treeTextComparator);
		// Every branch below assigns the item, so the null start is never returned.
		TreeItem resultItem = null;
		if ( indexToInsert == -1 ) {
			resultItem = new TreeItem(parentTree, SWT.NONE, 0);
		} else if (indexToInsert < 0) {
			resultItem = new TreeItem(parentTree, SWT.NONE, 0 - indexToInsert - 1);
		} else {
		    resultItem = new TreeItem(parentTree, SWT.NONE, indexToInsert);
		}
		resultItem.setText(text);
		resultItem.setImage(anImage);

		return resultItem;
	}

	public static TreeItem createEBCDICSortedTreeItem(TreeItem parent, String text, Image image) {
		final TreeItem[] children = parent.getItems();
		Arrays.sort(children, treeSorter);
		// Unlike the Tree overload, an existing child with equal EBCDIC text is returned as it is,
		// and its text and image are not reset. The item is created only when the search finds no
		// match. The insertion index is -r-1, and for r = -3 that is 2.
		int insertionPoint = Arrays.binarySearch(children, text, treeTextComparator);
		TreeItem resultItem = null;
		if (insertionPoint < 0) {
			resultItem = new TreeItem(parent, SWT.NONE, 0 - insertionPoint - 1); // Insert at following item i.e.
			// greater than key
			resultItem.setText(text);
			resultItem.setImage(image);
		} else {
			// In this branch the existing child is returned with no new item created.
			resultItem = children[insertionPoint];
		}
		return resultItem;
	}

	public static TreeItem createDummyTreeItem(final Tree aTree) {
		final TreeItem result = new TreeItem(aTree, SWT.NONE);
		result.setImage(ImageFactory.getWaitingImage());
		result.setText(SEARCHING_ITEM_TEXT);

		return result;
	}

	public static TreeItem createDummyTreeItem(final TreeItem aTreeItem) {
		final TreeItem result = new TreeItem(aTreeItem, SWT.NONE);
		result.setImage(ImageFactory.getWaitingImage());
		result.setText(SEARCHING_ITEM_TEXT);

		return result;
	}

	public static TableItem createDummyTableItem(final Table aTable) {
		final TableItem result = new TableItem(aTable, SWT.NONE);
		result.setImage(ImageFactory.getWaitingImage());
		result.setText(SEARCHING_ITEM_TEXT);

		return result;
	}

	public static void cancel(Command aCommand) {
		final int currentStatus = aCommand.status();

		// A status of 1 leaves the command and its displayed status untouched. A status of 2 skips
		// cancel() but still copies the current status to the displayable data.
		if (currentStatus != 1) {
			DisplayableData displayableData = DisplayableData.getDisplayableData(aCommand);

			if (currentStatus != 2) {
				aCommand.cancel();
			}
			displayableData.setStatus(aCommand.status());
		}
	}

	/**
	 * This method expands or collapses the entire folder tree under the Tree passed in as a parameter.
	 * 
	 * @param tree
	 *            the Tree whose contents is expanded or collapsed
	 * @param b
	 *            The boolean value indicates True if the item and all its children should expand, and false if the item and all its children
	 *            should be collapsed.
	 */
	public static void expandTree(Tree tree, boolean b) {
		// The tree is hidden during the recursion so each setExpanded does not repaint. It is
		// shown again after all items are done.
		tree.setVisible(false);
		TreeItem[] items = tree.getItems();
		for (int i = 0; i < items.length; i++) {

			expandTree(items[i], b);
		}
		tree.setVisible(true);
	}

	/**
	 * This method expands or collapses an entire folder tree under a TreeItem passed in as a parameter.
	 * 
	 * @param treeItem
	 *            the TreeItem whose children will be expanded or collapsed.
	 * @param b
	 *            The boolean value indicates True if the item and all its children should expand, and false if the item and all its children
	 *            should be collapsed.
	 */
	public static void expandTree(TreeItem treeItem, boolean b) {
		// Expanding sets the parent before its children, and collapsing sets the children before
		// the parent. Each node is therefore changed while its parent is still expanded.
		if (b)
			treeItem.setExpanded(b);
		TreeItem[] items = treeItem.getItems();
		for (int i = 0; i < items.length; i++) {
			expandTree(items[i], b);
		}
		if (!b)
			treeItem.setExpanded(b);

	}
	
	/**
	 * This method creates a TreeMap that sorts into a meaningful order for display (Basically by description and not the SQL column name.
	 * The exceptional meaning is for the columns for which multiple SQL names were munged into a single item for display.
	 * 
	 * @param sqlNames String[] an array of the SQL names for which to obtain the message-loaded names
	 * @return Map<String, String> from the Messages corresponding to the SQL names.
	 */
	public static Map<String, String> getDisplayNameMap(String[] sqlNames) {
		// Keys are the localized descriptions, sorted with the default locale's Collator. When two
		// SQL names share a description, the later one in the array replaces the earlier, so each
		// description appears once.
		Map<String, String> map = new TreeMap<String, String>(Collator.getInstance());
		for (String sqlName : sqlNames) {
			String columnDescription = SQLDefinitions.getColumnDescription(sqlName);
			map.put(columnDescription, sqlName);
		}
		
		return map;
	}
	
	/**
	 * This method creates a TreeMap that sorts into a meaningful order for display (Basically by description and not the SQL column name.
	 * The exceptional meaning is for the columns for which multiple SQL names were munged into a single item for display.
	 * 
	 * @param sqlNames String[] an array of the SQL names for which to obtain the message-loaded names
	 * @return Map<String, String> from the Messages corresponding to the SQL names.
	 */
	public static Map<String, String> getCICSDisplayNameMap(String[] sqlNames) {
		// This follows the same rules as getDisplayNameMap, but keys come from the CICS column
		// descriptions.
		Map<String, String> map = new TreeMap<String, String>(Collator.getInstance());
		for (String sqlName : sqlNames) {
			String columnDescription = SQLDefinitions.getCICSColumnDescription(sqlName);
			map.put(columnDescription, sqlName);
		}
		
		return map;
	}
	
	static class FocusKeeper {
		Composite lastFocused;
		private Composite defaultComposite;

		public FocusKeeper(Composite...panels) {
			for (final Composite composite : panels) {
				composite.addFocusListener(new UIUtilitiesFocusKeeperClosure(this, composite));
			}
		}

		public void setDefault(Composite c) {
			defaultComposite = c;
		}

		public boolean setFocus() {
			boolean focusSet = false;
			/*
			 * Need to check against disposed because for example free text widget could have been on this panel and be disposed on the perspective
			 * switch.
			 */
			if (lastFocused != null && !lastFocused.isDisposed()) {
				focusSet = lastFocused.setFocus();
			}
			// If the last focused panel is gone or refuses focus, the default panel is tried next.
			// The result is false when neither takes focus.
			if (!focusSet && defaultComposite != null && !defaultComposite.isDisposed()) {
				focusSet = defaultComposite.setFocus();
			}
			return focusSet;
		}
	}

	static abstract class CopyListener implements KeyListener {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.KeyListener#keyPressed (org.eclipse.swt.events.KeyEvent)
		 */
		public void keyPressed(KeyEvent e) {

		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.KeyListener#keyReleased (org.eclipse.swt.events.KeyEvent)
		 */
		public void keyReleased(KeyEvent e) {
			// stateMask must be exactly CTRL, so Ctrl+Shift+C does not copy. Ctrl+C arrives as the
			// control character 0x03 rather than 'c'.
			if (e.stateMask == SWT.CTRL && (e.character == (char) 0x03 || e.keyCode == SWT.INSERT)) // ctrl-c or ctrl-insert
				copy(); // User implemented
		}

		public abstract void copy();
	}

	/**
	 * Create a map of column name to width. May be constructed from two comma-separated String columnNames and columnWidths returning a
	 * LinkedHashMap of the parsed comma-separated contents as Integers.
	 */
	public static LinkedHashMap<String, Integer> getColumns(String columnNames, String columnWidths) {

		LinkedHashMap<String, Integer> columns = new LinkedHashMap<String, Integer>();

		String[] names = columnNames.split(",");
		String[] widths = columnWidths.split(",");

		for (int i = 0; i < names.length; i++) {
			Integer width = NO_WIDTH_SPECIFIED;

			// A width that is missing or not a number leaves NO_WIDTH_SPECIFIED (-1). For example,
			// names "A,B,C" with widths "10,x" give A=10, B=-1, C=-1. Names are not trimmed. A
			// repeated name keeps its first position but takes the later width.
			if (i < widths.length) {
				try {
					width = Integer.parseInt(widths[i]);
				} catch (NumberFormatException e) {
				}
			}

			columns.put(names[i], width);
		}

		return columns;
	}

	/**
	 * This calculates the max pixel length of a list of Strings. Null entries are skipped.
	 */
	public static int getMaxPixelLength(final List<String> texts, final Font font) {
		class LengthCalculator implements Runnable {
			private int maxLength;

			public void run() {
				// The GC is disposed after use because it holds a native resource.
				final GC gc = new GC(Display.getDefault());
				gc.setFont(font);
				for (String text : texts) {
					if (text != null) {
						Point currentTextArea = gc.stringExtent(text);
						if (maxLength < currentTextArea.x) {
							maxLength = currentTextArea.x;
						}
					}
				}
				gc.dispose();
			}

			public int getMaxLength() {
				return maxLength;
			}
		}
		;

		LengthCalculator calculator = new LengthCalculator();
		// A GC must be created on the UI thread, so syncExec runs the measurement there and
		// blocks. The result is read only after it finishes.
		Display.getDefault().syncExec(calculator);

		return calculator.getMaxLength();
	}

	public static int getPixelLength(final String text, final Font font) {
		final Point extent = new Point(0, 0);

		// Point is used as a mutable holder so the anonymous Runnable can pass the width back. A
		// null text gives 0.
		Display.getDefault().syncExec(new Runnable() {

			public void run() {

				GC gc = new GC(Display.getDefault());
				gc.setFont(font);

				if (text != null) {
					Point dims = gc.stringExtent(text);
					extent.x = dims.x;

				}

				gc.dispose();
			}

		});

		return extent.x;
	}
	
	public static TreeItem getRoot(TreeItem item) {
		TreeItem result = null;
		TreeItem parentItem = item.getParentItem();
		
		// The loop climbs parents until getParentItem() is null. A top-level item is its own root.
		for (result = item; parentItem != null;) {
			result = parentItem;
			parentItem = result.getParentItem();
		}
		
		return result;
	}
	
	public static boolean widgetExists(Widget widget) {
		if (widget != null && !widget.isDisposed()) {
			return true;
		} else {
			return false;
		}
	}
	
	public static ToolBar createToolBar(Composite parent) {
		ToolBar toolbar = new ToolBar(parent, SWT.FLAT | SWT.HORIZONTAL | SWT.WRAP);
		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = SWT.RIGHT;
		toolbar.setLayoutData(data);
		return toolbar;
	}	

}
