/*
 * Describes the partition set definition type with attribute descriptors for residency, status,
 * usage, LPA copy use and three user data fields. It keeps one shared instance, built by a private
 * constructor that registers the definition classes under the PRTNDEF tag with NAME as the second
 * tag.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutablePartitionSetDefinition;
import com.ibm.cics.core.model.internal.PartitionSetDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IPartitionSetDefinition;
import com.ibm.cics.model.mutable.IMutablePartitionSetDefinition;

public class PartitionSetDefinitionType extends AbstractCICSDefinitionType<IPartitionSetDefinition> {

	/**
	 * Each enum attribute here passes one of its own values (NO, ENABLED, NORMAL or NO) as the
	 * sixth argument, where the string attributes pass null.
	 */
	public final static ICICSAttribute<IPartitionSetDefinition.ResidentValue> RESIDENT = CICSAttribute.create("resident", "default", "RESIDENT", IPartitionSetDefinition.ResidentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IPartitionSetDefinition.ResidentValue.NO, null, null);
	public final static ICICSAttribute<IPartitionSetDefinition.StatusValue> STATUS = CICSAttribute.create("status", "default", "STATUS", IPartitionSetDefinition.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IPartitionSetDefinition.StatusValue.ENABLED, null, null);
	public final static ICICSAttribute<IPartitionSetDefinition.UsageValue> USAGE = CICSAttribute.create("usage", "default", "USAGE", IPartitionSetDefinition.UsageValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IPartitionSetDefinition.UsageValue.NORMAL, null, null);
	public final static ICICSAttribute<IPartitionSetDefinition.UselpacopyValue> USELPACOPY = CICSAttribute.create("uselpacopy", "default", "USELPACOPY", IPartitionSetDefinition.UselpacopyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IPartitionSetDefinition.UselpacopyValue.NO, null, null);
	/**
	 * The three user data fields share one shape: free strings of at most 8 characters, with null
	 * as the sixth argument.
	 */
	public final static ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	public final static ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);
	
	/**
	 * Created after the attribute fields in textual order, so they are set before any code reaches
	 * this instance through getInstance.
	 */
	private final static PartitionSetDefinitionType instance = new PartitionSetDefinitionType();

	public static PartitionSetDefinitionType getInstance() {
		return instance;
	}

	private PartitionSetDefinitionType() {

		// Apart from the classes and the first tag, this call matches the one in
		// PartnerDefinitionType; both pass NAME and two nulls.
		super(PartitionSetDefinition.class, IPartitionSetDefinition.class, "PRTNDEF", MutablePartitionSetDefinition.class, IMutablePartitionSetDefinition.class, "NAME", null, null);
	}

}
