package com.ibm.cics.model;

/**
 * A CICS intersystem link.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getFromcsys()}, {@link #getTocsys()}, {@link #getConndef()}, {@link #getSessdef()}, {@link #getConndefver()}, {@link #getSessdefver()}, {@link #getLinktype()}</li>
 * </ul>
 */
public interface ISystemLink extends com.ibm.cics.model.ICPSMDefinition {
	/**
	 * Link type of an intersystem link, IPIC or SNA; both default to INOUT, while the underscore
	 * markers are special.
	 */
	public static enum LinktypeValue implements com.ibm.cics.model.ICICSEnum {
	IPIC,
	SNA,
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private LinktypeValue() {
		this(Direction.INOUT);
	}
	private LinktypeValue(Direction direction) {
		this(direction, false);
	}
	private LinktypeValue(Direction direction, boolean specialValue) {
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
	 * Blank for _UNSPECIFIED, declared name for everything else.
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
	ICICSType<ISystemLink> getObjectType();

	/**
	 * 
	 * @return value of the <code>fromcsys</code> attribute. 
	 */
	String getFromcsys();

	/**
	 * 
	 * @return value of the <code>tocsys</code> attribute. 
	 */
	String getTocsys();

	/**
	 * 
	 * @return value of the <code>conndef</code> attribute. 
	 */
	String getConndef();

	/**
	 * 
	 * @return value of the <code>sessdef</code> attribute. 
	 */
	String getSessdef();

	/**
	 * 
	 * @return value of the <code>conndefver</code> attribute. 
	 */
	Long getConndefver();

	/**
	 * 
	 * @return value of the <code>sessdefver</code> attribute. 
	 */
	Long getSessdefver();

	/**
	 * 
	 * @return value of the <code>linktype</code> attribute. 
	 */
	LinktypeValue getLinktype();

	/**
	 * The reference interface repeats every getter of the link, including linktype, not just a
	 * key.
	 */
	ISystemLinkReference getCICSObjectReference();
}
