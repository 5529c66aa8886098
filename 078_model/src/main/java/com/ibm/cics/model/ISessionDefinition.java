package com.ibm.cics.model;

/**
 * A CICS session definition.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getAutoconnect()}, {@link #getBuildchain()}, {@link #getConnection()}, {@link #getDiscreq()}, {@link #getIoarealen()}, {@link #getIoarealen2()}, {@link #getMaxingrp()}, {@link #getMaxctwin()}, {@link #getModename()}, {@link #getNepclass()}, {@link #getNetnameq()}, {@link #getProtocol()}, {@link #getReceivecount()}, {@link #getReceivesize()}, {@link #getRecovoption()}, {@link #getRelreq()}, {@link #getSendcount()}, {@link #getSendsize()}, {@link #getSessname()}, {@link #getSesspriority()}, {@link #getUserarealen()}, {@link #getUserid()}, {@link #getReceivepfx()}, {@link #getSendpfx()}, {@link #getUserdata1()}, {@link #getUserdata2()}, {@link #getUserdata3()}</li>
 * </ul>
 */
public interface ISessionDefinition extends com.ibm.cics.model.ICICSDefinition {
	/**
	 * Values a session definition's autoconnect attribute can take. Constants declared without
	 * arguments get INOUT and are not special; the three underscore constants are special markers
	 * rather than attribute values.
	 */
	public static enum AutoconnectValue implements com.ibm.cics.model.ICICSEnum {
	ALL,
	NO,
	YES,
	/**
	 * Only special value with INOUT direction; toString renders it as an empty string rather than
	 * its name.
	 */
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	/**
	 * OUT-only markers: they can be returned by a getter but are never meant to be sent back as an
	 * attribute value.
	 */
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	/**
	 * Chains to the two-argument constructor, so plain constants end up INOUT and not special.
	 */
	private AutoconnectValue() {
		this(Direction.INOUT);
	}
	private AutoconnectValue(Direction direction) {
		this(direction, false);
	}
	private AutoconnectValue(Direction direction, boolean specialValue) {
		this.direction = direction;
		this.specialValue = specialValue;
	}
	/**
	 * True only for the three underscore markers, letting callers tell a real attribute value from
	 * a placeholder.
	 */
	public boolean isSpecialValue() {
		return specialValue;
	}
	public Direction getDirection() {
		return direction;
	}
	/**
	 * The empty string for _UNSPECIFIED means a display or request built from toString shows
	 * nothing rather than the marker's name; every other constant prints its declared name.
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
	 * Protocol values for a session definition; same INOUT default and underscore marker rules as
	 * AutoconnectValue.
	 */
	public static enum ProtocolValue implements com.ibm.cics.model.ICICSEnum {
	APPC,
	EXCI,
	LU61,
	NOTAPPLIC,
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private ProtocolValue() {
		this(Direction.INOUT);
	}
	private ProtocolValue(Direction direction) {
		this(direction, false);
	}
	private ProtocolValue(Direction direction, boolean specialValue) {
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
	 * Recovery option values for a session definition; constants without arguments are INOUT, the
	 * underscore markers are special.
	 */
	public static enum RecovoptionValue implements com.ibm.cics.model.ICICSEnum {
	CLEARCONV,
	NONE,
	RELEASESESS,
	SYSDEFAULT,
	UNCONDREL,
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private RecovoptionValue() {
		this(Direction.INOUT);
	}
	private RecovoptionValue(Direction direction) {
		this(direction, false);
	}
	private RecovoptionValue(Direction direction, boolean specialValue) {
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
	 * Returns "" for _UNSPECIFIED so an unset option is shown blank; changing this alters every
	 * place that formats the value as text.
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
	 * 
	 * @return the CICS object type for this object. 
	 */
	ICICSType<ISessionDefinition> getObjectType();
	
	/**
	 * 
	 * @return value of the <code>autoconnect</code> attribute. 
	 */
	AutoconnectValue getAutoconnect();

	/**
	 * 
	 * @return value of the <code>buildchain</code> attribute. 
	 */
	com.ibm.cics.model.ICICSEnums.YesNoValue getBuildchain();

	/**
	 * 
	 * @return value of the <code>connection</code> attribute. 
	 */
	String getConnection();

	/**
	 * 
	 * @return value of the <code>discreq</code> attribute. 
	 */
	com.ibm.cics.model.ICICSEnums.YesNoValue getDiscreq();

	/**
	 * 
	 * @return value of the <code>ioarealen</code> attribute. 
	 */
	Long getIoarealen();

	/**
	 * 
	 * @return value of the <code>ioarealen2</code> attribute. 
	 */
	Long getIoarealen2();

	/**
	 * 
	 * @return value of the <code>maxingrp</code> attribute. 
	 */
	Long getMaxingrp();

	/**
	 * 
	 * @return value of the <code>maxctwin</code> attribute. 
	 */
	Long getMaxctwin();

	/**
	 * 
	 * @return value of the <code>modename</code> attribute. 
	 */
	String getModename();

	/**
	 * 
	 * @return value of the <code>nepclass</code> attribute. 
	 */
	Long getNepclass();

	/**
	 * 
	 * @return value of the <code>netnameq</code> attribute. 
	 */
	String getNetnameq();

	/**
	 * 
	 * @return value of the <code>protocol</code> attribute. 
	 */
	ProtocolValue getProtocol();

	/**
	 * 
	 * @return value of the <code>receivecount</code> attribute. 
	 */
	Long getReceivecount();

	/**
	 * 
	 * @return value of the <code>receivesize</code> attribute. 
	 */
	Long getReceivesize();

	/**
	 * 
	 * @return value of the <code>recovoption</code> attribute. 
	 */
	RecovoptionValue getRecovoption();

	/**
	 * 
	 * @return value of the <code>relreq</code> attribute. 
	 */
	com.ibm.cics.model.ICICSEnums.YesNoValue getRelreq();

	/**
	 * 
	 * @return value of the <code>sendcount</code> attribute. 
	 */
	Long getSendcount();

	/**
	 * 
	 * @return value of the <code>sendsize</code> attribute. 
	 */
	Long getSendsize();

	/**
	 * 
	 * @return value of the <code>sessname</code> attribute. 
	 */
	String getSessname();

	/**
	 * 
	 * @return value of the <code>sesspriority</code> attribute. 
	 */
	Long getSesspriority();

	/**
	 * 
	 * @return value of the <code>userarealen</code> attribute. 
	 */
	Long getUserarealen();

	/**
	 * 
	 * @return value of the <code>userid</code> attribute. 
	 */
	String getUserid();

	/**
	 * 
	 * @return value of the <code>receivepfx</code> attribute. 
	 */
	String getReceivepfx();

	/**
	 * 
	 * @return value of the <code>sendpfx</code> attribute. 
	 */
	String getSendpfx();

	/**
	 * 
	 * @return value of the <code>userdata1</code> attribute. 
	 */
	String getUserdata1();

	/**
	 * 
	 * @return value of the <code>userdata2</code> attribute. 
	 */
	String getUserdata2();

	/**
	 * 
	 * @return value of the <code>userdata3</code> attribute. 
	 */
	String getUserdata3();

	/**
	 * Reference typed to the definition interface itself, unlike the resource interfaces that
	 * return a dedicated reference type.
	 */
	ICICSDefinitionReference<ISessionDefinition> getCICSObjectReference();
}
