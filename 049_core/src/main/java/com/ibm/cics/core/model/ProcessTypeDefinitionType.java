/*
 * Describes the process-type definition resource to the model layer with typed attribute
 * descriptors and one eagerly created singleton, registered under PROCDEF with the key name NAME,
 * that links the read-only and mutable interfaces to their implementation classes. Each descriptor
 * bundles a field name, a group, an upper-case name string, a Java value type, a validator and a
 * default, and callers obtain the type through getInstance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableProcessTypeDefinition;
import com.ibm.cics.core.model.internal.ProcessTypeDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessTypeDefinition;
import com.ibm.cics.model.mutable.IMutableProcessTypeDefinition;

public class ProcessTypeDefinitionType extends AbstractCICSDefinitionType<IProcessTypeDefinition> {
	
	/**
	 * The four string attributes here and below are checked only against a maximum length of eight
	 * characters and have no default value.
	 */
	public final static ICICSAttribute<String> FILE = CICSAttribute.create("file", "details", "FILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> AUDITLOG = CICSAttribute.create("auditlog", "details", "AUDITLOG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	/**
	 * Unlike the strings, the two enum attributes supply defaults, so a new definition starts with
	 * audit level OFF and status ENABLED.
	 */
	public final static ICICSAttribute<IProcessTypeDefinition.AuditlevelValue> AUDITLEVEL = CICSAttribute.create("auditlevel", "details", "AUDITLEVEL", IProcessTypeDefinition.AuditlevelValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IProcessTypeDefinition.AuditlevelValue.OFF, null, null);
	public final static ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "details", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null);
	/**
	 * The three user-data fields are placed in the cpsm group rather than details, which sets them
	 * apart from the process-type settings above.
	 */
	public final static ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "cpsm", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "cpsm", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "cpsm", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Created once during class initialization; with the constructor private, getInstance is the
	 * only way to reach the type.
	 */
	private static final ProcessTypeDefinitionType instance = new ProcessTypeDefinitionType();
	
	public static ProcessTypeDefinitionType getInstance() {
		return instance;
	}
	
	private ProcessTypeDefinitionType() {
		super(ProcessTypeDefinition.class, IProcessTypeDefinition.class, "PROCDEF", MutableProcessTypeDefinition.class, IMutableProcessTypeDefinition.class, "NAME", null, null);
	}

}
