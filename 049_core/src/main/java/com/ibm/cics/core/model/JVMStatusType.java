/*
 * Describes the JVM table as one shared instance. Each constant pairs a property id with a table
 * attribute name, a value type and a validator from JVMStatusValidator. The private constructor
 * registers the implementation and mutable classes with NAME as the single key, matching what
 * JVMStatusReference builds.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.JVMStatus;
import com.ibm.cics.core.model.internal.MutableJVMStatus;
import com.ibm.cics.core.model.validator.JVMStatusValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IJVMStatus;
import com.ibm.cics.model.mutable.IMutableJVMStatus;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The JVM resource table and its attributes.
 */
public class JVMStatusType extends AbstractCICSResourceType<IJVMStatus> {

	public static final ICICSAttribute<String> PROFILE = CICSAttribute.create("profile", "default", "PROFILE", String.class, new JVMStatusValidator.Profile(), null, null, null);

	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new JVMStatusValidator.Name(), null, null, null);

	/**
	 * One of four attributes typed by enums nested in IJVMStatus, along with EXECKEY, CLASSCACHEST
	 * and REUSEST.
	 */
	public static final ICICSAttribute<IJVMStatus.PhasingOutStatusValue> PHASING_OUT_STATUS = CICSAttribute.create("phasingOutStatus", "default", "PHASINGOUTSTATUS", IJVMStatus.PhasingOutStatusValue.class, new JVMStatusValidator.PhasingOutStatus(), null, null, null);

	/**
	 * AGE and ALLOCAGE are the Long attributes; TASK, like PROFILE and NAME, is text.
	 */
	public static final ICICSAttribute<Long> AGE = CICSAttribute.create("age", "default", "AGE", Long.class, new JVMStatusValidator.Age(), null, null, null);

	public static final ICICSAttribute<IJVMStatus.ExeckeyValue> EXECKEY = CICSAttribute.create("execkey", "default", "EXECKEY", IJVMStatus.ExeckeyValue.class, new JVMStatusValidator.Execkey(), null, null, null);

	public static final ICICSAttribute<String> TASK = CICSAttribute.create("task", "default", "TASK", String.class, new JVMStatusValidator.Task(), null, null, null);

	public static final ICICSAttribute<Long> ALLOCAGE = CICSAttribute.create("allocage", "default", "ALLOCAGE", Long.class, new JVMStatusValidator.Allocage(), null, null, null);

	public static final ICICSAttribute<IJVMStatus.ClasscachestValue> CLASSCACHEST = CICSAttribute.create("classcachest", "default", "CLASSCACHEST", IJVMStatus.ClasscachestValue.class, new JVMStatusValidator.Classcachest(), null, null, null);

	public static final ICICSAttribute<IJVMStatus.ReusestValue> REUSEST = CICSAttribute.create("reusest", "default", "REUSEST", IJVMStatus.ReusestValue.class, new JVMStatusValidator.Reusest(), null, null, null);

	/**
	 * Must follow the constants: the constructor puts NAME in the key array, and static fields
	 * initialise top to bottom, so an earlier position would store null there.
	 */
	private static final JVMStatusType instance = new JVMStatusType();

	public static JVMStatusType getInstance() {
		return instance;
	}

	private JVMStatusType() {
		// Unlike the definition types, this constructor takes a key array, here holding only NAME.
		super(JVMStatus.class, IJVMStatus.class, "JVM", MutableJVMStatus.class, IMutableJVMStatus.class, "NAME", new ICICSAttribute[] { NAME }, null, null);
	}
}
