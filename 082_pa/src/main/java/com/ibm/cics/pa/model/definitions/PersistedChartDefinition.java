/*
 * Builds chart definitions from the parameters of a stored Presentation and caches one per
 * presentation in a static map. getDefinition reads that cache and, on a miss for a non-null
 * presentation, calls updateDefinition, which runs the private constructor and stores the result.
 * The constructor derives the chart type from the presentation's implementation type. For each
 * type it reads fixed and numbered parameters, localising text through message keys, to build a
 * ChartSpecificDefinitions object, a title and a categorisation array. The getters expose these
 * values, and getAllColumnDefinitions and getImageDescriptor draw on the specific definitions and
 * the chart type.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.PlotPoint;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.MessagePackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Chart definition built from the parameters of a persisted presentation.
 *
 */
public class PersistedChartDefinition extends AbstractChartDefinition {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y23 (c) Copyright Acme Software 2008, 2015 "
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * Created lazily by getLookup and keyed by the presentation's own equals and hashCode; this
	 * class only adds or replaces entries, never removes them.
	 */
	private static Map<Presentation, PersistedChartDefinition> lookup = null;
	/**
	 * Set by the constructor for PIE, HISTOGRAM, COMBINEDHISTOGRAMLINE, COMPACT_HISTOGRAM and
	 * INTERVAL_PLOT; stays null for SHEET, LINE and any type that reaches the default branch.
	 */
	private ChartSpecificDefinitions specificDefns;
	private ChartType type;
	private String title;
	/**
	 * Holds one entry, resolved from the "categorisation" parameter, for every type except LINE
	 * and the default branch, where it stays null.
	 */
	private ChartCategorisation[] chartCategorisation;
	private String tableCategorisation;
	private String code;

	private static Map<Presentation, PersistedChartDefinition> getLookup() {
		if (lookup == null) {
			lookup = new HashMap<Presentation, PersistedChartDefinition>();
		}
		return lookup;
	}

	/**
	 * A null presentation returns null, because updateDefinition never stores a null key: the
	 * constructor dereferences the presentation first.
	 */
	public static PersistedChartDefinition getDefinition(Presentation presentation) {
		PersistedChartDefinition definition = getLookup().get(presentation);
		if (definition == null && presentation != null) {
			definition = updateDefinition(presentation);
		}
		return definition;
	}

	private PersistedChartDefinition(Presentation presentation) {
		super(presentation.getCode());
		type = ChartType.deriveFrom(presentation.getImplType());
		ColumnReference[][] columns = presentation.getPresentationColumns();
		String[] labels = presentation.getPresentationColumnLabels();
		tableCategorisation = presentation.getCategorization();
		code = presentation.getCode();

		// Each case localises text the same way: the raw parameter is treated as a message key
		// when Messages knows it, and otherwise is used as literal text.
		switch (type) {
		case PIE:
			// Pairs each column group that has a non-empty label with that label's column; the
			// result is null when no label has content.
			ColumnContainment[] containment = assessContainment(columns, labels);
			String parameter = presentation.getParameter("chart_heading"); //$NON-NLS-1$
			String heading = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			// Reads label0, label1 and so on until the first missing key, so a gap ends the list:
			// with only label0 and label2 present, one label is kept.
			int incrementor = 0;
			String parm = LABEL_PREFIX + incrementor;

			List<String> quickList = new ArrayList<String>();
			parameter = presentation.getParameter(parm);
			while (parameter != null) {
				quickList.add(Messages.hasString(parameter) ? Messages.getString(parameter) : parameter);
				incrementor++;
				parm = LABEL_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}
			String[] labels1 = quickList.toArray(new String[quickList.size()]);

			// The same numbered scan runs for tooltipN. quickList is cleared and reused, which is
			// harmless because toArray has already copied the labels into their own array.
			incrementor = 0;
			parm = TOOLTIP_PREFIX + incrementor;
			quickList.clear();
			parameter = presentation.getParameter(parm);
			while (parameter != null) {
				quickList.add(Messages.hasString(parameter) ? Messages.getString(parameter) : parameter);
				incrementor++;
				parm = TOOLTIP_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}
			String[] tooltips = quickList.toArray(new String[quickList.size()]);

			parameter = presentation.getTitle();
			String maintitle = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getFormattedLabelString();
			String parmString = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			specificDefns = new PieChartSpecificDefinitions(new MessagePackage(parmString,
					ColumnDefinition.convert(presentation.getFormattedLabelColumns())),
					containment, labels1, tooltips, presentation.getParameter("top_column")); //$NON-NLS-1$
			title = maintitle;
			chartCategorisation = new ChartCategorisation[] {
			ChartCategorisation.getByName(presentation.getParameter("categorisation")) }; //$NON-NLS-1$
			break;

		case SHEET:
			// SHEET keeps the raw title without localising it, and it builds no specific
			// definitions.
			title = presentation.getTitle();
			chartCategorisation = new ChartCategorisation[] {
			ChartCategorisation.getByName(presentation.getParameter("categorisation")) }; //$NON-NLS-1$
			break;

		case HISTOGRAM: {
			containment = assessContainment(columns, labels);
			parameter = presentation.getParameter("chart_heading"); //$NON-NLS-1$
			heading = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("left_axis"); //$NON-NLS-1$
			String leftAxis = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("right_axis"); //$NON-NLS-1$
			String rightAxis = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getTitle();
			maintitle = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getFormattedLabelString();
			parmString = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			// With no labelled columns, the first column group is passed together with the second
			// group, or an empty array when there is only one. Otherwise only the first
			// containment is used and any later ones are ignored.
			specificDefns = (containment == null) ? new HistogramChartSpecificDefinitions(ColumnDefinition.convert(columns[0]),
					(columns.length > 1) ? ColumnDefinition.convert(columns[1]) : new ColumnDefinition[0], leftAxis, rightAxis,
					heading, new MessagePackage(parmString,
							ColumnDefinition.convert(presentation.getFormattedLabelColumns())))
					: new HistogramChartSpecificDefinitions(containment[0], leftAxis, rightAxis, heading,
							new MessagePackage(parmString, ColumnDefinition.convert(presentation.getFormattedLabelColumns())));
			title = maintitle;
			chartCategorisation = new ChartCategorisation[] { ChartCategorisation
					.getByName(presentation.getParameter("categorisation")) }; //$NON-NLS-1$
		}
			break;

		case COMBINEDHISTOGRAMLINE: {
			containment = assessContainment(columns, labels);
			parameter = presentation.getParameter("chart_heading"); //$NON-NLS-1$
			heading = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("left_axis"); //$NON-NLS-1$
			String leftAxis = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("right_axis"); //$NON-NLS-1$
			String rightAxis = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getTitle();
			maintitle = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getFormattedLabelString();
			parmString = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			ColumnReference reference = null;
			// The sort column defaults to APPLID and the direction to descending. The selection's
			// first order-by column, when present, overrides both.
			String ref = ColumnDefinition.APPLID.getDBColumnRef();
			boolean sortDescending = true;
			if (presentation.getSelection().getOrderBy() != null && presentation.getSelection().getOrderBy().getColumns() != null) {
				// Only the first ordering column counts. A non-null column list is indexed at 0,
				// so it must hold at least one entry here.
				reference = presentation.getSelection().getOrderBy().getColumns().get(0);
				if (reference != null) {
					ref = reference.getColumnName();
					// Any direction other than DESC, for example ascending, sets sortDescending to
					// false.
					sortDescending = (reference.getDirection() == Direction.DESC) ? true : false;
				}
			}
			// Makes the same choice between column groups and containment as the histogram case,
			// adding the resolved sort column and direction.
			specificDefns = (containment == null) ? new SortedCombinedHistogramLineSpecificDefinitions(ColumnDefinition.convert(columns[0]),
					(columns.length > 1) ? ColumnDefinition.convert(columns[1]) : new ColumnDefinition[0], leftAxis, rightAxis,
					heading, new MessagePackage(parmString, ColumnDefinition.convert(presentation.getFormattedLabelColumns())),
					ColumnDefinition.getByDBColumnRef(ref), sortDescending) : new SortedCombinedHistogramLineSpecificDefinitions(containment[0],
							leftAxis, rightAxis, heading,
							new MessagePackage(parmString, ColumnDefinition.convert(presentation.getFormattedLabelColumns())),
							ColumnDefinition.getByDBColumnRef(ref), sortDescending);

			title = maintitle;
			chartCategorisation = new ChartCategorisation[] { ChartCategorisation.getByName(presentation.getParameter("categorisation")) }; //$NON-NLS-1$
		}
			break;

		case COMPACT_HISTOGRAM: {
			containment = assessContainment(columns, labels);
			parameter = presentation.getParameter("chart_heading"); //$NON-NLS-1$
			heading = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("left_axis"); //$NON-NLS-1$
			String leftAxis = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("right_axis"); //$NON-NLS-1$
			String rightAxis = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getTitle();
			maintitle = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getFormattedLabelString();
			parmString = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			// Makes the same choice as the histogram case, building the compact variant from
			// identical inputs.
			specificDefns = (containment == null) ? new CompactHistogramChartSpecificDefinitions(ColumnDefinition.convert(columns[0]),
					(columns.length > 1) ? ColumnDefinition.convert(columns[1]) : new ColumnDefinition[0], leftAxis, rightAxis,
					heading, new MessagePackage(parmString, ColumnDefinition.convert(presentation.getFormattedLabelColumns()))) : new CompactHistogramChartSpecificDefinitions(containment[0],
							leftAxis, rightAxis, heading,
							new MessagePackage(parmString, ColumnDefinition.convert(presentation.getFormattedLabelColumns())));
			title = maintitle;
			chartCategorisation = new ChartCategorisation[] { ChartCategorisation.getByName(presentation.getParameter("categorisation")) }; //$NON-NLS-1$
		}
			break;

		case INTERVAL_PLOT:
			title = presentation.getTitle();

			parameter = presentation.getTitle();
			// The localised title replaces the raw title assigned just above.
			title = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;
			parameter = presentation.getParameter("chart_content"); //$NON-NLS-1$
			maintitle = Messages.hasString(parameter) ? Messages.getString(parameter) : parameter;

			chartCategorisation = new ChartCategorisation[] { ChartCategorisation.getByName(
					presentation.getParameter("categorisation")) }; //$NON-NLS-1$

			// Scans paired plotN and percentN parameters from index 0. The loop stops at the first
			// plotN without content, but a plotN naming an unknown column is skipped and the scan
			// continues. Example: if plot0 is known, plot1 is unknown and plot2 is known, two
			// points are built and the scan moves on to plot3. A percentN is attached only when it
			// resolves to a known column.
			incrementor = 0;
			parm = PLOT_PREFIX + incrementor;
			String perc = PERCENT_PREFIX + incrementor;
			List<PlotPoint> plotList = new ArrayList<PlotPoint>();
			parameter = presentation.getParameter(parm);
			String percent = presentation.getParameter(perc);
			while (Utilities.hasContent(parameter)) {
				ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(parameter);
				if (defn != ColumnDefinition.UNKNOWN) {
					PlotPoint point = new PlotPoint(defn);
					if (Utilities.hasContent(percent)) {
						ColumnDefinition percentage = ColumnDefinition.getByDBColumnRef(percent);
						if (percentage != ColumnDefinition.UNKNOWN) {
							point.addPercent(percentage);
						}
					}
					plotList.add(point);
				}
				incrementor++;
				parm = PLOT_PREFIX + incrementor;
				perc = PERCENT_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
				percent = presentation.getParameter(perc);
			}
			incrementor = 0;
			// This scan and the four after it (alternative_column, rename_column, sub_label,
			// sub_value) follow the same rule: unknown columns are dropped and the first empty
			// parameter ends the list.
			parm = LINE_PREFIX + incrementor;
			List<ColumnDefinition> lineList = new ArrayList<ColumnDefinition>();
			parameter = presentation.getParameter(parm);
			while (Utilities.hasContent(parameter)) {
				ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(parameter);
				if (defn != ColumnDefinition.UNKNOWN) {
					lineList.add(defn);
				}
				incrementor++;
				parm = LINE_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}

			incrementor = 0;
			parm = ALTERNATIVE_COLUMN_PREFIX + incrementor;
			List<ColumnDefinition> altColumnLabels = new ArrayList<ColumnDefinition>();
			parameter = presentation.getParameter(parm);
			while (Utilities.hasContent(parameter)) {
				ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(parameter);
				if (defn != ColumnDefinition.UNKNOWN) {
					altColumnLabels.add(defn);
				}
				incrementor++;
				parm = ALTERNATIVE_COLUMN_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}

			incrementor = 0;
			parm = RENAME_COLUMN_PREFIX + incrementor;
			List<ColumnDefinition> renameColumnLabels = new ArrayList<ColumnDefinition>();
			parameter = presentation.getParameter(parm);
			while (Utilities.hasContent(parameter)) {
				ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(parameter);
				if (defn != ColumnDefinition.UNKNOWN) {
					renameColumnLabels.add(defn);
				}
				incrementor++;
				parm = RENAME_COLUMN_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}

			incrementor = 0;
			parm = SUB_COLUMN_LABEL_PREFIX + incrementor;
			List<ColumnDefinition> subColumnLabels = new ArrayList<ColumnDefinition>();
			parameter = presentation.getParameter(parm);
			while (Utilities.hasContent(parameter)) {
				ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(parameter);
				if (defn != ColumnDefinition.UNKNOWN) {
					subColumnLabels.add(defn);
				}
				incrementor++;
				parm = SUB_COLUMN_LABEL_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}

			incrementor = 0;
			parm = SUB_COLUMN_VALUE_PREFIX + incrementor;
			List<ColumnDefinition> subColumnValues = new ArrayList<ColumnDefinition>();
			parameter = presentation.getParameter(parm);
			while (Utilities.hasContent(parameter)) {
				ColumnDefinition defn = ColumnDefinition.getByDBColumnRef(parameter);
				if (defn != ColumnDefinition.UNKNOWN) {
					subColumnValues.add(defn);
				}
				incrementor++;
				parm = SUB_COLUMN_VALUE_PREFIX + incrementor;
				parameter = presentation.getParameter(parm);
			}

			// These single, unnumbered parameters are passed on raw. text_number becomes null when
			// absent, but unlike the numbered lists it gets no UNKNOWN check.
			String alternative_presentation = presentation.getParameter(ALTERNATIVE_PRESENTATION);
			String merge_presentation = presentation.getParameter(MERGE_PRESENTATION);
			parameter = presentation.getParameter(TEXT_NUMBER_PREFIX);
			ColumnDefinition tvalue = (parameter == null) ? null : ColumnDefinition.getByDBColumnRef(parameter);
			String cheat = presentation.getParameter(CHEAT_SHEET);

			specificDefns = new IntervalSpecificDefinitions(plotList, lineList, altColumnLabels, renameColumnLabels, subColumnLabels,
					subColumnValues, tvalue, cheat, alternative_presentation, merge_presentation);
			chartCategorisation = new ChartCategorisation[] { ChartCategorisation.getByName(presentation.getParameter("categorisation")) }; //$NON-NLS-1$
			break;
		// LINE and unmatched types build nothing, so specificDefns, title and chartCategorisation
		// all stay null.
		case LINE:
		default:
			break;
		}

	}

	/**
	 * Prefixes for the numbered parameters; the index is appended from 0 upward, giving names such
	 * as "label0" or "plot1".
	 */
	private static final String LABEL_PREFIX = "label"; //$NON-NLS-1$
	private static final String LINE_PREFIX = "line"; //$NON-NLS-1$
	private static final String PLOT_PREFIX = "plot"; //$NON-NLS-1$
	private static final String PERCENT_PREFIX = "percent"; //$NON-NLS-1$

	private static final String ALTERNATIVE_COLUMN_PREFIX = "alternative_column"; //$NON-NLS-1$
	private static final String ALTERNATIVE_PRESENTATION = "alternative_presentation"; //$NON-NLS-1$
	private static final String MERGE_PRESENTATION = "merge_presentation"; //$NON-NLS-1$
	private static final String RENAME_COLUMN_PREFIX = "rename_column"; //$NON-NLS-1$
	private static final String TEXT_NUMBER_PREFIX = "text_number"; //$NON-NLS-1$
	private static final String SUB_COLUMN_LABEL_PREFIX = "sub_label"; //$NON-NLS-1$
	private static final String SUB_COLUMN_VALUE_PREFIX = "sub_value"; //$NON-NLS-1$
	private static final String CHEAT_SHEET = "cheat_sheet"; //$NON-NLS-1$
	private static final String TOOLTIP_PREFIX = "tooltip"; //$NON-NLS-1$

	@Override
	public List<ColumnDefinition> getAllColumnDefinitions() {
		// Copies into a new list, so the caller can change the result without affecting the
		// specific definitions' own list.
		List<ColumnDefinition> results = new ArrayList<ColumnDefinition>();
		results.addAll(specificDefns.getAllColumns());
		return results;
	}

	@Override
	public ChartCategorisation[] getCategorisation() {
		return chartCategorisation;
	}

	/**
	 * Returns the same array as getCategorisation, shared rather than copied.
	 */
	public ChartCategorisation[] getChartCategorisation() {
		return chartCategorisation;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		// PIE maps to the "pie" image, LINE and COMPACT_HISTOGRAM to "line", and every other type,
		// including SHEET and INTERVAL_PLOT, to "histogram".
		switch (getType()) {
		case PIE:
			return Activator.getDefault().getImageDescriptor("pie"); //$NON-NLS-1$
		case LINE:
		case COMPACT_HISTOGRAM:
			return Activator.getDefault().getImageDescriptor("line"); //$NON-NLS-1$
		default:
			return Activator.getDefault().getImageDescriptor("histogram"); //$NON-NLS-1$
		}
	}

	@Override
	public ChartSpecificDefinitions getSpecificType() {
		return specificDefns;
	}

	@Override
	public String getTitle() {
		return title;
	}

	/**
	 * This is the presentation's raw categorization string, neither localised nor resolved.
	 */
	public String getTableCategorisation() {
		return tableCategorisation;
	}

	@Override
	public ChartType getType() {
		return type;
	}

	/**
	 * Pairs columnRefs[i] with labels[i] by index, so labels must be at least as long as
	 * columnRefs. Example: with labels {"", "X"} and two groups, one containment is built, keyed
	 * by X's column and holding group 1's columns. Returns null rather than an empty array when
	 * nothing qualifies.
	 */
	private ColumnContainment[] assessContainment(ColumnReference[][] columnRefs, String[] labels) {
		List<ColumnContainment> cols = new ArrayList<ColumnContainment>();
		for (int i = 0; i < columnRefs.length; i++) {
			if (Utilities.hasContent(labels[i])) {
				cols.add(new ColumnContainment(ColumnDefinition.getByDBColumnRef(labels[i]), ColumnDefinition.convert(columnRefs[i])));
			}
		}
		if (cols.size() > 0) {
			return cols.toArray(new ColumnContainment[cols.size()]);
		}
		return null;
	}

	/**
	 * Always builds a fresh definition and replaces any cached one. getDefinition keeps returning
	 * the old entry until this is called for a changed presentation.
	 */
	public static PersistedChartDefinition updateDefinition(Presentation presentation) {
		PersistedChartDefinition definition = new PersistedChartDefinition(presentation);
		getLookup().put(presentation, definition);
		return definition;
	}

	@Override
	public String toString() {
		// String.valueOf renders a null title, as in LINE definitions, as "null"; the code is
		// appended as it is.
		return new StringBuilder(String.valueOf(title)).append(' ').append(code).toString();
	}


}
