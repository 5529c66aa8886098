package com.ibm.cics.cm.model;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.comm.CMConstants;
import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ObjectCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteria;
import com.ibm.cics.cm.model.runtime.RestrictionCriteriaList;
import com.ibm.cics.cm.model.runtime.RestrictionElementList;
import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICSDResourceDefinition.DeftypeValue;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * A collection of useful static methods
 */
public class CMUtilities implements Constants, CMConstants {

	/**
	 * Keyed by resource table name. Lists the attributes that getRecordForCreate fills with
	 * defaults before a create. The map is public and mutable.
	 */
	public static Map<String, ICICSAttribute[]> additionalCreateAttributesByTableName = new HashMap<String, ICICSAttribute[]>();

	static {
		additionalCreateAttributesByTableName.put(CICSTypes.RequestModelDefinition.getResourceTableName(), new ICICSAttribute[] { CICSTypes.RequestModelDefinition.findAttributeByCicsName("RTYPE"),
				CICSTypes.RequestModelDefinition.findAttributeByCicsName("INTFACETYPE") });
		additionalCreateAttributesByTableName.put(CICSTypes.TransactionClassDefinition.getResourceTableName(), new ICICSAttribute[] { CICSTypes.TransactionClassDefinition.findAttributeByCicsName("MAXACTIVE") });
		additionalCreateAttributesByTableName.put(CICSTypes.TCPIPServiceDefinition.getResourceTableName(), new ICICSAttribute[] { CICSTypes.TCPIPServiceDefinition.findAttributeByCicsName("URM") });
		additionalCreateAttributesByTableName.put(CICSTypes.AtomServiceDefinition.getResourceTableName(), new ICICSAttribute[] { CICSTypes.AtomServiceDefinition.findAttributeByCicsName("RESOURCETYPE") });
	}

	/**
	 * Default values that replace an attribute's own default in getRecordForCreate. An empty
	 * string is stored for URM.
	 */
	private static Map<ICICSAttribute, String> defaultValues = new HashMap<ICICSAttribute, String>();

	static {
		defaultValues.put(CICSTypes.AtomServiceDefinition.findAttributeByCicsName("RESOURCETYPE"), "N_A");
		defaultValues.put(CICSTypes.TCPIPServiceDefinition.findAttributeByCicsName("URM"), "");
	}

	private static ArrayList<String> cpsmAttributes;
	private static ArrayList<String> genericAttributes;
	private static String codePage = "cp037";

	public static String getUnqualifiedClassName(Class aClass) {
		int indexOfLastPeriod = aClass.getName().lastIndexOf('.');
		return aClass.getName().substring(indexOfLastPeriod + 1);
	}

	/**
	 * Returns the configurations as an array
	 *
	 * @param configurations
	 * @return
	 */
	public static ICMObject[] toArray(IFilteredCollection configurations) {
		ICMObject[] result = new ICMObject[configurations.size()];
		Iterator<ICMObject> iterator = configurations.iterator();
		int i = 0;
		while (iterator.hasNext()) {
			result[i] = iterator.next();
			i++;
		}
		return result;
	}

	/**
	 * Updates the restriction criteria list with attributes that have a value of "*", for any attribute which is not already included
	 *
	 * @param restrictionCriteriaList
	 * @param objectType
	 * @param configuration
	 * @return
	 */
	public static RestrictionCriteriaList includeAllAttributes(RestrictionCriteriaList restrictionCriteriaList, String objectType, Configuration configuration) {
		return includeAllAttributes(restrictionCriteriaList, objectType, configuration, null, null);
	}

	/**
	 * Updates the restriction criteria list with attributes that have a value of "*", for any attribute which is not already included
	 *
	 * @param restrictionCriteriaList
	 * @param objectType
	 * @param configuration
	 * @return
	 */
	public static RestrictionCriteriaList includeAllAttributes(RestrictionCriteriaList restrictionCriteriaList, String objectType, Configuration configuration, ObjectCriteria objectCriteria,
			IFilteredContext context) {
		// "*" means all types, so there is no single attribute table to fill in, and the list is
		// returned as it is, possibly null.
		if (objectType.equals("*")) {
			return restrictionCriteriaList;
		}
		// Throws NullPointerException if the table name is unknown to CICSTypes.
		ICICSAttribute[] attributeNames = CICSTypes.findForResourceTableName(objectType).attributes();
		List<String> attributeNamesList = new ArrayList<String>(attributeNames.length);
		// With no overrides, attributeNamesList stays empty and no "*" criteria are added. The
		// list is still created when it is null, though, so the context step below has something
		// to add to.
		ConfigurationOverrides configurationOverrides = ConfigurationOverrides.getOverrides(configuration, objectType);
		if (configurationOverrides != null) {
			for (int i = 0; i < attributeNames.length; i++) {
				String attribute = attributeNames[i].getCicsName();
				//Only include attribute is it is supported by the cics table
				String overriddenAttribute = configurationOverrides.getCMAttribute(attribute);
				if (overriddenAttribute != null) {
					attributeNamesList.add(overriddenAttribute);
				}
			}
		}
		if (attributeNamesList != null) {
			if (restrictionCriteriaList == null) {
				restrictionCriteriaList = new RestrictionCriteriaList();
			}
			// Adds a wildcard EQ "*" to every element list that lacks the attribute, so each
			// alternative list names every supported attribute. Attributes already present keep
			// their existing criteria.
			for (RestrictionElementList restrictionElementList : restrictionCriteriaList.getRestrictionElementLists()) {
				for (String attributeName : attributeNamesList) {
					if (!restrictionElementList.includesElementNamed(attributeName)) {
						restrictionElementList.addUnique(new RestrictionCriteria(attributeName, FilterExpression.Operator.EQ, "*"));
					}
				}
			}
		}
		// add any attributes from the filtered context
		if (context != null) {
			Set<String> filteredAttributes = context.getAttributeNames();
			for (String attributeName : filteredAttributes) {
				// NAME and CSDGROUP become the object's name and group on objectCriteria, not
				// restriction criteria. A non-null objectCriteria is changed in place. A new one
				// created here is not returned to the caller.
				if ("NAME".equals(attributeName)) {
					if (objectCriteria == null) {
						objectCriteria = new ObjectCriteria();
					}
					objectCriteria.setObjectName(context.getAttributeValue(attributeName));
				} else if ("CSDGROUP".equals(attributeName)) {
					if (objectCriteria == null) {
						objectCriteria = new ObjectCriteria();
					}
					objectCriteria.setObjectGroup(context.getAttributeValue(attributeName));
				} else if (configurationOverrides != null && configurationOverrides.getCMAttribute(attributeName) != null) {
					restrictionCriteriaList.add(new RestrictionCriteria(attributeName, FilterExpression.Operator.EQ, context.getAttributeValue(attributeName)));
				}
			}
			return restrictionCriteriaList;
		} else {
			return restrictionCriteriaList;
		}
	}

	/**
	 * Returns the names of all cpsm attributes
	 *
	 * @return
	 */
	private static Collection<String> getCPSMAttributes() {
		// Created lazily without synchronization. Concurrent first calls may each build their own
		// list.
		if (cpsmAttributes == null) {
			cpsmAttributes = new ArrayList<String>();
			cpsmAttributes.add("DEFVER");
			cpsmAttributes.add("CHANGETIME");
		}
		return cpsmAttributes;
	}

	/**
	 * Returns the names of all generic attributes
	 *
	 * @return
	 */
	private static Collection<String> getGenericAttributes() {
		if (genericAttributes == null) {
			genericAttributes = new ArrayList<String>();
			genericAttributes.add("CREATETIME");
			genericAttributes.add("NAME");
		}
		return genericAttributes;
	}

	/**
	 * Returns only those of the given attributes that the overrides for the
	 * specified definition type support
	 *
	 * @param attributes
	 * @return
	 */
	public static ICICSAttribute[] filterBadAttributes(ICICSAttribute[] attributes, String definitionType) {
		// A null configuration is passed, so this filtering does not depend on any particular
		// configuration. The order of the input attributes is kept, and with no overrides the
		// result is empty.
		ConfigurationOverrides overrides = ConfigurationOverrides.getOverrides(null, definitionType);
		List<ICICSAttribute> attributeList = new ArrayList<ICICSAttribute>();
		if (overrides != null) {
			for (int i = 0; i < attributes.length; i++) {
				String attribute = attributes[i].getCicsName();
				//Only include attribute is it is supported by the cics table
				String overriddenAttribute = overrides.getCMAttribute(attribute);
				if (overriddenAttribute != null) {
					attributeList.add(attributes[i]);
				}
			}
		}
		return attributeList.toArray(new ICICSAttribute[attributeList.size()]);

	}
	
	/** From the date format of {@link #getyyyyMMddDateFormat()}
	 * @param aDateString
	 * @return
	 */
	public static Date asDatayyyyMMdd(String aDateString) {
		// Returns null when the text does not match the pattern. Throws NullPointerException for
		// null input.
		try {
			return getyyyyMMddDateFormat().parse(aDateString);
		} catch (ParseException e1) {
			return null;
		}
	}

	/** From the change time date format yyyy/MM/dd HH:mm:ss
	 * @param aDateString
	 * @return
	 */
	public static Date asDatayyyyMMddHHmmss(String aDateString) {
		try {
			return getyyyyMMddHHmmssDateFormat().parse(aDateString);
		} catch (ParseException e1) {
			return null;
		}
	}

	/** From the change time date format yyyy/MM/dd HH:mm:ss.SS
	 * @param aDateString
	 * @return
	 */
	public static Date asDatayyyyMMddHHmmssSS(String aDateString) {
		try {
			return getyyyyMMddHHmmssSSDateFormat().parse(aDateString);
		} catch (ParseException e1) {
			return null;
		}
	}
	
	/**
	 * Uses the format yyyy/MM/dd HH:mm:ss
	 * @return the date format used to create a {@link java.util.Date} object from a string
	 */
	public static DateFormat getyyyyMMddDateFormat() {
		// A new SimpleDateFormat is made on each call because the class is not thread-safe. This
		// pattern includes the time and matches getyyyyMMddHHmmssDateFormat, despite the method
		// name.
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	}

	/**
	 * Uses the format yyyy/MM/dd HH:mm:ss
	 * @return the date format used to create a {@link java.util.Date} object from a string
	 */
	public static DateFormat getyyyyMMddHHmmssDateFormat() {
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
	}

	/**
	 * Uses the format yyyy/MM/dd HH:mm:ss.SS
	 * @return the date format used to create a {@link java.util.Date} object from a string
	 */
	public static DateFormat getyyyyMMddHHmmssSSDateFormat() {
		// "SS" is formatted as milliseconds padded to at least two digits, so 5 ms formats as "05"
		// and 123 ms as "123".
		return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SS");
	}

	/** Convert the date to a string with the format of {@link #getyyyyMMddDateFormat()}
	 * @param changeTime
	 * @return
	 */
	public static String toStringyyyyMMddDate(Date changeTime) {
		return getyyyyMMddDateFormat().format(changeTime);
	}
	
	/** Convert the date to a string with the format yyyy/MM/dd HH:mm:ss.SS
	 * @param changeTime
	 * @return
	 */
	public static String toStringyyyyMMddHHmmssSSDate(Date changeTime) {
		return getyyyyMMddHHmmssSSDateFormat().format(changeTime);
	}
	
	/** Convert the date to a string with the format yyyy/MM/dd HH:mm:ss
	 * @param changeTime
	 * @return
	 */
	public static String toStringyyyyMMddHHmmssDate(Date changeTime) {
		return getyyyyMMddHHmmssDateFormat().format(changeTime);
	}

	/** A work around to an API that does not expose the context, yet the context is required
	 * @param smDefinition
	 * @return
	 */
	public static IContext getContext(ICICSDefinition smDefinition) {
		Method getContextMethod;
		try {
			// Found by name through reflection, so this is not checked at compile time. A missing
			// or failing method, or a null argument, surfaces as an unchecked RuntimeException
			// wrapping the cause.
			getContextMethod = smDefinition.getClass().getMethod("getContext");
			return (IContext) getContextMethod.invoke(smDefinition);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/** A work around to an API that does not expose the context, yet the context is required
	 * @param aResourceGroupDefinition
	 * @return
	 */
	public static IContext getContext(IResourceGroupDefinition aResourceGroupDefinition) {
		Method getContextMethod;
		try {
			// Note that this overload calls getIContext, while the ICICSDefinition overload calls
			// getContext.
			getContextMethod = aResourceGroupDefinition.getClass().getMethod("getIContext");
			return (IContext) getContextMethod.invoke(aResourceGroupDefinition);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/** A work around to an API that does not expose the context, yet the context is required
	 * @param anObject
	 * @return
	 */
	public static IContext getIContext(Object anObject) {
		Method getContextMethod;
		try {
			getContextMethod = anObject.getClass().getMethod("getIContext");
			return (IContext) getContextMethod.invoke(anObject);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**Returns <code>true</code> if both inputs denote the same resource definition.
	 *
	 * @return
	 */
	public static boolean isEqual(ICMDefinition existingInput, ICMDefinition resourceDefinition) {
		// All four parts must match. A null configuration, group, type or name on existingInput
		// throws NullPointerException.
		if (existingInput.getConfiguration().equals(resourceDefinition.getConfiguration()) &&
				existingInput.getResourceGroup().equals(resourceDefinition.getResourceGroup()) &&
				existingInput.getType().equals(resourceDefinition.getType()) &&
				existingInput.getName().equals(resourceDefinition.getName())) {
			return true;
		}
		return false;
	}

	/** Encodes a value to its ebcdic form, keeping common punctuation and the '+' separators readable
	 * @param value - The value to encode
	 * @return An encoded string, or the value itself if the code page is not supported
	 */
	public static String encodeToEBCDICValue(String value) {
		try {
			StringTokenizer tokenizer = new StringTokenizer(value, "+");
			String[] tokens = new String[tokenizer.countTokens()];
			int i = 0;
			while (tokenizer.hasMoreTokens()) {
				// Each '+'-separated piece is encoded on its own, so the separators themselves are
				// never escaped.
				tokens[i] = URLEncoder.encode(tokenizer.nextToken(), codePage);
				// URLEncoder writes a space as '+'. It is turned back into a space here so it
				// cannot be mistaken for a separator when the tokens are rejoined.
				tokens[i] = tokens[i].replace('+', ' ');
				// Each %XX escape here is a cp037 byte value, not an ASCII one. These listed
				// punctuation bytes are put back as their readable characters, and any other
				// escaped byte stays in %XX form.
				tokens[i] = tokens[i].replace("%A1", "~");
				tokens[i] = tokens[i].replace("%5A", "!");
				tokens[i] = tokens[i].replace("%7C", "@");
				tokens[i] = tokens[i].replace("%7B", "#");
				tokens[i] = tokens[i].replace("%5B", "$");
				tokens[i] = tokens[i].replace("%5C", "*");
				tokens[i] = tokens[i].replace("%4D", "(");
				tokens[i] = tokens[i].replace("%5D", ")");
				tokens[i] = tokens[i].replace("%4E", "+");
				tokens[i] = tokens[i].replace("%7E", "=");
				tokens[i] = tokens[i].replace("%C0", "{");
				tokens[i] = tokens[i].replace("%D0", "}");
				tokens[i] = tokens[i].replace("%BA", "[");
				tokens[i] = tokens[i].replace("%BB", "]");
				tokens[i] = tokens[i].replace("%E0", "\\");
				tokens[i] = tokens[i].replace("%7A", ":");
				tokens[i] = tokens[i].replace("%5E", ";");
				tokens[i] = tokens[i].replace("%6B", ",");
				tokens[i] = tokens[i].replace("%61", "/");
				tokens[i] = tokens[i].replace("%6F", "?");

				i++;
			}
			StringBuffer buffer = new StringBuffer();
			int tokenPointer = 0;
			StringBuffer originalStringBuffer = new StringBuffer();
			originalStringBuffer.append(value);
			boolean go = true;
			// Rebuilds the value by walking the original text, because StringTokenizer drops empty
			// tokens. A leading or repeated '+' is copied out as a literal '+' without using up a
			// token. For example "A++B" gives the tokens ["A","B"] and is rebuilt as A, '+', '+',
			// B.
			while (originalStringBuffer.length() > 0) {
				int indexOf = originalStringBuffer.indexOf("+");
				if (indexOf == 0) {
					buffer.append('+');
					originalStringBuffer.deleteCharAt(0);
				} else {
					if (indexOf < 0) {
						buffer.append(tokens[tokenPointer]);
						// capacity() is at least length(), so this clears the rest of the buffer
						// and ends the loop after the last token.
						originalStringBuffer.delete(0, originalStringBuffer.capacity());
					} else {
						buffer.append(tokens[tokenPointer]);
						buffer.append('+');
						originalStringBuffer.delete(0, indexOf + 1);
						tokenPointer++;
					}
				}
			}
			return buffer.toString();
		} catch (UnsupportedEncodingException e) {
			// Reached only when the JVM lacks the cp037 charset. The value then comes back
			// unencoded.
			return value;
		}
	}
	/** When receiving a value that has been retrieved from cpsm in ebcdic, it needs to be decoded
	 * @param value - The value in ebcdic
	 * @return A decoded string
	 */
	public static String decodeFromEBCDICValue(String value) throws UnsupportedEncodingException {
		StringTokenizer tokenizer = new StringTokenizer(value, "+");
		String[] tokens = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			// Each piece is decoded separately, so a '+' separator is never turned into a space.
			// Inside a piece, URLDecoder still turns '+' into a space and %XX into cp037 bytes. A
			// '%' that is not followed by two hex digits throws IllegalArgumentException.
			tokens[i] = URLDecoder.decode(tokenizer.nextToken(), codePage);
			i++;
		}
		StringBuffer buffer = new StringBuffer();
		int tokenPointer = 0;
		StringBuffer originalStringBuffer = new StringBuffer();
		originalStringBuffer.append(value);
		// Mirrors the rejoin loop in encodeToEBCDICValue. Leading or doubled '+' characters are
		// kept literally, because the tokenizer skips the empty pieces between them.
		while (originalStringBuffer.length() > 0) {
			int indexOf = originalStringBuffer.indexOf("+");
			if (indexOf == 0) {
				buffer.append('+');
				originalStringBuffer.deleteCharAt(0);
			} else if (indexOf < 0) {
				buffer.append(tokens[tokenPointer]);
				originalStringBuffer.delete(0, originalStringBuffer.capacity());
			} else {
				buffer.append(tokens[tokenPointer]);
				buffer.append('+');
				originalStringBuffer.delete(0, indexOf + 1);
				tokenPointer++;
			}
		}
		return buffer.toString();

	}

	/** Checks if a resource type is supported by the CICS version of the connection
	 *
	 * @param cicsType
	 * @return true if supported
	 */
	public static boolean isValidResourceTypeForRelease(ICICSType cicsType) {
		if (cicsType == null) {
			return false;
		} else if (cicsType instanceof AbstractCICSDefinitionType || ResourceDefinitionFactory.isCMResourceType(cicsType.getResourceTableName())
				|| ResourceDefinitionFactory.isCMCPSMResourceAssociationType(cicsType.getResourceTableName())) {
			return ConfigurationOverrides.isValidResourceTypeForRelease(cicsType);
		} else {
			return false;
		}
	}

	public static SMConnectionRecord getRecordForCreate(String resourceType, SMConnectionRecord record, IContext context) {
		return getRecordForCreate(resourceType, record, context, null);
	}

	/** Builds a connection record for a create, with default values for any attributes the create requires, the attributes of the given record except CSDGROUP, and the additional attributes
	 * @param resourceType
	 * @param record
	 * @param context
	 * @param additionalAttributes
	 */
	public static SMConnectionRecord getRecordForCreate(String resourceType, SMConnectionRecord record, IContext context, Map<String, String> additionalAttributes) {
		Map<String, String> map = new HashMap<String, String>();
		// Some types cannot be created without certain attributes. Those come first, so values
		// from the record and from additionalAttributes override them.
		ICICSAttribute[] attributes = additionalCreateAttributesByTableName.get(resourceType);
		if (attributes != null) {
			for (ICICSAttribute attribute : attributes) {
				// An explicit entry in defaultValues takes precedence over the attribute's own
				// default, for example "N_A" for the atom service RESOURCETYPE.
				String defaultValue = defaultValues.get(attribute);
				if (defaultValue != null) {
					map.put(attribute.getCicsName(), defaultValue);
				} else {
					// Throws NullPointerException if the attribute has no default value.
					map.put(attribute.getCicsName(), attribute.getDefaultValue().toString());
				}
			}
		}
		if (record != null) {
			for (Iterator iterator = record.iterator(); iterator.hasNext();) {
				String attributeKey = (String) iterator.next();
				String attributeValue = record.get(attributeKey);
				// CSDGROUP is never copied from the record, though additionalAttributes may still
				// supply it.
				if (!"CSDGROUP".equals(attributeKey)) {
					map.put(attributeKey, attributeValue);
				}
			}
		}
		if (additionalAttributes != null) {
			// Applied last, so these values win over both the defaults and the record.
			map.putAll(additionalAttributes);
		}
		return new CMConnectionRecord(map, null, context);
	}

	/** SM provides the resourceGroup title as a search attribute instead of the CSDGROUP attr name. This requires some refactoring to cope
	 * @param filteredContext
	 * @param type
	 * @return
	 */
	public static RestrictionCriteriaList asRestrictionCriteriaListForResourceGroup(IFilteredContext filteredContext, String type) {
		// For group and list types, the group's own name arrives as the attribute "NAME". It is
		// left out so that only the other attributes become restrictions.
		String attributeNameOfGroup = (type.equals("CSDGROUP") || type.equals("CSDLIST")) ? "NAME" : type;

		RestrictionCriteriaList result = new RestrictionCriteriaList();
		for (Object attributeName : filteredContext.getAttributeNames()) {
			String fieldName = (String) attributeName;
			if (!attributeName.equals(attributeNameOfGroup)) {
				String attributeValue = filteredContext.getAttributeValue(fieldName);
				RestrictionCriteria restrictionCriteria = new RestrictionCriteria(fieldName, FilterExpression.Operator.EQ, attributeValue);
				result.add(restrictionCriteria);
			}
		}
		// Returns null rather than an empty list when no criteria remain.
		return result.getFirstElementList().isEmpty() ? null : result;
	}

	public static boolean hasContent(Set aSet) {
		if (aSet != null && aSet.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * @param rightDefinitions
	 * @return a map of maps, with an initial key of the type and the next key the resource names
	 */
	public static Map<String, Map<String, ICMDefinition>> asTypeNameMap(List<ICMDefinition> rightDefinitions) {
		HashMap<String, Map<String, ICMDefinition>> map = new HashMap<String, Map<String, ICMDefinition>>();
		for (ICMDefinition resourceDefinition : rightDefinitions) {
			Map<String, ICMDefinition> innerMap = map.get(resourceDefinition.getType());
			if (innerMap == null) {
				innerMap = new HashMap<String, ICMDefinition>();
				map.put(resourceDefinition.getType(), innerMap);
			}
			innerMap.put(resourceDefinition.getName(), resourceDefinition);
		}
		return map;
	}

	/** Parses the additional info messages from the caught CM exception. This is a custom way of sending general key value pairs via an exception
	 * @param e exception containing {@link CMServerException#getAdditionalMessages()}
	 * @return a map of key value pairs
	 */
	public static Map<String, String> parseAdditionalErrorInfo(CMServerException e) {
		Map<String, String> additionalInfo = new HashMap<String, String>();
		List<String> additionalMessages = e.getAdditionalMessages();
		for (String message : additionalMessages) {
			// Each message is split on whitespace into key=value tokens. A token with no '=' or
			// more than one is ignored, and a later duplicate key replaces an earlier one. For
			// example "RC=4 REASON=12 x" gives {RC=4, REASON=12}.
			String[] tokens = message.split("\\s+");
			for (String token : tokens) {
				String[] keyValue = token.split("=");
				if (keyValue.length == 2) {
					additionalInfo.put(keyValue[0], keyValue[1]);
				}
			}
		}
		return additionalInfo;
	}

	/** Returns true if the message is one for which no catalog text was available, e.g.
	 * <pre>
		 * !DFHRM0472! 'SYSPLEX' was not found in the specified group.
		 * </pre>
	 * @param string
	 * @return
	 */
	public static boolean isNoMessageAvailable(String string) {
		// Both ends must be '!'. A single "!" also counts, and an empty string does not.
		if (string.startsWith("!") && string.endsWith("!")) {
			return true;
		}
		return false;
	}

	/** Returns a single common configuration from the given set of definitions, or will return null if the definitions don't belong to a common configuration
	 * @param definitions
	 * @return
	 */
	public static Configuration getSingleConfiguration(Collection<ICICSDefinition> definitions) {
		Comparator<Configuration> configComparator = new Comparator<Configuration>() {
			@Override
			public int compare(Configuration o1, Configuration o2) {
				return o1.getName().compareTo(o2.getName());
			}
		};
		// Configurations are compared by name only, so distinct objects with the same name count
		// as one.
		Set<Configuration> foundConfigs = new TreeSet<Configuration>(configComparator);

		for (ICICSDefinition next : definitions) {
			// getContext uses reflection and throws RuntimeException for a definition without a
			// getContext method.
			IContext cntxt = getContext(next);
			if (cntxt != null) {
				Configuration configuration = CMSMConnection.getConfiguration(cntxt);
				if (configuration != null) {
					foundConfigs.add(configuration);
				}
			}
		}
		
		// Returns null when no configuration is found or when more than one is.
		if (foundConfigs.size() == 1) {
			return foundConfigs.toArray(new Configuration[0])[0];
		}

		return null;
	}
	
    /**
     * Takes a list of mixed CM objects (CICS definitions/resource lists/resource groups) and normalizes
     * them by partitioning them according to the configuration they are stored in. Every configuration that
     * contains some of the objects is returned as a key, and the objects themself are
     * returned in the map as a list as a value. Objects without a configuration are left out.
     * 
     * @param inputObjects
     * @return a non-null map (could be empty), of configuration keys and collection values
     */
    public static Map<Configuration, List<Object>> mapCMObjectByConfigurations(List<? extends ICMObject> inputObjects) {
    	Map<Configuration, List<Object>> map = new HashMap<Configuration, List<Object>>();
    	for(ICMObject raw : inputObjects) {
    		// Anything not of these three kinds is skipped. Within each configuration, objects
    		// keep the order of the input list.
    		if (raw instanceof ICMDefinition2) {
    			Configuration config = ((ICMDefinition2) raw).getConfiguration();
				tryMapPut((ICMDefinition2) raw, config, map);
    		} else if (raw instanceof ResourceList) {
    			Configuration config = ((ResourceList) raw).getConfiguration();
				tryMapPut((ResourceList) raw, config, map);
    		}
    		else if (raw instanceof ResourceDefinitionGroup) {
    			Configuration config = ((ResourceDefinitionGroup) raw).getConfiguration();
				tryMapPut((ResourceDefinitionGroup) raw, config, map);
			}
    	}
    	
    	return map;
    }

    /**
     * Adds the object to the list held for its configuration, if it has one.
     * 
     * @param thing 
     * @param config
     * @param map
     */
	private static void tryMapPut(ICMObject thing, Configuration config, Map<Configuration, List<Object>> map) {
		if (config!=null) {
			List<Object> things = map.get(config);
			
			if (things == null) {
				things = new ArrayList<Object>();
				map.put(config, things);
			}
			
			things.add(thing);
		}
	}

	/**
	 * Convert the ICMField DEFTYPE like ATOMDEF into an ICSDResourceDefinition value of ATOMSERVICE
	 * 
	 * @param cmType of field eg ATOMDEF
	 * @return
	 */
	public static DeftypeValue resolveDeftypeValueFromCMType(String cmType) {
		// The map is rebuilt on every call. An unknown or null cmType gives null.
		Map<String, DeftypeValue> typeMap = new HashMap<String, DeftypeValue>();
		typeMap.put("ATOMDEF", DeftypeValue.ATOMSERVICE);
		typeMap.put("BUNDDEF", DeftypeValue.BUNDLE);
		typeMap.put("CONNDEF", DeftypeValue.CONNECTION);
		typeMap.put("EJCODEF", DeftypeValue.CORBASERVER);
		typeMap.put("DB2CDEF", DeftypeValue.DB2CONN);
		typeMap.put("DB2EDEF", DeftypeValue.DB2ENTRY);
		typeMap.put("DB2TDEF", DeftypeValue.DB2TRAN);
		typeMap.put("EJDJDEF", DeftypeValue.DJAR);
		typeMap.put("DOCDEF", DeftypeValue.DOCTEMPLATE);
		typeMap.put("ENQMDEF", DeftypeValue.ENQMODEL);
		typeMap.put("FILEDEF", DeftypeValue.FILE);
		typeMap.put("IPCONDEF", DeftypeValue.IPCONN);
		typeMap.put("JRNMDEF", DeftypeValue.JOURNALMODEL);
		typeMap.put("JVMSVDEF", DeftypeValue.JVMSERVER);
		typeMap.put("LIBDEF", DeftypeValue.LIBRARY);
		typeMap.put("LSRDEF", DeftypeValue.LSRPOOL);
		typeMap.put("MAPDEF", DeftypeValue.MAP);
		typeMap.put("MQCONDEF", DeftypeValue.MQCONN);
		typeMap.put("PRTNDEF", DeftypeValue.PARTITIONSET);
		typeMap.put("PARTDEF", DeftypeValue.PARTNER);
		typeMap.put("PIPEDEF", DeftypeValue.PIPELINE);
		typeMap.put("PROCDEF", DeftypeValue.PROCESSTYPE);
		typeMap.put("PROFDEF", DeftypeValue.PROFILE);
		typeMap.put("PROGDEF", DeftypeValue.PROGRAM);
		typeMap.put("RQMDEF", DeftypeValue.REQUESTMODEL);
		typeMap.put("SESSDEF", DeftypeValue.SESSIONS);
		typeMap.put("TCPDEF", DeftypeValue.TCPIPSERVICE);
		typeMap.put("TDQDEF", DeftypeValue.TDQUEUE);
		typeMap.put("TERMDEF", DeftypeValue.TERMINAL);
		typeMap.put("TRNCLDEF", DeftypeValue.TRANCLASS);
		typeMap.put("TRANDEF", DeftypeValue.TRANSACTION);
		typeMap.put("TSMDEF", DeftypeValue.TSMODEL);
		typeMap.put("TYPTMDEF", DeftypeValue.TYPETERM);
		typeMap.put("URIMPDEF", DeftypeValue.URIMAP);
		typeMap.put("WEBSVDEF", DeftypeValue.WEBSERVICE);

		return typeMap.get(cmType);
	}
}
