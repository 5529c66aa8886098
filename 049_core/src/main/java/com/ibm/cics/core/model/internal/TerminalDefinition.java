/*
 * Builds a read-only model of a terminal definition from a connection record. The constructor
 * reads each column by its key, converts it through the matching TerminalDefinitionType attribute
 * and the record's normalizers, and stores the typed result in a field. The getters return those
 * fields unchanged. getAttributeValue maps each attribute constant to its getter and falls back to
 * CICSDefinition for any attribute it does not own. getCICSObjectReference and findReferences
 * combine the object type with the inherited context to build a reference to this definition and a
 * list factory of the objects that point at it.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TerminalDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITerminalDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

/**
 * Values are fixed once the constructor finishes and there are no setters. Adding a column means
 * adding its read in the constructor, a field, a getter and a branch in getAttributeValue, all
 * keyed to the same TerminalDefinitionType constant.
 */
public class TerminalDefinition extends CICSDefinition implements ITerminalDefinition {

	/**
	 * Each field holds one converted column, and its Java type must match the type parameter in
	 * the constructor's cast. Because generics are erased, a mismatch does not fail at the cast;
	 * it shows up as a ClassCastException at the field assignment.
	 */
	private String _altprinter;
	private ICICSEnums.YesNoValue _altprintcopy;
	private AttachsecValue _attachsec;
	private AutoinsmodelValue _autoinsmodel;
	private String _autoinsname;
	private ICICSEnums.YesNoValue _bindsecurity;
	/**
	 * Numeric columns such as this one, TASKLIMIT and TERMPRIORITY are kept as boxed Long, exactly
	 * as the attribute conversion returns them, so reading them never unboxes.
	 */
	private Long _console;
	private String _consname;
	private String _modename;
	private String _netname;
	private String _pool;
	private String _printer;
	private String _remotesystem;
	private String _remotesysnet;
	private String _remotename;
	private String _securityname;
	private String _transaction;
	private String _typeterm;
	private String _userid;
	private String _bindpassword;
	private Long _tasklimit;
	private Long _termpriority;
	private ICICSEnums.YesNoValue _printercopy;
	private ICICSEnums.YesNoValue _inservice;
	private String _natlang;
	private String _assocprntr;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private UsedfltuserValue _usedfltuser;

	/**
	 * The superclass receives the same record before any field here is set, as Java requires. The
	 * normalizers map is fetched once and shared by every conversion below.
	 */
	public TerminalDefinition(ICPSM cpsm, IContext context, SMConnectionRecord sourcedata) {
		super(cpsm, context, sourcedata);

		Map<String, INormalizer> normalizers = sourcedata.getNormalizers();

		// Every column follows the same two steps: read the raw string stored under the upper-case
		// key, then let the attribute's get turn it into the field's type using the normalizers.
		// Nothing here checks that the key string and the attribute constant describe the same
		// column. For example, the key ALTPRINTER pairs with ALTERNATE_PRINTER_NAME, so renaming
		// either one needs care.
		String obj = sourcedata.get("ALTPRINTER");
		_altprinter = ((CICSAttribute<String>)TerminalDefinitionType.ALTERNATE_PRINTER_NAME).get(
				obj, normalizers);

		obj = sourcedata.get("ALTPRINTCOPY");
		_altprintcopy = ((CICSAttribute<ICICSEnums.YesNoValue>)TerminalDefinitionType.ALTPRINTCOPY).get(
				obj, normalizers);

		obj = sourcedata.get("ATTACHSEC");
		_attachsec = ((CICSAttribute<AttachsecValue>)TerminalDefinitionType.ATTACHSEC).get(
				obj, normalizers);

		obj = sourcedata.get("AUTOINSMODEL");
		_autoinsmodel = ((CICSAttribute<AutoinsmodelValue>)TerminalDefinitionType.AUTOINSMODEL).get(
				obj, normalizers);

		obj = sourcedata.get("AUTOINSNAME");
		_autoinsname = ((CICSAttribute<String>)TerminalDefinitionType.AUTOINSNAME).get(
				obj, normalizers);

		obj = sourcedata.get("BINDSECURITY");
		_bindsecurity = ((CICSAttribute<ICICSEnums.YesNoValue>)TerminalDefinitionType.BINDSECURITY).get(
				obj, normalizers);

		// CONSOLE is converted by a CICSAttribute<Long>, so the raw string becomes a Long here
		// rather than in the getter.
		obj = sourcedata.get("CONSOLE");
		_console = ((CICSAttribute<Long>)TerminalDefinitionType.CONSOLE).get(
				obj, normalizers);

		obj = sourcedata.get("CONSNAME");
		_consname = ((CICSAttribute<String>)TerminalDefinitionType.CONSNAME).get(
				obj, normalizers);

		obj = sourcedata.get("MODENAME");
		_modename = ((CICSAttribute<String>)TerminalDefinitionType.MODENAME).get(
				obj, normalizers);

		obj = sourcedata.get("NETNAME");
		_netname = ((CICSAttribute<String>)TerminalDefinitionType.NETNAME).get(
				obj, normalizers);

		obj = sourcedata.get("POOL");
		_pool = ((CICSAttribute<String>)TerminalDefinitionType.POOL).get(
				obj, normalizers);

		obj = sourcedata.get("PRINTER");
		_printer = ((CICSAttribute<String>)TerminalDefinitionType.PRINTER).get(
				obj, normalizers);

		obj = sourcedata.get("REMOTESYSTEM");
		_remotesystem = ((CICSAttribute<String>)TerminalDefinitionType.REMOTESYSTEM).get(
				obj, normalizers);

		obj = sourcedata.get("REMOTESYSNET");
		_remotesysnet = ((CICSAttribute<String>)TerminalDefinitionType.REMOTESYSNET).get(
				obj, normalizers);

		obj = sourcedata.get("REMOTENAME");
		_remotename = ((CICSAttribute<String>)TerminalDefinitionType.REMOTENAME).get(
				obj, normalizers);

		obj = sourcedata.get("SECURITYNAME");
		_securityname = ((CICSAttribute<String>)TerminalDefinitionType.SECURITYNAME).get(
				obj, normalizers);

		obj = sourcedata.get("TRANSACTION");
		_transaction = ((CICSAttribute<String>)TerminalDefinitionType.TRANSACTION).get(
				obj, normalizers);

		obj = sourcedata.get("TYPETERM");
		_typeterm = ((CICSAttribute<String>)TerminalDefinitionType.TYPETERM).get(
				obj, normalizers);

		obj = sourcedata.get("USERID");
		_userid = ((CICSAttribute<String>)TerminalDefinitionType.USERID).get(
				obj, normalizers);

		obj = sourcedata.get("BINDPASSWORD");
		_bindpassword = ((CICSAttribute<String>)TerminalDefinitionType.BINDPASSWORD).get(
				obj, normalizers);

		obj = sourcedata.get("TASKLIMIT");
		_tasklimit = ((CICSAttribute<Long>)TerminalDefinitionType.TASKLIMIT).get(
				obj, normalizers);

		obj = sourcedata.get("TERMPRIORITY");
		_termpriority = ((CICSAttribute<Long>)TerminalDefinitionType.TERMPRIORITY).get(
				obj, normalizers);

		obj = sourcedata.get("PRINTERCOPY");
		_printercopy = ((CICSAttribute<ICICSEnums.YesNoValue>)TerminalDefinitionType.PRINTERCOPY).get(
				obj, normalizers);

		obj = sourcedata.get("INSERVICE");
		_inservice = ((CICSAttribute<ICICSEnums.YesNoValue>)TerminalDefinitionType.INSERVICE).get(
				obj, normalizers);

		obj = sourcedata.get("NATLANG");
		_natlang = ((CICSAttribute<String>)TerminalDefinitionType.NATLANG).get(
				obj, normalizers);

		obj = sourcedata.get("ASSOCPRNTR");
		_assocprntr = ((CICSAttribute<String>)TerminalDefinitionType.ASSOCPRNTR).get(
				obj, normalizers);

		// The keys USERDATA1 to USERDATA3 map to constants spelled with an underscore before the
		// digit. getAttributeValue uses those same constants, so both places must stay in step.
		obj = sourcedata.get("USERDATA1");
		_userdata1 = ((CICSAttribute<String>)TerminalDefinitionType.USERDATA_1).get(
				obj, normalizers);

		obj = sourcedata.get("USERDATA2");
		_userdata2 = ((CICSAttribute<String>)TerminalDefinitionType.USERDATA_2).get(
				obj, normalizers);

		obj = sourcedata.get("USERDATA3");
		_userdata3 = ((CICSAttribute<String>)TerminalDefinitionType.USERDATA_3).get(
				obj, normalizers);

		// USEDFLTUSER is the last column read. Its value is converted into the UsedfltuserValue
		// type named in the cast.
		obj = sourcedata.get("USEDFLTUSER");
		_usedfltuser = ((CICSAttribute<UsedfltuserValue>)TerminalDefinitionType.USEDFLTUSER).get(
				obj, normalizers);

	}

	/**
	 * The getters return the stored field as is, with no conversion or copy, so repeated calls
	 * give the same object.
	 */
	@Override
	public String getAlternatePrinterName() {
		return _altprinter;
	}

	@Override
	public ICICSEnums.YesNoValue getAltprintcopy() {
		return _altprintcopy;
	}

	@Override
	public AttachsecValue getAttachsec() {
		return _attachsec;
	}

	@Override
	public AutoinsmodelValue getAutoinsmodel() {
		return _autoinsmodel;
	}

	@Override
	public String getAutoinsname() {
		return _autoinsname;
	}

	@Override
	public ICICSEnums.YesNoValue getBindsecurity() {
		return _bindsecurity;
	}

	@Override
	public Long getConsole() {
		return _console;
	}

	@Override
	public String getConsname() {
		return _consname;
	}

	@Override
	public String getModename() {
		return _modename;
	}

	@Override
	public String getNetname() {
		return _netname;
	}

	@Override
	public String getPool() {
		return _pool;
	}

	@Override
	public String getPrinter() {
		return _printer;
	}

	@Override
	public String getRemotesystem() {
		return _remotesystem;
	}

	@Override
	public String getRemotesysnet() {
		return _remotesysnet;
	}

	@Override
	public String getRemotename() {
		return _remotename;
	}

	@Override
	public String getSecurityname() {
		return _securityname;
	}

	@Override
	public String getTransaction() {
		return _transaction;
	}

	@Override
	public String getTypeterm() {
		return _typeterm;
	}

	@Override
	public String getUserid() {
		return _userid;
	}

	@Override
	public String getBindpassword() {
		return _bindpassword;
	}

	@Override
	public Long getTasklimit() {
		return _tasklimit;
	}

	@Override
	public Long getTermpriority() {
		return _termpriority;
	}

	@Override
	public ICICSEnums.YesNoValue getPrintercopy() {
		return _printercopy;
	}

	@Override
	public ICICSEnums.YesNoValue getInservice() {
		return _inservice;
	}

	@Override
	public String getNatlang() {
		return _natlang;
	}

	@Override
	public String getAssocprntr() {
		return _assocprntr;
	}

	@Override
	public String getUserdata1() {
		return _userdata1;
	}

	@Override
	public String getUserdata2() {
		return _userdata2;
	}

	@Override
	public String getUserdata3() {
		return _userdata3;
	}

	@Override
	public UsedfltuserValue getUsedfltuser() {
		return _usedfltuser;
	}

	/**
	 * The result comes from TerminalDefinitionType.getInstance(). getAttributeValue uses the same
	 * call to name the type in its exception message.
	 */
	@Override
	public TerminalDefinitionType getObjectType() {
		return TerminalDefinitionType.getInstance();
	}

	/**
	 * A new reference is built on each call from the object type, the inherited context and this
	 * instance. Two calls therefore do not return the same object.
	 */
	@Override
	public CICSDefinitionReference<ITerminalDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITerminalDefinition>(getObjectType(), context, this);
	}

	/**
	 * The unchecked cast to V is sound only because each branch pairs an attribute constant with
	 * the getter of the field that the constructor filled through that constant.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		V value;

		// Matching uses reference equality against the TerminalDefinitionType constants, so only
		// those exact instances select a getter. For example, passing
		// TerminalDefinitionType.CONSOLE returns getConsole() cast to V. An equal but distinct
		// attribute object falls through to the superclass.
		if (attribute == TerminalDefinitionType.ALTERNATE_PRINTER_NAME) {
			value = (V) getAlternatePrinterName();
		} else if (attribute == TerminalDefinitionType.ALTPRINTCOPY) {
			value = (V) getAltprintcopy();
		} else if (attribute == TerminalDefinitionType.ATTACHSEC) {
			value = (V) getAttachsec();
		} else if (attribute == TerminalDefinitionType.AUTOINSMODEL) {
			value = (V) getAutoinsmodel();
		} else if (attribute == TerminalDefinitionType.AUTOINSNAME) {
			value = (V) getAutoinsname();
		} else if (attribute == TerminalDefinitionType.BINDSECURITY) {
			value = (V) getBindsecurity();
		} else if (attribute == TerminalDefinitionType.CONSOLE) {
			value = (V) getConsole();
		} else if (attribute == TerminalDefinitionType.CONSNAME) {
			value = (V) getConsname();
		} else if (attribute == TerminalDefinitionType.MODENAME) {
			value = (V) getModename();
		} else if (attribute == TerminalDefinitionType.NETNAME) {
			value = (V) getNetname();
		} else if (attribute == TerminalDefinitionType.POOL) {
			value = (V) getPool();
		} else if (attribute == TerminalDefinitionType.PRINTER) {
			value = (V) getPrinter();
		} else if (attribute == TerminalDefinitionType.REMOTESYSTEM) {
			value = (V) getRemotesystem();
		} else if (attribute == TerminalDefinitionType.REMOTESYSNET) {
			value = (V) getRemotesysnet();
		} else if (attribute == TerminalDefinitionType.REMOTENAME) {
			value = (V) getRemotename();
		} else if (attribute == TerminalDefinitionType.SECURITYNAME) {
			value = (V) getSecurityname();
		} else if (attribute == TerminalDefinitionType.TRANSACTION) {
			value = (V) getTransaction();
		} else if (attribute == TerminalDefinitionType.TYPETERM) {
			value = (V) getTypeterm();
		} else if (attribute == TerminalDefinitionType.USERID) {
			value = (V) getUserid();
		} else if (attribute == TerminalDefinitionType.BINDPASSWORD) {
			value = (V) getBindpassword();
		} else if (attribute == TerminalDefinitionType.TASKLIMIT) {
			value = (V) getTasklimit();
		} else if (attribute == TerminalDefinitionType.TERMPRIORITY) {
			value = (V) getTermpriority();
		} else if (attribute == TerminalDefinitionType.PRINTERCOPY) {
			value = (V) getPrintercopy();
		} else if (attribute == TerminalDefinitionType.INSERVICE) {
			value = (V) getInservice();
		} else if (attribute == TerminalDefinitionType.NATLANG) {
			value = (V) getNatlang();
		} else if (attribute == TerminalDefinitionType.ASSOCPRNTR) {
			value = (V) getAssocprntr();
		} else if (attribute == TerminalDefinitionType.USERDATA_1) {
			value = (V) getUserdata1();
		} else if (attribute == TerminalDefinitionType.USERDATA_2) {
			value = (V) getUserdata2();
		} else if (attribute == TerminalDefinitionType.USERDATA_3) {
			value = (V) getUserdata3();
		} else if (attribute == TerminalDefinitionType.USEDFLTUSER) {
			value = (V) getUsedfltuser();
		} else {
			// The superclass is consulted only for attributes that no branch above matched. Its
			// result is returned only when it is non-null.
			value = super.getAttributeValue(attribute);
			if (value != null) {
				return value;
			}
			// A null from the superclass lands here. That covers an attribute the superclass does
			// not know, and also one whose value it returns as null; both raise an
			// IllegalArgumentException naming the attribute and this type.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + TerminalDefinitionType.getInstance());
		}
		return value;
	}

	/**
	 * The factory is created for the type that the reference attribute points from, using the CPSM
	 * handle and this definition's context. The attribute then adds a filter tied to this
	 * definition's reference, so the returned factory is limited to objects that refer to this
	 * terminal definition.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, ITerminalDefinition> referenceAttribute) {
		CICSObjectListFactory<From> factory = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(factory, getCICSObjectReference());
		return factory;
	}

}
