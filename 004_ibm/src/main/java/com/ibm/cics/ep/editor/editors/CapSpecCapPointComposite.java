/*
 * Builds the editor panel for one capture specification, using SWT and Eclipse Forms widgets. The
 * panel has a general section with the name, the description, and the remove and copy buttons, and
 * a capture point section with an application list, a system list and before/after radio buttons.
 * User actions are passed to the owning CaptureSpecificationComposite, which handles capture point
 * changes, the before/after flag, removal and copying. The editor mediator supplies the spec page,
 * the event binding and the dirty flag. The constructor must fill both lists before
 * linkControlsToModel runs, because the current capture point is selected by matching list item
 * text.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.AccessibilityListener;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.LocationFilter;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public class CapSpecCapPointComposite extends Composite implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 "
			+ "(c) Copyright Example Vendor 2009, 2011 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private final Button buttonEditName;
	private final Button buttonRemoveCaptureSpecification;
	private Button buttonCopyCaptureSpecification;
	
	private final Button radioButtonAfter;
	private final Button radioButtonBefore;
	
	/**
	 * Both lists are filled once in the constructor and are single-selection SWT lists. A user
	 * click in one list clears the selection in the other, so after a click at most one list holds
	 * a selection.
	 */
	private List listApplicationCapturePoint;
	private List listSystemCapturePoint;
	private final Composite compositeCapturePoint;
	private final Composite compositeGeneral;

	private final Label labelDescription;
	private final Text textCsName;
	private final Label labelName;
	private final Text textDescription;
	
	private final Section sectionCapturePoint;
	private final Section sectionGeneral;
	/**
	 * Every widget built here is adapted through this toolkit so that it takes on the forms look;
	 * plain SWT widgets such as Text, List, Group and Button are adapted explicitly after
	 * creation.
	 */
	private final FormToolkit toolkit = EditorHelper.getFormToolkit();
	private final CaptureSpecificationComposite captureSpecificationComposite;
	/**
	 * The model wrapper this panel edits. Name and description changes are written into the
	 * EventCaptureSpecification it returns, and its capture point and location filter drive the
	 * initial list and radio state.
	 */
	private final EMCaptureSpecification eMcaptureSpecification;
	private final EditorMediator editorMediator;
	private final IMessageController messageController;
	/**
	 * Starts with two spaces as its text and is replaced later through changeCapturePointLabel.
	 */
	private Label capturePointLabel;
	private Hyperlink buttonContinueToFilters;

	/**
	 * EventBindingEditor lives in this same package, so this logger is named after this package.
	 */
	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage().getName());

	private class ButtonContinueToFiltersSelectionListener extends HyperlinkAdapter {
		@Override
		public void linkActivated(HyperlinkEvent e) {
			// Switches the capture specification composite to its tab at index 1, the second tab.
			captureSpecificationComposite.selectTab(1);
		}
	}

	private class ButtonEditNameSelectionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) { // User clicked the Edit Name button
			editCaptureSpecName();
		}
	}

	private class ButtonRemoveCapturePointSelectionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) { // User clicked the Remove Capture Point button
			// Removal is left entirely to the parent composite; this panel holds no removal logic
			// of its own.
			captureSpecificationComposite.removeThisCaptureSpecification();
		}
	}

	private class ButtonCopyCapturePointSelectionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) { // User clicked the Copy Capture Point button
			copyThisCaptureSpecification();
		}
	}
	
	private class RadioButtonsIsPreSelectionListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Both radio buttons share this listener, and SWT can notify both the deselected and
			// the newly selected radio for one click. Each call reads radioButtonBefore, so every
			// call passes the same value.
			isPreChanged();
		}
	}
	
	/**
	 * Builds the widgets top to bottom (label, general section, capture point section, hyperlink),
	 * then fills the lists, then links the controls to the model. That last step depends on the
	 * list items already existing.
	 */
	public CapSpecCapPointComposite(Composite parent, int style, Composite aComposite,
			EditorMediator editorMediator, IMessageController messageController,
			EMCaptureSpecification eMcaptureSpecification, CaptureSpecificationComposite captureSpecificationComposite) {
		super(parent, style);
		setLayout(new TableWrapLayout());
		toolkit.adapt(this);
		toolkit.paintBordersFor(this);

		capturePointLabel = toolkit.createLabel(this, "  ");
		TableWrapData datacpl = new TableWrapData(TableWrapData.FILL_GRAB);
		capturePointLabel.setLayoutData(datacpl);

		this.editorMediator = editorMediator;
		this.messageController = messageController;
		this.eMcaptureSpecification = eMcaptureSpecification;
		this.captureSpecificationComposite = captureSpecificationComposite;
		sectionGeneral = toolkit.createSection(this, Section.TITLE_BAR | Section.EXPANDED | Section.DESCRIPTION | Section.TWISTIE | Section.FOCUS_TITLE);
		sectionGeneral.setDescription(EditorMessages.getString("CapSpecCapPointComposite.0"));		//$NON-NLS-1$
		TableWrapData twd_sectionGeneral = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		sectionGeneral.setLayoutData(twd_sectionGeneral);
		sectionGeneral.setText(EditorMessages.getString("CapSpecCapPointComposite.1")); //$NON-NLS-1$

		compositeGeneral = toolkit.createComposite(sectionGeneral, SWT.NONE);
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		// Three columns: name label, read-only name text and edit button on the first row. The
		// description row (colspan 3) and the button row (colspan 2) sit beneath them.
		tableWrapLayout.numColumns = 3;
		tableWrapLayout.bottomMargin = 0;
		tableWrapLayout.topMargin = 0;
		compositeGeneral.setLayout(tableWrapLayout);
		sectionGeneral.setClient(compositeGeneral);
		toolkit.paintBordersFor(compositeGeneral);

		labelName = toolkit.createLabel(compositeGeneral, EditorMessages.getString("CapSpecCapPointComposite.2"), SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelName = new TableWrapData(TableWrapData.FILL, TableWrapData.MIDDLE);
		labelName.setLayoutData(twd_labelName);

		// Read-only because the name changes only through the dialog in editCaptureSpecName, which
		// also updates the model and the spec page.
		textCsName = new Text(compositeGeneral, SWT.READ_ONLY);
		TableWrapData twd_labelCsName = new TableWrapData(TableWrapData.LEFT, TableWrapData.MIDDLE);
		// Without horizontal grab the name text takes only its preferred width. This is why
		// editCaptureSpecName re-lays out the composite after the name changes.
		twd_labelCsName.grabHorizontal = false;
		textCsName.setLayoutData(twd_labelCsName);

		buttonEditName = toolkit.createButton(compositeGeneral, EditorMessages.getString("CapSpecCapPointComposite.3"), SWT.NONE);  //$NON-NLS-1$
		buttonEditName.addSelectionListener(new ButtonEditNameSelectionListener());
		buttonEditName.setLayoutData(new TableWrapData(TableWrapData.RIGHT, TableWrapData.TOP));
		buttonEditName.setImage(ImageCache.getImage("icons/ecl16/capturespecedit.gif")); //$NON-NLS-1$

		Composite c1 = toolkit.createComposite(compositeGeneral);
		TableWrapData data = new TableWrapData(TableWrapData.FILL_GRAB);
		data.colspan = 3;
		c1.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		c1.setLayout(gridLayout);

		labelDescription = toolkit.createLabel(c1, EditorMessages.getString("CapSpecCapPointComposite.4"), SWT.NONE); //$NON-NLS-1$
		GridData gridData = new GridData();
		gridData.verticalAlignment = SWT.BEGINNING;
		labelDescription.setLayoutData(gridData);

		// Created with null text; the description is filled from the model by ModelLink in
		// linkControlsToModel. The hints give it roughly a 150 by 60 pixel area.
		textDescription = toolkit.createText(c1, null, SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.heightHint = 60;
		gridData.widthHint = 150;
		textDescription.setLayoutData(gridData);
		textDescription.getAccessible().addAccessibleListener(new AccessibilityListener(textDescription, labelDescription)); 

		Composite c = toolkit.createComposite(compositeGeneral);
		data = new TableWrapData(TableWrapData.FILL_GRAB);
		data.colspan = 2;
		c.setLayoutData(data);
		TableWrapLayout tableWrapLayout_1 = new TableWrapLayout();
		tableWrapLayout_1.numColumns = 2;
		c.setLayout(tableWrapLayout_1);

		buttonRemoveCaptureSpecification = toolkit.createButton(c, EditorMessages.getString("CapSpecCapPointComposite.5"), SWT.NONE); //$NON-NLS-1$
		buttonRemoveCaptureSpecification.addSelectionListener(new ButtonRemoveCapturePointSelectionListener());
		TableWrapData twd_buttonRemoveCaptureSpecification = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		buttonRemoveCaptureSpecification.setLayoutData(twd_buttonRemoveCaptureSpecification);
		buttonRemoveCaptureSpecification.setImage(ImageCache.getImage("icons/ecl16/capturespecremove.gif")); //$NON-NLS-1$

		buttonCopyCaptureSpecification = toolkit.createButton(c, EditorMessages.getString("CapSpecCapPointComposite.CopyCaptureSpecificationTo"), SWT.NONE); //$NON-NLS-1$
		buttonCopyCaptureSpecification.addSelectionListener(new ButtonCopyCapturePointSelectionListener());
		TableWrapData twd_buttonCopyCaptureSpecification = new TableWrapData(TableWrapData.LEFT, TableWrapData.TOP);
		buttonCopyCaptureSpecification.setLayoutData(twd_buttonCopyCaptureSpecification);
		buttonCopyCaptureSpecification.setImage(ImageCache.getImage("icons/ecl16/capturespeccopy.gif")); //$NON-NLS-1$
		
	sectionCapturePoint = toolkit.createSection(this, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED | Section.TWISTIE | Section.FOCUS_TITLE);
	sectionCapturePoint.setDescription(EditorMessages.getString("CapSpecCapPointComposite.8"));		//$NON-NLS-1$
	sectionCapturePoint.setText(EditorMessages.getString("CapSpecCapPointComposite.7"));		//$NON-NLS-1$
	
	compositeCapturePoint = toolkit.createComposite(sectionCapturePoint, SWT.NONE);
		TableWrapLayout tableWrapLayout_2 = new TableWrapLayout();
		tableWrapLayout_2.numColumns = 1;
		compositeCapturePoint.setLayout(tableWrapLayout_2);
		toolkit.paintBordersFor(compositeCapturePoint);
		sectionCapturePoint.setClient(compositeCapturePoint);
	
	// Holds the application group and the system group side by side.
	Composite captureTypeRadioComposite = toolkit.createComposite(compositeCapturePoint, SWT.NONE);
	TableWrapLayout tableWrapLayout_10 = new TableWrapLayout();
	tableWrapLayout_10.numColumns = 4;
	data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
	captureTypeRadioComposite.setLayoutData(data);
	captureTypeRadioComposite.setLayout(tableWrapLayout_10);
	
	Group applicationEventGroup = new Group(captureTypeRadioComposite, SWT.NONE);
	toolkit.adapt(applicationEventGroup);
	applicationEventGroup.setText(EditorMessages.getString("CapSpecCapPointComposite.Application"));	//$NON-NLS-1$
	data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
	applicationEventGroup.setLayoutData(data);
	TableWrapLayout layout = new TableWrapLayout();
	layout.numColumns = 2;
	applicationEventGroup.setLayout(layout);
	
	listApplicationCapturePoint = new List(applicationEventGroup, SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);

			listApplicationCapturePoint.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// SWT ignores the out-of-range index -1 after clearing the selection, so this
					// empties the system list and keeps only one list selected.
					listSystemCapturePoint.setSelection(-1);
					// The list is single-selection and this handler runs on a user selection, so
					// index 0 is the one selected item.
					capturePointChanged(listApplicationCapturePoint.getSelection()[0]);
				}
			});

			TableWrapData twd_combo = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
			twd_combo.grabVertical = true;
			twd_combo.grabHorizontal = true;
			// Caps the list at 140 pixels high, so a long capture point list scrolls instead of
			// stretching the section.
			twd_combo.maxHeight = 140;
			// Spanning both columns puts the list on its own row, with the before/after group
			// below it inside the application group.
			twd_combo.colspan = 2;
			listApplicationCapturePoint.setLayoutData(twd_combo);
			toolkit.adapt(listApplicationCapturePoint, true, true);
	
	Group beforeAfterGroup = new Group(applicationEventGroup, SWT.NONE);
	beforeAfterGroup.setText(EditorMessages.getString("CapSpecCapPointComposite.Before.After"));		//$NON-NLS-1$
	data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
	beforeAfterGroup.setLayoutData(data);
	toolkit.adapt(beforeAfterGroup);
	layout = new TableWrapLayout();
	layout.numColumns = 2;
	// The wide spacing separates the Before and After radios, which sit in the group's two
	// columns.
	layout.horizontalSpacing = 100;
	beforeAfterGroup.setLayout(layout);

	// Radio buttons sharing beforeAfterGroup are mutually exclusive under SWT, so selecting one
	// clears the other.
	radioButtonBefore = new Button(beforeAfterGroup, SWT.RADIO);
	radioButtonBefore.addSelectionListener(new RadioButtonsIsPreSelectionListener());
	radioButtonBefore.setText(EditorMessages.getString("CapSpecCapPointComposite.9"));		//$NON-NLS-1$
	toolkit.adapt(radioButtonBefore, true, true);

	radioButtonAfter = new Button(beforeAfterGroup, SWT.RADIO);
	radioButtonAfter.addSelectionListener(new RadioButtonsIsPreSelectionListener());
	radioButtonAfter.setText(EditorMessages.getString("CapSpecCapPointComposite.10"));		//$NON-NLS-1$
	toolkit.adapt(radioButtonAfter, true, true);

	Group systemEventGroup = new Group(captureTypeRadioComposite, SWT.NONE);
	toolkit.adapt(systemEventGroup);
	systemEventGroup.setText(EditorMessages.getString("CapSpecCapPointComposite.System"));		//$NON-NLS-1$
	data = new TableWrapData(TableWrapData.FILL_GRAB, TableWrapData.FILL_GRAB);
	systemEventGroup.setLayoutData(data);
	layout = new TableWrapLayout();
	// A default TableWrapLayout has one column, so the system list fills the group alone.
	systemEventGroup.setLayout(layout);
	
	listSystemCapturePoint = new List(systemEventGroup, SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);

			listSystemCapturePoint.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Mirrors the application list handler: clears the application selection, then
					// forwards the chosen system point.
					listApplicationCapturePoint.setSelection(-1);
					capturePointChanged(listSystemCapturePoint.getSelection()[0]);
				}
			});

	TableWrapData twd_list_system = new TableWrapData(TableWrapData.FILL, TableWrapData.FILL);
			twd_list_system.grabVertical = true;
			twd_list_system.grabHorizontal = true;
			twd_list_system.maxHeight = 140;
			listSystemCapturePoint.setLayoutData(twd_list_system);
			toolkit.adapt(listSystemCapturePoint, true, true);
	
	// Added to this composite, not to a section, so it stays visible below both sections even when
	// they are collapsed.
	buttonContinueToFilters = toolkit.createHyperlink(this,
			EditorMessages.getString("CapSpecCapPointComposite.11"), SWT.NONE);
	buttonContinueToFilters.addHyperlinkListener(new ButtonContinueToFiltersSelectionListener());
	buttonContinueToFilters.setLayoutData(new TableWrapData(TableWrapData.RIGHT, TableWrapData.TOP));
	
	// Must run before linkControlsToModel, which selects the current capture point by exact string
	// match against these items.
	for (String applicationCapturePoint : EventCaptureSpecification.getApplicationCapturePointList()) {
		listApplicationCapturePoint.add(applicationCapturePoint);
	}
	
	for (String systemCapturePoint : EventCaptureSpecification.getSystemCapturePointList()) {
		listSystemCapturePoint.add(systemCapturePoint);
	}
	
		linkControlsToModel(aComposite);
	}
	
	// Pass a newly selected capture point on to the capture specification composite
	private void capturePointChanged(String aString) {
		captureSpecificationComposite.capturePointChanged(aString);
	}

	
	//
	//	Copy this capture specification to a chosen event specification
	//	
	public void copyThisCaptureSpecification() {
		// Clones the source, wraps the clone in a new model object, and asks the user for a name,
		// a description and a target event specification. On OK it writes the name and description
		// into the clone and hands it to the parent composite along with the source.
		logger.logp(Level.INFO, CapSpecCapPointComposite.class.getName(), "copyThisCaptureSpecification",	"entry"); //$NON-NLS-1$ //$NON-NLS-2$
		Shell shell = this.getShell();
		EventCaptureSpecification newCaptureSpecification;
		EventCaptureSpecification sourceCaptureSpec = eMcaptureSpecification.getCaptureSpecification();
		try {
			newCaptureSpecification = (EventCaptureSpecification) sourceCaptureSpec.clone();
		}
		catch  (CloneNotSupportedException e) {
			// On a failed clone the error is logged, shown in an error box, and the method returns
			// before any dialog is built.
			String[] inserts = new String[] 	{ eMcaptureSpecification.getCaptureSpecification().getName() };
	        String error = EditorMessages.getString("CaptureSpecificationComposite.Failed.To.Copy.Capture.Specification", inserts);   //$NON-NLS-1$
			logger.logp(Level.SEVERE, CapSpecCapPointComposite.class.getName(), "copyThisCaptureSpecification", error);	 //$NON-NLS-1$
			editorMediator.errorBox(this.getShell(),
					EditorMessages.getString("CaptureSpecificationComposite.Copy.Failed.Title"),	error);		//$NON-NLS-1$			
			return;	
		}
		
		// Find the ES for the selected capture spec - want that as the default in the dialog to display
		String currentEventSpecName = editorMediator.getSpecPageSimple().getEventSpecificationForSelectedCaptureSpecification().getEventSpecification().getName();

		// The wrapper is built against the editor's event binding so the dialog can work with it
		// in Copy mode.
		EMCaptureSpecification newEMCaptureSpecification = new EMCaptureSpecification(editorMediator.getEMEventBinding(), newCaptureSpecification); // create the new EM version from the clone

		/*
		 * Gather all of the necessary information to copy the capture specification. The only
		 * required information is the name and description of the new capture specification and
		 * the event specification to copy to. The last of which we can only determine by running
		 * this dialog
		 */
		EditCaptureSpecificationNameDialog ces = new EditCaptureSpecificationNameDialog(shell, newEMCaptureSpecification, EMConstants.EditorMode.Copy, editorMediator, currentEventSpecName);
		if (ces.open() == Window.OK) {
			
			String esNameChosen = ces.getTargetEventSpecificationName(); // get name of the new ES where copy is to go
			// The target is looked up by the name the user chose in the dialog.
			EMEventSpecification targetEMEventSpecification = editorMediator.getSpecPageSimple().getEventSpecificationByName(esNameChosen); // get the new EM ES itself
			// Now get the name and description from the dialog - that's all we allow
			String newName = ces.getName();
			String newDescription = ces.getDescription();
			// Only the name and description come from the dialog; every other property stays as
			// cloned from the source.
			newCaptureSpecification.setName(newName);
			newCaptureSpecification.setDescription(newDescription);

		// The copy-matching-info-sources flag and the original source spec are passed along, and
		// the parent composite performs the actual copy.
		captureSpecificationComposite.copyThisCaptureSpecificationTo(newEMCaptureSpecification, targetEMEventSpecification, ces.isCopyMatchingInfoSources(), sourceCaptureSpec);
		}
		// Runs after both OK and cancel, so the dialog is always cleaned up once it has been
		// opened.
		ces.CleanUp();
	}

	
	//
	//	Edit the name and description of the capture specification
	//
	public void editCaptureSpecName() {
		// Opens the name dialog in Edit mode on the existing specification. On OK the model and
		// the widgets are updated together, and the editor is marked dirty. On cancel nothing is
		// changed.
		Shell shell = this.getShell();
			EditCaptureSpecificationNameDialog ces = new EditCaptureSpecificationNameDialog(shell, eMcaptureSpecification, EMConstants.EditorMode.Edit);
			if (ces.open() == Window.OK) {
				EventCaptureSpecification captureSpecification = eMcaptureSpecification.getCaptureSpecification();
				String newName = ces.getName();
				String newDescription = ces.getDescription();
				captureSpecification.setName(newName);
				textCsName.setText(newName);
        // setText does not re-lay out the composite, and the name text has no horizontal grab.
        // Re-laying out lets it take the new name's width instead of clipping a longer name.
        compositeGeneral.layout();
				captureSpecification.setDescription(newDescription);
				textDescription.setText(newDescription);
				SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
				// The spec page can be absent, so the tree rename is skipped when
				// getSpecPageSimple returns null.
				if (specPageSimple != null) {
					specPageSimple.renameCaptureSpecificationSelected();
				}
				// Marks the editor dirty only on OK; a cancelled dialog leaves the editor clean.
				editorMediator.setDirty();
			}
			ces.CleanUp();
	}

	
	//
	//	Prompt for the name and description of the capture specification
	//
	public void getNewCaptureSpecInEventSpec() {
		// Same steps as editCaptureSpecName, except that the general composite is not laid out
		// again after the name text changes.
		Shell shell = this.getShell();
		EditCaptureSpecificationNameDialog ces = new EditCaptureSpecificationNameDialog(shell, eMcaptureSpecification, EMConstants.EditorMode.Edit);
		if (ces.open() == Window.OK) {
			EventCaptureSpecification captureSpecification = eMcaptureSpecification.getCaptureSpecification();
			String newName = ces.getName();
			String newDescription = ces.getDescription();
			captureSpecification.setName(newName);
			textCsName.setText(newName);
			captureSpecification.setDescription(newDescription);
			textDescription.setText(newDescription);
			SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
			if (specPageSimple != null) {
				specPageSimple.renameCaptureSpecificationSelected();
			}
			editorMediator.setDirty();
		}
		ces.CleanUp();
	}

		
	/**
	 * Returns only the application capture point list; the system list is not exposed here.
	 */
	public List getComboCapturePoint() {
		return listApplicationCapturePoint;
	}

		
	/**
	 * Pass the value of the before/after radio buttons on to the
	 * capture specification composite
	 */
	private void isPreChanged() {
		// Passes true when Before is selected and false when After is selected.
		captureSpecificationComposite.isPreChanged(radioButtonBefore.getSelection());
	}

		
	/**
	 * Link the capture definitions controls to their respective
	 * model objects within the capture specification.
	 */
	private void linkControlsToModel(Composite aComposite) {
		// Fills the widgets from the model while the event binding ignores setDirty calls, so the
		// initial load does not mark the editor dirty.
		EMEventBinding eMeventBinding = editorMediator.getEMEventBinding();
		eMeventBinding.setIgnoreSetDirty(true);

		textCsName.setText(eMcaptureSpecification.getCaptureSpecification().getName());
		ModelLink.create(textDescription, labelDescription,
							eMcaptureSpecification.getDescription(),
							messageController);
		// Select the currently selected capture point in the listboxes
		selectCapturePointInListboxes();

		// Dirty tracking is switched back on before updateControls. Its programmatic radio changes
		// raise no SWT selection events, so they cannot trigger isPreChanged.
		eMeventBinding.setIgnoreSetDirty(false);
		updateControls();
	}

	/** 
	 * Select the current capture point in the approriate list box 
	 */ 
	public void selectCapturePointInListboxes() {
		// Clears both lists, then decides which list to search from the capture point's category.
		// For a match at index 5 it selects item 5 and sets the top index to 4, so one earlier
		// item stays visible above it.
		String existingCapturePoint = eMcaptureSpecification.getCapturePoint().getData();
		// Both lists are cleared first, so a capture point that is in neither category, or not
		// found in its list, leaves nothing selected.
		listApplicationCapturePoint.deselectAll();
		listSystemCapturePoint.deselectAll();
		if (EventCaptureSpecification.isApplicationCapturePoint(existingCapturePoint)) { // Application type capture point?
			for (int i=0; i < listApplicationCapturePoint.getItemCount(); i++) {
				if (listApplicationCapturePoint.getItem(i).equals(existingCapturePoint)) {
					// Programmatic selection fires no selection listener, so capturePointChanged
					// is not called while the model is being displayed.
					listApplicationCapturePoint.select(i);
					listApplicationCapturePoint.setTopIndex(i-1);
					return; // ... when found
				}
			}
		}
		else if (EventCaptureSpecification.isSystemCapturePoint(existingCapturePoint)) { // System type capture point?
			for (int i=0; i < listSystemCapturePoint.getItemCount(); i++) {
				if (listSystemCapturePoint.getItem(i).equals(existingCapturePoint)) {
					listSystemCapturePoint.select(i);
					listSystemCapturePoint.setTopIndex(i-1);
					return; // ... when found
				}
			}
		}
	}
	
	public void updateControls() {
		// Only an ApiLocationFilter carries the before/after flag. For any other filter the radio
		// buttons keep their current selection and enabled state.
		LocationFilter locationFilter = eMcaptureSpecification.getCaptureSpecification().getLocationFilter();
		
    if (locationFilter instanceof ApiLocationFilter) {
    	ApiLocationFilter apiLocationFilter = (ApiLocationFilter) locationFilter;
    	
    	boolean pre = apiLocationFilter.isPre();
    	if (pre) {
    		radioButtonBefore.setSelection(true);
    		radioButtonAfter.setSelection(false);
    	}
    	else {
    		radioButtonBefore.setSelection(false);
    		radioButtonAfter.setSelection(true);
    	}
    	
    	// When pre is not supported, both radios are disabled but still show the model's isPre
    	// value.
    	boolean preSupported = apiLocationFilter.isPreSupported();
    	radioButtonAfter.setEnabled(preSupported);
    	radioButtonBefore.setEnabled(preSupported);
    }    	
	}
	
	/**
	 * Set the provided expansion listener to receive notifications when the capture point or general sections are
	 * expanded or collapsed.
	 *  
	 * @param expansionListener an expansion listener
	 */
  public void setExpansionListener(final IExpansionListener expansionListener) {
    // Register the expansion listener
    sectionGeneral.addExpansionListener(expansionListener);
    // The same listener goes on both sections. A second call to this method registers it a second
    // time on each section.
    sectionCapturePoint.addExpansionListener(expansionListener);
   
  	// Prepare to remove the listener when the sections are disposed of
    DisposeListener disposeListener = new DisposeListener() {
      @Override
	public void widgetDisposed(DisposeEvent e) {
        ((Section) e.getSource()).removeExpansionListener(expansionListener);
      }
    };
    sectionGeneral.addDisposeListener(disposeListener);
    sectionCapturePoint.addDisposeListener(disposeListener);
  }
	
	/**
	 * Return the currently selected capture point
	 * @return the selected point, from the selected list
	 */
	public String getCurrentCapturePointSelected() {
		// If there's only one selection in the Application Event group... 
		if (listApplicationCapturePoint.getSelectionCount() == 1) {
			// The application list is checked first. Both lists are single-selection, so their
			// counts are only 0 or 1, and null is returned when neither has a selection.
			return listApplicationCapturePoint.getSelection()[0];
		}
		else if (listSystemCapturePoint.getSelectionCount() == 1) {
			return listSystemCapturePoint.getSelection()[0];
		}
		return null;
	}
		
	/**
	 * Set the text of the capture point label.
	 *  
	 * @param capturePointDescription the text to show
	 */
	public void changeCapturePointLabel(String capturePointDescription){
		// Replaces the two-space placeholder set in the constructor. The composite is not laid out
		// again here.
		capturePointLabel.setText(capturePointDescription);
	}
	
}
