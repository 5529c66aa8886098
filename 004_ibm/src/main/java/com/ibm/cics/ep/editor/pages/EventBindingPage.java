package com.ibm.cics.ep.editor.pages;

import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.editors.EditEventSpecificationNameDialog;
import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.editor.editors.ImageCache;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * The "Binding" page of the multi-page form editor for EP binding files.
 * It allows the user to select and edit the event specification and 
 * access the event binding data.
 *
 */

public class EventBindingPage extends EditorPage {

	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp " +  //$NON-NLS-1$
		"5655-Y04 " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		"(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
		"- Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	// This is the class that manages the main
	// editor part that this page belongs to
	protected EventBindingEditor epEditor = null;
	//Labels
	private Label labelUserTag;
	private Label labelDescription;
	//Buttons
	Button buttonAdd;
	// button for import, created hidden
	Button buttonImport;
	Button buttonEdit;
	Button buttonRemove;
	Button buttonCopy;

	//Tables
	private Table tableEventSpecifications;
	//Text
	private Text textDescription;
	private Text textVersion;

	private EditorMediator editorMediator;

	private static final Logger logger =                       
	Logger.getLogger(EventBindingEditor.class.getPackage().getName());

	/**
	 * EventBindingPage constructor - uses the base EditorPage constructor
	 * @param editor - instance of EventBindingEditor
	 * @param id - page id
	 * @param title - page title
	 */
	public EventBindingPage(MultiPageFormEditorPart editor,
			String id, String title) {
		// The fourth argument is passed to the base EditorPage constructor as is.
		super(editor, id, title, "com.ibm.cics.ep.editor.pages_EventBindingPage");   //$NON-NLS-1$
		epEditor = (EventBindingEditor) editor;
		// Each page gets its own mediator for the editor, used for the name dialog, copying and
		// confirmation boxes.
		editorMediator = new EditorMediator(epEditor);	
		setTitleImage(ImageCache.getImage("icons/ecl16/eventbinding.gif")); //$NON-NLS-1$

	}

	/**
	 * Rebuild table with current event specification list
	 */
	public void rebuildEventSpecTable()
	{
		// Defers layout while the rows are cleared and re-added. It is turned back on and laid out
		// once at the end.
		tableEventSpecifications.setLayoutDeferred(true);
		tableEventSpecifications.removeAll();
		ArrayList<EMEventSpecification> eventSpecs = epEditor.getEMEventBinding().getEventSpecifications();
		
		for (EMEventSpecification eventSpec : eventSpecs) {

			addEventSpecificationToTable(eventSpec);
		}
		
		tableEventSpecifications.setLayoutDeferred(false);		
		tableEventSpecifications.layout();
		
	}
	
	/**
	 * Create a new instance of the dialog for entering the event specification name
	 * @return instance of EditEventSpecificationNameDialog
	 */
	EditEventSpecificationNameDialog createEditEventSpecificationNameDialog()
	{
		Shell shell = epEditor.getSite().getShell();
		// The new spec is created against the current binding but is not added to it. It joins the
		// model only when the add operation runs.
		EMEventSpecification esNew = new EMEventSpecification(epEditor.getEMEventBinding());
		return new EditEventSpecificationNameDialog(shell, editorMediator, esNew, EMConstants.EditorMode.Add);
	}
	/**
	 * Initiate the processing for adding a new event specification to the binding file.
	 */
	private void addEventSpecification()
	{
		EditEventSpecificationNameDialog ces = createEditEventSpecificationNameDialog();
		if (ces.open() == Window.OK)
			processDialogResponse(ces);	
	}

	void processDialogResponse(EditEventSpecificationNameDialog ces) {
		/*
		 * Apply the name and description from the dialog to the new event specification
		 */
		final EMEventSpecification esNew = ces.getEMEventSpecification();
		// The name and description are set on esNew before it is added, so the table row in
		// execute shows the new name.
		esNew.getEventSpecification().setName(ces.getName());
		esNew.getEventSpecification().setDescription(ces.getDescription());
		// The model, table and tree changes are made inside the operation, not here, so undo can
		// reverse exactly what execute did.
		IUndoableOperation operation =  new AbstractOperation("") {  //$NON-NLS-1$
			public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
				epEditor.getEMEventBinding().addEventSpecification(esNew);
				addEventSpecificationToTable(esNew);

				//Add the event specification to the tree view for the event specifications page and select it
				SpecPageSimple specPageSimple = epEditor.getSpecPageSimple();
				specPageSimple.addEventSpecificationToTree(esNew);
				tableEventSpecifications.setFocus();
				updateControls();
				epEditor.setDirty();
				return Status.OK_STATUS;
			}
			// Redo reruns execute, so it adds the same esNew instance to the model, table and tree
			// again, and marks the editor dirty again.
			public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
				return execute(monitor, info);
			}
			// Undo finds the table row by identity with esNew, not by name, so it removes the
			// right row even when two specs share a name. Undo does not call setDirty.
			public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
				epEditor.getEMEventBinding().removeEventSpecification(esNew);
				for (TableItem item : tableEventSpecifications.getItems()){
					if(item.getData()==esNew){
						item.dispose();
						break;
					}
				}
				SpecPageSimple specPageSimple = epEditor.getSpecPageSimple();
				specPageSimple.removeEventSpecificationFromTree(esNew);						
				updateControls();
				return Status.OK_STATUS;
			}

			public String getLabel() {
				return "Add Event Spec";  //$NON-NLS-1$
			}
		}; 

		// Ties the operation to this editor's undo context, so undo and redo for it are offered
		// only within this editor.
		operation.addContext(epEditor.getUndoContext());

		try {
			// Running through the workbench history calls execute at once and records the
			// operation for undo. If execute throws, the failure is only logged.
			PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(operation, null, null);
		} catch (ExecutionException e1) {
			logger.logp(Level.SEVERE, EventBindingPage.class.getName(),
					"addEventSpecification","Unable to execute the action to create the event specification " + toString()); //$NON-NLS-1$ //$NON-NLS-2$  
		}
		
		// Runs whether or not the operation succeeded.
		ces.CleanUp();
	}

	/**
	 * Add the event specification to the table of event specifications in the binding file
	 * @param businessEvent - EventSpecification instance
	 */
	public void addEventSpecificationToTable(EMEventSpecification businessEvent) {
		TableItem beTableItem = new TableItem(tableEventSpecifications, SWT.NONE);
		beTableItem.setText(businessEvent.getName().getData());
		beTableItem.setData(businessEvent);
		beTableItem.setImage(ImageCache.getImage("icons/ecl16/eventspec.gif")); //$NON-NLS-1$
		// Finds the new row's index by scanning for the same TableItem, then selects it. New rows
		// are appended, so the match is normally the last row; a table of 3 rows selects index 2.
		int index = 0;
		// iterate over the table items to find the index of the new item and select it. 
		for (TableItem ti : tableEventSpecifications.getItems()) {
			if (ti.equals(beTableItem)){
				tableEventSpecifications.select(index);
				break;
			}
			index++;
		}
	} 

	/**
	 * Initiate processing to edit the currently selected event specification
	 */
	private void editEventSpecification() {
		// Acts only on the first selected row, and does nothing when nothing is selected.
		if (tableEventSpecifications.getSelectionCount() > 0) {
			Object data = tableEventSpecifications.getSelection()[0].getData();
			if (data instanceof EMEventSpecification){
				EMEventSpecification eMeventSpec = (EMEventSpecification)data;

				// Switch to the event specification editor
				SpecPageSimple specPageSimple = epEditor.getSpecPageSimple();
				//Switch to the "Event Specification" editor
				epEditor.setActivePage(specPageSimple.getPageId());
				// The page is activated before switchToEvent is called.
				specPageSimple.switchToEvent(eMeventSpec);
			}
		}
	}
	
	/**
	 * Initiate processing to Copy the currently selected event specification
	 */
	private void copyEventSpecification() {
		if (tableEventSpecifications.getSelectionCount() > 0) {
			Object data = tableEventSpecifications.getSelection()[0].getData();
			if (data instanceof EMEventSpecification){
				EMEventSpecification eMeventSpec = (EMEventSpecification)data;
				this.editorMediator.copyEventSpecification(eMeventSpec);
			}
		}
	}

	/**
	 * Return the first selected event specification in the table
	 * @return instance of EMEventSpecification
	 */
	private EMEventSpecification getFirstSelectedEventSpecification() {
		// Returns null when nothing is selected or the row data is not an EMEventSpecification.
		EMEventSpecification eventSpecification = null;
		if (tableEventSpecifications.getSelectionCount() > 0) {
			TableItem firstSelectedItem = tableEventSpecifications.getSelection()[0];
			Object o = firstSelectedItem.getData();

			if (o instanceof EMEventSpecification)
				eventSpecification = (EMEventSpecification) o;
		}
		return eventSpecification;
	}


	/** 
	 * Link the description and version controls to the event binding model,
	 * fill the table of event specifications and update the button enablement.
	 * @param aComposite the parent composite for this page
	 */
	private void linkControlsToModel(Composite aComposite) {
		final EMEventBinding eventBinding = epEditor.getEMEventBinding();
		// Dirty marking is suppressed while the controls are linked and the table is filled, so
		// opening the page does not mark the editor dirty. It is turned back on before
		// updateControls.
		eventBinding.setIgnoreSetDirty(true);
		
		// Set up MV event handling for textDescription and textVersion
		ModelLink.create(textDescription, labelDescription, eventBinding.getDescription(), this.getMessageController());
		ModelLink.create(textVersion, labelUserTag, eventBinding.getVersion(), this.getMessageController());

		// Add the list of event specifications to the table
		rebuildEventSpecTable();
		
		// Allow model to signal dirty changes
		eventBinding.setIgnoreSetDirty(false);
		// Sets button enablement from the selection that rebuildEventSpecTable left, which is the
		// last row added if there is one.
		updateControls();
		
	} 

	/**
	 * Remove the selected event specification from the table
	 * @param activateBindingPage whether to switch back to the binding page after removing
	 */
	private void removeEventSpecification(final boolean activateBindingPage) {
		final EMEventSpecification eMeventSpecSelected = getFirstSelectedEventSpecification();
		if (eMeventSpecSelected == null)
			return;
		
		String esName = eMeventSpecSelected.getName().getData();
		String title = EditorMessages.getString("EventBindingPage.15") + esName + EditorMessages.getString("EventBindingPage.17");  //$NON-NLS-1$//$NON-NLS-2$ 
		String confirmString = EditorMessages.getString("EventBindingPage.16", new Object[]{esName}); //$NON-NLS-1$			
		// Nothing is changed unless the user confirms.
		if (editorMediator.yesNoBox(this.getSite().getShell(), title , confirmString)) {
			IUndoableOperation operation = new AbstractOperation("") { //$NON-NLS-1$

				public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
					epEditor.getEMEventBinding().removeEventSpecification(eMeventSpecSelected);
					// The Specification page is activated before its tree is changed, and the
					// Binding page is only reactivated when activateBindingPage is true, so after
					// execute the Specification page stays active unless the caller asks
					// otherwise.
					epEditor.setActivePage("Specification"); //$NON-NLS-1$
					epEditor.getSpecPageSimple().removeEventSpecificationFromTree(eMeventSpecSelected);
					// Uses the current table selection rather than the captured spec, so the row
					// removed is whichever row is selected when the operation runs; redo finds the
					// row by the captured spec instead.
					tableEventSpecifications.remove(tableEventSpecifications.getSelectionIndices());
					if(activateBindingPage){
						epEditor.setActivePage("Binding"); //$NON-NLS-1$
					}
					epEditor.setDirty();
					updateControls();
					return Status.OK_STATUS;
				}

				// Redo repeats the model, tree and table removal but never changes the active
				// page, unlike execute.
				public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
					epEditor.getEMEventBinding().removeEventSpecification(eMeventSpecSelected);			
					epEditor.getSpecPageSimple().removeEventSpecificationFromTree(eMeventSpecSelected);
					for (TableItem item : tableEventSpecifications.getItems()){
						if(item.getData()==eMeventSpecSelected){
							item.dispose();
							break;
						}
					}
					epEditor.setDirty();
					updateControls();
					return Status.OK_STATUS;
				}

				// Undo adds the spec back through addEventSpecification and then appends a new
				// table row. The row goes at the end of the table and is selected, whatever its
				// earlier position was.
				public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
					epEditor.getEMEventBinding().addEventSpecification(eMeventSpecSelected);
					addEventSpecificationToTable(eMeventSpecSelected);
					epEditor.getSpecPageSimple().addEventSpecificationToTree(eMeventSpecSelected);						
					updateControls();
					return Status.OK_STATUS;
				}

				public String getLabel() {
					return "Remove Event Spec";  //$NON-NLS-1$
				}
			}; 
			operation.addContext(epEditor.getUndoContext());
			try {
				PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(operation, null, null);
			} catch (ExecutionException e1) {
				logger.logp(Level.SEVERE, EventBindingPage.class.getName(),
						"addEventSpecification","Unable to execute the action to create the event specification " + toString()); //$NON-NLS-1$ //$NON-NLS-2$  
				return;
			}			
		}		
	}
	
	/**
	 * Select the event specification with the given name (ignoring case) and remove it
	 * after confirmation
	 * @param esName the name of the event specification to be removed
	 */
	public void removeEventSpecification(String esName) {
		TableItem[] items = tableEventSpecifications.getItems();
		// Matching ignores case and stops at the first hit. If two rows differ only in case, only
		// the earlier one is selected and removed.
		for(int index=0; index<items.length; index++)
			if(items[index].getText().equalsIgnoreCase(esName)) {
				
				tableEventSpecifications.setSelection(index);
				// Passes true only when this is the last row in the table, so removing the only
				// spec switches back to the Binding page afterwards.
				removeEventSpecification(items.length == 1);
				
					break;
			}
	}

	/**
	 * Remove the row with the given name (ignoring case) from the table only,
	 * without changing the model
	 * @param esName the name of the event specification to be removed
	 */
	public void removeEventSpecificationFromTreeOnly(String esName) {
		// Changes only the table, not the model or the tree. Matching ignores case and only the
		// first matching row is removed.
		TableItem[] items = tableEventSpecifications.getItems();
		for(int index=0; index<items.length; index++)
			if(items[index].getText().equalsIgnoreCase(esName)) {
				tableEventSpecifications.remove(index);
					break;
			}
	}
	
	
	/**
	 * Update the enablement of the UI controls
	 */
	private void updateControls()
	{
		// Copy, Edit and Remove are enabled only when the first selected row holds an
		// EMEventSpecification. Add is never disabled here.
		boolean enableButtons = (getFirstSelectedEventSpecification() != null);
		buttonCopy.setEnabled(enableButtons);
		buttonEdit.setEnabled(enableButtons);
		buttonRemove.setEnabled(enableButtons);	
	}
	
	/**
	 * Register expansion listeners for each Section object.
	 *  
	 * @param aSection the Section listener
	 */
	private void registerExpansionListeners(final Section aSection) {
		aSection.addExpansionListener(new IExpansionListener() {
			public void expansionStateChanged(ExpansionEvent e) {
				// Lays the page out again when a section is expanded or collapsed, so the other
				// section moves into the freed or needed space.
				layoutClient(false);
			}
			public void expansionStateChanging(ExpansionEvent e) {
			}});
	}

	
	private class ButtonSelectionListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			// A default selection, such as pressing Enter on a button, is handled the same as a
			// click.
			widgetSelected(e);
		}
	
		public void widgetSelected(SelectionEvent e) {
			Object selectionEvent = e.getSource();
			if (selectionEvent == buttonAdd) {
				addEventSpecification();				
			}
			if (selectionEvent == buttonCopy) {
				copyEventSpecification();
			}
			if (selectionEvent == buttonEdit) {
				editEventSpecification();

			}
			if (selectionEvent == buttonRemove) {
				removeEventSpecification(true);
			}
		}
	}
	
	private class TableEventSpecificationsSelectionListener extends SelectionAdapter {
		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}
	
	private class TableEventSpecificationsMouseListener extends MouseAdapter {
		public void mouseDoubleClick(MouseEvent e) {
			editEventSpecification();
		}
	}
	
	protected void createContents(Composite aComposite)
	{
		
		FormToolkit toolkit = epEditor.safeGetToolkit();
		this.setTitleImage(ImageCache.getImage("icons/ecl16/eventbinding.gif"));  //$NON-NLS-1$
		this.setTitleText(EditorMessages.getString("EventBindingPage.0"));  //$NON-NLS-1$
		{   
			Section sectionGeneralInformation = toolkit.createSection(aComposite, Section.TWISTIE|Section.EXPANDED|Section.TITLE_BAR);
			registerExpansionListeners(sectionGeneralInformation);
			TableWrapData twd_sectionGeneralInformation = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
			twd_sectionGeneralInformation.maxWidth = 300;
			twd_sectionGeneralInformation.grabHorizontal = true;
			sectionGeneralInformation.setLayoutData(twd_sectionGeneralInformation);
			sectionGeneralInformation.setText(EditorMessages.getString("EventBindingPage.1"));  //$NON-NLS-1$
			sectionGeneralInformation.clientVerticalSpacing = 5;


			Composite compositeGeneral = toolkit.createComposite(sectionGeneralInformation, SWT.NONE);
			TableWrapLayout tableWrapLayout = new TableWrapLayout();
			tableWrapLayout.verticalSpacing = 15;
			tableWrapLayout.numColumns = 2;
			compositeGeneral.setLayout(tableWrapLayout);
			sectionGeneralInformation.setClient(compositeGeneral);
			toolkit.paintBordersFor(compositeGeneral);


			labelDescription = toolkit.createLabel(compositeGeneral, EditorMessages.getString("EventBindingPage.2"), SWT.NONE);   //$NON-NLS-1$
			textDescription = toolkit.createText(compositeGeneral, null, SWT.WRAP|SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL);
			// The description is limited to 256 characters and the version to 10.
			textDescription.setTextLimit(256);
			TableWrapData twd_textDescription = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.TOP);
			twd_textDescription.maxWidth = 300;
			twd_textDescription.heightHint = 75;
			textDescription.setLayoutData(twd_textDescription);
			textDescription.getAccessible().addAccessibleListener(new AccessibilityListener (textDescription, labelDescription));
			// Keeps the description text after its label in the two-column layout.
			textDescription.moveBelow(labelDescription);

			labelUserTag = toolkit.createLabel(compositeGeneral, EditorMessages.getString("EventBindingPage.3"), SWT.NONE); //$NON-NLS-1$
			TableWrapData twd_labelUserTag = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
			twd_labelUserTag.grabVertical = true;
			labelUserTag.setLayoutData(twd_labelUserTag);
			
			textVersion = toolkit.createText(compositeGeneral, null, SWT.NONE);
			textVersion.setTextLimit(10);
			textVersion.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
			textVersion.getAccessible().addAccessibleListener(new AccessibilityListener (textVersion, labelUserTag));

		}   
		{  
			Section sectionEventSpecifications = toolkit.createSection(aComposite, Section.DESCRIPTION|Section.TITLE_BAR|Section.TWISTIE|Section.EXPANDED);
			registerExpansionListeners(sectionEventSpecifications);
			TableWrapData twd_sectionEventSpecifications = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
			twd_sectionEventSpecifications.grabHorizontal = true;
			sectionEventSpecifications.setLayoutData(twd_sectionEventSpecifications);
			sectionEventSpecifications.setDescription(EditorMessages.getString("EventBindingPage.5")); //$NON-NLS-1$
			sectionEventSpecifications.setText(EditorMessages.getString("EventBindingPage.6")); //$NON-NLS-1$

			Composite compositeEventSpecification = toolkit.createComposite(sectionEventSpecifications, SWT.NONE);
			TableWrapLayout tableWrapLayoutEventSpecifications = new TableWrapLayout();
			tableWrapLayoutEventSpecifications.numColumns = 2;
			compositeEventSpecification.setLayout(tableWrapLayoutEventSpecifications);
			sectionEventSpecifications.setClient(compositeEventSpecification);
			toolkit.paintBordersFor(compositeEventSpecification);

			// tableEventSpecifications
			{
				tableEventSpecifications = toolkit.createTable(compositeEventSpecification, SWT.FULL_SELECTION|SWT.BORDER);
				tableEventSpecifications.addMouseListener(new TableEventSpecificationsMouseListener());
				tableEventSpecifications.addSelectionListener(new TableEventSpecificationsSelectionListener());				
				tableEventSpecifications.setSortDirection(SWT.UP);

				TableWrapData twd_tableEventSpecifications = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
				// The table spans 5 rows in the left column, so the buttons stack one per row in
				// the right column beside it.
				twd_tableEventSpecifications.rowspan = 5;
				twd_tableEventSpecifications.grabVertical = true;
				twd_tableEventSpecifications.grabHorizontal = true;
				tableEventSpecifications.setLayoutData(twd_tableEventSpecifications);
			}

			// Add button
			buttonAdd = toolkit.createButton(compositeEventSpecification, EditorMessages.getString("EventBindingPage.8"), SWT.LEFT);  //$NON-NLS-1$
			buttonAdd.setAlignment(SWT.LEFT);
			buttonAdd.setImage(ImageCache.getImage("icons/ecl16/eventspecadd.gif"));   //$NON-NLS-1$

			buttonAdd.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
			buttonAdd.addSelectionListener(new ButtonSelectionListener());

			
			// Edit button
			buttonEdit = toolkit.createButton(compositeEventSpecification, EditorMessages.getString("EventBindingPage.9"), SWT.NONE); //$NON-NLS-1$
			buttonEdit.setImage(ImageCache.getImage("icons/ecl16/eventspecedit.gif"));  //$NON-NLS-1$
			// Edit, Remove and Copy start disabled. linkControlsToModel enables them once a row is
			// selected.
			buttonEdit.setEnabled(false);
			buttonEdit.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
			buttonEdit.addSelectionListener(new ButtonSelectionListener());


			
			// Remove button
			buttonRemove = toolkit.createButton(compositeEventSpecification, EditorMessages.getString("EventBindingPage.10"), SWT.NONE);  //$NON-NLS-1$
			buttonRemove.setImage(ImageCache.getImage("icons/ecl16/eventspecremove.gif")); //$NON-NLS-1$
			buttonRemove.setEnabled(false);
			buttonRemove.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
			buttonRemove.addSelectionListener(new ButtonSelectionListener());

			// Copy button
			buttonCopy = toolkit.createButton(compositeEventSpecification, EditorMessages.getString("EventBindingPage.11"), SWT.NONE); //$NON-NLS-1$
			buttonCopy.setVisible(true);
			buttonCopy.setImage(ImageCache.getImage("icons/ecl16/eventspeccopy.gif")); //$NON-NLS-1$
			buttonCopy.setEnabled(false);
			buttonCopy.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
			buttonCopy.addSelectionListener(new ButtonSelectionListener());


			// Import button -- invisible
			buttonImport = toolkit.createButton(compositeEventSpecification, "Import...", SWT.LEFT);  //$NON-NLS-1$
			// The Import button is created but hidden. ButtonSelectionListener has no branch for
			// it, so its clicks do nothing.
			buttonImport.setVisible(false);
			buttonImport.setAlignment(SWT.LEFT);
			buttonImport.setImage(ImageCache.getImage("icons/ecl16/eventspecimport.gif"));   //$NON-NLS-1$

			buttonImport.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
			buttonImport.addSelectionListener(new ButtonSelectionListener());
			
		} 
		//Set up MV links between model and controls
		linkControlsToModel(aComposite);
		tableEventSpecifications.layout();

	}
} // class EventBindingPage
