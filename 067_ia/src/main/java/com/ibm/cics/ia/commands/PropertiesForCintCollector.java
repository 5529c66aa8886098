/*
 * Fetches the region statistics of a CintCollector. start reads the applid and sysid from the
 * collector's "region" element and posts a "STATS" request for that region over the collector's
 * connection. It then stores the attributes of the "region" element from the first feed entry.
 * getResult returns null until start finds a non-empty feed whose first entry's content is a
 * CintCollector.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomFeed;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.runtime.AtomController;

import java.text.MessageFormat;
import java.util.Map;
import java.util.logging.Logger;

public class PropertiesForCintCollector {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(PropertiesForCintCollector.class.getPackage().getName());
	private CintCollector cintCollector;
	private Map result;
	
	
	public PropertiesForCintCollector(CintCollector cintCollector){
		this.cintCollector = cintCollector;
		this.result = null;
	}
	
	public void start() {
		Debug.enter(logger, PropertiesForCintCollector.class.getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$  //$NON-NLS-2$
		// The collector's content must contain a "region" element; its applid and sysid identify
		// the target region of the request.
		AtomContentElement elt = cintCollector.getContentElement().getFirstElementByName("region"); //$NON-NLS-1$
		String cinc_appID = elt.getAttribute("applid");
		String cinc_sysID = elt.getAttribute("sysid");
		
		String connectionID = cintCollector.getConnectionID();
		IConnection connection = AtomController.getInstance().getConnection(connectionID);

		CintPostRequest collectorPostRequest = new CintPostRequest(
				MessageFormat.format(com.ibm.cics.ia.runtime.Messages.getString("IAOperationsView.statsCintRequestTask"), cinc_appID), //$NON-NLS-1$
				cinc_appID, cinc_sysID, "STATS", connection); 
		collectorPostRequest.run(null);
		AtomFeed feed = collectorPostRequest.getFeed();
		if (feed != null && feed.atomEntries != null && feed.atomEntries.size()>0) {
			// Find the appropriate entry in the feed. Assume there's only one entry at the moment
			if(feed.atomEntries.get(0).atomContent instanceof CintCollector){
			CintCollector cintColGet = (CintCollector) feed.atomEntries.get(0).atomContent;

			// get the CINT COLLECTOR's CINT Region data 
			AtomContentElement detailsElement = cintColGet.getContentElement().getFirstElementByName("region"); //$NON-NLS-1$
			// Uses the returned collector's region attributes, not those of the collector passed
			// to the constructor.
			result = detailsElement.getAttributes();
			}
		}
		Debug.exit(logger, PropertiesForCintCollector.class.getName(), "start");
	}
	
	public Map getResult(){
		return result;
	}


}
