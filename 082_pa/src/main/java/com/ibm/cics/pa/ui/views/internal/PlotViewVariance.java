/*
 * Builds and refreshes the interval detail panel shown beside a plot. createDetailSection lays out
 * a four-column grid of caption and value controls inside a vertically scrolling composite, and
 * registers each value control in the labels map under its ColumnDefinition. updateDetailSection
 * later walks the model's column definitions, looks each one up in that map and writes the
 * selected figure's formatted value into the matching control, so createDetailSection must run
 * first. Some definitions get special treatment: DSA_LIMIT brings in grouped DSA, EDSA and (for
 * SMS records) GDSA boxes, TCB mode and pool rows become sheet links, settings lists go into
 * groups toggled by a check box, and sub-element maps fill a JFace table with hyperlink cells.
 * resize and keyPress size and scroll the composite, while dsaStyleHeadings and
 * createPoolsHyperLink are protected builders for DSA-style layouts.
 */
package com.ibm.cics.pa.ui.views.internal;

import static com.ibm.cics.pa.model.definitions.ColumnDefinition.*;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.IntervalTypes;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.figures.SingleIntervalFigure;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.utilities.ViewLinkingDBFunctions;
import com.ibm.cics.pa.ui.views.PlotView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleTableAdapter;
import org.eclipse.swt.accessibility.AccessibleTableEvent;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * The intention of this class is to pull out sections of the PlotView
 * that require different treatment.
 */
public class PlotViewVariance implements IPlotViewVariance {

	/**
	 * Tracer used to record entry to and exit from the main building and refresh methods.
	 */
	private static final Debug debug = new Debug(PlotViewVariance.class);

	/** The model being shown by the view */
	protected PlotModel model;

	/** Viewer to display transaction data, if appropriate */
	protected TableViewer subTableViewer;
	/** Group to display transaction data, if appropriate */
	protected Group tableGroup;

	/** Composite used to display detail data */
	protected ScrolledComposite scrolledComposite;

	/**
	 * Grid composite with four columns that holds every caption and value pair; it is the scrolled
	 * composite's content and is what createDetailSection returns.
	 */
	protected Composite detailColumnComposite;

	/**
	 * Any labels holding the interval details are stored here, so that we find
	 * them again.
	 */
	protected Map<ColumnDefinition, Control> labels = new HashMap<>();

	/** Grid data for the table viewer */
	protected GridData tableViewer_gd;

	/**
	 * Name and height come from the first FontData of the current display's system font, read when
	 * the class is initialised, so the class must first be loaded on the SWT UI thread, where
	 * Display.getCurrent is non-null.
	 */
	protected static String FONT_NAME = Display.getCurrent().getSystemFont()
			.getFontData()[0].getName();
	/**
	 * Height in points from the same FontData; used with FONT_NAME to build the shared bold font
	 * below.
	 */
	protected static int FONT_SIZE = Display.getCurrent().getSystemFont()
			.getFontData()[0].getHeight();

	// Create the bold version once as we use it so much
	protected static Font STANDARD_BOLD = new Font(Display.getDefault(),
			FONT_NAME, FONT_SIZE, SWT.BOLD);

	/**
	 * View that owns this object; it supplies the shared key listener, painted-label registration
	 * and the link activation callbacks. Set by createDetailSection, so listeners and helpers must
	 * not run before it.
	 */
	protected PlotView viewPart;

	/**
	 * Section client passed to createDetailSection; its background colour is copied onto most new
	 * widgets, and resize lays it out again and compares its height against the scrolled
	 * composite.
	 */
	protected Composite detailSection;
	/**
	 * Parent whose current height resize uses to size both the scrolled composite and the
	 * sub-element table.
	 */
	protected Composite parent;
	
	/**
	 * List of definitions which have a blank before the row
	 */
	protected static final List<ColumnDefinition> BLANK_PRECEDES = Arrays
			.asList(ColumnDefinition.DSA_LIMIT, ColumnDefinition.EDSA_LIMIT,
					ColumnDefinition.MEMLIMIT_SIZE,
					ColumnDefinition.AVG_TRANS_RESPONSE,
					ColumnDefinition.TRAN_MXT, ColumnDefinition.X_TCB_SCANS,
					ColumnDefinition.CICS_TCB_MODES,
					ColumnDefinition.TASKS,
					ColumnDefinition.TRANS_QUEUED_CUR,
					ColumnDefinition.PRTYAGE_TIME,
					ColumnDefinition.REMOTE_SYSTEM_ID,
					ColumnDefinition.SMF_RECORDS,
					ColumnDefinition.LAST_TRANS_ATT_L);
	/**
	 * Text of a zero relative percentage: "0 " followed by the relative-percentage message
	 * formatted with 0. A hyperlink whose text, or a table row whose first value, equals this
	 * string is disabled.
	 */
	static final String zeroPercent = new StringBuilder("0 ").append( //$NON-NLS-1$
			MessageFormat.format(
					Messages.getString("PlotView.relative.percentage"), //$NON-NLS-1$
					Integer.valueOf(0))).toString();

	
	/**
	 * Marker MEMLIMIT_SIZE value. When an interval's raw value equals it (compared with
	 * Long.equals, so the stored value must be a Long), updateDetailSection shows the NoLimit
	 * message in place of a megabyte figure.
	 */
	private static final Long NOLIMIT = Long.valueOf(17592186040320L);

	/**
	 * Only stores the model; no widgets exist until createDetailSection is called.
	 */
	public PlotViewVariance(PlotModel model) {
		this.model = model;
	}

	/**
	 * This will create the section which shows the details of an interval and
	 * will update with the figure specific information by calling
	 * updateDetailSection.
	 */
	@Override
	public Composite createDetailSection(PlotView viewPart, Composite parent,
			Composite sectionClient) {
		// The view, parent and section are kept in fields because resize, the helper builders and
		// the listeners created below all reach them later.
		debug.enter("createDetailSection"); //$NON-NLS-1$
		this.viewPart = viewPart;
		this.parent = parent;
		this.detailSection = sectionClient;

		// Only a vertical scroll bar is requested; setExpandHorizontal below stretches the content
		// to the viewport width.
		scrolledComposite = new ScrolledComposite(sectionClient, SWT.V_SCROLL);

		/*
		 * Here we do the sensible thing and allow the whole section to be
		 * scrolled if the display height is less than required, and this should
		 * work dynamically if the app is resized.
		 */

		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false));
		// With vertical expansion on, the content is stretched to at least the minimum height that
		// resize computes from detailColumnComposite's preferred size.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setAlwaysShowScrollBars(true);

		detailColumnComposite = new Composite(scrolledComposite, SWT.NONE);
		// Arrow and page steps of 10 and 100 pixels match the amounts keyPress uses to move the
		// origin.
		scrolledComposite.getVerticalBar().setIncrement(10);
		scrolledComposite.getVerticalBar().setPageIncrement(100);

		/*
		 * Do this like a table with the data in columns. Two settings per row
		 * and therefore four columns in the grid.
		 */
		final GridLayout gridLayout = new GridLayout(4, false);
		// Four columns give two caption/value settings per row; most rows below use a caption in
		// one column and a value spanning the other three.
		detailColumnComposite.setLayout(gridLayout);
		detailColumnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, false));
		detailColumnComposite.setBackground(sectionClient.getBackground());

		// The content must be set before resize can measure it. showFocusedControl scrolls to a
		// control when it takes focus, which processExpander works around by restoring the origin.
		scrolledComposite.setContent(detailColumnComposite);
		scrolledComposite.setShowFocusedControl(true);
		final GridData hSpan2 = new GridData();
		hSpan2.horizontalSpan = 2;
		// A fresh map for each build, so controls from an earlier layout are not looked up by
		// updateDetailSection.
		labels = new HashMap<>();

		Control lt;
		// Put the Start Date on the first item
		Label l = new Label(detailColumnComposite, SWT.NONE);
		// Heading row: caption in the first column, value label spanning the remaining three; the
		// value's tooltip repeats the caption.
		l.setText(ColumnDefinition.START_DATE.getLabel(null));
		l.setBackground(sectionClient.getBackground());

		lt = new Label(detailColumnComposite, SWT.NONE);
		lt.setBackground(sectionClient.getBackground());
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		lt.setToolTipText(ColumnDefinition.START_DATE.getLabel(null));
		// Registering under START_DATE is what lets updateDetailSection find this label and fill
		// in the date.
		labels.put(ColumnDefinition.START_DATE, lt);

		// Put the Start Time on the second item
		l = new Label(detailColumnComposite, SWT.NONE);
		l.setBackground(sectionClient.getBackground());
		l.setText(ColumnDefinition.START_TIME.getLabel(null));

		lt = new Label(detailColumnComposite, SWT.READ_ONLY);
		lt.setToolTipText(ColumnDefinition.START_TIME.getLabel(null));
		lt.setBackground(sectionClient.getBackground());
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		labels.put(ColumnDefinition.START_TIME, lt);

		// Put the Interval Number on the third item
		l = new Label(detailColumnComposite, SWT.NONE);
		l.setBackground(sectionClient.getBackground());
		l.setText(ColumnDefinition.INTERVAL_NUMBER.getLabel(null));

		lt = new Label(detailColumnComposite, SWT.READ_ONLY);
		lt.setBackground(sectionClient.getBackground());
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		lt.setToolTipText(ColumnDefinition.INTERVAL_NUMBER.getLabel(null));
		labels.put(ColumnDefinition.INTERVAL_NUMBER, lt);

		// Now APPLID, with a hyperlink if it can link
		l = new Label(detailColumnComposite, SWT.NONE);
		l.setBackground(sectionClient.getBackground());
		l.setText(ColumnDefinition.APPLID.getLabel(null));

		// When the model can link on APPLID, the value is a clickable blue underlined Hyperlink;
		// otherwise it is a plain read-only Label. Both go into the map under the same key.
		if (model.canLink(ColumnDefinition.APPLID)) {
			lt = new Hyperlink(detailColumnComposite, SWT.NONE);
			((Hyperlink) lt).setText(""); //$NON-NLS-1$
			((Hyperlink) lt).addKeyListener(viewPart.genericKeyListener);
			lt.setToolTipText(model
					.getHyperlinkToolTip(ColumnDefinition.APPLID));
			final Hyperlink hlt = (Hyperlink) lt;
			// The accessible name joins the APPLID caption and the link's current text when a
			// screen reader asks, so it follows whatever updateDetailSection last wrote.
			lt.getAccessible().addAccessibleListener(new AccessibleAdapter() {

				@Override
				public void getName(AccessibleEvent e) {
					e.result = new StringBuilder(String.valueOf(
							ColumnDefinition.APPLID.getLabel(null)))
							.append(' ').append(hlt.getText()).toString();
				}

			});
			lt.setForeground(ColorConstants.blue);
			((Hyperlink) lt).setUnderlined(true);
			((Hyperlink) lt).addKeyListener(viewPart.genericKeyListener);
			((Hyperlink) lt).addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(HyperlinkEvent e) {
					// Activate the hyperlink
					final AlertElement nextAlert = viewPart.getCurrentElement()
							.createElement(ColumnDefinition.APPLID,
									Comparator.EQ, null);
					// The alert is built from the view's current element with APPLID,
					// Comparator.EQ and a null table argument, then the view navigates to it.
					viewPart.activateHyperLink(nextAlert);
				}
			});
		} else {
			lt = new Label(detailColumnComposite, SWT.READ_ONLY);
			lt.setToolTipText(ColumnDefinition.APPLID.getLabel(null));
		}
		lt.setBackground(sectionClient.getBackground());
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

		// updateDetailSection checks the runtime type, Label or Hyperlink, to decide how to set
		// the text.
		labels.put(ColumnDefinition.APPLID, lt);

		/*
		 * Create a new line to separate the heading details
		 */
		l = new Label(detailColumnComposite, SWT.NONE);
		// An empty label spanning all four columns acts as a blank separator row; the same idiom
		// is used throughout this class.
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		l.setBackground(sectionClient.getBackground());

		// The model is dereferenced here and earlier, so it must be non-null by this point.
		final List<ColumnDefinition> settingsSectionB = model
				.getSettingsDefinitionsB();
		final List<ColumnDefinition> settingsSectionA = model
				.getSettingsDefinitionsA();

		// Definitions found in settings list A or B are collected here in model column order, then
		// shown inside groups toggled by a check box after the main grid, not as ordinary rows.
		final List<ColumnDefinition> expandBarContentA = new ArrayList<>();
		final List<ColumnDefinition> expandBarContentB = new ArrayList<>();

		if (model != null) {
			final ColumnDefinition[] defns = model.getColumnDefinitions();
			// The loop starts at index 7, so the model's first seven column definitions never get
			// a generated row here.
			for (int i = 7; i < defns.length; i++) {
				// Settings collection happens before the row filter, so a definition in either
				// list is gathered even though the filter below keeps it out of the main grid.
				if (settingsSectionA.contains(defns[i])) {
					expandBarContentA.add(defns[i]);
				} else if (settingsSectionB.contains(defns[i])) {
					expandBarContentB.add(defns[i]);
				}
				ColumnDefinition defn;
				// A row is built only if the definition has no control yet, is not the sub-table
				// label column or one of its value columns, and is not in either settings list.
				// Because groupDSAPercents registers EDSA_TOTAL_PEAK and the other grouped keys,
				// any of those that come after DSA_LIMIT in the column order get no second row.
				if (!labels.containsKey(defns[i]) &&
						defns[i] != model.getSubColumnLabel() && !(model
								.getSubColumnValueLabel().contains(defns[i])) &&
						!settingsSectionA
								.contains(defns[i]) &&
						!settingsSectionB.contains(defns[i])) {
					// The separator is added before the LDG TRAN_MXT check, so in an LDG record a
					// blank row can still appear where the skipped TRAN_MXT row would have been.
					if (BLANK_PRECEDES.contains(defns[i])) {
						l = new Label(detailColumnComposite, SWT.NONE);
						l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
								false, 4,
								1));
						l.setBackground(sectionClient.getBackground());
					}
					// For LDG records TRAN_MXT gets no row and no map entry, so
					// updateDetailSection leaves it out.
					if (model.isLDGRecord() && defns[i] == ColumnDefinition.TRAN_MXT) {
						continue;
					}
					// DSA_LIMIT does not get a single row; it brings in the whole grouped DSA,
					// EDSA and, for SMS records, GDSA block, which registers its own value labels.
					if (defns[i] == DSA_LIMIT) {
						groupDSAPercents();
					} else if (!(defns[i] == CICS_TCB_MODES
							|| defns[i] == CICS_TCB_POOLS)) {
						l = new Label(detailColumnComposite, SWT.NONE);
						l.setBackground(sectionClient.getBackground());

						// The model's text-number definition has its caption wrapped by the
						// parenthesised message format, using the model's table for the label.
						if (defns[i] == model.getTextNumber()) {
							l.setText(MessageFormat.format(Messages
									.getString(
											"ChartDefinition.Parenthesised"), //$NON-NLS-1$
									model.getTextNumber().getLabel(
											model.getTable())));
						} else {
							l.setText(defns[i].getLabel(model.getTable()));
						}

						// Captions of plotted lines and of the text number are bold, take their
						// plot column colour, are registered with the view as painted labels and
						// carry the definition as widget data.
						if (model.getPlotLines().contains(defns[i])
								|| defns[i] == model.getTextNumber()) {
							l.setFont(STANDARD_BOLD);
							l.setForeground(Column.getFor(defns[i]).getColor());
							viewPart.addPaintedLabel(l, defns[i]);
							l.setData(defns[i]);
						} else {
							// Check for plotted attribute
							for (PlotPoint point : model.getPlotPoints()) {
								// Otherwise each plot point that references this definition gives
								// its caption the same styling; several matches just apply it
								// again.
								if (point.getPlotReference() == defns[i]) {
									l.setFont(STANDARD_BOLD);
									l.setForeground(Column.getFor(defns[i])
											.getColor());
									viewPart.addPaintedLabel(l, defns[i]);
									l.setData(defns[i]);
								}
							}
						}

						// defn is declared per loop pass and assigned once, so each listener below
						// keeps the definition of its own row.
						if (model.canLink(defns[i])) {
							defn = defns[i];
							lt = new Hyperlink(detailColumnComposite, SWT.NONE);
							((Hyperlink) lt).setText(""); //$NON-NLS-1$
							((Hyperlink) lt)
									.addKeyListener(
											viewPart.genericKeyListener);
							lt.setToolTipText(model
									.getHyperlinkToolTip(defns[i]));
							lt.getAccessible().addAccessibleListener(
									new AccessibleAdapter() {

										@Override
										public void getDescription(
												AccessibleEvent e) {
											// The accessible description is fetched from the model
											// when asked rather than copied at build time.
											e.result = model
													.getHyperlinkToolTip(defn);
										}

									});
							lt.setForeground(ColorConstants.blue);
							((Hyperlink) lt).setUnderlined(true);
							((Hyperlink) lt)
									.addKeyListener(
											viewPart.genericKeyListener);
							((Hyperlink) lt)
									.addHyperlinkListener(new HyperlinkAdapter() {
										@Override
										public void linkActivated(
												HyperlinkEvent e) {
											// Activate the hyperlink
											final PlotModel.PlotModelElement current = viewPart.getCurrentElement();
											// For XMR records the TRAN_ID link opens the
											// spreadsheet view for the element's transaction
											// alert; every other link builds an EQ alert on its
											// definition with a null table argument.
											if (model.isXMRRecord() && defn == ColumnDefinition.TRAN_ID) {
												ViewLinkingDBFunctions.openSpreadsheetXMR(viewPart, current.getTranAlert(),
														null);
											} else {
												viewPart.activateHyperLink(current
														.createElement(
																defn,
																Comparator.EQ,
																null));
											}
										}
									});
						} else {
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
						}
						lt.setBackground(sectionClient.getBackground());

						// ATTACHES_TRANSACTION fills all four columns: caption, value and two
						// percentage labels, each one column wide. The percentages are registered
						// under their own derived definitions so updateDetailSection fills them on
						// their own.
						if (defns[i] == ColumnDefinition.ATTACHES_TRANSACTION) {
							l.setToolTipText(Messages
									.getString("PlotView.ATTACHES_TRANSACTION.tooltip")); //$NON-NLS-1$
							lt.setToolTipText(Messages
									.getString("PlotView.ATTACHES_TRANSACTION.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							// The value control must be registered before lt is reassigned to the
							// next label, or the map would hold the wrong widget.
							labels.put(defns[i], lt);
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.ATTACHES_TRANSACTION.tooltip2")); //$NON-NLS-1$
							lt.setForeground(Column.getFor(
									ColumnDefinition.TRANSACTIONS)
									.getColor());
							// This percentage is painted in the TRANSACTIONS plot colour and
							// registered with the view under that definition.
							viewPart.addPaintedLabel(lt,
									ColumnDefinition.TRANSACTIONS);
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							// Registered under ATTACHES_PERCENT_TOTAL_TRANSACTIONS; it only gets
							// text if the model's column definitions include that key.
							labels.put(
									ColumnDefinition.ATTACHES_PERCENT_TOTAL_TRANSACTIONS,
									lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.ATTACHES_TRANSACTION.tooltip1")); //$NON-NLS-1$
							lt.setForeground(Column.getFor(
									ColumnDefinition.ATTACHES_TRANSACTION_CLASS)
									.getColor());
							lt.setBackground(detailSection.getBackground());
							viewPart.addPaintedLabel(lt,
									ColumnDefinition.ATTACHES_TRANSACTION_CLASS);
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							labels.put(
									ColumnDefinition.ATTACHES_PERCENT_TRANSACTION_CLASS,
									lt);
						} else if (defns[i] == ColumnDefinition.ATTACHES_TRANSACTION_CLASS) {
							// ATTACHES_TRANSACTION_CLASS fills a row as caption 1 + value 1 +
							// percentage 2 columns.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.ATTACHES_TRANSACTION_CLASS.tooltip")); //$NON-NLS-1$
							lt.setBackground(detailSection.getBackground());
							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.ATTACHES_TRANSACTION_CLASS.tooltip1")); //$NON-NLS-1$
							// The percentage takes the TRANSACTIONS colour only for XMG records,
							// but it is registered as a painted label in every case.
							if (model.isXMGRecord()) {
								lt.setForeground(Column.getFor(
										ColumnDefinition.TRANSACTIONS)
										.getColor());
							}
							viewPart.addPaintedLabel(lt,
									ColumnDefinition.TRANSACTIONS);
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS,
									lt);
						} else if (defns[i] == ColumnDefinition.TRAN_TOTAL_ACTIVE) {
							// TRAN_TOTAL_ACTIVE uses the same 1 + 1 + 2 layout, with its
							// percentage stored under
							// TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							GridData ltgd = new GridData(SWT.FILL, SWT.FILL,
									true, false, 1, 1);
							lt.setLayoutData(
									ltgd);
							lt.setToolTipText(Messages
									.getString("PlotView.TRAN_TOTAL_ACTIVE.tooltip")); //$NON-NLS-1$
							lt.setBackground(detailSection.getBackground());
							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.TRAN_TOTAL_ACTIVE.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS,
									lt);
						} else if (defns[i] == ColumnDefinition.TRAN_TOTAL_DELAYED) {
							// TRAN_TOTAL_DELAYED: caption and value one column each, then a
							// two-column percentage under
							// TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.TRAN_TOTAL_DELAYED.tooltip")); //$NON-NLS-1$
							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.TRAN_TOTAL_DELAYED.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS,
									lt);
						} else if (defns[i] == ColumnDefinition.EDSA_TOTAL_PEAK) {
							// A main-grid row for EDSA_TOTAL_PEAK appears only when
							// groupDSAPercents has not already registered that key, for example
							// when DSA_LIMIT is not among the model's definitions.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.EDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setBackground(detailSection.getBackground());

							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.EDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.EDSA_TOTAL_PEAK_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.EDSA_CURRENT_TOTAL) {
							// EDSA_CURRENT_TOTAL row, 1 + 1 + 2 columns, with its percentage under
							// EDSA_CURRENT_TOTAL_PERCENT.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.EDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$

							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.EDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.EDSA_CURRENT_TOTAL_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.PEAK_GDSA_ACTIVE) {
							// PEAK_GDSA_ACTIVE row, 1 + 1 + 2 columns; updateDetailSection appends
							// the Megabytes suffix to the value.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.GDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setBackground(detailSection.getBackground());
							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.GDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.PEAK_GDSA_ACTIVE_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.CURRENT_ACTIV_GDSA) {
							// CURRENT_ACTIV_GDSA row in the same 1 + 1 + 2 layout, also shown with
							// the Megabytes suffix.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.GDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setBackground(detailSection.getBackground());

							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite, SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.GDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 2,
											1));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.CURRENT_ACTIV_GDSA_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.TRAN_PEAK_ACTIVE) {
							// TRAN_PEAK_ACTIVE uses 1 + 1 + 1 + 1: the percentage is left-aligned
							// and does not grab space, and an empty grabbing label fills the last
							// column so the percentage stays beside the value.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setToolTipText(Messages
									.getString("PlotView.PEAK_ACTIVE_USER_TRANSACTIONS_PERCENT.tooltip")); //$NON-NLS-1$
							lt.setBackground(detailSection.getBackground());
							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite,
									SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.PEAK_ACTIVE_USER_TRANSACTIONS_PERCENT.tooltip")); //$NON-NLS-1$
							/*
							 * Force it to not grab space.
							 */
							lt.setLayoutData(
									new GridData(SWT.LEFT, SWT.FILL, false,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							// l is reused for the filler cell; the caption label needs no more
							// changes at this point.
							l = new Label(detailColumnComposite, SWT.READ_ONLY);
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							l.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.TRAN_TOTAL_DELAYED) {
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							lt.setToolTipText(Messages
									.getString("PlotView.TRAN_TOTAL_DELAYED.tooltip")); //$NON-NLS-1$
							labels.put(defns[i], lt);
							// Put the reference to all transaction percentage
							lt = new Label(detailColumnComposite,
									SWT.READ_ONLY);
							lt.setToolTipText(Messages
									.getString("PlotView.TRAN_TOTAL_DELAYED.tooltip")); //$NON-NLS-1$
							/*
							 * Force it to not grab space.
							 */
							lt.setLayoutData(
									new GridData(SWT.LEFT, SWT.FILL, false,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							l = new Label(detailColumnComposite, SWT.READ_ONLY);
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							l.setBackground(detailSection.getBackground());
							labels.put(ColumnDefinition.TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS,
									lt);
						} else if (defns[i] == ColumnDefinition.PROGRAM_USES) {
							// PROGRAM_USES: value, then a PROGRAM_USES_AVERAGE label that does not
							// grab space, then a filler, giving four columns.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							lt.setToolTipText(defns[i].getLabel(null));
							labels.put(defns[i], lt);
							lt = new Label(detailColumnComposite,
									SWT.READ_ONLY);
							lt.setToolTipText(ColumnDefinition.PROGRAM_USES_AVERAGE.getLabel(null));
							lt.setLayoutData(
									new GridData(SWT.LEFT, SWT.FILL, false,
											false, 1,
											1));
							lt.setBackground(
									detailSection.getBackground());
							l = new Label(detailColumnComposite, SWT.READ_ONLY);
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							l.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.PROGRAM_USES_AVERAGE,
									lt);
						} else if (defns[i] == ColumnDefinition.ACCEPT_IMMED) {
							// ACCEPT_IMMED: value, a non-grabbing percentage label registered
							// under ACCEPT_IMMED_PERCENT, and a filler cell.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							lt.setToolTipText(defns[i].getLabel(null));
							labels.put(defns[i], lt);
							lt = new Label(detailColumnComposite,
									SWT.READ_ONLY);
							lt.setToolTipText(ColumnDefinition.ACCEPT_QUEUED_PERCENT.getLabel(null));
							lt.setLayoutData(
									new GridData(SWT.LEFT, SWT.FILL, false,
											false, 1,
											1));
							lt.setBackground(
									detailSection.getBackground());
							l = new Label(detailColumnComposite, SWT.READ_ONLY);
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							l.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.ACCEPT_IMMED_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.ACCEPT_QUEUED) {
							// ACCEPT_QUEUED: same four-cell pattern, with the percentage under
							// ACCEPT_QUEUED_PERCENT.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setBackground(detailSection.getBackground());
							lt.setToolTipText(defns[i].getLabel(null));
							labels.put(defns[i], lt);
							lt = new Label(detailColumnComposite,
									SWT.READ_ONLY);
							lt.setToolTipText(ColumnDefinition.ACCEPT_QUEUED_PERCENT.getLabel(null));
							lt.setLayoutData(
									new GridData(SWT.LEFT, SWT.FILL, false,
											false, 1,
											1));
							lt.setBackground(
									detailSection.getBackground());
							l = new Label(detailColumnComposite, SWT.READ_ONLY);
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							l.setBackground(detailSection.getBackground());
							labels.put(
									ColumnDefinition.ACCEPT_QUEUED_PERCENT,
									lt);
						} else if (defns[i] == ColumnDefinition.DISPATCHER_START_L) {
							// DISPATCHER_START_L: the value spans the other three columns with no
							// extra label.
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 1,
											1));
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 3,
											1));
							lt.setToolTipText(defns[i].getLabel(null));
							lt.setBackground(detailSection.getBackground());
							labels.put(
									defns[i],
									lt);
						} else if (defns[i] == ColumnDefinition.TASKS_PEAK && model.isDSGRecord()) {
							// For DSG records TASKS_PEAK is followed by a blank full-width
							// separator row.
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 3,
											1));
							lt.setBackground(detailSection.getBackground());
							// The caption becomes the tooltip only when the hyperlink branch has
							// not set one already.
							if (!Utilities.hasContent(lt.getToolTipText())) {
								lt.setToolTipText(defns[i].getLabel(null));
							}
							labels.put(
									defns[i],
									lt);
							l = new Label(detailColumnComposite, SWT.NONE);
							l.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 4,
											1));
							l.setBackground(sectionClient.getBackground());
						} else if (defns[i] == ColumnDefinition.LAST_TRANS_ATT_L) {
							// LAST_TRANS_ATT_L: the value spans three columns and gets a minimum
							// width so later timestamps are not cut off. The cast requires the
							// control to be a Label, meaning the model cannot link this
							// definition.
							final GridData gridData = new GridData(SWT.FILL, SWT.FILL, true,
											false, 3,
									1);
							lt.setLayoutData(
									gridData);
							lt.setBackground(detailSection.getBackground());
							if (!Utilities.hasContent(lt.getToolTipText())) {
								lt.setToolTipText(defns[i].getLabel(null));
							}
							/*
							 * Work out minimum size
							 */
							((Label) lt).setText("YYYY-MM-DD hh:mm:ss.zz");
							// The preferred width of the timestamp-shaped sample text becomes the
							// minimum width; the sample stays visible until updateDetailSection
							// replaces it.
							gridData.minimumWidth = lt.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
							
							labels.put(
									defns[i],
									lt);
						} else {
							// Default row: the value spans the remaining three columns, and the
							// tooltip falls back to the caption.
							lt.setLayoutData(
									new GridData(SWT.FILL, SWT.FILL, true,
											false, 3,
											1));
							lt.setBackground(detailSection.getBackground());
							if (!Utilities.hasContent(lt.getToolTipText())) {
								lt.setToolTipText(defns[i].getLabel(null));
							}
							labels.put(
									defns[i],
									lt);
						}
					} else {
						// Reached only for CICS_TCB_MODES and CICS_TCB_POOLS, which become a link
						// caption, a two-column value and a filler.
						provideDispatcherLink(defns[i]);
					}
				}
			}
		}

		// Settings group A is preceded by a blank separator row; group B follows straight after
		// it.
		if (!expandBarContentA.isEmpty()) {
			l = new Label(detailColumnComposite, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
			l.setBackground(detailSection.getBackground());
			processExpander(model.getSettingsTextA(), expandBarContentA, detailColumnComposite);
		}
		
		if (!expandBarContentB.isEmpty()) {
			processExpander(model.getSettingsTextB(), expandBarContentB, detailColumnComposite);
		} 
		// Closing separator before the view adds its own standard widgets to the same grid.
		l = new Label(detailColumnComposite, SWT.NONE);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		l.setBackground(sectionClient.getBackground());
		viewPart.addStandardAdditional(sectionClient, detailColumnComposite);

		// The sub-element table is built only when the model reports sub-elements; otherwise
		// subTableViewer stays null and updateDetailSection skips the table.
		if (model.hasSubElements()) {
			subTableViewer = createTransactionTableViewer(sectionClient);
		}

		debug.exit("createDetailSection"); //$NON-NLS-1$
		// Returns the grid content, not the scrolled composite around it.
		return detailColumnComposite;
	}

	/**
	 * Adds a full-width check box labelled with settingsText and, under it, a bordered two-column
	 * group with one caption and value row per definition. The value labels join the shared labels
	 * map, so updateDetailSection fills them even while the group is hidden. Toggling the box
	 * shows or hides the group, sets its height hint, then re-lays out and resizes.
	 */
	private void processExpander(String settingsText,
			final List<ColumnDefinition> expandBarContent, final Composite detailColumnComposite) {
		Button cb;
		/*
		 * For this one we put the settings itself in.
		 */
		cb = new Button(detailColumnComposite, SWT.CHECK);
		cb.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		cb.setText(settingsText);
		cb.setBackground(detailSection.getBackground());
		// The view's shared key listener is attached so paging keys keep working while the check
		// box has focus.
		cb.addKeyListener(viewPart.genericKeyListener);

		/*
		 * The settings are shown in a group box which the check box toggles
		 */
		final Composite groupBox = new Group(detailColumnComposite,
			SWT.BORDER);

		final GridData gbData =
				new GridData(SWT.FILL, SWT.TOP, true, true, 4, 1);
		groupBox.setBackground(detailSection.getBackground());
		groupBox.setLayoutData(gbData);
		groupBox.setLayout(leanLayout(new GridLayout(2, false)));
		// A new SWT check box starts unselected, so the group starts hidden.
		groupBox.setVisible(cb.getSelection());
		/*
		 * Fill the details in
		 */

		Label l;
		Label lt;
		// Rows follow the list order, which is model column order from createDetailSection.
		for (ColumnDefinition def : expandBarContent) {
			// BLANK_PRECEDES definitions get a two-column spacer row inside the group.
			if (BLANK_PRECEDES.contains(def)) {
				l = new Label(groupBox, SWT.NONE);
				l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2,
						1));
				l.setBackground(detailSection.getBackground());
			}

			l = new Label(groupBox, SWT.NONE);
			l.setText(def.getLabel(model.getTable()));
			l.setLayoutData(
					new GridData(SWT.LEFT, SWT.FILL, true, false));
			l.setBackground(detailSection.getBackground());
			// Values are right-aligned in the second column while captions are left-aligned in the
			// first.
			lt = new Label(groupBox, SWT.READ_ONLY);
			lt.setLayoutData(
					new GridData(SWT.RIGHT, SWT.FILL, true, false));
			lt.setBackground(detailSection.getBackground());
			labels.put(
					def,
					lt);
		}

		// A height hint of 0 stops the hidden group from taking vertical space in the grid.
		gbData.heightHint = 0;
		cb.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				groupBox.setVisible(cb.getSelection());
				groupBox.setEnabled(cb.getSelection());

				if (cb.getSelection()) {
					// When shown, the hint becomes the group's preferred height so all rows fit;
					// hiding sets it back to 0.
					gbData.heightHint = groupBox.computeSize(
							SWT.DEFAULT, SWT.DEFAULT).y;
				} else {
					gbData.heightHint = 0;
				}
				// The origin is saved before layout and focus and restored afterwards, because
				// with showFocusedControl on, focusing the check box could scroll the panel.
				final Point point = scrolledComposite.getOrigin();
				scrolledComposite.layout();
				// resize(true) recomputes the minimum height so the scroll range matches the
				// panel's new height.
				resize(true);
				cb.setFocus();
				scrolledComposite.setOrigin(point);
			}
		});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.cics.pa.ui.views.internal.IPlotViewVariance#updateDetailSection
	 * (com.ibm.cics.pa.ui.figures.SingleIntervalFigure)
	 */
	@Override
	public void updateDetailSection(SingleIntervalFigure figure) {
		// Fills every registered control from the figure's element; it relies on the labels map
		// built by createDetailSection.
		debug.enter("updateDetailSection"); //$NON-NLS-1$
		// With a null figure no values change, but the grid is still laid out.
		if (figure != null) {
			String text;
			final ColumnDefinition[] defns = model.getColumnDefinitions();
			// Every model definition is checked, including the first seven skipped while building,
			// so heading controls are filled too. Controls registered under derived keys, such as
			// percentages, are filled only if the model's column list contains those keys.
			for (int i = 0; i < defns.length; i++) {
				if (labels.containsKey(defns[i])) {
					// The raw value is formatted by DataTypeUtilities; SMS and LDG records then
					// replace it with the element's resolved sub-value text for the same
					// definition.
					text = DataTypeUtilities.getAsString(figure.getElement()
							.getValueMap().get(defns[i]));
					if (model.isSMSRecord()) {
						text = DataTypeUtilities.getAsString(
								figure.getElement().resolveSMSSubValues(
										defns[i]));
					} else if (model.isLDGRecord()) {
						text = DataTypeUtilities.getAsString(
								figure.getElement().resolveLDGSubValues(
										defns[i]));
					}
					// The interval number gets the interval type description appended in
					// parentheses, found by name from the INTERVAL_TYPE value; for example "3"
					// becomes "3" plus a space and the parenthesised description.
					if (defns[i] == ColumnDefinition.INTERVAL_NUMBER) {
						final IntervalTypes e = IntervalTypes
								.getByName((String) figure
										.getElement()
										.getValueMap()
										.get(ColumnDefinition.INTERVAL_TYPE));
						text = new StringBuilder(String.valueOf(text)).append(' ')
								.append(MessageFormat.format(
										Messages.getString(
												"ChartDefinition.Parenthesised"), //$NON-NLS-1$
										e.getDescription())).toString();
					} else if (defns[i] == ColumnDefinition.MEMLIMIT_SIZE
							&& NOLIMIT.equals(figure.getElement().getValueMap()
									.get(defns[i]))) {
						// MEMLIMIT_SIZE equal to NOLIMIT shows the NoLimit message; this branch is
						// tested before the megabyte branch so the marker value is never shown as
						// megabytes.
						text = Messages.getString("NoLimit"); //$NON-NLS-1$
					} else if (defns[i] == ColumnDefinition.MEMLIMIT_SIZE
							|| defns[i] == ColumnDefinition.PEAK_GDSA_ACTIVE
							|| defns[i] == ColumnDefinition.CURRENT_ACTIV_GDSA
							|| defns[i] == ColumnDefinition.GDSA_SIZE_USED) {
						
						// Memory limit and GDSA sizes get the Megabytes message appended to the
						// formatted value, for example "512" followed by that suffix.
						text = new StringBuilder(String.valueOf(text)).append(Messages.getString("Megabytes")) //$NON-NLS-1$
								.toString();
					}
					// Labels take the text and a minimum width that only grows, so a column
					// widened by a long value stays wide when later values are shorter. Hyperlinks
					// are disabled when their text is empty or equals zeroPercent.
					if (labels.get(defns[i]) instanceof Label) {
						((Label) labels.get(defns[i])).setText(text);
						// The cast assumes each registered label has GridData layout data, which
						// all builders in this class set.
						final GridData gridData = (GridData) labels.get(defns[i]).getLayoutData();
						gridData.minimumWidth = Math.max(gridData.minimumWidth, labels.get(defns[i]).computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
					} else if (labels.get(defns[i]) instanceof Hyperlink) {
						((Hyperlink) labels.get(defns[i])).setText(text);
						((Hyperlink) labels.get(defns[i])).setEnabled(text
								.length() > 0 && !text.equals(zeroPercent));
					}
				}
			}
			// The table input is replaced with the element's first sub-map; the content provider
			// then disposes the hyperlinks made for the previous input.
			if (subTableViewer != null) {
				subTableViewer.setInput(figure.getElement().getSubMap1());
				subTableViewer.getTable().layout();
				
				// The group title shows how many entries the sub-map holds, using the TCB-modes
				// message for DSG records and the class or transaction message otherwise.
				if (model.isDSGRecord()) {
					tableGroup.setText(MessageFormat.format(
						Messages.getString("PlotView.tcbmodes.details"), //$NON-NLS-1$
						Integer.valueOf(figure.getElement().getSubMap1().size())));
				} else {
					tableGroup.setText(MessageFormat.format(
						model.isXMGRecord() ? Messages.getString("PlotView.tranclasses.details") : Messages.getString("PlotView.transaction.details"), //$NON-NLS-1$ //$NON-NLS-2$
						Integer.valueOf(figure.getElement()
								.getSubMap1().size())));
				}
			}
		}
		// Layout runs after the text changes so labels pick up their new minimum widths.
		detailColumnComposite.layout();
		debug.exit("updateDetailSection"); //$NON-NLS-1$
	}

	/**
	 * Cause the view to resize according to the new size of the window
	 */
	@Override
	public void resize(boolean lowerVisible) {
		// Called with lowerVisible true from the check-box toggle; the flag selects how much of
		// the parent's height to leave free.
		debug.enter("resize");

		// The minimum height is the content's preferred height, so the scroll range covers every
		// row, including expanded settings groups.
		scrolledComposite.setMinHeight(detailColumnComposite.computeSize(
				SWT.DEFAULT, SWT.DEFAULT).y);
		scrolledComposite.setAlwaysShowScrollBars(true);
		detailSection.layout();
		// tableViewer_gd is set only by createTransactionTableViewer, so this guard also ensures
		// tableGroup and subTableViewer exist.
		if (tableViewer_gd != null) {
			final Point tgSize = tableGroup.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			tableGroup.setSize(
					tgSize.x,
					parent.getSize().y);
			// The table height is the parent's height minus 40 when lowerVisible, else minus 25;
			// for a 600-pixel parent that gives 560 or 575.
			subTableViewer
					.getTable()
					.setSize(
							subTableViewer.getTable().getSize().x,
							parent.getSize().y
									- (lowerVisible ? 40 : 25));
		}
		// Width is the content width plus 20 pixels of room for the scroll bar; height is the
		// parent's height minus 20 or minus 5.
		scrolledComposite.setSize(
				detailColumnComposite.getSize().x + 20,
				parent.getSize().y
						- (lowerVisible ? 20 : 5));
		// Scroll bars stay forced on only while the scrolled composite is shorter than the detail
		// section.
		scrolledComposite.setAlwaysShowScrollBars(scrolledComposite.getSize().y < detailSection
				.getSize().y);
		debug.exit("resize"); //$NON-NLS-1$
	}

	/**
	 * Zeroes the outer and top/bottom margins and horizontal spacing, keeping a 5-pixel margin
	 * width and vertical spacing. The layout passed in is changed in place and returned so it can
	 * be used inline in setLayout.
	 */
	protected GridLayout leanLayout(GridLayout noMargin) {
		// Trim the outer margins and the horizontal spacing
		noMargin.marginBottom = 0;
		noMargin.marginTop = 0;
		noMargin.marginLeft = 0;
		noMargin.marginRight = 0;
		noMargin.marginWidth = 5;
		noMargin.marginHeight = 0;
		noMargin.verticalSpacing = 5;
		noMargin.horizontalSpacing = 0;
		return noMargin;
	}

	/**
	 * Supplies a layout with some more breathing room
	 */
	protected GridLayout widerLayout(GridLayout noMargin) {
		// Roomier settings: 10 pixels of margin on each side plus 5-pixel margins and spacing; the
		// layout passed in is changed and returned.
		noMargin.marginBottom = 10;
		noMargin.marginTop = 10;
		noMargin.marginLeft = 10;
		noMargin.marginRight = 10;
		noMargin.marginWidth = 5;
		noMargin.marginHeight = 5;
		noMargin.verticalSpacing = 5;
		noMargin.horizontalSpacing = 5;
		return noMargin;
	}

	/**
	 * Like widerLayout but without the 10-pixel outer margins; used for the three-column DSA, EDSA
	 * and GDSA groups.
	 */
	protected GridLayout widerLayoutShort(GridLayout noMargin) {
		noMargin.marginBottom = 0;
		noMargin.marginTop = 0;
		noMargin.marginLeft = 0;
		noMargin.marginRight = 0;
		noMargin.marginWidth = 5;
		noMargin.marginHeight = 5;
		noMargin.verticalSpacing = 5;
		noMargin.horizontalSpacing = 5;
		return noMargin;
	}

	/**
	 * Create a viewer to display the transactions/TCB Modes data.
	 */
	private TableViewer createTransactionTableViewer(final Composite parent) {
		// Builds the group, the table, the content provider, one key column and one column per sub
		// value label; the returned viewer is stored as subTableViewer.
		debug.enter("createTransactionTableViewer"); //$NON-NLS-1$

		// Maps each row array to the Hyperlink drawn over its first cell. It is shared by the
		// content provider, which disposes and clears it, and the first column's label provider,
		// which creates and reuses links. Object[] keys compare by identity.
		final Map<Object, Hyperlink> links = new HashMap<>();

		// Create a group for the table
		tableGroup = new Group(parent, SWT.NONE);
		// The title starts without a count; updateDetailSection later rewrites it with the entry
		// count.
		if (model.isDSGRecord()) {
			tableGroup.setText(Messages.getString("PlotView.tcbmodes.details")); //$NON-NLS-1$			
		} else {
			tableGroup
					.setText(model.isXMGRecord() ? Messages
							.getString("PlotView.tranclasses.details") : Messages //$NON-NLS-1$
							.getString("PlotView.transaction.details")); //$NON-NLS-1$
		}
		tableGroup.setLayout(new GridLayout(1, false));
		
		tableGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		tableGroup.setBackground(detailSection.getBackground());

		// A bordered, single-selection table that selects whole rows, with vertical scrolling
		// inside the one-column group.
		final TableViewer tableViewer = new TableViewer(tableGroup,
				SWT.V_SCROLL | SWT.FULL_SELECTION
						| SWT.BORDER | SWT.SINGLE);

		// Keeping the layout data in a field also tells resize that the table exists.
		tableViewer_gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableViewer.getTable().setLayoutData(
				tableViewer_gd);

		tableViewer.getTable().setHeaderVisible(true);

		tableViewer.setContentProvider(new IStructuredContentProvider() {

			private Map<String, Object> input;

			public void dispose() {
				// NOTHING TO DO
			}

			@SuppressWarnings("unchecked")
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				// Only map inputs are taken; the old links are disposed first so their editors do
				// not stay over rows of the new input.
				if (newInput instanceof Map<?, ?>) {
					// Kill old hyperlinks
					for (Hyperlink link : links.values())
						link.dispose();
					links.clear();
					input = (Map<String, Object>) newInput;
				}
			}

			// Each row is a two-element array {key, value}; the label providers cast the value to
			// Object[]. Row order is the map's key iteration order, and an empty or missing input
			// gives null.
			public Object[] getElements(Object inputElement) {
				if (input != null && input.size() > 0) {
					// collect keys and create array
					final Object[] elements = new Object[input.size()][2];

					int counter = 0;
					for (String key : input.keySet()) {
						elements[counter] = new Object[] { key, input.get(key) };
						counter++;
					}

					return elements;
				}

				return null;
			}

		});

		// Only used to give the first column header its tooltip.
		ColumnDefinition tranLabel = model.getSubColumnLabel();

		// Add a column for the transaction id
		ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.NO_RECREATE);
		// Tooltip support is enabled before the columns are made so the label provider's
		// getToolTipText is used for cells.
		final TableViewerColumn tableViewerColumn = new TableViewerColumn(
				tableViewer, SWT.LEFT);
		// The first header reads TCB mode name for DSG records, TCLASS_NAME for XMG records and
		// the generic id message otherwise; XMG widens the column from 80 to 130 pixels.
		if (model.isDSGRecord()) {
			tableViewerColumn.getColumn().setText(ColumnDefinition.TCB_MODE_NAME.getLabel(null));	
		} else {
			tableViewerColumn.getColumn().setText(
				model.isXMGRecord() ? ColumnDefinition.TCLASS_NAME.getLabel(null) : Messages.getString("PlotView.id")); //$NON-NLS-1$
		}
		tableViewerColumn.getColumn().setToolTipText(tranLabel.getTooltip(null));
		tableViewerColumn.getColumn().setWidth(model.isXMGRecord() ? 130 : 80);

		tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				// super.update writes getText into the cell, which is empty for non-DSG rows so
				// the hyperlink overlay is not drawn over duplicate text.
				super.update(cell);
				// A link is made when the first entry of the row's value array is a string longer
				// than one character and the record is not DSG; for example "0" gets no link while
				// "12" does.
				final TableItem item = (TableItem) cell.getItem();
				// If this is a hyperlink then add into it.
				if (((String) ((Object[]) ((Object[]) cell.getElement())[1])[0])
						.length() > 1 && !model.isDSGRecord()) {
					final Hyperlink link;
					// An existing link for the same row array is reused, so repainting a cell does
					// not make a second Hyperlink.
					if (links.containsKey(cell.getElement())) {
						link = links.get(cell.getElement());
					} else {
						link = new Hyperlink(tableViewer.getTable(), SWT.NONE);
						link.setUnderlined(true);
						// Activating the link passes the view a selection holding one row {link
						// text, ""}, the same shape as a table row.
						link.addHyperlinkListener(new HyperlinkAdapter() {
							@Override
							public void linkActivated(HyperlinkEvent e) {
								// Activate the hyperlink
								viewPart.activateTransactionIdLink(new StructuredSelection(new Object[] { new Object[] {
										e.getLabel(), "" } })); //$NON-NLS-1$
							}
						});

						// TODO keyboard listener
						String text = (String) ((Object[]) cell.getElement())[0];
						link.setForeground(tableViewer.getTable().getDisplay()
								.getSystemColor(SWT.COLOR_BLUE));
						if (!model.isDSGRecord()) {
							link.setToolTipText(model.isXMGRecord() ? MessageFormat
								.format(Messages
										.getString("PlotView.open.tranclass"),//$NON-NLS-1$
										text) : MessageFormat.format(Messages
										.getString("PlotView.open.transaction"),//$NON-NLS-1$
										text));
						}
						link.setText(text);

						// The link is disabled when the row's first value equals zeroPercent.
						boolean isZero = zeroPercent.equals(((Object[]) ((Object[]) cell
								.getElement())[1])[0]);
						link.setEnabled(!isZero);

						links.put(cell.getElement(), link);
					}
					// A TableEditor positions the link over this cell and stretches it across the
					// cell in both directions.
					final TableEditor editor = new TableEditor(item.getParent());
					editor.grabHorizontal = true;
					editor.grabVertical = true;
					editor.setEditor(link, item, cell.getColumnIndex());

					editor.layout();
				}
			}

			// DSG rows have no tooltip; other rows get the open-class or open-transaction message
			// formatted with the row key.
			@Override
			public String getToolTipText(Object element) {
				String text = (String) ((Object[]) element)[0];
				if (model.isDSGRecord()) {
					return null;
				} else {
					return MessageFormat
						.format(
							model.isXMGRecord() ? Messages
									.getString("PlotView.open.tranclass") : Messages //$NON-NLS-1$
									.getString("PlotView.open.transaction"), //$NON-NLS-1$
							text);
				}
			}

			// DSG rows show the key as plain text because no hyperlink is made for them.
			@Override
			public String getText(Object element) {
				if (model.isDSGRecord()) {
					return (String) ((Object[]) element)[0];
				}
				return ""; //$NON-NLS-1$
			}

		});

		tableViewer.getTable().addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Double-click or Enter opens the selected row through the view unless the row's
				// first value string starts with "0"; rows whose value part is null are ignored.
				if (((TableItem) e.item).getData() instanceof Object[]) {
					if (((Object[]) e.item.getData())[1] != null) {
						if (!((String) ((Object[]) ((Object[]) e.item.getData())[1])[0])
								.startsWith("0")) {
							viewPart.activateTransactionIdLink(tableViewer.getSelection());
						}
					}
			}
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (((TableItem) e.item).getData() instanceof Object[]) {
					if (((Object[]) e.item.getData())[1] != null) {
						((String) ((Object[]) ((Object[]) e.item.getData())[1])[0])
								.startsWith("0");
		}
			}
			}
		});

		tableViewer.getTable().getAccessible()
				.addAccessibleTableListener(new AccessibleTableAdapter() {

					@Override
					public void getRow(AccessibleTableEvent e) {
					}

				});

		// One data column per sub value label, 100 pixels wide, headed TCB_ATTACHES_CUR for DSG
		// records and ATTACHES otherwise, with each label's tooltip.
		List<ColumnDefinition> valueLabels = model.getSubColumnValueLabel();
		for (int i = 0; i < valueLabels.size(); i++) {
			final TableViewerColumn tableViewerDataColumn = new TableViewerColumn(
					tableViewer, SWT.LEFT);
			tableViewerDataColumn.getColumn().setText(
					model.isDSGRecord() ? ColumnDefinition.TCB_ATTACHES_CUR.getLabel(null)
							: ColumnDefinition.ATTACHES.getLabel(null));
			tableViewerDataColumn.getColumn().setToolTipText(
					valueLabels.get(i).getTooltip(null));
			tableViewerDataColumn.getColumn().setWidth(100);
	
			// The loop index is copied so each column's provider reads its own position in the
			// value array; the first data column (i = 0) shows value[0].
			final int index = i;
			tableViewerDataColumn.setLabelProvider(new ColumnLabelProvider() {
				@Override
				public String getText(Object element) {
					// The length check is on the row array, not on the value array that is
					// indexed.
					if (((Object[]) element).length > 0)
						return DataTypeUtilities
								.getAsString(((Object[]) ((Object[]) element)[1])[index]);
					return ""; //$NON-NLS-1$
				}
			});
		}

		// The table's accessible name is the selected row's key and its description the
		// open-transaction message for that key; with no selection the result is left unset.
		tableViewer.getTable().getAccessible()
				.addAccessibleListener(new AccessibleAdapter() {

					@Override
					public void getName(AccessibleEvent e) {
						final Object first = ((StructuredSelection) tableViewer.getSelection()).getFirstElement();
						if (first != null && first instanceof Object[])
							e.result = (String) ((Object[]) first)[0];
					}

					@Override
					public void getDescription(AccessibleEvent e) {
						final Object first = ((StructuredSelection) tableViewer.getSelection()).getFirstElement();
						if (first != null && first instanceof Object[]) {
							String text = (String) ((Object[]) first)[0];
							e.result = MessageFormat
									.format(Messages
											.getString("PlotView.open.transaction"), //$NON-NLS-1$
											text);
						}
					}

				});

		debug.exit("createTransactionTableViewer");
		return tableViewer;
	}

	/**
	 * Adds, in the main grid, a DSA link over a three-column group of limit, current, peak and
	 * allocated rows (plus programs for LDG), then the same for EDSA and, for SMS records, GDSA.
	 * Each value and percentage label is registered under its own definition for
	 * updateDetailSection.
	 */
	private void groupDSAPercents() {
		Label lt;

		// Full-width link heading the DSA group. Its selection builds an IN alert on DSA_NAME with
		// a name list for LDG records, or on DSA_INDEX with an index list otherwise, each with its
		// own table argument string.
		Link link = new Link(detailColumnComposite, SWT.NONE);
		link.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		link.setBackground(detailSection.getBackground());
		link.setText(Messages.getString("DSA.text")); //$NON-NLS-1$
		link.addKeyListener(viewPart.genericKeyListener);
		link.setToolTipText(Messages.getString(
				model.isLDGRecord() ? "LDG.DSA.tooltip" : "DSA.tooltip"));
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				final AlertElement nextAlert =
						model.isLDGRecord() ? viewPart.getCurrentElement().createElement(
								ColumnDefinition.DSA_NAME,
							"'CDSA', 'UDSA', 'SDSA', 'RDSA'",
							Comparator.IN, "HST030B")
							: viewPart.getCurrentElement().createElement(
									ColumnDefinition.DSA_INDEX,
								"1,2,3,4", Comparator.IN,
								"HST014B");
				viewPart.activateHyperLink(nextAlert);
			}
		});

		link.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = Messages
						.getString(model.isLDGRecord() ? "LDG.DSA.tooltip"
								: "DSA.tooltip"); //$NON-NLS-1$
			}

			@Override
			public void getName(AccessibleEvent e) {
				e.result = Messages
						.getString(model.isLDGRecord() ?
								"LDG.DSA.tooltip" : "DSA.tooltip"); //$NON-NLS-1$
			}
		});

		link.setEnabled(true);

		Label l;

		// Each row of this group is caption, value and percentage; the limit row leaves the
		// percentage cell empty.
		Composite groupBox = new Group(detailColumnComposite,
				SWT.NONE);
		final GridData gbData =
				new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
		groupBox.setLayoutData(gbData);
		groupBox.setLayout(widerLayoutShort(new GridLayout(3, false)));
		groupBox.setBackground(detailSection.getBackground());

		// Do DSA Limits
		l = new Label(groupBox, SWT.NONE);
		// The caption's minimum width is its own preferred width, so the limit label is not cut
		// off when the group narrows.
		final GridData gd0 = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		l.setLayoutData(gd0);
		l.setText(ColumnDefinition.DSA_LIMIT.getLabel(null));
		gd0.minimumWidth = l.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		l.setBackground(detailSection.getBackground());

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(DSA_LIMIT, lt);

		l = new Label(groupBox, SWT.READ_ONLY);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setBackground(detailSection.getBackground());

		// Start a new 3-row
		l = new Label(groupBox, SWT.NONE);
		l.setBackground(detailSection.getBackground());
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setText(ColumnDefinition.DSA_CURRENT_TOTAL.getLabel(null));
		l.setToolTipText(ColumnDefinition.DSA_CURRENT_TOTAL.getTooltip(null));
		// Bold, coloured and registered with the view like plotted-line captions, with the
		// definition stored as widget data.
		l.setFont(STANDARD_BOLD);
		l.setForeground(
				Column.getFor(ColumnDefinition.DSA_CURRENT_TOTAL)
						.getColor());
		viewPart.addPaintedLabel(l,
				ColumnDefinition.DSA_CURRENT_TOTAL);
		l.setData(ColumnDefinition.DSA_CURRENT_TOTAL);
		l.setBackground(detailSection.getBackground());

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(DSA_CURRENT_TOTAL, lt);
		lt.setToolTipText(ColumnDefinition.DSA_CURRENT_TOTAL.getTooltip(null));

		// And this has a relative percentage too.
		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setToolTipText(Messages
				.getString("PlotView.DSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		// The percentage sits in the third column under DSA_CURRENT_TOTAL_PERCENT.
		labels.put(DSA_CURRENT_TOTAL_PERCENT, lt);

		// Continue with Peak
		l = new Label(groupBox, SWT.NONE);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setText(ColumnDefinition.DSA_TOTAL_PEAK.getLabel(null));
		l.setFont(STANDARD_BOLD);
		l.setBackground(detailSection.getBackground());
		l.setForeground(Column.getFor(ColumnDefinition.DSA_TOTAL_PEAK)
				.getColor());
		viewPart.addPaintedLabel(l, ColumnDefinition.DSA_TOTAL_PEAK);
		l.setData(ColumnDefinition.DSA_TOTAL_PEAK);

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(DSA_TOTAL_PEAK, lt);
		lt.setToolTipText(Messages
				.getString("PlotView.DSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$

		// And the percentage
		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setBackground(detailSection.getBackground());
		lt.setToolTipText(Messages
				.getString("PlotView.DSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		labels.put(DSA_TOTAL_PEAK_PERCENT, lt);

		// Allocated
		l = new Label(groupBox, SWT.NONE);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setText(ColumnDefinition.DSA_SIZE_USED.getLabel(null));
		l.setFont(STANDARD_BOLD);
		l.setBackground(detailSection.getBackground());
		l.setForeground(Column.getFor(ColumnDefinition.DSA_SIZE_USED)
				.getColor());
		viewPart.addPaintedLabel(l, ColumnDefinition.DSA_SIZE_USED);
		l.setData(ColumnDefinition.DSA_SIZE_USED);
		l.setToolTipText(ColumnDefinition.DSA_SIZE_USED.getTooltip(null));

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(DSA_SIZE_USED, lt);
		lt.setToolTipText(ColumnDefinition.DSA_SIZE_USED.getTooltip(null));

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setBackground(detailSection.getBackground());
		lt.setToolTipText(Messages
				.getString("PlotView.DSA_SIZE_USED_PERCENT.tooltip")); //$NON-NLS-1$
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		labels.put(DSA_SIZE_USED_PERCENT, lt);

		// LDG records get a further programs row with its own percentage label.
		if (model.isLDGRecord()) {
			l = new Label(groupBox, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			l.setText(ColumnDefinition.DSA_SIZE_PGMS.getLabel(null));
			l.setFont(STANDARD_BOLD);
			l.setBackground(detailSection.getBackground());
			l.setForeground(Column.getFor(ColumnDefinition.DSA_SIZE_PGMS)
					.getColor());
			viewPart.addPaintedLabel(l, ColumnDefinition.DSA_SIZE_PGMS);
			l.setData(ColumnDefinition.DSA_SIZE_PGMS);
			l.setToolTipText(ColumnDefinition.DSA_SIZE_PGMS.getTooltip(null));
	
			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			lt.setBackground(detailSection.getBackground());
			labels.put(DSA_SIZE_PGMS, lt);
			lt.setToolTipText(ColumnDefinition.DSA_SIZE_PGMS.getTooltip(null));
	
			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setBackground(detailSection.getBackground());
			lt.setToolTipText(Messages
					.getString("PlotView.DSA_SIZE_PGMS_PERCENT.tooltip")); //$NON-NLS-1$
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			labels.put(DSA_SIZE_PGMS_PERCENT, lt);			
		}
		/*
		 * Now we need a minimum size for the group box.
		 */
		gbData.minimumWidth = groupBox.computeSize(SWT.DEFAULT,
				SWT.DEFAULT).x;

		// Add a link for the EDSA values
		final GridData gbData2 =
				new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);

		// The EDSA link spans three columns; the group that follows needs all four, so it wraps
		// onto the next row.
		link = new Link(detailColumnComposite, SWT.NONE);
		link.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		link.setText(Messages.getString("EDSA.text")); //$NON-NLS-1$
		link.addKeyListener(viewPart.genericKeyListener);
		link.setToolTipText(Messages.getString(
				model.isLDGRecord() ? "LDG.EDSA.tooltip" : "EDSA.tooltip"));
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The EDSA alert uses the same DSA_NAME or DSA_INDEX choice as the DSA link, with
				// the EDSA name or index list.
				final AlertElement nextAlert =
						model.isLDGRecord() ? viewPart.getCurrentElement()
								.createElement(
										ColumnDefinition.DSA_NAME,
										"'ECDSA', 'EUDSA', 'ESDSA', 'ERDSA', 'ETDSA'",
										Comparator.IN, 
										"HST030B")
								: viewPart.getCurrentElement().createElement(
										ColumnDefinition.DSA_INDEX, "9, 10, 11, 12, 13",
										Comparator.IN,
										"HST014B");
				viewPart.activateHyperLink(nextAlert);
			}
		});

		link.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = Messages
						.getString(model.isLDGRecord() ? "LDG.EDSA.tooltip"
								: "EDSA.tooltip"); //$NON-NLS-1$
			}

			@Override
			public void getName(AccessibleEvent e) {
				e.result = Messages
						.getString(model.isLDGRecord() ? "LDG.EDSA.tooltip"
								: "EDSA.tooltip"); //$NON-NLS-1$
			}
		});

		link.setEnabled(true);

		link.setBackground(detailSection.getBackground());

		groupBox = new Group(detailColumnComposite, SWT.NONE);
		groupBox.setLayoutData(gbData2);
		groupBox.setLayout(widerLayoutShort(new GridLayout(3, false)));
		groupBox.setBackground(detailSection.getBackground());

		// Do EDSA Limits
		l = new Label(groupBox, SWT.NONE);
		GridData gd1 = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		l.setLayoutData(gd1);
		l.setText(ColumnDefinition.EDSA_LIMIT.getLabel(null));
		gd1.minimumWidth = l.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		l.setBackground(detailSection.getBackground());

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		gd1 = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		lt.setLayoutData(gd1);
		// Sample text sets the value label's minimum width; the sample shows until
		// updateDetailSection writes the real limit.
		lt.setText("9,999,999,999"); //$NON-NLS-1$
		gd1.minimumWidth = lt.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		lt.setBackground(detailSection.getBackground());
		labels.put(EDSA_LIMIT, lt);

		l = new Label(groupBox, SWT.READ_ONLY);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setBackground(detailSection.getBackground());

		// 3-Line 2
		l = new Label(groupBox, SWT.NONE);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setText(ColumnDefinition.EDSA_CURRENT_TOTAL.getLabel(null));
		l.setFont(STANDARD_BOLD);
		l.setBackground(detailSection.getBackground());
		l.setForeground(Column.getFor(ColumnDefinition.EDSA_CURRENT_TOTAL)
				.getColor());
		viewPart.addPaintedLabel(l, ColumnDefinition.EDSA_CURRENT_TOTAL);
		l.setData(ColumnDefinition.EDSA_CURRENT_TOTAL);

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(EDSA_CURRENT_TOTAL, lt);
		lt.setToolTipText(Messages
				.getString("PlotView.EDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$

		// And the percentage
		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setBackground(detailSection.getBackground());
		lt.setToolTipText(Messages
				.getString("PlotView.EDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$
		gd1 = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		lt.setLayoutData(gd1);
		// Sample percentage text pins this column's minimum width in the same way.
		lt.setText("(99.9)");
		gd1.minimumWidth = lt.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		labels.put(EDSA_CURRENT_TOTAL_PERCENT, lt);

		// EDSA Peak

		l = new Label(groupBox, SWT.NONE);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setText(ColumnDefinition.EDSA_TOTAL_PEAK.getLabel(null));
		l.setFont(STANDARD_BOLD);
		l.setBackground(detailSection.getBackground());
		l.setForeground(Column.getFor(ColumnDefinition.EDSA_TOTAL_PEAK)
				.getColor());
		viewPart.addPaintedLabel(l, ColumnDefinition.EDSA_TOTAL_PEAK);
		l.setData(ColumnDefinition.EDSA_TOTAL_PEAK);

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		labels.put(EDSA_TOTAL_PEAK, lt);
		lt.setToolTipText(Messages
				.getString("PlotView.EDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
		lt.setBackground(detailSection.getBackground());

		// And the percentage
		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setToolTipText(Messages
				.getString("PlotView.EDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(EDSA_TOTAL_PEAK_PERCENT, lt);

		// End with allocated
		l = new Label(groupBox, SWT.NONE);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		l.setText(ColumnDefinition.EDSA_SIZE_USED.getLabel(null));
		l.setToolTipText(ColumnDefinition.EDSA_SIZE_USED.getTooltip(null));
		l.setFont(STANDARD_BOLD);
		l.setBackground(detailSection.getBackground());
		l.setForeground(Column.getFor(ColumnDefinition.EDSA_SIZE_USED)
				.getColor());
		viewPart.addPaintedLabel(l, ColumnDefinition.EDSA_SIZE_USED);
		l.setData(ColumnDefinition.EDSA_SIZE_USED);

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		labels.put(EDSA_SIZE_USED, lt);
		lt.setToolTipText(ColumnDefinition.EDSA_SIZE_USED.getTooltip(null));

		lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
		lt.setBackground(detailSection.getBackground());
		lt.setToolTipText(Messages
				.getString("PlotView.EDSA_SIZE_USED_PERCENT.tooltip")); //$NON-NLS-1$
		lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		labels.put(EDSA_SIZE_USED_PERCENT, lt);

		// As in the DSA group, LDG records get a programs row and its percentage.
		if (model.isLDGRecord()) {
			l = new Label(groupBox, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			l.setText(ColumnDefinition.EDSA_SIZE_PGMS.getLabel(null));
			l.setToolTipText(ColumnDefinition.EDSA_SIZE_PGMS.getTooltip(null));	
			l.setFont(STANDARD_BOLD);
			l.setBackground(detailSection.getBackground());
			l.setForeground(Column.getFor(ColumnDefinition.EDSA_SIZE_PGMS)
					.getColor());
			viewPart.addPaintedLabel(l, ColumnDefinition.EDSA_SIZE_PGMS);
			l.setData(ColumnDefinition.EDSA_SIZE_PGMS);
	
			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			lt.setBackground(detailSection.getBackground());
			labels.put(EDSA_SIZE_PGMS, lt);
			lt.setToolTipText(ColumnDefinition.EDSA_SIZE_PGMS.getTooltip(null));
	
			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setBackground(detailSection.getBackground());
			lt.setToolTipText(Messages
					.getString("PlotView.EDSA_SIZE_PGMS_PERCENT.tooltip")); //$NON-NLS-1$
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			labels.put(EDSA_SIZE_PGMS_PERCENT, lt);			
		}

		/*
		 * Now we need a minimum size for the group box.
		 */
		gbData2.minimumWidth = groupBox.computeSize(SWT.DEFAULT,
				SWT.DEFAULT).x;

		/*
		 * And the GDSA section if appropriate.
		 */
		final GridData gbData3 =
				new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
		// The GDSA group and link appear only for SMS records; the link always opens a DSA_INDEX
		// IN alert.
		if (model.isSMSRecord()) {
			link = new Link(detailColumnComposite, SWT.NONE);
			link.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3,  
					1));
			link.setText(Messages.getString("GDSA.text")); //$NON-NLS-1$
			link.addKeyListener(viewPart.genericKeyListener);
			link.setToolTipText(Messages.getString(
					model.isLDGRecord() ? "LDG.GDSA.tooltip" : "GDSA.tooltip"));
			link.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					final AlertElement nextAlert =
							viewPart.getCurrentElement().createElement(ColumnDefinition.DSA_INDEX,
									"17, 18, 19", Comparator.IN,
									"HST014B");
					viewPart.activateHyperLink(nextAlert);
				}
			});

			link.getAccessible().addAccessibleListener(new AccessibleAdapter() {

				@Override
				public void getName(AccessibleEvent e) {
					e.result = Messages
							.getString(model.isLDGRecord() ? "LDG.GDSA.tooltip"
									: "GDSA.tooltip"); //$NON-NLS-1$
				}

				@Override
				public void getDescription(AccessibleEvent e) {
					e.result = Messages
							.getString(model.isLDGRecord() ? "LDG.GDSA.tooltip"
									: "GDSA.tooltip"); //$NON-NLS-1$
				}
			});
			
			link.setBackground(detailSection.getBackground());

			link.setEnabled(true);

			groupBox = new Group(detailColumnComposite, SWT.NONE);
			groupBox.setLayoutData(gbData3);
			groupBox.setLayout(widerLayoutShort(new GridLayout(3, false)));
			groupBox.setBackground(detailSection.getBackground());

			// Do GDSA Limits
			l = new Label(groupBox, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			// The limit row shows the MEMLIMIT size value and, centred in the third column, its
			// source.
			l.setText(Messages.getString("ColumnDefinition.MEMLIMIT_SIZE_SOURCE")); //$NON-NLS-1$
			l.setBackground(detailSection.getBackground());
			GridData gd2 = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
			l.setLayoutData(gd2);
			gd2.minimumWidth = l.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
			l.setBackground(detailSection.getBackground());

			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			
			lt.setBackground(detailSection.getBackground());
			// MEMLIMIT_SIZE registered here is the key updateDetailSection checks against NOLIMIT
			// and formats in megabytes.
			labels.put(MEMLIMIT_SIZE, lt);
			lt = new Label(groupBox, SWT.CENTER | SWT.READ_ONLY);
			lt.setBackground(detailSection.getBackground());
			labels.put(MEMLIMIT_SOURCE, lt);
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			// Current GDSA
			l = new Label(groupBox, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			l.setText(ColumnDefinition.CURRENT_ACTIV_GDSA.getLabel(null));
			l.setFont(STANDARD_BOLD);
			l.setBackground(detailSection.getBackground());
			l.setForeground(Column.getFor(ColumnDefinition.CURRENT_ACTIV_GDSA)
					.getColor());
			viewPart.addPaintedLabel(l, ColumnDefinition.CURRENT_ACTIV_GDSA);
			l.setData(ColumnDefinition.CURRENT_ACTIV_GDSA);

			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			lt.setBackground(detailSection.getBackground());
			labels.put(CURRENT_ACTIV_GDSA, lt);
			lt.setToolTipText(Messages
					.getString("PlotView.GDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$

			// And this has a relative percentage too.
			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setToolTipText(Messages
					.getString("PlotView.GDSA_CURRENT_TOTAL_PERCENT.tooltip")); //$NON-NLS-1$
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			lt.setBackground(detailSection.getBackground());
			labels.put(CURRENT_ACTIV_GDSA_PERCENT, lt);

			// Continue with Peak
			l = new Label(groupBox, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			l.setText(ColumnDefinition.PEAK_GDSA_ACTIVE.getLabel(null));
			l.setFont(STANDARD_BOLD);
			l.setBackground(detailSection.getBackground());
			l.setForeground(Column.getFor(ColumnDefinition.PEAK_GDSA_ACTIVE)
					.getColor());
			viewPart.addPaintedLabel(l, ColumnDefinition.PEAK_GDSA_ACTIVE);
			l.setData(ColumnDefinition.PEAK_GDSA_ACTIVE);

			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setBackground(detailSection.getBackground());
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			labels.put(PEAK_GDSA_ACTIVE, lt);
			lt.setToolTipText(Messages
					.getString("PlotView.GDSA_TOTAL_PEAK_PERCENT.tooltip"));

			// And the percentage
			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setToolTipText(Messages
					.getString("PlotView.GDSA_TOTAL_PEAK_PERCENT.tooltip")); //$NON-NLS-1$
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			lt.setBackground(detailSection.getBackground());
			labels.put(PEAK_GDSA_ACTIVE_PERCENT, lt);

			// End with allocated
			l = new Label(groupBox, SWT.NONE);
			l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			l.setText(ColumnDefinition.GDSA_SIZE_USED.getLabel(null));
			l.setToolTipText(ColumnDefinition.GDSA_SIZE_USED.getTooltip(null));
			l.setFont(STANDARD_BOLD);
			l.setBackground(detailSection.getBackground());
			l.setForeground(Column.getFor(ColumnDefinition.GDSA_SIZE_USED)
					.getColor());
			viewPart.addPaintedLabel(l, ColumnDefinition.GDSA_SIZE_USED);
			l.setData(ColumnDefinition.GDSA_SIZE_USED);

			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			lt.setBackground(detailSection.getBackground());
			labels.put(GDSA_SIZE_USED, lt);
			lt.setToolTipText(ColumnDefinition.GDSA_SIZE_USED.getTooltip(null));

			lt = new Label(groupBox, SWT.RIGHT | SWT.READ_ONLY);
			lt.setBackground(detailSection.getBackground());
			lt.setToolTipText(Messages
					.getString("PlotView.GDSA_SIZE_USED_PERCENT.tooltip")); //$NON-NLS-1$
			lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
			labels.put(GDSA_SIZE_USED_PERCENT, lt);

			/*
			 * Now we need a minimum size for the group box.
			 */
			gbData3.minimumWidth = groupBox.computeSize(SWT.DEFAULT,
					SWT.DEFAULT).x;
		}
	}

	/**
	 * Adds a four-cell row: a hyperlink caption, a two-column value label registered under the
	 * definition, and an empty filler label.
	 */
	private void provideDispatcherLink(final ColumnDefinition definition) {
		Control lt;
		lt = new Hyperlink(detailColumnComposite, SWT.NONE);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		lt.setBackground(detailSection.getBackground());
		((Hyperlink) lt).setText(definition.getLabel(null));
		((Hyperlink) lt).addKeyListener(viewPart.genericKeyListener);
		((Hyperlink) lt).setForeground(ColorConstants.blue);
		((Hyperlink) lt).setUnderlined(true);
		// The tooltip uses the TCB-modes message for CICS_TCB_MODES and the TCB-pools message for
		// anything else.
		lt.setToolTipText(definition == CICS_TCB_MODES ? 
				Messages.getString("PlotModel.hyperlink.tcbmodes") : //$NON-NLS-1$
					Messages.getString("PlotModel.hyperlink.tcbpools")); //$NON-NLS-1$
		((Hyperlink) lt)
				.addHyperlinkListener(new HyperlinkAdapter() {
					@Override
					public void linkActivated(HyperlinkEvent e) {
						// Activate the hyperlink
						final AlertElement nextAlert = viewPart.getCurrentElement()
								.createElement(
										definition == CICS_TCB_MODES ? ColumnDefinition.TCB_MODE_NAME
												: ColumnDefinition.TCB_POOL,
										" * ", Comparator.EQ, null);
						// The alert is built on TCB_MODE_NAME or TCB_POOL with " * " and
						// Comparator.EQ; a null alert means the click does nothing.
						if (nextAlert != null) {
							viewPart
								.activateSheetViewLink(nextAlert);
	}
					}
				});
		lt.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getDescription(AccessibleEvent e) {
				e.result = definition == CICS_TCB_MODES ? Messages
						.getString("PlotModel.hyperlink.tcbmodes") : //$NON-NLS-1$
						Messages.getString("PlotModel.hyperlink.tcbpools"); //$NON-NLS-1$
			}
		});
		lt.setEnabled(true);
		// The value shown beside the link
		lt = new Label(detailColumnComposite, SWT.READ_ONLY);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		lt.setToolTipText(definition.getLabel(null));
		lt.setBackground(detailSection.getBackground());
		labels.put(definition, lt);
		// The filler label completes the four columns so the next row starts cleanly.
		new Label(detailColumnComposite, SWT.READ_ONLY);
	}

	/**
	 * Page Down and Page Up move the origin by 100 pixels, arrow keys by 10, matching the scroll
	 * bar increments; other keys are ignored.
	 */
	@Override
	public void keyPress(int keyCode) {
		// respond to paging and arrow key presses
		if (keyCode == SWT.PAGE_DOWN) {
			final Point point = scrolledComposite.getOrigin();
			point.y += 100;
			scrolledComposite.setOrigin(point);
		} else if (keyCode == SWT.PAGE_UP) {
			final Point point = scrolledComposite.getOrigin();
			point.y -= 100;
			scrolledComposite.setOrigin(point);

		} else if (keyCode == SWT.ARROW_UP) {
			final Point point = scrolledComposite.getOrigin();
			point.y -= 10;
			scrolledComposite.setOrigin(point);

		} else if (keyCode == SWT.ARROW_DOWN) {
			final Point point = scrolledComposite.getOrigin();
			point.y += 10;
			scrolledComposite.setOrigin(point);
		}
	}

	/**
	 * Puts in the headings used for the various DSA elements.
	 */
	protected void dsaStyleHeadings(Color background) {
		// Builds a two-column composite holding two groups: one with start date, time, interval
		// and an APPLID hyperlink, and one with headings that depend on the model's DSA type.
		// Caption labels get text; value labels get only tooltips and map entries for
		// updateDetailSection.
		Group headingBox;
		Label l;
		Control lt;
		Composite comp1;
		// This first section is the timing details
		comp1 = new Composite(detailColumnComposite, SWT.NONE);
		comp1.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		// This uses the view's leanLayout, not the method of the same name in this class.
		final GridLayout lean =
				viewPart.leanLayout(new GridLayout(2, false));
		comp1.setLayout(lean);
		comp1.setBackground(background);

		/*
		 * Start and end date/time. This goes in a group box to help distinguish
		 * it
		 */
		headingBox = new Group(comp1, SWT.NONE);
		headingBox.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1));
		headingBox.setLayout(widerLayout(new GridLayout(2, false)));
		headingBox.setBackground(detailSection.getBackground());

		// Put the start date on the first item
		l = new Label(headingBox, SWT.NONE);
		l.setText(ColumnDefinition.START_DATE.getLabel(null));
		l.setBackground(background);
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.NONE);
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		lt.setToolTipText(ColumnDefinition.START_DATE.getLabel(null));
		labels.put(ColumnDefinition.START_DATE, lt);

		// Put the start time on the second item
		l = new Label(headingBox, SWT.NONE);
		l.setBackground(background);
		l.setText(ColumnDefinition.START_TIME.getLabel(null));
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.READ_ONLY);
		lt.setToolTipText(ColumnDefinition.START_TIME.getLabel(null));
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		labels.put(ColumnDefinition.START_TIME, lt);

		// Interval
		l = new Label(headingBox, SWT.NONE);
		l.setBackground(background);
		l.setText(ColumnDefinition.INTERVAL_NUMBER.getLabel(null));
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.READ_ONLY);
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		lt.setToolTipText(ColumnDefinition.INTERVAL_NUMBER.getLabel(null));
		labels.put(ColumnDefinition.INTERVAL_NUMBER, lt);

		// Now APPLID.
		l = new Label(headingBox, SWT.NONE);
		
		final Group applidBox;
		applidBox = headingBox;
		l.setBackground(background);
		l.setText(ColumnDefinition.APPLID.getLabel(null));
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		// In this layout APPLID is always a hyperlink, whether or not the model can link it.
		lt = new Hyperlink(applidBox, SWT.NONE);
		lt.setToolTipText(ColumnDefinition.APPLID.getLabel(null));
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		((Hyperlink) lt).setText(""); //$NON-NLS-1$
		((Hyperlink) lt).addKeyListener(viewPart.genericKeyListener);
		// Replaces the caption tooltip set just above with the model's hyperlink tooltip.
		lt.setToolTipText(model
				.getHyperlinkToolTip(ColumnDefinition.APPLID));
		lt.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				e.result = model
						.getHyperlinkToolTip(ColumnDefinition.APPLID);
			}

		});
		lt.setForeground(ColorConstants.blue);
		((Hyperlink) lt).setUnderlined(true);
		((Hyperlink) lt).addKeyListener(viewPart.genericKeyListener);
		((Hyperlink) lt).addHyperlinkListener(new HyperlinkAdapter() {
			// The APPLID alert uses Comparator.EQ with one of two table arguments chosen by
			// isLDGDSARecord.
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Activate the hyperlink
				final AlertElement nextAlert = model.isLDGDSARecord() ? 
						viewPart
						.getCurrentElement()
						.createElement(ColumnDefinition.APPLID,
								Comparator.EQ, "HST030A")
				: viewPart
					.getCurrentElement()
					.createElement(
							ColumnDefinition.APPLID,
							Comparator.EQ,
							"HST014A");
				viewPart.activateHyperLink(nextAlert);
			}
		});
		labels.put(ColumnDefinition.APPLID, lt);

		/*
		 * The first records say which of the source attributes is currently
		 * in use.
		 */
		headingBox = new Group(comp1, SWT.NONE);
		headingBox.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 1));
		// GDSA uses four columns so two caption/value pairs share a row; other types use two
		// columns.
		headingBox.setLayout(widerLayout(new GridLayout(
				model.getDSAType() == PlotModel.DSAType.GDSA ? 4 : 2, false)));
		headingBox.setBackground(detailSection.getBackground());

		// Put the line of headings

		l = new Label(headingBox, SWT.NONE);
		l.setBackground(background);
		l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.NONE);
		lt.setBackground(background);
		// For GDSA the heading's partner spans three columns so the heading fills a row.
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, model.getDSAType() == PlotModel.DSAType.GDSA ? 3 : 1, 1));


		// The heading text and colour follow the DSA type; anything other than GDSA or EDSA gets
		// the DSA text.
		switch (model.getDSAType()) {
		case GDSA:
			l.setText(Messages.getString("ChartDefinition.GDSA_TRACE")); //$NON-NLS-1$
			l.setForeground(Column.getFor(ColumnDefinition.CURRENT_ACTIV_GDSA).getColor());
			break;
		case EDSA:
			l.setText(Messages.getString("ChartDefinition.EDSA_TRACE")); //$NON-NLS-1$
			l.setForeground(Column.getFor(ColumnDefinition.EDSA_CURRENT_TOTAL).getColor());
			break;
		default:
			l.setText(Messages.getString("ChartDefinition.DSA_TRACE")); //$NON-NLS-1$
			l.setForeground(Column.getFor(ColumnDefinition.DSA_CURRENT_TOTAL).getColor());
			break;
		}

		l = new Label(headingBox, SWT.NONE);
		l.setBackground(background);
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.NONE);
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		// GDSA adds four pairs here, size, allocated, source and peak allocated, which fill two
		// rows of the four-column group; EDSA and others add one limit pair.
		switch (model.getDSAType()) {
		case GDSA:
			l.setText(
					ColumnDefinition.MEMLIMIT_SIZE
							.getLabel(null));
			lt.setToolTipText(
					ColumnDefinition.MEMLIMIT_SIZE
							.getLabel(null));
			labels.put(MEMLIMIT_SIZE,
					lt);
			// Current Total
			l = new Label(headingBox, SWT.NONE);
			l.setBackground(background);
			l.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			lt = new Label(headingBox, SWT.NONE);
			lt.setBackground(background);
			lt.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		
			l.setText(
					ColumnDefinition.CUR_GDSA_ALLOCATED
							.getLabel(null));
			lt.setToolTipText(
					ColumnDefinition.CUR_GDSA_ALLOCATED
							.getLabel(null));
			labels.put(CUR_GDSA_ALLOCATED,
					lt);
			// Source
			l = new Label(headingBox, SWT.NONE);
			l.setBackground(background);
			l.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			lt = new Label(headingBox, SWT.NONE);
			lt.setBackground(background);
			lt.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		
			l.setText(
					ColumnDefinition.MEMLIMIT_SOURCE
							.getLabel(null));
			lt.setToolTipText(
					ColumnDefinition.MEMLIMIT_SOURCE
							.getLabel(null));
			labels.put(MEMLIMIT_SOURCE,
					lt);

			// Allocated
			l = new Label(headingBox, SWT.NONE);
			l.setBackground(background);
			l.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			lt = new Label(headingBox, SWT.NONE);
			lt.setBackground(background);
			lt.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		
			l.setText(
					ColumnDefinition.PEAK_GDSA_ALLOCATE
							.getLabel(null));
			lt.setToolTipText(
					ColumnDefinition.PEAK_GDSA_ALLOCATE
							.getLabel(null));
			labels.put(PEAK_GDSA_ALLOCATE,
					lt);
			break;
		case EDSA:
			l.setText(ColumnDefinition.EDSA_LIMIT.getLabel(null));
			lt.setToolTipText(ColumnDefinition.EDSA_LIMIT
					.getLabel(null));
			labels.put(EDSA_LIMIT, lt);
			break;
		default:
			l.setText(ColumnDefinition.DSA_LIMIT.getLabel(null));
			lt.setToolTipText(ColumnDefinition.DSA_LIMIT.getLabel(null));
			labels.put(DSA_LIMIT, lt);
			break;
		}

		// Current Total
		l = new Label(headingBox, SWT.NONE);
		l.setBackground(background);
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.NONE);
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		// Current-total pair by type; GDSA also adds the current active GDSA pair to complete the
		// row.
		switch (model.getDSAType()) {
		case GDSA:
			l.setText(ColumnDefinition.CURRENT_ADDR_SPACE
					.getLabel(null));
			lt.setToolTipText(ColumnDefinition.CURRENT_ADDR_SPACE
					.getLabel(null));
			labels.put(CURRENT_ADDR_SPACE, lt);

			// Allocated
			l = new Label(headingBox, SWT.NONE);
			l.setBackground(background);
			l.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			lt = new Label(headingBox, SWT.NONE);
			lt.setBackground(background);
			lt.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		
			l.setText(ColumnDefinition.CURRENT_ACTIV_GDSA
					.getLabel(null));
			lt.setToolTipText(ColumnDefinition.CURRENT_ACTIV_GDSA
					.getLabel(null));
			labels.put(ColumnDefinition.CURRENT_ACTIV_GDSA,
					lt);

			break;
		case EDSA:
			l.setText(ColumnDefinition.EDSA_CURRENT_TOTAL.getLabel(null));
			lt.setToolTipText(ColumnDefinition.EDSA_CURRENT_TOTAL
					.getLabel(null));
			labels.put(EDSA_CURRENT_TOTAL, lt);
			break;
		default:
			l.setText(ColumnDefinition.DSA_CURRENT_TOTAL.getLabel(null));
			lt.setToolTipText(ColumnDefinition.DSA_CURRENT_TOTAL.getLabel(null));
			labels.put(DSA_CURRENT_TOTAL, lt);
			break;
		}

		// Peak Total.
		l = new Label(headingBox, SWT.NONE);
		l.setBackground(background);
		l.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		lt = new Label(headingBox, SWT.NONE);
		lt.setBackground(background);
		lt.setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		// Peak pair by type; GDSA also adds the peak active GDSA pair.
		switch (model.getDSAType()) {
		case GDSA:
			l.setText(ColumnDefinition.PEAK_ADDRESS_SPACE
					.getLabel(null));
			lt.setToolTipText(ColumnDefinition.PEAK_ADDRESS_SPACE
					.getLabel(null));
			labels.put(PEAK_ADDRESS_SPACE, lt);

			// Allocated
			l = new Label(headingBox, SWT.NONE);
			l.setBackground(background);
			l.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

			lt = new Label(headingBox, SWT.NONE);
			lt.setBackground(background);
			lt.setLayoutData(
					new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

			l.setText(ColumnDefinition.PEAK_GDSA_ACTIVE
					.getLabel(null));
			lt.setToolTipText(ColumnDefinition.PEAK_GDSA_ACTIVE
					.getLabel(null));
			labels.put(PEAK_GDSA_ACTIVE, lt);

			break;
		case EDSA:
			l.setText(ColumnDefinition.EDSA_TOTAL_PEAK.getLabel(null));
			lt.setToolTipText(ColumnDefinition.EDSA_TOTAL_PEAK
					.getLabel(null));
			labels.put(EDSA_TOTAL_PEAK, lt);
			break;
		default:
			l.setText(ColumnDefinition.DSA_TOTAL_PEAK.getLabel(null));
			lt.setToolTipText(ColumnDefinition.DSA_TOTAL_PEAK.getLabel(null));
			labels.put(DSA_TOTAL_PEAK, lt);
			break;
		}
	}
	
	/**
	 * Makes an end-aligned hyperlink in contentBox whose text is empty until updated. The tooltip
	 * and accessible name use UDSA when the caption ends with the UDSA label, and SUBPOOLS_CUR
	 * otherwise.
	 */
	protected Control createPoolsHyperLink(final ColumnDefinition headlabel ,final Group contentBox) {
		final String labex = headlabel.getLabel(null);
		Hyperlink lt;
		lt = new Hyperlink(contentBox, SWT.NONE);
		lt.setText(""); //$NON-NLS-1$
		lt.setToolTipText(model
				.getHyperlinkToolTip(labex
						.endsWith(ColumnDefinition.UDSA
								.getLabel(null)) ? ColumnDefinition.UDSA
						: ColumnDefinition.SUBPOOLS_CUR));
		final GridData gdHyper = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		gdHyper.horizontalAlignment = GridData.END;
		lt.setLayoutData(gdHyper);
		lt.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				e.result = new StringBuilder(String.valueOf(
						labex.endsWith(ColumnDefinition.UDSA
								.getLabel(null)) ? ColumnDefinition.UDSA
								.getLabel(null) : ColumnDefinition.SUBPOOLS_CUR.getLabel(null)))
						.append(' ').append(lt.getText()).toString();
			}

		});
		lt.setUnderlined(true);
		lt.addKeyListener(viewPart.genericKeyListener);
		lt.addHyperlinkListener(new HyperlinkAdapter() {
			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Activate the hyperlink
				if (headlabel == TOTALS) {
					String values;
					switch (model.getDSAType()) {
						case GDSA :
							values = "GCDSA', 'GSDSA";
							break;
						case EDSA :
							values = "ECDSA', 'ESDSA', 'ERDSA', 'ETDSA";
							break;
						default :
							values = "CDSA', 'SDSA', 'RDSA";
					}
					final AlertElement nextAlert = viewPart
							.getCurrentElement()
							.createElement(ColumnDefinition.DSA_NAME,
									values,
									Comparator.IN, ColumnDefinition.DSA_NAME.tableLookup(values));
					viewPart.activateSheetViewLink(nextAlert);
				} else {
					// A caption ending with the UDSA label opens a DSA_INDEX IN alert with a
					// type-dependent index list through activateHyperLink; any other caption is
					// itself used as the DSA_NAME value and opened in the sheet view.
					if (labex.endsWith(ColumnDefinition.UDSA
						.getLabel(null))) {
						String values;
						switch (model.getDSAType()) {
						case GDSA:
							values = "17, 18, 19";
							break;
						case EDSA:
							values = "9, 10, 11, 12, 13";
							break;
						default :
							values = "1,2,3,4";
						}
						final AlertElement nextAlert = viewPart
							.getCurrentElement()
							.createElement(ColumnDefinition.DSA_INDEX,
								values,
								Comparator.IN,
								"HST006A");
					viewPart.activateHyperLink(nextAlert);
				} else {
					final AlertElement nextAlert = viewPart
							.getCurrentElement()
							.createElement(ColumnDefinition.DSA_NAME,
									labex,
									Comparator.IN, ColumnDefinition.DSA_NAME.tableLookup(labex));
					viewPart.activateSheetViewLink(nextAlert);
				}
				}
			}
		});
		return lt;
	}
}
