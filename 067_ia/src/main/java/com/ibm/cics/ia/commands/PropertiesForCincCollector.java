/*
 * Fetches a CincCollector's properties by posting a request over the collector's connection and
 * reading the first entry of the returned Atom feed. A controllable collector sends "STAT": its
 * own "group" element supplies the details, the feed's "flow" element supplies a "cincstate" map,
 * and apps listed under "availapps" are added to the collector's MRO region map. Any other
 * collector sends "ADMINDTL" with its user ID, and the feed's "details" and "applid" elements
 * supply the result. start must be called before getResult, which stays null if no feed entry came
 * back.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomFeed;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class PropertiesForCincCollector {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private static final Logger logger = Logger.getLogger(PropertiesForCincCollector.class.getPackage().getName());
	private CincCollector cincCollector;
	/**
	 * Null until start receives a feed with at least one entry. A later call with an empty feed
	 * keeps the earlier map.
	 */
	private Map result;
	
	
	public PropertiesForCincCollector(CincCollector cincCollector){
		this.cincCollector = cincCollector;
		this.result = null;
	}
	
	public void start() {
		Debug.enter(logger, PropertiesForCincCollector.class.getName(), "start", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$  //$NON-NLS-2$
		String connectionID = cincCollector.getConnectionID();
		IConnection connection = AtomController.getInstance().getConnection(connectionID);
		
		// The branch decides both the request type sent and the keys in the result map.
		if(cincCollector.isControllable()){
			CincPostRequest collectorPostRequest = new CincPostRequest(
					com.ibm.cics.ia.runtime.Messages.getString("IAOperationsView.statsCincRequestTask"), //$NON-NLS-1$
					"STAT", null,  connection); 
			collectorPostRequest.run(null);
			AtomFeed feed = collectorPostRequest.getFeed();
			// A null feed, a null entry list or an empty list leaves result unchanged.
			if (feed != null && feed.atomEntries != null && feed.atomEntries.size()>0) {
				// Find the appropriate entry in the feed. Assume there's only one entry at the moment
				AtomContent content = feed.atomEntries.get(0).atomContent;

				// get the CINC COLLECTOR properties
				AtomContentElement detailsElement = cincCollector.getContentElement().getFirstElementByName("group"); //$NON-NLS-1$

				// Find the 'flow' element in the feed and extract the
				// corresponding CICS runtime properties from it
				AtomContentElement flowElement = content
						.getContentElement().getFirstElementByName("flow"); //$NON-NLS-1$

				Map attributesMap = new HashMap();				
				if (flowElement != null) {
				
					List<AtomContentElement> flowList=flowElement.getElementsByName("cincstate");
					String applid;
					String sysid;
					String cf_total;
					String number;
					String curr_state;
					// Each "cincstate" element maps its "number" attribute to {app, sysid,
					// cf_total, curr_state}. Two elements with the same number keep only the later
					// one.
					for (int i=0; i< flowList.size(); i++){
						applid=flowList.get(i).getAttribute("app");
						sysid=flowList.get(i).getAttribute("sysid");
						cf_total=flowList.get(i).getAttribute("cf_total");
						curr_state = flowList.get(i).getAttribute("curr_state");
						number=flowList.get(i).getAttribute("number");
						// Elements whose "app" attribute is empty add nothing to the map.
						if (!applid.equals("")){
							attributesMap.put(number, new String[]{applid, sysid, cf_total, curr_state});
						}
					}
					
					AtomContentElement appsElement = flowElement.getFirstElementByName("availapps");
					// A flow without available applications adds no MRO regions.
					List<AtomContentElement> appsList = appsElement == null ? new ArrayList<AtomContentElement>() : appsElement.getElementsByName("app");
					for (Iterator it=appsList.iterator(); it.hasNext();){
						AtomContentElement child = (AtomContentElement) it.next();
						String child_app = child.getValue();
						if(IAUtilities.hasContent(child_app)) {
							String child_applid = child_app;
							String child_sysid = child.getAttribute("sysid");
							// This is the collector's own map, so start changes the collector as a
							// side effect.
							Map mro_regions = cincCollector.getMroRegions();
							// An applid already present keeps its first sysid; for example, a
							// second "APPA" with a different sysid is ignored.
							if(!mro_regions.containsKey(child_applid)){
								mro_regions.put(child_applid, child_sysid);
							}
						}	

					}
				}
				this.result = new HashMap();
				// The "details" entry is set even when no flow element exists, in which case
				// "cincstate" is an empty map.
				result.put("details", detailsElement.getAttributes());
				result.put("cincstate", attributesMap);
			}
		} else{
			CincPostRequest collectorPostRequest = new CincPostRequest(
					com.ibm.cics.ia.runtime.Messages.getString("IAOperationsView.statsCincRequestTask"), //$NON-NLS-1$
					"ADMINDTL", cincCollector.getUserId(), connection); 
			collectorPostRequest.run(null);	
			AtomFeed feed = collectorPostRequest.getFeed();
			
			if (feed != null && feed.atomEntries != null && feed.atomEntries.size()>0) {
				// Find the appropriate entry in the feed. Assume there's only one entry at the moment
				AtomContent content = feed.atomEntries.get(0).atomContent;
				
				AtomContentElement detailsElement = content
						.getContentElement().getFirstElementByName("details"); //$NON-NLS-1$
				Map attributesMap = new HashMap();			
				Map applidMap = new HashMap();			
				// Without a "details" element both maps stay empty, but result is still replaced
				// with them.
				if (detailsElement != null) {
					attributesMap = detailsElement.getAttributes();
					List<AtomContentElement> applidList = content.getContentElement().
							getElementsByName("applid");
					for (int i=0; i<applidList.size();i++){
						String number=applidList.get(i).getAttribute("number");
						String id = applidList.get(i).getAttribute("id");
						// Maps each applid element's "number" to its "id"; a repeated number keeps
						// the later id.
						applidMap.put(number, id);
					}
				}		
				
				this.result = new HashMap();
				result.put("details", attributesMap);
				result.put("applid", applidMap);
			}	
		}	
		Debug.exit(logger, PropertiesForCincCollector.class.getName(), "start");
	}
	
	public Map getResult(){
		return result;
	}


}
