/*
 * Wraps a read-only document template so that one attribute, the newcopy status, can be edited
 * without touching the wrapped object. setNewcopyStatus validates a value that differs from the
 * wrapped one and stores its string form under COPY in a private record. getNewcopyStatus reads
 * that entry back through the attribute's converter, or asks the wrapped object when no entry is
 * pending. Every other getter forwards straight to the wrapped object. getRecord hands out a keyed
 * copy of the pending record, and isDirty reports whether the record holds any entries.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DocumentTemplateType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDocumentTemplate;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDocumentTemplate;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Objects;
import com.ibm.cics.model.*;

/**
 * Editable DocumentTemplate: changed values are kept, in their external form, in a pending DOCTEMP record until it
 * is sent; the others are read from the wrapped object.
 */
public class MutableDocumentTemplate extends MutableCICSResource implements IMutableDocumentTemplate {

	/**
	 * Source of every unedited value and the baseline that setNewcopyStatus compares against; the
	 * class only reads from it.
	 */
	private final IDocumentTemplate delegate;

	/**
	 * Pending edits held as strings under their external names, here only COPY; its size drives
	 * isDirty and its contents seed getRecord.
	 */
	private final MutableSMRecord record;

	public MutableDocumentTemplate(ICPSM cpsm, IContext context, IDocumentTemplate delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// The record starts empty, so a new wrapper is not dirty and every getter returns the
		// wrapped value.
		this.record = new MutableSMRecord("DOCTEMP");
	}

	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		// The key is set on the copy, not on the field, so the field holds only edited values and
		// keying it never makes isDirty true.
		result.setKeyValueFrom(this);
		return result;
	}

	public boolean isDirty() {
		return record.size() != 0;
	}

	public String getName() {
		return delegate.getName();
	}

	public String getExitProgram() {
		return delegate.getExitProgram();
	}

	public String getFile() {
		return delegate.getFile();
	}

	public String getDDName() {
		return delegate.getDDName();
	}

	public String getMember() {
		return delegate.getMember();
	}

	public String getProgram() {
		return delegate.getProgram();
	}

	public String getTSQueue() {
		return delegate.getTSQueue();
	}

	public String getTDQueue() {
		return delegate.getTDQueue();
	}

	public TemplateTypeValue getTemplateType() {
		return delegate.getTemplateType();
	}

	public String getTemplateName() {
		return delegate.getTemplateName();
	}

	public String getDSName() {
		return delegate.getDSName();
	}

	public ContentTypeValue getContentType() {
		return delegate.getContentType();
	}

	public AppendCRLFValue getAppendCRLF() {
		return delegate.getAppendCRLF();
	}

	public String getHFSFile() {
		return delegate.getHFSFile();
	}

	/**
	 * A non-null COPY entry is an edit not yet sent and wins over the wrapped value; a missing or
	 * null entry falls through to the delegate.
	 */
	public NewcopyStatusValue getNewcopyStatus() {
		String result = record.get("COPY");
		if (result == null) {
			return delegate.getNewcopyStatus();
		}
		// Decodes the stored string back to the enum value with the record's normalizers, the
		// reverse of the encoding in setNewcopyStatus.
		return ((CICSAttribute<NewcopyStatusValue>) DocumentTemplateType.NEWCOPY_STATUS).get(result, record.getNormalizers());
	}

	public Long getCacheSize() {
		return delegate.getCacheSize();
	}

	public Long getUseCount() {
		return delegate.getUseCount();
	}

	public Long getNewcopyCount() {
		return delegate.getNewcopyCount();
	}

	public Long getReadCount() {
		return delegate.getReadCount();
	}

	public Long getCacheUseCount() {
		return delegate.getCacheUseCount();
	}

	public Long getCacheDeleteCount() {
		return delegate.getCacheDeleteCount();
	}

	public String getChangeUserID() {
		return delegate.getChangeUserID();
	}

	public ChangeAgentValue getChangeAgent() {
		return delegate.getChangeAgent();
	}

	public String getChangeAgentRelease() {
		return delegate.getChangeAgentRelease();
	}

	public Date getChangeTime() {
		return delegate.getChangeTime();
	}

	public String getDefineSource() {
		return delegate.getDefineSource();
	}

	public Date getDefineTime() {
		return delegate.getDefineTime();
	}

	public String getInstallUserID() {
		return delegate.getInstallUserID();
	}

	public Date getInstallTime() {
		return delegate.getInstallTime();
	}

	public InstallAgentValue getInstallAgent() {
		return delegate.getInstallAgent();
	}

	public Long getBasdefinever() {
		return delegate.getBasdefinever();
	}

	public void setNewcopyStatus(NewcopyStatusValue value) {
		// Objects.equals treats two nulls as equal, so passing the wrapped value, null included,
		// puts null under COPY instead of recording a change; with the wrapped status at X,
		// setting Y and then X leaves getNewcopyStatus returning X from the delegate.
		if (Objects.equals(value, delegate.getNewcopyStatus())) {
			record.set("COPY", null);
		} else {
			// Only a differing value is validated, so restoring the original is never refused, and
			// validation happens before anything is stored.
			DocumentTemplateType.NEWCOPY_STATUS.validate(value);
			// Stores the external string form, encoded with the same normalizers that
			// getNewcopyStatus uses to read it back.
			record.set("COPY", ((CICSAttribute<NewcopyStatusValue>) DocumentTemplateType.NEWCOPY_STATUS).set(value, record.getNormalizers()));
		}
	}

	public DocumentTemplateType getObjectType() {
		return DocumentTemplateType.getInstance();
	}

	public IDocumentTemplateReference getCICSObjectReference() {
		return delegate.getCICSObjectReference();
	}

	/**
	 * Matches each document template attribute to its getter by reference identity, so only the
	 * DocumentTemplateType constants themselves match. Going through the getters rather than the
	 * delegate means a pending newcopy status is returned here too.
	 */
	@SuppressWarnings("unchecked")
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
		// Any attribute not matched above, including an equal but distinct instance, is left to
		// the inherited lookup.
		return super.getAttributeValue(attribute);
	}
}
