/*
 * Builds a connection definition in memory by keeping every attribute as text inside one
 * MutableSMRecord created for the CONNDEF record type. Each typed setter checks its value against
 * the matching ConnectionDefinitionType attribute, turns it into a string with the record's
 * normalizers and stores it under a fixed key. Each getter reverses that conversion, and a key
 * holding null reads back as null. The generic getAttributeValue and setAttributeValue route an
 * attribute descriptor to those same typed methods, so the record is the only state they share.
 * The constructors store name and version first, and the copying constructor then passes the
 * source definition and this builder to BuilderHelper.copyAttributes.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IConnectionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableConnectionDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Serves both as the mutable connection-definition view and, through getRecord, as the holder of
 * the record that carries its data; it is not placed in any container, as getCICSContainer shows.
 */
public class ConnectionDefinitionBuilder extends DefinitionBuilder implements IMutableConnectionDefinition {

	/**
	 * Single store for all attribute values, held as strings under record field names such as NAME
	 * or DEFVER; every setter below writes here, every getter reads here, and getRecord returns
	 * this same object.
	 */
	private MutableSMRecord record = new MutableSMRecord("CONNDEF");

	/**
	 * Name and version go through setName and setVersion, so they get the same validation and
	 * conversion as any other attribute; a null for either stores null under its key instead of
	 * failing.
	 */
	public ConnectionDefinitionBuilder(String _name, Long _version) {
		setName(_name);
		setVersion(_version);
	}
	
	/**
	 * The name and version passed in are stored before the copy starts, and any exception thrown
	 * during the copy propagates out of this constructor.
	 */
	public ConnectionDefinitionBuilder(String _name, Long _version, IConnectionDefinition anotherDef) throws Exception {
		this(_name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		// Every call throws, so code that asks a definition for its container must not be handed
		// this builder.
		throw new UnsupportedOperationException();
	}

	/**
	 * The return type narrows to SMConnectionRecord; because the live field is returned, changes
	 * made through the setters after this call show up in the returned object.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}
	
	@Override
	public String toString() {
		// Embeds the record's own string form, so the output shows whatever the record prints for
		// its stored fields.
		return getClass().getName() + "[" + getRecord() + "]";
	}

	/**
	 * The value is stored under DEFVER, not VERSION, so code reading the record directly must use
	 * that key. If validate throws, neither the conversion nor record.set runs, and the version
	 * stored earlier stays in place.
	 */
	public void setVersion(Long _version) {
		String externalValue = null;
		if (_version != null) {
			ConnectionDefinitionType.VERSION.validate(_version);
			// The cast to CICSAttribute exposes set, which produces the external string using the
			// record's normalizers; the getters pass the same normalizers to get to reverse it.
			externalValue = ((CICSAttribute) ConnectionDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		// Runs for null too, so passing null replaces any earlier value with null rather than
		// leaving it alone.
		record.set("DEFVER", externalValue);
	}
	/**
	 * Follows the same steps as setVersion under the NAME key; both constructors call it, so if
	 * validation throws here, construction fails too.
	 */
	public void setName(String _name) {
		String externalValue = null;
		if (_name != null) {
			ConnectionDefinitionType.NAME.validate(_name);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		record.set("NAME", externalValue);
	}
	/**
	 * Enum-typed setters like this one take a value type nested in IConnectionDefinition; what
	 * lands in the record is the string returned by the attribute's set, not the enum constant
	 * itself.
	 */
	public void setAccessmethod(IConnectionDefinition.AccessmethodValue _accessmethod){
		String externalValue = null;
		if (_accessmethod != null) {
			ConnectionDefinitionType.ACCESSMETHOD.validate(_accessmethod);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.ACCESSMETHOD).set(_accessmethod, record.getNormalizers());
		}
		record.set("ACCESSMETHOD", externalValue);
	}
	public void setAttachsec(IConnectionDefinition.AttachsecValue _attachsec){
		String externalValue = null;
		if (_attachsec != null) {
			ConnectionDefinitionType.ATTACHSEC.validate(_attachsec);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.ATTACHSEC).set(_attachsec, record.getNormalizers());
		}
		record.set("ATTACHSEC", externalValue);
	}
	public void setAutoconnect(IConnectionDefinition.AutoconnectValue _autoconnect){
		String externalValue = null;
		if (_autoconnect != null) {
			ConnectionDefinitionType.AUTOCONNECT.validate(_autoconnect);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.AUTOCONNECT).set(_autoconnect, record.getNormalizers());
		}
		record.set("AUTOCONNECT", externalValue);
	}
	public void setBindsecurity(IConnectionDefinition.BindsecurityValue _bindsecurity){
		String externalValue = null;
		if (_bindsecurity != null) {
			ConnectionDefinitionType.BINDSECURITY.validate(_bindsecurity);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.BINDSECURITY).set(_bindsecurity, record.getNormalizers());
		}
		record.set("BINDSECURITY", externalValue);
	}
	public void setConntype(IConnectionDefinition.ConntypeValue _conntype){
		String externalValue = null;
		if (_conntype != null) {
			ConnectionDefinitionType.CONNTYPE.validate(_conntype);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.CONNTYPE).set(_conntype, record.getNormalizers());
		}
		record.set("CONNTYPE", externalValue);
	}
	public void setDatastream(IConnectionDefinition.DatastreamValue _datastream){
		String externalValue = null;
		if (_datastream != null) {
			ConnectionDefinitionType.DATASTREAM.validate(_datastream);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.DATASTREAM).set(_datastream, record.getNormalizers());
		}
		record.set("DATASTREAM", externalValue);
	}
	/**
	 * String attributes still go through validate and set, so a string may be rejected or
	 * normalized before storage instead of being stored exactly as passed.
	 */
	public void setIndsys(String _indsys) {
		String externalValue = null;
		if (_indsys != null) {
			ConnectionDefinitionType.INDSYS.validate(_indsys);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.INDSYS).set(_indsys, record.getNormalizers());
		}
		record.set("INDSYS", externalValue);
	}
	/**
	 * Uses the shared ICICSEnums.YesNoValue type rather than a value type nested in
	 * IConnectionDefinition, but is stored and read back the same way.
	 */
	public void setInservice(ICICSEnums.YesNoValue _inservice){
		String externalValue = null;
		if (_inservice != null) {
			ConnectionDefinitionType.INSERVICE.validate(_inservice);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.INSERVICE).set(_inservice, record.getNormalizers());
		}
		record.set("INSERVICE", externalValue);
	}
	/**
	 * Numeric attributes take a Long, but the record holds only text, so getMaxqtime must convert
	 * the stored string back through the same attribute to return a number.
	 */
	public void setMaxqtime(Long _maxqtime) {
		String externalValue = null;
		if (_maxqtime != null) {
			ConnectionDefinitionType.MAXQTIME.validate(_maxqtime);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.MAXQTIME).set(_maxqtime, record.getNormalizers());
		}
		record.set("MAXQTIME", externalValue);
	}
	public void setNetname(String _netname) {
		String externalValue = null;
		if (_netname != null) {
			ConnectionDefinitionType.NETNAME.validate(_netname);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.NETNAME).set(_netname, record.getNormalizers());
		}
		record.set("NETNAME", externalValue);
	}
	public void setProtocol(IConnectionDefinition.ProtocolValue _protocol){
		String externalValue = null;
		if (_protocol != null) {
			ConnectionDefinitionType.PROTOCOL.validate(_protocol);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.PROTOCOL).set(_protocol, record.getNormalizers());
		}
		record.set("PROTOCOL", externalValue);
	}
	public void setPsrecovery(IConnectionDefinition.PsrecoveryValue _psrecovery){
		String externalValue = null;
		if (_psrecovery != null) {
			ConnectionDefinitionType.PSRECOVERY.validate(_psrecovery);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.PSRECOVERY).set(_psrecovery, record.getNormalizers());
		}
		record.set("PSRECOVERY", externalValue);
	}
	/**
	 * Same numeric handling as setMaxqtime, stored under QUEUELIMIT.
	 */
	public void setQueuelimit(Long _queuelimit) {
		String externalValue = null;
		if (_queuelimit != null) {
			ConnectionDefinitionType.QUEUELIMIT.validate(_queuelimit);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.QUEUELIMIT).set(_queuelimit, record.getNormalizers());
		}
		record.set("QUEUELIMIT", externalValue);
	}
	public void setRecordformat(IConnectionDefinition.RecordformatValue _recordformat){
		String externalValue = null;
		if (_recordformat != null) {
			ConnectionDefinitionType.RECORDFORMAT.validate(_recordformat);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.RECORDFORMAT).set(_recordformat, record.getNormalizers());
		}
		record.set("RECORDFORMAT", externalValue);
	}
	public void setRemotename(String _remotename) {
		String externalValue = null;
		if (_remotename != null) {
			ConnectionDefinitionType.REMOTENAME.validate(_remotename);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.REMOTENAME).set(_remotename, record.getNormalizers());
		}
		record.set("REMOTENAME", externalValue);
	}
	public void setRemotesysnet(String _remotesysnet) {
		String externalValue = null;
		if (_remotesysnet != null) {
			ConnectionDefinitionType.REMOTESYSNET.validate(_remotesysnet);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.REMOTESYSNET).set(_remotesysnet, record.getNormalizers());
		}
		record.set("REMOTESYSNET", externalValue);
	}
	public void setRemotesystem(String _remotesystem) {
		String externalValue = null;
		if (_remotesystem != null) {
			ConnectionDefinitionType.REMOTESYSTEM.validate(_remotesystem);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.REMOTESYSTEM).set(_remotesystem, record.getNormalizers());
		}
		record.set("REMOTESYSTEM", externalValue);
	}
	public void setSecurityname(String _securityname) {
		String externalValue = null;
		if (_securityname != null) {
			ConnectionDefinitionType.SECURITYNAME.validate(_securityname);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.SECURITYNAME).set(_securityname, record.getNormalizers());
		}
		record.set("SECURITYNAME", externalValue);
	}
	public void setSinglesess(IConnectionDefinition.SinglesessValue _singlesess){
		String externalValue = null;
		if (_singlesess != null) {
			ConnectionDefinitionType.SINGLESESS.validate(_singlesess);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.SINGLESESS).set(_singlesess, record.getNormalizers());
		}
		record.set("SINGLESESS", externalValue);
	}
	public void setXlnaction(IConnectionDefinition.XlnactionValue _xlnaction){
		String externalValue = null;
		if (_xlnaction != null) {
			ConnectionDefinitionType.XLNACTION.validate(_xlnaction);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.XLNACTION).set(_xlnaction, record.getNormalizers());
		}
		record.set("XLNACTION", externalValue);
	}
	/**
	 * The record key is USERDATA1 while the attribute constant is USERDATA_1, so keys must be
	 * taken from the record.set calls and not derived from constant names; the other two user-data
	 * setters follow the same pattern.
	 */
	public void setUserdata1(String _userdata1) {
		String externalValue = null;
		if (_userdata1 != null) {
			ConnectionDefinitionType.USERDATA_1.validate(_userdata1);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		record.set("USERDATA1", externalValue);
	}
	public void setUserdata2(String _userdata2) {
		String externalValue = null;
		if (_userdata2 != null) {
			ConnectionDefinitionType.USERDATA_2.validate(_userdata2);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2", externalValue);
	}
	public void setUserdata3(String _userdata3) {
		String externalValue = null;
		if (_userdata3 != null) {
			ConnectionDefinitionType.USERDATA_3.validate(_userdata3);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3", externalValue);
	}
	/**
	 * A null description stores null under DESCRIPTION, and getDescription then returns null.
	 */
	public void setDescription(String _description) {
		String externalValue = null;
		if (_description != null) {
			ConnectionDefinitionType.DESCRIPTION.validate(_description);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		record.set("DESCRIPTION", externalValue);
	}
	/**
	 * Last typed setter; any new attribute needs a setter in this form plus a branch in
	 * setAttributeValue, or the generic path rejects it.
	 */
	public void setUsedfltuser(IConnectionDefinition.UsedfltuserValue _usedfltuser){
		String externalValue = null;
		if (_usedfltuser != null) {
			ConnectionDefinitionType.USEDFLTUSER.validate(_usedfltuser);
			externalValue = ((CICSAttribute) ConnectionDefinitionType.USEDFLTUSER).set(_usedfltuser, record.getNormalizers());
		}
		record.set("USEDFLTUSER", externalValue);
	}
	
	/**
	 * Getters mirror the setters: a null entry returns null without calling the attribute,
	 * otherwise get converts the stored string back with the record's normalizers and the result
	 * is cast to the declared type. Example: after setAccessmethod(x), the ACCESSMETHOD key holds
	 * the text set produced for x, and this call turns that text back into a value through get.
	 */
	public IConnectionDefinition.AccessmethodValue getAccessmethod(){
		String result = record.get("ACCESSMETHOD");
		return result == null ? null : (IConnectionDefinition.AccessmethodValue) ((CICSAttribute) ConnectionDefinitionType.ACCESSMETHOD).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.AttachsecValue getAttachsec(){
		String result = record.get("ATTACHSEC");
		return result == null ? null : (IConnectionDefinition.AttachsecValue) ((CICSAttribute) ConnectionDefinitionType.ATTACHSEC).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.AutoconnectValue getAutoconnect(){
		String result = record.get("AUTOCONNECT");
		return result == null ? null : (IConnectionDefinition.AutoconnectValue) ((CICSAttribute) ConnectionDefinitionType.AUTOCONNECT).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.BindsecurityValue getBindsecurity(){
		String result = record.get("BINDSECURITY");
		return result == null ? null : (IConnectionDefinition.BindsecurityValue) ((CICSAttribute) ConnectionDefinitionType.BINDSECURITY).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.ConntypeValue getConntype(){
		String result = record.get("CONNTYPE");
		return result == null ? null : (IConnectionDefinition.ConntypeValue) ((CICSAttribute) ConnectionDefinitionType.CONNTYPE).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.DatastreamValue getDatastream(){
		String result = record.get("DATASTREAM");
		return result == null ? null : (IConnectionDefinition.DatastreamValue) ((CICSAttribute) ConnectionDefinitionType.DATASTREAM).get(result, record.getNormalizers());
	}
	/**
	 * Even String getters go through get, so callers receive the attribute's reading of the stored
	 * text rather than the raw record entry.
	 */
	public String getIndsys() {
		String result = record.get("INDSYS");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.INDSYS).get(result, record.getNormalizers());
	}
	public ICICSEnums.YesNoValue getInservice(){
		String result = record.get("INSERVICE");
		return result == null ? null : (ICICSEnums.YesNoValue) ((CICSAttribute) ConnectionDefinitionType.INSERVICE).get(result, record.getNormalizers());
	}
	/**
	 * The cast to Long relies on the MAXQTIME attribute's get producing a Long from the stored
	 * text.
	 */
	public Long getMaxqtime() {
		String result = record.get("MAXQTIME");
		return result == null ? null : (Long) ((CICSAttribute) ConnectionDefinitionType.MAXQTIME).get(result, record.getNormalizers());
	}
	public String getNetname() {
		String result = record.get("NETNAME");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.NETNAME).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.ProtocolValue getProtocol(){
		String result = record.get("PROTOCOL");
		return result == null ? null : (IConnectionDefinition.ProtocolValue) ((CICSAttribute) ConnectionDefinitionType.PROTOCOL).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.PsrecoveryValue getPsrecovery(){
		String result = record.get("PSRECOVERY");
		return result == null ? null : (IConnectionDefinition.PsrecoveryValue) ((CICSAttribute) ConnectionDefinitionType.PSRECOVERY).get(result, record.getNormalizers());
	}
	public Long getQueuelimit() {
		String result = record.get("QUEUELIMIT");
		return result == null ? null : (Long) ((CICSAttribute) ConnectionDefinitionType.QUEUELIMIT).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.RecordformatValue getRecordformat(){
		String result = record.get("RECORDFORMAT");
		return result == null ? null : (IConnectionDefinition.RecordformatValue) ((CICSAttribute) ConnectionDefinitionType.RECORDFORMAT).get(result, record.getNormalizers());
	}
	public String getRemotename() {
		String result = record.get("REMOTENAME");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.REMOTENAME).get(result, record.getNormalizers());
	}
	public String getRemotesysnet() {
		String result = record.get("REMOTESYSNET");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.REMOTESYSNET).get(result, record.getNormalizers());
	}
	public String getRemotesystem() {
		String result = record.get("REMOTESYSTEM");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
	}
	public String getSecurityname() {
		String result = record.get("SECURITYNAME");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.SECURITYNAME).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.SinglesessValue getSinglesess(){
		String result = record.get("SINGLESESS");
		return result == null ? null : (IConnectionDefinition.SinglesessValue) ((CICSAttribute) ConnectionDefinitionType.SINGLESESS).get(result, record.getNormalizers());
	}
	public IConnectionDefinition.XlnactionValue getXlnaction(){
		String result = record.get("XLNACTION");
		return result == null ? null : (IConnectionDefinition.XlnactionValue) ((CICSAttribute) ConnectionDefinitionType.XLNACTION).get(result, record.getNormalizers());
	}
	/**
	 * Reads the USERDATA1 key; the Userdata2 and Userdata3 getters read USERDATA2 and USERDATA3
	 * the same way.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		return result == null ? null : (String) ((CICSAttribute) ConnectionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}
	/**
	 * Last typed getter; getAttributeValue needs a matching branch for each getter here.
	 */
	public IConnectionDefinition.UsedfltuserValue getUsedfltuser(){
		String result = record.get("USEDFLTUSER");
		return result == null ? null : (IConnectionDefinition.UsedfltuserValue) ((CICSAttribute) ConnectionDefinitionType.USEDFLTUSER).get(result, record.getNormalizers());
	}

	/**
	 * Matches by reference with ==, so only the exact constants from ConnectionDefinitionType are
	 * recognised, and an equal but distinct IAttribute object falls through to the exception.
	 * Example: passing ConnectionDefinitionType.QUEUELIMIT calls getQueuelimit, which reads the
	 * QUEUELIMIT key and returns null if nothing was stored there.
	 */
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == ConnectionDefinitionType.VERSION) {
			// The (V) casts are unchecked; they hold only while each constant's type parameter
			// matches the return type of the getter it is routed to.
			return (V) getVersion();
		}
		if (attribute == ConnectionDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == ConnectionDefinitionType.ACCESSMETHOD) {
			return (V) getAccessmethod();
		}
		if (attribute == ConnectionDefinitionType.ATTACHSEC) {
			return (V) getAttachsec();
		}
		if (attribute == ConnectionDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == ConnectionDefinitionType.BINDSECURITY) {
			return (V) getBindsecurity();
		}
		if (attribute == ConnectionDefinitionType.CONNTYPE) {
			return (V) getConntype();
		}
		if (attribute == ConnectionDefinitionType.DATASTREAM) {
			return (V) getDatastream();
		}
		if (attribute == ConnectionDefinitionType.INDSYS) {
			return (V) getIndsys();
		}
		if (attribute == ConnectionDefinitionType.INSERVICE) {
			return (V) getInservice();
		}
		if (attribute == ConnectionDefinitionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == ConnectionDefinitionType.NETNAME) {
			return (V) getNetname();
		}
		if (attribute == ConnectionDefinitionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == ConnectionDefinitionType.PSRECOVERY) {
			return (V) getPsrecovery();
		}
		if (attribute == ConnectionDefinitionType.QUEUELIMIT) {
			return (V) getQueuelimit();
		}
		if (attribute == ConnectionDefinitionType.RECORDFORMAT) {
			return (V) getRecordformat();
		}
		if (attribute == ConnectionDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == ConnectionDefinitionType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		}
		if (attribute == ConnectionDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == ConnectionDefinitionType.SECURITYNAME) {
			return (V) getSecurityname();
		}
		if (attribute == ConnectionDefinitionType.SINGLESESS) {
			return (V) getSinglesess();
		}
		if (attribute == ConnectionDefinitionType.XLNACTION) {
			return (V) getXlnaction();
		}
		if (attribute == ConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == ConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == ConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == ConnectionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		if (attribute == ConnectionDefinitionType.USEDFLTUSER) {
			return (V) getUsedfltuser();
		}
		// Reached for any attribute not listed, including null, since null equals none of the
		// constants; the message names the attribute and the type instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + ConnectionDefinitionType.getInstance());
	}

	/**
	 * Uses the same reference matching as getAttributeValue, but each branch first passes the
	 * value through getType().cast, which throws ClassCastException when a non-null value is not
	 * an instance of the attribute's type. A null value gets through the cast and reaches the
	 * typed setter, which stores null. Example:
	 * setAttributeValue(ConnectionDefinitionType.MAXQTIME, 30L) casts to Long and calls
	 * setMaxqtime(30L).
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == ConnectionDefinitionType.VERSION) {
			// Routing VERSION and NAME here means the generic path validates them exactly as the
			// constructors do.
			setVersion(ConnectionDefinitionType.VERSION.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.NAME) {
			setName(ConnectionDefinitionType.NAME.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.ACCESSMETHOD) {
			setAccessmethod(ConnectionDefinitionType.ACCESSMETHOD.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.ATTACHSEC) {
			setAttachsec(ConnectionDefinitionType.ATTACHSEC.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.AUTOCONNECT) {
			setAutoconnect(ConnectionDefinitionType.AUTOCONNECT.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.BINDSECURITY) {
			setBindsecurity(ConnectionDefinitionType.BINDSECURITY.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.CONNTYPE) {
			setConntype(ConnectionDefinitionType.CONNTYPE.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.DATASTREAM) {
			setDatastream(ConnectionDefinitionType.DATASTREAM.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.INDSYS) {
			setIndsys(ConnectionDefinitionType.INDSYS.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.INSERVICE) {
			setInservice(ConnectionDefinitionType.INSERVICE.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.MAXQTIME) {
			setMaxqtime(ConnectionDefinitionType.MAXQTIME.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.NETNAME) {
			setNetname(ConnectionDefinitionType.NETNAME.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.PROTOCOL) {
			setProtocol(ConnectionDefinitionType.PROTOCOL.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.PSRECOVERY) {
			setPsrecovery(ConnectionDefinitionType.PSRECOVERY.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.QUEUELIMIT) {
			setQueuelimit(ConnectionDefinitionType.QUEUELIMIT.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.RECORDFORMAT) {
			setRecordformat(ConnectionDefinitionType.RECORDFORMAT.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.REMOTENAME) {
			setRemotename(ConnectionDefinitionType.REMOTENAME.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.REMOTESYSNET) {
			setRemotesysnet(ConnectionDefinitionType.REMOTESYSNET.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.REMOTESYSTEM) {
			setRemotesystem(ConnectionDefinitionType.REMOTESYSTEM.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.SECURITYNAME) {
			setSecurityname(ConnectionDefinitionType.SECURITYNAME.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.SINGLESESS) {
			setSinglesess(ConnectionDefinitionType.SINGLESESS.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.XLNACTION) {
			setXlnaction(ConnectionDefinitionType.XLNACTION.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.USERDATA_1) {
			setUserdata1(ConnectionDefinitionType.USERDATA_1.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.USERDATA_2) {
			setUserdata2(ConnectionDefinitionType.USERDATA_2.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.USERDATA_3) {
			setUserdata3(ConnectionDefinitionType.USERDATA_3.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.DESCRIPTION) {
			setDescription(ConnectionDefinitionType.DESCRIPTION.getType().cast(value));
		}
		else if (attribute == ConnectionDefinitionType.USEDFLTUSER) {
			setUsedfltuser(ConnectionDefinitionType.USEDFLTUSER.getType().cast(value));
		}
		else {
			// Any attribute outside the list, null included, ends here, and the record is left
			// unchanged.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + ConnectionDefinitionType.getInstance());
		}
	}

	public ConnectionDefinitionType getObjectType() {
		// Returns the shared ConnectionDefinitionType instance, the same object both exception
		// messages above print.
		return ConnectionDefinitionType.getInstance();
	}

	public ICICSDefinitionReference<IConnectionDefinition> getCICSObjectReference() {
		// Always returns null, so callers must check the result before using it.
		return null;
	}

}
