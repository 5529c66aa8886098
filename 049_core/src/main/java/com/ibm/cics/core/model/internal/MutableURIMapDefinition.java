/*
 * Presents an editable view of a URI map definition by layering pending changes over an unchanged
 * source object. Each getter first looks in a MutableSMRecord for a raw string stored under the
 * attribute's key. If it finds one, it converts it through the matching URIMapDefinitionType
 * attribute; otherwise it returns the source object's value. Each setter validates the new value,
 * converts it to a string with the record's normalizers and stores it under that same key, so a
 * later getter sees the edit. isDirty and getRecord expose the collected edits, and
 * getAttributeValue lets generic code reach the same getters by attribute identity.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableURIMapDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Each getter and setter pair must use the same record key string, for example HOST or
 * TEMPLATENAME. If the two differ, an edit becomes invisible to its own getter and to
 * getAttributeValue.
 */
public class MutableURIMapDefinition extends MutableCICSDefinition implements IMutableURIMapDefinition {
	/**
	 * Source definition that supplies every value the record does not override; no method in this
	 * class writes to it.
	 */
	private IURIMapDefinition delegate;
	/**
	 * Pending edits keyed by attribute name. It is empty until a setter runs, and its size alone
	 * decides isDirty.
	 */
	private MutableSMRecord record;

	/**
	 * The same cicsObject goes both to the superclass and to delegate, so inherited members and
	 * the getters here read from one source object.
	 */
	public MutableURIMapDefinition(ICPSM cpsm, IContext context, IURIMapDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is created under the type name URIMPDEF with no entries. A fresh instance
		// therefore reports isDirty false, and every getter falls through to delegate until a
		// setter is called.
		this.record = new MutableSMRecord("URIMPDEF"); //$NON-NLS-1$
	}

	/**
	 * Returns a new MutableSMRecord built from record, then has it take this definition's key
	 * values through setKeyValueFrom. The key values are applied to result, the new object, rather
	 * than to the record field that isDirty counts.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Reports true once any setter has stored an entry, even if the stored value equals what
	 * delegate already holds. Getters only read record, so calling them never changes this answer.
	 */
	@Override
	public boolean isDirty() {
		if ( record.size() != 0 ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every getter follows one pattern. A null from record.get means there is no pending edit for
	 * that key, so the delegate's value is returned unchanged. A non-null string is an edit, and
	 * the attribute's get turns it back into the typed value using the record's normalizers. For
	 * example, before setUserdata1 runs, USERDATA1 is absent and delegate.getUserdata1() is
	 * returned; after it runs, the stored string is converted and returned instead.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getUserdata1();
		} else {
			// The read uses the record's normalizers, the same ones setUserdata1 passes to set, so
			// writing and reading go through one conversion context.
			return (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getUserdata2();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getUserdata3();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	/**
	 * This getter overrides a member declared in a supertype, so callers holding the object
	 * through that supertype also see a pending DESCRIPTION edit by dynamic dispatch.
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getDescription();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}

	/**
	 * Enum-valued getters follow the same path. The cast after get assumes STATUS turns its stored
	 * string into an EnablementValue; any other type would surface here as a ClassCastException.
	 */
	public ICICSEnums.EnablementValue getStatus() {
		String result = record.get("STATUS"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getStatus();
		} else {
			return (ICICSEnums.EnablementValue) ((CICSAttribute) URIMapDefinitionType.STATUS).get(result, record.getNormalizers());
		}
	}

	public IURIMapDefinition.UsageValue getUsage() {
		String result = record.get("USAGE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getUsage();
		} else {
			return (IURIMapDefinition.UsageValue) ((CICSAttribute) URIMapDefinitionType.USAGE).get(result, record.getNormalizers());
		}
	}

	/**
	 * Like STATUS, SCHEME holds a string in the record and is exposed as an enum. The typed value
	 * exists only after conversion, never inside the record itself.
	 */
	public IURIMapDefinition.SchemeValue getScheme() {
		String result = record.get("SCHEME"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getScheme();
		} else {
			return (IURIMapDefinition.SchemeValue) ((CICSAttribute) URIMapDefinitionType.SCHEME).get(result, record.getNormalizers());
		}
	}

	public String getHost() {
		String result = record.get("HOST"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getHost();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.HOST).get(result, record.getNormalizers());
		}
	}

	public String getPath() {
		String result = record.get("PATH"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getPath();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.PATH).get(result, record.getNormalizers());
		}
	}

	public String getMediatype() {
		String result = record.get("MEDIATYPE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getMediatype();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.MEDIATYPE).get(result, record.getNormalizers());
		}
	}

	public String getCharacterset() {
		String result = record.get("CHARACTERSET"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getCharacterset();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.CHARACTERSET).get(result, record.getNormalizers());
		}
	}

	public String getHostcodepage() {
		String result = record.get("HOSTCODEPAGE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getHostcodepage();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.HOSTCODEPAGE).get(result, record.getNormalizers());
		}
	}

	/**
	 * The record key is TEMPLATENAME while the attribute constant is TEMPLATE_NAME. The key
	 * string, not the constant's name, is what setTemplateName must match.
	 */
	public String getTemplateName() {
		String result = record.get("TEMPLATENAME"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getTemplateName();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.TEMPLATE_NAME).get(result, record.getNormalizers());
		}
	}

	/**
	 * The key HFSFILE is paired with the constant HFS_FILE. As with the template name, the getter
	 * and setter agree on the key string, not on the constant's spelling.
	 */
	public String getHFSFile() {
		String result = record.get("HFSFILE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getHFSFile();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.HFS_FILE).get(result, record.getNormalizers());
		}
	}

	public String getTcpipservice() {
		String result = record.get("TCPIPSERVICE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getTcpipservice();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.TCPIPSERVICE).get(result, record.getNormalizers());
		}
	}

	/**
	 * A YesNoValue is read back through ANALYZER.get. An unedited definition returns whatever
	 * delegate.getAnalyzer() gives, including null if the delegate returns null.
	 */
	public ICICSEnums.YesNoValue getAnalyzer() {
		String result = record.get("ANALYZER"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getAnalyzer();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) URIMapDefinitionType.ANALYZER).get(result, record.getNormalizers());
		}
	}

	public String getConverter() {
		String result = record.get("CONVERTER"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getConverter();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.CONVERTER).get(result, record.getNormalizers());
		}
	}

	public String getTransaction() {
		String result = record.get("TRANSACTION"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getTransaction();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.TRANSACTION).get(result, record.getNormalizers());
		}
	}

	public String getProgram() {
		String result = record.get("PROGRAM"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getProgram();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.PROGRAM).get(result, record.getNormalizers());
		}
	}

	public String getPipeline() {
		String result = record.get("PIPELINE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getPipeline();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.PIPELINE).get(result, record.getNormalizers());
		}
	}

	public String getWebservice() {
		String result = record.get("WEBSERVICE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getWebservice();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.WEBSERVICE).get(result, record.getNormalizers());
		}
	}

	public String getUserid() {
		String result = record.get("USERID"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getUserid();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.USERID).get(result, record.getNormalizers());
		}
	}

	public String getCertificate() {
		String result = record.get("CERTIFICATE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getCertificate();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.CERTIFICATE).get(result, record.getNormalizers());
		}
	}

	public String getCiphers() {
		String result = record.get("CIPHERS"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getCiphers();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.CIPHERS).get(result, record.getNormalizers());
		}
	}

	public String getLocation() {
		String result = record.get("LOCATION"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getLocation();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.LOCATION).get(result, record.getNormalizers());
		}
	}

	public IURIMapDefinition.RedirecttypeValue getRedirecttype() {
		String result = record.get("REDIRECTTYPE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getRedirecttype();
		} else {
			return (IURIMapDefinition.RedirecttypeValue) ((CICSAttribute) URIMapDefinitionType.REDIRECTTYPE).get(result, record.getNormalizers());
		}
	}

	/**
	 * For PORT, the record holds a string; PORT.get turns it into the Long returned here. With no
	 * edit, the delegate's Long is returned as is. For example, setPort(8080L) stores the
	 * converted string under PORT, and a later getPort converts that string back through PORT.get.
	 */
	public Long getPort() {
		String result = record.get("PORT"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getPort();
		} else {
			return (Long) ((CICSAttribute) URIMapDefinitionType.PORT).get(result, record.getNormalizers());
		}
	}

	public String getAtomservice() {
		String result = record.get("ATOMSERVICE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getAtomservice();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.ATOMSERVICE).get(result, record.getNormalizers());
		}
	}

	public IURIMapDefinition.AuthenticateValue getAuthenticate() {
		String result = record.get("AUTHENTICATE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getAuthenticate();
		} else {
			return (IURIMapDefinition.AuthenticateValue) ((CICSAttribute) URIMapDefinitionType.AUTHENTICATE).get(result, record.getNormalizers());
		}
	}

	/**
	 * This is the last getter in the pattern. SOCKETCLOSE is handled as a String both here and in
	 * setSocketclose, so the record holds no separate typed form of it.
	 */
	public String getSocketclose() {
		String result = record.get("SOCKETCLOSE"); //$NON-NLS-1$
		if( result == null ) {
			return delegate.getSocketclose();
		} else {
			return (String) ((CICSAttribute) URIMapDefinitionType.SOCKETCLOSE).get(result, record.getNormalizers());
		}
	}

	/**
	 * Each setter runs validate first, then converts the value to its connection-specific external
	 * string, then stores it. If validate throws, the following lines never run and record is left
	 * as it was.
	 */
	public void setUserdata1(String _userdata1) {
		URIMapDefinitionType.USERDATA_1.validate(_userdata1);
		// The stored string is whatever USERDATA_1's set returns for these normalizers.
		// getUserdata1 reverses it with get under the same normalizers.
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata2(String _userdata2) {
		URIMapDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata3(String _userdata3) {
		URIMapDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDescription(String _description) {
		URIMapDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Enum setters work the same way. STATUS.set turns the EnablementValue into the string held in
	 * record, and getStatus converts that string back to the enum.
	 */
	public void setStatus(ICICSEnums.EnablementValue _status) {
		URIMapDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUsage(IURIMapDefinition.UsageValue _usage) {
		URIMapDefinitionType.USAGE.validate(_usage);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.USAGE).set(_usage, record.getNormalizers());
		record.set("USAGE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setScheme(IURIMapDefinition.SchemeValue _scheme) {
		URIMapDefinitionType.SCHEME.validate(_scheme);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.SCHEME).set(_scheme, record.getNormalizers());
		record.set("SCHEME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setHost(String _host) {
		URIMapDefinitionType.HOST.validate(_host);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.HOST).set(_host, record.getNormalizers());
		record.set("HOST", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setPath(String _path) {
		URIMapDefinitionType.PATH.validate(_path);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.PATH).set(_path, record.getNormalizers());
		record.set("PATH", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setMediatype(String _mediatype) {
		URIMapDefinitionType.MEDIATYPE.validate(_mediatype);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.MEDIATYPE).set(_mediatype, record.getNormalizers());
		record.set("MEDIATYPE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setCharacterset(String _characterset) {
		URIMapDefinitionType.CHARACTERSET.validate(_characterset);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.CHARACTERSET).set(_characterset, record.getNormalizers());
		record.set("CHARACTERSET", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setHostcodepage(String _hostcodepage) {
		URIMapDefinitionType.HOSTCODEPAGE.validate(_hostcodepage);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.HOSTCODEPAGE).set(_hostcodepage, record.getNormalizers());
		record.set("HOSTCODEPAGE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * The value is stored under TEMPLATENAME, the same key getTemplateName reads, even though the
	 * validating constant is named TEMPLATE_NAME.
	 */
	public void setTemplateName(String _templateName) {
		URIMapDefinitionType.TEMPLATE_NAME.validate(_templateName);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.TEMPLATE_NAME).set(_templateName, record.getNormalizers());
		record.set("TEMPLATENAME", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setHFSFile(String _HFSFile) {
		URIMapDefinitionType.HFS_FILE.validate(_HFSFile);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.HFS_FILE).set(_HFSFile, record.getNormalizers());
		record.set("HFSFILE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTcpipservice(String _tcpipservice) {
		URIMapDefinitionType.TCPIPSERVICE.validate(_tcpipservice);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.TCPIPSERVICE).set(_tcpipservice, record.getNormalizers());
		record.set("TCPIPSERVICE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setAnalyzer(ICICSEnums.YesNoValue _analyzer) {
		URIMapDefinitionType.ANALYZER.validate(_analyzer);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.ANALYZER).set(_analyzer, record.getNormalizers());
		record.set("ANALYZER", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setConverter(String _converter) {
		URIMapDefinitionType.CONVERTER.validate(_converter);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.CONVERTER).set(_converter, record.getNormalizers());
		record.set("CONVERTER", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTransaction(String _transaction) {
		URIMapDefinitionType.TRANSACTION.validate(_transaction);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.TRANSACTION).set(_transaction, record.getNormalizers());
		record.set("TRANSACTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setProgram(String _program) {
		URIMapDefinitionType.PROGRAM.validate(_program);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.PROGRAM).set(_program, record.getNormalizers());
		record.set("PROGRAM", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setPipeline(String _pipeline) {
		URIMapDefinitionType.PIPELINE.validate(_pipeline);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.PIPELINE).set(_pipeline, record.getNormalizers());
		record.set("PIPELINE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setWebservice(String _webservice) {
		URIMapDefinitionType.WEBSERVICE.validate(_webservice);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.WEBSERVICE).set(_webservice, record.getNormalizers());
		record.set("WEBSERVICE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserid(String _userid) {
		URIMapDefinitionType.USERID.validate(_userid);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.USERID).set(_userid, record.getNormalizers());
		record.set("USERID", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setCertificate(String _certificate) {
		URIMapDefinitionType.CERTIFICATE.validate(_certificate);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.CERTIFICATE).set(_certificate, record.getNormalizers());
		record.set("CERTIFICATE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setCiphers(String _ciphers) {
		URIMapDefinitionType.CIPHERS.validate(_ciphers);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.CIPHERS).set(_ciphers, record.getNormalizers());
		record.set("CIPHERS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setLocation(String _location) {
		URIMapDefinitionType.LOCATION.validate(_location);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.LOCATION).set(_location, record.getNormalizers());
		record.set("LOCATION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRedirecttype(IURIMapDefinition.RedirecttypeValue _redirecttype) {
		URIMapDefinitionType.REDIRECTTYPE.validate(_redirecttype);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.REDIRECTTYPE).set(_redirecttype, record.getNormalizers());
		record.set("REDIRECTTYPE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * The Long port passes through PORT.validate before conversion. A value that validate rejects
	 * by throwing never reaches the record, so getPort keeps returning the previous edit or the
	 * delegate's port.
	 */
	public void setPort(Long _port) {
		URIMapDefinitionType.PORT.validate(_port);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.PORT).set(_port, record.getNormalizers());
		record.set("PORT", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setAtomservice(String _atomservice) {
		URIMapDefinitionType.ATOMSERVICE.validate(_atomservice);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.ATOMSERVICE).set(_atomservice, record.getNormalizers());
		record.set("ATOMSERVICE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setAuthenticate(IURIMapDefinition.AuthenticateValue _authenticate) {
		URIMapDefinitionType.AUTHENTICATE.validate(_authenticate);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.AUTHENTICATE).set(_authenticate, record.getNormalizers());
		record.set("AUTHENTICATE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Like every setter here, this one leaves delegate alone, so the source definition keeps its
	 * original value and the change lives only in record.
	 */
	public void setSocketclose(String _socketclose) {
		URIMapDefinitionType.SOCKETCLOSE.validate(_socketclose);
		String connectionSpecificExternalValue = ((CICSAttribute) URIMapDefinitionType.SOCKETCLOSE).set(_socketclose, record.getNormalizers());
		record.set("SOCKETCLOSE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	/**
	 * Matches an attribute to its getter by reference identity (==), not equals, so only the exact
	 * constants from URIMapDefinitionType match. Because it routes through the getters, pending
	 * edits take precedence over the delegate here too. The unchecked cast to V relies on each
	 * constant's value type matching its getter's return type.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == URIMapDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == URIMapDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == URIMapDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// DESCRIPTION has no branch in this chain, so a request for it reaches the superclass call
		// at the end rather than calling getDescription directly.
		if (attribute == URIMapDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == URIMapDefinitionType.USAGE) {
			return (V) getUsage();
		}
		if (attribute == URIMapDefinitionType.SCHEME) {
			return (V) getScheme();
		}
		if (attribute == URIMapDefinitionType.HOST) {
			return (V) getHost();
		}
		if (attribute == URIMapDefinitionType.PATH) {
			return (V) getPath();
		}
		if (attribute == URIMapDefinitionType.MEDIATYPE) {
			return (V) getMediatype();
		}
		if (attribute == URIMapDefinitionType.CHARACTERSET) {
			return (V) getCharacterset();
		}
		if (attribute == URIMapDefinitionType.HOSTCODEPAGE) {
			return (V) getHostcodepage();
		}
		if (attribute == URIMapDefinitionType.TEMPLATE_NAME) {
			return (V) getTemplateName();
		}
		if (attribute == URIMapDefinitionType.HFS_FILE) {
			return (V) getHFSFile();
		}
		if (attribute == URIMapDefinitionType.TCPIPSERVICE) {
			return (V) getTcpipservice();
		}
		if (attribute == URIMapDefinitionType.ANALYZER) {
			return (V) getAnalyzer();
		}
		if (attribute == URIMapDefinitionType.CONVERTER) {
			return (V) getConverter();
		}
		if (attribute == URIMapDefinitionType.TRANSACTION) {
			return (V) getTransaction();
		}
		if (attribute == URIMapDefinitionType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == URIMapDefinitionType.PIPELINE) {
			return (V) getPipeline();
		}
		if (attribute == URIMapDefinitionType.WEBSERVICE) {
			return (V) getWebservice();
		}
		if (attribute == URIMapDefinitionType.USERID) {
			return (V) getUserid();
		}
		if (attribute == URIMapDefinitionType.CERTIFICATE) {
			return (V) getCertificate();
		}
		if (attribute == URIMapDefinitionType.CIPHERS) {
			return (V) getCiphers();
		}
		if (attribute == URIMapDefinitionType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == URIMapDefinitionType.REDIRECTTYPE) {
			return (V) getRedirecttype();
		}
		if (attribute == URIMapDefinitionType.PORT) {
			return (V) getPort();
		}
		if (attribute == URIMapDefinitionType.ATOMSERVICE) {
			return (V) getAtomservice();
		}
		if (attribute == URIMapDefinitionType.AUTHENTICATE) {
			return (V) getAuthenticate();
		}
		if (attribute == URIMapDefinitionType.SOCKETCLOSE) {
			return (V) getSocketclose();
		}
		// Any attribute not matched above, such as ones defined for definitions in general, is
		// answered by the superclass implementation.
		return super.getAttributeValue(attribute);
	}

	/**
	 * Returns the shared type instance; getCICSObjectReference uses it as the type of the
	 * reference it builds.
	 */
	@Override
	public URIMapDefinitionType getObjectType() {
		return URIMapDefinitionType.getInstance();
	}

	/**
	 * Creates a list factory for the reference attribute's from type on the same CPSM and context
	 * as this object. The reference attribute then adds a filter matching this definition's
	 * reference, and the configured factory is returned for the caller to use.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IURIMapDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The filter is built from getCICSObjectReference, so it identifies this definition by
		// type, context, name, version and CSD group.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/**
	 * Builds the reference from the object type, context, name, version and CSD group. Name,
	 * version and group come from inherited getters rather than from the record field, so pending
	 * edits made through this class's setters do not change the reference.
	 */
	@Override
	public CICSDefinitionReference<IURIMapDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IURIMapDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
