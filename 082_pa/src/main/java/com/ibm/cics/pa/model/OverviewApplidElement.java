package com.ibm.cics.pa.model;

import java.sql.Date;

/**
 * Overview element carrying applid information
 *
 */
public class OverviewApplidElement {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y23 (c) Copyright Acme Systems 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	
	protected String value;
	
	/**
	 * count is never changed here, so getCount returns 0 unless a subclass sets it.
	 */
	protected int count = 0;
	protected String MVSID;
	protected Date endDate;
	
	/**
	 * endDate is a java.sql.Date.
	 */
	public OverviewApplidElement(String applid, String mvsid, Date endDate){
		this.value = applid;
		this.MVSID = mvsid;
		this.endDate = endDate;
	}
	
	/**
	 * Get dataset count
	 * 
	 * @return Dataset count
	 */
	public int getCount(){
		return count;
	}
	
	public String toString(){
		return value;
	}
	
	/**
	 * Name of the applid - copy for convenience
	 * 
	 * @return Applid name
	 */
	public String getApplid(){
		return value;
	}
	
	/**
	 * Name of the MVS this applid is running under
	 * 
	 * @return MVSID
	 */
	public String getMVSID(){
		return MVSID;
	}
	
	/**
	 * Date
	 * 
	 * @return Date
	 */
	public Date getDate(){
		return endDate;
	}
}
