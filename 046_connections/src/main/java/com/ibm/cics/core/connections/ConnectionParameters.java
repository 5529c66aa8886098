/*
 * Models a connection's ID, name, type ID and attribute map as a value object. The constructor
 * copies the attributes into a private map behind an unmodifiable view, so neither the caller's
 * map nor getAttributes can change them later. Every set method builds a new object, which copies
 * the attributes again, and leaves the original untouched. Equality and the hash cover all four
 * fields, comparing attributes by content, so two objects with the same entries are equal whatever
 * map they came from.
 */
package com.ibm.cics.core.connections;

import com.ibm.cics.core.connections.internal.IConnectionParameters;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The stored ("dried") form of a connection: its ID, name, connection type and attributes (host,
 * port, SSL settings and the type's extended attributes). Immutable: the set methods return a
 * changed copy.
 */
public class ConnectionParameters implements IConnectionParameters {

	/**
	 * One attribute of a connection, as a key and its value.
	 */
	public static class AttributeValue {

		private final String key;
		private final String value;

		public AttributeValue(String key, String value) {
			this.key = key;
			this.value = value;
		}

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Later entries with a repeated key overwrite earlier ones. For example, av("port","1")
		 * followed by av("port","2") gives port=2. A null collection throws NullPointerException
		 * when iterated.
		 */
		public static Map<String, String> mapify(Collection<AttributeValue> attributes) {
			Map<String, String> map = new HashMap<String, String>();
			for (AttributeValue attribute : attributes) {
				map.put(attribute.getKey(), attribute.getValue());
			}
			return map;
		}
	}

	private final String id;
	private final String name;
	private final String connectionTypeId;
	private final Map<String, String> attributes;

	/**
	 * A short factory for building attribute lists, such as av("host", h), av("port", p).
	 */
	public static AttributeValue av(String key, String value) {
		return new AttributeValue(key, value);
	}

	public ConnectionParameters(String id, String name, String connectionTypeId, Map<String, String> attributes) {
		this.id = id;
		this.name = name;
		this.connectionTypeId = connectionTypeId;
		// The copy cuts the link to the caller's map. A null map throws NullPointerException from
		// the HashMap constructor.
		this.attributes = Collections.unmodifiableMap(new HashMap<String, String>(attributes));
	}

	public ConnectionParameters(String id, String name, String connectionTypeId, AttributeValue... attributes) {
		// A repeated key among the varargs keeps its last value, as mapify does.
		this(id, name, connectionTypeId, AttributeValue.mapify(java.util.Arrays.asList(attributes)));
	}

	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getConnectionTypeId() {
		return connectionTypeId;
	}

	@Override
	public String getAttribute(String key) {
		// Returns null when the key is absent, and callers such as getPort then turn that into a
		// fallback.
		return attributes.get(key);
	}

	@Override
	public Map<String, String> getAttributes() {
		// The map is unmodifiable, so put or remove on it throws UnsupportedOperationException.
		// Changes must go through setAttribute or setAttributes.
		return attributes;
	}

	public ConnectionParameters setId(String newId) {
		// Only the ID changes. The constructor copies the attributes again, so the two objects
		// share no mutable state.
		return new ConnectionParameters(newId, name, connectionTypeId, attributes);
	}

	public ConnectionParameters setName(String newName) {
		return new ConnectionParameters(id, newName, connectionTypeId, attributes);
	}

	public ConnectionParameters setAttribute(String key, String value) {
		// Copies the current attributes, so this object's map is never touched.
		Map<String, String> newAttributes = new HashMap<String, String>(attributes);
		// Replaces the value of an existing key. For example, with port=1,
		// setAttribute("port","2") gives a copy with port=2 and leaves the original at port=1.
		newAttributes.put(key, value);
		return new ConnectionParameters(id, name, connectionTypeId, newAttributes);
	}

	/**
	 * @return a copy with the given attributes set (the others kept)
	 */
	public ConnectionParameters setAttributes(AttributeValue... newValues) {
		Map<String, String> newAttributes = new HashMap<String, String>(attributes);
		// The new values win over existing ones with the same key. Keys not passed keep their old
		// values, and no key is removed.
		newAttributes.putAll(AttributeValue.mapify(java.util.Arrays.asList(newValues)));
		return new ConnectionParameters(id, name, connectionTypeId, newAttributes);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ConnectionParameters)) {
			return false;
		}
		ConnectionParameters other = (ConnectionParameters) obj;
		// Compares the attribute maps by content, so the order of insertion does not matter.
		return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(connectionTypeId, other.connectionTypeId)
				&& attributes.equals(other.attributes);
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal objects hash alike.
		return Objects.hash(id, name, connectionTypeId, attributes);
	}

	@Override
	public String toString() {
		// Prints the whole attribute map, so every attribute value appears in the text.
		return "ConnectionParameters[" + id + ", " + name + ", " + connectionTypeId + ", " + attributes + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
