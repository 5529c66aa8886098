/*
 * Builds an Eclipse form section that lists a bundle manifest's entry-point modify entries in a
 * sortable three-column table with Add, Remove and Properties buttons. The table observes a
 * decorated list that is also wrapped by a ModifyWrapperList, so edits made through that wrapper
 * show up as rows and report dirty changes to the managed form. When the page input changes,
 * refresh rebases the wrapper list on the current manifest. It leaves the section disabled while
 * there is no manifest and records a severe error for a duplicate entry or an unusable input.
 * Button enablement follows the table selection, and isDirty and commit delegate to the wrapper
 * list.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.ui.BundleActivator;
import com.ibm.cics.bundle.ui.BundleTypeHelper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.ops.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.ops.ObservableList;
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

/**
 * Extends SectionPart so the managed form drives its refresh, dirty and commit cycle.
 */
public class EntryPointSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Rows are ModifyWrapper objects; the input is an observable view of the same list that
	 * modifyList edits.
	 */
	private final TableViewer viewer;

	private FormPage page;

	private Button addButton;

	private Button removeButton;

	private Button propertiesButton;

	/**
	 * Every add, remove and replace goes through this wrapper rather than the viewer, which is how
	 * the table and the manifest stay in step.
	 */
	private ModifyWrapperList modifyList;

	/**
	 * The one error this section has posted to the message manager; refresh clears it before
	 * deciding again, so a fixed problem stops showing.
	 */
	private IError pageError;

	/**
	 * Non-null only while the client controls are disabled. It holds their earlier enable states
	 * so restore can put them back.
	 */
	private ControlEnableState state;

	public EntryPointSection(FormPage page, Composite parent) {
		super(parent, page.getManagedForm().getToolkit(), Section.DESCRIPTION | Section.TITLE_BAR);

		FormToolkit toolkit = page.getManagedForm().getToolkit();

		Section section = getSection();
		this.page = page;

		// Property listener to tell when the page's input has changed
		page.addPropertyListener(new IPropertyListener() {
			public void propertyChanged(Object source, int propId) {
				// Only an input change matters here; all other property ids are ignored.
				if (IEditorPart.PROP_INPUT == propId) {

					markStale();
					// We have to manually trigger the refresh if we aren't
					// the active page, as markStale will not do it.
					if (!getPage().isActive()) {
						refresh();
					}

				}
			}
		});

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
		// Two columns: the table area on the left, the button stack on the right.
		clientLayout.numColumns = 2; 
		
		client.setLayout(clientLayout);
		
		// This is a tiny spacing thing so that the table and the buttons don't hit one another.
		Composite inBetweenComposite = toolkit.createComposite(client);
		GridLayout tableLayout = new GridLayout();
		inBetweenComposite.setLayout(tableLayout);
		GridData inbetweenSectionAndTableGrid = new GridData(GridData.FILL_BOTH);
		// FILL_BOTH lets this composite take the free space, while a preferred width of 1 keeps
		// the table's column widths from setting how wide it asks to be.
		inbetweenSectionAndTableGrid.widthHint = 1;
		inBetweenComposite.setLayoutData(inbetweenSectionAndTableGrid);
		
		Composite tableComp = toolkit.createComposite(inBetweenComposite);

		TableColumnLayout tableColLayout = new TableColumnLayout();
		// TableColumnLayout sizes the columns of the composite's table, which is why the table
		// gets a composite of its own.
		tableComp.setLayout(tableColLayout);
		tableComp.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Table table = toolkit.createTable(tableComp, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		Composite buttonComposite = toolkit.createComposite(client); 
		
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout bcLayout = new GridLayout(); 
		bcLayout.marginHeight = 0; 
		bcLayout.marginWidth = 0; 
		buttonComposite.setLayout(bcLayout); 
		
		addButton = toolkit.createButton(buttonComposite, BundleUIMessages.EntryPointSection_addButtonText, SWT.PUSH);
		GridData addButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		addButton.setLayoutData(addButtonData);
		addButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				addButtonClicked();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		removeButton = toolkit.createButton(buttonComposite, BundleUIMessages.EntryPointSection_removeButtonText, SWT.PUSH);
		GridData removeButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		removeButton.setLayoutData(removeButtonData);
		removeButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		propertiesButton = toolkit.createButton(buttonComposite, BundleUIMessages.EntryPointSection_propertiesButtonText, SWT.PUSH);
		GridData propertiesButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
		propertiesButton.setLayoutData(propertiesButtonData);
		propertiesButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				propertiesButtonClicked();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		viewer = new TableViewer(table);
		// This content provider expects an observable list as input, supplied further down by
		// setInput.
		viewer.setContentProvider(new ObservableListContentProvider());

		ModifyWrapperLabelProvider labelProvider = new ModifyWrapperLabelProvider();
		viewer.setLabelProvider(labelProvider);
		viewer.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		SortComparator sorter = new SortComparator(viewer);
		// The comparator reads cell text through the label provider. Each column header gets the
		// sorter's listener, so clicking a header re-sorts by that column.
		viewer.setComparator(sorter.getComparator(labelProvider));

		section.setClient(client);

		// This single list instance is handed to the viewer through observe and to
		// ModifyWrapperList, so both work on the same data.
		ObservableList<ModifyWrapper> internalList = ObservableCollectionsDecorationFactory.decorate(new ArrayList<ModifyWrapper>());
		viewer.setInput(ObservableCollectionsProperties.<ModifyWrapper> list().observe(internalList));

		TableViewerColumn operationColumn = new TableViewerColumn(viewer, SWT.NONE);
		TableViewerColumn nameColumn = new TableViewerColumn(viewer, SWT.NONE);
		TableViewerColumn typeColumn = new TableViewerColumn(viewer, SWT.NONE);

		operationColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getEntryPoint().getOperation();
			}
		});
		operationColumn.getColumn().setText(BundleUIMessages.EntryPointSection_operationColumn);
		operationColumn.getColumn().addSelectionListener(sorter.getSortListener());

		nameColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper) element;
				return p.getEntryPoint().getName();
			}
		});
		nameColumn.getColumn().setText(BundleUIMessages.EntryPointSection_nameColumn);
		nameColumn.getColumn().addSelectionListener(sorter.getSortListener());

		typeColumn.setLabelProvider(new ColumnLabelProvider() {
			
		    @Override
		    public String getText(Object element) {
			ModifyWrapper p = (ModifyWrapper) element;
			return p.getEntryPoint().getType();
		    }
		    
		    @Override
		    public Image getImage(Object element) {
			ModifyWrapper bundleModify = (ModifyWrapper) element;
		    	ICICSType<?> type = getCICSType(bundleModify);
		    	Image image;
                // The helper gives null for a type string it does not map to a CICS type; such
                // rows fall back to the plug-in's blank image.
                if (type != null) {
                    image = UIPlugin.getTableImage(type.getResourceTableName());
                } else {
                    image = BundleActivator.getDefault().getImageRegistry().get("BLANK_OBJECT"); //$NON-NLS-1$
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

		// Forwarding dirty changes to the managed form keeps the editor's dirty marker in line
		// with pending edits to the list.
		modifyList = new ModifyWrapperList(internalList, new DirtyStateChangeListener() {

			@Override
			public void dirtyStateChanged() {
				getManagedForm().dirtyStateChanged();
			}
		}, Manifest.Modify.Entrypoint.class);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}
		});

		// A double-click or Enter on a row opens the same edit dialog as the Properties button.
		viewer.addOpenListener(new IOpenListener() {

			public void open(OpenEvent event) {
				propertiesButtonClicked();
			}
		});

		// Equal weights of 20 give each of the three columns a third of the width; false stops the
		// user from resizing them.
		tableColLayout.setColumnData(operationColumn.getColumn(), new ColumnWeightData(20, false));
		tableColLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(20, false));		
		tableColLayout.setColumnData(typeColumn.getColumn(), new ColumnWeightData(20, false));
		
		// The selection is still empty here, so Remove and Properties start disabled.
		updateButtons();
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}

	public FormPage getPage() {
		return page;
	}

	@Override
	public void refresh() {
		// The selection is saved before the list is rebased, so the finally block can reselect the
		// same rows.
		ISelection selection = viewer.getSelection();
		Control client = getSection().getClient();
		try {

			// Painting stays off during the rebuild; the finally block turns it back on even if a
			// step throws.
			client.setRedraw(false);

			// The null check avoids disabling twice, which would capture already-disabled states
			// and lose the real ones.
			if (state == null) {
				state = ControlEnableState.disable(client);
			}

			// Assumes the owning editor is a BundleManifestEditor; any other editor fails the
			// cast.
			EditorMessageManagerAdapter messageManager = ((BundleManifestEditor) getPage().getEditor()).getMessageController();

			messageManager.clearError(pageError);
			pageError = null;

			Manifest manifest = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifest();
			// Rebase runs even when the manifest is null, so the table empties rather than keeping
			// stale rows.
			modifyList.rebase(manifest);
			if (manifest != null) {
				state.restore();
				state = null;

				// Only the duplicate the list reports is named, by name and type, and the error is
				// attached to the table control.
				ModifyWrapper duplicatedModify = modifyList.findDuplicateModify();

				if (duplicatedModify != null) {
					messageManager.recordError(pageError = new SevereError(BundleUIMessages.bind(BundleUIMessages.EntryPointSection_duplicate, 
							duplicatedModify.getEntryPoint().getName(), 
							duplicatedModify.getEntryPoint().getType()), 
							new Widget[] {viewer.getControl()}));
				}

			} else {

				String manifestErrorMessage = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage();

				Composite pageComposite = getPage().getManagedForm().getForm().getBody();
				// Without a parse message from the input, the generic unrecognized-input message
				// is used. Either error is attached to the whole form body.
				if (manifestErrorMessage == null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput, new Widget[] { pageComposite });
				} else  {
					pageError = new SevereError(((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage(), new Widget[] { pageComposite });
				}

				if (pageError != null) {
					messageManager.recordError(pageError);
				}
			}
		} finally {
			// After reselecting, updateButtons brings enablement in line with the restored
			// selection.
			viewer.setSelection(selection);
			updateButtons();
			client.setRedraw(true);
		}
		// The base refresh runs last and clears the part's stale flag.
		super.refresh();
	}

	/**
	 * The dialog is modal. Cancel changes nothing; on OK the new entry is added and then selected
	 * so the user sees it.
	 */
	public void addButtonClicked() {
		EntryPointDialog dialog = new EntryPointDialog(getPage().getSite().getShell(), modifyList);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			modifyList.add(dialog.getModifyWrapper(), true);
			viewer.setSelection(new StructuredSelection(dialog.getModifyWrapper()));
		}
	}
	
	/**
	 * Returns an unopened dialog bound to the same list; the caller must open it and handle its
	 * result.
	 */
	public EntryPointDialog getDialog() {
		return new EntryPointDialog(getPage().getSite().getShell(), modifyList);
	}

	private void remove(List<ModifyWrapper> bundleImports) {
		for (ModifyWrapper imprt : bundleImports) {
			modifyList.remove(imprt, true);
		}
	}

	/**
	 * A confirmation is only asked for when exactly one row is selected. With several rows
	 * selected nothing is removed, yet refresh still runs.
	 */
	private void removeButtonClicked() {
		ISelection selection = viewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			// Casts the raw selection into a typed list of wrappers.
			List<ModifyWrapper> elements = Utilities.safeListCaster(ModifyWrapper.class, ((IStructuredSelection) selection).toList());
			if (elements.size() == 1) {
				Manifest.Modify.Entrypoint scope = elements.get(0).getEntryPoint();
				String title = BundleUIMessages.EntryPointDialog_removeConfirmTitle;
				String message = BundleUIMessages.bind(
						BundleUIMessages.EntryPointDialog_removeConfirmMessage, new Object[] {
								scope.getOperation(), scope.getName() });

				// openQuestion returns true only when the user answers Yes.
				if (MessageDialog.openQuestion(getSection().getShell(), title, message)) {
					remove(elements);
				}
			}
		}
		refresh();
	}

	private void propertiesButtonClicked() {
		// Uses the first selected row. The button is enabled only for a single selection, but a
		// double-click also lands here.
		ModifyWrapper oldModify = (ModifyWrapper) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		EntryPointDialog dialog = new EntryPointDialog(getPage().getSite().getShell(), modifyList, oldModify);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			// The edited wrapper from the dialog replaces the selected one; Cancel leaves the list
			// as it was.
			modifyList.replace(oldModify, dialog.getModifyWrapper(), true);
		}
	}

	@Override
	public boolean isDirty() {
		return modifyList.isDirty();
	}

	@Override
	public void commit(boolean onSave) {
		modifyList.commit(onSave);
		super.commit(onSave);
	}

	private void updateButtons() {
		updateRemoveButton();
		updatePropertiesButton();
	}

	/**
	 * Properties needs exactly one selected row, while Remove below needs at least one.
	 */
	private void updatePropertiesButton() {
		propertiesButton.setEnabled(((IStructuredSelection) viewer.getSelection()).size() == 1);
	}

	private void updateRemoveButton() {
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

	@Override
	public boolean setFormInput(Object input) {
		// Lets other parts of the form point at an entry: the row is selected and scrolled into
		// view.
		if (input instanceof ModifyWrapper) {
			viewer.setSelection(new StructuredSelection(input), true);
			return true;
		} else if (input instanceof Manifest.Modify) {
			// A raw Modify is wrapped first. The viewer only finds a row if this new wrapper
			// counts as equal to one already in the list.
			viewer.setSelection(new StructuredSelection(new ModifyWrapper((Manifest.Modify) input)), true);
			return true;
		}
		// Any other input goes to the base class.
		return super.setFormInput(input);
	}
}
