/*
 * Defines the contract for searching program flows. Callers set criteria (region, command flow id,
 * and a transaction by name or object), start the search through runSearch, which returns an
 * Eclipse Job, and read result rows from getProgramFlows.
 */
package com.ibm.cics.ia.model;

import java.util.List;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Model for searching program flows.
 *
 */
public interface ProgramFlowsModel {
	
	public void addListener(ProgramFlowsModelListener listener);
	
	public void removeListener(ProgramFlowsModelListener listener);
	
	public Transaction getTransaction();
	
	public Job runSearch();
	
	public List<Object[]> getProgramFlows();
	
	// setters for search criteria
	public void setRegionName(String regionName);
	
	public void setCmdFlowId(String cmdFlowId);
	
	public void setTransactionName(String transactionName);

	public void setTransaction(Transaction transaction);
	
}
