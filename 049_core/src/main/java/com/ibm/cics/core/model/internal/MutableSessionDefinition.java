/*
 * Presents a session definition as editable without changing the wrapped read-only definition:
 * edits are held as strings in a pending "SESSDEF" record, and every getter prefers a pending
 * value over the wrapped one. Each setter validates its value, converts it to a string through the
 * attribute's set with the record's normalizers, and stores it under the attribute's key. The
 * getters reverse that conversion with the attribute's get and the same normalizers. isDirty and
 * getRecord expose the pending edits to the caller that applies them. getAttributeValue gives
 * generic, attribute-keyed access to the same getters, and findReferences and
 * getCICSObjectReference locate other objects that point at this definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ISessionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableSessionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableSessionDefinition extends MutableCICSDefinition implements IMutableSessionDefinition {

	/**
	 * The unmodified definition that every getter falls back to when the pending record has no
	 * entry for its key; it is the same object passed to the superclass constructor.
	 */
	private ISessionDefinition delegate;

	/**
	 * Pending edits, keyed by attribute name strings such as "AUTOCONNECT"; only the setters write
	 * to it, and it starts empty, so a new instance reads entirely from delegate.
	 */
	private MutableSMRecord record;

	/**
	 * The cicsObject goes both to the superclass and to delegate, so inherited getters and the
	 * getters here read the same underlying definition.
	 */
	public MutableSessionDefinition(ICPSM cpsm, IContext context, ISessionDefinition cicsObject) {
		super(cpsm, context, cicsObject);

		delegate = cicsObject;
		// The record is created empty here, which makes isDirty false until the first setter call.
		record = new MutableSMRecord("SESSDEF");
	}

	/**
	 * Builds a new MutableSMRecord from the pending record and applies the key values to that
	 * result rather than to the field, so repeated calls do not add key data to the record that
	 * isDirty inspects.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Every setter writes to the record without comparing against the delegate, so setting an
	 * attribute to the value it already has still counts as a change here.
	 */
	public boolean isDirty() {
		//The Mutable Object is "dirty" if any of its attributes have been modified.
		//The record will contain data only for attributes that have been modified,
		//so we can conclude that if the record is non-empty, then this CICSObject is "dirty"
		if (record.size() == 0) {
			//No data in Record, therefore not "dirty"
			return false;
		} else {
			//Data has been stored in the record, therefore "dirty"
			return true;
		}
	}

	/**
	 * When the record has no "AUTOCONNECT" entry, record.get returns null and the delegate's value
	 * is returned unchanged. Otherwise the stored string is turned back into an AutoconnectValue
	 * by the attribute's get with the record's normalizers, which are the same ones setAutoconnect
	 * used to produce the string.
	 */
	public ISessionDefinition.AutoconnectValue getAutoconnect() {
		String result = record.get("AUTOCONNECT");
		if (result == null) {
			return delegate.getAutoconnect();
		} else {
			// The cast to CICSAttribute gives access to the string-conversion get; its Object
			// result is then cast to the getter's declared return type.
			return (ISessionDefinition.AutoconnectValue) ((CICSAttribute) SessionDefinitionType.AUTOCONNECT).get(result, record.getNormalizers());
		}
	}

	/**
	 * The other getters follow the same lookup: the record first, then the delegate. Only the key
	 * string, the attribute constant and the cast change.
	 */
	public ICICSEnums.YesNoValue getBuildchain() {
		String result = record.get("BUILDCHAIN");
		if (result == null) {
			return delegate.getBuildchain();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.BUILDCHAIN).get(result, record.getNormalizers());
		}
	}

	public String getConnection() {
		String result = record.get("CONNECTION");
		if (result == null) {
			return delegate.getConnection();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.CONNECTION).get(result, record.getNormalizers());
		}
	}

	public ICICSEnums.YesNoValue getDiscreq() {
		String result = record.get("DISCREQ");
		if (result == null) {
			return delegate.getDiscreq();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.DISCREQ).get(result, record.getNormalizers());
		}
	}

	/**
	 * Example: after setIoarealen(4096L), the record holds the string that the IOAREALEN
	 * attribute's set produced for 4096, so this getter finds a non-null entry and returns the
	 * Long produced by the attribute's get for that string, not the delegate's value.
	 */
	public Long getIoarealen() {
		String result = record.get("IOAREALEN");
		if (result == null) {
			return delegate.getIoarealen();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.IOAREALEN).get(result, record.getNormalizers());
		}
	}

	/**
	 * The record key is "IOAREALEN2" while the constant is IOAREALEN_2; the key must stay exactly
	 * as setIoarealen2 writes it, or the getter would never see the edit.
	 */
	public Long getIoarealen2() {
		String result = record.get("IOAREALEN2");
		if (result == null) {
			return delegate.getIoarealen2();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.IOAREALEN_2).get(result, record.getNormalizers());
		}
	}

	public Long getMaxingrp() {
		String result = record.get("MAXINGRP");
		if (result == null) {
			return delegate.getMaxingrp();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.MAXINGRP).get(result, record.getNormalizers());
		}
	}

	public Long getMaxctwin() {
		String result = record.get("MAXCTWIN");
		if (result == null) {
			return delegate.getMaxctwin();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.MAXCTWIN).get(result, record.getNormalizers());
		}
	}

	public String getModename() {
		String result = record.get("MODENAME");
		if (result == null) {
			return delegate.getModename();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.MODENAME).get(result, record.getNormalizers());
		}
	}

	public Long getNepclass() {
		String result = record.get("NEPCLASS");
		if (result == null) {
			return delegate.getNepclass();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.NEPCLASS).get(result, record.getNormalizers());
		}
	}

	public String getNetnameq() {
		String result = record.get("NETNAMEQ");
		if (result == null) {
			return delegate.getNetnameq();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.NETNAMEQ).get(result, record.getNormalizers());
		}
	}

	/**
	 * The result is an enum value from ISessionDefinition; the attribute's get maps the stored
	 * string back to one of its values.
	 */
	public ISessionDefinition.ProtocolValue getProtocol() {
		String result = record.get("PROTOCOL");
		if (result == null) {
			return delegate.getProtocol();
		} else {
			return (ISessionDefinition.ProtocolValue) ((CICSAttribute) SessionDefinitionType.PROTOCOL).get(result, record.getNormalizers());
		}
	}

	public Long getReceivecount() {
		String result = record.get("RECEIVECOUNT");
		if (result == null) {
			return delegate.getReceivecount();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.RECEIVECOUNT).get(result, record.getNormalizers());
		}
	}

	public Long getReceivesize() {
		String result = record.get("RECEIVESIZE");
		if (result == null) {
			return delegate.getReceivesize();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.RECEIVESIZE).get(result, record.getNormalizers());
		}
	}

	public ISessionDefinition.RecovoptionValue getRecovoption() {
		String result = record.get("RECOVOPTION");
		if (result == null) {
			return delegate.getRecovoption();
		} else {
			return (ISessionDefinition.RecovoptionValue) ((CICSAttribute) SessionDefinitionType.RECOVOPTION).get(result, record.getNormalizers());
		}
	}

	public ICICSEnums.YesNoValue getRelreq() {
		String result = record.get("RELREQ");
		if (result == null) {
			return delegate.getRelreq();
		} else {
			return (ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.RELREQ).get(result, record.getNormalizers());
		}
	}

	public Long getSendcount() {
		String result = record.get("SENDCOUNT");
		if (result == null) {
			return delegate.getSendcount();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.SENDCOUNT).get(result, record.getNormalizers());
		}
	}

	public Long getSendsize() {
		String result = record.get("SENDSIZE");
		if (result == null) {
			return delegate.getSendsize();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.SENDSIZE).get(result, record.getNormalizers());
		}
	}

	/**
	 * Both String and Long getters go through the attribute's get, so normalizers can change how a
	 * stored string reads back; the raw record text is never returned directly.
	 */
	public String getSessname() {
		String result = record.get("SESSNAME");
		if (result == null) {
			return delegate.getSessname();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.SESSNAME).get(result, record.getNormalizers());
		}
	}

	public Long getSesspriority() {
		String result = record.get("SESSPRIORITY");
		if (result == null) {
			return delegate.getSesspriority();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.SESSPRIORITY).get(result, record.getNormalizers());
		}
	}

	public Long getUserarealen() {
		String result = record.get("USERAREALEN");
		if (result == null) {
			return delegate.getUserarealen();
		} else {
			return (Long) ((CICSAttribute) SessionDefinitionType.USERAREALEN).get(result, record.getNormalizers());
		}
	}

	public String getUserid() {
		String result = record.get("USERID");
		if (result == null) {
			return delegate.getUserid();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.USERID).get(result, record.getNormalizers());
		}
	}

	public String getReceivepfx() {
		String result = record.get("RECEIVEPFX");
		if (result == null) {
			return delegate.getReceivepfx();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.RECEIVEPFX).get(result, record.getNormalizers());
		}
	}

	public String getSendpfx() {
		String result = record.get("SENDPFX");
		if (result == null) {
			return delegate.getSendpfx();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.SENDPFX).get(result, record.getNormalizers());
		}
	}

	/**
	 * The USERDATA getters use record keys without underscores ("USERDATA1") but constants with
	 * them (USERDATA_1); the matching setters use the same key strings.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	/**
	 * DESCRIPTION follows the same record-then-delegate pattern as the session attributes.
	 */
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return (String) ((CICSAttribute) SessionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}

	/**
	 * validate runs before anything is stored, so if it rejects the value the record is left as it
	 * was and isDirty is not affected. The attribute's set then produces the string form under the
	 * record's normalizers, and the record keeps that string under "AUTOCONNECT", replacing any
	 * earlier pending value for the key.
	 */
	public void setAutoconnect(ISessionDefinition.AutoconnectValue _autoconnect) {
		SessionDefinitionType.AUTOCONNECT.validate(_autoconnect);
		String v_autoconnect = ((CICSAttribute) SessionDefinitionType.AUTOCONNECT).set(_autoconnect, record.getNormalizers());
		// The key here must match the one getAutoconnect reads; setter and getter pairs are tied
		// together only by these literal strings.
		record.set("AUTOCONNECT", v_autoconnect);
	}

	/**
	 * The remaining setters repeat the same three steps, validate, convert and store, for their
	 * own attribute and key.
	 */
	public void setBuildchain(ICICSEnums.YesNoValue _buildchain) {
		SessionDefinitionType.BUILDCHAIN.validate(_buildchain);
		String v_buildchain = ((CICSAttribute) SessionDefinitionType.BUILDCHAIN).set(_buildchain, record.getNormalizers());
		record.set("BUILDCHAIN", v_buildchain);
	}

	public void setConnection(String _connection) {
		SessionDefinitionType.CONNECTION.validate(_connection);
		String v_connection = ((CICSAttribute) SessionDefinitionType.CONNECTION).set(_connection, record.getNormalizers());
		record.set("CONNECTION", v_connection);
	}

	public void setDiscreq(ICICSEnums.YesNoValue _discreq) {
		SessionDefinitionType.DISCREQ.validate(_discreq);
		String v_discreq = ((CICSAttribute) SessionDefinitionType.DISCREQ).set(_discreq, record.getNormalizers());
		record.set("DISCREQ", v_discreq);
	}

	/**
	 * Long values are stored as strings like every other attribute. The record holds no typed
	 * values, so the getters must convert them back.
	 */
	public void setIoarealen(Long _ioarealen) {
		SessionDefinitionType.IOAREALEN.validate(_ioarealen);
		String v_ioarealen = ((CICSAttribute) SessionDefinitionType.IOAREALEN).set(_ioarealen, record.getNormalizers());
		record.set("IOAREALEN", v_ioarealen);
	}

	/**
	 * The key is written as "IOAREALEN2" to match getIoarealen2, even though the constant is
	 * IOAREALEN_2.
	 */
	public void setIoarealen2(Long _ioarealen2) {
		SessionDefinitionType.IOAREALEN_2.validate(_ioarealen2);
		String v_ioarealen2 = ((CICSAttribute) SessionDefinitionType.IOAREALEN_2).set(_ioarealen2, record.getNormalizers());
		record.set("IOAREALEN2", v_ioarealen2);
	}

	public void setMaxingrp(Long _maxingrp) {
		SessionDefinitionType.MAXINGRP.validate(_maxingrp);
		String v_maxingrp = ((CICSAttribute) SessionDefinitionType.MAXINGRP).set(_maxingrp, record.getNormalizers());
		record.set("MAXINGRP", v_maxingrp);
	}

	public void setMaxctwin(Long _maxctwin) {
		SessionDefinitionType.MAXCTWIN.validate(_maxctwin);
		String v_maxctwin = ((CICSAttribute) SessionDefinitionType.MAXCTWIN).set(_maxctwin, record.getNormalizers());
		record.set("MAXCTWIN", v_maxctwin);
	}

	public void setModename(String _modename) {
		SessionDefinitionType.MODENAME.validate(_modename);
		String v_modename = ((CICSAttribute) SessionDefinitionType.MODENAME).set(_modename, record.getNormalizers());
		record.set("MODENAME", v_modename);
	}

	public void setNepclass(Long _nepclass) {
		SessionDefinitionType.NEPCLASS.validate(_nepclass);
		String v_nepclass = ((CICSAttribute) SessionDefinitionType.NEPCLASS).set(_nepclass, record.getNormalizers());
		record.set("NEPCLASS", v_nepclass);
	}

	public void setNetnameq(String _netnameq) {
		SessionDefinitionType.NETNAMEQ.validate(_netnameq);
		String v_netnameq = ((CICSAttribute) SessionDefinitionType.NETNAMEQ).set(_netnameq, record.getNormalizers());
		record.set("NETNAMEQ", v_netnameq);
	}

	/**
	 * For enum-typed attributes, set maps the enum value to its string form; validate is still
	 * called first on the enum value itself.
	 */
	public void setProtocol(ISessionDefinition.ProtocolValue _protocol) {
		SessionDefinitionType.PROTOCOL.validate(_protocol);
		String v_protocol = ((CICSAttribute) SessionDefinitionType.PROTOCOL).set(_protocol, record.getNormalizers());
		record.set("PROTOCOL", v_protocol);
	}

	public void setReceivecount(Long _receivecount) {
		SessionDefinitionType.RECEIVECOUNT.validate(_receivecount);
		String v_receivecount = ((CICSAttribute) SessionDefinitionType.RECEIVECOUNT).set(_receivecount, record.getNormalizers());
		record.set("RECEIVECOUNT", v_receivecount);
	}

	public void setReceivesize(Long _receivesize) {
		SessionDefinitionType.RECEIVESIZE.validate(_receivesize);
		String v_receivesize = ((CICSAttribute) SessionDefinitionType.RECEIVESIZE).set(_receivesize, record.getNormalizers());
		record.set("RECEIVESIZE", v_receivesize);
	}

	public void setRecovoption(ISessionDefinition.RecovoptionValue _recovoption) {
		SessionDefinitionType.RECOVOPTION.validate(_recovoption);
		String v_recovoption = ((CICSAttribute) SessionDefinitionType.RECOVOPTION).set(_recovoption, record.getNormalizers());
		record.set("RECOVOPTION", v_recovoption);
	}

	public void setRelreq(ICICSEnums.YesNoValue _relreq) {
		SessionDefinitionType.RELREQ.validate(_relreq);
		String v_relreq = ((CICSAttribute) SessionDefinitionType.RELREQ).set(_relreq, record.getNormalizers());
		record.set("RELREQ", v_relreq);
	}

	public void setSendcount(Long _sendcount) {
		SessionDefinitionType.SENDCOUNT.validate(_sendcount);
		String v_sendcount = ((CICSAttribute) SessionDefinitionType.SENDCOUNT).set(_sendcount, record.getNormalizers());
		record.set("SENDCOUNT", v_sendcount);
	}

	public void setSendsize(Long _sendsize) {
		SessionDefinitionType.SENDSIZE.validate(_sendsize);
		String v_sendsize = ((CICSAttribute) SessionDefinitionType.SENDSIZE).set(_sendsize, record.getNormalizers());
		record.set("SENDSIZE", v_sendsize);
	}

	/**
	 * A String value is also passed through validate and set rather than stored as given, so
	 * normalizers can change its stored form.
	 */
	public void setSessname(String _sessname) {
		SessionDefinitionType.SESSNAME.validate(_sessname);
		String v_sessname = ((CICSAttribute) SessionDefinitionType.SESSNAME).set(_sessname, record.getNormalizers());
		record.set("SESSNAME", v_sessname);
	}

	public void setSesspriority(Long _sesspriority) {
		SessionDefinitionType.SESSPRIORITY.validate(_sesspriority);
		String v_sesspriority = ((CICSAttribute) SessionDefinitionType.SESSPRIORITY).set(_sesspriority, record.getNormalizers());
		record.set("SESSPRIORITY", v_sesspriority);
	}

	public void setUserarealen(Long _userarealen) {
		SessionDefinitionType.USERAREALEN.validate(_userarealen);
		String v_userarealen = ((CICSAttribute) SessionDefinitionType.USERAREALEN).set(_userarealen, record.getNormalizers());
		record.set("USERAREALEN", v_userarealen);
	}

	public void setUserid(String _userid) {
		SessionDefinitionType.USERID.validate(_userid);
		String v_userid = ((CICSAttribute) SessionDefinitionType.USERID).set(_userid, record.getNormalizers());
		record.set("USERID", v_userid);
	}

	public void setReceivepfx(String _receivepfx) {
		SessionDefinitionType.RECEIVEPFX.validate(_receivepfx);
		String v_receivepfx = ((CICSAttribute) SessionDefinitionType.RECEIVEPFX).set(_receivepfx, record.getNormalizers());
		record.set("RECEIVEPFX", v_receivepfx);
	}

	public void setSendpfx(String _sendpfx) {
		SessionDefinitionType.SENDPFX.validate(_sendpfx);
		String v_sendpfx = ((CICSAttribute) SessionDefinitionType.SENDPFX).set(_sendpfx, record.getNormalizers());
		record.set("SENDPFX", v_sendpfx);
	}

	/**
	 * Keys "USERDATA1" to "USERDATA3" pair with getUserdata1 to getUserdata3; the constants differ
	 * only by an underscore.
	 */
	public void setUserdata1(String _userdata1) {
		SessionDefinitionType.USERDATA_1.validate(_userdata1);
		String v_userdata1 = ((CICSAttribute) SessionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", v_userdata1);
	}

	public void setUserdata2(String _userdata2) {
		SessionDefinitionType.USERDATA_2.validate(_userdata2);
		String v_userdata2 = ((CICSAttribute) SessionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", v_userdata2);
	}

	public void setUserdata3(String _userdata3) {
		SessionDefinitionType.USERDATA_3.validate(_userdata3);
		String v_userdata3 = ((CICSAttribute) SessionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", v_userdata3);
	}

	/**
	 * After this call getDescription returns the converted value from the record instead of the
	 * delegate's description.
	 */
	public void setDescription(String _description) {
		SessionDefinitionType.DESCRIPTION.validate(_description);
		String v_description = ((CICSAttribute) SessionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", v_description);
	}

	/**
	 * Attributes are matched by reference identity (==) against the SessionDefinitionType
	 * constants, so a caller must pass those exact instances for the pending-edit getters here to
	 * be used.
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == SessionDefinitionType.AUTOCONNECT) {
			// The cast to V is unchecked; it is correct only because each constant's value type
			// matches the getter it dispatches to, such as AUTOCONNECT to AutoconnectValue.
			return (V)getAutoconnect();
		}

		if (attribute == SessionDefinitionType.BUILDCHAIN) {
			return (V)getBuildchain();
		}

		if (attribute == SessionDefinitionType.CONNECTION) {
			return (V)getConnection();
		}

		if (attribute == SessionDefinitionType.DISCREQ) {
			return (V)getDiscreq();
		}

		// Numeric attributes dispatch to their Long getters, so a pending edit is returned before
		// the delegate value, just as with direct getter calls.
		if (attribute == SessionDefinitionType.IOAREALEN) {
			return (V)getIoarealen();
		}

		if (attribute == SessionDefinitionType.IOAREALEN_2) {
			return (V)getIoarealen2();
		}

		if (attribute == SessionDefinitionType.MAXINGRP) {
			return (V)getMaxingrp();
		}

		if (attribute == SessionDefinitionType.MAXCTWIN) {
			return (V)getMaxctwin();
		}

		if (attribute == SessionDefinitionType.MODENAME) {
			return (V)getModename();
		}

		if (attribute == SessionDefinitionType.NEPCLASS) {
			return (V)getNepclass();
		}

		if (attribute == SessionDefinitionType.NETNAMEQ) {
			return (V)getNetnameq();
		}

		if (attribute == SessionDefinitionType.PROTOCOL) {
			return (V)getProtocol();
		}

		if (attribute == SessionDefinitionType.RECEIVECOUNT) {
			return (V)getReceivecount();
		}

		if (attribute == SessionDefinitionType.RECEIVESIZE) {
			return (V)getReceivesize();
		}

		if (attribute == SessionDefinitionType.RECOVOPTION) {
			return (V)getRecovoption();
		}

		if (attribute == SessionDefinitionType.RELREQ) {
			return (V)getRelreq();
		}

		if (attribute == SessionDefinitionType.SENDCOUNT) {
			return (V)getSendcount();
		}

		if (attribute == SessionDefinitionType.SENDSIZE) {
			return (V)getSendsize();
		}

		if (attribute == SessionDefinitionType.SESSNAME) {
			return (V)getSessname();
		}

		if (attribute == SessionDefinitionType.SESSPRIORITY) {
			return (V)getSesspriority();
		}

		if (attribute == SessionDefinitionType.USERAREALEN) {
			return (V)getUserarealen();
		}

		if (attribute == SessionDefinitionType.USERID) {
			return (V)getUserid();
		}

		if (attribute == SessionDefinitionType.RECEIVEPFX) {
			return (V)getReceivepfx();
		}

		if (attribute == SessionDefinitionType.SENDPFX) {
			return (V)getSendpfx();
		}

		if (attribute == SessionDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}

		if (attribute == SessionDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}

		if (attribute == SessionDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}

		// Any attribute not matched above is handled by the superclass, which receives the same
		// IAttribute object unchanged.
		return super.getAttributeValue(attribute);
	}

	/**
	 * Returns the shared SessionDefinitionType instance, which getCICSObjectReference also uses to
	 * type the reference.
	 */
	public SessionDefinitionType getObjectType() {
		return SessionDefinitionType.getInstance();
	}

	/**
	 * Creates a list factory for the referencing type named by referenceAttribute, bound to this
	 * object's CPSM and context. The attribute then adds a filter that matches this definition's
	 * reference, so the factory selects only objects of that type that refer to this session
	 * definition.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ISessionDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, this.getCICSObjectReference());
		return references;
	}

	public CICSDefinitionReference<ISessionDefinition> getCICSObjectReference() {
		// The reference is built from the object type, the context and the name, version and CSD
		// group values. Because these come from inherited getters, they are not affected by
		// pending session-attribute edits in the record.
		return new CICSDefinitionReference<ISessionDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
