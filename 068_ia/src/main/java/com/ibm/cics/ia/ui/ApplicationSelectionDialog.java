package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.commands.GetApplicationInfoCommand;

import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

/**
* Dialog displaying a list of applications for selection.
*/ 
public class ApplicationSelectionDialog extends TrayDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(ApplicationSelectionDialog.class.getPackage().getName());

	/** The title for this dialog, to be displayed in the dialog shell. */
	private final String title = com.ibm.cics.ia.ui.composites.Messages.getString("CollectorOptionsEditor.ApplicationSelectionDialog.title");

	/** The viewer used to display the list. */
	private TreeViewer viewer;

	/** Button for OK. */
	private Button okButton;
	
	/** List of applications to choose from. */
	private final List<GetApplicationInfoCommand.ApplicationInfo> applications;
	
	/** Which application was selected. */
	private GetApplicationInfoCommand.ApplicationInfo selected;
	
	
	/**
	* Constructor.
	*
	* @param shell The shell for the Dialog window.
	* @param applications The applications to display in the list.
	*/
	public ApplicationSelectionDialog(Shell shell, List<GetApplicationInfoCommand.ApplicationInfo> applications) {
		super(shell);
		this.applications = applications;
	}


	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, ApplicationSelectionDialog.class.getName(), "createDialogArea", "Thread ID: " + Thread.currentThread().getId());

		/* Create and define the layout */
		GridLayout layout = new GridLayout(1, false);
		parent.setLayout(layout);

		/* Create a search box. */
		final Text searchText = new Text(parent, SWT.SEARCH | SWT.BORDER);
		searchText.setToolTipText(com.ibm.cics.ia.ui.composites.Messages.getString("CollectorOptionsEditor.ApplicationSelection.SearchBox.Tooltip"));
		TextInput.setAccessibleLabel(searchText, searchText.getToolTipText());
		searchText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		/* Create the tree viewer. */
		createViewer(parent);

		/* Set a filter so we can show only matching values. */
		final TreeNodeFilter filter = new TreeNodeFilter();
		// The filter is re-applied on every key release, so each keystroke narrows or widens the
		// visible tree at once.
		searchText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				filter.setSearchText(searchText.getText());
				viewer.refresh();
				// Matches may sit under collapsed folders; expanding everything keeps every
				// remaining match visible after filtering.
				viewer.expandAll();
				// Refreshing can hide the chosen leaf and clear the tree selection, so OK is
				// turned off to stop a hidden application being returned.
				if (viewer.getTree().getSelection().length == 0) {
					okButton.setEnabled(false);
				}
			}
		});
		viewer.addFilter(filter);
		

		Debug.exit(logger, ApplicationSelectionDialog.class.getName(), "createDialogArea");
		return parent;
	}


	/**
	* Resize the dialog and make it appear in the middle of the display.
	*
	* @param shell Shell of the dialog.
	*/
	private void resizeAndMoveToCenter(Shell shell) {
		Debug.enter(logger, ApplicationSelectionDialog.class.getName(), "resizeAndMoveToCenter", "Thread ID: " + Thread.currentThread().getId());

		/* Set and cache the width of the display. */
		Display dis = shell.getDisplay();
		Monitor mon = dis.getPrimaryMonitor();
		final Rectangle clientArea = mon.getBounds();

		/* Resize dialog. */
		shell.setSize(clientArea.width/3, clientArea.height/2);

		/* Set the location of the dialog so that it appears towards the middle of the screen. */
		Rectangle bounds = shell.getBounds();
		// Centred on the primary monitor, offset by its origin: with x 0 and width 1920, a
		// 640-wide shell starts at x 640.
		int x = clientArea.x + (clientArea.width - bounds.width) / 2;
		int y = clientArea.y + (clientArea.height - bounds.height) / 2;
		shell.setLocation(x, y);

		Debug.exit(logger, ApplicationSelectionDialog.class.getName(), "enclosing_method");
	}


	/**
	* Create the TreeViewer.
	*
	* @param parent The parent canvas on which to display the viewer on.
	*/
	private void createViewer(Composite parent) {
		Debug.enter(logger, ApplicationSelectionDialog.class.getName(), "createViewer", "Thread ID: " + Thread.currentThread().getId());

		int style = SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL  | SWT.FULL_SELECTION;
		viewer = new TreeViewer(parent, style);
		
		Listener treeListener = new Listener() {
			public void handleEvent(Event event) {
				TreeItem item = (TreeItem) event.item;
				// Only leaves are applications; an item with children is a folder and may never be
				// the result.
				if (item.getItemCount() == 0) {
					viewer.getTree().select(item);
					// The item is selected before processSelection runs so the viewer's selection
					// holds this leaf when it is read.
					processSelection();
				} else {
					// Folder selected, not permitted
					viewer.getTree().deselect(item);
					okButton.setEnabled(false);
				}
			}
		};
		viewer.getTree().addListener(SWT.Selection, treeListener);
	
		viewer.setContentProvider(new TreeContentProvider());
		viewer.setLabelProvider(new TreeLabelProvider());
		// Hash lookup lets the viewer find an element's item quickly, which helps when every
		// filter refresh walks the whole list.
		viewer.setUseHashlookup(true);
		viewer.setInput(applications);

		/* Set the size of the Tree Viewer. */
		GridData gridData = new GridData();
		gridData.verticalAlignment = GridData.FILL;
		gridData.horizontalSpan = 1;
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalAlignment = GridData.FILL;
		viewer.getControl().setLayoutData(gridData);

		Debug.exit(logger, ApplicationSelectionDialog.class.getName(), "enclosing_method");
	}


	/**
	* Store the first element of the current IStructuredSelection as the
	* selected application and enable the OK button.
	*/
	private void processSelection() {
		Debug.enter(logger, ApplicationSelectionDialog.class.getName(), "processSelection", "Thread ID: " + Thread.currentThread().getId());

		IStructuredSelection sel = (IStructuredSelection)viewer.getSelection();
		// SWT.SINGLE means at most one element is selected, so the first element is the whole
		// selection.
		this.selected = (GetApplicationInfoCommand.ApplicationInfo)sel.getFirstElement();
		okButton.setEnabled(true);
			
		Debug.exit(logger, ApplicationSelectionDialog.class.getName(), "enclosing_method");
	}


	protected void createButtonsForButtonBar(Composite parent) {
		Debug.enter(logger, ApplicationSelectionDialog.class.getName(), "createButtonsForButtonBar", "Thread ID: " + Thread.currentThread().getId());

		// OK is the default button, but it starts disabled so the dialog cannot close with no
		// application chosen.
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		okButton.setEnabled(false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

		Debug.exit(logger, ApplicationSelectionDialog.class.getName(), "enclosing_method");
	}


	/**
	* Get the application selected by the user. This should be called after the
	* dialog has been successfully completed.
	*/
	public GetApplicationInfoCommand.ApplicationInfo getSelected() {
		// This stays null if the dialog was cancelled before any leaf was picked.
		return selected;
	}
	
	
	/**
	* Configure the shell for this component. Mainly used for resizing the window.
	*
	* @param shell The shell of this dialog.
	*/
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title);
		// Sizing is done here, while the shell is configured, and the dialog can still be resized
		// after it opens.
		resizeAndMoveToCenter(shell);
	}


	protected boolean isResizable() {
		return true;
	}
}
