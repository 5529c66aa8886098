/*
 * Describes the JVMSVDEF definition table as one shared instance, built from attribute constants.
 * Each constant pairs a property id with a table attribute name, a value type and a validator from
 * JVMServerDefinitionValidator. The private constructor registers the implementation and mutable
 * classes and the name "NAME", but unlike the resource types here it passes no key attribute
 * array.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JVMServerDefinition;
import com.ibm.cics.core.model.internal.MutableJVMServerDefinition;
import com.ibm.cics.core.model.validator.JVMServerDefinitionValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJVMServerDefinition;
import com.ibm.cics.model.mutable.IMutableJVMServerDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The JVMSVDEF resource table and its attributes.
 */
public class JVMServerDefinitionType extends AbstractCICSDefinitionType<IJVMServerDefinition> {

	/**
	 * Property id enabledStatus maps to table attribute STATUS, typed by the shared
	 * ICICSEnums.EnablementValue rather than an enum nested in IJVMServerDefinition.
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> ENABLED_STATUS = CICSAttribute.create("enabledStatus", "default", "STATUS", ICICSEnums.EnablementValue.class, new JVMServerDefinitionValidator.EnabledStatus(), null, null, null);

	public static final ICICSAttribute<String> JVM_PROFILE = CICSAttribute.create("jvmProfile", "default", "JVMPROFILE", String.class, new JVMServerDefinitionValidator.JvmProfile(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new JVMServerDefinitionValidator.Userdata1(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new JVMServerDefinitionValidator.Userdata2(), null, null, null);

	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new JVMServerDefinitionValidator.Userdata3(), null, null, null);

	/**
	 * leRuntimeOptionsProgram maps to the shorter table name LERUNOPTS, so lookups by table name
	 * must use that form.
	 */
	public static final ICICSAttribute<String> LE_RUNTIME_OPTIONS_PROGRAM = CICSAttribute.create("leRuntimeOptionsProgram", "default", "LERUNOPTS", String.class, new JVMServerDefinitionValidator.LeRuntimeOptionsProgram(), null, null, null);

	/**
	 * THREADLIMIT is the only Long attribute; the rest hold text or an enum.
	 */
	public static final ICICSAttribute<Long> THREADLIMIT = CICSAttribute.create("threadlimit", "default", "THREADLIMIT", Long.class, new JVMServerDefinitionValidator.Threadlimit(), null, null, null);

	private static final JVMServerDefinitionType instance = new JVMServerDefinitionType();

	public static JVMServerDefinitionType getInstance() {
		return instance;
	}

	private JVMServerDefinitionType() {
		// The name attribute is given only as the string NAME; this class declares no constant of
		// that name.
		super(JVMServerDefinition.class, IJVMServerDefinition.class, "JVMSVDEF", MutableJVMServerDefinition.class, IMutableJVMServerDefinition.class, "NAME", null, null);
	}
}
