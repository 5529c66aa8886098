/*
 * Turns one connection record into a read-only document template definition and serves its 14
 * values through typed getters and through getAttributeValue. The constructor does all the
 * conversion, and nothing here changes a field afterwards. getAttributeValue maps an attribute
 * constant back to its getter and defers anything else to CICSDefinition. getObjectType and
 * getCICSObjectReference tie the object to its type instance and to a reference on its container.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IDocumentTemplateDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * DocumentTemplateDefinition read from one DOCDEF record; each field is converted through its attribute in DocumentTemplateDefinitionType.
 */
public class DocumentTemplateDefinition extends CICSDefinition implements IDocumentTemplateDefinition {

	/**
	 * Each field is assigned once, in the constructor, and no method here reassigns it, so every
	 * getter returns the value as converted when the object was built.
	 */
	private String _exitprogram;
	private String _file;
	private String _ddname;
	private String _membername;
	private String _program;
	private String _tsqueue;
	private String _tdqueue;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private String _templatename;
	/**
	 * Unlike the String fields, these two hold the enum-like types their attributes return; if an
	 * attribute returned any other type, the cast in the constructor would throw
	 * ClassCastException.
	 */
	private ICICSEnums.YesNoValue _appendcrlf;
	private DoctypeValue _doctype;
	private String _hfsfile;

	public DocumentTemplateDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		// The normalizer map is read from the record once and passed to every conversion below, so
		// all fields of this object are normalized against the same map.
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The string keys are the record's field names and do not always match the constant names:
		// EXIT_PROGRAM reads "EXITPGM" and TEMPLATE_NAME reads "TEMPLATENAME", so each key must
		// stay paired with its own constant.
		_exitprogram = (String) ((CICSAttribute) DocumentTemplateDefinitionType.EXIT_PROGRAM).get(record.get("EXITPGM"), normalizers);
		_file = (String) ((CICSAttribute) DocumentTemplateDefinitionType.FILE).get(record.get("FILE"), normalizers);
		_ddname = (String) ((CICSAttribute) DocumentTemplateDefinitionType.DDNAME).get(record.get("DDNAME"), normalizers);
		_membername = (String) ((CICSAttribute) DocumentTemplateDefinitionType.MEMBERNAME).get(record.get("MEMBERNAME"), normalizers);
		_program = (String) ((CICSAttribute) DocumentTemplateDefinitionType.PROGRAM).get(record.get("PROGRAM"), normalizers);
		_tsqueue = (String) ((CICSAttribute) DocumentTemplateDefinitionType.TSQUEUE).get(record.get("TSQUEUE"), normalizers);
		_tdqueue = (String) ((CICSAttribute) DocumentTemplateDefinitionType.TDQUEUE).get(record.get("TDQUEUE"), normalizers);
		_userdata1 = (String) ((CICSAttribute) DocumentTemplateDefinitionType.USERDATA_1).get(record.get("USERDATA1"), normalizers);
		_userdata2 = (String) ((CICSAttribute) DocumentTemplateDefinitionType.USERDATA_2).get(record.get("USERDATA2"), normalizers);
		_userdata3 = (String) ((CICSAttribute) DocumentTemplateDefinitionType.USERDATA_3).get(record.get("USERDATA3"), normalizers);
		_templatename = (String) ((CICSAttribute) DocumentTemplateDefinitionType.TEMPLATE_NAME).get(record.get("TEMPLATENAME"), normalizers);
		_appendcrlf = (ICICSEnums.YesNoValue) ((CICSAttribute) DocumentTemplateDefinitionType.APPENDCRLF).get(record.get("APPENDCRLF"), normalizers);
		_doctype = (DoctypeValue) ((CICSAttribute) DocumentTemplateDefinitionType.DOCTYPE).get(record.get("DOCTYPE"), normalizers);
		_hfsfile = (String) ((CICSAttribute) DocumentTemplateDefinitionType.HFSFILE).get(record.get("HFSFILE"), normalizers);
	}

	public String getExitProgram() {
		return _exitprogram;
	}

	public String getFile() {
		return _file;
	}

	public String getDdname() {
		return _ddname;
	}

	public String getMembername() {
		return _membername;
	}

	public String getProgram() {
		return _program;
	}

	public String getTsqueue() {
		return _tsqueue;
	}

	public String getTdqueue() {
		return _tdqueue;
	}

	public String getUserdata1() {
		return _userdata1;
	}

	public String getUserdata2() {
		return _userdata2;
	}

	public String getUserdata3() {
		return _userdata3;
	}

	public String getTemplateName() {
		return _templatename;
	}

	public ICICSEnums.YesNoValue getAppendcrlf() {
		return _appendcrlf;
	}

	public DoctypeValue getDoctype() {
		return _doctype;
	}

	public String getHfsfile() {
		return _hfsfile;
	}

	public DocumentTemplateDefinitionType getObjectType() {
		return DocumentTemplateDefinitionType.getInstance();
	}

	/**
	 * A new reference is built on every call from getObjectType(), getCICSContainer() and this
	 * object, so two calls give two distinct reference objects.
	 */
	public CICSDefinitionReference<IDocumentTemplateDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IDocumentTemplateDefinition>(getObjectType(), getCICSContainer(), this);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matching uses ==, so only the constants held by DocumentTemplateDefinitionType reach
		// these branches. For example, FILE fails the first test, matches the second and returns
		// _file cast to V, even when _file is null.
		if (attribute == DocumentTemplateDefinitionType.EXIT_PROGRAM) {
			return (V) getExitProgram();
		}
		if (attribute == DocumentTemplateDefinitionType.FILE) {
			return (V) getFile();
		}
		if (attribute == DocumentTemplateDefinitionType.DDNAME) {
			return (V) getDdname();
		}
		if (attribute == DocumentTemplateDefinitionType.MEMBERNAME) {
			return (V) getMembername();
		}
		if (attribute == DocumentTemplateDefinitionType.PROGRAM) {
			return (V) getProgram();
		}
		if (attribute == DocumentTemplateDefinitionType.TSQUEUE) {
			return (V) getTsqueue();
		}
		if (attribute == DocumentTemplateDefinitionType.TDQUEUE) {
			return (V) getTdqueue();
		}
		if (attribute == DocumentTemplateDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == DocumentTemplateDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == DocumentTemplateDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == DocumentTemplateDefinitionType.TEMPLATE_NAME) {
			return (V) getTemplateName();
		}
		if (attribute == DocumentTemplateDefinitionType.APPENDCRLF) {
			return (V) getAppendcrlf();
		}
		if (attribute == DocumentTemplateDefinitionType.DOCTYPE) {
			return (V) getDoctype();
		}
		if (attribute == DocumentTemplateDefinitionType.HFSFILE) {
			return (V) getHfsfile();
		}
		// Attributes that none of the 14 branches match go to CICSDefinition, and its result is
		// used only when it is non-null.
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		// Reached when the superclass also gives null, so the call throws instead of returning
		// null, with a message that names both the attribute and the type instance.
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + DocumentTemplateDefinitionType.getInstance());
	}
}
