/*
 * Stores attribute edits for one resource type in a private map, with the resource type and a
 * context passed to the superclass. Setting null removes a key, so size() counts only real edits.
 * Every instance returns the same static normalizer map, which is filled once when the class
 * loads.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IMutableSMConnectionRecord;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds pending attribute changes as external string values, keyed by attribute name.
 */
public class MutableSMRecord extends SMConnectionRecord implements IMutableSMConnectionRecord{

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Corp. " +
	"5655-Y04 " +
	"(c) Copyright Acme Corp. 2009, 2014 " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted by " +
	"GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Raw map of attribute name to external string. A missing key means no edit for that
	 * attribute.
	 */
	private Map fields;
	public static final String datetimeRESTfulPattern = "MM/dd/yyyy-HH:mm:ss";
	/**
	 * A single static map shared by every record. It holds one entry, a date normalizer built from
	 * the pattern above.
	 */
	private static final Map<String, INormalizer> NORMALIZERS = new HashMap<String, INormalizer>();


	static{
		// Runs once at class load, before any getNormalizers call can return the map.
		NORMALIZERS.put(
				"DATE_NORMALIZER_KEY",
				new GenericDateNormalizer( datetimeRESTfulPattern ) );		
	}

	public MutableSMRecord(String resourceType) {
		// Records built this way carry IContext.NULL_CONTEXT.
		super(resourceType, IContext.NULL_CONTEXT);
		fields = new HashMap();
	}

	public MutableSMRecord(String resourceType, IContext context) {
		super(resourceType, context);
		fields = new HashMap();
	}
	
	/**
	 * Creates a copy of the given record with its own set of changed fields.
	 * @param record the record to copy
	 */
	public MutableSMRecord(MutableSMRecord record) {
		super(record.getResourceType(), record.context);
		// Copies the resource type and context, and gives the new record its own map, so edits to
		// either record stay separate.
		fields = new HashMap(record.fields);
	}	

	public void setKeyValueFrom(ICICSObject cicsObject) {
	}	

	@Override
	public String get(String attribute) {
		// Returns null when no edit is stored.
		return (String)fields.get(attribute);
	}

	public String toExternalForm() {
		// Uses HashMap's text form, for example {PRIORITY=5}; the key order is not fixed.
		return fields.toString();
	}

	/**
	 * @return the normalizers
	 */
	@Override
	public Map<String, INormalizer> getNormalizers() {
		return NORMALIZERS;
	}

	public void set(String attribute, String value) {
		// A null value deletes the key instead of storing null.
		if (value != null) {
			fields.put(attribute, value);
		} else {
			fields.remove(attribute);

		}		
	}

	public int size() {
		return fields.size();
	}
	
	public Iterator iterator() {
		// Iterates over attribute names only, not values.
		return fields.keySet().iterator();
	}
}
