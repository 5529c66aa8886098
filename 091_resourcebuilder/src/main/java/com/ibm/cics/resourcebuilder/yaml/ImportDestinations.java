package com.ibm.cics.resourcebuilder.yaml;

/**
 * A representation of the CICS Resource Builder imports destinations.
 */
public class ImportDestinations {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022";

	/**
	 * Every destination is null until set; nothing here checks that one is present before use.
	 */
	private String application; // Destination file for 'CHANGES' added to an 'Application'
	private String model; // Destination file for 'ADDITIONS' added to a 'Model'
	private String resources; // Destination file for 'BASE-LINE' base-line captured from CICS placed in an
								// 'Application'
	private String exceptions; // Destination file for 'EXCEPTIONS' captured from CICS placed in an 'Application'
	/**
	 * This is kept apart from exceptions so that exceptions going to a Model can be written to a
	 * different file from those going to an Application.
	 */
	private String exceptionsModel; // Destination file for 'EXCEPTIONS' captured from CICS placed in a 'Model'

	public ImportDestinations() {
		super();
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getResources() {
		return resources;
	}

	public void setResources(String resources) {
		this.resources = resources;
	}

	public String getExceptions() {
		return exceptions;
	}

	public void setExceptions(String exceptions) {
		this.exceptions = exceptions;
	}

	public String getExceptionsModel() {
		return exceptionsModel;
	}

	public void setExceptionsModel(String exceptionsModel) {
		this.exceptionsModel = exceptionsModel;
	}

}
