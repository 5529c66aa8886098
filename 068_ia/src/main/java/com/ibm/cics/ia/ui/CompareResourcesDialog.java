/*
 * Shows a dialog for combining earlier search results: the user checks searches whose resources
 * must be present in the left tree and searches whose resources must be absent in the right tree,
 * and OK runs a new difference query built from those choices. setSearchHistory and
 * setCurrentSearch have to be called before the dialog is opened, because createDialogArea walks
 * the history and reads the current search's columns. Each comparable search becomes one item in
 * each tree, with the command stored under the COMMAND data key. okPressed reads the commands back
 * from the checked items into a QueryDifferenceCommand and builds its description from the
 * searches' descriptions before executing it.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.command.SQLCommand;
import com.ibm.cics.ia.commands.IColumnResultsCommand;
import com.ibm.cics.ia.commands.QueryDifferenceCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class CompareResourcesDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = com.ibm.cics.ia.Copyright.COPYRIGHT;

	private static final Logger logger = Logger.getLogger(CompareResourcesDialog.class.getPackage().getName());
	
	/* The key under which the command is stored in the TreeItem's metadata */
	private static final String COMMAND = "COMMAND";
	
	/* The tree of searches whose resources are included */
	private Tree treeIn;
	
	/* The tree of searches whose resources are excluded */
	private Tree treeNotIn;
	
	/* The search results to be compared */
	private List searchHistory;
	
	/* The current result set */
	private IColumnResultsCommand currentSearch;

	/**
	 * Constructor
	 * 
	 * @param parentShell    The parent
	 */
	public CompareResourcesDialog(Shell parentShell) {
		super(parentShell);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("CompareResourcesDialog.compareSearchResults"));
	}
	
	@Override
	protected Control createHelpControl(Composite parent) {
		// If no image is registered yet under DLG_IMG_HELP, the help link image is registered
		// under that key first, so the help control the superclass creates can find it.
		Image helpImage = JFaceResources.getImage(DLG_IMG_HELP);
		if (helpImage == null) {
			JFaceResources.getImageRegistry().put(DLG_IMG_HELP, ImageFactory.getHelpLinkImage());
		}

		return super.createHelpControl(parent);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, CompareResourcesDialog.class.getName(), "createDialogArea", "Thread ID: " + (Thread.currentThread().getId())); 
		this.setTitle(Messages.getString("CompareResourcesDialog.combineSearchResultsTitle"));
		this.setMessage(Messages.getString("CompareResourcesDialog.selectResultsMessage"));
		this.setTitleImage(ImageFactory.getResourcesBannerImage());
		
		Composite c = new Composite(parent, SWT.NONE);
				
		// Two columns, so the two labels form the first row and the two trees the second, putting
		// each label above its tree.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		gridLayout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		gridLayout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		gridLayout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		
		c.setLayout(gridLayout);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// The labels
		Label l = new Label(c, SWT.NONE);
		l.setText(Messages.getString("CompareResourcesDialog.showResourcesInText"));
		Label l1 = new Label(c, SWT.NONE);
		l1.setText(Messages.getString("CompareResourcesDialog.andNotInText"));

		// The trees
		treeIn = new Tree(c, SWT.CHECK | SWT.BORDER);
		// Both trees get this layout data, so each asks for a 250 by 250 pixel area and grows with
		// the dialog.
		GridData treeData = new GridData(SWT.FILL, SWT.FILL, true, true);
		treeData.heightHint = 250;
		treeData.widthHint = 250;
		treeIn.setLayoutData(treeData);
		
		treeNotIn = new Tree(c, SWT.CHECK | SWT.BORDER);
		treeNotIn.setLayoutData(treeData);
		
		SelectionListener treeSelectionListener = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				/* Not supported */
			}
		};

		// Nothing happens on selection; the check marks are only read when OK is pressed.
		treeNotIn.addSelectionListener(treeSelectionListener);
		treeIn.addSelectionListener(treeSelectionListener);
		
		// Load up both trees with the comparable searches
		Iterator iter = searchHistory.iterator();
		
		// The current search's column names are the reference; a history entry is listed only if
		// its column array matches this one exactly.
		String[] primaryColumns = currentSearch.getColumns();
		
		while (iter.hasNext()) {
			IColumnResultsCommand command = (IColumnResultsCommand) iter.next();
			// columnsEqual is order-sensitive, so a search with the same columns in a different
			// order is left out.
			if (!columnsEqual(command.getColumns(), primaryColumns))
				/* Only add comparable searches */
				continue;
			
			// A matching search that is not an SQLCommand is always listed, while an SQLCommand is
			// listed only when status() returns 1 and it holds non-null results.
			boolean sqlCommandComparable = true;
			if (command instanceof SQLCommand) {
				/* Only show successful queries with results */
				sqlCommandComparable = ((SQLCommand) command).status() == 1
						&& command.getResults() != null;
			}
				
			if (sqlCommandComparable) {						
				// A search with no DisplayableData is left out of both trees.
				DisplayableData displayableData = DisplayableData.getDisplayableData((IAdaptable) command);
				if (displayableData != null) {
					TreeItem treeInItem = new TreeItem(treeIn, SWT.NONE);
					treeInItem.setData(COMMAND, command);
					treeInItem.setImage(displayableData.getImage());
					String treeItemText;
					// The text is computed once and used for the items in both trees; plain
					// Command instances use the overload that also takes the command.
					if (command instanceof Command)
						treeItemText = UIUtilities.asFormattedDescription((Command) command, displayableData, Integer.MAX_VALUE);
					else
						treeItemText = UIUtilities.asFormattedDescription(displayableData, Integer.MAX_VALUE);
					treeInItem.setText(treeItemText);
					
					// Compared by identity, so only the current search's own entry starts checked,
					// and only in the left tree; the right tree starts with nothing checked.
					if (command == currentSearch)
						treeInItem.setChecked(true);
					
					// Add to not-in-tree
					TreeItem treeNotInItem = new TreeItem(treeNotIn, SWT.NONE);
					treeNotInItem.setData(COMMAND, command);
					treeNotInItem.setImage(displayableData.getImage());
					treeNotInItem.setText(treeItemText);
				}
			}				
		}

		// Apply the dialog font and help
		Dialog.applyDialogFont(parent);
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		// Attaches the compare-resources help context to the dialog's shell.
		helpSystem.setHelp(parent.getShell(), "com.ibm.cics.ia.help.compare_resources");		
		Debug.exit(logger, CompareResourcesDialog.class.getName(), "createDialogArea");
		return c;
	}
	
	/* 	(non-Javadoc)
	 * Method declared on Dialog.
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		Debug.enter(logger, CompareResourcesDialog.class.getName(), "okPressed", "Thread ID: " + (Thread.currentThread().getId())); 
		
		// The difference command starts empty and its in and not-in lists are filled only from
		// checked items, so with nothing checked it still runs with empty lists and the bare
		// comparison text as its description.
		QueryDifferenceCommand queryDiffCommand = new QueryDifferenceCommand();
		
		// The description reads: comparison text, then a new line, the in text and the checked
		// descriptions separated by commas, closed by "}", then the same for the not-in section.
		// For example, with items A, B and C and only A and B checked, the loop gives "A,B," and
		// the trailing comma is then removed, giving "A,B}".
		StringBuffer buffer = new StringBuffer();
		buffer.append(Messages.getString("CompareResourcesDialog.comparisonOfText"));
		
		// Add in command
		TreeItem[] items = treeIn.getItems();
		boolean inItemFound = false;
		
		for (int i = 0; i < items.length; i++) {
			if (items[i].getChecked()) {
				Command command = (Command)items[i].getData(COMMAND);
				// The command is added even if it has no DisplayableData; in that case it just
				// adds nothing to the description text.
				queryDiffCommand.getInCommands().add(command);
				if (!inItemFound) {
					buffer.append(IAUtilities.LINE_SEPARATOR);
					buffer.append(Messages.getString("CompareResourcesDialog.inText"));
					inItemFound = true;
				}
				DisplayableData displayableData = command.getAdapter(DisplayableData.class);
				if (displayableData != null) {
					buffer.append(displayableData.getDescription());
					// A comma follows every checked item except the last one in the tree; when the
					// last item is unchecked this leaves a trailing comma, which the step below
					// removes.
					if (i < items.length - 1)
						buffer.append(",");
				}
			}
		}
		if (inItemFound) {
			if (buffer.toString().endsWith(","))
				buffer = buffer.delete(buffer.length() - 1, buffer.length());
			buffer.append("}");
		}
		
		// The flag is reset so the not-in heading is written once, before the first checked not-in
		// item.
		inItemFound = false;
		
		// Add not in
		items = treeNotIn.getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getChecked()) {
				Command command = (Command)items[i].getData(COMMAND);
				queryDiffCommand.getNotInCommands().add(command);
				if (!inItemFound) {
					buffer.append(IAUtilities.LINE_SEPARATOR);
					buffer.append(Messages.getString("CompareResourcesDialog.notInText"));
					inItemFound = true;
				}
				DisplayableData displayableData = command.getAdapter(DisplayableData.class);
				if (displayableData != null) {
					buffer.append(displayableData.getDescription());
					if (i < items.length - 1)
						buffer.append(",");
				}
			}
		}
		if (inItemFound) {
			if (buffer.toString().endsWith(","))
				buffer = buffer.delete(buffer.length() - 1, buffer.length());
			buffer.append("}");
		}

		// The finished text is set both on the command's DisplayableData, together with the
		// resource image, and on the command itself.
		DisplayableData displayableData = queryDiffCommand.getAdapter(DisplayableData.class);
		displayableData.setImage(ImageFactory.getResourceImage());
		displayableData.setDescription(buffer.toString());
		queryDiffCommand.setDescription(buffer.toString());
		// The search is started before super.okPressed closes the dialog.
		Activator.executeSearch(queryDiffCommand);
		
		Debug.exit(logger, CompareResourcesDialog.class.getName(), "okPressed");
		super.okPressed();
	}
	
	/*
	 * Test whether the given array of column names are made up of exactly the
	 * same elements (and in the same order).
	 */
	private boolean columnsEqual(String[] array1, String[] array2) {
		// Checking the lengths first keeps the index valid for both arrays in the loop.
		if (array1.length != array2.length)
			return false;
	
		for (int i = 0; i < array1.length; i++) {
			if (!array1[i].equals(array2[i]))
				return false;		
		}
	
		return true;
	}

	/**
	 * Set the search history for the dialog.
	 * 
	 * @param searchHistory    The search history.
	 */
	public void setSearchHistory(List searchHistory) {
		// Must be set before the dialog area is created; each element is cast to
		// IColumnResultsCommand there.
		this.searchHistory = searchHistory;
	}
	
	/**
	 * Set the current result set.
	 * 
	 * @param currentSearch    The currently selected search.
	 */
	public void setCurrentSearch(IColumnResultsCommand currentSearch) {
		// Must be set before the dialog area is created; its columns pick the comparable searches,
		// and its own entry starts checked.
		this.currentSearch = currentSearch;
	}
}
