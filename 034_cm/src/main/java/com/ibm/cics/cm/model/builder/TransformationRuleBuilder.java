/*
 * Supplies the builder for objects of type TFRULE, whose shared static factory turns an attribute
 * map into a TransformationRule.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.TransformationRule;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;

import java.util.Map;

public class TransformationRuleBuilder extends ObjectBuilder {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " +  
	                                 "(c) Copyright IBM Corp. 2011 All Rights Reserved. "+
	                                 "US Government Users Restricted Rights - Use, duplication or disclosure " +
	                                 "restricted by GSA ADP Schedule Contract with IBM Corp."; 
	
	// ================= CODE ======================

	private static CMObjectFactory transformationRuleObjectFactory;

	@Override
	public String getType() {
		// Fixed type code returned by every instance of this builder.
		return "TFRULE";
	}
	
	@Override
	public CMObject create(ConfigurationManager configurationManager) {
		return null;
	}
		

	public static CMObjectFactory getObjectFactory() {
		// The factory is built on the first call, and that same instance is returned on every
		// later call, since the field is static and only ever assigned here.
		if (transformationRuleObjectFactory == null) {
			transformationRuleObjectFactory = new CMObjectFactory() {
				public ICMObject createObject(Map<String, String> attributes) {
					// Each call makes a new TransformationRule from the given attribute map,
					// passed straight through without change.
					return new TransformationRule(attributes);
				}
			};
		}
		return transformationRuleObjectFactory;
	}

}
