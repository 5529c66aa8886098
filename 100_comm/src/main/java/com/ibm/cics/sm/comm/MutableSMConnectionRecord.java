package com.ibm.cics.sm.comm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A semi-mutable SMConnectionRecord, as returned from a
 * SCMConnectionResponse.getRecords()
 * 
 * Because the record construction must be done in this class, we need a
 * different constructor and this leads to a problem. This class extends
 * SMConnectionRecord, but has fields that shadow those in the superclass and
 * overrides all the methods that actually do any work. Therefore, if we cast a
 * MutableSMConnectionRecord to SMConnectionRecord, we get the actual values we
 * put in fields rather than the empty (or indeed, accidentally populated)
 * values in the superclass.
 * 
 */
public class MutableSMConnectionRecord extends SMConnectionRecord implements IMutableSMConnectionRecord {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static final String NAME_ATTRIBUTE = "NAME"; //$NON-NLS-1$
	
	/**
	 * This map shadows the superclass state. Every accessor below is overridden to read it, so a
	 * cast to SMConnectionRecord still sees these values.
	 */
	private Map fields = new HashMap();
	
	/**
	 * This field is static and public, so every instance shares one map. Each copy constructor
	 * call replaces the map for all existing instances.
	 */
	public static Map<String, INormalizer> NORMALIZERS;

	public MutableSMConnectionRecord(String resourceType, IContext context) {
		super(resourceType, context);
	}
	
	/**
	 * Non-default Constructor. Extends the superclass Constructor and copies over the NORMALIZERS map 
	 * so it doesn't get populated with empty values from this class.
	 * @param connectionRecord
	 */
	public MutableSMConnectionRecord(SMConnectionRecord connectionRecord) {
		super(connectionRecord.getResourceType(), connectionRecord.context);
		// The static map is overwritten with the normalizers of the record being copied. This
		// affects all other MutableSMConnectionRecord instances too.
		NORMALIZERS = connectionRecord.getNormalizers();
	}

	@Override
	public void set(String attribute, String value) {
		fields.put(attribute, value);
	}

	@Override
	public Iterator iterator() {
		// Iteration runs over attribute names in HashMap order, so no order is guaranteed.
		return fields.keySet().iterator();
	}

	@Override
	public String get(String attribute) {
		return (String) fields.get(attribute);
	}

	@Override
	public String toExternalForm() {
		// The external form is just the map's toString. The order of entries is not fixed.
		return fields.toString();
	}

	@Override
	public Map<String, INormalizer> getNormalizers() {
		return NORMALIZERS;
	}
}
