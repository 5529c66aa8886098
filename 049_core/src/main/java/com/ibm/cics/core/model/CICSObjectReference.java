/*
 * Represents a CICS object by its type plus a map of attribute values, which at construction must
 * hold exactly the type's key attributes. resolve and delete both go through getCICSObjectSet,
 * which asks the container from getCICSContainer for an object set of the type and filters it on
 * the stored attributes. equals and hashCode combine the type, the attribute map and the
 * container, and getDescription renders the type's table description with the name attribute's
 * value.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.osgi.util.NLS;

/**
 * Default implementation of {@link ICICSObjectReference}
 * 
 * Subclasses may want to add typed getAttributeValue methods to
 * allow typed access to the attributes in the reference.
 */
public abstract class CICSObjectReference<T extends ICICSObject> implements ICICSObjectReference<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final ICICSType<T> type;

	/**
	 * Holds the key values supplied to the constructor plus any later set through the public
	 * setAttributeValue; putting an attribute again replaces its value.
	 */
	private final Map<ICICSAttribute<?>, Object> attributes = new HashMap<ICICSAttribute<?>, Object>();

	protected CICSObjectReference(ICICSType<T> type, AttributeValue<?>... attributeValues) {
		super();

		this.type = type;

		// The loop goes through the private generic helper so each attribute and its value share
		// one type parameter; a duplicated attribute keeps the last value.
		for (AttributeValue attributeValue : attributeValues) {
			setAttributeValue(attributeValue);
		}

		// The key sets must be identical, not just overlapping: for key attributes {NAME, REGION},
		// supplying only NAME fails, and so does NAME, REGION and one extra attribute.
		if (!attributes.keySet().equals(type.getKeyAttributes())) {
			throw new IllegalArgumentException(
					"AttributeValues must contain an identical set of the attributes defined to be key attributes by supplied type " //$NON-NLS-1$
							+ type + " containing: " + type.getKeyAttributes().toArray() //$NON-NLS-1$
							+ ", supplied: " + attributes.keySet().toArray()); //$NON-NLS-1$
		}

	}

	private <E> void setAttributeValue(AttributeValue<E> attributeValue) {
		setAttributeValue(attributeValue.getAttribute(), attributeValue.getValue());

	}

	public ICICSType<T> getCICSType() {
		return type;
	}

	public <V> void setAttributeValue(ICICSAttribute<V> attribute, V value) {
		attributes.put(attribute, value);

	}

	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(ICICSAttribute<V> attribute) {
		return (V) attributes.get(attribute);
	}
 

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		// The cast holds because getClass equality was checked just above.
		CICSObjectReference<T> other = (CICSObjectReference<T>) obj;

		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}

		if (attributes != null) {
			// Values are compared through attributeValuesEqual, so special values match only by
			// identity.
			for (ICICSAttribute<?> key : attributes.keySet()) {

				if (!other.attributes.containsKey(key)) {
					return false;
				}

				Object myVal = attributes.get(key);
				Object otherVal = other.attributes.get(key);
				if (!attributeValuesEqual(key, myVal, otherVal)) {
					return false;
				}

			}
		} else if (other.attributes != null) {
			return false;
		}

		if (getCICSContainer() == null) {
			if (other.getCICSContainer() != null) {
				return false;
			}
		} else if (!getCICSContainer().equals(other.getCICSContainer())) {
			return false;
		}
		return true;
	}
 
	public T resolve() throws CICSActionException {
 
		ICICSObjectSet<T> objectSet = getCICSObjectSet();
		List<T> list = objectSet.get();

		// An empty result gives null rather than an exception; with several matches the first is
		// returned.
		if (list.size() > 0) {
			// reference must be unique so should only return one
			return list.get(0);

		} else {
			return null;
		}
	}

	private ICICSObjectSet<T> getCICSObjectSet() {
		ICICSObjectSet<T> objectSet = getCICSContainer().getCICSObjectSet(getCICSType());

		// FilterExpression.NULL is the starting point, and each accepted attribute is ANDed onto
		// it, so every filtered attribute must match.
		FilterExpression filter = FilterExpression.NULL;

		for (Map.Entry<ICICSAttribute<?>, Object> entries : attributes.entrySet()) {
			// don't add any filter for unsupported values
			if(entries.getValue() != entries.getKey().getUnsupportedValue()){
				filter = addFilter(filter, entries.getKey(), entries.getValue());
			}
		}

		objectSet.setFilter(filter);
		return objectSet;
	}

	public void delete() throws CICSActionException {
 
		ICICSObjectSet<T> objectSet = getCICSObjectSet();
		// Deletes whatever the filtered set matches, which is the same selection resolve would
		// return.
		objectSet.delete();
	}

	@SuppressWarnings("unchecked")
	private <X> FilterExpression addFilter(FilterExpression filter, ICICSAttribute<X> key, Object value) {

		// Values enter the map through setAttributeValue typed by their attribute, so this cast
		// brings back the attribute's own value type for FilterExpression.is.
		X val = (X) value;

		FilterExpression expression = FilterExpression.is(key, val);
		return filter.and(expression);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
		// getCICSContainer is read here as in equals, so the hash follows the same container that
		// equals compares.
		result = prime * result + ((getCICSContainer() == null) ? 0 : getCICSContainer().hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		String typeName = TableDescriptions.getTableDescription(type);
		// Produces the table description followed by the quoted name, such as a type description
		// then "PROG1".
		return NLS.bind("{0} \"{1}\"", typeName, getAttributesDescription()); //$NON-NLS-1$
	}

	private String getAttributesDescription() {
		String nameAttribute = type.getNameAttribute();
		ICICSAttribute<?> attribute = type.findAttributeByCicsName(nameAttribute);
		// Only a String-typed name attribute is used; a missing attribute, another type or a null
		// value all give an empty string.
		if(attribute != null && attribute.getType()==String.class){ 
			Object attributeValue = getAttributeValue(attribute);
			if(attributeValue != null){
				return (String) attributeValue;
			}
		}
		return ""; //$NON-NLS-1$
	}

	/*
	 * Value equality checking: null equals only null, special values are compared by identity,
	 * any other value has to *equal* the other value.
	 */
	private static boolean attributeValuesEqual(ICICSAttribute<?> attribute, Object value1, Object value2) {

		// Two nulls are equal; a null and a non-null value never are.
		if (value1 == null) {
			if (value2 == null) {
				return true;
			} else {
				return false;
			}
		}

		ICICSAttributeHint hint = attribute.getValuesHint();
		// If value1 is one of the hint's special values, value2 must be that same object, so an
		// equal copy does not match.
		if (hint.hasSpecialValues() && hint.getSpecialValues().values().contains(value1)) {
			// special values have to be compared with == not equals
			if (value2 == value1) {
				return true;
			} else {
				return false;
			}
		}

		// compare value 1/2 - not null and not special
		return value1.equals(value2);

	}

}
