package com.ibm.cics.model;

/**
 * A CICS SIT parameter.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getKeyword()}, {@link #getType()}, {@link #getSource()}, {@link #getValuelen()}, {@link #getSegnum()}, {@link #getSegtot()}, {@link #getTotallen()}, {@link #getValue()}</li>
 * </ul>
 */
public interface ISystemParameter extends com.ibm.cics.model.ICICSResource {
	/**
	 * Where a SIT parameter value came from; all real sources are OUT-only, so none is marked as
	 * settable.
	 */
	public static enum SourceValue implements com.ibm.cics.model.ICICSEnum {
	COMBINED(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	CONSOLE(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	JCL(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	SYSIN(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	TABLE(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private SourceValue() {
		this(Direction.INOUT);
	}
	private SourceValue(Direction direction) {
		this(direction, false);
	}
	private SourceValue(Direction direction, boolean specialValue) {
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
	 * SIT is the only real type value; the remaining constants are the special underscore markers.
	 */
	public static enum TypeValue implements com.ibm.cics.model.ICICSEnum {
	SIT(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private TypeValue() {
		this(Direction.INOUT);
	}
	private TypeValue(Direction direction) {
		this(direction, false);
	}
	private TypeValue(Direction direction, boolean specialValue) {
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
	 * _UNSPECIFIED prints as "", so callers formatting the type see a blank rather than the marker
	 * name.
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
	ICICSType<ISystemParameter> getObjectType();
	
	/**
	 * 
	 * @return value of the <code>keyword</code> attribute. 
	 */
	String getKeyword();

	/**
	 * 
	 * @return value of the <code>type</code> attribute. 
	 */
	TypeValue getType();

	/**
	 * 
	 * @return value of the <code>source</code> attribute. 
	 */
	SourceValue getSource();

	/**
	 * 
	 * @return value of the <code>valuelen</code> attribute. 
	 */
	Long getValuelen();

	/**
	 * 
	 * @return value of the <code>segnum</code> attribute. 
	 */
	Long getSegnum();

	/**
	 * 
	 * @return value of the <code>segtot</code> attribute. 
	 */
	Long getSegtot();

	/**
	 * 
	 * @return value of the <code>totallen</code> attribute. 
	 */
	Long getTotallen();

	/**
	 * 
	 * @return value of the <code>value</code> attribute. 
	 */
	String getValue();

	/**
	 * The reference carries keyword and segnum, so one keyword can be referenced once for each
	 * segment.
	 */
	ISystemParameterReference getCICSObjectReference();
}
