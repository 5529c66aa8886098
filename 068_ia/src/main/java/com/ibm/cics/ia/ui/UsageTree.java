/*
 * Shows, in an editor part, a tree of the resources that use a chosen root resource, filled by a
 * CallAnalyzer. setInput builds the analyzer and its description, then execute clears the tree,
 * cancels any running job, records the search in the command history and adds the root item. When
 * the analyzer has status -1, a background job runs it and listener callbacks push each
 * ResourceAnalysis to the UI thread. Otherwise the stored results are replayed at once.
 * processResource hangs each source under every tree item mapped to its target in resourceToItems,
 * and a connection listener clears or reruns the search as the connection changes.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.eclipse.common.ui.JobWithCancelingSupport;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.CallAnalyzer;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

public class UsageTree extends EditorPart {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Example Vendor Inc. 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Vendor Inc."; //$NON-NLS-1$
	// debugging
	private static final Logger logger = Logger.getLogger(UsageTree.class.getPackage().getName());
	public static final String ID = "com.ibm.cics.ia.ui.usagetree"; //$NON-NLS-1$
	/**
	 * Key under which every TreeItem stores its Resource; the selection provider and the CSV copy
	 * read items back by this same key.
	 */
	private static final String RESOURCE = "RESOURCE";
	/**
	 * init compares the input by identity, so this shared instance is the only input the editor
	 * accepts.
	 */
	public static final DefaultEditorInputImpl DEFAULT_EDITOR_INPUT = new DefaultEditorInputImpl() {
	};
	// UI components
	private Tree tree;
	/**
	 * Replays a search from the history by handing it to execute; created in createPartControl.
	 */
	private CommandHistoryManager commandHistoryManager;
	/**
	 * The analyzer whose results the tree currently shows; execute replaces it, and clear, rerun
	 * and the connection listener act on it.
	 */
	private CallAnalyzer currentAnalyzer;
	private Display display;
	// mapping of resources to their corresponding items in this tree
	private Map resourceToItems = new HashMap();
	private Label titleLabel;
	private Label totalsLabel;
	/**
	 * Mirrors the number shown in totalsLabel; setTotalProgramsAndTransactions keeps both in step.
	 */
	private int totalProgramsAndTransactions;
	/**
	 * Created lazily by getCallAnalyzerListener, so addListener and removeListener always receive
	 * the same object.
	 */
	private CallAnalyzer.Listener callAnalyzerListener;
	private Composite parent;
	private Composite c;
	/**
	 * The background job for the current analyzer, or a finished one; execute cancels it while its
	 * state is not Job.NONE.
	 */
	private Job executionJob;
	/**
	 * Both collection flags are kept so rerun can reset the analyzer with the same choices.
	 */
	private boolean collectTransactions;
	private boolean collectPrograms;
	private Action maximiseTreeAction;
	private Action minimiseTreeAction;
	private Action copyAction;
	private SelectionProvider selectionProvider;
	/**
	 * Registered with the connection service at the end of createPartControl and marked stale in
	 * dispose.
	 */
	private ConnectionServiceListener connectionServiceListener;

	/** {@inheritDoc} */
	public void createPartControl(Composite aParent) {
		Debug.enter(logger, UsageTree.class.getName(), "createPartControl", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		parent = aParent;
		display = aParent.getDisplay();

		// History actions call executeCommand; the cast relies on searchStarted only ever
		// receiving CallAnalyzer instances, which execute guarantees.
		commandHistoryManager = new CommandHistoryManager() {
			void executeCommand(Command aCommand) {
				execute((CallAnalyzer) aCommand);
			}
		};

		// title, toolbar and middle section composite
		c = new Composite(aParent, SWT.NONE);
		// One column holding, from top to bottom, the toolbar, the title/totals row and the tree.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);

		// Create the Toolbars 
		ToolBar toolBar = UIUtilities.createToolBar(c);

		// title and programs and transactions composite
		Composite searchComposite = new Composite(c, SWT.NONE);
		// Two columns: the title takes the spare width and the totals caption sits at the right
		// end.
		gridLayout = new GridLayout(2, false);
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		searchComposite.setLayout(gridLayout);
		searchComposite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));

		// title
		titleLabel = new Label(searchComposite, SWT.WRAP);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// The small width hint makes the grid wrap the title within the available width instead of
		// widening the row to the whole text.
		data.widthHint = 100;
		titleLabel.setLayoutData(data);

		// caption for programs and transactions
		totalsLabel = new Label(searchComposite, SWT.NONE);
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		totalsLabel.setLayoutData(data);
		// Blank placeholder so the totals label has some width before the first count is set.
		totalsLabel.setText("    "); //$NON-NLS-1$

		// usage tree
		tree = new Tree(c, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);

		tree.addTreeListener(new TreeListener() {
			public void treeCollapsed(TreeEvent e) {
			}

			public void treeExpanded(TreeEvent e) {
			}
		});

		// Copy key presses in the tree produce the same CSV text as the Copy action.
		tree.addKeyListener(new UIUtilities.CopyListener() {
			public void copy() {
				doCopy();
			}
		});

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		tree.setLayoutData(data);

		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow().getWorkbench().getHelpSystem();
		helpSystem.setHelp(aParent, "com.ibm.cics.ia.help.usage_tree"); //$NON-NLS-1$

		// setup selection provider
		selectionProvider = new TreeSelectionProvider(tree, RESOURCE);
		// The provider reads the Resource stored under RESOURCE in the selected item, so workbench
		// selection listeners see resources, not tree items.
		getSite().setSelectionProvider(selectionProvider);

		// Create the Maximise Action
		maximiseTreeAction = new Action() {
			public void run() {
				UIUtilities.expandTree(tree, true);
			}

			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getExpandImage());
			}
		};

		maximiseTreeAction.setToolTipText(Messages.getString("Button.tooltip.maximise")); //$NON-NLS-1$

		// Create the Minimise Action
		minimiseTreeAction = new Action() {
			public void run() {
				UIUtilities.expandTree(tree, false);
			}

			public ImageDescriptor getImageDescriptor() {
				return ImageDescriptor.createFromImage(ImageFactory.getCollapseImage());
			}
		};

		// Create the Copy Action
		copyAction = new Action("Copy", null) { //$NON-NLS-1$
			public void run() {
				doCopy();
			}
		};
		// Registering as the global COPY handler lets the workbench Copy command reach doCopy
		// while this editor is active.
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);

		minimiseTreeAction.setToolTipText(Messages.getString("Button.tooltip.minimise")); //$NON-NLS-1$

		// Toolbar order is collapse, expand, then the history actions added by the command history
		// manager.
		IToolBarManager toolBarManager = new ToolBarManager(toolBar);
		toolBarManager.add(minimiseTreeAction);
		toolBarManager.add(maximiseTreeAction);
		commandHistoryManager.createActions(toolBarManager);
		toolBarManager.update(true);
		toolBar.pack();

		// The context menu is registered with the selection provider so menu contributions act on
		// the selected resource.
		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu(tree);
		tree.setMenu(popupMenu);
		getSite().registerContextMenu(menuMgr, selectionProvider);

		// Connection events for the category reported by getPartProperty clear or rerun the tree.
		connectionServiceListener = getConnectionServiceListener();
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		Debug.exit(logger, UsageTree.class.getName(), "createPartControl"); //$NON-NLS-1$
	}

	/**
	 * Finds all usages of <code>aResource</code> either in <code>aRegion</code> if not <code>null</code> or
	 * in all regions. Queries according to the collection flags <code>aCollectPrograms</code> and
	 * <code>aCollectTransactions</code>.
	 * 
	 * @param aResource
	 *            the resource whose usage to find
	 * @param aRegion
	 *            the {@link Region} to scope to or <code>null</code>
	 * @param aCollectPrograms
	 *            the flag indicating whether usages by programs should be collected
	 * @param aCollectTransactions
	 *            the flag indicating whether usages by transactions should be collected
	 * @return <code>job</code> or <code>null</code>
	 */
	public Job setInput(Resource aResource, Region aRegion, boolean aCollectPrograms, boolean aCollectTransactions) {
		Debug.enter(logger, UsageTree.class.getName(), "setInput", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		
		// Stored before execution so a later rerun reuses them.
		collectPrograms = aCollectPrograms;
		collectTransactions = aCollectTransactions;

		CallAnalyzer callAnalyzer = new CallAnalyzer(aCollectPrograms, aCollectTransactions);
		callAnalyzer.setRoot(aResource);
		callAnalyzer.setRegion(aRegion);

		// The description set on this DisplayableData is what execute reads back for the title and
		// the job name.
		DisplayableData displayableData = DisplayableData.getDisplayableData(callAnalyzer);
		displayableData.setImage(ImageFactory.getUsedByImage());

		String description = null;

		// The programs flag decides the wording; when it is false the transactions wording is
		// used, even if that flag is false too. For example, programs with a null region uses the
		// all-regions message with only the resource name as its argument.
		if (aCollectPrograms) {
			if (aRegion == null) {
				description = MessageFormat.format(Messages.getString("UsageTree.Desc.ProgramsAllRegions"), //$NON-NLS-1$
						ResourceRenderer.asQualifiedName(aResource));
			} else {
				description = MessageFormat.format(Messages.getString("UsageTree.Desc.Programs"), //$NON-NLS-1$
						ResourceRenderer.asQualifiedName(aResource), aRegion.getName());
			}
		} else {
			if (aRegion == null) {
				description = MessageFormat.format(Messages.getString("UsageTree.Desc.TransactionsAllRegions"), //$NON-NLS-1$
						ResourceRenderer.asQualifiedName(aResource));
			} else {
				description = MessageFormat.format(Messages.getString("UsageTree.Desc.Transactions"), //$NON-NLS-1$
						ResourceRenderer.asQualifiedName(aResource), aRegion.getName());
			}
		}

		callAnalyzer.setDescription(description);

		displayableData.setDescription(description);

		Debug.exit(logger, UsageTree.class.getName(), "setInput"); //$NON-NLS-1$

		// Returns the executionJob field, which is only freshly set when the new analyzer has
		// status -1.
		return execute(callAnalyzer);
	}

	/**
	 * Clears the tree.
	 */
	private void clear() {
		Debug.enter(logger, UsageTree.class.getName(), "clear", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Resets the title and the count shown in the totals label, then drops the analyzer's
		// results, the tree items and the selection.
		setTitleLabel(""); //$NON-NLS-1$
		setTotalProgramsAndTransactions(0);

		if (currentAnalyzer != null) {
			currentAnalyzer.clear();
		}

		if (tree != null && !tree.isDisposed()) {
			tree.removeAll();
		}

		// Emptied together with the tree so no analysis can be attached to a disposed item.
		resourceToItems.clear();
		totalProgramsAndTransactions = 0;

		if (selectionProvider != null) {
			selectionProvider.setSelection(StructuredSelection.EMPTY);
		}

		Debug.exit(logger, UsageTree.class.getName(), "clear"); //$NON-NLS-1$
	}

	/**
	 * Specialized to ensure setting the title happens on the UI thread. <br/>
	 * This method can be called from any point in the code.
	 * 
	 * @param aString the string to set as the title label text
	 */
	private void setTitleLabel(final String aString) {
		Debug.enter(logger, UsageTree.class.getName(), "setTitleLabel", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// A null current display means the caller is off the UI thread, so the update is posted
		// asynchronously. On the UI thread it runs directly.
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					if (titleLabel != null && !titleLabel.isDisposed()) {
						titleLabel.setText(aString);
						// Lays out the grandparent composite so a change in the wrapped title's
						// height moves the tree below it.
						titleLabel.getParent().getParent().layout(true);
					}
				}
			});
		} else {
			if (titleLabel != null && !titleLabel.isDisposed()) {
				titleLabel.setText(aString);
				titleLabel.getParent().getParent().layout(true);
			}
		}
		Debug.exit(logger, UsageTree.class.getName(), "setTitleLabel"); //$NON-NLS-1$
	}

	/**
	 * Starts a {@link Job} running <code>aCallAnalyzer</code> when its status is -1; otherwise processes
	 * <code>aCallAnalyzer</code>'s existing results in bulk.
	 * 
	 * @param aCallAnalyzer
	 *            a {@link CallAnalyzer} containing all parameters for execution
	 * @return <code>job</code> or <code>null</code>
	 */
	private Job execute(CallAnalyzer aCallAnalyzer) {
		Debug.enter(logger, UsageTree.class.getName(), "execute", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// The tree, the map and the totals are reset before the root of the new search is added.
		clear();

		// The busy cursor stays until processCommandResults resets it on the UI thread.
		c.setCursor(parent.getDisplay().getSystemCursor(SWT.CURSOR_APPSTARTING));

		// cancel currently executing command
		if (executionJob != null && executionJob.getState() != Job.NONE) {
			// A scheduled or running job is cancelled and its analyzer detached, so late callbacks
			// cannot add items to the new tree. The analyzer itself is also cancelled when its
			// status is 0.
			executionJob.cancel();
			executionJob = null;

			currentAnalyzer.removeListener(getCallAnalyzerListener());
			if (currentAnalyzer.status() == 0) {
				UIUtilities.cancel(currentAnalyzer);
			}
		}

		// Records the search so the history actions can return to it.
		commandHistoryManager.searchStarted(aCallAnalyzer);

		String searchText = DisplayableData.getDisplayableData(aCallAnalyzer).getDescription();
		setTitleLabel(searchText);
		currentAnalyzer = aCallAnalyzer;
		// Attached before the job starts so no resourceAnalyzed callback is missed.
		currentAnalyzer.addListener(getCallAnalyzerListener());

		// The root item is mapped first because processResource looks up the target's items and
		// needs at least this one.
		TreeItem resourceItem = new TreeItem(tree, SWT.NONE);
		Resource aRoot = currentAnalyzer.getRoot();
		resourceItem.setText(ResourceRenderer.asText(aRoot));
		resourceItem.setImage(ResourceRenderer.asImage(aRoot));
		resourceItem.setData(RESOURCE, aRoot);
		List resourceItems = new ArrayList();
		resourceItems.add(resourceItem);
		resourceToItems.put(aRoot, resourceItems);

		// Status -1 runs the analysis in a job; any other status replays the analyzer's existing
		// results at once through processCommandResults(true).
		if (currentAnalyzer.status() == -1) {

			executionJob = new JobWithCancelingSupport(searchText) {
				// On cancel the analyzer is stopped, the title is reset to the description and the
				// plugin is told the task ended.
				protected void cancelingSub() {
					super.canceling();
					UIUtilities.cancel(currentAnalyzer);

					setTitleLabel(DisplayableData.getDisplayableData(currentAnalyzer).getDescription());

					IAPlugin.getDefault().taskEnded();
				}

				// start blocks this worker thread while the listener adds items on the UI thread;
				// the monitor shows no measurable progress.
				protected IStatus runSub(IProgressMonitor aProgressMonitor) {
					Debug.enter(logger, "UsageTree.execute().executionJob", "runSub", "Thread ID: " //$NON-NLS-1$
							+ Thread.currentThread().getId());
					aProgressMonitor.beginTask(searchText, IProgressMonitor.UNKNOWN);

					// start analysis - this blocks
					currentAnalyzer.start();

					aProgressMonitor.done();
					IAPlugin.getDefault().taskEnded();

					Debug.exit(logger, "UsageTree.execute().executionJob", "runSub"); //$NON-NLS-1$

					return Status.OK_STATUS;
				}
			};

			// Scheduled through the workbench part so the job is linked to this editor.
			UIUtilities.scheduleWorkbenchPartJob(this, executionJob);

		} else {
			// complete search immediately
			processCommandResults(true);
		}

		Debug.exit(logger, UsageTree.class.getName(), "execute"); //$NON-NLS-1$

		return executionJob;
	}

	/**
	 * Process the command search results from the current search
	 */
	private void processCommandResults(final boolean wasPreviouslyRun) {
		// ensure we are on UI thread
		display.syncExec(new Runnable() {
			// Runs synchronously on the UI thread; when called from a listener callback that is
			// already inside syncExec, it simply runs inline.
			public void run() {
				if (wasPreviouslyRun) {
					// populate tree with usages
					Debug.enter(logger, "UsageTree.processCommandResults.syncExec.Runnable", "run", "Thread ID: " //$NON-NLS-1$
							+ Thread.currentThread().getId());
					// Iterates a copy of the result list, so the analyzer can still change its own
					// list during replay; the cast assumes getResults returns an ArrayList.
					ArrayList copyOfResults = (ArrayList) ((ArrayList) currentAnalyzer.getResults()).clone();
					Iterator iter = copyOfResults.iterator();
					while (iter.hasNext()) {
						processResource((CallAnalyzer.ResourceAnalysis) iter.next());
					}
					Debug.exit(logger, "UsageTree.processCommandResults.syncExec.Runnable", "run"); //$NON-NLS-1$
				}

				// reset mouse cursor
				if (!c.isDisposed()) {
					// The disposed check keeps a late completion after closing from touching a
					// dead widget.
					c.setCursor(null);
				}

				// Detached once results are processed, so this analyzer sends no further callbacks
				// to this tree.
				currentAnalyzer.removeListener(getCallAnalyzerListener());
			}
		});
	}

	private CallAnalyzer.Listener getCallAnalyzerListener() {
		if (callAnalyzerListener == null) {
			callAnalyzerListener = new CallAnalyzer.Listener() {
				// Passes false because the results already reached the tree one by one through
				// resourceAnalyzed.
				public void completed() {
					display.syncExec(new Runnable() {
						public void run() {
							processCommandResults(false);
						}
					});
				}

				public void itemsAdded(Collection aItems) {
				}

				// syncExec blocks the analysis thread until the item is in the tree, so analyses
				// are applied in the order they arrive.
				public void resourceAnalyzed(final CallAnalyzer.ResourceAnalysis aResourceAnalysis) {
					display.syncExec(new Runnable() {
						public void run() {
							processResource(aResourceAnalysis);
						}
					});
				}
			};
		}

		return callAnalyzerListener;
	}

	private void processResource(CallAnalyzer.ResourceAnalysis aResourceAnalysis) {
		Debug.enter(logger, UsageTree.class.getName(), "processResource", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Nothing is added once the editor's composite is disposed.
		if (!c.isDisposed()) {

			Resource target = aResourceAnalysis.target;
			Resource source = aResourceAnalysis.source;
			List verbs = aResourceAnalysis.verbs;
			int depth = aResourceAnalysis.depth;

			// we clone in case we need to insert new items in mappings
			ArrayList copyOfResourcesToItems = (ArrayList) ((ArrayList) resourceToItems.get(target)).clone();
			// The target must already be in resourceToItems, either as the root or as an earlier
			// source, so a source has to arrive before any analysis that uses it as a target.
			Iterator itemsIter = copyOfResourcesToItems.iterator();
			int childrenCreated = 0;
			while (itemsIter.hasNext()) {
				TreeItem resourceItem = (TreeItem) itemsIter.next();
				childrenCreated++;
				// One child showing the source is added under each item that displays the target.
				TreeItem sourceItem = new TreeItem(resourceItem, SWT.NONE);
				// Text is the source name, two spaces, then the formatted non-empty verbs joined
				// by commas. For example, verbs A, empty and B give "source  A',B'", where A' and
				// B' are VerbFormatter output; the empty verb adds no comma.
				StringBuffer sb = new StringBuffer();
				sb.append(ResourceRenderer.asText(source));
				sb.append("  "); //$NON-NLS-1$
				if (verbs != null) {
					int i = 0;
					Iterator verbsIter = verbs.iterator();
					while (verbsIter.hasNext()) {
						String verb = (String) verbsIter.next();
						if (IAUtilities.hasContent(verb)) {
							if (i > 0) {
								sb.append(","); //$NON-NLS-1$
							}
							sb.append(VerbFormatter.format(verb, target.getName()));
							i++;
						}
					}
				}
				sourceItem.setText(sb.toString());
				sourceItem.setImage(ResourceRenderer.asImage(source));
				sourceItem.setData(RESOURCE, source);
				// map the source to its first item only
				List sourceItems = (List) resourceToItems.get(source);
				// Because only the first item is mapped, later analyses that target this source
				// add children under that one item and not under its duplicates.
				if (sourceItems == null) {
					sourceItems = new ArrayList();
					resourceToItems.put(source, sourceItems);
					sourceItems.add(sourceItem);
				}

				// update tally
				setTotalProgramsAndTransactions(totalProgramsAndTransactions + childrenCreated);

				// only expand items above depth 3
				if (depth < 3) {
					// Expanding the parent makes the new child visible straight away for shallow
					// analyses.
					resourceItem.setExpanded(true);
				}
			}
		}

		Debug.exit(logger, UsageTree.class.getName(), "processResource"); //$NON-NLS-1$
	}

	// set total programs and transactions
	private void setTotalProgramsAndTransactions(int aTotal) {
		Debug.enter(logger, UsageTree.class.getName(), "setTotalProgramsAndTransactions", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// A total of 5 shows as "(5)"; the parent is laid out again so a wider number still fits.
		if (totalsLabel != null && !totalsLabel.isDisposed()) {
			totalsLabel.setText("(" + aTotal + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			totalsLabel.getParent().layout();
		}

		totalProgramsAndTransactions = aTotal;

		Debug.exit(logger, UsageTree.class.getName(), "setTotalProgramsAndTransactions"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	public void setFocus() {
		// Gives keyboard focus to the tree so copy key presses reach it.
		tree.setFocus();
	}

	/** {@inheritDoc} */
	public void doSave(IProgressMonitor aMonitor) {
		// does nothing
	}

	/** {@inheritDoc} */
	public void doSaveAs() {
		// does nothing
	}

	/** {@inheritDoc} */
	public boolean isDirty() {
		// never dirty
		return false;
	}

	/** {@inheritDoc} */
	public boolean isSaveAsAllowed() {
		// saving isn't allowed
		return false;
	}

	/** {@inheritDoc} */
	public void init(IEditorSite aSite, IEditorInput aInput) throws PartInitException {
		Debug.enter(logger, getClass().getName(), "init", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$

		// Any input other than DEFAULT_EDITOR_INPUT, null included, stops the editor from opening.
		if (DEFAULT_EDITOR_INPUT != aInput) {
			throw new PartInitException("Invalid Input: Must be UsageTree.DEFAULT_EDITOR_INPUT"); //$NON-NLS-1$
		}

		setSite(aSite);
		setInput(aInput);

		Debug.exit(logger, getClass().getName(), "init"); //$NON-NLS-1$
	}

	private ConnectionServiceListener getConnectionServiceListener() {
		return new ConnectionServiceListener() {
			public void event(ConnectionServiceEvent event) {
				// Ignores events whose category differs from the one getPartProperty reports;
				// other event types within the category are ignored too.
				if ("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) { //$NON-NLS-1$
					if (event instanceof ConnectedEvent) {
						connected();
					} else if (event instanceof DisconnectedEvent) {
						disconnected();
					} else if (event instanceof ExceptionEvent) {
						exception();
					}
				}
			}

			// On connect the tree and selection are cleared on the UI thread, and rerun is tried
			// only when an analyzer exists whose status is not 0.
			public void connected() {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						clear();
						IWorkbenchPartSite site = getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null)
								provider.setSelection(StructuredSelection.EMPTY);
						}

						// rerun the last command
						if (tree != null && !tree.isDisposed() && currentAnalyzer != null
								&& currentAnalyzer.status() != 0) {
							rerun();
						}
					}
				});
			}

			// syncExec makes sure the history and tree are emptied before the service's event call
			// returns.
			public void disconnected() {
				Display.getDefault().syncExec(new Runnable() {
					public void run() {
						commandHistoryManager.clear();
						clear();

						IWorkbenchPartSite site = getSite();
						if (site != null) {
							ISelectionProvider provider = site.getSelectionProvider();
							if (provider != null)
								provider.setSelection(StructuredSelection.EMPTY);
						}
					}
				});
			}

			// Cancels the analyzer unless its status is 1 and detaches the listener, so nothing
			// more reaches the tree after a connection error.
			public void exception() {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						if (currentAnalyzer != null) {
							if (currentAnalyzer.status() != 1) {
								currentAnalyzer.cancel();
							}
							currentAnalyzer.removeListener(getCallAnalyzerListener());
						}
					}
				});
			}
		};
	}

	/**
	 * Posted again to the UI thread, so it runs after the connected handler has finished.
	 */
	private void rerun() {
		c.getDisplay().asyncExec(new Runnable() {
			public void run() {
				// rerun the last command
				if (currentAnalyzer != null) {
					// Only an analyzer with status 4 is rerun: it is reset with its own root,
					// region and the stored flags, then the same object is passed to execute.
					if (currentAnalyzer.status() == 4) {
						clear();
					}
					if (currentAnalyzer.status() == 4) {
						Resource resource = currentAnalyzer.getRoot();
						Region region = currentAnalyzer.getRegion();
						currentAnalyzer.reset(resource, region, collectPrograms, collectTransactions);
						execute(currentAnalyzer);
					}
				}
			}
		});
	}

	/** {@inheritDoc} */
	public void dispose() {
		Debug.enter(logger, UsageTree.class.getName(), "dispose", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$
		// Marks the connection listener stale before the part is disposed.
		if (connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		super.dispose();
		Debug.exit(logger, UsageTree.class.getName(), "dispose"); //$NON-NLS-1$
	}

	/** {@inheritDoc} */
	public String getTitleToolTip() {
		// the title tooltip is the same as the title
		return getTitle();
	}


	/** {@inheritDoc} */
	public String getPartProperty(String key) {
		// Reports the connection category this editor depends on, the same id the connection
		// listener filters on.
		if (IConnectionCategory.class.getName().equals(key)) {
			return "com.ibm.cics.ia.connection.db2"; //$NON-NLS-1$
		}
		return super.getPartProperty(key);
	}

	private void doCopy() {
		// Builds one CSV row per line from the items' stored resources; the clipboard is only set
		// when at least one row exists.
		Clipboard clipboard = new Clipboard(display);
		StringBuffer result = new StringBuffer();
		Iterator iter = CSVUtils.createCSV(tree, RESOURCE).iterator();
		while (iter.hasNext()) {
			result.append((String) iter.next() + IAUtilities.LINE_SEPARATOR);
		}

		if (result.length() > 0) {
			clipboard.setContents(new Object[] { result.toString() }, new Transfer[] { TextTransfer.getInstance() });
		}
	}
}
