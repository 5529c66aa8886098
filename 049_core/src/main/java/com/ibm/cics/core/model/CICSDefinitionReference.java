package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.core.model.internal.CICSDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;

/**
 * Identifies an CICS object definition by its composite key and container
 * 
 * @param <T> The type of object to be referred to
 */
public class CICSDefinitionReference<T extends ICICSDefinition> extends CICSObjectReference<T> implements ICICSDefinitionReference<T> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private ICICSDefinitionContainer container;
	
	/**
	 * Construct a CICS definition reference
	 * @param type type of object
	 * @param container container
	 * @param name name
	 * @param version version
	 * @param csdGroup CSD group
	 */
	public CICSDefinitionReference(ICICSType<T> type, ICICSDefinitionContainer container, String name, Long version, String csdGroup) {
		// Every reference is keyed on name, version and CSD group, in that order, whichever
		// constructor is used.
		super(type, AttributeValue.av(AbstractCICSDefinitionType.NAME, name), AttributeValue.av(AbstractCICSDefinitionType.VERSION, version), AttributeValue.av(AbstractCICSDefinitionType.CSDGROUP, csdGroup));
		this.container = container;
	}
	
	/**
	 * Construct a CICS definition reference
	 * @param type type of object
	 * @param container container
	 * @param cicsObject definition supplying name, version and CSD group
	 */
	public CICSDefinitionReference(ICICSType<T> type, ICICSDefinitionContainer container, T cicsObject) {
		// The key is copied from the definition once; later changes to that definition do not
		// change the reference. The casts fail if those attributes hold other types.
		super(type, AttributeValue.av(AbstractCICSDefinitionType.NAME, cicsObject.getAttributeValue(AbstractCICSDefinitionType.NAME)),
				AttributeValue.av(AbstractCICSDefinitionType.VERSION, cicsObject.getAttributeValue(AbstractCICSDefinitionType.VERSION)),
				AttributeValue.av(AbstractCICSDefinitionType.CSDGROUP, cicsObject.getAttributeValue(AbstractCICSDefinitionType.CSDGROUP)));
		this.container = container;
	}

	/**
	 * Construct a CICS definition reference
	 * @param type type of object
	 * @param container container
	 * @param name name
	 * @param version version
	 */
	public CICSDefinitionReference(ICICSType<T> type, ICICSDefinitionContainer container, String name, Long version) {
		// With no CSD group given, the group key is an empty string rather than null.
		this(type, container, name, version, "");
	}

	/**
	* Construct a CICS definition reference
	* @param type type of object
	* @param container container
	* @param name name
	* @param csdGroup CSD group
	*/
	public CICSDefinitionReference(ICICSType<T> type, ICICSDefinitionContainer container, String name, String csdGroup) {
		// With no version given, the version key is 0.
		this(type, container, name, Long.valueOf(0L), csdGroup);
	}

	/**
	 * Create reference using type safe instantiation
	 * @param <E> type of object
	 * @param type type
	 * @param container container
	 * @param name name
	 * @param version version
	 * @return reference
	 */
	/**
	 * A reference to a definition read in the given context, through the shared system manager.
	 */
	public CICSDefinitionReference(ICICSType<T> type, IContext context, String name, Long version, String csdGroup) {
		this(type, new CICSDefinitionContainer(CICSCore.getCPSM(), context), name, version, csdGroup);
	}

	/**
	 * As above, with the context last (the order the group member adapters pass it in).
	 */
	public CICSDefinitionReference(ICICSType<T> type, String name, Long version, String csdGroup, IContext context) {
		this(type, context, name, version, csdGroup);
	}

	public CICSDefinitionReference(ICICSType<T> type, IContext context, T cicsObject) {
		this(type, new CICSDefinitionContainer(CICSCore.getCPSM(), context), cicsObject);
	}

	public static <E extends ICICSDefinition> CICSDefinitionReference<E> create(ICICSType<E> type, ICICSDefinitionContainer container, String name, Long version) {
		// The factory methods let callers get a typed reference without spelling out the type
		// parameter.
		return new CICSDefinitionReference<E>(type, container, name, version);
	}
	
	/**
	 * Create reference using type safe instantiation
	 * @param <E> type of object
	 * @param type type
	 * @param container container
	 * @param name name
	 * @param csdGroup CSD group
	 * @return reference
	 */
	public static <E extends ICICSDefinition> CICSDefinitionReference<E> create(ICICSType<E> type, ICICSDefinitionContainer container, String name, String csdGroup) {
		return new CICSDefinitionReference<E>(type, container, name, csdGroup);
	}
	
	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		return container;
	}
	
}
