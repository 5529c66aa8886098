package com.ibm.cics.ia.commands;

import java.util.List;

/**
 * Command that returns a list of values for each row in the result set.
 */
public interface IColumnResultsCommand {
	
	/**
	 * The results
	 */
	List getResults();
	
	/**
	 * The data names for the values
	 */
	String[] getColumns();

}
