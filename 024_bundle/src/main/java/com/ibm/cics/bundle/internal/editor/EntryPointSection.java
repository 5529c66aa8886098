/*
 * Shows a bundle manifest's entry-point modify elements in a sortable three-column table inside an
 * editor form section, with add, remove and properties buttons that edit them through dialogs. The
 * table observes an observable list, and a ModifyWrapperList is built on that same list and
 * reports dirty changes to the managed form. Each refresh rebases that wrapper list from the
 * editor input's manifest. While the manifest is missing, refresh disables the section and records
 * a severe error with the editor's message controller; otherwise it re-enables the section and
 * flags a duplicated entry point. Button enablement follows the table selection, and commit hands
 * pending changes to the wrapper list before the form part finishes its own commit.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.DirtyStateChangeListener;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.core.ModifyWrapperList;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class EntryPointSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2015"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA"
			+ " ADP Schedule Contract with Example Corp.";

	/**
	 * Rows are ModifyWrapper objects; every label provider and button handler casts elements and
	 * selections to that type.
	 */
	private final TableViewer viewer;

	private FormPage page;

	private Button addButton;

	private Button removeButton;

	private Button propertiesButton;

	/**
	 * Holds the editable entries; rebased from the manifest on each refresh and committed on save.
	 */
	private ModifyWrapperList modifyList;

	/**
	 * The error this section last recorded with the message controller, kept so the next refresh
	 * can clear it before deciding on a new one.
	 */
	private IError pageError;

	/**
	 * Enable states captured when the section client was disabled for a missing manifest; null
	 * whenever the client is enabled.
	 */
	private ControlEnableState state;

	public EntryPointSection(FormPage page, Composite parent) {
		super(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR | Section.DESCRIPTION);
		FormToolkit toolkit = page.getManagedForm().getToolkit();
		Section section = getSection();
		this.page = page;

		// On a new editor input the part is marked stale, and it is refreshed at once only while
		// its page is not the active one.
		page.addPropertyListener(new IPropertyListener() {
			@Override
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_INPUT == propId) {
					markStale();
					if (!getPage().isActive()) {
						refresh();
					}
				}
			}
		});

		/*
		 * The section client has two columns: the table on the left and the
		 * buttons on the right.
		 */

		GridLayout layout = new GridLayout();
		layout.makeColumnsEqualWidth = false;
		layout.numColumns = 1;
		section.setLayout(layout);
		section.setText(BundleUIMessages.EntryPointSection_sectionText);
		section.setDescription(BundleUIMessages.EntryPointSection_sectionDescription);
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite client = toolkit.createComposite(section);
		client.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout clientLayout = new GridLayout();
		clientLayout.makeColumnsEqualWidth = false;
		clientLayout.numColumns = 2;
		client.setLayout(clientLayout);

		Composite inBetweenComposite = toolkit.createComposite(client);
		GridLayout tableLayout = new GridLayout();
		inBetweenComposite.setLayout(tableLayout);
		GridData inbetweenSectionAndTableGrid = new GridData(GridData.FILL_BOTH);
		// A width hint of 1 keeps the table's preferred width from widening the section; FILL_BOTH
		// then stretches the composite to the space actually available.
		inbetweenSectionAndTableGrid.widthHint = 1;
		inBetweenComposite.setLayoutData(inbetweenSectionAndTableGrid);

		Composite tableComp = toolkit.createComposite(inBetweenComposite);
		TableColumnLayout tableColLayout = new TableColumnLayout();
		tableComp.setLayout(tableColLayout);
		tableComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Table table = toolkit.createTable(tableComp, SWT.FULL_SELECTION | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		Composite buttonComposite = toolkit.createComposite(client);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout bcLayout = new GridLayout();
		bcLayout.marginHeight = 0;
		bcLayout.marginWidth = 0;
		buttonComposite.setLayout(bcLayout);

		/*
		 * Add the add button
		 */
		addButton = toolkit.createButton(buttonComposite, BundleUIMessages.AddButtonText, SWT.PUSH);
		GridData addButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		addButton.setLayoutData(addButtonData);
		addButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addButtonClicked();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}
		});

		/*
		 * Add the remove button
		 */
		removeButton = toolkit.createButton(buttonComposite, BundleUIMessages.RemoveButtonText, SWT.PUSH);
		GridData removeButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		removeButton.setLayoutData(removeButtonData);
		removeButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}
		});

		/*
		 * Add the properties button
		 */
		propertiesButton = toolkit.createButton(buttonComposite, BundleUIMessages.PropertiesButtonText, SWT.PUSH);
		GridData propertiesButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		propertiesButton.setLayoutData(propertiesButtonData);
		propertiesButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				propertiesButtonClicked();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}
		});

		viewer = new TableViewer(table);
		viewer.setContentProvider(new ObservableListContentProvider());
		ModifyWrapperLabelProvider labelProvider = new ModifyWrapperLabelProvider();
		viewer.setLabelProvider(labelProvider);
		viewer.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// One SortComparator serves every column: each header gets its sort listener and the
		// viewer uses its comparator, so clicking a header re-sorts the whole table.
		SortComparator sorter = new SortComparator(viewer);
		viewer.setComparator(sorter.getComparator(labelProvider));

		// Pressing Delete goes through the same confirmation path as the remove button.
		viewer.getTable().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeButtonClicked();
				}
			}
		});

		section.setClient(client);

		// The viewer's input is an observable view of internalList, so entries added to or removed
		// from that list appear in the table without a manual refresh.
		ObservableList<ModifyWrapper> internalList = ObservableCollectionsDecorationFactory.decorate(new ArrayList<ModifyWrapper>());
		viewer.setInput(ObservableCollectionsProperties.list().observe(internalList));

		TableViewerColumn operationColumn = new TableViewerColumn(viewer, SWT.NULL);
		TableViewerColumn nameColumn = new TableViewerColumn(viewer, SWT.NULL);
		TableViewerColumn typeColumn = new TableViewerColumn(viewer, SWT.NULL);

		operationColumn.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getEntryPoint().getOperation();
			}
		});
		operationColumn.getColumn().setText(BundleUIMessages.EntryPointSection_operationColumn);
		operationColumn.getColumn().addSelectionListener(sorter.getSortListener());

		nameColumn.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getEntryPoint().getName();
			}
		});
		nameColumn.getColumn().setText(BundleUIMessages.EntryPointSection_nameColumn);
		nameColumn.getColumn().addSelectionListener(sorter.getSortListener());

		typeColumn.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getEntryPoint().getType();
			}

			public Image getImage(Object element) {
				ModifyWrapper bundleModify = (ModifyWrapper) element;
				// When BundleTypeHelper resolves no type for the entry's type string, the
				// registry's "BLANK_OBJECT" image is used in place of a resource table image.
				ICICSType<?> type = getCICSType(bundleModify);
				Image image = null;
				if (type != null) {
					image = UIPlugin.getTableImage(type.getResourceTableName());
				} else {

					image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT");
				}
				return image;
			}

			private ICICSType<?> getCICSType(ModifyWrapper bundleModify) {
				String ModifyType = bundleModify.getEntryPoint().getType();
				return BundleTypeHelper.getCICSType(ModifyType);
			}

		});
		typeColumn.getColumn().setText(BundleUIMessages.EntryPointSection_TypeColumn);
		typeColumn.getColumn().addSelectionListener(sorter.getSortListener());

		// Dirty notifications are forwarded to the managed form so the editor's dirty marker
		// updates as soon as the list changes.
		modifyList = new ModifyWrapperList(internalList, new DirtyStateChangeListener() {
			@Override
			public void dirtyStateChanged() {
				getManagedForm().dirtyStateChanged();
			}
		}, Manifest.Modify.Entrypoint.class);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}
		});

		// A double-click or Enter on a row opens the properties dialog for the first selected
		// entry.
		viewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				propertiesButtonClicked();
			}
		});

		// Equal weights of 20 give each of the three columns a third of the table width, and false
		// stops the user resizing them.
		tableColLayout.setColumnData(operationColumn.getColumn(), new ColumnWeightData(20, false));
		tableColLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(20, false));
		tableColLayout.setColumnData(typeColumn.getColumn(), new ColumnWeightData(20, false));

		// Nothing is selected yet, so this starts with remove and properties disabled.
		updateButtons();

		// Marks the client so paintBordersFor draws text-style borders around its children,
		// including the table.
		client.setData("FormWidgetFactory.drawBorder", "textBorder");
		toolkit.paintBordersFor(client);
	}

	public FormPage getPage() {
		return page;
	}

	/**
	 * Reloads the table from the manifest and rebuilds this section's error; redraw is suspended
	 * meanwhile and the selection is put back afterwards.
	 */
	public void refresh() {
		ISelection selection = viewer.getSelection();
		Control client = getSection().getClient();
		try {
			client.setRedraw(false);

			// The snapshot is taken only once, because disabling an already disabled client would
			// capture disabled states and a later restore would leave the controls disabled.
			if (state == null) {
				state = ControlEnableState.disable(client);
			}
			EditorMessageManagerAdapter messageManager = ((BundleManifestEditor) getPage().getEditor()).getMessageController();
			messageManager.clearError(pageError);
			pageError = null;

			Manifest manifest = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifest();
			// Rebase runs even when the manifest is null, before the null check chooses which
			// branch follows.
			modifyList.rebase(manifest);
			if (manifest != null) {
				state.restore();
				state = null;
				// Only one duplicate is reported, naming that entry's name and type, and the error
				// is attached to the table control.
				ModifyWrapper duplicatedModify = modifyList.findDuplicateModify();
				if (duplicatedModify != null) {
					messageManager.recordError(pageError = new SevereError(BundleUIMessages.bind(
							Messages.EntryPointSection_duplicate, duplicatedModify.getEntryPoint().getName(), duplicatedModify
									.getEntryPoint().getType()), new Widget[] { viewer.getControl() }));
				}
			} else {
				// The manifest is not valid - find out why and display to the user

				String manifestErrorMessage = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage();

				Composite pageComposite = getPage().getManagedForm().getForm().getBody();
				// With no error text from the input, a generic unrecognized-input error is shown
				// on the form body instead.
				if (manifestErrorMessage == null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput,
							new Widget[] { pageComposite });
				} else {
					pageError = new SevereError(((ManifestFileEditorInput) getPage().getEditorInput())
							.getManifestErrorMessage(), new Widget[] { pageComposite });
				}
				if (pageError != null) {
					messageManager.recordError(pageError);
				}
			}
		} finally {
			// Rebasing replaces the list contents, so the earlier selection is reapplied and
			// buttons recomputed even if the body above throws.
			viewer.setSelection(selection);
			updateButtons();
			client.setRedraw(true);
		}
		// The superclass refresh clears the part's stale flag.
		super.refresh();
	}

	/**
	 * Add button clicked.
	 */
	public void addButtonClicked() {
		// The dialog receives modifyList as well; on OK the new wrapper is added and selected so
		// the user sees where it landed.
		EntryPointDialog dialog = new EntryPointDialog(getPage().getSite().getShell(), modifyList);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			modifyList.add(dialog.getModifyWrapper(), true);
			viewer.setSelection(new StructuredSelection(dialog.getModifyWrapper()));
		}
	}

	/**
	 * Builds, without opening, the same kind of dialog the add button uses, bound to this
	 * section's list.
	 */
	public EntryPointDialog getDialog() {
		return new EntryPointDialog(getPage().getSite().getShell(), modifyList);
	}

	/**
	 * Removes the given entries from the list.
	 */
	private void remove(List<ModifyWrapper> bundleImports) {
		// Each entry is removed individually through modifyList.
		for (ModifyWrapper imprt : bundleImports) {
			modifyList.remove(imprt, true);
		}
	}

	/**
	 * Remove button clicked.
	 */
	private void removeButtonClicked() {
		ISelection selection = viewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			List<ModifyWrapper> elements = Utilities.safeListCaster(ModifyWrapper.class, ((IStructuredSelection) selection).toList());
			// Removal happens only when exactly one row is selected and the user confirms a
			// question naming its operation and name; other selection sizes fall through to the
			// refresh.
			if (elements.size() == 1) {
				Manifest.Modify.Entrypoint scope = elements.get(0).getEntryPoint();
				String title = BundleUIMessages.EntryPointDialog_removeConfirmTitle;
				String message = BundleUIMessages.bind(BundleUIMessages.EntryPointDialog_removeConfirmMessage,
						new Object[] { scope.getOperation(), scope.getName() });
				if (MessageDialog.openQuestion(getSection().getShell(), title, message)) {
					remove(elements);
				}
			}
		}
		// Runs whether or not anything was removed.
		refresh();
	}

	/**
	 * Properties button clicked.
	 */
	private void propertiesButtonClicked() {
		// Relies on a non-empty structured selection, which the properties button's enablement
		// requires.
		ModifyWrapper oldModify = (ModifyWrapper) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		EntryPointDialog dialog = new EntryPointDialog(getPage().getSite().getShell(), modifyList, oldModify);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			// The edited wrapper takes the old one's place in the list rather than being appended.
			modifyList.replace(oldModify, dialog.getModifyWrapper(), true);
		}
	}

	@Override
	public boolean isDirty() {
		// Dirty state comes entirely from modifyList, not from the form part's own flag.
		return modifyList.isDirty();
	}

	@Override
	public void commit(boolean onSave) {
		// List changes are committed first, then the superclass commit finishes the form part's
		// commit.
		modifyList.commit(onSave);
		super.commit(onSave);
	}

	/**
	 * Update the buttons.
	 */
	private void updateButtons() {
		updateRemoveButton();
		updatePropertiesButton();
	}

	/**
	 * Update the properties button.
	 */
	private void updatePropertiesButton() {
		// Properties needs exactly one selected row; with two or more selected it stays disabled.
		propertiesButton.setEnabled(((IStructuredSelection) viewer.getSelection()).size() == 1);
	}

	/**
	 * Update the remove button.
	 */
	private void updateRemoveButton() {
		// Remove is enabled for any non-empty selection, though removeButtonClicked acts only on a
		// single row.
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

	@Override
	public boolean setFormInput(Object input) {
		// A ModifyWrapper is selected and revealed as given, while a raw Manifest.Modify is first
		// wrapped in a new ModifyWrapper.
		if (input instanceof ModifyWrapper) {
			viewer.setSelection(new StructuredSelection(input), true);
			return true;
		} else if (input instanceof Manifest.Modify) {
			viewer.setSelection(new StructuredSelection(new ModifyWrapper((Manifest.Modify) input)), true);
			return true;
		}
		return super.setFormInput(input);
	}
}
