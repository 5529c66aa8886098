/*
 * Holds the results of one report: its data sources, report sets and report items, each keyed by
 * an Integer, together with the JCL text and the report name.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.model.DataSource;
import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.ReportSet;

import java.util.HashMap;

/*
 * Data class used by the model for holding the data from
 * a report.
 */
public class Report
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved." +  //$NON-NLS-1$ 
	" US Government Users Restricted Rights - Use, duplication or" + //$NON-NLS-1$ 
	" disclosure restricted by GSA ADP Schedule Contract with" + //$NON-NLS-1$ 
	" IBM Corp."; //$NON-NLS-1$
	
	// Member Declaration
	private HashMap<Integer, DataSource> dataSources;
	private HashMap<Integer, ReportSet> reportSets;
	private HashMap<Integer, ReportItem> reportItems;
	private String jcl;
	private String reportName;
	
	// Constructor
	/**
	 * Constructor
	 * 
	 */
	public Report(HashMap<Integer, DataSource> dataSources,
			      HashMap<Integer, ReportSet> reportSets,
			      HashMap<Integer, ReportItem> reportItems,
			      String jcl,
			      String reportName)
	{
		// The references are stored as given, with no copy made, so the getters return the same
		// map objects the caller passed in and changes made through either are seen by both. Null
		// arguments are kept as null.
		this.dataSources = dataSources;
		this.reportSets = reportSets;
		this.reportItems = reportItems;
		this.jcl = jcl;
		this.reportName = reportName;
	}
	
	// Getters
	public HashMap<Integer, DataSource> getDataSources()
	{
		return dataSources;
	}

	public HashMap<Integer, ReportSet> getReportSets()
	{
		return reportSets;
	}

	public HashMap<Integer, ReportItem> getReportItems()
	{
		return reportItems;
	}
	
	public String getJCL()
	{
		return jcl;
	}
	
	public String getName()
	{
		return reportName;
	}
	
}
