/*
 * Shows the event information items of an event specification as rows of a form table and lets
 * each be edited for the current capture specification. setUp stores the event and capture
 * specifications, rebuilds the rows (or shows a "no sources" section instead), and flags rows that
 * have neither source nor static data as severe errors. Selection events keep selectedTableItem
 * and the Edit button in step. The Edit button and a double-click both edit the selected row
 * through a dialog on a cloned copy, and only OK writes back to the row and the model. setUp must
 * run before any edit, because the capture specification it stores is read when rows are built and
 * when the dialog opens.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.model.InformationSourceDetails;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Composite that lists the information sources (event information items) of
 * an event specification and allows them to be edited for the current capture
 * specification.
 */
public class InformationSourcesComposite extends Composite implements EMConstants {

	/**
	 * Routes the Edit button into the same edit path as a double-click on a table row.
	 */
	private class ButtonEditSelectionListener extends SelectionAdapter {

		public void widgetSelected(SelectionEvent e) {
			editInformationSource();
		}
	}

	/**
	 * Asks the editor mediator to make the dispatcher page the active page.
	 */
	private class ButtonGoAdapterSelectionListener extends HyperlinkAdapter {
		public void linkActivated(HyperlinkEvent e) {
			editorMediator.setActivePage(editorMediator.getDispatcherPage()
					.getPageId());
		}
	}

	/**
	 * Selects the tab at index 1 of the owning capture specification composite, so this depends on
	 * that composite's tab order.
	 */
	private class ButtonGoFiltersSelectionListener extends HyperlinkAdapter {

		public void linkActivated(HyperlinkEvent e) {
			captureSpecificationComposite.selectTab(1);
		}
	}

	/**
	 * Switches the simple specification page to the event specification stored by setUp; before
	 * setUp runs, the stored value is still null.
	 */
	private class ButtonGoToEventSpecSelectionListener extends
			SelectionAdapter {

		public void widgetSelected(SelectionEvent e) {
			editorMediator.getSpecPageSimple().switchToEvent(
					eMeventSpecification);
		}
	}

	/**
	 * Double-click edits whatever selectedTableItem holds, which the selection listener sets when
	 * the row is clicked.
	 */
	private class TableInformationSourcesMouseListener extends MouseAdapter {

		public void mouseDoubleClick(MouseEvent e) {
			editInformationSource();
		}
	}

	/**
	 * Keeps selectedTableItem and the Edit button's enabled state in line with the table's current
	 * selection.
	 */
	private class TableInformationSourcesSelectionListener extends
			SelectionAdapter {

		public void widgetSelected(SelectionEvent e) {
			selectionChanged();
		}
	}

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Enabled only while a table row is selected; see selectionChanged.
	 */
	private final Button buttonEdit;
	private Hyperlink buttonGoAdapters;
	private Hyperlink buttonGoFilters;
	private final Button buttonGoToEventSpec;
	/**
	 * Set by setUp; each row's details are built against it, and the edit dialog takes its
	 * location filter from it.
	 */
	private EventCaptureSpecification captureSpecification;
	private final CaptureSpecificationComposite captureSpecificationComposite;
	private Composite composite;
	private Composite compositeInfoSources;
	private final Composite compositeInfoSourcesInner;
	private Composite compositeNoInfoSourcesInner;
	private Composite compositeStack;
	/**
	 * Event specification most recently passed to setUp; used by the button that switches to that
	 * event.
	 */
	private EMEventSpecification eMeventSpecification = null;
	private final Section sectionInformationSources;
	private Section sectionNoInformationSources;
	/**
	 * First selected row, or null when nothing is selected; both editInformationSource and
	 * okActions read it.
	 */
	private TableItem selectedTableItem;
	/**
	 * Shows only its topControl, so exactly one of the two sections is visible at a time.
	 */
	private StackLayout stackLayout;
	private final TableColumn tableColumnCaptureLength;
	private final TableColumn tableColumnCaptureType;

	private final TableColumn tableColumnStaticData;
	private final TableColumn tableColumnContainer;

	private final TableColumn tableColumnFormatLength;

	private final TableColumn tableColumnFormatPrecision;
	private final TableColumn tableColumnName;

	private final TableColumn tableColumnOffset;

	private final TableColumn tableColumnSource;

	private final TableColumn tableColumnType;
	private TableColumn tableColumnVariable;

	private TableColumn tableColumnStructure;

	private TableColumn tableColumnFile;

	private TableColumn tableColumnCapturePrecision;
	private final Table tableInformationSources;
	/**
	 * Display.getCurrent() is null off the UI thread, so this composite must be created on the UI
	 * thread; the toolkit is disposed in the dispose listener below.
	 */
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	private final IMessageController messageController;
	private final EditorMediator editorMediator;
	/**
	 * Logs under the package name of EventBindingEditor, so messages share that logger.
	 */
	private final static Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());
	private Label capturePointLabel;

	/**
	 * Create the composite
	 * @param parent
	 * @param style
	 */
	public InformationSourcesComposite(Composite parent, int style, EditorMediator editorMediator, IMessageController aMessageController,
			CaptureSpecificationComposite captureSpecificationComposite) {
		super(parent, style);
		this.setLayout(new TableWrapLayout());
		this.editorMediator = editorMediator;
		this.messageController = aMessageController;
		this.captureSpecificationComposite = captureSpecificationComposite;
		toolkit.adapt(this);
		toolkit.paintBordersFor(this);
		// Label showing the capture point description
		this.capturePointLabel = toolkit.createLabel(this, "  ");
		TableWrapData data = new TableWrapData(256);
		capturePointLabel.setLayoutData(data);
		

		compositeInfoSources = new Composite(this, SWT.NONE);
		TableWrapData twd_compositeInfoSources = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_compositeInfoSources.grabHorizontal = true;
		compositeInfoSources.setLayoutData(twd_compositeInfoSources);
		// FillLayout lets the stacked sections take the whole area of this composite.
		compositeInfoSources.setLayout(new FillLayout());
		toolkit.adapt(compositeInfoSources);

		compositeStack = toolkit.createComposite(compositeInfoSources,
				SWT.NONE);
		// setUp swaps topControl between the section with the table and the section without one.
		stackLayout = new StackLayout();
		compositeStack.setLayout(stackLayout);
		toolkit.paintBordersFor(compositeStack);

		sectionInformationSources = toolkit.createSection(compositeStack,
				Section.DESCRIPTION | ExpandableComposite.EXPANDED
						| ExpandableComposite.TITLE_BAR
						| ExpandableComposite.FOCUS_TITLE
						| ExpandableComposite.TWISTIE);
		sectionInformationSources
				.setDescription(EditorMessages.getString("InformationSourcesComposite.0")); //$NON-NLS-1$
		sectionInformationSources.setText(EditorMessages.getString("InformationSourcesComposite.1")); //$NON-NLS-1$

		compositeInfoSourcesInner = toolkit.createComposite(
				sectionInformationSources, SWT.NONE);
		TableWrapLayout tableWrapLayoutSectionInfoSources = new TableWrapLayout();
		tableWrapLayoutSectionInfoSources.verticalSpacing = 15;
		tableWrapLayoutSectionInfoSources.numColumns = 2;
		compositeInfoSourcesInner.setLayout(tableWrapLayoutSectionInfoSources);
		toolkit.paintBordersFor(compositeInfoSourcesInner);
		// The inner composite uses two columns, so the table and the Edit button sit side by side.
		sectionInformationSources.setClient(compositeInfoSourcesInner);

		tableInformationSources = toolkit.createTable(compositeInfoSourcesInner,
				SWT.FULL_SELECTION);
		tableInformationSources
				.addMouseListener(new TableInformationSourcesMouseListener());
		tableInformationSources
				.addSelectionListener(new TableInformationSourcesSelectionListener());
		TableWrapData twd_tableInformationSources = new TableWrapData(
				TableWrapData.FILL, TableWrapData.FILL);
		twd_tableInformationSources.maxWidth = 81;
		twd_tableInformationSources.grabVertical = true;
		twd_tableInformationSources.grabHorizontal = true;
		tableInformationSources.setLayoutData(twd_tableInformationSources);
		tableInformationSources.setLinesVisible(true);
		tableInformationSources.setHeaderVisible(true);

		// Columns are created in a fixed order, and TableItem.setText(String[]) fills them by
		// index, so this order must match the array returned by getInfoTableRowData.
		tableColumnName = new TableColumn(tableInformationSources, SWT.NONE);
		tableColumnName.setWidth(100);
		tableColumnName.setText(EditorMessages.getString("InformationSourcesComposite.2")); //$NON-NLS-1$

		tableColumnType = new TableColumn(tableInformationSources, SWT.NONE);
		tableColumnType.setWidth(75);
		tableColumnType.setText(EditorMessages.getString("InformationSourcesComposite.3")); //$NON-NLS-1$

		tableColumnFormatLength = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnFormatLength.setWidth(110);
		tableColumnFormatLength
				.setText(EditorMessages.getString("InformationSourcesComposite.4")); //$NON-NLS-1$
		
		tableColumnFormatPrecision = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnFormatPrecision.setWidth(110);
		tableColumnFormatPrecision
				.setText(EditorMessages.getString("InformationSourcesComposite.4a")); //$NON-NLS-1$

		tableColumnSource = new TableColumn(tableInformationSources, SWT.NONE);
		tableColumnSource.setWidth(75);
		tableColumnSource.setText(EditorMessages.getString("InformationSourcesComposite.5")); //$NON-NLS-1$
		
		tableColumnStaticData = new TableColumn(tableInformationSources, SWT.NONE);
		tableColumnStaticData.setWidth(75);
		tableColumnStaticData.setText(EditorMessages.getString("InformationSourcesComposite.StaticData")); //$NON-NLS-1$

		tableColumnContainer = new TableColumn(tableInformationSources, SWT.NONE);
		tableColumnContainer.setWidth(75);
		tableColumnContainer.setText(EditorMessages.getString("InformationSourcesComposite.6")); //$NON-NLS-1$

		tableColumnOffset = new TableColumn(tableInformationSources, SWT.NONE);
		tableColumnOffset.setWidth(50);
		tableColumnOffset.setText(EditorMessages.getString("InformationSourcesComposite.7")); //$NON-NLS-1$

		tableColumnCaptureLength = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnCaptureLength.setWidth(110);
		tableColumnCaptureLength
				.setText(EditorMessages.getString("InformationSourcesComposite.8")); //$NON-NLS-1$
		
		tableColumnCapturePrecision = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnCapturePrecision.setWidth(75);
		tableColumnCapturePrecision
				.setText(EditorMessages.getString("InformationSourcesComposite.Precision")); //$NON-NLS-1$
		
		tableColumnCaptureType = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnCaptureType.setWidth(100);
		tableColumnCaptureType
				.setText(EditorMessages.getString("InformationSourcesComposite.9")); //$NON-NLS-1$

		tableColumnVariable = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnVariable.setWidth(100);
		tableColumnVariable
				.setText(EditorMessages.getString("InformationSourcesComposite.Variable")); //$NON-NLS-1$

		tableColumnStructure = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnStructure.setWidth(100);
		tableColumnStructure
				.setText(EditorMessages.getString("InformationSourcesComposite.Structure")); //$NON-NLS-1$

		tableColumnFile = new TableColumn(tableInformationSources,
				SWT.NONE);
		tableColumnFile.setWidth(100);
		tableColumnFile
				.setText(EditorMessages.getString("InformationSourcesComposite.File")); //$NON-NLS-1$

		buttonEdit = toolkit.createButton(compositeInfoSourcesInner,
				EditorMessages.getString("InformationSourcesComposite.10"), SWT.NONE); //$NON-NLS-1$

		// Starts disabled because the table has no selection yet.
		buttonEdit.setEnabled(false);
		buttonEdit.addSelectionListener(new ButtonEditSelectionListener());
		buttonEdit.setImage(ImageCache
				.getImage("icons/ecl16/infosourceedit.gif")); //$NON-NLS-1$

		// Shown instead of the table section when the event specification has no information
		// items.
		sectionNoInformationSources = toolkit.createSection(compositeStack,
				Section.DESCRIPTION | ExpandableComposite.EXPANDED
						| ExpandableComposite.TITLE_BAR
						| ExpandableComposite.FOCUS_TITLE
						| ExpandableComposite.TWISTIE);
		sectionNoInformationSources
				.setDescription(EditorMessages.getString("InformationSourcesComposite.11")); //$NON-NLS-1$
		sectionNoInformationSources
				.setText(EditorMessages.getString("InformationSourcesComposite.12")); //$NON-NLS-1$

		compositeNoInfoSourcesInner = toolkit.createComposite(
				sectionNoInformationSources, SWT.NONE);
		TableWrapLayout tableWrapLayoutNoInfoSources = new TableWrapLayout();
		tableWrapLayoutNoInfoSources.verticalSpacing = 15;
		compositeNoInfoSourcesInner.setLayout(tableWrapLayoutNoInfoSources);
		toolkit.paintBordersFor(compositeNoInfoSourcesInner);
		sectionNoInformationSources.setClient(compositeNoInfoSourcesInner);

		buttonGoToEventSpec = toolkit.createButton(
				compositeNoInfoSourcesInner,
				EditorMessages.getString("InformationSourcesComposite.13"), SWT.NONE); //$NON-NLS-1$
		buttonGoToEventSpec
				.addSelectionListener(new ButtonGoToEventSpecSelectionListener());
		
		// Initial view; setUp picks the real top control once the model is known.
		stackLayout.topControl =  sectionInformationSources;

		// A separate two-column strip below the stack holds the two navigation hyperlinks.
		composite = toolkit.createComposite(this, SWT.NONE);
		TableWrapData twd_composite = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_composite.colspan = 1;
		composite.setLayoutData(twd_composite);
		TableWrapLayout tableWrapLayout_1 = new TableWrapLayout();
		tableWrapLayout_1.numColumns = 2;
		composite.setLayout(tableWrapLayout_1);
		toolkit.paintBordersFor(composite);

		buttonGoFilters = toolkit.createHyperlink(composite,
				EditorMessages.getString("InformationSourcesComposite.14"), SWT.NONE); //$NON-NLS-1$

		buttonGoFilters
				.addHyperlinkListener(new ButtonGoFiltersSelectionListener());

		buttonGoAdapters = toolkit.createHyperlink(composite,
				EditorMessages.getString("InformationSourcesComposite.15"), SWT.NONE); //$NON-NLS-1$
		buttonGoAdapters
				.addHyperlinkListener(new ButtonGoAdapterSelectionListener());

		TableWrapData twd_buttonGoAdapters = new TableWrapData(
				TableWrapData.RIGHT, TableWrapData.TOP);
		// Right alignment together with grabHorizontal pushes the adapters link to the far edge of
		// the strip.
		twd_buttonGoAdapters.grabHorizontal = true;
		buttonGoAdapters.setLayoutData(twd_buttonGoAdapters);
		
		// On disposal the toolkit is released and any severe errors recorded against table rows
		// are withdrawn from the message controller.
		addDisposeListener(new DisposeListener() {
			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (toolkit != null) {
					toolkit.dispose();
				}
				removeErrorsForTable();
			}
		});
	}
	
	/**
	 * Replaces the placeholder text of the capture point label with the given description.
	 */
	public void changeCapturePointLabel(String capturePointDescription) {
		this.capturePointLabel.setText(capturePointDescription);
	}

	/**
	 * Removes all error messages currently assigned to the table items,
	 * unless the editor is closing.
	 * 
	 * This is also called by a DisposeListener for this composite.
	 */
	private void removeErrorsForTable() {
		// When the editor is closing, the messages are left as they are and no clearing is done.
		if (!editorMediator.isClosing()) {
			TableItem[] items = tableInformationSources.getItems();
			for (TableItem ti : items) {
				messageController.clearSevereError(ti);
			}
		}
	}

	/**
	 * Selection change listener on the Information Sources table.
	 */
	public void selectionChanged() {
		// The table allows a single selection only, so index 0 is the one selected row.
		int selectionCount = tableInformationSources.getSelectionCount();
		if (selectionCount > 0) {
			selectedTableItem = tableInformationSources.getSelection()[0];
			buttonEdit.setEnabled(true);
		}
		else {
			selectedTableItem = null;
			buttonEdit.setEnabled(false);
		}		
	}

	/**
	 * Initialises the composite with the Information Item elements from the
	 * model.
	 * 
	 * @param eventSpecification
	 *            - The model.
	 */
	public void setUp(EMEventBinding eventBinding, EMEventSpecification eventSpecification, EMCaptureSpecification emCaptureSpecification) {
		// Both fields are stored before any row is built, because addEventInformationItemToTable
		// reads captureSpecification.
		this.eMeventSpecification = eventSpecification;
		this.captureSpecification = emCaptureSpecification.getCaptureSpecification();
		// Errors are keyed by TableItem, so they are cleared while the old items still exist,
		// before removeAll discards them.
		removeErrorsForTable();
		tableInformationSources.removeAll();
		// The table is now empty, so this resets selectedTableItem to null and disables Edit,
		// leaving no stale row to edit.
		selectionChanged();
		List<EventInformationItem> eventInformationItems = eventSpecification
				.getEventInformationItems();
		// For example, an event specification with three items gets three rows and the table
		// section; with zero items it gets the "no sources" section and an empty table.
		if (eventInformationItems.isEmpty() == false) {			
			stackLayout.topControl = sectionInformationSources;
			for (EventInformationItem eventInfoItem : eventInformationItems) {
				addEventInformationItemToTable(eventInfoItem);
			}
		}
		else {
			stackLayout.topControl = sectionNoInformationSources;
		}
	}

	/**
	 * Creates a new TableItem within the tableInformationSources and populates
	 * it with data from the supplied eventInformationItem.
	 * 
	 * @param eventInformationItem
	 */
	private void addEventInformationItemToTable(
			EventInformationItem eventInformationItem) {
		// Wraps the model item with the current capture specification and mediator; the row's text
		// and its later edits come from this object.
		InformationSourceDetails infoDetails = new InformationSourceDetails(
				eventInformationItem, 
				captureSpecification,
				editorMediator);
		TableItem newTableItem = new TableItem(tableInformationSources,
				SWT.NONE);
		// The details object is stored on the row so editInformationSource can retrieve it.
		newTableItem.setData(infoDetails);
		newTableItem.setText(infoDetails.getInfoTableRowData());
		newTableItem.setImage(ImageCache
				.getImage("icons/ecl16/infosource.gif")); //$NON-NLS-1$
		// A row with both an empty source and empty static data is recorded as a severe error
		// against that row.
		if ("".equals(infoDetails.getSource()) && "".equals(infoDetails.getStaticData())){ //$NON-NLS-1$ //$NON-NLS-2$
			messageController.recordSevereError(newTableItem,
					EditorMessages.getString("InformationSourcesComposite.17")); //$NON-NLS-1$
		}
	}

	/**
	 * Allows editing of the selected Information Source item in the table.
	 * This is called from the edit button and on a double-click in the table.
	 */
	private void editInformationSource() {		
		// With no row selected this does nothing.
		if (selectedTableItem != null) {
			Shell shell = getShell();
			InformationSourceDetails isd = (InformationSourceDetails) selectedTableItem.getData();
			
			InformationSourceDetails editableIsd;
			try {
				// The dialog edits a clone, so Cancel leaves the row's stored details untouched;
				// if cloning fails the error is logged and the edit is abandoned.
				editableIsd = (InformationSourceDetails) isd.clone();
			} catch (CloneNotSupportedException e) {
				logger.log(Level.SEVERE, e.getLocalizedMessage());
				return;
			}
			
	        // The capture specification's location filter is passed to the dialog along with the
	        // editable copy.
	        EditInformationSourceDialog editInfoSource = new EditInformationSourceDialog(shell, editorMediator, editableIsd, captureSpecification.getLocationFilter());
			// Only OK applies the changes and marks the editor dirty; any other return value
			// discards the copy.
			if (editInfoSource.open() == Window.OK) {
				okActions(editableIsd);
				editorMediator.setDirty();
			}
		}
	}

	/**
	 * Actions to perform when the Information Source dialog is closed with OK.
	 * Sets the data in the table from the Information Source Details object,
	 * and then updates the model to reflect these changes.
	 * 
	 * @param isd
	 *            Information Source Details object containing the information
	 *            changes made by the user.
	 */
	private void okActions(InformationSourceDetails isd) {
		// Update the contents of the table.
		selectedTableItem.setText(isd.getInfoTableRowData());
		// Update the TableItem data.
		selectedTableItem.setData(isd);
		// Update the underlying model with the new data.
		isd.updateModel();
		
		// The old error is cleared first and then recorded again only if still needed, so a row
		// that now has a source or static data loses its error, while a row that is still empty
		// keeps it.
		messageController.clearSevereError(selectedTableItem);
		if (isd.getSource().equals("") && isd.getStaticData().equals("")){ //$NON-NLS-1$ //$NON-NLS-2$
			messageController.recordSevereError(selectedTableItem,
					EditorMessages.getString("InformationSourcesComposite.17")); //$NON-NLS-1$
		}
	}

	/**
	 * Add an expansion listener to the Information Sources section
	 * 
	 * @param expansionListener
	 */
	public void setExpansionListener(final IExpansionListener expansionListener) {
		// Adds the listener to the information sources section only, not to the "no sources"
		// section.
		sectionInformationSources.addExpansionListener(expansionListener);
		// Removes the listener from the section when the section is disposed, so the section does
		// not keep holding it.
		DisposeListener disposeListener = new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				((Section) e.getSource())
						.removeExpansionListener(expansionListener);
			}
		};
		sectionInformationSources.addDisposeListener(disposeListener);
	}
}
