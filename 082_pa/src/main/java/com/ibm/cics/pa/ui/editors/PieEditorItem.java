/*
 * Builds and holds the tree of rows for a pie chart editor table. Each row is tied to a chart
 * definition or to a column, and column values come from one shared column-to-value map. Static
 * factories create a root at level -1 and a level 0 item. They then either expand column
 * containments into nested items or add fixed column items for storage and CPU views. The value
 * map and the filter settings live on the root, and other items reach them by walking parent
 * links. After building, recalculateStep1 sums values bottom-up and recalculateStep2 derives
 * percentages top-down; getColumnValue then supplies the text for table columns 0 to 4.
 */
package com.ibm.cics.pa.ui.editors;

import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.model.definitions.ChartSpecification;
import com.ibm.cics.pa.model.definitions.ColumnAssociationMapper;
import com.ibm.cics.pa.model.definitions.ColumnContainment;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.PieChartSpecificDefinitions;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tree node backing the rows of the pie chart editor table.
 */
public class PieEditorItem {

    /**
     * The copyright string
     */
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * First entry of the chart's categorisation array, or null when that array is empty. It
	 * selects the storage, CPU and file-usage behaviour below.
	 */
	private ChartCategorisation chartCategorisation;
	private ChartSpecification chartDefinition;
	private ColumnDefinition columnDefinition;
	/**
	 * Set only on items made from a containment's primary column; findChild(ColumnContainment)
	 * matches on it.
	 */
	private ColumnContainment columnContainment;
	private Object columnValue; // value of the column, set for items below level 0
	/**
	 * Starts at zero and only grows in recalculateStep1, which never resets it, so each factory
	 * runs that step once per tree.
	 */
	private BigDecimal accumulatedValue = new BigDecimal(0);
	/**
	 * Third table column: a count or highwater value found through the column association mapper,
	 * or "0" or "" when no column maps.
	 */
	private Object column3Value;
	/**
	 * Fourth column text: a percentage of the level 0 total from recalculateStep2, but for storage
	 * rows the occupancy or share value, and for CPU rows the text from the percentage helper.
	 */
	private String percentageOfWhole;
	private String percentageOfParent;

	private PieEditorItem parent; // null only for the root

	private List<PieEditorItem> children = new ArrayList<PieEditorItem>();

	private int level; // -1 for the root, 0 for the chart item, parent level + 1 below
	/**
	 * Read only on the root; other items reach this and the next flag through isExcludeZeroValues
	 * and isRestrictToCurrentChart.
	 */
	private boolean excludeZeroValues;
	private boolean restrictToCurrentChart;
	private Map<ColumnDefinition, Object> map; // held by the root only; other items walk up the tree
	private String label = null;

	/**
	 * Builds root and level 0 item from the chart's pie containments. Storage charts get a fixed
	 * label and no recalculation; other charts get their totals and percentages computed.
	 */
	public static PieEditorItem createRootFor(final ChartSpecification chartDefn, Map<ColumnDefinition, Object> map, 
			boolean excludeZeros, boolean restrictToChart) {
		
		PieEditorItem root = new PieEditorItem(chartDefn, map, excludeZeros, restrictToChart);
		root.parent = null;
		// With an empty categorisation array chartCategorisation stays null, so neither the
		// STORAGE nor the FILEUSAGE branch runs.
		int testLength = chartDefn.getCategorisation().length;
		if (testLength >0){
			root.chartCategorisation = chartDefn.getCategorisation()[0];
		}
		
		// The cast requires the chart's specific type to be a pie chart definition.
		ColumnContainment[] containments = ((PieChartSpecificDefinitions) chartDefn.getSpecificType())
				.getContainments();
		PieEditorItem item = new PieEditorItem(root, chartDefn, map, containments);
		root.addChild(item);

		// Storage charts keep the values their constructors set, so no percentages are computed
		// for them here.
		if (ChartCategorisation.STORAGE == root.chartCategorisation) {
			item.label = Messages.getString("Pie.Shared.task.usage");

		} else {
			root.recalculateStep1();
			root.recalculateStep2();
		}

		// The extra item is added after recalculation, so it gets no percentages. Built under the
		// level -1 root it lands at level 0, and addChild2 on the root never filters it.
		if (ChartCategorisation.FILEUSAGE == root.chartCategorisation) {
			item = new PieEditorItem(root, ColumnDefinition.FCAMCT_COUNT_AVG, map, chartDefn);
			root.addChild2(item);
		}
		return root;
	}
	
	private PieEditorItem(final ChartSpecification chartDefn, Map<ColumnDefinition, Object> map, boolean excludeZeros,
			boolean restrictToChart) {
		this.chartDefinition = chartDefn;
		
		this.excludeZeroValues = excludeZeros;
		this.restrictToCurrentChart = restrictToChart;
		
		this.map = map;
		// -1 marks the root; every child constructor adds one to its parent's level.
		this.level = -1;
		
		int testLength = chartDefn.getCategorisation().length;
		if (testLength >0){
			this.chartCategorisation = chartDefn.getCategorisation()[0];
		}
	}

	/*
	 * Creates the level 0 item for a chart, headed by the chart's top heading.
	 */
	private PieEditorItem(final PieEditorItem parent, 
			final ChartSpecification chartDefn,
						  Map<ColumnDefinition, Object> map, 
						  ColumnContainment[] containments) {
		this.chartDefinition = chartDefn;
		// The parent must be set before createPieEditorItemsFor runs, because addChild and
		// isRestrictToCurrentChart walk up to the root for the map and the settings.
		this.parent = parent;
		this.level = 0;
		
		int testLength = chartDefn.getCategorisation().length;
		if (testLength >0){
			this.chartCategorisation = chartDefn.getCategorisation()[0];
		}

		this.columnDefinition = ((PieChartSpecificDefinitions) chartDefinition.getSpecificType()).getTopHeading();
		// The storage and CPU factories pass null here, which leaves this item with no children
		// and no column 3 value.
		if (containments != null) {
			createPieEditorItemsFor(containments, chartDefn, map);

			ColumnDefinition countDefinition = null;
			// For storage charts percentageOfWhole receives the occupancy value rather than a
			// percentage, and column 3 receives the highwater value.
			if (ChartCategorisation.STORAGE == chartCategorisation) {
				countDefinition = ColumnAssociationMapper.getGetmainToOccupancy(columnDefinition);
				percentageOfWhole = (countDefinition == null) ? "" : DataTypeUtilities.getAsString(map.get(countDefinition));
				countDefinition = ColumnAssociationMapper.getGetmainToHighwater(columnDefinition);
			} else {
				countDefinition = ColumnAssociationMapper.getTimeToCount(columnDefinition);
			}
			
			column3Value = (countDefinition == null) ? "" : map.get(countDefinition); // prefetch for the
			// renderer
		}
	}

	/*
	 * Creates an item for a single column one level below its parent.
	 */
	private PieEditorItem(PieEditorItem parent, 
							ColumnDefinition columnDefinition, 
							Map<ColumnDefinition, Object> map, 
							ChartSpecification chartDefn) {
		this.columnDefinition = columnDefinition;
		this.parent = parent;
		this.level = parent.level + 1;
		
		int testLength = chartDefn.getCategorisation().length;
		if (testLength >0){
			this.chartCategorisation = chartDefn.getCategorisation()[0];
		}
		
		// Items built here carry no chart definition, so addChild filters their children when zero
		// values are excluded.
		columnValue = map.get(columnDefinition);
		ColumnDefinition countDefinition = null;
		
		if (ChartCategorisation.STORAGE == chartCategorisation) {
			
			countDefinition = ColumnAssociationMapper.getGetmainToOccupancy(columnDefinition);
			percentageOfWhole = (countDefinition == null) ? "" : DataTypeUtilities.getAsString(map.get(countDefinition));
			
			countDefinition = ColumnAssociationMapper.getGetmainToHighwater(columnDefinition);
			// A column with no mapped highwater column shows "0"; the non-storage branch below
			// does the same for a missing or null count.
			column3Value = (countDefinition==null) ? "0" : DataTypeUtilities.getAsString(map.get(countDefinition));
		
		} else {
			countDefinition = ColumnAssociationMapper.getTimeToCount(columnDefinition);
			column3Value = countDefinition == null ? "0" : map.get(countDefinition)==null ? "0" : 
						map.get(countDefinition); // prefetch for the renderer
		}
		
	}

	/**
	 * Adds an item for each containment's primary column, with its referenced
	 * columns as children. Referenced columns that are containments themselves
	 * are expanded unless restricted to the current chart.
	 */
	public void createPieEditorItemsFor(ColumnContainment[] columnContainments, final ChartSpecification chartDefn,
			Map<ColumnDefinition, Object> map) {
		for (ColumnContainment columnContainment : columnContainments) {
			
			// Each primary column becomes a child of this item, one level deeper.
			PieEditorItem item = new PieEditorItem(this, columnContainment.getPrimary(), map, chartDefn);
			
			item.setColumnContainment(columnContainment);

			addChild(item);
			
			for (ColumnDefinition columnDefinition : columnContainment.getColumnRef()) {
				ColumnContainment columnContainment1 = ColumnContainment.getByColumnDefinition(columnDefinition);
				// A referenced column that heads its own containment is expanded recursively
				// beneath item, and this repeats until a containment holds only plain columns.
				// With restrictToCurrentChart set, the column is added as a single leaf instead.
				if (columnContainment1 != null && !isRestrictToCurrentChart()) {
					item.createPieEditorItemsFor(new ColumnContainment[] {columnContainment1}, chartDefn, map);
				} else {
					/*
					 * just add the column in question as a child
					 */
					PieEditorItem item1 = new PieEditorItem(item, columnDefinition, map, chartDefn);
					// Added through item, which has no chart definition, so this leaf is dropped
					// when zero values are excluded and its value is null or zero.
					item.addChild(item1);
				}
			}
		}
	}

	private void setColumnContainment(ColumnContainment columnContainment) {
		this.columnContainment = columnContainment;
	}

	public boolean includesCounts() {
		return true;
	}

	public PieEditorItem[] getChildren() {
		return children.toArray(new PieEditorItem[children.size()]);
	}

	/**
	 * Builds a debug dump of the subtree: each item on a new line, indented one tab per level
	 * (none for the root or level 0), with children following their parent depth-first.
	 */
	public String testString() {
		String res = "\n";
		for (int i = 0; i < level; i++) {
			res += "\t";
		}
		res += toString();
		for (Object child : getChildren()) {
			res += ((PieEditorItem) child).testString();
		}
		return res;
	}

	@Override
	public String toString() {
		String res = "";
		if (isRoot()) {
			res += "root";
		} else {
			if (columnDefinition != null) {
				// A column whose DB reference contains "_AVG" takes the label of the column named
				// by the part before it, if that column exists; e.g. "ABC_AVG" is labelled as
				// "ABC". Otherwise the column's own label is used.
				int avgIndex = columnDefinition.getDBColumnRef().indexOf("_AVG");
				if (avgIndex > -1 && ColumnDefinition.getByDBColumnRef(columnDefinition.getDBColumnRef().substring(0, avgIndex))!=null) {
					res += ColumnDefinition.getByDBColumnRef(columnDefinition.getDBColumnRef().substring(0, avgIndex))
							.getLabel(null);
				} else {
					res += columnDefinition.getLabel(null);
				}
			} else if (chartDefinition != null) {
				res += chartDefinition.getTitle();
			}
		}
		return res;
	}

	private boolean isRoot() {
		if (parent == null) {
			return true;
		}
		return false;
	}

	public String getLabel() {
		return (label == null) ? toString() : label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		String res = "";
		if (isRoot()) {
			res += "root";
		} else {
			// Level 0 items carry a chart definition and return its title, so only column items
			// reach the tooltip branch. Tooltip entries 1 to 4 label the value, column 3,
			// percentage of whole and percentage of parent, so the array needs at least five
			// entries.
			if (chartDefinition != null) {
				res += chartDefinition.getTitle();
			} else if (columnDefinition != null) {
				PieChartSpecificDefinitions defns = (PieChartSpecificDefinitions) getChartDefinition().getSpecificType();
				String[] tooltips = defns.getTooltips();
				res += columnDefinition.getLabel(null) + " " + tooltips[1] + Messages.getString("ColumnSection.Equal") + getValue() + " " 
																+ tooltips[2] + Messages.getString("ColumnSection.Equal")+ getColumn3Value() + " " 
																+ tooltips[3] + Messages.getString("ColumnSection.Equal")+ getColumn4Value() + " " 
																+ tooltips[4] + Messages.getString("ColumnSection.Equal") + getColumn5Value() + "";	
				
			}
		}
		return res;
	}

	/**
	 * Text for table column 1. Values below 0.000001, negatives included, are shown as "0".
	 */
	public String getValue() {

		// Items below level 0, and the extra file-usage item, show their own value. A level 1 item
		// without a value shows its children's sum; deeper items without one show "0" for numeric
		// columns or "" otherwise.
		if (level != 0 || columnDefinition == ColumnDefinition.FCAMCT_COUNT_AVG) {
			if (columnValue != null) {
				if (columnValue instanceof Double && ((Double)columnValue) < 0.000001) {
					return "0";
				} else {
					return DataTypeUtilities.getAsString(columnValue);
				}
			}
			else if (level == 1) {
				if (accumulatedValue.doubleValue() < 0.000001) {
					return "0";
				} else {
					return DataTypeUtilities.getAsString(accumulatedValue.doubleValue());
				}
			}
			else{
				return (getColumnDefinition() != null && getColumnDefinition().getType().isNumeric()) ? "0" : "";
			}
		}
		
		// A level 0 item shows its summed total only when it has more than one child; with one or
		// none it shows "0" for a numeric heading or "".
		if (children.size() > 1) {
			if (accumulatedValue.doubleValue() < 0.000001) {
				return "0";
			} else {
				return DataTypeUtilities.getAsString(accumulatedValue.doubleValue());
			}
		}
		return (getColumnDefinition() != null && getColumnDefinition().getType().isNumeric()) ? "0" : "";

	}

	private String getColumn3Value() {
		return DataTypeUtilities.getAsString(column3Value);
	}

	public ColumnDefinition getColumnDefinition() {
		return columnDefinition;
	}

	/**
	 * Settings are stored on the root; any other item asks its parent, recursing up the tree.
	 */
	public boolean isExcludeZeroValues() {
		if (isRoot()) {
			return excludeZeroValues;
		}
		return parent.isExcludeZeroValues();
	}

	public boolean isRestrictToCurrentChart() {
		if (isRoot()) {
			return restrictToCurrentChart;
		}
		return parent.isRestrictToCurrentChart();
	}

	public Map<ColumnDefinition, Object> getMap() {
		if (isRoot()) {
			return map;
		}
		return parent.getMap();
	}

	/**
	 * Returns the nearest chart definition up the tree; column items take theirs from the level 0
	 * item or the root.
	 */
	public ChartSpecification getChartDefinition() {
		if ((chartDefinition == null) && (parent != null)) {
			return parent.getChartDefinition();
		}
		return chartDefinition;
	}

	/**
	 * When zero values are excluded, skips a child whose map value is null or numerically zero.
	 * This applies only on items without a chart definition, so the root and level 0 items keep
	 * every child. Non-null, non-numeric values are always kept.
	 */
	private void addChild(PieEditorItem item) {
		if (isExcludeZeroValues() && chartDefinition == null) {
			Object value = getMap().get(item.getColumnDefinition());
			if (value == null || ((value instanceof Number) && (((Number)value)).doubleValue() == 0.0)){
				 return;
			}
		}
		children.add(item);
	}
	
	/**
	 * Same filter keyed on level instead: children added to the root or to a level 0 item are
	 * never dropped, while those added to deeper items can be.
	 */
	private void addChild2(PieEditorItem item) {
		if (isExcludeZeroValues() && level > 0) {
			Object value = getMap().get(item.getColumnDefinition());
			if (value == null || ((value instanceof Number) && (((Number)value)).doubleValue() == 0.0)){
				 return;
			}
		}
		children.add(item);
	}

	public Object getColumnContainment() {
		return columnContainment;
	}

	/**
	 * Depth-first search that checks each child before its subtree and returns the first match, or
	 * null.
	 */
	public PieEditorItem findChild(final ColumnContainment containment) {
		for (PieEditorItem item : children) {
			if (item.getColumnContainment()!=null && item.getColumnContainment().equals(containment)) {
				return item;
			}
			PieEditorItem subItem = item.findChild(containment);
			if (subItem != null) {
				return subItem;
			}
		}
		return null;
	}

	public PieEditorItem findChild(ColumnDefinition definition) {
		for (PieEditorItem item : children) {
			if (item.getColumnDefinition()!=null && item.getColumnDefinition().equals(definition)) {
				return item;
			}
			PieEditorItem subItem = item.findChild(definition);
			if (subItem != null) {
				return subItem;
			}
		}
		return null;
	}

	/**
	 * Post-order pass: each child's total is finished before this item adds it. An item without
	 * its own value sums each child's value, or the child's accumulated total when the child has
	 * none. E.g. a level 0 item whose children hold 150 and 50 ends with 200.
	 */
	private void recalculateStep1() {
		for (PieEditorItem item : getChildren()) {
			item.recalculateStep1();

			/*
			 * accumulate child values up the tree
			 */
			if (columnValue == null) {
				if (item.columnValue != null) {
					// Column values must be Numbers, since they are cast here and below.
					accumulatedValue = accumulatedValue.add(new BigDecimal(((Number) item.columnValue)
							.doubleValue()));
				} else if (item.accumulatedValue != null) {
					accumulatedValue = accumulatedValue.add(new BigDecimal(item.accumulatedValue.doubleValue()));
				}
			}
		}

		// An item's own column value overrules the accumulated value
		if (columnValue != null) {
			accumulatedValue = new BigDecimal(((Number) columnValue).doubleValue());
		} 
	}

	/**
	 * Pre-order pass that must follow recalculateStep1: a child's percentages are set before
	 * descending into it, using totals that step 1 already fixed.
	 */
	private void recalculateStep2() {
		for (PieEditorItem item : getChildren()) {
			// A child gets percentages only if it has its own value and this item's total is
			// positive; otherwise both show a dash. Level 0 items have no column value, so the
			// root's pass gives them dashes and never divides by the root's zero overall total.
			if (item.columnValue != null && getAccumulatedValue().doubleValue() > 0) {
				// Percentage of the whole is relative to the level 0 total. For example 25 out of
				// 200 gives 12.50, which shows as "12.50"; a whole result such as 50.00 becomes
				// "50"; and anything that rounds to 0.00 shows a dash.
				BigDecimal p1 = (new BigDecimal(((Number) item.columnValue).doubleValue()))
						.multiply(new BigDecimal(100)).divide(getOverallAccumulation(), 2, RoundingMode.HALF_UP)
						.setScale(2, BigDecimal.ROUND_HALF_UP);
				
				item.percentageOfWhole = (p1.doubleValue() == 0) ? Messages.getString("ExplodingPieChart.Dash") :
					((p1.intValue() == p1.doubleValue()) ? 
					new Integer((p1.intValue())).toString() : p1.toString()) + Messages.getString("ExplodingPieChart.percent");
								
				// Percentage of parent divides by this item's total instead; e.g. 20 under a
				// parent totalling 50 gives 40.00, shown as "40" plus the percent text.
				p1 = (new BigDecimal(((Number) item.columnValue).doubleValue()))
						.multiply(new BigDecimal(100)).divide(getAccumulatedValue(), 2, RoundingMode.HALF_UP)
						.setScale(2, BigDecimal.ROUND_HALF_UP);
								
				item.percentageOfParent =  (p1.doubleValue() == 0) ? Messages.getString("ExplodingPieChart.Dash") :
					((p1.intValue() == p1.doubleValue()) ? 
					new Integer((p1.intValue())).toString() : p1.toString()) + Messages.getString("ExplodingPieChart.percent"); 
				
			} else {
				item.percentageOfWhole = Messages.getString("ExplodingPieChart.Dash");
				item.percentageOfParent = Messages.getString("ExplodingPieChart.Dash");
			}
			item.recalculateStep2();
		}
	}

	/**
	 * The root has no total and returns zero; a level 0 item holds the chart total; deeper items
	 * ask their parent.
	 */
	private BigDecimal getOverallAccumulation() {
		if (isRoot()) {
			return new BigDecimal(0);
		} else if (level == 0) {
			return accumulatedValue;
		} else {
			return parent.getOverallAccumulation();
		}
	}

	private String getColumn4Value() {
		return percentageOfWhole; 
	}
	
	public String getColumn5Value() {
		return percentageOfParent; 
	}

	/**
	 * An item's own value wins over the summed one, matching the override at the end of
	 * recalculateStep1.
	 */
	public BigDecimal getAccumulatedValue() {
		if (columnValue != null) {
			return new BigDecimal(((Number) columnValue).doubleValue());
		}
		return accumulatedValue;
	}

	/**
	 * Maps table column index 0 to 4 to cell text; any other index gives "". For storage charts
	 * the root and level 0 items show only their label.
	 */
	public String getColumnValue(int column) {

		String text = "";
		switch (column) {

		case 0:
			text = getLabel();
			break;

		case 1:
			// For CPU charts the root and level 0 items show their raw column value rather than a
			// summed total; values below 0.000001 show as "0".
			if ((level < 1 && ChartCategorisation.CPUTIME == chartCategorisation )){
				if(columnValue instanceof Double && ((Double) columnValue) < 0.000001) {
					return "0";
				} else {
					return DataTypeUtilities.getAsString(columnValue);
				}
			} else if ((level < 1 && ChartCategorisation.STORAGE == chartCategorisation )){
							break; 
			}
			text = getValue();
			break;
		case 2:
			if ((level < 1 && ChartCategorisation.STORAGE == chartCategorisation)){
				break;
			}
			text = getColumn3Value();
			break;
		case 3:
			if ((level < 1 && ChartCategorisation.STORAGE == chartCategorisation )){
				break;
			}
			text = getColumn4Value();
			break;
		case 4:
			if ((level < 1 && ChartCategorisation.STORAGE == chartCategorisation )){
				break;
			}
			text = getColumn5Value();
			break;
		}
		return text;
	}

	/**
	 * Builds a root, a level 0 storage item with no containments, and three fixed column items
	 * under it. No recalculation runs, so percentageOfParent stays null, and column 4 holds the
	 * value written here in place of the one the constructor set.
	 */
	public static PieEditorItem createRootForStorage(ChartSpecification chartDefn,
			Map<ColumnDefinition, Object> map, boolean excludeZeros, boolean restrictToChart) {

		PieEditorItem root0 = new PieEditorItem(chartDefn, map, excludeZeros, restrictToChart);
		root0.parent = null;
		
		PieEditorItem root = new PieEditorItem(root0, chartDefn, map, null);
		root0.addChild(root);
		root.label = Messages.getString("Pie.Shared.storage.usage");
		
		PieEditorItem item = new PieEditorItem(root, ColumnDefinition.SC24SGET_COUNT_AVG, map, chartDefn);
		// Column 4 shows the GSHR value and column 3 the FSHR value for the same prefix; an absent
		// value shows as 0.
		item.percentageOfWhole = DataTypeUtilities.getAsString( map.get(ColumnDefinition.SC24GSHR_COUNT_AVG) == null
				? Integer.valueOf(0) : map.get(ColumnDefinition.SC24GSHR_COUNT_AVG) );
		item.column3Value =  map.get(ColumnDefinition.SC24FSHR_COUNT_AVG) == null 
				? Integer.valueOf(0) : map.get(ColumnDefinition.SC24FSHR_COUNT_AVG);
		// addChild2 on a level 0 item never filters, so all three rows are kept.
		root.addChild2(item);

		item = new PieEditorItem(root, ColumnDefinition.SC31SGET_COUNT_AVG, map, chartDefn);
		item.percentageOfWhole = DataTypeUtilities.getAsString( map.get(ColumnDefinition.SC31GSHR_COUNT_AVG) == null
				? Integer.valueOf(0) : map.get(ColumnDefinition.SC31GSHR_COUNT_AVG));
		item.column3Value = map.get(ColumnDefinition.SC31FSHR_COUNT_AVG)  == null
				? Integer.valueOf(0) : map.get(ColumnDefinition.SC31FSHR_COUNT_AVG);
		root.addChild2(item);

		item = new PieEditorItem(root, ColumnDefinition.SC64SGET_COUNT_AVG, map, chartDefn);
		item.percentageOfWhole = DataTypeUtilities.getAsString( map.get(ColumnDefinition.SC64GSHR_COUNT_AVG) == null
				? Integer.valueOf(0) : map.get(ColumnDefinition.SC64GSHR_COUNT_AVG));
		item.column3Value = map.get(ColumnDefinition.SC64FSHR_COUNT_AVG) == null
				? Integer.valueOf(0) : map.get(ColumnDefinition.SC64FSHR_COUNT_AVG);
		root.addChild2(item);

		return root0;
	}
	
	/**
	 * Builds the same shape as the storage factory, for CPU time. plist picks the non-averaged
	 * column for the first item, for every percentage numerator and for the CPU_TIME denominator.
	 */
	public static PieEditorItem createRootForCPU(ChartSpecification chartDefn,
			Map<ColumnDefinition, Object> map, boolean excludeZeros, boolean restrictToChart, boolean plist) {
		
		PieEditorItem root0 = new PieEditorItem(chartDefn, map, excludeZeros, restrictToChart);
		root0.parent = null;
		
		PieEditorItem root = new PieEditorItem(root0, chartDefn, map, null);
		
		root0.addChild(root);
		root.label = Messages.getString("ChartDefinition.CPU_TIME_ANALYSIS");
		
		PieEditorItem item = new PieEditorItem(root, plist?ColumnDefinition.CPUONCP_TIME:ColumnDefinition.CPUONCP_TIME_AVG, map, chartDefn);
		item.percentageOfWhole = DataTypeUtilities.getAs2PositionPercentageString((Number)map.get(plist?ColumnDefinition.CPUONCP_TIME:ColumnDefinition.CPUONCP_TIME_AVG), 
				(Number)map.get(plist?ColumnDefinition.CPU_TIME:ColumnDefinition.CPU_TIME_AVG));
		root.addChild2(item);
		
		// item2 takes root as its parent, so its level is 1, but it is listed under the first
		// item. addChild2 there drops it when zero values are excluded and its value is null or
		// zero.
		PieEditorItem item2 = new PieEditorItem(root, ColumnDefinition.CPUONCPE_TIME_AVG, map, chartDefn);
		item2.percentageOfWhole = DataTypeUtilities.getAs2PositionPercentageString((Number)map.get(plist?ColumnDefinition.CPUONCPE_TIME:ColumnDefinition.CPUONCPE_TIME_AVG), 
				(Number)map.get(plist?ColumnDefinition.CPU_TIME:ColumnDefinition.CPU_TIME_AVG));
		item.addChild2(item2);
		
		item = new PieEditorItem(root, ColumnDefinition.CPUONSP_TIME_AVG, map, chartDefn);
		item.percentageOfWhole = DataTypeUtilities.getAs2PositionPercentageString((Number)map.get(plist?ColumnDefinition.CPUONSP_TIME:ColumnDefinition.CPUONSP_TIME_AVG), 
				(Number)map.get(plist?ColumnDefinition.CPU_TIME:ColumnDefinition.CPU_TIME_AVG));
		root.addChild2(item);
		
		// This item's parent is root, giving it level 1, but it is listed directly under root0;
		// since root0 is at level -1, it is never filtered.
		item = new PieEditorItem(root, ColumnDefinition.CPUISSPE_TIME_AVG, map, chartDefn);
		item.percentageOfWhole = DataTypeUtilities.getAs2PositionPercentageString((Number)map.get(plist?ColumnDefinition.CPUISSPE_TIME:ColumnDefinition.CPUISSPE_TIME_AVG), 
				(Number)map.get(plist?ColumnDefinition.CPU_TIME:ColumnDefinition.CPU_TIME_AVG));
		root0.addChild2(item);
		
		return root0;
	}
	
	/**
	 * Builds the same tree as createRootFor for any containment list, with a caller-given label on
	 * the level 0 item. Recalculation always runs, whatever the categorisation.
	 */
	public static PieEditorItem createRootForContainments(final ChartSpecification chartDefn,
			Map<ColumnDefinition, Object> map, 
			ColumnContainment[] containments, String label, 
			boolean excludeZeros, boolean restrictToChart) {
		PieEditorItem root = new PieEditorItem(chartDefn, map, excludeZeros, restrictToChart);
		root.parent = null;
		int testLength = chartDefn.getCategorisation().length;
		if (testLength >0){
			root.chartCategorisation = chartDefn.getCategorisation()[0];
		}
		PieEditorItem item = new PieEditorItem(root, chartDefn, map, containments);
		item.setLabel(label);
		root.addChild(item);
		
		root.recalculateStep1();
        root.recalculateStep2();
		
		return root;
	}
}
