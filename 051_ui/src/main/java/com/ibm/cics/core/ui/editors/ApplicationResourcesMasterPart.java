/*
 * Shows a titled section holding a single-selection tree of an application's resources, grouped by
 * region. The tree's root wraps the IApplication taken from the editor input. Each non-empty
 * selection is forwarded to the managed form, so the details part follows the tree. Refresh comes
 * in two forms: the toolbar action reloads the whole application from the getCPSM() manager on a
 * background thread, while the global refresh, bound only while the tree has focus, refreshes the
 * selected node. Before either form of refresh, the expanded tree paths are handed to the content
 * provider's deferred expansion restorer so they can be re-expanded later. A context menu with
 * named groups is registered so that other plug-ins can add actions to it.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class ApplicationResourcesMasterPart extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private TreeViewer structureTreeViewer;
	private IFormPage formPage;
	private ApplicationResourcesRegionContentProvider contentProvider;

	/**
	 * The form page's editor input must be a TypedObjectExplorerEditorInput whose object is an
	 * IApplication, because both the input setup and the reload cast it that way without a check.
	 */
	public ApplicationResourcesMasterPart(IFormPage formPage, Composite parent, FormToolkit toolkit) {
		super(parent, toolkit, Section.TITLE_BAR);

		this.formPage = formPage;
		final IManagedForm managedForm = formPage.getManagedForm();

		Section section = getSection();
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.getString("ApplicationResourcesMasterPart.structureSectionTitle")); //$NON-NLS-1$

		Composite client = toolkit.createComposite(section, SWT.NONE);
		client.setLayout(LayoutFactory.createSectionClientGridLayout(true, 1));
		section.setClient(client);

		structureTreeViewer = new TreeViewer(toolkit.createTree(client, SWT.SINGLE));
		// With the comparer set below, hash lookups and element matching use ElementComparer
		// instead of the elements' own equals and hashCode.
		structureTreeViewer.setUseHashlookup(true);
		structureTreeViewer.setLabelProvider(new ApplicationResourcesLabelProvider());
		structureTreeViewer.setContentProvider(contentProvider = new ApplicationResourcesRegionContentProvider(formPage, ApplicationResourcesRegionContentProvider.HierarchyStyle.REGION));
		structureTreeViewer.setInput(new ApplicationResourcesRegionContentProvider.ApplicationRoot((IApplication) ((TypedObjectExplorerEditorInput)formPage.getEditorInput()).getObject()));
		structureTreeViewer.setComparer(new ApplicationAbstractResourcesWrapperAdapter.ElementComparer());
		Tree tree = structureTreeViewer.getTree();
		// A width hint of 1 keeps long labels from widening the section. The tree takes its width
		// from the sash layout instead.
		tree.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(1, -1).create());
		structureTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				ISelection newSelection = structureTreeViewer.getSelection();
				// An empty selection, for example while the input is being replaced, is not
				// forwarded, so the details page keeps its last content.
				if (!newSelection.equals(TreeSelection.EMPTY)) {
					managedForm.fireSelectionChanged(ApplicationResourcesMasterPart.this, newSelection);
				}
			}
		});

		final Action refreshAllAction = new Action(Messages.getString("ApplicationResourcesMasterPart.refreshAction"), UIPlugin.IMGD_REFRESH) { //$NON-NLS-1$
			public void run() {
				// A null selection makes runRefresh reload the whole application instead of
				// refreshing individual nodes.
				runRefresh(null);
			}
		};

		final Action refreshAction = new Action(Messages.getString("ApplicationResourcesMasterPart.refreshAction"), UIPlugin.IMGD_REFRESH) { //$NON-NLS-1$
			public void runWithEvent(Event event) {
				// Uses the tree's current selection, so the global refresh acts only on the
				// selected node.
				runRefresh(structureTreeViewer.getSelection());
			}
		};

		// Set the refresh action to be the "global" refresh action while the structure tree view has focus
		final IActionBars actionBars = formPage.getEditorSite().getActionBars();
		structureTreeViewer.getTree().addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				// The handler is removed on focus loss, so the refresh key binding goes back to
				// whatever part gains focus next.
				actionBars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), null);
			}
			
			public void focusGained(FocusEvent e) {
				actionBars.setGlobalActionHandler(ActionFactory.REFRESH.getId(), refreshAction);
			}
		});
		
		
		createToolBar(refreshAllAction);
		createPopupMenu();
		// Fake-draw the border
		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		toolkit.paintBordersFor(client);

	}

	@Override
	public void initialize(IManagedForm form) {
		// Selects the first top-level element after the form is set up. The selection listener
		// then forwards it, so the details page shows content at once. If there are no elements,
		// nothing is selected.
		super.initialize(form);
		Object[] elements = ((ITreeContentProvider) structureTreeViewer.getContentProvider()).getElements(structureTreeViewer.getInput());
		if (elements.length > 0) {
			structureTreeViewer.setSelection(new StructuredSelection(elements[0]));
		}
	}

	private void createToolBar(Action refreshAction) {
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolBar = toolBarManager.createControl(getSection());

		toolBarManager.add(refreshAction);

		// Forces the toolbar items to be created now, before the toolbar is placed in the section
		// title.
		toolBarManager.update(true);

		getSection().setTextClient(toolBar);
	}
	
	
	private void runRefresh(ISelection selection) {
		
		// If the selection contains the application node, the whole application is reloaded and
		// any remaining elements are skipped. Any other node has only its own subtree refreshed.
		// For example, selecting a region node refreshes that region alone.
		if (selection instanceof IStructuredSelection) {
			List<?> list = ((IStructuredSelection) selection).toList();
			for (Object object : list) {
				if (object instanceof ApplicationAbstractResourcesWrapperAdapter 
						&& ((ApplicationAbstractResourcesWrapperAdapter)object).getWrappedObject() instanceof IApplication) {
					reloadApplicationStateOnBackgroundThread();
					return;
				} else {
					// Add all the currently open tree elements before refreshing. If you
					// perform a refresh when there is a pending second refresh this ensures that
					// element does still get expanded.
					contentProvider.getDeferredTreeExpansionRestorer().addExpandedTreeElements(structureTreeViewer.getExpandedTreePaths());
					structureTreeViewer.refresh(object);
				}
			}
		} else {
			// Covers the null selection passed by the toolbar action.
			reloadApplicationStateOnBackgroundThread();
		}
	}

	/**
	 * Each call starts a new unnamed thread. If calls overlap, the last result to reach the
	 * display thread becomes the tree's input.
	 */
	public void reloadApplicationStateOnBackgroundThread() {
		new Thread(new Runnable() {

			public void run() {
				final IApplication application = (IApplication) ((TypedObjectExplorerEditorInput)formPage.getEditorInput()).getObject();
				ICoreObject coreObject = (ICoreObject) application;
				// The current object is fetched again by its type and primary key, so the tree
				// shows newly loaded state rather than the cached object.
				IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
				try {
					final IApplication newApplication = (IApplication) coreObject.getCPSM().get(application.getObjectType(), primaryKey);
					// A null result leaves the current tree unchanged.
					if (newApplication != null) {
						// Tree updates must run on the display thread, so the new root is posted
						// there with asyncExec.
						structureTreeViewer.getTree().getDisplay().asyncExec(new Runnable() {
							
							public void run() {
								// Record the expanded tree elements before replacing the input
								contentProvider.getDeferredTreeExpansionRestorer().addExpandedTreeElements(structureTreeViewer.getExpandedTreePaths());
								structureTreeViewer.setInput(new ApplicationResourcesRegionContentProvider.ApplicationRoot(newApplication));
							}
						});
					}
				} catch (CICSSystemManagerException e) {
					// Cant reload just now
				}
			}
		}).start();
	}

	protected void createPopupMenu() {

		MenuManager menuMgr = new MenuManager();
		// The menu is emptied each time it opens, so the listener must add its groups again every
		// time. Contributions attach to these group names.
		menuMgr.setRemoveAllWhenShown(true);

		menuMgr.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("open"));
				manager.add(new Separator("commonActions"));
				manager.add(new Separator("enableActions"));
				manager.add(new Separator("availableActions"));
				manager.add(new Separator("discardAction"));
				manager.add(new Separator("additions"));
			}
		});

		Menu popupMenu = menuMgr.createContextMenu(structureTreeViewer.getControl());
		structureTreeViewer.getControl().setMenu(popupMenu);

		// Registering with this ID lets extensions add actions to the menu, with the tree viewer
		// as the selection source.
		formPage.getSite().registerContextMenu("com.ibm.cics.core.ui.editors.ApplicationResourcesMasterPart", menuMgr, structureTreeViewer);
	}

}
