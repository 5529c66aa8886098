/*
 * Builds a typed remote file object from one SMConnectionRecord. CICSResource receives the record
 * first. The constructor then takes the record's normalizer map once and runs each of the 20 raw
 * values, looked up by its record key, through the matching RemoteFileType attribute into a
 * private field. Those fields are written only in the constructor, so every getter returns what
 * the record held when the object was built. getAttributeValue reaches the same values by
 * attribute constant and defers anything else to CICSResource. getCICSObjectReference wraps this
 * object and its container in a new RemoteFileReference.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.RemoteFileReference;
import com.ibm.cics.core.model.RemoteFileType;
import com.ibm.cics.model.IRemoteFile;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * RemoteFile read from one REMFILE record; each field is converted through its attribute in RemoteFileType.
 */
public class RemoteFile extends CICSResource implements IRemoteFile {

	private String _name;
	private String _remotename;
	private String _remotesystem;
	/**
	 * Boxed Long rather than long, so these fields can hold null, and a caller that unboxes a null
	 * one gets a NullPointerException.
	 */
	private Long _keylength;
	private Long _remotedeletecount;
	private Long _readcount;
	private Long _readupdatecount;
	private Long _browsecount;
	private Long _addcount;
	private Long _updatecount;
	private String _changeuserid;
	/**
	 * The constructor casts the conversion result to these exact value types, so an attribute that
	 * yields any other type stops construction with a ClassCastException.
	 */
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	private InstallAgentValue _installagent;
	/**
	 * Times are held as java.util.Date, which is mutable, and the getters hand out this same
	 * instance rather than a copy.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private Long _basdefinever;

	public RemoteFile(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// One normalizer map is taken from the record and passed to all 20 conversions along with
		// each raw value.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Casting to the raw CICSAttribute drops the generic type, so get returns an untyped value
		// and the leading cast is checked only at run time. null passes any cast. The name comes
		// from the FILE key.
		_name = (String) ((CICSAttribute) RemoteFileType.NAME).get(record.get("FILE"), normalizers);
		_remotename = (String) ((CICSAttribute) RemoteFileType.REMOTE_NAME).get(record.get("REMOTENAME"), normalizers);
		_remotesystem = (String) ((CICSAttribute) RemoteFileType.REMOTE_SYSTEM).get(record.get("REMOTESYSTEM"), normalizers);
		_keylength = (Long) ((CICSAttribute) RemoteFileType.KEY_LENGTH).get(record.get("KEYLENGTH"), normalizers);
		_remotedeletecount = (Long) ((CICSAttribute) RemoteFileType.REMOTE_DELETE_COUNT).get(record.get("REMDELCNT"), normalizers);
		// Record keys do not follow field names here. The read count comes from GETCNT and the
		// read-update count from GETUPDCNT, so the constructor is the only place that shows which
		// key backs which field.
		_readcount = (Long) ((CICSAttribute) RemoteFileType.READ_COUNT).get(record.get("GETCNT"), normalizers);
		_readupdatecount = (Long) ((CICSAttribute) RemoteFileType.READ_UPDATE_COUNT).get(record.get("GETUPDCNT"), normalizers);
		_browsecount = (Long) ((CICSAttribute) RemoteFileType.BROWSE_COUNT).get(record.get("BROWSECNT"), normalizers);
		_addcount = (Long) ((CICSAttribute) RemoteFileType.ADD_COUNT).get(record.get("ADDCNT"), normalizers);
		_updatecount = (Long) ((CICSAttribute) RemoteFileType.UPDATE_COUNT).get(record.get("UPDATECNT"), normalizers);
		_changeuserid = (String) ((CICSAttribute) RemoteFileType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) RemoteFileType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) RemoteFileType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) RemoteFileType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_changetime = (Date) ((CICSAttribute) RemoteFileType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) RemoteFileType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) RemoteFileType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) RemoteFileType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) RemoteFileType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) RemoteFileType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getRemoteName() {
		return _remotename;
	}

	public String getRemoteSystem() {
		return _remotesystem;
	}

	public Long getKeyLength() {
		return _keylength;
	}

	public Long getRemoteDeleteCount() {
		return _remotedeletecount;
	}

	public Long getReadCount() {
		return _readcount;
	}

	public Long getReadUpdateCount() {
		return _readupdatecount;
	}

	public Long getBrowseCount() {
		return _browsecount;
	}

	public Long getAddCount() {
		return _addcount;
	}

	public Long getUpdateCount() {
		return _updatecount;
	}

	public String getChangeUserID() {
		return _changeuserid;
	}

	public ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	public String getChangeAgentRelease() {
		return _changeagentrelease;
	}

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Date getChangeTime() {
		return _changetime;
	}

	public String getDefineSource() {
		return _definesource;
	}

	public Date getDefineTime() {
		return _definetime;
	}

	public String getInstallUserID() {
		return _installuserid;
	}

	public Date getInstallTime() {
		return _installtime;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * Returns the shared RemoteFileType instance, the same type whose constants getAttributeValue
	 * compares against.
	 */
	public RemoteFileType getObjectType() {
		return RemoteFileType.getInstance();
	}

	/**
	 * Each call builds a new RemoteFileReference from the container and this object, so two calls
	 * give two distinct reference objects.
	 */
	public RemoteFileReference getCICSObjectReference() {
		return new RemoteFileReference(getCICSContainer(), this);
	}

	/**
	 * Matches RemoteFileType constants by reference (==), so only those exact objects hit a
	 * branch. The first match returns its getter's value even when that value is null. The (V)
	 * casts are unchecked, so the constant's declared type is what keeps the result type right.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == RemoteFileType.NAME) {
			return (V) getName();
		}
		if (attribute == RemoteFileType.REMOTE_NAME) {
			return (V) getRemoteName();
		}
		if (attribute == RemoteFileType.REMOTE_SYSTEM) {
			return (V) getRemoteSystem();
		}
		if (attribute == RemoteFileType.KEY_LENGTH) {
			return (V) getKeyLength();
		}
		if (attribute == RemoteFileType.REMOTE_DELETE_COUNT) {
			return (V) getRemoteDeleteCount();
		}
		if (attribute == RemoteFileType.READ_COUNT) {
			return (V) getReadCount();
		}
		if (attribute == RemoteFileType.READ_UPDATE_COUNT) {
			return (V) getReadUpdateCount();
		}
		if (attribute == RemoteFileType.BROWSE_COUNT) {
			return (V) getBrowseCount();
		}
		if (attribute == RemoteFileType.ADD_COUNT) {
			return (V) getAddCount();
		}
		if (attribute == RemoteFileType.UPDATE_COUNT) {
			return (V) getUpdateCount();
		}
		if (attribute == RemoteFileType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == RemoteFileType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == RemoteFileType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == RemoteFileType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == RemoteFileType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == RemoteFileType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == RemoteFileType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == RemoteFileType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == RemoteFileType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == RemoteFileType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Attributes not declared in RemoteFileType go to CICSResource, and only a non-null answer
		// from it is returned.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached both for attributes foreign to this type and for superclass attributes whose
		// value is null. The message shows the attribute and the type instance through their
		// string forms.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + RemoteFileType.getInstance());
	}
}
