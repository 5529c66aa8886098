/*
 * Builds an SWT picker for a z/OS UNIX folder or file: a path text field, a toolbar with
 * parent-folder and refresh buttons, and a virtual tree filled through a TreeAsynchronousMediator.
 * Typing in the field schedules a delayed search on a shared timer, which later runs on the UI
 * thread and re-roots the tree at a new HFSFolder for the typed path. Tree clicks, the parent
 * button and searches all pass through updateSelection, which stores the current entry and
 * forwards the event to registered listeners. primSetFolderText writes the field with
 * searchAllowed cleared, so text set by code does not start a delayed search.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryContentProposalRegistry;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.zos.model.HFSEntry;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.Messages;
import com.ibm.cics.zos.ui.views.TreeAsynchronousMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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

public class HFSSelectionTree {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * This is a special instance of the Debug class. You should define one in
	 * each class that would benefit from debugging. It is best that these are
	 * only defined as static members so that they have the same life-cycle as the
	 * class being debugged. Care should be taken not to impact release
	 * performance in this class (for example every debug statement that begins
	 * with a string should check it is enabled first) to prevent unnecessary
	 * startup costs.
	 */
	private static final Debug DEBUG = new Debug(HFSSelectionTree.class);

	private Text filterText;

	private IZOSConnectable zOSConnectable;

	/**
	 * The pending delayed search; each keystroke or code-driven text change cancels it before
	 * anything new is scheduled.
	 */
	private TimerTask searchTimerTask;

	/**
	 * One daemon timer thread shared by every instance; its tasks only post work to the display,
	 * so widgets are never touched off the UI thread.
	 */
	private static Timer timer = new Timer(true);

	/**
	 * False only while primSetFolderText sets the text; both the modify listener and
	 * hfsSearchRequested check it.
	 */
	private boolean searchAllowed = true;

	/**
	 * Current selection, written only through updateSelection or cleared at the start of a tree
	 * click; null when nothing usable is selected.
	 */
	private HFSEntry hfsEntry;

	private Tree tree;

	private TreeAsynchronousMediator treeMediator;

	private ToolItem parentFolderButton;

	/**
	 * Passed to every HFSRequestFilter the tree root is built from.
	 */
	private final boolean showFiles;

	/**
	 * Each listener gets widgetSelected on every updateSelection call; the event is null when the
	 * change came from a search.
	 */
	private List<SelectionListener> listeners;
	
	/**
	 * Fields are set before createContents because the widget setup reads showFiles and
	 * zOSConnectable.
	 */
	public HFSSelectionTree(Composite parent, IZOSConnectable aZOSConnectable, String initialFilter, boolean showFiles) {
		this.showFiles = showFiles;
		this.zOSConnectable = aZOSConnectable;
		listeners = new ArrayList<>();
		createContents(parent, initialFilter);
	}

	public void createContents(Composite parent, String initialFilter) {
		DEBUG.enter("createContents", parent, initialFilter);

		Composite c = new Composite(parent, SWT.NONE);
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		c.setLayout(new GridLayout(2, false));

		Label l = new Label(c, SWT.NONE);
		l.setText(ZOSCoreUIMessages.FolderDialog_specify_parent_folder);
		GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;
		data.widthHint = 250;
		l.setLayoutData(data);

		filterText = new Text(c, SWT.BORDER);
		TextInput.setAccessibleLabel(filterText, l);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 1;
		filterText.setLayoutData(data);

		// If our filter text is blank, use the last known value.
		if (StringUtil.isEmpty(initialFilter)) {
			initialFilter = HistoryContentProposalRegistry.getLastValue("com.ibm.cics.eclipse.common.zfshistory"); //$NON-NLS-1$
			// If this is still blank then use the root
			if (StringUtil.isEmpty(initialFilter)) {
				initialFilter = "/"; //$NON-NLS-1$
			}
		}

		ToolBar toolBar = new ToolBar(c, SWT.FLAT);
		data = new GridData(SWT.END, SWT.CENTER,
				false, false);
		data.horizontalIndent = HistoryDropDown.getIndentSpace();
		toolBar.setLayoutData(data);
		parentFolderButton = new ToolItem(toolBar, SWT.FLAT);
		parentFolderButton.setImage(Activator.getImage("IMG_FOLDER_UP")); //$NON-NLS-1$
		parentFolderButton.setToolTipText(ZOSCoreUIMessages.FolderDialog_parent_folder);
		parentFolderButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The inner check covers an entry whose parent is null: the field then keeps its
				// text and refreshTree searches that text again.
				if (hfsEntry != null) {
					updateSelection(hfsEntry.getParent(), e);
					if (hfsEntry != null) {
						primSetFolderText(hfsEntry.getPresentablePath());
					}
					refreshTree();
					filterText.setFocus();
				}
			}
		});

		ToolItem refreshButton = new ToolItem(toolBar, SWT.FLAT);
		refreshButton.setImage(Activator.getImage("IMG_REFRESH")); //$NON-NLS-1$
		refreshButton.setToolTipText(ZOSCoreUIMessages.HFSSelectionTree_refreshButton_tooltip);
		refreshButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				refreshTree();
				filterText.setFocus();
			}
		});

		tree = new Tree(c, SWT.SINGLE | SWT.BORDER | SWT.VIRTUAL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.horizontalSpan = 2;
		gd.heightHint = 250;
		tree.setLayoutData(gd);
		treeMediator = new TreeAsynchronousMediator(tree, null, new HFSLabelProvider()) {
		};

		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalSpan = 2;

		tree.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Cleared first so a click on an item that is neither file nor folder leaves no
				// selection and notifies no listener.
				hfsEntry = null;
				if (tree.getSelectionCount() == 1) {
					TreeItem item = tree.getSelection()[0];
					Object treeData = item.getData();
					if (treeData instanceof HFSFile) {
						updateSelection((HFSFile) treeData, e);
					} else if (treeData instanceof HFSFolder) {
						updateSelection((HFSFolder) treeData, e);
						// Folder clicks copy the path into the field without a delayed search;
						// file clicks leave the field unchanged.
						primSetFolderText(hfsEntry.getPath());
					}

				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
				if (hfsEntry != null && hfsEntry instanceof HFSFolder) {
					treeMediator.setRoot(getRoot(((HFSFolder) hfsEntry)));
				}
			}

		});

		// The field is still empty here, so this first root comes from an empty path; refreshTree
		// below replaces it once connected.
		HFSFolder hfsFolder = new HFSFolder(zOSConnectable, getTrueFilterText());
		treeMediator.setRoot(getRoot(hfsFolder));
		filterText.setFocus();

		// With the field still empty this disables the parent button; primSetFolderText then fires
		// the modify listener, which sets it from the real path.
		addFilterListeners();

		// Initialise this after the listeners are allocated
		primSetFolderText(initialFilter);

		// Make sure we refresh the tree as we may have already set the
		// folder before this point
		refreshTree();

		// Make sure the folder path entry text gets the
		// focus.
		filterText.setFocus();

		DEBUG.exit("createContents");

	}

	/**
	 * Returns the field text, except when it holds the non-ASCII replacement marker and an entry
	 * is selected, in which case the entry's own path is used.
	 */
	private String getTrueFilterText() {

		String text = filterText.getText();

		// Catch the odd case where we get non-printable characters in the filter text.
		if (text.contains(Messages.Non_ASCII_Character_Replacement) && hfsEntry != null) {
			text = hfsEntry.getPath();
		}

		return text;
	}

	/**
	 * setText fires the modify listener synchronously, so with searchAllowed false it only updates
	 * the parent button; finally restores the flag even if setText throws.
	 */
	private void primSetFolderText(String aPath) {
		DEBUG.enter("primSetFolderText", aPath);
		try {
			if (searchTimerTask != null) {
				searchTimerTask.cancel();
			}
			searchAllowed = false;
			filterText.setText(aPath);
		} finally {
			searchAllowed = true;
		}
		DEBUG.exit("primSetFolderText");
	}

	private void refreshTree() {
		DEBUG.enter("refreshTree");
		// Has something already been set?
		if (!Utilities.hasContent(filterText.getText()) && zOSConnectable.isConnected()) {
			DEBUG.event("refreshTree", "Refreshing the Tree");
			ICredentialsManager credentialsManager = ConnectionsPlugin.getDefault().getConnectionService()
					.getConnectionManager().getCredentialsManager();
			if (credentialsManager != null) {
				CredentialsConfiguration credentials = credentialsManager.findCredentialsConfigurationByID(
						zOSConnectable.getConnection().getConfiguration().getCredentialsID());
				filterText.setText(credentials.getUserID());
			}
		}
		hfsSearchRequested(filterText.getText());

		DEBUG.exit("refreshTree");
	}

	/**
	 * Returns null when there is no connectable or folder, leaving the mediator with a null root.
	 */
	private HFSRequestFilter getRoot(HFSFolder hfsFolder) {
		if (zOSConnectable != null && hfsFolder != null) {
			return new HFSRequestFilter(hfsFolder, showFiles);
		}
		return null;
	}

	protected void addFilterListeners() {
		DEBUG.enter("addFilterListeners");
		// Path segment count: "/" has 0 segments, so the button is disabled at the root; "/u/abc"
		// has 2 and enables it.
		int numberOfSegments = new Path(filterText.getText()).segmentCount();
		parentFolderButton.setEnabled(numberOfSegments > 0);

		filterText.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {

				int numberOfSegments = new Path(filterText.getText()).segmentCount();
				parentFolderButton.setEnabled(numberOfSegments > 0);

				// The nested setText re-enters this listener; the outer call then cancels that
				// task and schedules its own, so one search for "/" remains.
				if (filterText.getText().length() == 0) {
					filterText.setText("/"); //$NON-NLS-1$
				}

				if (searchTimerTask != null) {
					searchTimerTask.cancel();
				}
				if (searchAllowed) {
					// Add a delay for the refresh so multiple refreshes don't occur
					// for every keystroke entered by the user
					final Display display = filterText.getDisplay();
					// A one-second debounce: each edit cancels the previous task, so only the last
					// edit within a second searches. The task runs on the timer thread and posts
					// to the UI thread; the dispose checks cover the dialog closing during the
					// delay.
					searchTimerTask = new TimerTask() {
						@Override
						public void run() {
							if (display.isDisposed()) {
								return;
							}
							display.asyncExec(new Runnable() {
								public void run() {
									if (!filterText.isDisposed()) {
										hfsSearchRequested(filterText.getText());
									}
								}
							});
						}
					};
					timer.schedule(searchTimerTask, 1000);
				}

			}
		});
		DEBUG.exit("addFilterListeners");
	}

	/**
	 * Ignored while disconnected or during primSetFolderText; otherwise the typed path becomes
	 * both the selection and the tree root.
	 */
	private void hfsSearchRequested(String text) {
		DEBUG.enter("hfsSearchRequested", text);
		if (searchAllowed && zOSConnectable.isConnected()) {
			HFSFolder hfsFolder = new HFSFolder(zOSConnectable, text);
			updateSelection(hfsFolder, null);
			treeMediator.setRoot(new HFSRequestFilter(hfsFolder, showFiles));
		}
		DEBUG.exit("hfsSearchRequested");

	}

	/**
	 * Every listener is notified, even when the new entry is null; listeners read the entry back
	 * through getSelection.
	 */
	private void updateSelection(HFSEntry selectedEntry, SelectionEvent e) {
		DEBUG.enter("updateSelection", selectedEntry, e);
		hfsEntry = selectedEntry;
		for (SelectionListener listener : listeners) {
			listener.widgetSelected(e);
		}
		DEBUG.exit("updateSelection");
	}

	public HFSEntry getSelection() {
		return hfsEntry;
	}

	/**
	 * No duplicate check: a listener added twice is notified twice per change.
	 */
	public void addTreeSelectionListener(SelectionListener selectionListener) {
		listeners.add(selectionListener);
		
	}

}
