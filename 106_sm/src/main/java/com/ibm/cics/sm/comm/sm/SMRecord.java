package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.sm.internal.CMCI41NormalizerFactory;
import com.ibm.cics.sm.comm.sm.internal.INormalizerFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * A class that reflects the attributes of a generic SM record. (Not for use with client.cpsm.CPSMRecord)
 * 
 */

public class SMRecord extends SMConnectionRecord {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** A map linking aliased entities in a resource attribute to their non-aliased equivalents. */
	private static HashMap encodings = new HashMap();

	// This block of code initialises the 'encodings' map.
	static {
		encodings.put("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$
		encodings.put("&lt;", "<"); //$NON-NLS-1$ //$NON-NLS-2$
		encodings.put("&gt;", ">"); //$NON-NLS-1$ //$NON-NLS-2$
		encodings.put("&quot;", "\""); //$NON-NLS-1$ //$NON-NLS-2$
		encodings.put("&apos;", "'"); //$NON-NLS-1$ //$NON-NLS-2$		
	}

	/**
	 * A map of all fields (attribute/value pairs) that appear within the XML
	 * element representing this record. In the basic 'SMRecord' class, the keys and values in this map are all instances of String.
	 */
	private Map fields;

	/**
	 * The raw text data this record was parsed from, if any
	 */
	private String data;

	private final INormalizerFactory normalizerFactory;

	/**
	 * Constructor - initialise the resourceType, fields and context. 
	 */
	public SMRecord(final INormalizerFactory normalizerFactory, final String resourceType, final IContext context) {
		super(resourceType, context);
		this.fields = new HashMap();
		this.normalizerFactory = normalizerFactory;
	}

	/**
	 * Constructor
	 * 
	 * @param normalizerFactory the INormalizerFactory to use in this record to normalize AttributeNames and AttributeValues.
	 * @param resourceType String denoting the CPSM resource type of the record in question.
	 * @param attributes SAX attributes representing the XML element that this record represents.
	 * @param context Context field that was used to retrieve this row.
	 */
	public SMRecord(final INormalizerFactory normalizerFactory, final String resourceType, final Attributes attributes,
			final IContext context) {
		this(normalizerFactory, resourceType, context);

		// If this is a CSD resource then there is a further complication.
		// Resources added to a CSD group may have user data defined - i.e. a
		// USERDATA(key, value)
		// field. If the resource identifies itself as csdgroup(*) then its user
		// data will be parsed in
		// as a record. This record will not have sufficient key values for
		// uniqueness and hence if more
		// than one record is retrieved, only the latest will be used. The
		// existence of userdata is reported here however and can lead to odd results.
		boolean isCSD = false;
		// getValue returns null when the element has no csdgroup attribute, so this check needs
		// that attribute on every CICS definition element. The empty-string check treats
		// csdgroup="" as not a CSD resource.
		if (IResourceTables.Helper.isCICSDefinition(resourceType)
				&& attributes.getValue("csdgroup").length() > 0) { //$NON-NLS-1$
			isCSD = true;
		}

		// Iterate through the given XML attributes, adding each as an
		// attribute/value pair to the fields map.
		for (int i = 0; i < attributes.getLength(); i++) {
			String field = attributes.getQName(i);
			String value = attributes.getValue(i);
			// For CSD resources every attribute whose name starts with "userdata" gets a marker
			// value instead of its real value. Any other attribute is entity-decoded.
			if (isCSD && field.startsWith("userdata")) { //$NON-NLS-1$
				// Keys are upper-cased with Locale.ENGLISH so lookups do not depend on the default
				// locale, for example the Turkish dotless i. Callers of get must pass upper-case
				// names.
				fields.put(field.toUpperCase(Locale.ENGLISH), "FORCE_ATTRIBUTE_UNSUPPORTED"); //$NON-NLS-1$
			} else {
				fields.put(field.toUpperCase(Locale.ENGLISH), decode(value));
			}
		}
	}

	/**
	 * Compatibility constructor, use {@link #SMRecord(INormalizerFactory, String, Attributes, IContext)}
	 * 
	 * @param resourceType String denoting the CPSM resource type of the record in question.
	 * @param attributes SAX attributes representing the XML element that this record represents.
	 * @param context Context field that was used to retrieve this row.
	 * @deprecated
	 */
	@Deprecated
	public SMRecord(final String resourceType, final Attributes attributes, final IContext context) {
		this(new CMCI41NormalizerFactory(), resourceType, attributes, context);
	}

	/**
	 * Constructor, use {@link #SMRecord(INormalizerFactory, String, String, IContext)}
	 * 
	 * @param resourceName String denoting the CPSM resource type of the record in question.
	 * @param data Text of the XML element that this record represents.
	 * @param context Context field that was used to retrieve this row.
	 * @deprecated
	 */
	@Deprecated
	public SMRecord(final String resourceName, final String data, final IContext context) {
		this(new CMCI41NormalizerFactory(), resourceName, data, context);
	}

	/**
	 * Constructor
	 * 
	 * @param normalizerFactory the INormalizerFactory to use in this record to normalize AttributeNames and AttributeValues.
	 * @param resourceType String denoting the CPSM resource type of the record in question.
	 * @param data Text of the XML element that this record represents.
	 * @param context Context field that was used to retrieve this row.
	 */

	public SMRecord(final INormalizerFactory normalizerFactory, final String resourceType, final String data,
			final IContext context) {
		// We have to edit this data as the delimiters are not guaranteed at this point

		this(normalizerFactory, resourceType, context);
		
		//Give this record the old text data
		this.data = data;
		// Only one quote character is used for the whole element. Double quotes win if any appear
		// anywhere in data, even inside a value.
		char quotes = '"';
		// attribute values can be enclosed with either single or double quotes
		if (data.indexOf(quotes) == -1)
			quotes = '\'';
		// start of attributes
		int begin = data.indexOf(" "); //$NON-NLS-1$

		// End of attributes 
		int end = data.lastIndexOf("/"); //$NON-NLS-1$
		// Without a "/" the attributes run to the end of the text. With one, the last "/" in data
		// marks the end, so a "/" inside a value can cut the attributes short.
		if (end == -1)
			end = data.length();

		//Remove the record tag and closing bracket
		StringBuffer sb = new StringBuffer(data.substring(begin + 1, end));
		
		// now replace all the spaces outside of the attribute values with commas..
		for (int i = sb.indexOf(" "); i != -1; i = sb.indexOf(" ", i + 1)) //$NON-NLS-1$ //$NON-NLS-2$
		{
			// A space counts as a separator only when the character before it is the quote
			// character, for example name="A" type="B". A space at index 0 has no character
			// before it and is skipped.
			if (i > 0 && sb.charAt(i - 1) == quotes)
				sb.replace(i, i + 1, ","); //$NON-NLS-1$
		}

		//Break at the commas
		StringTokenizer st1 = new StringTokenizer(sb.toString(), ","); //$NON-NLS-1$
		while (st1.hasMoreTokens()) {
			//For each, break at the first equals
			StringTokenizer st2 = new StringTokenizer(st1.nextToken(), "="); //$NON-NLS-1$
			// Splitting on "=" keeps only the second token as the value. A value that itself
			// contains "=" is therefore cut at its first "=".
			String field = st2.nextToken().trim();
			String value = ""; //$NON-NLS-1$
			if (st2.hasMoreTokens()) {
				String token = st2.nextToken();
				// Removes the surrounding quotes, so "'AB'" becomes "AB". A token of two
				// characters or fewer, such as an empty "''", gives an empty value.
				if (token.length() > 2)
					value = token.substring(1, token.length() - 1);
			}
			// When a name repeats, the later value replaces the earlier one.
			fields.put(field.toUpperCase(Locale.ENGLISH), decode(value));
		}
	}

	/**
	 * Return the decoded form of the given value string.
	 * 
	 * @param value String containing some non-decoded characters.
	 * @return Decoded version of the given string.
	 */
	private static String decode(final String value) {
		// Scans left to right. Each "&" is matched to the next ";" and replaced only when that
		// span is a known entity; otherwise the "&" is copied as is. Example: "a&amp;lt;b" becomes
		// "a&lt;b", because the output is not decoded a second time.
		StringBuffer newValue = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			if (ch == '&') {
				int offset = value.indexOf(';', i);
				if (offset != -1) {
					String encoding = value.substring(i, offset + 1);
					String symbol = (String) encodings.get(encoding);
					if (symbol != null) {
						newValue.append(symbol);
						// The loop's i++ then moves past the ";".
						i = offset;
						continue;
					}
				}
			}
			newValue.append(ch);
		}
		return newValue.toString();
	}

	/**
	 * Return the value of the attribute of the given name.
	 * 
	 * @param attribute SM name of the attribute to be returned.
	 * @return String corresponding to the value of the attribute, or null if there is no value.
	 */
	@Override
	public String get(final String attribute) {
		return (String) fields.get(attribute);
	}

	/**
	 * Not supported by this record.
	 * 
	 * @return Always null.
	 */
	public Map getFields() {
		// Returns null rather than the fields map, so callers cannot reach the fields through this
		// method.
		return null;
	}

	/**
	 * Return the raw text data of this record.
	 * 
	 * @return The raw text data of this record, or null if it was not built from text.
	 */
	public String toExternalForm() {
		return data;
	}

	/**
	 * Return the string representation of this record.
	 * 
	 * @return The string representation of this record.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SMRecord[") //$NON-NLS-1$
				.append(getResourceType()).append(", ") //$NON-NLS-1$
				.append(fields).append("]").toString(); //$NON-NLS-1$

	}

	/**
	 * @see com.ibm.cics.sm.comm.SMConnectionRecord#getNormalizers()
	 */
	@Override
	public Map<String, INormalizer> getNormalizers() {
		return normalizerFactory.getNormalizers();
	}

	/**
	 * Puts a new key value pair into the record.
	 * @param keyFieldName the key.
	 * @param newField the value.
	 */
	public void put(final String keyFieldName, final String newField) {
		// Unlike the constructors, this stores the key as given, without upper-casing or decoding
		// it.
		fields.put(keyFieldName, newField);
	}

}
