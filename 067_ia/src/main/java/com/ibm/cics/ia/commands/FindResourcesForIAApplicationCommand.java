/*
 * Builds, once per command, a presentation that calls the CIUSPAPP stored procedure for one
 * application name, and reuses the base class row mapping. The presentation is cached in the
 * inherited field. Type and application must therefore be set before the first getSelectionObject
 * call, because later changes are not seen.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.dbfunc.model.SelectionObject;
import com.ibm.cics.ia.storedproc.ProcedureCIUSPAPP;

import java.util.logging.Logger;

public class FindResourcesForIAApplicationCommand extends FindResourcesForApplicationCommand{
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655-Y22 " +
			"(c) Copyright Sample Vendor 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private static final Logger logger = Logger.getLogger(FindResourcesForIAApplicationCommand.class.getPackage().getName());

	//Members
	String application = "";

	@Override
	public SelectionObject getSelectionObject() {
		Debug.enter(logger,FindResourcesForIAApplicationCommand.class.getName(),"getSelectionObject", "Thread ID: " + Thread.currentThread().getId());	
		// A built presentation is returned at once, without checking again whether the host has
		// the procedure.
		if (presentation!=null){
			Debug.exit(logger,FindResourcesForIAApplicationCommand.class.getName(),"getSelectionObject");		
			return presentation;
		}
		DB2Host currentHost = DB2Host.getDefault("com.ibm.cics.ia.connection.db2");
		
		//Check that the CIUSPAPP stored procedure 
		//is available from the DB2 Host.
		boolean procAvailable = currentHost.isProcedureAvailable(new ProcedureCIUSPAPP());
		// When the procedure is unavailable, nothing is cached and null is returned, so the next
		// call checks the host again.
		if (procAvailable)
		{
			storedProcedure = true;
			ProcedureCIUSPAPP sp = new ProcedureCIUSPAPP();
			String app = application;
			// The arguments are the procedure parameter for the type (RES for the default ALL),
			// the application name and an empty third value.
			Selection selection = (Selection) sp.getSelectionObject(type.getProcedureParameter(), app, "");
			presentation = PresentationFactory.getInstance().createPresentation("All Resources For Application", 
					null, null, selection);  
		}		
		Debug.exit(logger,FindResourcesForIAApplicationCommand.class.getName(),"getSelectionObject");		
		return presentation;	
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String aApplication) {
		this.application = aApplication;
	}

}
