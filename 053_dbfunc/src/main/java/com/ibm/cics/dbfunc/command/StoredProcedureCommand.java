package com.ibm.cics.dbfunc.command;

/**
 * An SQL command that calls a stored procedure
 */
public abstract class StoredProcedureCommand extends SQLCommand {
 /** Class Copyright */
	final static String COPYRIGHT =
          "Licensed Materials - Property of IBM 5655-Y22,5655-Y23 (c) Copyright IBM Corp. 2010 "
				+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA "
				+ "ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


	public StoredProcedureDefinition procedure;
	/**
	 * @return the procedure
	 */
	public StoredProcedureDefinition getStoredProcedure() {
		return procedure;
	}
	/**
	 * The category is read when the engine is created, so it must be set before the first start().
	 */
	public void setCategory(String iaConnectionCategory) {
		this.connectionCategory = iaConnectionCategory;
	}


}
