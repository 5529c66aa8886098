/*
 * Holds the thread-safety analysis result for one program in one region and collection: counts of
 * CICS and CPSM commands split into threadsafe, non-threadsafe and indeterminate, counts of DB2,
 * IMS and MQ commands, dynamic and inhibitor calls, and string attributes for the load module.
 * Every value is stored and read through plain accessors with no validation or derived values.
 * Identity for equals and hashCode rests only on collectionId, region and program, so two
 * summaries for the same program with different counts compare equal and collapse into one entry
 * in a hash-based collection.
 */
package com.ibm.cics.ia.model;

import java.util.Objects;

/**
 * Model for the thread safe summary <br>
 * 
 * 
 */
public class ProgramThreadsafeSummary {

    /** COPYRIGHT statement */
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Starts as "?" so an unset value reads as "?"; the other String fields have no initial value
	 * and return null until their setter runs.
	 */
	private String reenterant = "?";
	
	public String getReenterant() {
		return reenterant;
	}

	public void setReenterant(String reenterant) {
		this.reenterant = reenterant;
	}
	
	/**
	 * The setters store whatever is passed, and nothing ties the threadsafe and non-threadsafe
	 * counts to the total.
	 */
	private int totalCPSMCommands;
	private int threadsafeCPSMCommands;
	private int nonThreadsafeCPSMCommands;
	
	
	public void setTotalCPSMCommands(int input) {
		totalCPSMCommands = input;
	}
	
	
	public int getTotalCPSMCommands() {
		return totalCPSMCommands;
	}
	
	public void setThreadsafeCPSMCommands(int input){
		threadsafeCPSMCommands = input;
	}
	
	public int getThreadsafeCPSMCommands(){
		return threadsafeCPSMCommands;
	}
	
	
	public void setNonThreadsafeCPSMCommands(int input){
		nonThreadsafeCPSMCommands = input;
	}
	
	public int getNonThreadsafeCPSMCommands(){
		return nonThreadsafeCPSMCommands;
	}
	
	
	/**
	 * All int counts start at zero, so a zero from a getter can also mean the setter was never
	 * called.
	 */
	private int totalCICSCommands ;

	private int threadsafeCommands ;

	private int nonThreadSafeCommands ;

	private int indeterminateThreadsafeCommands ;

	private int db2Commands ;

	private int imsCommands ;

	private int mqCommands;

	private int dynamicCalls ;

	private int threadsafeInhibitorCalls;

	
	public int getTotalCICSCommands() {
		return totalCICSCommands;
	}


	public void setTotalCICSCommands(int totalCICSCommands) {
		this.totalCICSCommands = totalCICSCommands;
	}


	public int getThreadsafeCommands() {
		return threadsafeCommands;
	}


	public void setThreadsafeCommands(int threadsafeCommands) {
		this.threadsafeCommands = threadsafeCommands;
	}


	public int getNonThreadSafeCommands() {
		return nonThreadSafeCommands;
	}


	public void setNonThreadSafeCommands(int nonThreadSafeCommands) {
		this.nonThreadSafeCommands = nonThreadSafeCommands;
	}


	public int getIndeterminateThreadsafeCommands() {
		return indeterminateThreadsafeCommands;
	}


	/**
	 * The setter for indeterminateThreadsafeCommands is named setIntermediateThreadsafeCommands,
	 * so callers write the field through that name and read it through
	 * getIndeterminateThreadsafeCommands.
	 */
	public void setIntermediateThreadsafeCommands(
			int indeterminateThreadsafeCommands) {
		this.indeterminateThreadsafeCommands = indeterminateThreadsafeCommands;
	}


	public int getDB2Commands() {
		return db2Commands;
	}


	public void setDB2Commands(int db2Commands) {
		this.db2Commands = db2Commands;
	}


	public int getIMSCommands() {
		return imsCommands;
	}


	public void setIMSCommands(int imsCommands) {
		this.imsCommands = imsCommands;
	}


	public int getMQCommands() {
		return mqCommands;
	}


	public void setMQCommands(int mqCommands) {
		this.mqCommands = mqCommands;
	}


	public int getDynamicCalls() {
		return dynamicCalls;
	}


	public void setDynamicCalls(int dynamicCalls) {
		this.dynamicCalls = dynamicCalls;
	}


	public int getThreadsafeInhibitorCalls() {
		return threadsafeInhibitorCalls;
	}


	public void setThreadsafeInhibitorCalls(int threadsafeInhibitorCalls) {
		this.threadsafeInhibitorCalls = threadsafeInhibitorCalls;
	}
	
	/**
	 * Region, program and collectionId feed equals and hashCode, so changing any of them while the
	 * summary sits in a HashSet or HashMap leaves it filed under its old hash.
	 */
	private Region region ;
	
	
	public Region getRegion() {
		return region;
	}


	public void setRegion(Region region) {
		this.region = region;
	}


	private Program program ;
	
	
	public Program getProgram() {
		return program;
	}


	public void setProgram(Program program) {
		this.program = program;
	}

	private String collectionId ;
	
	public String getCollectionId() {
		return collectionId;
	}
	
	public void setCollectionId(String collectionId){
		this.collectionId = collectionId ;
	}
	
	
	private String linkeditDate ;

	public String getLinkeditDate(){
		return linkeditDate ;
	}
	
	public void setLinkeditDate(String linkDate){
		this.linkeditDate = linkDate ;
	}
	
	private String executionKey ;
	
	
	
	public String getExecutionKey() {
		return executionKey;
	}


	public void setExecutionKey(String executionKey) {
		this.executionKey = executionKey;
	}
	
	/**
	 * The field name is capitalised, but its accessors are getConcurrency and setConcurrency.
	 */
	private String Concurrency ;

	public String getConcurrency(){
		return Concurrency ;
	}
	
	public void setConcurrency(String conc) {
		this.Concurrency = conc ;
	}

	private String apist ;
	
	public String getApist() {
		return apist;
	}


	public void setApist(String apist) {
		this.apist = apist;
	}
	
	private String storageProtect ;
	
	
	public String getStorageProtect() {
		return storageProtect;
	}
	
	public void setStorageProtect(String sp){
		this.storageProtect = sp;
	}
	
	private String cicsRelease ;
	
	
	public String getCicsRelease() {
		return cicsRelease;
	}
	
	public void setCicsRelease(String cr){
		this.cicsRelease = cr ;
	}

	
	private String cicsVersion ;
	
	
	public String getCicsVersion() {
		return cicsVersion;
	}


	public void setCicsVersion(String cicsVersion) {
		this.cicsVersion = cicsVersion;
	}


	private String libDatasetName; 

	public String getLibDatasetName() {
		return libDatasetName;
	}

	public void setLibDatasetName(String libDatasetName) {
		this.libDatasetName = libDatasetName;
	}

	
	
	
	
	/**
	 * Two summaries are equal when collection id, region and program match.
	 */
	public boolean equals(Object o){

		// instanceof is false for null, so equals(null) returns false without reaching the field
		// checks.
		if(!(o instanceof ProgramThreadsafeSummary)){
			return false ;
		}else {
			ProgramThreadsafeSummary summaryElement = (ProgramThreadsafeSummary) o ;
			// Returns false at once when this side's field is null and the other's is not; every
			// other combination, including both null, falls through to Objects.equals.
			if(this.collectionId == null && 
					summaryElement.collectionId != null){
				return false ;
			}else if(this.region == null && 
					summaryElement.region != null){
				return false ;
			}else if(this.program == null && 
					summaryElement.program != null){
				return false ;
			}else {
				// The non-short-circuit & evaluates all three comparisons, and the result is true
				// only when all three match; region and program comparisons use their own equals
				// methods.
				return Objects.equals(this.collectionId, summaryElement.collectionId) &
				Objects.equals(this.region, summaryElement.region) &
				Objects.equals(this.program, summaryElement.program);
			}
		}
	}
	
	/**
	 * Hash code built from collection id, region and program, matching equals.
	 */
	public int hashCode(){
		// Null fields contribute 0. For example, with a collectionId hash of h and null region and
		// program, result goes h, then 31*h, then 961*h.
		int result = (collectionId != null ? collectionId.hashCode() : 0) ;
		result = 31 * result + (region != null ? region.hashCode(): 0) ;
		result = 31 * result + (program != null ? program.hashCode() : 0) ;
		return result ;
	}
}
