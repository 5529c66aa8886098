/*
 * Shows the change packages of the current ConfigurationManager in a multi-column tree, with a
 * text filter in the toolbar, sortable column headers, and new, delete and open actions.
 * createControl builds the viewer and its actions, then getInput reads the package collection and
 * attaches a listener to each package so that any change notification schedules refresh on the UI
 * thread. refresh and dispose detach those listeners before re-reading the packages or closing the
 * view. The comparator, the filter and the extra columns all read values from each package's
 * attribute map, and each column's sort listener uses the same attribute key as its text.
 */
package com.ibm.cics.cm.ui.chgpkg;

import com.ibm.cics.cm.ui.views.CMViewPart;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.ChangePackage.ChangePackageListener;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.wizards.NewChangePackageWizard;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * View to display a list of all Change Packages on the connected CMAS
 */
public class ChangePackagesView extends CMViewPart {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Constant containing the id of this view.
	 */
	public static final String ID = "com.ibm.cics.cm.view.changepackages"; //$NON-NLS-1$
	private TreeViewer packageTreeViewer;
	/**
	 * Starting option for the content provider's grouping; it is only passed to the provider in
	 * createControl.
	 */
	private boolean groupResourceTypes = true;
	/**
	 * Mirrors the "show contents" check box; the content provider is told each time it changes.
	 */
	private boolean showPackageChildren = false;
	private ChangePackageTreeContentProvider content;
	private IAction newPackageAction;
	private IAction deletePackageAction;
	/**
	 * Listeners registered by getInput, kept here so refresh and dispose can detach them from
	 * their packages.
	 */
	private List<ChangePackageListener> listeners = new ArrayList<ChangePackageListener>();
	private TreeViewerColumn treeColumn;
	private ChangePackageComparator comparator;
	private List<ViewerFilter> filters = new ArrayList<ViewerFilter>();
	/**
	 * One instance is shared by the viewer and the toolbar filter box, so text typed in the box
	 * changes the object the viewer consults.
	 */
	private PackageFilter stringFilter;
	
	/**
	 * Input passed in this way is ignored; the tree always takes its packages from getInput.
	 */
	@Override
	protected void setInput(Object input) {
		//No op
	}

	/**
	 * Adds a listener to the filter text box so that it sets the filter value and focuses on the tree viewer when user presses the down key
	 * 
	 * @param filterText the filter text box to which to add the listener
	 */
	private void linkFilterTextToViewer(final Text filterText) {
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				String filterValue = filterText.getText();
				
				stringFilter.setValue(filterValue);				
			}			
		};
		filterText.addListener(SWT.Modify, listener);
		filterText.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.ARROW_DOWN) {
					packageTreeViewer.getTree().setFocus();
				}				
			}
			@Override
			public void keyReleased(KeyEvent e) {
				//Do nothing				
			}
			
		});
		
		
	}

	@Override
	protected Control createControl(Composite aComposite) {
		// FULL_SELECTION highlights the whole row across all columns, not just the first cell.
		this.packageTreeViewer = new TreeViewer(aComposite, SWT.FULL_SELECTION);

		content = new ChangePackageTreeContentProvider();
		// The provider flags are set before any input is given, so the first fill already uses
		// them.
		content.setGroupByResourceType(groupResourceTypes);
		content.setShowPackageChildren(showPackageChildren);

		this.packageTreeViewer.setContentProvider(content);
		
		this.comparator = new ChangePackageComparator();		
		
		this.packageTreeViewer.setComparator(comparator);
		
		this.stringFilter = new PackageFilter();
		this.filters.add(stringFilter);

		// The comparator and filter are installed before setInput, so the first fill is already
		// sorted and filtered.
		this.packageTreeViewer.setFilters(filters.toArray(new ViewerFilter[0]));

		ChangePackageFilterControl filterBox = new ChangePackageFilterControl(stringFilter, packageTreeViewer);
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(filterBox);

		getSite().setSelectionProvider(packageTreeViewer);

		ILabelProvider labels = new ChangePackageLabelProvider();
		ILabelDecorator decorator = PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator();
		// The key "CPID" is the comparator's default column, so the sort indicator placed on this
		// column below agrees with the initial order; it is not movable, so it stays first.
		TreeViewerColumn column = createColumn(Messages.getString("ChangePackagesView.column.packages"), "CPID", this.packageTreeViewer, true, false, 100, 0); //$NON-NLS-1$ //$NON-NLS-2$
		// Replaces the attribute label provider that createColumn installed with a decorated one;
		// the sort listener that createColumn added still sorts by CPID.
		column.setLabelProvider(new DecoratingStyledCellLabelProvider(new DelegateLabelProvider(labels), decorator, null));
		treeColumn = column;
		createAdditionalColumns(this.packageTreeViewer);
		
		this.packageTreeViewer.getTree().setHeaderVisible(true);
		this.packageTreeViewer.getTree().setSortColumn(treeColumn.getColumn());
		// SWT.DOWN is what getSortListener shows for ascending order, matching the comparator's
		// starting state.
		this.packageTreeViewer.getTree().setSortDirection(SWT.DOWN);


		// getInput also registers a change listener on every package it returns.
		this.packageTreeViewer.setInput(getInput());
		this.packageTreeViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		Action showPackageContentsAction = new Action(Messages.getString("ChangePackagesView.option.showContents"), IAction.AS_CHECK_BOX) { //$NON-NLS-1$
			@Override
			public void run() {
				// Acts only when the checked state really changed, then rebuilds the input so
				// children appear or disappear.
				if (showPackageChildren != isChecked()) {
					showPackageChildren = isChecked();
					content.setShowPackageChildren(showPackageChildren);
					refresh(true);
				}

			}
		};
		
		IMenuManager dropDownMenu = getViewSite().getActionBars().getMenuManager();
		dropDownMenu.add(showPackageContentsAction);

		this.newPackageAction = new Action() {
			@Override
			public void run() {
				NewChangePackageWizard wizard = new NewChangePackageWizard();
				WizardDialog dialog = new WizardDialog(getViewSite().getShell(), wizard);
				// The dialog is created and then opened; open blocks until the wizard closes, and
				// this action does not refresh the tree itself.
				dialog.create();
				dialog.open();
			}
		};
		this.newPackageAction.setText(Messages.getString("ChangePackagesView.action.newPackage.text")); //$NON-NLS-1$
		this.newPackageAction.setToolTipText(Messages.getString("ChangePackagesView.action.newPackage")); //$NON-NLS-1$
		this.newPackageAction.setImageDescriptor(UIActivator.IMGD_ADD);

		this.deletePackageAction = new Action() {
			@Override
			public void run() {
				IStructuredSelection selection = (IStructuredSelection) packageTreeViewer.getSelection();
				// Only the first selected element is used; a selected child that is not a
				// ChangePackage makes the action do nothing.
				Object selected = selection.getFirstElement();
				if (selected != null && selected instanceof ChangePackage) {
					ChangePackage toDelete = (ChangePackage) selected;
					MessageBox messageBox = new MessageBox(getViewSite().getShell(), SWT.YES | SWT.NO);
					messageBox.setMessage(MessageFormat.format(Messages.getString("ChangePackagesView.message.confirmDelete"), toDelete.getName())); //$NON-NLS-1$
					if (messageBox.open() == SWT.YES) {
						String packageID = toDelete.getName();
						boolean result = false;
						try {
							// A false result gives no message at all; a CMServerDeleteException is
							// logged as a warning and shown as a status-line error carrying the
							// server's return response.
							result = toDelete.deletePackage();
						} catch (CMServerDeleteException e) {
							Status status = new Status(
									Status.WARNING,
									"com.ibm.cics.cm.ui", //$NON-NLS-1$
									MessageFormat.format(Messages.getString("ChangePackagesView.delete.failure"), //$NON-NLS-1$
											e.getReturnResponse()));
							UIActivator.getDefault().getLog().log(status);
							ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
						}
						if (result) {
							ViewHelper.setDeferredStatusInformationMessage(MessageFormat.format(Messages.getString("ChangePackagesView.delete.success"), //$NON-NLS-1$
									packageID));
						}
						// Refreshes whatever the outcome, so the tree shows the server's current
						// packages after both success and failure.
						refresh(false);
					}
				}

			}
		};
		this.deletePackageAction.setText(Messages.getString("ChangePackagesView.action.deletePackage.text")); //$NON-NLS-1$
		this.deletePackageAction.setToolTipText(Messages.getString("ChangePackagesView.action.deletePackage")); //$NON-NLS-1$
		this.deletePackageAction.setImageDescriptor(UIActivator.IMGD_DELETE);

		this.packageTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection iSSelection = (IStructuredSelection) selection;
					// Enabled only for exactly one selected element; a single non-package child
					// also enables it, but run then ignores it.
					deletePackageAction.setEnabled(iSSelection.size() == 1);

				}

			}
		});
		this.packageTreeViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IHandlerService handlerService = getSite().getService(IHandlerService.class);
				try {
					// Opening goes through the command framework; any exception from it is
					// swallowed, so a double-click with no usable handler does nothing.
					handlerService.executeCommand("com.ibm.cics.cm.ui.chgpkg.command.open", null); //$NON-NLS-1$
				} catch (Exception e) {
					// ignored
				}

			}
		});
		
		packageTreeViewer.addTreeListener(new ITreeViewerListener() {
			
			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				// Expanding or collapsing changes which rows are shown, so column widths are
				// recomputed to fit them.
				packColumns(packageTreeViewer.getTree());
			}
			
			@Override
			public void treeCollapsed(TreeExpansionEvent event) {
				packColumns(packageTreeViewer.getTree());
			}
		});

		// Added after the filter box, so the new and delete buttons follow it on the toolbar.
		makeToolBarAction(getViewSite().getActionBars());

		getSite().setSelectionProvider(this.packageTreeViewer);

		// Built last because fillContextMenu adds the two actions created above.
		createPopupMenu();

		return this.packageTreeViewer.getControl();
	}

	@Override
	protected void createPopupMenu() {
		// Create menu manager.
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it is shown and refilled by the listener; without this,
		// items would pile up on every opening.
		menuMgr.setRemoveAllWhenShown(true);
		final MenuManager finalMenuMgr = menuMgr;
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager mgr) {
				fillContextMenu(finalMenuMgr);
			}
		});
		// Create menu.
		Menu popupMenu = menuMgr.createContextMenu(this.packageTreeViewer.getControl());
		this.packageTreeViewer.getControl().setMenu(popupMenu);
		// Register menu for extension.
		getSite().registerContextMenu(menuMgr, this.packageTreeViewer);
	}

	protected void fillContextMenu(IMenuManager manager) {
		// Named separators give contributors fixed insertion points: "open" before the actions,
		// "actions" and "additions" after them.
		manager.add(new Separator("open")); //$NON-NLS-1$
		manager.add(this.newPackageAction);
		manager.add(this.deletePackageAction);
		manager.add(new Separator("actions")); //$NON-NLS-1$
		// putting empty tagging groups for others to contribute.
		manager.add(new Separator("additions")); //$NON-NLS-1$

	}

	private void createAdditionalColumns(TreeViewer tv) {
		 // Each call pairs a header with an attribute key from the package's attribute map, plus a
		 // width in pixels; all of these columns can be resized and moved.
		 createColumn(Messages.getString("ChangePackagesView.column.description"), "DESCRIPTION", tv, true, true, 200, 2); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.lastAction"), "LC_APICMD", tv, true, true, 100, 3); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.changetime"), "LC_DATIME", tv, true, true, 200, 4); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.lastUser"), "LC_USERID", tv, true, true, 100, 5); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.lastScheme"), "LC_SCHEME", tv, true, true, 100, 6); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.lastReturnCode"), "LC_RC", tv, true, true, 120, 7); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.lastReasonCode"), "LC_RSN", tv, true, true, 120, 8); //$NON-NLS-1$ //$NON-NLS-2$
		 createColumn(Messages.getString("ChangePackagesView.column.externalRef"), "EXTREF", tv, true, true, 100, 9); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The same attribute key drives both the cell text and the sort order, so clicking a header
	 * sorts by exactly what the column shows.
	 */
	private TreeViewerColumn createColumn(String text, String attribute, TreeViewer tv, boolean resize, boolean moveable, int width, int columnIDnum) {
		TreeViewerColumn column = new TreeViewerColumn(tv, SWT.NONE);
		column.getColumn().setWidth(width);
		column.getColumn().setResizable(resize);
		column.getColumn().setMoveable(moveable);
		column.getColumn().setText(text);

		column.setLabelProvider(new CustomColumnLabelProvider(attribute));
		column.getColumn().addSelectionListener(getSortListener(column, attribute));

		return column;

	}

	private SelectionAdapter getSortListener(final TreeViewerColumn column, final String columnID) {
		return new SelectionAdapter() {			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// setColumn toggles the direction when the same header is clicked again and resets
				// to ascending on a new one; e.g. clicking DESCRIPTION twice gives ascending, then
				// descending.
				comparator.setColumn(columnID);
				boolean sortAscending = comparator.isSortAscending();
				packageTreeViewer.getTree().setSortColumn(column.getColumn());
				// Ascending is shown as SWT.DOWN, matching the initial indicator set in
				// createControl.
				packageTreeViewer.getTree().setSortDirection(sortAscending ? SWT.DOWN : SWT.UP);
				// A plain refresh is enough here: the comparator state changed and the viewer
				// re-sorts its existing items.
				packageTreeViewer.refresh();	
			}
		};
	}	
	
	/**
	 * Pack the columns on the specified Tree.
	 * <p>
	 * Wraps the operation in an {@link Display#asyncExec(Runnable)}
	 * 
	 * @param tree the tree whose columns are packed
	 */
	private void packColumns(final Tree tree) {
		// Display.getCurrent returns null off the UI thread, so this must be called on that
		// thread; asyncExec defers packing until the current event finishes and the tree items
		// reflect the change.
		Display.getCurrent().asyncExec(new Runnable() {
			public void run() {
				for (TreeColumn next : tree.getColumns()) {
					next.pack();
				}
			}
		});
	}

	private void makeToolBarAction(IActionBars actionBars) {

		IToolBarManager toolBarManager = actionBars.getToolBarManager();
		toolBarManager.add(this.newPackageAction);
		toolBarManager.add(this.deletePackageAction);
	}

	private Object getInput() {
		// Reads the collection afresh on every call; it becomes the viewer input as is.
		IFilteredCollection<ChangePackage> changePackages = ConfigurationManager.getCurrent().getChangePackages();

		for (ChangePackage next : changePackages) {
			// Each listener is bound to its own package; notify ignores the changed flag and
			// refreshes in every case.
			ChangePackageListener newListener = next.new ChangePackageListener(next) {
				@Override
				public void notify(boolean changed, ChangePackage source) {
					// asyncExec runs the refresh on the UI thread whatever thread the notification
					// arrives on.
					Display.getDefault().asyncExec(
							new Runnable() {
								@Override
								public void run() {
									refresh(false);
								}
							});
				}
			};
			this.listeners.add(newListener);
			next.addListener(newListener);
		}

		return changePackages;
	}

	@Override
	protected Control getPrimaryControl() {
		return this.packageTreeViewer.getControl();
	}

	@Override
	protected ISelectionProvider getSelectionProvider() {
		return this.packageTreeViewer;
	}

	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.view_changepackages"; //$NON-NLS-1$
	}

	@Override
	public void refresh(boolean isUser) {
		// Old listeners are detached before getInput attaches new ones, so a package does not keep
		// listeners from earlier reads.
		for( ChangePackageListener next : listeners){
			next.dispose();
		}
		packageTreeViewer.setInput(getInput());
		// Packing after the new input lets the columns fit the fresh values.
		packColumns(packageTreeViewer.getTree());
	}

	/**
	 * Disposes the listeners then calls the super dispose
	 */
	@Override
	public void dispose() {
		// Detaches every package listener so no refresh is scheduled once the view is gone.
		for (ChangePackageListener listener : listeners) {
			listener.dispose();
		}
		super.dispose();
	}

	@Override
	protected boolean canLinkToSelection() {
		// This view never links its selection to other views.
		return false;
	}
	
	/**
	 * Toolbar item holding a label and a search box; typing updates the shared PackageFilter and
	 * refreshes the tree.
	 */
	private class ChangePackageFilterControl extends ControlContribution {			
		
		/**
		 * Placeholder shown in gray when the box is empty and unfocused; it must never be applied
		 * as a filter value.
		 */
		private final String EMPTY_BOX_HINT = Messages.getString("ChangePackageFilterControl.emptyBoxHint");
		private PackageFilter packageFilter;
		private TreeViewer treeViewer;
		/**
		 * Constructor. The superclass constructor needs the unique ID
		 */
		protected ChangePackageFilterControl(PackageFilter pf, TreeViewer tv) {
			// The contribution id is passed to ControlContribution as its unique identifier.
			super("com.ibm.cics.cm.changepackagefilter" ); //$NON-NLS-1$
			packageFilter = pf;
			treeViewer = tv;
		}

		@Override
		protected Control createControl(Composite parent) {
			Composite thisComp = new Composite(parent, SWT.NONE);
			// Two columns lay the label and the text box side by side; zero margin height keeps
			// the toolbar row from growing.
			GridLayout layout = new GridLayout(2, false);
			layout.marginHeight = 0;
			thisComp.setLayout(layout);

			final Label filterLabel = new Label(thisComp, SWT.NONE);
			filterLabel.setText(Messages.getString("ChangePackagesView.label.filter")); //$NON-NLS-1$

			final Text filterText = new Text(thisComp, SWT.SINGLE | SWT.SEARCH);
			GridData data = new GridData(SWT.TOP, SWT.TOP, true, true);
			data.minimumWidth = 200;
			filterText.setLayoutData(data);

			filterText.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				public void getName(AccessibleEvent e) {
					// Gives screen readers a name for the box.
					e.result = Messages.getString("ChangePackagesView.tooltip.filter"); //$NON-NLS-1$
				}
			});

			Listener listener = new Listener() {				
				public void handleEvent(Event e) {
					// Set the current value of the text in the filter box as the filter expression
					String filterValue = filterText.getText();

					// If the current expression is equal to the hint, set filter value to empty
					if (filterValue.matches(EMPTY_BOX_HINT)) {
						// The hint is turned into an empty filter, which PackageFilter treats as
						// matching everything.
						filterValue = "";
					}
					
					// Set and apply the filter value
					packageFilter.setValue(filterValue);
					// The viewer is refreshed so the new value is applied at once.
					treeViewer.refresh();
				}
			};
			// Add the listener for a text modified event
			filterText.addListener(SWT.Modify, listener);

			FocusListener fListener = new FocusListener() {	

				@Override
				public void focusLost(FocusEvent e) {
					// If there is no filter, set text field to hint
					if (filterText.getText().matches("")) {
						// Shows the hint only when the box is empty on focus loss; the box starts
						// empty and gets the hint after its first focus loss.
						filterText.setText(EMPTY_BOX_HINT);
						filterText.setForeground(filterText.getDisplay().getSystemColor(SWT.COLOR_GRAY));
					}				
				}	

				@Override
				public void focusGained(FocusEvent e) {
					// If text field shows the hint, clear it
					if (filterText.getText().matches(EMPTY_BOX_HINT)) {
						// Clears the hint on focus, so a user's first keystroke is not appended to
						// the hint text.
						filterText.setText("");
						filterText.setForeground(filterText.getDisplay().getSystemColor(SWT.COLOR_BLACK));
					}				
				}
			};
			filterText.addFocusListener(fListener);

			filterText.addKeyListener(new KeyListener() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.keyCode == SWT.ARROW_DOWN) {
						// The down arrow moves focus from the box into the tree, so the keyboard
						// can reach the results.
						treeViewer.getTree().setFocus();
					}				
				}
				@Override
				public void keyReleased(KeyEvent e) {
					//Do nothing				
				}
			});
			return thisComp;			
		}		
	}
	
	/**
	 * Used to filter the package views. 
	 */
	private class PackageFilter extends ViewerFilter {

		/**
		 * Empty means no filtering: select then lets every element through.
		 */
		private String filterValue = "";
		
		public void setValue(String filterValue) {
			this.filterValue = filterValue;			
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			// Non-package elements, such as child rows, always pass, so only top-level packages
			// are filtered.
			if (!(element instanceof ChangePackage) || !StringUtil.hasContent(filterValue)) {
				return true;
			}
			boolean match = false;
			
			ChangePackage cp = (ChangePackage) element;
			Map<String,String> attributes = cp.getAttributes();
			Collection<String> values = attributes.values();
			for (String next : values) {
				// A case-sensitive substring test on any attribute value; e.g. filter "AB" keeps a
				// package whose DESCRIPTION is "LABEL" but not one with "label".
				if (next.contains(filterValue)) {
					match = true;
				}
			}			
			return match;
		}		
	}
	
	/**
	 * Sorts packages by the string value of one attribute; the first header click on a new column
	 * gives ascending order.
	 */
	private class ChangePackageComparator extends ViewerComparator {
		
		private boolean ascending = true;
		/**
		 * Starts on CPID, the key of the first column.
		 */
		private String columnIndex = "CPID"; //$NON-NLS-1$
		
		public boolean isSortAscending() {
			return ascending;
		}
		
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			
			if (e1 instanceof ChangePackage & e2 instanceof ChangePackage) {
					ChangePackage cp1 = (ChangePackage) e1;
					ChangePackage cp2 = (ChangePackage) e2;
					
					String value1 = cp1.getAttributes().get(columnIndex);
					String value2 = cp2.getAttributes().get(columnIndex);
					// A missing attribute counts as an empty string, so such packages sort before
					// any non-empty value when ascending.
					int result = (value1 == null ? "" : value1).compareTo(value2 == null ? "" : value2); //$NON-NLS-1$ //$NON-NLS-2$
					// Descending order is the ascending result with its sign flipped.
					return ascending ? result : -result;
			}
		
			// Pairs that are not both ChangePackages compare as equal.
			return 0;
		}

		public void setColumn(String columnID) {
			
			if (columnIndex.matches(columnID)) {
				// Same column again flips the direction; a new column starts ascending.
				ascending = !ascending;
			} else {
				columnIndex = columnID;
				ascending = true;
			}			
		}
	}
	
	/**
	 * Cell text for one attribute key of a package.
	 */
	private class CustomColumnLabelProvider extends ColumnLabelProvider {
		
		private String attribute = "";
		
		public CustomColumnLabelProvider(String attribute) {
			this.attribute = attribute;
		}

		@Override
		public String getText(Object element) {
			
		StringBuffer result = new StringBuffer();
		if (element instanceof ChangePackage) {
			ChangePackage thing = (ChangePackage) element;
			// Missing attributes and non-package elements both give an empty cell, so child rows
			// show blank in these columns.
			String string = thing.getAttributes().get(attribute);					
			if (string != null) {
				result.append(string);
			}
		}
		return result.toString();
		}
		
	}

}
