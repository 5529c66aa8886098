/*
 * Describes the partner definition type through eight string attribute descriptors and one shared
 * instance. A private constructor creates that instance and registers the definition classes under
 * the PARTDEF tag. Callers reach the descriptors as static fields and the type only through
 * getInstance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePartnerDefinition;
import com.ibm.cics.core.model.internal.PartnerDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IPartnerDefinition;
import com.ibm.cics.model.mutable.IMutablePartnerDefinition;

public class PartnerDefinitionType extends AbstractCICSDefinitionType<IPartnerDefinition> {

	public final static ICICSAttribute<String> NETNAME = CICSAttribute.create("netname", "default", "NETNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> NETWORK = CICSAttribute.create("network", "default", "NETWORK", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	/**
	 * The only descriptor in this type with a non-null sixth argument, the string DFHCICSA, which
	 * fits the 8-character limit exactly.
	 */
	public final static ICICSAttribute<String> PROFILE = CICSAttribute.create("profile", "default", "PROFILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), "DFHCICSA", null, null);
	/**
	 * TPNAME allows up to 64 characters and XTPNAME below allows up to 128, well beyond the
	 * 8-character limit of the other names.
	 */
	public final static ICICSAttribute<String> TPNAME = CICSAttribute.create("tpname", "default", "TPNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(64))), null, null, null);
	public final static ICICSAttribute<String> XTPNAME = CICSAttribute.create("xtpname", "default", "XTPNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(128))), null, null, null);
	/**
	 * The same three 8-character user data fields as the partition set type, each a separate
	 * descriptor.
	 */
	public final static ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	
	/**
	 * Holds the one instance that getInstance returns; the private constructor leaves no other way
	 * to create one.
	 */
	private final static PartnerDefinitionType instance = new PartnerDefinitionType();

	public static PartnerDefinitionType getInstance() {
		return instance;
	}

	private PartnerDefinitionType() {

		super(PartnerDefinition.class, IPartnerDefinition.class, "PARTDEF", MutablePartnerDefinition.class, IMutablePartnerDefinition.class, "NAME", null, null);
	}

}
