/*
 * An Eclipse form editor page that edits an adapter set: a free-text description and a table of
 * adapter names. The Add and Remove buttons open a chooser or confirmation dialog. Each then wraps
 * its model change in an anonymous undoable operation, runs it through the workbench operation
 * history under the editor's undo context, and updates the model and table together. Description
 * edits go through a modify listener that writes each change straight to the model and merges
 * consecutive keystrokes into one undo operation. That operation stays open until the field loses
 * focus or the operation is undone. createContents must run before the other methods, since it
 * creates the widgets, validators and listeners they use.
 */
package com.ibm.cics.ep.editor.pages;

import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.eclipse.common.editor.MultiPageFormEditorPart;
import com.ibm.cics.ep.editor.editors.ChooseAdapterResourceDialog;
import com.ibm.cics.ep.editor.editors.EPAdapterSetEditor;
import com.ibm.cics.ep.editor.editors.ImageCache;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.model.eventbinding.DuplicateNameException;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
 * The editor given to the constructor is cast to EPAdapterSetEditor, so this page only works
 * inside that editor type.
 */
public class EPAdapterSetPage extends EditorPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	private Label labelDescription;
	private Button buttonAdd;
	private Button buttonRemove;
	private Table tableEPAdapters;
	private Text textDescription;
	/**
	 * Same object as the constructor's editor argument; supplies the model, the undo context, the
	 * shell and the dirty flag.
	 */
	private EPAdapterSetEditor epEditor = null;
	private static final Logger logger = Logger.getLogger(EPAdapterSetEditor.class.getPackage().getName());
	private FieldValidator descriptionValidator = null;
	private ValidationResponse descriptionValidationResponse = null;
	private TextValidator descriptionTextValidator = null;
	/**
	 * The open undo operation for the current run of description edits; null means the next
	 * differing edit starts a new one. It is reset to null on focus loss and by its own undo.
	 */
	private DescriptionUpdateOperation descriptionUpdateOperation= null;
	/**
	 * Kept in a field so the description operation's undo and redo can turn off queueing while
	 * they set the text themselves.
	 */
	private DescriptionModifyListener descriptionModifyListener = null;

	/**
	 * One instance is attached to each button; the handler tells them apart by event source, and a
	 * default selection is handled like a normal one.
	 */
	private class ButtonSelectionListener implements SelectionListener {

		public ButtonSelectionListener() {
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			Object selectionEvent = e.getSource();
			if (selectionEvent==buttonAdd)
				clickAddButton();
			if (selectionEvent==buttonRemove)
				removeSelectedAdapterName();
		}
	}

	/**
	 * A table selection change only needs to refresh whether Remove is enabled.
	 */
	private class TableEPAdaptersSelectionListener extends SelectionAdapter {

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}

	private class DescriptionModifyListener implements ModifyListener {
		/**
		 * When false, a modify event still updates the model but never creates a new undo
		 * operation; undo and redo clear it around their setText calls.
		 */
		private boolean queueUndoOperation = true;

		public boolean isQueueUndoOperation() {
			return queueUndoOperation;
		}

		public void setQueueUndoOperation(boolean queueUndoOperation) {
			this.queueUndoOperation = queueUndoOperation;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
		 */
		public void modifyText(ModifyEvent e) {
			// The text is compared with the model's description rather than the previous widget
			// text, so events that leave it equal to the model produce no undo step, dirty mark or
			// validation.
			String olddata = getEPAdapterSetEditor().getEMEPAdapterSet().getDescription();
			if(olddata.equals(textDescription.getText()))
				return;
			// Example: typing "ab" into an empty field creates one operation (old "", new "a") on
			// "a", then only extends it to new "ab", so a single undo restores "".
			if(descriptionUpdateOperation==null){
				if(isQueueUndoOperation()){
					descriptionUpdateOperation = new DescriptionUpdateOperation(olddata, textDescription.getText(), textDescription);
					descriptionUpdateOperation.addContext(epEditor.getUndoContext());
					PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().add(descriptionUpdateOperation);
				}
			}else{
				// Extends the pending operation instead of adding another, which is what merges
				// keystrokes into one undo step.
				descriptionUpdateOperation.setNewData(textDescription.getText());
			}

			// Runs for every differing event, including those raised by undo and redo, which is
			// how those operations reach the model even though they only set widget text.
			getEPAdapterSetEditor().getEMEPAdapterSet().setDescription(textDescription.getText());
			epEditor.setDirty();
			validateDescription();
		}
	}

	/**
	 * Holds only the two strings and the widget; model changes happen indirectly through the
	 * modify listener when the text is set.
	 */
	private class DescriptionUpdateOperation extends AbstractOperation {

		private String newdata = "";
		private String olddata = "";
		private Text text = null;
		public void setNewData(String newdata) {
			this.newdata = newdata;
		}

		public DescriptionUpdateOperation(String olddata, String newdata,
				Text text) {
			super("");
			this.olddata=olddata;
			this.newdata=newdata;
			this.text = text;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.core.commands.operations.IUndoableOperation#execute(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
		 */
		public IStatus execute(IProgressMonitor monitor, IAdaptable info)
		throws ExecutionException {
			// The modify listener registers this operation with history.add, which records it
			// without calling execute.
			text.setText(newdata);
			return Status.OK_STATUS;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.core.commands.operations.IUndoableOperation#redo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
		 */
		public IStatus redo(IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			// Queueing is turned off so setting the text does not register a second operation; the
			// listener still writes the text to the model.
			descriptionModifyListener.setQueueUndoOperation(false);
			text.setText(newdata);
			descriptionModifyListener.setQueueUndoOperation(true);
			return Status.OK_STATUS;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.core.commands.operations.IUndoableOperation#undo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
		 */
		public IStatus undo(IProgressMonitor monitor, IAdaptable info)
				throws ExecutionException {
			// Clearing the shared field makes the next edit after an undo start a fresh operation
			// rather than extend this undone one; it also stays null through a later redo.
			descriptionUpdateOperation = null;
			descriptionModifyListener.setQueueUndoOperation(false);
			text.setText(olddata);
			descriptionModifyListener.setQueueUndoOperation(true);
			return Status.OK_STATUS;
		}
	}


	public EPAdapterSetPage(MultiPageFormEditorPart editor, String id, String title) {
		// The fourth argument is the page's identifier string, passed through to EditorPage
		// unchanged.
		super(editor, id, title, "com.ibm.cics.ep.editor.pages_EPAdapterSetPage"); //$NON-NLS-1$

		epEditor = (EPAdapterSetEditor)editor;
		setTitleImage(ImageCache.getImage("icons/ecl16/epadapterset.gif")); //$NON-NLS-1$
	}

	/**
	 * Empties the table and refills it from the model's name set, deferring layout so the table
	 * lays out once at the end. Each add selects its new row, and the table allows only one
	 * selection, so the row added last ends up selected.
	 */
	public void rebuildEPAdaptersTable(){
		tableEPAdapters.setLayoutDeferred(true);
		tableEPAdapters.removeAll();
		Set<String> adapters = epEditor.getEMEPAdapterSet().getEPAdapterNames();
		for(String name:adapters){
			addAdapterNameToTable(name);
		}
		tableEPAdapters.setLayoutDeferred(false);
		tableEPAdapters.layout();
	}

	/**
	 * Hands the dialog the current name set; only an OK result goes on to create an operation.
	 */
	private void clickAddButton() {
		Shell shell = epEditor.getSite().getShell();
		ChooseAdapterResourceDialog dialog = new ChooseAdapterResourceDialog(shell, ChooseAdapterResourceDialog.DialogType.CHOOSE_AN_EPADAPTER, 
				getEPAdapterSetEditor().getEMEPAdapterSet().getEPAdapterNames());
		if ( dialog.open() == Window.OK ) {
			processDialogResponse(dialog);
		}
	}

	private void processDialogResponse(ChooseAdapterResourceDialog dialog) {
		final String selectedName = dialog.getSelectedAdapterName();
		// Requires a non-blank name, but the check runs only when assertions are enabled.
		assert !selectedName.trim().equals(""); //$NON-NLS-1$

		// The anonymous operation captures selectedName; execute, redo and undo all act on that
		// name alone.
		IUndoableOperation operation = new AbstractOperation(""){ //$NON-NLS-1$

			/* (non-Javadoc)
			 * @see org.eclipse.core.commands.operations.IUndoableOperation#execute(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
			 */
			public IStatus execute(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
				// On a duplicate name an error dialog is shown and CANCEL_STATUS returned, so the
				// table is left alone and the history does not record the failed operation.
				try {
					epEditor.getEMEPAdapterSet().addEPAdapterName(selectedName);
				} catch (DuplicateNameException e) {
					MessageDialog.openError(epEditor.getShell(), EditorMessages.getString("EPAdapterSetPage.nameExistTitle"), EditorMessages.getString("EPAdapterSetPage.nameExistDescription", new Object[]{selectedName})); //$NON-NLS-1$ //$NON-NLS-2$
					return Status.CANCEL_STATUS;
				}
				addAdapterNameToTable(selectedName);
				tableEPAdapters.setFocus();
				updateControls();
				epEditor.setDirty();
				return Status.OK_STATUS;
			}

			/* (non-Javadoc)
			 * @see org.eclipse.core.commands.operations.IUndoableOperation#redo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
			 */
			public IStatus redo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
				// Redo re-runs execute, so it also focuses the table, marks the editor dirty and
				// can hit the duplicate check again.
				return execute(monitor, info);
			}

			/* (non-Javadoc)
			 * @see org.eclipse.core.commands.operations.IUndoableOperation#undo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
			 */
			public IStatus undo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
				// Undo removes the name from the model and the table and refreshes the Remove
				// button.
				epEditor.getEMEPAdapterSet().removeAdapterName(selectedName);
				removeItemFromTable(selectedName);
				updateControls();
				return Status.OK_STATUS;
			}

			public String getLabel() {
				return "Add EP Adapter name: "+selectedName; //$NON-NLS-1$
			}

		};

		// The context ties the operation to this editor's undo and redo actions.
		operation.addContext(epEditor.getUndoContext());
		try {
			// Executing through the history both runs execute and records the operation for undo.
			PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(operation, null, null);
		} catch (ExecutionException e1) {
			// A failure is only logged; the user sees nothing and the model is not touched here.
			logger.logp(Level.SEVERE, EPAdapterSetPage.class.getName(), "addEPAdpaterToSet", "Unable to execute the action to add the EP Adapter " + toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Duplicates are found case-insensitively: with "AdapterA" in the table, adding "adaptera"
	 * returns without change. Otherwise the new item is appended with the name as both text and
	 * data, given the adapter icon and selected.
	 */
	public void addAdapterNameToTable(String adapterName) {
		for (TableItem ti : tableEPAdapters.getItems()) {
			if (ti.getText().equalsIgnoreCase(adapterName)) {
				return;
			}
		}

		TableItem beTableItem = new TableItem(tableEPAdapters, SWT.NONE);
		beTableItem.setText(adapterName);
		beTableItem.setData(adapterName);
		beTableItem.setImage(ImageCache.getImage("icons/ecl16/epadapter.gif")); //$NON-NLS-1$

		// select needs an index, so the loop looks for the new item among all items; since it was
		// appended it is found at the last position.
		int index = 0;
		for (TableItem ti : tableEPAdapters.getItems()) {
			if (ti.equals(beTableItem)) {
				tableEPAdapters.select(index);
				break;
			}
			index++;
		}
	}

	/**
	 * Returns null when no row is selected, otherwise the displayed text of the first selected
	 * row.
	 */
	private String getFirstSelectedAdapterName() {
		String ret = null;
		if (tableEPAdapters.getSelectionCount() > 0) {
			TableItem firstSelectedItem = tableEPAdapters.getSelection()[0];
			String name = firstSelectedItem.getText();
			ret = name;
		}
		return ret;
	}

	/**
	 * A null name means nothing is selected, and the method does nothing; no operation is built
	 * unless the user confirms the question dialog.
	 */
	private void removeSelectedAdapterName() {
		final String selectedName = getFirstSelectedAdapterName();
		if (selectedName != null) {
			String title = EditorMessages.getString("EPAdapterSetPage.remove") + " " + selectedName + EditorMessages.getString("EPAdapterSetPage.questionMark");//$NON-NLS-1$ //$NON-NLS-2$
			String confirmString = EditorMessages.getString("EPAdapterSetPage.removeConfirm", new Object[]{selectedName}); //$NON-NLS-1$
			if (MessageDialog.openQuestion(getSite().getShell(), title, confirmString)) {

				IUndoableOperation operation = new AbstractOperation(""){ //$NON-NLS-1$

					/* (non-Javadoc)
					 * @see org.eclipse.core.commands.operations.IUndoableOperation#execute(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
					 */
					public IStatus execute(IProgressMonitor monitor,
							IAdaptable info) throws ExecutionException {

						// Redo below repeats these same steps: remove from model, then table, mark
						// dirty, refresh the button.
						epEditor.getEMEPAdapterSet().removeAdapterName(selectedName);
						removeItemFromTable(selectedName);
						epEditor.setDirty();
						updateControls();
						return Status.OK_STATUS;
					}

					/* (non-Javadoc)
					 * @see org.eclipse.core.commands.operations.IUndoableOperation#redo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
					 */
					public IStatus redo(IProgressMonitor monitor,
							IAdaptable info) throws ExecutionException {
						epEditor.getEMEPAdapterSet().removeAdapterName(selectedName);
						removeItemFromTable(selectedName);
						epEditor.setDirty();
						updateControls();
						return Status.OK_STATUS;
					}

					/* (non-Javadoc)
					 * @see org.eclipse.core.commands.operations.IUndoableOperation#undo(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.core.runtime.IAdaptable)
					 */
					public IStatus undo(IProgressMonitor monitor, IAdaptable info)
							throws ExecutionException {
						// Undo adds the name back; if the model rejects it as a duplicate, an
						// error dialog is shown and CANCEL_STATUS returned with the table
						// unchanged.
						try {
							epEditor.getEMEPAdapterSet().addEPAdapterName(selectedName);
						} catch (DuplicateNameException e) {
							MessageDialog.openError(epEditor.getShell(), EditorMessages.getString("EPAdapterSetPage.nameExistTitle"), EditorMessages.getString("EPAdapterSetPage.nameExistDescription", new Object[]{selectedName})); //$NON-NLS-1$ //$NON-NLS-2$
							return Status.CANCEL_STATUS;
						}
						// Re-adding also selects the restored row, so the refresh that follows
						// enables Remove.
						addAdapterNameToTable(selectedName);
						updateControls();
						return Status.OK_STATUS;
					}

					public String getLabel() {
						return "Remove EP Adapter name: "+selectedName; //$NON-NLS-1$
					}
				};
				// Same undo context as the add operation, so adds and removes share one undo
				// stack.
				operation.addContext(epEditor.getUndoContext());
				try {
					PlatformUI.getWorkbench().getOperationSupport().getOperationHistory().execute(operation, null, null);
				} catch (ExecutionException e1) {
					logger.logp(Level.SEVERE, EPAdapterSetPage.class.getName(), "removeSelectedAdapterName", "Unable to execute the action to remove the name " + toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
	}

	/**
	 * Matches case-insensitively and removes only the first matching row; an unknown name leaves
	 * the table unchanged.
	 */
	private void removeItemFromTable(String itemName) {
		TableItem[] items = tableEPAdapters.getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getText().equalsIgnoreCase(itemName)) {
				tableEPAdapters.remove(i);
				break;
			}
		}

	}

	/**
	 * Only Remove depends on selection; Add stays enabled at all times.
	 */
	private void updateControls() {
		boolean enableButtons = getFirstSelectedAdapterName() != null;
		buttonRemove.setEnabled(enableButtons);
	}

	/**
	 * After a section is expanded or collapsed, the page's client area is laid out again so the
	 * other sections move into place.
	 */
	private void registerExpansionListeners(Section aSection) {
		aSection.addExpansionListener(new IExpansionListener() {
			public void expansionStateChanged(ExpansionEvent e) {
				layoutClient(false);
			}

			public void expansionStateChanging(ExpansionEvent e) {
			}
		});
	}

	/**
	 * Builds both sections, creates the validators, loads the description and the table, and only
	 * then attaches the focus and modify listeners.
	 */
	protected void createContents(Composite aComposite) {
		FormToolkit toolkit = epEditor.safeGetToolkit();
		setTitleImage(ImageCache.getImage("icons/ecl16/epadapterset.gif")); //$NON-NLS-1$
		setTitleText(EditorMessages.getString("EPAdapterSetPage.title")); //$NON-NLS-1$

		//General information
		Section sectionGeneralInformation = toolkit.createSection(aComposite, Section.TITLE_BAR|Section.EXPANDED|Section.TWISTIE);
		registerExpansionListeners(sectionGeneralInformation);
		TableWrapData twd_sectionGeneralInformation = new TableWrapData (128, 16);
		twd_sectionGeneralInformation.maxWidth = 300;
		twd_sectionGeneralInformation.grabHorizontal = true;
		sectionGeneralInformation.setLayoutData(twd_sectionGeneralInformation);
		sectionGeneralInformation.setText(EditorMessages.getString("EPAdapterSetPage.generalInfo")); //$NON-NLS-1$
		sectionGeneralInformation.clientVerticalSpacing = 5;

		Composite compositeGeneral = toolkit.createComposite(sectionGeneralInformation, 0);
		TableWrapLayout tableWrapLayout = new TableWrapLayout ();
		tableWrapLayout.verticalSpacing = 15;
		tableWrapLayout.numColumns = 2;
		compositeGeneral.setLayout(tableWrapLayout);
		sectionGeneralInformation.setClient(compositeGeneral);
		toolkit.paintBordersFor(compositeGeneral);
		labelDescription = toolkit.createLabel(compositeGeneral, EditorMessages.getString("EPAdapterSetPage.descriptionlable"), SWT.NONE); //$NON-NLS-1$
		textDescription = toolkit.createText(compositeGeneral, null, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
		// Matches the 256 upper bound given to the description validator below.
		textDescription.setTextLimit(256);
		TableWrapData twd_textDescription = new TableWrapData (256, 16);
		twd_textDescription.maxWidth = 300;
		twd_textDescription.heightHint = 75;
		textDescription.setLayoutData(twd_textDescription);
		textDescription.getAccessible().addAccessibleListener(new AccessibilityListener(textDescription, labelDescription));
		// The label is moved above the text in tab and accessibility order, and the listener links
		// the two for screen readers.
		textDescription.moveBelow(labelDescription);
		
		Section sectionEPAdapterSet = toolkit.createSection(aComposite, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED | Section.TWISTIE);
		registerExpansionListeners(sectionEPAdapterSet);
		TableWrapData twd_sectionEPAdapterSet = new TableWrapData (128, 16);
		twd_sectionEPAdapterSet.grabHorizontal = true;
		sectionEPAdapterSet.setLayoutData(twd_sectionEPAdapterSet);
		sectionEPAdapterSet.setDescription(EditorMessages.getString("EPAdapterSetPage.adapterNameSectionDesc"));
		sectionEPAdapterSet.setText(EditorMessages.getString("EPAdapterSetPage.adapterNameSection")); //$NON-NLS-1$
		Composite compositeEPAdapterSet = toolkit.createComposite(sectionEPAdapterSet,  0);
		TableWrapLayout compositeEPAdapterSetLayout = new TableWrapLayout ();
		compositeEPAdapterSetLayout.numColumns = 2;
		compositeEPAdapterSet.setLayout(compositeEPAdapterSetLayout);
		sectionEPAdapterSet.setClient(compositeEPAdapterSet);
		toolkit.paintBordersFor(compositeEPAdapterSet);

		tableEPAdapters = toolkit.createTable(compositeEPAdapterSet, SWT.BORDER | SWT.FULL_SELECTION);
		tableEPAdapters.addSelectionListener(new TableEPAdaptersSelectionListener());
		tableEPAdapters.setSortDirection(SWT.UP);
		TableWrapData twd_tableEPAdapterSet = new TableWrapData (128, 128);
		// The table spans five rows of the two-column layout so the buttons stack in the second
		// column beside it.
		twd_tableEPAdapterSet.rowspan = 5;
		twd_tableEPAdapterSet.grabVertical = true;
		twd_tableEPAdapterSet.grabHorizontal = true;
		twd_tableEPAdapterSet.heightHint = 250;
		tableEPAdapters.setLayoutData(twd_tableEPAdapterSet);
		buttonAdd = toolkit.createButton(compositeEPAdapterSet, EditorMessages.getString("EPAdapterSetPage.addBtnDesc"), SWT.LEFT); //$NON-NLS-1$
		buttonAdd.setAlignment(SWT.LEFT);
		buttonAdd.setImage(ImageCache.getImage("icons/ecl16/epAdapterAdd.gif")); //$NON-NLS-1$
		buttonAdd.setLayoutData (new TableWrapData (128, 16));
		buttonAdd.addSelectionListener(new ButtonSelectionListener());

		buttonRemove= toolkit.createButton(compositeEPAdapterSet, EditorMessages.getString("EPAdapterSetPage.removeBtnDesc"), 0); //$NON-NLS-1$
		buttonRemove.setImage(ImageCache.getImage("icons/ecl16/epAdapterRemove.gif")); //$NON-NLS-1$
		// Starts disabled; updateControls enables it once a row is selected.
		buttonRemove.setEnabled(false);
		buttonRemove.setLayoutData (new TableWrapData (128, 16));
		buttonRemove.addSelectionListener(new ButtonSelectionListener());
		
		// Bounds the description length to the range 0 to 256, checked each time
		// validateDescription runs.
		descriptionValidator = new FieldValidator(textDescription.getText(), 0, 256, "", "", null, true);   //$NON-NLS-1$ //$NON-NLS-2$
		descriptionTextValidator = new TextValidator(textDescription, getMessageController());
		// Set before the modify listener is attached, so loading the stored description neither
		// queues an undo step, marks the editor dirty nor triggers validation.
		textDescription.setText(getEPAdapterSetEditor().getEMEPAdapterSet().getDescription());
		rebuildEPAdaptersTable();
		
		descriptionModifyListener = new DescriptionModifyListener();
		// Losing focus closes the current batch of description edits, so typing after refocusing
		// becomes a separate undo step.
		textDescription.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {
				descriptionUpdateOperation = null;
			}
			
			public void focusGained(FocusEvent e) {
				
			}
		});

		textDescription.addModifyListener(descriptionModifyListener);
		
		// Sets Remove to match the selection left by rebuilding the table.
		updateControls();
		tableEPAdapters.layout();
	}

	public EPAdapterSetEditor getEPAdapterSetEditor() {
		return epEditor;
	}

	/**
	 * Validates the current text, hands the response to the TextValidator, which reports through
	 * the page's message controller, then refreshes the buttons; modifyText calls it after every
	 * model update.
	 */
	public void validateDescription() {
		descriptionValidationResponse = descriptionValidator.validate(textDescription.getText());
		descriptionTextValidator.processValidationResponse(descriptionValidationResponse);
		updateControls();
	}
	
}
