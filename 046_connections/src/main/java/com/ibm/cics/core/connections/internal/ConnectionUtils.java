package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttribute;
import com.ibm.cics.core.comm.IConnectionDescriptor.ExtendedAttributeType;
import com.ibm.cics.core.connections.ConfigurationUtils;

import java.text.MessageFormat;
import java.util.Set;

/**
 * Rules of connection types (from their descriptors' extended attributes) and of connection and
 * credentials names and IDs.
 */
public class ConnectionUtils {

	private static final String ALLOW_BLANK_USER_IDS = "ALLOW_BLANK_USER_IDS"; //$NON-NLS-1$
	private static final String ALLOW_MULTIPLE_CONNECTIONS = "ALLOW_MULTIPLE_CONNECTIONS"; //$NON-NLS-1$

	/**
	 * @return true if connections of the type need a user ID and password
	 */
	public static boolean connectionTypeUsesCredentials(IConnectionDescriptor descriptor) {
		// A type that allows blank user IDs is treated as not using credentials at all.
		return !descriptor.containsExtendedAttribute(ALLOW_BLANK_USER_IDS);
	}

	public static boolean supportsMultipleConnections(IConnectionDescriptor descriptor) {
		// A null descriptor gives false.
		return descriptor != null && descriptor.containsExtendedAttribute(ALLOW_MULTIPLE_CONNECTIONS);
	}

	/**
	 * @return true if the attribute of the connection type holds the ID of another connection
	 */
	public static boolean isIdReference(IConnectionDescriptor descriptor, String key) {
		ExtendedAttribute attribute = descriptor.getExtendedAttribute(key);
		// When the type has no attribute with the key, the attribute is null and the result is
		// false.
		return attribute != null && attribute.getType() == ExtendedAttributeType.CONNECTION_ID;
	}

	public static boolean isInternalId(String id) {
		return !ConfigurationUtils.isExternalId(id);
	}

	public static String getInternalId(String id) {
		return ConfigurationUtils.getInternalId(id);
	}

	/**
	 * @return the name for credentials of the user on the host ("userid@host")
	 */
	public static String generateName(String hostName, String userID) {
		// For example, host "h1" and user "u" give "u@h1"; with string concatenation a null value
		// appears as "null".
		return userID + '@' + hostName;
	}

	/**
	 * @return the base name, or the base name with the first number that makes it unused
	 */
	public static String createNewNamesAgainst(Set<String> usedNames, String baseName) {
		if (!usedNames.contains(baseName)) {
			return baseName;
		}
		int i = 1;
		// Numbers start at 1 and the first unused one is taken: with "A" and "A (1)" used, the
		// result is "A (2)"; with "A" and "A (2)" used, it is "A (1)". MessageFormat groups digits
		// by locale, so 1000 is written as "1,000" in English.
		while (usedNames.contains(MessageFormat.format("{0} ({1})", baseName, i))) { //$NON-NLS-1$
			i++;
		}
		return MessageFormat.format("{0} ({1})", baseName, i); //$NON-NLS-1$
	}
}
