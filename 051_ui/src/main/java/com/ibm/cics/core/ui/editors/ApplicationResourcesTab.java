/*
 * Builds one tab of a CTabFolder that shows a ResourcesTable for a single CICS type. The
 * constructor only stores the type, column provider and title. createTab must run before either
 * getter returns anything, because both fields stay null until then. createTab puts a toolbar and
 * then the table into one composite, and connects the table to the editor site's status line.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.ElementTypeServiceImpl;
import com.ibm.cics.core.ui.views.IDefaultColumnsProvider;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.core.ui.views.ResourcesTableMenuAction;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.widgets.FormToolkit;

class ApplicationResourcesTab {	
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private ICICSType<?> type;
	private IDefaultColumnsProvider defaultColumnsProvider;
	private String title;
	private ResourcesTable resourceTable;
	private CTabItem tabItem;

	public ApplicationResourcesTab(ICICSType<?> type, IDefaultColumnsProvider defaultColumnsProvider, String title) {
		this.type = type;
		this.defaultColumnsProvider = defaultColumnsProvider;
		this.title = title;
	}
	
	public void createTab(FormToolkit toolkit, IEditorSite site, CTabFolder tabFolder) {

		// The tab image is looked up by the type's resource table name.
		tabItem = new CTabItem(tabFolder, SWT.NONE);
		tabItem.setText(title); 
		tabItem.setImage(UIPlugin.getTableImage(type.getResourceTableName()));

		Composite composite = new Composite(tabFolder, SWT.NONE);
		composite.setLayout(GridLayoutFactory.swtDefaults().create());
		// The composite is the tab's whole content, and every control below is created inside it.
		tabItem.setControl(composite);
		toolkit.paintBordersFor(composite);
		
		MenuManager menuManager = new MenuManager();		
		// This one menu manager becomes the composite's context menu and is then passed to both
		// the table and the toolbar's menu action, so all three share it.
		menuManager.createContextMenu(composite);

		ToolBarManager toolBarManager = new ToolBarManager();
		ToolBar toolBar = toolBarManager.createControl(composite);
		// The toolbar is created before the table, so the single-column grid puts it first,
		// aligned to the end.
		toolBar.setLayoutData(GridDataFactory.swtDefaults().align(SWT.END, SWT.CENTER).create());
	
		ElementTypeServiceImpl elementTypeService = new ElementTypeServiceImpl(type);
		resourceTable = new ResourcesTable(elementTypeService, defaultColumnsProvider, "com.ibm.cics.sm.connection", true);

		// init must come before createControl, because it hands the table the toolbar, menu and
		// status line managers it contributes to.
		resourceTable.init(site, toolBarManager, menuManager, site.getActionBars().getStatusLineManager(), false);
		resourceTable.createControl(composite);

		toolBarManager.add(new ResourcesTableMenuAction(menuManager));	
		// update(true) refreshes the toolbar after the menu action is added last.
		toolBarManager.update(true);	
	}

	public ResourcesTable getResourcesTable() {
		return resourceTable;
	}

	public CTabItem getTabItem() {
		return tabItem;
	}
}
