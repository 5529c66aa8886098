package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.bundle.core.ImportWrapper;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.actions.SortDropDownAction;
import com.ibm.cics.common.util.Utilities;
import com.ibm.cics.eclipse.common.editor.EditorMessageManagerAdapter;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.eclipse.common.editor.SevereError;
import com.ibm.cics.eclipse.common.editor.Warning;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsDecorationFactory;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableCollectionsProperties;
import com.ibm.cics.eclipse.common.runtime.internal.ObservableList;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.list.ListDiff;
import org.eclipse.core.databinding.observable.list.ListDiffVisitor;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * A form section for {@link Manifest} imports.
 */
public class ImportedResourcesSection extends SectionPart {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** The main viewer */
	private TableViewer viewer;
	
	private FormPage page;
	
	/** Buttons */
	private Button addButton, removeButton, propertiesButton;

	/** Convenience structure for managing a list of {@link ImportWrapper}s */
	private ImportWrapperList importList;
	
	/**
	 * An error which indicates a problem with the section's contents
	 */
	private IError pageError;
	
	public FormPage getPage() {
		return page;
	}

	/**
	 * Creates a section to manage {@link Manifest#getImport()} contents.
	 * @param page the page we are inserting this section into
	 * @param parent the parent composite
	 */
	public ImportedResourcesSection(FormPage page, Composite parent) {
		super(parent, page.getManagedForm().getToolkit(), Section.DESCRIPTION|Section.TITLE_BAR);
		FormToolkit toolkit = page.getManagedForm().getToolkit();
		Section section = getSection();
		
		this.page = page;
		
		/**
		 * Mark section as stale when inputs change
		 */
		page.addPropertyListener(new IPropertyListener() {
			public void propertyChanged(Object source, int propId) {
				if (IEditorPart.PROP_INPUT == propId) {
					markStale();
				}
			}
		});
		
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
		section.setLayout(layout);

		section.setText(BundleUIMessages.ImportedResourcesSection_sectionText);
		section.setDescription(BundleUIMessages.ImportedResourcesSection_sectionDescription);
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		Composite client = toolkit.createComposite(section);
		client.setLayoutData(GridDataFactory.fillDefaults().create());
		GridLayout clientLayout = new GridLayout();
		clientLayout.makeColumnsEqualWidth = false;
		clientLayout.numColumns = 2;
		client.setLayout(clientLayout);
			
		/**
		 * The table itself
		 */
		Table table = toolkit.createTable(client, SWT.MULTI|SWT.V_SCROLL);
        table.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(100,100).create());

        /**
         * Buttons 
         */
        Composite buttonComposite = toolkit.createComposite(client);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().create());
        GridLayout bcLayout = new GridLayout();
        bcLayout.marginHeight = 0;
        bcLayout.marginWidth = 0;
        buttonComposite.setLayout(bcLayout);
        
        /**
         * Add button
         */
        addButton = toolkit.createButton(buttonComposite, BundleUIMessages.AddButtonText, SWT.PUSH);
        GridData addButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
        addButton.setLayoutData(addButtonData);
        addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				addButtonClicked();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// do nothing
			}
		});     
		/** 
		 * Remove button
		 */
        removeButton = toolkit.createButton(buttonComposite, BundleUIMessages.RemoveButtonText, SWT.PUSH);
        GridData removeButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
        removeButton.setLayoutData(removeButtonData);
        removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				removeButtonClicked();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// do nothing
			}
		});      
		
		/**
		 * Properties button
		 */
        propertiesButton = toolkit.createButton(buttonComposite, BundleUIMessages.PropertiesButtonText, SWT.PUSH);
        GridData propertiesButtonData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_BEGINNING);
        propertiesButton.setLayoutData(propertiesButtonData);
        propertiesButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				propertiesButtonClicked();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// do nothing
			}
		});        
		
        /**
         * Create the viewer and content provider
         */
        viewer = new TableViewer(table);
        viewer.setContentProvider(new ObservableListContentProvider());
        viewer.setLabelProvider(new ImportWrapperLabelProvider());
        
        /**
         * Set the section client
         */
        section.setClient(client);
        
        // Observable list of wrapped resource imports backing the viewer
        ObservableList<ImportWrapper> internalList = ObservableCollectionsDecorationFactory.decorate((new ArrayList<ImportWrapper>()));
        // The viewer observes the same list that ImportWrapperList changes, so every add, remove
        // or replace shows up in the table with no explicit refresh.
        viewer.setInput(ObservableCollectionsProperties.list().observe(internalList));
        importList = new ImportWrapperList(internalList, new DirtyStateChangeListener(){
        			@Override
					public void dirtyStateChanged() {
						getManagedForm().dirtyStateChanged();
					}
        });
        
        // We listen to selection changes only to update button enablement
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
    		public void selectionChanged(SelectionChangedEvent event) {
                updateButtons();
            }});
        
        /**
         * Setup support for deleting an item with the keyboard
         */
        viewer.getTable().addKeyListener(new KeyAdapter() {
			// Delete goes through the same confirmation as the Remove button, and with an empty
			// selection it shows the generic plural confirmation for nothing.
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					removeButtonClicked();
				}
			}});

        updateButtons();
        createSectionToolbar(section, toolkit);
 
		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$  
		toolkit.paintBordersFor(client);
	}
	
	
	private void createSectionToolbar(Section section, FormToolkit toolkit){

		
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(section);
		// The cursor is an operating-system resource owned by this section and is freed only when
		// the toolbar is disposed.
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
        toolbar.setCursor(handCursor);
		// Cursor needs to be explicitly disposed
		toolbar.addDisposeListener(new DisposeListener() {
		    public void widgetDisposed(DisposeEvent e) {
		        if ((handCursor != null) && ( ! handCursor.isDisposed())) {
		           handCursor.dispose();
		        }
		    }
		});
		 
        toolBarManager.add(new SortDropDownAction(viewer));
        toolBarManager.update(true);

        section.setTextClient(toolbar);	
	}


	private ControlEnableState state;

	@Override
	public void refresh() {
		ISelection selection = viewer.getSelection();

		// Disable the client's controls, remembering their state, until the input is known to be valid
		Control client = getSection().getClient();
		try {
			client.setRedraw(false);
			// The enable state is captured only once, so a second refresh on an invalid input does
			// not overwrite it with the already-disabled state; it is restored and cleared only
			// once a manifest is present.
			if (state == null) {
				state = ControlEnableState.disable(client);
			}
			
			BundleManifestEditor mfEditor = (BundleManifestEditor) getPage().getEditor();
			EditorMessageManagerAdapter messageManager = mfEditor.getMessageController();
			// discard any prior error first
			messageManager.clearError(pageError);
			pageError = null;
			
			Manifest manifest = ((ManifestFileEditorInput)getPage().getEditorInput()).getManifest();
			// Rebasing happens before the null check so that a null manifest still empties the
			// table and the duplicate scan sees only the rebased entries.
			importList.rebase(manifest);
			if (manifest != null) {
				// The input we are given is valid, so we can restore the page's enablement controls.
				state.restore();
				state = null;
				boolean finishLoop = false;
				// Scans every pair once (j starts after i), so n entries cost about n*n/2 equals()
				// checks; only the first duplicate found is reported, as a single warning, and the
				// scan then stops.
				outerloop: for (int i = 0; !finishLoop && i < importList.list.size(); i++) { 
					ImportWrapper iWrapper = importList.list.get(i);
					for (int j = i+1; j < importList.list.size(); j++){
						ImportWrapper jWrapper =  importList.list.get(j);
						if (iWrapper.equals(jWrapper)){
							// we found a list entry which equals another list entry - record a warning
							pageError = new Warning(BundleUIMessages.bind(BundleUIMessages.ImportedResourcesSection_duplicateImports, iWrapper.getName(), iWrapper.getType()));
							finishLoop = true;
							messageManager.recordError(pageError);
							break outerloop;
						}
					}
				}
			} else {
				// incomplete input
				String manifestErrorMessage = ((ManifestFileEditorInput)getPage().getEditorInput()).getManifestErrorMessage();
				if ( manifestErrorMessage == null){
					pageError = new SevereError(BundleUIMessages.BundleManifestEditor_unrecognizedEditorInput);
				}
				else {
					pageError = new SevereError(((ManifestFileEditorInput)getPage().getEditorInput()).getManifestErrorMessage());
				}
				if (pageError != null){
					messageManager.recordError(pageError);
				}
			}
			
		} finally {
			// Runs even when rebasing or the lookup throws, so the earlier selection, the button
			// enablement and redrawing are always brought back.
			viewer.setSelection(selection);
			updateButtons();

			client.setRedraw(true);
		}
		super.refresh();
	}

	/**
	 * Open a dialog to allow user to add a new item to the list
	 */
	private void addButtonClicked() {
		// The list is passed to the dialog, presumably so it can check a new entry against the
		// existing ones.
		ImportPropertiesDialog dialog = new ImportPropertiesDialog(getPage().getSite().getShell(), importList);
		dialog.setBlockOnOpen(true);

		int returnCode = dialog.open();
		
		if (returnCode == Window.OK) {
			importList.add(dialog.getImportWrapper(), true);
			// select item, so another can be added
			viewer.setSelection(new StructuredSelection(dialog.getImportWrapper()));
		}
	}
	
	/**
	 * Remove the given entries from this sections input.
	 * @param bundleImports The imports to remove
	 */
	private void remove(List<ImportWrapper> bundleImports) {
		for (ImportWrapper imprt: bundleImports) {
			importList.remove(imprt, true);
		}
	}
	
	/**
	 * Delete the selected items
	 */
	private void removeButtonClicked() {
		ISelection selection = viewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			// A single selected import gets a confirmation naming its type and name; any other
			// count gets the generic plural message.
			List<ImportWrapper> elements = Utilities.safeListCaster(ImportWrapper.class, ((IStructuredSelection) selection).toList());
			String title = BundleUIMessages.ImportedResourcesDialog_RemoveImportsConfirmTitle;
			String message = BundleUIMessages.ImportedResourcesDialog_RemoveImportsConfirmMessage;
			if (elements.size() == 1) {
				Manifest.Import imported = elements.get(0).getImport();
				title = BundleUIMessages.ImportedResourcesDialog_removeConfirmTitle;
				message = BundleUIMessages.bind(BundleUIMessages.ImportedResourcesDialog_removeConfirmMessage, 
						new Object[] {imported.getType().toString(), imported.getName()});
			}
			// We are going to delete so ask user for confirmation
			boolean confirm = MessageDialog.openQuestion(getSection().getShell(), title, message);
			if (confirm) {
				remove(elements);
			}
		}
	}
	
	private void propertiesButtonClicked() {		
		// Edit the selected import in a dialog
		ImportWrapper oldImport = (ImportWrapper)((IStructuredSelection)viewer.getSelection()).getFirstElement();
		ImportPropertiesDialog dialog = new ImportPropertiesDialog(getPage().getSite().getShell(), importList, oldImport);
		dialog.setBlockOnOpen(true);
		int returnCode = dialog.open();
		if (returnCode == Window.OK && returnCode == Window.OK) {
			// Replace the old wrapper with the new one, keeping the entry's position in the table
			importList.replace(oldImport, dialog.getImportWrapper(), true);
		}
	}
	
	public boolean isDirty() {
		return importList.isDirty();
	}
	
	@Override
	public void commit(boolean onSave) {
		importList.commit(onSave);
		super.commit(onSave);
	}
	
	/**
	 * Update the state of the buttons according to the selection.
	 */
	private void updateButtons() {
		updateRemoveButton();
		// propertiesButton must not be enabled when there is more than one selected item
		updatePropertiesButton();		
	}

	private void updatePropertiesButton() {
		propertiesButton.setEnabled(((IStructuredSelection)viewer.getSelection()).size() == 1);
	}

	private void updateRemoveButton() {
		removeButton.setEnabled(!viewer.getSelection().isEmpty());
	}

	
	
	/** Wraps an {@link ObservableList} inside an implementation of list which listens to the model */
	static class ImportWrapperList {
		
		/**
		 * Processes {@link ListDiff}s from the internal list and applies them to the model, this {@link ImportWrapperList} instance.
		 */
		private ListDiffVisitor listDiffVisitor = new ListDiffVisitor() {				
			@Override
			public void handleRemove(int index, Object element) {
				// We don't care which 'flavour' of ListDiff we are dealing with. We determine whether the remove operations
				// can be applied by looking to see whether the referenced wrapper is still in this Imports list.
				if (list.contains(element)) {
					remove((ImportWrapper)element, true);
				}
			}
			
			@Override
			public void handleAdd(int index, Object element) {
				// We don't care if this is a "real" add type we are dealing with. We determine whether the add operations 
				// can be applied by whether the referenced wrapper is something we already have.
				if (!list.contains(element)) {
					add((ImportWrapper)element, true);
				}
			}

			@Override
			public void handleReplace(int index, Object oldElement, Object newElement) {
				// If we have the oldElement, we only perform a replace if the user has actually modified newElement.
				if (list.contains(oldElement)) {
					ImportWrapper toReplace = list.get(list.indexOf(oldElement));
					if (!((ImportWrapper)newElement).isIdentical(toReplace)) {
						replace((ImportWrapper)oldElement, (ImportWrapper)newElement, true);
					}	
				}
				else {
					// We we don't have the old element, then the model has been explicitly rebased.
					// If we don't have the newElement either, then we can simply model this as an add.
					if (!list.contains(newElement)) {
						handleAdd(0, newElement);
					}	
					// If we do have the new element, then this is a no-op (rebase has already applied this replacement)
				}
			}

			// A move diff makes the replay throw, which cuts the rebase short partway through.
			@Override
			public void handleMove(int oldIndex, int newIndex, Object element) {
				// Move operations are not supported.
				throw new UnsupportedOperationException();
			}
		};
		
		/** Wrapper instances - add and remove to and from this so that the viewer will follow */
		final ObservableList<ImportWrapper> list;
		
		/** The user has made the model dirty, now we can track these changes. */
		List<ListDiff> userDiffs = new ArrayList<ListDiff>();
		
		/** True during operations which directly modify (internal) list so that changes can be tracked */
		boolean userModify = false;
		
		/** A listener we notify of dirty state changes */
		final DirtyStateChangeListener listener;
		
		/** A reference to the model's <code>manifest</code>*/
		private Manifest manifest;
		
		/**
		 * @param list The list in which this {@link ImportWrapperList} books-in for events that map to real CRUD events
		 * @param listener A dirty state event listener
		 */
		@SuppressWarnings("unchecked")
		public ImportWrapperList(ObservableList<ImportWrapper> list, DirtyStateChangeListener listener) {
			this.list = list;
			this.listener = listener;
			// Every list change fires this listener, but only changes made while userModify is set
			// are stored as diffs and reported as dirty.
			list.addListener(new ObservableList.ListChangeListener() {
				@Override
				public void handleListChange(ObservableList.ListChangeEvent event) {
					if (userModify) { // Only track user driven changes
						userDiffs.add(event.getDiff());
						listener.dirtyStateChanged();
					}
				}
			});
		}
		
		/**
		 * Rebases this list (internal) against an underlying model.
		 * The list is left empty if the given <code>manifest</code> is <code>null</code>.
		 * @param manifest The model against which to rebase
		 */
		public void rebase(Manifest manifest) {			
			// Clearing and refilling here run with userModify false, so loading the model is never
			// recorded as a user change and never marks the editor dirty.
			list.clear();
			if (manifest != null) {
				list.addAll(ImportWrapper.wrapList(manifest.getImport()));
				if (userDiffs.size() > 0) {
					// Diffs the user made since the last commit are replayed against the freshly
					// loaded model, so unsaved edits survive a change of input; the field is
					// swapped before replaying because the replay records new diffs into it
					// through the list listener.
					List<ListDiff> cachedDiffs = userDiffs;
					// Now we replay the diffs that were generated after the manifest was changed.
					// To do this, we reset the 'userDiffs' list, which the replayed changes are recorded into again.
					userDiffs = new ArrayList<ListDiff>();
					for (ListDiff diff : cachedDiffs) {
						diff.accept(listDiffVisitor);
					}
				}
			}
			this.manifest = manifest;
		}
		
		public void remove(ImportWrapper imprt, boolean user) {
			try {
				// The flag is set only for the length of the single list call and is reset in
				// finally, so an exception cannot leave later model loads being recorded as user
				// edits.
				userModify = user;
				list.remove(imprt);
			}
			finally {
				userModify = false;
			}
		}
		
		public void add(ImportWrapper imprt, boolean user) {
			try {
				userModify = user;
				list.add(imprt);
			}
			finally {
				userModify = false;
			}
		}
		
		public void replace(ImportWrapper oldImport, ImportWrapper newImport, boolean user) {
			// Throws rather than appending when the old wrapper is missing, so an entry is never
			// added silently in place of a replacement.
			int index = list.indexOf(oldImport);
			if (index == -1) {
				throw new RuntimeException(BundleUIMessages.ImportedResourcesSection_replaceException);
			}
			try {
				userModify = user;
				list.set(index, newImport);
			}
			finally {
				userModify = false;
			}	
		}
		
		public boolean contains(ImportWrapper wrapper) {
			return list.contains(wrapper);
		}
		
		public boolean isDirty() {
			// A null manifest is never reported as dirty, even when diffs are pending, because
			// commit would have no model to write into.
			if (manifest != null && !userDiffs.isEmpty()) {
				return true;
			}
			return false;
		}

		/**
		 * Saving replaces the model's whole import list with the current entries in table order
		 * and then drops the pending diffs; with onSave false nothing changes.
		 */
		public void commit(boolean onSave) {
			if (onSave) {
				// flush these changes to the model
				List<Manifest.Import> modelImports = manifest.getImport();
				modelImports.clear();
				modelImports.addAll(ImportWrapper.unwrapList(list));
				userDiffs.clear();
			}
		}
	}

	/**
	 * Listens for changes in the dirty state so we can prompt editor
	 */
	public interface DirtyStateChangeListener {
		void dirtyStateChanged();
	}
	
}
