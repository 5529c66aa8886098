/*
 * Holds seven string values for a remove action on a system link. These are conndef and sessdef,
 * each paired with a _ver field, plus fromcsys, tocsys and linktype. Each value is reachable
 * through its getter, its setter or getAttributeValue, and all three share the public fields. No
 * field is checked or defaulted, so any value left unset reads as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.SystemLinkRemoveType;
import com.ibm.cics.model.actions.ISystemLinkRemove;
import com.ibm.cics.model.meta.IAttribute;

public class SystemLinkRemove implements ISystemLinkRemove {

	
	
	public String _conndef;
	/**
	 * Each version is a separate field, and nothing here ties it to its definition. Calling
	 * setConndef without setConndef_ver leaves the version null.
	 */
	public String _conndef_ver;
	public String _fromcsys;
	public String _linktype;
	public String _sessdef;
	public String _sessdef_ver;
	public String _tocsys;
	
	
	public String getConndef() {
		return _conndef;
	}
	public String getConndef_ver() {
		return _conndef_ver;
	}
	public String getFromcsys() {
		return _fromcsys;
	}
	public String getLinktype() {
		return _linktype;
	}
	public String getSessdef() {
		return _sessdef;
	}
	public String getSessdef_ver() {
		return _sessdef_ver;
	}
	public String getTocsys() {
		return _tocsys;
	}
	public void setConndef(String conndef) {
		this._conndef = conndef;
	}
	public void setConndef_ver(String conndef_ver) {
		this._conndef_ver = conndef_ver;
	}
	public void setFromcsys(String fromcsys) {
		this._fromcsys = fromcsys;
	}
	public void setLinktype(String linktype) {
		this._linktype = linktype;
	}
	public void setSessdef(String sessdef) {
		this._sessdef = sessdef;
	}
	public void setSessdef_ver(String sessdef_ver) {
		this._sessdef_ver = sessdef_ver;
	}
	public void setTocsys(String tocsys) {
		this._tocsys = tocsys;
	}
	
	
	@Override
	public SystemLinkRemoveType getObjectType() {
		return SystemLinkRemoveType.getInstance();
	}
	
	/**
	 * Runs seven reference checks in declaration order. For example, TOCSYS is matched last, after
	 * six failed comparisons.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		
		if (SystemLinkRemoveType.CONNDEF == attribute) {
			return (T)_conndef;
		}
		if (SystemLinkRemoveType.CONNDEF_VER == attribute) {
			return (T)_conndef_ver;
		}
		if (SystemLinkRemoveType.FROMCSYS == attribute) {
			return (T)_fromcsys;
		}
		if (SystemLinkRemoveType.LINKTYPE == attribute) {
			return (T)_linktype;
		}
		if (SystemLinkRemoveType.SESSDEF == attribute) {
			return (T)_sessdef;
		}
		if (SystemLinkRemoveType.SESSDEF_VER == attribute) {
			return (T)_sessdef_ver;
		}
		if (SystemLinkRemoveType.TOCSYS == attribute) {
			return (T)_tocsys;
		}
		
		// The message combines the descriptor's property id with the string form of
		// getObjectType().
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
	
}
