package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.comm.CMConnectionRecord;

import java.util.Map;

/**
 * The attribute values of an object sent to the configuration server (the OBJECTDATA element of
 * create, update and install requests).
 */
public class ObjectData extends Node {

	/** @return object data holding all attributes of the record */
	public static ObjectData newFrom(CMConnectionRecord aRecord) {
		ObjectData objectData = new ObjectData();
		objectData.setAttributes(aRecord.getAttributes());
		return objectData;
	}

	public void setAttribute(String aName, String aValue) {
		attributes.put(aName, aValue);
	}

	public void setAttributes(Map<String, String> someAttributes) {
		attributes.putAll(someAttributes);
	}

	@Override
	public String getName() {
		return "OBJECTDATA";
	}
}
