package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.ManagementSection;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.platform.model.regiontypes.DocumentRoot;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.IViewerObservableList;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.PixelConverter;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Summary section of Region Types page.
 */
public class RegionTypesSummarySection extends ManagementSection implements IBoundPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(RegionTypesSummarySection.class);

	/** TableViewer to hold observable list of region types. */
	TableViewer regionTypesViewer;

	/** Action handler for adding region types. */
	private IAction addAction;

	/** Action handler for opening a region type. */
	private IAction openRegionTypeAction;

	/** Action handler for removing a reference to region type. */
	private IAction removeAction;

	/** Observable list of the region types selected in the viewer. */
	private IViewerObservableList multiSelection;

	private IObservableValue nonEmptySelectionValue;

	/** Observable list of region types shown in the viewer. */
	IObservableList regionTypesList;

	/** UI button to add a reference to a new region type. */
	Button addButton;

	/** UI button to remove a reference to a selected region type(s). */
	Button removeButton;

	/** Model used to bind attribute mappings. */
	private DocumentRoot regionTypesDocRoot;

	/** Action handler for opening the editor page of a region type defined in the table. */
	private OpenAction openRegionTypeOpenAction = new OpenAction() {
		public void run(Object element) {
			String METHOD_NAME = "openBundleOpenAction.run";
			DEBUG.enter(METHOD_NAME, element);
			FormEditor editor = page.getEditor();
			// The local page shadows the section's page field. selectReveal returns null when no
			// editor page shows the element, and the active page changes only when one is found.
			IFormPage page = editor.selectReveal(element);
			if (page != null) {
				DEBUG.event(METHOD_NAME, "Page found.", page.getId());
				editor.setActivePage(page.getId());
			}
			DEBUG.exit(METHOD_NAME);
		}
	};

	public RegionTypesSummarySection(ManagementPage page, Composite parent) {
		super(page, parent, Section.TITLE_BAR);
	}

	@Override
	protected void createClient(Section section, FormToolkit toolkit) {

		// Layout data must match the parent's layout type: GridData for a GridLayout,
		// TableWrapData for a TableWrapLayout. With any other parent layout, no layout data is
		// set.
		if (section.getParent().getLayout() instanceof GridLayout) {
			section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		} else if (section.getParent().getLayout() instanceof TableWrapLayout) {
			section.setLayoutData(new TableWrapData(256, 256));
		}

		// Set section layout.
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.RegionTypesSummarySection_title);
		// Set description.
		FormText descriptionControl = toolkit.createFormText(section, true);
		descriptionControl.setWhitespaceNormalized(true);
		TableWrapData td = new TableWrapData(128);
		descriptionControl.setLayoutData(td);

		// Add hyperlink on click of which we will navigate to the region types tab.
		StringBuilder descText = new StringBuilder("<form>"); //$NON-NLS-1$
		descText.append("<p>"); //$NON-NLS-1$

		// The href built here must equal the literal tested in the hyperlink listener. Otherwise
		// clicking the link does nothing.
		descText.append(Messages.bind(Messages.RegionTypesSummarySection_description, "<a href=\"region.types.tab\">", //$NON-NLS-1$
				"</a>")); //$NON-NLS-1$

		descText.append("</p>"); //$NON-NLS-1$
		descText.append("</form>"); //$NON-NLS-1$
		// The text is parsed as form markup so the <a> tag becomes a hyperlink. Plain URLs in the
		// text are not turned into links.
		descriptionControl.setText(descText.toString(), true, false);

		// Navigate to the region types tab if hyperlink was clicked.
		descriptionControl.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				Object href = e.getHref();
				if (href != null && "region.types.tab" //$NON-NLS-1$
						.equals(href)) {
					page.getManagementEditor().setActivePage(RegionTypesPage.id);
				}
			}
		});
		section.setDescriptionControl(descriptionControl);

		// Create client composite.
		Composite client = toolkit.createComposite(section);
		client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 2));
		section.setClient(client);

		// Create region types viewer to show a master list of region types.
		regionTypesViewer = new TableViewer(toolkit.createTable(client, SWT.MULTI));
		Control control = regionTypesViewer.getControl();
		// A zero height hint stops the table's preferred height from growing with its row count.
		// Its height comes only from the vertical grab.
		control.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 0).create());
		// This list is the viewer's input and the target of bindList in bindValues. bindValues
		// must therefore run after createClient, or it binds a null list and a null button.
		regionTypesList = new WritableList();

		// The content provider must be set before setInput, because setInput hands the input to
		// the provider's inputChanged.
		regionTypesViewer.setContentProvider(new AdapterFactoryObservableListContentProvider(page.getManagementEditor().getAdapterFactory()));
		regionTypesViewer.setInput(regionTypesList);
		regionTypesViewer.setLabelProvider(
			new RegionTypeMasterDetailsLabelProvider(page));

		// Enable opening a region type editor by double-clicking the region type row representing the region type
		// to open.
		regionTypesViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					page.handleOpen(event.getSelection(), openRegionTypeOpenAction);
				}
			}
		});
		// Send selection changes to the workbench so that the property sheet works.
		regionTypesViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Only selections made while the table has focus are forwarded. Changes made from
				// code while another control is focused do not replace the editor's selection.
				if (regionTypesViewer.getControl().isFocusControl()) {
					page.getManagementEditor().setSelection(event.getSelection());
				}
			}
		});
		fillRegionTypesContextMenu(control);
		// Created after the viewer exists. The remove action, the remove button handler and the
		// enablement value all read this list.
		multiSelection = ViewersObservables.observeMultiSelection(regionTypesViewer);

		// Create container to place action buttons along side the viewer.
		Composite buttonContainer = toolkit.createComposite(client);
		buttonContainer.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		buttonContainer.setLayout(GridLayoutFactory.fillDefaults().create());

		// Create "Add" button for adding a reference to a new region type to the table.
		addButton = createButton(Messages.BundlesSection_add, toolkit, buttonContainer);
		// Handle the add button click.
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleAddRegionType();
			}
		});

		// Create "Remove" button for removing a reference to a region type from the table.
		removeButton = createButton(Messages.BundlesSection_remove, toolkit, buttonContainer);
		// Handle the remove button click.
		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleRemoveRegionType();
			}
		});

		// ComputedValue records the observables read in calculate, so reading multiSelection here
		// makes it recompute whenever the selection changes. bindValues binds the result to the
		// remove button's enabled state.
		nonEmptySelectionValue = new ComputedValue() {
			@Override
			protected Object calculate() {
				return !multiSelection.isEmpty();
			}
		};

		// The border marker must be set before paintBordersFor so the toolkit draws borders around
		// the client's children.
		client.setData(FormToolkit.KEY_DRAW_BORDER, "textBorder"); //$NON-NLS-1$
		toolkit.paintBordersFor(client);
	}

	/**
	 * Context menus for the region types table.
	 * 
	 * @param control
	 */
	private void fillRegionTypesContextMenu(Control control) {
		// The menu is rebuilt each time it is shown, so entries follow the current selection.
		// makeActions must have run before the first show, or null actions are added.
		ManagementPage.fillContextMenu(control, new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				ISelection selection = regionTypesViewer.getSelection();
				// Add context menu entries for Add, Open, Remove, etc.
				manager.add(addAction);

				if (selection instanceof StructuredSelection) {
					StructuredSelection structuredSelection = (StructuredSelection) selection;
					// Open is offered only when exactly one row is selected. Remove is offered for
					// any non-empty selection.
					if (structuredSelection.size() == 1) {
						manager.add(openRegionTypeAction);
					}
				}
				manager.add(new Separator());
				if (!selection.isEmpty()) {
					manager.add(removeAction);
				}
				manager.add(new Separator());
				// The "additions" group marker gives other contributions a place to add menu
				// entries.
				manager.add(new GroupMarker("additions")); //$NON-NLS-1$
			}
		});
	}

	/**
	 * Initializes the context menu actions.
	 */
	public void makeActions() {
		// These actions share handlers with the buttons and the double-click listener, so both
		// paths behave the same.
		addAction = new Action(Messages.BundlesSection_add) {
			public void run() {
				handleAddRegionType();
			}
		};

		openRegionTypeAction = new Action(Messages.BundlesSection_open) {
			public void run() {
				page.handleOpen(regionTypesViewer.getSelection(), openRegionTypeOpenAction);
			}
		};

		removeAction = new Action(Messages.BundlesSection_remove) {
			public void run() {
				handleRemoveRegionType();
			}
		};
	}

	/**
	 * Create a button with fixed width DLU size.
	 * 
	 * @param label
	 * @param toolkit
	 * @param parent
	 * @return button
	 */
	private Button createButton(String label, FormToolkit toolkit, Composite parent) {
		Button button = toolkit.createButton(parent, label, SWT.PUSH);
		// VERTICAL_ALIGN_BEGINNING keeps buttons at the top of the column. FILL_HORIZONTAL makes
		// them equal width.
		GridData gd = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
		button.setLayoutData(gd);
		button.setFont(JFaceResources.getDialogFont());
		PixelConverter converter = new PixelConverter(button);
		int widthHint = converter.convertHorizontalDLUsToPixels(
				IDialogConstants.BUTTON_WIDTH);
		// The width is the larger of the standard dialog button width and the label's preferred
		// width. Short labels get the standard width, and long or translated labels are not
		// clipped.
		gd.widthHint = Math.max(widthHint, button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
		return button;
	}

	/**
	 * Removes the selected region types from the list.
	 */
	private void handleRemoveRegionType() {
		// Removing from the bound WritableList lets the list binding carry the removal into the
		// model through the editing domain. An empty selection removes nothing.
		regionTypesList.removeAll(multiSelection);
	}

	/**
	 * Launches a dialog from which the user can add a new region type to the list.
	 */
	private void handleAddRegionType() {
		// Does nothing if called before createClient has built the list. The dialog adds to the
		// bound list, so new entries reach the model through the binding.
		if (page != null && regionTypesList != null) {
			RegionTypesMasterDetailsBlock.externalLaunchNewRegionTypeDialog(page.getSite().getShell(), regionTypesList);
		}
	}

	/**
	 * Binds UI components to the model.
	 */
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
		// The model side is the regionType list under regionTypes of the document root.
		// setRegionTypesDocRoot must be called before this, or the observed root is null.
		ctx.bindList(regionTypesList,
			EMFEditProperties.list(domain,
				FeaturePath.fromList(new EStructuralFeature[] {
					RegionTypesPackage.Literals.DOCUMENT_ROOT__REGION_TYPES,
					RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE })).observe(regionTypesDocRoot));

		// The remove button is enabled only while at least one row is selected.
		ctx.bindValue(WidgetProperties.enabled().observe(removeButton), nonEmptySelectionValue);
	}

	/**
	 * Public entry point for starting the same add-region-type dialog from outside the section.
	 */
	public void createNewRegionType() {
		handleAddRegionType();
	}

	/**
	 * Sets the document root which contains model information used to bind UI control to.
	 * 
	 * @param regionTypesDocRoot
	 */
	public void setRegionTypesDocRoot(DocumentRoot regionTypesDocRoot) {
		this.regionTypesDocRoot = regionTypesDocRoot;
	}

	/**
	 * @return a reference to the viewer containing the table of region types
	 */
	public TableViewer getBundlesViewer() {
		return regionTypesViewer;
	}

	/**
	 * Subclass the adapter factory content provider to add support for observable collections
	 */
	public class AdapterFactoryObservableListContentProvider extends AdapterFactoryContentProvider {

		protected AdapterFactory adapterFactory;

		protected ObservableListContentProvider observableContentProvider;

		/**
		 * @param adapterFactory
		 */
		public AdapterFactoryObservableListContentProvider(AdapterFactory adapterFactory) {
			super(adapterFactory);
			this.adapterFactory = adapterFactory;
			observableContentProvider = new ObservableListContentProvider();
		}

		@Override
		public Object[] getElements(Object object) {
			// Elements come from the observable list rather than the adapter factory. The viewer
			// therefore shows exactly the list's contents and refreshes as it changes.
			return observableContentProvider.getElements(object);
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider#dispose()
		 */
		@Override
		public void dispose() {
			// Both providers hold listeners, so both are disposed. The observable provider is
			// disposed first, while the viewer is still attached.
			observableContentProvider.dispose();
			super.dispose();
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object,
		 * java.lang.Object)
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// The observable provider must see the new input to hook list change listeners. The
			// superclass keeps the EMF notification handling for label updates.
			observableContentProvider.inputChanged(viewer, oldInput, newInput);
			super.inputChanged(viewer, oldInput, newInput);
		}

	}

}
