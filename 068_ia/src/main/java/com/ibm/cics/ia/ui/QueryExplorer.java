/*
 * Shows saved queries, their folders and their stored results as a branch of the navigator view's
 * tree, and handles creating, editing, running, copying, pasting, renaming and deleting them.
 * Folder and file items carry their workspace resource under the "IRESOURCE" data key, while query
 * items carry a Presentation and result items a QueryResults as their main data.
 * QueryTreeController builds the items and reports each query item, so two maps link file paths
 * and presentations back to resources and items, and QueryManager callbacks keep result items in
 * step. Most actions resolve a container from the current selection, change the workspace or the
 * query store, then call refresh(container, presentation) to rebuild that folder's items and
 * reselect the changed query. The constructor needs a navigator view whose tree already exists,
 * and createPartControl must run before any action, listener or refresh is used.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.QueryResultsCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.controller.QueryTreeController;
import com.ibm.cics.ia.query.Query;
import com.ibm.cics.ia.query.QueryCompatibilityHelper;
import com.ibm.cics.ia.query.QueryResults;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.ViewPart;

/**
 * Borrows its Tree, composite and view site from the NavigatorView passed to the constructor, so
 * it adds items to that view's tree rather than creating a control of its own.
 */
public class QueryExplorer extends ViewPart {

	/**
	 * Named after the package, not the class; every Debug enter, exit and warning call in this
	 * class writes through it.
	 */
	static private final Logger logger = Logger
			.getLogger(QueryExplorer.class.getPackage().getName());

	/**
	 * Item whose parent folder getContainerForItemToRename resolves. renameAction sets it, and so
	 * do the folder branches of the rename listeners before they validate. Nothing resets it to
	 * null, so it keeps the last item set; newFolderAction starts a rename through
	 * fireRenameFocusEvent without setting it.
	 */
	private TreeItem itemToRename;

	/**
	 * Taken from the navigator view in the constructor; all of this class's items hang below root
	 * in it.
	 */
	private Tree tree;

	/**
	 * Top item of the queries branch. refresh(Action) clears its children, and buildPopupMenu
	 * gives it a shorter menu than any other item.
	 */
	private TreeItem root;

	private Action deleteAction;

	private Action copyAction;

	private Action refreshAction;

	private Action runAction;

	private Action pasteAction;

	/**
	 * Maps the OS-form location of each query file to its IFile. It is filled by the
	 * queryItemCreated callbacks and uses the same string doCopy puts on the clipboard, so
	 * pasteAction can turn a copied path back into a resource. A path that is not a key here
	 * pastes nothing. The map is cleared on a full refresh, and a deleted query's entry is
	 * removed.
	 */
	private Map fileLocationsToResources = new HashMap();

	/**
	 * Keys are Presentation objects (or Query objects from the deprecated callbacks), and values
	 * are the tree items that show them. Lookups use the keys' equals and hashCode. Result
	 * callbacks use it to find the parent query item, and refresh uses it to carry over the
	 * expanded state.
	 */
	private Map queriesToTreeItems = new HashMap();

	/**
	 * Created in createPartControl on the navigator composite's display and released in dispose;
	 * it holds a native handle.
	 */
	private Clipboard clipboard;

	private Action editAction;

	private Action newCICSQueryAction;

	private Action newScannerQueryAction;

	private Action newIMSQueryAction;

	private Action newMQQueryAction;

	private Action newAffinityQueryAction;

	private Action newDB2QueryAction;

	/**
	 * Builds the items from the workspace and reports each query item through its listener, which
	 * fills the two maps above.
	 */
	private QueryTreeController queryTreeController;

	private Action newFolderAction;

	/**
	 * Hosts editComposite over the item being renamed; the verify listener resizes it as the text
	 * changes.
	 */
	private TreeEditor treeEditor;

	private Action renameAction;

	/**
	 * Live only while a rename is in progress. doCopy, pasteAction and updatePasteActionState test
	 * it to choose between text editing and whole-query copy and paste.
	 */
	private Composite editComposite;

	private Action newTaskQueryAction;

	private Action newNaturalQueryAction;

	private Action maximiseTreeAction;

	private Action minimiseTreeAction;

	/**
	 * Kept in a field so refresh can call widgetSelected(null) itself. Tree.setSelection does not
	 * send a selection event, so after a programmatic selection the action states would otherwise
	 * stay stale.
	 */
	private SelectionListener treeSelectionListener;

	private NavigatorView navigatorView;

	/**
	 * Registered with the QueryManager singleton in createPartControl; dispose removes it so the
	 * singleton no longer calls into disposed tree items.
	 */
	private QueryManager.Listener queryManagerListener;

	/**
	 * Constructor
	 *
	 */
	public QueryExplorer(NavigatorView navigatorView) {
		// The root item is created right away, so getRoot returns an item before createPartControl
		// runs; the tree must already exist in the navigator view.
		super();
		this.navigatorView = navigatorView;
		tree = this.navigatorView.getTree();
		root = UIUtilities.createTreeItem(tree, Messages
				.getString("NavigatorView.category.queries"), //$NON-NLS-1$
				ImageFactory.getResourceImage());
	}

	/**
	 * (Non Javadoc not required as inherited from the IViewPart)
	 */
	public void createPartControl(Composite parent) {

		// The order matters: the clipboard and actions must exist before any listener can fire,
		// and the controller must be wired to the tree and root before the first refresh.
		Debug.enter(logger, QueryExplorer.class.getName(), "createPartControl", //$NON-NLS-1$
				new StringBuilder("Thread ID: ") //$NON-NLS-1$
						.append(Thread.currentThread().getId()).toString());

		// Created before the actions because updateEnablement, via updatePasteActionState, reads
		// the clipboard.
		clipboard = new Clipboard(navigatorView.getComposite().getDisplay());

		// set up the tree editor for renaming of items.
		treeEditor = new TreeEditor(tree);
		// attach listeners to the tree
		tree.addListener(SWT.MouseDoubleClick, new Listener() {
			// A double-click goes straight to runAction.run whatever the action's enablement; run
			// returns unless exactly one item is selected, and it does nothing for folder items.
			public void handleEvent(Event e) {
				runAction.run();
			}
		});
		// Any user selection change recomputes which actions are enabled.
		treeSelectionListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updateEnablement();
			}
		};
		tree.addSelectionListener(treeSelectionListener);

		// Must come before the key and QueryManager listeners below, since they call into the
		// action fields.
		createActions();
		createPopupMenu();

		// Copy keystrokes on the tree take the same path as the copy action.
		tree.addKeyListener(new UIUtilities.CopyListener() {
			public void copy() {
				doCopy();
			}
		});

		// Keeps tree items in step with QueryManager changes to stored queries and results.
		queryManagerListener = new QueryManager.Listener() {

			@Deprecated
			public void queryDeleted(Query aQuery) {
				// Unlike the Presentation variant below, this one disposes the mapped item without
				// a null or disposal check, so the query must still be mapped when the callback
				// arrives.
				TreeItem queryTreeItem = (TreeItem) queriesToTreeItems
						.get(aQuery);
				queryTreeItem.dispose();
				queriesToTreeItems.remove(aQuery);
			}


			// Works when the presentation is unmapped or its item was already disposed, and it
			// drops the map entry in every case.
			public void queryDeleted(Presentation aPresentation) {
				TreeItem queryTreeItem = (TreeItem) queriesToTreeItems
						.get(aPresentation);
				if (queryTreeItem != null && !queryTreeItem.isDisposed()) {
					queryTreeItem.dispose();
				}
				queriesToTreeItems.remove(aPresentation);
			}


			// The parent query item is found through the result's query, the controller removes
			// the result item, and the query item is left expanded.
			public void queryResultsDeleted(QueryResults result) {
				Presentation presentationObject = result
						.getQuery();
				TreeItem queryTreeItem = (TreeItem) queriesToTreeItems
						.get(presentationObject);
				queryTreeController.deleteQueryResultItem(result);
				queryTreeItem.setExpanded(true);
			}

			// The controller adds the result under its query item. The children are then scanned
			// by identity (==) to select the new one. updateEnablement is called by hand because
			// setSelection fires no selection event, and the loop stops at the first match.
			public void queryResultsCreated(QueryResults result) {
				Presentation presentationObject = result
						.getQuery();
				TreeItem queryTreeItem = (TreeItem) queriesToTreeItems
						.get(presentationObject);
				queryTreeController
						.createQueryResultItem(result, queryTreeItem);
				queryTreeItem.setExpanded(true);
				// set the newly added item to be selected
				TreeItem[] queryChildItems = queryTreeItem.getItems();
				for (int i = 0; i < queryChildItems.length; i++) {
					if (queryChildItems[i].getData() == result) {
						tree.setSelection(queryChildItems[i]);
						updateEnablement();
						break;
					}
				}
			}
		};
		QueryManager.getSingleton().addListener(queryManagerListener);

		// Created only after the QueryManager listener is registered; result callbacks use this
		// field.
		queryTreeController = new QueryTreeController();
		queryTreeController.addListener(new QueryTreeController.Listener() {
			// Folder items need no map entry, so this callback does nothing.
			public void queryFolderCreated(IContainer queryFolder,
					TreeItem treeItem) {
			}

			@Deprecated
			public void queryItemCreated(IFile queryFile, Query aQuery,
					TreeItem treeItem) {
				// Keyed by the same OS-form location string that doCopy later places on the
				// clipboard.
				fileLocationsToResources.put(queryFile.getLocation()
						.toOSString(), queryFile);
				queriesToTreeItems.put(aQuery, treeItem);
			}

			public void queryItemCreated(IFile queryFile,
					Presentation aPresentation, TreeItem treeItem) {
				fileLocationsToResources.put(queryFile.getLocation()
						.toOSString(), queryFile);
				queriesToTreeItems.put(aPresentation, treeItem);
			}

		});

		// Tree and root must be set before refresh, because refresh(Action) clears root and the
		// controller rebuilds beneath it.
		queryTreeController.setTree(tree);
		queryTreeController.setRootItem(root);
		// An anonymous Action with no run body serves as a no-op to run after the first load.
		refresh(new Action() {
		});

		Debug.exit(logger, QueryExplorer.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Overrides ViewPart.init with an empty body; the site used for action bars is the navigator
	 * view's.
	 */
	public void init(IViewSite site) throws PartInitException {
	}

	/**
	 * Only removes any menu already attached to the tree. Context menu entries are added by
	 * buildPopupMenu into a manager supplied by its caller.
	 */
	private void createPopupMenu() {
		if (tree.getMenu() != null) {
			tree.getMenu().dispose();
		}
		IAPlugin.getDefault().getPluginPreferences();
	}


	/**
	 * Places a composite holding one bordered Text over the item through treeEditor. A focus loss
	 * or Return commits the name, Escape cancels, and each edit resizes the editor. The Text is
	 * the composite's only child, which doCopy and pasteAction rely on when they read
	 * getChildren()[0].
	 */
	private void renameTreeItem(final TreeItem aTreeItem) {

		Debug
				.enter(
						logger,
						QueryExplorer.class.getName(),
						"renameTreeItem", //$NON-NLS-1$
						new String[] {
								new StringBuilder("Thread ID: ") //$NON-NLS-1$
										.append(Thread.currentThread().getId())
										.toString(),
								new StringBuilder(" aTreeItem: ") //$NON-NLS-1$
										.append(aTreeItem.getText()).toString() });

		// Stored in the field so the copy, paste and rename paths can tell a rename is running and
		// dispose it.
		editComposite = new Composite(tree, SWT.NONE);
		final Text editText = new Text(editComposite, SWT.BORDER);
		// listener to resize the text box and the editor.
		final Listener textListener = new Listener() {
			public void handleEvent(final Event event) {
				final Rectangle rect = editComposite.getClientArea();
				// Insets the text by one pixel on each side to show a border: a 100x20 client area
				// at (0,0) gives the text bounds (1,1,98,18).
				editText.setBounds(rect.x + 1, rect.y + 1, rect.width - 2,
						rect.height - 2);
			}
		};

		editComposite.addListener(SWT.Resize, textListener);
		// attach the focus out listener
		final Listener focusOutListener = new Listener() {
			public void handleEvent(final Event event) {
				Debug
						.enter(
								logger,
								"QueryExplorer.renameTreeItem.focusOutListener", "handleEvent", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				// The new name is taken from the text box when focus leaves it, and the item's
				// resource decides between the folder and query paths.
				final String name = editText.getText();
				IResource resource = (IResource) aTreeItem
						.getData("IRESOURCE"); //$NON-NLS-1$
				// Folder path: a sibling with the same name stops the rename silently. That
				// sibling can be the folder itself, so committing an unchanged name "A" finds "A",
				// disposes the editor and renames nothing.
				if (resource instanceof IFolder) {
					itemToRename = aTreeItem;
					IContainer parentContainer = resource.getParent();
					if (parentContainer.findMember(name) != null) {
						editComposite.dispose();
						// Cancels the event so nothing further acts on it once the editor is gone.
						event.doit = false;
						Debug.exit(
								logger,
								"QueryExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// checkUserInput has already disposed the editor and cancelled the event on a
					// bad name, so only the return is needed here.
					if (!checkUserInput(name, event)) {
						Debug
								.exit(
										logger,
										"QueryExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// The label changes before updateName moves the folder on disk, and updateName
					// then rebuilds the container's items.
					aTreeItem.setText(editText.getText());
					updateName(editText.getText(), aTreeItem);
					editComposite.dispose();
					event.doit = false;
					Debug.exit(
							logger,
							"QueryExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}

				// Query path: itemToRename is not set here, so the existence check inside
				// checkUserInput uses the item renameAction stored.
				if (!checkUserInput(name, event)) {
					Debug
							.exit(
									logger,
									"QueryExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}
				// Commits the query's new title through updateName, which rewrites its stored XML
				// and reselects it.
				aTreeItem.setText(editText.getText());
				updateName(editText.getText(), aTreeItem);
				editComposite.dispose();
				event.doit = false;
				Debug.exit(logger,
						"QueryExplorer.renameTreeItem.focusOutListener", //$NON-NLS-1$
						"handleEvent"); //$NON-NLS-1$
				Debug.exit(logger,
						"QueryExplorer.renameTreeItem.focusOutListener", //$NON-NLS-1$
						"handleEvent", //$NON-NLS-1$
						new StringBuilder("Thread ID: ") //$NON-NLS-1$
								.append(Thread.currentThread().getId())
								.toString());
			}
		};

		// attach the verifyListener listener
		final Listener verifyListener = new Listener() {
			// Fires before each edit is applied, so it rebuilds the text as it will be: left of
			// event.start, then event.text, then right of event.end. For "abc" with start 1, end 2
			// and text "XY", it measures "aXYc".
			public void handleEvent(final Event event) {
				Debug
						.enter(
								logger,
								"QueryExplorer.renameTreeItem.verifyListener", "handleEvent", new String[] { new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), new StringBuilder("event: ").append(event.toString()).toString() }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				final String string = editText.getText();
				final String leftText = string.substring(0, event.start);
				final String rightText = string
						.substring(event.end, string.length());
				// The GC holds a native resource, so it is disposed as soon as the text is
				// measured.
				final GC gc = new GC(editText);
				Point size = gc
						.textExtent(new StringBuilder(String
								.valueOf(leftText)).append(event.text)
								.append(rightText).toString());
				gc.dispose();
				// Adds the Text control's trim to the measured text width, leaving the height to
				// SWT's default.
				size = editText.computeSize(size.x, SWT.DEFAULT);
				treeEditor.horizontalAlignment = SWT.LEFT;
				final Rectangle itemRect = aTreeItem.getBounds();
				final Rectangle rect = tree.getClientArea();
				// Width is the larger of text and item width plus 2, capped at the space from the
				// item's left edge to the tree's right edge. For text 150, item 80, item x 40 and
				// client width 160: max gives 152, the cap is 120, so the editor is 120 wide.
				treeEditor.minimumWidth = Math.max(size.x, itemRect.width) + 2;
				int left = itemRect.x;
				int right = rect.x + rect.width;
				treeEditor.minimumWidth = Math.min(treeEditor.minimumWidth,
						right - left);
				// Height follows the measured text plus two pixels, matching the composite's
				// one-pixel inset.
				treeEditor.minimumHeight = size.y + 2;
				// Applies the new minimum sizes to the editor at once.
				treeEditor.layout();
				Debug.exit(logger,
						"QueryExplorer.renameTreeItem.verifyListener", //$NON-NLS-1$
						"handleEvent"); //$NON-NLS-1$
			}
		}; // end verify listener

		// keyboard traverse listener created
		final Listener traverseListener = new Listener() {
			public void handleEvent(final Event event) {
				Debug
						.enter(
								logger,
								"QueryExplorer.renameTreeItem.traverseListener", "handleEvent", new String[] { new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), new StringBuilder("event: ").append(event.toString()).toString() }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				// Return runs the same commit steps as the focus-out listener, Escape discards the
				// edit, and any other traversal passes through untouched.
				switch (event.detail) {
				case SWT.TRAVERSE_RETURN:
					final String name = editText.getText();
					// navigate the Tree and get the {@link IResource}{@link
					// TreeItem} that is getting the name changed.
					IResource folderResource = (IResource) aTreeItem
							.getData("IRESOURCE"); //$NON-NLS-1$
					// Same folder rules as focus-out: an existing sibling with that name ends the
					// edit without renaming.
					if (folderResource instanceof IFolder) {
						itemToRename = aTreeItem;
						IContainer parentContainer = folderResource
								.getParent();
						if (parentContainer.findMember(name) != null) {
							editComposite.dispose();
							event.doit = false;
							Debug
									.exit(
											logger,
											"QueryExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						if (!checkUserInput(name, event)) {
							Debug
									.exit(
											logger,
											"QueryExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
							return;
						}
						aTreeItem.setText(editText.getText());
						updateName(editText.getText(), aTreeItem);
						editComposite.dispose();
						event.doit = false;
						Debug
								.exit(
										logger,
										"QueryExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}

					// Query rename on Return, validated like the focus-out path.
					if (!checkUserInput(name, event)) {
						Debug
								.exit(
										logger,
										"QueryExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					aTreeItem.setText(editText.getText());
					updateName(editText.getText(), aTreeItem);
					editComposite.dispose();
					event.doit = false;
					Debug.exit(logger,
							"QueryExplorer.renameTreeItem.traverseListener", //$NON-NLS-1$
							"handleEvent"); //$NON-NLS-1$
					break;
				// escape pressed, no need to worry about name.
				case SWT.TRAVERSE_ESCAPE:
					// Escape disposes the editor without checking or saving the name, and
					// cancelling the event keeps the key from traversing on.
					editComposite.dispose();
					event.doit = false;
					break;

				// a normal key was pressed, no action needed.
				default:
				}
				Debug.exit(logger,
						"QueryExplorer.renameTreeItem.traverseListener", //$NON-NLS-1$
						"handleEvent", //$NON-NLS-1$
						new StringBuilder("Thread ID: ") //$NON-NLS-1$
								.append(Thread.currentThread().getId())
								.toString());
			}
		}; // end traverseListener

		// Listeners go on before the editor is shown, so both the commit and resize paths are live
		// from the first keystroke.
		editText.addListener(SWT.FocusOut, focusOutListener);
		editText.addListener(SWT.Verify, verifyListener);
		editText.addListener(SWT.Traverse, traverseListener);
		// The current label is shown fully selected with focus, so typing replaces the whole name.
		treeEditor.setEditor(editComposite, aTreeItem);
		editText.setText(aTreeItem.getText());
		editText.selectAll();
		editText.setFocus();
		// editComposite is now live, so paste switches to text mode and is enabled only if the
		// clipboard holds text.
		updatePasteActionState();
		Debug.exit(logger, QueryExplorer.class.getName(), "renameTreeItem"); //$NON-NLS-1$
	}

	/**
	 * (Non Javadoc not required as inherited from the IWorkbenchPart)
	 */
	public void dispose() {
		// Releases the clipboard, then detaches from the QueryManager singleton and nulls the
		// field so a second dispose skips the removal.
		if (clipboard != null && !clipboard.isDisposed()) {
			clipboard.dispose();
		}
		if (queryManagerListener != null) {
			QueryManager.getSingleton().removeListener(queryManagerListener);
			queryManagerListener = null;
		}
	}

	/**
	 * Two modes. With no rename in progress, paste needs exactly one clipboard file path ending in
	 * "xml" and one selected item: ["/w/q/a.xml"] with one item selected enables it, while two
	 * paths or a ".txt" path do not. During a rename, any clipboard text enables it.
	 */
	private void updatePasteActionState() {
		Debug.enter(logger, QueryExplorer.class.getName(),
				"updatePasteActionState", //$NON-NLS-1$
				new StringBuilder("Thread ID: ") //$NON-NLS-1$
						.append(Thread.currentThread().getId()).toString());
		// Only used in tree mode; pasting into the rename box ignores the selection.
		boolean isOneItemSelected = tree.getSelectionCount() == 1;
		boolean canPaste = false;
		if (editComposite == null || editComposite.isDisposed()) {
			FileTransfer fileTransfer = FileTransfer.getInstance();
			String[] fileData = (String[]) clipboard.getContents(fileTransfer);
			if (fileData != null && fileData.length == 1
					&& fileData[0].endsWith("xml") && isOneItemSelected) { //$NON-NLS-1$
				canPaste = true;
			}
		} else {
			TextTransfer textTransfer = TextTransfer.getInstance();
			Object object = clipboard.getContents(textTransfer);
			if (object instanceof String) {
				canPaste = true;
			}
		}
		// Applied in both modes, so paste is disabled whenever neither condition holds.
		pasteAction.setEnabled(canPaste);
		Debug.exit(logger, QueryExplorer.class.getName(),
				"updatePasteActionState", //$NON-NLS-1$
				new StringBuilder("canPaste: ").append(canPaste).toString()); //$NON-NLS-1$
	}

	/**
	 * Reads the selection and sets every action that depends on it. Delete needs exactly one item
	 * of any kind; copy needs a query or a result; edit needs a query.
	 */
	private void updateEnablement() {
		Debug.enter(logger, QueryExplorer.class.getName(), "updateEnablement", //$NON-NLS-1$
				new StringBuilder("Thread ID: ") //$NON-NLS-1$
						.append(Thread.currentThread().getId()).toString());
		boolean isOneItemSelected = tree.getSelectionCount() == 1;
		// Tested by the item's data type: result items hold QueryResults and query items hold
		// Presentation.
		boolean isQueryResultSelected = isOneItemSelected
				&& tree.getSelection()[0].getData() instanceof QueryResults;
		boolean isQuerySelected = tree.getSelectionCount() == 1
				&& tree.getSelection()[0].getData() instanceof Presentation;

		deleteAction.setEnabled(isOneItemSelected);
		copyAction.setEnabled(isQuerySelected || isQueryResultSelected);
		// A result is opened rather than run, so the run action is relabelled, and rename is off
		// because results have no user-given name.
		if (isQueryResultSelected) {
			runAction
					.setText(Messages.getString("QueryExplorer.action.runopen")); //$NON-NLS-1$
			runAction.setEnabled(true);
			renameAction.setEnabled(false);
		} else if (isQuerySelected) {
			runAction.setText(Messages.getString("QueryExplorer.action.run")); //$NON-NLS-1$
			runAction.setEnabled(true);
			renameAction.setEnabled(true);
		} else {
			runAction.setEnabled(false);
			renameAction.setEnabled(true);
		}
		editAction.setEnabled(isQuerySelected);
		// Paste depends on the selection count too, so it is recomputed on every selection change.
		updatePasteActionState();

		Debug.exit(logger, QueryExplorer.class.getName(), "updateEnablement"); //$NON-NLS-1$
	}

	/**
	 * Updates the name given in the resource supplied as well as the name of
	 * the tree item the resource is attached too.
	 * @param newName the new name to change the files name.
	 * @param selectedItem the tree item that has its label changed.
	 */
	public void updateName(final String newName, final TreeItem selectedItem) {
		Debug.enter(logger, QueryExplorer.class.getName(), "updateName", new String[] { new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), new StringBuilder("newName: ").append(newName).toString(), new StringBuilder("selectedItem: ").append(selectedItem.getText()).toString() }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Folder items carry an IFolder here; query items carry a file resource, and the query
		// itself is the item's data.
		IResource resource = (IResource) selectedItem
				.getData("IRESOURCE"); //$NON-NLS-1$

		String newPresentationName = null;
		if (resource instanceof IFolder) {
			IFolder folder = (IFolder) resource;

			// A relative path is taken relative to the resource's parent by IResource.move, so
			// folder /P/q/Old with newName "New" moves to /P/q/New/.
			IPath path = new Path(newName);
			IPath newPath = path.addTrailingSeparator();
			try {
				// Syncs the workspace with the file system first, and move runs with force so
				// out-of-sync content does not stop it.
				folder.refreshLocal(IResource.DEPTH_INFINITE, null);
				folder.move(newPath, true, null);

				// update the tree

				folder = folder.getParent().getFolder(newPath);
				selectedItem.setData("IRESOURCE", folder); //$NON-NLS-1$
				queryTreeController.setTreeItem(folder, selectedItem);
				// The container comes from the current selection, and the null presentation means
				// nothing is reselected.
				refresh(getCurrentContainer(), null);
			} catch (Exception e) {
				Debug.warning(logger, QueryExplorer.class.getName(),
						"updateName", "Unable to rename query", e); //$NON-NLS-1$ //$NON-NLS-2$
				IAPlugin.getDefault().logError("Unable to rename folder", //$NON-NLS-1$
						e);
			}
		} else {
			try {
				// rename the query
				Presentation presentation = (Presentation) selectedItem.getData();
				String oldName = presentation.getTitle();
				presentation.setTitle(newName);
				QueryManager.getSingleton()
						.updateXMLQuery(presentation, getContainerForItemToRename(),
								oldName);
				refresh(getContainerForItemToRename(), presentation);
			} catch (Exception e) {
				Debug.warning(logger, QueryExplorer.class.getName(),
						"updateName", "Unable to rename query", e); //$NON-NLS-1$ //$NON-NLS-2$
				IAPlugin.getDefault().logError("Unable to rename query", e); //$NON-NLS-1$
			}
		}
		Debug.exit(logger, QueryExplorer.class.getName(), "updateName"); //$NON-NLS-1$

	}

	/**
	 * Create the relevant actions
	 */
	private void createActions() {
		// Builds every action as an anonymous subclass closing over this instance's fields, then
		// binds them to the view site's global handlers.
		ISharedImages sharedImages = PlatformUI.getWorkbench()
				.getSharedImages();

		// Expands all items below root. getImageDescriptor is overridden, so a new descriptor is
		// made from ImageFactory each time it is asked for.
		maximiseTreeAction = new Action(Messages.getString("Button.tooltip.maximise")) { //$NON-NLS-1$
			public void run() {
				UIUtilities.expandTree(root, true);
			}

			// Overridden
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getExpandImage());
			}
		};

		// Collapses all items below root, with its image built the same way.
		minimiseTreeAction = new Action(Messages.getString("Button.tooltip.minimise")) { //$NON-NLS-1$
			public void run() {
				UIUtilities.expandTree(root, false);
			}

			// Overridden
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor
						.createFromImage(ImageFactory.getCollapseImage());
			}
		};

		// Takes focus first, then reloads the whole branch with a no-op follow-up; refresh(Action)
		// disables this action until the reload ends.
		refreshAction = new Action(Messages.getString("QueryExplorer.action.refresh"), ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())) { //$NON-NLS-1$
			public void run() {
				tree.forceFocus();
				refresh(new Action() {
				});
			}
		};

		newCICSQueryAction = new Action(Messages.getString("QueryExplorer.action.cuicsquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newCICSQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// getCurrentContainer indexes the selection, so at least one item must be
				// selected. A null presentation makes the dialog create a new query in the
				// selected folder or the selected query's folder. On OK, that folder is rebuilt
				// with the new query selected.
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditCICSQueryDialog(tree.getShell(), null,
						currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newCICSQueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow as the action above, using the scanner dialog.
		newScannerQueryAction = new Action(Messages.getString("QueryExplorer.action.scannerquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newScannerQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditScannerQueryDialog(
						tree.getShell(), null, currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newScannerQueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow, using the affinity dialog.
		newAffinityQueryAction = new Action(Messages.getString("QueryExplorer.action.affinityquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newAffinityQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditAffinityQueryDialog(
						tree.getShell(), null, currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newAffinityQueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow, using the IMS dialog.
		newIMSQueryAction = new Action(Messages.getString("QueryExplorer.action.imsquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newIMSQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditIMSQueryDialog(tree.getShell(), null,
						currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newIMSQueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow, using the MQ dialog.
		newMQQueryAction = new Action(Messages.getString("QueryExplorer.action.mqquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newMQQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditMQQueryDialog(tree.getShell(), null,
						currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newMQQueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow, using the DB2 dialog.
		newDB2QueryAction = new Action(Messages.getString("QueryExplorer.action.db2query"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newDB2ueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditDB2QueryDialog(tree.getShell(), null,
						currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newDB2QueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow, using the command flow dialog.
		newTaskQueryAction = new Action(Messages.getString("QueryExplorer.action.commandflowquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newTaskQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditCommandFlowQueryDialog(
						tree.getShell(), null, currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newTaskQueryAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		// Same flow, using the natural dialog.
		newNaturalQueryAction = new Action(Messages.getString("QueryExplorer.action.naturalquery"), ImageDescriptor.createFromImage(ImageFactory.getQueryImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newNaturalQueryAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = new EditNaturalQueryDialog(tree
						.getShell(), null, currentContainer);
				int returnCode = dialog.open();
				if (returnCode == Window.OK) {
					Presentation presentationObject = dialog.getPresentation();
					refresh(currentContainer, presentationObject);
				}
				Debug.enter(logger,
						"QueryExplorer.createActions().newNaturalQueryAction", //$NON-NLS-1$
						"run"); //$NON-NLS-1$
			}
		};

		// Creates a folder only when the selection resolves to an IFolder; a project or other
		// container does nothing. The base name is tried first; if it exists, the numbered message
		// is formatted with 2, then 3 and so on until a free name turns up.
		newFolderAction = new Action(Messages.getString("QueryExplorer.action.newfolder"), ImageDescriptor.createFromImage(ImageFactory.getNewWizard())) { //$NON-NLS-1$
			public void run() {

				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().newFolderAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				IContainer currentContainer = getCurrentContainer();

				if (currentContainer instanceof IFolder) {
					try {
						IFolder folder = (IFolder) currentContainer;
						IFolder newFolder = folder
								.getFolder(Messages
										.getString("QueryExplorer.ifolder.newfolder")); //$NON-NLS-1$

						int i = 2;
						while (newFolder.exists()) {
							newFolder = folder
									.getFolder(MessageFormat
											.format(
													Messages
															.getString("QueryExplorer.newFolderNum"), Integer.toString(i++))); //$NON-NLS-1$
						}

						// Created with force and local flags set, so the folder exists on disk
						// before the tree is rebuilt.
						newFolder.create(true, true, null);
						// The container must be rebuilt before getContainerItem can find an item
						// for the new folder.
						refresh(currentContainer, null);

						// navigate through the tree to the newFolderItem so
						// that I can give focus to the treeitem edit
						TreeItem newFolderItem = queryTreeController
								.getContainerItem(newFolder);
						// Opens the rename editor on the new folder so the user can name it at
						// once.
						fireRenameFocusEvent(newFolderItem);
					} catch (Exception e) {
						Debug
								.warning(
										logger,
										QueryExplorer.class.getName(),
										" createActions().newFolderAction run", "Unable to create new folder", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						IAPlugin.getDefault().logError(
								"Unable to create new folder", e); //$NON-NLS-1$
					}
				}

				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().newFolderAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}

		};

		// Needs a selected query item, since the selection's data is cast to Presentation;
		// updateEnablement enables this action only then.
		editAction = new Action(Messages.getString("QueryExplorer.action.editquery")) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().editAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				// get the query from the selected item
				Presentation presentationObject = (Presentation) tree
						.getSelection()[0].getData();

				IContainer currentContainer = getCurrentContainer();
				EditQueryDialog dialog = null;
				String queryType = presentationObject
						.getParameter("query_type"); //$NON-NLS-1$

				// The query_type parameter picks the dialog class by exact string match. Each
				// dialog is the one the matching new-query action uses, here given the existing
				// presentation.
				if (queryType
						.equals("com.ibm.cics.query.type.cics")) { //$NON-NLS-1$
					dialog = new EditCICSQueryDialog(tree.getShell(),
							presentationObject, currentContainer);
				} else if (queryType
						.equals("com.ibm.cics.query.type.scanner")) { //$NON-NLS-1$
					dialog = new EditScannerQueryDialog(tree.getShell(),
							presentationObject, currentContainer);
				} else if (queryType
						.equals("com.ibm.cics.query.type.affinity")) { //$NON-NLS-1$
					dialog = new EditAffinityQueryDialog(tree
							.getShell(), presentationObject, currentContainer);
				} else if (queryType
						.equals("com.ibm.cics.query.type.db2")) { //$NON-NLS-1$
					dialog = new EditDB2QueryDialog(tree.getShell(),
							presentationObject, currentContainer);
				} else if (queryType
						.equals("com.ibm.cics.query.type.ims")) { //$NON-NLS-1$
					dialog = new EditIMSQueryDialog(tree.getShell(),
							presentationObject, currentContainer);
				} else if (queryType
						.equals("com.ibm.cics.query.type.mq")) { //$NON-NLS-1$
					dialog = new EditMQQueryDialog(tree.getShell(),
							presentationObject, currentContainer);
				} else if (queryType
						.equals("com.ibm.cics.query.type.commandflow")) { //$NON-NLS-1$
					dialog = new EditCommandFlowQueryDialog(tree
							.getShell(), presentationObject, currentContainer);

				} else if (queryType
						.equals("com.ibm.cics.query.type.natural")) { //$NON-NLS-1$
					dialog = new EditNaturalQueryDialog(tree.getShell(),
							presentationObject, currentContainer);
				}

				// The dialog's return code is not checked, so the container is rebuilt and the
				// query reselected after OK or cancel alike.
				dialog.open();

				presentationObject = dialog.getPresentation();
				refresh(currentContainer, presentationObject);

				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().editAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Overridden
			public String getText() {
				return super.getText();
			}
		};

		// Asks for confirmation with a message chosen by item kind: folder (IFolder resource),
		// query (Presentation data) or result (QueryResults data).
		deleteAction = new Action(Messages.getString("QueryExplorer.action.delete"), sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE)) { //$NON-NLS-1$
			public void run() {

				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().deleteAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				TreeItem selectedItem = tree.getSelection()[0];
				IResource resource = (IResource) selectedItem
						.getData("IRESOURCE"); //$NON-NLS-1$
				MessageBox box = null;

				if (resource instanceof IFolder) {
					IFolder folder = (IFolder) resource;
					box = new MessageBox(tree.getShell(), SWT.ICON_QUESTION
							| SWT.YES | SWT.NO);
					box
							.setText(Messages
									.getString("QueryExplorer.action.deletefolder")); //$NON-NLS-1$
					box
							.setMessage(MessageFormat.format(
									Messages
											.getString("QueryExplorer.message.confirm.folder.deletion"), folder.getName())); //$NON-NLS-1$
				} else {

					Object itemData = selectedItem.getData();
					if (itemData instanceof Presentation) {
						Presentation presentationObject = (Presentation) selectedItem.getData();
						box = new MessageBox(tree.getShell(), SWT.ICON_QUESTION
								| SWT.YES | SWT.NO);
						box
								.setText(Messages
										.getString("QueryExplorer.msg.deletequery")); //$NON-NLS-1$
						box
								.setMessage(MessageFormat.format(
										Messages
												.getString("QueryExplorer.message.confirm.query.deletion"), presentationObject.getTitle())); //$NON-NLS-1$
					} else if (itemData instanceof QueryResults) {
						QueryResults queryResult = (QueryResults) itemData;
						box = new MessageBox(tree.getShell(), SWT.ICON_QUESTION
								| SWT.YES | SWT.NO);
						box
								.setText(Messages
										.getString("QueryExplorer.box.deletequery")); //$NON-NLS-1$
						box
								.setMessage(MessageFormat.format(
										Messages
												.getString("QueryExplorer.sureWantToDeleteMessage"), //$NON-NLS-1$
										                  queryResult.getName(),
										                  queryResult.getQuery().getTitle()));
					}
				} // only a known item type has a confirmation box
				// Any other kind of item gets no box and is left alone.
				if (box != null) {
					int returnCode = box.open();
					if (returnCode == SWT.YES) {
						delete(selectedItem);
					}
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().deleteAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Deletes one item, recursing through folders.
			private void delete(TreeItem selectedItem) {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().deleteAction", "delete", new String[] { new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), new StringBuilder("selectedItem: ").append(selectedItem.getText()).toString() }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				IResource resource = (IResource) selectedItem.getData("IRESOURCE"); //$NON-NLS-1$
				try {
					// For a folder, each member that has a tree item is deleted through this
					// method first, so queries go through QueryManager and the map and clipboard
					// cleanup. Members with no item are only logged, and the folder delete then
					// removes them with everything else.
					if (resource instanceof IFolder) {
						IResource[] members = ((IFolder) resource).members();
						if (members != null) {
							for (int i = 0; i < members.length; i++) {

								TreeItem treeItem = queryTreeController
										.getTreeItem(members[i]);
								if (treeItem != null)
									delete(treeItem);
								else
									IAPlugin.getDefault().logInformation(new StringBuilder("Was unable to delete sub treeitem ") //$NON-NLS-1$
											.append(" for folder ").append( //$NON-NLS-1$
													resource.getName()).toString());
							}
						}

						// Forced delete of the folder and what remains in it, then its item is
						// cleared and disposed.
						resource.delete(true, null);
						selectedItem.clearAll(true);
						selectedItem.dispose();
					} else {
						Object itemData = selectedItem.getData();
						if (itemData instanceof Presentation) {
							Presentation presentation =
								(Presentation) selectedItem.getData();
							// The query item is not disposed here; the queryDeleted callback above
							// disposes a mapped item when QueryManager reports the deletion.
							selectedItem.clearAll(true);
							QueryManager.getSingleton().deleteXMLQuery(presentation);
							String fileLocation = resource.getLocation()
									.toOSString();
							// Drops the path from the paste lookup and clears the clipboard if it
							// holds exactly that one file, so paste cannot point at a deleted
							// query.
							QueryExplorer.this.fileLocationsToResources
									.remove(fileLocation);
							FileTransfer fileTransfer = FileTransfer
									.getInstance();
							Object object = clipboard
									.getContents(fileTransfer);
							if (object != null
									&& object instanceof String[]) {
								String[] fileData = (String[]) object;
								if (fileData.length == 1
										&& fileData[0]
												.equals(fileLocation)) {
									clipboard.clearContents();
								}
							}
						}
						else if (itemData instanceof QueryResults)  
						{
							QueryResults queryResult = (QueryResults) itemData;
							try
							{
								selectedItem.clearAll(true);
								// Results are removed through QueryManager with a null second
								// argument; a failure is logged at FINEST and as an error, then
								// swallowed.
								QueryManager.getSingleton().deleteQueryResults(queryResult, null);
							} catch (Exception e)
							{
								Debug
								.event(
										logger,
										Level.FINEST,
										QueryExplorer.class.getName (),
										"createActions().deleteAction delete", //$NON-NLS-1$
										new String[] {
												e.toString(),
												(String) (queryResult == null ? queryResult : queryResult.getName ()),
												(String) (queryResult == null ? queryResult : queryResult.getQuery().getTitle())});
								IAPlugin.getDefault().logError("Unable to delete query results " + queryResult.getName() + " for query " + queryResult.getQuery().getTitle(), e); //$NON-NLS-1$ //$NON-NLS-2$
							}
						}
					}

				} catch (CoreException e) {
					Debug
							.warning(
									logger,
									QueryExplorer.class.getName(),
									"createActions().deleteAction delete", "Unable to delete folder", e); //$NON-NLS-1$ //$NON-NLS-2$
					IAPlugin.getDefault().logError(
							"Unable to delete folder " + resource.getName(), e); //$NON-NLS-1$

				}

				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().deleteAction", "delete"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Overridden
			public ImageDescriptor getDisabledImageDescriptor() {
				return sharedImages
						.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED);
			}
		};

		// Same path as the copy keystroke; only the disabled image is overridden.
		copyAction = new Action(Messages.getString("QueryExplorer.action.copy"), sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY)) { //$NON-NLS-1$
			public void run() {
				doCopy();
			}

			// Overridden
			public ImageDescriptor getDisabledImageDescriptor() {
				return sharedImages
						.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED);
			}
		};

		// Without a rename in progress, only the first clipboard path is used. It must be a key of
		// fileLocationsToResources; the query is loaded, copied, given a free title, saved into
		// the selected container, and reselected. During a rename, clipboard text is spliced into
		// the Text instead.
		pasteAction = new Action(Messages.getString("QueryExplorer.action.paste"), sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE)) { //$NON-NLS-1$
			public void run() {
				Debug.enter(logger,
						"QueryExplorer.createActions().pasteAction", "run", //$NON-NLS-1$ //$NON-NLS-2$
						new StringBuilder("Thread ID: ") //$NON-NLS-1$
								.append(Thread.currentThread().getId()).toString());
				if (editComposite == null || editComposite.isDisposed()) {
					FileTransfer fileTransfer = FileTransfer.getInstance();
					String[] fileData = (String[]) clipboard
							.getContents(fileTransfer);
					if (fileData != null) {
						IContainer container = getCurrentContainer();
						String fileToCopy = fileData[0];
						IResource resourceToCopy = (IResource) fileLocationsToResources
								.get(fileToCopy);

						if (resourceToCopy != null) {
							// Loaded before the try, so a failure here is not caught by the catch
							// below.
							Presentation presentationToCopy = QueryManager.getSingleton().getXMLQuery(resourceToCopy);
							try {
								presentationToCopy = QueryManager
										.getSingleton().copyXMLQuery(presentationToCopy);
								presentationToCopy.setTitle(getCopiedFileName(
										(presentationToCopy.getTitle ()), 
										container));
								// Saved into the container of the current selection, which can
								// differ from the folder of the copied file.
								QueryManager.getSingleton().saveXMLQuery(presentationToCopy, container);
								refresh(container, presentationToCopy);
								// Refreshes the container one level deep so the workspace sees the
								// new file.
								container.refreshLocal(
										IResource.DEPTH_ONE, null);
							} catch (Exception e) {
								Debug.warning(logger,
										QueryExplorer.class.getName(),
										" createActions().pasteAction run ", "Unable to save new query", e); //$NON-NLS-1$ //$NON-NLS-2$
								IAPlugin.getDefault().logError(
										"Unable to save new query " 
											+ presentationToCopy.getTitle (), e); //$NON-NLS-1$
							}
						}
					}
				} else {
					TextTransfer textTransfer = TextTransfer.getInstance();
					Object object = clipboard.getContents(textTransfer);
					if (object instanceof String) {
						String text = (String) object;
						Text editText = (Text) editComposite.getChildren()[0];

						// replace the selection with the text from the
						// clipboard
						Point selection = editText.getSelection();
						String oldText = editText.getText();
						String newText = new StringBuilder(String.valueOf(
								oldText.substring(0, selection.x)))
								.append(text).append(
										oldText.substring(selection.y))
								.toString();
						editText.setText(newText);

						// set the insert point to the end of the pasted
						// text
						editText.setSelection(selection.x + text.length(),
								selection.x + text.length());
					}
				}
				Debug.exit(logger,
						"QueryExplorer.createActions().pasteAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Overridden
			public ImageDescriptor getDisabledImageDescriptor() {
				return sharedImages
						.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED);
			}

			// Returns the first title that QueryManager reports as absent from the container,
			// rewriting and checking again until one is free. A taken name gets the copyof prefix.
			// A name with that prefix loses its first 8 characters and gets copy2of. A copynum
			// name is given the next number.
			private String getCopiedFileName(final String queryName,
					IContainer container) {

				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().pasteAction", "getCopiedFileName", new String[] { new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString(), new StringBuilder("queryName:").append(queryName).toString(), new StringBuilder("container: ").append(container.getName()).toString() }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				String updatedQueryName = queryName;
				if (!QueryManager.getSingleton().existsXML(container, queryName)) {
					Debug
							.exit(
									logger,
									"QueryExplorer.createActions().pasteAction", "getCopiedFileName"); //$NON-NLS-1$ //$NON-NLS-2$
					return queryName;
				} else if (queryName
						.startsWith(Messages.getString("QueryExplorer.txt.copyof"))) { //$NON-NLS-1$
					// Drops a fixed 8 characters before adding the copy2of prefix.
					String rawName = queryName.substring(8);
					updatedQueryName = new StringBuilder(String.valueOf(
							Messages
									.getString("QueryExplorer.txt.copy2of"))).append(rawName).toString(); //$NON-NLS-1$
				} else if (queryName
						.startsWith(Messages
								.getString("QueryExplorer.txt.copynum"))) { //$NON-NLS-1$

					// The number is read from index 6 up to the first ')'. If those characters are
					// 3, the next candidate is the copynum text, then 4, then the rest from ')'.
					// Non-digits or a missing ')' throw, and pasteAction's catch logs it.
					int indexOfCloseParen = queryName.indexOf(')');
					int numberOfCopy = new Integer(queryName.substring(
							6, indexOfCloseParen)).intValue();
					updatedQueryName = new StringBuilder(String.valueOf(Messages
							.getString("QueryExplorer.txt.copynum"))).append(numberOfCopy + 1).append(queryName.substring(indexOfCloseParen)).toString(); //$NON-NLS-1$
				} else {
					updatedQueryName = new StringBuilder(String.valueOf(Messages
							.getString("QueryExplorer.txt.copyof"))).append(queryName).toString(); //$NON-NLS-1$
				}
				Debug.exit(logger,
						"QueryExplorer.createActions().pasteAction", //$NON-NLS-1$
						"getCopiedFileName"); //$NON-NLS-1$
				// Recursion ends only when existsXML returns false for a candidate.
				return getCopiedFileName(updatedQueryName, container);
			}
		};

		// Runs a query or opens a stored result, and works only when exactly one item is selected.
		runAction = new Action(Messages.getString("QueryExplorer.action.run"), ImageDescriptor.createFromImage(ImageFactory.getRunImage())) { //$NON-NLS-1$
			public void run() {
				Debug
						.enter(
								logger,
								"QueryExplorer.createActions().runAction", "run", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
				if (tree.getSelectionCount() != 1) {
					Debug
							.exit(
									logger,
									"QueryExplorer.createActions().runAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				}

				Object data = tree.getSelection()[0].getData();
				if (data instanceof Presentation) {
					Presentation presentationObject = (Presentation) data;
					if (presentationObject != null) {
						StringBuilder reason = new StringBuilder();
						// Incompatible queries are not run; the reason gathered by the helper is
						// shown in a warning box instead.
						boolean compatible = QueryCompatibilityHelper.isCompatible(presentationObject, reason);
						if (!compatible) {
							MessageBox messageBox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.ICON_WARNING | SWT.OK);
							messageBox.setMessage(MessageFormat.format(Messages.getString("QueryExplorer.version.message.text"), reason.toString()));  //$NON-NLS-1$
							messageBox.setText(Messages.getString("QueryExplorer.version.message.title")); //$NON-NLS-1$
							messageBox.open();
							Debug.exit(logger, "QueryExplorer.createActions().runAction", "run"); //$NON-NLS-1$  //$NON-NLS-2$
							return;
						}
						QueryCommand queryCommand = new QueryCommand(presentationObject);
						// When the query touches tables filtered by collection id, the label shown
						// with the results gets the scope text naming that id; otherwise it is
						// just the title.
						List<String> collectionIdAffectedTables = queryCommand.getTablesAffectedByCollectionID();
						StringBuilder descriptionSB = new StringBuilder();
						descriptionSB = descriptionSB.append(presentationObject.getTitle());
						if(!collectionIdAffectedTables.isEmpty()) {							
							descriptionSB.append(" "); //$NON-NLS-1$
							descriptionSB = descriptionSB.append(MessageFormat.format(Messages.getString("QueryResyltsView.scopeText"), IASQLCommand.getCollectionId())); //$NON-NLS-1$
						}
						// The image and label for the results display are attached to the command
						// here, while the command's own description stays the plain title.
						DisplayableData.setData(queryCommand, ImageFactory.getQueryImage(), descriptionSB.toString());
						queryCommand.setDescription(presentationObject.getTitle());
						Activator.executeSearch(queryCommand);
					}

				} else if (data instanceof QueryResults) {
					// A stored result is reopened: its label is the query title, the scope text if
					// the result has a scope, a line break, then the result's display name.
					QueryResults queryResult = (QueryResults) data;
					QueryResultsCommand queryResultCommand =
						new QueryResultsCommand(queryResult);
					String queryResultName ;
					if (queryResult.getScope() != null) {	
						queryResultName = new StringBuilder(String.valueOf(queryResult.getQuery ().getTitle ()))
							.append(" ") //$NON-NLS-1$
							.append (MessageFormat.format(Messages.getString("QueryResyltsView.scopeText"), queryResult.getScope())) //$NON-NLS-1$
							.append(IAUtilities.LINE_SEPARATOR) 
							.append(queryResult.getDisplayName ()).toString();
					} else {
						queryResultName = new StringBuilder(String.valueOf(queryResult.getQuery ().getTitle ()))
							.append(IAUtilities.LINE_SEPARATOR) 
							.append(queryResult.getDisplayName ()).toString();
					}
					DisplayableData.setData(queryResultCommand, ImageFactory.getQueryResultImage(),
							queryResultName);
					Activator.executeSearch(queryResultCommand);
				}
				Debug
						.exit(
								logger,
								"QueryExplorer.createActions().runAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$
			}

		};

		// Stores the selected item in itemToRename before opening the editor, so a query rename
		// can resolve its folder.
		renameAction = new Action(Messages.getString("QueryExplorer.action.rename")) { //$NON-NLS-1$
			public void run() {

				itemToRename = tree.getSelection()[0];
				fireRenameFocusEvent(itemToRename);
			}
		};

		// attach the relevant actions to the window
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				ActionFactory.COPY.getId(), copyAction);
		// While the navigator view's site is active, the workbench copy, paste, delete and rename
		// commands and the plugin's own command ids reach these actions.
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				ActionFactory.PASTE.getId(), pasteAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				ActionFactory.DELETE.getId(), deleteAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				ActionFactory.RENAME.getId(), renameAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.run", runAction); //$NON-NLS-1$
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newfolder", //$NON-NLS-1$
				newFolderAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newcicsquery", //$NON-NLS-1$
				newCICSQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newscannerquery", //$NON-NLS-1$
				newScannerQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newdb2query", //$NON-NLS-1$
				newDB2QueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newmqquery", //$NON-NLS-1$
				newMQQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newaffinityquery", //$NON-NLS-1$
				newAffinityQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newimsquery", //$NON-NLS-1$
				newIMSQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newcommandquery", //$NON-NLS-1$
				newTaskQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.newnaturalquery", //$NON-NLS-1$
				newNaturalQueryAction);
		navigatorView.getViewSite().getActionBars().setGlobalActionHandler(
				"com.ibm.cics.ia.action.editquery", //$NON-NLS-1$
				editAction);

		Debug.exit(logger, QueryExplorer.class.getName(), "createActions"); //$NON-NLS-1$
	}

	/**
	 * Starts an inline rename for an item, used by both the rename and new-folder actions.
	 */
	protected void fireRenameFocusEvent(TreeItem newFolderItem) {
		Debug
				.enter(
						logger,
						QueryExplorer.class.getName(),
						"fireRenameFocusEvent", //$NON-NLS-1$
						new String[] {
								new StringBuilder("Thread ID: ") //$NON-NLS-1$
										.append(Thread.currentThread().getId())
										.toString(),
								new StringBuilder("newFolderItem: ") //$NON-NLS-1$
										.append(newFolderItem == null ? newFolderItem
												: newFolderItem.getText())
										.toString() });
		// first ensure that the edit composite is disposed in the case that
		// it is an incomplete edit that was in progress.
		if (editComposite != null && !editComposite.isDisposed()) {
			// An edit still open is thrown away without committing before the new one starts.
			editComposite.dispose();
		}
		// select the item and start renaming it
		Event e = new Event();
		e.item = newFolderItem;
		// The item is selected before the editor opens and again afterwards, so it stays selected
		// once renameTreeItem has moved focus into the Text.
		tree.setSelection(newFolderItem);
		renameTreeItem(newFolderItem);
		tree.setSelection(newFolderItem);

		Debug.exit(logger, QueryExplorer.class.getName(), "fireRenameFocusEvent"); //$NON-NLS-1$
	}

	/**
	 * Gets the query String of the given {@link Presentation} object
	 * @param presentationObject to get the query from
	 * @return returns the query as a String
	 */
	protected String getQueryString(final Presentation presentationObject) {

		// Builds the SQL text put on the clipboard by doCopy.
		Debug
				.enter(
						logger,
						QueryExplorer.class.getName(),
						"getQueryString", //$NON-NLS-1$
						new String[] {
								new StringBuilder("Thread ID: ") //$NON-NLS-1$
										.append(Thread.currentThread().getId())
										.toString(),
								new StringBuilder(
										"presentationObject: ").append(presentationObject.getTitle()).toString() }); //$NON-NLS-1$
		StringBuffer sb = new StringBuffer();

		HashMap<String,Object> map = new HashMap<String, Object>();
		// When the DB2Host for the active connection category is connected, ":schema" is bound to
		// its schema. Otherwise the SQL is built without a binding and every ":schema." is
		// removed, so a table written as :schema.T becomes T.
		if (DB2Host.getDefault(ConnectionsPlugin.getDefault().getActiveConnectionCategoryService().getActiveConnectionCategory()).getConnectionStatus() == DB2Host.CONNECTED ) {
			map.put(":schema", DB2Host.getDefault(ConnectionsPlugin.getDefault().getActiveConnectionCategoryService().getActiveConnectionCategory()).getSchema()); //$NON-NLS-1$
			sb
				.append(presentationObject.getSelection().getSQLString(map, false));
		}else {
			sb
				.append(presentationObject.getSelection().getSQLString(map, false).replace(":schema.", "")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		Debug.exit(logger, QueryExplorer.class.getName(), "getQueryString"); //$NON-NLS-1$
		return sb.toString();
	}

	/**
	 * Refresh query navigator resource. If presentation is set, its query
	 * will be the selected item after the refresh
	 * @param aResource resource to refresh.
	 * @param presentation query that is to be selected after the
	 *            refresh.
	 */
	private void refresh(IContainer aResource,
			Presentation presentation) {

		// Rebuilds only one container's items and can reselect a query.
		Debug
				.enter(
						logger,
						QueryExplorer.class.getName(),
						"refresh", //$NON-NLS-1$
						new String[] {
								new StringBuilder("Thread ID: ") //$NON-NLS-1$
										.append(Thread.currentThread().getId())
										.toString(),
								new StringBuilder("aResource: ").append(aResource == null ? aResource : aResource.getName()).toString(), //$NON-NLS-1$
								new StringBuilder("presentation: ").append(presentation == null ? presentation : presentation.getTitle()).toString() }); //$NON-NLS-1$

		String selectedQueryName;
		// Query items are found again by title; without a presentation an empty name is passed.
		if (presentation != null) {
			selectedQueryName = presentation.getTitle();
		} else {
			selectedQueryName = ""; //$NON-NLS-1$
		}

		TreeItem folderTreeItem = queryTreeController.getContainerItem(aResource);

		// The expanded state of the query's old item is read before removal, so a query whose
		// results were showing stays expanded after an edit or rename.
		TreeItem oldItem = (TreeItem) queriesToTreeItems.get(presentation);
		boolean expanded = false;
		if (oldItem != null && !oldItem.isDisposed()) {
			expanded = oldItem.getExpanded();
		}

		// remove the queryToTreeitems mappings correctly.
		TreeItem[] queryItems = folderTreeItem.getItems();
		if (queryItems != null) {
			for (int i = 0; i < queryItems.length; i++) {
				TreeItem queryItem = queryItems[i];
				Presentation presentationObject =
					(Presentation) queryItem.getData();
				queriesToTreeItems.remove(presentationObject);
			}
		}

		folderTreeItem.removeAll();
		// The controller rebuilds the container's items and returns the one whose title matches,
		// or null.
		TreeItem item = queryTreeController.refresh(aResource, selectedQueryName);

		if (item != null && !item.isDisposed()) {
			tree.setSelection(item);
			item.setExpanded(expanded);

			// setSelection fires no selection event, so the listener is called directly to update
			// the actions.
			treeSelectionListener.widgetSelected(null);
		}

		Debug.exit(logger, QueryExplorer.class.getName(), "refresh"); //$NON-NLS-1$
	}

	/**
	 * Reloads the whole branch. Root and both maps are cleared at once on the calling thread, and
	 * the controller rebuild then runs on a new thread. That thread re-enables refreshAction and
	 * runs afterRefreshAction, so the follow-up runs on the background thread.
	 */
	public void refresh(final Action afterRefreshAction) {
		Debug.enter(logger, QueryExplorer.class.getName(), "refresh", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$  //$NON-NLS-2$
		// Disabled until the background thread finishes, so the refresh action cannot start a
		// second reload meanwhile.
		refreshAction.setEnabled(false);
		root.removeAll();
		fileLocationsToResources.clear();
		queriesToTreeItems.clear();
		Thread t = new Thread(new Runnable() {
			public void run() {
				queryTreeController.refresh();
				refreshAction.setEnabled(true);
				afterRefreshAction.run();
			}
		});

		t.start();
		Debug.exit(logger, QueryExplorer.class.getName(), "refresh"); //$NON-NLS-1$

	}

	/**
	 * (Non Javadoc not required as inherited from the IViewPart)
	 */
	public void setFocus() {
		// Deferred with asyncExec so focus is set after the workbench finishes activating the
		// part, and skipped if the tree is gone by then.
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				if (tree != null && !tree.isDisposed()) {
					tree.setFocus();
				}
			}
		});
	}

	/**
	 * Uses the first selected item, so the selection must not be empty. An item without a
	 * resource, such as a result, uses its parent item's. A folder is its own container, and a
	 * file's container is its parent folder.
	 */
	private IContainer getCurrentContainer() {
		IResource resource = (IResource) tree.getSelection()[0].getData("IRESOURCE"); //$NON-NLS-1$
		if (resource == null) {
			resource = (IResource) tree.getSelection()[0].getParentItem().getData("IRESOURCE"); //$NON-NLS-1$
		}
		return resource instanceof IFolder ? (IContainer) resource : resource.getParent();
	}

	/**
	 * With no rename running, a query is copied as both its file path and its SQL text, so the
	 * path can be pasted here and the text elsewhere. A result is copied as text only, which
	 * replaces any path on the clipboard. During a rename, only the selected text in the box is
	 * copied.
	 */
	public void doCopy() {
		Debug
				.enter(
						logger,
						QueryExplorer.class.getName(),
						"doCopy", //$NON-NLS-1$
						new StringBuilder("Thread ID: ") //$NON-NLS-1$
						.append(Thread.currentThread().getId())
						.toString());
		if (editComposite == null || editComposite.isDisposed()) {
			TreeItem selectedItem = tree.getSelection()[0];
			Object selectedItemData = selectedItem.getData();
			if (selectedItemData instanceof Presentation) {

				// Add the query as a string so that it can be pasted into other
				// systems

				String queryString = getQueryString((Presentation) selectedItemData);

				IResource resource = (IResource) selectedItem
						.getData("IRESOURCE"); //$NON-NLS-1$
				// The OS-form location, the same key fileLocationsToResources uses, so pasteAction
				// can find the resource again.
				String[] fileLocations = new String[] { resource.getLocation()
						.toOSString() };

				clipboard.setContents(new Object[] { fileLocations,
						queryString }, new Transfer[] {
						FileTransfer.getInstance(),
						TextTransfer.getInstance() });
				updatePasteActionState();
			} else if (selectedItemData instanceof QueryResults) {

				// Add the query result as a string so that it can be pasted
				// into other
				// systems
				QueryResults queryResult = (QueryResults) selectedItemData;

				String resultString = UIUtilities.getClipboardData(queryResult.getColumnNames(), queryResult.getInteractions());

				clipboard.setContents(new Object[] { resultString },
						new Transfer[] { TextTransfer.getInstance() });
			}
		} else {
			Text editText = (Text) editComposite.getChildren()[0];
			String text = editText.getSelectionText();
			// Nothing is copied when the selection in the box has no content, and the clipboard
			// keeps its previous value.
			if (IAUtilities.hasContent(text)) {
				clipboard.setContents(new String[] { text },
						new Transfer[] { TextTransfer.getInstance() });
				updatePasteActionState();
			}
		}
		Debug
				.exit(
						logger,
						QueryExplorer.class.getName(),
						"doCopy"); //$NON-NLS-1$
	}

	/**
	 * Returns the container that is a parent of the item that is requested to
	 * be renamed.
	 * @return the {@link IContainer} that the item requested to be renamed is
	 *         located it.
	 */
	private IContainer getContainerForItemToRename() {
		// Returns null until some path has set itemToRename.
		Debug.enter(logger, QueryExplorer.class.getName(),
				"getContainerForItemToRename", //$NON-NLS-1$
				new StringBuilder("ThreadId: ") //$NON-NLS-1$
						.append(Thread.currentThread().getId()).toString());
		IResource resource;
		if (itemToRename != null) {
			resource = (IResource) itemToRename
					.getData("IRESOURCE"); //$NON-NLS-1$
			Debug.exit(logger, QueryExplorer.class.getName(),
					"getContainerForItemToRename", //$NON-NLS-1$
					new StringBuilder("resource: ").append(resource.getName()).toString()); //$NON-NLS-1$
			return resource instanceof IFolder ? (IContainer) resource
					: resource.getParent();
		}
		Debug.exit(logger, QueryExplorer.class.getName(),
				"getContainerForItemToRename", "item not found"); //$NON-NLS-1$ //$NON-NLS-2$
		// after looking for the item and not finding it, there is nothing I can
		// do.
		return null;
	}

	/**
	 * Checks the value of the input to ensure it is valid as a filename
	 */
	private boolean checkUserInput(String name, Event event) {
		// Accepts a name only if it has content, does not start with a number, forms a valid path
		// under the selection's container, is a valid file name, and no query of that name exists
		// in the rename container. For example, "1abc" fails the number rule. Any failure ends the
		// rename: the editor is disposed and the event cancelled, with no prompt to retry.
		IPath fullPath = getCurrentContainer().getLocation().append(name);
		if (IAUtilities.hasContent(name) && !IAUtilities.startsWithANumber(name) &&
				IAUtilities.isValidFilePath(fullPath.toOSString()) &&
				IAUtilities.isValidFilename(name) &&
				!(QueryManager.getSingleton().existsXML(
						getContainerForItemToRename(), name))) {
			return true;
		} else {
			editComposite.dispose();
			event.doit = false;
		}
		return false;
	}

	public TreeItem getRoot() {
		return root;
	}

	/**
	 * Only the first selected item matters. Root gets collapse, expand and refresh; every other
	 * item gets the full menu; an empty selection adds nothing.
	 */
	public void buildPopupMenu(IMenuManager manager, TreeItem[] selectedItems) {
		Debug.enter(
				logger,
				QueryExplorer.class.getName(),
				"buildPopupMenu", //$NON-NLS-1$
				new String[] {
						new StringBuilder("Thread ID: ") //$NON-NLS-1$
						.append(Thread.currentThread().getId())
						.toString(),
						new StringBuilder("manager: ") //$NON-NLS-1$
						.append(manager).toString(),
						new StringBuilder("selecetdItems length:  ") //$NON-NLS-1$
							.append(selectedItems.length).toString() });

		if (selectedItems.length > 0) {
			if (selectedItems[0] == root) {
				manager.add(minimiseTreeAction);
				manager.add(maximiseTreeAction);
				manager.add(refreshAction);
			} else {
				// The New submenu groups the folder action and the query creation actions.
				MenuManager newMenuManager = new MenuManager(Messages.getString("QueryExplorer.action.new")); //$NON-NLS-1$
				newMenuManager.add(newFolderAction);
				newMenuManager.add(new Separator());
				newMenuManager.add(newCICSQueryAction);
				newMenuManager.add(newScannerQueryAction);
				newMenuManager.add(newAffinityQueryAction);
				newMenuManager.add(newIMSQueryAction);
				newMenuManager.add(newDB2QueryAction);
				newMenuManager.add(newMQQueryAction);
				newMenuManager.add(newTaskQueryAction);
				newMenuManager.add(newNaturalQueryAction);
				manager.add(newMenuManager);
				manager.add(new Separator());
				manager.add(editAction);
				manager.add(runAction);
				manager.add(new Separator());
				manager.add(copyAction);
				manager.add(pasteAction);
				manager.add(deleteAction);
				manager.add(renameAction);
			}

			Debug
					.exit(
							logger,
							QueryExplorer.class.getName(),
							"buildPopupMenu"); //$NON-NLS-1$
		}
	}

	/**
	 * Delegates to the navigator view's createDummyTopComposite; no state of this class changes.
	 */
	public void selected() {
		navigatorView.createDummyTopComposite();
	}

}
