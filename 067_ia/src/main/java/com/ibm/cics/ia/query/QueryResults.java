package com.ibm.cics.ia.query;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Presentation;
import com.ibm.cics.ia.model.QueryToDBFuncSelectionHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Logger;

/**
 * Represents the results of a query processed against the CICS IA database.
 * 
 * <p>
 * It includes the interactions retrieved from the database (list implementation must be backed
 * by a List or Collection of Interaction objects).
 */
public class QueryResults {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"5655-Y22 " +
		"(c) Copyright IBM Corp. 2009, 2012 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger
			.getLogger(QueryResults.class.getPackage()
					.getName());
	
	/**
	 * Starts as the immutable empty list; constructors replace it with the caller's list, which is
	 * not copied.
	 */
	private List interactions = Collections.EMPTY_LIST;
	private Presentation presentationObject;
	private String[] columnNames;
	private String resultName="";
	private String scope=null;
	private Date date;
	private String[] userColumnNames;

	public List getInteractions() {
		return interactions;
	}

	public Presentation getQuery() {
		return presentationObject;
	}

	public String getName() {
		return resultName;
	}

	public void setName(String aName) {
		this.resultName = aName;
	}
	
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getScope() {
		return scope;
	}
	
	public String getDisplayName() {
		String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
		// Output is in the local time zone, matching the time stored by the constructors.
		dateFormat.setTimeZone(TimeZone.getDefault());
		// Any date set to null makes format throw.
		return getName()+" : "+dateFormat.format(getDate()); //$NON-NLS-1$
	}

	/**
	 * @param name name of these query results
	 * @param interactions list of interactions
	 * @param aPresentation presentation describing the query
	 */
	public QueryResults(String name, List interactions, Presentation aPresentation) {
		this.presentationObject = aPresentation;
		setName(name);
		// The creation time is taken when the object is built, not when the query ran.
		setDate(Calendar.getInstance(TimeZone.getDefault()).getTime());
		this.interactions = interactions;
	}

	/**
	 * @param name name of these query results
	 * @param interactions list of interactions
	 * @param aPresentation presentation describing the query
	 * @param scope - scope used in query to the database
	 */
	public QueryResults(String name, List interactions, Presentation aPresentation, String scope) {
		this.presentationObject = aPresentation;
		setName(name);
		setDate(Calendar.getInstance(TimeZone.getDefault()).getTime());
		this.interactions = interactions;
		this.scope = scope;
	}
	
	/**
	 * Constructor for results of a {@link Query}.
	 * @param name
	 * @param interactions
	 * @param aQuery
	 */
	@Deprecated
	public QueryResults(String name, List interactions, Query aQuery) {
		this.presentationObject = QueryToDBFuncSelectionHelper.exportPresentation(aQuery);
		setName(name);
		setDate(Calendar.getInstance(TimeZone.getDefault()).getTime());
		this.interactions = interactions;
	}

	public String[] getColumnNames() {
		Debug.enter(logger,QueryResults.class.getName(), "getColumnNames", "Thread ID: " + Thread.currentThread().getId());
		// Computed once from the presentation's SELECT columns and cached; a later setColumnNames
		// overrides the cache.
		if (columnNames==null) {
			// Needs a presentation with a selection; a null presentation throws here.
			List<ColumnReference> columns = presentationObject.getSelection().getSelect().getColumns();
			Iterator<ColumnReference> iter = columns.iterator();
			String[] newColumnNames = new String[columns.size()];
			int i = 0;
			while (iter.hasNext()) {
				ColumnReference columnRef = iter.next();
				newColumnNames[i] = columnRef.getColumnName();
				i++;
			}
			columnNames=newColumnNames;
		}
		Debug.exit(logger,QueryResults.class.getName(), "getColumnNames");
		return columnNames;
	}

	public void setColumnNames(String []columnNames) {
		this.columnNames=columnNames;
	}
	
	public String[] getUserColumnNames() {
		Debug.enter(logger,QueryResults.class.getName(), "getUserColumnNames", "Thread ID: " + Thread.currentThread().getId());
		// Cached like getColumnNames, but built from the ORDER BY columns.
		if (userColumnNames==null) {
			/*
			 * User column names come from the order by columns
			 */
			List<ColumnReference> columns = presentationObject.getSelection().getOrderBy().getColumns();
			Iterator<ColumnReference> iter = columns.iterator();
			String[] newColumnNames = new String[columns.size()];
			int i = 0;
			while (iter.hasNext()) {
				ColumnReference columnRef = iter.next();
				newColumnNames[i] = columnRef.getColumnName();
				i++;
			}
			userColumnNames=newColumnNames;
		}
		Debug.exit(logger,QueryResults.class.getName(), "getUserColumnNames");
		return userColumnNames;
	}

	public void setUserColumnNames(String[] userColumnNames) {
		this.userColumnNames = userColumnNames;
	}
	
}
