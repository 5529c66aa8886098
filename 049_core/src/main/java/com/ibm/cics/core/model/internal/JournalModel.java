package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.JournalModelReference;
import com.ibm.cics.core.model.JournalModelType;
import com.ibm.cics.model.IJournalModel;
import com.ibm.cics.model.IllegalCICSAttributeException;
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
public class JournalModel extends CICSResource implements IJournalModel {
	private String _journalmodel;
	private String _journalname;
	private IJournalModel.TypeValue _type;
	private String _streamname;
	private IJournalModel.ChangeAgentValue _changeagent;
	private String _changeusrid;
	private String _changeagrel;
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installusrid;
	private Date _installtime;
	private IJournalModel.InstallAgentValue _installagent;
	private Long _basdefinever;

	/**
	 * @generated
	 */
	public JournalModel(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);

		Map<String, INormalizer> normalizers = record.getNormalizers();
		String value;

		value = record.get("JOURNALMODEL");
		_journalmodel = ((CICSAttribute<String>)JournalModelType.JOURNALMODEL).get(value, normalizers);

		value = record.get("JOURNALNAME");
		_journalname = ((CICSAttribute<String>)JournalModelType.JOURNALNAME).get(value, normalizers);

		value = record.get("TYPE");
		_type = ((CICSAttribute<IJournalModel.TypeValue>)JournalModelType.TYPE).get(value, normalizers);

		value = record.get("STREAMNAME");
		_streamname = ((CICSAttribute<String>)JournalModelType.STREAMNAME).get(value, normalizers);

		value = record.get("CHANGEAGENT");
		_changeagent = ((CICSAttribute<IJournalModel.ChangeAgentValue>)JournalModelType.CHANGE_AGENT).get(value, normalizers);

		value = record.get("CHANGEUSRID");
		_changeusrid = ((CICSAttribute<String>)JournalModelType.CHANGE_USER_ID).get(value, normalizers);

		value = record.get("CHANGEAGREL");
		_changeagrel = ((CICSAttribute<String>)JournalModelType.CHANGE_AGENT_RELEASE).get(value, normalizers);

		value = record.get("CHANGETIME");
		_changetime = ((CICSAttribute<Date>)JournalModelType.CHANGE_TIME).get(value, normalizers);

		value = record.get("DEFINESOURCE");
		_definesource = ((CICSAttribute<String>)JournalModelType.DEFINE_SOURCE).get(value, normalizers);

		value = record.get("DEFINETIME");
		_definetime = ((CICSAttribute<Date>)JournalModelType.DEFINE_TIME).get(value, normalizers);

		value = record.get("INSTALLUSRID");
		_installusrid = ((CICSAttribute<String>)JournalModelType.INSTALL_USER_ID).get(value, normalizers);

		value = record.get("INSTALLTIME");
		_installtime = ((CICSAttribute<Date>)JournalModelType.INSTALL_TIME).get(value, normalizers);

		value = record.get("INSTALLAGENT");
		_installagent = ((CICSAttribute<IJournalModel.InstallAgentValue>)JournalModelType.INSTALL_AGENT).get(value, normalizers);

		value = record.get("BASDEFINEVER");
		_basdefinever = ((CICSAttribute<Long>)JournalModelType.BASDEFINEVER).get(value, normalizers);

	}

	/**
	 * @generated
	 */
	@Override
	public final String getName() {
		try {
			return JournalModelType.JOURNALMODEL.internalToExternal(getJournalmodel());
		} catch (IllegalCICSAttributeException e) {
			// should never happen
			return "";
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String getJournalmodel() {
		return _journalmodel;
	}

	/**
	 * @generated
	 */
	@Override
	public String getJournalname() {
		return _journalname;
	}

	/**
	 * @generated
	 */
	@Override
	public IJournalModel.TypeValue getType() {
		return _type;
	}

	/**
	 * @generated
	 */
	@Override
	public String getStreamname() {
		return _streamname;
	}

	/**
	 * @generated
	 */
	@Override
	public IJournalModel.ChangeAgentValue getChangeAgent() {
		return _changeagent;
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
	public IJournalModel.InstallAgentValue getInstallAgent() {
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
	public JournalModelType getObjectType() {
		return JournalModelType.getInstance();
	}

	/**
	 * @generated
	 */
	@Override
	public JournalModelReference getCICSObjectReference() {
		return new JournalModelReference(getCICSContainer(), this);
	}

	/**
	 * @generated
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == JournalModelType.JOURNALMODEL) {
			return (V)getJournalmodel();
		}
		if (attribute == JournalModelType.JOURNALNAME) {
			return (V)getJournalname();
		}
		if (attribute == JournalModelType.TYPE) {
			return (V)getType();
		}
		if (attribute == JournalModelType.STREAMNAME) {
			return (V)getStreamname();
		}
		if (attribute == JournalModelType.CHANGE_AGENT) {
			return (V)getChangeAgent();
		}
		if (attribute == JournalModelType.CHANGE_USER_ID) {
			return (V)getChangeUserID();
		}
		if (attribute == JournalModelType.CHANGE_AGENT_RELEASE) {
			return (V)getChangeAgentRelease();
		}
		if (attribute == JournalModelType.CHANGE_TIME) {
			return (V)getChangeTime();
		}
		if (attribute == JournalModelType.DEFINE_SOURCE) {
			return (V)getDefineSource();
		}
		if (attribute == JournalModelType.DEFINE_TIME) {
			return (V)getDefineTime();
		}
		if (attribute == JournalModelType.INSTALL_USER_ID) {
			return (V)getInstallUserID();
		}
		if (attribute == JournalModelType.INSTALL_TIME) {
			return (V)getInstallTime();
		}
		if (attribute == JournalModelType.INSTALL_AGENT) {
			return (V)getInstallAgent();
		}
		if (attribute == JournalModelType.BASDEFINEVER) {
			return (V)getBasdefinever();
		}
		// fall back to the superclass for attributes not handled here
		V v = super.getAttributeValue(attribute);
		if (v != null) {
			return v;		
		}
		throw new IllegalArgumentException(MessageFormat.format("Supplied attribute \"{0}\" was not a valid attribute for type {1}", attribute, JournalModelType.getInstance()));
	}

}
