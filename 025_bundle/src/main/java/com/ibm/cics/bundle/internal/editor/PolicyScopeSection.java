/*
 * Shows the policy scopes of a bundle manifest's modify entries in a two-column table, sortable by
 * operation or name, with buttons to add, remove and edit entries. The table is bound to an
 * observable list that a ModifyWrapperList also holds. All edits go through that wrapper list,
 * which reports dirty-state changes to the managed form and writes entries back on commit. On each
 * refresh the wrapper list is rebased on the editor input's manifest. The section is disabled when
 * the input has no manifest, and a severe error is recorded for a duplicate scope or an unreadable
 * input. Button enablement follows the table selection, and opening a row runs the same edit path
 * as the Properties button.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.ops.ObservableList;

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
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The Policy Scope section for the modify section of the manifest editor
 */
public class PolicyScopeSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
			"5655-Y04 (c) Copyright Example Vendor 2012, 2014 All Rights Reserved. US Government Users Restricted " + //$NON-NLS-1$
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	/**
	 * Assigned once in the constructor; its input is an observable view of the list that
	 * modifyList changes, so the table follows every change without its input being reset.
	 */
	private final TableViewer viewer;
	private FormPage page;
	private Button addButton;
	private Button removeButton;
	private Button propertiesButton;

	/**
	 * The only path for adds, removes and replacements; it also decides dirtiness and performs the
	 * commit.
	 */
	private ModifyWrapperList modifyList;
	/**
	 * The error this section last recorded with the message manager, kept so the next refresh can
	 * clear exactly that error; null when none is recorded.
	 */
	private IError pageError;
	/**
	 * Non-null only while the client controls are disabled for lack of a manifest; it holds their
	 * earlier enablement so restore can put it back.
	 */
	private ControlEnableState state;

	public PolicyScopeSection(FormPage page, Composite parent) {

		super(parent, page.getManagedForm().getToolkit(), Section.DESCRIPTION | ExpandableComposite.TITLE_BAR);
		FormToolkit toolkit = page.getManagedForm().getToolkit();
		Section section = getSection();
		this.page = page;
		// When the page's input changes, the part is marked stale, but it refreshes at once only
		// when its page is not the active one.
		page.addPropertyListener(new IPropertyListener() {

			@Override
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_INPUT == propId) {
					markStale();
					if (!getPage().isActive())
						refresh();
				}
			}

		});

		GridLayout layout = new GridLayout();
		layout.makeColumnsEqualWidth = false;
		layout.numColumns = 1;
		section.setLayout(layout);
		section.setText(BundleUIMessages.PolicyScopeSection_sectionText);
		section.setDescription(BundleUIMessages.PolicyScopeSection_sectionDescription);
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Two columns: the table area on the left, the button stack on the right.
		Composite client = toolkit.createComposite(section);
		client.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout clientLayout = new GridLayout();
		clientLayout.makeColumnsEqualWidth = false;
		clientLayout.numColumns = 2;
		client.setLayout(clientLayout);

		Composite inBetweenComposite = toolkit.createComposite(client);
		GridLayout tableLayout = new GridLayout();
		inBetweenComposite.setLayout(tableLayout);
		// A width hint of 1 with FILL_BOTH keeps the table's preferred width from widening the
		// section, while the composite still grows into the space it is given.
		GridData inbetweenSectionAndTableGrid = new GridData(GridData.FILL_BOTH);
		inbetweenSectionAndTableGrid.widthHint = 1;
		inBetweenComposite.setLayoutData(inbetweenSectionAndTableGrid);

		Composite tableComp = toolkit.createComposite(inBetweenComposite);
		// TableColumnLayout sizes the columns from the weights set near the end of the
		// constructor, so the table must be the only child of tableComp.
		TableColumnLayout tableColLayout = new TableColumnLayout();
		tableComp.setLayout(tableColLayout);
		tableComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Table table = toolkit.createTable(tableComp, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		Composite buttonComposite = toolkit.createComposite(client);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout bcLayout = new GridLayout();
		bcLayout.marginHeight = 0;
		bcLayout.marginWidth = 0;
		buttonComposite.setLayout(bcLayout);

		// Each button fills the width of the button column, so all three take the width of the
		// widest one.
		addButton = toolkit.createButton(buttonComposite, BundleUIMessages.PolicyScopeSection_addButtonText, SWT.PUSH);
		GridData addButtonData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL);
		addButton.setLayoutData(addButtonData);
		addButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				addButtonClicked();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		removeButton = toolkit
				.createButton(buttonComposite, BundleUIMessages.PolicyScopeSection_removeButtonText, SWT.PUSH);
		GridData removeButtonData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL);
		removeButton.setLayoutData(removeButtonData);
		removeButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		propertiesButton = toolkit.createButton(buttonComposite,
				BundleUIMessages.PolicyScopeSection_propertiesButtonText, SWT.PUSH);
		GridData propertiesButtonData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL);
		propertiesButton.setLayoutData(propertiesButtonData);
		propertiesButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				propertiesButtonClicked();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Configure the table viewer
		viewer = new TableViewer(table);
		// This content provider needs an observable list as input, which is set a few lines below.
		viewer.setContentProvider(new ObservableListContentProvider());
		ModifyWrapperLabelProvider labelProvider = new ModifyWrapperLabelProvider();
		viewer.setLabelProvider(labelProvider);
		viewer.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// One comparator serves both columns: its sort listener is attached to each column header,
		// and it orders rows using the label provider.
		SortComparator sorter = new SortComparator(viewer);
		viewer.setComparator(sorter.getComparator(labelProvider));
		section.setClient(client);

		// Create a decorated list for the bundle
		ObservableList<ModifyWrapper> internalList = ObservableCollectionsDecorationFactory
				.decorate(new ArrayList<ModifyWrapper>());
		// The viewer observes the decorated list, and modifyList below receives the same instance,
		// so changes made by modifyList appear in the table.
		viewer.setInput(ObservableCollectionsProperties.list().observe(internalList));

		// Columns appear in creation order: operation first, then name.
		TableViewerColumn operationColumn = new TableViewerColumn(viewer, SWT.NONE);
		TableViewerColumn nameColumn = new TableViewerColumn(viewer, SWT.NONE);

		operationColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getPolicyscope().getOperation();
			}

		});
		operationColumn.getColumn().setText(BundleUIMessages.PolicyScopeSection_operationColumn);
		operationColumn.getColumn().addSelectionListener(sorter.getSortListener());

		nameColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getPolicyscope().getName();
			}

		});
		nameColumn.getColumn().setText(BundleUIMessages.PolicyScopeSection_nameColumn);
		nameColumn.getColumn().addSelectionListener(sorter.getSortListener());

		// Every dirty-state change of the list is forwarded to the managed form so that the form
		// re-evaluates its dirty state.
		modifyList = new ModifyWrapperList(internalList, new DirtyStateChangeListener() {

			@Override
			public void dirtyStateChanged() {
				PolicyScopeSection.this.getManagedForm().dirtyStateChanged();
			}
		}, Manifest.Modify.Policyscope.class);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}

		});
		// Double-click or Enter on a row takes the same path as the Properties button, which edits
		// the first selected element.
		viewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				propertiesButtonClicked();
			}

		});

		// Equal weights of 20 that cannot be resized split the table width evenly between the two
		// columns.
		tableColLayout.setColumnData(operationColumn.getColumn(), new ColumnWeightData(20, false));
		tableColLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(20, false));
		// Nothing is selected yet, so Remove and Properties start disabled.
		updateButtons();

		// Paint text borders for the controls in the client
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);

	}

	public FormPage getPage() {
		return this.page;
	}

	@Override
	public void refresh() {
		// The selection is saved before rebasing so the finally block can restore it afterwards.
		ISelection selection = viewer.getSelection();
		Control client = getSection().getClient();
		try {
			// Redraw is off during the rebuild and is switched back on in finally, so painting
			// resumes even if rebasing throws.
			client.setRedraw(false);

			// Controls are disabled up front in case no manifest is found. The null check stops a
			// repeated refresh from saving the already-disabled state as the state to restore.
			if (state == null)
				state = ControlEnableState.disable(client);

			EditorMessageManagerAdapter messageManager = ((BundleManifestEditor) getPage().getEditor())
					.getMessageController();
			// The previous error is cleared first, so a problem that has been corrected stops
			// showing.
			messageManager.clearError(pageError);
			pageError = null;
			Manifest manifest = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifest();
			// The wrapper list is rebased before the manifest is tested. With a manifest present,
			// the controls are re-enabled and state is reset to null, so a later refresh saves
			// fresh state.
			modifyList.rebase(manifest);
			if (manifest != null) {
				state.restore();
				state = null;
				// A duplicate is reported as one severe error on the table, giving the name and
				// type of the wrapper that findDuplicateModify returns.
				ModifyWrapper duplicatedModify = modifyList.findDuplicateModify();
				if (duplicatedModify != null) {
					messageManager.recordError(pageError = new SevereError(
							BundleUIMessages.bind(BundleUIMessages.PolicyScopeSection_duplicate,
									duplicatedModify.getPolicyscope().getName(), duplicatedModify.getPolicyscope()
											.getType()), new Widget[] { viewer.getControl() }));
				}
			} else {
				// Without a manifest the controls stay disabled. The error attaches to the whole
				// page body and uses the input's own message when it has one, or else the generic
				// unrecognized-input message.
				String manifestErrorMessage = ((ManifestFileEditorInput) getPage().getEditorInput())
						.getManifestErrorMessage();
				Composite pageComposite = getPage().getManagedForm().getForm().getBody();
				if (manifestErrorMessage == null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput,
							new Widget[] { pageComposite });
				} else {
					pageError = new SevereError(
							((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage(),
							new Widget[] { pageComposite });
				}
				if (pageError != null)
					messageManager.recordError(pageError);
			}
		} finally {
			// Runs even when rebasing throws, so selection and button state always match the
			// rebuilt table.
			viewer.setSelection(selection);
			updateButtons();
			client.setRedraw(true);
		}

		// The superclass refresh runs after the rebuild and clears the part's stale flag.
		super.refresh();
	}

	/**
	 * Opens a blocking dialog. On OK the new wrapper is added and selected; on cancel nothing
	 * changes.
	 */
	public void addButtonClicked() {
		PolicyScopeDialog dialog = new PolicyScopeDialog(getPage().getSite().getShell(), modifyList);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			modifyList.add(dialog.getModifyWrapper(), true);
			viewer.setSelection(new StructuredSelection(dialog.getModifyWrapper()));
		}
	}

	/**
	 * Creates the add dialog without opening it; the caller opens it.
	 */
	public PolicyScopeDialog getDialog() {
		return new PolicyScopeDialog(getPage().getSite().getShell(), modifyList);
	}

	/**
	 * Creates the edit dialog for an existing wrapper without opening it, as
	 * propertiesButtonClicked does for the selected entry.
	 */
	public PolicyScopeDialog getDialog(ModifyWrapper modifyWrap) {
		return new PolicyScopeDialog(getPage().getSite().getShell(), modifyList, modifyWrap);
	}

	/**
	 * Removes the entries one at a time, passing the same true flag that add and replace pass.
	 */
	private void remove(List<ModifyWrapper> bundleImports) {
		for (ModifyWrapper imprt : bundleImports) {
			modifyList.remove(imprt, true);
		}
	}

	/**
	 * The confirmation text depends on the count: one entry names its operation and name, while
	 * two or more get the generic plural message. The refresh at the end runs whether or not
	 * removal was confirmed, so the duplicate check reruns.
	 */
	private void removeButtonClicked() {
		ISelection selection = viewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			List<ModifyWrapper> elements = Utilities.safeListCaster(ModifyWrapper.class,
					((IStructuredSelection) selection).toList());
			String title = BundleUIMessages.PolicyScopeDialog_removeScopesConfirmTitle;
			String message = BundleUIMessages.PolicyScopeDialog_removeScopesConfirmMessage;
			if (elements.size() == 1) {
				Manifest.Modify.Policyscope scope = elements.get(0).getPolicyscope();
				title = BundleUIMessages.PolicyScopeDialog_removeConfirmTitle;
				message = BundleUIMessages.bind(BundleUIMessages.PolicyScopeDialog_removeConfirmMessage,
						new Object[] { scope.getOperation(), scope.getName() });
			}
			if (MessageDialog.openQuestion(getSection().getShell(), title, message))
				remove(elements);
		}
		refresh();
	}

	/**
	 * Edits the first selected entry, which is the only one when reached through the Properties
	 * button. On OK the old wrapper is swapped for the dialog's result; on cancel the list is
	 * untouched.
	 */
	private void propertiesButtonClicked() {
		ModifyWrapper oldModify = (ModifyWrapper) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		PolicyScopeDialog dialog = new PolicyScopeDialog(getPage().getSite().getShell(), modifyList, oldModify);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK)
			modifyList.replace(oldModify, dialog.getModifyWrapper(), true);
	}

	@Override
	public boolean isDirty() {
		// Dirtiness comes only from the wrapper list, not from the superclass flag.
		return modifyList.isDirty();
	}

	@Override
	public void commit(boolean onSave) {
		// The wrapper list writes its entries first; the superclass commit then clears the part's
		// own dirty flag.
		modifyList.commit(onSave);
		super.commit(onSave);
	}

	private void updateButtons() {
		updateRemoveButton();
		updatePropertiesButton();
	}

	private void updatePropertiesButton() {
		// Properties is enabled only for exactly one selected entry, because the edit dialog works
		// on a single wrapper.
		propertiesButton.setEnabled(((IStructuredSelection) viewer.getSelection()).size() == 1);
	}

	private void updateRemoveButton() {
		// Remove is enabled for any non-empty selection, since removal handles a list of entries.
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

}
