package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.DocumentTemplateDefinition;
import com.ibm.cics.core.model.internal.MutableDocumentTemplateDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDocumentTemplateDefinition;
import com.ibm.cics.model.mutable.IMutableDocumentTemplateDefinition;

/**
 * Metadata singleton for document template definitions. The second argument of each attribute puts
 * it in a group: "associatedcicsresource" holds the exit program, file, program and the TS and TD
 * queues; "pds" holds DDNAME and the member name; "userdata" holds the three user data items;
 * "details" holds the template name, APPENDCRLF and DOCTYPE; "hfs" holds HFSFILE. Length hints are
 * 8 for most names, 16 for the TS queue, 4 for the TD queue, 48 for the template name and 255 for
 * the HFS file. APPENDCRLF and DOCTYPE are the only attributes given a non-null value after the
 * validator: YES and EBCDIC. Only HFSFILE carries a release, CICSRelease.e640.
 */
public class DocumentTemplateDefinitionType extends
		AbstractCICSDefinitionType<IDocumentTemplateDefinition> {
	/**
	 * Name of the program for the exit that processes the document.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> EXIT_PROGRAM = 
		CICSAttribute.create("exitProgram", //$NON-NLS-1$
			"associatedcicsresource",  //$NON-NLS-1$
			"EXITPGM",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Name of the file that provides the exit program with the data needed to
	 * construct the document.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> FILE = 
		CICSAttribute.create("file", //$NON-NLS-1$
			"associatedcicsresource",  //$NON-NLS-1$
			"FILE",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Name of the DDNAME.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> DDNAME = 
		CICSAttribute.create("ddname", //$NON-NLS-1$
			"pds",  //$NON-NLS-1$
			"DDNAME",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the PDS member that contains the document template.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> MEMBERNAME = 
		CICSAttribute.create("membername", //$NON-NLS-1$
			"pds",  //$NON-NLS-1$
			"MEMBERNAME",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Name of the assembler or COBOL program used to retrieve the document
	 * template.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> PROGRAM = 
		CICSAttribute.create("program", //$NON-NLS-1$
			"associatedcicsresource",  //$NON-NLS-1$
			"PROGRAM",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Name of the temporary storage queue that is used to retrieve a
	 * document template. 
	 *
	 * @type String
	 * @maxlen 16
	 */
	public static final ICICSAttribute<String> TSQUEUE = 
		CICSAttribute.create("tsqueue", //$NON-NLS-1$
			"associatedcicsresource",  //$NON-NLS-1$
			"TSQUEUE",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(16)), null, null, null);
	
	/**
	 * Name of the transient data queue that is used to retrieve a document
	 * template.
	 *
	 * @type String
	 * @maxlen 4
	 */
	public static final ICICSAttribute<String> TDQUEUE = 
		CICSAttribute.create("tdqueue", //$NON-NLS-1$
			"associatedcicsresource",  //$NON-NLS-1$
			"TDQUEUE",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, null, null);
	
	/**
	 * User data item 1. A character string that can be used as a selection
	 * criterion when inquiries are issued.
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> USERDATA_1 = 
		CICSAttribute.create("userdata1", //$NON-NLS-1$
			"userdata",  //$NON-NLS-1$
			"USERDATA1",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * User data item 2. 
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> USERDATA_2 = 
		CICSAttribute.create("userdata2", //$NON-NLS-1$
			"userdata",  //$NON-NLS-1$
			"USERDATA2",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * User data item 3. 
	 *
	 * @type String
	 * @maxlen 8
	 */
	public static final ICICSAttribute<String> USERDATA_3 = 
		CICSAttribute.create("userdata3", //$NON-NLS-1$
			"userdata",  //$NON-NLS-1$
			"USERDATA3",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * The document template name.
	 *
	 * @type String
	 * @maxlen 48
	 */
	public static final ICICSAttribute<String> TEMPLATE_NAME = 
		CICSAttribute.create("templateName", //$NON-NLS-1$
			"details",  //$NON-NLS-1$
			"TEMPLATENAME",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(48)), null, null, null);
	
	/**
	 * APPEND CRLF is used for EBCDIC documents. For ASCII documents, you
	 * cannot use this option, because a code page trailer contains the CRLF
	 * characters for you.
	 *
	 * Permitted values for APPENDCRLF are:
	 *
	 * Yes
	 * 	Append CRLF to records
	 * No
	 * 	Do not append CRLF to records
	 *
	 * @type YesNoValue
	 */
	public static final ICICSAttribute<ICICSEnums.YesNoValue> APPENDCRLF = 
		CICSAttribute.create("appendcrlf", //$NON-NLS-1$
			"details",  //$NON-NLS-1$
			"APPENDCRLF",  //$NON-NLS-1$
			ICICSEnums.YesNoValue.class, 
			new CICSAttributeValidator(CICSAttributeHint.NONE), ICICSEnums.YesNoValue.YES, null, null);
	
	/**
	 * The format of the partial document template.
	 *
	 * Permitted values for DOCTYPE are:
	 *
	 *
	 * 	CHARMAIL
	 *
	 *     The document template is in OfficeVision/MVS 
	 * CHARMail format.
	 * 
	 * 	EBCDIC
	 *
	 *     The document template is a file of EBCDIC data organized as records, with 
	 * or without line delimiters.
	 * 
	 * 	USASCII
	 *
	 *     The document template is a file of data in ASCII format, with a code page 
	 * trailer that can be used to produce name group structures by feeding the 
	 * document to the DFHDPTPP utility program.
	 *
	 * @type DoctypeValue
	 */
	public static final ICICSAttribute<IDocumentTemplateDefinition.DoctypeValue> DOCTYPE = 
		CICSAttribute.create("doctype", //$NON-NLS-1$
			"details",  //$NON-NLS-1$
			"DOCTYPE",  //$NON-NLS-1$
			IDocumentTemplateDefinition.DoctypeValue.class, 
			new CICSAttributeValidator(CICSAttributeHint.NONE), IDocumentTemplateDefinition.DoctypeValue.EBCDIC, null, null);
	
	/**
	 * Hierarchical File System (HFS) file that is associated with this
	 * DOCUMENTTEMPLATE definition.
	 *
	 * @type String
	 * @maxlen 255
	 */
	public static final ICICSAttribute<String> HFSFILE = 
		CICSAttribute.create("hfsfile", //$NON-NLS-1$
			"hfs",  //$NON-NLS-1$
			"HFSFILE",  //$NON-NLS-1$
			String.class, 
			new CICSAttributeValidator(CICSAttributeHint.maxLength(255)), null, CICSRelease.e640, null);
	
	/**
	 * Must stay below the attribute constants. Static fields initialise in textual order, so
	 * anything the constructor reads from them would otherwise still be null.
	 */
	private static final DocumentTemplateDefinitionType instance = new DocumentTemplateDefinitionType();
	
	/**
	 * Always returns the same instance, created eagerly when the class loads.
	 */
	public static DocumentTemplateDefinitionType getInstance() {
		return instance;
	}

	/**
	 * Private, so getInstance is the only way to obtain the type. It passes the read-only and
	 * mutable implementation and interface classes, "DOCDEF" and "NAME".
	 */
	private DocumentTemplateDefinitionType() {
		super(DocumentTemplateDefinition.class, IDocumentTemplateDefinition.class, "DOCDEF", MutableDocumentTemplateDefinition.class, IMutableDocumentTemplateDefinition.class, "NAME", null, null);  //$NON-NLS-1$//$NON-NLS-2$
	}

}
