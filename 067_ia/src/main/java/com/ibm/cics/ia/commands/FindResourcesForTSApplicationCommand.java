/*
 * Builds, once per command, a presentation that calls the CIUSPAP1 stored procedure and reuses the
 * base class row mapping. The application is identified by platform, name, three version numbers
 * and an operation. The result is cached in the inherited presentation field, so every setter
 * here, and setType, must be called before the first getSelectionObject call.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAP1;

import java.util.logging.Logger;

public class FindResourcesForTSApplicationCommand extends FindResourcesForApplicationCommand {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2012, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private static final Logger logger = Logger.getLogger(FindResourcesForTSApplicationCommand.class.getPackage().getName());

	//Members
	private String platform = "";
	private String application = "";
	private String operation = "";
	/**
	 * Each version part defaults to 0 and is passed to the procedure unchanged when not set.
	 */
	private int majorVersion = 0;
	private int minorVersion = 0;
	private int microVersion = 0;

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger,FindResourcesForTSApplicationCommand.class.getName(),"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());	
		// Returns the cached presentation without asking the host again; setters called after it
		// was built do not change it.
		if (presentation!=null){
			Debug.exit(logger,FindResourcesForTSApplicationCommand.class.getName(),"getSelectionObject");		
			return presentation;
		}	
		DB2Host currentHost = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");

		//Check that the CIUSPAP1 stored procedure is available from the DB2 Host.
		boolean procAvailable = currentHost.isProcedureAvailable(new ProcedureCIUSPAP1());
		// If the procedure is unavailable, nothing is cached and null is returned, so a later call
		// retries the check.
		if (procAvailable)
		{
			storedProcedure = true;
			ProcedureCIUSPAP1 sp = new ProcedureCIUSPAP1();
			// The argument order is type parameter, platform, application, major, minor, micro and
			// then operation; the default type ALL sends RES first.
			Selection selection = (Selection) sp.getSelectionObject(type.getProcedureParameter(), platform, application, majorVersion, minorVersion, microVersion, operation);
			presentation = PresentationFactory.getInstance().createPresentation("All Resources For Application", 
					null, null, selection);  
		}		
		Debug.exit(logger,FindResourcesForTSApplicationCommand.class.getName(),"getSelectionObject");	
		return presentation;	
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String aApplication) {
		this.application = aApplication;
	}

	public void setMajorVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}

	public int getMajorVersion() {
		return majorVersion;
	}

	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}

	/**
	 * The operation name is the last procedure argument and defaults to an empty string.
	 */
	public void setOperationName(String opName) {
		operation = opName;
	}

	public int getMinorVersion() {
		return minorVersion;
	}

	public void setMicroVersion(int microVersion) {
		this.microVersion = microVersion;
	}

	public int getMicroVersion() {
		return microVersion;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

}
