package com.ibm.cics.bundle.core;

/**
 * A variable of a bundle part could not be resolved. Carries the problem ID of the marker it gives,
 * the variable's name and the location of the properties that were searched.
 */
public class VariableResolutionException extends Exception {

	private static final long serialVersionUID = 1L;

	private String problemId;
	private String variableName;
	private String location;

	/**
	 * problemId is null with this and the next constructor. Variable name and location stay null
	 * until their setters are called.
	 */
	public VariableResolutionException(String message) {
		super(message);
	}

	public VariableResolutionException(String message, Throwable cause) {
		super(message, cause);
	}

	public VariableResolutionException(String message, String problemId) {
		super(message);
		this.problemId = problemId;
	}

	public String getProblemId() {
		return problemId;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
