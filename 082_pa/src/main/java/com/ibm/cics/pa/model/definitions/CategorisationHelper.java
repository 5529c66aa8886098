/*
 * Chooses which chart specifications to offer the user, combining categorisation switches stored
 * as boolean plugin preferences (read by isTicked, flipped by toggle) with chart types and the
 * input columns of presentations held in QueryCache. Single, multiple and timeline selection lists
 * are built either from those presentations, wrapped as PersistedChartDefinition, or from the
 * definitions registered with AbstractChartDefinition. A lazily built static map assigns each
 * column to a categorisation. Interval support gathers the tables of interval-categorised
 * presentations, checks records against them, and finds an interval presentation by joining the
 * leading available aliases of a fallback chain of tables.
 */
package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.pa.model.ChartType;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IUniqueRecord;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.PAContextTracker;
import com.ibm.cics.pa.ui.QueryCache;
import com.ibm.cics.pa.ui.utilities.PredefinedTemplate;
import com.ibm.cics.pa.ui.views.ChartView;
import com.ibm.cics.pa.ui.views.PieView;
import com.ibm.cics.pa.ui.views.SheetView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * Stores information relating to the categorisation of headings for easier
 * comparison and report inclusion
 * 
 */
public class CategorisationHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Used only for the Debug enter and exit tracing in getChartsForCategorisation and
	 * getPresentationBasedUpon.
	 */
	private static final Logger logger = Logger.getLogger(CategorisationHelper.class.getPackage().getName());

	/**
	 * Stays null until the first call to getPropertyCategorization builds it, after which that
	 * same map is returned on every call.
	 */
	private static Map<ColumnDefinition, ChartCategorisation> propertyCategorization = null;

	/**
	 * Obtains a set of chart definition instances belonging to the passed
	 * caregorisation
	 * 
	 * @param categorisation
	 *            category of interest
	 * @return set of charts
	 */
	public static List<ChartSpecification> getChartsForCategorisation(ChartCategorisation categorisation) {
		Debug.enter(logger, CategorisationHelper.class.getName(), "getChartsForCategorisation");
		List<ChartSpecification> results = new ArrayList<ChartSpecification>();
		// Walks every registered definition; an empty registry gives an empty list, and the order
		// follows the registry map's values rather than registration order.
		for (ChartSpecification defn : AbstractChartDefinition.getDefinitions()) {
			for (ChartCategorisation cat : defn.getCategorisation()) {
				if (cat == categorisation) {
					// A definition that lists the same categorisation more than once is still
					// added only once.
					if (!results.contains(defn)) {
						results.add(defn);
					}
				}
			}
		}
		Debug.exit(logger, CategorisationHelper.class.getName(), "getChartsForCategorisation", results);
		return results;
	}	
		
	public static ChartSpecification getNextChartFor(ChartSpecification currentChart) {
		// The result does not depend on the chart passed in: it is always the definition for the
		// presentation found for this pie alias, looked up with a null vrm.
		Presentation presentation = QueryCache.getInstance().getAppropriatePresentation("HST_CPU_time_pie", null);
		return PersistedChartDefinition.getDefinition(presentation);
	}

	/**
	 * Lists all of the availale multi-table charts for a data provider
	 * 
	 * @param dataProvider
	 * @param tableAlias
	 */
	public static List<ChartSpecification> getPossibleMultipleSelections(GenericDataProvider dataProvider,
			String tableAlias) {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		// A null or invalid provider yields an empty list rather than every histogram chart.
		if (dataProvider != null && dataProvider.isValid()) {
			result = getPossibleMultipleSelections(tableAlias);
		}
		return result;
	}

	/**
	 * Lists all of the availale 'single' charts for a data provider
	 * 
	 * @param dataProvider
	 */
	public static List<ChartSpecification> getPossibleSingleSelections(GenericDataProvider dataProvider) {
		// The provider must not be null, because its methods are called here before any check; the
		// key's return value is not used.
		dataProvider.getDataProviderKey();
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		if (dataProvider.isValid()) {
			result = getPossibleSingleSelections(Arrays.asList(dataProvider.getColumnDefinitions()));
		}
		return result;
	}

	private static List<ChartSpecification> getPossibleSingleSelections(List<ColumnDefinition> columnDefns) {
		List<ChartSpecification> result = new LinkedList<ChartSpecification>();
		// Only categorisations whose preference switch is on contribute, and they are visited in
		// enum declaration order, which sets the order of the result.
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			if (isTicked(catg.name())) {
				for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
					// Keeps presentations of the current categorisation whose chart type is not
					// one of the five multi-point types excluded here (histogram, compact
					// histogram, line, interval plot, combined histogram and line).
					if (catg == ChartCategorisation.getByName(presentation.getParameter("categorisation"))
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.HISTOGRAM
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMPACT_HISTOGRAM
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.LINE
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.INTERVAL_PLOT
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMBINEDHISTOGRAMLINE) {
						ColumnReference[] columns = presentation.getInputColumns().keySet()
								.toArray(new ColumnReference[presentation.getInputColumns().keySet().size()]);
						List<ColumnDefinition> input = Arrays.asList(ColumnDefinition.convert(columns));
						// A chart is offered only when the provider supplies every input column
						// the presentation needs; a null column list skips this check.
						if (columnDefns == null || columnDefns.containsAll(input)) {
							PersistedChartDefinition pcd = PersistedChartDefinition.getDefinition(presentation);
							// Deduplication relies on the equality of the definitions returned for
							// the same presentation.
							if (result.contains(pcd) == false) {
								//If we have the PIE chart handle it as special case
								if(presentation.getMenu().equals("ChartDefinition.CPU_TIME_ANALYSIS_PIE")){
									// Puts the CPU time pie at index 0 when the list is empty,
									// otherwise at index 1: with [A, B] already collected the list
									// becomes [A, pie, B], so the first chart found keeps first
									// place.
									result.add(Math.min(1, result.size()), PersistedChartDefinition.getDefinition(presentation));
								}else{
									result.add(PersistedChartDefinition.getDefinition(presentation));
								}
							}
						}
					}
				}
			}
		}
		return result;
	}

	private static List<ChartSpecification> getPossibleSingleSelections() {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			if (isTicked(catg.name())) {
				for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
					// Same selection as the provider-based variant, but with no column check, no
					// deduplication and without excluding the interval plot type.
					if (catg == ChartCategorisation.getByName(presentation.getParameter("categorisation"))
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.HISTOGRAM
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMPACT_HISTOGRAM
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.LINE
							&& ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMBINEDHISTOGRAMLINE) {
						result.add(PersistedChartDefinition.getDefinition(presentation));
					}
				}
			}
		}
		return result;
	}

	private static List<ChartSpecification> getPossibleTimelineSelections(GenericDataProvider dataProvider) {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		// An invalid or null provider gives an empty list; otherwise the result does not depend on
		// the provider.
		if (dataProvider != null && dataProvider.isValid()) {
			return getPossibleTimelineSelections();
		}
		return result;
	}

	/**
	 * Obtains a list of known timeline definitions
	 */
	private static List<ChartSpecification> getPossibleTimelineSelections() {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			if (isTicked(catg.name())) {
				// Reads the registered definitions rather than the presentations, keeping only
				// compact histograms; a chart listed under several ticked categorisations is added
				// once for each.
				for (ChartSpecification chart : getChartsForCategorisation(ChartCategorisation.getByName(catg.name()))) {
					if (chart.getType() == ChartType.COMPACT_HISTOGRAM) {
						result.add(chart);
					}
				}
			}
		}

		return result;
	}

	public static ChartSpecification getFirstPossibleSingleSelection(GenericDataProvider dataProvider) {
		// With no provider, every ticked single chart is a candidate; with a provider, the column
		// check applies and an invalid provider gives no candidates, so null is returned.
		Iterator<ChartSpecification> set = dataProvider == null ? getPossibleSingleSelections().iterator()
				: getPossibleSingleSelections(dataProvider).iterator();
		if (set.hasNext()) {
			return set.next();
		}
		return null;
	}

	/**
	 * Determines if a particular menu is ticked
	 * 
	 * @param menuItem
	 *            the ID of the item to examine
	 * @return true if the item is ticked
	 */
	public static boolean isTicked(String menuItem) {
		// Reads the key from the preferences service for this plugin's bundle, treating a missing
		// key as false, so every categorisation starts off unticked.
		return Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
				menuItem, false, null);
	}

	/**
	 * Toggles the selected item
	 * 
	 * @param menuItem
	 *            the identifier of the item to toggle
	 * @return true if the key is now on, and false otherwise
	 */
	public static boolean toggle(String menuItem) {
		// Inverts the stored instance preference, with a missing key counting as false: the first
		// toggle of an unset item stores and returns true.
		boolean res = !Activator.getDefault().getPluginInstancePreferences().getBoolean(menuItem, false);
		Activator.getDefault().getPluginInstancePreferences().putBoolean(menuItem, res);
		return res;
	}

	/**
	 * Lists all of the appropriate columns that are associated with a
	 * particular categorisation
	 * 
	 * @param categorisation
	 *            category of interest
	 * @return a list of suitable properties for this category (can be 0 length)
	 */
	public static ColumnDefinition[] appropriateColumnsFor(ChartCategorisation categorisation) {
		ArrayList<ColumnDefinition> columns = new ArrayList<ColumnDefinition>();
		for (ChartSpecification chart : getChartsForCategorisation(categorisation)) {
			columns.addAll(chart.getAllColumnDefinitions());
		}
		// Duplicate columns across charts are removed through the set, so columns must have
		// consistent equals and hashCode.
		Set<ColumnDefinition> tempSet = new HashSet<ColumnDefinition>(columns);
		ColumnDefinition[] defns = tempSet.toArray(new ColumnDefinition[tempSet.size()]);
		// Sorted by each column's label obtained with a null argument, giving a stable
		// alphabetical order for display.
		Arrays.sort(defns, new Comparator<ColumnDefinition>() {
			@Override
			public int compare(ColumnDefinition first, ColumnDefinition second) {
				if (first != null && second != null) {
					return first.getLabel(null).compareTo(second.getLabel(null));
				}
				return -1;
			}
		});
		return defns;
	}

	/**
	 * Lists the aggregated charts available for a table
	 * 
	 * @param tableAlias
	 */
	public static List<ChartSpecification> getPossibleMultipleSelections(String tableAlias) {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			if (isTicked(catg.name())) {
				for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
					// A null or empty alias accepts every presentation; otherwise only the first
					// of the presentation's target tables is compared, and only histogram or
					// combined histogram and line charts qualify.
					if ((!StringUtil.hasContent(tableAlias) || tableAlias.equals(presentation.getTargetTables()
							.iterator().next()))
							&& catg == ChartCategorisation.getByName(presentation.getParameter("categorisation"))
							&& (ChartType.deriveFrom(presentation.getImplType()) == ChartType.HISTOGRAM || ChartType
									.deriveFrom(presentation.getImplType()) == ChartType.COMBINEDHISTOGRAMLINE)) {
						result.add(PersistedChartDefinition.getDefinition(presentation));
					}
				}
			}
		}

		return result;
	}

	/**
	 * Produces the categorization of the possible columns
	 * 
	 * @return a map from each column to its category (built once, then reused)
	 */
	public static Map<ColumnDefinition, ChartCategorisation> getPropertyCategorization() {
		if (propertyCategorization == null) {
			propertyCategorization = new HashMap<ColumnDefinition, ChartCategorisation>();
			// Categorisations are applied in enum declaration order and put overwrites, so a
			// column used by charts in several categorisations ends up mapped to the last of them.
			for (ChartCategorisation categorisation : EnumSet.allOf(ChartCategorisation.class)) {
				for (ChartSpecification chart : getChartsForCategorisation(categorisation)) {
					for (ColumnDefinition columnDefinition : chart.getAllColumnDefinitions()) {
						propertyCategorization.put(columnDefinition, categorisation);
						// The count column associated with a time column, when there is one, is
						// placed in the same categorisation as that time column.
						ColumnDefinition counter = ColumnAssociationMapper.getTimeToCount(columnDefinition);
						if (counter != null) {
							propertyCategorization.put(counter, categorisation);
						}
					}
				}
			}
		}
		return propertyCategorization;
	}

	public static List<ChartSpecification> getPossibleTimelineSelections(IWorkbenchPart part) {
		GenericDataProvider provider = null;
		// Finds the data provider behind the active part; parts of any other type leave it null,
		// which gives the unfiltered timeline list.
		if (part instanceof SheetView) {
			provider = ((SheetView) part).getDataProvider();
		} else if (part instanceof ChartView) {
			provider = ((ChartView) part).getDataProvider();
		} else if (part instanceof CommonNavigator) {
			TreeSelection selection = (TreeSelection) ((CommonNavigator) part).getCommonViewer().getSelection();
			// For the navigator, a provider is taken, from the first selected element, only when
			// more than one element is selected.
			if (selection.size() > 1) {
				provider = ((TreeElement) selection.getFirstElement()).getSourceProvider();
			}
		} else if (part instanceof PieView) {
			provider = ((PieView) part).getModel().getDataProvider();
		}
		return provider == null ? CategorisationHelper.getPossibleTimelineSelections()
				: CategorisationHelper.getPossibleTimelineSelections(provider);
	}

	/**
	 * Collects the tables targeted by interval presentations
	 * 
	 * @return the aliases of tables that can be associated with an 'interval' presentation
	 */
	public static Collection<String> getPossibleIntervalTables() {
		Collection<String> result = new HashSet<String>();
		for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
			if (ChartCategorisation.INTERVAL == ChartCategorisation.getByName(presentation.getParameter("categorisation"))) {
				// Only the first target table of each interval presentation is recorded, and the
				// set collapses tables shared by several presentations.
				result.add((String) presentation.getTargetTables().toArray()[0]);
			}
		}
		return result;
	}

	/**
	 * Lists all the possible detail pie aliases
	 */
	public static Collection<String> getAllDetailPies() {
		return Arrays.asList("HST_Response_time_plist_pie", "HST_CPU_time_plist_pie", "HST_Wait_time_plist_pie",
				"HST_RMI_plist_pie", "HST_Storage_plist_pie", "HST_File_usage_plist_pie",
				"HST_ProgramRequest_plist_pie", "HST_Transient_data_plist_pie");
	}

	/**
	 * Determines if the given record is valid against the interval tables.
	 * This test makes sure that TCLASS_NAME is not null, and that
	 * INTERVAL_DURATION is not null
	 * 
	 * @param tableAlias
	 *            alias of the table the record comes from
	 * @param record
	 *            record to test
	 * @return true if the record passes all tests
	 */
	public static boolean validateIntervalTrackerTable(String tableAlias, IUniqueRecord record) {
		ManifestRecord currentManifest = PAContextTracker.getInstance().getCurrentManifest();
		// Without a current manifest no record is treated as valid.
		if (currentManifest == null) {
			return false;
		}
		for (String alias : CategorisationHelper.getPossibleIntervalTables()) {
			// Matching is by prefix, so the alias of an interval table also matches longer aliases
			// that start with it; a non-matching alias is simply skipped.
			if (tableAlias.startsWith(alias)) {
				int position = record.getSourceProvider().getColumnPosition(ColumnDefinition.TCLASS_NAME);
				// A missing TCLASS_NAME column skips this test, but a present column holding null
				// rejects the record at once.
				if (position > -1 && record.getRow()[position] == null) {
					return false;
				}
				position = record.getSourceProvider().getColumnPosition(ColumnDefinition.INTERVAL_DURATION);
				// Acceptance needs the INTERVAL_DURATION column to exist with a value; otherwise
				// the loop goes on to the other interval aliases and ends with false.
				if (position > -1 && record.getRow()[position] != null) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Obtains the most appropriate presentation for a given table. This logic
	 * assumes a hierarchy of tables and presentations are available in the
	 * database
	 * 
	 * @param tableAlias
	 *            the table alias to consider
	 * @return an appropriate presentation for that table or null if it cannot
	 *         be found
	 */
	public static Presentation findBestIntervalPresentationForTable(String tableAlias,String vrm) {
		Presentation presentation = null;
		// Each known alias is given an ordered fallback chain that starts with itself; an unknown
		// alias is tried alone, and a null alias gives null.
		if (tableAlias != null) {
			if (tableAlias.equals("HST011A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST011A", "HST010A",
						"HST012A" },vrm);
			} else if (tableAlias.equals("HST010A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST010A", "HST012A",
						"HST081A" },vrm);
			} else if (tableAlias.equals("HST012A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST012A", "HST011A",
						"HST010A" },vrm);
			} else if (tableAlias.equals("HST060A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST060A", "HST010A",
						"HST081A", "HST060B" },vrm);
			} else if (tableAlias.equals("HST006A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST006A", "HST010A",
						"HST014A", "HST014B" },vrm);
			} else if (tableAlias.equals("HST014B")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST014B", "HST014A",
						"HST010A" },vrm);
			} else if (tableAlias.equals("HST014A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST014A", "HST010A",
						"HST014B" },vrm);
			} else if (tableAlias.equals("HST081A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST081A", "HST010A" },vrm);
			} else if (tableAlias.equals("HST030A")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST030A", "HST010A",
						"HST014A", "HST005A" },vrm);
			} else if (tableAlias.equals("HST030B")) {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { "HST030B", "HST014A",
						"HST014B", "HST010A", "HST005A" },vrm);
			} else {
				presentation = CategorisationHelper.getPresentationBasedUpon(new String[] { tableAlias },vrm);
			}
		}
		return presentation;
	}

	/**
	 * Helper method to obtain a presentation that is appropriate to a list of
	 * table aliases
	 * 
	 * @param tableList
	 *            the list of aliases
	 * @return the best presentation that matches the list, or null if none
	 */
	private static Presentation getPresentationBasedUpon(String[] tableList, String vrm) {
		Debug.enter(logger, CategorisationHelper.class.getName(), "getPresentationBasedUpon");
		Presentation presentation = null;
		Collection<String> possibles = ManifestRecord.getAliasList();
		StringBuffer resultantStream = new StringBuffer();
		boolean done = false;
		// Collects only the leading run of aliases that exist in the manifest alias list, stopping
		// at the first one that does not.
		for (int i = 0; i < tableList.length && !done; i++) {
			if (possibles.contains(tableList[i])) {
				resultantStream.append(tableList[i]);
				resultantStream.append('-');
			} else {
				done = true;
			}
		}
		// Example: for HST011A, HST010A, HST012A with only the first two available, the key
		// becomes HST011A-HST010A-Interval; if the first alias is unavailable nothing is looked up
		// and null is returned.
		if (resultantStream.length() > 0) {
			resultantStream.append("Interval");
			presentation = QueryCache.getInstance().getAppropriatePresentation(resultantStream.toString(), vrm);
		}
		Debug.exit(logger, CategorisationHelper.class.getName(), "getPresentationBasedUpon", presentation);
		return presentation;
	}

	public static String lookupPie(PredefinedTemplate layout)
	{
		// Returns the detail pie alias paired with a list template; a null template, or one with
		// no pie paired here, gives null.
		if(layout!=null){
			String layoutLabel = layout.name();
			if(StringUtil.hasContent(layoutLabel)){
				if(layoutLabel.equals(PredefinedTemplate.List_Response_time_analysis.name())){
					return "HST_Response_time_plist_pie";
				} else if(	layoutLabel.equals(PredefinedTemplate.List_Response_time_analysis.name()) ||
					 		layoutLabel.equals(PredefinedTemplate.List_Dispatch_and_CPU_time_analysis.name())){
					return "HST_CPU_time_plist_pie";
				}
				else if(layoutLabel.equals(PredefinedTemplate.List_Suspend_time_analysis.name())){
					return "HST_Wait_time_plist_pie";
				}
				else if(layoutLabel.equals(PredefinedTemplate.List_Resource_Manager_analysis.name())){
					return "HST_RMI_plist_pie";
				}
				else if(layoutLabel.equals(PredefinedTemplate.List_Task_and_Shared_storage_analysis.name())){
					return "HST_Storage_plist_pie";
				}
				else if(layoutLabel.equals(PredefinedTemplate.List_File_analysis.name())){
					return "HST_File_usage_plist_pie";
				}
				else if(layoutLabel.equals(PredefinedTemplate.List_Program_activity_analysis.name())){
					return "HST_ProgramRequest_plist_pie";
				}
				else if(layoutLabel.equals(PredefinedTemplate.List_Temporary_storage_and_Transient_data_analysis.name())){
					return "HST_Transient_data_plist_pie";
				}
			}
		}
		return null;	
	}
}
