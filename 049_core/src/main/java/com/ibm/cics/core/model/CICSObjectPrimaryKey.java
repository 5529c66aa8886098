package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A primary key which contains a set of attributes. 
 */
public class CICSObjectPrimaryKey extends AbstractFilteredContext implements IPrimaryKey {

	/**
	 * Keyed by CICS attribute name and holding external string values, so keys built from model
	 * values and keys built from records compare equal.
	 */
	protected final HashMap<String, String> attributes = new HashMap<String, String>();

	/**
	 * Parent context. Used in equals comparison. 
	 */
	private final IContext parentContext;

	/**
	 * Create a primary key for a CICS object, given a set of primary key attributes. These
	 * attributes might be the actual primary keys for the object, or they could be ones that 
	 * uniquely identify the object in the CICS region. The attributes must be non-null.
	 * @param context the context to which the primary key applies
	 * @param sourceObject the object to take the attributes from
	 * @param attributes a list of attributes to add to the primary key
	 */
	public CICSObjectPrimaryKey(IContext context, ICICSObject sourceObject, ICICSAttribute<?>... attributes) {
		super(context);
		this.parentContext = context;
		CICSAttributeValueSource source = new CICSAttributeValueSource(sourceObject);
		// Each attribute must be non-null; its value is taken from the source object and converted
		// before storing. One the object's data does not carry (no value, or the attribute's
		// unexpected or unsupported marker, as a definition made in a bundle has no version and
		// no CSD group) has no external form and is no part of the key.
		for (ICICSAttribute attribute : attributes) {	
			Object value = source.getAttributeValue(attribute);
			if (value != null && value != attribute.getUnexpectedValue() && value != attribute.getUnsupportedValue()) {
				addAttribute(attribute, value);
			}
		}
	}

	/**
	 * Create a primary key for a CICS object, given a set of attributes, their values,
	 * and the context to which they apply. These attributes might be the actual primary keys 
	 * for the object, or they could be ones that uniquely identify the object in the CICS region. 
	 * The attributes and values must be non-null.
	 * @param context the context to which the primary key applies
	 * @param attributeMap a Map of attributes and corresponding values to be added to the primary key
	 */
	public CICSObjectPrimaryKey(IContext context, Map<ICICSAttribute<?>, Object> attributeMap) {
		super(context);
		this.parentContext = context;
		Set<Map.Entry<ICICSAttribute<?>, Object>> set = attributeMap.entrySet();
		for (Iterator<Map.Entry<ICICSAttribute<?>, Object>> iterator = set.iterator(); iterator.hasNext();) {
			Map.Entry<ICICSAttribute<?>, Object> keyPair = iterator.next();
			addAttribute(keyPair.getKey(), keyPair.getValue());
		}
	}

	/**
	 * Factory method to create a primary key from a single attribute and its value.
	 * @param context the context to which the primary key applies
	 * @param keyAttribute the attribute that makes up the primary key
	 * @param value the value for the attribute
	 * @return the primary key instance
	 */
	public static CICSObjectPrimaryKey create(IContext context, ICICSAttribute keyAttribute, Object value) {
		Map<ICICSAttribute<?>, Object> attributes = createKeyMapWithGivenAttribute(keyAttribute, value);
		return new CICSObjectPrimaryKey(context,attributes);
	}

	protected static Map<ICICSAttribute<?>, Object> createKeyMapWithGivenAttribute(ICICSAttribute keyAttribute, Object value) {
		HashMap<ICICSAttribute<?>, Object> attributes = new HashMap<ICICSAttribute<?>, Object>(1);
		attributes.put(keyAttribute, value);
		return attributes;
	}

	public static CICSObjectPrimaryKey create(IContext context, ICICSAttribute[] keyAttributes, Object[] values) {
		Map<ICICSAttribute<?>, Object> attributes = createKeyMapWithGivenAttributes(keyAttributes, values);
		return new CICSObjectPrimaryKey(context,attributes);
	}

	protected static Map<ICICSAttribute<?>, Object> createKeyMapWithGivenAttributes(ICICSAttribute[] keyAttributes, Object[] values) {
		// Keys and values pair up by index, so unequal lengths cannot be matched and are rejected.
		if (keyAttributes.length != values.length) { 
			throw new IllegalArgumentException("Different array lengths for keys and values");
		}
		HashMap<ICICSAttribute<?>, Object> attributes = new HashMap<ICICSAttribute<?>, Object>(keyAttributes.length);
		for (int i = 0; i < keyAttributes.length; i++) {
			attributes.put(keyAttributes[i], values[i]);
		}
		return attributes;
	}

	/**
	 * Add an attribute to the primary key. The model value is 
	 * converted to an external value.
	 * @param attribute the attribute - must not be null
	 * @param modelValue the value to be set as the attribute's value - must not be null
	 */
	protected void addAttribute(ICICSAttribute<?> attribute, Object modelValue) {
		// The raw cast lets internalToExternal take an Object whatever the attribute's declared
		// type parameter.
		@SuppressWarnings("unchecked")
		String externalValue = ((ICICSAttribute) attribute).internalToExternal(modelValue);
		// A later attribute with the same CICS name replaces the earlier value.
		attributes.put(attribute.getCicsName(), externalValue);
	}

	/**
	 * Compare the attribute values of two primary keys.
	 * @return true if the sets of attributes and their values are the same
	 */
	protected static boolean attributesMatch(IPrimaryKey pk1, IPrimaryKey pk2) {
		Set<String> attributeNames1 = pk1.getAttributeNames();
		Set<String> attributeNames2 = pk2.getAttributeNames();
		// Keys with different attribute name sets never match, whatever their values.
		if (!attributeNames1.equals(attributeNames2)) {
			return false;
		}

		// If both keys contain no attributes, then the best we can do is a check for object identity
		if (attributeNames1.isEmpty()) {
			return (pk1 == pk2);
		}

		for (Iterator<String> iterator = attributeNames1.iterator(); iterator.hasNext();) {
			String name = iterator.next();
			String value1 = pk1.getAttributeValue(name);
			String value2 = pk2.getAttributeValue(name);
			// A null on only one side is a mismatch; both null counts as equal for that name.
			if ((value1 == null || value2 == null) && !(value1 == null && value2 == null)) {
				return false;
			} else {
				if(value1 != null && !value1.equals((value2)))
					return false;
			}
		}

		return true;
	}

	/**
	 * Compare this primary key with the supplied object.
	 * @param obj the object to which this object is to be compared; if null false returned
	 * @return if the passed in object matches this object, as described by {@link #matches(IPrimaryKey)},
	 * and the context is the same
	 */
	public boolean equals(Object obj) {
		if (obj instanceof CICSObjectPrimaryKey) {
			return equals((CICSObjectPrimaryKey)obj);
		} else {
			return false;
		}
	}

	/**
	 * @return Hash code based on the string representation of the object
	 */
	public int hashCode() {
		// The hash uses the class, context, scope and values from toString, so keys that are equal
		// under equals must also give the same string for these.
		return this.toString().hashCode();
	}

	/**
	 * Compare this primary key with the supplied object.
	 * @param obj the object to which this object is to be compared
	 * @return if the passed in primary key matches this key, as described by {@link #matches(IPrimaryKey)},
	 * and the context is the same.
	 */
	public boolean equals(CICSObjectPrimaryKey obj) {
		// Keys from different parent contexts are never equal, even with identical attributes.
		if (parentContext.equals(obj.parentContext)) {
			if (this.matches(obj)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if this key matches another. This method will check primary keys for the same connection but not
	 * if their scopes are the same.
	 * @param pkey other primary key
	 * @return true if the object name and attribute values match
	 */
	public boolean matches(IPrimaryKey pkey) {		
		// Only keys of exactly the same class can match, so a subclass never matches its parent
		// class or a sibling class.
		if (this.getClass().equals(pkey.getClass())) {
			return attributesMatch(this, pkey);
		} else {
			return false;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IPrimaryKey#getAttributeNames()
	 */
	public Set getAttributeNames() {
		return attributes.keySet();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.IPrimaryKey#getAttributeValue(java.lang.String)
	 */
	public String getAttributeValue(String name) {
		return attributes.get(name);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Only the attribute values are written, in HashMap order, not their names.
		return new StringBuilder().append(this.getClass().getName()).append("[")
			.append(getContext()).append("/")
			.append(getScope()).append("/")
			.append(attributes.values()).append("]")
			.toString();
	}
	
}
