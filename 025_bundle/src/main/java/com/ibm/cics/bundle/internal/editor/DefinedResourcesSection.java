/*
 * Builds a form-editor section that shows a bundle manifest's resource definitions in a table,
 * with buttons to create, delete and reorder them. The table's input is an observable list, which
 * DefineWrapperList also edits. Refresh rebases that list on the editor input's manifest. While no
 * manifest is available, refresh disables the section. It records a severe editor error when the
 * manifest can't be read or when a definition is duplicated. Reordering, dirty checks and commits
 * go through the list, while New and Remove work on workspace files through registered New wizards
 * and a delete action.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.ops.ObservableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.DeleteResourceAction;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.dialogs.WizardCollectionElement;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.wizards.IWizardCategory;
import org.eclipse.ui.wizards.IWizardDescriptor;

public class DefinedResourcesSection extends SectionPart {

    static final String COPYRIGHT = 
    	"Licensed Materials - Property of Example Corp. "
    	+ "5655-Y04 "
    	+ "(c) Copyright Example Corp. 2013, 2014 All Rights Reserved. "
    	+ "US Government Users Restricted Rights - Use, duplication or disclosure "
    	+ "restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Logger for failures that are only recorded, not shown: failed deletes, wizard IDs that are
     * not found, and failures to open wizards or editors.
     */
    private static final Debug DEBUG = new Debug(DefinedResourcesSection.class);

	private FormPage page;
	
	private FormToolkit toolkit;

	private TableViewer viewer;
	
	private Button newButton;
	private Button removeButton;
	private Button moveUpButton;
	private Button moveDownButton;
	
	/**
	 * Enable state saved when refresh disables the client because no manifest is available; it is
	 * non-null exactly while the controls are disabled.
	 */
	private ControlEnableState state;
	/**
	 * Error this section last recorded with the editor's message controller; each refresh clears
	 * it first, so errors don't pile up across refreshes.
	 */
	private IError pageError;
	/**
	 * Wraps the observable list the table shows; reordering, rebasing, dirty tracking and
	 * committing all go through it.
	 */
	private DefineWrapperList definesList;
	private ICICSBundleProject project;

	/**
	 * Order matters here: the viewer must exist before its observation is set up, and
	 * updateButtons needs both the buttons and definesList, so it runs last.
	 */
	public DefinedResourcesSection(FormPage page, Composite parent, ICICSBundleProject project) {
		super(parent, page.getManagedForm().getToolkit(),
				ExpandableComposite.COMPACT | ExpandableComposite.TITLE_BAR);
		this.page = page;
		this.project = project;
		toolkit = page.getManagedForm().getToolkit();
		// When the editor input changes, the section is marked stale; it is refreshed at once only
		// if its page is not the active one.
		page.addPropertyListener(new IPropertyListener() {
			@Override
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_INPUT == propId) {
					markStale();

					if(!getPage().isActive()) {
						refresh();
					}
				}
			}
		});

		Section section = setupSectionWithLayoutAndTitles(BundleUIMessages.DefinedResourcesSection_sectionText, BundleUIMessages.DefinedResourcesSection_sectionDescription);
		Composite client = toolkit.createComposite(section);

		setupClientLayout(client);
		setupTableArea(client);
		setupButtonComposite(client);

		setupTableViewerObservationAndChangeListening();

		section.setClient(client);
		
		updateButtons();

		// Asks the toolkit to paint text-style borders around the client's children, such as the
		// table, which flat form widgets otherwise lack.
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}

	private Section setupSectionWithLayoutAndTitles(String title, String description) {
		GridLayout layout = defineSectionLayout();
		Section section = getSection();
		section.setLayout(layout);
		section.setText(title);
		section.setDescription(description);
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		return section;
	}

	private GridLayout defineSectionLayout() {
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.marginTop = 2;
		layout.marginBottom = 2;
		layout.marginLeft = 2;
		layout.marginRight = 2;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.makeColumnsEqualWidth = false;
		layout.numColumns = 1;
		return layout;
	}

	private void setupClientLayout(Composite client) {
		client.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout layout = new GridLayout();
		layout.makeColumnsEqualWidth = false;
		// Two columns: the table on the left, then the button column on the right, in creation
		// order.
		layout.numColumns = 2;
		client.setLayout(layout);
	}

	private void setupTableArea(Composite parent) {
		// SWT.MULTI lets several definitions be selected, so Remove and the move buttons can act
		// on a group.
		final Table table= toolkit.createTable(parent, SWT.MULTI | SWT.V_SCROLL);
		// The 100 by 100 hint gives a preferred size so the table doesn't size itself to all its
		// rows, while grab lets it fill spare space.
		table.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).create());
		setupTableView(table);
	}

	private void setupTableView(final Table table) {
		viewer = new TableViewer(table);
		// The observable content provider keeps the table in step with additions, removals and
		// moves in the observed list set as input.
		viewer.setContentProvider(new ObservableListContentProvider());
		viewer.setLabelProvider(new DefineWrapperLabelProvider(project));
	}

	private void setupButtonComposite(Composite parent) 
	 {
		Composite buttonComposite = toolkit.createComposite(parent);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout bcLayout = new GridLayout();
		bcLayout.marginHeight = 0;
		bcLayout.marginWidth = 0;
		buttonComposite.setLayout(bcLayout);
	
		setupButtons(buttonComposite);
	}
	private void setupButtons(Composite buttonComposite) {
		newButton = createButtonInstance(BundleUIMessages.DefinedResourcesSection_newButtonText, buttonComposite);
		removeButton = createButtonInstance(BundleUIMessages.DefinedResourcesSection_removeButtonText, buttonComposite);
		moveUpButton = createButtonInstance(BundleUIMessages.DefinedResourcesSection_moveUpButtonText, buttonComposite);
		moveDownButton = createButtonInstance(BundleUIMessages.DefinedResourcesSection_moveDownButtonText, buttonComposite);
		
		// Each button acts only on a plain selection; default selection is ignored.
		newButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				newButtonClicked();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		removeButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		moveUpButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				moveUpButtonClicked();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		moveDownButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				moveDownButtonClicked();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
	}

	private Button createButtonInstance(String buttonText, Composite parent) {
		Button button = toolkit.createButton(parent, buttonText, SWT.PUSH);
		// Buttons align to the top of their cell and fill the column's width, so they all take the
		// width of the widest.
		GridData buttonGridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
		button.setLayoutData(buttonGridData);
		return button;
	}

	/**
	 * Returns the selected elements in selection order for a structured selection, or null for any
	 * other kind; the cast treats every selected element as a DefineWrapper.
	 */
	private List<DefineWrapper> wrapupSelections(ISelection selection) {
		List<DefineWrapper> elements = null;
		if(selection instanceof IStructuredSelection) {
			elements = ((IStructuredSelection)selection).toList();
		}
		return elements;
	}

	/**
	 * The selection is captured before the move and reapplied afterwards, so the moved elements
	 * stay selected at their new positions.
	 */
	private void moveDownButtonClicked() {
		ISelection selection = viewer.getSelection();
		definesList.moveDown(wrapupSelections(selection), true);
		viewer.setSelection(selection);
	}

	private void moveUpButtonClicked() {
		ISelection selection = viewer.getSelection();
		definesList.moveUp(wrapupSelections(selection), true);
		viewer.setSelection(selection);
	}

	/**
	 * Maps each selected definition to its file in the project by its path and hands those files
	 * to the workbench delete action; the list itself is not changed here.
	 */
	private void removeButtonClicked() {
		final List<IFile> list = new ArrayList<IFile>();
		for(DefineWrapper def:wrapupSelections(viewer.getSelection())) {
			list.add(project.getProject().getFile(def.getPath()));
		}
		IWorkspaceRunnable iWorkspaceRunnable = new IWorkspaceRunnable() {
			
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				DeleteResourceAction dra = new DeleteResourceAction(getPage().getSite());
				dra.selectionChanged(new StructuredSelection(list));
				dra.run();
			}
		};
		try {
			// Running inside a workspace runnable batches the deletions into one workspace
			// operation; a CoreException is only logged.
			ResourcesPlugin.getWorkspace().run(iWorkspaceRunnable, new NullProgressMonitor());
		} catch (CoreException e1) {
			DEBUG.event("removeButtonClicked", "Couldn't delete bundle resources");
		}
	}

	/**
	 * Shows a fresh pop-up menu of New wizards on the active shell and disposes it once it closes,
	 * so each click builds a new menu.
	 */
	private void newButtonClicked() {
		final Display display = Display.getDefault();
		final Shell activeShell = display.getActiveShell();

		final Menu menu = createNewDefinitionButtonDropdownMenu(activeShell);
		
		activeShell.setMenu(menu);

		menu.setVisible(true);
		// Keeps dispatching events, including the item selection that launches a wizard, until the
		// menu is hidden or disposed; without it the method would return while the menu is still
		// open.
		while (!menu.isDisposed() && menu.isVisible()) {
			if (!display.readAndDispatch()) display.sleep();
		}
		menu.dispose();
	
	}

	/**
	 * One item per descriptor, in the order of the ID list; null descriptors are skipped, and each
	 * item's image is created from the descriptor's image descriptor.
	 */
	private Menu createNewDefinitionButtonDropdownMenu(final Shell activeShell) {
		final Menu addButtonDropMenu = new Menu(activeShell, SWT.POP_UP);
		
		for(final IWizardDescriptor wizardDescriptor: setupAddButtonDropdownMenuWizardChoices()) {
			if(null != wizardDescriptor) {
				MenuItem item = new MenuItem(addButtonDropMenu, SWT.NONE);
				item.setText(wizardDescriptor.getLabel());
				item.setImage(wizardDescriptor.getImageDescriptor().createImage());
				item.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						launchDropDownMenuSelectedWizard(wizardDescriptor);
					}
				});
			}
		}
		return addButtonDropMenu;
	}

	/**
	 * Keeps the listed IDs in their order and adds every registry descriptor whose ID matches; an
	 * ID with no match is only logged and left out of the menu.
	 */
	private List<IWizardDescriptor> setupAddButtonDropdownMenuWizardChoices() {
		List<IWizardDescriptor> choices = new ArrayList<IWizardDescriptor>();
		String[] wizards = new String[]{
			"com.ibm.cics.bundle.ui.AtomConfigurationNewWizard",
			"com.ibm.cics.ep.ui.eventbinding.newwizard",			
			"com.ibm.cics.ep.ui.epadapter.newwizard",						
			"com.ibm.cics.ep.ui.epadapterset.newwizard",
			"com.ibm.cics.bundle.wizard.filedef",	
			"com.ibm.cics.explorer.sdk.webbundle.newwizard",		
			"com.ibm.cics.explorer.sdk.ebabundle.newwizard",		
			"com.ibm.cics.explorer.sdk.osgibundle.newwizard",
			"com.ibm.cics.bundle.wizard.jvmsvdef",
			"com.ibm.cics.bundle.wizard.libdef",
			"com.ibm.cics.bundle.wizard.pipedef",
			"com.ibm.cics.policy.ui.wizards.NewPolicyWizard",
			"com.ibm.cics.bundle.wizard.progdef",
			"com.ibm.cics.bundle.wizard.tcpdef",
			"com.ibm.cics.bundle.wizard.trandef",
			"com.ibm.cics.bundle.wizard.urimpdef",
			"com.ibm.cics.bundle.wizard.websvdef",
			};
		for(String wizard:wizards) {
			boolean found = false;
			// The registry is collected and scanned again for each listed ID, so the work grows
			// with the number of IDs times the number of descriptors.
			for(IWizardDescriptor wizardDescriptor: findAllWizardDescriptorsInNewWizardRegistry()) {
				if(wizardDescriptor.getId().equals(wizard)) {
					choices.add(wizardDescriptor);
					found = true;
				}
			}
			if(!found) {
				DEBUG.event("setupAddButtonDropdownMenuWizardChoices", "Couldn't find wizard: "+wizard);
			}
		}
		return choices;
	}

	/**
	 * Collects the wizards of each direct child category of the New wizard registry's root,
	 * casting the root to the workbench's collection type to reach them; wizards in the root
	 * itself or in deeper categories are not visited.
	 */
	private List<IWizardDescriptor> findAllWizardDescriptorsInNewWizardRegistry() {
		List<IWizardDescriptor> wizardDescriptors = new ArrayList<IWizardDescriptor>();
		IWizardCategory root = PlatformUI.getWorkbench().getNewWizardRegistry().getRootCategory();

		for (WizardCollectionElement wce : ((WizardCollectionElement) root).getCollectionElements()) {
			wizardDescriptors.addAll(Arrays.asList((IWizardDescriptor[]) wce.getWizardAdaptableList().
					getTypedChildren(IWizardDescriptor.class)));
		}
		return wizardDescriptors;
	}
	
	/**
	 * Creates the wizard and initialises it with a selection holding the project of the file open
	 * in the active editor, whose input must be a file input. It then opens it in a dialog under
	 * the workbench window's shell; a CoreException from creating it is logged.
	 */
	protected void launchDropDownMenuSelectedWizard(IWizardDescriptor wiz) {
		try {
			IWorkbenchWizard wizard = wiz.createWizard();
			IWorkbenchWindow workbench = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			IFileEditorInput editorInput = (IFileEditorInput )workbench.getActivePage().getActiveEditor().getEditorInput();
			IProject project = editorInput.getFile().getProject();
			wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
			WizardDialog dialog = new WizardDialog(workbench.getShell(), wizard);
			dialog.setTitle(wizard.getWindowTitle());
			dialog.open();
		} catch (CoreException e) {
			DEBUG.error("launchDropDownMenuSelectedWizard", e);
		}
	}

	/**
	 * Recomputes all three buttons; New stays enabled at all times.
	 */
	private void updateButtons() {
		updateRemoveButton();
		updateMoveUpButton();
		updateMoveDownButton();
	}

	private void updateRemoveButton() {
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

	/**
	 * Starts disabled and then enables the button only if the last element in the selection list
	 * can move down; only that element is checked.
	 */
	private void updateMoveDownButton() {
		moveDownButton.setEnabled(false);
		ISelection selection = viewer.getSelection();
		if (!selection.isEmpty()) {
			List<DefineWrapper> selections = wrapupSelections(selection);
			DefineWrapper lowestSelection = selections.get(selections.size() - 1);
			moveDownButton.setEnabled(definesList.canMoveDown(lowestSelection));
		}
	}

	/**
	 * Checks only the first element in the selection list, since that is the one taken as highest.
	 */
	private void updateMoveUpButton() {
		moveUpButton.setEnabled(false);
		ISelection selection = viewer.getSelection();
		if (!selection.isEmpty()) {
			DefineWrapper highestSelection = wrapupSelections(selection).get(0);
			moveUpButton.setEnabled(definesList.canMoveUp(highestSelection));
		}
	}

	private void setupTableViewerObservationAndChangeListening() {
		// The backing list is decorated to be observable; the viewer observes it while
		// DefineWrapperList edits it, so changes made through definesList show in the table.
		ObservableList<DefineWrapper> internalDefineList = ObservableCollectionsDecorationFactory.decorate(new ArrayList<DefineWrapper>());

		viewer.setInput(ObservableCollectionsProperties.list().observe(internalDefineList));

		// Dirty changes reported by the list are passed to the managed form so that the editor's
		// dirty state is updated.
		definesList = new DefineWrapperList(internalDefineList, new DirtyStateChangeListener() {

			@Override
			public void dirtyStateChanged() {
				getManagedForm().dirtyStateChanged();
			}
		});
		// Every selection change recomputes which buttons are enabled.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			
			@Override
			public void doubleClick(DoubleClickEvent event) {
				handleDoubleClickOnResource(event.getSelection());
			}
		});
	}

	/**
	 * Opens the first selected definition's file in the editor IDE.getEditorDescriptor picks for
	 * it. Nothing opens without an active window and page, and a PartInitException is logged.
	 */
	protected void handleDoubleClickOnResource(ISelection selection) {
		DefineWrapper define = wrapupSelections(selection).get(0);
		IFile file = project.getProject().getFile(define.getPath());
		IEditorDescriptor desc = null;
		try {
			desc = IDE.getEditorDescriptor(file, true);
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			if (window != null && window.getActivePage() != null) {
				window.getActivePage().openEditor(new FileEditorInput(file), desc.getId());
			}
		} catch (PartInitException e) {
			DEBUG.error("handleDoubleClickOnResource", e);
		}
	}

	private FormPage getPage() {
		return page;
	}

	/**
	 * Redraw is suspended while the list is rebased. The finally block reapplies the old
	 * selection, updates the buttons and turns redraw back on, even if a step throws.
	 */
	@Override
	public void refresh() {
		ISelection selection = viewer.getSelection();
		Control client = getSection().getClient();
		try {
			client.setRedraw(false);
			
			// Disables the client only once and keeps that saved state, so repeated refreshes
			// without a manifest don't overwrite the original enable state with a disabled one.
			if (state==null) {
				state = ControlEnableState.disable(client);
			}
			
			EditorMessageManagerAdapter messageManager = ((BundleManifestEditor) getPage().getEditor()).getMessageController();
			// Removes the previous refresh's error before the manifest is checked again.
			messageManager.clearError(pageError);
			pageError = null;
			
			Manifest manifest = ((ManifestFileEditorInput)getPage().getEditorInput()).getManifest();
			// Rebase is called even with a null manifest, so the list always follows the current
			// input.
			definesList.rebase(manifest);
			
			if (manifest!=null) {
				// Controls are re-enabled only when a manifest was read, and state is cleared so
				// that a later missing manifest disables them again.
				state.restore();
				state=null;
				
				// Additional checks (e.g. duplicate resource defines)
				DefineWrapper duplicateDefine = definesList.findDuplicateDefine();
				// The duplicate found is reported as a severe error, with its name and type,
				// attached to the table control.
				if (duplicateDefine!=null) {
					messageManager.recordError(pageError = new SevereError(
									BundleUIMessages.bind(BundleUIMessages.DefinedResourcesSection_duplicate,
											duplicateDefine.getDefine().getName(),
											duplicateDefine.getDefine().getType()),
									new Widget[] {viewer.getControl() }));	
				}
			}
			else {
				String manifestErrorMessage = ((ManifestFileEditorInput)getPage().getEditorInput()).getManifestErrorMessage();
				// Without a manifest, the error text is the input's own message, or a generic
				// unrecognized-input message when it has none; these errors attach to no widget.
				if (manifestErrorMessage==null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput, new Widget[] { });
				}
				else {
					pageError = new SevereError(((ManifestFileEditorInput)getPage().getEditorInput()).getManifestErrorMessage(), new Widget[] { });
				}
				if (pageError!=null) {
					messageManager.recordError(pageError);
				}
			}
		}
		finally {
			viewer.setSelection(selection);
			updateButtons();
			client.setRedraw(true);
		}
		// Lets the base part clear its stale flag once the section reflects the current input.
		super.refresh();
	}

	@Override
	public boolean isDirty() {
		// Dirty state lives in the define list, not in this part.
		return definesList.isDirty();
	}
	
	@Override
	public void commit(boolean onSave) {
		// The list commits its changes first, then the base part handles its own commit.
		definesList.commit(onSave);
		super.commit(onSave);		
	}

}
