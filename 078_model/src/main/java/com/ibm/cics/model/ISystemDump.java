/*
 * Exposes a CICS system dump code entry as read-only typed attributes: counters come back as Long,
 * names as String, and option fields as nested enums. All four enums follow one pattern: a
 * direction and a special-value flag per constant, with a toString that turns the _UNSPECIFIED
 * placeholder into an empty string. getCICSObjectReference narrows the inherited return type to
 * ISystemDumpReference.
 */
package com.ibm.cics.model;

/**
 * A CICS system dump code.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getSystemDumpCode()}, {@link #getSystemDumpsSinceReset()}, {@link #getMaximumSystemDumps()}, {@link #getShutdownOption()}, {@link #getSystemDumpOption()}, {@link #getSystemDumpsTaken()}, {@link #getSystemDumpsSuppressed()}, {@link #getSystemDumpScope()}, {@link #getDAEOption()}</li>
 * </ul>
 */
public interface ISystemDump extends com.ibm.cics.model.ICICSResource {
	/**
	 * The no-argument constructor passes INOUT to the one-argument form, which passes false for
	 * the special flag. So DAE and NODAE end up as direction INOUT and specialValue false.
	 */
	public static enum DAEOptionValue implements com.ibm.cics.model.ICICSEnum {
	DAE,
	NODAE,
	/**
	 * Only the three underscore constants are marked special. _UNSPECIFIED is INOUT, while
	 * _UNSUPPORTED and _UNEXPECTED are OUT only, so code that checks the direction can keep those
	 * two from being sent back as input.
	 */
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private DAEOptionValue() {
		this(Direction.INOUT);
	}
	private DAEOptionValue(Direction direction) {
		this(direction, false);
	}
	/**
	 * All constructors end here. Both fields are final, so each constant's direction and flag are
	 * fixed when the enum class loads.
	 */
	private DAEOptionValue(Direction direction, boolean specialValue) {
		this.direction = direction;
		this.specialValue = specialValue;
	}
	public boolean isSpecialValue() {
		return specialValue;
	}
	public Direction getDirection() {
		return direction;
	}
	/**
	 * The check uses name(), not the toString result, so it cannot recurse. _UNSPECIFIED prints as
	 * an empty string, and every other constant prints its declared name, for example NODAE prints
	 * as "NODAE".
	 */
	public String toString() {
		if ("_UNSPECIFIED".equals(name())) {
			return "";
		} else {		
			return super.toString();
		}
	}
}
	/**
	 * Follows the same construction and toString rules as DAEOptionValue. NOSHUTDOWN and SHUTDOWN
	 * get INOUT and are not special.
	 */
	public static enum ShutdownOptionValue implements com.ibm.cics.model.ICICSEnum {
	NOSHUTDOWN,
	SHUTDOWN,
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private ShutdownOptionValue() {
		this(Direction.INOUT);
	}
	private ShutdownOptionValue(Direction direction) {
		this(direction, false);
	}
	private ShutdownOptionValue(Direction direction, boolean specialValue) {
		this.direction = direction;
		this.specialValue = specialValue;
	}
	public boolean isSpecialValue() {
		return specialValue;
	}
	public Direction getDirection() {
		return direction;
	}
	public String toString() {
		if ("_UNSPECIFIED".equals(name())) {
			return "";
		} else {		
			return super.toString();
		}
	}
}
	/**
	 * Built the same way as the enums above. NOSYSDUMP and SYSDUMP get INOUT with specialValue
	 * false, and _UNSPECIFIED prints as an empty string.
	 */
	public static enum SystemDumpOptionValue implements com.ibm.cics.model.ICICSEnum {
	NOSYSDUMP,
	SYSDUMP,
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private SystemDumpOptionValue() {
		this(Direction.INOUT);
	}
	private SystemDumpOptionValue(Direction direction) {
		this(direction, false);
	}
	private SystemDumpOptionValue(Direction direction, boolean specialValue) {
		this.direction = direction;
		this.specialValue = specialValue;
	}
	public boolean isSpecialValue() {
		return specialValue;
	}
	public Direction getDirection() {
		return direction;
	}
	public String toString() {
		if ("_UNSPECIFIED".equals(name())) {
			return "";
		} else {		
			return super.toString();
		}
	}
}
	/**
	 * LOCAL and RELATED take the default INOUT direction. The three special constants repeat the
	 * flags and directions used by the other enums in this interface.
	 */
	public static enum SystemDumpScopeValue implements com.ibm.cics.model.ICICSEnum {
	LOCAL,
	RELATED,
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private SystemDumpScopeValue() {
		this(Direction.INOUT);
	}
	private SystemDumpScopeValue(Direction direction) {
		this(direction, false);
	}
	private SystemDumpScopeValue(Direction direction, boolean specialValue) {
		this.direction = direction;
		this.specialValue = specialValue;
	}
	public boolean isSpecialValue() {
		return specialValue;
	}
	public Direction getDirection() {
		return direction;
	}
	public String toString() {
		if ("_UNSPECIFIED".equals(name())) {
			return "";
		} else {		
			return super.toString();
		}
	}
}
	
	/**
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<ISystemDump> getObjectType();
	
	/**
	 * 
	 * @return value of the <code>systemDumpCode</code> attribute. 
	 */
	String getSystemDumpCode();

	/**
	 * 
	 * @return value of the <code>systemDumpsSinceReset</code> attribute. 
	 */
	Long getSystemDumpsSinceReset();

	/**
	 * 
	 * @return value of the <code>maximumSystemDumps</code> attribute. 
	 */
	Long getMaximumSystemDumps();

	/**
	 * 
	 * @return value of the <code>shutdownOption</code> attribute. 
	 */
	ShutdownOptionValue getShutdownOption();

	/**
	 * 
	 * @return value of the <code>systemDumpOption</code> attribute. 
	 */
	SystemDumpOptionValue getSystemDumpOption();

	/**
	 * 
	 * @return value of the <code>systemDumpsTaken</code> attribute. 
	 */
	Long getSystemDumpsTaken();

	/**
	 * 
	 * @return value of the <code>systemDumpsSuppressed</code> attribute. 
	 */
	Long getSystemDumpsSuppressed();

	/**
	 * 
	 * @return value of the <code>systemDumpScope</code> attribute. 
	 */
	SystemDumpScopeValue getSystemDumpScope();

	/**
	 * 
	 * @return value of the <code>DAEOption</code> attribute. 
	 */
	DAEOptionValue getDAEOption();

	/**
	 * The return type is narrowed to ISystemDumpReference. That interface exposes only the
	 * systemDumpCode getter and the object type, not the counters or options declared here.
	 */
	ISystemDumpReference getCICSObjectReference();
}
