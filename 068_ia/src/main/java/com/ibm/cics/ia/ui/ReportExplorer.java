/*
 * Builds and drives the report-explorer branch of a shared navigator tree: one root item, a
 * ReportManager that fills it with workspace files and folders, and the JFace actions for opening,
 * exporting, copying, pasting, renaming, deleting, creating folders and scheduling report
 * generation. The constructor only creates the root item, and createPartControl must run next,
 * because it creates the clipboard, tree editor, report manager, actions and mouse listeners
 * before the first refresh fills the tree. Every tree item carries its workspace resource under
 * the data key "IRESOURCE" and, for reports, a kind under "TYPE", and the actions dispatch on
 * these values. An inline rename editor lives in editComposite, and whether it is open switches
 * copy, paste and paste enablement between file-path mode and text mode. dispose unregisters the
 * report manager and marks the connection listener stale.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.ia.controller.AffinityBuildGenerator;
import com.ibm.cics.ia.controller.AffinityReportGenerator;
import com.ibm.cics.ia.controller.HTMLAffinityReportController;
import com.ibm.cics.ia.model.AffinityReport;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModel;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModelImpl;
import com.ibm.cics.ia.model.threadsafe.ThreadsafeReportModelListener;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.runtime.Version;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.nio.channels.FileChannel;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.osgi.framework.Bundle;
import org.xml.sax.SAXException;

/**
 * Navigator view for browsing reports. 
 */
public class ReportExplorer {
	
	/**
	 * Standard copyright header.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-YB1 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Example Vendor."; //$NON-NLS-1$
	
	
	/**
	 * Named after the package rather than the class, so every class in the package that asks for
	 * this name shares one java.util.logging logger.
	 */
	private static final Logger logger = Logger.getLogger(ReportExplorer.class.getPackage().getName());


	/**
	 * Taken from the parent composite in createPartControl.
	 */
	private Display display;


	/**
	 * The parent composite handed to createPartControl.
	 */
	private Composite rootComp;
	
	/**
	 * The current report manager 
	 */
	private ReportManager reportManager;
	
	// Actions
	private Action maximiseTreeAction;
	/**
	 * The collapse counterpart of maximiseTreeAction; both act on everything under root.
	 */
	private Action minimiseTreeAction;
	/**
	 * Enabled and disabled around a refresh so it cannot be triggered again while the tree is
	 * being rebuilt.
	 */
	private Action refreshAction;
	private Action newFolderAction;
	/**
	 * Also run by the tree's double-click listener, so double-click and the menu item behave
	 * identically.
	 */
	private Action openAction;
	private Action copyAction;
	private Action pasteAction;
	private Action deleteAction;
	private Action renameAction;

	/**
	 * Enabled only while the database version is at least Version.CIU_32_VERSION; the connection
	 * listener changes it on connect and disconnect.
	 */
	private Action newAffinityReportAction;
	private Action buildAffinityReportAction;

	private Action openInBrowserAction;
	private Action exportIntoHtmlAction;

	/**
	 * Holds either an array of OS file paths (FileTransfer), as written by doCopy, or a single
	 * string (TextTransfer) copied from the rename editor; created on the parent's display in
	 * createPartControl.
	 */
	private Clipboard clipboard;

	/**
	 * Open only while an inline rename is in progress; its first child is the Text that
	 * renameTreeItem creates, and doCopy, the paste action and updatePasteActionState branch on
	 * whether it is null or disposed.
	 */
	private Composite editComposite;

	/**
	 * Set by renameAction and by the rename listeners when a folder is committed;
	 * getContainerForItemToRename reads it.
	 */
	private TreeItem itemToRename;
	/**
	 * A single editor created once on the tree and reused for every rename; each rename attaches a
	 * fresh editComposite to it, and the verify listener resizes it.
	 */
	private TreeEditor treeEditor;


	/**
	 * The navigator's shared tree; this class adds and manages only the items below root.
	 */
	private Tree tree;


	/**
	 * Cleared and refilled by refresh; getCurrentContainer and buildPopupMenu compare selections
	 * to it by identity.
	 */
	private TreeItem root;

	/**
	 * Registered with the connections plugin's service in createPartControl and marked stale in
	 * dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;
	private NavigatorView navigatorView;


	/**
	 * Creates only the root item so the category shows in the tree before createPartControl has
	 * run; the manager, actions and listeners come later.
	 */
	public ReportExplorer(NavigatorView navigatorView) {
		this.navigatorView = navigatorView;
		tree = navigatorView.getTree();
		root = UIUtilities.createTreeItem(tree,Messages.getString("NavigatorView.category.reportExplorer"),ImageFactory.getReportsImage());
	}


	/**
	 * Creating the viewer
	 * 
	 * @param parent the parent control
	 */
	public void createPartControl(Composite parent) {
		
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-2$
		
		// The clipboard must be bound to the same display as the tree; copy, paste and paste
		// enablement all read this instance.
		clipboard = new Clipboard(parent.getDisplay());
		
		this.display = parent.getDisplay();
		
		this.rootComp = parent;
		
		// Created once here and shared by all rename sessions started through
		// fireRenameFocusEvent.
		treeEditor = new TreeEditor(tree);
		
		// The manager is given the tree and root before any refresh, since refresh adds items
		// beneath root.
		reportManager = ReportManager.createReportManager(ReportManager.Type.filesAndFolders);
		reportManager.setTree(tree);
		reportManager.setRootItem(root);
										
		// Actions are created before the listeners below are added and before the first refresh,
		// because the listeners call into the action fields and refresh toggles refreshAction.
		createActions();
		
		
		// Double-clicking delegates to openAction, which does nothing unless exactly one item is
		// selected and its TYPE is one it recognises.
		tree.addListener(SWT.MouseDoubleClick, new Listener() {
			public void handleEvent(Event e) {
				// Double-clicking an item opens it
				openAction.run();
			}
		});

		
		// When the mouse is released over empty space (no item at the pointer), the selection is
		// cleared so the actions do not keep acting on an item the user clicked away from.
		tree.addListener(SWT.MouseUp, new Listener() {
			public void handleEvent(Event e) {
				//deselect when clicking on white space
				if (tree.getItem(new Point(e.x,e.y)) == null) {
					tree.deselectAll();
				}
			}
		});


		// Enablement of every selection-dependent action is recomputed on each mouse press.
		tree.addListener(SWT.MouseDown, new Listener() {

			public void handleEvent(Event event) {
				updateEnablement();
			}
		});
		
		
		// Lets the new affinity report action follow the database connection state for the life of
		// the view.
		connectionServiceListener = getConnectionServiceListener();
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		// Populate the reports in the navigator view
		refresh(new Action() {});

		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "createPartControl"); //$NON-NLS-2$
	}


	public void setFocus() {
	}


	/**
	 * Refresh navigator view
	 * 
	 * @param afterRefreshAction the action to run after refresh
	 */
	public void refresh(final Action afterRefreshAction) {
		// The passed action is the follow-up hook; callers that need nothing afterwards pass an
		// empty anonymous Action.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "refresh", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-2$ //$NON-NLS-3$

		// refreshAction is null until createActions has run, hence the guard.
		if (refreshAction != null) refreshAction.setEnabled(false);
		
		// Remove all data items from the tree before adding more
		root.removeAll();

		// Retrieve the report folder listing and add items as necessary
		reportManager.refresh();
		
		// The follow-up action runs only inside this branch, so it is skipped whenever
		// refreshAction has not been created yet.
		if (refreshAction != null) {
			refreshAction.setEnabled(true);
	
			// Run the follow-up action once the refresh has completed
			afterRefreshAction.run();
		}
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "refresh"); //$NON-NLS-2$
	}


	/**
	 * Refresh from the specified container
	 * 
	 * @param container the container
	 */
	public void refresh(IContainer container) {
		// Delegates to the report manager for a single container; delete, paste and rename call it
		// with just the containers they changed instead of rebuilding everything under root.
		reportManager.refresh(container);
	}
	
	/**
	 * Creating actions
	 */
	private void createActions() {
		
		// Shared workbench images give the copy and paste actions their standard icons, including
		// the disabled variants returned by their overrides.
		final ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		
		// Expands every item under root; getImageDescriptor is overridden so the icon comes from
		// ImageFactory whenever it is asked for.
		maximiseTreeAction = new Action(Messages.getString("Button.tooltip.maximise")) { //$NON-NLS-1$

			@Override
			public void run() {
				UIUtilities.expandTree(root, true);				
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getExpandImage());
			}
		};

		// Collapses every item under root, mirroring the expand action.
		minimiseTreeAction = new Action(Messages.getString("Button.tooltip.minimise")) { //$NON-NLS-1$
			@Override
			public void run() {
				UIUtilities.expandTree(root, false);
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getCollapseImage());
			}
		};
		
		// Focus is forced onto the tree first, then a full refresh runs with an empty follow-up
		// action.
		refreshAction = new Action(Messages.getString("ReportExplorer.Action.Refresh.text"), ImageDescriptor.createFromImage(ImageFactory.getRefreshImage())) { //$NON-NLS-1$
			@Override
			public void run() {
				tree.forceFocus();
				refresh(new Action() {});
			}
		};

		
		// Asks for confirmation, then deletes every selected resource and refreshes each affected
		// parent container once.
		deleteAction = new Action(Messages.getString("ReportExplorer.Action.Delete.text"), ImageDescriptor.createFromImage(ImageFactory.getDeleteImage())) { //$NON-NLS-1$

			@Override
			public void run() {

				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().deleteAction", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-2$ //$NON-NLS-3$

				MessageBox messageBox = null;

				// One selected item gives a message naming that item, several give a message with
				// the count, and an empty selection returns before any dialog is built.
				if (tree.getSelectionCount() == 1) {
					String title = Messages.getString("ReportExplorer.Action.Delete.warning.text"); //$NON-NLS-1$
					String text =  MessageFormat.format(Messages.getString("ReportExplorer.Action.Delete.warning.message"), //$NON-NLS-1$
							tree.getSelection()[0].getText());
					messageBox = new MessageBox(Display.getCurrent().getActiveShell(),  SWT.YES | SWT.NO | SWT.ICON_QUESTION);
					messageBox.setMessage(text);
					messageBox.setText(title);
				} else if (tree.getSelectionCount() > 1) {
					String title = Messages.getString("ReportExplorer.Action.DeleteMultiple.warning.text"); //$NON-NLS-1$
					String text =  MessageFormat.format(Messages.getString("ReportExplorer.Action.DeleteMultiple.warning.message"), tree.getSelectionCount()); //$NON-NLS-1$
					messageBox = new MessageBox(Display.getCurrent().getActiveShell(),  SWT.YES | SWT.NO | SWT.ICON_QUESTION);
					messageBox.setMessage(text);
					messageBox.setText(title);
				} else {
					return;
				}

				// Nothing is deleted unless the user answers Yes.
				if (messageBox.open() == SWT.YES) {
					// We need to refresh the Eclipse containers in which we delete
					// resources, which are individual reports & folders of reports.
					// Keep a list of unique containers to refresh when done.
					ArrayList<IContainer> containersToRefresh = new ArrayList<IContainer>();
					
					// Each item's workspace resource is read from its "IRESOURCE" data, and its
					// parent is captured so that container can be refreshed after the deletion.
					for (TreeItem eachTreeItem : tree.getSelection()) {
						IResource eachResource = (IResource) eachTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
						IContainer parent = eachResource.getParent();
						
						// Deletion is forced; a CoreException is logged and that item's container
						// is not queued, but the remaining items are still processed.
						try {
							eachResource.delete(true, null);
							// The contains check keeps each container once, so deleting two
							// reports from the same folder leads to one refresh of that folder.
							if (!containersToRefresh.contains(parent)) {
								containersToRefresh.add(parent);
							}
						} catch (CoreException e) {
							Debug.warning(ReportExplorer.logger, ReportExplorer.class.getName(), "deleteAction run", "empty catch", e); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
					
					// Now refresh the contents of the containers we deleted in.
					for (IContainer eachContainer : containersToRefresh) {
						// Each distinct container is refreshed once after all deletions have been
						// attempted.
						refresh(eachContainer);
					}
				}
				
				for (TreeItem eachTreeItem: tree.getSelection()) {
				}
		
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions().deleteAction", "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-2$ //$NON-NLS-3$
			} 
		};


		// Opens the single selected report in an editor chosen by the item's TYPE data, which the
		// report manager sets when it builds the tree.
		openAction = new Action(Messages.getString("ReportExplorer.Action.Open.text"), ImageDescriptor.createFromImage(ImageFactory.getRunImage())) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().openAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
				
				TreeItem[] items = tree.getSelection();
				// Multiple or empty selections are ignored, as are items whose TYPE matches none
				// of the four branches.
				if (items.length == 1) {
					// HTML reports are shown in the ReportBrowser editor straight from the file on
					// disk, with the project-relative path as the second input value.
					if ("TYPE_REPORT_HTML".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$
						IFile iFile = (IFile) items[0].getData("IRESOURCE"); //$NON-NLS-1$
						String fullFileName = iFile.getLocation().toOSString();
						File file = new File(fullFileName);

						Activator.openEditor(
								new ReportBrowserInput(file.getName(), iFile.getProjectRelativePath().toString(), file),
								"com.ibm.cics.ia.ui.ReportBrowser", //$NON-NLS-1$
								false
						);
						
					} else if ("TYPE_REPORT_XML".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$
						// XML affinity reports are parsed into an AffinityReport, which is placed
						// in an editor input together with the source IFile and passed to
						// Activator to open.
						IFile iFile = (IFile) items[0].getData("IRESOURCE"); //$NON-NLS-1$
						String fullFileName = iFile.getLocation().toOSString();
						File file = new File(fullFileName);
						
						AffinityReport report = AffinityReport.parse(file);
						AffinityReportEditorInput input = new AffinityReportEditorInput();
						input.setAffinityReport(report);
						input.setReportFile(iFile);
						Activator.getAffinityReportEditor(input);
					} else if ("TYPE_REPORT_THREADSAFE".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$

						// If there's no model for the presenter, create one for it
						// to interact with the model.
						IFile iFile = (IFile) items[0].getData("IRESOURCE"); //$NON-NLS-1$
						String fullFileName = iFile.getLocation().toOSString();
						File file = new File(fullFileName);

						// The threadsafe model and presenter are shared singletons; the presenter
						// is wired to the model only when it has none yet, so opening reports
						// repeatedly does not register it as a listener more than once.
						ThreadsafeReportModel model = ThreadsafeReportModelImpl.getInstance();
						ThreadsafeReportPresenter presenter = ThreadsafeReportPresenterImpl.getInstance();
						if (presenter.getModel() == null) {
							presenter.setModel(model);
							model.addListener((ThreadsafeReportModelListener) presenter);
						}
						// The view is opened on the presenter before the file is loaded into the
						// shared model, and the presenter, as a model listener, is what connects
						// the two.
						IEditorInput input = new ThreadsafeReportViewInput(presenter);
						Activator.openEditor(input, "com.ibm.cics.ia.ui.ThreadsafeReportView", false); //$NON-NLS-1$

						// Load failures are printed to standard error only; the editor opened
						// above stays open.
						try {
							model.loadReport(file);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (JAXBException e) {
							e.printStackTrace();
						} catch (SAXException e) {
							e.printStackTrace();
						}
					} else if ("TYPE_BUILD".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$
						// Build files open in the affinity build editor through a plain
						// FileEditorInput on the workspace file.
						IFile iFile = (IFile) items[0].getData("IRESOURCE"); //$NON-NLS-1$
						FileEditorInput input = new FileEditorInput(iFile);
						Activator.getAffinityBuildEditor(input);
					}
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions().openAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
			}
		};

		
		// Shows a single selected affinity or threadsafe report as HTML generated in memory,
		// without writing an HTML file.
		openInBrowserAction = new Action(Messages.getString("ReportExplorer.Action.OpenInBrowser.text")) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().openAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
				
				TreeItem[] items = tree.getSelection();
				// The file is resolved before the type test, so the selected item must carry an
				// IFile under "IRESOURCE" for either branch.
				if (items.length == 1) {
					IFile iFile = (IFile) items[0].getData("IRESOURCE"); //$NON-NLS-1$
					String fullFileName = iFile.getLocation().toOSString();
					File file = new File(fullFileName);

					// The affinity XML is parsed and rendered to an HTML string, and the
					// ReportBrowser receives that string rather than a file.
					if ("TYPE_REPORT_XML".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$
					
						AffinityReport report = AffinityReport.parse(file);
						StringBuilder reportBuilder = HTMLAffinityReportController.generateReport(report);

						Activator.openEditor(
								new ReportBrowserInput(file.getName(), iFile.getProjectRelativePath().toString(), reportBuilder.toString()),
								"com.ibm.cics.ia.ui.ReportBrowser", //$NON-NLS-1$
								false
						);
				
					} else if ("TYPE_REPORT_THREADSAFE".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$

						// The threadsafe report is converted with a stylesheet packaged in this
						// plugin's bundle; opening it with substitution enabled lets FileLocator
						// expand the $nl$ segment to a locale-specific path.
						String relativeFilePath = "$nl$/threadsafe-report-to-html.xsl"; //$NON-NLS-1$
						Bundle plugin = Activator.getDefault().getBundle();
						IPath relativePath = new Path(relativeFilePath);
						try {
							
							InputStream fis = FileLocator.openStream(plugin, relativePath, true);
							Reader in = new InputStreamReader(fis, "UTF-8");							 //$NON-NLS-1$
													
							// The XML file is transformed with the stylesheet reader and the
							// result is handed to the ReportBrowser as its content.
							Activator.openEditor(
									new ReportBrowserInput(file.getName(), iFile.getProjectRelativePath().toString(), IAUtilities.transformXml(file, in, null)),
									"com.ibm.cics.ia.ui.ReportBrowser", //$NON-NLS-1$
									false
							);
						} catch (Exception e) {
							// Any failure here, including a missing stylesheet or a transform
							// error, goes to the debug log and the plugin error log; no dialog is
							// shown.
							Debug.warning(ReportExplorer.logger, this.getClass().getName(), "onFinish", "Unable to create HTML from the threadsafe report", e); //$NON-NLS-1$ //$NON-NLS-2$
							IAPlugin.getDefault().logError("Unable to create HTML from the threadsafe report", e);  //$NON-NLS-1$
						}
					}
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions().openAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
			}
		};

		
		// Asks for a target .html path and writes the single selected affinity or threadsafe
		// report there as HTML.
		exportIntoHtmlAction = new Action(Messages.getString("ReportExplorer.Action.Export.exportToHtml")) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().exportIntoHtmlAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
			
				TreeItem[] items = tree.getSelection();
				// The save dialog is shown before the selection is checked, so with several items
				// selected the chosen path is discarded.
				FileDialog dialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.SAVE);

				// Default the dialog to the file system root
				String[] filterNames = new String[] {"HTML Files (*.html)" }; //$NON-NLS-1$
				String[] filterExtensions = new String[] {"*.html" }; //$NON-NLS-1$
				// The dialog starts at the file system root: "/" by default, or the C drive root
				// when SWT reports the win32 platform.
				String filterPath = "/"; //$NON-NLS-1$
				String platform = SWT.getPlatform();
				if (platform.equals("win32")) { //$NON-NLS-1$
					// Windows
					filterPath = "c:\\"; //$NON-NLS-1$
				}
				dialog.setFilterNames(filterNames);
				dialog.setFilterExtensions(filterExtensions);
				dialog.setFilterPath(filterPath);
				String filePath = dialog.open();

				// A null path means the user cancelled the export
				if (filePath != null && items.length == 1) {
					IFile iFile = (IFile) items[0].getData("IRESOURCE"); //$NON-NLS-1$
					String fullFileName = iFile.getLocation().toOSString();
					File file = new File(fullFileName);

					// Affinity reports are rendered to HTML in memory, then written to the chosen
					// path; a success dialog names the exported item.
					if ("TYPE_REPORT_XML".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$

						AffinityReport report = AffinityReport.parse(file);
						StringBuilder reportBuilder = HTMLAffinityReportController.generateReport(report);

						// Save the html report
						try {
							IAUtilities.transformStringToHtml(reportBuilder.toString(), filePath);
							MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Info", //$NON-NLS-1$
									items[0].getText() + " " + Messages.getString("ReportExplorer.infoMessage.Success.Export")); //$NON-NLS-1$ //$NON-NLS-2$
						} catch (IOException e) {
							// An IOException from writing is logged and reported in an error
							// dialog.
							IAPlugin.getDefault().logError("Unable to export Affinity report to HTML format", e);
							MessageDialog.openError(
									Display.getDefault().getActiveShell(),
									Messages.getString("ReportExplorer.Error.DialogTitle"), //$NON-NLS-1$
									Messages.getString("ReportExplorer.Error.Affinity.DialogMessage")); //$NON-NLS-1$
						}
					} else if ("TYPE_REPORT_THREADSAFE".equals(items[0].getData("TYPE"))) { //$NON-NLS-1$ //$NON-NLS-2$

						// Threadsafe reports use the same bundled stylesheet as
						// openInBrowserAction, but the transform writes straight to the chosen
						// path.
						String relativeFilePath = "$nl$/threadsafe-report-to-html.xsl"; //$NON-NLS-1$
						Bundle plugin = Activator.getDefault().getBundle();
						IPath relativePath = new Path(relativeFilePath);
						try {
							
							InputStream fis = FileLocator.openStream(plugin, relativePath, true);
							Reader in = new InputStreamReader(fis, "UTF-8"); //$NON-NLS-1$
						
							IAUtilities.transformXmlToHtml(file, in, filePath, null);
							MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Info", //$NON-NLS-1$
									items[0].getText() + " " + Messages.getString("ReportExplorer.infoMessage.Success.Export")); //$NON-NLS-1$ //$NON-NLS-2$
							
						} catch (Exception e) {
							// Any exception from stylesheet lookup or the transform is logged
							// twice and reported in an error dialog.
							Debug.warning(ReportExplorer.logger, this.getClass().getName(), "onFinish", "Unable to export Threadsafe report to HTML format", e); //$NON-NLS-1$ //$NON-NLS-2$
							IAPlugin.getDefault().logError("Unable to export Threadsafe report to HTML format", e);  //$NON-NLS-1$
							MessageDialog.openError(
									Display.getDefault().getActiveShell(),
									Messages.getString("ReportExplorer.Error.DialogTitle"), //$NON-NLS-1$
									Messages.getString("ReportExplorer.Error.Threadsafe.DialogMessage")); //$NON-NLS-1$
						}	
					}
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions().exportIntoHtmlAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
			}
		};
			
		
		// Creates a uniquely named folder in the current container and immediately starts an
		// inline rename on it.
		newFolderAction = new Action(Messages.getString("ReportExplorer.Action.New.Folder.text"), ImageDescriptor.createFromImage(ImageFactory.getNewWizard())) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().newFolderAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
				// The container is the selected folder itself, the parent of a selected file, or
				// the report folder when root is selected.
				IContainer parent = getCurrentContainer();
				try {
					Path path = new Path("/"); //$NON-NLS-1$
					IFolder newFolder = parent.getFolder(path.append(Messages.getString("ReportExplorer.IFolder.newfolder"))); //$NON-NLS-1$
	
					// The base name is tried first, then numbered names starting at 2; for
					// example, if the base name and number 2 already exist, the folder is created
					// with number 3.
					int num = 2;
					while (reportManager.folderExists(parent, newFolder.getName())) {
						newFolder = parent.getFolder(path.append(MessageFormat.format(Messages.getString("ReportExplorer.IFolder.newFolderNum"), Integer.toString(num++)))); //$NON-NLS-1$
					}

					// Create a new folder on the file system
					newFolder.create(true, true, null);

					// Get the currently selected treeitem (or its parent)
					TreeItem[] items = tree.getSelection();
					TreeItem item = null;
					if (items.length > 0) {
						item = items[0];
						IResource resource = (IResource) item.getData("IRESOURCE"); //$NON-NLS-1$
						if (!(resource instanceof IFolder)) {
							item = item.getParentItem();
						}
					}
					
					// Refresh the current container
					reportManager.refresh(parent);
					
					// Find the new folder's corresponding treeitem
					TreeItem newFolderItem = reportManager.getTreeItem(newFolder);
					// The new folder's item goes straight into rename mode so the user can type
					// its real name.
					fireRenameFocusEvent(newFolderItem);
				} catch (Exception e) {
					IAPlugin.getDefault().logError("Unable to create new folder", e); //$NON-NLS-1$
					Debug.warning(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().newFolderAction run","Unable to create new folder", e); //$NON-NLS-1$ //$NON-NLS-2$
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions().newFolderAction", "run", "Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$//$NON-NLS-3$
			}
		};

		
		// Renames the first selected item; updateEnablement enables this action only when exactly
		// one item is selected.
		renameAction = new Action(Messages.getString("ReportExplorer.Action.Rename.text")) { //$NON-NLS-1$
			@Override
			public void run() {
				itemToRename = tree.getSelection()[0];
				fireRenameFocusEvent(itemToRename);
			}
		};
		

		// All copying is done in doCopy, which handles both file and text mode.
		copyAction = new Action(Messages.getString("ReportExplorer.Action.Copy.text"), sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY)) { //$NON-NLS-1$
			@Override
			public void run() {
				doCopy();
			}
			
			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY_DISABLED);
			}
		};
		

		// Pastes files into the current container, or pastes text into the rename editor while one
		// is open.
		pasteAction = new Action(Messages.getString("ReportExplorer.Action.Paste.text"), sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE)) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().pasteAction", "run","Thread ID: " + Thread.currentThread().getId());  //$NON-NLS-2$ //$NON-NLS-3$
				
				// With no rename editor open, the clipboard's file paths are copied on disk into
				// the current container.
				if (editComposite == null || editComposite.isDisposed()) {
					FileTransfer fileTransfer =  FileTransfer.getInstance();
					// This is the OS path array that doCopy places on the clipboard; null means
					// there are no files to paste.
					String[] fileData = (String[]) clipboard.getContents(fileTransfer);
					if (fileData != null) {
						try {
							// A first pass checks every entry for pasting a folder into itself or
							// below itself before anything is written.
							IContainer destinationIContainer = getCurrentContainer();
							boolean isCopyingIntoSubfolder = false;
							for (int i = 0; i < fileData.length; i++) {
								String fileToCopy = fileData[i];
								// The first pass checks for pasting a folder into itself or
								// into any folder beneath it, and the check ends as soon as one
								// offending entry is found.
								IResource resourceToCopy = reportManager.getResource(fileToCopy);
								// Only existing folders are checked; files and unknown paths pass
								// this pass.
								if (resourceToCopy instanceof IFolder && resourceToCopy.exists()) {
									IFolder aFolder = (IFolder) resourceToCopy;
									// A folder pasted into itself is rejected outright; otherwise
									// a direct member whose path is a prefix of the destination
									// shows the destination lies inside it, e.g. copying /p/A into
									// /p/A/B/C is caught by member /p/A/B.
									if (!aFolder.equals(destinationIContainer)) {
										for (IResource eachFolderMember: aFolder.members()) {
											if (eachFolderMember.getFullPath().isPrefixOf(destinationIContainer.getFullPath())) {
												isCopyingIntoSubfolder = true;
												break;
											}
										}
									} else {
										isCopyingIntoSubfolder = true;
									}
								}
								if (isCopyingIntoSubfolder) {
									break;
								}
							}
							// When the check fails, a warning is shown and nothing is copied.
							if (isCopyingIntoSubfolder) {
								MessageBox error = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
								error.setMessage(Messages.getString("ReportExplorer.Error.CopyIntoSubfolder.Message")); //$NON-NLS-1$
								error.setText(Messages.getString("ReportExplorer.Error.CopyIntoSubfolder.Text")); //$NON-NLS-1$
								error.open();
							} else {
								// The second pass copies every entry whose resource the report
								// manager can resolve, skipping the rest.
								for (int i = 0; i < fileData.length; i++) {
									String fileToCopy = fileData[i];
									IResource resourceToCopy = reportManager.getResource(fileToCopy);
									String newFileName = ""; //$NON-NLS-1$
									if (resourceToCopy != null) {
										try {
											// The copy gets a name that does not collide with
											// anything already in the destination, so existing
											// reports are never overwritten by name.
											newFileName = getCopiedFileName(resourceToCopy.getName(), destinationIContainer);
											String newFileLocation = destinationIContainer.getLocation().append(newFileName).toOSString();
											File sourceFile = new File(fileToCopy);
											// Paths that no longer exist on disk are skipped
											// silently.
											if (sourceFile.exists()) {
												File destFile = new File (newFileLocation);
												// A single file is created empty and then filled
												// through a channel transfer of the source's full
												// size; the finally block closes both channels even
												// if the transfer fails.
												if (!sourceFile.isDirectory()) {
													destFile.createNewFile();
													FileChannel source = null;
													FileChannel dest = null;
													try {
												        source = new FileInputStream(sourceFile).getChannel();
												        dest = new FileOutputStream(destFile).getChannel();
												        dest.transferFrom(source, 0, source.size());
													}
													finally {
												        if(source != null) {
												            source.close();
												        }
												        if(dest != null) {
												            dest.close();
												        }
												    }
												} else {
													// Directories are copied recursively by
													// copyDirectory.
													copyDirectory(sourceFile, destFile);
												}
											}
										} catch (Exception e) {
											Debug.warning(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().pasteAction run", "Unable to save report", e); //$NON-NLS-1$ //$NON-NLS-2$
											IAPlugin.getDefault().logError("Unable to save new report " + newFileName, e);  //$NON-NLS-1$
										}
									}
								}
								// The destination container is refreshed once, after all entries
								// have been processed.
								refresh(destinationIContainer);
							}
						} catch (CoreException e) {
							// A CoreException from reading folder members during the first pass
							// ends the whole paste.
							Debug.warning(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().pasteAction run", "empty catch", e); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				} else {
					// While renaming, only plain text from the clipboard is pasted, and only into
					// the edit field.
					TextTransfer textTransfer = TextTransfer.getInstance();
					Object object = clipboard.getContents(textTransfer);
					if (object instanceof String) {
						String copiedString = (String)object;
						// renameTreeItem creates the Text as the composite's only child, so index
						// 0 is the edit field.
						Text editText = (Text)editComposite.getChildren()[0];

						Point selection = editText.getSelection();
						String oldText = editText.getText();
						// The clipboard text replaces the selected range: old text "report" with
						// selection (2,4) and clipboard "XY" gives "reXYrt", and the caret is then
						// set to 2 + 2 = 4.
						String newText = oldText.substring(0, selection.x) + copiedString + oldText.substring(selection.y);
						editText.setText(newText);

						editText.setSelection(selection.x + copiedString.length(), selection.x + copiedString.length());
					}
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions().pasteAction", "run"); //$NON-NLS-1$ //$NON-NLS-2$					
			}

			// Recursive copy: directories are created when missing and their children are copied
			// one by one; files are streamed in 1024-byte chunks, and an existing target file is
			// overwritten.
			public void copyDirectory(File sourceFile, File destFile) throws IOException {
				if (sourceFile.isDirectory()) {
					if (!destFile.exists()) {
						destFile.mkdir();
					}
					String[] children = sourceFile.list();
					for (int i = 0; i < children.length; i++) {
						copyDirectory(new File(sourceFile, children[i]), new File(destFile, children[i]));
					}
				} else {
					InputStream in = new FileInputStream(sourceFile);
					OutputStream out = new FileOutputStream(destFile);

					// Transfer bytes from in to out
					byte[] buf = new byte[1024];
					int len;
					// The loop ends when read returns -1 at end of stream.
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					in.close();
					out.close();
				}
			}
				
			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED);
			}
			
			/**
			 * Get a non colliding file name for the new file. If the a report of or copy2 of can't be created, 
			 * then try copy(2) of.... 
			 * @param reportName the string representation of the file to be checked.
			 * @param destinationIContainer the destination Container 
			 * @return the finalised file name string that will be used in the file creation process. 
			 */
			private String getCopiedFileName(String reportName, IContainer destinationIContainer) {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.createActions().pasteAction", "getCopiedFileName", //$NON-NLS-1$ //$NON-NLS-2$
						new String[] {
							"Thread ID: " + Thread.currentThread().getId(), //$NON-NLS-1$
							"reportName: " + reportName, //$NON-NLS-1$
							"container: " + destinationIContainer.getName()});  //$NON-NLS-1$
				// Each round rewrites the name by one of three prefix rules and calls itself
				// again, until fileExists reports no clash in the destination.
				if(reportManager.fileExists(destinationIContainer, reportName)) {
					// A name carrying the copyof prefix is rebuilt with the copy2of prefix in
					// front of the remainder.
					if (reportName.startsWith(Messages.getString("ReportExplorer.txt.copyof"))) { //$NON-NLS-1$
						String rawName =  reportName.substring(8);
						reportName =Messages.getString("ReportExplorer.txt.copy2of") + rawName; //$NON-NLS-1$
					} else if (reportName.startsWith(Messages.getString("ReportExplorer.txt.copynum"))) { //$NON-NLS-1$
						int indexOfCloseParen = reportName.indexOf(')');
						int numberOfCopy = new Integer(reportName.substring(6, indexOfCloseParen)).intValue();
						reportName = Messages.getString("ReportExplorer.txt.copynum") + (numberOfCopy + 1) + reportName.substring(indexOfCloseParen);  //$NON-NLS-1$
					} else {
						// Any other clashing name simply gets the copyof prefix.
						reportName = Messages.getString("ReportExplorer.txt.copyof") + reportName; //$NON-NLS-1$ 
					} 
				} else {
					Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions()getCopiedFileName", "run", "return reportName: " + reportName); //$NON-NLS-1$ //$NON-NLS-2$
					return reportName;
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.createActions()getCopiedFileName", "run", "reportName: " + reportName); //$NON-NLS-1$ //$NON-NLS-2$
				// "reportName" now a new-style string
				// No validity check required as file names generated here should be fine
				return getCopiedFileName(reportName, destinationIContainer);
			}
		};
		// Runs the create-affinity-report wizard and schedules a generator with the user's
		// choices.
		newAffinityReportAction = new Action(Messages.getString("ReportExplorer.Action.New.affinity.text"), ImageDescriptor.createFromImage(ImageFactory.getAffinityReportImage())) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().run()", "ThreadId: " + Thread.currentThread().getId()); //$NON-NLS-2$ //$NON-NLS-3$
				CreateAffinityReportWizard wizard = new CreateAffinityReportWizard();
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
				wizardDialog.create();
				int result = wizardDialog.open();
				// Nothing is scheduled when the wizard is cancelled.
				if (result == Window.OK) {
					// The generator receives the regions, affinity types, root folder, title,
					// description and timestamp flag from the wizard and is scheduled rather than
					// awaited here.
					AffinityReportGenerator generator = new AffinityReportGenerator(wizard.getRegions(), wizard.getAffinityTypes(),
							wizard.getRootFolder(), wizard.getTitle(), wizard.getDescription(), wizard.isAddTimeStamp());
					generator.schedule();
				}
				Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().run()"); //$NON-NLS-1$
			}

			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getAffinityReportDisabledImage());
			}
		};
		// Only available when the database version supports it
		newAffinityReportAction.setEnabled(Version.getInstance().getDBVersion() >= Version.CIU_32_VERSION);

		
		// Runs the build wizard on the selected buildable resources and schedules a build
		// generator with the result.
		buildAffinityReportAction = new Action(Messages.getString("ReportExplorer.Action.Build.affinity.text"), ImageDescriptor.createFromImage(ImageFactory.getBuildReportImage())) { //$NON-NLS-1$
			@Override
			public void run() {
				Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().run()", "ThreadID: " + Thread.currentThread().getId());		 //$NON-NLS-2$ //$NON-NLS-3$

				// Build a list of selected resources which are buildable (.xml and .bld files)
				TreeItem[] selectedItems = tree.getSelection();
				ArrayList<IResource> resources = new ArrayList<IResource>();
				// Containers are always passed on; files are passed only when their extension is
				// xml or bld, compared case-insensitively.
				for (TreeItem treeItem: selectedItems) {
					IResource resource = (IResource) treeItem.getData("IRESOURCE"); //$NON-NLS-1$
					if (resource instanceof IContainer) {
						resources.add(resource);
					} else if (((IFile) resource).getFileExtension().toLowerCase().equals("xml") //$NON-NLS-1$
							|| ((IFile) resource).getFileExtension().toLowerCase().equals("bld")) { //$NON-NLS-1$
						resources.add(resource);
					}
				}
				// The collected list is the wizard's starting set of resources.
				BuildAffinityReportsWizard wizard = new BuildAffinityReportsWizard(resources);
				WizardDialog wizardDialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
				wizardDialog.create();
				int result = wizardDialog.open();
				if (result == Window.OK) {
					// After OK, only the files among the wizard's resources go to the generator,
					// together with the wizard's context, match and state settings.
					resources = new ArrayList<IResource>();
					for (IResource resource: wizard.getResources()) {
						if (resource instanceof IFile) {
							resources.add(resource);
						}
					}
					AffinityBuildGenerator generator = new AffinityBuildGenerator(resources,
														wizard.getContext(), wizard.getMatch(), wizard.getState());
					generator.schedule();
				}
				Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions().run()"); //$NON-NLS-1$
			}

			@Override
			public ImageDescriptor getDisabledImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getBuildReportDisabledImage());
			}
		};
		
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "createActions"); //$NON-NLS-2$		
	}
	

	/**
	 * Get the current container the user selected.
	 * If the root is selected, return the report folder.
	 * 
	 * @return the current container
	 */
	private IContainer getCurrentContainer() {
		// Expects at least one selected item; only the first selected item counts.
		TreeItem[] items = tree.getSelection();
		
		if (items.length > 0 && items[0] == root) {
			// When root is selected, the container comes from the tree's own "IRESOURCE" data
			// rather than from an item.
			return (IContainer) tree.getData("IRESOURCE"); //$NON-NLS-1$
		} else {
			TreeItem item = items[0];
			IResource resource  = (IResource) item.getData("IRESOURCE"); //$NON-NLS-1$
			// A folder is its own container, and any other resource resolves to its parent.
			return resource instanceof IFolder ? (IContainer) resource : resource.getParent();
		}
	}
	

	/**
	 * Closes any rename editor that is still open, selects the item, opens a fresh editor on it,
	 * and selects it again after the editor is attached.
	 */
	protected void fireRenameFocusEvent(TreeItem newFolderItem) {
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "fireRenameFocusEvent", //$NON-NLS-1$
				new String[] {
					"Thread ID: "+Thread.currentThread().getId(), //$NON-NLS-1$
					"new folder item: "+newFolderItem.getText()}); //$NON-NLS-1$

		if (editComposite != null && !editComposite.isDisposed()) editComposite.dispose();
		Event e = new Event();
		e.item = newFolderItem;
		tree.setSelection(newFolderItem);
		renameTreeItem(newFolderItem);
		tree.setSelection(newFolderItem);
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "fireRenameFocusEvent"); //$NON-NLS-1$
	}
	
	
	/**
	 * Implement a renameTreeItem method.
	 * This method will do the renaming of the treeItem.
	 * @param aTreeItem the current treeItem
	 */
	private void renameTreeItem(final TreeItem aTreeItem) {
		// Builds an inline editor over the item; focus loss and Return commit the name, Escape
		// cancels, and every edit resizes the editor to fit the text.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "renameTreeItem", //$NON-NLS-2$
				new String[] {"Thread ID: " +Thread.currentThread().getId(), "aTreeItem: " +aTreeItem.getText()}); //$NON-NLS-1$

		//The control that will be the editor must be a child of the Tree
		editComposite = new Composite(tree, SWT.NONE);
		final Text editText = new Text(editComposite, SWT.BORDER);

		//Keep the text filling the composite when the composite is resized
		editComposite.addListener(SWT.Resize, new Listener() {
			// The text is inset by one pixel on every side: a client area of 100 by 20 at (0,0)
			// places the text at (1,1) with size 98 by 18.
			public void handleEvent(Event event) {
				Rectangle rect = editComposite.getClientArea();
				editText.setBounds(rect.x + 1, rect.y + 1, rect.width - 2, rect.height - 2);
			}
		});

		// Committing on focus loss means clicking elsewhere keeps the typed name.
		final Listener focusOutListener = new Listener() {
			public void handleEvent(Event event) {				
				Debug.enter(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent", //$NON-NLS-2$
						new String[] {"Thread ID: " +Thread.currentThread().getId()}); //$NON-NLS-1$
				String name = editText.getText();
				IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
				// For folders, any existing member of the parent with the typed name closes the
				// editor without renaming; this includes leaving the name unchanged.
				if (resource instanceof IFolder) {
					itemToRename = aTreeItem;
					IContainer parentFolder = resource.getParent();
					if (parentFolder.findMember(name) != null) {
						editComposite.dispose();
						event.doit = false;
						Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$

						return;
					}					
					// When checkUserInput rejects the name, it has already disposed the editor and
					// cancelled the event, so the listener only has to return.
					if (!checkUserInput(name, null, event)) {
						Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					
					// The folder's label is updated, then updateName moves the folder on disk.
					aTreeItem.setText(editText.getText());
					updateName(editText.getText(), aTreeItem);
					editComposite.dispose();
					event.doit = false;
					Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
					return;
				} else {
					// For files, only a clashing .html file in the current container closes the
					// editor without a rename here.
					IResource file = getCurrentContainer().findMember(editText.getText() + "." + "html"); //$NON-NLS-1$ //$NON-NLS-2$
					if (file != null) {
						editComposite.dispose();
						event.doit = false;
						Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					} 
					// The name is validated as if it had an html extension.
					if (!checkUserInput(name, "html", event)) { //$NON-NLS-1$
						Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				}
				// On this path the label is set to the typed text alone, without the timestamp
				// that the Return path appends.
				aTreeItem.setText(editText.getText());
				updateName(editText.getText(), aTreeItem);
				editComposite.dispose();
				event.doit = false;
				Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.focusOutListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};
		
		// Resizes the editor to the width the text will have once the pending edit is applied.
		final Listener verifyListener = new Listener() {
			//Called when verify event occurs. Resizes the editor to fit the new text.
			public void handleEvent(Event event) {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.renameTreeItem.verifyListener", "handleEvent", //$NON-NLS-2$
						"Thread ID: " +Thread.currentThread().getId()); //$NON-NLS-1$
				
				final String newText = editText.getText();
				
				// The text after the edit is the part before event.start, the inserted event.text,
				// and the part from event.end onwards.
				String leftText = newText.substring(0, event.start);
				String rightText = newText.substring(event.end, newText.length());
				
				GC gc = new GC(editText);
				Point size =gc.textExtent(leftText + event.text + rightText);
				gc.dispose();
				size = editText.computeSize(size.x, SWT.DEFAULT);
				
				treeEditor.horizontalAlignment = SWT.LEFT;
				final Rectangle itemRect = aTreeItem.getBounds();
				final Rectangle rect = tree.getClientArea();
				// The width is the larger of the text and item widths plus 2, capped at the space
				// from the item's left edge to the tree's right edge; for example, text 150 and
				// item 80 give 152, capped to 140 when the item starts at x 40 in a client area
				// 180 wide.
				treeEditor.minimumWidth = Math.max(size.x, itemRect.width) + 2;
				int left = itemRect.x;
				int right = rect.x + rect.width;
				treeEditor.minimumWidth = Math.min(treeEditor.minimumWidth, right - left);
				treeEditor.minimumHeight = size.y + 2;
				treeEditor.layout();				
				Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.verifyListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};

		
		// Return commits the typed name and Escape discards it; other traversal keys are left
		// alone.
		final Listener traverseListener = new Listener() {
			public void handleEvent(Event event) {
				Debug.enter(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent", //$NON-NLS-2$
						"Thread ID: " +Thread.currentThread().getId()); //$NON-NLS-1$
				switch (event.detail) {
					//Return key
					case SWT.TRAVERSE_RETURN: {
						String name = editText.getText();
						IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
						if (resource instanceof IFolder) {
							// Folder commits use the same collision and validity rules as the
							// focus-out listener.
							itemToRename = aTreeItem;
							IContainer parentFolder = resource.getParent();

							if (parentFolder.findMember(name) != null) {
								editComposite.dispose();
								event.doit = false;
								Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
								return;
							}
							if (!checkUserInput(name, null, event)) {
								Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent");  //$NON-NLS-1$ //$NON-NLS-2$
								return;
							}							
							aTreeItem.setText(editText.getText());
							updateName(editText.getText(), aTreeItem);
							editComposite.dispose();
							event.doit = false;
							Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent");  //$NON-NLS-1$ //$NON-NLS-2$
							return;
						} else {
							//The user's report name does not include the timestamp,
							//which is kept on the file name.
							IResource file = getCurrentContainer().findMember(editText.getText() + "." + "html");  //$NON-NLS-1$ //$NON-NLS-2$
							if (file == null) {
								file = getCurrentContainer().findMember(editText.getText() + "." + "xml");  //$NON-NLS-1$ //$NON-NLS-2$
							}
							if (file == null) {
								file = getCurrentContainer().findMember(editText.getText() + "." + "bld");  //$NON-NLS-1$ //$NON-NLS-2$
							}
							if (file != null) {
								editComposite.dispose();
								event.doit = false;
								Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
								return;
							} else {
								// Validate the name with the "html" extension
								if (!checkUserInput(name, "html", event)) { //$NON-NLS-1$
									Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent");  //$NON-NLS-1$ //$NON-NLS-2$
									return;
								}
								
								// The label shows the typed name followed by the user-facing
								// timestamp, while updateName gets the bare name and appends the
								// raw timestamp to the file name itself.
								String timestamp = ReportManager.getUserTimeStamp((IFile) resource);
								aTreeItem.setText(editText.getText() + timestamp);
								updateName(editText.getText(), aTreeItem);
							}
						}
						editComposite.dispose();
						event.doit = false;
						Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
						break;
					}
					
					//Escape Key
					case SWT.TRAVERSE_ESCAPE: {
						// Escape closes the editor with no change, and doit is cleared so the key
						// does no default traversal.
						editComposite.dispose();
						event.doit = false;
						break;
					}
				}
				Debug.exit(ReportExplorer.logger, "ReportExplorer.renameTreeItem.traverseListener", "handleEvent"); //$NON-NLS-1$ //$NON-NLS-2$
			}	
		};
		
		
		//Associate the listeners with the Text
		editText.addListener(SWT.FocusOut, focusOutListener);
		// The verify listener keeps the editor sized to the text as it changes.
		editText.addListener(SWT.Verify, verifyListener);
		editText.addListener(SWT.Traverse, traverseListener);

		// Attaches the composite to the item so the tree editor places it over that row.
		treeEditor.setEditor(editComposite, aTreeItem);

		//Put the name in the Text
		IResource resource = (IResource) aTreeItem.getData("IRESOURCE"); //$NON-NLS-1$
		// Files are edited without their timestamp, which updateName puts back; folders are edited
		// with their label as shown.
		if (resource instanceof IFile) {
			editText.setText(ReportManager.getNameWithoutTimestamp((IFile) resource));
		} else {
			editText.setText(aTreeItem.getText());
		}
		// All text is selected so the first keystroke replaces the whole name.
		editText.selectAll();
		editText.setFocus();
		// With the editor open, paste enablement switches to text mode.
		updatePasteActionState();
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "renameTreeItem"); //$NON-NLS-1$
	}

	
	/**
	 * Builds the full target path, adding the extension when one is given, and returns false for
	 * an empty name, an invalid file name or an invalid path; for example, "Q1" with "html" checks
	 * <container>/Q1.html. On rejection it disposes the editor and clears event.doit so callers
	 * can just return.
	 */
	private boolean checkUserInput(final String name, final String extension, final Event event) {
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "checkUserInput", //$NON-NLS-1$
				new String[] { "Thread ID: "+Thread.currentThread().getId(), "name: "+name, "extension: "+extension, "event: "+event.toString()}); //$NON-NLS-1$ //$NON-NLS-2$

		IPath fullPath = getCurrentContainer().getLocation().append(name);
		
		if (IAUtilities.hasContent(extension)) {
			// This is a file, so add the extension
			fullPath = fullPath.addFileExtension(extension);
		}
		
		if (!IAUtilities.hasContent(name) || !IAUtilities.isValidFilename(name) || !IAUtilities.isValidFilePath(fullPath.toOSString())) {
			editComposite.dispose();
			event.doit = false;
			Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "checkUserInput", "return false"); //$NON-NLS-1$ //$NON-NLS-2$
			return false;	
		}
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "checkUserInput", "return true"); //$NON-NLS-1$ //$NON-NLS-2$
		return true;
	}

	
	/**
	 * Get the container for the item that's being renamed
	 * 
	 * @return the container for the item that's being renamed
	 */
	@SuppressWarnings("unused")
	private IContainer getContainerForItemToRename() {
		// Resolves the container of itemToRename by the same rule as getCurrentContainer, or null
		// when nothing has been recorded for renaming.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "getContainerForItemToRename", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-2$ //$NON-NLS-3$
		if (itemToRename != null) {
			IResource resource = (IResource) itemToRename.getData("IRESOURCE"); //$NON-NLS-1$
			Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "getContainerForItemToRename", "return: " + (resource instanceof IFolder ? resource.getName() : resource.getParent().getName())); //$NON-NLS-2$ //$NON-NLS-3$
			return resource instanceof IFolder ? (IContainer) resource : resource.getParent();
		}
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "getContainerForItemToRename", "return null"); //$NON-NLS-2$ //$NON-NLS-3$
		return null;
	}
	
	
	
	/**
	 * Set the name of the selected reportName
	 * newName is the new name that will be applied to the report. The time
	 * stamp should not form part of the newName.
	 * It is appended to the name.
	 * @param newName the new name that will be applied.
	 * @param selectedItem the item that is being renamed
	 */
	public void updateName(String newName, TreeItem selectedItem) {
		// Renames the item's resource on disk and repoints the tree item at the new resource;
		// newName carries no timestamp or extension.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "updateName", //$NON-NLS-1$
				new String[] {"Thread ID: "+Thread.currentThread().getId(), "newName: "+newName, "selectedItem: "+selectedItem.getText()}); //$NON-NLS-1$ //$NON-NLS-2$
		IResource resource = (IResource) selectedItem.getData("IRESOURCE"); //$NON-NLS-1$
		// The old name is the last path segment without its extension, e.g. Sales_1 for a resource
		// at /p/reports/Sales_1.xml.
		String oldName = resource.getFullPath().removeFileExtension().lastSegment();
		
		// An unchanged name returns without touching the file system.
		if (newName.equals(oldName)) {
			Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "updateName", "newName equals oldName"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		if (!(resource instanceof IFolder)) {
			IFile iFile = (IFile) resource;
			String extension = iFile.getFileExtension();
			try {
				// The file keeps its raw timestamp and extension, so newName "Q" with timestamp T
				// and extension xml becomes QT.xml; if that equals the old name nothing moves.
				String timestamp = ReportManager.getRawTimeStamp(iFile);
				if (oldName.equals(newName + timestamp)) {
					Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "updateName"); //$NON-NLS-1$
					return;
				}

				// Update the name and extension
				IPath path = new Path(newName + timestamp);
				path = path.addFileExtension(extension);
				// The handle for the renamed file is taken from the current container before the
				// move.
				IFile newFile = getCurrentContainer().getFile(path);

				// Rename/move the equivalent file.
				iFile.move(path, true, null);

				// Update the tree
				reportManager.removeTreeItem(iFile);
				// The manager's mapping moves from the old file to the new one, and the item's
				// "IRESOURCE" data is updated so later actions use the renamed file.
				reportManager.setTreeItem(newFile, selectedItem);

				selectedItem.setData("IRESOURCE", newFile); //$NON-NLS-1$
			} catch (CoreException ex) {
				Debug.warning(ReportExplorer.logger, ReportExplorer.class.getName(), "updateName", "Unable to rename file", ex); //$NON-NLS-1$ //$NON-NLS-2$
				IAPlugin.getDefault().logError("Unable to rename file", ex);  //$NON-NLS-1$
			}
		} else {
			
			// Folders have no timestamp, so the new path is just the new name with a trailing
			// separator.
			IFolder folder = (IFolder) resource;
			IPath path = new Path(newName);
			IPath newPath = path.addTrailingSeparator();
			try {
				// Rename/move the equivalent folder.
				reportManager.removeTreeItem(folder);

				// The parent is synchronised with the file system to full depth before the move,
				// so the workspace view matches the disk.
				folder.getParent().refreshLocal(IResource.DEPTH_INFINITE, null);
				folder.move(newPath, true, null);

				// A new handle is built from the parent, because the moved folder's old handle
				// still points at the former path.
				folder = folder.getParent().getFolder(newPath);
				selectedItem.setData("IRESOURCE", folder); //$NON-NLS-1$
				// Update the tree
				reportManager.setTreeItem(folder, selectedItem);

				// The current container is refreshed so the renamed folder's children appear under
				// the updated item.
				reportManager.refresh(getCurrentContainer());
			} catch (Exception e) {
				Debug.warning(ReportExplorer.logger, ReportExplorer.class.getName(), "updateName", "Unable to rename folder", e); //$NON-NLS-1$ //$NON-NLS-2$
				IAPlugin.getDefault().logError("Unable to rename folder", e);
			}
		}
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "updateName"); //$NON-NLS-1$
	}
	
	/**
	 * Perform a copy action on the selected report
	 */
	public void doCopy() {
		// In file mode, the OS paths of all selected resources go onto the clipboard as a
		// FileTransfer, and an empty selection leaves the clipboard untouched.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "doCopy", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		if (editComposite == null || editComposite.isDisposed()) {
			
			TreeItem[] selectedItems = tree.getSelection();
			String[] fileLocations = new String[selectedItems.length];

			if (fileLocations.length > 0) {
				for (int i = 0; i < selectedItems.length; i++) {
					IResource iResource = (IResource) selectedItems[i].getData("IRESOURCE"); //$NON-NLS-1$
					fileLocations[i] = iResource.getLocation().toOSString();
				}
				
				clipboard.setContents(new Object[] { fileLocations }, new Transfer[] { FileTransfer.getInstance() });
				updatePasteActionState();
			}
		} else {
			//if a text editing composite is open
			Text editText = (Text)editComposite.getChildren()[0];
			String text = editText.getSelectionText();
			if (IAUtilities.hasContent(text)) {
				clipboard.setContents(new String[] { text }, new Transfer[] { TextTransfer.getInstance() });
				updatePasteActionState();
			}
		}
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "doCopy"); //$NON-NLS-1$
	}
	
	/**
	 * Update actions enablements based on the selection state of the tree
	 */
    private void updateEnablement() {
		// Enablement follows the selection: open and export need one file, browser view needs one
		// xml or thr file, build needs one xml file or any buildable file within the selection.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "updateEnablement", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		boolean isOneItemSelected = tree.getSelectionCount() == 1;
		// A report here means exactly one selected item whose resource is a file.
		boolean isReportSelected = tree.getSelectionCount() == 1 && tree.getSelection()[0].getData("IRESOURCE") instanceof IFile; //$NON-NLS-1$
		boolean isAffinityReportSelected = isReportSelected && "xml".equals(((IFile)tree.getSelection()[0].getData("IRESOURCE")).getFileExtension().toLowerCase()); //$NON-NLS-1$ //$NON-NLS-2$
		// The extension test lowercases first, so .THR and .thr both count as threadsafe reports.
		boolean isThreadsafeReportSelected = isReportSelected && "thr".equals(((IFile)tree.getSelection()[0].getData("IRESOURCE")).getFileExtension().toLowerCase()); //$NON-NLS-1$ //$NON-NLS-2$
		int buildInputsCount = 0;
		// Build inputs are counted recursively across every selected item, including files inside
		// selected folders.
		for (TreeItem treeItem: tree.getSelection()) {
			buildInputsCount += getBuildInputsCount(treeItem);
		}
		boolean oneOrMoreBuildInputsSelected = buildInputsCount > 0;

		// Delete and copy are enabled whatever the selection; delete does nothing on an empty
		// selection.
		deleteAction.setEnabled(true);
		renameAction.setEnabled(isOneItemSelected);
		
		copyAction.setEnabled(true);
		
		if (isReportSelected) {
			openAction.setEnabled(true);
			exportIntoHtmlAction.setEnabled(true);
		} else {
			openAction.setEnabled(false);
			exportIntoHtmlAction.setEnabled(false);
		}
		if (isAffinityReportSelected || isThreadsafeReportSelected) {
			openInBrowserAction.setEnabled(true);
		} else {
			openInBrowserAction.setEnabled(false);
		}

		// The build action is also enabled by a selected folder that contains at least one xml or
		// bld file.
		if (isAffinityReportSelected || oneOrMoreBuildInputsSelected) {
			buildAffinityReportAction.setEnabled(true);
		} else {
			buildAffinityReportAction.setEnabled(false);
		}

		updatePasteActionState();					

		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "updateEnablement"); //$NON-NLS-1$
    }
    
    
    /**
     * Method which recurses down the tree and counts buildable files
     * 
     * @param treeItem the tree item to count from
     * @return the number of build inputs
     */
    private int getBuildInputsCount(TreeItem treeItem) {
		// Counts xml and bld files by walking loaded tree items rather than the workspace; a
		// folder holding a.xml, b.bld and c.html plus a subfolder with d.xml gives 3.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "getBuildInputsCount", //$NON-NLS-1$
				new String[] {
					"ThreadId: " + Thread.currentThread().getId(), //$NON-NLS-1$
					"treeItem: " + treeItem.getText() //$NON-NLS-1$
				});
		IResource resource = (IResource) treeItem.getData("IRESOURCE"); //$NON-NLS-1$
		if (resource instanceof IFile) {
			if (((IFile)resource).getFileExtension().toLowerCase().equals("xml") //$NON-NLS-1$
					|| ((IFile)resource).getFileExtension().toLowerCase().equals("bld")) { //$NON-NLS-1$
				// Simple case - file is buildable (report input file or build input file)
				Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "getBuildInputsCount", "return 1"); //$NON-NLS-1$ //$NON-NLS-2$
				return 1;
			} else {
				// File is not buildable
				Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "getBuildInputsCount", "return 0"); //$NON-NLS-1$ //$NON-NLS-2$
				return 0;
			}
		} else if (resource instanceof IFolder) {
			// Folder - call recursively on its children and sum their buildinput counts
			int count = 0;
			for (TreeItem childItem: treeItem.getItems()) {
				count += getBuildInputsCount(childItem);
			}
			Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "getBuildInputsCount", "return " + count); //$NON-NLS-1$ //$NON-NLS-2$
			return count;
		} else {
			// Not an IFile or IFolder
			Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "getBuildInputsCount", "return 0"); //$NON-NLS-1$ //$NON-NLS-2$
			return 0;
		}
	}


	/**
     * Set the "Paste" action enablement based on clipboard contents
     */
    private void updatePasteActionState() {
		// In file mode, paste needs at least one clipboard path and exactly one selected item as
		// the target; in text mode, any clipboard string is enough.
		Debug.enter(ReportExplorer.logger, ReportExplorer.class.getName(), "updatePasteActionState", //$NON-NLS-1$
				"Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		boolean isOneItemSelected = tree.getSelectionCount() == 1;
		boolean canPaste = false;
		if(editComposite == null || editComposite.isDisposed()) {
			FileTransfer fileTransfer =  FileTransfer.getInstance();
			String[] fileData = (String[]) clipboard.getContents(fileTransfer);
			if (fileData != null && fileData.length >= 1 && isOneItemSelected) {
				canPaste = true;
			}
		} else {
			TextTransfer textTransfer = TextTransfer.getInstance();
			Object object = clipboard.getContents(textTransfer);
			if (object instanceof String) {
				//if it is text then always be able to paste.
				canPaste = true;
			}
		}
		pasteAction.setEnabled(canPaste);
		Debug.exit(ReportExplorer.logger, ReportExplorer.class.getName(), "updatePasteActionState", "canPaste: " + canPaste); //$NON-NLS-1$ //$NON-NLS-2$
	}

    
	public void init(IViewSite site) throws PartInitException {
	}
    
	public void dispose() {
		// The report manager is removed from the ReportManager registry that createReportManager
		// added it to.
		ReportManager.removeReportManager(reportManager);
		
		// Mark the connection service listener as stale
		connectionServiceListener.makeStale();
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {

			@Override
			public void event(ConnectionServiceEvent event) {
				// Only events whose connection category is the DB2 connection category change
				// state; all others are ignored.
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						connected();
					}
					else if (event instanceof DisconnectedEvent) {
						disconnected();
					}
				}
			}

			public void connected() {
				// The update is posted to the UI thread because connection events may arrive on
				// another thread; the action is enabled only if the database version meets the
				// same minimum as in createActions.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (Version.getInstance().getDBVersion() >= Version.CIU_32_VERSION &&
								newAffinityReportAction != null) {
							newAffinityReportAction.setEnabled(true);
						}
					}
				});
			}

			public void disconnected() {
				// syncExec blocks the caller until the action has been disabled on the UI thread.
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						if (newAffinityReportAction != null) newAffinityReportAction.setEnabled(false);
					}
				});
			}
		};
	}


	/**
	 * @return the root item
	 */
	public TreeItem getRoot() {
		return root;
	}


	/**
	 * Create the popup menu
	 * 
	 * @param manager the manager
	 * @param selectedItems the selected items
	 */
	public void buildPopupMenu(IMenuManager manager, TreeItem[] selectedItems) {
		// The menu is built from the first selected item only; root adds the report-generation,
		// expand, collapse and refresh actions, every non-empty selection gets the New submenu,
		// and non-root items get the per-item actions.
		if (selectedItems.length > 0) {
			if (selectedItems[0] == root) {

				manager.add(newAffinityReportAction);
				manager.add(buildAffinityReportAction);

				manager.add(minimiseTreeAction);
				manager.add(maximiseTreeAction);
				manager.add(refreshAction);
			}
			MenuManager newMenu = new MenuManager(Messages.getString("ReportExplorer.Action.New.text")); //$NON-NLS-1$
			newMenu.add(newFolderAction);
			manager.add(newMenu);

			MenuManager exportMenu = new MenuManager(Messages.getString("ReportExplorer.Action.New.export")); //$NON-NLS-1$
			exportMenu.add(exportIntoHtmlAction);
		
			if (selectedItems[0] != root) {
				manager.add(openAction);
				manager.add(openInBrowserAction);
				manager.add(exportMenu);
				
				manager.add(buildAffinityReportAction);
				
				manager.add(copyAction);
				manager.add(pasteAction);
				manager.add(renameAction);
				manager.add(new Separator());
				manager.add(deleteAction);
			}
		}
	}


	/**
	 * When this category is selected, show the dummy top composite
	 */
	public void selected() {
		// Selecting this category delegates to the navigator view.
		navigatorView.createDummyTopComposite();
	}
	
	
}
