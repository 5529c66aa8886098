package com.ibm.cics.pa.model;

import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.QueryElement.Predicate;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;
import com.ibm.cics.pa.ui.views.AlertsView;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Image;

/**
 * One alert: the values of a row (by column), the table (alias) the alert is about and the
 * resource it names (a column, a value and how to compare it). Alerts read from an alerts table
 * go into the bucket of their severity in the view that read them; others stand for a link from
 * a chart or form to the rows of another table.
 */
public class AlertElement {

	private final Map<ColumnDefinition, Object> valueMap = new LinkedHashMap<ColumnDefinition, Object>();

	private ColumnDefinition resource;

	private String resourceValue;

	private Comparator comparator = Comparator.EQ;

	private String tableAlias;

	private AlertBucket parent;

	public AlertElement(Map<ColumnDefinition, Object> valueMap, ColumnDefinition resource, String columnValue, Comparator comparator, String tableRef) {
		this.valueMap.putAll(valueMap);
		this.resource = resource;
		this.resourceValue = columnValue;
		this.comparator = comparator != null ? comparator : Comparator.EQ;
		this.tableAlias = tableRef;
		// A null comparator counts as EQ. With EQ, the resource value also becomes the value of
		// its column, so it joins the key parameters; other comparators keep it apart for
		// getSelection's own condition.
		if (resource != null && columnValue != null && this.comparator == Comparator.EQ) {
			this.valueMap.put(resource, columnValue);
		}
	}

	/**
	 * An alert read from the current row of an alerts table: its columns' values, the table
	 * (TABLE_NAME), the first resource (RES_NAME1 names the column, RES_VALUE1 holds the value);
	 * it is added to the view's bucket of its SEVERITY (C critical, W warning, else information).
	 */
	public AlertElement(AlertsView view, List<ColumnDefinition> defns, ResultSet resultSet) throws SQLException {
		for (ColumnDefinition defn : defns) {
			Object value = resultSet.getObject(defn.getDBColumnRef());
			// Trimmed so that padded text compares and labels by its bare value.
			if (value instanceof String) {
				value = ((String) value).trim();
			}
			// Null columns are left out of the map, so getPropertyValue gives null and getLabel
			// gives empty text for them.
			if (value != null) {
				valueMap.put(defn, value);
			}
		}
		tableAlias = (String) valueMap.get(ColumnDefinition.TABLE_NAME);
		Object resourceName = valueMap.get(ColumnDefinition.RES_NAME1);
		if (resourceName != null) {
			resource = ColumnDefinition.getByDBColumnRef(resourceName.toString());
			resourceValue = (String) valueMap.get(ColumnDefinition.RES_VALUE1);
			// The resource value also becomes the value of the column it names, so
			// getRunableMapping binds it like a key column.
			if (resource != null && resourceValue != null) {
				valueMap.put(resource, resourceValue);
			}
		}
		if (view != null) {
			// The alert adds itself to the view's bucket; with no view, parent stays null and
			// getImage returns null.
			parent = view.getBucket(getSeverity());
			parent.add(this);
		}
	}

	public AlertBucket.SEVERITY getSeverity() {
		String severity = DataTypeUtilities.getAsString(valueMap.get(ColumnDefinition.SEVERITY)).trim().toUpperCase();
		// A value starting with S counts as critical as well as one starting with C; only a
		// leading W is a warning, and anything else, empty included, is information.
		if (severity.startsWith("C") || severity.startsWith("S")) { //$NON-NLS-1$ //$NON-NLS-2$
			return AlertBucket.SEVERITY.CRITICAL;
		}
		return severity.startsWith("W") ? AlertBucket.SEVERITY.WARNING : AlertBucket.SEVERITY.INFORMATION; //$NON-NLS-1$
	}

	public AlertBucket getParent() {
		return parent;
	}

	public String getTableAlias() {
		return tableAlias;
	}

	public void setAlias(String alias) {
		this.tableAlias = alias;
	}

	public ManifestRecord getManifestRecord() {
		return tableAlias != null ? ManifestRecord.getAlias(tableAlias) : null;
	}

	/**
	 * @return true when the table of the alert is on the manifest
	 */
	public boolean canBeOpened() {
		return getManifestRecord() != null;
	}

	public ColumnDefinition getResourceDefinition() {
		return resource;
	}

	public String getResourceValue() {
		return resourceValue;
	}

	public String getVRM() {
		return (String) valueMap.get(ColumnDefinition.VRM);
	}

	public Map<ColumnDefinition, Object> getDefinitionMapping() {
		return valueMap;
	}

	public Object getPropertyValue(ColumnDefinition defn) {
		return valueMap.get(defn);
	}

	/**
	 * @return the values as the parameters of getSelection: ":" and the column, to the value
	 */
	public Map<String, Object> getRunableMapping() {
		Map<String, Object> mapping = new LinkedHashMap<String, Object>();
		for (ColumnDefinition defn : getKeyColumns()) {
			// A column ref X gives the parameter ":X", the name getSelection writes for that
			// column.
			mapping.put(":" + defn.getDBColumnRef(), valueMap.get(defn)); //$NON-NLS-1$
		}
		return mapping;
	}

	/**
	 * @return the columns of the table's key the alert has values for, and its resource
	 */
	private List<ColumnDefinition> getKeyColumns() {
		List<ColumnDefinition> keys = new java.util.ArrayList<ColumnDefinition>();
		ManifestRecord record = getManifestRecord();
		if (record != null && record.getKey() != null) {
			for (ColumnDefinition defn : record.getKey().getColumnDefinitions()) {
				// Key columns without a value are left out, so the query is not narrowed by them;
				// a column is never added twice.
				if (valueMap.get(defn) != null && !keys.contains(defn)) {
					keys.add(defn);
				}
			}
		}
		// An EQ resource is bound as a parameter like a key column; other comparators get a
		// literal condition in getSelection.
		if (resource != null && comparator == Comparator.EQ && valueMap.get(resource) != null && !keys.contains(resource)) {
			keys.add(resource);
		}
		return keys;
	}

	/**
	 * @return a query of the rows of the alert's table the alert is about (its key values and
	 *         resource, as parameters of getRunableMapping), or null when the table is unknown
	 */
	public Selection getSelection() {
		if (tableAlias == null) {
			return null;
		}
		// The schema is left as the parameter ":schema", as the column values are left as
		// ":column" parameters.
		Selection selection = PresentationFactory.getInstance().createSelectAllForTable(tableAlias, ":schema"); //$NON-NLS-1$
		for (ColumnDefinition defn : getKeyColumns()) {
			selection.appendCondition(defn.getDBColumnRef(), tableAlias, defn.getType(), Comparator.EQ, new Object[] { ":" + defn.getDBColumnRef() }, Predicate.AND, false); //$NON-NLS-1$
		}
		if (resource != null && comparator != Comparator.EQ && resourceValue != null) {
			// The value may list several operands split at commas, e.g. "A,B" gives two.
			selection.appendCondition(resource.getDBColumnRef(), tableAlias, resource.getType(), comparator, resourceValue.split(","), Predicate.AND, false); //$NON-NLS-1$
		}
		return selection;
	}

	/**
	 * Narrows a query to the region of the alert and the intervals up to its start (DESC, latest
	 * first) or from its start on (ASC, earliest first).
	 * 
	 * @return the date range applied
	 */
	public DateCaveat applyConstraint(Selection selection, Direction direction) {
		Timestamp start = getStart();
		// ASC takes the range from the start on, DESC the range up to it; with no start the caveat
		// is still returned, but no date condition is added.
		DateCaveat caveat = direction == Direction.ASC ? DateCaveat.createRangeDateCaveat(start, null) : DateCaveat.createRangeDateCaveat(null, start);
		if (start != null) {
			selection.appendCondition(caveat.getConstraint(null, false), Predicate.AND);
		}
		Object applid = valueMap.get(ColumnDefinition.APPLID);
		if (applid != null) {
			selection.appendCondition(ColumnDefinition.APPLID.getDBColumnRef(), null, ColumnDefinition.APPLID.getType(), Comparator.EQ, new Object[] { applid }, Predicate.AND, false);
		}
		// Date then time, both in the chosen direction, so the interval nearest the alert's start
		// comes first either way.
		selection.addOrderByCondition(ColumnDefinition.START_DATE.getDBColumnRef(), null, direction);
		selection.addOrderByCondition(ColumnDefinition.START_TIME.getDBColumnRef(), null, direction);
		return caveat;
	}

	private Timestamp getStart() {
		// A Timestamp in START wins; otherwise START_DATE is used, with the hour, minute and
		// second of START_TIME when there is one.
		Object start = valueMap.get(ColumnDefinition.START);
		if (start instanceof Timestamp) {
			return (Timestamp) start;
		}
		Object date = valueMap.get(ColumnDefinition.START_DATE);
		if (!(date instanceof Date)) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime((Date) date);
		Object time = valueMap.get(ColumnDefinition.START_TIME);
		if (time instanceof Time) {
			Calendar t = Calendar.getInstance();
			t.setTime((Time) time);
			// Only hour, minute and second are taken, in the default time zone: a date at midnight
			// and a time of 13:05:07 give that day at 13:05:07. Without a time, the date's own
			// time of day stays.
			calendar.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
			calendar.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
			calendar.set(Calendar.SECOND, t.get(Calendar.SECOND));
		}
		return new Timestamp(calendar.getTimeInMillis());
	}

	/**
	 * @return the value of the column as text, empty when the alert has none
	 */
	public String getLabel(ColumnDefinition defn) {
		Object value = valueMap.get(defn);
		return value == null ? "" : DataTypeUtilities.getAsString(value); //$NON-NLS-1$
	}

	/**
	 * @return the text of the alert (its ALERT column)
	 */
	public String getDescription() {
		return getLabel(ColumnDefinition.ALERT);
	}

	public Image getImage() {
		return parent != null ? parent.getImage() : null;
	}

	/**
	 * @return the columns' labels and values, for screen readers
	 */
	public String getAccessibleLabel(ColumnDefinition[] fields) {
		StringBuilder label = new StringBuilder();
		for (ColumnDefinition defn : fields) {
			if (label.length() > 0) {
				label.append(", "); //$NON-NLS-1$
			}
			// Pairs are joined by ", ", so two columns give "L1 = v1, L2 = v2"; absent values show
			// as empty.
			label.append(defn.getLabel(null)).append(" = ").append(getLabel(defn)); //$NON-NLS-1$
		}
		return label.toString();
	}

	@Override
	public String toString() {
		return tableAlias + " " + valueMap; //$NON-NLS-1$
	}
}
