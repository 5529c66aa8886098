/*
 * Describes the attributes of a session definition resource as shared, immutable descriptors and
 * publishes one type object for them. Each descriptor comes from CICSAttribute.create, pairing a
 * lower-case id in the "default" namespace with an upper-case wire name, a Java value type and a
 * CICSAttributeValidator built from a hint. The hint is NONE for enums, a maximum length for
 * strings, or a numeric range for longs. The single instance hands the superclass the read-only
 * and mutable implementation classes with their interfaces, the "SESSDEF" name and "NAME", and
 * callers reach it only through getInstance.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableSessionDefinition;
import com.ibm.cics.core.model.internal.SessionDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ISessionDefinition;
import com.ibm.cics.model.mutable.IMutableSessionDefinition;

/**
 * The type parameter ISessionDefinition ties every descriptor lookup on this type to session
 * definition objects; the class holds no per-instance fields of its own.
 */
public class SessionDefinitionType extends AbstractCICSDefinitionType<ISessionDefinition> {

	/**
	 * Enum attributes such as this one use CICSAttributeHint.NONE, so the hint carries no length
	 * or range; the allowed values come from the AutoconnectValue enum, and the sixth argument
	 * here is NO.
	 */
	public final static ICICSAttribute<ISessionDefinition.AutoconnectValue> AUTOCONNECT =  CICSAttribute.create(
			"autoconnect",            //id
			"default",                //ns
			"AUTOCONNECT",            //wire name
			ISessionDefinition.AutoconnectValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			ISessionDefinition.AutoconnectValue.NO,
			null,
			null);                        

	/**
	 * Same YesNoValue shape as DISCREQ and RELREQ, but the sixth argument is YES rather than NO,
	 * so a change to one of the three should not be copied to the others without checking that
	 * value.
	 */
	public final static ICICSAttribute<ICICSEnums.YesNoValue> BUILDCHAIN =  CICSAttribute.create(
			"buildchain",            //id
			"default",                //ns
			"BUILDCHAIN",            //wire name
			ICICSEnums.YesNoValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			ICICSEnums.YesNoValue.YES,
			null,
			null);                        

	/**
	 * Strings get a maxLength hint instead of a range; CONNECTION and SESSNAME allow 4 characters,
	 * so a 5-character name such as "ABCDE" exceeds the hint.
	 */
	public final static ICICSAttribute<String> CONNECTION =  CICSAttribute.create(
			"connection",            //id
			"default",                //ns
			"CONNECTION",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<ICICSEnums.YesNoValue> DISCREQ =  CICSAttribute.create(
			"discreq",            //id
			"default",                //ns
			"DISCREQ",            //wire name
			ICICSEnums.YesNoValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			ICICSEnums.YesNoValue.NO,
			null,
			null);                        

	/**
	 * Both IO area attributes share the hint bounds 0 to 32767 with the extra UNSPECIFIED_LONG
	 * pairing passed through s, and both pass 0 as the sixth argument, which sits exactly on the
	 * lower bound.
	 */
	public final static ICICSAttribute<Long> IOAREALEN =  CICSAttribute.create(
			"ioarealen",            //id
			"default",                //ns
			"IOAREALEN",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(0),
			null,
			null);                        

	/**
	 * The id and wire name drop the underscore of the Java field, so IOAREALEN_2 is known as
	 * "ioarealen2" and "IOAREALEN2"; lookups by id or wire name must use the unseparated form.
	 */
	public final static ICICSAttribute<Long> IOAREALEN_2 =  CICSAttribute.create(
			"ioarealen2",            //id
			"default",                //ns
			"IOAREALEN2",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,32767L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(0),
			null,
			null);                        

	/**
	 * MAXINGRP and MAXCTWIN allow 0 to 999 and pass null as the sixth argument, unlike the IO area
	 * lengths, which pass 0.
	 */
	public final static ICICSAttribute<Long> MAXINGRP =  CICSAttribute.create(
			"maxingrp",            //id
			"default",                //ns
			"MAXINGRP",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<Long> MAXCTWIN =  CICSAttribute.create(
			"maxctwin",            //id
			"default",                //ns
			"MAXCTWIN",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<String> MODENAME =  CICSAttribute.create(
			"modename",            //id
			"default",                //ns
			"MODENAME",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),
			null,
			null,
			null);                        

	/**
	 * NEPCLASS, SESSPRIORITY and USERAREALEN share the 0 to 255 range, each with 0 as the sixth
	 * argument.
	 */
	public final static ICICSAttribute<Long> NEPCLASS =  CICSAttribute.create(
			"nepclass",            //id
			"default",                //ns
			"NEPCLASS",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(0),
			null,
			null);                        

	public final static ICICSAttribute<String> NETNAMEQ =  CICSAttribute.create(
			"netnameq",            //id
			"default",                //ns
			"NETNAMEQ",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<ISessionDefinition.ProtocolValue> PROTOCOL =  CICSAttribute.create(
			"protocol",            //id
			"default",                //ns
			"PROTOCOL",            //wire name
			ISessionDefinition.ProtocolValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			ISessionDefinition.ProtocolValue.APPC,
			null,
			null);                        

	/**
	 * The count attributes start their range at 1, not 0, so 0 falls outside this hint although it
	 * is inside MAXINGRP's; SENDCOUNT uses the same 1 to 999 bounds.
	 */
	public final static ICICSAttribute<Long> RECEIVECOUNT =  CICSAttribute.create(
			"receivecount",            //id
			"default",                //ns
			"RECEIVECOUNT",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(1L,999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			null,
			null,
			null);                        

	/**
	 * Size attributes range from 1 to 30720; the sixth argument 4096 lies inside that range, and
	 * SENDSIZE repeats both the range and 4096, so the send and receive pair stay symmetric.
	 */
	public final static ICICSAttribute<Long> RECEIVESIZE =  CICSAttribute.create(
			"receivesize",            //id
			"default",                //ns
			"RECEIVESIZE",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(1L,30720L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(4096),
			null,
			null);                        

	public final static ICICSAttribute<ISessionDefinition.RecovoptionValue> RECOVOPTION =  CICSAttribute.create(
			"recovoption",            //id
			"default",                //ns
			"RECOVOPTION",            //wire name
			ISessionDefinition.RecovoptionValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			ISessionDefinition.RecovoptionValue.SYSDEFAULT,
			null,
			null);                        

	public final static ICICSAttribute<ICICSEnums.YesNoValue> RELREQ =  CICSAttribute.create(
			"relreq",            //id
			"default",                //ns
			"RELREQ",            //wire name
			ICICSEnums.YesNoValue.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			ICICSEnums.YesNoValue.NO,
			null,
			null);                        

	public final static ICICSAttribute<Long> SENDCOUNT =  CICSAttribute.create(
			"sendcount",            //id
			"default",                //ns
			"SENDCOUNT",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(1L,999L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<Long> SENDSIZE =  CICSAttribute.create(
			"sendsize",            //id
			"default",                //ns
			"SENDSIZE",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(1L,30720L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(4096),
			null,
			null);                        

	/**
	 * Limited to 4 characters like CONNECTION, half the 8 allowed for MODENAME, NETNAMEQ and
	 * USERID.
	 */
	public final static ICICSAttribute<String> SESSNAME =  CICSAttribute.create(
			"sessname",            //id
			"default",                //ns
			"SESSNAME",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(4))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<Long> SESSPRIORITY =  CICSAttribute.create(
			"sesspriority",            //id
			"default",                //ns
			"SESSPRIORITY",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(0),
			null,
			null);                        

	public final static ICICSAttribute<Long> USERAREALEN =  CICSAttribute.create(
			"userarealen",            //id
			"default",                //ns
			"USERAREALEN",            //wire name
			Long.class,   //attribute type
			new CICSAttributeValidator(attributeHint(0L,255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
			Long.valueOf(0),
			null,
			null);                        

	public final static ICICSAttribute<String> USERID =  CICSAttribute.create(
			"userid",            //id
			"default",                //ns
			"USERID",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),
			null,
			null,
			null);                        

	/**
	 * The two prefix attributes are limited to 2 characters, the shortest string hint in this
	 * type.
	 */
	public final static ICICSAttribute<String> RECEIVEPFX =  CICSAttribute.create(
			"receivepfx",            //id
			"default",                //ns
			"RECEIVEPFX",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(2))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<String> SENDPFX =  CICSAttribute.create(
			"sendpfx",            //id
			"default",                //ns
			"SENDPFX",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(2))),
			null,
			null,
			null);                        

	/**
	 * The three user data fields differ only in their suffix digit, each limited to 8 characters;
	 * as with IOAREALEN_2, the underscore appears only in the Java field name.
	 */
	public final static ICICSAttribute<String> USERDATA_1 =  CICSAttribute.create(
			"userdata1",            //id
			"default",                //ns
			"USERDATA1",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<String> USERDATA_2 =  CICSAttribute.create(
			"userdata2",            //id
			"default",                //ns
			"USERDATA2",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),
			null,
			null,
			null);                        

	public final static ICICSAttribute<String> USERDATA_3 =  CICSAttribute.create(
			"userdata3",            //id
			"default",                //ns
			"USERDATA3",            //wire name
			String.class,   //attribute type
			new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))),
			null,
			null,
			null);                        

	/**
	 * Java runs static initializers in textual order, so because this line follows every
	 * descriptor, all attribute fields are already set when the constructor runs; moving it above
	 * them would leave them null during construction.
	 */
	private static final SessionDefinitionType instance = new SessionDefinitionType();

	/**
	 * Returns the one eagerly built object; no locking is needed because class initialization
	 * creates it exactly once.
	 */
	public static SessionDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Private so that getInstance stays the only source of this type object.
	 */
	private SessionDefinitionType() {
		// Argument order is the read-only implementation class and its interface, the "SESSDEF"
		// name, the mutable implementation class and its interface, then "NAME"; the last two
		// arguments are null here.
		super(
			SessionDefinition.class,
			ISessionDefinition.class,
			"SESSDEF",
			MutableSessionDefinition.class,
			IMutableSessionDefinition.class,
			"NAME",
			null,
			null);
	}

	
}
