/*
 * Holds a fixed lookup table from a capture resource name to the API call names that may trigger
 * an event for that resource. The names come from Resource constants and the call names from
 * LocationName friendly values. Callers first get the one instance through getCaptureResources,
 * whose first call fills the shared static map. They then query it by resource name, either as the
 * stored list or as an array with spaces turned into underscores.
 */
package com.ibm.cics.ep.model.eventbinding.capture;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Valid sources to the api calls that represent the triggering resource.  
 * It is coded as a singleton.
 *
 */
public class CaptureResources {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Each constant's name is the exact string used as a key in the resource-to-api map, so
	 * lookups must use names such as FROM_ENABLESTATUS and not any other spelling.
	 */
	public enum Resource {
		ALARM,
		CHANNEL,
		CONTAINER,
		EVENT,
		FILE ,
		FROMCHANNEL,
		MAP,
		MAPSET,
		OPERATION,
		PROGRAM,
		QNAME,
		QUEUE,
		SERVICE,
		TRANSID,
		URI,
		UPDATE,
		URIMAP,
		FROM_ENABLESTATUS,
		TO_ENABLESTATUS,
		OPENSTATUS,
		FROM_OPENSTATUS,
		TO_OPENSTATUS,
		FROM_CONNECTST,
		TO_CONNECTST,
		TRANCLASS,
		TRANSACTION,
		ABCODE,
		MESSAGE_ID;
		
		/**
		 * Returns the constant's declared name unchanged, which is how the constructor builds
		 * every map key.
		 */
		public String value() {
	        return name();
	    }

	    /**
	     * Relies on Enum.valueOf, so an unknown name throws IllegalArgumentException and a null
	     * name throws NullPointerException rather than returning null.
	     */
	    public static Resource fromValue(String value) {
	        return valueOf(value);
	    }		   
		
	}
	
	
	/**
	 * Each list is wrapped as unmodifiable, because the same instance is handed straight to
	 * callers by getResourceToApiList and is shared by several map keys; a caller cannot alter the
	 * table through it.
	 */
	private static final List<String> alarmEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.SEND_MAP.friendlyValue(),
					LocationName.SEND_TEXT.friendlyValue()
					));

	private static final List<String> channelEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.INVOKE_SERVICE.friendlyValue(),
					LocationName.LINK_PROGRAM.friendlyValue(),
					LocationName.PROGRAM_INITIATION.friendlyValue(),
					LocationName.PUT_CONTAINER.friendlyValue(),
					LocationName.RETURN.friendlyValue(),
					LocationName.START.friendlyValue(),
				    LocationName.XCTL.friendlyValue()
					));

	private static final List<String> containerEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.PUT_CONTAINER.friendlyValue()
					));

	private static final List<String> eventEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.SIGNAL_EVENT.friendlyValue()
					));

	
	private static final List<String> fileEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.DELETE_FILE.friendlyValue(),
					LocationName.READ.friendlyValue(),
					LocationName.READNEXT.friendlyValue(),
					LocationName.READPREV.friendlyValue(),
					LocationName.REWRITE.friendlyValue(),
					LocationName.WRITE_FILE.friendlyValue(),
					LocationName.FILE_ENABLE_STATUS.friendlyValue(),
					LocationName.FILE_OPEN_STATUS.friendlyValue()
					));

	private static final List<String> mapEvents = 
			Collections.unmodifiableList(Arrays.asList(					
					LocationName.RECEIVE_MAP.friendlyValue(),
					LocationName.SEND_MAP.friendlyValue()
					));
	
	private static final List<String> programEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.LINK_PROGRAM.friendlyValue(),
					LocationName.PROGRAM_INITIATION.friendlyValue(),
					LocationName.XCTL.friendlyValue()
					));
	
	private static final List<String> queueEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.DELETEQ_TD.friendlyValue(),
					LocationName.READQ_TD.friendlyValue(),
					LocationName.WRITEQ_TD.friendlyValue()
					));

	private static final List<String> qnameEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.DELETEQ_TS.friendlyValue(),
					LocationName.READQ_TS.friendlyValue(),
					LocationName.WRITEQ_TS.friendlyValue()
					));
	
	private static final List<String> serviceEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.INVOKE_SERVICE.friendlyValue()
					));
	
	private static final List<String> transidEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.START.friendlyValue(),
					LocationName.RETURN.friendlyValue()
					));

	/**
	 * Holds only the three read calls from fileEvents, not the delete, rewrite, write or status
	 * calls.
	 */
	private static final List<String> updateEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.READ.friendlyValue(),
					LocationName.READNEXT.friendlyValue(),
					LocationName.READPREV.friendlyValue()
					));
	
	private static final List<String> enablestatusEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.FILE_ENABLE_STATUS.friendlyValue()
					));

	private static final List<String> openstatusEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.FILE_OPEN_STATUS.friendlyValue()
					));
	private static final List<String> db2statusEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.DB2_CONNECTION_STATUS.friendlyValue()
					));
	private static final List<String> tranclassEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.TRANCLASS_TASK_THRESHOLD.friendlyValue()
					));
	private static final List<String> abendEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.TRANSACTION_ABEND.friendlyValue()
					));
	private static final List<String> messageEvents = 
			Collections.unmodifiableList(Arrays.asList(
					LocationName.MESSAGE.friendlyValue()
					));
	// Singleton instance of this class
	private static CaptureResources singleton = null;
	
	// Cross-reference table between Resource and API Calls
	private static Map<String,List<String>> resourceToApiMap;
	
	/**
	 * Private constructor builds the cross-reference table
	 */
	private CaptureResources() {
		
		// The map is static but built in the instance constructor, so it stays null until
		// getCaptureResources has run once; its capacity is taken from the number of Resource
		// constants.
		resourceToApiMap = new HashMap<String,List<String>>(Resource.values().length);
		
		// Several keys share one list object, for example MAP and MAPSET both point at mapEvents,
		// and SERVICE, OPERATION, URI and URIMAP all point at serviceEvents.
		resourceToApiMap.put(Resource.ALARM.value(), alarmEvents);
		resourceToApiMap.put(Resource.CHANNEL.value(), channelEvents);
		resourceToApiMap.put(Resource.CONTAINER.value(), containerEvents);
		resourceToApiMap.put(Resource.EVENT.value(), eventEvents);
		resourceToApiMap.put(Resource.FILE.value(), fileEvents);
		resourceToApiMap.put(Resource.FROMCHANNEL.value(), eventEvents);
		resourceToApiMap.put(Resource.MAP.value(), mapEvents);
		resourceToApiMap.put(Resource.MAPSET.value(), mapEvents);
		resourceToApiMap.put(Resource.OPERATION.value(), serviceEvents);
		resourceToApiMap.put(Resource.PROGRAM.value(), programEvents);
		resourceToApiMap.put(Resource.QNAME.value(), qnameEvents);
		resourceToApiMap.put(Resource.QUEUE.value(), queueEvents);
		resourceToApiMap.put(Resource.SERVICE.value(), serviceEvents);
		resourceToApiMap.put(Resource.TRANSID.value(), transidEvents);
		resourceToApiMap.put(Resource.URI.value(), serviceEvents);
		resourceToApiMap.put(Resource.UPDATE.value(), updateEvents);
		resourceToApiMap.put(Resource.URIMAP.value(), serviceEvents);
		resourceToApiMap.put(Resource.FROM_ENABLESTATUS.value(), enablestatusEvents);
		resourceToApiMap.put(Resource.TO_ENABLESTATUS.value(), enablestatusEvents);
		resourceToApiMap.put(Resource.OPENSTATUS.value(), enablestatusEvents);
		resourceToApiMap.put(Resource.FROM_OPENSTATUS.value(), openstatusEvents);
		resourceToApiMap.put(Resource.TO_OPENSTATUS.value(), openstatusEvents);
		resourceToApiMap.put(Resource.FROM_CONNECTST.value(), db2statusEvents);
		resourceToApiMap.put(Resource.TO_CONNECTST.value(), db2statusEvents);
		resourceToApiMap.put(Resource.TRANCLASS.value(), tranclassEvents);
		resourceToApiMap.put(Resource.TRANSACTION.value(), abendEvents);
		resourceToApiMap.put(Resource.ABCODE.value(), abendEvents);
		resourceToApiMap.put(Resource.MESSAGE_ID.value(), messageEvents);

		
	}
	
	/**
	 * Retrieve the single instance of this class
	 * @return The singleton instance of CaptureResources
	 */
	public static synchronized CaptureResources getCaptureResources() {
		
		// Lazy creation under the synchronized method means only one thread can run the
		// constructor, so the static map is built exactly once and never replaced while others
		// read it.
		if (singleton == null) {
			singleton = new CaptureResources();
		}
		
		return(singleton);
		
	}

	/**
	 * Get a reference to the underlying resource-to-api map
	 * @return Immutable Map containing the resource-to-api relationships
	 */
	public Map<String,List<String>> getResourceToApiMap(){
		// Only the map is wrapped here; the lists inside are already unmodifiable, so the whole
		// returned structure is read-only to callers.
		return Collections.unmodifiableMap(resourceToApiMap);
	}
	
	/**
	 * Get a reference to the underlying resource-to-api list
	 * @return The list of api calls that can be associated with the specified resource
	 */
	public List<String> getResourceToApiList(String resourceType) {
		// Returns the shared unmodifiable list itself, or null when the name is not a key,
		// including lower-case or misspelled names.
		return(resourceToApiMap.get(resourceType));
	}
	
	/**
	 * Get a reference to the underlying resource-to-api list
	 * @return The list of api calls that can be associated with the specified resource, 
	 * with space replaced by underscore.
	 */
	public String[] getResourceToUnderscoredApiList(String resourceType) {

		String[] validCapturePoints = null;
		// A null or unknown resourceType yields a null list here and falls through to the
		// empty-array branch.
		List<String> capturePointList = resourceToApiMap.get(resourceType);
		
		if (capturePointList != null) {
			// toArray makes a new array, so the replacements below change only this copy and never
			// the shared lists in the map.
			validCapturePoints = capturePointList.toArray(new String[0]);
			
			for (int item = 0; item < validCapturePoints.length; item++) {
				// Every space in an entry is replaced, not just the first; for example an entry "A
				// B C" becomes "A_B_C", and an entry with no space is left as is.
				if (validCapturePoints[item].contains(" ")) {
					validCapturePoints[item] = validCapturePoints[item].replace(' ', '_');
				}
			}
		} else {
			// Unlike getResourceToApiList, this method never returns null: unknown names give a
			// zero-length array, so callers can loop over the result without a null check.
			validCapturePoints = new String[0];
		}
		
	
		return(validCapturePoints);
		
	}

	/**
	 * Prevent cloning of this class
	 */
	public Object clone() throws CloneNotSupportedException {
		// Always throws, so a public clone call can never produce a second instance alongside the
		// singleton.
		throw new CloneNotSupportedException();
	}
}
