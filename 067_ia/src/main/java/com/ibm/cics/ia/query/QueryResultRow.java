package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represents a row from a QueryResult.  
 * <p>
 * It wraps a raw data array from an SQL query.
 */
public class QueryResultRow {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2013 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger
			.getLogger(QueryResultRow.class.getPackage()
					.getName());
	
	private Object[] data;
	
	public void setData(Object[] data) {
		this.data = data;
	}
	
	public String toString() {
		StringBuffer sb=new StringBuffer();
		sb.append("ResultRow(");
		for(int i=0;i<data.length;i++) {
			sb.append(data[i]);
			if (i<(data.length-1)) {
				sb.append(',');
			}
		}
		sb.append(')');
		return sb.toString();
	}
	
	/**
	 * Groups rows from the query result by their column values.
	 * <p>
	 * For example, If we have rows that represent:
	 * <pre>
	 * 	{A,D,I}
	 *  {A,D,E}
	 *  {A,E,C}
	 *  {A,E,F}
	 *  {A,E,I}
	 *  {A,F,C}
	 *  {A,F,D}
	 * </pre>
	 * After processing by getRowsByColumn, the map will look like the following, where the map contains the
	 * following entries:
	 * <p>
	 * A -> map(D,list(I,E)
	 * A -> map(E,list(C,F,I)
	 * A -> map(F,list(C,D))
	 * <p>
	 * These entries can then be used to build a tree, where each node represents that data element in the top 
	 * branch, and each leaf represents data values from the column at the next index.
	 * <p>
	 * For example, the tree will look like:
	 * <pre>
	 * A
	 *   D
	 *     I
	 *     E
	 *   E
	 *     C
	 *     F
	 *     I
	 *   F
	 *     C
	 *     D
	 * </pre>
	 * 
	 * @param groupByColumns list of String values representing the columns to group by.
	 * @param results the raw set of results from the database.
	 * @return root keys ({@link LinkedHashMap}) of a group element in the result set
	 */
	public static Map getRowsByColumn(List groupByColumns,Collection results) {
		Debug.enter(logger,QueryResultRow.class.getName(), "getRowsByColumn", "Thread ID: " + Thread.currentThread().getId());
		String[] cols=new String[groupByColumns.size()];
		for(int i=0;i<groupByColumns.size();i++) {
			cols[i]=(String) groupByColumns.get(i);
		}
		Debug.exit(logger,QueryResultRow.class.getName(), "getRowsByColumn");

		return getRowsByColumn(cols, results);
	}
	
	public static Map getRowsByColumn(String[] groupByColumns,Collection results) {
		Debug.enter(logger,QueryResultRow.class.getName(), "getRowsByColumn", "Thread ID: " + Thread.currentThread().getId());
		List currentList;
		
		// With fewer than two group-by columns the depth is still forced to one, so data[0] is a
		// key and data[1] the value; each row needs at least numberOfKeys+1 entries.
		int numberOfKeys=groupByColumns.length-1;
		if (numberOfKeys < 1) {
			numberOfKeys=1;
		}
		// Key values of the previous row; they start as null, so the first row always differs at
		// level 0.
		Object []currentKeys=new Object[numberOfKeys];
		
		// Keeps track of our current deepest maps, never add elements two levels deep
		Map currentMaps[]=new Map[numberOfKeys];
		
		Map newValue;
		
		currentMaps[0]=new LinkedHashMap();
		currentList=new ArrayList();
		// Grouping depends on rows arriving sorted by the group-by columns; an unsorted input
		// repeats a key and put replaces the earlier list or map.
		for(Iterator iter=results.iterator();iter.hasNext();) {
			QueryResultRow row=(QueryResultRow)iter.next();
			int newKey=-1;
			// Finds the shallowest column whose value differs from the previous row; a null in a
			// key column throws here.
			for(int j = 0;j<numberOfKeys;j++) {
				if (!row.data[j].equals(currentKeys[j])) {
					newKey=j;
					break;
				}
			}
			if (newKey != -1) {
				// Every level from the first change down gets a fresh map or list, because deeper
				// groups under a new parent must not be shared with the old one.
				for(int i=newKey;i<numberOfKeys;i++) {
					if (i == (numberOfKeys-1)) {
						currentList=new ArrayList();
						currentMaps[i].put(row.data[i], currentList);
						
						// The leaf list is seeded with this row's value column,
						// data[numberOfKeys].
						currentList.add(row.data[i+1]);
					} else {
						if (i == 0) {
							newValue=new LinkedHashMap();
							currentMaps[0].put(row.data[i], newValue);
						
							// Level 0 keeps its root map; only the child slot is replaced.
							currentMaps[1] = newValue;
						} else {
							newValue=new LinkedHashMap();
							currentMaps[i].put(row.data[i], newValue);
						
							currentMaps[i+1] = newValue;
						}
					}
					currentKeys[i]=row.data[i];
				}
			} else {
				// All key columns match the previous row, so the value joins the current leaf
				// list, duplicates included.
				currentList.add(row.data[numberOfKeys]);
			}
		}
		Debug.exit(logger,QueryResultRow.class.getName(), "getRowsByColumn");
		// Empty results give an empty root map.
		return currentMaps[0];
	}
	
	public static Map getRowsByColumn(String[] groupByColumns,Collection results, String hiddenColumn, List inlineColumns) {		
		Debug.enter(logger,QueryResultRow.class.getName(), "getRowsByColumn", "Thread ID: " + Thread.currentThread().getId());		
		
		int numberOfHiddenColumns = 0;
		if (hiddenColumn != null) {
			numberOfHiddenColumns = 1;
		}
		
		// This count is not used; grouping ignores the hidden and inline columns.
		int numberOfColumns = groupByColumns.length + numberOfHiddenColumns + inlineColumns.size();
		
		Debug.exit(logger,QueryResultRow.class.getName(), "getRowsByColumn");
		return getRowsByColumn(groupByColumns, results);
	}
	
	
	/**
	 * Retrieves all rows from the query result and insert them into a list.
	 * 
	 * @param results the list of results from the database.
	 * @return a List of elements from the rows in the result, extracting the first value
	 * 				in the row from each data element.
	 */
	public static List getRows(Collection results) {
		Debug.enter(logger,QueryResultRow.class.getName(), "getRows", "Thread ID: " + Thread.currentThread().getId());
		List result=new ArrayList(results.size());
		for(Iterator iter=results.iterator();iter.hasNext();) {
			QueryResultRow row=(QueryResultRow)iter.next();
			// A null first column is kept in the list, unlike the three-argument getRows.
			result.add(row.data[0]);
		}
		Debug.exit(logger,QueryResultRow.class.getName(), "getRows");
		return result;
	}

	/**
	 * Retrieves all rows from the query result and insert them into a map.
	 * 
	 * @param results the list of results from the database.
	 * @return a Map with key equals the "type" argument and values equal from the first value in the row from each data element.
	 */
	public static Map getRows(String[] groupByColumns, Collection results, String type) {
		Debug.enter(logger,QueryResultRow.class.getName(), "getRows", "Thread ID: " + Thread.currentThread().getId());
		Map map=new LinkedHashMap();
		List result=new ArrayList(results.size());
		for(Iterator iter=results.iterator();iter.hasNext();) {
			QueryResultRow row=(QueryResultRow)iter.next();
			Object object = row.data[0];
			if (object != null) {
				result.add(object);
			}
		}
		// No entry is added when every first column is null or there are no rows, so callers can
		// get an empty map.
		if (result.size() > 0) {
			map.put(type, result);
		}
		Debug.exit(logger,QueryResultRow.class.getName(), "getRows");
		return map;
	}

	public Object[] getData() {
		return data;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash uses the array contents, matching equals, so rows with equal values collide as set
		// or list members.
		result = prime * result + Arrays.hashCode(data);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof QueryResultRow))
			return false;
		QueryResultRow other = (QueryResultRow) obj;
		if (!Arrays.equals(data, other.data))
			return false;
		return true;
	}

	public static List inFirstListNotInSecond(List firstList, List secondList) {
		Debug.enter(logger,QueryResultRow.class.getName(), "inFirstListNotInSecond", "Thread ID: " + Thread.currentThread().getId());
		// Duplicates are removed here, but contains is a linear scan, so the cost grows with the
		// square of the list sizes.
		List resourcesSecondList=new ArrayList(secondList.size());
		for (Iterator iter = secondList.iterator(); iter.hasNext();) {
			QueryResultRow resultRow = (QueryResultRow) iter.next();
			if (!resourcesSecondList.contains(resultRow)) {
				resourcesSecondList.add(resultRow);
			}
		}
		ArrayList result=new ArrayList(firstList.size()/2);
		for (Iterator iter = firstList.iterator(); iter.hasNext();) {
			QueryResultRow resultRow = (QueryResultRow) iter.next();
			// Duplicates in the first list are all kept; only membership in the second list
			// removes them.
			if (!resourcesSecondList.contains(resultRow)) {
				result.add(resultRow);
			}
		}
		Debug.exit(logger,QueryResultRow.class.getName(), "inFirstListNotInSecond");
		return result;
	}
}
