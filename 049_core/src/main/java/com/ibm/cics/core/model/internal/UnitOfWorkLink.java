/*
 * Holds one unit-of-work link entry read from an SMConnectionRecord. The constructor converts
 * fifteen raw fields through the matching UnitOfWorkLinkType attribute constants, and the getters
 * return the stored values. Enumerated fields use value types nested in IUnitOfWorkLink rather
 * than shared enums. getAttributeValue maps each attribute constant back to its getter and defers
 * other attributes to CICSResource. getName returns the link token directly.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.UnitOfWorkLinkReference;
import com.ibm.cics.core.model.UnitOfWorkLinkType;
import com.ibm.cics.model.IUnitOfWorkLink;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * UnitOfWorkLink read from one record; each field is converted through its attribute in UnitOfWorkLinkType.
 */
public class UnitOfWorkLink extends CICSResource implements IUnitOfWorkLink {

	/**
	 * Fifteen fields, each assigned only in the constructor and read afterwards through the
	 * getters.
	 */
	private String _linktoken;
	private String _unitofworkid;
	private String _linkname;
	private IUnitOfWorkLink.TypeValue _type;
	private String _remotesystemname;
	private String _taskrelateduserexitqualifier;
	private IUnitOfWorkLink.RoleValue _role;
	private IUnitOfWorkLink.ResynchronizationStatusValue _resynchronizationstatus;
	private IUnitOfWorkLink.ProtocolValue _protocol;
	private String _networkwideunitofworkname;
	private String _rrmsunitofrecoverableworkid;
	private String _hostaddress;
	private String _xidglobaltransactionidentifier;
	private Long _port;
	private String _xidbranchqualifier;

	/**
	 * The superclass constructor consumes the same record first. The normalizer map is then
	 * fetched once and shared by every conversion below.
	 */
	public UnitOfWorkLink(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Record keys are the record's own field names and often differ from the constant names,
		// for example LINK for LINK_TOKEN. Renaming a constant does not change which key is read.
		_linktoken = (String) ((CICSAttribute) UnitOfWorkLinkType.LINK_TOKEN).get(record.get("LINK"), normalizers);
		_unitofworkid = (String) ((CICSAttribute) UnitOfWorkLinkType.UNIT_OF_WORK_ID).get(record.get("UOWID"), normalizers);
		_linkname = (String) ((CICSAttribute) UnitOfWorkLinkType.LINK_NAME).get(record.get("LINKNAME"), normalizers);
		// TYPE, ROLE, RESYNCHRONIZATION_STATUS and PROTOCOL produce IUnitOfWorkLink nested value
		// types. The cast must match the attribute's output or a non-null value raises a
		// ClassCastException.
		_type = (IUnitOfWorkLink.TypeValue) ((CICSAttribute) UnitOfWorkLinkType.TYPE).get(record.get("TYPE"), normalizers);
		// The remote system name comes from the key SYSID, and the next line reads the exit
		// qualifier from RMIQFY.
		_remotesystemname = (String) ((CICSAttribute) UnitOfWorkLinkType.REMOTE_SYSTEM_NAME).get(record.get("SYSID"), normalizers);
		_taskrelateduserexitqualifier = (String) ((CICSAttribute) UnitOfWorkLinkType.TASK_RELATED_USER_EXIT_QUALIFIER).get(record.get("RMIQFY"), normalizers);
		_role = (IUnitOfWorkLink.RoleValue) ((CICSAttribute) UnitOfWorkLinkType.ROLE).get(record.get("ROLE"), normalizers);
		_resynchronizationstatus = (IUnitOfWorkLink.ResynchronizationStatusValue) ((CICSAttribute) UnitOfWorkLinkType.RESYNCHRONIZATION_STATUS).get(record.get("RESYNCSTATUS"), normalizers);
		_protocol = (IUnitOfWorkLink.ProtocolValue) ((CICSAttribute) UnitOfWorkLinkType.PROTOCOL).get(record.get("PROTOCOL"), normalizers);
		// The network-wide name is read from NETUOWID, and the following lines read RRMSURID, HOST
		// and XID for their fields.
		_networkwideunitofworkname = (String) ((CICSAttribute) UnitOfWorkLinkType.NETWORK_WIDE_UNIT_OF_WORK_NAME).get(record.get("NETUOWID"), normalizers);
		_rrmsunitofrecoverableworkid = (String) ((CICSAttribute) UnitOfWorkLinkType.RRMS_UNIT_OF_RECOVERABLE_WORK_ID).get(record.get("RRMSURID"), normalizers);
		_hostaddress = (String) ((CICSAttribute) UnitOfWorkLinkType.HOST_ADDRESS).get(record.get("HOST"), normalizers);
		_xidglobaltransactionidentifier = (String) ((CICSAttribute) UnitOfWorkLinkType.XID_GLOBAL_TRANSACTION_IDENTIFIER).get(record.get("XID"), normalizers);
		// The port is kept as a boxed Long, so a null result from the conversion is stored as is.
		_port = (Long) ((CICSAttribute) UnitOfWorkLinkType.PORT).get(record.get("PORT"), normalizers);
		// The branch qualifier is read from the key BRANCHQUAL.
		_xidbranchqualifier = (String) ((CICSAttribute) UnitOfWorkLinkType.XID_BRANCH_QUALIFIER).get(record.get("BRANCHQUAL"), normalizers);
	}

	public String getLinkToken() {
		return _linktoken;
	}

	public String getUnitOfWorkID() {
		return _unitofworkid;
	}

	public String getLinkName() {
		return _linkname;
	}

	public IUnitOfWorkLink.TypeValue getType() {
		return _type;
	}

	public String getRemoteSystemName() {
		return _remotesystemname;
	}

	public String getTaskRelatedUserExitQualifier() {
		return _taskrelateduserexitqualifier;
	}

	public IUnitOfWorkLink.RoleValue getRole() {
		return _role;
	}

	public IUnitOfWorkLink.ResynchronizationStatusValue getResynchronizationStatus() {
		return _resynchronizationstatus;
	}

	public IUnitOfWorkLink.ProtocolValue getProtocol() {
		return _protocol;
	}

	public String getNetworkWideUnitOfWorkName() {
		return _networkwideunitofworkname;
	}

	public String getRrmsUnitOfRecoverableWorkID() {
		return _rrmsunitofrecoverableworkid;
	}

	public String getHostAddress() {
		return _hostaddress;
	}

	public String getXIDGlobalTransactionIdentifier() {
		return _xidglobaltransactionidentifier;
	}

	public Long getPort() {
		return _port;
	}

	public String getXIDBranchQualifier() {
		return _xidbranchqualifier;
	}

	/** Named by its link token, the key of its reference. */
	public String getName() {
		// Reads the field directly instead of going through attribute lookup, so it never throws
		// and returns null when the link token was null.
		return getLinkToken();
	}

	/**
	 * Returns the instance from UnitOfWorkLinkType.getInstance, which the exception message in
	 * getAttributeValue also uses.
	 */
	public UnitOfWorkLinkType getObjectType() {
		return UnitOfWorkLinkType.getInstance();
	}

	/**
	 * Creates a new reference on each call from the container and this object.
	 */
	public UnitOfWorkLinkReference getCICSObjectReference() {
		return new UnitOfWorkLinkReference(getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Each test compares by reference identity with a UnitOfWorkLinkType constant. A match
		// returns the stored field, null included, without consulting the superclass.
		if (attribute == UnitOfWorkLinkType.LINK_TOKEN) {
			return (V) getLinkToken();
		}
		if (attribute == UnitOfWorkLinkType.UNIT_OF_WORK_ID) {
			return (V) getUnitOfWorkID();
		}
		if (attribute == UnitOfWorkLinkType.LINK_NAME) {
			return (V) getLinkName();
		}
		if (attribute == UnitOfWorkLinkType.TYPE) {
			return (V) getType();
		}
		if (attribute == UnitOfWorkLinkType.REMOTE_SYSTEM_NAME) {
			return (V) getRemoteSystemName();
		}
		if (attribute == UnitOfWorkLinkType.TASK_RELATED_USER_EXIT_QUALIFIER) {
			return (V) getTaskRelatedUserExitQualifier();
		}
		if (attribute == UnitOfWorkLinkType.ROLE) {
			return (V) getRole();
		}
		if (attribute == UnitOfWorkLinkType.RESYNCHRONIZATION_STATUS) {
			return (V) getResynchronizationStatus();
		}
		if (attribute == UnitOfWorkLinkType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == UnitOfWorkLinkType.NETWORK_WIDE_UNIT_OF_WORK_NAME) {
			return (V) getNetworkWideUnitOfWorkName();
		}
		if (attribute == UnitOfWorkLinkType.RRMS_UNIT_OF_RECOVERABLE_WORK_ID) {
			return (V) getRrmsUnitOfRecoverableWorkID();
		}
		if (attribute == UnitOfWorkLinkType.HOST_ADDRESS) {
			return (V) getHostAddress();
		}
		if (attribute == UnitOfWorkLinkType.XID_GLOBAL_TRANSACTION_IDENTIFIER) {
			return (V) getXIDGlobalTransactionIdentifier();
		}
		if (attribute == UnitOfWorkLinkType.PORT) {
			return (V) getPort();
		}
		if (attribute == UnitOfWorkLinkType.XID_BRANCH_QUALIFIER) {
			return (V) getXIDBranchQualifier();
		}
		// Attributes not declared here are delegated to CICSResource. A null answer from it is
		// treated as no match, so a superclass attribute holding null also ends in the exception
		// below.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + UnitOfWorkLinkType.getInstance());
	}
}
