/*
 * Describes the CMTCMDEF table as one shared instance reached through getInstance. Each public
 * constant builds an attribute from a property id, the string "default", the table's own attribute
 * name, a Java value type and a validator nested in CMASToCMASLinkDefinitionValidator. The private
 * constructor registers the implementation and mutable classes, and names TARGETNAME both as a
 * string and as the only member of the key array. That single key matches the one
 * CMASToCMASLinkDefinitionReference builds.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CMASToCMASLinkDefinition;
import com.ibm.cics.core.model.internal.MutableCMASToCMASLinkDefinition;
import com.ibm.cics.core.model.validator.CMASToCMASLinkDefinitionValidator;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICMASToCMASLinkDefinition;
import com.ibm.cics.model.mutable.IMutableCMASToCMASLinkDefinition;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * The CMTCMDEF resource table and its attributes.
 */
public class CMASToCMASLinkDefinitionType extends AbstractCPSMConfigurationDefinitionType<ICMASToCMASLinkDefinition> {

	/**
	 * The last three arguments are null for every attribute of this table.
	 */
	public static final ICICSAttribute<String> TARGETNAME = CICSAttribute.create("targetname", "default", "TARGETNAME", String.class, new CMASToCMASLinkDefinitionValidator.Targetname(), null, null, null);

	public static final ICICSAttribute<String> SYSID = CICSAttribute.create("sysid", "default", "SYSID", String.class, new CMASToCMASLinkDefinitionValidator.Sysid(), null, null, null);

	public static final ICICSAttribute<String> TARGETAPPL = CICSAttribute.create("targetappl", "default", "TARGETAPPL", String.class, new CMASToCMASLinkDefinitionValidator.Targetappl(), null, null, null);

	/**
	 * PROTOCOL is the only attribute here typed by an enum,
	 * ICMASToCMASLinkDefinition.ProtocolValue; the others hold String or Long.
	 */
	public static final ICICSAttribute<ICMASToCMASLinkDefinition.ProtocolValue> PROTOCOL = CICSAttribute.create("protocol", "default", "PROTOCOL", ICMASToCMASLinkDefinition.ProtocolValue.class, new CMASToCMASLinkDefinitionValidator.Protocol(), null, null, null);

	public static final ICICSAttribute<String> RECVPFX = CICSAttribute.create("recvpfx", "default", "RECVPFX", String.class, new CMASToCMASLinkDefinitionValidator.Recvpfx(), null, null, null);

	public static final ICICSAttribute<String> SENDPFX = CICSAttribute.create("sendpfx", "default", "SENDPFX", String.class, new CMASToCMASLinkDefinitionValidator.Sendpfx(), null, null, null);

	public static final ICICSAttribute<String> MODENAME = CICSAttribute.create("modename", "default", "MODENAME", String.class, new CMASToCMASLinkDefinitionValidator.Modename(), null, null, null);

	/**
	 * Property id and table name differ here: description maps to DESC, while every other
	 * attribute in this class uses its property id upper-cased.
	 */
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", String.class, new CMASToCMASLinkDefinitionValidator.Description(), null, null, null);

	/**
	 * SENDBUF and RECVBUF are the two Long attributes; their values are numbers, not text.
	 */
	public static final ICICSAttribute<Long> SENDBUF = CICSAttribute.create("sendbuf", "default", "SENDBUF", Long.class, new CMASToCMASLinkDefinitionValidator.Sendbuf(), null, null, null);

	public static final ICICSAttribute<Long> RECVBUF = CICSAttribute.create("recvbuf", "default", "RECVBUF", Long.class, new CMASToCMASLinkDefinitionValidator.Recvbuf(), null, null, null);

	public static final ICICSAttribute<String> SECATTACH = CICSAttribute.create("secattach", "default", "SECATTACH", String.class, new CMASToCMASLinkDefinitionValidator.Secattach(), null, null, null);

	public static final ICICSAttribute<String> SECNAME = CICSAttribute.create("secname", "default", "SECNAME", String.class, new CMASToCMASLinkDefinitionValidator.Secname(), null, null, null);

	/**
	 * Must stay below the attribute constants: static fields initialise in textual order, and the
	 * constructor reads TARGETNAME, which would still be null if this line came first.
	 */
	private static final CMASToCMASLinkDefinitionType instance = new CMASToCMASLinkDefinitionType();

	public static CMASToCMASLinkDefinitionType getInstance() {
		return instance;
	}

	private CMASToCMASLinkDefinitionType() {
		super(CMASToCMASLinkDefinition.class, ICMASToCMASLinkDefinition.class, "CMTCMDEF", MutableCMASToCMASLinkDefinition.class, IMutableCMASToCMASLinkDefinition.class, "TARGETNAME", new ICICSAttribute[] { TARGETNAME }, null, null);
	}
}
