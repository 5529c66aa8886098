/*
 * Reads the RPLNUM and DSNAME values of an SMConnectionRecord, converts each through its
 * RPLListType attribute with the record's normalizers, and stores the typed results for the two
 * getters to return.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RPLListType;
import com.ibm.cics.model.IRPLList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Implementation of the IRPLList interface
 */
public abstract class RPLListGen extends CICSResource implements IRPLList {
	
	private Long _rplnum;
	private String _dsname;


	 public RPLListGen(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		 super(cpsm, context, record);
		 
		 Map<String, INormalizer> normalizers = record.getNormalizers();
		 
		 String stringValue = record.get("RPLNUM");
		 // RPLNUM becomes a Long via RPL_NUMBER; a null result is kept as null, and a non-Long
		 // result throws ClassCastException.
		 _rplnum = (Long)((CICSAttribute)RPLListType.RPL_NUMBER).get(stringValue, normalizers);
		 
		 stringValue = record.get("DSNAME");
		 _dsname = (String)((CICSAttribute)RPLListType.DS_NAME).get(stringValue, normalizers);
	 }
	 

	public Long getRPLNumber() {
		return _rplnum;
	}
	
	public String getDSName() {
		return _dsname;
	}
	

}
