package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IDocumentTemplate.TemplateTypeValue;
import com.ibm.cics.model.IDocumentTemplateDefinition;

/**
 * Builds a document template definition ("DOCDEF" record). The template type says which attribute
 * names where the template is held: an exit program, a file, a program, a TD or TS queue, a z/OS
 * UNIX file, or a member of a partitioned data set (DD name and member name).
 */
public class DocumentTemplateDefinitionBuilder extends RecordCICSDefinitionBuilder {

	/**
	 * No template type is given here, so no resource attribute is chosen. Everything beyond name
	 * and version must come from anotherDef.
	 */
	public DocumentTemplateDefinitionBuilder(String _name, Long _version, IDocumentTemplateDefinition anotherDef)
			throws Exception {
		super("DOCDEF", _name, _version);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * For MEMBER the resource is the DD name; the constructor with a member name is meant for it.
	 */
	public DocumentTemplateDefinitionBuilder(String _name, Long _version, TemplateTypeValue _templateType,
			String _resource) {
		// resourceAttribute picks which attribute receives _resource. For a type it does not map,
		// it throws after the base constructor has run, so the caller never gets the object.
		super("DOCDEF", _name, _version);
		set(resourceAttribute(_templateType), _resource);
	}

	public DocumentTemplateDefinitionBuilder(String _name, Long _version, TemplateTypeValue _templateType,
			String _ddname, String _membername) {
		// MEMBERNAME is set after chaining. It is therefore stored for any template type the
		// chained constructor accepts, not only MEMBER.
		this(_name, _version, _templateType, _ddname);
		set(DocumentTemplateDefinitionType.MEMBERNAME, _membername);
	}

	private static ICICSAttribute<String> resourceAttribute(TemplateTypeValue templateType) {
		// A null template type throws NullPointerException at this switch. Any constant without a
		// case throws IllegalArgumentException.
		switch (templateType) {
		case EXITPGM:
			return DocumentTemplateDefinitionType.EXIT_PROGRAM;
		case FILE:
			return DocumentTemplateDefinitionType.FILE;
		case HFS:
			return DocumentTemplateDefinitionType.HFSFILE;
		case MEMBER:
			return DocumentTemplateDefinitionType.DDNAME;
		case PROGRAM:
			return DocumentTemplateDefinitionType.PROGRAM;
		case TDQUEUE:
			return DocumentTemplateDefinitionType.TDQUEUE;
		case TSQUEUE:
			return DocumentTemplateDefinitionType.TSQUEUE;
		default:
			throw new IllegalArgumentException("No template resource for type " + templateType); //$NON-NLS-1$
		}
	}

	public DocumentTemplateDefinitionType getObjectType() {
		return DocumentTemplateDefinitionType.getInstance();
	}
}
