/*
 * Builds and refreshes the storage detail panel of the plot view for a model that has
 * sub-elements. createDetailSection sets up a scrolled three-column area, picks two headings, a
 * limit column and extra hidden columns from the model's DSA type, and then calls groupSMT.
 * groupSMT builds a linked header row and a group of value labels for each heading and records
 * them in controls. It then adds name/value rows for the model's remaining columns.
 * updateDetailSection later copies one figure's sub-element values into the controls recorded for
 * each heading, so it depends on the headings and controls filled by createDetailSection.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.model.AlertElement;
import com.ibm.cics.pa.model.Column;
import com.ibm.cics.pa.model.PlotModel;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PluginConstants;
import com.ibm.cics.pa.ui.figures.SingleIntervalFigure;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.PlotView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * This variance handles populating SMT information into the information page of
 * the detailed plot view.
 */
public class SMTPlotViewVariance extends PlotViewVariance {

	/**
	 * Shared tracer for the enter/exit calls that bracket the public methods.
	 */
	private static final Debug debug = new Debug(SMTPlotViewVariance.class);

	/**
	 * Creates a new variance for the given plot model.
	 * 
	 * @param plotModel the plot model associated with this variance
	 */
	public SMTPlotViewVariance(PlotModel plotModel) {
		super(plotModel);
	}

	/**
	 * Maps each heading to its own map from sub-column definition to the value control that shows
	 * it. groupSMT writes it and updateDetailSection reads it.
	 */
	private Map<ColumnDefinition, Map<ColumnDefinition, Control>> controls;
	/**
	 * Limit column chosen by DSA type in createDetailSection and passed to groupSMT.
	 */
	private ColumnDefinition mainDefn;

	/**
	 * Two headings copied from the PluginConstants pair for the DSA type. Their labels are also
	 * the keys into a figure element's sub map.
	 */
	private ColumnDefinition[] headings;
	/**
	 * Columns that get no row of their own, either in the sliver loop or in groupSMT's groups.
	 * Entries are appended on each createDetailSection call, and duplicates do not change the
	 * contains checks.
	 */
	private List<ColumnDefinition> ignoreList;
	{
		// An instance initializer runs after the superclass constructor returns, so these
		// collections do not exist yet while super(plotModel) runs.
		headings = new ColumnDefinition[2];
		controls = new HashMap<ColumnDefinition, Map<ColumnDefinition, Control>>();
		ignoreList = new ArrayList<ColumnDefinition>();
	}

	@Override
	public Composite createDetailSection(PlotView viewPart, Composite parent, Composite sectionClient) {
		debug.enter("createDetailSection"); //$NON-NLS-1$
		// These storage columns always get no separate row. Size and current values appear only
		// through the heading groups.
		ignoreList.add(ColumnDefinition.DSA_INDEX);
		ignoreList.add(ColumnDefinition.DSA_SIZE_CUR);
		ignoreList.add(ColumnDefinition.FREE_STORAGE);
		ignoreList.add(ColumnDefinition.DSA_SIZE_USED);
		ignoreList.add(ColumnDefinition.DSA_SIZE_PEAK);
		ignoreList.add(ColumnDefinition.DSA_SIZE_PEAK_USED);
		ignoreList.add(ColumnDefinition.DSA_SIZE_USED_PERCENT);
		ignoreList.add(ColumnDefinition.PAGE_STORAGE_PERCENT);
		ignoreList.add(ColumnDefinition.TRANSACTIONS);
		this.viewPart = viewPart;
		this.parent = parent;
		detailSection = sectionClient;
		// Only a vertical bar is requested. Horizontal expansion makes the content as wide as the
		// viewport.
		scrolledComposite = new ScrolledComposite(sectionClient, SWT.V_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setAlwaysShowScrollBars(true);
		detailColumnComposite = new Composite(scrolledComposite, SWT.NONE);

		// Pixel steps for arrow clicks and page clicks on the vertical bar.
		scrolledComposite.getVerticalBar().setIncrement(10);
		scrolledComposite.getVerticalBar().setPageIncrement(100);

		// Three columns match the three-cell rows and the span of the sliver group.
		detailColumnComposite.setLayout(leanLayout(new GridLayout(3, false)));
		detailColumnComposite.setBackground(sectionClient.getBackground());

		scrolledComposite.setContent(detailColumnComposite);
		scrolledComposite.setShowFocusedControl(true);

		dsaStyleHeadings(sectionClient.getBackground());

		// Without sub-column value labels, sub-elements and at least one element, none of the
		// headings, groups or column rows are built. Only the standard additional content is
		// added.
		if (model.getSubColumnValueLabel() != null && model.hasSubElements()
				&& model.getElements().length > 0) {

			// Each type hides the limit and total columns that belong to the other types and keeps
			// its own limit as mainDefn. The default case covers GDSA and any other type.
			switch (model.getDSAType()) {
			case EDSA:
				headings[0] = PluginConstants.EDSA[0];
				headings[1] = PluginConstants.EDSA[1];
				ignoreList.add(ColumnDefinition.MEMLIMIT_SIZE);
				ignoreList.add(ColumnDefinition.DSA_LIMIT);
				ignoreList.add(ColumnDefinition.DSA_CURRENT_TOTAL);
				ignoreList.add(ColumnDefinition.DSA_TOTAL_PEAK);
				ignoreList.add(ColumnDefinition.PEAK_GDSA_ACTIVE);
				ignoreList.add(ColumnDefinition.CURRENT_ACTIV_GDSA);
				mainDefn = ColumnDefinition.EDSA_LIMIT;
				viewPart.setPartName(Messages.getString("ChartDefinition.TASK_SUBPOOLS_OVERVIEW")); //$NON-NLS-1$
				break;
			case DSA:
				headings[0] = PluginConstants.DSA[0];
				headings[1] = PluginConstants.DSA[1];
				ignoreList.add(ColumnDefinition.MEMLIMIT_SIZE);
				ignoreList.add(ColumnDefinition.EDSA_LIMIT);
				ignoreList.add(ColumnDefinition.EDSA_CURRENT_TOTAL);
				ignoreList.add(ColumnDefinition.EDSA_TOTAL_PEAK);
				ignoreList.add(ColumnDefinition.PEAK_GDSA_ACTIVE);
				ignoreList.add(ColumnDefinition.CURRENT_ACTIV_GDSA);
				mainDefn = ColumnDefinition.DSA_LIMIT;
				viewPart.setPartName(Messages.getString("ChartDefinition.TASK_SUBPOOLS_OVERVIEW")); //$NON-NLS-1$
				break;
			default:
				headings[0] = PluginConstants.GDSA[0];
				headings[1] = PluginConstants.GDSA[1];
				ignoreList.add(ColumnDefinition.EDSA_LIMIT);
				ignoreList.add(ColumnDefinition.DSA_LIMIT);
				ignoreList.add(ColumnDefinition.DSA_CURRENT_TOTAL);
				ignoreList.add(ColumnDefinition.DSA_TOTAL_PEAK);
				ignoreList.add(ColumnDefinition.EDSA_CURRENT_TOTAL);
				ignoreList.add(ColumnDefinition.EDSA_TOTAL_PEAK);
				mainDefn = ColumnDefinition.MEMLIMIT_SIZE;
				viewPart.setPartName(Messages.getString("ChartDefinition.TASK_SUBPOOLS_OVERVIEW")); //$NON-NLS-1$
				break;
			}

			ColumnDefinition[] defns = model.getColumnDefinitions();

			// Holds name/value rows for the columns left over after the heading groups. It is
			// created before groupSMT runs, so it sits above the heading rows in the grid.
			Composite sliver = new Group(detailColumnComposite, SWT.NONE);
			sliver.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
			sliver.setLayout(new GridLayout(3, false));
			sliver.setBackground(sectionClient.getBackground());

			groupSMT(mainDefn);

			// Definitions before index 7 get no row here. Columns that already have a value
			// control in labels are also skipped.
			for (int i = 7; i < defns.length; i++) {
				if (!labels.containsKey(defns[i])) {
					if (defns[i] == model.getSubColumnLabel()
							|| model.getSubColumnValueLabel().contains(defns[i]) || ignoreList.contains(defns[i])) {
						// This column is being used somewhere else & so we do not need
						// to process it again
						continue;
					} else {
						// A limit column that survived the ignore list calls groupSMT again, which
						// appends another header row and group for each heading.
						if (defns[i] == ColumnDefinition.DSA_LIMIT || defns[i] == ColumnDefinition.EDSA_LIMIT
								|| defns[i] == ColumnDefinition.MEMLIMIT_SIZE) {
							groupSMT(defns[i]);
						} else {

							Label l = new Label(sliver, SWT.NONE);
							l.setBackground(sectionClient.getBackground());
							// The text-number column keeps its normal label but is shown wrapped
							// by the Parenthesised message.
							if (defns[i] == model.getTextNumber()) {
								l.setText(MessageFormat.format(Messages.getString("ChartDefinition.Parenthesised"), model.getTextNumber().getLabel(model.getTable()))); //$NON-NLS-1$
							} else {
								l.setText(defns[i].getLabel(model.getTable()));
							}

							// Plot-line columns and the text-number column are always bold,
							// coloured and registered as painted. Other columns get this only if a
							// plot point refers to them, once for each matching point.
							if (!(model.getPlotLines().contains(defns[i])) && defns[i] != model.getTextNumber()) {
								for (PlotPoint point : model.getPlotPoints()) {
									if (point.getPlotReference() == defns[i]) {
										l.setFont(STANDARD_BOLD);
										l.setForeground(Column.getFor(defns[i]).getColor());
										viewPart.addPaintedLabel(l, defns[i]);
										l.setData(defns[i]);
									}
								}
							} else {
								l.setFont(STANDARD_BOLD);
								l.setForeground(Column.getFor(defns[i]).getColor());
								viewPart.addPaintedLabel(l, defns[i]);
								l.setData(defns[i]);
							}

							// Value cell for the column, stored in labels so the base class can
							// find it by definition.
							Control lt = new Label(sliver, SWT.READ_ONLY);
							l.setBackground(sectionClient.getBackground());

							l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
							// Peak active transactions fill the row with two value cells, a count
							// keyed by the column and a percentage keyed by
							// TRAN_PEAK_ACTIVE_PERCENT. The row is name, count and percent, three
							// cells in all.
							if (defns[i] == ColumnDefinition.TRAN_PEAK_ACTIVE) {
								l.setToolTipText(Messages.getString("PlotView.PEAK_ACTIVE_USER_TRANSACTIONS_PERCENT.tooltip")); //$NON-NLS-1$
								lt.setToolTipText(Messages.getString("PlotView.PEAK_ACTIVE_USER_TRANSACTIONS_PERCENT.tooltip")); //$NON-NLS-1$
								lt.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
								lt.setBackground(sectionClient.getBackground());
								labels.put(defns[i], lt);
								lt = new Label(sliver, SWT.NONE);
								lt.setToolTipText(Messages.getString("PlotView.PEAK_ACTIVE_USER_TRANSACTIONS_PERCENT.tooltip")); //$NON-NLS-1$
								lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
								lt.setBackground(sectionClient.getBackground());
								labels.put(ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT, lt);
							} else {
								lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
								if (!Utilities.hasContent(lt.getToolTipText())) {
									lt.setToolTipText(defns[i].getLabel(null));
								}
								lt.setBackground(sectionClient.getBackground());
								labels.put(defns[i], lt);
								// Empty third cell that completes the three-column row after the
								// name and value.
								l = new Label(sliver, SWT.READ_ONLY);

								l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
								l.setBackground(sectionClient.getBackground());
							}
						}
					}
				}
			}
		}
		// Runs whether or not the guarded block ran, so the standard content is always appended
		// last.
		viewPart.addStandardAdditional(sectionClient, detailColumnComposite);

		debug.exit("createDetailSection"); //$NON-NLS-1$
		return detailColumnComposite;
	}

	@Override
	public void updateDetailSection(SingleIntervalFigure figure) {
		debug.enter("updateDetailSection"); //$NON-NLS-1$
		// The superclass fills its own controls first, and this method then fills only the heading
		// groups.
		super.updateDetailSection(figure);
		if (figure != null) {
			for (int i = 0; i < headings.length; i++) {
				// The array is positional. values[j] belongs to the j-th entry of
				// getSubColumnValueLabel, so it must be at least that long. For example, with
				// labels [DSA_SIZE_CUR, PAGE_STORAGE], values[1] goes to the PAGE_STORAGE control.
				Object[] values = figure.getElement().getSubMap1().get(headings[i].getLabel(null));
				if (values != null) {
					Map<ColumnDefinition, Control> currentControlMap = controls.get(headings[i]);
					if (currentControlMap != null) {
						for (int j = 0; j < model.getSubColumnValueLabel().size(); j++) {
							String text = DataTypeUtilities.getAsString(values[j]);
							ColumnDefinition definition = model.getSubColumnValueLabel().get(j);
							// Ignored columns have no control and are passed over.
							// PAGE_STORAGE_PERCENT still has one, so it is filled whenever it
							// appears in the list.
							if (currentControlMap.containsKey(definition)) {
								if (currentControlMap.get(definition) instanceof Label) {
									((Label) currentControlMap.get(definition)).setText(text);
								} else if (currentControlMap.get(definition) instanceof Hyperlink) {
									((Hyperlink) currentControlMap.get(definition)).setText(text);
									((Hyperlink) currentControlMap.get(definition)).setEnabled(text.length() > 0);
								}
							}
						}

					}
				}
			}
		}
		debug.exit("updateDetailSection"); //$NON-NLS-1$
	}

	/**
	 * Changes the given layout in place and returns it, so it can wrap a new GridLayout inline.
	 * All margins are zero except a 5-pixel width margin, with 5 pixels of vertical and 10 of
	 * horizontal spacing.
	 */
	@Override
	protected GridLayout leanLayout(GridLayout noMargin) {
		noMargin.marginBottom = 0;
		noMargin.marginTop = 0;
		noMargin.marginLeft = 0;
		noMargin.marginRight = 0;
		noMargin.marginWidth = 5;
		noMargin.marginHeight = 0;
		noMargin.verticalSpacing = 5;
		noMargin.horizontalSpacing = 10;
		return noMargin;
	}

	private void groupSMT(ColumnDefinition title) {
		// Builds a linked header row and a group of sub column values for each heading
		for (final ColumnDefinition head : headings) {
			// A fresh map for each heading, stored under that heading at the end of the loop,
			// which replaces any set from an earlier call.
			HashMap<ColumnDefinition, Control> controlset = new HashMap<ColumnDefinition, Control>();
			// Four-column header row with the link, the current-size caption, its value cell and
			// an empty filler.
			Composite satisfier = new Composite(detailColumnComposite, SWT.NONE);
			satisfier.setLayout(leanLayout((new GridLayout(4, false))));
			satisfier.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
			satisfier.setBackground(detailSection.getBackground());

			Hyperlink hl = new Hyperlink(satisfier, SWT.NONE);
			hl.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1));
			hl.setBackground(detailSection.getBackground());
			hl.setForeground(Column.getFor(head).getColor());
			// Registered with the view under the heading definition, with the heading's column
			// colour.
			viewPart.addPaintedLabel(hl, head);
			hl.setText(head.getLabel(null));

			// The same text serves as tooltip and accessible name, so screen readers announce what
			// sighted users see on hover.
			final String tooltip = MessageFormat.format(Messages.getString("Visualisation.SMT.linkto"), model.getDSAType().name());
			hl.setToolTipText(tooltip);
			hl.getAccessible().addAccessibleListener(new AccessibleAdapter() {
				@Override
				public void getName(AccessibleEvent e) {
					e.result = tooltip;
				}
			});

			hl.setUnderlined(true);
			hl.addKeyListener(viewPart.genericKeyListener);
			hl.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(HyperlinkEvent e) {
					AlertElement nextAlert;

					// The DSA, GDSA and EDSA types each open an alert on the current element
					// filtered by DSA_INDEX with an IN list. Any other type does nothing.
					if (model.getDSAType() == PlotModel.DSAType.DSA)
						nextAlert = viewPart.getCurrentElement().createElement(ColumnDefinition.DSA_INDEX,
								"1,2,3,4", Comparator.IN, null);
					else if (model.getDSAType() == PlotModel.DSAType.GDSA)
						nextAlert = viewPart.getCurrentElement().createElement(ColumnDefinition.DSA_INDEX,
								"17, 18, 19", Comparator.IN, null);
					else if (model.getDSAType() == PlotModel.DSAType.EDSA)
						nextAlert = viewPart.getCurrentElement().createElement(ColumnDefinition.DSA_INDEX,
								"9, 10, 11, 12, 13", Comparator.IN, null);
					else return;
					viewPart.activateHyperLink(nextAlert);

				}
			});
			Label l = new Label(satisfier, SWT.NONE);
			l.setText(MessageFormat.format(Messages.getString("Current.size"), head.getLabel(null))); //$NON-NLS-1$
			l.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1));
			l.setBackground(detailSection.getBackground());
			l.setToolTipText(ColumnDefinition.DSA_SIZE_CUR.getLabel(null));
			// This cell receives the current size through the DSA_SIZE_CUR entry in controlset.
			l = new Label(satisfier, SWT.NONE);
			l.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1));
			l.setBackground(detailSection.getBackground());
			l.setToolTipText(ColumnDefinition.DSA_SIZE_CUR.getLabel(null));
			controlset.put(ColumnDefinition.DSA_SIZE_CUR, l);
			// Filler that completes the four-cell header row.
			l = new Label(satisfier, SWT.NONE);
			l.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false, 1, 1));
			l.setBackground(detailSection.getBackground());

			Group groupBox = new Group(detailColumnComposite, SWT.NONE);
			GridData gbData = new GridData(SWT.FILL, SWT.TOP, true, false, 4, 1);
			groupBox.setLayoutData(gbData);
			groupBox.setLayout(leanLayout(new GridLayout(4, false)));
			groupBox.setBackground(satisfier.getBackground());

			// Each row has a name spanning two cells and a value spanning two. For PAGE_STORAGE
			// the value is split into two single cells, a value and a percentage.
			for (final ColumnDefinition defn : model.getSubColumnValueLabel()) {
				if (ignoreList.contains(defn)) {
					continue;
				}
				l = new Label(groupBox, SWT.NONE);
				l.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
				l.setBackground(detailSection.getBackground());
				l.setText(defn.getLabel(null));
				Label lt = new Label(groupBox, SWT.READ_ONLY);
				if (defn == ColumnDefinition.PAGE_STORAGE) {
					// The accessible name repeats the tooltip, which names the column and the
					// heading.
					lt.getAccessible().addAccessibleListener(new AccessibleAdapter() {
						@Override
						public void getName(AccessibleEvent e) {
							e.result = MessageFormat.format(Messages.getString("SMT.percentgeofCDSA"), defn.getLabel(null), head //$NON-NLS-1$
									.getLabel(null));
						}
					});
					lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
					lt.setToolTipText(MessageFormat.format(Messages.getString("SMT.percentgeofCDSA"), defn.getLabel(null), head //$NON-NLS-1$
							.getLabel(null)));
					lt.setBackground(detailSection.getBackground());
					controlset.put(defn, lt);
					// Second cell for the percentage, keyed PAGE_STORAGE_PERCENT so
					// updateDetailSection can fill it even though that column gets no row of its
					// own.
					lt = new Label(groupBox, SWT.READ_ONLY);
					lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
					lt.setToolTipText(MessageFormat.format(Messages.getString("SMT.percentgeofCDSA"), defn.getLabel(null), head //$NON-NLS-1$
							.getLabel(null)));
					lt.setBackground(detailSection.getBackground());
					controlset.put(ColumnDefinition.PAGE_STORAGE_PERCENT, lt);
				} else {
					lt.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
					lt.setToolTipText(defn.getLabel(null));
					lt.setBackground(detailSection.getBackground());
					controlset.put(defn, lt);
				}
			}

			// updateDetailSection looks up this heading's map to place values.
			controls.put(head, controlset);
		}
	}
}
