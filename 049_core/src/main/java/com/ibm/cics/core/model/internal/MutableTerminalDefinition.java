/*
 * Presents an editable terminal definition by layering pending changes over an existing read-only
 * definition. Each getter first looks up its key in the change record, converting a stored string
 * back to a typed value through the matching TerminalDefinitionType attribute and the record's
 * normalizers. When the key is absent, the getter falls back to the delegate. Each setter
 * validates its argument, converts it to a connection-specific string and stores it under the same
 * key, so later getters see the change. getRecord packages the changes with key values from this
 * object, isDirty reports whether any change exists, and getAttributeValue routes generic
 * attribute lookups to the typed getters.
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
import com.ibm.cics.model.mutable.IMutableTerminalDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableTerminalDefinition extends MutableCICSDefinition implements IMutableTerminalDefinition {

	/**
	 * The unchanged definition passed to the constructor; it answers every getter whose key has no
	 * entry in record, so it holds the values in effect before any setter runs.
	 */
	private ITerminalDefinition delegate;

	/**
	 * Holds only the attributes changed through this object, keyed by external attribute name such
	 * as "NETNAME", with values in the connection-specific string form produced by
	 * CICSAttribute.set; it starts empty.
	 */
	private MutableSMRecord record;

	public MutableTerminalDefinition(ICPSM cpsm, IContext context, ITerminalDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is created with no entries, so a new object reports isDirty as false and
		// every getter falls through to the delegate until a setter is called.
		record = new MutableSMRecord("TERMDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// A new record is built from the pending changes and given the key values from this
		// object, so the result carries both the changes and what identifies this definition; the
		// key values go onto the result, not onto the field.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty means at least one key has been set; a setter is not compared with the delegate,
		// so writing back the value a getter already returned still makes the object dirty, and no
		// method in this class removes an entry.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	public String getAlternatePrinterName() {
		// record.get yields null for a key that no setter has written, and that null alone selects
		// the delegate; the key "ALTPRINTER" must match the one written in
		// setAlternatePrinterName, although the attribute constant has a different name.
		String result = record.get("ALTPRINTER");
		if (result == null) {
			return delegate.getAlternatePrinterName();
		}
		// The stored string is turned back into a typed value by the same attribute and
		// normalizers that the setter used, so a value set and then read makes the same round trip
		// through the record's normalizers.
		return (String) ((CICSAttribute) TerminalDefinitionType.ALTERNATE_PRINTER_NAME).get(result,
				record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getAltprintcopy() {
		String result = record.get("ALTPRINTCOPY");
		if (result == null) {
			return delegate.getAltprintcopy();
		}
		// The converted value is cast to the enum type the attribute produces; a wrong attribute
		// constant here would surface as a ClassCastException at this cast, not at compile time.
		return (ICICSEnums.YesNoValue) ((CICSAttribute) TerminalDefinitionType.ALTPRINTCOPY).get(result,
				record.getNormalizers());
	}

	public ITerminalDefinition.AttachsecValue getAttachsec() {
		String result = record.get("ATTACHSEC");
		if (result == null) {
			return delegate.getAttachsec();
		}
		return (ITerminalDefinition.AttachsecValue) ((CICSAttribute) TerminalDefinitionType.ATTACHSEC).get(result,
				record.getNormalizers());
	}

	public ITerminalDefinition.AutoinsmodelValue getAutoinsmodel() {
		String result = record.get("AUTOINSMODEL");
		if (result == null) {
			return delegate.getAutoinsmodel();
		}
		return (ITerminalDefinition.AutoinsmodelValue) ((CICSAttribute) TerminalDefinitionType.AUTOINSMODEL).get(result,
				record.getNormalizers());
	}

	public String getAutoinsname() {
		String result = record.get("AUTOINSNAME");
		if (result == null) {
			return delegate.getAutoinsname();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.AUTOINSNAME).get(result, record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getBindsecurity() {
		String result = record.get("BINDSECURITY");
		if (result == null) {
			return delegate.getBindsecurity();
		}
		return (ICICSEnums.YesNoValue) ((CICSAttribute) TerminalDefinitionType.BINDSECURITY).get(result,
				record.getNormalizers());
	}

	/**
	 * Numeric attributes follow the same pattern: after setConsole(5L), the "CONSOLE" entry
	 * exists, so the stored string is converted back through CONSOLE to a Long instead of asking
	 * the delegate.
	 */
	public Long getConsole() {
		String result = record.get("CONSOLE");
		if (result == null) {
			return delegate.getConsole();
		}
		// The cast to Long relies on the CONSOLE attribute converting to Long; TASKLIMIT and
		// TERMPRIORITY below rely on the same for their values.
		return (Long) ((CICSAttribute) TerminalDefinitionType.CONSOLE).get(result, record.getNormalizers());
	}

	public String getConsname() {
		String result = record.get("CONSNAME");
		if (result == null) {
			return delegate.getConsname();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.CONSNAME).get(result, record.getNormalizers());
	}

	public String getModename() {
		String result = record.get("MODENAME");
		if (result == null) {
			return delegate.getModename();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.MODENAME).get(result, record.getNormalizers());
	}

	public String getNetname() {
		String result = record.get("NETNAME");
		if (result == null) {
			return delegate.getNetname();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.NETNAME).get(result, record.getNormalizers());
	}

	public String getPool() {
		String result = record.get("POOL");
		if (result == null) {
			return delegate.getPool();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.POOL).get(result, record.getNormalizers());
	}

	public String getPrinter() {
		String result = record.get("PRINTER");
		if (result == null) {
			return delegate.getPrinter();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.PRINTER).get(result, record.getNormalizers());
	}

	public String getRemotesystem() {
		String result = record.get("REMOTESYSTEM");
		if (result == null) {
			return delegate.getRemotesystem();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
	}

	public String getRemotesysnet() {
		String result = record.get("REMOTESYSNET");
		if (result == null) {
			return delegate.getRemotesysnet();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.REMOTESYSNET).get(result, record.getNormalizers());
	}

	public String getRemotename() {
		String result = record.get("REMOTENAME");
		if (result == null) {
			return delegate.getRemotename();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.REMOTENAME).get(result, record.getNormalizers());
	}

	public String getSecurityname() {
		String result = record.get("SECURITYNAME");
		if (result == null) {
			return delegate.getSecurityname();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.SECURITYNAME).get(result, record.getNormalizers());
	}

	public String getTransaction() {
		String result = record.get("TRANSACTION");
		if (result == null) {
			return delegate.getTransaction();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.TRANSACTION).get(result, record.getNormalizers());
	}

	public String getTypeterm() {
		String result = record.get("TYPETERM");
		if (result == null) {
			return delegate.getTypeterm();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.TYPETERM).get(result, record.getNormalizers());
	}

	public String getUserid() {
		String result = record.get("USERID");
		if (result == null) {
			return delegate.getUserid();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.USERID).get(result, record.getNormalizers());
	}

	/**
	 * A bind password set through this object is held in the record as its converted string, and
	 * reads return it in place of the delegate's value.
	 */
	public String getBindpassword() {
		String result = record.get("BINDPASSWORD");
		if (result == null) {
			return delegate.getBindpassword();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.BINDPASSWORD).get(result, record.getNormalizers());
	}

	public Long getTasklimit() {
		String result = record.get("TASKLIMIT");
		if (result == null) {
			return delegate.getTasklimit();
		}
		return (Long) ((CICSAttribute) TerminalDefinitionType.TASKLIMIT).get(result, record.getNormalizers());
	}

	public Long getTermpriority() {
		String result = record.get("TERMPRIORITY");
		if (result == null) {
			return delegate.getTermpriority();
		}
		return (Long) ((CICSAttribute) TerminalDefinitionType.TERMPRIORITY).get(result, record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getPrintercopy() {
		String result = record.get("PRINTERCOPY");
		if (result == null) {
			return delegate.getPrintercopy();
		}
		return (ICICSEnums.YesNoValue) ((CICSAttribute) TerminalDefinitionType.PRINTERCOPY).get(result,
				record.getNormalizers());
	}

	public ICICSEnums.YesNoValue getInservice() {
		String result = record.get("INSERVICE");
		if (result == null) {
			return delegate.getInservice();
		}
		return (ICICSEnums.YesNoValue) ((CICSAttribute) TerminalDefinitionType.INSERVICE).get(result,
				record.getNormalizers());
	}

	public String getNatlang() {
		String result = record.get("NATLANG");
		if (result == null) {
			return delegate.getNatlang();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.NATLANG).get(result, record.getNormalizers());
	}

	public String getAssocprntr() {
		String result = record.get("ASSOCPRNTR");
		if (result == null) {
			return delegate.getAssocprntr();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.ASSOCPRNTR).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/**
	 * Overrides the inherited description lookup so that a pending "DESCRIPTION" change is
	 * returned ahead of the delegate, which the inherited version would not see.
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) TerminalDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public ITerminalDefinition.UsedfltuserValue getUsedfltuser() {
		String result = record.get("USEDFLTUSER");
		if (result == null) {
			return delegate.getUsedfltuser();
		}
		return (ITerminalDefinition.UsedfltuserValue) ((CICSAttribute) TerminalDefinitionType.USEDFLTUSER).get(result,
				record.getNormalizers());
	}

	public void setAlternatePrinterName(String _alternatePrinterName) {
		// Validation runs before any conversion, so the record is only written after validate
		// returns normally for the given value.
		TerminalDefinitionType.ALTERNATE_PRINTER_NAME.validate(_alternatePrinterName);
		// Conversion to the external form uses the record's own normalizers, the same ones every
		// getter uses to read the value back.
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.ALTERNATE_PRINTER_NAME)
				.set(_alternatePrinterName, record.getNormalizers());
		// Writing a key that already has an entry replaces the earlier change; only the latest
		// value set for each attribute is kept and sent.
		record.set("ALTPRINTER", connectionSpecificExternalValue);
	}

	public void setAltprintcopy(ICICSEnums.YesNoValue _altprintcopy) {
		TerminalDefinitionType.ALTPRINTCOPY.validate(_altprintcopy);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.ALTPRINTCOPY).set(_altprintcopy,
				record.getNormalizers());
		record.set("ALTPRINTCOPY", connectionSpecificExternalValue);
	}

	public void setAttachsec(ITerminalDefinition.AttachsecValue _attachsec) {
		TerminalDefinitionType.ATTACHSEC.validate(_attachsec);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.ATTACHSEC).set(_attachsec,
				record.getNormalizers());
		record.set("ATTACHSEC", connectionSpecificExternalValue);
	}

	public void setAutoinsmodel(ITerminalDefinition.AutoinsmodelValue _autoinsmodel) {
		TerminalDefinitionType.AUTOINSMODEL.validate(_autoinsmodel);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.AUTOINSMODEL).set(_autoinsmodel,
				record.getNormalizers());
		record.set("AUTOINSMODEL", connectionSpecificExternalValue);
	}

	public void setAutoinsname(String _autoinsname) {
		TerminalDefinitionType.AUTOINSNAME.validate(_autoinsname);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.AUTOINSNAME).set(_autoinsname,
				record.getNormalizers());
		record.set("AUTOINSNAME", connectionSpecificExternalValue);
	}

	public void setBindsecurity(ICICSEnums.YesNoValue _bindsecurity) {
		TerminalDefinitionType.BINDSECURITY.validate(_bindsecurity);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.BINDSECURITY).set(_bindsecurity,
				record.getNormalizers());
		record.set("BINDSECURITY", connectionSpecificExternalValue);
	}

	/**
	 * Numeric setters follow the same validate, convert and store order; the Long is kept as a
	 * string until a getter converts it back.
	 */
	public void setConsole(Long _console) {
		TerminalDefinitionType.CONSOLE.validate(_console);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.CONSOLE).set(_console,
				record.getNormalizers());
		record.set("CONSOLE", connectionSpecificExternalValue);
	}

	public void setConsname(String _consname) {
		TerminalDefinitionType.CONSNAME.validate(_consname);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.CONSNAME).set(_consname,
				record.getNormalizers());
		record.set("CONSNAME", connectionSpecificExternalValue);
	}

	public void setModename(String _modename) {
		TerminalDefinitionType.MODENAME.validate(_modename);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.MODENAME).set(_modename,
				record.getNormalizers());
		record.set("MODENAME", connectionSpecificExternalValue);
	}

	public void setNetname(String _netname) {
		TerminalDefinitionType.NETNAME.validate(_netname);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.NETNAME).set(_netname,
				record.getNormalizers());
		record.set("NETNAME", connectionSpecificExternalValue);
	}

	public void setPool(String _pool) {
		TerminalDefinitionType.POOL.validate(_pool);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.POOL).set(_pool,
				record.getNormalizers());
		record.set("POOL", connectionSpecificExternalValue);
	}

	public void setPrinter(String _printer) {
		TerminalDefinitionType.PRINTER.validate(_printer);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.PRINTER).set(_printer,
				record.getNormalizers());
		record.set("PRINTER", connectionSpecificExternalValue);
	}

	public void setRemotesystem(String _remotesystem) {
		TerminalDefinitionType.REMOTESYSTEM.validate(_remotesystem);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.REMOTESYSTEM).set(_remotesystem,
				record.getNormalizers());
		record.set("REMOTESYSTEM", connectionSpecificExternalValue);
	}

	public void setRemotesysnet(String _remotesysnet) {
		TerminalDefinitionType.REMOTESYSNET.validate(_remotesysnet);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.REMOTESYSNET).set(_remotesysnet,
				record.getNormalizers());
		record.set("REMOTESYSNET", connectionSpecificExternalValue);
	}

	public void setRemotename(String _remotename) {
		TerminalDefinitionType.REMOTENAME.validate(_remotename);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.REMOTENAME).set(_remotename,
				record.getNormalizers());
		record.set("REMOTENAME", connectionSpecificExternalValue);
	}

	public void setSecurityname(String _securityname) {
		TerminalDefinitionType.SECURITYNAME.validate(_securityname);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.SECURITYNAME).set(_securityname,
				record.getNormalizers());
		record.set("SECURITYNAME", connectionSpecificExternalValue);
	}

	public void setTransaction(String _transaction) {
		TerminalDefinitionType.TRANSACTION.validate(_transaction);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.TRANSACTION).set(_transaction,
				record.getNormalizers());
		record.set("TRANSACTION", connectionSpecificExternalValue);
	}

	public void setTypeterm(String _typeterm) {
		TerminalDefinitionType.TYPETERM.validate(_typeterm);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.TYPETERM).set(_typeterm,
				record.getNormalizers());
		record.set("TYPETERM", connectionSpecificExternalValue);
	}

	public void setUserid(String _userid) {
		TerminalDefinitionType.USERID.validate(_userid);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.USERID).set(_userid,
				record.getNormalizers());
		record.set("USERID", connectionSpecificExternalValue);
	}

	/**
	 * Stored under "BINDPASSWORD", so getBindpassword returns this value from then on and
	 * getRecord includes it.
	 */
	public void setBindpassword(String _bindpassword) {
		TerminalDefinitionType.BINDPASSWORD.validate(_bindpassword);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.BINDPASSWORD).set(_bindpassword,
				record.getNormalizers());
		record.set("BINDPASSWORD", connectionSpecificExternalValue);
	}

	/**
	 * The validate call is the only range check in this method; whatever TASKLIMIT accepts is
	 * converted and stored without further checks.
	 */
	public void setTasklimit(Long _tasklimit) {
		TerminalDefinitionType.TASKLIMIT.validate(_tasklimit);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.TASKLIMIT).set(_tasklimit,
				record.getNormalizers());
		record.set("TASKLIMIT", connectionSpecificExternalValue);
	}

	public void setTermpriority(Long _termpriority) {
		TerminalDefinitionType.TERMPRIORITY.validate(_termpriority);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.TERMPRIORITY).set(_termpriority,
				record.getNormalizers());
		record.set("TERMPRIORITY", connectionSpecificExternalValue);
	}

	public void setPrintercopy(ICICSEnums.YesNoValue _printercopy) {
		TerminalDefinitionType.PRINTERCOPY.validate(_printercopy);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.PRINTERCOPY).set(_printercopy,
				record.getNormalizers());
		record.set("PRINTERCOPY", connectionSpecificExternalValue);
	}

	public void setInservice(ICICSEnums.YesNoValue _inservice) {
		TerminalDefinitionType.INSERVICE.validate(_inservice);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.INSERVICE).set(_inservice,
				record.getNormalizers());
		record.set("INSERVICE", connectionSpecificExternalValue);
	}

	public void setNatlang(String _natlang) {
		TerminalDefinitionType.NATLANG.validate(_natlang);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.NATLANG).set(_natlang,
				record.getNormalizers());
		record.set("NATLANG", connectionSpecificExternalValue);
	}

	public void setAssocprntr(String _assocprntr) {
		TerminalDefinitionType.ASSOCPRNTR.validate(_assocprntr);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.ASSOCPRNTR).set(_assocprntr,
				record.getNormalizers());
		record.set("ASSOCPRNTR", connectionSpecificExternalValue);
	}

	public void setUserdata1(String _userdata1) {
		TerminalDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.USERDATA_1).set(_userdata1,
				record.getNormalizers());
		// The record key "USERDATA1" lacks the underscore used by the attribute constant
		// USERDATA_1; the getter uses the same key, and both must change together to keep the
		// round trip working.
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		TerminalDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.USERDATA_2).set(_userdata2,
				record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		TerminalDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.USERDATA_3).set(_userdata3,
				record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		TerminalDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.DESCRIPTION).set(_description,
				record.getNormalizers());
		// The description is stored in the same record as the terminal attributes, so a
		// description-only change also makes isDirty true and appears in getRecord.
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	public void setUsedfltuser(ITerminalDefinition.UsedfltuserValue _usedfltuser) {
		TerminalDefinitionType.USEDFLTUSER.validate(_usedfltuser);
		String connectionSpecificExternalValue = ((CICSAttribute) TerminalDefinitionType.USEDFLTUSER).set(_usedfltuser,
				record.getNormalizers());
		// As with the other setters, a change here becomes visible to getUsedfltuser and
		// getAttributeValue immediately, without touching the delegate.
		record.set("USEDFLTUSER", connectionSpecificExternalValue);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each branch calls the typed getter instead of reading the record directly, so pending
		// changes win over the delegate here in exactly the same way as in direct getter calls.
		if (attribute == TerminalDefinitionType.ALTERNATE_PRINTER_NAME) {
			return (V) getAlternatePrinterName();
		} else if (attribute == TerminalDefinitionType.ALTPRINTCOPY) {
			return (V) getAltprintcopy();
		} else if (attribute == TerminalDefinitionType.ATTACHSEC) {
			return (V) getAttachsec();
		} else if (attribute == TerminalDefinitionType.AUTOINSMODEL) {
			return (V) getAutoinsmodel();
		} else if (attribute == TerminalDefinitionType.AUTOINSNAME) {
			return (V) getAutoinsname();
		} else if (attribute == TerminalDefinitionType.BINDSECURITY) {
			return (V) getBindsecurity();
		} else if (attribute == TerminalDefinitionType.CONSOLE) {
			return (V) getConsole();
		} else if (attribute == TerminalDefinitionType.CONSNAME) {
			return (V) getConsname();
		} else if (attribute == TerminalDefinitionType.MODENAME) {
			return (V) getModename();
		} else if (attribute == TerminalDefinitionType.NETNAME) {
			return (V) getNetname();
		} else if (attribute == TerminalDefinitionType.POOL) {
			return (V) getPool();
		} else if (attribute == TerminalDefinitionType.PRINTER) {
			return (V) getPrinter();
		} else if (attribute == TerminalDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		} else if (attribute == TerminalDefinitionType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		} else if (attribute == TerminalDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		} else if (attribute == TerminalDefinitionType.SECURITYNAME) {
			return (V) getSecurityname();
		} else if (attribute == TerminalDefinitionType.TRANSACTION) {
			return (V) getTransaction();
		} else if (attribute == TerminalDefinitionType.TYPETERM) {
			return (V) getTypeterm();
		} else if (attribute == TerminalDefinitionType.USERID) {
			return (V) getUserid();
		} else if (attribute == TerminalDefinitionType.BINDPASSWORD) {
			return (V) getBindpassword();
		} else if (attribute == TerminalDefinitionType.TASKLIMIT) {
			return (V) getTasklimit();
		} else if (attribute == TerminalDefinitionType.TERMPRIORITY) {
			return (V) getTermpriority();
		} else if (attribute == TerminalDefinitionType.PRINTERCOPY) {
			return (V) getPrintercopy();
		} else if (attribute == TerminalDefinitionType.INSERVICE) {
			return (V) getInservice();
		} else if (attribute == TerminalDefinitionType.NATLANG) {
			return (V) getNatlang();
		} else if (attribute == TerminalDefinitionType.ASSOCPRNTR) {
			return (V) getAssocprntr();
		} else if (attribute == TerminalDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		} else if (attribute == TerminalDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		} else if (attribute == TerminalDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		} else if (attribute == TerminalDefinitionType.USEDFLTUSER) {
			return (V) getUsedfltuser();
		} else {
			// Any attribute without a branch, including DESCRIPTION and attributes defined outside
			// TerminalDefinitionType, is handled by the superclass.
			return super.getAttributeValue(attribute);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.core.model.internal.MutableCICSDefinition#getObjectType()
	 */
	@Override
	public TerminalDefinitionType getObjectType() {
		// Returns the shared TerminalDefinitionType instance, which is also the type whose
		// attribute constants this class uses for conversion and dispatch.
		return TerminalDefinitionType.getInstance();
	}

	/*
	 * @see com.ibm.cics.model.ICICSObject#findReferences(com.ibm.cics.model.IReferenceAttribute)
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ITerminalDefinition> referenceAttribute) {
		// The list factory is built for the type that holds the reference, on the same CPSM and
		// context as this object, so it lists objects of that other type and not terminal
		// definitions.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The reference attribute adds a filter built from this definition's reference, narrowing
		// the list to objects that point at this terminal definition.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<ITerminalDefinition> getCICSObjectReference() {
		// The reference identifies this definition by object type, context, name, version and CSD
		// group, all read through inherited methods; findReferences uses it to filter the objects
		// that refer to this one.
		return new CICSDefinitionReference<ITerminalDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
