package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.common.util.FieldReflectionUtility;
import com.ibm.cics.core.model.internal.SpecialValue;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICPSMConfigurationDefinition;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.ICPSMManager;
import com.ibm.cics.model.ICSDDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base CICS Object class 
 */
public abstract class AbstractCICSType<T extends ICICSObject> implements ICICSType<T> {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
	private final Class<T> interfaceType;
	private final Class<? extends T> implementationType;
	private final String tableName;
	private final Class<? extends T> mutableImplementation;
	private final Class<? extends T> mutableInterface;
	private final String nameAttribute;
	private final CICSRelease validFrom;
	private final CICSRelease validTo;
	/**
	 * A LinkedHashSet keeps the caller's key order, which createKeyMap relies on to match values
	 * by position, and drops a repeated attribute so it counts once.
	 */
	private final LinkedHashSet<ICICSAttribute<?>> keyAttributes;
	
	/**
	 * Create a new CICS Type
	 * @param implementationType the implementation type
	 * @param interfaceType the interface type
	 * @param tableName the resource table that backs the type
	 * @param nameAttribute the attribute that provides the name of the object
	 * @param keyAttributes the attributes that provide the primary key of this object
	 * @param validFrom the first release in which the type is valid
	 * @param validTo the last release in which the type is valid
	 */
	AbstractCICSType(Class<? extends T> implementationType , Class<T> interfaceType, String tableName, String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		// Delegates with both mutable types null, so getMutableImplementation and
		// getMutableInterface return null for such types.
		this(implementationType, interfaceType, tableName, null, null, nameAttribute, keyAttributes, validFrom, validTo);
	}
	
	/**
	 * Create a new CICS Type that has a mutable implementation
	 * @param implementationType the implementation type
	 * @param interfaceType the interface type
	 * @param tableName the resource table that backs the type
	 * @param nameAttribute the attribute that provides the name of the object
	 * @param mutableImplementation  the mutable implementation of the type
	 * @param mutableInterface the mutable interface of the type
	 * @param keyAttributes the attributes that provide the primary key of this object
	 * @param validFrom the first release in which the type is valid
	 * @param validTo the last release in which the type is valid
	 */
	protected AbstractCICSType(Class<? extends T> implementationType, Class<T> interfaceType, String tableName, Class<? extends T> mutableImplementation, Class<? extends T> mutableInterface, String nameAttribute, ICICSAttribute<?>[] keyAttributes, CICSRelease validFrom, CICSRelease validTo) {
		this.implementationType = implementationType;
		// Check is implementation
		if (implementationType.isInterface()){
			// A concrete class is required here; the message text names the interface type even
			// though the implementation was the one rejected.
			throw new IllegalArgumentException("not an interface" + interfaceType); //$NON-NLS-1$
		}
		this.interfaceType = interfaceType;
		// Check is interface
		if (!interfaceType.isInterface()){
			throw new IllegalArgumentException("not an interface" + interfaceType); //$NON-NLS-1$
		}
		this.tableName = tableName;
		
		this.mutableImplementation = mutableImplementation;
		this.mutableInterface = mutableInterface;
		// The mutable interface is optional, so the interface check runs only when one is given;
		// mutableImplementation is stored without any check.
		if (mutableInterface != null){
			if (!mutableInterface.isInterface()){
				throw new IllegalArgumentException("not an interface" + mutableInterface); //$NON-NLS-1$
			}
		}
		this.nameAttribute = nameAttribute;
		LinkedHashSet<ICICSAttribute<?>> keyAttributesSet = new LinkedHashSet<ICICSAttribute<?>>();
		// A null keyAttributes array throws NullPointerException here, and an empty array gives a
		// type whose keys need zero values.
		for (ICICSAttribute<?> attribute : keyAttributes) {
			keyAttributesSet.add(attribute);
		}
		this.keyAttributes = keyAttributesSet;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}
	
	/**
	 * @return the implementationType
	 */
	public Class<? extends T> getImplementationType() {
		return implementationType;
	}
	
	/**
	 * @return the interfaceType
	 */
	public Class<T> getInterfaceType() {
		return interfaceType;
	}
	
	/**
	 * @return the resourceTableName
	 */
	public String getResourceTableName() {
		return tableName;
	}
	
	/**
	 * @return the mutable implementation for this type
	 */
	public Class<? extends T> getMutableImplementation() {
		return mutableImplementation;
	}
	
	/**
	 * Get the mutable interface type
	 * @return the mutable interface
	 */
	public Class<? extends T> getMutableInterface(){
		return mutableInterface;
	}
		
	public String getNameAttribute() {
		return nameAttribute;
	}
	
	public boolean isDefinition() {
		return ICICSDefinition.class.isAssignableFrom(getInterfaceType()) ||
					ICPSMDefinition.class.isAssignableFrom(getInterfaceType()) ||
					ICSDDefinition.class.isAssignableFrom(getInterfaceType()) ||
					ICPSMConfigurationDefinition.class.isAssignableFrom(getInterfaceType()) ;
	}
	
	public boolean isResource() {
		return ICICSResource.class.isAssignableFrom(getInterfaceType());
	}
	
	public boolean isCPSM() {
		return ICPSMManager.class.isAssignableFrom(getInterfaceType());
	}
	
	public String toString(){
		return this.getClass().getName() + "[" + implementationType.getName() + "," + tableName + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
	
	
	/**
	 * @see com.ibm.cics.model.ICICSType#attributes()
	 */
	public synchronized ICICSAttribute<?>[]  attributes()  {
		// Gathers the ICICSAttribute constants declared on the runtime class and its supertypes by
		// reflection, so a new public static attribute field becomes visible here with no
		// registration step.
		List<ICICSAttribute<?>> attributesList = (List) FieldReflectionUtility.getBetaAwareFieldValuesList( getClass(), ICICSAttribute.class);
		return (ICICSAttribute<?>[]) attributesList.toArray(new CICSAttribute<?>[attributesList.size()]);
	} 


	/**
	 * @see com.ibm.cics.model.ICICSType#findAttributeByID(java.lang.String)
	 */
	public ICICSAttribute<?> findAttributeByID(String anAttibuteID){
		// Linear search over a freshly built array on every call; the first match wins if two
		// attributes share an ID.
		ICICSAttribute<?>[] attributes = attributes();
		for (int i =0 ; i < attributes.length; i++){
			if (attributes[i].getPropertyId().equals(anAttibuteID)){
				return attributes[i];
			}
		}
		return null;
	}
	
	/**
	 * @see com.ibm.cics.model.ICICSType#findAttributeByCicsName(java.lang.String)
	 */
	public ICICSAttribute<?> findAttributeByCicsName(String attributeName){
		// Same linear search as findAttributeByID but on the CICS name, for example "NAME" or
		// "DEFVER".
		ICICSAttribute<?>[] attributes = attributes();
		for (int i =0 ; i < attributes.length; i++){
			if (attributes[i].getCicsName().equals(attributeName)){
				return attributes[i];
			}
		}
		return null;
	}
	
	/**
	 * Construct a primary key for a specific CICS system.
	 * 
	 * This not available publicly.
	 * 
	 * @param context the connected CICS system in which the resource is located
	 * @param values the values to put into the primary key
	 * 
	 * @return the primary key
	 */
	protected IPrimaryKey constructPrimaryKey(IContext context, Object... values) {
		return new CICSObjectPrimaryKey(context, createKeyMap(values));
	}

	private Map<ICICSAttribute<?>, Object> createKeyMap(Object[] values) {
		// Values must match the key attributes one for one; with keys NAME, VERSION, CSDGROUP a
		// call needs exactly three values, in that order.
		if (keyAttributes.size() != values.length){
			throw new IllegalArgumentException("Different array lengths for keys and values");
		}
		Map<ICICSAttribute<?>, Object> keyMap = new HashMap<ICICSAttribute<?>, Object>(keyAttributes.size());
		int i = 0;
		for(ICICSAttribute<?> attribute : keyAttributes){
			// Values are taken by iteration order of the LinkedHashSet, so values[0] goes to the
			// first key attribute given to the constructor.
			keyMap.put(attribute, values[i++]);
		}
		return keyMap;
	}

	/**
	 * @return the keyAttributes
	 */
	public Set<ICICSAttribute<?>> getKeyAttributes() {
		//Make the set unmodifiable
		return Collections.unmodifiableSet(keyAttributes);
	}
	
	/**
	 * @return the releaseFrom
	 */
	public final CICSRelease getValidFrom() {
		return validFrom;
	}

	/**
	 * @return the releaseTo
	 */
	public final CICSRelease getValidTo() {
		return validTo;
	}
	/**
	 * @see com.ibm.cics.model.ICICSType#getReferenceType()
	 */
	public Class<?> getReferenceType() {
		try {
			return Class.forName(interfaceType.getName() + "Reference", false, interfaceType.getClassLoader()); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			return ICICSObjectReference.class;
		}
	}

	/**
	 * Construct an ICICSAttributeHint for a given range and set of special values
	 * @param specials one of more special values
	 * @param min the minimum value of the range
	 * @param max the maximum value of the range
	 * @return the hint for the range and special values
	 */
	static ICICSAttributeHint attributeHint(long min, long max, SpecialValue ... specials){
		Map<String, Long> specialValues = new HashMap<String, Long>();
		for (SpecialValue specialValue : specials) {
			// Reference comparison against the shared NO_MNEMONIC constant; a special without a
			// mnemonic is keyed by its number as text, so s(NO_MNEMONIC, 0L) is stored under
			// "0".
			if (specialValue.getMnemonic() == SpecialValue.NO_MNEMONIC) {
				specialValues.put(specialValue.getValue().toString(), specialValue.getValue());
			} else {
				specialValues.put(specialValue.getMnemonic(), specialValue.getValue());	
			}
		}
		// The empty array passed last means this hint never carries extra values beyond the range
		// and the named specials.
		return CICSAttributeHint.rangeAndSpecial(min, max, specialValues, new Long[0]);
	}
	
	static SpecialValue s(String mnemonic, Long value) {
		return new SpecialValue(mnemonic, value);
	}
}
