/*
 * Turns the rows of an interval data provider into plot elements. The constructor maps each row to
 * a column-to-value map and adds derived percentage columns chosen by the backing table. When the
 * specification has sub columns, it merges consecutive rows with the same start time into one
 * element whose sub rows are keyed by the first sub column's value. It then trims the result to a
 * centred window of at most ELEMENT_TARGET elements. The inner PlotModelElement reads this model's
 * plot points, plot lines, sub column lists and DSA type, and computes sub-row figures and DSA
 * packets lazily on first access. augmentWith merges matching elements from a second model and
 * notifies the inherited listeners once if anything changed.
 */
package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ColumnDefinitionHelper;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.model.definitions.IntervalSpecificDefinitions;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PluginConstants;
import com.ibm.cics.pa.ui.remote.RemoteEditorInput;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.internal.DSAPlotViewVariance;
import com.ibm.cics.pa.ui.views.internal.IPlotViewVariance;
import com.ibm.cics.pa.ui.views.internal.LDGDSAPlotViewVariance;
import com.ibm.cics.pa.ui.views.internal.PlotViewVariance;
import com.ibm.cics.pa.ui.views.internal.SMTPlotViewVariance;

import java.sql.Time;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * A chart model that registers itself in the inherited references map under its chart id when it
 * is built. Every record-type test goes through getTable, so the data provider decides which
 * derivation, grouping, tooltip and settings branch each method takes.
 */
public class PlotModel extends Chart {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved."
								  + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
								  + " Schedule Contract with Example Corp.";

	/**
	 * Says which family of sub rows the grouped elements hold. The constructor sets dsaType once,
	 * from the first grouped row, and only for DSA, SMT and LDG DSA tables.
	 */
	public static enum DSAType {
		GDSA,
		EDSA,
		DSA

	}

	private static final Debug debug = new Debug(PlotModel.class);

	/**
	 * The constructor keeps at most this many elements, taken from the middle of the grouped list.
	 */
	public static final int ELEMENT_TARGET = 12; // target number of elements
	public static final int INTERVAL_INCREMENT_DIV16 = 4;
	public static final int INTERVAL_INCREMENT_DIV8 = 8;
	public static final int INTERVAL_INCREMENT_DIV4 = 16;
	public static final int INTERVAL_INCREMENT_IMAGE_DISPLACEMENT = 24;
	public static final int INTERVAL_INCREMENT_DIV2 = 32;
	public static final int INTERVAL_INCREMENT = 64;
	public final static int INTERVAL_INCREMENT_DIV3 = 21;
	/**
	 * Gives at most two fraction digits; used for the ratio of largest free area to free storage
	 * in getDSASpecificMappings.
	 */
	public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##"); //$NON-NLS-1$
	/**
	 * Equals 1048576, the number of bytes in a megabyte; it scales megabyte limits such as
	 * MEMLIMIT_SIZE so they can be compared with byte sizes.
	 */
	private static final int MB_Multiplier = 1024*1024;

	/**
	 * The A and B tooltip arrays are paired: getToolTipLabels returns the A variant while isAlert
	 * is true and the B variant otherwise.
	 */
	protected static final ColumnDefinition[] XMGTooltipA = {ColumnDefinition.TRAN_TIMES_AT_MXT, ColumnDefinition.TRAN_PEAK_QUEUED};

	/**
	 * Also returned, with no alert check, for DSA and LDG DSA tables.
	 */
	public static final ColumnDefinition[] XMGTooltipB = {ColumnDefinition.TRAN_CUR_ACTIVE, ColumnDefinition.TRAN_PEAK_ACTIVE, ColumnDefinition.TRAN_MXT};

	protected static final ColumnDefinition[] XMCTooltipA = {ColumnDefinition.TRANS_ACTIVE_CUR, ColumnDefinition.ACTIVE_TRANS_MAX, ColumnDefinition.AT_MAXACTIVE, ColumnDefinition.TRANS_QUEUED_PEAK};

	protected static final ColumnDefinition[] XMCTooltipB = {ColumnDefinition.TRANS_ACTIVE_CUR, ColumnDefinition.ACTIVE_TRANS_MAX, ColumnDefinition.TRANS_ACTIVE_PEAK};

	protected static final ColumnDefinition[] XMRTooltipA = {ColumnDefinition.STORAGE_VIOLATIONS, ColumnDefinition.ATTACHES_TRANSACTION, ColumnDefinition.TRANSACTIONS, ColumnDefinition.TRAN_PEAK_ACTIVE, ColumnDefinition.ATTACHES_TRANSACTION_CLASS};

	protected static final ColumnDefinition[] XMRTooltipB = {ColumnDefinition.ATTACHES_TRANSACTION, ColumnDefinition.TRANSACTIONS, ColumnDefinition.TRAN_PEAK_ACTIVE, ColumnDefinition.ATTACHES_TRANSACTION_CLASS};

	/**
	 * Returned for SMS and LDG tables whatever the alert state.
	 */
	protected static final ColumnDefinition[] StorageTooltipA = {ColumnDefinition.TRAN_CUR_ACTIVE, ColumnDefinition.TRAN_PEAK_ACTIVE, ColumnDefinition.TRAN_MXT, ColumnDefinition.DSA_CURRENT_TOTAL, ColumnDefinition.DSA_TOTAL_PEAK, ColumnDefinition.EDSA_CURRENT_TOTAL, ColumnDefinition.EDSA_TOTAL_PEAK, ColumnDefinition.CURRENT_ACTIV_GDSA, ColumnDefinition.PEAK_GDSA_ACTIVE};

	protected static final ColumnDefinition[] DispatcherTooltipA = {ColumnDefinition.TASKS, ColumnDefinition.TASKS_PEAK, ColumnDefinition.TRAN_CUR_ACTIVE, ColumnDefinition.TRAN_PEAK_ACTIVE, ColumnDefinition.TRAN_MXT};

	protected static final ColumnDefinition[] DispatcherTooltipB = {ColumnDefinition.TASKS, ColumnDefinition.TASKS_PEAK, ColumnDefinition.TRAN_CUR_ACTIVE, ColumnDefinition.TRAN_PEAK_ACTIVE};

	/**
	 * Column lists for the two expandable settings areas; getSettingsDefinitionsA and
	 * getSettingsDefinitionsB pick one per table.
	 */
	protected static final List<ColumnDefinition> STORAGE_EXPAND_BAR = Arrays.asList(ColumnDefinition.STORAGE_PROT_ACT, ColumnDefinition.TRAN_ISOLATION_ACT, ColumnDefinition.REENT_PGMS_PROTECT);

	protected static final List<ColumnDefinition> DISPATCHER_EXPAND_BAR = Arrays.asList(ColumnDefinition.ICV_TIME, ColumnDefinition.ICVR_TIME, ColumnDefinition.ICVTSD_TIME, ColumnDefinition.PRTYAGE_TIME, ColumnDefinition.TCB_SUBTSKS_VALUE, ColumnDefinition.MRO_QR_BATCHING);

	protected static final List<ColumnDefinition> DISPATCHER_EXPAND_MNG = Arrays.asList(ColumnDefinition.WLM_MODE, ColumnDefinition.WLM_STATUS, ColumnDefinition.WLM_ADDRSPACE_GOAL, ColumnDefinition.WLM_OWNING_WORKLOD, ColumnDefinition.WLM_SERVICE_CLASS, ColumnDefinition.WLM_REPORT_CLASS, ColumnDefinition.WLM_RESOURCE_GROUP, ColumnDefinition.WLM_GOAL_TYPE, ColumnDefinition.WLM_GOAL_VALUE, ColumnDefinition.WLM_GOAL_IMPORTNCE, ColumnDefinition.WLM_CPU_CRITICAL, ColumnDefinition.WLM_STG_CRITICAL);

	protected static final List<ColumnDefinition> MONITORING_EXPAND_MNG = Arrays.asList(ColumnDefinition.PERFORM_RECORDS, ColumnDefinition.PERFORM_REC_SUPPR, ColumnDefinition.EXCEPT_RECORDS, ColumnDefinition.EXCEPT_REC_SUPPR, ColumnDefinition.RESOURCE_RECORDS, ColumnDefinition.RESOURCE_REC_SUPPR, ColumnDefinition.IDENTITY_RECORDS, ColumnDefinition.IDENTITY_REC_SUPPR, ColumnDefinition.SMF_RECORDS, ColumnDefinition.SMF_ERRORS);

	/**
	 * Membership lists that identifyDSAType uses to turn a sub row label into a DSAType.
	 */
	protected static final List<ColumnDefinition> DSA_REFERENCES = Arrays.asList(PluginConstants.DSA);
	protected static final List<ColumnDefinition> EDSA_REFERENCES = Arrays.asList(PluginConstants.EDSA);
	protected static final List<ColumnDefinition> GDSA_REFERENCES = Arrays.asList(PluginConstants.GDSA);
	/**
	 * Taken from the chart specification by a cast. It supplies plot points, plot lines, the
	 * rename and alternative columns, the sub column lists, the text value column, the VRM and the
	 * cheat sheet.
	 */
	IntervalSpecificDefinitions intervalDefinitions;
	private String contentDescription;
	/**
	 * The grouped and trimmed elements; this array replaces the row-sized one once the row loop
	 * ends.
	 */
	private PlotModelElement[] elements;
	/**
	 * Shared by every element: PlotModelElement.get indexes plotPoints and getPlotLineArray walks
	 * plotLines.
	 */
	List<PlotPoint> plotPoints;
	List<ColumnDefinition> plotLines;
	/**
	 * Set by setSelectionInterval and compared with each element's START_TIME in
	 * getInitialSelection.
	 */
	private Time time;
	/**
	 * Starts as the provider's columns. A row that adds derived columns replaces it with a copy of
	 * the provider columns plus those columns, so the rows processed last decide the final header
	 * set.
	 */
	private ColumnDefinition[] headers;
	/**
	 * Created on first call of getApplicableImplementation and reused afterwards.
	 */
	private IPlotViewVariance specificImplementation;
	/**
	 * Built once on first call of getPercentagesOf, so later changes to the plot points are not
	 * reflected.
	 */
	private Set<ColumnDefinition> percentageReferences = null;
	/**
	 * Formats second counts as elapsed clock time; the constructor sets it to GMT.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());  //$NON-NLS-1$
	/**
	 * Remains null until the first grouped row of a DSA, SMT or LDG DSA table sets it.
	 */
	DSAType dsaType = null;
	/**
	 * Name and interval of the previous LDG DSA row, kept across loop passes so that a repeated
	 * UDSA or TDSA row in the same interval can be rejected.
	 */
	private String lastLDGDSARecord_dsaName;

	private int lastLDGDSARecord_intervalNumber; 

	/**
	 * Steps run in order: register the model, apply column renames, build and extend each row's
	 * value map, reject some LDG DSA rows, group rows by start time, then trim to the element
	 * target.
	 */
	public PlotModel(ChartSpecification chartDefinition, GenericDataProvider dataProvider, String contentDesc)  {
		super(chartDefinition, dataProvider);
		debug.enter("PlotModel"); //$NON-NLS-1$

		// With GMT there is no zone offset, so a Time of 1500 ms formats as "00:00:01.500" rather
		// than shifted by the local offset.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));  //$NON-NLS-1$


		// The chart id must be set before the put below, because it is the key under which this
		// model is registered.
		setChartId(calculateReference(getChartReference(), contentDesc));

		references.put(getChartId(), this);
		// The cast means the specification's specific type must be IntervalSpecificDefinitions;
		// any other type throws ClassCastException here.
		intervalDefinitions = (IntervalSpecificDefinitions)chartDefinition.getSpecificType();
		contentDescription = contentDesc;

		//create plot elements from the rows of data
		elements = new PlotModelElement[dataProvider.getData().length];

		this.plotPoints = intervalDefinitions.getPlotPoints();
		this.plotLines = intervalDefinitions.getPlotLines();

		headers = dataProvider.getColumnDefinitions();

		// Rename entries are paired with alternative entries by index, and j advances only on a
		// match, so renamed columns must appear in provider column order. For example, with rename
		// list [A,B] and columns [X,A,Y,B], i=1 matches A (j becomes 1) and i=3 matches B (j
		// becomes 2), which ends the loop.
		if (!intervalDefinitions.getAltColumnDefinitions().isEmpty()) {

			// replace renamed columns with their alternative definitions
			for (int i = 0, j = 0; j < intervalDefinitions.getRenameColumnDefinitions().size() && i < dataProvider.getColumnDefinitions().length; i++) {

				if (dataProvider.getColumnDefinitions()[i] == intervalDefinitions.getRenameColumnDefinitions().get(j)) {
					dataProvider.getColumnDefinitions()[i] = intervalDefinitions.getAltColumnDefinitions().get(j);
					j++;
				}

			}
		}
		// counter is the insert position in el1, start is the START_TIME of the group being
		// filled, and subMap1 is that group's sub-row map.
		int counter = 0;
		Time start = null;
		// Elements created when there are no sub columns all share this one empty map.
		Map<String, Object[]> subMap1 = new HashMap<String, Object[]>();
		List<PlotModelElement> el1  = new Vector<PlotModelElement>();
		for (Object[] aRow:dataProvider.getData()) {
			boolean reject = false;
			// Keyed by column definition, so if the same definition appears twice in a row the
			// later column's value wins.
			Map<ColumnDefinition, Object> valueMap = new HashMap<ColumnDefinition, Object>();
			for (int i = 0; i < dataProvider.getColumnDefinitions().length; i++) {

				ColumnDefinition header = dataProvider.getColumnDefinitions()[i];
				valueMap.put(header, aRow[i]);

			}

			// Each table branch below reads raw values from valueMap, adds derived values under
			// new column definitions, and rebuilds headers from the provider column array. Because
			// the rebuild starts from that array each time, the derived columns are appended once,
			// not once per row.
			if (this.isXMRRecord()) { // add percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object trans_total = valueMap.get(ColumnDefinition.TRANSACTIONS);
				Object trans_class = valueMap.get(ColumnDefinition.ATTACHES_TRANSACTION_CLASS);
				Object trans = valueMap.get(ColumnDefinition.ATTACHES_TRANSACTION);

				// Two derived columns are appended, or three when the row has an
				// ATTACHES_TRANSACTION_CLASS value. All three values are stored either way, so
				// valueMap can hold a value with no matching header.
				headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + (trans_class == null ? 2 : 3));
				headers[originalLength] = ColumnDefinition.ATTACHES_PERCENT_TRANSACTION_CLASS;
				headers[originalLength + 1] = ColumnDefinition.ATTACHES_PERCENT_TOTAL_TRANSACTIONS;
				if (trans_class != null) {

					headers[originalLength + 2] = ColumnDefinition.ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS;
				}
				valueMap.put(ColumnDefinition.ATTACHES_PERCENT_TRANSACTION_CLASS, DataTypeUtilities.getPercentageAsInteger(trans, trans_class));
				valueMap.put(ColumnDefinition.ATTACHES_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans, trans_total));
				valueMap.put(ColumnDefinition.ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_class, trans_total));

			} else if (this.isXMCRecord()) {  // add percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object trans_total = valueMap.get(ColumnDefinition.TRANSACTIONS);
				Object trans_class = valueMap.get(ColumnDefinition.ATTACHES_TRANSACTION_CLASS);
				Object accepted_immediate = valueMap.get(ColumnDefinition.ACCEPT_IMMED);
				Object accepted_queued = valueMap.get(ColumnDefinition.ACCEPT_QUEUED);

				// Derived columns are added only when both the class and the total values exist.
				// The first appended slot, originalLength, is filled after this inner if/else so
				// that both header layouts get it.
				if (trans_class != null && trans_total != null) {

					// With both acceptance counts present, three slots are made: class share of
					// total first, then the immediate and queued shares of the class attaches.
					if (accepted_immediate != null && accepted_queued != null) {
						headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 3);
						headers[originalLength + 1] = ColumnDefinition.ACCEPT_IMMED_PERCENT;
						headers[originalLength + 2] = ColumnDefinition.ACCEPT_QUEUED_PERCENT;
						valueMap.put(ColumnDefinition.ACCEPT_IMMED_PERCENT, DataTypeUtilities.getPercentageAsInteger(accepted_immediate, trans_class));
						valueMap.put(ColumnDefinition.ACCEPT_QUEUED_PERCENT, DataTypeUtilities.getPercentageAsInteger(accepted_queued, trans_class));
					} else {
						headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 1);
					}

					headers[originalLength] = ColumnDefinition.ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS;
					valueMap.put(ColumnDefinition.ATTACHES_TRANSACTION_CLASS_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_class, trans_total));
				}

			} else if (this.isXMGRecord()) { // percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object trans_total = valueMap.get(ColumnDefinition.TRANSACTIONS);
				Object trans_active = valueMap.get(ColumnDefinition.TRAN_TOTAL_ACTIVE);
				Object trans_delayed = valueMap.get(ColumnDefinition.TRAN_TOTAL_DELAYED);
				Object tranPeak = valueMap.get(ColumnDefinition.TRAN_PEAK_ACTIVE);
				Object maxtask = valueMap.get(ColumnDefinition.TRAN_MXT);

				// All three derived values need the active, total and delayed counts. The peak
				// percentage divides TRAN_PEAK_ACTIVE by TRAN_MXT.
				if (trans_active != null && trans_total != null && trans_delayed != null) {

					headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 3);
					headers[originalLength] = ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS;
					headers[originalLength + 1] = ColumnDefinition.TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS;
					headers[originalLength + 2] = ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT;

					valueMap.put(ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_active, trans_total));
					valueMap.put(ColumnDefinition.TRAN_TOTAL_DELAYED_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_delayed, trans_total));
					valueMap.put(ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT, DataTypeUtilities.getPercentageAsInteger(tranPeak, maxtask));
				}

			} else if (this.isSMSRecord()) { // percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object dsaLimit = valueMap.get(ColumnDefinition.DSA_LIMIT);
				Object edsaLimit = valueMap.get(ColumnDefinition.EDSA_LIMIT);
				// The GDSA limit column is MEMLIMIT_SIZE. It is in megabytes, so it is scaled by
				// MB_Multiplier before it is used as the divisor.
				Object gdsaLimit = valueMap.get(ColumnDefinition.MEMLIMIT_SIZE);
				// A non-numeric limit is passed through unchanged. A limit of 512 becomes
				// 536870912.0, on the same byte scale as the GDSA peak and current values it
				// divides.
				if (gdsaLimit instanceof Number) {
					gdsaLimit = ((Number)gdsaLimit).doubleValue() * MB_Multiplier;
				}

				Object peakDSA = valueMap.get(ColumnDefinition.DSA_TOTAL_PEAK);
				Object cDSA = valueMap.get(ColumnDefinition.DSA_CURRENT_TOTAL);

				Object peakEDSA = valueMap.get(ColumnDefinition.EDSA_TOTAL_PEAK);
				Object cEDSA = valueMap.get(ColumnDefinition.EDSA_CURRENT_TOTAL);

				Object peakGDSA = valueMap.get(ColumnDefinition.PEAK_GDSA_ACTIVE);
				Object caGDSA = valueMap.get(ColumnDefinition.CURRENT_ACTIV_GDSA);

				Object tranPeak = valueMap.get(ColumnDefinition.TRAN_PEAK_ACTIVE);
				Object maxtask = valueMap.get(ColumnDefinition.TRAN_MXT);
				Object trans_active = valueMap.get(ColumnDefinition.TRAN_TOTAL_ACTIVE);
				Object trans_total = valueMap.get(ColumnDefinition.TRANSACTIONS);

				// Fourteen slots are reserved, but only eight values are computed here. The
				// DSA_SIZE_USED, EDSA_SIZE_USED and GDSA_SIZE_USED columns and their percentages
				// are filled later by PlotModelElement.resolveSMSSubValues.
				headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 14);
				headers[originalLength] = ColumnDefinition.DSA_TOTAL_PEAK_PERCENT;
				headers[originalLength + 1] = ColumnDefinition.DSA_CURRENT_TOTAL_PERCENT;
				headers[originalLength + 2] = ColumnDefinition.EDSA_TOTAL_PEAK_PERCENT;
				headers[originalLength + 3] = ColumnDefinition.EDSA_CURRENT_TOTAL_PERCENT;
				headers[originalLength + 4] = ColumnDefinition.PEAK_GDSA_ACTIVE_PERCENT;
				headers[originalLength + 5] = ColumnDefinition.CURRENT_ACTIV_GDSA_PERCENT;
				headers[originalLength + 6] = ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT;
				headers[originalLength + 7] = ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS;
				headers[originalLength + 8] = ColumnDefinition.DSA_SIZE_USED;
				headers[originalLength + 9] = ColumnDefinition.DSA_SIZE_USED_PERCENT;
				headers[originalLength + 10] = ColumnDefinition.EDSA_SIZE_USED;
				headers[originalLength + 11] = ColumnDefinition.EDSA_SIZE_USED_PERCENT;
				headers[originalLength + 12] = ColumnDefinition.GDSA_SIZE_USED;
				headers[originalLength + 13] = ColumnDefinition.GDSA_SIZE_USED_PERCENT;

				valueMap.put(ColumnDefinition.DSA_TOTAL_PEAK_PERCENT, DataTypeUtilities.getPercentageAsInteger(peakDSA, dsaLimit));
				valueMap.put(ColumnDefinition.DSA_CURRENT_TOTAL_PERCENT, DataTypeUtilities.getPercentageAsInteger(cDSA, dsaLimit));

				valueMap.put(ColumnDefinition.EDSA_TOTAL_PEAK_PERCENT, DataTypeUtilities.getPercentageAsInteger(peakEDSA, edsaLimit));
				valueMap.put(ColumnDefinition.EDSA_CURRENT_TOTAL_PERCENT, DataTypeUtilities.getPercentageAsInteger(cEDSA, edsaLimit));

				valueMap.put(ColumnDefinition.PEAK_GDSA_ACTIVE_PERCENT, DataTypeUtilities.getPercentageAsInteger(peakGDSA, gdsaLimit));
				valueMap.put(ColumnDefinition.CURRENT_ACTIV_GDSA_PERCENT, DataTypeUtilities.getPercentageAsInteger(caGDSA, gdsaLimit));

				valueMap.put(ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT, DataTypeUtilities.getPercentageAsInteger(tranPeak, maxtask));
				valueMap.put(ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_active, trans_total));

			} else if (this.isLDGRecord()) { // percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object dsaLimit = valueMap.get(ColumnDefinition.DSA_LIMIT);
				Object edsaLimit = valueMap.get(ColumnDefinition.EDSA_LIMIT);

				Object peakDSA = valueMap.get(ColumnDefinition.DSA_TOTAL_PEAK);
				Object cDSA = valueMap.get(ColumnDefinition.DSA_CURRENT_TOTAL);

				Object peakEDSA = valueMap.get(ColumnDefinition.EDSA_TOTAL_PEAK);
				Object cEDSA = valueMap.get(ColumnDefinition.EDSA_CURRENT_TOTAL);

				Object tranPeak = valueMap.get(ColumnDefinition.TRAN_PEAK_ACTIVE);
				Object maxtask = valueMap.get(ColumnDefinition.TRAN_MXT);
				Object trans_active = valueMap.get(ColumnDefinition.TRAN_TOTAL_ACTIVE);
				Object trans_total = valueMap.get(ColumnDefinition.TRANSACTIONS);

				Object program_uses = valueMap.get(ColumnDefinition.PROGRAM_USES);

				// Fifteen slots are reserved. The program sizes are filled later by
				// resolveLDGSubValues, and the size-used columns by that method or by augmentWith
				// from an SMS model.
				headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 15);
				headers[originalLength] = ColumnDefinition.DSA_TOTAL_PEAK_PERCENT;
				headers[originalLength + 1] = ColumnDefinition.DSA_CURRENT_TOTAL_PERCENT;
				headers[originalLength + 2] = ColumnDefinition.EDSA_TOTAL_PEAK_PERCENT;
				headers[originalLength + 3] = ColumnDefinition.EDSA_CURRENT_TOTAL_PERCENT;
				headers[originalLength + 4] = ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT;
				headers[originalLength + 5] = ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS;
				headers[originalLength + 6] = ColumnDefinition.DSA_SIZE_PGMS;
				headers[originalLength + 7] = ColumnDefinition.DSA_SIZE_PGMS_PERCENT;
				headers[originalLength + 8] = ColumnDefinition.EDSA_SIZE_PGMS;
				headers[originalLength + 9] = ColumnDefinition.EDSA_SIZE_PGMS_PERCENT;
				headers[originalLength + 10] = ColumnDefinition.DSA_SIZE_USED;
				headers[originalLength + 11] = ColumnDefinition.DSA_SIZE_USED_PERCENT;
				headers[originalLength + 12] = ColumnDefinition.EDSA_SIZE_USED;
				headers[originalLength + 13] = ColumnDefinition.EDSA_SIZE_USED_PERCENT;
				headers[originalLength + 14] = ColumnDefinition.PROGRAM_USES_AVERAGE;

				valueMap.put(ColumnDefinition.DSA_TOTAL_PEAK_PERCENT, DataTypeUtilities.getPercentageAsInteger(peakDSA, dsaLimit));
				valueMap.put(ColumnDefinition.DSA_CURRENT_TOTAL_PERCENT, DataTypeUtilities.getPercentageAsInteger(cDSA, dsaLimit));

				valueMap.put(ColumnDefinition.EDSA_TOTAL_PEAK_PERCENT, DataTypeUtilities.getPercentageAsInteger(peakEDSA, edsaLimit));
				valueMap.put(ColumnDefinition.EDSA_CURRENT_TOTAL_PERCENT, DataTypeUtilities.getPercentageAsInteger(cEDSA, edsaLimit));

				valueMap.put(ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT, DataTypeUtilities.getPercentageAsInteger(tranPeak, maxtask));
				valueMap.put(ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_active, trans_total));
				// Average program uses per active transaction, computed as the ratio of
				// PROGRAM_USES to TRAN_TOTAL_ACTIVE.
				valueMap.put(ColumnDefinition.PROGRAM_USES_AVERAGE, DataTypeUtilities.getRatio(program_uses, trans_active));

			} else if (this.isSMTRecord()) { // percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object tranPeak = valueMap.get(ColumnDefinition.TRAN_PEAK_ACTIVE);
				Object maxtask = valueMap.get(ColumnDefinition.TRAN_MXT);

				// The header slot is added only when both inputs exist, but the value is stored
				// either way.
				if (tranPeak != null && maxtask != null) {

					headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 1);
					headers[originalLength] = ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT;
				}

				valueMap.put(ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT, DataTypeUtilities.getPercentageAsInteger(tranPeak, maxtask));

			} else if (this.isDSGRecord()) {// percentages

				int originalLength = dataProvider.getColumnDefinitions().length;

				Object tranPeak = valueMap.get(ColumnDefinition.TRAN_PEAK_ACTIVE);
				Object trans_total = valueMap.get(ColumnDefinition.TRANSACTIONS);
				Object maxtask = valueMap.get(ColumnDefinition.TRAN_MXT);
				Object trans_active = valueMap.get(ColumnDefinition.TRAN_TOTAL_ACTIVE);

				// Both headers need the peak, total and maxtask values; the two values are stored
				// whatever their inputs.
				if (tranPeak != null && trans_total != null && maxtask != null) {

					headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 2);
					headers[originalLength] = ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT;
					headers[originalLength + 1] = ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS;
				}

				valueMap.put(ColumnDefinition.TRAN_PEAK_ACTIVE_PERCENT, DataTypeUtilities.getPercentageAsInteger(tranPeak, maxtask));
				valueMap.put(ColumnDefinition.TRAN_TOTAL_ACTIVE_PERCENT_TOTAL_TRANSACTIONS, DataTypeUtilities.getPercentageAsInteger(trans_active, trans_total));

			} else if (this.isLDGDSARecord()) {

				// The casts need an Integer interval number and String names; a missing interval
				// number fails to unbox.
				int intervalNumber = (int)valueMap.get(ColumnDefinition.INTERVAL_NUMBER);
				String dsaName1 = (String)valueMap.get(ColumnDefinition.DSA_NAME);
				String dsaName2 = (String)valueMap.get(ColumnDefinition.MODE_NAME);

				// UDSA and TDSA rows are dropped only when they repeat the previous row's name in
				// the same interval. Any other DSA row is kept only when its DSA name equals its
				// mode name.
				if ((dsaName1.endsWith("UDSA") || dsaName1.endsWith("TDSA"))) { //$NON-NLS-1$ //$NON-NLS-2$

					// reject duplicates of the same DSA within one interval
					if (dsaName1.equals(lastLDGDSARecord_dsaName) && intervalNumber == lastLDGDSARecord_intervalNumber) {

						reject = true;
					}
				} else { // other DSAs are only kept where DSA name and mode name match

					reject = !dsaName1.equals(dsaName2);
				}
				if (!reject) {

					int originalLength = dataProvider.getColumnDefinitions().length;

					Object pgms = valueMap.get(ColumnDefinition.PGMS_REMOVED_DPSC);
					Object niu_tot = valueMap.get(ColumnDefinition.NIU_TIME_TOT);

					// The NIU_TIME_AVG header is added only when both inputs exist; the value is
					// the ratio of total NIU time to programs removed.
					if (pgms != null && niu_tot != null) {

						headers = Arrays.copyOf(dataProvider.getColumnDefinitions(), originalLength + 1);
						headers[originalLength] = ColumnDefinition.NIU_TIME_AVG;
					}

					valueMap.put(ColumnDefinition.NIU_TIME_AVG, DataTypeUtilities.getRatio(niu_tot, pgms));
				}

				// Updated for rejected rows too, so the duplicate check always compares with the
				// immediately preceding LDG DSA row.
				lastLDGDSARecord_intervalNumber = intervalNumber;
				lastLDGDSARecord_dsaName = dsaName1;
			}

			if (!reject) { // See above - certain HST030B records are rejected
				// Without sub columns every kept row becomes its own element.
				if (intervalDefinitions.getSubColumnDefinitions().isEmpty()) {
					el1.add(counter, new PlotModelElement(valueMap,subMap1));
					counter++;
				} else {
					// The first sub column's value labels the sub row; the sub value columns form
					// the positional array stored under that label.
					ColumnDefinition label0 = intervalDefinitions.getSubColumnDefinitions().get(0);

					// identify the kind of DSA record being used
					if (dsaType == null && (isDSARecord() || isSMTRecord() || isLDGDSARecord())) {

						dsaType = identifyDSAType((String)valueMap.get(label0));
					}

					// rows with the same start time are grouped into one element
					Time measuredTime = (Time)valueMap.get(ColumnDefinition.START_TIME);
					// Built for every grouped row, before the start-time check, so both branches
					// store the same positional array.
					Object[] remap = this.getWithPercent(valueMap, label0, getSubMapping(valueMap));
					// Only consecutive rows are grouped, so rows must arrive ordered by start
					// time. Times 10:00, 10:00, 10:15 give two elements, the first with two sub
					// rows. The element keeps the value map of its group's first row; later rows
					// add sub rows only, and a repeated label replaces the earlier sub row.
					if (start == null || start.getTime()!=measuredTime.getTime()) {
						subMap1 = new LinkedHashMap<String, Object[]>();
						subMap1.put(DataTypeUtilities.getAsString(valueMap.get(label0)), remap);
						start = measuredTime;
						el1.add(counter,new PlotModelElement(valueMap,subMap1));
						counter++;
					} else {
						subMap1.put(DataTypeUtilities.getAsString(valueMap.get(label0)), remap);
					}
				}
			}

		}
		elements = el1.toArray(new PlotModelElement[el1.size()]);

		// trims number of elements to the target number
		if (elements.length > ELEMENT_TARGET) {

			// Keeps the middle ELEMENT_TARGET elements. With 20 elements the displacement is
			// (20-12)/2 = 4, so elements 4 to 15 are kept.
			int displacement = (elements.length - ELEMENT_TARGET) / 2;

			for (int i = 0; i < displacement; i++)
				elements[i] = elements[i + 1];

			elements = Arrays.copyOfRange(elements, displacement, displacement + ELEMENT_TARGET);
		}

		debug.exit("PlotModel", elements); //$NON-NLS-1$

	}


	/**
	 * Looks the label up as a database column reference. EDSA is checked before GDSA, and a label
	 * in neither list, including one the lookup does not resolve, gives DSA.
	 */
	private DSAType identifyDSAType(String dsaLabel) {

		ColumnDefinition ref = ColumnDefinition.getByDBColumnRef(dsaLabel);

		DSAType dsaType = DSAType.DSA;

		if (EDSA_REFERENCES.contains(ref)) {

			dsaType = DSAType.EDSA;

		} else if (GDSA_REFERENCES.contains(ref)) {

			dsaType = DSAType.GDSA;
		}

		return dsaType;
	}
	/**
	 * The result is positional and follows the order of getSubColumnValueDefinitions. The mapping
	 * methods later find columns with indexOf on that same list, so the two orders must agree; an
	 * absent column yields null in its slot.
	 */
	private Object[] getSubMapping(Map<ColumnDefinition, Object> valueMap) {

		Object[] maps = new Object[intervalDefinitions.getSubColumnValueDefinitions().size()];

		for (int i = 0; i < maps.length; i++) {

			ColumnDefinition value0 = intervalDefinitions.getSubColumnValueDefinitions().get(i);
			maps[i] = valueMap.get(value0);
		}

		return maps;
	}

	

	/**
	 * Returns headers, which include the derived columns appended in the constructor.
	 */
	@Override
	public ColumnDefinition[] getColumnDefinitions()	{

		return headers;
	}

	/**
	 * @return the elements
	 */
	public PlotModelElement[] getElements() {
		return elements;
	}


	/**
	 * @return the contentDescription
	 */
	public String getContentDescription() {
		return contentDescription;
	}


	/**
	 * @return the applid
	 */
	public String getApplid() {
		// Reads the first element only; with no elements the [0] access throws
		// ArrayIndexOutOfBoundsException.
		return (String) getElements()[0].valueMap.get(ColumnDefinition.APPLID);
	}
	/**
	 * @return the plotPoints
	 */
	public List<PlotPoint> getPlotPoints() {
		return plotPoints;
	}

	/**
	 * @return the plotLines
	 */
	public List<ColumnDefinition> getPlotLines() {
		return plotLines;
	}


	/**
	 * @return the text value column
	 */
	public ColumnDefinition getTextNumber() {
		return intervalDefinitions.getTextValueColumn();
	}


	/**
	 * @return vrm
	 */
	public String getVRM() {

		return intervalDefinitions.getVRM();
	}

	/**
	 * A non-static inner class: it reads the enclosing model's plotPoints, plotLines,
	 * intervalDefinitions, dsaType and record-type tests, and getParent returns that model.
	 */
	public class PlotModelElement implements IPropertySource {

		/**
		 * Holds the row's values plus derived values; later changed by the resolve methods, by
		 * createElement, which adds VRM, and by augmentWith.
		 */
		Map<ColumnDefinition, Object> valueMap;
		/**
		 * Label to positional value array. The mapping methods change the arrays in place, so what
		 * getSubMap1 returns depends on whether they have run.
		 */
		private Map<String, Object[]> subMap1;
		/**
		 * Set by get once it computes a percentage point and never reset.
		 */
		private boolean isPercent = false;
		/**
		 * Stops getSubMap1 from running a mapping method a second time; getDSAPackets checks
		 * whether dsaPackets is empty instead.
		 */
		private boolean doneCalculations = false;
		/**
		 * Chosen by getDSAHeadingsAndSizeLimit, then replaced or truncated by the calling mapping
		 * method; only sub rows whose label matches a heading are processed.
		 */
		private ColumnDefinition[] headings = null;
		private Map<ColumnDefinition, DSAPacket> dsaPackets = new HashMap<ColumnDefinition, DSAPacket>();
		private AlertElement alert;


		/**
		 * @param map the values of the row
		 * @param subMap1 the sub rows keyed by label
		 */
		PlotModelElement(Map<ColumnDefinition, Object> map, Map<String, Object[]> subMap1) {

			super();
			this.valueMap = map;
			this.subMap1 = subMap1;

		}


		/**
		 *
		 * @return valueMap the value map of the plot model element
		 */

		public Map<ColumnDefinition, Object> getValueMap() {
			return valueMap;
		}


		/**
		 * @return the dsaPackets
		 */
		public Map<ColumnDefinition, DSAPacket> getDSAPackets() {

			// The packets are computed on first call. If the computation adds none, it runs again
			// on each later call. getSubMap1 drives the same mapping methods, so whichever of the
			// two is called first performs the sub-row calculation.
			if (dsaPackets.isEmpty()) {

				if (isSMTRecord()) {

					getSMTSpecificMappings();

				} else if (isDSARecord()) {

					getDSASpecificMappings();

				} else if (isSMSRecord() || isLDGRecord()){

					getSMSSpecificMappings();

				} else if (isLDGDSARecord()){

					getLDGDSASpecificMappings();
				}

			}

			return dsaPackets;
		}
		public ColumnDefinition[] getDSAHeadings() {

			return headings;
		}

		/**
		 * Looks for a DSA label among the sub rows first, then a GDSA label, and otherwise falls
		 * back to EDSA; the limit comes from the matching limit column, or 0 when that column is
		 * null. The GDSA search and the EDSA fallback run only while headings is still null.
		 */
		private long getDSAHeadingsAndSizeLimit() {

			Long sizeLimit = 0L;

			for (ColumnDefinition definition : PluginConstants.DSA) {

				if (subMap1.keySet().contains(definition.getLabel(null))) {

					headings = PluginConstants.DSA;

					sizeLimit = valueMap.get(ColumnDefinition.DSA_LIMIT)==null ? 0 : ((Number)valueMap.get(ColumnDefinition.DSA_LIMIT)).longValue();

					break;
				}
			}

			// GDSA limit is set in megabytes so it is multiplied up

			if (headings == null)
				for (ColumnDefinition definition : PluginConstants.GDSA)

					if (subMap1.keySet().contains(definition.getLabel(null))) {

						headings = PluginConstants.GDSA;

						sizeLimit = valueMap.get(ColumnDefinition.MEMLIMIT_SIZE)==null ? 0 : ((Number)valueMap.get(ColumnDefinition.MEMLIMIT_SIZE)).longValue();
						// The multiplication is done in double so a large megabyte limit fits into
						// the long: 2048 MB gives 2147483648, which is above the int range.
						Double limit = sizeLimit * (double) MB_Multiplier;
						sizeLimit = limit.longValue();


						break;
					}

			if (headings == null) {

				headings = PluginConstants.EDSA;

				sizeLimit = valueMap.get(ColumnDefinition.EDSA_LIMIT)==null ? 0 : ((Number)valueMap.get(ColumnDefinition.EDSA_LIMIT)).longValue();
			}

			return sizeLimit;

		}
		/**
		 * @return the subMap1
		 */
		public Map<String, Object[]> getSubMap1() {

			// Calculate if not already performed

			if (isDSARecord() && !doneCalculations)	{

				getDSASpecificMappings();

			} else if (isLDGDSARecord() && !doneCalculations) {

				getLDGDSASpecificMappings();

			}
			else if (isSMTRecord() && !doneCalculations) {

				getSMTSpecificMappings();
			}

			return subMap1;
		}


		/**
		 * Works out used size, used percentage, peak used size, largest-free-area percentage and
		 * the NIU average for each matching sub row, and stores a packet per heading.
		 */
		private void getLDGDSASpecificMappings() {

			long sizeLimit = getDSAHeadingsAndSizeLimit();
			// The limit comes from the label search, but the headings are reset from dsaType: DSA
			// gives the DSA headings and any other type gives the EDSA headings.
			headings = dsaType == DSAType.DSA ? PluginConstants.DSA : PluginConstants.EDSA;

			doneCalculations = true;

			// Each index is the column's position in the sub value definitions. Every listed
			// column must be among them, since indexOf returns -1 for a missing one.
			int i = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_CUR);
			int j = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_STORAGE);
			int k = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_USED);
			int l = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_USED_PERCENT);
			int m = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_PEAK_USED);
			int n = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_AREA_LARGEST_PERCENT);
			int q = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_STORAGE);
			int r = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_PEAK);
			int s = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_AREA_LARGEST);
			int t = getSubColumnValueLabel().indexOf(ColumnDefinition.PGMS_REMOVED_DPSC);
			int u = getSubColumnValueLabel().indexOf(ColumnDefinition.NIU_TIME_TOT);
			int v = getSubColumnValueLabel().indexOf(ColumnDefinition.NIU_TIME_AVG);
			int w = getSubColumnValueLabel().indexOf(ColumnDefinition.NIU_RECLAIMS);
			int x = getSubColumnValueLabel().indexOf(ColumnDefinition.NIU_PROGRAMS);
			int y = getSubColumnValueLabel().indexOf(ColumnDefinition.NIU_STORAGE);

			for (String key : subMap1.keySet()) // fetch all the subMap data
				for (ColumnDefinition defn : headings) // compare to headings retrieved above
					if (defn.getLabel(null).equals(key)) { // match

						Object[] row = subMap1.get(key);
						// A current size of 1024 with 256 free gives 768 used, stored as an
						// Integer; the next line takes it as a percentage of 1024.
						row[k] = ((Integer)row[i]).intValue() - ((Integer)row[j]).intValue(); // set used
						row[l] = DataTypeUtilities.getPercentageAsInteger(row[k], row[i]);
						// Peak used is the peak size minus free storage; q and j both index
						// FREE_STORAGE.
						row[m] = ((Integer)row[r]).intValue() -  ((Integer)row[q]).intValue();
						// Largest free area as a percentage of the current size.
						row[n] = DataTypeUtilities.getPercentageAsInteger(row[s], row[i]);

						// Exclude TDSA or UDSA from the calculation

						if (key.endsWith("UDSA") || key.endsWith("TDSA")) { //$NON-NLS-1$ //$NON-NLS-2$ 

							row[t] = "";
							row[u] = "";
							row[v] = "";
							row[w] = "";
							row[x] = "";
							row[y] = "";

						} else {

							row[v] = DataTypeUtilities.getAverageRatio(row[u],row[t]);
						}

						// The casts need an Integer current size and a String percentage in the
						// row.
						dsaPackets.put(defn, new DSAPacket(sizeLimit, key, (Integer)row[i], (Integer)row[k], (String)row[l]));
			}
		}

		/**
		 * Uses the same per-row figures as the LDG DSA method plus the free-area ratio and SOS
		 * times. It then adds a totals row holding six summed columns under the TOTALS label.
		 */
		private void getDSASpecificMappings() {

			long sizeLimit = getDSAHeadingsAndSizeLimit();

			doneCalculations = true;

			// Taken from the matched rows and used to size the totals row; all sub rows are
			// expected to have the same length.
			int rowlength = 0;
			int accumulatorDSA_SIZE_CUR = 0;
			int accumulatorDSA_SIZE_USED = 0;
			int accumulatorCURRENT_EXTENTS = 0;
			int accumulatorSUBPOOLS_CUR = 0;
			int accumulatorCUSHION_RELEASES = 0;
			int accumulatorSOS_COUNT = 0;


			int i = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_CUR);
			int j = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_STORAGE);
			int k = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_USED);
			int l = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_USED_PERCENT);
			int m = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_PEAK_USED);
			int n = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_AREA_LARGEST_PERCENT);
			int o = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_AREA_FREE);
			int p = getSubColumnValueLabel().indexOf(ColumnDefinition.SOS_TIME_AVERAGE);
			int q = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_STORAGE);
			int r = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_PEAK);
			int s = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_AREA_LARGEST);
			int t = getSubColumnValueLabel().indexOf(ColumnDefinition.SOS_TIME_TOTAL);
			int u = getSubColumnValueLabel().indexOf(ColumnDefinition.SOS_COUNT);
			int v = getSubColumnValueLabel().indexOf(ColumnDefinition.CURRENT_EXTENTS);
			int w = getSubColumnValueLabel().indexOf(ColumnDefinition.SUBPOOLS_CUR);
			int x = getSubColumnValueLabel().indexOf(ColumnDefinition.CUSHION_RELEASES);

			for (String key : subMap1.keySet()) // fetch all the subMap data
				for (ColumnDefinition defn : headings) // compare to headings retrieved above
					if (defn.getLabel(null).equals(key)) { // match

						Object[] row = subMap1.get(key);

						rowlength = row.length;

						row[k] = ((Integer)row[i]).intValue() - ((Integer)row[j]).intValue(); // set used
						row[l] = DataTypeUtilities.getPercentageAsInteger(row[k], row[i]);
						row[m] = ((Integer)row[r]).intValue() -  ((Integer)row[q]).intValue();
						row[n] = DataTypeUtilities.getPercentageAsInteger(row[s], row[i]);
						// Ratio of largest free area to free storage with two decimals; for
						// example, 300 and 1200 give "0.25". It is "0.00" when either value is
						// zero.
						row[o] = (((Number)row[q]).intValue() == 0 || ((Number)row[s]).intValue() == 0) ?
								"0.00" :  DECIMAL_FORMAT.format(((Number)row[s]).doubleValue()/((Number)row[q]).doubleValue());

						// Average SOS time is total time over count, or 0.0 when either is zero:
						// 12.5 seconds over 5 gives 2.5.
						row[p] = (((Number)row[u]).intValue() != 0  && ((Number)row[t]).intValue() != 0) ?
								(Double) (((Number)row[t]).doubleValue()/((Number)row[u]).doubleValue()) :
								(double) 0;

						// Order matters: row[t] and row[p] are read as numbers here and then
						// overwritten with formatted strings. 12.5 seconds becomes 12500 ms,
						// formatted in GMT as "00:00:12.500".
						Time time = new Time(new Double((((Number)row[t]).doubleValue())*1000).longValue()); // time in milliseconds

						row[t] = sdf.format(time); // Time total

						time = new Time(new Double((((Number)row[p]).doubleValue())*1000).longValue()); // time in milliseconds

						row[p] = sdf.format(time); // Time average

						// int sums over all matched sub rows; these six columns must hold Integer
						// values.
						accumulatorDSA_SIZE_CUR += ((Integer)row[i]).intValue();
						accumulatorDSA_SIZE_USED += ((Integer)row[k]).intValue();

						accumulatorCURRENT_EXTENTS += ((Integer)row[v]).intValue();
						accumulatorSUBPOOLS_CUR += ((Integer)row[w]).intValue();
						accumulatorCUSHION_RELEASES += ((Integer)row[x]).intValue();
						accumulatorSOS_COUNT += ((Integer)row[u]).intValue();

						dsaPackets.put(defn, new DSAPacket(sizeLimit, key, (Integer)row[i], (Integer)row[k], (String)row[l]));
					}


			// Every cell of the totals row is an empty string except the six summed columns. In
			// the LinkedHashMap of a grouped element a new TOTALS key goes after the existing
			// labels.
			Object[] row = new Object[rowlength];

			for (int ai = 0; ai < rowlength; ai++) {// Blank fill

				row[ai] = "";
			}

			row[i] = accumulatorDSA_SIZE_CUR;
			row[k] = accumulatorDSA_SIZE_USED;
			row[v] = accumulatorCURRENT_EXTENTS;
			row[w] = accumulatorSUBPOOLS_CUR;
			row[x] = accumulatorCUSHION_RELEASES;
			row[u] = accumulatorSOS_COUNT;

			subMap1.put(ColumnDefinition.TOTALS.getLabel(null), row);
		}

		/**
		 * Handles only the first two headings of the chosen set and stores a packet for each
		 * matching row, along with used, page-storage and element-storage figures.
		 */
		private void getSMTSpecificMappings() {

			long sizeLimit = getDSAHeadingsAndSizeLimit();

			headings = Arrays.copyOf(headings, 2);

			doneCalculations = true;

			int i = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_CUR);
			int j = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_STORAGE);
			int k = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_USED);
			int l = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_USED_PERCENT);
			int m = getSubColumnValueLabel().indexOf(ColumnDefinition.ELEMENT_STORAGE_AVERAGE);
			int n = getSubColumnValueLabel().indexOf(ColumnDefinition.ELEMENT_STORAGE);
			int p = getSubColumnValueLabel().indexOf(ColumnDefinition.ELEMENTS);
			int q = getSubColumnValueLabel().indexOf(ColumnDefinition.PAGE_STORAGE);
			int r = getSubColumnValueLabel().indexOf(ColumnDefinition.PAGE_STORAGE_PERCENT);

			for (String key : subMap1.keySet()) // fetch all the subMap data
				for (ColumnDefinition defn : headings) // compare to headings retrieved above
					if (defn.getLabel(null).equals(key)) { // match

						Object[] row = subMap1.get(key);
						row[k] = ((Integer)row[i]).intValue() - ((Integer)row[j]).intValue(); // set used
						row[l] = DataTypeUtilities.getPercentageAsInteger(row[k], row[i]);
						// Page storage as a percentage of the current size.
						row[r] = DataTypeUtilities.getPercentageAsInteger(row[q], row[i]);

						dsaPackets.put(defn, new DSAPacket(sizeLimit, key, ((Integer)row[i]).intValue(), ((Integer)row[k]).intValue(), (String)row[l]));

						// Runs only when both counts are positive, otherwise the old value stays.
						// The division is integer division, so 1000 over 3 gives 333 before
						// rounding.
						if (((Integer)row[n]).intValue() > 0 && ((Integer)row[p]).intValue() > 0)
							row[m] = Math.round(((Integer)row[n]).intValue()  /  ((Integer)row[p]).intValue());
					}
		}

		/**
		 * Handles the first five headings and builds packets only; the sub rows are left
		 * unchanged. A size of 4096 with 1024 free gives 3072 in use.
		 */
		private void getSMSSpecificMappings() {

			long sizeLimit = getDSAHeadingsAndSizeLimit();

			headings = Arrays.copyOf(headings, 5);

			doneCalculations = true;

			int i = getSubColumnValueLabel().indexOf(ColumnDefinition.DSA_SIZE_CUR);
			int j = getSubColumnValueLabel().indexOf(ColumnDefinition.FREE_STORAGE);

			for (String key : subMap1.keySet()) // fetch all the subMap data
				for (ColumnDefinition defn : headings)  // compare to headings retrieved above
					if (defn.getLabel(null).equals(key)) {	// match

						Object[] row = subMap1.get(key);

						int actualInUse = ((Integer)row[i]).intValue() - ((Integer)row[j]).intValue();
						String inUseAsPercent = DataTypeUtilities.getPercentageAsInteger(actualInUse,row[i]);

						dsaPackets.put(defn, new DSAPacket(sizeLimit, key, ((Integer)row[i]).intValue(), actualInUse, inUseAsPercent));
					}
		}

		/**
		 * Return the requested value as a long and calculate the percentage if necessary
		 * @param position plot point position
		 * @return requested value
		 */
		public long get(int position) {

			double number = 0;
			PlotPoint point = plotPoints.get(position);
			ColumnDefinition defn1 = plotPoints.get(position).getPlotReference();
			if (valueMap.containsKey(defn1)    ) {
				number = (((Number)valueMap.get(defn1)).intValue());
				if (point.isPercentReference()) {
					ColumnDefinition defn2 = plotPoints.get(position).getPercentReference();
					int divisor = (((Number)valueMap.get(defn2)).intValue());
					number = Math.round(Float.valueOf((float)number)/Float.valueOf(divisor)*100);
					isPercent = true;
				}
			}
			return Double.valueOf(number).longValue();
		}


		/**
		 * @return whether an alert threshold has been exceeded
		 */
		public boolean isAlert() {
			// XMR tables alert on a positive storage violation count. The DSA-style tables alert
			// when the second plot point reaches 100, so they need at least two plot points. DSG
			// alerts when the first plot line is at or below the third plot point; other tables
			// compare the first line with the first point.
			boolean isA = false;
			if (isXMRRecord()) {
				Object strg = valueMap.get(ColumnDefinition.STORAGE_VIOLATIONS);
				if (strg != null) isA = ((Integer)strg)>0;
			} else if (isSMSRecord() || isDSARecord() || isSMTRecord() || isLDGRecord() || isLDGDSARecord())	{

				isA = get(1) >= 100;

			} else if (isDSGRecord())	{

				isA = (getPlotLineArray().length>0 && getPlotLineArray()[0] <= get(2));

			} else if (plotPoints.size()>0 && plotLines.size()>0)	{

				isA = getPlotLineArray()[0] <= get(0);
			}

			return isA;
		}

		/**
		 * @return alert state, interval number and start time
		 */
		public Object[]	getPlotHeaderData() {

			// The order is fixed: alert flag, interval number, then start time.
			return new Object[]{isAlert(), valueMap.get(ColumnDefinition.INTERVAL_NUMBER), valueMap.get(ColumnDefinition.START_TIME)};
		}
		/**
		 * @return the text number
		 */
		public String getTextNumber() {
			// Returns null unless the text value column holds a positive Integer.
			Object value = valueMap.get(intervalDefinitions.getTextValueColumn());

			if (value == null || !(value instanceof Integer) || ((Integer)value).intValue() <= 0)
				return null;
			return DataTypeUtilities.getAsString(value);
		}
		/**
		 * @return tooltip labels
		 */
		public ColumnDefinition[] getToolTipLabels() {

			// The first matching branch wins, and tables with no branch get an empty array.
			if (isXMGRecord() || isSMTRecord() || isMNGRecord()) {

				return isAlert() ? XMGTooltipA : XMGTooltipB;

			} else if (isXMCRecord()) {

				return isAlert() ? XMCTooltipA : XMCTooltipB;

			} else if (isXMRRecord()) {

				return isAlert() ? XMRTooltipA : XMRTooltipB;

			} else if (isDSGRecord()) {

				return isAlert() ? DispatcherTooltipA : DispatcherTooltipB;

			} else if (isDSARecord() || isLDGDSARecord()) {

				return XMGTooltipB;

			} else if (isSMSRecord() || isLDGRecord()) {

				return StorageTooltipA;

			} else {

				return new ColumnDefinition[0];
			}
		}
		/**
		 * @return the plotPointArray
		 */
		public long[] getPlotPointArray() {
			// Each get call can set isPercent as a side effect.
			long[] resultset = new long[plotPoints.size()];
			for (int i = 0;i< plotPoints.size();i++) {

				resultset[i] = get(i);
			}
			return resultset;
		}
		/**
		 * @return the plotLineArray
		 */
		public long[] getPlotLineArray() {
			long[] resultset = new long[plotLines.size()];
			for (int i = 0;i<plotLines.size();i++) {

				// Plot line values must be Integer; a missing value fails when unboxed.
				resultset[i] = ((Integer)getValueMap().get(plotLines.get(i)));
			}
			return resultset;
		}
		/**
		 * @return the colour of the number displayed
		 */
		public Color getTextNumberColour() {
			return Column.getFor(intervalDefinitions.getTextValueColumn()).getColor();
		}

		/**
		 * @return the parent container
		 */
		public PlotModel getParent() {
			return PlotModel.this;
		}

		/**
		 * @return AlertElement, or null when resource is null
		 */
		public AlertElement createElement(ColumnDefinition resource, String columnValue, Comparator comparator, String tableRef) {
			// Writes VRM into this element's value map before building the alert, so later readers
			// of valueMap also see it; a null resource returns null and leaves the map untouched.
			if (resource != null) {
				valueMap.put(ColumnDefinition.VRM, getVRM());

				return new AlertElement(valueMap, resource, columnValue, comparator, tableRef);
			}
			return null;
		}
		/**
		 * @return AlertElement
		 */
		public AlertElement createElement(ColumnDefinition resource, Comparator comparator, String tableRef) {
			valueMap.put(ColumnDefinition.VRM, getVRM());
			// The resource's value must be non-null, because its toString supplies the column
			// value.
			return new AlertElement(valueMap, resource, valueMap.get(resource).toString(), comparator, tableRef);
		}
		/**
		 * @return AlertElement
		 */
		public AlertElement createElement() {

			// Uses the first link column in getNext order that has a value, cast to String. It
			// returns null when none has a value, which is always the case for charts whose title
			// gives getNext an empty array.
			ColumnDefinition[] defns = getNext();
			for (int i = 0; i < defns.length;i++) {
				if (valueMap.get(defns[i]) != null) {
					return createElement(defns[i], (String)valueMap.get(defns[i]), Comparator.EQ, defns[i].tableLookup((String)valueMap.get(defns[i])));
				}
			}
			return null;
		}

		/**
		 * @return a readable list of the column labels and values
		 */
		public String getAccessibleLabel(){

			// Columns A with value 1 and B with no value give "A = 1. , B = ": the separator goes
			// before each later label, and the value part only when the map has the key.
			StringBuffer buffy = new StringBuffer();
			for (ColumnDefinition defn:getParent().getColumnDefinitions()) {
				if (buffy.length()>0) { buffy.append(','); buffy.append(' ');};
				buffy.append(defn.getLabel(null));
				buffy.append(' '); buffy.append('='); buffy.append(' ');

				if (getValueMap().containsKey(defn)) {
					buffy.append(DataTypeUtilities.getAsString(getValueMap().get(defn)));
					buffy.append('.');
					buffy.append(' ');
				}
			}
			return buffy.toString();
		}

		/**
		 * @return an alert element
		 */
		public AlertElement getTranAlert()  {
			String value = (String)valueMap.get(ColumnDefinition.TRAN_ID);
			return new AlertElement(valueMap, ColumnDefinition.TRAN_ID, value, Comparator.EQ, ColumnDefinition.TRAN_ID.tableLookup(value));
		}

		/**
		 *
		 * @return isPercent
		 */
		public boolean isPercentage() {

			return isPercent;
		}

		/**
		 * The property source is read-only: there is no editable value, nothing counts as set, and
		 * reset and set do nothing.
		 */
		@Override
		public Object getEditableValue() {

			return null;
		}

		@Override
		public IPropertyDescriptor[] getPropertyDescriptors() {

			return ColumnDefinitionHelper.createPropertyDescriptors(getParent().getColumnDefinitions());
		}

		/**
		 * Property ids must be database column reference strings; the id is cast to String and
		 * resolved to a column definition.
		 */
		@Override
		public Object getPropertyValue(Object id) {

			ColumnDefinition defn = ColumnDefinition.getByDBColumnRef((String)id);

			return getValueMap().get(defn);

		}

		@Override
		public boolean isPropertySet(Object id) {

			return false;
		}

		@Override
		public void resetPropertyValue(Object id) {

		}

		@Override
		public void setPropertyValue(Object id, Object value) {

		}


		/**
		 * Holds a limit, label, total size, used size and used-percentage string for one DSA
		 * heading; the mapping methods and augmentWith fill maps of these.
		 */
		public class DSAPacket {
			
			long memlimit;
			String defn;
			int size;
			int used;
			String percent;

			public DSAPacket(long memlimit, String label, int size, int used, String percent) {

				super();
				this.memlimit = memlimit;
				this.defn = label;
				this.size = size;
				this.used = used;
				this.percent = percent;
			}

			@Override
			public String toString() {

				// For example "X size 10 used 5 limit 0".
				return new StringBuilder().append(this.defn).append(" size ").append(this.size).append( //$NON-NLS-1$
						" used ").append(this.used).append(" limit ").append(this.memlimit).toString(); //$NON-NLS-1$ //$NON-NLS-2$

			}


			/**
			 *
			 * @return memlimit
			 */
			public long getMemlimit() {

				return memlimit;
			}


			/**
			 *
			 * @return the label
			 */
			public String getDefnlabel() {

				return defn;
			}


			/**
			 *
			 * @return size
			 */
			public int getSize() {

				return size;
			}


			/**
			 *
			 * @return used
			 */
			public int getUsed() {

				return used;
			}


			/**
			 *
			 * @return percent of used
			 */
			public String getPercent() {

				return percent;
			}
		}



		public void setNextAlert(AlertElement nextAlert) {

			this.alert = nextAlert;
		}

		/**
		 * @return the alert
		 */
		public AlertElement getNextAlert() {

			return alert;
		}

		/**
		 * Calculate the used sizes from the sub values if not already present
		 * @param columnDefinition
		 * @return the value for the column
		 */
		public Object resolveSMSSubValues(ColumnDefinition columnDefinition) {

			// Runs only when either DSA or EDSA used size is missing. For each sub row it takes
			// position 1, which must be a Double, minus position 2, any Number. The ABOVEBAR
			// branch fills only the GDSA values and never the two checked ones, so a GDSA-only
			// element repeats this work on each call.
			if (valueMap.get(ColumnDefinition.DSA_SIZE_USED)==null || valueMap.get(ColumnDefinition.EDSA_SIZE_USED)==null)	{

				for (String location : getSubMap1().keySet()) {

					if (location.equals(PluginConstants.BELOW)) {


						Object[] values = getSubMap1().get(location);
						double i = ((Double)values[1]).doubleValue();
						double j = ((Number)values[2]).doubleValue();
						Double used = i - j;
						valueMap.put(ColumnDefinition.DSA_SIZE_USED, used);
						valueMap.put(ColumnDefinition.DSA_SIZE_USED_PERCENT, DataTypeUtilities.getPercentageAsInteger(used, i));



					} else if (location.equals(PluginConstants.ABOVE)) {

						Object[] values = getSubMap1().get(location);
						double i = ((Double)values[1]).doubleValue();
						double j = ((Number)values[2]).doubleValue();
						Double used = i - j;
						valueMap.put(ColumnDefinition.EDSA_SIZE_USED, used);
						valueMap.put(ColumnDefinition.EDSA_SIZE_USED_PERCENT, DataTypeUtilities.getPercentageAsInteger(used, i));
					}
					else if (location.equals(PluginConstants.ABOVEBAR)) {

						Object[] values = getSubMap1().get(location);
						double i = ((Double)values[1]).doubleValue();
						double j = ((Number)values[2]).doubleValue();

						// A size-to-limit ratio above 1048576 with an Integer limit marks the
						// limit as megabytes. For example, 3221225472.0 over 1024 gives 3145728,
						// so the limit becomes 1073741824 and used becomes 2147483648, stored as
						// 2048 MB.
						if (i / j > MB_Multiplier && values[2] instanceof Integer)	{

							j *= MB_Multiplier;// if limit is in MB multiply

						}

						Double used = i - j;
						valueMap.put(ColumnDefinition.GDSA_SIZE_USED_PERCENT, DataTypeUtilities.getPercentageAsInteger(used, i));
						used /= MB_Multiplier;
						double size =  Math.round(used);
						valueMap.put(ColumnDefinition.GDSA_SIZE_USED, Math.round(size)); // MB rounded
					}
				}
			}

			return valueMap.get(columnDefinition);
		}

		/**
		 * Calculate the program sizes from the sub values if not already present
		 * @param columnDefinition
		 * @return the value for the column
		 */
		public Object resolveLDGSubValues(ColumnDefinition columnDefinition) {

			// Runs only when either program size is missing. augmentWith keeps the rule that the
			// last array position holds the program size by appending it to each copied SMS row.
			if (valueMap.get(ColumnDefinition.DSA_SIZE_PGMS)==null || valueMap.get(ColumnDefinition.EDSA_SIZE_PGMS)==null )	{

				Number total;
				for (String location : getSubMap1().keySet()) {

					if (location.equals(PluginConstants.BELOW)) {

						Object[] values = getSubMap1().get(location);
						total = (Number)valueMap.get(ColumnDefinition.DSA_CURRENT_TOTAL);

						valueMap.put(ColumnDefinition.DSA_SIZE_PGMS, values[values.length - 1]); // last element holds the programs size
						valueMap.put(ColumnDefinition.DSA_SIZE_PGMS_PERCENT, DataTypeUtilities.getPercentageAsInteger(values[values.length - 1], total));


						// Used sizes are derived only from rows longer than three positions, where
						// position 1 must be a Double.
						if (values.length > 3) {

							double i = ((Double)values[1]).doubleValue();
							double j = ((Number)values[2]).doubleValue();
							Double used = i - j;
							valueMap.put(ColumnDefinition.DSA_SIZE_USED, used);
							valueMap.put(ColumnDefinition.DSA_SIZE_USED_PERCENT, DataTypeUtilities.getPercentageAsInteger(used, i));
						}

					} else if (location.equals(PluginConstants.ABOVE)) {

						Object[] values = getSubMap1().get(location);
						total = (Number)valueMap.get(ColumnDefinition.EDSA_CURRENT_TOTAL);

						valueMap.put(ColumnDefinition.EDSA_SIZE_PGMS, values[values.length - 1]); // last element holds the programs size
						valueMap.put(ColumnDefinition.EDSA_SIZE_PGMS_PERCENT, DataTypeUtilities.getPercentageAsInteger(values[values.length - 1], total));

						if (values.length > 3) {

							double i = ((Double)values[1]).doubleValue();
							double j = ((Number)values[2]).doubleValue();
							Double used = i - j;
							valueMap.put(ColumnDefinition.EDSA_SIZE_USED, used);
							valueMap.put(ColumnDefinition.EDSA_SIZE_USED_PERCENT, DataTypeUtilities.getPercentageAsInteger(used, i));
						}

					}
				}
			}

			return valueMap.get(columnDefinition);
		}




		/**
		 * @param compareElement
		 * @return true if key fields are equal to that in this element
		 */
		public boolean matches(PlotModelElement compareElement) {


			// All eight key columns must be non-null in this element, because equals is called on
			// this element's values; the other element's values may be null and then do not match.
			if (valueMap.get(ColumnDefinition.START_DATE).equals(compareElement.valueMap.get(ColumnDefinition.START_DATE)) &&
				valueMap.get(ColumnDefinition.START_TIME).equals(compareElement.valueMap.get(ColumnDefinition.START_TIME)) &&
				valueMap.get(ColumnDefinition.INTERVAL_NUMBER).equals(compareElement.valueMap.get(ColumnDefinition.INTERVAL_NUMBER)) &&
				valueMap.get(ColumnDefinition.APPLID).equals(compareElement.valueMap.get(ColumnDefinition.APPLID)) &&
				valueMap.get(ColumnDefinition.MVSID).equals(compareElement.valueMap.get(ColumnDefinition.MVSID)) &&
				valueMap.get(ColumnDefinition.VRM).equals(compareElement.valueMap.get(ColumnDefinition.VRM)) &&
				valueMap.get(ColumnDefinition.INTERVAL_DURATION).equals(compareElement.valueMap.get(ColumnDefinition.INTERVAL_DURATION)) &&
				valueMap.get(ColumnDefinition.INTERVAL_TYPE).equals(compareElement.valueMap.get(ColumnDefinition.INTERVAL_TYPE)) ) {

				return true;

			} else {
				return false;
			}
		}
	}



	/**
	 * @param defn
	 * @return maximum value of plot point or line for this value
	 */
	private double getMaximum(ColumnDefinition defn) {

		// Handles Integer, Float, Double and null, with null counting as 0. The floor is 0, so an
		// all-negative column gives 0.
		double max = 0;

		for (PlotModelElement element:elements) {

			Object tempValue = element.getValueMap().get(defn);
			if (tempValue == null) {

				tempValue = 0.0;

			} else if (tempValue instanceof Integer) {

				tempValue = ((Integer)tempValue).doubleValue();

			} else if (tempValue instanceof Float) {

				tempValue = ((Float)tempValue).doubleValue();
			}

			max = Math.max(max, (Double)tempValue);
		}

		return max;
	}


	/**
	 * @return the threshold of the first data item
	 */
	public double getThreshold() {

		// Percent charts use a fixed 100. Otherwise the result is the larger of the maximums of
		// the first plot point and the first plot line over all elements, or 0 when there are no
		// plot points.
		double max = 0;
		if (plotPoints.size()>0) {

			if (plotPoints.get(0).isPercentReference())	{

				max = 100;

			} else	{

				max = getMaximum(plotPoints.get(0).getPlotReference());


				if (plotLines.size()>0)	{

					max = Math.max(getMaximum(plotLines.get(0)), max);
				}
			}
		}

		return max;
	}


	/**
	 * Set the start time used to select the initial element
	 * @param time
	 */
	public void setSelectionInterval(Time time) {

		this.time = time;
	}


	/**
	 * @return the default selected element
	 */
	public int getInitialSelection() {

		// Returns the first element whose START_TIME equals the selected time, or 0 when none
		// does, including when no time was set.
		for (int i = 0; i < elements.length; i++) {

			if (elements[i].getValueMap().get(ColumnDefinition.START_TIME).equals(time)) {

				return i;
			}
		}
		return 0;
	}


	/**
	 * Get the colour associated with the plot point
	 * @param i
	 * @return colour associated with the point
	 */
	public Color getPlotPointColour(int i) {

		return Column.getFor(plotPoints.get(i).getPlotReference()).getColor();
	}


	/**
	 * @param i
	 * @return the colour associated with the plot line
	 */
	public Color getPlotLineColour(int i) {

		return Column.getFor(plotLines.get(i)).getColor();
	}


	/**
	 * @return the associated cheatsheet reference
	 */
	public String getCheatSheetReference() {

		return intervalDefinitions.getCheatSheet();
	}


	/**
	 * @return whether the elements have sub elements
	 */
	public boolean hasSubElements() {
		// SMS and LDG tables use sub columns only for derived values and are not shown as having
		// sub elements.
		return ((!intervalDefinitions.getSubColumnDefinitions().isEmpty()) && !isSMSRecord() && !isLDGRecord());
	}

	/**
	 * @return the sub column label
	 */
	public ColumnDefinition getSubColumnLabel() {

		if (intervalDefinitions.getSubColumnDefinitions().isEmpty())
			return null;
		return intervalDefinitions.getSubColumnDefinitions().get(0);
	}

	/**
	 * @return the sub column value label
	 */
	public List<ColumnDefinition> getSubColumnValueLabel()	{

		return intervalDefinitions.getSubColumnValueDefinitions();
	}


	/**
	 * @param defn
	 * @return whether the column is part of the key
	 */
	public boolean isPartOfKey(ColumnDefinition defn)	{
		// TRAN_ID counts as a key column only when the chart has no sub elements.
		return (defn == ColumnDefinition.APPLID || defn  == ColumnDefinition.TCLASS_NAME    || (!this.hasSubElements() && defn == ColumnDefinition.TRAN_ID));
	}





	/**
	 * @return collection of definitions to link to
	 */
	public ColumnDefinition[] getNext() {
		// Picks link columns by chart title prefix rather than by table name.
		if (this.getChartReference().getTitle().startsWith("XMC")) return new ColumnDefinition[]{ColumnDefinition.APPLID};
		else if (this.getChartReference().getTitle().startsWith("XMR")) return new ColumnDefinition[]{ColumnDefinition.TCLASS_NAME, ColumnDefinition.APPLID};
		else return new ColumnDefinition[0];
	}

	/**
	 * @param defn
	 * @return whether it can be hyperlinked
	 */
	public boolean canLink(ColumnDefinition defn) {
		if (this.isXMCRecord()	) return defn == ColumnDefinition.APPLID ? true : false;
		else if (this.isXMRRecord()	) {
			return (defn == ColumnDefinition.APPLID || defn == ColumnDefinition.TCLASS_NAME || defn == ColumnDefinition.TRAN_ID) ? true : false;
		}
		else return false;
	}

	/**
	 * @return whether this is an XMC record
	 */
	public boolean isXMCRecord() {
		// Each record test compares getTable with a fixed table name. When getTable returns null,
		// every record test throws NullPointerException.
		return getTable().equals("HST012A"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is an XMG record
	 */
	public boolean isXMGRecord() {
		return getTable().equals("HST010A"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is an XMR record
	 */
	public boolean isXMRRecord() {
		return getTable().equals("HST011A"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is an LDG record
	 */
	public boolean isLDGRecord() {
		return getTable().equals("HST030A");  //$NON-NLS-1$
	}

	/**
	 * @return whether this is an MNG record
	 */
	public boolean isMNGRecord() {
		return getTable().equals("HST081A"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is an SMS record
	 */
	public boolean isSMSRecord() {
		return getTable().equals("HST014A"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is an SMT record
	 */
	public boolean isSMTRecord() {
		return getTable().equals("HST006A");//$NON-NLS-1$
	}


	/**
	 * @return whether this is a DSA record
	 */
	public boolean isDSARecord() {
		return getTable().equals("HST014B"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is an LDG DSA record
	 */
	public boolean isLDGDSARecord() {
		return getTable().equals("HST030B"); //$NON-NLS-1$
	}

	/**
	 * @return whether this is a dispatcher record
	 */
	public boolean isDSGRecord() {
		return getTable().equals("HST060A"); //$NON-NLS-1$
	}



	/**
	 * @param plot
	 * @return the colour used for the plot point
	 */
	public Color getColour(ColumnDefinition plot) {

		// Plot points are checked first, then plot lines, percent references and the text value
		// column; a column in none of these gives null.
		for (PlotPoint point : plotPoints){
			if (point.getPlotReference() == plot) {

				return Column.getFor(plot).getColor();
			}
		}
		if (plotLines.contains(plot)) {

			return Column.getFor(plot).getColor();

		} else if (getPercentagesOf().contains(plot)) {

			return Column.getFor(plot).getColor();

		} else if (getTextNumber() == plot) {

			return  Column.getFor(plot).getColor();
		} else {

			return null;
		}
	}

	/**
	 * @return the context sensitive help Id
	 */
	@Override
	public String getHelpId() {

		if (isXMCRecord()) {

			return "com.ibm.cics.pa.ui.plotview_guidance_XMC"; //$NON-NLS-1$

		} else if (isXMRRecord()) {

			return "com.ibm.cics.pa.ui.plotview_guidance_XMR"; //$NON-NLS-1$

		} else if (isXMGRecord()) {

			return "com.ibm.cics.pa.ui.plotview_guidance_XMG"; //$NON-NLS-1$

		} else {

			return "com.ibm.cics.pa.ui.plotview"; //$NON-NLS-1$
		}
	}

	/**
	 * @param defn ColumnDefinition
	 * @return tool tip for the hyperlink
	 */
	public String getHyperlinkToolTip(ColumnDefinition defn) {

		// Table-specific cases come before the generic ones, and any other column falls back to
		// its own label.
		if (isXMRRecord() && defn == ColumnDefinition.TRAN_ID) {

			return Messages.getString("PlotModel.hyperlink.tran_id"); //$NON-NLS-1$

		} else if ((isDSARecord() || isSMTRecord()) && defn == ColumnDefinition.APPLID) {

			return Messages.getString("PlotModel.hyperlink.SMSApplid"); //$NON-NLS-1$

		} else if(isLDGDSARecord() && defn == ColumnDefinition.APPLID) {

			return Messages.getString("PlotModel.hyperlink.LDG.SMSApplid"); //$NON-NLS-1$

		} else if (defn == ColumnDefinition.TRAN_ID) {

			return Messages.getString("PlotModel.hyperlink.transaction"); //$NON-NLS-1$

		} else if (defn == ColumnDefinition.TCLASS_NAME) {

			return Messages.getString("PlotModel.hyperlink.tclass_name"); //$NON-NLS-1$

		} else if (defn == ColumnDefinition.APPLID) {

			return Messages.getString("PlotModel.hyperlink.applid"); //$NON-NLS-1$

		} else if (defn == ColumnDefinition.SUBPOOLS_CUR) {

			return Messages.getString("PlotModel.hyperlink.subpools"); //$NON-NLS-1$

		} else if (defn == ColumnDefinition.UDSA ||
				   defn == ColumnDefinition.EUDSA ||
				   defn == ColumnDefinition.UDSA) {


			return Messages.getString("PlotModel.hyperlink.tasksubpools"); //$NON-NLS-1$

		} else {

			return defn.getLabel(null);
		}
	}

	/**
	 * Append the percentage to the first value for XMC and XMG records
	 *
	 * @return array of objects
	 */
	private Object[] getWithPercent(Map<ColumnDefinition, Object> valueMap,
			ColumnDefinition defn, Object[] objects) {
		// Changes objects in place and returns it. For XMC and XMG tables a numeric first value
		// gets a space and its percentage of class attaches (XMC) or total transactions (XMG)
		// appended, and that divisor column must be present.
		String result = DataTypeUtilities.getAsString(objects[0]);
		if ((isXMCRecord() || isXMGRecord()) && objects[0] instanceof Number) {

			int divisor = ((Number)valueMap.get(isXMCRecord() ? ColumnDefinition.ATTACHES_TRANSACTION_CLASS : ColumnDefinition.TRANSACTIONS)).intValue();
			result += ' ';
			result += DataTypeUtilities.getPercentageAsInteger(objects[0], Integer.valueOf(divisor));

		}
		objects[0] = result;
		return objects;
	}


	/**
	 * @return the plot view variance for this record type
	 */
	public IPlotViewVariance getApplicableImplementation() {

		// Chosen once by table type and then cached, so the same instance is returned on every
		// later call.
		if (specificImplementation == null) {

			if (isDSARecord()) {

				this.specificImplementation = new DSAPlotViewVariance(this);

			} else if (isLDGDSARecord()) {

				this.specificImplementation = new LDGDSAPlotViewVariance(this);


			}
			else if (isSMTRecord()) {

				this.specificImplementation = new SMTPlotViewVariance(this);

			} else {

				this.specificImplementation = new PlotViewVariance(this);
			}
		}
		return this.specificImplementation;
	}


	public List<ColumnDefinition> getSettingsDefinitionsB() {

		debug.enter("getSettingsDefinitionsB"); //$NON-NLS-1$

		// Tables without a settings area get an immutable empty list.
		List<ColumnDefinition> def = Collections.emptyList();

		if (isDSGRecord()) {
			def= DISPATCHER_EXPAND_BAR;

		} else if (isSMSRecord() || isLDGRecord()) {

			def= STORAGE_EXPAND_BAR;

		} else if (isMNGRecord()) {

			def =  DISPATCHER_EXPAND_MNG;
		}

		debug.exit("getSettingsDefinitionsB", def); //$NON-NLS-1$

		return def;
	}


	public List<ColumnDefinition> getSettingsDefinitionsA() {

		debug.enter("getSettingsDefinitionsA"); //$NON-NLS-1$

		List<ColumnDefinition> def = Collections.emptyList();

		if (isDSGRecord()) {

			def = DISPATCHER_EXPAND_MNG;

		} else if (isMNGRecord()) {

			def = MONITORING_EXPAND_MNG;
		}

		debug.exit("getSettingsDefinitionsA", def); //$NON-NLS-1$

		return def;
	}

	public String getSettingsTextA() {

		if (isDSGRecord()) {

			return Messages.getString("Visualisation.Settings.Dispatcher.MNG"); //$NON-NLS-1$

		} else if (isMNGRecord()) {

			return Messages.getString("Visualisation.Settings.Monitoring.MNG"); //$NON-NLS-1$

		} else {

			return ""; //$NON-NLS-1$
		}
	}


	public String getSettingsTextB() {

		if (isDSGRecord()) {

			return Messages.getString("Visualisation.Settings.Dispatcher"); //$NON-NLS-1$

		} else if (isSMSRecord() || isLDGRecord()) {

			return Messages.getString("Visualisation.Settings.SMS"); //$NON-NLS-1$

		} else if (isMNGRecord()) {

			return Messages.getString("Visualisation.Settings.Dispatcher.MNG"); //$NON-NLS-1$

		} else {

			return ""; //$NON-NLS-1$
		}
	}


	/**
	 *
	 * @return table from the data provider
	 */
	public String getTable()  {

		// Remote providers give the table directly. Local ones use the provider key name when it
		// starts with "HST", and return null otherwise.
		if (getDataProvider().isRemote())	{

			return ((RemoteEditorInput)getDataProvider()).getTable();
		}

		DataProviderKey dk = getDataProvider().getDataProviderKey();

		if (dk.name().startsWith("HST")) { //$NON-NLS-1$
			return dk.name();
		}

		return null;
	}

	/**
	 * @return List of those references that are percentages
	 */
	public Collection<ColumnDefinition> getPercentagesOf() {

		// Collects each plot point's percent reference; the set is empty when no point divides by
		// another column.
		if (this.percentageReferences == null) 	{
			this.percentageReferences = new HashSet<ColumnDefinition>();
			for (PlotPoint point : getPlotPoints()) {

				if (point.getPercentReference() != null){

					percentageReferences.add(point.getPercentReference());
				}
			}
		}
		return this.percentageReferences;
	}


	/**
	 *
	 * @return if any of the plot points are percentages
	 */
	public boolean isPercentages() {

		return !getPercentagesOf().isEmpty();
	}


	/**
	 *
	 * @return DSAType
	 */
	public DSAType getDSAType() {

		return dsaType;
	}

	/**
	 * Merge the matching elements of another model into this one
	 *
	 * @param modelAdditional
	 */
	public void augmentWith(PlotModel modelAdditional) {

		// Merges only LDG DSA into LDG DSA, or SMS into LDG; other pairs do nothing. Every pair of
		// elements is compared, and calls to getDSAPackets and getSubMap1 on both elements can run
		// their sub-row calculations first.
		boolean isDirty = false;
		
		if (this.isLDGDSARecord() && modelAdditional.isLDGDSARecord()) {
			
			for (PlotModelElement additionalElement : modelAdditional.getElements()) {
				
				for (PlotModelElement currentElement : this.getElements()) {
					
					if (currentElement.matches(additionalElement)) {
						
						// Packets the current element already has are kept; this branch marks the
						// model dirty only for added sub rows.
						for (ColumnDefinition  packetDef : additionalElement.getDSAPackets().keySet()) {
							
							if (!currentElement.getDSAPackets().containsKey(packetDef)) {
								
								currentElement.getDSAPackets().put(packetDef, additionalElement.getDSAPackets().get(packetDef));
								
							} 
						}
						
						// Sub rows are added only for labels the current element lacks, and the
						// additional element's array is shared rather than copied.
						for (String label : additionalElement.getSubMap1().keySet()) {
							
							
							Object[] currentRow = currentElement.getSubMap1().get(label);
							Object[] additionalRow = additionalElement.getSubMap1().get(label);
							
							if (currentRow == null) {
								
								currentElement.getSubMap1().put(label, additionalRow);
								isDirty = true;
							}
						}
					}
				}
			}
		} else if (this.isLDGRecord() && modelAdditional.isSMSRecord()) {
			
			Object[] currentRow;
			Object[] additionalRow;
			
			for (PlotModelElement additionalElement : modelAdditional.getElements()) {
				
				for (PlotModelElement currentElement : this.getElements()) {
					
					if (currentElement.matches(additionalElement)) {
						
						// make sure that the sub values are extracted from SMS
						
						additionalElement.resolveSMSSubValues(ColumnDefinition.DSA_SIZE_USED);
						
						currentElement.valueMap.put(ColumnDefinition.DSA_SIZE_USED , additionalElement.valueMap.get(ColumnDefinition.DSA_SIZE_USED));
						currentElement.valueMap.put(ColumnDefinition.DSA_SIZE_USED_PERCENT, additionalElement.valueMap.get(ColumnDefinition.DSA_SIZE_USED_PERCENT));
						currentElement.valueMap.put(ColumnDefinition.EDSA_SIZE_USED, additionalElement.valueMap.get(ColumnDefinition.EDSA_SIZE_USED));
						currentElement.valueMap.put(ColumnDefinition.EDSA_SIZE_USED_PERCENT, additionalElement.valueMap.get(ColumnDefinition.EDSA_SIZE_USED_PERCENT));
						
						for (ColumnDefinition  packetDef : additionalElement.getDSAPackets().keySet()) {
							
							if (!currentElement.getDSAPackets().containsKey(packetDef)) {
								
								currentElement.getDSAPackets().put(packetDef, additionalElement.getDSAPackets().get(packetDef));
								isDirty = true;
							} 
						}
						
						// Each current row is replaced by a copy of the SMS row with the current
						// row's last value appended, so the program size stays last. The SMS
						// element must have a sub row for every label the current element has.
						for (String label : currentElement.getSubMap1().keySet()) {
							
							currentRow = currentElement.getSubMap1().get(label);
							additionalRow = additionalElement.getSubMap1().get(label);
							additionalRow = Arrays.copyOf(additionalRow, additionalRow.length + 1);
							additionalRow[additionalRow.length - 1] = currentRow[currentRow.length - 1];
							currentElement.getSubMap1().put(label, additionalRow);
							isDirty = true;
						}
					}	
				}
			}	
		}
		
		// Listeners are notified once, after all merging, and only if something was added or
		// replaced.
		if (isDirty) {
			
			for (IModelChangeListener aListener : this.modelListeners) {
				
				aListener.modelStateChanged();
			}
		}
	}
}
