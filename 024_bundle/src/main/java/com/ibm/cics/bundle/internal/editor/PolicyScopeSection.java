/*
 * Shows the manifest's policy scope modifications in a sortable two-column table (operation, name)
 * with Add, Remove and Properties buttons, and keeps it in step with the editor's manifest. The
 * constructor builds one observable list, which the viewer displays and the ModifyWrapperList is
 * also given; add, remove, replace, rebase and commit all go through that ModifyWrapperList.
 * refresh rebases it on the current editor input's manifest and records a severe error when the
 * manifest is missing or a scope is duplicated. Button clicks, double-click and the Delete key
 * lead to dialog handlers, and add and edit only take effect if the policy name has no system
 * rules in the bundle.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.Manifest.Modify.Policyscope;
import com.ibm.cics.bundle.core.DirtyStateChangeListener;
import com.ibm.cics.bundle.core.Messages;
import com.ibm.cics.bundle.core.ModifyWrapper;
import com.ibm.cics.bundle.core.ModifyWrapperList;
import com.ibm.cics.bundle.core.policy.PolicyBundleHelper;
import com.ibm.cics.bundle.core.policy.PolicyBundleSystemRules;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ErrorPolicySystemRuleDialog;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IContentProvider;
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

public class PolicyScopeSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y04 " +//$NON-NLS-1$
									"(c) Copyright Exemplar Systems Ltd. 2012, 2015 All Rights Reserved. " +//$NON-NLS-1$
									"US Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
									"restricted by GSA ADP Schedule Contract with Exemplar Systems Ltd."; //$NON-NLS-1$

	private final TableViewer viewer;

	private FormPage page;

	private Button addButton;

	private Button removeButton;

	private Button propertiesButton;

	private ModifyWrapperList modifyList;

	/**
	 * Error this section has currently recorded with the editor's message manager. refresh clears
	 * it and sets it to null before recording a new one, so the section holds at most one at a
	 * time.
	 */
	private IError pageError;

	/**
	 * Saved enable state of the section client while refresh has it disabled; null means refresh
	 * has not disabled it. refresh disables only when this is null and restores and clears it once
	 * a manifest is present, so repeated refreshes without a manifest do not stack disable states.
	 */
	private ControlEnableState state;

	public PolicyScopeSection(FormPage page, Composite parent) {
		super(parent, page.getManagedForm().getToolkit(), Section.TITLE_BAR
						| Section.DESCRIPTION);
		FormToolkit toolkit = page.getManagedForm().getToolkit();

		Section section = getSection();
		
		this.page = page;
		// A new editor input makes the shown list out of date: the part is marked stale, and if
		// the page is not active it is refreshed at once.
		page.addPropertyListener(new IPropertyListener() {
			public void propertyChanged(final Object source, final int propId) {
				if (IEditorPart.PROP_INPUT == propId) {
					markStale();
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
		section.setText(BundleUIMessages.PolicyScopeSection_sectionText);
		section.setDescription(BundleUIMessages.PolicyScopeSection_sectionDescription);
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
		// A width hint of 1 stops the table's preferred width from widening the section; FILL_BOTH
		// still lets it take whatever space the layout gives.
		inbetweenSectionAndTableGrid.widthHint = 1;
		inBetweenComposite.setLayoutData(inbetweenSectionAndTableGrid);

		Composite tableComp = toolkit.createComposite(inBetweenComposite);
		// TableColumnLayout works only when the table is the sole child of its composite, which is
		// why tableComp holds nothing else; the column weights are set near the end of the
		// constructor.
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

		addButton = toolkit.createButton(buttonComposite,
						BundleUIMessages.AddButtonText, SWT.PUSH);
		GridData addButtonData = new GridData(GridData.GRAB_HORIZONTAL
						| GridData.VERTICAL_ALIGN_BEGINNING
						| GridData.HORIZONTAL_ALIGN_FILL);
		addButton.setLayoutData(addButtonData);
		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				addButtonClicked();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.
			}
		});

		removeButton = toolkit.createButton(buttonComposite,
						BundleUIMessages.RemoveButtonText, SWT.PUSH);
		GridData removeButtonData = new GridData(GridData.GRAB_HORIZONTAL
						| GridData.VERTICAL_ALIGN_BEGINNING
						| GridData.HORIZONTAL_ALIGN_FILL);
		removeButton.setLayoutData(removeButtonData);
		removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.
			}
		});

		propertiesButton = toolkit.createButton(buttonComposite,
						BundleUIMessages.PropertiesButtonText, SWT.PUSH);
		GridData propertiesButtonData = new GridData(GridData.GRAB_HORIZONTAL
						| GridData.VERTICAL_ALIGN_BEGINNING
						| GridData.HORIZONTAL_ALIGN_FILL);
		propertiesButton.setLayoutData(propertiesButtonData);
		propertiesButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				propertiesButtonClicked();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing.
			}
		});

		viewer = new TableViewer(table);
		// ObservableListContentProvider expects an observable list as input, which setInput
		// supplies once the backing list exists.
		IContentProvider contentProvider = new ObservableListContentProvider();
		viewer.setContentProvider(contentProvider);
		ModifyWrapperLabelProvider labelProvider = new ModifyWrapperLabelProvider();
		viewer.setLabelProvider(labelProvider);
		viewer.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		// The comparator asks labelProvider for the text of whichever column is the table's sort
		// column, so ModifyWrapperLabelProvider must return column texts in the same order as the
		// columns created below. Clicking a header, through the sort listeners added to both
		// columns, changes that column or its direction.
		SortComparator sorter = new SortComparator(viewer);
		viewer.setComparator(sorter.getComparator(labelProvider));

		section.setClient(client);

		// The single backing list: the viewer observes it and modifyList is built on it, so both
		// work on the same entries.
		ObservableList<ModifyWrapper> internalList = ObservableCollectionsDecorationFactory.decorate(new ArrayList<ModifyWrapper>());
		viewer.setInput(ObservableCollectionsProperties.list().observe(internalList));

		// Creation order fixes the column indexes, 0 for operation and 1 for name, which the
		// comparator uses when it reads column text.
		final TableViewerColumn operationColumn = new TableViewerColumn(viewer, SWT.NONE);
		final TableViewerColumn nameColumn = new TableViewerColumn(viewer, SWT.NONE);

		operationColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper)element;
				return p.getPolicyscope().getOperation();
			}
		});
		operationColumn.getColumn().setText(BundleUIMessages.PolicyScopeSection_operationColumn);
		operationColumn.getColumn().addSelectionListener(sorter.getSortListener());

		nameColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ModifyWrapper p = (ModifyWrapper)element;
				return p.getPolicyscope().getName();
			}
		});
		nameColumn.getColumn().setText(BundleUIMessages.PolicyScopeSection_nameColumn);
		nameColumn.getColumn().addSelectionListener(sorter.getSortListener());

		// Changes in modifyList's dirty state are passed on to the managed form so the editor's
		// dirty marker follows edits in this table.
		modifyList = new ModifyWrapperList(internalList, new DirtyStateChangeListener() {
			public void dirtyStateChanged() {
				getManagedForm().dirtyStateChanged();
			}
		}, Manifest.Modify.Policyscope.class);

		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				updateButtons();
			}
		});

		// Opening a row (for example by double-click) runs the same edit path as the Properties
		// button.
		viewer.addOpenListener(new IOpenListener() {
			public void open(OpenEvent event) {
				propertiesButtonClicked();
			}
		});
		
		// The Delete key goes through removeButtonClicked, so it asks the same confirmation
		// question before anything is removed.
		viewer.getTable().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeButtonClicked();
				}
			}
		});

		tableColLayout.setColumnData(operationColumn.getColumn(), new ColumnWeightData(20, false));
		tableColLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(20, false));
		// Sets the starting enablement; with nothing selected yet, Remove and Properties begin
		// disabled.
		updateButtons();
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}
	
	public FormPage getPage() {
		return page;
	}

	/**
	 * @see org.eclipse.ui.forms.AbstractFormPart#refresh()
	 */
	public void refresh() {
		// The selection is kept so it can be put back after rebase replaces the list contents.
		ISelection selection = viewer.getSelection();
		Control client = getSection().getClient();
		// Redraw is off while the list is rebuilt. The finally block restores the selection, the
		// button states and redrawing even if reading the editor or its input throws.
		try {
			client.setRedraw(false);
			// The client stays disabled until a manifest is found. With no manifest, state stays
			// non-null, so the next refresh does not disable it again.
			if (state == null) {
				state = ControlEnableState.disable(client);
			}
			// Assumes the editor is a BundleManifestEditor and the input a
			// ManifestFileEditorInput; either cast failing throws out of refresh after the finally
			// block has run.
			EditorMessageManagerAdapter messageManager = ((BundleManifestEditor) getPage().getEditor()).getMessageController();
			messageManager.clearError(pageError);
			pageError = null;
			Manifest manifest = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifest();
			// Rebase runs even when the manifest is null, before the null check below.
			modifyList.rebase(manifest);
			if (manifest != null) {
				state.restore();
				state = null;
				// Only one duplicate is reported, with its name and type, and the error is tied to
				// the table control.
				ModifyWrapper duplicatedModify = modifyList.findDuplicateModify();
				if (duplicatedModify != null) {
					messageManager.recordError(pageError = new SevereError(BundleUIMessages.bind(Messages.PolicyScopeSection_duplicate,
							duplicatedModify.getPolicyscope().getName(), duplicatedModify.getPolicyscope().getType()), 
							new Widget[] { viewer.getControl() }));

				}
			} else {
				String manifestErrorMessage = ((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage();
				Composite pageComposite = getPage().getManagedForm().getForm().getBody();
				// With no error message from the input, a generic unrecognized-input error is
				// shown; otherwise the input's own message. Both are tied to the whole form body.
				if (manifestErrorMessage == null) {
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput, new Widget[] { pageComposite });
				} else {
					pageError = new SevereError(((ManifestFileEditorInput) getPage().getEditorInput()).getManifestErrorMessage(), new Widget[] { pageComposite });
				}
				if (pageError != null) {
					messageManager.recordError(pageError);
				}
			}
		} finally {
			viewer.setSelection(selection);
			updateButtons();
			client.setRedraw(true);
		}
		// Runs after the finally block; the base form part clears the part's stale flag here.
		super.refresh();
	}

	public void addButtonClicked() {
		// The dialog gets modifyList so it can check the new entry against the existing ones.
		PolicyScopeDialog dialog = new PolicyScopeDialog(getPage().getSite().getShell(),modifyList);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			// Even after OK, the entry is only added if its policy name has no system rules in the
			// bundle. It is then selected, which also updates the button states.
			boolean ok = isPolicyOKToAddToPolicyScope(dialog.getModifyWrapper());
			
			if(ok){
				modifyList.add(dialog.getModifyWrapper(),true);
				viewer.setSelection(new StructuredSelection(dialog.getModifyWrapper()));
			}
		}
	}
	
	/**
	 * Returns a dialog that has not been opened yet, for callers that open it themselves; this
	 * overload creates a new entry.
	 */
	public PolicyScopeDialog getDialog(){
		return new PolicyScopeDialog(getPage().getSite().getShell(),modifyList);
	}
	
	/**
	 * Same, but the dialog starts from the given existing entry for editing.
	 */
	public PolicyScopeDialog getDialog(ModifyWrapper modifyWrap){
		return new PolicyScopeDialog(getPage().getSite().getShell(),modifyList,modifyWrap);
	}

	/**
	 * Removes the entries one by one, passing the same true flag as the add and replace calls.
	 */
	private void remove(List<ModifyWrapper> bundleImports) {
		for(ModifyWrapper imprt : bundleImports){
			modifyList.remove(imprt,true);
		}
	}

	private void removeButtonClicked() {
		ISelection selection = viewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			// safeListCaster turns the selection's raw list into a typed ModifyWrapper list.
			List<ModifyWrapper> elements = Utilities.safeListCaster(ModifyWrapper.class,((IStructuredSelection)selection).toList());
			String title = BundleUIMessages.PolicyScopeDialog_removeScopesConfirmTitle;
			String message = BundleUIMessages.PolicyScopeDialog_removeScopesConfirmMessage;
			// One selected entry gets a title and message naming its operation and name; any other
			// count keeps the plural wording.
			if (elements.size() == 1) {
				Policyscope scope = elements.get(0).getPolicyscope();
				title = BundleUIMessages.PolicyScopeDialog_removeConfirmTitle;
				message = BundleUIMessages.bind(BundleUIMessages.PolicyScopeDialog_removeConfirmMessage, new Object[] {scope.getOperation(), scope.getName()});
			}
			if (MessageDialog.openQuestion(getSection().getShell(), title, message)) {
				remove(elements);
			}
		}
		// Refresh runs whether or not the user confirmed, so the duplicate check runs again after
		// a removal.
		refresh();
	}

	private void propertiesButtonClicked() {
		// Edits the first selected entry; the Properties button is enabled only when exactly one
		// row is selected.
		ModifyWrapper oldModify = (ModifyWrapper)((IStructuredSelection)viewer.getSelection()).getFirstElement();
		PolicyScopeDialog dialog = new PolicyScopeDialog(getPage().getSite().getShell(), modifyList, oldModify);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK) {
			boolean ok = isPolicyOKToAddToPolicyScope(dialog.getModifyWrapper());
			if(ok){
				// If the system rule check fails, the old entry stays unchanged in the list.
				modifyList.replace(oldModify, dialog.getModifyWrapper(), true);
			}
		}
	}

	/*
	 * Check whether or not we can add the policy to a policyscope.
	 * 
	 * We can't add a policy to scope if the bundle has policy system rules
	 * on the same policy name; in that case the rules are shown in an error dialog.
	 */
	private boolean isPolicyOKToAddToPolicyScope(ModifyWrapper modifyWrapper) {
		// A missing policy scope, a null name or a name that is blank after trimming passes
		// without a lookup. Otherwise the trimmed name is looked up in the bundle, and the list
		// that the lookup fills is what the error dialog shows.
		boolean ok = true;
		String policyName = null;
		Policyscope policyscope = modifyWrapper.getPolicyscope();
		if(policyscope!=null){
			policyName = policyscope.getName();
		}
		if(policyName!=null){
			policyName = policyName.trim();
			if(!policyName.isEmpty()){
				List<PolicyBundleSystemRules> policyBundleSystemRules = new ArrayList<PolicyBundleSystemRules>();
		
				IProject project = ((BundleManifestEditor) getPage().getEditor()).getProject();
				Manifest manifest = ((ManifestFileEditorInput)getPage().getEditorInput()).getManifest();
				boolean foundSystemRules = PolicyBundleHelper.checkBundleForPolicySystemRules(policyBundleSystemRules, project, manifest,policyName);
				if(foundSystemRules){
					ok = false;
					ErrorPolicySystemRuleDialog errorDialog =
						new ErrorPolicySystemRuleDialog(page.getSite().getShell(), policyBundleSystemRules, BundleUIMessages.PolicyScopeSystemRuleDialog_Message);
					
					
					errorDialog.setBlockOnOpen(true);		
					errorDialog.open();
				}
			}
		}
		
		return ok;
		
	}

	/**
	 * Dirty state belongs wholly to modifyList; this part keeps no flag of its own.
	 */
	public boolean isDirty() {
		return modifyList.isDirty();
	}

	@Override
	public void commit(boolean onSave) {
		// modifyList commits its entries before the base class commit, which clears the form
		// part's dirty flag.
		modifyList.commit(onSave);
		super.commit(onSave);
	}

	private void updateButtons() {
		updateRemoveButton();
		updatePropertiesButton();
	}

	private void updatePropertiesButton()  {
		// TableViewer selections are structured, so the cast holds. Properties is enabled only for
		// exactly one row.
		propertiesButton.setEnabled(((IStructuredSelection)viewer.getSelection()).size() == 1);
	}

	private void updateRemoveButton() {
		// Remove is enabled for one or more selected rows.
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

}
