package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Model class for a command executed by a CICS task
 */
public class CommandExecution {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static final Logger logger = Logger.getLogger(CommandExecution.class.getPackage().getName());
	
	private static final long serialVersionUID = -6741965491690174570L;

	/**
	 * Eight zero characters: a RESP or RESP2 equal to this counts as success.
	 */
	private static final String OKRESPONSE = "00000000";
	
	/** Backlink to Task    */
	private Task task;
	/** Transaction */
	private Transaction transaction;
	/** Time the command was executed */
	private Timestamp commandTime;
	/** DUOW id ... things that traverse one or more system execed in this ID */
	private String distributedUOW;
	/** Region */
	private Region region;
	
	private Program program; 
	/** The TCB mode before the command was executed */
	private String prevTCBMode;
	
	private String tcbMode;
	
	private ResourceAndVerb resourceAndVerb;

	private boolean isError;
	private String RESP;
	private String RESP2;
	
	private Map<String, String> attributes;
	
	private TSApplication tsApplication;
	
	public CommandExecution(Region region, Task task, Transaction transaction, String distributedUOW, Program program, 
	                  ResourceAndVerb resourceAndVerb, String tcbMode, String prevTCBMode, Timestamp commandTime, String RESP, String RESP2, Map<String, String> allAttributes) {
		this.region = region;
		this.program = program;
		this.task = task;
		this.distributedUOW = distributedUOW;
		this.commandTime = commandTime;
		this.transaction = transaction;		
		this.tcbMode = tcbMode;
		this.prevTCBMode = prevTCBMode;
		this.resourceAndVerb = resourceAndVerb;
		this.RESP = RESP;
		this.RESP2 = RESP2;
		// Error if either code has content and differs from the OK string; a null or empty code
		// never makes the command an error on its own.
		this.isError = (IAUtilities.hasContent(RESP) && !OKRESPONSE.equals(RESP))
		               || (IAUtilities.hasContent(RESP2) && !OKRESPONSE.equals(RESP2));
		this.attributes = allAttributes;
	}
	
	public Region getRegion() {
		return region;
	}
	
	public void setRegion(Region region) {
		this.region = region;
	}
	
	public String getRESP() {
		return RESP;
	}

	public void setRESP(String rESP) {
		RESP = rESP;
	}

	public String getRESP2() {
		return RESP2;
	}

	public void setRESP2(String rESP2) {
		RESP2 = rESP2;
	}

	public void setCommandTime(Timestamp commandTime) {
		this.commandTime = commandTime;
	}

	public void setProgram(Program program) {
		this.program = program;	
	}

	public void setResourceAndVerb(ResourceAndVerb resourceAndVerb) {
		this.resourceAndVerb = resourceAndVerb;

	}

	public void setError(boolean isError) {
		this.isError = isError;

	}

	/**
	 * @return the task
	 */
	public Task getTask() {
		return task;
	}
	
	/**
	 * @return the time the command was executed.
	 */
	public Timestamp getCommandTime() {
		return commandTime;
	}
	
	public String getDistributedUOW() {
		return distributedUOW;
	}
	
	/**
	 * @return a representation of the CommandExecution as a string
	 */
	@Override
	public String toString() {
		// Fails with NullPointerException if task or resourceAndVerb is null; the other fields
		// print as "null".
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(task.getTaskID());
		buffer.append(' ');
		buffer.append(transaction);
		buffer.append(' ');
		buffer.append(program);
		buffer.append(' ');
		buffer.append(distributedUOW);
		buffer.append(' ');
		buffer.append(resourceAndVerb.getVerb());
		buffer.append(' ');
		buffer.append(resourceAndVerb.getType());
		buffer.append(' ');
		buffer.append(resourceAndVerb.getName());
		buffer.append(' ');
		buffer.append(commandTime);
		
		return buffer.toString();
	}


	public Program getProgram() {
		return program;
	}
	
	/**
	 * Comma-separated row for copying; verb and type share one column separated by a space, so the
	 * row has eight columns.
	 */
	public String getAsCopyString() {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(region.getName());
		buffer.append(',');
		buffer.append(transaction.getName());
		buffer.append(',');
		buffer.append(task.getName());
		buffer.append(',');
		buffer.append(distributedUOW);
		buffer.append(',');
		buffer.append(program.getName());
		buffer.append(',');
		buffer.append(resourceAndVerb.getVerb());
		buffer.append(' ');
		buffer.append(resourceAndVerb.getType());
		buffer.append(',');
		buffer.append(resourceAndVerb.getName());
		buffer.append(',');
		buffer.append(commandTime);
		
		return buffer.toString();
	}

	/**
	 * @return the tcbMode
	 */
	public String getTCBMode() {
		return tcbMode;
	}


	/**
	 * @return the prevTCBMode
	 */
	public String getPrevTCBMode() {
		return prevTCBMode;
	}
	
	/**
	 * Returns a map of TCB mode to targets accessed by that TCB Mode
	 * @param interactions
	 * @return a map targets accessed by each TCB mode
	 */
	public static Map<String, List<ResourceAndVerb>> getTargetsByTCBMode(Collection<CommandExecution> interactions) {
		Debug.enter(logger, CommandExecution.class.getName(), "getTargetsByTCBMode", "Thread ID: " + Thread.currentThread().getId());
		Map<String, List<ResourceAndVerb>> map = new HashMap<String, List<ResourceAndVerb>>();
		
		for (CommandExecution commandExecution : interactions) {
			String mode = commandExecution.getTCBMode();
			List<ResourceAndVerb> list = map.get(mode);
			if (list == null) {
				list = new ArrayList<ResourceAndVerb>();
				map.put(mode, list);
			}
			ResourceAndVerb resourceAndVerb = commandExecution.getResourceAndVerb();
			list.add(resourceAndVerb);
		}
		Debug.exit(logger, CommandExecution.class.getName(), "getTargetsByTCBMode");
		return map;
	}
	

	/**
	 * @return the resourceAndVerb
	 */
	public ResourceAndVerb getResourceAndVerb() {
		return resourceAndVerb;
	}

	/**
	 * Returns a map of a 2D map of Targets by tcbmode swap
	 *  to the target that is swapped to or from 
	 * @param interactions
	 * @return resourcesAndVerbs accessed during a TCB swap 
	 */
	public static HashMap<String,Map<String,List<ResourceAndVerb>>> getTargetsByTCBModeSwap(
			Collection<CommandExecution> interactions) {
		
		Debug.enter(logger, CommandExecution.class.getName(), "getTargetsByTCBModeSwap", "Thread ID: " + Thread.currentThread().getId());
		HashMap<String, Map<String, List<ResourceAndVerb>>> swaps = 
			new HashMap<String, Map<String, List<ResourceAndVerb>>>();

		for (CommandExecution commandExecution : interactions) {
			
			String mode = commandExecution.getTCBMode();
			String prevTCBMode = commandExecution.getPrevTCBMode();
			ResourceAndVerb resourceAndVerb = commandExecution.getResourceAndVerb();
			
			// Only commands whose mode differs from the previous mode count as swaps; the outer
			// key is the mode swapped from and the inner key the mode swapped to. A null current
			// mode throws NullPointerException here.
			if (!mode.equals(prevTCBMode)){
				Map<String, List<ResourceAndVerb>> tCBModeToResource = swaps
					.get(prevTCBMode);
				if (tCBModeToResource == null) {
					tCBModeToResource = new HashMap<String, List<ResourceAndVerb>>();
					swaps.put(prevTCBMode, tCBModeToResource);
				}
				List<ResourceAndVerb> resourcesAndVerbs = tCBModeToResource.get(mode);
				if (resourcesAndVerbs == null) {
					resourcesAndVerbs = new ArrayList<ResourceAndVerb>();
					tCBModeToResource.put(mode, resourcesAndVerbs);
				}
				resourcesAndVerbs.add(resourceAndVerb);
			}
		}
		Debug.exit(logger, CommandExecution.class.getName(), "getTargetsByTCBModeSwap");
		return swaps;
	}

	/**
	 * @return flag indicating if this is an error condition.
	 */
	public boolean isError(){
		return isError;
	}
	
	
	/**
	 * @return the response associated with the interactions
	 */
	public String getErrors()
	{
		// RESP and RESP2 are parsed as hexadecimal and shown in decimal, e.g. "0000000D" becomes
		// 13; a null or empty value shows as 0 and a non-hex value throws NumberFormatException.
		int returnCodeValue = IAUtilities.hasContent(RESP) ? Integer.parseInt(RESP, 16) : 0;
		int secondReturnCodeValue = IAUtilities.hasContent(RESP2) ? Integer.parseInt(RESP2, 16) : 0;
		return "RESP="+returnCodeValue+" RESP2="+secondReturnCodeValue;
	}
	
	public String get(String column)
	{
		// Looks up a raw column from the attribute map given at construction; returns null for
		// unknown columns.
		return attributes.get(column);	
	}
	
	public void setTSApplication(TSApplication tsApplication){
		this.tsApplication = tsApplication;
	}
	
	public TSApplication getTSApplication() {
		return tsApplication;
	}
}
