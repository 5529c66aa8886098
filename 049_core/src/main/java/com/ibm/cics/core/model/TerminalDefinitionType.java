package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableTerminalDefinition;
import com.ibm.cics.core.model.internal.TerminalDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ITerminalDefinition;
import com.ibm.cics.model.mutable.IMutableTerminalDefinition;

/**
 * Singleton descriptor for terminal definitions stored under the "TERMDEF" table name. Several
 * Long attributes accept sentinel values as well as a numeric range. CONSOLE accepts 0 to 250, the
 * string "NO" mapped to ConsoleValue.NO, and an empty string mapped to UNSPECIFIED_LONG. CONSOLE
 * also passes e630 as its last argument, the only attribute here with a release in that position.
 * TASKLIMIT accepts 1 to 32767 or the same two sentinels, and TERMPRIORITY accepts 0 to 255 or an
 * empty string with a default of 0. Default values appear only where the sixth argument is
 * non-null, such as INSERVICE defaulting to YES and ATTACHSEC defaulting to LOCAL. REMOTESYSNET
 * and USEDFLTUSER carry e410 as their first release bound. String limits vary by attribute, from 1
 * character for NATLANG, to 4 for the printer, remote system and transaction names, to 16 for
 * BINDPASSWORD.
 */
public class TerminalDefinitionType extends AbstractCICSDefinitionType<ITerminalDefinition> {

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getAlternatePrinterName() ALTERNATE PRINTER NAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> ALTERNATE_PRINTER_NAME = CICSAttribute.create(
		"alternatePrinterName", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ALTPRINTER", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getAltprintcopy() ALTPRINTCOPY} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> ALTPRINTCOPY = CICSAttribute.create(
		"altprintcopy", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ALTPRINTCOPY", //$NON-NLS-1$
		ICICSEnums.YesNoValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ICICSEnums.YesNoValue.NO,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getAttachsec() ATTACHSEC} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITerminalDefinition.AttachsecValue> ATTACHSEC = CICSAttribute.create(
		"attachsec", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ATTACHSEC", //$NON-NLS-1$
		ITerminalDefinition.AttachsecValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITerminalDefinition.AttachsecValue.LOCAL,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getAutoinsmodel() AUTOINSMODEL} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITerminalDefinition.AutoinsmodelValue> AUTOINSMODEL = CICSAttribute.create(
		"autoinsmodel", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"AUTOINSMODEL", //$NON-NLS-1$
		ITerminalDefinition.AutoinsmodelValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITerminalDefinition.AutoinsmodelValue.NO,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getAutoinsname() AUTOINSNAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> AUTOINSNAME = CICSAttribute.create(
		"autoinsname", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"AUTOINSNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getBindsecurity() BINDSECURITY} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> BINDSECURITY = CICSAttribute.create(
		"bindsecurity", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"BINDSECURITY", //$NON-NLS-1$
		ICICSEnums.YesNoValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ICICSEnums.YesNoValue.NO,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getConsole() CONSOLE} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> CONSOLE = CICSAttribute.create(
		"console", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CONSOLE", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 250L, s("NO", ITerminalDefinition.ConsoleValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		null,
		null,
		CICSRelease.e630
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getConsname() CONSNAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> CONSNAME = CICSAttribute.create(
		"consname", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"CONSNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getModename() MODENAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> MODENAME = CICSAttribute.create(
		"modename", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"MODENAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getNetname() NETNAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> NETNAME = CICSAttribute.create(
		"netname", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"NETNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getPool() POOL} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> POOL = CICSAttribute.create(
		"pool", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"POOL", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getPrinter() PRINTER} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> PRINTER = CICSAttribute.create(
		"printer", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PRINTER", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getRemotesystem() REMOTESYSTEM} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> REMOTESYSTEM = CICSAttribute.create(
		"remotesystem", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"REMOTESYSTEM", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getRemotesysnet() REMOTESYSNET} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> REMOTESYSNET = CICSAttribute.create(
		"remotesysnet", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"REMOTESYSNET", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		CICSRelease.e410,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getRemotename() REMOTENAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> REMOTENAME = CICSAttribute.create(
		"remotename", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"REMOTENAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getSecurityname() SECURITYNAME} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> SECURITYNAME = CICSAttribute.create(
		"securityname", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"SECURITYNAME", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getTransaction() TRANSACTION} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> TRANSACTION = CICSAttribute.create(
		"transaction", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TRANSACTION", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getTypeterm() TYPETERM} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> TYPETERM = CICSAttribute.create(
		"typeterm", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TYPETERM", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getUserid() USERID} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERID = CICSAttribute.create(
		"userid", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERID", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getBindpassword() BINDPASSWORD} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> BINDPASSWORD = CICSAttribute.create(
		"bindpassword", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"BINDPASSWORD", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(16)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getTasklimit() TASKLIMIT} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> TASKLIMIT = CICSAttribute.create(
		"tasklimit", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TASKLIMIT", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(1L, 32767L, s("NO", ITerminalDefinition.TasklimitValue.NO), s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getTermpriority() TERMPRIORITY} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<Long> TERMPRIORITY = CICSAttribute.create(
		"termpriority", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"TERMPRIORITY", //$NON-NLS-1$
		Long.class,
		new CICSAttributeValidator(attributeHint(0L, 255L, s("", ICICSAttributeConstants.UNSPECIFIED_LONG))),
		0L,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getPrintercopy() PRINTERCOPY} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> PRINTERCOPY = CICSAttribute.create(
		"printercopy", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"PRINTERCOPY", //$NON-NLS-1$
		ICICSEnums.YesNoValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ICICSEnums.YesNoValue.NO,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getInservice() INSERVICE} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> INSERVICE = CICSAttribute.create(
		"inservice", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"INSERVICE", //$NON-NLS-1$
		ICICSEnums.YesNoValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ICICSEnums.YesNoValue.YES,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getNatlang() NATLANG} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> NATLANG = CICSAttribute.create(
		"natlang", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"NATLANG", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(1)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getAssocprntr() ASSOCPRNTR} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> ASSOCPRNTR = CICSAttribute.create(
		"assocprntr", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"ASSOCPRNTR", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getUserdata1() USERDATA 1} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_1 = CICSAttribute.create(
		"userdata1", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA1", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getUserdata2() USERDATA 2} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_2 = CICSAttribute.create(
		"userdata2", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA2", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getUserdata3() USERDATA 3} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<String> USERDATA_3 = CICSAttribute.create(
		"userdata3", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USERDATA3", //$NON-NLS-1$
		String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
		null,
		null,
		null
);

	/**
	 * The attribute identifying the {@link ITerminalDefinition#getUsedfltuser() USEDFLTUSER} property of this object type.
	 * 
	 */
	public static final ICICSAttribute<ITerminalDefinition.UsedfltuserValue> USEDFLTUSER = CICSAttribute.create(
		"usedfltuser", //$NON-NLS-1$
		"default", //$NON-NLS-1$
		"USEDFLTUSER", //$NON-NLS-1$
		ITerminalDefinition.UsedfltuserValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE),
		ITerminalDefinition.UsedfltuserValue.N_A,
		CICSRelease.e410,
		null
);

	
	/**
	 * Must stay below the attribute constants so that all of them are initialised before the
	 * singleton is built.
	 */
	private static final TerminalDefinitionType instance = new TerminalDefinitionType();
	
	public static TerminalDefinitionType getInstance() {
		return instance;
	}
	
	/**
	 * Passes "NAME" as the name attribute and no key attribute array, unlike the user exit type.
	 */
	private TerminalDefinitionType() {
		super(TerminalDefinition.class,
			ITerminalDefinition.class,
			"TERMDEF", //$NON-NLS-1$
			MutableTerminalDefinition.class,
			IMutableTerminalDefinition.class,
			"NAME", //$NON-NLS-1$
			null,
			null);
	}
	

	
}
