/*
 * Describes the request model definition type to the model layer as a set of typed attribute
 * descriptors plus one shared instance. That instance links the immutable and mutable
 * implementation classes to the "RQMDEF" string and the "NAME" key name. Each descriptor maps a
 * Java name in the default group to an external attribute name, a type and a validator hint. The
 * later descriptors also pass CICSRelease.e610, and two of them supply enum values in the sixth
 * argument.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRequestModelDefinition;
import com.ibm.cics.core.model.internal.RequestModelDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRequestModelDefinition;
import com.ibm.cics.model.mutable.IMutableRequestModelDefinition;

public class RequestModelDefinitionType extends AbstractCICSDefinitionType<IRequestModelDefinition> {

	/**
	 * OMG names are bounded at 58 characters for the module and 31 for the interface and
	 * operation, tighter than the 255-character MODULE, INTERFACE and OPERATION attributes further
	 * down.
	 */
	public static final ICICSAttribute<String> OMGMODULE = com.ibm.cics.core.model.CICSAttribute.create("omgmodule", "default", "OMGMODULE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null);
	public static final ICICSAttribute<String> OMGINTERFACE = com.ibm.cics.core.model.CICSAttribute.create("omginterface", "default", "OMGINTERFACE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(31)), null, null, null);
	public static final ICICSAttribute<String> OMGOPERATION = com.ibm.cics.core.model.CICSAttribute.create("omgoperation", "default", "OMGOPERATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(31)), null, null, null);
	/**
	 * Transaction IDs are held to 4 characters, and each of the three user data fields to 8.
	 */
	public static final ICICSAttribute<String> TRANSID = com.ibm.cics.core.model.CICSAttribute.create("transid", "default", "TRANSID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	public static final ICICSAttribute<String> USERDATA_1 = com.ibm.cics.core.model.CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> USERDATA_2 = com.ibm.cics.core.model.CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public static final ICICSAttribute<String> USERDATA_3 = com.ibm.cics.core.model.CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * From CORBASERVER on, every attribute passes CICSRelease.e610 in the slot where the
	 * attributes above pass null.
	 */
	public static final ICICSAttribute<String> CORBASERVER = com.ibm.cics.core.model.CICSAttribute.create("corbaserver", "default", "CORBASERVER", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e610, null);
	/**
	 * RTYPE and INTFACETYPE are the only attributes here with a non-null sixth argument, GENERIC
	 * and BOTH respectively; the rest pass null there.
	 */
	public static final ICICSAttribute<IRequestModelDefinition.RtypeValue> RTYPE = com.ibm.cics.core.model.CICSAttribute.create("rtype", "default", "RTYPE", IRequestModelDefinition.RtypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IRequestModelDefinition.RtypeValue.GENERIC, CICSRelease.e610, null);
	public static final ICICSAttribute<IRequestModelDefinition.IntfacetypeValue> INTFACETYPE = com.ibm.cics.core.model.CICSAttribute.create("intfacetype", "default", "INTFACETYPE", IRequestModelDefinition.IntfacetypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IRequestModelDefinition.IntfacetypeValue.BOTH, CICSRelease.e610, null);
	/**
	 * Bean names may run to 240 characters, below the 255 allowed for MODULE, INTERFACE and
	 * OPERATION.
	 */
	public static final ICICSAttribute<String> BEANNAME = com.ibm.cics.core.model.CICSAttribute.create("beanname", "default", "BEANNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(240)), null, CICSRelease.e610, null);
	public static final ICICSAttribute<String> MODULE = com.ibm.cics.core.model.CICSAttribute.create("module", "default", "MODULE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null);
	public static final ICICSAttribute<String> INTERFACE = com.ibm.cics.core.model.CICSAttribute.create("interface", "default", "INTERFACE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null);
	public static final ICICSAttribute<String> OPERATION = com.ibm.cics.core.model.CICSAttribute.create("operation", "default", "OPERATION", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null);

	public static RequestModelDefinitionType getInstance() {
		return instance;
	}

	private static final RequestModelDefinitionType instance = new RequestModelDefinitionType();

	/**
	 * Private, so getInstance is the only access. Unlike RemoteTransactionType, this definition
	 * type receives no key attribute array, and no constant in this class uses the external name
	 * "NAME" that it gives as the key name.
	 */
	private RequestModelDefinitionType() {
		super(RequestModelDefinition.class, IRequestModelDefinition.class, "RQMDEF", MutableRequestModelDefinition.class, IMutableRequestModelDefinition.class, "NAME", null, null);
	}
}
