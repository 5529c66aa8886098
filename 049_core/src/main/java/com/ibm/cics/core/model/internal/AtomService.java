/*
 * Builds an immutable snapshot of one Atom service resource from a connection record and serves
 * its values by getter or by attribute constant. The constructor converts every raw string from
 * the record through the matching AtomServiceType attribute and the record's normalizers. The
 * fields hold strings, enum-like status values, dates and Long counters, and none of them changes
 * after construction. getAttributeValue maps each AtomServiceType constant to its getter. It then
 * defers to CICSResource and throws if that gives nothing either.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AtomServiceReference;
import com.ibm.cics.core.model.AtomServiceType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IAtomService;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

public class AtomService extends CICSResource implements IAtomService {

	/**
	 * The field types must agree with the value type of the matching AtomServiceType attribute,
	 * because the constructor casts each converted value to the field type.
	 */
	private String _name;
	/**
	 * These four fields hold converted value types rather than raw strings, so callers compare
	 * them as typed values and not as text.
	 */
	private EnablestatusValue _enablestatus;
	private AtomTypeValue _atomtype;
	private ResourcetypeValue _resourcetype;
	private InstallAgentValue _installagent;
	private String _resourcename;
	private String _bindfile;
	private String _configfile;
	private String _changeusrid;
	private ChangeAgentValue _changeagent;
	private String _changeagrel;
	/**
	 * The date fields are filled by the attribute conversion from the record's text, so the time
	 * format is handled by that attribute and its normalizers, not here.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installusrid;
	private Date _installtime;
	/**
	 * The Long fields below come from numeric columns; a null here stays null, because the getters
	 * return the field unchanged.
	 */
	private Long _basdefinever;
	private Long _atmsrvrefct;
	private Long _atmsrvrefdis;
	private Long _atmsrvpstfed;
	private Long _atmsrvgetfed;
	private Long _atmsrvgetent;
	private Long _atmsrvputent;
	private Long _atmsrvdelent;
	private String _urimapname;
	private String _xmltransname;

	public AtomService(ICPSM cpsm,
			com.ibm.cics.sm.comm.IContext context,
			SMConnectionRecord record) {
		// The superclass is built from the same cpsm, context and record before any field here is
		// set, so the state it reads from the record is ready first.
		super(cpsm, context, record);
		// The normalizer map is fetched once and shared by every conversion in this constructor.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue = record.get("NAME");
		// Each assignment looks up the raw string by its record key and converts it with the
		// attribute of the same meaning. Changing a key or an attribute constant here changes what
		// the matching getter and getAttributeValue report.
		this._name = (String) ((CICSAttribute) AtomServiceType.NAME).get(stringValue, normalizers);
		stringValue = record.get("ENABLESTATUS");
		// The cast must match the attribute's value type; a mismatch throws ClassCastException
		// while the object is being built, not later when the getter is called.
		this._enablestatus = (EnablestatusValue) ((CICSAttribute) AtomServiceType.ENABLESTATUS).get(stringValue, normalizers);
		stringValue = record.get("ATOMTYPE");
		this._atomtype = (AtomTypeValue) ((CICSAttribute) AtomServiceType.ATOM_TYPE).get(stringValue, normalizers);
		stringValue = record.get("RESOURCETYPE");
		this._resourcetype = (ResourcetypeValue) ((CICSAttribute) AtomServiceType.RESOURCETYPE).get(stringValue, normalizers);
		stringValue = record.get("INSTALLAGENT");
		this._installagent = (InstallAgentValue) ((CICSAttribute) AtomServiceType.INSTALL_AGENT).get(stringValue, normalizers);
		stringValue = record.get("RESOURCENAME");
		this._resourcename = (String) ((CICSAttribute) AtomServiceType.RESOURCENAME).get(stringValue, normalizers);
		stringValue = record.get("BINDFILE");
		this._bindfile = (String) ((CICSAttribute) AtomServiceType.BINDFILE).get(stringValue, normalizers);
		stringValue = record.get("CONFIGFILE");
		this._configfile = (String) ((CICSAttribute) AtomServiceType.CONFIGFILE).get(stringValue, normalizers);
		stringValue = record.get("CHANGEUSRID");
		// Some record keys differ from the attribute constant names, for example CHANGEUSRID pairs
		// with CHANGE_USER_ID, so the key and the constant are edited together.
		this._changeusrid = (String) ((CICSAttribute) AtomServiceType.CHANGE_USER_ID).get(stringValue, normalizers);
		stringValue = record.get("CHANGEAGENT");
		this._changeagent = (ChangeAgentValue) ((CICSAttribute) AtomServiceType.CHANGE_AGENT).get(stringValue, normalizers);
		stringValue = record.get("CHANGEAGREL");
		this._changeagrel = (String) ((CICSAttribute) AtomServiceType.CHANGE_AGENT_RELEASE).get(stringValue, normalizers);
		stringValue = record.get("CHANGETIME");
		// The converted Date is stored and returned as the same object, so a caller that changes
		// it changes what this snapshot reports.
		this._changetime = (Date) ((CICSAttribute) AtomServiceType.CHANGE_TIME).get(stringValue, normalizers);
		stringValue = record.get("DEFINESOURCE");
		this._definesource = (String) ((CICSAttribute) AtomServiceType.DEFINE_SOURCE).get(stringValue, normalizers);
		stringValue = record.get("DEFINETIME");
		this._definetime = (Date) ((CICSAttribute) AtomServiceType.DEFINE_TIME).get(stringValue, normalizers);
		stringValue = record.get("INSTALLUSRID");
		this._installusrid = (String) ((CICSAttribute) AtomServiceType.INSTALL_USER_ID).get(stringValue, normalizers);
		stringValue = record.get("INSTALLTIME");
		this._installtime = (Date) ((CICSAttribute) AtomServiceType.INSTALL_TIME).get(stringValue, normalizers);
		stringValue = record.get("BASDEFINEVER");
		this._basdefinever = (Long) ((CICSAttribute) AtomServiceType.BASDEFINEVER).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVREFCT");
		// The Long counters are converted one to one from their keys, with no arithmetic on them
		// here.
		this._atmsrvrefct = (Long) ((CICSAttribute) AtomServiceType.ATMSRVREFCT).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVREFDIS");
		this._atmsrvrefdis = (Long) ((CICSAttribute) AtomServiceType.ATMSRVREFDIS).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVPSTFED");
		this._atmsrvpstfed = (Long) ((CICSAttribute) AtomServiceType.ATMSRVPSTFED).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVGETFED");
		this._atmsrvgetfed = (Long) ((CICSAttribute) AtomServiceType.ATMSRVGETFED).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVGETENT");
		this._atmsrvgetent = (Long) ((CICSAttribute) AtomServiceType.ATMSRVGETENT).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVPUTENT");
		this._atmsrvputent = (Long) ((CICSAttribute) AtomServiceType.ATMSRVPUTENT).get(stringValue, normalizers);
		stringValue = record.get("ATMSRVDELENT");
		this._atmsrvdelent = (Long) ((CICSAttribute) AtomServiceType.ATMSRVDELENT).get(stringValue, normalizers);
		stringValue = record.get("URIMAPNAME");
		this._urimapname = (String) ((CICSAttribute) AtomServiceType.URIMAPNAME).get(stringValue, normalizers);
		stringValue = record.get("XMLTRANSNAME");
		// This is the last field read; nothing else in the constructor depends on the order of
		// these reads, because each reads only its own key.
		this._xmltransname = (String) ((CICSAttribute) AtomServiceType.XMLTRANSNAME).get(stringValue, normalizers);
	}

	/**
	 * The getters return fields fixed at construction, so repeated calls give the same values
	 * until a new snapshot is built from a new record.
	 */
	@Override
	public String getName() {
		return this._name;
	}

	@Override
	public EnablestatusValue getEnablestatus() {
		return this._enablestatus;
	}

	@Override
	public AtomTypeValue getAtomType() {
		return this._atomtype;
	}

	@Override
	public ResourcetypeValue getResourcetype() {
		return this._resourcetype;
	}

	@Override
	public InstallAgentValue getInstallAgent() {
		return this._installagent;
	}

	@Override
	public String getResourcename() {
		return this._resourcename;
	}

	@Override
	public String getBindfile() {
		return this._bindfile;
	}

	@Override
	public String getConfigfile() {
		return this._configfile;
	}

	@Override
	public String getChangeUserID() {
		return this._changeusrid;
	}

	@Override
	public ChangeAgentValue getChangeAgent() {
		return this._changeagent;
	}

	@Override
	public String getChangeAgentRelease() {
		return this._changeagrel;
	}

	@Override
	public Date getChangeTime() {
		// The returned Date is the stored object itself and is not copied here.
		return this._changetime;
	}

	@Override
	public String getDefineSource() {
		return this._definesource;
	}

	@Override
	public Date getDefineTime() {
		return this._definetime;
	}

	@Override
	public String getInstallUserID() {
		return this._installusrid;
	}

	@Override
	public Date getInstallTime() {
		return this._installtime;
	}

	@Override
	public Long getBasdefinever() {
		return this._basdefinever;
	}

	@Override
	public Long getAtmsrvrefct() {
		return this._atmsrvrefct;
	}

	@Override
	public Long getAtmsrvrefdis() {
		return this._atmsrvrefdis;
	}

	@Override
	public Long getAtmsrvpstfed() {
		return this._atmsrvpstfed;
	}

	@Override
	public Long getAtmsrvgetfed() {
		return this._atmsrvgetfed;
	}

	@Override
	public Long getAtmsrvgetent() {
		return this._atmsrvgetent;
	}

	@Override
	public Long getAtmsrvputent() {
		return this._atmsrvputent;
	}

	@Override
	public Long getAtmsrvdelent() {
		return this._atmsrvdelent;
	}

	@Override
	public String getUrimapname() {
		return this._urimapname;
	}

	@Override
	public String getXmltransname() {
		return this._xmltransname;
	}

	@Override
	public AtomServiceType getObjectType() {
		// The type is obtained through getInstance on each call rather than stored in a field.
		return AtomServiceType.getInstance();
	}

	@Override
	public AtomServiceReference getCICSObjectReference() {
		// Each call builds a new reference from the current container and this object, so
		// references are not cached or shared.
		return new com.ibm.cics.core.model.AtomServiceReference(this.getCICSContainer(), this);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses == identity, so only these exact AtomServiceType constants take these
		// branches. An equal but distinct attribute object falls through to the superclass.
		if(attribute == AtomServiceType.NAME) {
			// The unchecked cast to V is erased at runtime, so a mismatch between the attribute's
			// declared type and the getter's type shows up only at the caller's assignment.
			return (V)getName();
		}
		if(attribute == AtomServiceType.ENABLESTATUS) {
			return (V)getEnablestatus();
		}
		if(attribute == AtomServiceType.ATOM_TYPE) {
			return (V)getAtomType();
		}
		if(attribute == AtomServiceType.RESOURCETYPE) {
			return (V)getResourcetype();
		}
		if(attribute == AtomServiceType.INSTALL_AGENT) {
			return (V)getInstallAgent();
		}
		if(attribute == AtomServiceType.RESOURCENAME) {
			return (V)getResourcename();
		}
		if(attribute == AtomServiceType.BINDFILE) {
			return (V)getBindfile();
		}
		if(attribute == AtomServiceType.CONFIGFILE) {
			return (V)getConfigfile();
		}
		if(attribute == AtomServiceType.CHANGE_USER_ID) {
			return (V)getChangeUserID();
		}
		if(attribute == AtomServiceType.CHANGE_AGENT) {
			return (V)getChangeAgent();
		}
		if(attribute == AtomServiceType.CHANGE_AGENT_RELEASE) {
			return (V)getChangeAgentRelease();
		}
		if(attribute == AtomServiceType.CHANGE_TIME) {
			return (V)getChangeTime();
		}
		if(attribute == AtomServiceType.DEFINE_SOURCE) {
			return (V)getDefineSource();
		}
		if(attribute == AtomServiceType.DEFINE_TIME) {
			return (V)getDefineTime();
		}
		if(attribute == AtomServiceType.INSTALL_USER_ID) {
			return (V)getInstallUserID();
		}
		if(attribute == AtomServiceType.INSTALL_TIME) {
			return (V)getInstallTime();
		}
		// The counter attributes are checked in the same order as the fields are declared; the
		// order does not matter, because each constant matches at most one branch.
		if(attribute == AtomServiceType.BASDEFINEVER) {
			return (V)getBasdefinever();
		}
		if(attribute == AtomServiceType.ATMSRVREFCT) {
			return (V)getAtmsrvrefct();
		}
		if(attribute == AtomServiceType.ATMSRVREFDIS) {
			return (V)getAtmsrvrefdis();
		}
		if(attribute == AtomServiceType.ATMSRVPSTFED) {
			return (V)getAtmsrvpstfed();
		}
		if(attribute == AtomServiceType.ATMSRVGETFED) {
			return (V)getAtmsrvgetfed();
		}
		if(attribute == AtomServiceType.ATMSRVGETENT) {
			return (V)getAtmsrvgetent();
		}
		if(attribute == AtomServiceType.ATMSRVPUTENT) {
			return (V)getAtmsrvputent();
		}
		if(attribute == AtomServiceType.ATMSRVDELENT) {
			return (V)getAtmsrvdelent();
		}
		if(attribute == AtomServiceType.URIMAPNAME) {
			return (V)getUrimapname();
		}
		if(attribute == AtomServiceType.XMLTRANSNAME) {
			return (V)getXmltransname();
		}
		// Attributes not owned by this type are handed to CICSResource.
		V value = super.getAttributeValue(attribute);
		if(value != null) {
			return value;
		}
		// A null from the superclass is treated the same as an unknown attribute. The message
		// names the attribute and this type.
		throw new IllegalArgumentException(new StringBuilder("Supplied attribute \"").append(attribute).append("\" was not a valid attribute for type ").append(AtomServiceType.getInstance()).toString());
	}

}
