/*
 * Builds a complete SQL query, or a stored procedure CALL, from a SelectImpl plus an optional
 * condition, group by, order by, union and parameter set, and saves and reloads that model through
 * a DOM. resolveSQL lets SelectImpl write the SELECT ... FROM or CALL head. For a stored procedure
 * it then adds a parenthesised list of '?' markers and stops; otherwise it appends WHERE or
 * HAVING, GROUP BY, ORDER BY, FETCH FIRST ROW ONLY and the union, in that order. getSQLString
 * changes the object's own fields for the length of a count query and then puts them back. persist
 * writes a "selection" element with "select" and "query" children, and parseDOM reads that layout
 * back.
 */
package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.DBUtilities;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.ConstraintElement;
import com.ibm.cics.dbfunc.model.Direction;
import com.ibm.cics.dbfunc.model.GroupBy;
import com.ibm.cics.dbfunc.model.OrderBy;
import com.ibm.cics.dbfunc.model.QueryElement;
import com.ibm.cics.dbfunc.model.Select;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.StoredProcedure;
import com.ibm.cics.eclipse.common.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SelectionImpl extends QueryElementImpl implements Selection, StoredProcedure { 

	static final String COPYRIGHT =
		"Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights" +   
		" - Use, duplication or disclosure restricted by GSA ADP Schedule" +		  
		" Contract with Examplesoft Corp.";

	/**
	 * Supplies the SELECT or CALL head and the table list; when it is null, resolveSQL writes
	 * nothing at all.
	 */
	private SelectImpl select;
	private OrderByImpl orderBy;
	private GroupByImpl groupBy;
	private UnionImpl union;
	private ConstraintImpl condition;
	private ParametersImpl parameters;
	private boolean isHaving=false;
	private boolean first=false; // if true, adds FETCH FIRST ROW ONLY at the end
	/**
	 * Holds values stored by addOutputParameterAndValue, keyed by output parameter name; they play
	 * no part in SQL generation or persistence.
	 */
	private  Map<String, Object> outputParamToValue;

	/**
	 * Produces a plain query with no condition, order by or group by; the constructor replaces the
	 * null parameter object with an empty list.
	 */
	public static Selection createSelect(String[] table, String[] schema_alias){
		return new SelectionImpl(SelectImpl.createSelect(table,schema_alias), null, null, false, null);
	}

	public static Selection createSelect(String[] table, String[] schema_alias, Map<String,String> parms){
		ParametersImpl parmsObj = ParametersImpl.createParameters(parms);
		return new SelectionImpl(SelectImpl.createSelect(table,schema_alias), null, null, false, parmsObj);
	}

	/**
	 * Output parameters later become select columns and input parameters become equality
	 * conditions, and resolveSQL counts both to size the placeholder list.
	 */
	public static StoredProcedure createStoredProcedure(String[] proc, String[] schema_alias){
		return new SelectionImpl(SelectImpl.createStoredProcedure(proc,
				schema_alias), null, null, false, null);
	}


	/**
	 * Reads only the direct children of the selection element. A "query" child supplies the having
	 * flag and its where, orderby, groupby and parameters children, and a "select" child is handed
	 * to SelectImpl.parseDOM.
	 */
	static SelectionImpl parseDOM(Element element) {

		SelectImpl  se =null;
		ConstraintImpl c = null;
		OrderByImpl ob = null;
		GroupByImpl gb = null;
		ParametersImpl parmsObj = null;
		boolean isHaving = false;
		//get Select table, list, columns, order by , condition list 
		NodeList childlist = element.getChildNodes();
		for (int i= 0; i< childlist.getLength(); i++){
			if (childlist.item(i) instanceof Element){

				if (childlist.item(i).getNodeName().equals("query")) { //$NON-NLS-1$

					String attr = ((Element)childlist.item(i)).getAttribute("isHaving"); //$NON-NLS-1$
					// Boolean.valueOf gives true only for "true" in any case, so an absent
					// attribute, read as an empty string, gives false.
					isHaving = (attr == null) ? false : Boolean.valueOf(attr).booleanValue();
					// Add query elements 
					NodeList childquerylist = childlist.item(i).getChildNodes();
					for (int j=0; j < childquerylist.getLength(); j++){

						if (childquerylist.item(j) instanceof Element){
							if (childquerylist.item(j).getNodeName().equals("where")) { //$NON-NLS-1$
								// Add conditions
								for (Node k= childquerylist.item(j).getFirstChild(); k!=null; k=k.getNextSibling()){
									if (k instanceof Element) {
										if (((Element)k).getNodeName().equals("clause")) { //$NON-NLS-1$

											// Inside "where", a "clause" element is parsed as one
											// clause and any other element name as a group: OR for
											// "or" and AND otherwise. When there are several
											// children, the last one parsed is kept.
											c = ClauseImpl.parseClause( (Element) k);
										}
										else{
											c = ClauseGroupImpl.parseGroupedClausesQuery(
													((Element)k).getNodeName().equals("or") ? QueryElement.Predicate.OR : QueryElement.Predicate.AND, //$NON-NLS-1$
															(Element) k);
										}
									}
								} 
							} 
							else if (childquerylist.item(j).getNodeName().equals("orderby") ) { //$NON-NLS-1$
								ob = OrderByImpl.parseDOM((Element) childquerylist.item(j));
							}
							else if (childquerylist.item(j).getNodeName().equals("groupby") ) { //$NON-NLS-1$
								gb = GroupByImpl.parseDOM((Element) childquerylist.item(j));
							}

							else if (childquerylist.item(j).getNodeName().equals("parameters") ) { //$NON-NLS-1$
								parmsObj = ParametersImpl.parseDOM((Element) childquerylist.item(j));	
							}
						}
					} //end of for loop
				}
				else if (childlist.item(i).getNodeName().equals("select")) { //$NON-NLS-1$
					//				 Add Columns and Table
					se = SelectImpl.parseDOM((Element) childlist.item(i) );	
				}
			}
		} // end of for loop
		// Uses the six-argument constructor so that a parsed group by is kept; se stays null when
		// there is no select child or that child has no source.
		SelectionImpl s = new SelectionImpl(se, c, ob, gb, isHaving, parmsObj );
		String f = element.getAttribute("first"); //$NON-NLS-1$
		// The first-row flag is restored only when the attribute reads "true" in any case.
		if(Utilities.hasContent(f)&& Boolean.valueOf(f)){
			s.firstRowOnly();
		}
		return s;
	}

	/**
	 * Leaves groupBy null. Both constructors replace a null parameter object with an empty list,
	 * so the parameter accessors can call it without a check.
	 */
	SelectionImpl(Select select, ConstraintElement condition, OrderBy orderby,boolean isHaving, ParametersImpl parmsObj) {
		this.select = (SelectImpl) select; 
		this.condition = (ConstraintImpl) condition;
		this.orderBy = (OrderByImpl) orderby;
		this.isHaving = isHaving;
		this.parameters = (parmsObj == null) ? ParametersImpl.emptyParameterList() : parmsObj;
		this.outputParamToValue = new HashMap<String, Object>();
	}

	SelectionImpl(Select select, ConstraintElement condition, OrderBy orderby,GroupBy groupby, boolean isHaving, ParametersImpl parmsObj) {
		this.select = (SelectImpl) select; 
		this.condition = (ConstraintImpl) condition;
		this.orderBy=(OrderByImpl)orderby;
		this.groupBy  = (GroupByImpl) groupby; 
		this.isHaving = isHaving;
		this.parameters = (parmsObj == null) ? ParametersImpl.emptyParameterList() : parmsObj;
		this.outputParamToValue = new HashMap<String, Object>();
	}

	/**
	 * @see QueryElement.persist(Document, Element)
	 */
	@Override
	void persist(Document document, Element parent) {
		// With a null parent the element becomes the document root, which is how persist(Document)
		// creates the top-level element.
		Element childelement = document.createElement("selection");  //$NON-NLS-1$
		if (parent != null) parent.appendChild(childelement);
		else document.appendChild(childelement);
		if (this.select != null ){
			this.select.persist(document, childelement);
		}
		// The query element is always written, even with no clauses, so the having flag survives a
		// reload.
		Element queryelement = document.createElement("query"); //$NON-NLS-1$
		childelement.appendChild(queryelement);
		queryelement.setAttribute("isHaving",             //$NON-NLS-1$
				Boolean.valueOf(this.isHaving).toString());

		if (this.condition != null){
			Element whereelement = document.createElement("where"); //$NON-NLS-1$
			queryelement.appendChild(whereelement);
			this.condition.persist(document, whereelement);}
		// Order by and group by lists with no columns are left out, which matches resolveSQL
		// skipping them.
		if (this.orderBy != null && !this.orderBy.getColumns().isEmpty()){
			this.orderBy.persist(document, queryelement);}
		if (this.groupBy != null && !this.groupBy.getColumns().isEmpty()){
			this.groupBy.persist(document, queryelement);}	
		// The flag goes on the selection element, not on query, because that is where parseDOM
		// reads it.
		if (this.first){
			childelement.setAttribute("first", Boolean.TRUE.toString());
		}
		if (this.parameters != null)
			this.parameters.persist(document, queryelement);
	}

	public void resolveSQL(StringBuffer buffer, Map<String,Object> multiplevaluesMap) {
		// The map must be non-null, since the flag is written into it before any element resolves;
		// it is true when the source lists more than one table.
		multiplevaluesMap.put("multiple_tables",(this.getTargetTables().size()>1));
		// Gather the select list .. single columns, joins, filters, operations on single columns etc.		
		// Gather the where clause ... join clauses, filters etc
		// Gather order by and group by clauses
		if (this.select != null){
			((SelectImpl) this.getSelect()).resolveSQL(buffer, multiplevaluesMap);

			// The placeholder count is the result of DBUtilities.countConstraints for the
			// condition plus the number of select columns; for example, 2 plus one output column
			// gives "(?,?,?)" after the CALL head.
			if (select.isStoredProcedure()){
				int count = DBUtilities.countConstraints(condition);
				int outParms = select.getColumns().size();				
				int parms = count+outParms;
				buffer.append('(');
				for(int i=0; i<parms; i++){
					if(i>0)buffer.append(',');
					buffer.append('?');
				}
				buffer.append(')');
				return; // a stored procedure call gets no clauses, order by etc.
			}
			// Now append the conditions on the columns

			ConstraintImpl withConstraint = condition;
			// A temporary constraint is combined into a copy, so the stored condition is left
			// unchanged; without a stored condition the temporary constraint is used alone.
			if (multiplevaluesMap.containsKey("TemporaryConstraintAnd") && multiplevaluesMap.get("TemporaryConstraintAnd") instanceof ConstraintElement){
				withConstraint = condition == null ? (ConstraintImpl) multiplevaluesMap.get("TemporaryConstraintAnd") : condition.copywith((ConstraintImpl) multiplevaluesMap.get("TemporaryConstraintAnd"),QueryElement.Predicate.AND); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Each temporary key combines with the stored condition on its own, so when both keys
			// are present the OR result replaces the AND result.
			if (multiplevaluesMap.containsKey("TemporaryConstraintOr") && multiplevaluesMap.get("TemporaryConstraintOr") instanceof ConstraintElement){
				withConstraint = condition == null ? (ConstraintImpl) multiplevaluesMap.get("TemporaryConstraintOr") : condition.copywith((ConstraintImpl) multiplevaluesMap.get("TemporaryConstraintOr"),QueryElement.Predicate.OR); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// A condition that reports no effect for this map is left out entirely, so no bare
			// WHERE keyword is written.
			if (withConstraint!= null && !withConstraint.hasNoEffect(multiplevaluesMap)){
				// isHaving only chooses the keyword; the condition is resolved the same way in
				// both cases.
				buffer.append(this.isHaving ? " HAVING " : " WHERE "); //$NON-NLS-1$ //$NON-NLS-2$
				withConstraint.resolveSQL(buffer, multiplevaluesMap);}
			if (this.groupBy != null && !this.groupBy.getColumns().isEmpty()){
				buffer.append(" GROUP BY "); //$NON-NLS-1$
				((GroupByImpl) this.getGroupBy()).resolveSQL(buffer, multiplevaluesMap);
			}

			if (this.orderBy != null && !this.orderBy.getColumns().isEmpty()){
				// An order by that reports isGroup writes its columns under GROUP BY instead of
				// ORDER BY.
				buffer.append((this.orderBy.isGroup()?" GROUP BY ":" ORDER BY ")); //$NON-NLS-1$ //$NON-NLS-2$
				((OrderByImpl) this.getOrderBy()).resolveSQL(buffer, multiplevaluesMap);
			}
			if(first){
				buffer.append(" FETCH FIRST ROW ONLY");
			}
			// The union text is appended after this query's own clauses, including FETCH FIRST ROW
			// ONLY.
			if (union != null) {
				union.resolveSQL(buffer, multiplevaluesMap);
			}
		}
	}

	/**
	 * @see Selection
	 */
	public Select getSelect() {
		return this.select;
	}

	/**
	 * @see Selection
	 */
	public void setSelect(Select select) {
		this.select = (SelectImpl) select;
	}

	/**
	 * @see Selection 
	 */
	public String getSQLString(Map<String,Object> multiplevaluesMap,
			boolean countsql) {
		StringBuffer buffer = new StringBuffer();
		// Saves the clause fields so they can be put back after a count query. With countsql true,
		// a query with an order by and a having condition resolves as SELECT COUNT(*) FROM ...
		// WHERE ..., with no ORDER BY or GROUP BY.
		final OrderByImpl obrig = this.orderBy;
		final GroupByImpl gbrig = this.groupBy;
		final boolean ihrig = this.isHaving;
		if(countsql){
			this.orderBy = null;
			this.groupBy = null;
			this.isHaving = false;
			this.select.setForCount(countsql);
		}
		this.resolveSQL(buffer, multiplevaluesMap);
		if(countsql){
			this.select.setForCount(false);
			this.orderBy = obrig;
			this.groupBy = gbrig;
			this.isHaving = ihrig;
		}
			
		return buffer.toString();
	}

	/**
	 * @see QueryElement
	 */
	public void persist(Document document) {
		this.persist(document, null);

	}

	public ConstraintElement appendCondition(String fromColumn,
			String fromTable, ColumnReference.DataType fromDataType, Comparator comparator,
			Object[] toColumn, QueryElement.Predicate AndOr, boolean isNot) {
		ColumnReferenceImpl column = new ColumnReferenceImpl(fromColumn, fromTable, fromDataType);
		ClauseImpl clause = new ClauseImpl(column, comparator,toColumn, isNot);		
		return appendCondition(clause, AndOr);
	}

	// Combines the given constraint with the existing condition using the predicate
	public ConstraintElement appendCondition(ConstraintElement condition, QueryElement.Predicate AndOr) {
		// When no condition exists yet, the new one is wrapped in a ClauseGroupImpl carrying the
		// predicate. The argument is returned, not the combined condition.
		if(this.condition == null) {
			List<ConstraintElement> list = new ArrayList<ConstraintElement>();
			list.add(condition);
			this.condition = new ClauseGroupImpl(AndOr, list, false);
		} else
			this.condition = (ConstraintImpl) this.condition.appendCondition(condition, AndOr);
		return condition;
	}

	public OrderBy addOrderByCondition(String column, Direction ascDesc) {
		return addOrderByCondition(column, null, ascDesc);		
	}

	/**
	 * Creates the OrderByImpl on first use and returns that same object, so a caller's reference
	 * shows later additions.
	 */
	public OrderBy addOrderByCondition(String column, String tableLabel,Direction ascending) {
		if (this.orderBy != null){
			if(this.orderBy == null) 
				this.orderBy = new OrderByImpl();
			this.orderBy.addOrderByColumn(column, tableLabel, ascending);
		} else {
			this.orderBy = new OrderByImpl();
			this.orderBy.addOrderByColumn(column, tableLabel, ascending);
		}
		return this.orderBy;
	}

	public OrderBy getOrderBy() {
		return this.orderBy;
	}

	public void setOrderBy(OrderBy orderby) {
		this.orderBy = (OrderByImpl) orderby;
	}

	/**
	 * Creates the GroupByImpl on first use and returns that same object on every call.
	 */
	public GroupBy addGroupByCondition(String column, String tableLabel) {

		if (this.groupBy != null){
			if(this.groupBy == null) 
				this.groupBy = new GroupByImpl();
			this.groupBy.addGroupByColumn(column, tableLabel);
		} else {
			this.groupBy = new GroupByImpl();
			this.groupBy.addGroupByColumn(column, tableLabel);
		}
		return this.groupBy;

	}

	/**
	 * Replaces any earlier union; resolveSQL appends the other selection after this one's clauses.
	 */
	public void setUnion(Selection selection, boolean all) {
		union = new UnionImpl();
		union.setSelection(selection);
		union.setAll(all);
	}

	public GroupBy getGroupBy() {
		return this.groupBy;
	}

	public void setGroupBy(GroupBy groupby) {
		this.groupBy=(GroupByImpl) groupby;
	}

	public ConstraintElement getCondition() {
		return this.condition;
	}

	public void setCondition(ConstraintElement condition) {
		this.condition=(ConstraintImpl) condition;		
	}

	/**
	 * @see Selection
	 * @see SourceImpl
	 */
	public Collection<String> getTargetTables() {
		// The table names are the keys of the source's labels map, so their order follows that
		// HashMap.
		return this.select.getTable().getLabels().keySet();
	}

	public boolean isHaving() {
		return this.isHaving;
	}

	public void setHaving(boolean isHaving) {
		this.isHaving = isHaving;
	}
	
	/**
	 * Adds FETCH FIRST ROW ONLY to the query
	 */
	public void firstRowOnly(){
		this.first=true;
	}

	public String getParameter(String key) {
		return this.parameters.getParameter(key);
	}

	public void addParameter(String key, String newValue) {
		this.parameters.addParameter(key, newValue);
	}

	public String getMaximumVersion() {
		return this.parameters.getMaximumVersion();
	}

	public String getMinimumVersion() {
		return this.parameters.getMinimumVersion();
	}

	public void setMaximumVersion(String id) {
		this.parameters.setMaximumVersion(id);
	}

	public void setMinimumVersion(String id) {
		this.parameters.setMinimumVersion(id);
	}

	/**
	 * @see StoredProcedure
	 */
	public Selection getSelection() {
		return this;
	}

	/**
	 * @see StoredProcedure
	 */
	public Map<ColumnReference, String> getInputColumns() {
		// Builds a fresh map on each call from the condition's resolveParameters; with no
		// condition it is empty.
		Map<ColumnReference, String> map = new HashMap<ColumnReference,String>();
		if (this.condition!= null){
			this.condition.resolveParameters(map);
		}
		return map;		
	}

	/**
	 * @see StoredProcedure
	 */
	public void applyTableMapping(Map<String, String> m) {
		((SourceImpl) this.select.getTable()).applyTableMapping(m);
		// The source keeps the mapping and uses it when it writes table names into SQL; the
		// condition gets the same map.
		if(this.condition != null)
			this.condition.applyTableMapping(m);
	}

	/**
	 * @see StoredProcedure
	 */
	public void addInputParameter(String parameterFriendlyName,
			String parameterValue, ColumnReference.DataType type) {
		// Each input parameter becomes an EQ clause ANDed onto the condition, and resolveSQL
		// counts it as one placeholder.
		appendCondition(parameterFriendlyName, null, type, Comparator.EQ,
							new Object[]{parameterValue}, QueryElement.Predicate.AND,false);
	}

	/**
	 * @see StoredProcedure
	 * @see Select
	 */
	public void addOutputParameter(String parameterName, ColumnReference.DataType type) {
		// Added as a select column; addConditionColumn first drops a lone '*', so the first output
		// parameter replaces select-all.
		select.addConditionColumn(new ColumnReferenceImpl(parameterName,null,type), null);
	}

	/**
	 * @see StoredProcedure
	 * @see Select
	 */
	public String getStoredProcName() {
		// Stays null when there is no select.
		String result = null;
		if(this.select!=null){
			result = this.select.getTable().toString();
		}
		return result;
	}

	public void addOutputParameterAndValue(String name, Object value) {
		// Replaces any earlier value stored under the same name.
		this.outputParamToValue.put(name, value);	
	}

	public Map<String, Object> getOutputValues() {
		return this.outputParamToValue;
	}
}
