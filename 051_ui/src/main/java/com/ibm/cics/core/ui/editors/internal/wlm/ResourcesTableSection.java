/*
 * Editor section that hosts a ResourcesTable and builds its controls lazily. initialize lays out a
 * composite, then a background job queues the real table creation onto the display thread, where
 * the toolbar, context menu, table control and part listener are created and any stored provider
 * is applied. setBaseContextProvider may run before or after that runnable; because the provider
 * is stored, the runnable can apply it once the control exists. The part listener links the
 * table's input, visibility and status line to the page's editor, and dispose removes it.
 */
package com.ibm.cics.core.ui.editors.internal.wlm;

import com.ibm.cics.core.ui.editors.ResourceDefinitionEditor;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.core.ui.views.BaseContextProvider;
import com.ibm.cics.core.ui.views.ResourcesTable;
import com.ibm.cics.core.ui.views.ResourcesTableMenuAction;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class ResourcesTableSection extends ResourceDefinitionEditorSection {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ResourceDefinitionEditor editor;

	private FormPage page;

	private ResourcesTable resourceTable;

	/**
	 * Last provider passed to setBaseContextProvider; null until then.
	 */
	private BaseContextProvider provider;

	/**
	 * The part whose window service the listener was added to, remembered so that dispose removes
	 * it from the same service.
	 */
	private IWorkbenchPart listenedPart;

	private IPartListener2 partListener;

	/**
	 * Read in initialize only when the client uses a TableWrapLayout, so a new value must be set
	 * before initialize to take effect.
	 */
	private int tableHeightHint = 200;

	public ResourcesTableSection(String name, ResourcesTable resourceTable, ResourceDefinitionEditor editor, FormPage page, Composite parent, boolean expandable) {
		// The 4 is passed to the superclass unchanged; expandable sections get a twistie, and
		// others get style 0.
		super(parent, editor.getToolkit(), name, 4, expandable ? Section.TWISTIE : 0);
		this.editor = editor;
		this.page = page;
		this.resourceTable = resourceTable;
	}

	public ResourcesTableSection(String name, ResourcesTable resourceTable, ResourceDefinitionEditor editor, FormPage page, Composite parent) {
		// Defaults to an expandable section.
		this(name, resourceTable, editor, page, parent, true);
	}

	@Override
	public void initialize(IManagedForm form) {
		super.initialize(form);

		final Composite tableComposite = new Composite(sectionClient, SWT.NONE);

		tableComposite.setLayout(GridLayoutFactory.fillDefaults().create());

		// The table's layout data must match the client's layout type: table-wrap clients get a
		// fixed height hint, and grid clients grab all spare space.
		if (sectionClient.getLayout() instanceof TableWrapLayout) {
			// The alignment and span values are passed as given; only the height hint comes from
			// this section.
			TableWrapData twd = new TableWrapData(256, 256, 1, 1);
			twd.heightHint = getTableHeightHint();
			tableComposite.setLayoutData(twd);
		} else {
			tableComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		}

		// The job does no work off the display thread; it only queues the UI work with asyncExec,
		// and skips it when the display is already disposed.
		final Job findApplicableTargetsJob = new Job(Messages.ResourcesTableSection_loading) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				if (!getSection().getClient().getDisplay().isDisposed()) {
					getSection().getClient().getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							// The composite may already be disposed by the time the queued
							// runnable runs.
							if (!tableComposite.isDisposed()) {
								MenuManager menuManager = new MenuManager();
								menuManager.createContextMenu(tableComposite);
								ToolBarManager toolBarManager = new ToolBarManager();
								// The toolbar is created first in the composite and aligned to the
								// end, so it sits above the table control.
								ToolBar toolBar = toolBarManager.createControl(tableComposite);
								toolBar.setLayoutData(GridDataFactory.swtDefaults().align(SWT.END, SWT.CENTER).create());
								IEditorSite site = editor.getEditorSite();

								// init runs before createControl, with the editor site supplying
								// the action bars and the status line.
								resourceTable.init(site, toolBarManager, menuManager, site.getActionBars().getStatusLineManager(), true);
								resourceTable.createControl(tableComposite);

								// The editor page is passed as the part whose window the listener
								// is attached to.
								addListeners(page, resourceTable);
								// Applies a provider that was set before the table control
								// existed.
								if (provider != null) {
									resourceTable.setBaseContextProvider(provider);
								}

								// Adds an action built around the same menu manager used for the
								// context menu, then refreshes the toolbar.
								toolBarManager.add(new ResourcesTableMenuAction(menuManager));
								toolBarManager.update(true);

								// Expands the section even when it was built collapsible.
								getSection().setExpanded(true);
							}
						}
					});
				}
				return Status.OK_STATUS;
			}
		};
		findApplicableTargetsJob.schedule();

	}

	public void setBaseContextProvider(BaseContextProvider provider) {
		this.provider = provider;
		// Forwarded straight away when a table was supplied; the runnable in initialize applies it
		// again after the control is created.
		if (resourceTable != null) {
			resourceTable.setBaseContextProvider(provider);
		}
	}

	/**
	 * Marks the table as opened and visible, then keeps its visibility in step with workbench part
	 * events. The listener is removed when the section is disposed.
	 */
	protected void addListeners(IWorkbenchPart part, final ResourcesTable resourcesTable) {

		resourcesTable.opened();
		resourcesTable.visible(true);

		partListener = new ResourcesTablePartListener(part, resourcesTable);
		listenedPart = part;
		// The listener is added to the workbench window's part service, so it receives events for
		// every part in that window and has to filter them by editor.
		part.getSite().getPage().getWorkbenchWindow().getPartService().addPartListener(partListener);
	}

	@Override
	public void dispose() {
		// Set only once addListeners has run, so a section disposed before the deferred creation
		// skips the removal.
		if (partListener != null) {
			listenedPart.getSite().getPage().getWorkbenchWindow().getPartService().removePartListener(partListener);
			partListener = null;
		}
		super.dispose();
	}

	/**
	 * Every handler that acts first checks that the event is for the page's editor; the other
	 * callbacks are empty.
	 */
	class ResourcesTablePartListener implements IPartListener2 {
		private ResourcesTable resourcesTable;
		private IWorkbenchPart thisPart;

		public ResourcesTablePartListener(IWorkbenchPart part, ResourcesTable resourcesTable) {
			this.thisPart = part;
			this.resourcesTable = resourcesTable;
		}

		public void partActivated(IWorkbenchPartReference partRef) {
			// The table input is set only when this page's editor becomes active.
			if (partRef.getPart(false) == page.getEditor()) {
				resourcesTable.maybeSetInput();
			}
		}

		public void partBroughtToTop(IWorkbenchPartReference partRef) {
		}

		public void partClosed(IWorkbenchPartReference partRef) {
		}

		public void partDeactivated(IWorkbenchPartReference partRef) {
			// Hidden, visible and deactivated events are checked against the page's editor, the
			// same part used for activation.
			if (partRef.getPart(false) == page.getEditor()) {
				// Clears the table's status message when its editor loses activation.
				resourcesTable.clearStatusMessage();
			}
		}

		public void partHidden(IWorkbenchPartReference partRef) {
			// Only react to events for this page's editor
			if (partRef.getPart(false) != page.getEditor()) {
				return;
			}
			resourcesTable.visible(false);
		}

		public void partInputChanged(IWorkbenchPartReference partRef) {
		}

		public void partOpened(IWorkbenchPartReference partRef) {
		}

		public void partVisible(IWorkbenchPartReference partRef) {
			// Only react to events for this page's editor
			if (partRef.getPart(false) != page.getEditor()) {
				return;
			}
			// Paired with partHidden, so the table's visibility follows the editor's.
			resourcesTable.visible(true);
		}
	}

	public int getTableHeightHint() {
		return tableHeightHint;
	}

	public void setTableHeightHint(int tableHeightHint) {
		this.tableHeightHint = tableHeightHint;
	}

}
