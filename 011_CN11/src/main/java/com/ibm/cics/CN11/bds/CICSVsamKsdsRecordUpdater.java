package com.ibm.cics.CN11.bds;

import com.ibm.cics.server.CicsConditionException;

/**
 * Read-for-update followed by a rewrite of the same record.
 */
public interface CICSVsamKsdsRecordUpdater {


	/**
	 * Reads the record with the given key for update.
	 * 
	 * @param theKey
	 * @throws CicsConditionException
	 */
	public CICSDataRecord readForUpdate(byte[] theKey) throws CicsConditionException;
	
	
	/**
	 * Rewrites the record read for update.
	 * 
	 * @param record
	 * @throws CicsConditionException
	 */
	public void update(byte[] record) throws CicsConditionException;
	
}
