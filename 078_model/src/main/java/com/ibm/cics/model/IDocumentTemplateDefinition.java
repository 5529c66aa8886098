package com.ibm.cics.model;

/**
 * A DocumentTemplate definition in CICS
 *
 */
public interface IDocumentTemplateDefinition extends ICICSDefinition  {



	/**
	 * Retrieve the type of this object
	 *
	 * @return the type
	 */
	public ICICSType<IDocumentTemplateDefinition> getObjectType();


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
     * Retrieve attribute "ddname"
     *
     * @return the ddname
     */
    public String getDdname();

    /**
     * Retrieve attribute "membername"
     *
     * @return the membername
     */
    public String getMembername();

    /**
     * Retrieve attribute "program"
     *
     * @return the program
     */
    public String getProgram();

    /**
     * Retrieve attribute "tsqueue"
     *
     * @return the tsqueue
     */
    public String getTsqueue();

    /**
     * Retrieve attribute "tdqueue"
     *
     * @return the tdqueue
     */
    public String getTdqueue();

    /**
     * Retrieve attribute "userdata1"
     *
     * @return the userdata1
     */
    public String getUserdata1();

    /**
     * Retrieve attribute "userdata2"
     *
     * @return the userdata2
     */
    public String getUserdata2();

    /**
     * Retrieve attribute "userdata3"
     *
     * @return the userdata3
     */
    public String getUserdata3();

    /**
     * Retrieve attribute "templateName"
     *
     * @return the templateName
     */
    public String getTemplateName();

    /**
     * Retrieve attribute "appendcrlf"
     *
     * @return the appendcrlf
     */
    public ICICSEnums.YesNoValue getAppendcrlf();

    /**
     * Retrieve attribute "doctype"
     *
     * @return the doctype
     */
    public DoctypeValue getDoctype();

    /**
     * Retrieve attribute "hfsfile"
     *
     * @return the hfsfile
     */
    public String getHfsfile();


    /**
     * The reference is a generic definition reference typed to this interface, rather than a
     * dedicated reference interface like the ones used for installed resources.
     */
    public ICICSDefinitionReference<IDocumentTemplateDefinition> getCICSObjectReference();

    /**
     * Gives the document type of the definition. BINARY and EBCDIC are declared without arguments,
     * so they are INOUT and not special and can be both read and supplied. This differs from
     * ContentTypeValue, whose matching constants are OUT only.
     */
    public static enum DoctypeValue implements ICICSEnum {

    	BINARY, EBCDIC, _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	/**
    	 * This constructor is used by BINARY and EBCDIC and gives them Direction.INOUT with
    	 * specialValue false.
    	 */
    	private DoctypeValue() {
    		this(Direction.INOUT);
    	}

    	private DoctypeValue(Direction direction) {
    		this(direction, false);
    	}

    	private DoctypeValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	/**
    	 * _UNSPECIFIED prints as an empty string so an unset doctype shows blank, and all other
    	 * constants print their names.
    	 */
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
