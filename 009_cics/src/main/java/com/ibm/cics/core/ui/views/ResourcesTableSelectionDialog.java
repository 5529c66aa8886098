/*
 * Dialog that embeds a ResourcesTable with a right-aligned toolbar and drop-down menu, and returns
 * the rows selected when OK is pressed. The table is built in the constructor but only gets its
 * site, toolbar and menu, and its controls, in createDialogArea, where it is then opened, made
 * visible and given input. Selection changes and filter changes both recompute the dialog status,
 * and updateButtonsEnableState enables OK only while that status is neither error nor cancel, so
 * OK needs a non-empty selection. createContents sets the first status once the buttons exist, and
 * computeResult turns the final selection into the result list.
 */
package com.ibm.cics.core.ui.views;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * A dialog that allows the user to select CICS resources from a table.
 * <p>
 * The columns of the table can be specified with an {@link IDefaultColumnsProvider}.
 */
public class ResourcesTableSelectionDialog extends SelectionStatusDialog {
	static final String COPYRIGHT =
	        "Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
	              + "(c) Copyright Example Corp. 2014 All Rights Reserved. " //$NON-NLS-1$
	              + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	              + "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private final ResourcesTable resourcesTable;
	private IWorkbenchPartSite parentSite;

	public ResourcesTableSelectionDialog(Shell parentShell, String title, IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider, String connectionCategory, boolean multiSelect, IWorkbenchPartSite parentSite) {
		super(parentShell);
		
		setTitle(title);
		
		// The table has no controls yet; it must not be used as a widget before createDialogArea
		// runs.
		this.resourcesTable = new ResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategory, multiSelect);
		this.parentSite = parentSite;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite result = (Composite) super.createDialogArea(parent);
		
		ToolBar toolbar = new ToolBar(result, SWT.NONE);
		
		GridDataFactory gridDataFactory= GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.CENTER);
		toolbar.setLayoutData(gridDataFactory.create());
		
		ToolBarManager toolBarManager = new ToolBarManager(toolbar);
		
		MenuManager menuManager = new MenuManager();
		// The context menu is created on the dialog area before init, which receives the same menu
		// manager.
		menuManager.createContextMenu(result);
		
		resourcesTable.init(parentSite, toolBarManager, menuManager, null, true);
		resourcesTable.createControl(result);
		
		resourcesTable.getTableViewer().addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateStatusFromSelection(event.getSelection());
			}
		});
		
		// Re-checks the status against the viewer's current selection whenever the filter changes,
		// not only on selection events.
		resourcesTable.getFilterManager().addListener(new FilterManager.FilterListener() {
			@Override
			public void event(FilterManager.FilterEvent event) {
				if (event instanceof FilterManager.FilterChangedEvent) {
					updateStatusFromSelection(resourcesTable.getTableViewer().getSelection());
				}
			}
		});
		
		Composite resourcesTableComposite = resourcesTable.getComposite();
		
		// Copies the layout data the table set on its composite and adds a preferred size of 500
		// by 400 pixels.
		GridDataFactory resourceTableLayoutDataFactory = GridDataFactory.createFrom((GridData)resourcesTableComposite.getLayoutData())
		        .hint(500, 400);
		
		resourcesTableComposite.setLayoutData(resourceTableLayoutDataFactory.create());
		
		// The drop-down action shares the menu manager handed to the table, so its arrow shows the
		// same menu.
		toolBarManager.add(new DropDownAction(menuManager));
		toolBarManager.update(true);
		
		// These run only after createControl, since they act on a table whose controls already
		// exist.
		resourcesTable.opened();
		resourcesTable.visible(true);
		resourcesTable.maybeSetInput();
		
        return result;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		// Called here rather than in createDialogArea because the OK button is created after the
		// dialog area; earlier, getOkButton would still be null and the button would keep its
		// default state.
		updateStatusFromSelection(resourcesTable.getTableViewer().getSelection());
		return contents;
	}

	protected void updateStatusFromSelection(ISelection selection) {
		// An empty selection yields a CANCEL status carrying the no-selection message; any
		// selected row yields OK.
		boolean isValid = !selection.isEmpty();
		updateStatus(isValid ? ValidationStatus.ok() : ValidationStatus.cancel(Messages
				.getString("ResourcesTableSelectionDialog.noSelectionMessage"))); //$NON-NLS-1$
	}

	protected void updateButtonsEnableState(IStatus status) {

		Button okButton = getOkButton();
		if (okButton != null && !okButton.isDisposed()) {
			// matches is true when the severity is ERROR or CANCEL, so the empty-selection status
			// disables OK while OK, INFO or WARNING leave it enabled.
			okButton.setEnabled(!status.matches(IStatus.ERROR | IStatus.CANCEL));
		}
	}
	
	public void setBaseContextProvider(BaseContextProvider baseContextProvider) {
		resourcesTable.setBaseContextProvider(baseContextProvider);
	}
	
	/**
	 * Drop-down toolbar action whose arrow shows the menu manager's menu; unlike
	 * ResourcesTableMenuAction it does not override run, so pressing the button body opens
	 * nothing.
	 */
	private static class DropDownAction extends Action implements IMenuCreator {

		private MenuManager menuManager;

		public DropDownAction(MenuManager menuManager) {
			super("", AS_DROP_DOWN_MENU); //$NON-NLS-1$
			this.menuManager = menuManager;

			setMenuCreator(this);
		}

		public void dispose() {
			menuManager.dispose();
		}

		public Menu getMenu(Control parent) {
			return menuManager.getMenu();
		}

		public Menu getMenu(Menu parent) {
			return null;
		}
	}
	
	protected void computeResult() {
		// Casts the selection to IStructuredSelection and stores its elements in selection order
		// as the dialog result.
		setResult(((IStructuredSelection)resourcesTable.getTableViewer().getSelection()).toList());
	}
}
