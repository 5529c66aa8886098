/*
 * Builds the text of a SELECT statement from a table name, a list of columns to select, a list of
 * columns to order by and an optional chain of field conditions. Callers fill these through the
 * include, group-by and expression methods. getSQLString then calls prepare, which fills empty
 * column lists from the subclass defaults, and joins the parts in a fixed order: SELECT, optional
 * DISTINCT, columns, FROM, table, WHERE, ORDER BY. Subclasses shape the result through the
 * adjustColumns and getDefaultColumns hooks.
 */
package com.ibm.cics.ia.query;

import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a SELECT statement from columns, a table name and an expression.
 */
public class SQLStatement {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	protected Expression expression;
	/**
	 * Feeds only the ORDER BY clause; no GROUP BY text is ever written.
	 */
	protected List groupByColumns=new ArrayList();
	public List includeColumns=new ArrayList();
	protected String tableName; 
	public boolean isDistinct=true;
	public boolean isSubQuery=false;

	/**
	 * Builds the SQL text of this statement.
	 * @return the SQL string
	 */
	public final String getSQLString() {
		StringBuffer buffer=new StringBuffer();
		buffer.append("SELECT ");
		if (isDistinct) {
			buffer.append("DISTINCT ");
		}
		appendColumns(buffer);
		buffer.append("FROM ");
		buffer.append(getTableName());
		appendWhereClause(buffer);		
		appendOrderByClause(buffer);		
		
		return buffer.toString();
	}
		
	public String getTableName() {
		return tableName;
	}
	
	public void setTableName(String aTableName) {
		this.tableName=aTableName;
	}
	
	/**
	 * Replaces the selected columns rather than adding to them, after passing them through
	 * adjustColumns.
	 */
	public void includeColumns(String[] columnNames) {
		includeColumns.clear();
		String []adjustedColumns=adjustColumns(columnNames);
		for (int i = 0; i < adjustedColumns.length; i++) {
			includeColumns.add(adjustedColumns[i]);
		}
	}
	
	public void groupByColumns(String[] columnNames) {
		// Sub-queries keep whatever order columns they already have; if they have none, prepare
		// also leaves the select list empty.
		if (isSubQuery) {
			return;
		}
		groupByColumns.clear();
		String []adjustedColumns=adjustColumns(columnNames);
		for (int i = 0; i < adjustedColumns.length; i++) {
			groupByColumns.add(adjustedColumns[i]);
		}
	}

	public List getGroupByColumns() {
		return groupByColumns;
	}
	
	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression anExpression) {
		this.expression = anExpression;
	}
	
	public void addExpression(String fieldName,String comparison,Value value) {
		// The chain is created lazily as an AND chain; an expression set through setExpression
		// must be a NodeExpression or the cast throws ClassCastException.
		if (expression==null) {
			expression=new AndChainedExpression();
		}
		((NodeExpression)expression).addExpression(new FieldExpression(fieldName,comparison,value));
	}

	public void addExpression(String fieldName,String comparison,String stringValue) {
		// Values that IAUtilities.hasContent rejects add no condition at all.
		if (IAUtilities.hasContent(stringValue)) {
			addExpression(fieldName,comparison,new StringValue(stringValue));
		}
	}

	public void clearExpressions() {
		expression=null;
	}
	
	private void appendWhereClause(StringBuffer buffer) {
		if (expression != null) {
			// Nothing is written when the expression yields no WHERE text, so an empty chain
			// leaves the statement unfiltered.
			if (IAUtilities.hasContent(getExpression().getWhereClause())) {
				buffer.append(" WHERE ");
				buffer.append(getExpression().getWhereClause());
			}
		}
	}
	
	/**
	 * Hook method to allow subclasses to translate column names used
	 * into names specific to the table being queried.
	 * 
	 * @param originalColumns requested columns
	 * @return possibly altered names of the columns
	 */
	protected String[] adjustColumns(String []originalColumns) {
		return originalColumns;
	}
	
	/**
	 * Hook method to allow subclasses to provide default column name to group by.
	 * 
	 * @return default column
	 */
	protected String[] getDefaultColumns() {
		return new String[0];
	}

	public static String[] toStringArray(List aList) {
		String[] result=new String[aList.size()];
		for(int i=0;i<aList.size();i++) {
			result[i]=(String) aList.get(i);
		}	
		return result;
	}	   

	/**
	 * Prepare the sql statement for execution
	 */
	public void prepare() {
		// Defaults apply only when no select columns were given; for example, defaults {A,B} with
		// an identity adjustColumns give order columns [A,B] and select columns [A,B].
		if (includeColumns.size()==0) {
			if (groupByColumns.size()==0) {
				groupByColumns(adjustColumns(getDefaultColumns()));
			}
			includeColumns(toStringArray(getGroupByColumns()));			
		}
	}
	
	private void appendColumns(StringBuffer buffer) {
		// Calling prepare here lets getSQLString work without a separate prepare call; if the list
		// is still empty, an error is logged and no column text is written.
		prepare();
		if (includeColumns.size()==0) {
			IAPlugin plugin= IAPlugin.getDefault();
			plugin.logError("No SQL Columns specified",null);
		}
		else {
			int index=1;
			Iterator iter=includeColumns.iterator();
			int numberOfColumns=includeColumns.size();
			while(iter.hasNext()) {
				buffer.append(iter.next());
				if (index < numberOfColumns) {
					buffer.append(',');
				}
				else {
					// The trailing space after the last column separates it from FROM, so table T
					// gives SELECT DISTINCT A,B FROM T ORDER BY A,B.
					buffer.append(' ');
				}
				index++;
			}
		}
	}

	private void appendOrderByClause(StringBuffer buffer) {
		if (groupByColumns.size()>0) {
			buffer.append(" ORDER BY ");
			int index=1;
			Iterator iter=groupByColumns.iterator();
			int numberOfColumns=groupByColumns.size();
			while(iter.hasNext()) {
				buffer.append(iter.next());
				if (index<numberOfColumns) {
					buffer.append(',');
				}		
				index++;
			}
		}
	}
	
	/**
	 * Generate a copy of this statement with its own column lists and expression chain.
	 * 
	 * @return a copy of this SQLStatement.
	 */
	public SQLStatement copy() {
		// The copy is a plain SQLStatement holding the current getTableName result, so subclass
		// hooks are not carried over and isSubQuery stays false. Its AND chain is new but holds
		// the same sub-expression objects, and the original expression must be a
		// ChainedExpression.
		SQLStatement result=new SQLStatement();
		result.setTableName(getTableName());
		result.isDistinct=isDistinct;
		List newColumns=new ArrayList();
		newColumns.addAll(includeColumns);
		result.includeColumns=newColumns;
		
		newColumns=new ArrayList();
		newColumns.addAll(groupByColumns);
		result.groupByColumns=newColumns;

		if (expression != null) {
			Iterator iter=((ChainedExpression)expression).getExpressions().iterator();
			ChainedExpression copiedExpression=new AndChainedExpression();
			while(iter.hasNext()) {
				copiedExpression.addExpression((Expression) iter.next());
			}
			result.setExpression(copiedExpression);
		}
		return result;
	}	
	
}
