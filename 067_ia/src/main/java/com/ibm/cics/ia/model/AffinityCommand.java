/*
 * Holds the attributes of one command record, filled in through setters. The three boolean flags
 * are written by the isX(boolean) methods and read back as strings by the get methods, which turn
 * true into "Y" and false into an empty string.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.ia.runtime.Copyright;

public class AffinityCommand {
	
	 private static final String COPYRIGHT = Copyright.Statement;
	 
	 String function;
	 String resourceType;

	 AffinityTransactionGroup affinityTransactionGroup;
	 boolean isTerminalTransaction;
	 boolean isBTSTask;
	 boolean isLink3270transaction;
	 int numberOfTimesCICSCommandCalled;
	 Transaction transaction;
	 public Program program;
	 private Region region;
	 private static final String YES = "Y";

	 public void setRegion(Region region) {
	   this.region = region;
	 }	 
	 public void setTransaction(Transaction transaction) {
	  this.transaction = transaction;
	 }	 	 
	 public void setFunction(String function) {
	  this.function = function;
	 } 	
	 public void setResourceType(String resourceType) {
	    this.resourceType = resourceType;
	}	 
	 /**
	  * Despite its name this is a setter: it returns nothing and only stores the flag.
	  */
	 public void isTerminalTransaction(boolean p) {
	   this.isTerminalTransaction = p;
	 }  	 
	 public void isBTSTask(boolean p) {
	 		this.isBTSTask = p;
	 }
	 public void isLink3270Transaction(boolean p) {
	   this.isLink3270transaction = p;
	 }
	 /**
	  * After isTerminalTransaction(true) this returns "Y". After isTerminalTransaction(false), or
	  * with no call at all, the default false gives "".
	  */
	 public String getTerminalTransaction(){
		return this.isTerminalTransaction ? "Y" : "";
	 }
	 public String getBTSTask(){
	 	return this.isBTSTask ? "Y" : "";
	 }  
	 public String getLik3270(){
	  return this.isLink3270transaction ? "Y" : "";
	 }		 
}
