package com.ibm.cics.model;

import java.util.Date;

/**
 * A DocumentTemplate resource in a CICS region
 */
public interface IDocumentTemplate extends ICICSResource, IInstalledCICSResource {


	/**
	 * Retrieve the type of this object
	 *
	 * @return the type
	 */
	public ICICSType<IDocumentTemplate> getObjectType();

    /**
     * Retrieve attribute "name"
     *
     * @return the name
     */
    public String getName();

    /**
     * Retrieve attribute "exitProgram"
     *
     * @return the exitProgram
     */
    public String getExitProgram();

    /**
     * Retrieve attribute "file"
     *
     * @return the file
     */
    public String getFile();

    /**
     * Retrieve attribute "DDName"
     *
     * @return the DDName
     */
    public String getDDName();

    /**
     * Retrieve attribute "member"
     *
     * @return the member
     */
    public String getMember();

    /**
     * Retrieve attribute "program"
     *
     * @return the program
     */
    public String getProgram();

    /**
     * Retrieve attribute "TSQueue"
     *
     * @return the TSQueue
     */
    public String getTSQueue();

    /**
     * Retrieve attribute "TDQueue"
     *
     * @return the TDQueue
     */
    public String getTDQueue();

    /**
     * Retrieve attribute "templateType"
     *
     * @return the templateType
     */
    public TemplateTypeValue getTemplateType();

    /**
     * Retrieve attribute "templateName"
     *
     * @return the templateName
     */
    public String getTemplateName();

    /**
     * Retrieve attribute "DSName"
     *
     * @return the DSName
     */
    public String getDSName();

    /**
     * Retrieve attribute "contentType"
     *
     * @return the contentType
     */
    public ContentTypeValue getContentType();

    /**
     * Retrieve attribute "appendCRLF"
     *
     * @return the appendCRLF
     */
    public AppendCRLFValue getAppendCRLF();

    /**
     * Retrieve attribute "HFSFile"
     *
     * @return the HFSFile
     */
    public String getHFSFile();

    /**
     * Retrieve attribute "newcopyStatus"
     *
     * @return the newcopyStatus
     */
    public NewcopyStatusValue getNewcopyStatus();

    /**
     * Retrieve attribute "cacheSize"
     *
     * @return the cacheSize
     */
    public Long getCacheSize();

    /**
     * Retrieve attribute "useCount"
     *
     * @return the useCount
     */
    public Long getUseCount();

    /**
     * Retrieve attribute "newcopyCount"
     *
     * @return the newcopyCount
     */
    public Long getNewcopyCount();

    /**
     * Retrieve attribute "readCount"
     *
     * @return the readCount
     */
    public Long getReadCount();

    /**
     * Retrieve attribute "cacheUseCount"
     *
     * @return the cacheUseCount
     */
    public Long getCacheUseCount();

    /**
     * Retrieve attribute "cacheDeleteCount"
     *
     * @return the cacheDeleteCount
     */
    public Long getCacheDeleteCount();

    /**
     * Retrieve attribute "changeUserID"
     *
     * @return the changeUserID
     */
    public String getChangeUserID();

    /**
     * Retrieve attribute "changeAgent"
     *
     * @return the changeAgent
     */
    public ChangeAgentValue getChangeAgent();

    /**
     * Retrieve attribute "changeAgentRelease"
     *
     * @return the changeAgentRelease
     */
    public String getChangeAgentRelease();

    /**
     * Retrieve attribute "changeTime"
     *
     * @return the changeTime
     */
    public Date getChangeTime();

    /**
     * Retrieve attribute "defineSource"
     *
     * @return the defineSource
     */
    public String getDefineSource();

    /**
     * Retrieve attribute "defineTime"
     *
     * @return the defineTime
     */
    public Date getDefineTime();

    /**
     * Retrieve attribute "installUserID"
     *
     * @return the installUserID
     */
    public String getInstallUserID();

    /**
     * Retrieve attribute "installTime"
     *
     * @return the installTime
     */
    public Date getInstallTime();

    /**
     * Retrieve attribute "installAgent"
     *
     * @return the installAgent
     */
    public InstallAgentValue getInstallAgent();

    /**
     * Retrieve attribute "basdefinever"
     *
     * @return the basdefinever
     */
    public Long getBasdefinever();

    /**
     * Returns the typed reference for this template, which identifies it through the name
     * attribute that IDocumentTemplateReference exposes.
     */
    public IDocumentTemplateReference getCICSObjectReference();

    /**
     * Whether CICS appends a carriage return and line feed to each record of the template. APPEND
     * and NOAPPEND are Direction.OUT, so they are only reported back and never sent as input.
     */
    public static enum AppendCRLFValue implements ICICSEnum {

    	/**
    	 * The three underscore constants are the special values. _UNSPECIFIED is INOUT and stands
    	 * for "no value", while _UNSUPPORTED and _UNEXPECTED are OUT only and mark a value the
    	 * model could not map to a named constant.
    	 */
    	APPEND(Direction.OUT), NOAPPEND(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	/**
    	 * A constant declared without arguments gets Direction.INOUT and is not special. None of
    	 * the constants in this enum uses this form, but ChangeAgentValue and InstallAgentValue
    	 * do.
    	 */
    	private AppendCRLFValue() {
    		this(Direction.INOUT);
    	}

    	private AppendCRLFValue(Direction direction) {
    		this(direction, false);
    	}

    	/**
    	 * Every constructor ends here, so specialValue is false unless a constant passes true
    	 * explicitly.
    	 */
    	private AppendCRLFValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	/**
    	 * This is true only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED. Callers can use it to
    	 * tell these markers apart from real attribute values.
    	 */
    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	/**
    	 * _UNSPECIFIED prints as an empty string so that an unset attribute shows as blank rather
    	 * than its marker name. Every other constant prints its enum name, for example "NOAPPEND".
    	 */
    	@Override
    	public String toString() {
    		// The comparison is on name(), so renaming the _UNSPECIFIED constant would silently
    		// stop it printing as blank.
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }

    /**
     * Lists which interface last changed the resource. The named constants take no arguments, so
     * they are INOUT and not special, unlike the OUT-only values in the other enums of this file.
     */
    public static enum ChangeAgentValue implements ICICSEnum {

    	CREATESPI, CSDAPI, CSDBATCH, DREPAPI, DREPBATCH, DYNAMIC, NOTAPPLIC, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private ChangeAgentValue() {
    		this(Direction.INOUT);
    	}

    	private ChangeAgentValue(Direction direction) {
    		this(direction, false);
    	}

    	private ChangeAgentValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	@Override
    	public String toString() {
    		// As in the other value enums, only _UNSPECIFIED becomes "" and every other constant
    		// keeps its name.
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }

    /**
     * The content type of the template. BINARY and EBCDIC are reported values only, because they
     * are Direction.OUT.
     */
    public static enum ContentTypeValue implements ICICSEnum {

    	BINARY(Direction.OUT), EBCDIC(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private ContentTypeValue() {
    		this(Direction.INOUT);
    	}

    	private ContentTypeValue(Direction direction) {
    		this(direction, false);
    	}

    	private ContentTypeValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	@Override
    	public String toString() {
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }

    /**
     * Lists which mechanism installed the resource. Its named constants are INOUT and not special
     * because they use the no-argument constructor.
     */
    public static enum InstallAgentValue implements ICICSEnum {

    	CREATESPI, CSDAPI, DYNAMIC, GRPLIST, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private InstallAgentValue() {
    		this(Direction.INOUT);
    	}

    	private InstallAgentValue(Direction direction) {
    		this(direction, false);
    	}

    	private InstallAgentValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	@Override
    	public String toString() {
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }

    /**
     * NEWCOPY is the only Direction.IN constant in this file, so it can be supplied as input. N_A
     * is OUT and is only reported back.
     */
    public static enum NewcopyStatusValue implements ICICSEnum {

    	NEWCOPY(Direction.IN), N_A(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private NewcopyStatusValue() {
    		this(Direction.INOUT);
    	}

    	private NewcopyStatusValue(Direction direction) {
    		this(direction, false);
    	}

    	private NewcopyStatusValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	@Override
    	public String toString() {
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }

    /**
     * Gives the kind of source the template comes from. Each named kind corresponds to one of the
     * source getters such as getExitProgram, getFile, getHFSFile, getMember, getProgram,
     * getTDQueue and getTSQueue. All of these kinds are OUT only.
     */
    public static enum TemplateTypeValue implements ICICSEnum {

    	EXITPGM(Direction.OUT), FILE(Direction.OUT), HFS(Direction.OUT), MEMBER(Direction.OUT), PROGRAM(Direction.OUT), TDQUEUE(Direction.OUT), TSQUEUE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private TemplateTypeValue() {
    		this(Direction.INOUT);
    	}

    	private TemplateTypeValue(Direction direction) {
    		this(direction, false);
    	}

    	private TemplateTypeValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	@Override
    	public String toString() {
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }


}
