package com.ibm.cics.pa.model;

import java.sql.Time;
import java.util.Date;

/**
 * Several data sources are searchable by a combination of date and time.
 * 
 * By defining an object which wraps a date and time as 
 * a composite, a combined value can be generated through the date caveat.
 * 
 *
 */
public class PBKey implements Comparable<PBKey> {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y04 (c) Copyright Northwind Software 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

	private Date date;

	private Time time;

	private Date join = null;
	
	/**
	 * The combined date is computed once here. Changing date or time afterwards would not update
	 * it.
	 */
	public PBKey(Date date, Time time){
		this.date = date; this.time = time;
		join = DateCaveat.join(date, time, null, 0);
	}
	
	public Date getDate(){
		return date;
	}
	
	public Time getTime(){
		return time;
	}
	
	public Date getCombinedDate(){
		return join;
	}
	
	/**
	 * Equality, hashing and ordering all use only the combined date. Two keys with different parts
	 * but the same combined instant are equal.
	 */
	public int hashCode(){
		return getCombinedDate().hashCode();
	}
	
	public boolean equals(Object comp){
		if(comp instanceof PBKey){
			return getCombinedDate().equals(((PBKey)comp).getCombinedDate());
		}else{
			return false;
		}		
	}

	public String toString(){
		// Throws if the join result is null.
		return join.toString();
	}
	
	@Override
	public int compareTo(PBKey o) {
		return getCombinedDate().compareTo(o.getCombinedDate());
	}
	
	
}
