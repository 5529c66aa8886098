/*
 * Supplies a lazily created, reused factory that wraps server attribute maps in
 * TransformationRuleSet objects, and reports TFRULE as the type the inherited criteria code uses.
 */
package com.ibm.cics.cm.model.builder;

import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.TransformationRuleSet;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.ConfigurationManager.CMObjectFactory;

import java.util.Map;

public class TransformationRuleSetBuilder extends ObjectBuilder {

	static final String COPYRIGHT=
		"Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2011, 2013 "+
		"All Rights Reserved. US Government Users Restricted Rights - Use, duplication "+
		"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static CMObjectFactory transformationRuleObjectFactory;

	public TransformationRuleSetBuilder() {
		super();
	}
	
	/**
	 * TFRULE becomes the object type when ObjectBuilder first builds the object criteria.
	 */
	@Override
	public String getType() {
		return "TFRULE";
	}


	@Override
	public CMObject create(ConfigurationManager configurationManager) {
		return null;
	}

	/**
	 * Later calls return the instance made on the first call; each createObject builds a fresh
	 * TransformationRuleSet from the given map.
	 */
	public static CMObjectFactory getObjectFactory() {
		if (transformationRuleObjectFactory == null) {
			transformationRuleObjectFactory = new CMObjectFactory() {
	
				@Override
				public ICMObject createObject(Map<String, String> attributes) {
					return new TransformationRuleSet(attributes);
				}
				
			};
		}
		return transformationRuleObjectFactory;
	}

}
