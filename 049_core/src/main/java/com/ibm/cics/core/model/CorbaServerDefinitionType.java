/*
 * Holds the singleton type object for CorbaServerDefinition objects, together with the public
 * attribute descriptors that callers read through it. Each descriptor comes from one
 * CICSAttribute.create call that gives a lower-case name, the "default" string, an upper-case key,
 * a Java value type and a validator built from a CICSAttributeHint. The private constructor passes
 * the plain and mutable implementation and interface classes to AbstractCICSDefinitionType.
 * Callers get the one instance through getInstance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CorbaServerDefinition;
import com.ibm.cics.core.model.internal.MutableCorbaServerDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICorbaServerDefinition;
import com.ibm.cics.model.mutable.IMutableCorbaServerDefinition;

public class CorbaServerDefinitionType extends AbstractCICSDefinitionType<ICorbaServerDefinition> {

	/**
	 * Each String attribute here gets a CICSAttributeHint.maxLength hint with its own limit, for
	 * example 8 for the three user-data fields and 255 for the path-like ones.
	 */
	public static final ICICSAttribute<String> USERDATA_1= CICSAttribute.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	public static final ICICSAttribute<String> USERDATA_2= CICSAttribute.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	public static final ICICSAttribute<String> USERDATA_3= CICSAttribute.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); 

	/**
	 * From here on a CICSRelease constant is the seventh argument, while the three user-data
	 * attributes above pass null in that position.
	 */
	public static final ICICSAttribute<String> JNDIPREFIX= CICSAttribute.create("jndiprefix", "default", "JNDIPREFIX", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null); 

	/**
	 * SESSBEANTIME is declared here as a six-character String with "000010" as its sixth argument,
	 * whereas CorbaServerType declares the same key as a Long.
	 */
	public static final ICICSAttribute<String> SESSBEANTIME= CICSAttribute.create("sessbeantime", "default", "SESSBEANTIME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(6)), "000010", CICSRelease.e610, null); 

	public static final ICICSAttribute<String> SHELF= CICSAttribute.create("shelf", "default", "SHELF", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), "/var/cicsts", CICSRelease.e610, null); 

	public static final ICICSAttribute<String> HOST= CICSAttribute.create("host", "default", "HOST", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e610, null); 

	public static final ICICSAttribute<String> CERTIFICATE= CICSAttribute.create("certificate", "default", "CERTIFICATE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, CICSRelease.e610, null); 

	public static final ICICSAttribute<String> DJARDIR= CICSAttribute.create("djardir", "default", "DJARDIR", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e620, null); 

	/**
	 * Enum-valued attributes take CICSAttributeHint.NONE instead of a length hint, and their
	 * values are constants of the nested enums in ICorbaServerDefinition.
	 */
	public static final ICICSAttribute<ICorbaServerDefinition.AutopublishValue> AUTOPUBLISH= CICSAttribute.create("autopublish", "default", "AUTOPUBLISH", ICorbaServerDefinition.AutopublishValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICorbaServerDefinition.AutopublishValue.NO, CICSRelease.e620, null); 

	public static final ICICSAttribute<String> UNAUTH= CICSAttribute.create("unauth", "default", "UNAUTH", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null); 

	public static final ICICSAttribute<String> CLIENTCERT= CICSAttribute.create("clientcert", "default", "CLIENTCERT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null); 

	public static final ICICSAttribute<String> SSLUNAUTH= CICSAttribute.create("sslunauth", "default", "SSLUNAUTH", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e620, null); 

	public static final ICICSAttribute<ICorbaServerDefinition.StatusValue> STATUS= CICSAttribute.create("status", "default", "STATUS", ICorbaServerDefinition.StatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICorbaServerDefinition.StatusValue.ENABLED, CICSRelease.e630, null); 

	public static final ICICSAttribute<String> ASSERTED= CICSAttribute.create("asserted", "default", "ASSERTED", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e630, null); 

	/**
	 * OUTPRIVACY is the only attribute in this class with a release constant in the eighth
	 * position as well as the seventh; every other attribute passes null there.
	 */
	public static final ICICSAttribute<ICorbaServerDefinition.OutprivacyValue> OUTPRIVACY= CICSAttribute.create("outprivacy", "default", "OUTPRIVACY", ICorbaServerDefinition.OutprivacyValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), ICorbaServerDefinition.OutprivacyValue.SUPPORTED, CICSRelease.e630, CICSRelease.e630); 

	public static final ICICSAttribute<String> CIPHERS= CICSAttribute.create("ciphers", "default", "CIPHERS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(56)), null, CICSRelease.e640, null); 



	
	/**
	 * Created once during class initialisation, after all the attribute constants above have been
	 * assigned.
	 */
	private static final CorbaServerDefinitionType instance = new CorbaServerDefinitionType();
	
	public static CorbaServerDefinitionType getInstance() {
		return instance;
	}
	
	/**
	 * Private, so the object returned by getInstance is the only instance.
	 */
	private CorbaServerDefinitionType() {
		// Hands the base type the implementation and interface classes, their mutable
		// counterparts, "EJCODEF" and "NAME", and passes null for the last two arguments.
		super(CorbaServerDefinition.class,ICorbaServerDefinition.class , "EJCODEF", MutableCorbaServerDefinition.class, IMutableCorbaServerDefinition.class, "NAME", null, null);
	}

}
