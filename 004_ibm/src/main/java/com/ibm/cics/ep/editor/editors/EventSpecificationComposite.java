/*
 * Builds the editing form for a single event specification and routes every user change through
 * undoable operations. The constructor lays out four collapsible sections: name and description, a
 * table of business information items with its buttons, a button to add a capture specification,
 * and a button to generate a signal capture specification. It then fills the controls from the
 * model. Button presses go to handler methods, and each handler wraps its model and table changes
 * in an Operation passed to editorMediator.execute. When this instance may no longer be the
 * visible one, handlers and operations ask editorMediator.getSpecPageSimple() for the current
 * composite and act on that composite's table. The selection fields are filled by
 * getSelectedInformation, so any handler that reads them must call it first.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventInformation;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.model.EventSpecificationGuiState;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.DuplicateNameException;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * A form composite bound to one EMEventSpecification. Many handlers deliberately act on whichever
 * instance the mediator reports as current, not on this one, so that undo and redo still reach
 * live widgets after the page has been rebuilt.
 */
public class EventSpecificationComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +
		"(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with " +
		"IBM Corp.";

	/**
	 * Edit, Remove, Move Up and Move Down start disabled, and updateControls switches them from
	 * the table selection. Add stays enabled.
	 */
	private final Button buttonEdit;
	private final Button buttonAdd;
	private final Button buttonAddACaptureSpecification;
	private final Button buttonGenerateAutomaticSignalEventCaptureSpecification;
	private final Button buttonMoveDown;
	private final Button buttonMoveUp;
	/**
	 * Created hidden and disabled. ButtonSelectionListener has no branch for this button.
	 */
	private final Button buttonPredicate;
	private final Button buttonRemove;
	private final Button buttonEditName;
	private final Composite compositeGeneral;
	private final Composite compositeInformation;	
	private final Composite compositeCaptureSpecButtons;
	private final Composite compositeAutoCapture;
	/**
	 * Read-only. The name changes only through editSpecificationName's dialog and operation, which
	 * also writes the new text here.
	 */
	private final Text textEsName;	
	private final Label labelName;
	private final Label labelDescription;
	private final Section sectionCaptureSpecifications;
	private final Section sectionBusinessInformationToCapture; 
	private final Section sectionAutoCapture;
	private final Section sectionGeneral;
	private final Table tableInformation;
	private final TableColumn tableInformationColumnDescription;
	private final TableColumn tableInformationColumnLength;	
	private final TableColumn tableInformationColumnName;
	/**
	 * The row found by the last getSelectedInformation call. The execute method of
	 * editEventInformation writes the edited values into this exact row.
	 */
	private TableItem tableInformationItemSelected;
	private final Text textDescription;
	/**
	 * The EMEventInformation stored as data on tableInformationItemSelected. It is set at the same
	 * time as that row and its index.
	 */
	private EMEventInformation eMeventInformationSelected;	
	/**
	 * The specification this composite edits. Operations created here add, remove and swap items
	 * on it directly.
	 */
	private final EMEventSpecification eMeventSpecification;
	/**
	 * Gives access to the event binding, the current composite and the pages, runs Operations,
	 * marks the editor dirty, and converts between friendly and raw data type strings.
	 */
	private final EditorMediator editorMediator;
	// The selected information item index needs to be stored to enable
	// consistent behaviour if the selection changes.
	private int selectedInformationItemIndex;
	
	/**
	 * One stateless instance is attached to each button. It dispatches on the event source, so a
	 * press runs only the handler for the button it came from.
	 */
	private class ButtonSelectionListener implements SelectionListener {
		public void widgetDefaultSelected(SelectionEvent e) {
			// Default selection, such as pressing Enter on a focused button, runs the same handler
			// as a click.
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			// Compared by identity against the button fields. The checks are independent ifs, but
			// at most one can match a given source.
			Object selectionEvent = e.getSource();
			if (selectionEvent == buttonAdd) {
				addEventInformation();
			}
			if (selectionEvent == buttonEdit) {										
				editEventInformation();
			}
			if (selectionEvent == buttonAddACaptureSpecification) {
				addCaptureSpecification();
			}
			if (selectionEvent == buttonGenerateAutomaticSignalEventCaptureSpecification) {
				autoGenerateSignalEventCaptureSpecification();
			}
			if (selectionEvent == buttonRemove) {
				removeEventInformation();
			}
			if (selectionEvent == buttonMoveUp) {
				moveInformationUp();
			}
			if (selectionEvent == buttonMoveDown) {
				moveInformationDown();
			}
			if (selectionEvent == buttonEditName) {
				editSpecificationName();
			}
		}
	}

	private class TableInformationMouseListener extends MouseAdapter {
		
		/**
		 * A double-click on an empty area leaves the selection count at zero. The guard keeps
		 * editEventInformation from calling getSelectedInformation with nothing selected.
		 */
		public void mouseDoubleClick(MouseEvent e) {
			// Editing needs a selected row
			if (tableInformation.getSelectionCount() > 0) {
				editEventInformation();
			}
		}

	}
	
	private class TableInformationSelectionListener extends SelectionAdapter {
		
		/**
		 * Every selection change re-evaluates which buttons are enabled.
		 */
		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}
	
	/**
	 * Stays true until linkControlsToModel has filled the controls from the model, then becomes
	 * false.
	 */
	protected boolean constructing = true;	
	
    /**
     * Passed to ModelLink.create together with the description text and its label.
     */
    private IMessageController messageController;

	/**
	 * Named after the package of EventBindingEditor, so all classes in that package log to one
	 * logger.
	 */
	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());
		
	/**
	 * Layout is deferred while the first two sections are built and populated, then resumed. The
	 * general and information sections start expanded only if sectionExpansions says so. The two
	 * capture sections always start expanded.
	 */
	public EventSpecificationComposite(Composite parent, int style, EditorMediator editorMediator, IMessageController messageController,
			EMEventSpecification eMeventSpecification, EventSpecificationGuiState sectionExpansions) {
		super(parent, style);
		this.editorMediator = editorMediator;
		this.messageController = messageController;
		// Suspends layout so that adding many children and table rows does not trigger a re-layout
		// after each one. It is switched back off once linkControlsToModel has run.
		this.setLayoutDeferred(true);
		this.eMeventSpecification = eMeventSpecification;
		
		setLayout(new TableWrapLayout());
		
		// toolkit is declared at the end of the class, but instance field initialisers run before
		// this constructor body, so it is already set here.
		toolkit.adapt(this);
		toolkit.paintBordersFor(this);
		
		/****************************************************************************************
		 * Add a section for the general attributes name and description
		 ****************************************************************************************/

		int expandSectionGeneral = 0;
		// 0 adds no style bit, so the section starts collapsed. Section.EXPANDED opens it.
		if (sectionExpansions.isGeneralExpanded()) {
			expandSectionGeneral = Section.EXPANDED;
		}
		
		sectionGeneral = toolkit.createSection(this, Section.TITLE_BAR | expandSectionGeneral | Section.TWISTIE | Section.DESCRIPTION);		
		TableWrapData twd_sectionGeneral = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_sectionGeneral.grabHorizontal = true;
		sectionGeneral.setLayoutData(twd_sectionGeneral);	
		sectionGeneral.setDescription(EditorMessages.getString("EventSpecificationComposite.0")); //$NON-NLS-1$
		sectionGeneral.setText(EditorMessages.getString("EventSpecificationComposite.1")); //$NON-NLS-1$
		
		compositeGeneral = toolkit.createComposite(sectionGeneral, SWT.NONE);
		TableWrapLayout tableWrapLayoutGeneral = new TableWrapLayout();
		tableWrapLayoutGeneral.numColumns = 3;
		compositeGeneral.setLayout(tableWrapLayoutGeneral);
		toolkit.paintBordersFor(compositeGeneral);
		sectionGeneral.setClient(compositeGeneral);
		
		labelName = toolkit.createLabel(compositeGeneral, EditorMessages.getString("EventSpecificationComposite.2"), SWT.NONE);
		TableWrapData twd_labelEsName = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		labelName.setLayoutData(twd_labelEsName);
		// Created directly rather than through the toolkit, and given an accessible label because
		// it has no editable text of its own.
		textEsName = new Text(compositeGeneral, SWT.READ_ONLY);	
		TextInput.setAccessibleLabel(textEsName, labelName);
		twd_labelEsName = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		twd_labelEsName.grabHorizontal = true;
		textEsName.setLayoutData(twd_labelEsName);
				
		// Opens the rename dialog through editSpecificationName.
		buttonEditName = toolkit.createButton(compositeGeneral, EditorMessages.getString("EventSpecificationComposite.3"), SWT.NONE);	 //$NON-NLS-1$
		buttonEditName.addSelectionListener(new ButtonSelectionListener());
		buttonEditName.setLayoutData(new TableWrapData(TableWrapData.RIGHT, TableWrapData.MIDDLE));			
		buttonEditName.setImage(ImageCache.getImage("icons/ecl16/eventspecedit.gif"));
		
		labelDescription = toolkit.createLabel(compositeGeneral, EditorMessages.getString("EventSpecificationComposite.4"));			 //$NON-NLS-1$
		TableWrapData twd_labelDescription = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		twd_labelDescription.rowspan = 1;
		labelDescription.setLayoutData(twd_labelDescription);
		textDescription = toolkit.createText(compositeGeneral, null, SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		// Stops the description control from accepting more than 256 characters.
		textDescription.setTextLimit(256);
		TableWrapData twd_textDescription = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_textDescription.maxWidth = 200;
		twd_textDescription.grabHorizontal = true;
		twd_textDescription.heightHint = 75;
		// In the three-column general layout, colspan 2 lets the description span the columns used
		// by the name text and the edit button.
		twd_textDescription.colspan = 2;
		textDescription.setLayoutData(twd_textDescription);	
		textDescription.getAccessible().addAccessibleListener(new AccessibilityListener(textDescription, labelDescription));
		
		/****************************************************************************************
		 * Add a section for the business information table and its buttons
		 ****************************************************************************************/
		int expandSectionBusinessInformationToCapture = 0;
		if (sectionExpansions.isInformationExpanded()) {
			expandSectionBusinessInformationToCapture = Section.EXPANDED;
		}
		
		sectionBusinessInformationToCapture = toolkit.createSection(this, Section.TITLE_BAR | expandSectionBusinessInformationToCapture | Section.TWISTIE | Section.DESCRIPTION);		
		TableWrapData twd_sectionBusinessInformationToCapture = new TableWrapData(TableWrapData.FILL, TableWrapData.TOP);
		twd_sectionBusinessInformationToCapture.maxWidth = 150;
		sectionBusinessInformationToCapture.setLayoutData(twd_sectionBusinessInformationToCapture);		
		sectionBusinessInformationToCapture.setDescription(EditorMessages.getString("EventSpecificationComposite.5")); //$NON-NLS-1$
		sectionBusinessInformationToCapture.setText(EditorMessages.getString("EventSpecificationComposite.6")); //$NON-NLS-1$

		compositeInformation = new Composite(sectionBusinessInformationToCapture, SWT.NONE);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.numColumns = 2;
		compositeInformation.setLayout(tableWrapLayout);

		toolkit.adapt(compositeInformation);	
		sectionBusinessInformationToCapture.setClient(compositeInformation);
		
		// Each row stores its EMEventInformation as data. Rows are built by
		// addEventInformationToTable and their text comes from
		// setTableItemFromEventInformationItem.
		tableInformation = toolkit.createTable(compositeInformation, SWT.FULL_SELECTION | SWT.BORDER);
		tableInformation.addMouseListener(new TableInformationMouseListener());
		tableInformation.addSelectionListener(new TableInformationSelectionListener());
		TableWrapData twd_tableBusinessInformation = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
		twd_tableBusinessInformation.maxWidth = 100;
		// The table fills the first of the two columns over five rows, so the buttons stack beside
		// it in the second column.
		twd_tableBusinessInformation.rowspan = 5;
		twd_tableBusinessInformation.grabHorizontal = true;
		tableInformation.setLayoutData(twd_tableBusinessInformation);
		tableInformation.setLinesVisible(true);
		tableInformation.setHeaderVisible(true);
		
		// The five columns are created in the order name, type, length, precision, description.
		// This order matches indices 0 to 4 of the columnData array in
		// setTableItemFromEventInformationItem.
		tableInformationColumnName = new TableColumn(tableInformation, SWT.NONE);
		tableInformationColumnName.setWidth(125);
		tableInformationColumnName.setText(EditorMessages.getString("EventSpecificationComposite.7")); //$NON-NLS-1$		
				
		TableColumn tableInformationColumnType = new TableColumn(tableInformation, SWT.NONE);
		tableInformationColumnType.setWidth(50);
		tableInformationColumnType.setText(EditorMessages.getString("EventSpecificationComposite.8")); //$NON-NLS-1$
		
		tableInformationColumnLength = new TableColumn(tableInformation, SWT.NONE);
		tableInformationColumnLength.setWidth(50);
		tableInformationColumnLength.setText(EditorMessages.getString("EventSpecificationComposite.10")); //$NON-NLS-1$
	
		TableColumn tableInformationColumnPrecision = new TableColumn(tableInformation, SWT.NONE);
		tableInformationColumnPrecision.setWidth(70);
		tableInformationColumnPrecision.setText(EditorMessages.getString("EventSpecificationComposite.9")); //$NON-NLS-1$
	
		tableInformationColumnDescription = new TableColumn(tableInformation, SWT.NONE);
		tableInformationColumnDescription.setWidth(175);
		tableInformationColumnDescription.setText(EditorMessages.getString("EventSpecificationComposite.11")); //$NON-NLS-1$
	
		buttonAdd = toolkit.createButton(compositeInformation, EditorMessages.getString("EventSpecificationComposite.12"), SWT.NONE);	 //$NON-NLS-1$
		buttonAdd.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonAdd.addSelectionListener(new ButtonSelectionListener());		
		buttonAdd.setImage(ImageCache.getImage("icons/ecl16/businfoadd.gif"));
		
		buttonEdit = toolkit.createButton(compositeInformation, EditorMessages.getString("EventSpecificationComposite.13"), SWT.NONE);	 //$NON-NLS-1$
		buttonEdit.setEnabled(false);	
		buttonEdit.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonEdit.addSelectionListener(new ButtonSelectionListener());
		buttonEdit.setImage(ImageCache.getImage("icons/ecl16/businfoedit.gif"));
		
		buttonRemove = toolkit.createButton(compositeInformation, EditorMessages.getString("EventSpecificationComposite.14"), SWT.NONE);	 //$NON-NLS-1$
		buttonRemove.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonRemove.setEnabled(false);
		buttonRemove.addSelectionListener(new ButtonSelectionListener());
		buttonRemove.setImage(ImageCache.getImage("icons/ecl16/businforemove.gif"));
		
		buttonMoveUp = toolkit.createButton(compositeInformation, EditorMessages.getString("EventSpecificationComposite.15"), SWT.NONE);	 //$NON-NLS-1$
		buttonMoveUp.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonMoveUp.setEnabled(false);		
		buttonMoveUp.addSelectionListener(new ButtonSelectionListener());
		buttonMoveUp.setImage(ImageCache.getImage("icons/ecl16/businfomoveup.gif"));
		
		buttonMoveDown = toolkit.createButton(compositeInformation, EditorMessages.getString("EventSpecificationComposite.16"), SWT.NONE);	 //$NON-NLS-1$
		buttonMoveDown.setEnabled(false);		
		buttonMoveDown.addSelectionListener(new ButtonSelectionListener());
		buttonMoveDown.setImage(ImageCache.getImage("icons/ecl16/businfomovedown.gif"));
		
		buttonPredicate = toolkit.createButton(compositeInformation, EditorMessages.getString("EventSpecificationComposite.17"), SWT.NONE);	 //$NON-NLS-1$
		buttonPredicate.setVisible(false);		
		buttonPredicate.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonPredicate.setEnabled(false);
		buttonPredicate.addSelectionListener(new ButtonSelectionListener());
		
		// Link the controls to the model
		linkControlsToModel();
		
		// The first two sections are now complete and populated, so layout resumes before the
		// remaining sections are added.
		this.setLayoutDeferred(false);
						
		/****************************************************************************************
		 * Add a section for controlling the creation of capture specifications
		 ****************************************************************************************/
			
		sectionCaptureSpecifications = toolkit.createSection(this, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED | Section.DESCRIPTION);
		sectionCaptureSpecifications.setDescription(EditorMessages.getString("EventSpecificationComposite.18")); //$NON-NLS-1$
		sectionCaptureSpecifications.setText(EditorMessages.getString("EventSpecificationComposite.19")); //$NON-NLS-1$
		
		compositeCaptureSpecButtons = toolkit.createComposite(sectionCaptureSpecifications, SWT.NONE);
		TableWrapLayout tableWrapLayoutCaptureSpecButtons = new TableWrapLayout();
		compositeCaptureSpecButtons.setLayout(tableWrapLayoutCaptureSpecButtons);
		toolkit.paintBordersFor(compositeCaptureSpecButtons);
		
		sectionCaptureSpecifications.setClient(compositeCaptureSpecButtons);
		
		buttonAddACaptureSpecification = toolkit.createButton(compositeCaptureSpecButtons, EditorMessages.getString("EventSpecificationComposite.20"), SWT.NONE);	 //$NON-NLS-1$
		buttonAddACaptureSpecification.addSelectionListener(new ButtonSelectionListener());		
		buttonAddACaptureSpecification.setLayoutData(new TableWrapData(TableWrapData.FILL, TableWrapData.TOP));
		buttonAddACaptureSpecification.setImage(ImageCache.getImage("icons/ecl16/capturespecadd.gif")); //$NON-NLS-1$
		
		/****************************************************************************************
		 * Add a section for controlling the auto-creation of special capture specifications
		 * (namely "signal" captures)
		 ****************************************************************************************/
		
		sectionAutoCapture = toolkit.createSection(this, Section.TITLE_BAR | Section.FOCUS_TITLE | Section.TWISTIE | Section.EXPANDED | Section.DESCRIPTION);
		sectionAutoCapture.setDescription(EditorMessages.getString("EventSpecificationComposite.21")); //$NON-NLS-1$
		sectionAutoCapture.setText(EditorMessages.getString("EventSpecificationComposite.22")); //$NON-NLS-1$
				
		compositeAutoCapture = toolkit.createComposite(sectionAutoCapture, SWT.NONE);
		TableWrapLayout tableWrapLayoutAutoCapture = new TableWrapLayout();
		tableWrapLayoutAutoCapture.numColumns = 1;
		compositeAutoCapture.setLayout(tableWrapLayoutAutoCapture);
		sectionAutoCapture.setClient(compositeAutoCapture);
		toolkit.paintBordersFor(compositeAutoCapture);
				
		buttonGenerateAutomaticSignalEventCaptureSpecification = toolkit.createButton(compositeAutoCapture, EditorMessages.getString("EventSpecificationComposite.23"), SWT.NONE);	 //$NON-NLS-1$
		buttonGenerateAutomaticSignalEventCaptureSpecification.addSelectionListener(new ButtonSelectionListener());		
		buttonGenerateAutomaticSignalEventCaptureSpecification.setLayoutData(new TableWrapData(TableWrapData.RIGHT, TableWrapData.TOP));
		buttonGenerateAutomaticSignalEventCaptureSpecification.setImage(ImageCache.getImage("icons/ecl16/capturespecadd.gif")); //$NON-NLS-1$
		
		// Requests focus for this composite once all its children exist.
		setFocus();
		
	}
	
	/**
	 * Reports the current expansion of the information and general sections so they can be
	 * reopened the same way. The middle flag is always false.
	 */
	public EventSpecificationGuiState getSectionExpansions() {
		return new EventSpecificationGuiState(sectionBusinessInformationToCapture.isExpanded(), 
				false,
				sectionGeneral.isExpanded());
	}
	
	/****************************************************************************************
	 * Add a row to the table of event information
	 ****************************************************************************************/
		
	/**
	 * Add an event information item (as a table row) to the bottom of the table.
	 * 
	 * @param eMeventInformation
	 */
	private void addEventInformationToTable(EMEventInformation eMeventInformation) {
		// This method may or may not be invoked on the control that is about to be deactivated.  
		// Try to choose the correct instance (should be the one now set in the editor mediator
		// (unless that is either not set or already disposed because of the switch)
		Table informationTable = null;
		// This instance's table may already be disposed when a stale operation calls here. In that
		// case the row goes into the table of the composite the mediator now reports. If neither
		// table is available, nothing is added.
		if (tableInformation.isDisposed() && (editorMediator.getSpecPageSimple().getEventSpecificationComposite() != null)) {
			informationTable = editorMediator.getSpecPageSimple().getEventSpecificationComposite().getEventInformationTable();
		}
		else if (!tableInformation.isDisposed()) {
			informationTable = tableInformation;
		}
		
		if (informationTable != null) {
			// Appends the row at the end. For example, with 4 rows the new row gets index 4.
			addEventInformationToTable(eMeventInformation, informationTable.getItemCount(), informationTable);
		}
		
	}

	/**
	 * Add an event information item (as a table row) at the specified (zero-based) index.
	 * 
	 * @param eMeventInformation
	 * @param index
	 * @param informationTable
	 */
	private void addEventInformationToTable(EMEventInformation eMeventInformation,
			int index, Table informationTable) {
		
		// Inserts at index, shifting later rows down. The row's data is the wrapper, which the
		// refresh, move and match code reads back through getData.
		TableItem newTableItem = new TableItem(informationTable, SWT.NONE, index);
		newTableItem.setData(eMeventInformation);
		setTableItemFromEventInformationItem(newTableItem, eMeventInformation.getEventInformationItem());
		// Business Information Icon		
		newTableItem.setImage(ImageCache.getImage("icons/ecl16/businfo.gif"));
	}
	
	/****************************************************************************************
	 * Copy an event specification
	 ****************************************************************************************/
		
	public void copyEventSpecification() {
		// Hands the specification to the mediator for copying. Nothing on this composite changes.
		editorMediator.copyEventSpecification(eMeventSpecification);
	}
		
	/****************************************************************************************
	 * Launch an event specification name change dialog
	 ****************************************************************************************/
		
	public void editSpecificationName() {
		// Opens the rename dialog in Edit mode. Only on OK does it build an Operation that applies
		// the new name and description. CleanUp runs after both OK and cancel.
		Shell shell = getShell();
            
        final EditEventSpecificationNameDialog ces = 
        		new EditEventSpecificationNameDialog(shell, editorMediator, eMeventSpecification, EMConstants.EditorMode.Edit);
        
        if (ces.open() == Window.OK) {
        	
        	// Save off the old state for undo/redo
        	Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.change_name")) { //$NON-NLS-1$

					// The initializer below runs when the Operation is created, before execute. It
					// captures the dialog's new values and the model's old values at that moment,
					// so undo restores the values from before the rename.
					EventSpecification eventSpec = eMeventSpecification.getEventSpecification();
					
					String newName;
					String oldName;
					String newDescription;
					String oldDescription;
					{
						newName = ces.getName();
						oldName = eventSpec.getName();
						newDescription = ces.getDescription();
						oldDescription = eventSpec.getDescription();					
					}
					
					@Override
					public void execute() throws ExecutionException {
						// Updates the model, both text fields and the tree and table views, and
						// marks the editor dirty. Only the first execute marks it dirty.
						eventSpec.setName(newName);
						eventSpec.setDescription(newDescription);
						textEsName.setText(newName);
						textDescription.setText(newDescription);
						editorMediator.setDirty();
						renameEventSpecification(eventSpec);
					}
		
					@Override
					public void redo() throws ExecutionException {
						eventSpec.setName(newName);
						eventSpec.setDescription(newDescription);
						textEsName.setText(newName);
						textDescription.setText(newDescription);
						renameEventSpecification(eventSpec);
					}
					
					@Override
					public void undo() throws ExecutionException {
						// Writes the captured old name and description back to the model and the
						// text fields, then refreshes the tree and the spec table.
						eventSpec.setName(oldName);
						eventSpec.setDescription(oldDescription);
						textEsName.setText(oldName);
						textDescription.setText(oldDescription);
						renameEventSpecification(eventSpec);
					}
			};
			
        	try {
				// A failed execution is only logged, so the user sees no error dialog.
				editorMediator.execute(operation);
			} catch (ExecutionException e) {
				logger.logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "editSpecificationName", "Unable to edit event spec name " + eMeventSpecification.getEventSpecification(), e);
			}
		}
		
        ces.CleanUp();
     
	}
	
	/****************************************************************************************
	 * Get the selected information item
	 ****************************************************************************************/
		
	private void getSelectedInformation() {			
		// Precondition: at least one row is selected, or index [0] of the empty array throws. With
		// several rows selected, only the first is used. The three selection fields are set
		// together here.
		selectedInformationItemIndex = tableInformation.getSelectionIndices()[0];
		tableInformationItemSelected = tableInformation.getItem(selectedInformationItemIndex);
		eMeventInformationSelected = (EMEventInformation)tableInformationItemSelected.getData();	
	}
			
	/****************************************************************************************
	 * Link the controls on this composite to the corresponding model element
	 ****************************************************************************************/
		
	private void linkControlsToModel() {
				
		// No need to mark as dirty; we are just populating the GUI contols from the model.
		EMEventBinding eMeventBinding = editorMediator.getEMEventBinding();
		// Dirty notification is suspended so that filling the controls from the model does not
		// mark the editor dirty. It is turned back on after the loop.
		eMeventBinding.setIgnoreSetDirty(true);		
		
		textEsName.setText(eMeventSpecification.getEventSpecification().getName());
		// The description text is handed to ModelLink with its label, the model's description
		// value and the message controller. The name text is only set once here.
		ModelLink.create(textDescription, labelDescription, eMeventSpecification.getDescription(), messageController);
		
		// Populate the list of business information items
		List<EventInformationItem> businessInformationItems = eMeventSpecification.getEventInformationItems();
		
		// A fresh EMEventInformation wrapper is created for each model item, one row per item, in
		// the model list's order.
		for (EventInformationItem eventInformationItem: businessInformationItems) {
			EMEventInformation eMeventInformation = new EMEventInformation(eMeventBinding, eventInformationItem);
			addEventInformationToTable(eMeventInformation);
		}
				
		// Restore the dirty notification on the model
		eMeventBinding.setIgnoreSetDirty(false);

		// Set only after dirty notification has been restored.
		constructing = false;
	}
	
	/****************************************************************************************
	 * Move an information item up or down
	 ****************************************************************************************/
		
	private void moveInformationByOffset(final int offset) {
		// Swaps the selected item with its neighbour at selectedIndex + offset, in both the model
		// and the table, as one undoable operation. The callers pass +1 or -1 and rely on
		// updateControls having disabled the move at either end.
		getSelectedInformation();
		Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.move_event_information")) { //$NON-NLS-1$
			// Both indices are fixed when the operation is created. For example, selected index 2
			// with offset -1 gives from = 2 and to = 1.
			int indexToMoveFrom = selectedInformationItemIndex;
			int indexToMoveTo = indexToMoveFrom + offset;
			EMEventInformation eMeventInformationToMoveTo;
			EMEventInformation eMeventInformationToMoveFrom;
			
			TableItem tableItemToMoveTo;
			TableItem tableItemToMoveFrom;
			
			@Override
			public void execute() throws ExecutionException {
				
				// Re-reads both rows and their data from the current composite's table on every
				// run. After an undo the data has swapped back, so redo swaps it again correctly.
				refreshTableItems();
				// Swaps the items in the model's list at the same two positions as the rows.
				eMeventSpecification.getEventSpecification().swapEventInformation(indexToMoveFrom, indexToMoveTo);
				
				// Swap the data in the tables.
				tableItemToMoveFrom.setData(eMeventInformationToMoveTo);
				refreshEventInformationTableItemFieldsFromData(tableItemToMoveFrom);
				tableItemToMoveTo.setData(eMeventInformationToMoveFrom);
				refreshEventInformationTableItemFieldsFromData(tableItemToMoveTo);				
				
				EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
				if (eventSpecificationComposite != null) {
					Table eventInformationTable = eventSpecificationComposite.getEventInformationTable();
					// The selection follows the moved item to its new index. The button states are
					// then recomputed for that index.
					eventInformationTable.select(indexToMoveTo);
					editorMediator.setDirty();
					updateControls();
				}	
	
			}

			@Override
			public void redo() throws ExecutionException {
				// Redo repeats the swap done by execute.
				execute();					
			}

			@Override
			public void undo() throws ExecutionException {
				// Swaps back with the same two indices and selects the original position again,
				// for example 2 in the earlier case.
				refreshTableItems();
				
				eMeventSpecification.getEventSpecification().swapEventInformation(indexToMoveTo, indexToMoveFrom);
				
				EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
				if (eventSpecificationComposite != null) {
					// Swap the data in the tables.
					tableItemToMoveTo.setData(eMeventInformationToMoveFrom);
					tableItemToMoveFrom.setData(eMeventInformationToMoveTo);		
					refreshEventInformationTableItemFieldsFromData(tableItemToMoveTo);
					refreshEventInformationTableItemFieldsFromData(tableItemToMoveFrom);
	
					eventSpecificationComposite.getEventInformationTable().select(indexToMoveFrom);
					updateControls();
				}
			}
			
			// Loads both rows and their wrappers from the table of the composite the mediator
			// reports as current. If there is none, the fields keep their previous values.
			private void refreshTableItems() {
				// Sometimes our control might not be the current control, so we end
				// up manipulating the wrong table. Fix this by always relocating the
				// table that stores our model object.
				EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
				if (eventSpecificationComposite != null) {
					Table informationTable = eventSpecificationComposite.getEventInformationTable();
					
					// Get both data items
					tableItemToMoveFrom = informationTable.getItem(indexToMoveFrom);
					tableItemToMoveTo = informationTable.getItem(indexToMoveTo);
					
					eMeventInformationToMoveTo = (EMEventInformation)tableItemToMoveTo.getData();
					eMeventInformationToMoveFrom = (EMEventInformation)tableItemToMoveFrom.getData();					
				}
			}
		};
		
		try {
			editorMediator.execute(operation);
		} catch (ExecutionException e) {
			logger.logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "moveInformationByOffset", "Unable to move information", e);
		}

	}
	/****************************************************************************************
	 * Set the contents of a single table item from a single event information item.
	 ****************************************************************************************/
	
	private void setTableItemFromEventInformationItem(TableItem newTableItem, EventInformationItem eventInformationItem) {
		
		// Fills the five columns of one row from a model item. The type is shown through the
		// mediator's friendly-string conversion.
		String[] columnData = new String[5];
		columnData[0] = eventInformationItem.getName();
		columnData[1] = editorMediator.rawValueToFriendlyString(eventInformationItem.getDataType());
		Integer length = eventInformationItem.getLength();
		Integer precision = eventInformationItem.getDataPrecision();
		
		// A length of 0 is shown as the localized Auto text. Any other value is shown as its
		// number, for example 8 becomes "8".
		if (length == 0) {
			columnData[2] = EditorMessages.getString("EditEventInformation.Auto"); //$NON-NLS-1$
		}
		else {
			columnData[2] = length.toString();
		}
						
		// A precision of -1 is shown as the localized Auto text. With length 8 and precision -1
		// the row shows "8" and Auto.
		if (precision == -1) {
			columnData[3] = EditorMessages.getString("EditEventInformation.Auto"); //$NON-NLS-1$
		}
		else {
			columnData[3] = precision.toString();
		}
					
		columnData[4] = eventInformationItem.getDescription();
		newTableItem.setText(columnData);	
	}

	/****************************************************************************************
	 * Refresh the table items from their corresponding EMEventInformations.
	 ****************************************************************************************/
		
	private void refreshEventInformationTableItemFieldsFromData(TableItem tableItem) {
		// Re-renders a row from whatever EMEventInformation its data now holds. Used after move
		// swaps exchange row data.
		EMEventInformation eMeventInformation = (EMEventInformation)tableItem.getData();
		setTableItemFromEventInformationItem(tableItem, eMeventInformation.getEventInformationItem());		
	}

	/****************************************************************************************
	 * Add a new capture specification.  Ensure that the specification is only added to the
	 * model when the OK button is pressed.
	 ****************************************************************************************/
		
	public void addCaptureSpecification() {

        Shell shell = getShell();
        EMEventBinding eMeventBinding = editorMediator.getEMEventBinding();
        // The new specification's location filter starts at the first entry in the capture point
        // list.
        String[] capturePointList = EventCaptureSpecification.getCapturePointList();
        ApiLocationFilter locationFilter = eMeventBinding.getObjectFactory().createApiLocationFilter(capturePointList[0]);
        
        EventCaptureSpecification capSpec = eMeventBinding.getObjectFactory().createEventCaptureSpecification(eMeventBinding.getModelEventBinding());
        // The name starts empty, and the OK path sets the final name from the dialog.
        capSpec.setName(""); //$NON-NLS-1$
        capSpec.setApiLocationFilter(locationFilter);
        
        final EMCaptureSpecification eMcapSpec = new EMCaptureSpecification(eMeventBinding, capSpec);
				
        final EditCaptureSpecificationNameDialog ces = 
        		new EditCaptureSpecificationNameDialog(shell, eMcapSpec, EMConstants.EditorMode.Add);
        
        // On cancel nothing is added. Before OK, the capture specification and its wrapper are
        // referenced only by this method and the dialog.
        if (ces.open() == Window.OK) {
        	   	
			Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.add_capture_specification")) { //$NON-NLS-1$

				EventCaptureSpecification aCaptureSpecification;
				EMCaptureSpecification captureSpecification;
				EMEventSpecification eventSpecification;
				{
					// Captures, at creation, the objects to add and the event specification then
					// selected in the tree. redo and undo use these same objects.
					aCaptureSpecification = capSpec;
					captureSpecification = eMcapSpec;
					// the composite's mediator: the operation's own is set only when it is executed
					eventSpecification = EventSpecificationComposite.this.editorMediator.getSpecPageSimple().getSelectedEventSpecification();
				}
				
				@Override
				public void undo() throws ExecutionException {
					// Removes the same wrapper from the model and from the tree under this
					// composite's specification.
					eMeventSpecification.removeEMCaptureSpecification(captureSpecification);
					editorMediator.getSpecPageSimple().removeCaptureSpecFromTree(eMeventSpecification, captureSpecification);
				}

				@Override
				public void redo() throws ExecutionException {
					// Re-adds the same wrapper. The name and description already set by execute
					// stay on it.
					eMeventSpecification.addEMCaptureSpecification(captureSpecification);
					editorMediator.getSpecPageSimple().addCaptureSpecificationToTree(captureSpecification, eventSpecification);
					editorMediator.setDirty();
				}
				
				@Override
				public void execute() throws ExecutionException {
					// The dialog's name and description are copied onto the model object only
					// here. This keeps the add inside the operation.
					aCaptureSpecification.setName(ces.getName());			
					aCaptureSpecification.setDescription(ces.getDescription());
					eMeventSpecification.addEMCaptureSpecification(captureSpecification);
					editorMediator.getSpecPageSimple().addCaptureSpecificationToTree(captureSpecification, eventSpecification);
					editorMediator.setDirty();
				}
		};
		
		try {
			editorMediator.execute(operation);
		} catch (ExecutionException e) {
				logger.logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "addCaptureSpecification", "Unable to add capture specification", e);
		}

        ces.CleanUp();

		}	
	
	}

	/****************************************************************************************
	 * Add an event information item to the table and to the model.  Enable undo/redo
	 ****************************************************************************************/
		
	protected void addEventInformation() {	       
		// Opens the information dialog for this specification. Only on OK does it add the item, as
		// an operation, to both the model and the end of the table.
		Shell shell = getShell();
		final EditEventInformationDialog infoDialog = 
			new EditEventInformationDialog(
					shell, 
					editorMediator,
					eMeventSpecification);
        
        if (infoDialog.open() == Window.OK) {        	
        	Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.add_business_information")) { //$NON-NLS-1$
								
				private EMEventInformation eMeventInformation;
				private EventInformationItem eventInformationItem;
				
				@Override
				public void execute() throws ExecutionException {
					// Takes the wrapper and item produced by the dialog and writes the dialog's
					// field values onto the item.
					eMeventInformation = infoDialog.getEMeventInformation();
					eventInformationItem = eMeventInformation.getEventInformationItem();
	
					try {
						// A duplicate name is logged, and execution goes on to set the remaining
						// fields and add the item.
						eventInformationItem.setName(infoDialog.getName());
					} catch (DuplicateNameException e) {
						logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "addEventInformation", e.getLocalizedMessage(), e);
					}
				
					// The dialog returns the friendly type label. The model stores the raw value
					// from friendlyStringToRawValue.
					eventInformationItem.setDataType(editorMediator.friendlyStringToRawValue(infoDialog.getType()));
					eventInformationItem.setDataPrecision(infoDialog.getPrecision());
					eventInformationItem.setLength(infoDialog.getLength());
					eventInformationItem.setDescription(infoDialog.getDescription());		
					// Adds the item to the specification, then appends its row through the
					// single-argument addEventInformationToTable.
					eMeventSpecification.addEventSpecification(eventInformationItem);
					addEventInformationToTable(eMeventInformation);
					editorMediator.setDirty();
				}

				@Override
				public void redo() throws ExecutionException {
					// Re-adds the same item and wrapper captured by execute, without reading the
					// dialog again.
					eMeventSpecification.addEventSpecification(eventInformationItem);
					addEventInformationToTable(eMeventInformation);
					editorMediator.setDirty();
				}
				
				@Override
				public void undo() throws ExecutionException {
					
					// Removes the item from the model, then disposes the matching row in the
					// current composite's table and refreshes the button states.
					eMeventSpecification.removeBusinessInformationItem(eventInformationItem);
					
					EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
					if (eventSpecificationComposite != null) {
						Table informationTable = eventSpecificationComposite.getEventInformationTable();
						for (TableItem item : informationTable.getItems()) {
							// Rows are matched by comparing name references with ==, and only the
							// first match is disposed.
							if (((EMEventInformation)item.getData()).getEventInformationItem().getName() == 
								eMeventInformation.getEventInformationItem().getName()) {
								item.dispose();
								break;
							}
						}
						updateControls();
					}
				}							
			};
			   	
		    try {
				editorMediator.execute(operation);
			} catch (ExecutionException e) {
				logger.log(Level.SEVERE, "Unable to add event specification", e);
			}
			
        }
		
	}
	
	/****************************************************************************************
	 * Generate a signal event capture specification from the event information items
	 ****************************************************************************************/

	public void autoGenerateSignalEventCaptureSpecification() {
		
		// Builds a capture specification on the SIGNAL EVENT location, with one data capture per
		// information item. After a naming dialog, it adds the specification to the model and tree
		// directly, without going through an Operation.
		EMEventBinding emEventBinding = editorMediator.getEMEventBinding();
		EventCaptureSpecification capSpec = emEventBinding.getObjectFactory().createEventCaptureSpecification(emEventBinding.getModelEventBinding());
		ApiLocationFilter locationFilter = emEventBinding.getObjectFactory().createApiLocationFilter("SIGNAL EVENT");
		capSpec.setApiLocationFilter(locationFilter);		
		String eventSpecName = this.eMeventSpecification.getName().getData();
		
		// Locate keyword predicate
		List<KeywordPredicate> kpList = locationFilter.getKeywordPredicateList();  		
  		// Only the first predicate whose keyword equals EVENT, ignoring case, is set to EQ with
  		// the specification's name. If none matches, no predicate is changed.
  		for (KeywordPredicate keywordPredicate : kpList){
  			if (keywordPredicate.getKeyword().equalsIgnoreCase("EVENT")){
  				keywordPredicate.setFilterOperator(DataFilterOperator.EQ);
  				keywordPredicate.setFilterValue(eventSpecName);
  				break;
  			}	  			
  		}
  			  		
  		EMCaptureSpecification emCapSpec = new EMCaptureSpecification(emEventBinding,capSpec);
  			
  		// Fix up the information associated with the event specification
  		List<EventInformationItem> eventInformationItems = this.eMeventSpecification.getEventInformationItems();
		// Each item becomes one data capture, in list order. An empty list produces a capture
		// specification with no data captures.
		for (EventInformationItem eventInformation : eventInformationItems) {		                		        	
        	// Add each of the elements of the event specification as a data capture field
        	// to the capture specification
			ObjectFactory objectFactory = editorMediator.getEMEventBinding().getObjectFactory();
        	DataCapture dcap = objectFactory.createDataCapture(eventInformation.getName());
        	// Each data capture reads a channel container named after the item, starting at offset
        	// 0.
        	dcap.setSource("FROMCHANNEL");
        	dcap.setContainer(eventInformation.getName());
        	dcap.setOffset(0);
        	
        	// A name longer than 16 characters, for example 17, shows a warning and returns. Data
        	// captures already built belong only to the discarded specification, so the model is
        	// unchanged.
        	if (eventInformation.getName().length() > 16){
        		Shell shell = getShell();
        		String warningTitle = EditorMessages.getString("EventSpecificationComposite.29"); //$NON-NLS-1$ 
        		String message = EditorMessages.getString("EventSpecificationComposite.30") //$NON-NLS-1$
        						+ eventInformation.getName() 
        						+ EditorMessages.getString("EventSpecificationComposite.31"); //$NON-NLS-1$ 
        		MessageDialog.openWarning(shell, warningTitle, message);
        		
        		// Stop without creating a capture specification.
        		return;
        	}
        	
        	// The capture and format lengths both take the item's length. The capture type is
        	// always CHAR with precision 0, and the format type is derived from the item's raw
        	// data type.
        	dcap.setCaptureLength(eventInformation.getLength());
        	dcap.setFormatlength(eventInformation.getLength());
        	dcap.setFormatDataPrecision(eventInformation.getDataPrecision());
        	dcap.setCaptureDataType(DataType.CHAR);
        	dcap.setFormatdataType(FormatDataType.fromValue(eventInformation.getDataType()));
        	// The code page value comes from the message bundle entry EventBindingEditor.4.
        	dcap.setCodepage(EditorMessages.getString("EventBindingEditor.4"));//$NON-NLS-1$
        	dcap.setCaptureDataPrecision(0);
        	emCapSpec.getCaptureSpecification().addDataCapture(dcap);
		}
        
		// All data capture fields are now added to the capture specification.
        emCapSpec.getCaptureSpecification().setDescription(EditorMessages.getString("EventSpecificationComposite.34")); //$NON-NLS-1$		
		Shell shell = getShell();
        final EditCaptureSpecificationNameDialog ces = 
        		new EditCaptureSpecificationNameDialog(shell, emCapSpec, EMConstants.EditorMode.Add);
        
        // Nothing is added unless the user confirms the naming dialog.
        if (ces.open() == Window.OK) {
			// Create a name and description for the capture specification
			capSpec.setName(ces.getName());
			capSpec.setDescription(ces.getDescription());			
			// Add the capture specification to the event specification.
			this.eMeventSpecification.addEMCaptureSpecification(emCapSpec);
			// Add the capture specification to the selected event specification in the tree.
			EMEventSpecification selectedEventSpecification = editorMediator.getSpecPageSimple().getSelectedEventSpecification();
			editorMediator.getSpecPageSimple().addCaptureSpecificationToTree(emCapSpec, selectedEventSpecification);
			editorMediator.setDirty();
		}
        
        // Runs whether the dialog was confirmed or cancelled.
        ces.CleanUp();
     		
	}
	
	/****************************************************************************************
	 * Edit an existing event information item.  Enable undo/redo
	 ****************************************************************************************/
		
	protected void editEventInformation() {		
		// Requires a selected row, because it calls getSelectedInformation. It snapshots the
		// item's values before opening the dialog. OK applies the dialog's values through an
		// operation, and cancel writes the snapshot back.
		getSelectedInformation();
		EventInformationItem eventInformationItem = eMeventInformationSelected.getEventInformationItem();
								
		Shell shell = getShell();

		// Read before the dialog opens, so these values describe the item before any edit.
		final String name = eventInformationItem.getName();
		final String dataType = eventInformationItem.getDataType();
		final Integer dataPrec = eventInformationItem.getDataPrecision();
		final String description = eventInformationItem.getDescription();				
		final Integer length = eventInformationItem.getLength();
		
        final EditEventInformationDialog infoDialog = 
        	new EditEventInformationDialog(
        			shell, 
        			editorMediator,
        			eMeventInformationSelected);        
       
        // On OK the edit runs through the mediator as an operation. Otherwise the else branch
        // restores the snapshot.
        if (infoDialog.open() == Window.OK) {        	
        	Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.edit_event_information")) { //$NON-NLS-1$
        				
        		EventInformationItem eventInformationItem;
				EMEventInformation eMeventInformation;
				
				String originalName;
				String originalDataType;
				Integer originalDataPrecision;
				String originalDescription;				
				Integer originalLength;
				
				String changedName;
				String changedDataType;
				Integer changedDataPrecision;
				String changedDescription;				
				Integer changedLength;
				
				{
					// Captures the snapshot as the undo values and the dialog's results as the
					// redo values when the operation is created. The type is converted to its raw
					// value.
					eventInformationItem = eMeventInformationSelected.getEventInformationItem();
					eMeventInformation = eMeventInformationSelected;
					originalName = name;
					originalDataType = dataType;
					originalDataPrecision = dataPrec;
					originalDescription = description;
					originalLength = length;
					changedName = infoDialog.getName();
					// the composite's mediator: the operation's own is set only when it is executed
					changedDataType = EventSpecificationComposite.this.editorMediator.friendlyStringToRawValue(infoDialog.getType());
					changedDataPrecision = infoDialog.getPrecision();
					changedDescription = infoDialog.getDescription();
					changedLength = infoDialog.getLength();
				}	

					@Override
					public void execute() throws ExecutionException {
						// A duplicate name is logged, and the remaining fields are still applied.
						try {
							eventInformationItem.setName(changedName);						
						} catch (DuplicateNameException e) {
							logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "editEventInformation", e.getLocalizedMessage(), e);
						}										
								
						eventInformationItem.setDataType(changedDataType);
						eventInformationItem.setDataPrecision(changedDataPrecision);
						eventInformationItem.setLength(changedLength);
						eventInformationItem.setDescription(changedDescription);
												
						// Writes into the row saved by getSelectedInformation, which belongs to
						// this instance's table.
						setTableItemFromEventInformationItem(tableInformationItemSelected, eventInformationItem);						
						editorMediator.setDirty();
						updateControls();
					}

					@Override
					public void redo() throws ExecutionException {
						try {
							eventInformationItem.setName(changedName);						
						} catch (DuplicateNameException e) {
							logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "editEventInformation", e.getLocalizedMessage(), e);
						}										
									
						// Reapplies the changed values, then locates the row in the current
						// composite's table rather than using the saved row.
						eventInformationItem.setDataPrecision(changedDataPrecision);
						eventInformationItem.setDataType(changedDataType);
						eventInformationItem.setDescription(changedDescription);
						eventInformationItem.setLength(changedLength);
						
						// Figure out which set of table rows to look at individually
						EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
						if (eventSpecificationComposite != null) {
							Table informationTable = eventSpecificationComposite.getEventInformationTable();
							for (TableItem item : informationTable.getItems()) {
								// Matches by comparing name references with ==. The item's name
								// has just been set, so the comparison is against its current
								// name.
								if (((EMEventInformation)item.getData()).getEventInformationItem().getName() == 
									eMeventInformation.getEventInformationItem().getName()) {
									setTableItemFromEventInformationItem(item, eventInformationItem);
									break;
								}
							}		
							updateControls();
						}
					}
					
					@Override
					public void undo() throws ExecutionException {
						// Restores the original values, then re-renders the matching row in the
						// current table and refreshes the button states.
						try {
							eventInformationItem.setName(originalName);						
						} catch (DuplicateNameException e) {
							logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "editEventInformation", e.getLocalizedMessage(), e);
						}										
									
						eventInformationItem.setDataPrecision(originalDataPrecision);
						eventInformationItem.setDataType(originalDataType);
						eventInformationItem.setDescription(originalDescription);
						eventInformationItem.setLength(originalLength);
						
						// Figure out which set of table rows to look at individually
						EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
						if (eventSpecificationComposite != null) {
							Table informationTable = eventSpecificationComposite.getEventInformationTable();
							for (TableItem item : informationTable.getItems()) {
								if (((EMEventInformation)item.getData()).getEventInformationItem().getName() == 
									eMeventInformation.getEventInformationItem().getName()) {
									setTableItemFromEventInformationItem(item, eventInformationItem);
									break;
								}
							}		
							updateControls();
						}
					}							
			};
			try {
				editorMediator.execute(operation);
			} catch (ExecutionException e) {
				logger.logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "editEventSpecification", "Unable to edit event specification", e);
			}		
        }
        else {
 			// The cancel path writes the pre-dialog values back onto the item, outside any
 			// operation, so whatever state the dialog left on the item is replaced.
 			try {
				eventInformationItem.setName(name);
			} catch (DuplicateNameException e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "editEventInformation", e.getLocalizedMessage(), e);
			}
			
			// Restore the original values of the item
			eventInformationItem.setDataPrecision(dataPrec);
			eventInformationItem.setDataType(dataType);
			eventInformationItem.setDescription(description);
			eventInformationItem.setLength(length);
        }

	}
	
	/****************************************************************************************
	 * Move an event information item down the list
	 ****************************************************************************************/
		
	protected void moveInformationDown() {
		// Moving down swaps with the next row. updateControls disables this button on the last
		// row.
		moveInformationByOffset(1);		
	}
	
	/****************************************************************************************
	 * Move an event information item up the list
	 ****************************************************************************************/
		
	protected void moveInformationUp() {
		// Moving up swaps with the previous row. updateControls disables this button on row 0.
		moveInformationByOffset(-1);
	}
	
	/****************************************************************************************
	 * Delete an event information item.  Enable undo/redo
	 ****************************************************************************************/
		
	protected void removeEventInformation() {
		// Requires a selected row. It removes that item from the model and the table as one
		// operation, and undo puts it back at the same index.
		getSelectedInformation();
		Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.remove_event_information")) { //$NON-NLS-1$
			
			int index;
			EMEventInformation eventInformation;
			EventInformationItem eventInformationItem;
			{
				// The row index is captured when the operation is created. Undo reinserts the row
				// at this position.
				index = tableInformation.getSelectionIndex();
				eventInformation = eMeventInformationSelected;
				eventInformationItem = eventInformation.getEventInformationItem();
			}
			@Override
			public void execute() throws ExecutionException {
				// Removes the item from the model, then disposes the row whose data is the same
				// wrapper object, compared by identity.
				eMeventSpecification.removeBusinessInformationItem(eventInformationItem);
				for (TableItem tableItem:tableInformation.getItems()){
					if (tableItem.getData() == eventInformation){
						tableItem.dispose();
						break;
					}
				}
				editorMediator.setDirty();
				updateControls();
			}

			@Override
			public void redo() throws ExecutionException {
				// Removes the item from the model again. It clears this table's selected rows if
				// this table still exists, then disposes the row with a matching name reference in
				// the current composite's table.
				eMeventSpecification.removeBusinessInformationItem(eventInformationItem);
				if (!tableInformation.isDisposed()) {
					tableInformation.remove(tableInformation.getSelectionIndices());
				}

				EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
				if (eventSpecificationComposite != null) {
					Table informationTable = eventSpecificationComposite.getEventInformationTable();
					for (TableItem tableItem:informationTable.getItems()){
						if (((EMEventInformation)tableItem.getData()).getEventInformationItem().getName() == 
							eventInformation.getEventInformationItem().getName()){
							tableItem.dispose();
							break;
						}
					}
					editorMediator.setDirty();
					updateControls();
				}
			}

			@Override
			public void undo() throws ExecutionException {
				// Re-adds the item to the model and reinserts its row at the captured index. For
				// example, removing row 1 of 3 and then undoing puts it back at 1 and selects it.
				eMeventSpecification.addEventSpecification(eventInformationItem);
				EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
				if (eventSpecificationComposite != null) {
					Table informationTable = eventSpecificationComposite.getEventInformationTable();
					addEventInformationToTable(eventInformation, index,	informationTable);
					informationTable.select(index);				
					updateControls();
				}
			}
		};
		
		try {
			editorMediator.execute(operation);
		} catch (ExecutionException e) {
			logger.logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "removeEventInformation", "Unable to remove event specification " + eMeventInformationSelected.getName(), e);
		}

	}
	
	/****************************************************************************************
	 * Add a listener to the sections on this page.
	 ****************************************************************************************/
		
	public void addExpansionListener(final IExpansionListener sectionExpansionListener) {
		
		// The same listener instance is registered on all four sections.
		sectionCaptureSpecifications.addExpansionListener(sectionExpansionListener);
		sectionBusinessInformationToCapture.addExpansionListener(sectionExpansionListener);
		sectionAutoCapture.addExpansionListener(sectionExpansionListener);
		sectionGeneral.addExpansionListener(sectionExpansionListener);
		
		// Each section removes the listener from itself when it is disposed, so the listener stops
		// receiving events from sections that no longer exist.
		final DisposeListener disposeListener = new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				((Section) e.getSource()).removeExpansionListener(sectionExpansionListener);
			}
		};
		sectionCaptureSpecifications.addDisposeListener(disposeListener);
		sectionBusinessInformationToCapture.addDisposeListener(disposeListener);
		sectionAutoCapture.addDisposeListener(disposeListener);
		sectionGeneral.addDisposeListener(disposeListener);
	}
			
	/****************************************************************************************
	 * Show the new name of the event specification in the tree and the event spec table
	 ****************************************************************************************/
		
	protected void renameEventSpecification(EventSpecification anEventSpecification) {
		// Updates the selected tree node's label and rebuilds the event specification table on the
		// event binding page.
		editorMediator.getSpecPageSimple().renameEventSpecificationSelected(anEventSpecification);
		editorMediator.getEbPage().rebuildEventSpecTable();
	}
	
	/****************************************************************************************
	 * Update the control enablement on this composite
	 ****************************************************************************************/
			
	protected void updateControls() {
		
		// The mediator knows what the correct event specification composite is.
		EventSpecificationComposite eventSpecificationComposite = editorMediator.getSpecPageSimple().getEventSpecificationComposite();
		if (eventSpecificationComposite != null) {
			
			Table informationTable = eventSpecificationComposite.getEventInformationTable();			
			boolean informationItemSelected = eventSpecificationComposite.getEventInformationTable().getSelectionCount() > 0;
			
			eventSpecificationComposite.getButtonEdit().setEnabled(informationItemSelected);
			eventSpecificationComposite.getButtonRemove().setEnabled(informationItemSelected);
			
			int selectionIndex = informationTable.getSelectionIndex();
			eventSpecificationComposite.getButtonMoveUp().setEnabled(informationItemSelected && selectionIndex > 0);
			// Move Up needs index > 0, and Move Down needs index < count - 1. With 3 rows and row
			// 2 selected, only Move Up, Edit and Remove are enabled.
			eventSpecificationComposite.getButtonMoveDown().setEnabled(informationItemSelected && selectionIndex < (informationTable.getItemCount() - 1));
						
		}
	}

	/**
	 * Get the event information table for this spec page.
	 * 
	 * @return the event information table
	 */
	private Table getEventInformationTable() {
		// These accessors are private, but Java allows them to be called on other instances of
		// this class, as updateControls and the operations do.
		return tableInformation;
	}
	
	private Button getButtonEdit() {
		return buttonEdit;
	}
		
	private Button getButtonRemove() {
		return buttonRemove;
	}

	private Button getButtonMoveDown() {
		return buttonMoveDown;
	}
		
	private Button getButtonMoveUp() {
		return buttonMoveUp;
	}
	
	/**
	 * Shared form toolkit from EditorHelper. It is set during field initialisation, before the
	 * constructor body uses it.
	 */
	private final FormToolkit toolkit = EditorHelper.getFormToolkit();
	
}
