package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parsing for responses of commands that specifically are structured
 * as lists. 
 * <p>
 * They are treated as lists of java.util.Map objects corresponding
 * to each object in the returned list. Each Map object is keyed
 * by the attribute name returned from CM with the associated value in the map. 
 * Different commands returns different (sometimes quite big) lists of returned attributes
 *
 */
public class ListMessageResponse extends MessageResponse implements Iterable<Map<String,String>>{
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 
					
	private List<Map<String,String>> objects = new ArrayList<Map<String,String>>();
	private Map currentObject;
	private String commandType = "";

	protected String startListTag = "LISTELEMENT";
	protected String startObjectTag = "OBJECTDATA";
	protected String cmdSourceTag = "CMDASOURCE";
	protected String cmdTargetTag = "CMDATARGET";

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		if (status == STARTED){
			// The source and target tags set the CMDAPOST value that is stamped onto every
			// OBJECTDATA map opened inside them. The value is cleared again when the tag closes.
			if (cmdSourceTag.equals(name) | cmdTargetTag.equals(name)) {
				this.commandType = name;				
			}
			if (startListTag.equals(name)){
				currentObject = new HashMap();
			} 
			else if(startObjectTag.equals(name)){
				currentObject = new HashMap();
				if(!commandType.equals("")){
					currentObject.put("CMDAPOST", commandType);
				}
				
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		if (status == STARTED){
			if (cmdSourceTag.equals(name) | cmdTargetTag.equals(name)) {
				this.commandType = "";
			}
			// Only OBJECTDATA adds a map to the result list. A map opened for LISTELEMENT collects
			// values but is never added to the list.
			if (startObjectTag.equalsIgnoreCase(name)){
				objects.add(currentObject);
			} else if (startListTag.equals(name)){
				// Closing LISTELEMENT starts a fresh map, so values that come after it are not
				// merged into the previous entry.
				currentObject = new HashMap();
			} else if (currentObject != null){
				// The APPLDEF renaming works only if TYPE closes before APPLNAME and NAME, because
				// TYPE must already be in the map when they arrive.
				if(currentObject.containsKey(MessageResponse.TYPE) && 
						((String)currentObject.get(MessageResponse.TYPE)).equalsIgnoreCase("APPLDEF")){
					
					//For APPLDEF, APPLNAME becomes NAME and NAME becomes ALIAS
					if (name.equalsIgnoreCase("APPLNAME")){
						currentObject.put("NAME", getCurrentTagValue());
					} else if (name.equalsIgnoreCase("NAME")){
						currentObject.put("ALIAS", getCurrentTagValue());
					} else {
						currentObject.put(name,getCurrentTagValue());
					}
				} else {
					currentObject.put(name,getCurrentTagValue());
				}

			}
		}
	}
	
	public int size(){
		return objects.size();
	}

	public Iterator<Map<String, String>> getObjects() {
		return objects.iterator();
	}

	public Iterator<Map<String,String>> iterator() {
		return getObjects();
	}
}
