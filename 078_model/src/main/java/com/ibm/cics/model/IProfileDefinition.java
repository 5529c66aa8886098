/*
 * Describes the read-only shape of a profile definition. Each getter returns one attribute, typed
 * as a String, a Long, or one of the nested enums declared below. Every nested enum follows the
 * same pattern. Its ordinary values come first. They are followed by three special constants whose
 * direction and special flag are fixed by a chain of private constructors. Each enum's toString
 * shows _UNSPECIFIED as an empty string. The two small interfaces at the end hold named Long
 * constants of the same type as the Long getters, so a returned number can be tested against them.
 */
package com.ibm.cics.model;

/** 
 * IProfileDefinition is a CPSM definition object for profile.
 *  
 **/

public interface IProfileDefinition extends ICICSDefinition {
	
	/**
	 * @return the type of PROFILE managed by this interface
	 */ 	
	public ICICSType<IProfileDefinition> getObjectType();

	/** @cics.attribute ZCI.PROFILEDEF.CHAINCONTROL 
	 */
	public ChaincontrolValue getChaincontrol();

	/** @cics.attribute ZCI.PROFILEDEF.DVSUPRT 
	 */
	public DvsuprtValue getDvsuprt();

	/** @cics.attribute ZCI.PROFILEDEF.INBFMH 
	 */
	public InbfmhValue getInbfmh();

	/** @cics.attribute ZCI.PROFILEDEF.LOGREC 
	 */
	public LogrecValue getLogrec();

	/** @cics.attribute ZCI.PROFILEDEF.MODENAME 
	 */
	 public String getModename();

	/** @cics.attribute ZCI.PROFILEDEF.MSGINTEG 
	 */
	public MsgintegValue getMsginteg();

	/** @cics.attribute ZCI.PROFILEDEF.MSGJRNL 
	 */
	public MsgjrnlValue getMsgjrnl();

	/** @cics.attribute ZCI.PROFILEDEF.ONEWTE 
	 */
	public OnewteValue getOnewte();

	/** @cics.attribute ZCI.PROFILEDEF.PRINTERCOMP 
	 */
	public PrintercompValue getPrintercomp();

	/** @cics.attribute ZCI.PROFILEDEF.RAQ 
	 */
	public RaqValue getRaq();

	/** @cics.attribute ZCI.PROFILEDEF.UCTRAN 
	 */
	public UctranValue getUctran();

	/** @cics.attribute ZCI.PROFILEDEF.SCRNSIZE 
	 */
	public ScrnsizeValue getScrnsize();

	/** @cics.attribute ZCI.PROFILEDEF.NEPCLASS 
	 */
	public Long getNepclass();

	/** @cics.attribute ZCI.PROFILEDEF.RTIMOUT 
	 */
	public Long getRtimout();

	/** @cics.attribute ZCI.PROFILEDEF.JOURNAL 
	 */
	public Long getJournal();

	/** @cics.attribute ZCI.PROFILEDEF.USERDATA1 
	 */
	public String getUserdata1();

	/** @cics.attribute ZCI.PROFILEDEF.USERDATA2 
	 */
	public String getUserdata2();

	/** @cics.attribute ZCI.PROFILEDEF.USERDATA3 
	 */
	public String getUserdata3();

	/** @cics.attribute ZCI.PROFILEDEF.FACILITYLIKE 
	 */
	public String getFacilitylike();



	/**
	 * Provides a reference to a CICS object of this type.
	 * 
	 * @return A reference to a CICS object of type IProfileDefinition
	 */
	public ICICSDefinitionReference<IProfileDefinition> getCICSObjectReference();

	/**
	 * Values for getChaincontrol. NO and YES are declared without arguments, so they run the
	 * no-argument constructor and end up with Direction.INOUT and isSpecialValue() false. The
	 * three underscore constants pass their direction and true explicitly. Because the ordinary
	 * values come first, values() yields NO, YES, then the special constants, so code listing
	 * selectable choices has to filter by isSpecialValue().
	 */
	public enum ChaincontrolValue implements ICICSEnum {
		NO, YES ,
	    /**
	     * _UNSPECIFIED is the only special constant given INOUT, unlike the two constants after
	     * it.
	     */
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    /**
	     * This constant and _UNEXPECTED carry Direction.OUT instead of INOUT. Apart from their
	     * names and toString, that is all that separates them from _UNSPECIFIED.
	     */
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    /**
	     * Both fields are final and set exactly once by the three-argument constructor, which
	     * every other constructor reaches, so a constant's direction and special flag never change
	     * at run time.
	     */
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    /**
	     * Defaulting chain: no arguments becomes INOUT, then the one-argument form adds
	     * specialValue false, so an ordinary constant such as YES ends as (INOUT, false).
	     */
	    private ChaincontrolValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    /**
	     * No constant in this enum calls this form directly; it is only the middle step of the
	     * no-argument chain.
	     */
	    private ChaincontrolValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private ChaincontrolValue(ICICSEnum.Direction direction, boolean specialValue) {
	        this.direction = direction;
	        this.specialValue = specialValue;
	    }
	    
	    /**
	     * Returns the flag fixed at construction: true for the three underscore constants, false
	     * for NO and YES.
	     */
	    @Override
	    public boolean isSpecialValue() {
	        return specialValue;
	    }

	    @Override
	    public Direction getDirection() {
	        return direction;
	    }

	    /**
	     * _UNSPECIFIED prints as the empty string, while every other constant prints its own name,
	     * so YES.toString() is "YES". Since valueOf matches names and not toString output,
	     * valueOf("") throws IllegalArgumentException instead of giving _UNSPECIFIED.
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
	 * Values for getDvsuprt. ALL, NONVTAM and VTAM are ordinary (INOUT, not special) and are
	 * followed by the same three special constants, so values() has six entries.
	 */
	public enum DvsuprtValue implements ICICSEnum {
		ALL, NONVTAM, VTAM ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private DvsuprtValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private DvsuprtValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private DvsuprtValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getInbfmh: four ordinary constants ALL, DIP, EODS and NO, then the three special
	 * ones, seven in all. This NO belongs to a distinct type from the NO of the other enums in
	 * this interface, so they never compare equal.
	 */
	public enum InbfmhValue implements ICICSEnum {
		ALL, DIP, EODS, NO ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private InbfmhValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private InbfmhValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private InbfmhValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getLogrec, built exactly like ChaincontrolValue, with NO and YES as its ordinary
	 * constants.
	 */
	public enum LogrecValue implements ICICSEnum {
		NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private LogrecValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private LogrecValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private LogrecValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getMsginteg. It has the same NO and YES layout as LogrecValue but is a separate
	 * type, so a LogrecValue.YES cannot be passed where a MsgintegValue is expected.
	 */
	public enum MsgintegValue implements ICICSEnum {
		NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private MsgintegValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private MsgintegValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private MsgintegValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getMsgjrnl. The ordinary constant INOUT is only a value name and is unrelated to
	 * ICICSEnum.Direction.INOUT, although it also receives that direction through the no-argument
	 * constructor. Its isSpecialValue() is false.
	 */
	public enum MsgjrnlValue implements ICICSEnum {
		INOUT, INPUT, NO, OUTPUT ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private MsgjrnlValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private MsgjrnlValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private MsgjrnlValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getOnewte: NO and YES plus the three special constants.
	 */
	public enum OnewteValue implements ICICSEnum {
		NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private OnewteValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private OnewteValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private OnewteValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getPrintercomp, with the usual NO, YES and special constants.
	 */
	public enum PrintercompValue implements ICICSEnum {
		NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private PrintercompValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private PrintercompValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private PrintercompValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getRaq, laid out like the other NO/YES enums here.
	 */
	public enum RaqValue implements ICICSEnum {
		NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private RaqValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private RaqValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private RaqValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getScrnsize. DEFAULT is an ordinary value with isSpecialValue() false and prints
	 * as "DEFAULT". Only _UNSPECIFIED prints as an empty string.
	 */
	public enum ScrnsizeValue implements ICICSEnum {
		ALTERNATE, DEFAULT ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private ScrnsizeValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private ScrnsizeValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private ScrnsizeValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Values for getUctran, with NO and YES before the three special constants.
	 */
	public enum UctranValue implements ICICSEnum {
		NO, YES ,
	    _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
	    _UNSUPPORTED(ICICSEnum.Direction.OUT, true),
	    _UNEXPECTED(ICICSEnum.Direction.OUT, true);
	    
	    private final ICICSEnum.Direction direction;
	    private final boolean specialValue;
	    
	    private UctranValue() {
	        this(ICICSEnum.Direction.INOUT);
	    }
	    
	    private UctranValue(ICICSEnum.Direction direction) {
	        this(direction, false);
	    }
	    
	    private UctranValue(ICICSEnum.Direction direction, boolean specialValue) {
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
	 * Holds a named constant of the same Long type that getRtimout returns, so a result can be
	 * tested against it with equals. new Long creates its own object, so == against another Long
	 * of equal value can be false.
	 */
	public interface RtimoutValue {
		public static final Long NO = new Long(-38080221);
	}

	/**
	 * Same arrangement for getJournal. Its NO has a different value from RtimoutValue.NO, so the
	 * two constants are not interchangeable.
	 */
	public interface JournalValue {
		public static final Long NO = new Long(-38080231);
	}


}
