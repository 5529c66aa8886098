/*
 * Describes the document template resource type as a singleton holding typed attribute
 * descriptors. Each descriptor names a Java property, a category, the CICS attribute name, a value
 * class, a validator, a value slot and a release. The constants are built during static
 * initialization and then read by the private constructor, which hands the implementation and
 * interface classes, their mutable variants and the key attribute array to the shared
 * resource-type superclass. Callers reach the type through getInstance and build a key for one
 * named template with getPrimaryKey.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DocumentTemplate;
import com.ibm.cics.core.model.internal.MutableDocumentTemplate;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDocumentTemplate;
import com.ibm.cics.model.mutable.IMutableDocumentTemplate;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * The type argument IDocumentTemplate ties this type to the read-only template interface, while
 * the mutable interface is passed separately in the constructor.
 */
public class DocumentTemplateType extends AbstractCICSResourceType<IDocumentTemplate> {

	/**
	 * NAME is the only attribute in the key array given to the superclass, and its validator caps
	 * values at 8 characters, the limit most name-like attributes below share.
	 */
	public final static ICICSAttribute<String> NAME = CICSAttribute.create(
		"name", "default", "NAME", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> EXIT_PROGRAM = CICSAttribute.create(
		"exitProgram", "default", "EXITPGM", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> FILE = CICSAttribute.create(
		"file", "default", "FILE", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> DD_NAME = CICSAttribute.create(
		"DDName", "default", "DDNAME", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> MEMBER = CICSAttribute.create(
		"member", "default", "MEMBER", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> PROGRAM = CICSAttribute.create(
		"program", "default", "PROGRAM", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		(CICSRelease) null, null);
	/**
	 * Length caps differ per attribute: 16 here, 4 for TD_QUEUE, 48 for TEMPLATE_NAME, 44 for
	 * DS_NAME and 255 for HFS_FILE, so a 17-character TSQueue value exceeds this hint.
	 */
	public final static ICICSAttribute<String> TS_QUEUE = CICSAttribute.create(
		"TSQueue", "default", "TSQUEUE", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> TD_QUEUE = CICSAttribute.create(
		"TDQueue", "default", "TDQUEUE", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), (String) null,
		(CICSRelease) null, null);
	/**
	 * Enum-typed attributes use CICSAttributeHint.NONE, because the value class already bounds
	 * what they can hold.
	 */
	public final static ICICSAttribute<IDocumentTemplate.TemplateTypeValue> TEMPLATE_TYPE = CICSAttribute.create(
		"templateType", "default", "TEMPLATETYPE", IDocumentTemplate.TemplateTypeValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (IDocumentTemplate.TemplateTypeValue) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> TEMPLATE_NAME = CICSAttribute.create(
		"templateName", "default", "TEMPLATENAME", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), (String) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<String> DS_NAME = CICSAttribute.create(
		"DSName", "default", "DSNAME", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(44)), (String) null,
		(CICSRelease) null, null);
	/**
	 * The Java property name and the CICS name need not match (contentType is DOCTYPE,
	 * newcopyStatus is COPY, cacheUseCount is CACHEUSED), so look attributes up by constant rather
	 * than by spelling.
	 */
	public final static ICICSAttribute<IDocumentTemplate.ContentTypeValue> CONTENT_TYPE = CICSAttribute.create(
		"contentType", "default", "DOCTYPE", IDocumentTemplate.ContentTypeValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (IDocumentTemplate.ContentTypeValue) null,
		(CICSRelease) null, null);
	public final static ICICSAttribute<IDocumentTemplate.AppendCRLFValue> APPEND_CRLF = CICSAttribute.create(
		"appendCRLF", "default", "APPENDCRLF", IDocumentTemplate.AppendCRLFValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (IDocumentTemplate.AppendCRLFValue) null,
		(CICSRelease) null, null);
	/**
	 * HFS_FILE is the first descriptor given a release (e640) instead of null; the counters after
	 * it use e650 and the signature fields e660.
	 */
	public final static ICICSAttribute<String> HFS_FILE = CICSAttribute.create(
		"HFSFile", "default", "HFSFILE", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), (String) null,
		CICSRelease.e640, null);
	public final static ICICSAttribute<IDocumentTemplate.NewcopyStatusValue> NEWCOPY_STATUS = CICSAttribute.create(
		"newcopyStatus", "default", "COPY", IDocumentTemplate.NewcopyStatusValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (IDocumentTemplate.NewcopyStatusValue) null,
		CICSRelease.e650, null);
	/**
	 * A range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so this hint sets no bound
	 * beyond the type itself; the other counters reuse the same hint.
	 */
	public final static ICICSAttribute<Long> CACHE_SIZE = CICSAttribute.create(
		"cacheSize", "default", "CACHESIZE", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (Long) null,
		CICSRelease.e650, null);
	public final static ICICSAttribute<Long> USE_COUNT = CICSAttribute.create(
		"useCount", "default", "USECOUNT", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (Long) null,
		CICSRelease.e650, null);
	public final static ICICSAttribute<Long> NEWCOPY_COUNT = CICSAttribute.create(
		"newcopyCount", "default", "NEWCOPYCNT", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (Long) null,
		CICSRelease.e650, null);
	public final static ICICSAttribute<Long> READ_COUNT = CICSAttribute.create(
		"readCount", "default", "READCOUNT", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (Long) null,
		CICSRelease.e650, null);
	public final static ICICSAttribute<Long> CACHE_USE_COUNT = CICSAttribute.create(
		"cacheUseCount", "default", "CACHEUSED", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (Long) null,
		CICSRelease.e650, null);
	public final static ICICSAttribute<Long> CACHE_DELETE_COUNT = CICSAttribute.create(
		"cacheDeleteCount", "default", "CACHEDELD", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (Long) null,
		CICSRelease.e650, null);
	/**
	 * From here through INSTALL_AGENT the category argument is resourcesignature instead of
	 * default, setting these nine descriptors apart from the rest.
	 */
	public final static ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create(
		"changeUserID", "resourcesignature", "CHANGEUSRID", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<IDocumentTemplate.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create(
		"changeAgent", "resourcesignature", "CHANGEAGENT", IDocumentTemplate.ChangeAgentValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (IDocumentTemplate.ChangeAgentValue) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create(
		"changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), (String) null,
		CICSRelease.e660, null);
	/**
	 * Date-typed attributes take CICSAttributeHint.NONE, like the enum-typed ones.
	 */
	public final static ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create(
		"changeTime", "resourcesignature", "CHANGETIME", Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (Date) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create(
		"defineSource", "resourcesignature", "DEFINESOURCE", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create(
		"defineTime", "resourcesignature", "DEFINETIME", Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (Date) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create(
		"installUserID", "resourcesignature", "INSTALLUSRID", String.class,
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (String) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create(
		"installTime", "resourcesignature", "INSTALLTIME", Date.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (Date) null,
		CICSRelease.e660, null);
	public final static ICICSAttribute<IDocumentTemplate.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create(
		"installAgent", "resourcesignature", "INSTALLAGENT", IDocumentTemplate.InstallAgentValue.class,
		new CICSAttributeValidator(CICSAttributeHint.NONE), (IDocumentTemplate.InstallAgentValue) null,
		CICSRelease.e660, null);
	/**
	 * Unlike every other descriptor here, BASDEFINEVER passes (long) 0 rather than null in the
	 * value slot, which autoboxes to a Long of 0; it also returns to the default category.
	 */
	public final static ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create(
		"basdefinever", "default", "BASDEFINEVER", Long.class,
		new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (long) 0,
		CICSRelease.e660, null);

	/**
	 * Static fields initialize in textual order, so this must stay below the constants: declared
	 * first, the constructor would read NAME while it was still null.
	 */
	private static final DocumentTemplateType instance = new DocumentTemplateType();

	/**
	 * Get the singleton instance.
	 * 
	 * @return the singleton instance
	 */
	public static DocumentTemplateType getInstance() {
		// Returns the same eagerly created object on every call, so no locking is needed; JVM
		// class initialization already guards its creation.
		return instance;
	}

	/**
	 * Private so the only instance is the one built in the static field above.
	 */
	private DocumentTemplateType() {
		// The attribute array holds only NAME, matching the single "NAME" string passed just
		// before it.
		super(DocumentTemplate.class, IDocumentTemplate.class, "DOCTEMP", MutableDocumentTemplate.class,
				IMutableDocumentTemplate.class, "NAME", new ICICSAttribute<?>[] { NAME }, null,
				null);
	}

	/**
	 * Builds a key for one template from its name alone, since NAME is the only key attribute.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {

		// One value, matching the one-entry key attribute array given to the superclass
		// constructor.
		Object[] objArray = { _name };
		// Routes through the singleton so key construction uses the key attributes configured in
		// the constructor.
		return getInstance().constructPrimaryKey(context, objArray);
	}
}
