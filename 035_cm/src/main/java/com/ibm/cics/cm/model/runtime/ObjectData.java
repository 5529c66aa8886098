package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Iterator;
import java.util.Map;

/**
 * The attribute values of an object sent to the configuration server (the OBJECTDATA element of
 * create, update and install requests).
 */
public class ObjectData extends Node {

	/** @return object data holding all attributes of the record */
	public static ObjectData newFrom(SMConnectionRecord aRecord) {
		ObjectData objectData = new ObjectData();
		// A configuration-server record hands over its whole attribute map at once; any other
		// record is read name by name.
		if (aRecord instanceof CMConnectionRecord) {
			objectData.setAttributes(((CMConnectionRecord) aRecord).getAttributes());
		} else {
			for (Iterator<?> names = aRecord.iterator(); names.hasNext();) {
				// The record's iterator must yield names as strings, or the cast fails.
				String name = (String) names.next();
				objectData.setAttribute(name, aRecord.get(name));
			}
		}
		return objectData;
	}

	public void setAttribute(String aName, String aValue) {
		attributes.put(aName, aValue);
	}

	public void setAttributes(Map<String, String> someAttributes) {
		// Existing attributes with the same names are overwritten; others stay.
		attributes.putAll(someAttributes);
	}

	@Override
	public String getName() {
		return "OBJECTDATA";
	}
}
