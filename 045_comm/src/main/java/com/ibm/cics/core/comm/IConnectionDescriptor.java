package com.ibm.cics.core.comm;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * <p>
 * A descriptor of an IConnection: creates it, lists properties of the connection.
 * </p>
 * 
 */
public interface IConnectionDescriptor extends IConnectingInfoParent {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Northwind Software 5655-S97 (c) Copyright Northwind Software 2009, 2011"
		+ " All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure"
		+ " restricted by GSA ADP Schedule Contract with Northwind Software.";

	/**
	 * Key name for a default port value, a string and not a port number.
	 */
	public final static String DEFAULT_PORT = "DEFAULT_PORT";

	/**
	 * @return master ID of this connection descriptor
	 */
	public String getId();

	/**
	 * @return the name of this connection
	 */
	public String getName();

	/**
	 * Creates a new instance of a connection object.
	 * 
	 * @return a new IConnection.
	 * @throws ConnectionException
	 */
	public IConnection createConnection() throws ConnectionException;

	/**
	 * @return a connection category
	 */
	public IConnectionCategory getCategory();

	/**
	 * @deprecated
	 * @param configurationElement the configuration element for this connection descriptor
	 */
	@Deprecated
	public void setConfigurationElement(IConfigurationElement configurationElement);

	public List<ExtendedAttribute> getExtendedAttributes();

	public boolean containsExtendedAttribute(String key);
	
	public ExtendedAttribute getExtendedAttribute(String key);
	
	/**
	 * a list of categories for the potential children of an instance of this connection descriptor ("child categories")
	 * For example, for CICSplex, this might return a {@link List} containing the ID of the CICSSystem
	 * category
	 * @return the list of child categories for this connection descriptor
	 */
	public List<String> getChildCategories();

	/**
	 * @return true if connections of this descriptor may be made over SSL
	 */
	public boolean isSSLEnabled();

	/**
	 * @return true if connections of this descriptor are made by the program for its own use
	 *         (not shown, exported or edited by the user)
	 */
	public boolean isTransient();

	/**
	 * What the value of an extended attribute holds: plain text, or the ID of another connection.
	 */
	public static enum ExtendedAttributeType {
		STRING, CONNECTION_ID
	}

	/**
	 * Holds a key and its default value, both set once in the constructor.
	 */
	public static class ExtendedAttribute {

		private String key;
		private String defaultValue;
		private ExtendedAttributeType type = ExtendedAttributeType.STRING;

		public ExtendedAttribute(String key, String defaultValue) {
			this.key = key;
			this.defaultValue = defaultValue;
		}

		public ExtendedAttribute(String key, String defaultValue, ExtendedAttributeType type) {
			this(key, defaultValue);
			this.type = type;
		}

		public ExtendedAttributeType getType() {
			return type;
		}

		public String getKey() {
			return key;
		}
		
		public String getDefault() {
			return defaultValue;
		}

	}

}
