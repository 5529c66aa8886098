package com.ibm.cics.dbfunc.internal.model;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Select;
import com.ibm.cics.dbfunc.model.Source;
import com.ibm.cics.eclipse.common.ui.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SelectImpl extends QueryElementImpl implements Select {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Examplesoft 5655-Y22,5655-Y23 (c) Copyright Examplesoft Corp. 2010, 2011 All Rights Reserved. US Government Users Restricted Rights" +   
		" - Use, duplication or disclosure restricted by GSA ADP Schedule" +		  
		" Contract with Examplesoft Corp.";

	protected SourceImpl table;

	protected List<ColumnReference> columns;

	private boolean isDistinct = false;
	private boolean countsql;
	private boolean storedProc; // is it a stored procedure?
	// column to use if doing SELECT COUNT(*)
	private static ColumnReferenceImpl countAll = new ColumnReferenceImpl("*", //$NON-NLS-1$
			null, null, ColumnReference.Function.COUNT);

	/**
	 * For a Regular SQL SELECT
	 */
	SelectImpl(Source table){
		this.table = (SourceImpl) table;
	}

	/**
	 * For a SQL SELECT or a stored procedure, with the given columns
	 */
	SelectImpl(Source table, boolean storedProc, List<ColumnReference> columns){
		this.table = (SourceImpl) table;
		this.columns = columns;
		this.storedProc = storedProc;
	}


	/**
	 * @return list of columns to return with the query
	 */
	public List<ColumnReference> getColumns() {
		if (this.columns == null) {
			this.columns = new ArrayList<ColumnReference>();
		}
		return this.columns;
	}

	/**
	 * @return <CODE>true</CODE> if the display columns contain '*'
	 */
	public boolean isSelectAll() {

		// True only for a single '*' column; a '*' mixed with other columns does not count as
		// select-all.
		if (getColumns().size() == 1 && getColumns().get(0).getColumnName().equals("*")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Set columns to be equivalent to '*'
	 */
	public void selectAll() {
		// Dropping the list first guarantees '*' ends up as the only column.
		this.columns = null;
		getColumns().add(new ColumnReferenceImpl("*")); //$NON-NLS-1$
	}

	/**
	 * @see	QueryElement.resolveSQL(StringBuffer)
	 * @see ColumnReferenceImpl.resolveSQL(StringBuffer)
	 * @see SourceImpl.resolveSQL(StringBuffer)
	 */
	public void resolveSQL(StringBuffer buffer, Map<String,Object> multiplevaluesMap) {
		// A stored procedure emits only "CALL " and the source name; the parameter markers are
		// appended by SelectionImpl.
		if (!storedProc){
			// An empty list is turned into '*' in place, so calling this method mutates the column
			// list as a side effect.
			if (getColumns().isEmpty()) {
				selectAll();
			}
			buffer.append("SELECT "); //$NON-NLS-1$
			// if counting the number of rows, only SELECT COUNT(*)
			if(!countsql){
				if (isDistinct) {
					buffer.append("DISTINCT "); //$NON-NLS-1$
				}
				boolean first=true;
				Iterator<ColumnReference> iterator = getColumns().iterator();
				while(iterator.hasNext()){
					if (!first) buffer.append(',');
					first=false;
					((ColumnReferenceImpl) iterator.next()).resolveSQL(buffer,multiplevaluesMap);
				}
			} else{
				// COUNT(*) replaces the whole select list, so DISTINCT and the stored columns are
				// not emitted when counting rows.
				countAll.resolveSQL(buffer, multiplevaluesMap);
			}
			buffer.append(" FROM "); //$NON-NLS-1$
		} else{
			buffer.append("CALL "); //$NON-NLS-1$
		}
		this.table.resolveSQL(buffer,multiplevaluesMap);		
	}

	/**
	 * @see	QueryElement.persist(Document,Element)
	 */
	@Override
	void persist(Document document, Element parent) {
		Element childelement = document.createElement("select");  //$NON-NLS-1$
		parent.appendChild(childelement);
		// The distinct flag is always written; storedproc is written when set, so a reloaded
		// stored procedure is a CALL again.
		childelement.setAttribute("distinct",String.valueOf(this.isDistinct));  //$NON-NLS-1$
		if (this.storedProc)
			childelement.setAttribute("storedproc",String.valueOf(this.storedProc));  //$NON-NLS-1$
		this.table.persist(document, childelement);
		Iterator<ColumnReference> iterator = this.getColumns().iterator();
		while(iterator.hasNext()){
			((ColumnReferenceImpl)iterator.next()).persist(document, childelement);
		}		
	}

	/**
	 * @see Select
	 * @see SourceImpl
	 */
	public Source getTable(){
		return this.table;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();		
		// Passing a null map is acceptable here because SourceImpl checks for null before looking
		// up schema aliases.
		this.resolveSQL(buffer, null);
		return buffer.toString();

	}

	/**
	 * @see SourceImpl.parseSource(NodeList tableList)
	 * @see ColumnReferenceImpl.parseColumns(NodeList columnList)
	 */
	static SelectImpl parseDOM(Element element) {
		// Missing or empty attribute means false; any text other than "true" (case ignored) is
		// also false.
		boolean storedproc = (Utilities.hasContent(element.getAttribute("storedproc"))) ?  //$NON-NLS-1$
				new Boolean(element.getAttribute("storedproc")).booleanValue() : false; //$NON-NLS-1$
		SelectImpl se = null;
		SourceImpl so=null;
		List<ColumnReference>columns=null;
		//Add tablereference and columns to the select statement
		NodeList tableList = element.getElementsByTagName("source");  //$NON-NLS-1$
		if (tableList.getLength()>0){
			so = (SourceImpl) SourceImpl.parseSource(tableList);  
		}
		NodeList columnList = element.getElementsByTagName("column");  //$NON-NLS-1$
		if (columnList.getLength() > 0) {
			columns = ColumnReferenceImpl.parseColumns(columnList);
		}		
		// Without a source element no SelectImpl is built and null is returned, and the distinct
		// flag is not read.
		if (so != null){
			// With no column elements the column list is left null and is created lazily.
			se =  (columns != null && columns.size() > 0) ? new SelectImpl(so, storedproc, columns) : new SelectImpl(so, storedproc, null);
			// Set Distinct from XML
			se.setDistinct((Utilities.hasContent(element.getAttribute("distinct"))) ?  //$NON-NLS-1$
					new Boolean(element.getAttribute("distinct")).booleanValue() : false); //$NON-NLS-1$
		}
		return se;
	}

	public boolean isDistinct() {
		return this.isDistinct;
	}
	public void setDistinct(boolean d) {
		this.isDistinct = d;
	}

	/**
	 * Create a Select statement that select data from one or more tables
	 */
	public static Select createSelect(String [] table,String [] schema_alias){
		// A null column list is created lazily by getColumns, and becomes '*' when SQL is
		// resolved.
		return new SelectImpl(new SourceImpl(table,schema_alias),false,null);
	}
	
	/**
	 * Create a Select statement that calls a stored procedure
	 */
	public static Select createStoredProcedure(String [] table,String [] schema_alias){
		return new SelectImpl(new SourceImpl(table,schema_alias),true,null);
	}
	
	/**
	 * Adds a condition column to the select list
	 */
	public void addConditionColumn(ColumnReference column, String string) {
		// A lone '*' is discarded so the new column does not end up alongside it; the string
		// argument is not used.
		if (this.isSelectAll()){
			this.columns = null;
		}
		this.getColumns().add(column);
	}

	/**
	 * Adds a column to the select list (use a string for the column name)
	 */
	public void add(String column) {
		ColumnReferenceImpl ref = new ColumnReferenceImpl(column);
		if (this.isSelectAll()){
			this.columns = null;
		}
		this.getColumns().add(ref);
	}

	/**
	 * Adds a column to the select list
	 */
	public void addSelectionColumn(String columnname, String columnlabel,
			ColumnReference.DataType datatype, ColumnReference.Function function) {
		if (this.isSelectAll()){
			this.columns = null;
		}
		this.getColumns().add(new ColumnReferenceImpl(columnname, columnlabel,datatype, function));
	}
	
	/**
	 * @param forcount <CODE>true</CODE> if the SQL string is meant to be a count of the 
	 * number of rows that will result from this query.
	 */
	public void setForCount(boolean forcount){
		this.countsql=forcount;
		
	}

	public boolean isStoredProcedure() {
		return storedProc;
	}

}
