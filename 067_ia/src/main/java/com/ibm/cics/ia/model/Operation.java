/*
 * Identifies a named operation within a TSApplication. Two operations are equal when their names
 * match and their applications have equal getFullName() values.
 */
package com.ibm.cics.ia.model;

public class Operation {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 " +
 		"(c) Copyright IBM Corp. 2012 All Rights Reserved. " +
 		"US Government Users Restricted Rights - Use, duplication or disclosure " +
 		"restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	private String name;
	private TSApplication application;
	
	public Operation(TSApplication app, String name){
		this.name=name;
		this.application=app;
	}
	
	/**
	 * Both objects need a non-null name and application, because both are dereferenced without
	 * null checks.
	 */
	public boolean equals(Object o){
		if(!(o instanceof Operation)){
			return false;
		}
		Operation other = (Operation) o;
		if(other.name.equals(this.name) &&
				other.application.getFullName().equals(this.application.getFullName())){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same two values as equals, so equal operations hash alike; changing either one
	 * through a setter changes the hash of an object already held in a hash set.
	 */
	public int hashCode() {
		return name.hashCode() * 31 + application.getFullName().hashCode();
	}
	
	public String getName() {
		return name;
	}
	
	public TSApplication getApplication(){
		return application;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setApplication(TSApplication application){
		this.application=application;
	}

	public String toString(){
		return application.toString() + " (" + name + ")";
	}
	
}
