package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;

import java.util.Map;
import java.util.Set;

/**
 * Collects the name and attributes of a new object of one type before it is created on the
 * configuration server.
 */
public interface IBuilder {

	/** @return the object type the server knows the new object by */
	String getType();

	String getName();

	/**
	 * The attributes the new object is created with, as name and value pairs.
	 */
	Set<Map.Entry<String, String>> getAttributes();

	/** Creates the object on the configuration server; @return the new object */
	CMObject create(ConfigurationManager aConfigurationManager) throws CMServerException;
}
