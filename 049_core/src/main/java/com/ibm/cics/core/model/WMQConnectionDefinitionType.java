/*
 * Describes the MQCONDEF definition type with static descriptors for the initiation queue name,
 * the queue manager name, the resynchronization setting and three user data fields, plus one
 * shared type instance. Unlike UnitOfWorkLinkType and the two WLM type classes, its constructor
 * passes null where they pass a key attribute array. It also offers no getPrimaryKey helper, so
 * this class registers no key attributes of its own.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWMQConnectionDefinition;
import com.ibm.cics.core.model.internal.WMQConnectionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWMQConnectionDefinition;
import com.ibm.cics.model.mutable.IMutableWMQConnectionDefinition;

/**
 * Extends AbstractCICSDefinitionType, whose constructor here takes eight arguments, one fewer than
 * the resource and CPSM definition supertypes used by the other type classes.
 */
public class WMQConnectionDefinitionType extends AbstractCICSDefinitionType<IWMQConnectionDefinition> {
	
	/** name of the initiation queue*/
	public static final ICICSAttribute<String> INITQNAME = CICSAttribute.create
	("initqname", "default", "INITQNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, null, null);
	
	/** name of the queue manager to which CICS is to connect*/
	public static final ICICSAttribute<String> MQNAME = CICSAttribute.create
	("mqname", "default", "MQNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/** specifies whether CICS allows WebSphere MQ to resolve in-doubt units of work (UOWs)*/
	public static final ICICSAttribute<IWMQConnectionDefinition.ResyncmemberValue> RESYNCMEMBER = CICSAttribute.create
	("resyncmember", "default", "RESYNCMEMBER", IWMQConnectionDefinition.ResyncmemberValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IWMQConnectionDefinition.ResyncmemberValue.YES, null, null);
	
	/**
	 * USERDATA_1 maps to USERDATA1, and its hint caps it at 8 characters. It passes null where
	 * RESYNCMEMBER passes ResyncmemberValue.YES.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create
	("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Same shape as USERDATA_1; only the property and table names change.
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create
	("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create
	("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Declared after all the descriptors, because static fields initialize in textual order.
	 */
	private static final WMQConnectionDefinitionType instance = new WMQConnectionDefinitionType();
	
	/**
	 * Returns the eagerly built shared instance; the private constructor prevents any other from
	 * being made.
	 */
	public static WMQConnectionDefinitionType getInstance() {
		return instance;
	}
	
	/**
	* Constructor for MQCONDEF
	*/
	private WMQConnectionDefinitionType() {
		// Passes MQCONDEF as the resource table name and null in the key-attribute position,
		// followed by one more null.
		super(WMQConnectionDefinition.class, IWMQConnectionDefinition.class, "MQCONDEF", MutableWMQConnectionDefinition.class, IMutableWMQConnectionDefinition.class, "NAME", null, 
			null);							 
	}
	
}
