/*
 * Reads a connection descriptor's settings from an Eclipse extension configuration element and
 * serves them through IConnectionDescriptor. setConfigurationElement must run first: until then
 * id, name and category are null, the flags are false and both lists are shared empty lists. The
 * category is resolved in two steps, keeping the raw category id read here and receiving the
 * matching category object later through setCategory. Child "attribute" elements become extended
 * attributes, and child "child-category" elements become child category ids.
 */
package com.ibm.cics.core.comm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Abstract base class for all implementations of IConnectionDescriptor.
 * 
 */
public abstract class AbstractConnectionDescriptor implements IConnectionDescriptor {
	
	private IConfigurationElement element;
	private String id;
	private String name;
	private String category;
	/**
	 * The category named by {@link #category}, set by the connection registry once its categories are read.
	 */
	private IConnectionCategory connectionCategory;
	private boolean ssl;
	private boolean transientConnections;
	private List<ExtendedAttribute> extendedAttributes = Collections.emptyList();
	private List<String> childCategories = Collections.emptyList();

	private String namespaceIndentifier;

	@Override
	public void setConfigurationElement(IConfigurationElement configurationElement) {
		this.element = configurationElement;
		// IConfigurationElement.getAttribute returns null for an attribute that is not present, so
		// a missing id, name or category leaves that field null.
		this.id = this.element.getAttribute("id");
		this.name = this.element.getAttribute("name");
		this.category = this.element.getAttribute("category");
		// Boolean.parseBoolean is true only for "true" in any case, so an absent or misspelt
		// ssl_enabled or transient attribute gives false.
		this.ssl = Boolean.parseBoolean(this.element.getAttribute("ssl_enabled"));
		this.transientConnections = Boolean.parseBoolean(this.element.getAttribute("transient"));

		this.namespaceIndentifier = element.getDeclaringExtension()
				.getNamespaceIdentifier();

		IConfigurationElement[] childrenAttributes = this.element.getChildren("attribute");
		for(int i=0;i<childrenAttributes.length;i++){
			IConfigurationElement child = childrenAttributes[i];
			// The type is CONNECTION_ID only when the type attribute is exactly "connectionId";
			// any other value, or none, gives STRING.
			ExtendedAttribute extendedAttribute = new ExtendedAttribute(child.getAttribute("key"),child.getAttribute("defaultValue"),
					"connectionId".equals(child.getAttribute("type")) ? ExtendedAttributeType.CONNECTION_ID : ExtendedAttributeType.STRING);
			if(extendedAttributes.isEmpty()) {
				// i.e. the current implementation is immutable and we're not being called 
				// for a second extended attribute
				// the default for each object is to be empty
				// we delay creating the actual list unless we are required to
				this.extendedAttributes = new ArrayList<ExtendedAttribute>(2);
			}
			this.extendedAttributes.add(extendedAttribute);
		}

		IConfigurationElement[] childrenCategories = this.element.getChildren("child-category");
		for(int i=0;i<childrenCategories.length;i++){
			IConfigurationElement child = childrenCategories[i];
			final String childCategoryId = child.getAttribute("refid");
			// The shared empty list rejects add, so the first child category swaps in a modifiable
			// list; ids are kept in document order, duplicates included.
			if (this.childCategories.size() == 0) {
				this.childCategories = new ArrayList<String>(1);
			}
			this.childCategories.add(childCategoryId);
		}
	}

	public IConfigurationElement getElement() {
		return element;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IConnectionCategory getCategory() {
		return connectionCategory;
	}

	/**
	 * Raw category id from the element, used to look up the category object that setCategory later
	 * supplies.
	 */
	String getCategoryId() {
		return category;
	}

	void setCategory(IConnectionCategory connectionCategory) {
		this.connectionCategory = connectionCategory;
	}
	
	@Override
	public boolean isSSLEnabled() {
		return ssl;
	}

	@Override
	public boolean isTransient() {
		return transientConnections;
	}

	@Override
	public String toString() {		
		return getClass().getName() + "[" + name + ", " + id +"]";
	}

	@Override
	public List getExtendedAttributes() {
		return extendedAttributes;
	}

	@Override
	public ExtendedAttribute getExtendedAttribute(String nameOfExtendedAttribute) {
		for (ExtendedAttribute extendedAttribute : extendedAttributes) {
			if (extendedAttribute.getKey().equals(nameOfExtendedAttribute)) {
				return extendedAttribute;
			}
		}
		return null;
	}
	
	@Override
	public boolean containsExtendedAttribute(String key) {
		if (getExtendedAttribute(key) != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public List<String> getChildCategories() {
		return childCategories;
	}

	@Override
	public Collection<IConnectingInfo> getChildInfos(IConnectingInfo connectingInfo) {
		return Collections.emptyList();		
	}
}
