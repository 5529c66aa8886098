/*
 * Builds a form-editor section that lists a bundle manifest's resource definitions in a table,
 * beside a column of New, Remove, Move Up and Move Down buttons. The table's input and the
 * DefineWrapperList model share one observable list, so changes made through definesList show up
 * in the viewer. refresh rebases that model onto the editor input's Manifest and records a severe
 * error for more than one package set or for a duplicate definition; isDirty and commit delegate
 * to the model. Selection changes drive button enablement. New pops up a menu of wizards looked up
 * by ID in the workbench new-wizard registry, Remove deletes the selected files with the workbench
 * delete action, and a double-click opens a definition's file in an editor. The constructor's
 * setup steps must run in their written order, because later steps use the viewer and buttons that
 * earlier steps create.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.DefineWrapper;
import com.ibm.cics.bundle.core.DefineWrapperList;
import com.ibm.cics.bundle.core.DirtyStateChangeListener;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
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
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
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
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.dialogs.WizardCollectionElement;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.wizards.IWizardCategory;
import org.eclipse.ui.wizards.IWizardDescriptor;

/**
 * Passes itself to the row label provider as the source of the DefineWrapperList, so the provider
 * reads the model through getDefineWrapperList.
 */
public class DefinedResourcesSection extends SectionPart implements IDefineWrapperListProvider {

	/**
	 * A developer helper class
	 */
	private static final Debug DEBUG = new Debug(DefinedResourcesSection.class);
	/**
	 * The form page that contains the section
	 */
	private FormPage page;
	private FormToolkit toolkit;
	private TableViewer viewer;
	private Button newButton;
	private Button removeButton;
	private Button moveUpButton;
	private Button moveDownButton;
	/**
	 * Non-null only while refresh has the client controls disabled; it holds their earlier enabled
	 * states so restore can bring them back.
	 */
	private ControlEnableState state;
	/**
	 * The one error this section last recorded with the editor's message manager; refresh clears
	 * it before checking again.
	 */
	private IError pageError;
	/**
	 * Model behind the table rows, created once over the viewer's input list and rebased onto the
	 * current manifest by each refresh.
	 */
	private DefineWrapperList definesList;
	private ICICSBundleProject project;
	
	/**
	 * The page's managed form must already exist, since both the superclass and the toolkit field
	 * take the toolkit from it.
	 */
	public DefinedResourcesSection(final FormPage page, Composite parent, ICICSBundleProject project) {
		super(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR | Section.DESCRIPTION);
		this.page = page;
		this.project = project;
		toolkit = page.getManagedForm().getToolkit();
		// A new editor input marks the section stale so the form refreshes it later; an inactive
		// page refreshes right away.
		page.addPropertyListener(new IPropertyListener() {
			public void propertyChanged(Object source, int propId) {
				if(IEditorPart.PROP_INPUT == propId) {
					DefinedResourcesSection.this.markStale();
					//If we are not the active page refresh so that our data is in good shape
					if(!getPage().isActive()) {
						refresh();
					}
				}
			}
		});

		// The viewer must exist before the observation setup, and both the viewer and the buttons
		// must exist before updateButtons runs; with an empty selection, that call only disables
		// the move and remove buttons.
		Section section =setupSectionWithLayoutAndTitles(BundleUIMessages.DefinedResourcesSection_sectionText,BundleUIMessages.DefinedResourcesSection_sectionDescription);
		Composite client = toolkit.createComposite(section);
		setupClientLayout(client);
		setupTableArea(client);
		setupButtonComposite(client);
		setupTableViewerObservationAndChangeListening();
		section.setClient(client);
		updateButtons();
		//Borders around this section
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);

	}
	
	/**
	 * Returns null until the constructor has run setupTableViewerObservationAndChangeListening,
	 * which comes after the label provider is created.
	 */
	public DefineWrapperList getDefineWrapperList() {
		return definesList;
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

	/**
	 * One column, no spacing, and a 2-pixel margin on each side in place of the default margins.
	 */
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
		// Two columns: the table on the left and the button stack on the right.
		layout.numColumns = 2;
		client.setLayout(layout);
	}

	/**
	 * Create the table to hold the elements of the define list
	 * @param parent
	 */
	private void setupTableArea(Composite parent) {
		// MULTI lets several rows be selected, so remove and move act on a list of definitions.
		Table table = toolkit.createTable(parent, SWT.V_SCROLL | SWT.MULTI);
		// The 100 by 100 hint sets the preferred size, and grab lets the table take up any extra
		// space in both directions.
		table.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(100, 100).create());
		setupTableView(table);
	}
	
	private void setupTableView(Table table) {
		viewer = new TableViewer(table);
		viewer.setContentProvider(new ObservableListContentProvider());
		viewer.setLabelProvider(new DefineWrapperLabelProvider(project, this));
		// Releasing the Delete key in the table takes the same path as pressing Remove.
		viewer.getTable().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode == SWT.DEL) {
					removeButtonClicked();
				}
			}
		});
	}

	private void setupButtonComposite(Composite parent) {
		Composite buttonComposite = toolkit.createComposite(parent);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout bcLayout = new GridLayout();
		bcLayout.marginHeight = 0;
		bcLayout.marginWidth = 0;			
		buttonComposite.setLayout(bcLayout);

		setupButtons(buttonComposite);
	}

	private void setupButtons(Composite buttonComposite) {
		// The four buttons stack in one column in the order they are created here.
		newButton = createButtonInstance(BundleUIMessages.NewButtonText, buttonComposite);
		removeButton= createButtonInstance(BundleUIMessages.RemoveButtonText, buttonComposite);
		moveUpButton = createButtonInstance(BundleUIMessages.MoveUpButtonText, buttonComposite);
		moveDownButton = createButtonInstance(BundleUIMessages.MoveDownButtonText, buttonComposite);
		
		newButton.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e) {
				//Nothing to do here
			}
			public void widgetSelected(SelectionEvent e) {
				newButtonClicked();
			}
		});
		
		removeButton.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
				//Nothing to do here
			}

			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}
		});
		
		moveUpButton.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
				//Nothing to do here
			}

			public void widgetSelected(SelectionEvent e) {
				moveUpButtonClicked();
			}
		});
		moveDownButton.addSelectionListener(new SelectionListener(){

			public void widgetDefaultSelected(SelectionEvent e) {
				//Nothing to do here
			}

			public void widgetSelected(SelectionEvent e) {
				moveDownButtonClicked();
			}
		});
	}
	
	private Button createButtonInstance(String buttonText, Composite parent) {
		Button button = toolkit.createButton(parent, buttonText, SWT.PUSH);
		// Each button fills the column's width and sits at the top of its cell.
		GridData buttonGridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
		button.setLayoutData(buttonGridData);
		return button;
	}
	
	/**
	 * Returns the selected elements in the selection's order, or null when the selection is not
	 * structured; the unchecked cast holds because the viewer's input holds only DefineWrapper
	 * elements.
	 */
	private List<DefineWrapper> wrapupSelections(ISelection selection) {
		List<DefineWrapper> elements = null;
		if(selection instanceof IStructuredSelection) {
			elements = ((IStructuredSelection) selection).toList();
		}
		return elements;
	}
	
	/**
	 * Passes the whole selection to the model in one call, then reapplies the saved selection so
	 * the moved elements stay selected.
	 */
	private void moveDownButtonClicked() {
		ISelection selection= viewer.getSelection();
		definesList.moveDown(wrapupSelections(selection),true);
		viewer.setSelection(selection);
	}
	
	/**
	 * Mirrors moveDownButtonClicked, moving the whole selection up one step.
	 */
	private void moveUpButtonClicked() {
		ISelection selection= viewer.getSelection();
		definesList.moveUp(wrapupSelections(selection),true);
		viewer.setSelection(selection);
	}

	/**
	 * Maps each selected definition's path to a file in the project, then runs the workbench
	 * delete action over all of them as a single workspace operation. No entry is taken out of
	 * definesList here.
	 */
	private void removeButtonClicked() {
		List<IFile> list = new ArrayList<IFile>();
		for(DefineWrapper def : wrapupSelections(viewer.getSelection())){
			list.add(project.getProject().getFile(def.getPath()));
		}
		IWorkspaceRunnable iWorkspaceRunnable = new IWorkspaceRunnable() {
		    public void run(IProgressMonitor monitor) throws CoreException {
		    	DeleteResourceAction dra = new DeleteResourceAction(getPage().getSite());
		    	dra.selectionChanged(new StructuredSelection(list));
		    	dra.run();
		    }
		};
		try {
			ResourcesPlugin.getWorkspace().run(iWorkspaceRunnable, new NullProgressMonitor());
		} catch (CoreException e) {
			// A failure is only logged as a debug event; nothing is shown to the user.
			DEBUG.event("removeButtonClicked", "Couldn't delete bundle resources");
		}
		
		
	}
	
	/**
	 * Shows the popup on the active shell and spins a nested event loop until the menu is hidden
	 * or disposed, then disposes it; sleep waits whenever no event is pending.
	 */
	private void newButtonClicked() {
	    Display display = Display.getDefault();
	    Shell activeShell = display.getActiveShell();

	    Menu menu = createNewDefinitionButtonDropdownMenu(activeShell);
	    activeShell.setMenu(menu);

	    // Here we do local processing of the dropdown menu
	    menu.setVisible(true);
	    while (!menu.isDisposed() && menu.isVisible()) {
	            if (!display.readAndDispatch())
	                    display.sleep();
	    }
	    menu.dispose();
	}
	
	/**
	 * The menu holds the standard wizards, then a separator, then the reference wizards. Each
	 * group is sorted by label on its own, so sorting never mixes the two.
	 */
	private Menu createNewDefinitionButtonDropdownMenu(Shell activeShell){
		Menu addButtonDropMenu = new Menu(activeShell, SWT.POP_UP);
		addNewDefinitionItems(addButtonDropMenu, setupAddButtonDropdownMenuWizardStandardChoices());
		//Horizontal separator
		new MenuItem(addButtonDropMenu, SWT.SEPARATOR);
		addNewDefinitionItems(addButtonDropMenu, setupAddButtonDropdownMenuWizardReferenceChoices());
		return addButtonDropMenu;
	}
	
	/**
	 * Images made for menu items; SWT images are operating-system resources that need an explicit
	 * dispose. Each opening of the menu adds a new image for every item, and all of them are kept
	 * until dispose.
	 */
	private List<Image> createdImages = new ArrayList<Image>();
	
	private void addNewDefinitionItems(Menu menu, List<IWizardDescriptor> wizardDescriptors){
		for(final IWizardDescriptor wizardDescriptor :wizardDescriptors){
			// Null descriptors get no menu item.
			if(wizardDescriptor != null){
				MenuItem item = new MenuItem(menu, SWT.NONE);
			    item.setText(wizardDescriptor.getLabel());
			    Image wizardImage = wizardDescriptor.getImageDescriptor().createImage();
			    createdImages.add(wizardImage);
			    item.setImage(wizardImage);
			    item.addSelectionListener(new SelectionAdapter() {
			    	public void widgetSelected(SelectionEvent e) {
			    		launchDropDownMenuSelectedWizard(wizardDescriptor);
			    	}
			    });
			}
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Frees every image created by the menus that have been shown.
		for(Image i : createdImages) {
			i.dispose();
		}
	}
	
	/**
	 * Wizard IDs for the first menu group. findAndSortWizards drops any ID the registry does not
	 * hold, so a wizard whose plug-in is absent leaves no gap in the menu.
	 */
	private List<IWizardDescriptor> setupAddButtonDropdownMenuWizardStandardChoices(){
		List<String> wizards = new ArrayList<String>();
		wizards.add("com.ibm.cics.bundle.ui.AtomConfigurationNewWizard");
		wizards.add("com.ibm.cics.ep.ui.eventbinding.newwizard");
		wizards.add("com.ibm.cics.ep.ui.epadapter.newwizard");
		wizards.add("com.ibm.cics.ep.ui.epadapterset.newwizard");
		wizards.add("com.ibm.cics.bundle.wizard.filedef");
		wizards.add("com.ibm.cics.bundle.wizard.jvmsvdef");
		wizards.add("com.ibm.cics.bundle.wizard.libdef");
		wizards.add("com.ibm.cics.bundle.wizard.pipedef");
		wizards.add("com.ibm.cics.policy.ui.wizards.NewPolicyWizard");
		wizards.add("com.ibm.cics.bundle.wizard.progdef");
		wizards.add("com.ibm.cics.bundle.wizard.tcpdef");
		wizards.add("com.ibm.cics.bundle.wizard.trandef");
		wizards.add("com.ibm.cics.bundle.wizard.urimpdef");
		wizards.add("com.ibm.cics.bundle.wizard.websvdef");
		wizards.add("com.ibm.cics.packageset.ui.wizards.NewPackagesetWizard");
		wizards.add("com.ibm.cics.core.ui.editors.wizard.nodejs");
		
		// Now that we have a list of wizard IDs, use them to fetch the label
		// and image descriptor to create dropdown menu items.
		
		return findAndSortWizards(wizards);
	}

	/**
	 * The second ID is added only when isLibertyDevelopmentToolsInstalled returns true; the other
	 * IDs are always requested.
	 */
	private List<IWizardDescriptor> setupAddButtonDropdownMenuWizardReferenceChoices(){
		List<String> wizards = new ArrayList<String>();
		wizards.add("com.ibm.cics.explorer.sdk.webbundle.newwizard");
		if(isLibertyDevelopmentToolsInstalled())
			wizards.add("com.ibm.cics.explorer.sdk.ebabundle.newwizard");
		wizards.add("com.ibm.cics.explorer.sdk.osgibundle.newwizard");
		wizards.add("com.ibm.cics.explorer.sdk.earbundle.newwizard");
		return findAndSortWizards(wizards);
	}
	
	/**
	 * For each wanted ID, every registry descriptor is scanned, and each one whose ID matches is
	 * added, so a single ID can contribute more than one entry. Example: wanted [a, b] against a
	 * registry holding only b gives [b] and a debug event for a. The list is then sorted by label.
	 * Null descriptors go last, then null labels, and the rest follow String.compareTo, which is
	 * case-sensitive, so "Zeta" sorts before "alpha". Collections.sort is stable, so equal labels
	 * keep their ID-list order.
	 */
	private List<IWizardDescriptor> findAndSortWizards(List<String> wizards){
		List<IWizardDescriptor> choices = new ArrayList<IWizardDescriptor>();
		
		List<IWizardDescriptor> newWizardDescriptors = findAllWizardDescriptorsInNewWizardRegistry();
		// Now look through the IWizardDescriptors for the IDs that we want
		for(String wizard : wizards){
			boolean found = false;
			for(IWizardDescriptor wizardDescriptor: newWizardDescriptors) {
				if(wizardDescriptor.getId().equals(wizard)) {
					choices.add(wizardDescriptor);
					found=true;
				}
			}
			if (!found){
				DEBUG.event("findAndSortWizards", "Couldn't find wizard: " + wizard);
			}
		}
		Collections.sort(choices, new Comparator<IWizardDescriptor>() {
			@Override
			public int compare(IWizardDescriptor o1, IWizardDescriptor o2) {
				if(o1 == null) {
					if(o2 == null) {
						return 0;
					}
					else {
						return 1;
					}
				}
				else if(o2 == null) {
					return -1;
				}
				if(o1.getLabel() == null) {					
					if(o2.getLabel() == null) {
						return 0;
					} else {
						return 1;
					}
				}
				else if(o2.getLabel() == null) {
					return -1;
				}
				return o1.getLabel().compareTo(o2.getLabel());
			}
			
		});
		return choices;
	}

	/**
	 * Platform.getBundle returns null when no bundle with that symbolic name is installed, so the
	 * result is simply whether it was found.
	 */
	private boolean isLibertyDevelopmentToolsInstalled(){
		org.osgi.framework.Bundle testbundle = Platform.getBundle("com.ibm.etools.aries.core");
		if (testbundle != null){
			return true;
		}
		return false;
	}
	
	/**
	 * Collects only the wizards held directly by each top-level category of the registry root;
	 * subcategories below them are not visited.
	 */
	private List<IWizardDescriptor> findAllWizardDescriptorsInNewWizardRegistry() {
		List<IWizardDescriptor> wizardDescriptors = new ArrayList<IWizardDescriptor>();
		// Menu items are listed flat, so the new wizard registry is flattened here.
		
		IWizardCategory root = PlatformUI.getWorkbench().getNewWizardRegistry().getRootCategory();
		// The root category is cast to the workbench's internal WizardCollectionElement type to
		// reach its child categories.
		for(WizardCollectionElement wce : ((WizardCollectionElement)root).getCollectionElements()) {
			// Collect the wizards of each top-level category.
			wizardDescriptors.addAll(Arrays.asList((IWizardDescriptor[]) wce.getWizardAdaptableList().getTypedChildren(IWizardDescriptor.class)));			
		}
		return wizardDescriptors;
	}
	
	/**
	 * Creates the chosen wizard and initializes it with the active editor's project as the
	 * selection, so the new resource targets that project. It then opens the wizard in a dialog
	 * parented to the workbench window's shell, titled from the wizard. The active editor's input
	 * is cast to a file editor input to find the project.
	 */
	protected void launchDropDownMenuSelectedWizard(IWizardDescriptor wiz) {
		try {
            // Load the wizard specified in the extension definition.
            IWorkbenchWizard wizard = wiz.createWizard();
            // Get access to the active workbench window, so that 
            // we can get the project that we should use to initialise the Wizard.
            IWorkbenchWindow workbench = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
            
            IFileEditorInput editorInput = (IFileEditorInput) workbench.getActivePage().getActiveEditor().getEditorInput();
            IProject project = editorInput.getFile().getProject();
            // Initialise the Wizard with the project of the active editor as the selection.
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            // Create a Wizard dialog - making it a child of the workbench window shell.
            WizardDialog dialog = new WizardDialog(workbench.getShell(), wizard);
            // Set the title (based on the title specified by the Wizard).
            dialog.setTitle(wizard.getWindowTitle());
            // The dialog is modal, so this call returns only once the wizard has been finished or
            // cancelled.
            dialog.open();
					
		} catch (CoreException e) {
			// createWizard can throw CoreException; it is logged and no dialog opens.
			DEBUG.error("launchDropDownMenuSelectedWizard", e);
		}
	}
	
	/**
	 * Runs at construction, on every selection change and at the end of every refresh.
	 */
	private void updateButtons() {
		updateRemoveButton();
		updateMoveUpButton();
		updateMoveDownButton();
	}

	private void updateRemoveButton() {
		// Remove is enabled whenever anything is selected.
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

	/**
	 * Only the last element of the selection list is checked with the model's canMoveDown; the
	 * button starts disabled and stays so for an empty selection.
	 */
	private void updateMoveDownButton() {
		moveDownButton.setEnabled(false);
		ISelection selection= viewer.getSelection();
		if(!selection.isEmpty()) {
			List<DefineWrapper> selections = wrapupSelections(selection);
			DefineWrapper lowestSelection = selections.get(selections.size()-1);
			moveDownButton.setEnabled(definesList.canMoveDown(lowestSelection));
		}
	}
	
	/**
	 * Only the first element of the selection list decides whether Move Up is enabled.
	 */
	private void updateMoveUpButton() {
		moveUpButton.setEnabled(false);
		ISelection selection= viewer.getSelection();
		if(!selection.isEmpty()) {
			DefineWrapper highestSelection = wrapupSelections(selection).get(0);
			moveUpButton.setEnabled(definesList.canMoveUp(highestSelection));
		}
	}

	/**
	 * The viewer observes the same decorated list that definesList wraps, which is how model edits
	 * reach the table. The dirty listener forwards to the managed form so the editor's dirty
	 * marker follows the model.
	 */
	private void setupTableViewerObservationAndChangeListening() {
		ObservableList<DefineWrapper> internalDefineList = ObservableCollectionsDecorationFactory.decorate(new ArrayList<DefineWrapper>());
		viewer.setInput(ObservableCollectionsProperties.list().observe(internalDefineList));
		definesList = new DefineWrapperList(internalDefineList, new DirtyStateChangeListener() {
			public void dirtyStateChanged() {
				DefinedResourcesSection.this.getManagedForm().dirtyStateChanged();
			}
		});
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}
		});
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				DefinedResourcesSection.this.handleDoubleClickOnResource(event.getSelection());
			}
		});
	}

	/**
	 * Opens the first selected definition's file, resolving its path against the project. Passing
	 * true to getEditorDescriptor lets the IDE consult the file's content type. Nothing opens when
	 * there is no active window or page.
	 */
	protected void handleDoubleClickOnResource(ISelection selection) {
		DefineWrapper define;
		define = wrapupSelections(selection).get(0);
		IFile file = project.getProject().getFile(define.getPath());
		IEditorDescriptor desc = null;
		try {
			desc = IDE.getEditorDescriptor(file, true);
			IWorkbenchWindow window= PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			if(window != null && window.getActivePage() != null) {
				window.getActivePage().openEditor(new FileEditorInput(file), desc.getId());
			}
		} catch (PartInitException e) {
			// An editor that fails to open is only logged.
			DEBUG.error("handleDoubleClickOnResource", e);
		}
	}
	
	private FormPage getPage() {
		return page;
	}


	/**
	 * Keeps the selection, stops redrawing and disables the client while rebasing definesList on
	 * the input's manifest. With a manifest, it re-enables the controls and checks for package-set
	 * and duplicate problems. Without one, the controls stay disabled and the input's error
	 * message is recorded, or a generic unrecognized-input error when there is none. The finally
	 * block always restores the selection, updates the buttons and turns redraw back on, even if
	 * an exception is thrown.
	 */
	@Override
	public void refresh() {
		ISelection selection= viewer.getSelection();
		Control client= getSection().getClient();
		try {
			client.setRedraw(false);
			// Captured only when null, so a second refresh while the controls are still disabled
			// keeps their original enabled states instead of recording the disabled ones.
			if (state == null)
				state= ControlEnableState.disable(client);
			
			EditorMessageManagerAdapter messageManager = ((BundleManifestEditor)getPage().getEditor()).getMessageController();
			messageManager.clearError(pageError);
			// Reset so that a refresh which finds no problem leaves no error recorded.
			pageError = null;
			Manifest manifest = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifest();
			
			definesList.rebase(manifest);
			
			if (manifest != null) {
				state.restore();
				state= null;
				DefineWrapper duplicateDefine = definesList.findDuplicateDefine();
				// More than one package-set definition is reported as a severe error attached to
				// the table control.
				if(definesList.findPackagesets().size() > 1) {
					messageManager.recordError(pageError = new SevereError(Messages.DefinedResourcesSection_moreThanOnePackageset, new Widget[]{viewer.getControl()}));
				}
				// A duplicate of package-set type is skipped here, since the check above covers
				// package sets.
				if(duplicateDefine != null && !duplicateDefine.getDefine().getType().equals("http://www.ibm.com/xmlns/prod/cics/bundle/PACKAGESET")) {
					messageManager.recordError(pageError = new SevereError(Messages.bind(Messages.DefinedResourcesSection_duplicate, duplicateDefine.getDefine().getName(), duplicateDefine.getDefine().getType()), new Widget[]{viewer.getControl()}));
				}
			} else {
				// With no manifest, the controls stay disabled and state is kept for a later
				// refresh that does find one.
				String manifestErrorMessage = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage();
				if(manifestErrorMessage == null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput, new Widget[0]);
				} else {
					pageError = new SevereError(((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage(), new Widget[0]);
				}

				if(pageError != null) {
					messageManager.recordError(pageError);
				}
			}
		}
		finally {
			viewer.setSelection(selection);
			updateButtons();
			client.setRedraw(true);
		}
		// The superclass refresh then clears the stale flag set by markStale.
		super.refresh();
	}
	
	@Override
	public boolean isDirty() {
		// The model owns the dirty state, so this section keeps no dirty flag of its own.
		return definesList.isDirty();
	}
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2021 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	public void commit(boolean onSave) {
		// The model commits its changes first, passing onSave through; the superclass commit then
		// clears the part's dirty flag.
		definesList.commit(onSave);
		super.commit(onSave);
	}

}
