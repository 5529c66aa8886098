package com.ibm.cics.ia.model;

/**
 * One command of a program in the threadsafe report: the command, the resource it names, where
 * in the program it is, how often it ran, whether it is threadsafe and what inhibits that.
 */
public class ProgramThreadsafeDetail {

	/**
	 * This stays null until setSummary is called.
	 */
	private ProgramThreadsafeSummary summary;
	private String commandType;
	private String function;
	private String type;
	private String object;
	/**
	 * The offset is kept as text and is never parsed here.
	 */
	private String offset;
	/**
	 * This defaults to 0 when setUseCount is never called.
	 */
	private int useCount;
	/**
	 * This is text, not a boolean. It holds whatever value is set.
	 */
	private String threadsafe;
	private String inhibitor;

	public ProgramThreadsafeSummary getSummary() {
		return summary;
	}

	public void setSummary(ProgramThreadsafeSummary summary) {
		this.summary = summary;
	}

	public String getCommandType() {
		return commandType;
	}

	public void setCommandType(String commandType) {
		this.commandType = commandType;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public int getUseCount() {
		return useCount;
	}

	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}

	public String getThreadsafe() {
		return threadsafe;
	}

	public void setThreadsafe(String threadsafe) {
		this.threadsafe = threadsafe;
	}

	public String getInhibitor() {
		return inhibitor;
	}

	public void setInhibitor(String inhibitor) {
		this.inhibitor = inhibitor;
	}
}
