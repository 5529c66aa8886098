package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.LibraryReference;
import com.ibm.cics.core.model.LibraryType;
import com.ibm.cics.model.ILibrary;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Map;

/**
 * @generated
 */
public class Library extends CICSResource implements ILibrary {
	private String _name;
	private Long _ranking;
	private ILibrary.CriticalStatusValue _critstatus;
	private ILibrary.EnableStatusValue _enablestatus;
	private Long _numdsnames;
	private Long _searchpos;
	private Long _pgmloadcnt;
	private String _changeusrid;
	private ILibrary.ChangeAgentValue _changeagent;
	private String _changeagrel;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installusrid;
	private Date _installtime;
	private ILibrary.InstallAgentValue _installagent;
	private Long _basdefinever;

	/**
	 * @generated
	 */
	public Library(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;

		value = record.get("NAME");
		_name = ((CICSAttribute<String>)LibraryType.NAME).get(value, normalizers);

		value = record.get("RANKING");
		_ranking = ((CICSAttribute<Long>)LibraryType.RANKING).get(value, normalizers);

		value = record.get("CRITSTATUS");
		_critstatus = ((CICSAttribute<ILibrary.CriticalStatusValue>)LibraryType.CRITICAL_STATUS).get(value, normalizers);

		value = record.get("ENABLESTATUS");
		_enablestatus = ((CICSAttribute<ILibrary.EnableStatusValue>)LibraryType.ENABLE_STATUS).get(value, normalizers);

		value = record.get("NUMDSNAMES");
		_numdsnames = ((CICSAttribute<Long>)LibraryType.NUMDSNAMES).get(value, normalizers);

		value = record.get("SEARCHPOS");
		_searchpos = ((CICSAttribute<Long>)LibraryType.SEARCH_POSITION).get(value, normalizers);

		value = record.get("PGMLOADCNT");
		_pgmloadcnt = ((CICSAttribute<Long>)LibraryType.PGMLOADCNT).get(value, normalizers);

		value = record.get("CHANGEUSRID");
		_changeusrid = ((CICSAttribute<String>)LibraryType.CHANGE_USER_ID).get(value, normalizers);

		value = record.get("CHANGEAGENT");
		_changeagent = ((CICSAttribute<ILibrary.ChangeAgentValue>)LibraryType.CHANGE_AGENT).get(value, normalizers);

		value = record.get("CHANGEAGREL");
		_changeagrel = ((CICSAttribute<String>)LibraryType.CHANGE_AGENT_RELEASE).get(value, normalizers);

		value = record.get("CHANGETIME");
		_changetime = ((CICSAttribute<Date>)LibraryType.CHANGE_TIME).get(value, normalizers);

		value = record.get("DEFINESOURCE");
		_definesource = ((CICSAttribute<String>)LibraryType.DEFINE_SOURCE).get(value, normalizers);

		value = record.get("DEFINETIME");
		_definetime = ((CICSAttribute<Date>)LibraryType.DEFINE_TIME).get(value, normalizers);

		value = record.get("INSTALLUSRID");
		_installusrid = ((CICSAttribute<String>)LibraryType.INSTALL_USER_ID).get(value, normalizers);

		value = record.get("INSTALLTIME");
		_installtime = ((CICSAttribute<Date>)LibraryType.INSTALL_TIME).get(value, normalizers);

		value = record.get("INSTALLAGENT");
		_installagent = ((CICSAttribute<ILibrary.InstallAgentValue>)LibraryType.INSTALL_AGENT).get(value, normalizers);

		value = record.get("BASDEFINEVER");
		_basdefinever = ((CICSAttribute<Long>)LibraryType.BASDEFINEVER).get(value, normalizers);

	}

	/**
	 * @generated
	 */
	@Override
	public String getName() {
		return _name;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getRanking() {
		return _ranking;
	}

	/**
	 * @generated
	 */
	@Override
	public ILibrary.CriticalStatusValue getCriticalStatus() {
		return _critstatus;
	}

	/**
	 * @generated
	 */
	@Override
	public ILibrary.EnableStatusValue getEnableStatus() {
		return _enablestatus;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getNumdsnames() {
		return _numdsnames;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getSearchPosition() {
		return _searchpos;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getPgmloadcnt() {
		return _pgmloadcnt;
	}

	/**
	 * @generated
	 */
	@Override
	public String getChangeUserID() {
		return _changeusrid;
	}

	/**
	 * @generated
	 */
	@Override
	public ILibrary.ChangeAgentValue getChangeAgent() {
		return _changeagent;
	}

	/**
	 * @generated
	 */
	@Override
	public String getChangeAgentRelease() {
		return _changeagrel;
	}

	/**
	 * @generated
	 */
	@Override
	public Date getChangeTime() {
		return _changetime;
	}

	/**
	 * @generated
	 */
	@Override
	public String getDefineSource() {
		return _definesource;
	}

	/**
	 * @generated
	 */
	@Override
	public Date getDefineTime() {
		return _definetime;
	}

	/**
	 * @generated
	 */
	@Override
	public String getInstallUserID() {
		return _installusrid;
	}

	/**
	 * @generated
	 */
	@Override
	public Date getInstallTime() {
		return _installtime;
	}

	/**
	 * @generated
	 */
	@Override
	public ILibrary.InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	/**
	 * @generated
	 */
	@Override
	public Long getBasdefinever() {
		return _basdefinever;
	}

	/**
	 * @generated
	 */
	@Override
	public LibraryType getObjectType() {
		return LibraryType.getInstance();
	}

	/**
	 * @generated
	 */
	@Override
	public LibraryReference getCICSObjectReference() {
		return new LibraryReference(getCICSContainer(), this);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == LibraryType.NAME) {
			return (V)getName();
		}
		if (attribute == LibraryType.RANKING) {
			return (V)getRanking();
		}
		if (attribute == LibraryType.CRITICAL_STATUS) {
			return (V)getCriticalStatus();
		}
		if (attribute == LibraryType.ENABLE_STATUS) {
			return (V)getEnableStatus();
		}
		if (attribute == LibraryType.NUMDSNAMES) {
			return (V)getNumdsnames();
		}
		if (attribute == LibraryType.SEARCH_POSITION) {
			return (V)getSearchPosition();
		}
		if (attribute == LibraryType.PGMLOADCNT) {
			return (V)getPgmloadcnt();
		}
		if (attribute == LibraryType.CHANGE_USER_ID) {
			return (V)getChangeUserID();
		}
		if (attribute == LibraryType.CHANGE_AGENT) {
			return (V)getChangeAgent();
		}
		if (attribute == LibraryType.CHANGE_AGENT_RELEASE) {
			return (V)getChangeAgentRelease();
		}
		if (attribute == LibraryType.CHANGE_TIME) {
			return (V)getChangeTime();
		}
		if (attribute == LibraryType.DEFINE_SOURCE) {
			return (V)getDefineSource();
		}
		if (attribute == LibraryType.DEFINE_TIME) {
			return (V)getDefineTime();
		}
		if (attribute == LibraryType.INSTALL_USER_ID) {
			return (V)getInstallUserID();
		}
		if (attribute == LibraryType.INSTALL_TIME) {
			return (V)getInstallTime();
		}
		if (attribute == LibraryType.INSTALL_AGENT) {
			return (V)getInstallAgent();
		}
		if (attribute == LibraryType.BASDEFINEVER) {
			return (V)getBasdefinever();
		}
		// fall back to the superclass for attributes not handled here
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;		
		}
		throw new IllegalArgumentException(MessageFormat.format("Supplied attribute \"{0}\" was not a valid attribute for type {1}", attribute, LibraryType.getInstance()));
	}

}
