/*
 * Builds and drives the SWT form that edits one event capture specification: a three-tab folder
 * holding the capture point editor, a predicates page (context predicates, fixed keyword data
 * values and variable application data) and an information sources page. The constructor lays out
 * the fixed sections, then linkControlsToModel builds the rows that depend on the capture point,
 * with ModelLink bindings to the model, while dirty marking is suppressed. When the capture point
 * changes, setUpUIForChangedCapturePoint disposes and rebuilds those rows and pushes a new
 * description to the labels shared with the child composites. Undoable edits (changing the capture
 * point, removing or copying the specification, choosing a message insert) are wrapped in
 * Operation objects and run through the EditorMediator. The availableMessageInserts pool is shared
 * by all message filter rows and records which inserts no row holds yet.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.datalinks.DLinkCaptureComboValue;
import com.ibm.cics.ep.editor.datalinks.DLinkCaptureOperator;
import com.ibm.cics.ep.editor.datalinks.DLinkCaptureTextValue;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredOpEibaid;
import com.ibm.cics.ep.editor.datalinks.DLinkCpredOpEibcposn;
import com.ibm.cics.ep.editor.datalinks.DlinkCpredEibaid;
import com.ibm.cics.ep.editor.datalinks.DlinkCpredEibcposn;
import com.ibm.cics.ep.editor.datalinks.IModelLink;
import com.ibm.cics.ep.editor.datalinks.ModelLink;
import com.ibm.cics.ep.editor.listeners.SimpleAccessibilityListener;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.editor.model.CaptureSpecificationGuiState;
import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.model.InformationSourceDetails;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.CapturePointContextFilters;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextFilter;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.EventFilterType;
import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.LocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.NumericPredicate;
import com.ibm.cics.ep.model.eventbinding.capture.StringValueDataFilter;
import com.ibm.cics.ep.model.eventbinding.capture.TextFilterOperator;
import com.ibm.cics.ep.model.eventbinding.capture.TextPredicate;
import com.ibm.cics.ep.model.validation.rules.RuleAppContextCurrentProgram;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IExpansionListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Implementing EMConstants lets the code use FRIENDLY_VALUES, the PREDICATE_OPERATOR_*_INDEX
 * positions, the GHT/GLT percent lists and INSERT1 to INSERT22 without qualification.
 */
public class CaptureSpecificationComposite extends Composite implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-Y04 " + "(c) Copyright IBM Corp. 2009, 2013"
			+ " All Rights Reserved. " + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Read only while constructing, to choose which sections start expanded and which tab is
	 * selected; getCaptureSpecificationGuiState builds a fresh state from the live widgets instead
	 * of updating this one.
	 */
	private final CaptureSpecificationGuiState captureSpecificationGuiState;
	/**
	 * Context predicate widgets: each group is null until createPredicateControls builds it for a
	 * capture point that uses that context filter, and disposePredicateControls sets it back to
	 * null, so a non-null label field is the sign that its row exists.
	 */
	private Combo comboCommandResponseValue;
	private Combo comboEibaid;
	private Combo comboOpCommandResponse;
	private Combo comboOpCurrentProgram;
	private Combo comboOpEibaid;
	private Combo comboOpEibcposn;
	private Combo comboOpTransId;
	private Combo comboOpUserID;
	/**
	 * Capture point tab editor; it is given this composite as its last constructor argument, and
	 * updateControls and the label updates are forwarded to it.
	 */
	private final CapSpecCapPointComposite compositeCapPoint;
	private final CapSpecApplicationDataComposite compositeCapSpecVariableData;
	private final Composite compositeCapturePoint;
	/**
	 * Content of the predicates tab, a TableWrapLayout column holding the capture point label, the
	 * three sections and the hyperlink row.
	 */
	private final Composite compositeCapturePredicates;
	// form containers
	private final Composite compositeContextPredicates;
	private final Composite compositeFixedDataValues;
	private final InformationSourcesComposite compositeInformationSources;
	private final Composite compositeInfoSourcesHolder;
	/**
	 * Stays true until linkControlsToModel finishes; capturePointChanged ignores calls while it is
	 * true, so a capture point selection made while the widgets are first filled does not start an
	 * undoable change.
	 */
	private boolean constructing = true;
	private EditorMediator editorMediator;
	private final EMCaptureSpecification eMcaptureSpecification;
	private final EMEventBinding eMeventBinding;
	private final EMEventSpecification eMeventSpecification;
	/**
	 * A display system colour used for heading labels; system colours belong to the display, so
	 * the dispose listener below disposes only the toolkit.
	 */
	private final Color gray;
	private Label labelCommandresponse;
	private Label labelCurrentProgram;
	private final Label labelDataValueKeywordHeading;
	/**
	 * Both heading fields are assigned twice in the constructor, first to the context section
	 * headings and then to the fixed data headings; only the second widgets are kept, which is
	 * what clearDataValueWidgets compares against to spare the fixed data headings.
	 */
	private Label labelDataValueOperatorHeading;
	private Label labelDataValueValueHeading;
	/**
	 * Null doubles as the flag that the EIBAID and EIBCPOSN rows have not been built.
	 */
	private Label labelEIBAID = null;
	private Label labelEIBCPOSN;
	private Label labelTransactionId;
	private Label labelUserId;
	private IMessageController messageController;
	private final Section sectionContextPredicates;
	private final Section sectionFixedDataValues;
	private final Section sectionVariableDataValues;
	private Spinner spinnerEIBCPOSN;
	private final TabFolder tabFolderCaptureSpecs;
	private final TabItem tabItemCapturePoint;
	private final TabItem tabItemCapturePredicates;
	private final TabItem tabItemInformationSources;
	private Text textCurrentProgram;
	private Text textTransID;
	private Text textUserID;

	// form toolkit for the section
	private final FormToolkit toolkit = new FormToolkit(Display.getCurrent());
	/**
	 * Spans the top of the predicates tab and shows capturePointDescription once
	 * setUpDataValuesAndCapturePointLabels has run.
	 */
	private Label capturePointLabel;
	private static final Logger logger = Logger.getLogger(CaptureSpecificationComposite.class
			.getPackage().getName());
	/**
	 * Takes the form "<event kind text>: <capture point>", or stays empty for an UNDEFINED filter;
	 * the same text goes to this composite's label and to the capture point and information
	 * sources composites.
	 */
	private String capturePointDescription = "";
	/**
	 * The explanation shown when a capture point has no keyword predicates; clearDataValueWidgets
	 * disposes it and resets it to null.
	 */
	private Text noKeywordPredicateText = null;
	private Hyperlink buttonGoCapturePoint;
	private Hyperlink buttonGoInfoSources;
	private Composite compositeHyperLinks;
	/**
	 * Pool of message inserts that no message filter row currently holds; it is refilled whenever
	 * the data value rows are rebuilt, rows remove the inserts they hold, and the insert chooser
	 * operations move entries in and out.
	 */
	private final ArrayList<String> availableMessageInserts = new ArrayList<String>();

	/**
	 * Creates a new CaptureSpecificationComposite for a CaptureSpecification.
	 * 
	 * @param parent
	 *            The parent form
	 * @param style
	 *            The style (see SWT.*)
	 * @param editorMediator
	 *            The editorMediator object
	 * @param messageController
	 *            The message controller
	 * @param aComposite
	 */
	public CaptureSpecificationComposite(Composite parent, int style,
			EditorMediator editorMediator, IMessageController messageController,
			Composite aComposite, EMCaptureSpecification eMcaptureSpecification,
			CaptureSpecificationGuiState captureSpecificationGuiState,
			EMEventSpecification eMeventSpecification) {

		// The parent's display supplies the gray colour, and FillLayout lets the tab folder fill
		// this composite.
		super(parent, style);
		this.gray = parent.getDisplay().getSystemColor(SWT.COLOR_GRAY);
		this.setLayout(new FillLayout());
		// Layout is held back while the many children below are created and is released once
		// linkControlsToModel has built the model-dependent rows, so the page is laid out once.
		this.setLayoutDeferred(true);
		toolkit.adapt(this);
		toolkit.paintBordersFor(this);
		this.messageController = messageController;
		this.eMcaptureSpecification = eMcaptureSpecification;
		this.eMeventSpecification = eMeventSpecification;
		this.captureSpecificationGuiState = captureSpecificationGuiState;
		this.editorMediator = editorMediator;
		// The event binding is cached for the object factory and for the data links built for each
		// predicate row.
		this.eMeventBinding = editorMediator.getEMEventBinding();

		// Fills the insert pool before any message filter row can draw from it;
		// setUpDataValueWidgetsForApiLocation clears and refills it again when it builds rows.
		initializeMessageInserts();

		// Create a tab folder to hold the capture point and predicate
		// sections
		tabFolderCaptureSpecs = new TabFolder(this, SWT.NONE);
		// The order in which the tab items are created fixes the indices: 0 is the capture point
		// tab, 1 the predicates tab, 2 the information sources tab; the hyperlink listeners and
		// the saved selected tab index rely on these positions.
		toolkit.adapt(tabFolderCaptureSpecs, true, true);

		tabItemCapturePoint = new TabItem(tabFolderCaptureSpecs, SWT.NONE);
		tabItemCapturePoint.setText(EditorMessages
				.getString("CaptureSpecificationComposite.0")); //$NON-NLS-1$

		tabItemCapturePredicates = new TabItem(tabFolderCaptureSpecs, SWT.NONE);
		tabItemCapturePredicates.setText(EditorMessages
				.getString("CaptureSpecificationComposite.1")); //$NON-NLS-1$
		// The predicates tab content uses TableWrapLayout so the sections stack vertically and
		// wrap their text to the tab width.
		compositeCapturePredicates = toolkit.createComposite(tabFolderCaptureSpecs,
				SWT.NONE);
		TableWrapLayout tableWrapLayoutPredicates = new TableWrapLayout();
		compositeCapturePredicates.setLayout(tableWrapLayoutPredicates);
		toolkit.paintBordersFor(compositeCapturePredicates);
		tabItemCapturePredicates.setControl(compositeCapturePredicates);

		// The capture point tab gets a FillLayout holder so the CapSpecCapPointComposite created
		// next fills the whole tab.
		compositeCapturePoint = new Composite(tabFolderCaptureSpecs, SWT.NONE);
		compositeCapturePoint.setLayout(new FillLayout());
		toolkit.adapt(compositeCapturePoint);
		tabItemCapturePoint.setControl(compositeCapturePoint);

		compositeCapPoint = new CapSpecCapPointComposite(compositeCapturePoint,
				SWT.NONE, aComposite, editorMediator, messageController,
				eMcaptureSpecification, this);

		tabItemInformationSources = new TabItem(tabFolderCaptureSpecs, SWT.NONE);
		tabItemInformationSources.setText(EditorMessages
				.getString("CaptureSpecificationComposite.2")); //$NON-NLS-1$
		// Holder for the information sources tab; FillLayout lets the InformationSourcesComposite
		// fill it.
		compositeInfoSourcesHolder = toolkit.createComposite(tabFolderCaptureSpecs,
				SWT.NONE);
		FillLayout fillLayoutInfoSources = new FillLayout();
		compositeInfoSourcesHolder.setLayout(fillLayoutInfoSources);
		TableWrapData twd_sectionInformationSources = new TableWrapData(
				TableWrapData.FILL, TableWrapData.TOP);
		twd_sectionInformationSources.grabHorizontal = true;
		twd_sectionInformationSources.grabVertical = true;
		compositeInfoSourcesHolder.setLayoutData(twd_sectionInformationSources);
		toolkit.adapt(compositeInfoSourcesHolder);
		toolkit.paintBordersFor(compositeInfoSourcesHolder);
		tabItemInformationSources.setControl(compositeInfoSourcesHolder);

		// The information sources composite also receives this composite, and is set up against
		// the model later by linkControlsToModel or setUpInfoSourcesComposite.
		compositeInformationSources = new InformationSourcesComposite(
				compositeInfoSourcesHolder, SWT.NONE, editorMediator, messageController,
				this);
		toolkit.adapt(compositeInformationSources);

		// *************************************************************************************
		// CONTEXT SECTION
		// *************************************************************************************

		int expandSectionContextPredicates = 0;
		// Section.EXPANDED is OR-ed into the style only when the saved state says the section was
		// open, which restores the user's last expansion.
		if (captureSpecificationGuiState.isContextPredicatesExpanded()) {
			expandSectionContextPredicates = Section.EXPANDED;
		}

		// *************************************************************************************
		// Create context section
		// *************************************************************************************
		// Label showing the capture point description across the page.
		capturePointLabel = toolkit.createLabel(compositeCapturePredicates, "  "); //$NON-NLS-1$
		// FILL_GRAB makes the capture point label span the full width; the two spaces are a
		// placeholder until the description is set.
		TableWrapData data = new TableWrapData(TableWrapData.FILL_GRAB);
		capturePointLabel.setLayoutData(data);
		sectionContextPredicates = toolkit
				.createSection(
						compositeCapturePredicates,
						Section.TWISTIE | Section.FOCUS_TITLE | expandSectionContextPredicates
								| Section.TITLE_BAR | Section.DESCRIPTION);

		// The context section is aligned to the top and its width capped at 256 pixels through
		// maxWidth.
		TableWrapData twd_sectionContextPredicates = new TableWrapData(
				TableWrapData.FILL, TableWrapData.TOP);
		// limit the width of the section
		twd_sectionContextPredicates.maxWidth = 256;
		sectionContextPredicates.setLayoutData(twd_sectionContextPredicates);
		sectionContextPredicates
				.setText(EditorMessages.getString("CaptureSpecificationComposite.5")); //$NON-NLS-1$
		// Initial description; createPredicateControls replaces it with a "no context" message
		// when the capture point uses no context filter.
		String contextPredicatesDescription = EditorMessages
				.getString("CaptureSpecificationComposite.3"); //$NON-NLS-1$
		sectionContextPredicates.setDescription(contextPredicatesDescription);

		// Create the context section
		compositeContextPredicates = toolkit.createComposite(sectionContextPredicates,
				SWT.NONE);
		// Three columns per row: label, operator combo and value; every create*PredicateControls
		// method adds exactly three controls per row (the EIBAID method adds two rows of three),
		// which keeps the columns aligned.
		TableWrapLayout twl_ContextPredicates = new TableWrapLayout();
		twl_ContextPredicates.horizontalSpacing = 15;
		twl_ContextPredicates.numColumns = 3;
		compositeContextPredicates.setLayout(twl_ContextPredicates);
		toolkit.adapt(compositeContextPredicates);
		sectionContextPredicates.setClient(compositeContextPredicates);
		toolkit.paintBordersFor(compositeContextPredicates);

		// context section headings

		Label label = toolkit.createLabel(compositeContextPredicates, EditorMessages
				.getString("CaptureSpecificationComposite.5"), SWT.NONE); //$NON-NLS-1$
		// The first row of the grid holds the three gray column headings.
		label.setForeground(gray);
		TableWrapData twd_labelContext = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		label.setLayoutData(twd_labelContext);

		// First assignment of the operator heading, for the context section; it is reassigned to
		// the fixed data heading below.
		labelDataValueOperatorHeading = toolkit.createLabel(compositeContextPredicates,
				EditorMessages.getString("CaptureSpecificationComposite.6"), SWT.NONE); //$NON-NLS-1$
		labelDataValueOperatorHeading.setForeground(gray);
		labelDataValueOperatorHeading.setAlignment(SWT.CENTER);

		TableWrapData twd_labelOperator = new TableWrapData(TableWrapData.CENTER,
				TableWrapData.TOP);
		labelDataValueOperatorHeading.setLayoutData(twd_labelOperator);

		labelDataValueValueHeading = toolkit.createLabel(compositeContextPredicates,
				EditorMessages.getString("CaptureSpecificationComposite.7"), SWT.NONE); //$NON-NLS-1$
		labelDataValueValueHeading.setForeground(gray);
		labelDataValueValueHeading.setAlignment(SWT.CENTER);

		TableWrapData twd_labelValue = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		labelDataValueValueHeading.setLayoutData(twd_labelValue);

		// *************************************************************************************
		// FIXED DATA VALUES SECTION
		// *************************************************************************************

		int expandSectionFixedDataValues = 0;
		// Expansion of the fixed data values section is restored the same way as for the context
		// section.
		if (captureSpecificationGuiState.isFixedDataValuesExpanded()) {
			expandSectionFixedDataValues = Section.EXPANDED;
		}
		sectionFixedDataValues = toolkit.createSection(compositeCapturePredicates,
				Section.TWISTIE | Section.FOCUS_TITLE | expandSectionFixedDataValues
						| Section.TITLE_BAR | Section.DESCRIPTION);
		sectionFixedDataValues.setDescription(EditorMessages
				.getString("CaptureSpecificationComposite.12")); //$NON-NLS-1$
		TableWrapData twd_sectionFixedDataValues = new TableWrapData(
				TableWrapData.FILL, TableWrapData.FILL);
		twd_sectionFixedDataValues.grabVertical = true;
		sectionFixedDataValues.setLayoutData(twd_sectionFixedDataValues);
		sectionFixedDataValues.setText(EditorMessages
				.getString("CaptureSpecificationComposite.13")); //$NON-NLS-1$

		// Plain Composite adapted to the toolkit afterwards; all keyword predicate rows are added
		// here and disposed by clearDataValueWidgets.
		compositeFixedDataValues = new Composite(sectionFixedDataValues, SWT.NONE);

		// Three columns again: keyword label (or radio group or message insert composite),
		// operator combo and value control.
		TableWrapLayout twl_DataValues = new TableWrapLayout();
		twl_DataValues.horizontalSpacing = 15;
		twl_DataValues.numColumns = 3;
		compositeFixedDataValues.setLayout(twl_DataValues);
		toolkit.adapt(compositeFixedDataValues);
		sectionFixedDataValues.setClient(compositeFixedDataValues);
		toolkit.paintBordersFor(compositeFixedDataValues);

		// section headings.
		labelDataValueKeywordHeading = toolkit.createLabel(compositeFixedDataValues,
				EditorMessages.getString("CaptureSpecificationComposite.14"), SWT.NONE); //$NON-NLS-1$
		labelDataValueKeywordHeading.setForeground(gray);
		TableWrapData twd_labelDataValueKeywordHeading = new TableWrapData(
				TableWrapData.FILL, TableWrapData.TOP);
		labelDataValueKeywordHeading.setLayoutData(twd_labelDataValueKeywordHeading);
		// grabHorizontal is set after setLayoutData, but it still applies because the same
		// TableWrapData object is the one attached.
		twd_labelDataValueKeywordHeading.grabHorizontal = true;

		labelDataValueOperatorHeading = toolkit.createLabel(compositeFixedDataValues,
				EditorMessages.getString("CaptureSpecificationComposite.15"), SWT.NONE); //$NON-NLS-1$
		labelDataValueOperatorHeading.setForeground(gray);
		labelDataValueOperatorHeading.setAlignment(SWT.CENTER);

		TableWrapData twd_labelOperator1 = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_labelOperator1.grabHorizontal = true;
		labelDataValueOperatorHeading.setLayoutData(twd_labelOperator1);

		// Second assignment of the value heading field; from here on it refers to the fixed data
		// section heading.
		labelDataValueValueHeading = toolkit.createLabel(compositeFixedDataValues,
				EditorMessages.getString("CaptureSpecificationComposite.16"), SWT.NONE); //$NON-NLS-1$
		labelDataValueValueHeading.setForeground(gray);
		labelDataValueValueHeading.setAlignment(SWT.CENTER);
		TableWrapData twd_labelValue1 = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_labelValue1.grabHorizontal = true;
		labelDataValueValueHeading.setLayoutData(twd_labelValue1);

		// *************************************************************************************
		// VARIABLE DATA VALUES SECTION
		// *************************************************************************************

		int expandsectionVariableDataValues = 0;
		// Expansion of the variable data values section is restored the same way.
		if (captureSpecificationGuiState.isVariableDataValuesExpanded()) {
			expandsectionVariableDataValues = Section.EXPANDED;
		}
		sectionVariableDataValues = toolkit.createSection(compositeCapturePredicates,
				Section.TWISTIE | Section.FOCUS_TITLE | expandsectionVariableDataValues
						| Section.TITLE_BAR | Section.DESCRIPTION);
		sectionVariableDataValues.setText(EditorMessages
				.getString("CaptureSpecificationComposite.18")); //$NON-NLS-1$
		sectionVariableDataValues.setDescription(EditorMessages
				.getString("CaptureSpecificationComposite.17")); //$NON-NLS-1$
		TableWrapData twd_sectionVariableDataValues = new TableWrapData(
				TableWrapData.FILL, TableWrapData.FILL);
		twd_sectionVariableDataValues.grabVertical = true;
		twd_sectionVariableDataValues.grabHorizontal = true;

		sectionVariableDataValues.setLayoutData(twd_sectionVariableDataValues);
		sectionVariableDataValues.setText(EditorMessages
				.getString("CaptureSpecificationComposite.18")); //$NON-NLS-1$

		// The application data composite is the section's client;
		// setUpDataValueWidgetsForApiLocation later switches it in or out of use depending on the
		// capture point.
		compositeCapSpecVariableData = new CapSpecApplicationDataComposite(
				sectionVariableDataValues, SWT.NONE, editorMediator);
		toolkit.adapt(compositeCapSpecVariableData);
		sectionVariableDataValues.setClient(compositeCapSpecVariableData);

		// add hyper links to other tabs at the bottom of the client composite
		compositeHyperLinks = new Composite(compositeCapturePredicates, SWT.NONE);
		// Two columns put the capture point link on the left and the information sources link on
		// the right.
		TableWrapLayout twl_HyperLinks = new TableWrapLayout();
		twl_HyperLinks.numColumns = 2;
		compositeHyperLinks.setLayout(twl_HyperLinks);
		toolkit.adapt(compositeHyperLinks);
		// add a hyperlink to the capture point page
		buttonGoCapturePoint = toolkit.createHyperlink(compositeHyperLinks,
				EditorMessages.getString("CapSpecVariableDataComposite.10"), //$NON-NLS-1$
				SWT.NONE);
		
		// Activating this link selects tab index 0, the capture point tab.
		buttonGoCapturePoint
				.addHyperlinkListener(new ButtonGoCapturePointSelectionListener());
		// add a hyperlink to the information sources page
		buttonGoInfoSources = toolkit.createHyperlink(compositeHyperLinks,
				EditorMessages.getString("CapSpecVariableDataComposite.11"), //$NON-NLS-1$
				SWT.NONE);
		// Activating this link selects tab index 2, the information sources tab.
		buttonGoInfoSources
				.addHyperlinkListener(new ButtonGoInfoSourcesSelectionListener());

		// RIGHT alignment with grabHorizontal pushes the information sources link to the right
		// edge of its cell.
		TableWrapData twd_buttonGoInfoSources = new TableWrapData(TableWrapData.RIGHT,
				TableWrapData.TOP);
		twd_buttonGoInfoSources.grabHorizontal = true;
		buttonGoInfoSources.setLayoutData(twd_buttonGoInfoSources);
		// Must run after every section and container exists, because it fills the context grid,
		// the fixed data grid and the information sources composite, and it clears the
		// constructing flag.
		linkControlsToModel(eMcaptureSpecification);
		// end the deferred layout in the base composite
		this.setLayoutDeferred(false);

		// The toolkit was created by this composite, so it is disposed with it; the gray colour is
		// left alone because it is a system colour.
		addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				if (toolkit != null) {
					toolkit.dispose();
				}

			}
		});

	}

	/**
	 * Handle a change in the capture point name
	 * 
	 * @param newCapturePoint
	 *            the new capture point name
	 */
	public void capturePointChanged(String newCapturePoint) {
		// don't do anything if the CaptureSpecificationComposite is being
		// constructed; we
		// don't want to do anything until the control has fully loaded and then
		// someone
		// directly changes the capture point
		if (!constructing) {
			// The model stores the location name with underscores, which
			// getCurrentCapturePointNameFromCapSpec turns into spaces before comparing; a
			// different name starts an undoable change, while an equal name, as after an undo or
			// redo has already set the model, only rebuilds the UI.
			if (!newCapturePoint.equals(getCurrentCapturePointNameFromCapSpec())) {
				changeCapturePoint(newCapturePoint);
			} else {
				setUpUIForChangedCapturePoint(editorMediator);
			}
		}
	}

	/**
	 * Snapshots the model's capture specification for the undo and redo steps; if cloning is
	 * refused it logs, shows an error dialog and returns null, and every caller then stops without
	 * changing the model.
	 */
	public EventCaptureSpecification copyCurrentCaptureSpec(
			EMCaptureSpecification eMCapSpec) {
		EventCaptureSpecification cs = null;
		try {
			cs = (EventCaptureSpecification) eMCapSpec
					.getCaptureSpecification().clone();
		} catch (CloneNotSupportedException e) {
			// The specification name is the single insert for the localized error text, which is
			// both logged and shown in the dialog.
			String[] inserts = { eMCapSpec.getCaptureSpecification().getName() };
			String error = EditorMessages.getString(
					"CaptureSpecificationComposite.Failed.To.Backup.Capture.Specification",
					inserts);
			logger.logp(Level.SEVERE, CapSpecCapPointComposite.class.getName(),
					"copyThisCaptureSpecification", error);
			editorMediator.errorBox(getShell(), EditorMessages
					.getString("CaptureSpecificationComposite.Copy.Failed.Title"), error);
			return null;
		}
		return cs;
	}

	/**
	 * @param newCapturePoint
	 */
	public void changeCapturePoint(final String newCapturePoint) {
		// The new capture point name is the insert in the operation label, so the undo history
		// names the chosen capture point.
		String[] inserts = { newCapturePoint };
		Operation operation = new Operation(
				EditorMessages
						.getString(
								"CaptureSpecificationComposite.Operation.Change.Capture.Point",
								inserts)) {
			// Each step snapshots the current specification before replacing it: execute and redo
			// store it in undoCapSpec, undo stores it in redoCapSpec. Example: the model holds S0;
			// execute saves S0 and builds S1; undo saves S1 as redoCapSpec and restores S0; redo
			// saves S0 again and installs S1.
			EventCaptureSpecification undoCapSpec;
			EventCaptureSpecification redoCapSpec;
			// Holds this composite's capture specification, so the operation keeps working on it
			// after the page shows another one.
			final EMCaptureSpecification eMCapSpec = eMcaptureSpecification;

			@Override
			public void execute() throws ExecutionException {
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"changeCapturePoint.execute", "entry");
				// The snapshot is taken before any mutation so undo restores the exact previous
				// specification; a failed clone leaves the model untouched.
				undoCapSpec = copyCurrentCaptureSpec(eMCapSpec);
				if (undoCapSpec == null) {
					return;
				}

				// A fresh ApiLocationFilter built by the object factory replaces the old filter,
				// so keyword predicates of the previous capture point are not carried over.
				ApiLocationFilter apiLocationFilter = eMeventBinding.getObjectFactory()
						.createApiLocationFilter(newCapturePoint);
				eMcaptureSpecification.getCaptureSpecification().setApiLocationFilter(
						apiLocationFilter);

				editorMediator.setDirty();

				// only refresh the UI if this capture specification is being
				// displayed
				if (editorMediator.getSpecPageSimple().isDisplayingCaptureSpec(eMCapSpec)) {
					// The refresh happens only while this capture specification is on screen, and
					// it acts on the composite the page currently shows.
					setUpUIForChangedCapturePoint(editorMediator);
					editorMediator.getSpecPageSimple().layoutClient(false);
				}
				// an extra program is only allowed for the LINK PROGRAM capture
				// point
				RuleAppContextCurrentProgram rule = eMcaptureSpecification
						.getCaptureSpecification().getContextFilter().getCurrentProgram()
						.getFilterValueValidatorOnly().getCurrentProgramValidationRule();
				// The current program validation rule may be absent; when present, it allows an
				// extra program only when the capture point data equals "LINK PROGRAM", and false
				// for every other capture point.
				if (rule != null) {
					if (eMcaptureSpecification.getCapturePoint().getData().equals(
							"LINK PROGRAM")) {
						rule.setAllowExtraProgram(true);
					} else {
						rule.setAllowExtraProgram(false);
					}
				}
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"changeCapturePoint.execute", "exit");
			}

			@Override
			public void redo() throws ExecutionException {
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"changeCapturePoint.redo", "entry");
				// Redo first snapshots what undo left in the model, then installs the
				// specification that undo saved.
				undoCapSpec = copyCurrentCaptureSpec(eMCapSpec);
				if (undoCapSpec == null) {
					return;
				}

				// The model's capture specification object is replaced by the saved clone.
				eMCapSpec.setCaptureSpecification(redoCapSpec);

				if (editorMediator.getSpecPageSimple().isDisplayingCaptureSpec(eMCapSpec)) {
					setUpUIForChangedCapturePoint(editorMediator);
					editorMediator.getSpecPageSimple().layoutClient(false);
				}
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"changeCapturePoint.redo", "exit");
			}

			@Override
			public void undo() throws ExecutionException {
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"changeCapturePoint.undo", "entry");
				// Undo snapshots the current specification as redoCapSpec before restoring the one
				// saved before execute.
				redoCapSpec = copyCurrentCaptureSpec(eMCapSpec);
				if (redoCapSpec == null) {
					return;
				}

				eMCapSpec.setCaptureSpecification(undoCapSpec);

				if (editorMediator.getSpecPageSimple().isDisplayingCaptureSpec(eMCapSpec)) {
					setUpUIForChangedCapturePoint(editorMediator);
					editorMediator.getSpecPageSimple().layoutClient(false);
				}
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"changeCapturePoint.undo", "exit");
			}
		};

		// Adding the editor's undo context puts the operation in that editor's undo history.
		operation.addContext(editorMediator.getUndoContext());
		try {
			// An ExecutionException is only logged; the model keeps whatever state the operation
			// reached.
			editorMediator.execute(operation);
		} catch (ExecutionException e) {
			logger.logp(Level.SEVERE,
					CaptureSpecificationComposite.class.getName(), "changeCapturePoint.undo",
					"Unable to change capture point " + e);
		}
	}

	/**
	 * Static and driven by the mediator: it refreshes the composite the page is currently showing,
	 * not necessarily the one whose operation triggered it. The order matters: list boxes first,
	 * then the context rows (which also turn unused context filters OFF in the model), then data
	 * rows and labels, then information sources, and updateControls last so enablement follows the
	 * operators the new rows show.
	 */
	private static void setUpUIForChangedCapturePoint(EditorMediator editorMediator) {
		CaptureSpecificationComposite capSpecComposite = editorMediator
				.getSpecPageSimple().getCaptureSpecificationComposite();
		capSpecComposite.getCapPointComposite().selectCapturePointInListboxes();
		capSpecComposite.createPredicateControls();
		capSpecComposite.setUpDataValuesAndCapturePointLabels();
		capSpecComposite.setUpInfoSourcesComposite();
		editorMediator.trackFocus(capSpecComposite);
		capSpecComposite.updateControls();
	}

	/**
	 * Builds one context row; the value combo starts disabled and updateControls enables it when
	 * the operator combo shows anything other than OFF.
	 */
	private void createCommandResponsePredicateControls() {
		labelCommandresponse = toolkit.createLabel(compositeContextPredicates,
				EditorMessages.getString("CaptureSpecificationComposite.11") + "  ", //$NON-NLS-1$
				SWT.NONE);
		TableWrapData twd_labelCommandresponse = new TableWrapData(TableWrapData.FILL,
				TableWrapData.MIDDLE);
		twd_labelCommandresponse.grabVertical = true;
		labelCommandresponse.setLayoutData(twd_labelCommandresponse);

		// This operator combo only triggers updateControls, because its value is a combo and not a
		// text needing validation.
		comboOpCommandResponse = new Combo(compositeContextPredicates, SWT.READ_ONLY);
		comboOpCommandResponse.addSelectionListener(new ComboSelectionListenerForNonTextValues());
		TableWrapData twd_comboCommandResponse = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		comboOpCommandResponse.setLayoutData(twd_comboCommandResponse);
		toolkit.adapt(comboOpCommandResponse, true, true);

		// create the command response value controls
		comboCommandResponseValue = new Combo(compositeContextPredicates, SWT.READ_ONLY);
		comboCommandResponseValue.setEnabled(false);
		TableWrapData twd_comboCommandResponseValue = new TableWrapData(
				TableWrapData.FILL, TableWrapData.TOP);
		comboCommandResponseValue.setLayoutData(twd_comboCommandResponseValue);
		toolkit.adapt(comboCommandResponseValue, true, true);
	}

	/**
	 * Builds one context row without listeners; createAndBindUserIDContext adds the operator
	 * listener after binding the controls to the model.
	 */
	private void createUserIDPredicateControls() {

		labelUserId = toolkit.createLabel(compositeContextPredicates,
				EditorMessages.getString("CaptureSpecificationComposite.10") + "  ", //$NON-NLS-1$
				SWT.NONE);
		TableWrapData twd_labelUserId = new TableWrapData(TableWrapData.FILL,
				TableWrapData.MIDDLE);
		twd_labelUserId.grabVertical = true;
		labelUserId.setLayoutData(twd_labelUserId);

		comboOpUserID = new Combo(compositeContextPredicates, SWT.READ_ONLY);
		TableWrapData twd_comboUserID = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		comboOpUserID.setLayoutData(twd_comboUserID);
		toolkit.adapt(comboOpUserID, true, true);

		// create the userID value control
		textUserID = toolkit.createText(compositeContextPredicates, null, SWT.BORDER);
		// The value starts disabled; ComboSelectionListenerForTextValues and updateControls enable
		// it once an operator other than OFF is shown.
		textUserID.setEnabled(false);
		TableWrapData twd_textUserID = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_textUserID.grabHorizontal = true;
		textUserID.setLayoutData(twd_textUserID);
	}

	/**
	 * Builds the transaction ID row; binding and listeners are added by
	 * displayTransactionIDContextData.
	 */
	private void createTransactionIDPredicateControls() {
		labelTransactionId = toolkit.createLabel(compositeContextPredicates,
				EditorMessages.getString("CaptureSpecificationComposite.8"), SWT.NONE); //$NON-NLS-1$
		TableWrapData twd_labelTransactionId = new TableWrapData(TableWrapData.FILL,
				TableWrapData.MIDDLE);

		twd_labelTransactionId.grabVertical = true;
		labelTransactionId.setLayoutData(twd_labelTransactionId);

		comboOpTransId = new Combo(compositeContextPredicates, SWT.READ_ONLY);
		TableWrapData twd_comboOpTransaction = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		comboOpTransId.setLayoutData(twd_comboOpTransaction);
		toolkit.adapt(comboOpTransId, true, true);

		textTransID = toolkit.createText(compositeContextPredicates, null, SWT.BORDER);
		textTransID.setEnabled(false);
		TableWrapData twd_textTransID = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_textTransID.grabHorizontal = true;
		textTransID.setLayoutData(twd_textTransID);
	}

	/**
	 * Builds the current program row, with the label capped at 85 pixels wide; the text gets the
	 * label as its accessible name because it sits in a different cell.
	 */
	private void createProgramPredicateControls() {
		labelCurrentProgram = toolkit.createLabel(compositeContextPredicates,
				EditorMessages.getString("CaptureSpecificationComposite.9") + "  ", //$NON-NLS-1$
				SWT.NONE);
		TableWrapData twd_labelCurrentProgram = new TableWrapData(TableWrapData.FILL,
				TableWrapData.MIDDLE);
		twd_labelCurrentProgram.grabVertical = true;
		twd_labelCurrentProgram.maxWidth = 85;
		labelCurrentProgram.setLayoutData(twd_labelCurrentProgram);

		comboOpCurrentProgram = new Combo(compositeContextPredicates, SWT.READ_ONLY);
		comboOpCurrentProgram.setLayoutData(new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP));
		toolkit.adapt(comboOpCurrentProgram, true, true);

		textCurrentProgram = new Text(compositeContextPredicates, SWT.BORDER);
		TextInput.setAccessibleLabel(textCurrentProgram, labelCurrentProgram);
		textCurrentProgram.setEnabled(false);
		textCurrentProgram.setLayoutData(new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP));
		toolkit.adapt(textCurrentProgram, true, true);
	}

	/**
	 * Captures the current expansion of the three sections and the selected tab in a new object,
	 * in the form the constructor accepts.
	 */
	public CaptureSpecificationGuiState getCaptureSpecificationGuiState() {
		return new CaptureSpecificationGuiState(sectionContextPredicates.isExpanded(),
				sectionFixedDataValues.isExpanded(),
				sectionVariableDataValues.isExpanded(),
				tabFolderCaptureSpecs.getSelectionIndex());
	}

	/**
	 * @param isPre
	 *            whether this is a pre-command or post command location node
	 */
	public void isPreChanged(boolean isPre) {
		// Only a CICS_API location filter carries the pre/post flag, so other filter types are
		// left unchanged; either way the editor is marked dirty and the controls are refreshed,
		// with no undo operation recorded.
		LocationFilter locationFilter = eMcaptureSpecification.getCaptureSpecification()
				.getLocationFilter();

		switch (locationFilter.getFilterType()) {
		case CICS_API:
			ApiLocationFilter apiLocationFilter = (ApiLocationFilter) locationFilter;
			apiLocationFilter.setPre(isPre);
			break;
		default:
			// do nothing;
		}

		editorMediator.setDirty();
		updateControls();

	}

	/**
	 * Removes this capture specification from its event specification as an undoable operation.
	 */
	public void removeThisCaptureSpecification() {
		Operation operation = new Operation(
				EditorMessages
						.getString("CaptureSpecificationComposite.Operation.Remove.Capture.Specification")) {

			// Both references are fixed in the instance initializer when the operation is created,
			// so undo and redo act on the same pair even after this composite is replaced.
			EMEventSpecification eventSpecification;
			EMCaptureSpecification captureSpecification;

			{
				eventSpecification = CaptureSpecificationComposite.this.eMeventSpecification;
				captureSpecification = CaptureSpecificationComposite.this.eMcaptureSpecification;
			}

			@Override
			public void execute() throws ExecutionException {
				// Removes from the model first, then from the page's tree, then switches to the
				// page and shows the parent event specification.
				eventSpecification.removeEMCaptureSpecification(captureSpecification);
				SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
				specPageSimple.removeCaptureSpecFromTree(eventSpecification,
						captureSpecification);
				editorMediator.setActivePage(specPageSimple.getPageId());
				specPageSimple.switchToEvent(eventSpecification);
				editorMediator.setDirty();
			}

			@Override
			public void redo() throws ExecutionException {
				// Redo repeats the removal and navigation steps of execute.
				eventSpecification.removeEMCaptureSpecification(captureSpecification);
				SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
				specPageSimple.removeCaptureSpecFromTree(eventSpecification,
						captureSpecification);
				editorMediator.setActivePage(specPageSimple.getPageId());
				specPageSimple.switchToEvent(eventSpecification);
			}

			@Override
			public void undo() throws ExecutionException {
				// Undo adds the specification back to the model and to the tree under its event.
				eventSpecification.addEMCaptureSpecification(captureSpecification);
				SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
				specPageSimple.addCaptureSpecificationToTree(captureSpecification,
						eventSpecification);
			}
		};
		operation.addContext(editorMediator.getUndoContext());
		try {
			editorMediator.execute(operation);
		} catch (ExecutionException e) {
			logger.logp(Level.SEVERE,
					CaptureSpecificationComposite.class.getName(),
					"removeThisCaptureSpecification",
					"Unable to remove capture specification " + eMcaptureSpecification + e);
		}
	}

	/**
	 * Adds a prepared capture specification to a target event as an undoable operation. Its
	 * information sources are kept when the source and target event specifications share a name;
	 * otherwise they are cleared and, if copyMatchingInfoSources is set, rebuilt from target event
	 * items whose names match the source's captures.
	 */
	public void copyThisCaptureSpecificationTo(
			final EMCaptureSpecification newEMCaptureSpecification,
			final EMEventSpecification targetEMEventSpecification,
			final boolean copyMatchingInfoSources,
			final EventCaptureSpecification sourceCaptureSpecification) {
		Operation operation = new Operation(
				EditorMessages
						.getString("CaptureSpecificationComposite.Operation.Copy.Capture.Specification")) {
			EMEventSpecification targetEMEventSpec = targetEMEventSpecification;
			// Stays null until execute fetches the page; redo and undo reuse the page stored then.
			SpecPageSimple specPageSimple = null;
			boolean copyMatchingInfo = copyMatchingInfoSources;
			EventCaptureSpecification sourceCaptureSpec = sourceCaptureSpecification;

			@Override
			public void execute() throws ExecutionException {
				specPageSimple = editorMediator.getSpecPageSimple();
				executeOrRedo();
			}

			@Override
			public void redo() throws ExecutionException {
				executeOrRedo();
			}

			private void executeOrRedo() {
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"copyThisCaptureSpecificationTo.executeOrRedo", "entry");
				// The new specification is added to the model before its captures are adjusted.
				targetEMEventSpec.addEMCaptureSpecification(newEMCaptureSpecification);

				// determine if the capspec event spec is same as the target one

				boolean clearInformationSources = true;
				// Source and target events are matched by name; equal names mean the copy stays
				// within one event, so its captures are kept as they are.
				EventSpecification sourceEs = sourceCaptureSpec.getParent();
				if (sourceEs.getName().equals(
						targetEMEventSpecification.getEventSpecification().getName())) {
					clearInformationSources = false;
				}

				// if they are NOT same, by default clear the info sources

				if (clearInformationSources) {
					// For a different event all three capture lists are emptied. Example: a copy
					// carrying captures for items X and Y into an event that only defines Y ends
					// with no captures, or with a capture for Y only when copyMatchingInfo is set.
					EventCaptureSpecification captureSpecification = newEMCaptureSpecification
							.getCaptureSpecification();
					captureSpecification.getDataCaptureList().clear();
					captureSpecification.getContextCaptureList().clear();
					captureSpecification.getKeywordCaptureList().clear();

					// if the copyMatchingInfo flag is set, check the target
					// event information items for any with the same name as
					// the original info sources and copy those
					if (copyMatchingInfo) {
						// The target's event items are read once and searched for each source
						// capture below.
						List<EventInformationItem> targetEventInformationItems = targetEMEventSpec
								.getEventInformationItems();

						// copy context variables

						// look through the capspec context variables
						for (ContextCapture cc : sourceCaptureSpec.getContextCaptureList()) {
							// Context captures are matched by event item name against the target
							// event's items.
							String eventItemName = cc.getEventItemName();

							// look through all the event items looking for the
							// info source name
							for (EventInformationItem targetItem : targetEventInformationItems) {
								// The first target item with the same name is copied and the
								// search stops, so one source capture adds at most one item.
								if (targetItem.getName().equals(eventItemName)) {
									// found a matching name
									copyInformationSource(captureSpecification, targetItem);
									break;
								}
							}
						}

						// copy data variables

						// look through the capspec data variables
						for (DataCapture dc : sourceCaptureSpec.getDataCaptureList()) {
							// Data captures go through the same name match as the context
							// captures.
							String eventItemName = dc.getEventItemName();

							// look through all the event items looking for the
							// info source name
							for (EventInformationItem targetItem : targetEventInformationItems) {
								if (targetItem.getName().equals(eventItemName)) {
									// found a matching name
									copyInformationSource(captureSpecification, targetItem);
									break;
								}
							}
						}

						// copy keyword variables

						// look through the capspec keyword variables
						for (KeywordCapture kc : sourceCaptureSpec.getKeywordCaptureList()) {
							// Keyword captures go through the same name match.
							String eventItemName = kc.getEventItemName();

							// look through all the event items looking for the
							// info source name
							for (EventInformationItem targetItem : targetEventInformationItems) {
								if (targetItem.getName().equals(eventItemName)) {
									// found a matching name
									copyInformationSource(captureSpecification, targetItem);
									break;
								}
							}
						}
					}
				}
				// The tree is updated and the page activated after the model changes are complete.
				specPageSimple.addCaptureSpecificationToTree(newEMCaptureSpecification,
						targetEMEventSpec);
				editorMediator.setActivePage(specPageSimple.getPageId());

				editorMediator.setDirty();
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"copyThisCaptureSpecificationTo.executeOrRedo", "exit");
			}

			// Builds InformationSourceDetails for a target item against the source specification,
			// points it at the new specification, moves the type it reported before editing into
			// the after-edit slot, sets the before-edit type to UNKNOWN, and then has updateModel
			// write it into the new specification.
			private void copyInformationSource(
					EventCaptureSpecification captureSpecification,
					EventInformationItem targetItem) {
				InformationSourceDetails isd = new InformationSourceDetails(targetItem,
						sourceCaptureSpec, editorMediator);
				isd.setCaptureSpecification(captureSpecification);
				isd.setAvailableTypeAfterEdit(isd.getAvailableTypeBeforeEdit());
				isd.setAvailableTypeBeforeEdit(InformationSourceDetails.AvailableDataType.UNKNOWN);
				isd.updateModel();
			}

			@Override
			public void undo() throws ExecutionException {
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"copyThisCaptureSpecificationTo.undo", "entry");
				// Undo removes the copy from the target, switches the page to the target event and
				// removes the copy from the tree.
				targetEMEventSpec.removeEMCaptureSpecification(newEMCaptureSpecification);
				specPageSimple.switchToEvent(targetEMEventSpec);
				specPageSimple.removeCaptureSpecFromTree(targetEMEventSpec,
						newEMCaptureSpecification);
				logger.logp(Level.INFO, CaptureSpecificationComposite.class.getName(),
						"copyThisCaptureSpecificationTo.undo", "exit");
			}

		};

		operation.addContext(editorMediator.getUndoContext());
		try {
			editorMediator.execute(operation);
		} catch (ExecutionException e) {
			logger.logp(Level.SEVERE,
					CaptureSpecificationComposite.class.getName(),
					"copyThisCaptureSpecification",
					"Unable to copy capture specification " + eMcaptureSpecification + e);
		}

	}

	/**
	 * @param index
	 *            set the tab folder to this index
	 */
	public void selectTab(int index) {
		// Index positions follow tab creation order: 0 capture point, 1 predicates, 2 information
		// sources.
		tabFolderCaptureSpecs.setSelection(index);

	}

	/**
	 * Reads the filter type from the model's location filter; the switches below branch on it.
	 */
	private EventFilterType getFilterType() {
		return eMcaptureSpecification.getCaptureSpecification().getLocationFilter()
				.getFilterType();
	}

	/**
	 * Rebuilds the fixed data rows for the model's filter type, composes the capture point
	 * description and pushes it to all three labels, with layout deferred while the widgets
	 * change.
	 */
	private void setUpDataValuesAndCapturePointLabels() {
		this.setLayoutDeferred(true);

		// The capture point named in the description comes from the capture point composite's
		// current selection.
		String capturePoint = getCurrentCapturePoint();

		// CICS_API and PROGRAM_INIT get the application event prefix and SYSTEM the system event
		// prefix, all three building rows the same way; UNDEFINED clears the rows and shows the
		// explanation; any other type leaves the rows and description as they were. Example:
		// CICS_API with capture point X gives "<application event text>: X".
		switch (getFilterType()) {
		case CICS_API:
			setUpDataValueWidgetsForApiLocation();
			capturePointDescription = EditorMessages
					.getString("CaptureSpecificationComposite.Application.Event") + ": " //$NON-NLS-1$
					+ capturePoint;
			break;

		case PROGRAM_INIT:
			setUpDataValueWidgetsForApiLocation();
			capturePointDescription = EditorMessages
					.getString("CaptureSpecificationComposite.Application.Event") + ": " //$NON-NLS-1$
					+ capturePoint;
			break;

		case SYSTEM:
			setUpDataValueWidgetsForApiLocation();
			capturePointDescription = EditorMessages
					.getString("CaptureSpecificationComposite.System.Event") + ": " //$NON-NLS-1$
					+ capturePoint;
			break;

		case UNDEFINED:
			clearDataValueWidgets();
			capturePointDescription = ""; //$NON-NLS-1$
			showNoKeywordPredicateMessage();
			break;

		default:
			break;

		}

		// The same description feeds this composite's label and the labels on the other two tabs.
		capturePointLabel.setText(capturePointDescription);
		compositeInformationSources.changeCapturePointLabel(capturePointDescription);
		compositeCapPoint.changeCapturePointLabel(capturePointDescription);

		// Layout runs from the inner grid outward so the section and tab sizes reflect the new
		// rows.
		compositeFixedDataValues.layout();
		sectionFixedDataValues.layout();
		compositeCapturePredicates.layout();
		this.setLayoutDeferred(false);
	}

	/**
	 * Disposes every child of the fixed data grid except the three headings, including radio
	 * groups, message insert composites, combos, value controls and the explanation text.
	 */
	private void clearDataValueWidgets() {
		compositeFixedDataValues.setLayoutDeferred(true);
		Control[] children = compositeFixedDataValues.getChildren();
		for (Control child : children) {
			if ((child != labelDataValueKeywordHeading)
					&& (child != labelDataValueOperatorHeading)
					&& (child != labelDataValueValueHeading)) {
				child.dispose();
			}
		}
		// The explanation is a child of the grid, so the loop has already reached it; resetting
		// the field lets showNoKeywordPredicateMessage create a new one later.
		if (noKeywordPredicateText != null) {
			noKeywordPredicateText.dispose();
			noKeywordPredicateText = null;
		}
		compositeFixedDataValues.setLayoutDeferred(false);
	}

	/**
	 * Rebuilds the context grid from scratch: disposes all rows, asks CapturePointContextFilters
	 * which context filters the model's capture point supports, builds and binds each supported
	 * row and sets every unsupported filter's operator to OFF in the model. Rows appear in the
	 * order transaction, program, user ID, command response, EIBAID/EIBCPOSN.
	 */
	private void createPredicateControls() {
		boolean contextFilterUsed = false;

		// Disposal comes first because each create method does nothing while its label field is
		// non-null.
		disposePredicateControls();

		// The supported filters are looked up by the space-separated name stored in the model, not
		// by the UI selection.
		CapturePointContextFilters contextFilters = new CapturePointContextFilters(
				getCurrentCapturePointNameFromCapSpec());
		ContextFilter contextFilter = eMcaptureSpecification.getCaptureSpecification()
				.getContextFilter();

		if (contextFilters.isTransactionUsed()) {
			displayTransactionIDContextData();
			contextFilterUsed = true;
		} else {
			// An unsupported filter is switched OFF in the model so no hidden predicate stays
			// active.
			contextFilter.getTransactionId().setOperator(TextFilterOperator.OFF);
		}

		if (contextFilters.isProgramUsed()) {
			createAndBindProgramContext();
			contextFilterUsed = true;
		} else {
			contextFilter.getCurrentProgram().setOperator(TextFilterOperator.OFF);
		}

		if (contextFilters.isUseridUsed()) {
			createAndBindUserIDContext();
			contextFilterUsed = true;
		} else {
			contextFilter.getUserId().setOperator(TextFilterOperator.OFF);
		}

		if (contextFilters.isCommandResponseUsed()) {
			createAndBindCommandResponseCodeContext();
			contextFilterUsed = true;
		} else {
			contextFilter.getCommandResp().setOperator(TextFilterOperator.OFF);
		}

		// EIBAID and EIBCPOSN are one unit: both rows are built together, and when unsupported
		// both are turned OFF and reset to an empty EIBAID value and an EIBCPOSN value of 1.
		if (contextFilters.isEibaidUsed()) {
			createEibAidCposnPredicateControls();
			contextFilterUsed = true;
		} else {
			TextPredicate eibaid = contextFilter.getEibaid();
			eibaid.setOperator(TextFilterOperator.OFF);
			eibaid.setValue(""); //$NON-NLS-1$

			NumericPredicate eibcposn = contextFilter.getEibcposn();
			eibcposn.setOperator(TextFilterOperator.OFF);
			eibcposn.setValue(1);
		}

		String contextPredicatesDescription;
		// The description says whether any context filter applies to this capture point.
		if (contextFilterUsed) {
			contextPredicatesDescription = EditorMessages
					.getString("CaptureSpecificationComposite.3"); //$NON-NLS-1$
		} else {
			contextPredicatesDescription = EditorMessages
					.getString("CaptureSpecificationComposite.No.Context"); //$NON-NLS-1$
		}
		sectionContextPredicates.setDescription(contextPredicatesDescription);
		compositeContextPredicates.layout();

	}

	/**
	 * Builds the transaction ID row only if it does not exist, binds operator and value to the
	 * model, and for SYSTEM capture points trims the operator list.
	 */
	private void displayTransactionIDContextData() {
		if (labelTransactionId == null) {
			createTransactionIDPredicateControls();
			if (eMcaptureSpecification != null) {
				// set up capture specification link to from the transaction ID
				// field
				ModelLink.create(comboOpTransId, labelTransactionId,
						eMcaptureSpecification.getContextPredTransIdOperator(),
						messageController);
				// The listener toggles the value text and revalidates it whenever the operator
				// changes.
				comboOpTransId.addSelectionListener(new ComboSelectionListenerForTextValues(
						textTransID));
				ModelLink.create(textTransID, labelTransactionId,
						eMcaptureSpecification.getContextPredTransIdValue(),
						messageController);
				// The trimming runs after ModelLink.create has filled the operator combo, so there
				// are items to remove.
				if (getFilterType() == EventFilterType.SYSTEM) {
					changeToSystemContextOperators(comboOpTransId);
				}
			}
		}

	}

	/**
	 * Removes items at index 5 until only five remain. Example: eight operators lose the last
	 * three; a combo with five or fewer items is unchanged.
	 */
	private void changeToSystemContextOperators(Combo comboOp) {
		while (comboOp.getItemCount() > 5) {
			comboOp.remove(5);
		}
	}

	/**
	 * Same steps as the transaction ID row: build once, bind operator and value, add the
	 * enablement listener and trim operators for SYSTEM capture points.
	 */
	private void createAndBindUserIDContext() {
		if (labelUserId == null) {
			createUserIDPredicateControls();
			if (eMcaptureSpecification != null) {
				// set up capture specification link from the user ID field
				ModelLink.create(comboOpUserID, labelUserId,
						eMcaptureSpecification.getContextPredUserIdOperator(),
						messageController);

				// enable or disable the user ID field with the operator
				comboOpUserID
						.addSelectionListener(new ComboSelectionListenerForTextValues(
								textUserID));
				ModelLink.create(textUserID, labelUserId,
						eMcaptureSpecification.getContextPredUserId(), messageController);
				if (getFilterType() == EventFilterType.SYSTEM) {
					changeToSystemContextOperators(comboOpUserID);
				}
			}
		}
	}

	/**
	 * Same steps as the other text rows, without any operator trimming for SYSTEM capture points.
	 */
	private void createAndBindProgramContext() {
		if (labelCurrentProgram == null) {
			createProgramPredicateControls();
			if (eMcaptureSpecification != null) {
				// set up capture specification link from the program ID field
				ModelLink.create(comboOpCurrentProgram, labelCurrentProgram,
						eMcaptureSpecification.getContextPredCurProgramOperator(),
						messageController);
				comboOpCurrentProgram
						.addSelectionListener(new ComboSelectionListenerForTextValues(
								textCurrentProgram));
				ModelLink.create(textCurrentProgram, labelCurrentProgram,
						eMcaptureSpecification.getContextPredCurProgram(),
						messageController);
			}
		}
	}

	/**
	 * Binds the operator combo and the value combo to the model; no listener is added, so
	 * enablement of the value comes from updateControls via the operator's
	 * ComboSelectionListenerForNonTextValues.
	 */
	private void createAndBindCommandResponseCodeContext() {
		if (labelCommandresponse == null) {
			createCommandResponsePredicateControls();
			if (eMcaptureSpecification != null) {
				// set up capture specification link to from the command section
				ModelLink.create(comboOpCommandResponse, labelCommandresponse,
						eMcaptureSpecification.getContextPredCmdRespOperator(),
						messageController);
				ModelLink
						.create(comboCommandResponseValue, labelCommandresponse,
								eMcaptureSpecification.getContextPredCmdResp(),
								messageController);
				ModelLink
						.create(comboCommandResponseValue, labelCommandresponse,
								eMcaptureSpecification.getContextPredCmdResp(),
								messageController);
			}
		}
	}

	/**
	 * Builds two context rows of three cells each, EIBAID with an operator and value combo,
	 * EIBCPOSN with an operator combo and a spinner; each control stores its ModelLink as widget
	 * data.
	 */
	private void createEibAidCposnPredicateControls() {
		if (labelEIBAID == null) {

			TableWrapData twd_dataValues1 = new TableWrapData(TableWrapData.FILL,
					TableWrapData.MIDDLE);
			twd_dataValues1.grabHorizontal = true;
			twd_dataValues1.grabVertical = true;
			labelEIBAID = toolkit
					.createLabel(compositeContextPredicates, "EIBAID  ", SWT.NONE); //$NON-NLS-1$
			labelEIBAID.setLayoutData(twd_dataValues1);

			TableWrapData twd_dataValues2 = new TableWrapData(TableWrapData.FILL,
					TableWrapData.TOP);
			twd_dataValues2.grabHorizontal = true;
			comboOpEibaid = new Combo(compositeContextPredicates, SWT.READ_ONLY);
			// Every control in these rows only triggers updateControls, which enables each value
			// according to its operator.
			comboOpEibaid.addSelectionListener(new ComboSelectionListenerForNonTextValues());
			comboOpEibaid.setLayoutData(twd_dataValues2);
			toolkit.adapt(comboOpEibaid, true, true);
			// set the user object so that we can retrieve it later
			comboOpEibaid.setData(ModelLink.create(comboOpEibaid, labelEIBAID,
					new DLinkCpredOpEibaid(eMeventBinding, eMcaptureSpecification),
					messageController));

			TableWrapData twd_dataValues3 = new TableWrapData(TableWrapData.FILL,
					TableWrapData.TOP);
			twd_dataValues3.grabHorizontal = true;
			comboEibaid = new Combo(compositeContextPredicates, SWT.READ_ONLY);
			comboEibaid.addSelectionListener(new ComboSelectionListenerForNonTextValues());
			comboEibaid.setLayoutData(twd_dataValues3);
			toolkit.adapt(comboEibaid, true, true);
			// set the user object so that we can retrieve it later
			comboEibaid.setData(ModelLink.create(comboEibaid, labelEIBAID,
					new DlinkCpredEibaid(eMeventBinding, eMcaptureSpecification),
					messageController));

			TableWrapData twd_dataValues4 = new TableWrapData(TableWrapData.FILL,
					TableWrapData.MIDDLE);
			twd_dataValues4.grabHorizontal = true;
			twd_dataValues4.grabVertical = true;
			labelEIBCPOSN = toolkit
					.createLabel(compositeContextPredicates, "EIBCPOSN  ", SWT.NONE); //$NON-NLS-1$
			labelEIBCPOSN.setLayoutData(twd_dataValues4);

			TableWrapData twd_dataValues5 = new TableWrapData(TableWrapData.FILL,
					TableWrapData.TOP);
			twd_dataValues5.grabHorizontal = true;
			comboOpEibcposn = new Combo(compositeContextPredicates, SWT.READ_ONLY);
			comboOpEibcposn
					.addSelectionListener(new ComboSelectionListenerForNonTextValues());
			comboOpEibcposn.setLayoutData(twd_dataValues5);
			toolkit.adapt(comboOpEibcposn, true, true);
			// set the user object so that we can retrieve it later
			comboOpEibcposn.setData(ModelLink.create(comboOpEibcposn, labelEIBCPOSN,
					new DLinkCpredOpEibcposn(eMeventBinding, eMcaptureSpecification),
					messageController));

			TableWrapData twd_dataValues6 = new TableWrapData(TableWrapData.FILL,
					TableWrapData.TOP);
			twd_dataValues6.grabHorizontal = true;
			spinnerEIBCPOSN = new Spinner(compositeContextPredicates, SWT.BORDER);
			spinnerEIBCPOSN.setLayoutData(twd_dataValues6);
			toolkit.adapt(spinnerEIBCPOSN, true, true);
			// set the user object so that we can retrieve it later
			spinnerEIBCPOSN.setData(ModelLink.create(spinnerEIBCPOSN, labelEIBCPOSN,
					new DlinkCpredEibcposn(eMeventBinding, eMcaptureSpecification),
					messageController));
		}
	}

	/**
	 * Forwards to the capture point composite, which holds the name editing.
	 */
	public void editCaptureSpecName() {
		compositeCapPoint.editCaptureSpecName();
	}

	/**
	 * Forwards to the capture point composite, which starts the copy.
	 */
	public void copyCaptureSpec() {
		compositeCapPoint.copyThisCaptureSpecification();
	}

	/**
	 * Returns the capture point selected in the UI, which can differ from the model while a change
	 * is in progress.
	 */
	private String getCurrentCapturePoint() {
		return compositeCapPoint.getCurrentCapturePointSelected();
	}

	/**
	 * Casts the location filter to ApiLocationFilter and turns underscores into spaces so the name
	 * compares with the UI's names; for example A_B_C becomes A B C.
	 */
	private String getCurrentCapturePointNameFromCapSpec() {
		ApiLocationFilter alf = (ApiLocationFilter) eMcaptureSpecification
				.getCaptureSpecification().getLocationFilter();
		return alf.getLocationName().replace("_", " "); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Sets up the widgets on the editor page with the model
	 * 
	 * @param eMcaptureSpecification
	 *            the EM capture specification
	 * 
	 */
	private void linkControlsToModel(EMCaptureSpecification eMcaptureSpecification) {
		// Dirty marking is suppressed while the rows are built, because the ModelLink bindings and
		// the OFF resets write to the model; it is re-enabled only after constructing is cleared,
		// and updateControls runs last.
		EMEventBinding eMeventBinding = editorMediator.getEMEventBinding();
		eMeventBinding.setIgnoreSetDirty(true);

		createPredicateControls();
		setUpDataValuesAndCapturePointLabels();
		// Restores the tab that was selected when the saved state was taken.
		tabFolderCaptureSpecs.setSelection(captureSpecificationGuiState
				.getSelectedTabIndex());
		compositeInformationSources.setUp(eMeventBinding, eMeventSpecification,
				eMcaptureSpecification);
		constructing = false;
		eMeventBinding.setIgnoreSetDirty(false);

		updateControls();
	}

	/**
	 * Rebuilds every fixed data row from the keyword predicates of the model's location filter,
	 * then decides whether the application data section is in use.
	 */
	private void setUpDataValueWidgetsForApiLocation() {
		// The pool is cleared and refilled so it starts complete before each message row removes
		// the insert it holds; with two rows holding inserts, 20 of the 22 remain.
		clearDataValueWidgets();
		availableMessageInserts.clear();
		initializeMessageInserts();
		ApiLocationFilter apiLocationFilter = (ApiLocationFilter) eMcaptureSpecification
				.getCaptureSpecification().getLocationFilter();
		List<KeywordPredicate> keywordPredicateList = apiLocationFilter
				.getKeywordPredicateList();
		boolean containsPrimaryPredicate = false;
		EventFilterType filterType = apiLocationFilter.getFilterType();

		if (keywordPredicateList.size() > 0) {
			// work out if there's a primary predicate in this list
			for (int i = 0; i < keywordPredicateList.size(); i++) {
				// The search stops at the first primary predicate; the result only picks the
				// section description.
				if (keywordPredicateList.get(i).isPrimaryPredicate()) {
					containsPrimaryPredicate = true;
					break;
				}
			}

			// Non-SYSTEM filters get one description when no predicate is primary and another when
			// one is; SYSTEM filters get a third.
			if (filterType != EventFilterType.SYSTEM) {
				if (!containsPrimaryPredicate) {
					sectionFixedDataValues.setDescription(EditorMessages
							.getString("CaptureSpecificationComposite.19")); //$NON-NLS-1$
				} else {
					sectionFixedDataValues.setDescription(EditorMessages
							.getString("CaptureSpecificationComposite.12")); //$NON-NLS-1$
				}
			} else {
				sectionFixedDataValues
						.setDescription(EditorMessages
								.getString("CaptureSpecificationComposite.20")); //$NON-NLS-1$
			}

			// A single radio group is created on the first radio row and shared by every later
			// radio row.
			Group radioGroup = null; // holds radios.

			for (KeywordPredicate keywordPredicate : keywordPredicateList) {

				// Primary predicates are marked with an asterisk, and two spaces pad every label;
				// a primary keyword K shows as "K*  ".
				boolean primaryPredicate = keywordPredicate.isPrimaryPredicate();
				String labelText = keywordPredicate.getKeyword();
				if (primaryPredicate) {
					labelText += "*";
				}
				labelText += "  ";

				Label label = null;
				Button radio = null;
				Composite composite_MessageFilter = null;

				DLinkCaptureOperator operatorDataLink = null;

				// Each predicate becomes one of three row kinds: a radio button for the system
				// from/to options, an insert chooser for the MESSAGE location except its
				// MESSAGE_ID keyword, or a plain label.
				if (keywordPredicate.isSystemFromOption()
						|| keywordPredicate.isSystemToOption()) {
					// Create this keyword/predicate as a radio button.
					if (radioGroup == null) {
						radioGroup = new Group(compositeFixedDataValues, SWT.SHADOW_NONE);
						GridLayout gl_radioGroup = new GridLayout();
						gl_radioGroup.numColumns = 1;
						TableWrapData twd_radioGroup = new TableWrapData(
								TableWrapData.FILL, TableWrapData.FILL);
						// The group occupies the first cell of two grid rows, so the next radio
						// row adds only its operator combo and value into the remaining cells.
						twd_radioGroup.rowspan = 2;
						radioGroup.setLayoutData(twd_radioGroup);
						radioGroup.setLayout(gl_radioGroup);
					}

					radio = new Button(radioGroup, SWT.RADIO);
					radio.setText(labelText);

				} else if (apiLocationFilter.getLocationName().equals("MESSAGE")
						&& !keywordPredicate.getKeyword().equals("MESSAGE_ID")) {

					// A message filter keyword holds the chosen insert name, which an empty string
					// means has not been chosen.
					String stringKeyword = keywordPredicate.getKeyword();

					composite_MessageFilter = new Composite(compositeFixedDataValues,
							SWT.NONE);
					composite_MessageFilter.setLayout(new GridLayout(2, false));
					toolkit.adapt(composite_MessageFilter);

					// add the button for message inserts
					Button buttonMessageInsert = new Button(composite_MessageFilter,
							SWT.NONE);
					toolkit.adapt(buttonMessageInsert, true, true);
					buttonMessageInsert.setText(EditorMessages
							.getString("CaptureSpecificationComposite.Message.Insert.Button.Text")); //$NON-NLS-1$

					// add the name of the message insert as text in a read-only
					// text box
					Text txtChooseInsert = new Text(composite_MessageFilter, SWT.BORDER);
					// The read-only text is named after the button for accessibility, since it has
					// no label of its own.
					TextInput.setAccessibleLabel(txtChooseInsert,
							buttonMessageInsert.getText());
					txtChooseInsert.setEditable(false);
					GridData gd_txtChooseInsert = new GridData(SWT.LEFT, SWT.CENTER,
							true, false, 1, 1);
					gd_txtChooseInsert.widthHint = 60;
					txtChooseInsert.setText(stringKeyword);
					txtChooseInsert.setLayoutData(gd_txtChooseInsert);
					toolkit.adapt(txtChooseInsert, true, true);

					// check the current value of the TextValue in the model and
					// remove it from the availableMessageInserts array
					if (!stringKeyword.isEmpty()) {
						// The insert this row already holds leaves the pool, so the chooser does
						// not offer it to another row.
						removeFromAvailableInsertsArray(stringKeyword);
					}

					buttonMessageInsert
							.addSelectionListener(new ButtonSelectionListenerForMessageInsertChooser(
									txtChooseInsert, keywordPredicate));

				} else {

					// Create a label for this keyword/predicate
					TableWrapData twd_dataValues1 = new TableWrapData(
							TableWrapData.FILL, TableWrapData.MIDDLE);
					twd_dataValues1.grabHorizontal = true;
					twd_dataValues1.grabVertical = true;
					label = toolkit.createLabel(compositeFixedDataValues, labelText,
							SWT.NONE);
					label.setLayoutData(twd_dataValues1);
				}

				TableWrapData twd_dataValues2 = new TableWrapData(TableWrapData.FILL,
						TableWrapData.TOP);
				twd_dataValues2.grabHorizontal = true;
				// Every row kind gets an operator combo bound to the predicate's operator through
				// DLinkCaptureOperator.
				Combo combo = new Combo(compositeFixedDataValues, SWT.READ_ONLY);
				combo.setLayoutData(twd_dataValues2);
				toolkit.adapt(combo, true, true);
				operatorDataLink = new DLinkCaptureOperator(eMeventBinding, keywordPredicate);
				// For radio and message rows the label passed is null.
				ModelLink.create(combo, label, operatorDataLink, messageController);
				// An empty keyword means no insert is chosen, so the operator is forced to OFF,
				// disabled and written OFF to the model through the data link.
				if (keywordPredicate.getKeyword().length() == 0) {
					combo.setText(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
					combo.setEnabled(false);
					operatorDataLink.setData(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX], true);
				}

				// Radio rows have neither label nor message composite, so the operator combo takes
				// its accessible name from the radio text.
				if (label == null && composite_MessageFilter == null) {
					String s = null;
					s = radio.getText();
					combo.getAccessible().addAccessibleListener(
							new SimpleAccessibilityListener(s));
				}

				// Create the value control for this predicate
				TableWrapData twd_dataValues3 = new TableWrapData(TableWrapData.FILL,
						TableWrapData.TOP);
				twd_dataValues3.grabHorizontal = true;
				Control value;
				// A predicate whose validator lists valid values gets a read-only combo of those
				// values; any other gets a free text box.
				if (keywordPredicate.getFilterValueValidator().getValidValues().size() > 0) {
					// create a combo box for the value with the set of valid
					// strings
					Combo comboValue = new Combo(compositeFixedDataValues, SWT.READ_ONLY);
					// The keyword is stored under ERROR_NAME on the value control; the message
					// insert listener later replaces it with the chosen insert.
					comboValue.setData("ERROR_NAME", keywordPredicate.getKeyword());
					DLinkCaptureComboValue valueDataLink = new DLinkCaptureComboValue(
							eMeventBinding, keywordPredicate);
					ModelLink.create(comboValue, label, valueDataLink, messageController);
					value = comboValue;
					// Percent predicates get a listener that also swaps the value list, and the
					// list is adjusted once now for the operator the combo already shows.
					if (keywordPredicate.isPercent()) {
						combo.addSelectionListener(new ComboSelectionListenerForPercentComboValues(
								comboValue, valueDataLink));
						adjustPercentComboValues(combo.getText(), comboValue,
								valueDataLink);
					} else {
						combo.addSelectionListener(new ComboSelectionListenerForComboValues(
								comboValue));
					}
				} else {
					// create a text box for the string value
					Text text = new Text(compositeFixedDataValues, SWT.BORDER);
					// The text value is bound through DLinkCaptureTextValue and toggled by the
					// operator's text listener.
					text.setData("ERROR_NAME", keywordPredicate.getKeyword());
					ModelLink.create(text, label, new DLinkCaptureTextValue(eMeventBinding,
							keywordPredicate), messageController);
					value = text;
					combo.addSelectionListener(new ComboSelectionListenerForTextValues(
							text));
				}
				value.setLayoutData(twd_dataValues3);
				toolkit.adapt(value, true, true);
				// The enablement below is decided from the operator text the binding has just
				// shown.
				boolean operatorIsOff = combo.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
				// Label rows simply follow the operator.
				if (label != null) {
					value.setEnabled(!operatorIsOff);
				} else if (radio != null) {
					radio.addSelectionListener(new RadioSelectionListener(combo, value,
							operatorDataLink));
					if (!operatorIsOff) {
						radio.setSelection(true);
						value.setEnabled(true);
					} else {
						combo.setEnabled(false);
						value.setEnabled(false);
					}
				} else if (composite_MessageFilter != null) {
					// The insert box is found among the message composite's children and watched,
					// so clearing the insert forces the operator OFF.
					Control[] children = composite_MessageFilter.getChildren();
					for (int i = 0; i < children.length; i++) {
						if (children[i] instanceof Text) {
							Text text = (Text) children[i];
							text.addModifyListener(new TextModifyListenerForMessageInsert(
									combo, value, operatorDataLink));
							break;
						}

					}
					value.setEnabled(!operatorIsOff);

				} else {
					value.setEnabled(false);
				}

			}
		} else {
			// An empty keyword list shows the explanation instead of rows.
			showNoKeywordPredicateMessage();

		}

		// Used only to test whether the specification has valid sources for application data.
		StringValueDataFilter stringValueDataFilter = eMcaptureSpecification
				.getCaptureSpecification().createStringValueDataFilter();

		// When the program row was not built, the program operator is set OFF in the model.
		if (labelCurrentProgram == null) {
			// set program context value to OFF
			eMcaptureSpecification.getCaptureSpecification().getContextFilter()
					.getCurrentProgram().setOperator(FilterOperator.OFF);
		}

		compositeContextPredicates.layout(true);

		// check rules for disabling the Application data
		if (stringValueDataFilter.hasValidSources()
				&& (filterType == EventFilterType.CICS_API || filterType == EventFilterType.PROGRAM_INIT)) {
			// Application data is in use only when the specification has valid sources and the
			// filter is CICS_API or PROGRAM_INIT; SYSTEM and other types show the "no application
			// data" description.
			sectionVariableDataValues.setDescription(EditorMessages
					.getString("CaptureSpecificationComposite.17")); //$NON-NLS-1$
			compositeCapSpecVariableData.setAppDataInUse(true);
			compositeCapSpecVariableData.setUp(eMcaptureSpecification, eMeventBinding);
		} else {
			sectionVariableDataValues.setDescription(EditorMessages
					.getString("CaptureSpecificationComposite.No.App.Data")); //$NON-NLS-1$
			compositeCapSpecVariableData.setAppDataInUse(false);
		}

	}

	/**
	 * The text rows are created together, so their label field guards the other two controls; the
	 * EIBAID and EIBCPOSN controls are checked one by one. Nulling every field lets the create
	 * methods rebuild and makes updateControls skip missing rows.
	 */
	private void disposePredicateControls() {
		// dispose controls, if not null so if null, has already been
		// disposed
		if (labelCurrentProgram != null) {
			labelCurrentProgram.dispose();
			labelCurrentProgram = null;
			comboOpCurrentProgram.dispose();
			comboOpCurrentProgram = null;
			textCurrentProgram.dispose();
			textCurrentProgram = null;
		}

		if (labelCommandresponse != null) {
			labelCommandresponse.dispose();
			labelCommandresponse = null;
			comboOpCommandResponse.dispose();
			comboOpCommandResponse = null;
			comboCommandResponseValue.dispose();
			comboCommandResponseValue = null;
		}
		if (labelTransactionId != null) {
			labelTransactionId.dispose();
			labelTransactionId = null;
			comboOpTransId.dispose();
			comboOpTransId = null;
			textTransID.dispose();
			textTransID = null;
		}

		if (labelUserId != null) {
			labelUserId.dispose();
			labelUserId = null;
			comboOpUserID.dispose();
			comboOpUserID = null;
			textUserID.dispose();
			textUserID = null;
		}

		if (labelEIBAID != null) {
			labelEIBAID.dispose();
			labelEIBAID = null;
		}
		if (comboOpEibaid != null) {
			comboOpEibaid.dispose();
			comboOpEibaid = null;
		}

		if (comboEibaid != null) {
			comboEibaid.dispose();
			comboEibaid = null;
		}

		if (labelEIBCPOSN != null) {
			labelEIBCPOSN.dispose();
			labelEIBCPOSN = null;
		}
		if (comboOpEibcposn != null) {
			comboOpEibcposn.dispose();
			comboOpEibcposn = null;
		}

		if (spinnerEIBCPOSN != null) {
			spinnerEIBCPOSN.dispose();
			spinnerEIBCPOSN = null;
		}

	}

	/**
	 * The text is a child of the fixed data grid and is kept in a field so clearDataValueWidgets
	 * can release it.
	 */
	private void showNoKeywordPredicateMessage() {
		// there are no keyword predicates, so display an explanation
		TableWrapData twd_dataValues1 = new TableWrapData(TableWrapData.FILL,
				TableWrapData.TOP);
		twd_dataValues1.grabHorizontal = true;
		noKeywordPredicateText = new Text(compositeFixedDataValues, SWT.READ_ONLY);
		noKeywordPredicateText.setText(EditorMessages
				.getString("CaptureSpecificationComposite.27"));
		noKeywordPredicateText.setLayoutData(twd_dataValues1);
	}

	/**
	 * Offers the free inserts plus the row's current insert in a chooser dialog; on OK the choice,
	 * or the removal of the current insert, is applied as an undoable operation that updates the
	 * keyword, the insert box and the pool together.
	 */
	private void showInsertChooser(Text textForInsert, KeywordPredicate keywordPredicate) {

		// create string array for the chooser dialog of options
		// if there is an insert for this predicate, then add it
		// as an option to the available inserts array
		String currentKeyword = keywordPredicate.getKeyword();
		String[] arrayInsertsToAppear;
		// Example: with 20 free inserts and a current insert, the array has 21 slots; with no
		// current insert it has 20.
		if (currentKeyword == null || currentKeyword.length() == 0) {
			arrayInsertsToAppear = new String[availableMessageInserts.size()];
		} else {
			arrayInsertsToAppear = new String[availableMessageInserts.size() + 1];
		}
		availableMessageInserts.toArray(arrayInsertsToAppear);
		// The spare slot is null only when a current keyword exists. With an empty keyword the
		// array is exactly full, and its last element is an available insert. If
		// availableMessageInserts is empty and the keyword is empty, the array has length 0 and
		// there is no slot to check.
		if (arrayInsertsToAppear.length > 0
				&& arrayInsertsToAppear[arrayInsertsToAppear.length - 1] == null) {
			arrayInsertsToAppear[arrayInsertsToAppear.length - 1] = currentKeyword;
		}

		// The dialog receives the options and the current insert, and reports a selected insert
		// and a remove flag.
		ChooseMessageInsertDialog chooser = new ChooseMessageInsertDialog(
				editorMediator.getShell(), arrayInsertsToAppear, currentKeyword);

	
		// Cancelling leaves the model and the pool unchanged.
		if (chooser.open() == Window.OK) {
			Operation operation = new Operation(
					EditorMessages
							.getString("CaptureSpecificationComposite.Change_Message_Insert")) {
			
				// These fields are read when the operation is created, before execute, so the old
				// insert is the one the box showed when the dialog closed.
				String newInsertString = chooser.getSelected();
				String oldInsertString = textForInsert.getText();
				boolean removeExistingInsert = chooser.getRemove();

				@Override
				public void execute() throws ExecutionException {

					// Removal clears the keyword and the box and returns the old insert to the
					// pool; an empty old insert adds nothing.
					if (removeExistingInsert) {
						keywordPredicate.setKeyword("");
						// The box may already be disposed if the rows were rebuilt; the model and
						// pool are updated regardless.
						if (!textForInsert.isDisposed()) {
							textForInsert.setText("");
						}
						if (oldInsertString.length() != 0) {
							availableMessageInserts.add(oldInsertString);
						}
					} else {
						// set the model to the selected insert
						keywordPredicate.setKeyword(newInsertString);
						// set the new insert label
						if (!textForInsert.isDisposed()) {
							// Setting the box text fires TextModifyListenerForMessageInsert, which
							// enables the operator for a non-empty insert.
							textForInsert.setText(newInsertString);
						}

						// remove the new insert from the list available ones
						availableMessageInserts.remove(newInsertString);
						// Swapping inserts moves them in the pool: with old A and new B, B leaves
						// the pool and A returns to it.
						if (oldInsertString.length() != 0) {
							// if there was an insert present earlier, re-add it
							// to the available inserts array
							availableMessageInserts.add(oldInsertString);
						}
					}
					editorMediator.setDirty();
				}

				@Override
				public void redo() throws ExecutionException {

					// Redo repeats exactly the steps of execute.
					if (removeExistingInsert) {
						keywordPredicate.setKeyword("");
						if (!textForInsert.isDisposed()) {
							textForInsert.setText("");
						}
						if (oldInsertString.length() != 0) {
							availableMessageInserts.add(oldInsertString);
						}
					} else {
						// set the model to the selected insert
						keywordPredicate.setKeyword(newInsertString);
						// set the new insert label
						if (!textForInsert.isDisposed()) {
							textForInsert.setText(newInsertString);
						}

						// remove the new insert from the list available ones
						availableMessageInserts.remove(newInsertString);
						if (oldInsertString.length() != 0) {
							// if there was an insert present earlier, re-add it
							// to the available inserts array
							availableMessageInserts.add(oldInsertString);
						}
					}
					editorMediator.setDirty();
				}

				@Override
				public void undo() throws ExecutionException {
					// Undo restores the old insert to the model and the box and takes it out of
					// the pool; after a swap the new insert goes back into the pool, so with old A
					// and new B, A leaves and B returns.
					if (removeExistingInsert) {
						keywordPredicate.setKeyword(oldInsertString);
						// set the old insert label
						if (!textForInsert.isDisposed()) {
							textForInsert.setText(oldInsertString);
						}

						// remove the old insert from the list available ones
						availableMessageInserts.remove(oldInsertString);
					} else {
						// set the model to the previous insert
						keywordPredicate.setKeyword(oldInsertString);

						// set the old insert label
						if (!textForInsert.isDisposed()) {
							textForInsert.setText(oldInsertString);
						}

						// remove the old insert from the list available ones
						availableMessageInserts.remove(oldInsertString);
						if (newInsertString.length() != 0) {
							// add the selected insert back to the list
							availableMessageInserts.add(newInsertString);
						}
					}
					editorMediator.setDirty();
				}
			};
			try {
				editorMediator.execute(operation);
			} catch (ExecutionException e) {
				logger.logp(
						Level.SEVERE,
						CapSpecCapPointComposite.class.getName(),
						"showInsertChooser",
						"Unable to choose message insert "
								+ (ApiLocationFilter) eMcaptureSpecification
										.getCaptureSpecification().getLocationFilter(), e);
			}
		}
	}

	/**
	 * Null or empty names are ignored, and ArrayList.remove drops only the first matching entry.
	 */
	private void removeFromAvailableInsertsArray(String stringToBeRemoved) {
		if (stringToBeRemoved != null && stringToBeRemoved.length() != 0) {
			// remove the inserts that are assigned to this message from the
			// available inserts array
			if (availableMessageInserts.contains(stringToBeRemoved)) {
				availableMessageInserts.remove(stringToBeRemoved);
			}
		}
	}

	// enables or disables the context value controls according to their
	// operators
	private void updateControls() {
		// should grey out the appropriate text fields if the operators are set
		// to
		// off
		if (textUserID != null) {
			// Each value control is enabled unless its operator combo shows the OFF text; rows
			// that do not exist have null fields and are skipped.
			textUserID.setEnabled(!comboOpUserID.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}
		if (textCurrentProgram != null) {
			textCurrentProgram.setEnabled(!comboOpCurrentProgram.getText().equals(
					FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}
		if (textTransID != null) {
			textTransID
					.setEnabled(!comboOpTransId.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}
		if (textUserID != null) {
			textUserID.setEnabled(!comboOpUserID.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}
		if (comboCommandResponseValue != null) {
			comboCommandResponseValue.setEnabled(!comboOpCommandResponse.getText()
					.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}

		if (comboEibaid != null) {
			comboEibaid.setEnabled(!comboOpEibaid.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}
		// The EIBCPOSN operator combo and spinner are created and disposed together, so checking
		// the combo covers the spinner.
		if (comboOpEibcposn != null) {
			spinnerEIBCPOSN
					.setEnabled(!comboOpEibcposn.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]));
		}

		// The capture point tab refreshes its own enablement in the same pass.
		compositeCapPoint.updateControls();

		this.compositeContextPredicates.redraw();
	}

	/**
	 * Registers one expansion listener on the three sections and forwards it to both child
	 * composites; each section removes the listener when disposed.
	 */
	public void setExpansionListener(final IExpansionListener expansionListener) {

		sectionContextPredicates.addExpansionListener(expansionListener);
		sectionFixedDataValues.addExpansionListener(expansionListener);
		sectionVariableDataValues.addExpansionListener(expansionListener);
		// One dispose listener serves all three sections, using the event source to find which
		// section to detach from.
		DisposeListener disposeListener = new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				((Section) e.getSource()).removeExpansionListener(expansionListener);
			}
		};
		sectionContextPredicates.addDisposeListener(disposeListener);
		sectionFixedDataValues.addDisposeListener(disposeListener);
		sectionVariableDataValues.addDisposeListener(disposeListener);
		compositeCapPoint.setExpansionListener(expansionListener);
		compositeInformationSources.setExpansionListener(expansionListener);
	}

	/**
	 * GHT and GLT operators each get their own value list; any other operator keeps the current
	 * list. The old value is reapplied, and if a read-only combo cannot show it, the value falls
	 * back to "60%" when it was "50%" and to "90%" otherwise and is written to the model. Example:
	 * current "50%" missing from the new list becomes "60%".
	 */
	private void adjustPercentComboValues(String operator, Combo targetCombo,
			DLinkCaptureComboValue valueDataLink) {
		// the list of values depends on whether the operator type is GHT or GLT
		String currentValue = targetCombo.getText();

		if (operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_GOESHIGHERTHAN_INDEX])) {
			targetCombo.setItems(GHT_PERCENT_ACTIVE_VALUES);
		} else if (operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_GOESLOWERTHAN_INDEX])) {
			targetCombo.setItems(GLT_PERCENT_ACTIVE_VALUES);
		}

		targetCombo.setText(currentValue);
		if (targetCombo.getText().isEmpty()) {
			if (currentValue.equals("50%")) {
				currentValue = "60%";
			} else {
				currentValue = "90%";
			}
			targetCombo.setText(currentValue);
			valueDataLink.setDataToModel(currentValue);
		}

	}

	/**
	 * This list is the full set of inserts, and rows remove the ones they use. It is filled in
	 * the constructor, and the pool is refilled each time the data value rows are rebuilt.
	 */
	private void initializeMessageInserts() {
		// Create a list of all possible inserts for message filter predicates.
		availableMessageInserts.add(INSERT1);
		// add appends, so the 22 inserts are listed in order INSERT1 to INSERT22, and calling this
		// without clearing first would list each one twice.
		availableMessageInserts.add(INSERT2);
		availableMessageInserts.add(INSERT3);
		availableMessageInserts.add(INSERT4);
		availableMessageInserts.add(INSERT5);
		availableMessageInserts.add(INSERT6);
		availableMessageInserts.add(INSERT7);
		availableMessageInserts.add(INSERT8);
		availableMessageInserts.add(INSERT9);
		availableMessageInserts.add(INSERT10);
		availableMessageInserts.add(INSERT11);
		availableMessageInserts.add(INSERT12);
		availableMessageInserts.add(INSERT13);
		availableMessageInserts.add(INSERT14);
		availableMessageInserts.add(INSERT15);
		availableMessageInserts.add(INSERT16);
		availableMessageInserts.add(INSERT17);
		availableMessageInserts.add(INSERT18);
		availableMessageInserts.add(INSERT19);
		availableMessageInserts.add(INSERT20);
		availableMessageInserts.add(INSERT21);
		availableMessageInserts.add(INSERT22);
	}

	/**
	 * Compares by reference, so only the same EMCaptureSpecification object counts, not an equal
	 * copy.
	 */
	public boolean isDisplaying(EMCaptureSpecification emCapSpec) {

		// check to see if the display element is pointing to the canonical
		// copy of the capture specification

		if (this.eMcaptureSpecification == emCapSpec) {
			return true;
		} else {
			return false;
		}
	}

	public CapSpecCapPointComposite getCapPointComposite() {
		return compositeCapPoint;
	}

	/**
	 * Sets up the information sources tab again against the current model;
	 * setUpUIForChangedCapturePoint calls it after rebuilding the data rows.
	 */
	public void setUpInfoSourcesComposite() {
		compositeInformationSources.setUp(eMeventBinding, eMeventSpecification,
				eMcaptureSpecification);
	}

	/**
	 * hyperlink listener for the hyperlink to jump to the capture point tab
	 */
	private class ButtonGoCapturePointSelectionListener extends HyperlinkAdapter {
		@Override
		@SuppressWarnings("synthetic-access")
		public void linkActivated(HyperlinkEvent e) {
			// Index 0 is the capture point tab by creation order.
			tabFolderCaptureSpecs.setSelection(0);
		}
	}

	/**
	 * hyperlink listener for the hyperlink to jump to the information source tab
	 */
	private class ButtonGoInfoSourcesSelectionListener extends HyperlinkAdapter {
		@Override
		@SuppressWarnings("synthetic-access")
		public void linkActivated(HyperlinkEvent e) {
			// Index 2 is the information sources tab by creation order.
			tabFolderCaptureSpecs.setSelection(2);
		}
	}

	// This class provides a chooser dialog for message inserts.
	private class ButtonSelectionListenerForMessageInsertChooser extends
			SelectionAdapter {
		/**
		 * The insert box of one message filter row and the predicate whose keyword holds its
		 * insert.
		 */
		private final Text txtChooseInsert;
		private final KeywordPredicate keywordPredicate;

		public ButtonSelectionListenerForMessageInsertChooser(Text txtChooseInsert,
				KeywordPredicate keywordPredicate) {
			this.txtChooseInsert = txtChooseInsert;
			this.keywordPredicate = keywordPredicate;
		}

		/**
		 * Handle the Choose button being selected for message inserts.
		 */
		@Override
		@SuppressWarnings("synthetic-access")
		public void widgetSelected(SelectionEvent e) {
			// Opens the chooser for this row's insert box and predicate.
			showInsertChooser(txtChooseInsert, keywordPredicate);
		}

		/**
		 * call the other widget selected method when the button has default
		 * 
		 * @see SelectionAdapter#widgetDefaultSelected(SelectionEvent)
		 * 
		 */
		@Override
		public void widgetDefaultSelected(SelectionEvent e) {
			// Default selection, such as pressing Enter on the button, opens the chooser too.
			widgetSelected(e);
		}

	}

	/**
	 * Combo selection listener for a predicate value combo, so it can be
	 * disabled if the Operator is set to OFF
	 */
	private class ComboSelectionListenerForComboValues extends SelectionAdapter {

		/**
		 * The value combo whose enablement follows the operator; the constructor parameter is
		 * named text but receives this combo.
		 */
		private final Combo combo;

		public ComboSelectionListenerForComboValues(Combo text) {
			this.combo = text;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			// The value is enabled for every operator except OFF, EXISTS and DOESNTEXIST, and
			// stays disabled if the source is not a combo; updateControls then refreshes the
			// context rows.
			boolean comboEnabled = false;
			Object source = e.getSource();
			if (source instanceof Combo) {
				Combo sourceCombo = (Combo) source;

				String operator = sourceCombo.getText();
				if (!operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX])
						&& !operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_EXISTS_INDEX])
						&& !operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_DOESNTEXIST_INDEX])) {
					comboEnabled = true;
				} else {
					comboEnabled = false;
				}
			}

			// set the appropriate combo to enabled or disabled
			combo.setEnabled(comboEnabled);
			updateControls();
		}

	}

	/**
	 * Combo selection listener for non text values
	 * 
	 */
	private class ComboSelectionListenerForNonTextValues extends SelectionAdapter {

		/**
		 * Used where the value's enablement is handled entirely by updateControls.
		 */
		@Override
		public void widgetSelected(SelectionEvent e) {
			updateControls();

		}

	}

	/**
	 * Combo selection listener intended for the percent valued keywords so that the adjustments in
	 * percentage active are reported if the operator is set to GHT or GLT
	 */
	private class ComboSelectionListenerForPercentComboValues extends SelectionAdapter {

		/**
		 * The percent value combo and its model link, used when the value list must change.
		 */
		private final Combo targetCombo;
		private final DLinkCaptureComboValue valueDataLink;

		public ComboSelectionListenerForPercentComboValues(Combo targetCombo,
				DLinkCaptureComboValue valueDataLink) {
			this.targetCombo = targetCombo;
			this.valueDataLink = valueDataLink;
		}

		/**
		 * Same enablement test as for plain combo values; for an operator that keeps the value
		 * enabled, the percent list is also adjusted, which may replace the value in the model.
		 */
		@Override
		public void widgetSelected(SelectionEvent e) {
			boolean comboEnabled = false;
			Object source = e.getSource();
			if (source instanceof Combo) {
				Combo sourceCombo = (Combo) source;

				String operator = sourceCombo.getText();
				if (!operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX])
						&& !operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_EXISTS_INDEX])
						&& !operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_DOESNTEXIST_INDEX])) {
					comboEnabled = true;
					adjustPercentComboValues(operator, targetCombo, valueDataLink);
				} else {
					comboEnabled = false;
				}
			}

			// set the appropriate combo to enabled or disabled
			targetCombo.setEnabled(comboEnabled);
			updateControls();
		}

	}

	/**
	 * Combo selection listener intended for the user predicate text or a program predicate combo, so
	 * they can be disabled if the Operator is set to OFF
	 */
	private class ComboSelectionListenerForTextValues extends SelectionAdapter {

		/**
		 * The value text toggled by its operator combo.
		 */
		private final Text text;

		public ComboSelectionListenerForTextValues(Text text) {
			this.text = text;
		}

		@Override
		public void widgetSelected(SelectionEvent e) {
			// Same enablement test as the combo listeners: disabled for OFF, EXISTS and
			// DOESNTEXIST, or when the source is not a combo.
			boolean textEnabled = false;
			Object source = e.getSource();
			if (source instanceof Combo) {
				Combo sourceCombo = (Combo) source;

				String operator = sourceCombo.getText();
				if (!operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX])
						&& !operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_EXISTS_INDEX])
						&& !operator.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_DOESNTEXIST_INDEX])) {
					textEnabled = true;
				} else {
					textEnabled = false;
				}
			}

			// set the appropriate control to enabled or disabled
			text.setEnabled(textEnabled);

			// When the text carries an IModelLink as widget data, a TextValidator is run against
			// the link's data so validation messages follow the new enablement.
			Object o = text.getData();
			if (o instanceof IModelLink) {
				IModelLink ml = (IModelLink) o;
				TextValidator textValidator = new TextValidator(ml.getDataLink(), text,
						messageController);
				textValidator.validate();
			}

			updateControls();
		}

	}

	/**
	 * Class is used for handling selections from radio buttons that represent an item for which "On"
	 * (i.e. selection) is possible, or "off" (i.e. no selection)
	 */
	private class RadioSelectionListener extends SelectionAdapter {

		/**
		 * The row's operator combo, its value control and the link that writes the operator to the
		 * model.
		 */
		private final Combo operator;
		private final DLinkCaptureOperator operatorDataLink;
		private final Control value;

		public RadioSelectionListener(Combo operator, Control value,
				DLinkCaptureOperator operatorDataLink) {
			this.operator = operator;
			this.value = value;
			this.operatorDataLink = operatorDataLink;
		}

		@Override
		public void widgetSelected(SelectionEvent event) {
			// SWT sends a selection event both to the radio being selected and to the one losing
			// selection, so the deselected row is set to OFF in the combo and the model here. A
			// newly selected radio enables its operator, but its value stays disabled until an
			// operator other than OFF is chosen.
			Object source = event.getSource();
			if (source instanceof Button) {
				// source is a Radio - see if it is selected.
				Button radio = (Button) source;
				boolean selected = radio.getSelection();

				// if "off" ensure data gets updated.
				if (!selected) {
					operator.setText(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
					operatorDataLink.setData(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX], true);

				}

				// enable / disable operator and value;
				operator.setEnabled(selected);

				// enable the value according to the same rules as the
				// operator.
				boolean operatorIsOff = operator.getText()
						.equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
				value.setEnabled(!operatorIsOff);
			}
		}
	}

	/**
	 * class which is used to handle the enabling / disabling of the operator and value on the capture
	 * specification data page for a messageFilter predicate based on whether or not there is an insert
	 * in the attached Text.
	 */
	private class TextModifyListenerForMessageInsert implements ModifyListener {
		/**
		 * The row's operator combo, its value control and the operator's model link.
		 */
		private final Combo operator;
		private final DLinkCaptureOperator operatorDataLink;
		private final Control value;

		public TextModifyListenerForMessageInsert(Combo operator, Control value,
				DLinkCaptureOperator operatorDataLink) {
			this.operator = operator;
			this.value = value;
			this.operatorDataLink = operatorDataLink;
		}

		/**
		 * Updates the operator and value when the insert text changes.
		 */
		public void modifyText(ModifyEvent e) {

			// An empty insert forces the operator to OFF in the combo and the model and disables
			// it; a non-empty insert only re-enables the operator and leaves its choice as it was.
			Object source = e.getSource();
			if (source instanceof Text) {
				Text text = (Text) source;
				String textString = text.getText();
				if (textString == null || (textString.length() == 0)) {
					operator.setText(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
					operator.setEnabled(false);
					operatorDataLink.setData(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX], true);
				} else {
					operator.setEnabled(true);
				}
				// enable the value according to the same rules as the
				// operator
				boolean operatorIsOff = operator.getText().equals(FRIENDLY_VALUES[PREDICATE_OPERATOR_OFF_INDEX]);
				value.setEnabled(!operatorIsOff);
				// The value's ERROR_NAME tag follows the insert name, replacing the keyword stored
				// when the row was built.
				value.setData("ERROR_NAME", textString);
				((Text)value).setText(((Text)value).getText());
						
			}
		}
	}

}
