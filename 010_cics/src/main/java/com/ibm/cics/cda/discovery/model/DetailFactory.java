package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.common.util.Debug;

import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Logger;

/**
 * Factory class for creating Details for a CICS Subsystem based on a Map
 **/
public class DetailFactory {
	
	private static final Logger logger = Logger.getLogger(DetailFactory.class.getPackage().getName());
	
	/**
	 * Convenience method to create a Detail instance. It creates the right object instance based on given data.
	 * 
	 * @param cicsSubSystem the CICS region 
	 * @param entry and entry from the detail Map. The entry contains the name and the Map with attributes
	 * 
	 * @return the Detail
	 */
	public static Detail createDetail(CICSSubSystem cicsSubSystem, Entry<String, Map<String, Object>> entry) {
		
		Debug.enter(logger, DetailFactory.class.getName(), "createDetail", entry);
		
		Detail detail = null;
		// The entry key selects the Detail subclass and its value becomes that detail's
		// attributes.
		String name = entry.getKey();
		// Names are matched exactly and case-sensitively; a lower-case "wlmspec" is not
		// recognised.
		if (name.equals("WLMSPEC")) {
			// The parent region is not set here, so callers must call setParent before getParent
			// returns anything.
			detail =  new WLMSpecDetail(entry.getValue());
		} else if (name.equals("RTASPEC")) {
			detail = new RTASpecDetail(entry.getValue());
		}
		
		Debug.exit(logger, DetailFactory.class.getName(), "createDetail", detail);
		
		return detail;
	}
	
}
