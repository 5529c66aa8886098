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
 * Collects static methods used to match provider tables to charts and chart types.
 */
public class CategorisationHelper {

	/** standard copyright */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme "   //$NON-NLS-1$
		+ "5655-Y23 " //$NON-NLS-1$
		+ "(c) Copyright Acme Corp. 2008, 2014 " //$NON-NLS-1$
		+ "All Rights Reserved. "  //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
		+ "Contract with Acme Corp."; //$NON-NLS-1$


	/**
	 * Logger is named after the package rather than the class, so every class in this package that
	 * does the same shares one logger and one log level.
	 */
	private static final Logger logger = Logger.getLogger(CategorisationHelper.class.getPackage()
		.getName());
	
	/** collection of column definitions to chart categories */
	private static Map<ColumnDefinition, ChartCategorisation> propertyCategorization=null;

	
	/**
	 * Looks up the charts for a given categorisation.
	 *
	 * @param categorisation categorisation enum
	 * @return List of {@link ChartSpecification}s matching this categorisation
	 */
	public static List<ChartSpecification> getChartsForCategorisation(ChartCategorisation categorisation) {
		Debug.enter(logger, CategorisationHelper.class.getName(), "getChartsForCategorisation"); //$NON-NLS-1$

		List<ChartSpecification> results= new ArrayList<ChartSpecification>();
		
		for (ChartSpecification defn : AbstractChartDefinition.getDefinitions()) {
			for (ChartCategorisation cat : defn.getCategorisation()) {
				if (cat==categorisation) {
					if (!results.contains(defn)) {
						results.add(defn);
					}
				}
			} 
		}
		Debug.exit(logger,CategorisationHelper.class.getName(), "getChartsForCategorisation", results); //$NON-NLS-1$
		return results;
	}
	
	/**
	 * Returns the definition of the CPU time pie chart.
	 * 
	 * @param definition the current chart (not used)
	 * @return ChartSpecification
	 */
	public static ChartSpecification getNextChartFor(ChartSpecification definition) {
	 	Presentation presentation = QueryCache.getInstance().getAppropriatePresentation("HST_CPU_time_pie", null); //$NON-NLS-1$
		return PersistedChartDefinition.getDefinition(presentation);
	}
	
	/**
	 * Get possible multiple selections (histogram charts) for a data provider.
	 * 
	 * @param dataProvider 
	 * @param tableAlias If this is set to <code>null</code> - no filter is applied.
	 * 
	 * @return List of Chart Definitions that can be produced
	 */
	public static List<ChartSpecification> getPossibleMultipleSelections(GenericDataProvider dataProvider,
		String tableAlias) {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		
		if (dataProvider != null) {
			if (dataProvider.isValid()) {
				result = getPossibleMultipleSelections(tableAlias);
			}
		}
		return result;
	}

	
	/**
	 * Get possible single selections for charts
	 * 
	 * @param dataProvider 
	 * 
	 * @return List of Chart Definitions that can be produced
	 */
	public static List<ChartSpecification> getPossibleSingleSelections(GenericDataProvider dataProvider) {
		// Dereferencing the provider here means a null provider throws NullPointerException,
		// unlike the multiple-selection variant, which returns an empty list.
		dataProvider.getDataProviderKey();
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		
		if (dataProvider.isValid()) {
			result = getPossibleSingleSelections(Arrays.asList(dataProvider.getColumnDefinitions()));
		}
		return result;
	}
	

	/**
	 * Get possible single selections for charts
	 * 
	 * @param columnDefns list of column definitions
	 * 
	 * @return List of Chart Definitions that can be produced
	 */
	private static List<ChartSpecification> getPossibleSingleSelections(List<ColumnDefinition> columnDefns) {

		List<ChartSpecification> result = new LinkedList<ChartSpecification>();
		// Iterate each categorisation
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			// Is it ticked?
			if (isTicked(catg.name())) {
				// iterate all query cache presentations
				for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
					// Does the charts categorisation match the one being processed and the impl type is not a histogram, line or interval plot?
					if ((catg == ChartCategorisation.getByName(presentation.getParameter("categorisation"))) && //$NON-NLS-1$
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.HISTOGRAM) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMPACT_HISTOGRAM) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.LINE) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.INTERVAL_PLOT) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMBINEDHISTOGRAMLINE)) {
					
						// be a little more sensible...check if the provider is supposed to work with these columns
						// iterate columns
						ColumnReference[] columns = presentation.getInputColumns().keySet().toArray(
								new ColumnReference[presentation.getInputColumns().keySet().size()]);
						List<ColumnDefinition> input = Arrays.asList(ColumnDefinition.convert(columns));
						// A null column list accepts every presentation; otherwise each input
						// column of the presentation must be present among the provider's columns.
						if ((columnDefns == null) || columnDefns.containsAll(input)) {
							PersistedChartDefinition pcd = PersistedChartDefinition.getDefinition(presentation);
								// add to list if not already in result
							if (!result.contains(pcd)) {
								// CPU time analysis pie goes in at index min(1, size): at 0 when
								// the list is empty, otherwise at 1. A later insert can still push
								// it down, and a chart added before it at index 0 keeps its place.
								if (presentation.getMenu().equals("ChartDefinition.CPU_TIME_ANALYSIS_PIE")) { //$NON-NLS-1$
									// CPU time analysis pie should appear second on the list
									((LinkedList<ChartSpecification>)result).add(Math.min(1, result.size()), PersistedChartDefinition.getDefinition(presentation));
								}
								else {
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
	
	
	/**
	 * Get possible single selections for charts
	 * @return List of Chart Definitions that can be produced
	 */
	private static List<ChartSpecification> getPossibleSingleSelections() {

		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		// Iterate each categorisation
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			// Is it ticked?
			if (isTicked(catg.name())) {
				// iterate all query cache presentations
				for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
					// Does the charts categorisation match the one being processed and the impl type is not a histogram or line?
					if ((catg == ChartCategorisation.getByName(presentation.getParameter("categorisation"))) && //$NON-NLS-1$
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.HISTOGRAM) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMPACT_HISTOGRAM) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.LINE) &&
							(ChartType.deriveFrom(presentation.getImplType()) != ChartType.COMBINEDHISTOGRAMLINE)) {
						result.add(PersistedChartDefinition.getDefinition(presentation));
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Get possible timeline selections for charts
	 * @param dataProvider 
	 * 
	 * @return List of Chart Definitions that can be produced
	 */
	private static List<ChartSpecification> getPossibleTimelineSelections(GenericDataProvider dataProvider) {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		
		if (dataProvider != null) {
			if (dataProvider.isValid()) {
				result = getPossibleTimelineSelections();
			}
		} 
		return result;
	}

	/**
	 * Get possible timeline selections for charts
	 * @return List of Chart Definitions that can be produced
	 */
	private static List<ChartSpecification> getPossibleTimelineSelections() {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		// Iterate each categorisation
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			// Is it ticked?
			if (isTicked(catg.name())) {
				// iterate all chart definitions for this categorisation
				for (ChartSpecification chart : getChartsForCategorisation(ChartCategorisation.getByName(catg.name()))) {
					// Is it compact histogram?
					if (chart.getType() == ChartType.COMPACT_HISTOGRAM) {
						result.add(chart);
					}
				}
			}
		}
		return result;
	}


	/**
	 * Returns the possible single selection for a particular selection
	 * 
	 * @param dataProvider 
	 * @return chart specification
	 */
	public static ChartSpecification getFirstPossibleSingleSelection(GenericDataProvider dataProvider) {
		Iterator<ChartSpecification> selections;

		// A null provider falls back to every ticked presentation that is not a histogram or line
		// type.
		if (dataProvider == null) {
			// no provider, so consider all presentations
			selections = getPossibleSingleSelections().iterator();
		}
		else {
			selections = getPossibleSingleSelections(dataProvider).iterator();
		}
		// Order of the underlying list decides which chart comes first; an empty list gives null.
		if (selections.hasNext()) {
			return selections.next();
		}
		return null;
	}

	/**
	 * Its a ticky boxy sort of thing.  Is this preference turned on for this menu item?<br>
	 * Used to determine if we display different sorts of reports
	 *
	 * @param menuItem menu item literal or label
	 * @return true if ticked
	 */
	public static boolean isTicked( String menuItem ) {
	
		// Reads through the preference service using the bundle's symbolic name as the qualifier,
		// with a default of false. Categorisation names used as keys are therefore off until set.
		return Platform.getPreferencesService().
		getBoolean( Activator.getDefault().getBundle().getSymbolicName(), menuItem, false, null );
	
	}
	
	/**
	 * Those givin a 1 from one pull are now given a 0 ...and vice versa
	 *
	 * @param menuItem menu item literal or label
	 * @return the new state that has been applied
	 */
	public static boolean toggle( String menuItem ) {
	
		// Toggles only the instance-scope preference; isTicked reads through the preference
		// service, so other scopes can still affect what it reports.
		boolean res = !Activator.getDefault().getPluginInstancePreferences().getBoolean(menuItem, false);
	 	
		Activator.getDefault().getPluginInstancePreferences().putBoolean(menuItem, res);
	
		return res;
	}
	
	/**
	 * Returns the sorted column definitions of those columns applicable for this categorisation.
	 * @param categorisation
	 * @return sorted columns
	 */
	public static ColumnDefinition[] appropriateColumnsFor(ChartCategorisation categorisation) {
		ArrayList<ColumnDefinition> columns = new ArrayList<ColumnDefinition>();
		
		for (ChartSpecification chart : getChartsForCategorisation(categorisation)) {
			columns.addAll(chart.getAllColumnDefinitions());
		}

		// Remove duplicates and sort by label
		Set<ColumnDefinition> tempSet = new HashSet<ColumnDefinition>(columns);
		ColumnDefinition[] defns = tempSet.toArray(new ColumnDefinition[tempSet.size()]);
		Arrays.sort(defns, new Comparator<ColumnDefinition>() {
			public int compare(ColumnDefinition a, ColumnDefinition b) {
				// A null on either side always sorts first, even when both are null, so this
				// comparator is not symmetric in that case.
				if (a == null || b == null) {
					return -1;
				}
				return a.getLabel(null).compareTo(b.getLabel(null));
			}});

		return defns;
	}
	
	/**
	 * Get possible multiple selections (histogram charts)
	 * 
	 * @param tableAlias If this is set to <code>null</code> - no filter is applied.
	 * 
	 * @return List of Chart Definitions that can be produced
	 */
	public static List<ChartSpecification> getPossibleMultipleSelections(String tableAlias) {
		List<ChartSpecification> result = new ArrayList<ChartSpecification>();
		// Iterate each categorisation
		for (ChartCategorisation catg : EnumSet.allOf(ChartCategorisation.class)) {
			// Is it ticked?
			if (isTicked(catg.name())) {
				// iterate all query cache presentations
				for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
					// Does this table alias match...does the charts categorisation match the one being processed and the impl type matches histogram?
					if ((!StringUtil.hasContent(tableAlias)  || (tableAlias.equals(presentation.getTargetTables().iterator().next()))) &&
							(catg == ChartCategorisation.getByName(presentation.getParameter("categorisation"))) && //$NON-NLS-1$
							((ChartType.deriveFrom(presentation.getImplType()) == ChartType.HISTOGRAM) ||
							(ChartType.deriveFrom(presentation.getImplType()) == ChartType.COMBINEDHISTOGRAMLINE))) {
						result.add(PersistedChartDefinition.getDefinition(presentation));
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns the property categorisation map.
	 */
	public static Map<ColumnDefinition, ChartCategorisation> getPropertyCategorization() {
		// The map is built lazily on first call and kept for the life of the class; charts or
		// categorisations registered after that are never picked up. There is no locking, so two
		// threads arriving together may both build it, and the last assignment wins.
		if (propertyCategorization==null) {
			propertyCategorization = new HashMap<ColumnDefinition, ChartCategorisation>();
		
			for (ChartCategorisation categorisation : EnumSet.allOf(ChartCategorisation.class)) {
				for (ChartSpecification chartSpecification : getChartsForCategorisation(categorisation)) {
					for (ColumnDefinition columnDefinition : chartSpecification.getAllColumnDefinitions()) {
						// A column used by charts in several categorisations keeps only the last
						// one put, and that follows EnumSet iteration, which is declaration order,
						// so INTERVAL wins over RESPONSETIME.
						propertyCategorization.put(columnDefinition, categorisation);

						// Check whether there is a counter-property - if there is then do the same for it
						ColumnDefinition counter = ColumnAssociationMapper.getTimeToCount (columnDefinition);
						if (counter != null) {
							propertyCategorization.put(counter, categorisation);
						}
					}
				}
			}
		}
		return propertyCategorization;
	}

	/**
	 * Get possible timeline selections for charts
	 * @param part
	 * 
	 * @return List of Chart Definitions that can be produced
	 */
	public static List<ChartSpecification> getPossibleTimelineSelections(IWorkbenchPart part) {
		
		GenericDataProvider provider=null;
		if (part instanceof SheetView) {
			provider=((SheetView)part).getDataProvider();
		}
		else if (part instanceof ChartView) {
			provider=((ChartView)part).getDataProvider();
		}
		else if (part instanceof CommonNavigator) {
			TreeSelection sel = (TreeSelection) ((CommonNavigator)part).getCommonViewer().getSelection();
			// A provider is taken only when more than one tree element is selected; with a single
			// selection the call falls through to the unfiltered list.
			if (sel.size() > 1) {
				provider=((TreeElement)sel.getFirstElement()).getSourceProvider();
			}
		}
		else if (part instanceof PieView) {
			((PieView)part).getModel().getDataProvider();
		}
		// With no provider, every ticked compact histogram is returned; with a provider, the list
		// is empty unless that provider is valid.
		return provider==null?getPossibleTimelineSelections():getPossibleTimelineSelections(provider);
	}
	
	/**
	 *  Get all the 'possible' tables that are required for interval tracking.
	 *  Essentially this returns a list of tables from the Interval category 
	 * @return collection of table names required.
	 */
	public static Collection<String>getPossibleIntervalTables() {
		Collection<String> result=new HashSet<String>();
		
		for (Presentation presentation : QueryCache.getInstance().getAllPresentations()) {
			if (ChartCategorisation.INTERVAL == ChartCategorisation.getByName(presentation.getParameter("categorisation"))) { //$NON-NLS-1$
				// Only the first target table of each interval presentation is collected; a
				// presentation whose target tables are empty throws here.
				result.add((String)presentation.getTargetTables().toArray()[0]);
			}
		}
		
		return result;
	}
	
	/**
	 * Return the set of detail pies.
	 * @return array of aliases for these categories
	 */
	public static Collection<String> getAllDetailPies() {
		return Arrays.asList("HST_Response_time_plist_pie", //$NON-NLS-1$
		"HST_CPU_time_plist_pie","HST_Wait_time_plist_pie", //$NON-NLS-1$ //$NON-NLS-2$
		"HST_RMI_plist_pie","HST_Storage_plist_pie", //$NON-NLS-1$ //$NON-NLS-2$
		"HST_File_usage_plist_pie","HST_ProgramRequest_plist_pie", //$NON-NLS-1$ //$NON-NLS-2$
		"HST_Transient_data_plist_pie"); //$NON-NLS-1$
	}

	/**
	 * Look for an interval tracker table matching the table alias.
	 * This is used to detect which of the tables displayed relate to a set of interval tracking results,
	 * so that they can be set up appropriately when the table is first displayed.
	 * @param tableAlias
	 * @param rec
	 */
	public static boolean validateIntervalTrackerTable(String tableAlias, IUniqueRecord rec) {
		ManifestRecord currentManifest = PAContextTracker.getInstance().getCurrentManifest();
		if (currentManifest == null) {
			return false;
		}
		
		Collection<String> allowedTables = getPossibleIntervalTables();
		// see if this table are ones being displayed.
		for (String validTableAlias : allowedTables) {
			// This is a prefix match, so an alias with a suffix still matches its interval table.
			if (tableAlias.startsWith(validTableAlias)) {
				// check the TCLASS (which is the cursor) but empty if not interval tracking 
				int pos = rec.getSourceProvider().getColumnPosition(ColumnDefinition.TCLASS_NAME);
				if (pos>-1) {
					if (rec.getRow()[pos]==null) {
						return false;
					}
				}

				// A row qualifies only when an interval duration value is present. A table with no
				// such column falls through to the next allowed alias and may end up returning
				// false.
				pos = rec.getSourceProvider().getColumnPosition(ColumnDefinition.INTERVAL_DURATION);
				if (pos>-1) {
					if (rec.getRow()[pos]!=null) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Find the best presentation we can find for interval work based on the given table alias. 
	 * @param tableAlias
	 * @param vrm 
	 * @return the presentation, or null if none is found
	 */
	public static Presentation findBestIntervalPresentationForTable (String tableAlias, String vrm) {
		Presentation presentation = null;
		
		if (tableAlias != null) {
			// Each list starts with the table itself, followed by related tables in order of
			// preference; getPresentationBasedUpon keeps the longest available prefix of that
			// list.
			if (tableAlias.equals("HST011A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST011A", "HST010A", "HST012A"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (tableAlias.equals("HST010A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST010A", "HST012A", "HST081A"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (tableAlias.equals("HST012A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST012A", "HST011A", "HST010A"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (tableAlias.equals("HST060A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST060A", "HST010A", "HST081A", "HST060B"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else if (tableAlias.equals("HST006A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST006A", "HST010A", "HST014A", "HST014B"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else if (tableAlias.equals("HST014B")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST014B", "HST014A", "HST010A"},vrm ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (tableAlias.equals("HST014A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST014A", "HST010A", "HST014B"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (tableAlias.equals("HST081A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST081A", "HST010A"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (tableAlias.equals("HST030A")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST030A", "HST010A", "HST014A", "HST005A"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			} else if (tableAlias.equals("HST030B")) { //$NON-NLS-1$
				presentation = getPresentationBasedUpon(new String[]{"HST030B", "HST014A", "HST014B", "HST010A", "HST005A"}, vrm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
			//... or there is nothing to associate it with so leave with the supplied table 
			else {
				presentation = getPresentationBasedUpon(new String[]{tableAlias}, vrm);
			}
		}
		// return the presentation if found...may be null!
		return presentation;
	}
	
	/**
	 * Return the best presentation for this specifc list of tables
	 * 
	 * @param tableAliases
	 * @param vrm 
	 * @return presentation which has aliases for all tables...null otherwise
	 */
	private static Presentation getPresentationBasedUpon(String[] tableAliases, String vrm) {
		Debug.enter(logger, CategorisationHelper.class.getName(), "getPresentationBasedUpon"); //$NON-NLS-1$

		Presentation presentation=null;
		Collection<String> possibles = ManifestRecord.getAliasList();
		// Build up the preferred presentation - start from the biggest cardinality on down
		StringBuffer resultantStream = new StringBuffer();
		boolean done=false;
		// The loop stops at the first alias not present in the manifest alias list, so later
		// tables are never used. For example, {"HST011A","HST010A","HST012A"} with only the first
		// two present gives "HST011A-HST010A-Interval".
		for (int i=0; i<tableAliases.length && !done; i++) {
			if (possibles.contains(tableAliases[i])) {
				resultantStream.append(tableAliases[i]);
				resultantStream.append('-');		
			} else {
				done=true;
			}
		}
		// If the first alias is not available, nothing is built and the method returns null.
		if (resultantStream.length() > 0) {
			resultantStream.append("Interval"); //$NON-NLS-1$
			presentation = QueryCache.getInstance().getAppropriatePresentation(resultantStream.toString(), vrm);
		}
		
		Debug.exit(logger, CategorisationHelper.class.getName(), "getPresentationBasedUpon", presentation); //$NON-NLS-1$
		return presentation;
	}


	/**
	 * Give it a layout and it can find you a pie that goes with that layout!
	 *
	 * @param layout the layout
	 * @return the alias of the detail pie for this layout, or null if there is none
	 */
	public static String lookupPie( PredefinedTemplate layout ) {
	
		if (layout != null) {
			String layoutLabel=layout.name();
			if (StringUtil.hasContent(layoutLabel)) {
				if (layoutLabel.equals(PredefinedTemplate.List_Response_time_analysis.name()) ) {
		 			return "HST_Response_time_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_Response_time_analysis.name()) ||
						layoutLabel.equals(PredefinedTemplate.List_Dispatch_and_CPU_time_analysis.name())) {
					return "HST_CPU_time_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_Suspend_time_analysis.name()) ) {
					return "HST_Wait_time_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_Resource_Manager_analysis.name()) ) {
					return "HST_RMI_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_Task_and_Shared_storage_analysis.name()) ) {
					return "HST_Storage_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_File_analysis.name()) ) {
					return "HST_File_usage_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_Program_activity_analysis.name()) ) {
					return "HST_ProgramRequest_plist_pie"; //$NON-NLS-1$
				} else if (layoutLabel.equals(PredefinedTemplate.List_Temporary_storage_and_Transient_data_analysis.name()) ) {
					return "HST_Transient_data_plist_pie"; //$NON-NLS-1$
				}
			}
		}
	
		return null;
	}
}
