/*
 * Describes the read-only shape of a program definition. Each getter returns one attribute as a
 * String, one of the nested enums, or one of the shared ICICSEnums types YesNoValue and
 * EnablementValue. The eight nested enums share one pattern. Their ordinary values are built
 * through a private constructor chain that gives them Direction.INOUT and no special flag. These
 * are followed by _UNSPECIFIED (INOUT) and by _UNSUPPORTED and _UNEXPECTED (both OUT), all three
 * flagged special. Their toString returns an empty string for _UNSPECIFIED and the constant name
 * otherwise. getCICSObjectReference yields a reference typed to IProgramDefinition.
 */
package com.ibm.cics.model;

/** 
 * IProgramDefinition is a CPSM definition object for program.
 *  
 **/

public interface IProgramDefinition extends ICICSDefinition {
	
	/**
	 * @return the type of PROGRAM managed by this interface
	 */ 	
	public ICICSType<IProgramDefinition> getObjectType();

	/** @cics.attribute ZCI.PROGRAMDEF.CEDF 
	 */
	public ICICSEnums.YesNoValue getCedf();

	/** @cics.attribute ZCI.PROGRAMDEF.DATALOCATION 
	 */
	public DatalocationValue getDatalocation();

	/** @cics.attribute ZCI.PROGRAMDEF.EXECKEY 
	 */
	public ExeckeyValue getExeckey();

	/** @cics.attribute ZCI.PROGRAMDEF.EXECUTIONSET 
	 */
	public ExecutionsetValue getExecutionset();

	/** @cics.attribute ZCI.PROGRAMDEF.LANGUAGE 
	 */
	public LanguageValue getLanguage();

	/** @cics.attribute ZCI.PROGRAMDEF.RELOAD 
	 */
	public ICICSEnums.YesNoValue getReload();

	/** @cics.attribute ZCI.PROGRAMDEF.STATUS 
	 */
	public ICICSEnums.EnablementValue getStatus();

	/** @cics.attribute ZCI.PROGRAMDEF.USELPACOPY 
	 */
	public ICICSEnums.YesNoValue getUselpacopy();

	/** @cics.attribute ZCI.PROGRAMDEF.USAGE 
	 */
	public UsageValue getUsage();

	/** @cics.attribute ZCI.PROGRAMDEF.RESIDENT 
	 */
	public ICICSEnums.YesNoValue getResident();

	/** @cics.attribute ZCI.PROGRAMDEF.REMOTENAME 
	 */
	public String getRemotename();

	/** @cics.attribute ZCI.PROGRAMDEF.REMOTESYSTEM 
	 */
	public String getRemotesystem();

	/** @cics.attribute ZCI.PROGRAMDEF.TRANSID 
	 */
	public String getTransid();

	/** @cics.attribute ZCI.PROGRAMDEF.USERDATA1 
	 */
	public String getUserdata1();

	/** @cics.attribute ZCI.PROGRAMDEF.USERDATA2 
	 */
	public String getUserdata2();

	/** @cics.attribute ZCI.PROGRAMDEF.USERDATA3 
	 */
	public String getUserdata3();

	/** @cics.attribute ZCI.PROGRAMDEF.DYNAMIC 
	 */
	public ICICSEnums.YesNoValue getDynamic();

	/** @cics.attribute ZCI.PROGRAMDEF.CONCURRENCY 
	 */
	public ConcurrencyValue getConcurrency();

	/** @cics.attribute ZCI.PROGRAMDEF.JVM 
	 */
	public JvmValue getJvm();

	/** @cics.attribute ZCI.PROGRAMDEF.JVMCLASS 
	 */
	public String getJvmclass();

	/** @cics.attribute ZCI.PROGRAMDEF.HOTPOOL 
	 */
	public ICICSEnums.YesNoValue getHotpool();

	/** @cics.attribute ZCI.PROGRAMDEF.JVMPROFILE 
	 */
	public String getJvmprofile();

	/** @cics.attribute ZCI.PROGRAMDEF.API 
	 */
	public ApiValue getApi();

	/** @cics.attribute ZCI.PROGRAMDEF.JVMSERVER 
	 */
	public String getJvmserver();



	/**
	 * Values for getApi. CICSAPI and OPENAPI are the ordinary constants, then come the three
	 * special ones, so values() has five entries in that order.
	 */
	public enum ApiValue implements ICICSEnum {
		CICSAPI, OPENAPI ,
	    /**
	     * Among the special constants only _UNSPECIFIED keeps INOUT. Checking getDirection() alone
	     * therefore cannot tell it from CICSAPI or OPENAPI, so isSpecialValue() has to be checked
	     * as well.
	     */
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    /**
	     * Final fields fixed by the three-argument constructor, which each other constructor
	     * reaches in turn.
	     */
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    /**
	     * With no arguments, this sets INOUT, then specialValue false through the next
	     * constructor, giving (INOUT, false) for CICSAPI and OPENAPI.
	     */
	    private ApiValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private ApiValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private ApiValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        // For _UNSPECIFIED this yields "". For the other constants it falls through to
	        // Enum.toString, which gives the name, e.g. "OPENAPI". valueOf("") does not map back
	        // and throws IllegalArgumentException.
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * Values for getConcurrency. N_A, QUASIRENT, REQUIRED and THREADSAFE are ordinary. The
	 * toString of N_A is "N_A" as written, since only _UNSPECIFIED is rewritten.
	 */
	public enum ConcurrencyValue implements ICICSEnum {
		N_A, QUASIRENT, REQUIRED, THREADSAFE ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private ConcurrencyValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    /**
	     * Never called directly by a constant here; it only forwards the no-argument case with
	     * specialValue false.
	     */
	    private ConcurrencyValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private ConcurrencyValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    /**
	     * Returns true only for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, the three constants
	     * built with an explicit true.
	     */
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * Values for getDatalocation: ANY and BELOW, then the special constants.
	 */
	public enum DatalocationValue implements ICICSEnum {
		ANY, BELOW ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private DatalocationValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private DatalocationValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private DatalocationValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * Values for getExeckey: CICS and USER are the ordinary constants, followed by the three
	 * special ones.
	 */
	public enum ExeckeyValue implements ICICSEnum {
		CICS, USER ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private ExeckeyValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private ExeckeyValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private ExeckeyValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * Values for getExecutionset: DPLSUBSET and FULLAPI, followed by the three special constants.
	 */
	public enum ExecutionsetValue implements ICICSEnum {
		DPLSUBSET, FULLAPI ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private ExecutionsetValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private ExecutionsetValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private ExecutionsetValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * getJvm uses this type of its own rather than ICICSEnums.YesNoValue. Besides NO and YES it
	 * offers DEBUG, and all three are ordinary, non-special values.
	 */
	public enum JvmValue implements ICICSEnum {
		DEBUG, NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private JvmValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private JvmValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private JvmValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * Values for getLanguage: eight ordinary constants from ASSEMBLER to RPG in alphabetical
	 * order, then the three special ones, eleven in all. ordinal() therefore runs 0 to 7 for the
	 * ordinary values and 8 to 10 for the specials.
	 */
	public enum LanguageValue implements ICICSEnum {
		ASSEMBLER, C, COBOL, LE370, LEVSE, N_A, PLI, RPG ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private LanguageValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private LanguageValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private LanguageValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}

	/**
	 * Values for getUsage: NORMAL and TRANSIENT before the special constants.
	 */
	public enum UsageValue implements ICICSEnum {
		NORMAL, TRANSIENT ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private UsageValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private UsageValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private UsageValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    /**
	     * Same rule as the other enums: only _UNSPECIFIED renders empty, so TRANSIENT prints
	     * "TRANSIENT" and NORMAL prints "NORMAL".
	     */
	    @Override
	    public String toString() {
	        if ("_UNSPECIFIED".equals(this.name())) {
	            return "";
	        }
	  
	        return super.toString();
	    }
	}


	/**
	 * Provides a reference to a CICS object of this type.
	 * 
	 * @return A reference to a CICS object of type IProgramDefinition
	 */
	public ICICSDefinitionReference<IProgramDefinition> getCICSObjectReference();
}
