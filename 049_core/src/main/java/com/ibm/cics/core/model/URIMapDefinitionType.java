/*
 * Describes URI map definitions as a model type. Each attribute is declared with a validator
 * carrying its length or range hint, and many also carry a default. Several attributes pass a
 * CICSRelease value, e660 or e670, as an extra argument. The shared instance is built after all
 * attribute fields, and its constructor passes "NAME" with no key attribute array. Unlike the
 * transaction group types, this type offers no getPrimaryKey helper.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableURIMapDefinition;
import com.ibm.cics.core.model.internal.URIMapDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.model.mutable.IMutableURIMapDefinition;

public class URIMapDefinitionType extends AbstractCICSDefinitionType<IURIMapDefinition> {

	/**
	 * USERDATA_1 to USERDATA_3 share the same 8-character limit and have no default.
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute
			.create("userdata1", "default", "USERDATA1", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute
			.create("userdata2", "default", "USERDATA2", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute
			.create("userdata3", "default", "USERDATA3", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Defaults to ENABLED. The enum comes from ICICSEnums rather than the definition interface, so
	 * it is shared with other types.
	 */
	public static final ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute
			.create("status", "default", "STATUS", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), ICICSEnums.EnablementValue.ENABLED, null, null);

	/**
	 * USAGE defaults to SERVER and SCHEME defaults to HTTP. Code reading an unset definition
	 * should expect these values rather than null.
	 */
	public static final ICICSAttribute<IURIMapDefinition.UsageValue> USAGE = CICSAttribute
			.create("usage", "default", "USAGE", IURIMapDefinition.UsageValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IURIMapDefinition.UsageValue.SERVER, null, null);

	public static final ICICSAttribute<IURIMapDefinition.SchemeValue> SCHEME = CICSAttribute
			.create("scheme", "default", "SCHEME", IURIMapDefinition.SchemeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IURIMapDefinition.SchemeValue.HTTP, null, null);

	/**
	 * HOST allows up to 116 characters, while PATH, HFS_FILE and LOCATION each allow up to 255.
	 */
	public static final ICICSAttribute<String> HOST = CICSAttribute
			.create("host", "default", "HOST", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(116)), null, null, null);

	public static final ICICSAttribute<String> PATH = CICSAttribute
			.create("path", "default", "PATH", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * MEDIATYPE and CIPHERS both allow 56 characters and CHARACTERSET allows 40. Changing a limit
	 * here changes what the validator hint reports for that field.
	 */
	public static final ICICSAttribute<String> MEDIATYPE = CICSAttribute
			.create("mediatype", "default", "MEDIATYPE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(56)), null, null, null);

	public static final ICICSAttribute<String> CHARACTERSET = CICSAttribute
			.create("characterset", "default", "CHARACTERSET", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(40)), null, null, null);

	public static final ICICSAttribute<String> HOSTCODEPAGE = CICSAttribute
			.create("hostcodepage", "default", "HOSTCODEPAGE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(10)), null, null, null);

	/**
	 * Allows up to 48 characters, longer than the 8-character resource name fields around it.
	 */
	public static final ICICSAttribute<String> TEMPLATE_NAME = CICSAttribute
			.create("templateName", "default", "TEMPLATENAME", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(48)), null, null, null);

	public static final ICICSAttribute<String> HFS_FILE = CICSAttribute
			.create("HFSFile", "default", "HFSFILE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(255)), null, null, null);

	public static final ICICSAttribute<String> TCPIPSERVICE = CICSAttribute
			.create("tcpipservice", "default", "TCPIPSERVICE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Defaults to NO, while CONVERTER beside it has no default.
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> ANALYZER = CICSAttribute
			.create("analyzer", "default", "ANALYZER", ICICSEnums.YesNoValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), ICICSEnums.YesNoValue.NO, null, null);

	public static final ICICSAttribute<String> CONVERTER = CICSAttribute
			.create("converter", "default", "CONVERTER", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * TRANSACTION is limited to 4 characters, unlike the 8-character PROGRAM, PIPELINE and USERID
	 * fields.
	 */
	public static final ICICSAttribute<String> TRANSACTION = CICSAttribute
			.create("transaction", "default", "TRANSACTION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(4)), null, null, null);

	public static final ICICSAttribute<String> PROGRAM = CICSAttribute
			.create("program", "default", "PROGRAM", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> PIPELINE = CICSAttribute
			.create("pipeline", "default", "PIPELINE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * WEBSERVICE and CERTIFICATE both allow up to 32 characters.
	 */
	public static final ICICSAttribute<String> WEBSERVICE = CICSAttribute
			.create("webservice", "default", "WEBSERVICE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(32)), null, null, null);

	public static final ICICSAttribute<String> USERID = CICSAttribute
			.create("userid", "default", "USERID", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, null, null);

	public static final ICICSAttribute<String> CERTIFICATE = CICSAttribute
			.create("certificate", "default", "CERTIFICATE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(32)), null, null, null);

	public static final ICICSAttribute<String> CIPHERS = CICSAttribute
			.create("ciphers", "default", "CIPHERS", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(56)), null, null, null);

	public static final ICICSAttribute<String> LOCATION = CICSAttribute
			.create("location", "default", "LOCATION", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(255)), null, null, null);

	/**
	 * Defaults to NONE.
	 */
	public static final ICICSAttribute<IURIMapDefinition.RedirecttypeValue> REDIRECTTYPE = CICSAttribute
			.create("redirecttype", "default", "REDIRECTTYPE", IURIMapDefinition.RedirecttypeValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IURIMapDefinition.RedirecttypeValue.NONE, null, null);

	/**
	 * Numeric values must fall between 1 and 65535. The s pairs map special text: "NO" to
	 * PortValue.NO and an empty string to UNSPECIFIED_LONG. So 8080 passes the range, 0 and 70000
	 * fall outside it, and "NO" is accepted as its mapped value. PortValue.NO is also the default,
	 * and the attribute passes CICSRelease.e660.
	 */
	public static final ICICSAttribute<Long> PORT = CICSAttribute
			.create("port", "default", "PORT", Long.class, new CICSAttributeValidator(
					attributeHint(
							1L, 65535L,
							s("NO", IURIMapDefinition.PortValue.NO),
							s("", ICICSAttributeConstants.UNSPECIFIED_LONG))), IURIMapDefinition.PortValue.NO, CICSRelease.e660, null);

	/**
	 * ATOMSERVICE and AUTHENTICATE pass CICSRelease.e660, the same as PORT. AUTHENTICATE defaults
	 * to N_A.
	 */
	public static final ICICSAttribute<String> ATOMSERVICE = CICSAttribute
			.create("atomservice", "default", "ATOMSERVICE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);

	public static final ICICSAttribute<IURIMapDefinition.AuthenticateValue> AUTHENTICATE = CICSAttribute
			.create("authenticate", "default", "AUTHENTICATE", IURIMapDefinition.AuthenticateValue.class, new CICSAttributeValidator(
					CICSAttributeHint.NONE), IURIMapDefinition.AuthenticateValue.N_A, CICSRelease.e660, null);

	/**
	 * Passes CICSRelease.e670, unlike the e660 attributes above. The value is a string of at most
	 * 6 characters rather than a number.
	 */
	public static final ICICSAttribute<String> SOCKETCLOSE = CICSAttribute
			.create("socketclose", "default", "SOCKETCLOSE", String.class, new CICSAttributeValidator(
					CICSAttributeHint.maxLength(6)), null, CICSRelease.e670, null);

	/**
	 * Must follow every attribute field because static fields initialize in textual order.
	 */
	private static final URIMapDefinitionType instance = new URIMapDefinitionType();

	public static URIMapDefinitionType getInstance() {
		return instance;
	}

	private URIMapDefinitionType() {
		// Passes "NAME" and two nulls but no attribute array, unlike AbstractCPSMDefinitionType
		// subclasses such as TransactionGroupType.
		super(URIMapDefinition.class, IURIMapDefinition.class, "URIMPDEF", MutableURIMapDefinition.class, IMutableURIMapDefinition.class, "NAME",
				null,
				null);
	}
}
