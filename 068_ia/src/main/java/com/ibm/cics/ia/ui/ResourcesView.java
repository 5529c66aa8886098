/*
 * Shows the resources returned by a search command in an SWT tree inside an Eclipse view, grouped
 * either by resource type or by region and then type. executeSearch is the entry point: it cancels
 * any running SQL search, clears the tree, records the command with the history manager, and then
 * either starts the command with a listener or renders results it already holds. Listener
 * callbacks are moved onto the UI thread with Display.asyncExec and are dropped when the command
 * they captured is no longer currentSearch. Streamed items go through insertResults, whole result
 * lists go through processResults, and updateRootTreeItems then appends child counts and fills the
 * totals label. Selecting a single resource rebuilds the "Used By" and "Uses Resources" menus in
 * the popup, and in the menubar once getAdapter has handed those menus to the view.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.commands.Command;
import com.ibm.cics.ia.commands.QueryCommand;
import com.ibm.cics.ia.commands.SQLCommand;
import com.ibm.cics.ia.controller.DisplayableData;
import com.ibm.cics.ia.model.Interaction;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.Resource;
import com.ibm.cics.ia.ui.actions.UsedByAction;
import com.ibm.cics.ia.ui.actions.UsesAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.ViewPart;

public class ResourcesView extends ViewPart {

	private static final String COPYRIGHT = "Examplesoft Confidential \n " //$NON-NLS-1$
		+ "OCO Source Materials \n" //$NON-NLS-1$
		+ "5697-J23/CA5D \n" //$NON-NLS-1$
		+ "(C) Copyright Examplesoft 2005, 2007" //$NON-NLS-1$
		+ "The source code for the program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office. \n" //$NON-NLS-1$
		+ "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer\nThis applies to all the files listed in the table of contents for this jar file"; //$NON-NLS-1$

	
	/**
	 * The ID of this view
	 */
	public static final String ID = "com.ibm.cics.ia.ui.resourcesview"; //$NON-NLS-1$

	/**
	 * Single-selection tree. Only resource leaf items get a Resource through setData(Object);
	 * region and type items have no default data, so getData() on them returns null.
	 */
	Tree resourcesTree;

	private Display display;

	/**
	 * Shows the "(n)" total written by updateRootTreeItems and is disabled while a search is
	 * running.
	 */
	private Label totalsLabel;

	/**
	 * This determines whether items in the TreeItem are sorted by their region
	 */
	boolean sortByRegions;

	/**
	 * Maps Regions and resource type names to actual items
	 */
	private Map itemsMap = new HashMap();

	private Map itemResourcesMap = new HashMap();

	/**
	 * The total number of items retrieved so far
	 */
	private int itemsRetrieved = 0;

	/**
	 * The search that is being performed
	 */
	Command currentSearch;

	/**
	 * The listener being notified of the progress of the current search.
	 * 
	 * @see #getCommandListener()
	 */
	private SQLCommand.Listener commandListener;

	/**
	 * The manager for the history of search commands that have been performed.
	 */
	CommandHistoryManager commandHistoryManager;

	/**
	 * Actions
	 */
	private Action sortByRegionsAction;

	private Action saveResultsAction;

	private Action copyResultsAction;

	/**
	 * Menubar submenu passed in through the UsesAction provider returned by getAdapter. It stays
	 * null until then, which is why the selection listener checks it before use.
	 */
	Menu usesMenubarMenu;

	/**
	 * Same as usesMenubarMenu, but for the UsedByAction provider.
	 */
	Menu usedByMenubarMenu;

	/**
	 * Holds the tree as its top control. clear() puts the tree back on top after setError has been
	 * used to report a failed search.
	 */
	private ViewPaneComposite viewPaneComposite;

	/**
	 * Created last in createPartControl. executeSearch and the completed callback dispose it so
	 * that any earlier scroll-limit prompt is removed.
	 */
	private ScrollLimitManager scrollLimitManager;

	/**
	 * Created on the view's display in createPartControl and disposed in dispose().
	 */
	Clipboard clipboard;

	/**
	 * Wrapping label filled from the command's DisplayableData description; it is set to an empty
	 * string when the command has none.
	 */
	private Label titleLabel;

	/**
	 * Resource the menus were last built for. Reselecting the same resource skips the rebuild
	 * because the comparison is by identity.
	 */
	Resource menuResource;

	private Action compareHistoryAction;

	/**
	 * Creates the main UI components.
	 */
	@Override
	public void createPartControl(Composite parent) {
		IWorkbenchHelpSystem helpSystem = getSite().getWorkbenchWindow()
				.getWorkbench().getHelpSystem();
		// Ties the view's root composite to its help context, so context help works anywhere in
		// the view.
		helpSystem.setHelp(parent, "com.ibm.cics.ia.help.resources_explorer");
		// Replaying a command from the history goes through executeSearch, so it follows the same
		// cancel, clear and render path as a new search. This must be created before
		// createResultsArea, because createActions reads its history menu creator.
		commandHistoryManager = new CommandHistoryManager() {
			@Override
			void executeCommand(Command aCommand) {
				executeSearch(aCommand);
			}
		};
		this.display = parent.getDisplay();
		this.clipboard = new Clipboard(parent.getDisplay());
		// Single-column grid with zero spacing: a header row, the results area below it, and then
		// the scroll-limit area that ScrollLimitManager adds under the same composite.
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		c.setLayout(gridLayout);

		Composite searchComposite = new Composite(c, SWT.NONE);
		// Two columns: the title grabs the spare width and wraps, and the totals label sits at the
		// end of the row.
		gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 2;
		searchComposite.setLayout(gridLayout);
		searchComposite.setLayoutData(new GridData(SWT.FILL, 0, true,
				false));

		titleLabel = new Label(searchComposite, SWT.WRAP);
		titleLabel
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		totalsLabel = new Label(searchComposite, SWT.NONE);
		GridData data = new GridData(SWT.END, 0, false,
				false);
		totalsLabel.setLayoutData(data);
		totalsLabel.setText("    ");

		createResultsArea(c);
		// The overrides re-layout only the named children of c. When the limit is reached, the
		// limit composite is shown under the results; on dispose, only the results pane is laid
		// out again.
		scrollLimitManager = new ScrollLimitManager(c, "Resources") {
			public void scrollLimitReached(Command command) {
				super.scrollLimitReached(command);
				c.layout(new Control[] { viewPaneComposite,
						scrollLimitManager.scrollLimitComposite });
			}

			public void dispose() {
				super.dispose();
				c.layout(new Control[] { viewPaneComposite });
			}
		};
	}

	private Control createResultsArea(Composite aComposite) {
		this.viewPaneComposite = new ViewPaneComposite(aComposite, true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		viewPaneComposite.setLayoutData(data);
		resourcesTree = new Tree(viewPaneComposite, SWT.SINGLE | SWT.V_SCROLL
				| SWT.BORDER);
		this.viewPaneComposite.setTopControl(resourcesTree);

		// The actions and popup menu are attached here, after the tree exists, because
		// createPopupMenu installs its listener on resourcesTree.
		createActions();
		createPopupMenu();

		return resourcesTree;
	}

	private void createPopupMenu() {
		// Popup with two cascade entries whose submenus are filled for the selected resource by
		// the selection listener below.
		Menu menu = new Menu(resourcesTree.getShell(), SWT.POP_UP);

		MenuItem usedByCascadeMenuItem = new MenuItem(menu, SWT.CASCADE);
		final Menu usedByPopupMenu = new Menu(menu);
		usedByCascadeMenuItem.setMenu(usedByPopupMenu);
		usedByCascadeMenuItem.setText("Used By");

		MenuItem usesCascadeMenuItem = new MenuItem(menu, SWT.CASCADE);
		final Menu usesPopupMenu = new Menu(menu);
		usesCascadeMenuItem.setMenu(usesPopupMenu);
		usesCascadeMenuItem.setText("Uses Resources");

		resourcesTree.setMenu(menu);
		resourcesTree.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				// Menus are rebuilt only for a single selection. Selecting nothing or several
				// items leaves the last resource's menus in place.
				boolean isOneItemSelected = resourcesTree.getSelectionCount() == 1;
				if (isOneItemSelected) {
					Resource resource = (Resource) resourcesTree
							.getSelection()[0].getData();
					if (resource != menuResource) {
						menuResource = resource;

						UIUtilities.usesMenuHidden(usesPopupMenu);
						UIUtilities.usesMenuShown(usesPopupMenu, resource);
						UIUtilities.usedByMenuHidden(usedByPopupMenu);
						UIUtilities.usedByMenuShown(usedByPopupMenu, resource);

						// The menubar menus exist only after the workbench has asked getAdapter
						// for a provider and called setMenu, so both may still be null here.
						if (usesMenubarMenu != null) {
							UIUtilities.usesMenuHidden(usesMenubarMenu);
							UIUtilities.usesMenuShown(usesMenubarMenu, resource);
						}
						if (usedByMenubarMenu != null) {
							UIUtilities.usedByMenuHidden(usedByMenubarMenu);
							UIUtilities.usedByMenuShown(usedByMenubarMenu, resource);
						}
					}
				}
			}

		});
	}
	
	@SuppressWarnings("unchecked")
	static Class usedByMenuProviderClass;
	@SuppressWarnings("unchecked")
	static Class usesMenuProviderClass;
	/**
	 * Returns menu providers so the workbench's Uses and Used By actions can give this view their
	 * menubar submenus. Any other adapter request is passed to ViewPart.
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Class adapter) {
		// The provider Class is looked up by name once and cached in a static field. A failed
		// lookup is rethrown as NoClassDefFoundError, and adapter is matched by identity against
		// the loaded Class.
		Class usedByProviderClass = usedByMenuProviderClass;
		if (usedByProviderClass == null) {
			try {
				usedByProviderClass = Class.forName("com.ibm.cics.ia.ui.actions.UsedByAction$MenuProvider");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			usedByMenuProviderClass = usedByProviderClass;
		}
		if (adapter == usedByProviderClass) {
			// The provider stores the submenu and fills it at once if exactly one item is
			// selected. Otherwise the submenu is filled on the next single selection.
			return new UsedByAction.MenuProvider(){
				public void setMenu(Menu childMenu) {
					usedByMenubarMenu = childMenu;
					if (resourcesTree.getSelectionCount() == 1) {
						Resource resource = (Resource) resourcesTree.getSelection()[0].getData();
						UIUtilities.usedByMenuHidden(usedByMenubarMenu);
						UIUtilities.usedByMenuShown(usedByMenubarMenu, resource);
					}
				}
			};
		}
		
		Class usesProviderClass = usesMenuProviderClass;
		if (usesProviderClass == null) {
			try {
				usesProviderClass = Class.forName("com.ibm.cics.ia.ui.actions.UsesAction$MenuProvider");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			usesMenuProviderClass = usesProviderClass;
		}
		// The uses provider is resolved only after the used-by check has failed, so a used-by
		// request never loads the uses class.
		if (adapter == usesProviderClass) {
			return new UsesAction.MenuProvider(){
				public void setMenu(Menu childMenu) {
					usesMenubarMenu = childMenu;
					if (resourcesTree.getSelectionCount() == 1) {
						Resource resource = (Resource) resourcesTree.getSelection()[0].getData();
						UIUtilities.usesMenuHidden(usesMenubarMenu);
						UIUtilities.usesMenuShown(usesMenubarMenu, resource);
					}
				}
			};
		}
		
		return super.getAdapter(adapter);
	}

	private void createActions() {
		this.sortByRegionsAction = new ResourcesViewClosure6(this, "Group by Region",
				ImageDescriptor.createFromImage(ImageFactory
						.getOrderByRegionImage()));

		this.compareHistoryAction = new ResourcesViewClosure7(this, "Compare resources",
				ImageDescriptor.createFromImage(ImageFactory.getSearchHistoryImage()));
		// The history manager supplies the dropdown for the compare action, so
		// commandHistoryManager must already be set.
		this.compareHistoryAction.setMenuCreator(commandHistoryManager.getHistoryMenuCreator());
		
		this.copyResultsAction = new ResourcesViewClosure8(this, "Copy", 
				ImageDescriptor.createFromImage(ImageFactory.getSaveImage()));
		this.saveResultsAction = new ResourcesViewClosure9(this, "Save", 
				ImageDescriptor.createFromImage(ImageFactory.getSaveImage()));
		// Save and copy start disabled. setSearchInProgress(false) turns them on when a search
		// finishes, with save enabled only for a QueryCommand.
		this.saveResultsAction.setEnabled(false);
		this.copyResultsAction.setEnabled(false);
		

		getViewSite().getActionBars().getToolBarManager().add(
				this.sortByRegionsAction);
		getViewSite().getActionBars().getToolBarManager().add(new Separator());
		getViewSite().getActionBars().getToolBarManager().add(
				this.compareHistoryAction);
		// The history manager adds its own toolbar items after the compare action.
		this.commandHistoryManager.createActions(getViewSite().getActionBars().getToolBarManager());
		// Routes the workbench's global Copy and Save commands to these actions while this view is
		// active.
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), this.copyResultsAction);
		getViewSite().getActionBars().setGlobalActionHandler(ActionFactory.SAVE.getId(), this.saveResultsAction);
	}

	/**
	 * Passing the focus request to the resourcesTree control.
	 */
	@Override
	public void setFocus() {
		// set focus to the tree control
		resourcesTree.setFocus();

	}

	/**
	 * Resets everything derived from the current results: tree items, the retrieved count and both
	 * maps. currentSearch and the title label are left untouched.
	 */
	final void clear() {
		resourcesTree.removeAll();
		this.itemsRetrieved = 0;
		this.itemsMap.clear();
		this.itemResourcesMap.clear();
		this.viewPaneComposite.setTopControl(resourcesTree);
	}

	/**
	 * true marks the view busy and disables sorting, totals, save and copy. false re-enables them,
	 * with save enabled only when currentSearch is a QueryCommand.
	 */
	private void setSearchInProgress(boolean aBool) {
		UIUtilities.showAsBusy(this, aBool);

		this.sortByRegionsAction.setEnabled(!aBool);

		this.totalsLabel.setEnabled(!aBool);
		this.saveResultsAction.setEnabled(!aBool && currentSearch instanceof QueryCommand);
		this.copyResultsAction.setEnabled(!aBool);
	}

	/**
	 * Any previous SQL search is cancelled and detached before the tree is cleared, so its later
	 * callbacks cannot add to the new results. Callbacks already queued are discarded by their
	 * search != currentSearch check.
	 */
	public synchronized void executeSearch(Command aCommand) {
		if (this.currentSearch instanceof SQLCommand) {
			SQLCommand currentSQLSearch = (SQLCommand) this.currentSearch;
			currentSQLSearch.cancel();

			currentSQLSearch.removeListener(getCommandListener());
		}

		clear();
		this.scrollLimitManager.dispose();
		DisplayableData data = (DisplayableData) aCommand.getAdapter(DisplayableData.class);
		if (data != null) {
			this.titleLabel.setText(data.getDescription());
			// Lays out the grandparent composite so a wrapping title can change the header row's
			// height.
			this.titleLabel.getParent().getParent().layout(true);
		} else {
			this.titleLabel.setText("");
			this.titleLabel.getParent().getParent().layout(true);
		}
		// Assigns currentSearch after the busy state is set. setSearchInProgress(true) disables
		// save whatever the command type, and the capture checks in the runnables then compare
		// against the new command.
		setSearchInProgress(true);
		this.currentSearch = aCommand;
		this.commandHistoryManager.searchStarted(aCommand);

		if (this.currentSearch instanceof SQLCommand) {
			SQLCommand currentSQLSearch = (SQLCommand) this.currentSearch;
			// Only a status of -1 leads to addListener and start(). Results then arrive through
			// itemsAdded and completed. Any other status goes straight to
			// processCommandResults(true), which rebuilds the tree from getResults().
			if (currentSQLSearch.status() == -1) {
				currentSQLSearch.addListener(getCommandListener());
				currentSQLSearch.start();
			} else {
				processCommandResults(true);
			}
		} else {
			// A non-SQL command is started synchronously if its status is -1, and its results are
			// drawn at once. processCommandResults(true) then queues a second processResults pass,
			// which clears the tree and builds it again.
			if (aCommand.status() == -1) {
				aCommand.start();
			}
			processResults(aCommand.getResults());
			processCommandResults(true);
		}
	}

	/**
	 * One listener is created lazily and reused for every search. removeListener in executeSearch
	 * and dispose relies on getting this same instance back.
	 */
	private SQLCommand.Listener getCommandListener() {
		if (this.commandListener == null) {
			this.commandListener = new SQLCommand.Listener() {
				public void completed() {
					// The command is captured on the callback thread and compared on the UI
					// thread, so results from a superseded search are discarded.
					final Command search = currentSearch;
					display.asyncExec(new Runnable() {
						public void run() {
							if (search != currentSearch) {
								return;
							}
							scrollLimitManager.dispose();
							processCommandResults(false);
						}
					});

				}

				// The error is stored on the command before the UI update. The pane then shows it,
				// together with the query's where clause when the command is a QueryCommand.
				public void error(final Throwable e) {
					((SQLCommand)currentSearch).setError(e);
					display.asyncExec(new Runnable() {
						public void run() {
							setSearchInProgress(false);
							if (currentSearch instanceof QueryCommand) {
								viewPaneComposite.setError(e,
										((QueryCommand) currentSearch)
												.getQuery().getWhereClause());
							} else {
								viewPaneComposite.setError(e);
							}
						}
					});
				}

				public void itemsAdded(final Collection items) {
					final Command search = currentSearch;
					display.asyncExec(new Runnable() {
						public void run() {
							if (search != currentSearch) {
								return;
							}
							// Redraw is switched off while a batch is inserted. Counts are
							// refreshed with isComplete false, so totals below 15 do not yet
							// trigger full expansion.
							resourcesTree.setRedraw(false);
							insertResults(items);
							updateRootTreeItems(false);
							resourcesTree.setRedraw(true);
						}
					});
				}

				// The command has stopped at its scroll limit. The limit prompt is shown, and
				// grouping is re-enabled so the partial results can be regrouped.
				public void paused() {
					display.asyncExec(new Runnable() {
						public void run() {
							scrollLimitManager.scrollLimitReached(currentSearch);
							sortByRegionsAction.setEnabled(true);
						}
					});

				}
			};
		}
		return this.commandListener;
	}

	/**
	 * Rendering is deferred to the UI thread and skipped if another search has replaced the
	 * captured one. isHistoricSearch true rebuilds the whole tree from getResults(). false keeps
	 * the items already streamed in by itemsAdded and only refreshes the counts.
	 */
	private void processCommandResults(final boolean isHistoricSearch) {
		final Command search = currentSearch;
		display.asyncExec(new Runnable() {

			public void run() {
				if (search != currentSearch) {
					return;
				}
				setSearchInProgress(false);
				if (isHistoricSearch) {
					processResults(currentSearch.getResults());
				}
				updateRootTreeItems(true);
			}
		});

	}

	/**
	 * Adds a batch to the existing tree without clearing it. Region and type nodes found in
	 * itemsMap or CHILDREN_BY_TYPE are reused, so a type that spans several batches stays under
	 * one node.
	 */
	private void insertResults(Collection results) {
		if (sortByRegions) {

			Map targetsByTypeAndRegion = Interaction
					.getTargetsByTypeAndRegion(results);
			Iterator iter = targetsByTypeAndRegion.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry regionAndTypesAndTargets = (Map.Entry) iter.next();
				Region region = (Region) regionAndTypesAndTargets.getKey();
				Map typesAndTargets = (Map) regionAndTypesAndTargets.getValue();

				TreeItem regionItem = (TreeItem) itemsMap.get(region);
				if (regionItem == null) {
					regionItem = new TreeItem(resourcesTree, SWT.NONE);
					itemsMap.put(region, regionItem);
					regionItem.setText(region.getName());
					regionItem.setImage(ImageFactory.getRegionImage());
				}

				Iterator typesAndTargetsIter = typesAndTargets.entrySet()
						.iterator();
				while (typesAndTargetsIter.hasNext()) {
					Map.Entry typeAndTargets = (Map.Entry) typesAndTargetsIter
							.next();
					String typeName = (String) typeAndTargets.getKey();
					Collection targets = (Collection) typeAndTargets.getValue();

					// In region mode, type nodes are found through a per-region map stored on the
					// region item, because the same type name can appear under several regions.
					Map childrenByType = (Map) regionItem
							.getData("CHILDREN_BY_TYPE");
					if (childrenByType == null) {
						childrenByType = new HashMap();
						regionItem.setData("CHILDREN_BY_TYPE", childrenByType);
					}
					TreeItem typeItem = (TreeItem) childrenByType.get(typeName);
					if (typeItem == null) {
						typeItem = new TreeItem(regionItem, SWT.NONE);
						childrenByType.put(typeName, typeItem);
						typeItem.setText(ResourceTypeRenderer.asText(typeName));
						typeItem.setImage(ResourceTypeRenderer
								.asImage(typeName));
						// The RESOURCES list records which resources this type node already shows;
						// insertResourceItems uses it to skip repeats.
						typeItem.setData("RESOURCES", new ArrayList());
					}
					insertResourceItems(typeItem, targets);
				}

			}

		} else {

			Map targetsByType = Interaction.getTargetsByType(results);

			Iterator iter = targetsByType.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry typeAndTargets = (Map.Entry) iter.next();
				String typeName = (String) typeAndTargets.getKey();
				Collection targets = (Collection) typeAndTargets.getValue();

				// In type mode, itemsMap is keyed by the type-name String. In region mode, it is
				// keyed by the Region object.
				TreeItem typeItem = (TreeItem) itemsMap.get(typeName);
				if (typeItem == null) {
					typeItem = new TreeItem(resourcesTree, SWT.NONE);
					typeItem.setImage(ResourceTypeRenderer.asImage(typeName));
					typeItem.setText(ResourceTypeRenderer.asText(typeName));
					typeItem.setData("RESOURCES", new ArrayList());
					itemsMap.put(typeName, typeItem);

				}
				insertResourceItems(typeItem, targets);
			}
		}
	}

	/**
	 * Adds increase to the running count; clear() resets it to 0.
	 */
	protected void itemsRetrieved(int increase) {
		this.itemsRetrieved += increase;

	}

	private void insertResourceItems(TreeItem typeItem, Collection targets) {
		// Membership is tested with List.contains, so a resource equal to one already listed under
		// this type node is skipped, even when it comes from a later batch.
		List targetItems = (List) typeItem.getData("RESOURCES");

		Iterator resourceIter = targets.iterator();
		while (resourceIter.hasNext()) {
			Resource resource = (Resource) resourceIter.next();

			// Skip resources already listed under this type item
			if (!targetItems.contains(resource)) {
				targetItems.add(resource);
				TreeItem resourceItem = new TreeItem(typeItem, SWT.NONE);
				// Streamed items take their label from ResourceRenderer, while processResults uses
				// resource.getName().
				resourceItem.setText(ResourceRenderer.asText(resource));

				resourceItem.setImage(ResourceRenderer.asImage(resource));
				resourceItem.setData(resource);
			}
		}

	}

	/**
	 * Processes the results of a command
	 * 
	 * @param results
	 */
	final void processResults(List results) {
		// Full rebuild after clear(). The items built here are not recorded in itemsMap, and type
		// nodes get no RESOURCES list.
		clear();

		if (sortByRegions) {

			Map targetsByTypeAndRegion = Interaction
					.getTargetsByTypeAndRegion(results);
			Iterator iter = targetsByTypeAndRegion.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry regionAndTypesAndResources = (Map.Entry) iter.next();
				Region region = (Region) regionAndTypesAndResources.getKey();
				Map typesAndResources = (Map) regionAndTypesAndResources
						.getValue();

				TreeItem regionItem = new TreeItem(resourcesTree, SWT.NONE);
				regionItem.setImage(ImageFactory.getRegionImage());
				regionItem.setText(region.getName());

				Iterator typesAndResourcesIter = typesAndResources.entrySet()
						.iterator();
				while (typesAndResourcesIter.hasNext()) {

					Map.Entry typeAndResources = (Map.Entry) typesAndResourcesIter
							.next();
					String typeName = (String) typeAndResources.getKey();
					List resources = (List) typeAndResources.getValue();

					TreeItem typeItem = new TreeItem(regionItem, SWT.NONE);
					typeItem.setText(ResourceTypeRenderer.asText(typeName));
					typeItem.setImage(ResourceTypeRenderer.asImage(typeName));

					Iterator resourcesIter = resources.iterator();
					while (resourcesIter.hasNext()) {
						Resource resource = (Resource) resourcesIter.next();

						TreeItem resourceItem = new TreeItem(typeItem,
								SWT.NONE);
						resourceItem.setText(resource.getName());
						resourceItem.setImage(ResourceRenderer.asImage(resource));
						resourceItem.setData(resource);

					}
				}
			}
		} else {

			Map targetsByType = Interaction.getTargetsByType(results);

			Iterator iter = targetsByType.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry typeAndResources = (Map.Entry) iter.next();
				String typeName = (String) typeAndResources.getKey();
				List resources = (List) typeAndResources.getValue();

				TreeItem typeItem = new TreeItem(resourcesTree, SWT.NONE);
				typeItem.setText(ResourceTypeRenderer.asText(typeName));
				typeItem.setImage(ResourceTypeRenderer.asImage(typeName));
				Iterator resourcesIter = resources.iterator();
				while (resourcesIter.hasNext()) {
					Resource resource = (Resource) resourcesIter.next();

					TreeItem resourceItem = new TreeItem(typeItem, SWT.NONE);
					resourceItem.setText(resource.getName());
					resourceItem.setImage(ResourceRenderer.asImage(resource));
					resourceItem.setData(resource);

				}
			}
		}

	}

	/**
	 * Appends child counts to node labels and totals the resource leaves. In region mode, a region
	 * with a type of 3 resources and a type of 4 is shown as "Region (7)", and its type nodes as
	 * "Type  (3)" and "Type  (4)".
	 */
	final void updateRootTreeItems(boolean isComplete) {
		int totalResources = 0;
		if (sortByRegions) {
			TreeItem[] rootItems = resourcesTree.getItems();
			for (int i = 0; i < rootItems.length; i++) {
				TreeItem[] childTypeItems = rootItems[i].getItems();
				int count = 0;
				for (int j = 0; j < childTypeItems.length; j++) {
					// The label is taken from the cached original text, so repeated calls replace
					// the count instead of appending another "(n)".
					String itemText = getItemText(childTypeItems[j]);
					int childCount = childTypeItems[j].getItemCount();
					totalResources += childCount;
					childTypeItems[j].setText(itemText + "  (" + childCount
							+ ")");
					count += childCount;
				}
				rootItems[i].setText(getItemText(rootItems[i]) + " (" + count
						+ ")");
				// Only the first two root items are expanded on every call, which keeps a large
				// region list collapsed.
				if (i < 2) {
				rootItems[i].setExpanded(true);
				}
			}
			// Once the search is complete with fewer than 15 resources in total, every node is
			// expanded. With 14 everything opens; with 15 only the first two regions do.
			if (isComplete && totalResources < 15) {
				for (int i = 0; i < rootItems.length; i++) {
					TreeItem[] childTypeItems = rootItems[i].getItems();
					for (int j = 0; j < childTypeItems.length; j++) {
						childTypeItems[j].setExpanded(true);
					}
					rootItems[i].setExpanded(true);

				}
			}
		} else {

			TreeItem[] rootItems = resourcesTree.getItems();
			for (int i = 0; i < rootItems.length; i++) {
				String itemText = getItemText(rootItems[i]);
				int childCount = rootItems[i].getItemCount();
				totalResources += childCount;
				rootItems[i].setText(itemText + "  (" + childCount + ")");
			}
			if (isComplete && totalResources < 15) {
				for (int i = 0; i < rootItems.length; i++) {
					rootItems[i].setExpanded(true);
				}
			}
		}

		// The same total is written to the totals label and to the command's DisplayableData size.
		this.totalsLabel.setText("(" + totalResources + ")");
		this.totalsLabel.getParent().layout(true);

		DisplayableData displayableData = DisplayableData.getDisplayableData(currentSearch);
		displayableData.setSize(totalResources);
	}

	/**
	 * Caches a node's first label under the "TEXT" key. For example, "Programs" is stored once, so
	 * later counts give "Programs  (3)" and then "Programs  (5)" rather than "Programs  (3)  (5)".
	 */
	private String getItemText(TreeItem aTreeItem) {
		String itemText = (String) aTreeItem.getData("TEXT");
		if (itemText == null) {
			itemText = aTreeItem.getText();

			aTreeItem.setData("TEXT", itemText);
		}
		return itemText;
	}
	
	
	/**
	 * Cancels and detaches a running SQL search so no callback reaches the disposed widgets, then
	 * releases the clipboard before the view itself is disposed.
	 */
	public void dispose() {
		if (this.currentSearch instanceof SQLCommand) {
			SQLCommand currentSQLSearch = (SQLCommand) this.currentSearch;
			currentSQLSearch.cancel();

			currentSQLSearch.removeListener(getCommandListener());
		}
		this.clipboard.dispose();
		super.dispose();
	}
}
