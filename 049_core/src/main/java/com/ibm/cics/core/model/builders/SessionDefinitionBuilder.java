/*
 * Builds a session definition as a mutable record of type "SESSDEF" that the builder owns from
 * construction onward. Each typed setter follows the same path: a null argument stores null under
 * the attribute's key, and any other value is first checked by the matching SessionDefinitionType
 * attribute's validate, then turned into its stored string by that attribute's set using the
 * record's normalizers. Each typed getter runs the reverse: it reads the string back by the same
 * key and converts it with the attribute's get and the same normalizers. The generic
 * getAttributeValue and setAttributeValue pick the typed accessor by comparing the attribute
 * object itself, so they and the typed accessors always agree. The constructors fill name, version
 * and connection before anything else, and the copying constructor then hands this builder to
 * BuilderHelper.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.SessionDefinitionType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ISessionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableSessionDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builds session definitions
 */
public class SessionDefinitionBuilder extends DefinitionBuilder implements IMutableSessionDefinition {
    
	/**
	 * Sole store for every attribute value, held as strings keyed by field names such as "NAME" or
	 * "DEFVER"; it is created with the field, so it already exists when the constructor body calls
	 * the setters, and each getter and setter below must use the same key string for its
	 * attribute.
	 */
	private MutableSMRecord record = new MutableSMRecord("SESSDEF"); //$NON-NLS-1$
	
	/**
	 * The constructor needs a name
	 * 
	 * @param _name
	 * @param _version 
	 * @param _connection 
	 */
	public SessionDefinitionBuilder(String _name, Long _version, String _connection) {
		// These three go through the ordinary setters, so each is validated and normalized like
		// any later change, and a null argument leaves its key holding null rather than failing.
		setName(_name);
		setVersion(_version);
		setConnection(_connection);
	}
	
	/**
	 * Construct the builder and copy the attributes of the supplied {@link ISessionDefinition} into it.
	 * 
	 * @param _name
	 * @param _version
	 * @param _connection
	 * @param anotherDef
	 * @throws Exception
	 */
	public SessionDefinitionBuilder(String _name, Long _version, String _connection, ISessionDefinition anotherDef) throws Exception {
		// Delegating first means name, version and connection are already in the record before the
		// copy runs; anything the copy writes under the same keys comes afterwards and so is what
		// remains, and an exception from the copy leaves the constructor, so no builder is
		// produced.
		this(_name, _version, _connection);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * This method is not supported.
	 * 
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public ICICSDefinitionContainer getCICSContainer() {
		// Always throws, whatever state the builder is in, so code that treats this builder as an
		// ISessionDefinition must not ask it for a container.
		throw new UnsupportedOperationException();
	}
	
    /**
     * {@inheritDoc}
     */
    @Override
    public SMConnectionRecord getRecord() {
        // Hands out the builder's own record object rather than a copy, so changes made through
        // the returned reference are seen by every getter here, and later setter calls show up in
        // it.
        return record;
    }
    
    @Override
    public String toString() {
        // Produces the builder's class name with the record's own string form inside square
        // brackets, which makes the stored, normalized values visible when logging or debugging.
        return getClass().getName() + "[" + getRecord() + "]";
    }

	/** {@inheritDoc} */
	public void setVersion(Long _version) {
		// Starts as null so that a null version clears the stored value instead of leaving the old
		// one; validate's result is unused, so a rejected value can only surface as an exception,
		// which leaves before record.set and keeps the earlier value.
		String internalValue = null;
		if (_version != null) {
			SessionDefinitionType.VERSION.validate(_version);
			internalValue = ((CICSAttribute) SessionDefinitionType.VERSION).set(_version, record.getNormalizers());
		}
		// The version is stored under "DEFVER", not under a key matching the constant name
		// VERSION, and no getter in this class reads that key; getAttributeValue reaches it
		// through getVersion, which is not declared here.
		record.set("DEFVER", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setName(String _name) {
		String internalValue = null;
		if (_name != null) {
			SessionDefinitionType.NAME.validate(_name);
			// Conversion uses the record's own normalizers, so the stored string depends on them,
			// and the getters use the same normalizers so that reading back gives the value in its
			// typed form.
			internalValue = ((CICSAttribute) SessionDefinitionType.NAME).set(_name, record.getNormalizers());
		}
		// Every setter, this one included, writes its key even when the argument was null, so each
		// call fully replaces the earlier stored value.
		record.set("NAME", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setAutoconnect(ISessionDefinition.AutoconnectValue _autoconnect) {
		String internalValue = null;
		if (_autoconnect != null) {
			SessionDefinitionType.AUTOCONNECT.validate(_autoconnect);
			// An enum value is changed into the record's string form here; getAutoconnect later
			// casts the result of the attribute's get back to ISessionDefinition.AutoconnectValue,
			// so both sides rely on the same AUTOCONNECT attribute.
			internalValue = ((CICSAttribute) SessionDefinitionType.AUTOCONNECT).set(_autoconnect, record.getNormalizers());
		}
		record.set("AUTOCONNECT", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setBuildchain(ICICSEnums.YesNoValue _buildchain) {
		String internalValue = null;
		if (_buildchain != null) {
			SessionDefinitionType.BUILDCHAIN.validate(_buildchain);
			// BUILDCHAIN, DISCREQ and RELREQ all take ICICSEnums.YesNoValue, but each is validated
			// and converted by its own attribute constant and stored under its own key, so setting
			// one never changes the others.
			internalValue = ((CICSAttribute) SessionDefinitionType.BUILDCHAIN).set(_buildchain, record.getNormalizers());
		}
		record.set("BUILDCHAIN", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setConnection(String _connection) {
		String internalValue = null;
		if (_connection != null) {
			SessionDefinitionType.CONNECTION.validate(_connection);
			// The constructor reaches this same setter, so a connection passed at construction is
			// validated and stored the same way as one set later.
			internalValue = ((CICSAttribute) SessionDefinitionType.CONNECTION).set(_connection, record.getNormalizers());
		}
		record.set("CONNECTION", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setDiscreq(ICICSEnums.YesNoValue _discreq) {
		String internalValue = null;
		if (_discreq != null) {
			SessionDefinitionType.DISCREQ.validate(_discreq);
			internalValue = ((CICSAttribute) SessionDefinitionType.DISCREQ).set(_discreq, record.getNormalizers());
		}
		record.set("DISCREQ", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setIoarealen(Long _ioarealen) {
		String internalValue = null;
		if (_ioarealen != null) {
			SessionDefinitionType.IOAREALEN.validate(_ioarealen);
			// Numeric attributes arrive as Long and are stored as strings after conversion; the
			// range, if any, is enforced only by the attribute's validate, not by this method.
			internalValue = ((CICSAttribute) SessionDefinitionType.IOAREALEN).set(_ioarealen, record.getNormalizers());
		}
		record.set("IOAREALEN", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setIoarealen2(Long _ioarealen2) {
		String internalValue = null;
		if (_ioarealen2 != null) {
			SessionDefinitionType.IOAREALEN_2.validate(_ioarealen2);
			internalValue = ((CICSAttribute) SessionDefinitionType.IOAREALEN_2).set(_ioarealen2, record.getNormalizers());
		}
		// The key here is "IOAREALEN2" while the attribute constant is IOAREALEN_2; getIoarealen2
		// reads the same "IOAREALEN2" key, and the two must be changed together.
		record.set("IOAREALEN2", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setMaxingrp(Long _maxingrp) {
		String internalValue = null;
		if (_maxingrp != null) {
			SessionDefinitionType.MAXINGRP.validate(_maxingrp);
			internalValue = ((CICSAttribute) SessionDefinitionType.MAXINGRP).set(_maxingrp, record.getNormalizers());
		}
		record.set("MAXINGRP", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setMaxctwin(Long _maxctwin) {
		String internalValue = null;
		if (_maxctwin != null) {
			SessionDefinitionType.MAXCTWIN.validate(_maxctwin);
			internalValue = ((CICSAttribute) SessionDefinitionType.MAXCTWIN).set(_maxctwin, record.getNormalizers());
		}
		record.set("MAXCTWIN", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setModename(String _modename) {
		String internalValue = null;
		if (_modename != null) {
			SessionDefinitionType.MODENAME.validate(_modename);
			// String attributes still go through validate and set, so the stored text may differ
			// from the argument if the normalizers change it; getModename returns the value
			// converted back, not the raw argument.
			internalValue = ((CICSAttribute) SessionDefinitionType.MODENAME).set(_modename, record.getNormalizers());
		}
		record.set("MODENAME", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setNepclass(Long _nepclass) {
		String internalValue = null;
		if (_nepclass != null) {
			SessionDefinitionType.NEPCLASS.validate(_nepclass);
			internalValue = ((CICSAttribute) SessionDefinitionType.NEPCLASS).set(_nepclass, record.getNormalizers());
		}
		record.set("NEPCLASS", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setNetnameq(String _netnameq) {
		String internalValue = null;
		if (_netnameq != null) {
			SessionDefinitionType.NETNAMEQ.validate(_netnameq);
			internalValue = ((CICSAttribute) SessionDefinitionType.NETNAMEQ).set(_netnameq, record.getNormalizers());
		}
		record.set("NETNAMEQ", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setProtocol(ISessionDefinition.ProtocolValue _protocol) {
		String internalValue = null;
		if (_protocol != null) {
			SessionDefinitionType.PROTOCOL.validate(_protocol);
			// PROTOCOL and RECOVOPTION use enum types declared inside ISessionDefinition, unlike
			// the shared YesNoValue, so a value from another enum fails this method's parameter
			// type at compile time.
			internalValue = ((CICSAttribute) SessionDefinitionType.PROTOCOL).set(_protocol, record.getNormalizers());
		}
		record.set("PROTOCOL", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setReceivecount(Long _receivecount) {
		String internalValue = null;
		if (_receivecount != null) {
			SessionDefinitionType.RECEIVECOUNT.validate(_receivecount);
			internalValue = ((CICSAttribute) SessionDefinitionType.RECEIVECOUNT).set(_receivecount, record.getNormalizers());
		}
		record.set("RECEIVECOUNT", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setReceivesize(Long _receivesize) {
		String internalValue = null;
		if (_receivesize != null) {
			SessionDefinitionType.RECEIVESIZE.validate(_receivesize);
			internalValue = ((CICSAttribute) SessionDefinitionType.RECEIVESIZE).set(_receivesize, record.getNormalizers());
		}
		record.set("RECEIVESIZE", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setRecovoption(ISessionDefinition.RecovoptionValue _recovoption) {
		String internalValue = null;
		if (_recovoption != null) {
			SessionDefinitionType.RECOVOPTION.validate(_recovoption);
			internalValue = ((CICSAttribute) SessionDefinitionType.RECOVOPTION).set(_recovoption, record.getNormalizers());
		}
		record.set("RECOVOPTION", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setRelreq(ICICSEnums.YesNoValue _relreq) {
		String internalValue = null;
		if (_relreq != null) {
			SessionDefinitionType.RELREQ.validate(_relreq);
			internalValue = ((CICSAttribute) SessionDefinitionType.RELREQ).set(_relreq, record.getNormalizers());
		}
		record.set("RELREQ", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setSendcount(Long _sendcount) {
		String internalValue = null;
		if (_sendcount != null) {
			SessionDefinitionType.SENDCOUNT.validate(_sendcount);
			internalValue = ((CICSAttribute) SessionDefinitionType.SENDCOUNT).set(_sendcount, record.getNormalizers());
		}
		record.set("SENDCOUNT", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setSendsize(Long _sendsize) {
		String internalValue = null;
		if (_sendsize != null) {
			SessionDefinitionType.SENDSIZE.validate(_sendsize);
			internalValue = ((CICSAttribute) SessionDefinitionType.SENDSIZE).set(_sendsize, record.getNormalizers());
		}
		record.set("SENDSIZE", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setSessname(String _sessname) {
		String internalValue = null;
		if (_sessname != null) {
			SessionDefinitionType.SESSNAME.validate(_sessname);
			// SESSNAME follows the same clear-on-null rule, so passing null removes a session name
			// that was set earlier.
			internalValue = ((CICSAttribute) SessionDefinitionType.SESSNAME).set(_sessname, record.getNormalizers());
		}
		record.set("SESSNAME", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setSesspriority(Long _sesspriority) {
		String internalValue = null;
		if (_sesspriority != null) {
			SessionDefinitionType.SESSPRIORITY.validate(_sesspriority);
			internalValue = ((CICSAttribute) SessionDefinitionType.SESSPRIORITY).set(_sesspriority, record.getNormalizers());
		}
		record.set("SESSPRIORITY", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setUserarealen(Long _userarealen) {
		String internalValue = null;
		if (_userarealen != null) {
			SessionDefinitionType.USERAREALEN.validate(_userarealen);
			internalValue = ((CICSAttribute) SessionDefinitionType.USERAREALEN).set(_userarealen, record.getNormalizers());
		}
		record.set("USERAREALEN", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setUserid(String _userid) {
		String internalValue = null;
		if (_userid != null) {
			SessionDefinitionType.USERID.validate(_userid);
			internalValue = ((CICSAttribute) SessionDefinitionType.USERID).set(_userid, record.getNormalizers());
		}
		record.set("USERID", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setReceivepfx(String _receivepfx) {
		String internalValue = null;
		if (_receivepfx != null) {
			SessionDefinitionType.RECEIVEPFX.validate(_receivepfx);
			// RECEIVEPFX and SENDPFX are kept apart under their own keys, and each is checked by
			// its own attribute.
			internalValue = ((CICSAttribute) SessionDefinitionType.RECEIVEPFX).set(_receivepfx, record.getNormalizers());
		}
		record.set("RECEIVEPFX", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setSendpfx(String _sendpfx) {
		String internalValue = null;
		if (_sendpfx != null) {
			SessionDefinitionType.SENDPFX.validate(_sendpfx);
			internalValue = ((CICSAttribute) SessionDefinitionType.SENDPFX).set(_sendpfx, record.getNormalizers());
		}
		record.set("SENDPFX", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setUserdata1(String _userdata1) {
		String internalValue = null;
		if (_userdata1 != null) {
			SessionDefinitionType.USERDATA_1.validate(_userdata1);
			internalValue = ((CICSAttribute) SessionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		}
		// The three user data fields are stored under "USERDATA1", "USERDATA2" and "USERDATA3",
		// keys without the underscore used in the constants USERDATA_1 to USERDATA_3.
		record.set("USERDATA1", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setUserdata2(String _userdata2) {
		String internalValue = null;
		if (_userdata2 != null) {
			SessionDefinitionType.USERDATA_2.validate(_userdata2);
			internalValue = ((CICSAttribute) SessionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		}
		record.set("USERDATA2", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setUserdata3(String _userdata3) {
		String internalValue = null;
		if (_userdata3 != null) {
			SessionDefinitionType.USERDATA_3.validate(_userdata3);
			internalValue = ((CICSAttribute) SessionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		}
		record.set("USERDATA3", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public void setDescription(String _description) {
		String internalValue = null;
		if (_description != null) {
			SessionDefinitionType.DESCRIPTION.validate(_description);
			internalValue = ((CICSAttribute) SessionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		}
		// Description is stored like every other attribute here, and getDescription, marked
		// @Override, reads it back from this record.
		record.set("DESCRIPTION", internalValue); //$NON-NLS-1$
	}
   /** {@inheritDoc} */
	public ISessionDefinition.AutoconnectValue getAutoconnect() {
		// A null string means the key was never set or was last set to null; the ternary returns
		// null directly in that case and only calls the attribute's get when there is something to
		// convert.
		String internalValue = record.get("AUTOCONNECT"); //$NON-NLS-1$
		// The attribute's get takes the stored string and the record's normalizers, undoing the
		// conversion done in setAutoconnect; the cast assumes get yields an AutoconnectValue for
		// this attribute.
		return internalValue == null ? null : (ISessionDefinition.AutoconnectValue) ((CICSAttribute) SessionDefinitionType.AUTOCONNECT).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public ICICSEnums.YesNoValue getBuildchain() {
		String internalValue = record.get("BUILDCHAIN"); //$NON-NLS-1$
		return internalValue == null ? null : (ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.BUILDCHAIN).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getConnection() {
		String internalValue = record.get("CONNECTION"); //$NON-NLS-1$
		// Returns the connection in its typed form, for example after the constructor stored the
		// connection name passed to it, and null if that argument was null.
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.CONNECTION).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public ICICSEnums.YesNoValue getDiscreq() {
		String internalValue = record.get("DISCREQ"); //$NON-NLS-1$
		return internalValue == null ? null : (ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.DISCREQ).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getIoarealen() {
		String internalValue = record.get("IOAREALEN"); //$NON-NLS-1$
		// The result is cast to Long, matching the Long that setIoarealen accepts, so a value
		// written by the setter comes back in the same type.
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.IOAREALEN).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getIoarealen2() {
		String internalValue = record.get("IOAREALEN2"); //$NON-NLS-1$
		// Reads "IOAREALEN2", the same key setIoarealen2 writes, not one derived from the constant
		// name IOAREALEN_2.
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.IOAREALEN_2).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getMaxingrp() {
		String internalValue = record.get("MAXINGRP"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.MAXINGRP).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getMaxctwin() {
		String internalValue = record.get("MAXCTWIN"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.MAXCTWIN).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getModename() {
		String internalValue = record.get("MODENAME"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.MODENAME).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getNepclass() {
		String internalValue = record.get("NEPCLASS"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.NEPCLASS).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getNetnameq() {
		String internalValue = record.get("NETNAMEQ"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.NETNAMEQ).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public ISessionDefinition.ProtocolValue getProtocol() {
		String internalValue = record.get("PROTOCOL"); //$NON-NLS-1$
		// The cast to ISessionDefinition.ProtocolValue relies on the PROTOCOL attribute's get
		// giving that enum for a string that setProtocol stored.
		return internalValue == null ? null : (ISessionDefinition.ProtocolValue) ((CICSAttribute) SessionDefinitionType.PROTOCOL).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getReceivecount() {
		String internalValue = record.get("RECEIVECOUNT"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.RECEIVECOUNT).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getReceivesize() {
		String internalValue = record.get("RECEIVESIZE"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.RECEIVESIZE).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public ISessionDefinition.RecovoptionValue getRecovoption() {
		String internalValue = record.get("RECOVOPTION"); //$NON-NLS-1$
		return internalValue == null ? null : (ISessionDefinition.RecovoptionValue) ((CICSAttribute) SessionDefinitionType.RECOVOPTION).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public ICICSEnums.YesNoValue getRelreq() {
		String internalValue = record.get("RELREQ"); //$NON-NLS-1$
		return internalValue == null ? null : (ICICSEnums.YesNoValue) ((CICSAttribute) SessionDefinitionType.RELREQ).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getSendcount() {
		String internalValue = record.get("SENDCOUNT"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.SENDCOUNT).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getSendsize() {
		String internalValue = record.get("SENDSIZE"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.SENDSIZE).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getSessname() {
		String internalValue = record.get("SESSNAME"); //$NON-NLS-1$
		// Like the other getters, this does not fall back to any default; an unset session name
		// comes back as null.
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.SESSNAME).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getSesspriority() {
		String internalValue = record.get("SESSPRIORITY"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.SESSPRIORITY).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public Long getUserarealen() {
		String internalValue = record.get("USERAREALEN"); //$NON-NLS-1$
		return internalValue == null ? null : (Long) ((CICSAttribute) SessionDefinitionType.USERAREALEN).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getUserid() {
		String internalValue = record.get("USERID"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.USERID).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getReceivepfx() {
		String internalValue = record.get("RECEIVEPFX"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.RECEIVEPFX).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getSendpfx() {
		String internalValue = record.get("SENDPFX"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.SENDPFX).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getUserdata1() {
		String internalValue = record.get("USERDATA1"); //$NON-NLS-1$
		// Uses the "USERDATA1" key, matching setUserdata1; the second and third user data fields
		// use their own keys in the same pattern.
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.USERDATA_1).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getUserdata2() {
		String internalValue = record.get("USERDATA2"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.USERDATA_2).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	public String getUserdata3() {
		String internalValue = record.get("USERDATA3"); //$NON-NLS-1$
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.USERDATA_3).get(internalValue, record.getNormalizers());


	}
   /** {@inheritDoc} */
	@Override
	public String getDescription() {
		String internalValue = record.get("DESCRIPTION"); //$NON-NLS-1$
		// This getter returns the description held in this builder's record, read back with the
		// same normalizers used when it was stored.
		return internalValue == null ? null : (String) ((CICSAttribute) SessionDefinitionType.DESCRIPTION).get(internalValue, record.getNormalizers());


	}

	/**
	 * The unchecked warning comes from casting each typed getter's result to V; the casts are
	 * sound only because each branch pairs an attribute constant with its own getter.
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses reference equality with the constants in SessionDefinitionType, so only
		// those exact objects are recognized; an attribute object that merely looks the same falls
		// through to the exception at the end.
		if (attribute == SessionDefinitionType.VERSION) {
			// VERSION goes through getVersion, which is not declared in this class, unlike every
			// other branch, each of which calls a getter shown here.
			return (V) getVersion();
		}
		if (attribute == SessionDefinitionType.NAME) {
			return (V) getName();
		}
		if (attribute == SessionDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == SessionDefinitionType.BUILDCHAIN) {
			return (V) getBuildchain();
		}
		if (attribute == SessionDefinitionType.CONNECTION) {
			return (V) getConnection();
		}
		if (attribute == SessionDefinitionType.DISCREQ) {
			return (V) getDiscreq();
		}
		if (attribute == SessionDefinitionType.IOAREALEN) {
			return (V) getIoarealen();
		}
		if (attribute == SessionDefinitionType.IOAREALEN_2) {
			// The constant IOAREALEN_2 maps to getIoarealen2, and later USERDATA_1 to USERDATA_3
			// map to getUserdata1 to getUserdata3, so the branch names do not line up with the
			// constant names one for one.
			return (V) getIoarealen2();
		}
		if (attribute == SessionDefinitionType.MAXINGRP) {
			return (V) getMaxingrp();
		}
		if (attribute == SessionDefinitionType.MAXCTWIN) {
			return (V) getMaxctwin();
		}
		if (attribute == SessionDefinitionType.MODENAME) {
			return (V) getModename();
		}
		if (attribute == SessionDefinitionType.NEPCLASS) {
			return (V) getNepclass();
		}
		if (attribute == SessionDefinitionType.NETNAMEQ) {
			return (V) getNetnameq();
		}
		if (attribute == SessionDefinitionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == SessionDefinitionType.RECEIVECOUNT) {
			return (V) getReceivecount();
		}
		if (attribute == SessionDefinitionType.RECEIVESIZE) {
			return (V) getReceivesize();
		}
		if (attribute == SessionDefinitionType.RECOVOPTION) {
			return (V) getRecovoption();
		}
		if (attribute == SessionDefinitionType.RELREQ) {
			return (V) getRelreq();
		}
		if (attribute == SessionDefinitionType.SENDCOUNT) {
			return (V) getSendcount();
		}
		if (attribute == SessionDefinitionType.SENDSIZE) {
			return (V) getSendsize();
		}
		if (attribute == SessionDefinitionType.SESSNAME) {
			return (V) getSessname();
		}
		if (attribute == SessionDefinitionType.SESSPRIORITY) {
			return (V) getSesspriority();
		}
		if (attribute == SessionDefinitionType.USERAREALEN) {
			return (V) getUserarealen();
		}
		if (attribute == SessionDefinitionType.USERID) {
			return (V) getUserid();
		}
		if (attribute == SessionDefinitionType.RECEIVEPFX) {
			return (V) getReceivepfx();
		}
		if (attribute == SessionDefinitionType.SENDPFX) {
			return (V) getSendpfx();
		}
		if (attribute == SessionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == SessionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == SessionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == SessionDefinitionType.DESCRIPTION) {
			// DESCRIPTION is the last branch checked; an attribute from any other type, or null,
			// reaches the throw below.
			return (V) getDescription();
		}
		// The message includes the rejected attribute and the type instance from
		// SessionDefinitionType.getInstance, the same object getObjectType returns, which helps
		// tell which builder refused it.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + SessionDefinitionType.getInstance());
	}
	
	/**
	 * Mirrors getAttributeValue branch for branch, with the same reference comparison and the same
	 * set of attributes, but it calls the typed setter so validation and normalization still
	 * apply.
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == SessionDefinitionType.VERSION) {
			// The attribute's getType().cast checks value against the attribute's declared type at
			// run time, since the generic V alone cannot be checked, so a wrongly typed value
			// fails here before the setter is reached.
			setVersion(SessionDefinitionType.VERSION.getType().cast(value));
			// Each branch returns right after its setter so that a matched attribute never reaches
			// the exception at the end of the method.
			return;
		}
		if (attribute == SessionDefinitionType.NAME) {
			setName(SessionDefinitionType.NAME.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.AUTOCONNECT) {
			// An enum attribute is cast to its own enum type before setAutoconnect, so the typed
			// setter's validation sees the same kind of value as a direct call would.
			setAutoconnect(SessionDefinitionType.AUTOCONNECT.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.BUILDCHAIN) {
			setBuildchain(SessionDefinitionType.BUILDCHAIN.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.CONNECTION) {
			setConnection(SessionDefinitionType.CONNECTION.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.DISCREQ) {
			setDiscreq(SessionDefinitionType.DISCREQ.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.IOAREALEN) {
			setIoarealen(SessionDefinitionType.IOAREALEN.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.IOAREALEN_2) {
			setIoarealen2(SessionDefinitionType.IOAREALEN_2.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.MAXINGRP) {
			setMaxingrp(SessionDefinitionType.MAXINGRP.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.MAXCTWIN) {
			setMaxctwin(SessionDefinitionType.MAXCTWIN.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.MODENAME) {
			setModename(SessionDefinitionType.MODENAME.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.NEPCLASS) {
			setNepclass(SessionDefinitionType.NEPCLASS.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.NETNAMEQ) {
			setNetnameq(SessionDefinitionType.NETNAMEQ.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.PROTOCOL) {
			setProtocol(SessionDefinitionType.PROTOCOL.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.RECEIVECOUNT) {
			setReceivecount(SessionDefinitionType.RECEIVECOUNT.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.RECEIVESIZE) {
			setReceivesize(SessionDefinitionType.RECEIVESIZE.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.RECOVOPTION) {
			setRecovoption(SessionDefinitionType.RECOVOPTION.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.RELREQ) {
			setRelreq(SessionDefinitionType.RELREQ.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.SENDCOUNT) {
			setSendcount(SessionDefinitionType.SENDCOUNT.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.SENDSIZE) {
			setSendsize(SessionDefinitionType.SENDSIZE.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.SESSNAME) {
			setSessname(SessionDefinitionType.SESSNAME.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.SESSPRIORITY) {
			setSesspriority(SessionDefinitionType.SESSPRIORITY.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.USERAREALEN) {
			setUserarealen(SessionDefinitionType.USERAREALEN.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.USERID) {
			setUserid(SessionDefinitionType.USERID.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.RECEIVEPFX) {
			setReceivepfx(SessionDefinitionType.RECEIVEPFX.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.SENDPFX) {
			// Reaching these branches from generic code, such as a copy that walks attributes,
			// gives the same stored form as calling the typed setter directly.
			setSendpfx(SessionDefinitionType.SENDPFX.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.USERDATA_1) {
			setUserdata1(SessionDefinitionType.USERDATA_1.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.USERDATA_2) {
			setUserdata2(SessionDefinitionType.USERDATA_2.getType().cast(value));
			return;
		}
		if (attribute == SessionDefinitionType.USERDATA_3) {
			setUserdata3(SessionDefinitionType.USERDATA_3.getType().cast(value));
			return;
		}
        // DESCRIPTION is the final settable attribute, matching the last branch of
        // getAttributeValue, so every attribute readable through the generic getter can also be
        // written through this method.
        if (attribute == SessionDefinitionType.DESCRIPTION) {
            setDescription(SessionDefinitionType.DESCRIPTION.getType().cast(value));
            return;
        }
		// Unmatched attributes fail here with a message saying the attribute was not settable,
		// which differs from the getter's wording, so the message shows which direction of access
		// failed.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + SessionDefinitionType.getInstance());
	}

	/**
	 * Returns the shared instance from SessionDefinitionType.getInstance, the same object named in
	 * both exception messages above.
	 */
	public SessionDefinitionType getObjectType() {
		return SessionDefinitionType.getInstance();
	}
    /**
     * This method is not supported.
     * 
     * @return <code>null</code>
     */
	public ICICSDefinitionReference<ISessionDefinition> getCICSObjectReference() {
		// Always returns null, so code that asks this builder for a reference to the CICS object
		// must handle null.
		return null;
	}
    
}
