/*
 * Holds a document template resource built from one connection record. The constructor reads
 * thirty-one raw values by record key and converts each through its attribute constant in
 * DocumentTemplateType and the record's normalizers. It stores the typed results as strings, value
 * types such as TemplateTypeValue, Long counters and Date timestamps. The getters return these
 * stored values, and getAttributeValue dispatches from an attribute constant to the matching
 * getter, falling back to the superclass for anything else.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DocumentTemplateReference;
import com.ibm.cics.core.model.DocumentTemplateType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDocumentTemplate;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DocumentTemplate read from one DOCTEMP record; each field is converted through its attribute in DocumentTemplateType.
 */
public class DocumentTemplate extends CICSResource implements IDocumentTemplate {

	/**
	 * Every field is set once in the constructor and none is reassigned in this class, so an
	 * instance is a snapshot of the record at construction time.
	 */
	private String _name;
	private String _exitprogram;
	private String _file;
	private String _ddname;
	private String _member;
	private String _program;
	private String _tsqueue;
	private String _tdqueue;
	/**
	 * This field and the other *Value fields hold whatever object the attribute's conversion
	 * returns for the raw record value, cast to that type.
	 */
	private TemplateTypeValue _templatetype;
	private String _templatename;
	private String _dsname;
	private ContentTypeValue _contenttype;
	private AppendCRLFValue _appendcrlf;
	private String _hfsfile;
	private NewcopyStatusValue _newcopystatus;
	/**
	 * Counters are boxed Long, so they hold null whenever the conversion yields no value; unboxing
	 * one without a check would throw NullPointerException.
	 */
	private Long _cachesize;
	private Long _usecount;
	private Long _newcopycount;
	private Long _readcount;
	private Long _cacheusecount;
	private Long _cachedeletecount;
	private String _changeuserid;
	private ChangeAgentValue _changeagent;
	private String _changeagentrelease;
	/**
	 * Timestamps keep the Date object the conversion returns for the raw record value.
	 */
	private Date _changetime;
	private String _definesource;
	private Date _definetime;
	private String _installuserid;
	private Date _installtime;
	private InstallAgentValue _installagent;
	private Long _basdefinever;

	/**
	 * The superclass constructor runs first with the same record; the normalizer map is then
	 * fetched once and passed to every conversion below.
	 */
	public DocumentTemplate(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// Each line reads the raw value under a record key, converts it with the named attribute
		// and casts the result to the field's type; if the attribute yields another type, the cast
		// fails here with ClassCastException.
		_name = (String) ((CICSAttribute) DocumentTemplateType.NAME).get(record.get("NAME"), normalizers);
		// Record keys do not always match attribute names; EXIT_PROGRAM reads the EXITPGM key, so
		// renaming one side alone breaks the mapping.
		_exitprogram = (String) ((CICSAttribute) DocumentTemplateType.EXIT_PROGRAM).get(record.get("EXITPGM"), normalizers);
		_file = (String) ((CICSAttribute) DocumentTemplateType.FILE).get(record.get("FILE"), normalizers);
		_ddname = (String) ((CICSAttribute) DocumentTemplateType.DD_NAME).get(record.get("DDNAME"), normalizers);
		_member = (String) ((CICSAttribute) DocumentTemplateType.MEMBER).get(record.get("MEMBER"), normalizers);
		_program = (String) ((CICSAttribute) DocumentTemplateType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_tsqueue = (String) ((CICSAttribute) DocumentTemplateType.TS_QUEUE).get(record.get("TSQUEUE"), normalizers);
		_tdqueue = (String) ((CICSAttribute) DocumentTemplateType.TD_QUEUE).get(record.get("TDQUEUE"), normalizers);
		_templatetype = (TemplateTypeValue) ((CICSAttribute) DocumentTemplateType.TEMPLATE_TYPE).get(record.get("TEMPLATETYPE"), normalizers);
		_templatename = (String) ((CICSAttribute) DocumentTemplateType.TEMPLATE_NAME).get(record.get("TEMPLATENAME"), normalizers);
		_dsname = (String) ((CICSAttribute) DocumentTemplateType.DS_NAME).get(record.get("DSNAME"), normalizers);
		// CONTENT_TYPE is read from the DOCTYPE key, not from a key named after the attribute.
		_contenttype = (ContentTypeValue) ((CICSAttribute) DocumentTemplateType.CONTENT_TYPE).get(record.get("DOCTYPE"), normalizers);
		_appendcrlf = (AppendCRLFValue) ((CICSAttribute) DocumentTemplateType.APPEND_CRLF).get(record.get("APPENDCRLF"), normalizers);
		_hfsfile = (String) ((CICSAttribute) DocumentTemplateType.HFS_FILE).get(record.get("HFSFILE"), normalizers);
		// NEWCOPY_STATUS comes from the COPY key.
		_newcopystatus = (NewcopyStatusValue) ((CICSAttribute) DocumentTemplateType.NEWCOPY_STATUS).get(record.get("COPY"), normalizers);
		_cachesize = (Long) ((CICSAttribute) DocumentTemplateType.CACHE_SIZE).get(record.get("CACHESIZE"), normalizers);
		_usecount = (Long) ((CICSAttribute) DocumentTemplateType.USE_COUNT).get(record.get("USECOUNT"), normalizers);
		_newcopycount = (Long) ((CICSAttribute) DocumentTemplateType.NEWCOPY_COUNT).get(record.get("NEWCOPYCNT"), normalizers);
		_readcount = (Long) ((CICSAttribute) DocumentTemplateType.READ_COUNT).get(record.get("READCOUNT"), normalizers);
		// The two cache counters use the shortened keys CACHEUSED and CACHEDELD.
		_cacheusecount = (Long) ((CICSAttribute) DocumentTemplateType.CACHE_USE_COUNT).get(record.get("CACHEUSED"), normalizers);
		_cachedeletecount = (Long) ((CICSAttribute) DocumentTemplateType.CACHE_DELETE_COUNT).get(record.get("CACHEDELD"), normalizers);
		// User IDs for change and install sit under the shortened keys CHANGEUSRID and
		// INSTALLUSRID.
		_changeuserid = (String) ((CICSAttribute) DocumentTemplateType.CHANGE_USER_ID).get(record.get("CHANGEUSRID"), normalizers);
		_changeagent = (ChangeAgentValue) ((CICSAttribute) DocumentTemplateType.CHANGE_AGENT).get(record.get("CHANGEAGENT"), normalizers);
		_changeagentrelease = (String) ((CICSAttribute) DocumentTemplateType.CHANGE_AGENT_RELEASE).get(record.get("CHANGEAGREL"), normalizers);
		_changetime = (Date) ((CICSAttribute) DocumentTemplateType.CHANGE_TIME).get(record.get("CHANGETIME"), normalizers);
		_definesource = (String) ((CICSAttribute) DocumentTemplateType.DEFINE_SOURCE).get(record.get("DEFINESOURCE"), normalizers);
		_definetime = (Date) ((CICSAttribute) DocumentTemplateType.DEFINE_TIME).get(record.get("DEFINETIME"), normalizers);
		_installuserid = (String) ((CICSAttribute) DocumentTemplateType.INSTALL_USER_ID).get(record.get("INSTALLUSRID"), normalizers);
		_installtime = (Date) ((CICSAttribute) DocumentTemplateType.INSTALL_TIME).get(record.get("INSTALLTIME"), normalizers);
		_installagent = (InstallAgentValue) ((CICSAttribute) DocumentTemplateType.INSTALL_AGENT).get(record.get("INSTALLAGENT"), normalizers);
		_basdefinever = (Long) ((CICSAttribute) DocumentTemplateType.BASDEFINEVER).get(record.get("BASDEFINEVER"), normalizers);
	}

	/**
	 * The getters return the stored converted values with no further work, and getAttributeValue
	 * delegates to them.
	 */
	public String getName() {
		return _name;
	}

	public String getExitProgram() {
		return _exitprogram;
	}

	public String getFile() {
		return _file;
	}

	public String getDDName() {
		return _ddname;
	}

	public String getMember() {
		return _member;
	}

	public String getProgram() {
		return _program;
	}

	public String getTSQueue() {
		return _tsqueue;
	}

	public String getTDQueue() {
		return _tdqueue;
	}

	public TemplateTypeValue getTemplateType() {
		return _templatetype;
	}

	public String getTemplateName() {
		return _templatename;
	}

	public String getDSName() {
		return _dsname;
	}

	public ContentTypeValue getContentType() {
		return _contenttype;
	}

	public AppendCRLFValue getAppendCRLF() {
		return _appendcrlf;
	}

	public String getHFSFile() {
		return _hfsfile;
	}

	public NewcopyStatusValue getNewcopyStatus() {
		return _newcopystatus;
	}

	public Long getCacheSize() {
		return _cachesize;
	}

	public Long getUseCount() {
		return _usecount;
	}

	public Long getNewcopyCount() {
		return _newcopycount;
	}

	public Long getReadCount() {
		return _readcount;
	}

	public Long getCacheUseCount() {
		return _cacheusecount;
	}

	public Long getCacheDeleteCount() {
		return _cachedeletecount;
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

	public InstallAgentValue getInstallAgent() {
		return _installagent;
	}

	public Long getBasdefinever() {
		return _basdefinever;
	}

	public DocumentTemplateType getObjectType() {
		return DocumentTemplateType.getInstance();
	}

	/**
	 * Returns a new DocumentTemplateReference on every call, built from this object's container
	 * and the object itself.
	 */
	public DocumentTemplateReference getCICSObjectReference() {
		return new DocumentTemplateReference(getCICSContainer(), this);
	}

	/**
	 * Compares by identity (==), so an attribute reaches a branch only if it is the very constant
	 * from DocumentTemplateType; an equal but distinct object falls through. A matched attribute
	 * returns its field even when that field is null. For example, passing CACHE_SIZE returns the
	 * Long converted from the CACHESIZE key. The (V) casts are unchecked and rely on each
	 * constant's value type matching its getter's return type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == DocumentTemplateType.NAME) {
			return (V) getName();
		}
		if (attribute == DocumentTemplateType.EXIT_PROGRAM) {
			return (V) getExitProgram();
		}
		if (attribute == DocumentTemplateType.FILE) {
			return (V) getFile();
		}
		if (attribute == DocumentTemplateType.DD_NAME) {
			return (V) getDDName();
		}
		if (attribute == DocumentTemplateType.MEMBER) {
			return (V) getMember();
		}
		if (attribute == DocumentTemplateType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == DocumentTemplateType.TS_QUEUE) {
			return (V) getTSQueue();
		}
		if (attribute == DocumentTemplateType.TD_QUEUE) {
			return (V) getTDQueue();
		}
		if (attribute == DocumentTemplateType.TEMPLATE_TYPE) {
			return (V) getTemplateType();
		}
		if (attribute == DocumentTemplateType.TEMPLATE_NAME) {
			return (V) getTemplateName();
		}
		if (attribute == DocumentTemplateType.DS_NAME) {
			return (V) getDSName();
		}
		if (attribute == DocumentTemplateType.CONTENT_TYPE) {
			return (V) getContentType();
		}
		if (attribute == DocumentTemplateType.APPEND_CRLF) {
			return (V) getAppendCRLF();
		}
		if (attribute == DocumentTemplateType.HFS_FILE) {
			return (V) getHFSFile();
		}
		if (attribute == DocumentTemplateType.NEWCOPY_STATUS) {
			return (V) getNewcopyStatus();
		}
		if (attribute == DocumentTemplateType.CACHE_SIZE) {
			return (V) getCacheSize();
		}
		if (attribute == DocumentTemplateType.USE_COUNT) {
			return (V) getUseCount();
		}
		if (attribute == DocumentTemplateType.NEWCOPY_COUNT) {
			return (V) getNewcopyCount();
		}
		if (attribute == DocumentTemplateType.READ_COUNT) {
			return (V) getReadCount();
		}
		if (attribute == DocumentTemplateType.CACHE_USE_COUNT) {
			return (V) getCacheUseCount();
		}
		if (attribute == DocumentTemplateType.CACHE_DELETE_COUNT) {
			return (V) getCacheDeleteCount();
		}
		if (attribute == DocumentTemplateType.CHANGE_USER_ID) {
			return (V) getChangeUserID();
		}
		if (attribute == DocumentTemplateType.CHANGE_AGENT) {
			return (V) getChangeAgent();
		}
		if (attribute == DocumentTemplateType.CHANGE_AGENT_RELEASE) {
			return (V) getChangeAgentRelease();
		}
		if (attribute == DocumentTemplateType.CHANGE_TIME) {
			return (V) getChangeTime();
		}
		if (attribute == DocumentTemplateType.DEFINE_SOURCE) {
			return (V) getDefineSource();
		}
		if (attribute == DocumentTemplateType.DEFINE_TIME) {
			return (V) getDefineTime();
		}
		if (attribute == DocumentTemplateType.INSTALL_USER_ID) {
			return (V) getInstallUserID();
		}
		if (attribute == DocumentTemplateType.INSTALL_TIME) {
			return (V) getInstallTime();
		}
		if (attribute == DocumentTemplateType.INSTALL_AGENT) {
			return (V) getInstallAgent();
		}
		if (attribute == DocumentTemplateType.BASDEFINEVER) {
			return (V) getBasdefinever();
		}
		// Any attribute not listed above is passed to the superclass; a null from there ends in
		// IllegalArgumentException naming the attribute and DocumentTemplateType.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DocumentTemplateType.getInstance());
	}
}
