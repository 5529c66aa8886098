package com.ibm.cics.model;

/**
 * A CICS logstream.
 * 
 * <ul>
 * <li><b>Getters:</b> {@link #getStreamname()}, {@link #getStatus()}, {@link #getSystemlog()}, {@link #getUsecount()}, {@link #getWrites()}, {@link #getBytes()}, {@link #getCufwtrs()}, {@link #getPkfwtrs()}, {@link #getTfcwait()}, {@link #getBuffwait()}, {@link #getBrwstrt()}, {@link #getBrwread()}, {@link #getDeletes()}, {@link #getRetryerrs()}, {@link #getBufappndrq()}, {@link #getDasdonly()}, {@link #getStrcname()}, {@link #getMaxblk()}, {@link #getRetpd()}, {@link #getAutodel()}, {@link #getLggakpfreq()}, {@link #getLgglgdefer()}, {@link #getLggakpstkn()}, {@link #getLgsqueries()}, {@link #getRwrites()}</li>
 * </ul>
 */
public interface IStreamName extends com.ibm.cics.model.ICICSResource {
	/**
	 * Unlike the session definition enums, every real value here is declared OUT, so none of them
	 * is marked as usable as input; only _UNSPECIFIED stays INOUT.
	 */
	public static enum AutodelValue implements com.ibm.cics.model.ICICSEnum {
	NO(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	YES(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	/**
	 * Never reached by the declared constants, all of which pass a direction; kept so the
	 * constructor chain matches the other enums.
	 */
	private AutodelValue() {
		this(Direction.INOUT);
	}
	private AutodelValue(Direction direction) {
		this(direction, false);
	}
	private AutodelValue(Direction direction, boolean specialValue) {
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
	 * _UNSPECIFIED prints as "", any other constant as its name, e.g. YES prints "YES".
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
	 * OUT-only values for the dasdonly attribute; underscore constants are special markers.
	 */
	public static enum DasdonlyValue implements com.ibm.cics.model.ICICSEnum {
	NO(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	YES(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private DasdonlyValue() {
		this(Direction.INOUT);
	}
	private DasdonlyValue(Direction direction) {
		this(direction, false);
	}
	private DasdonlyValue(Direction direction, boolean specialValue) {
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
	 * Stream status as reported, e.g. FAILED or OK; all real values are OUT-only.
	 */
	public static enum StatusValue implements com.ibm.cics.model.ICICSEnum {
	FAILED(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	OK(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private StatusValue() {
		this(Direction.INOUT);
	}
	private StatusValue(Direction direction) {
		this(direction, false);
	}
	private StatusValue(Direction direction, boolean specialValue) {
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
	 * OUT-only values telling whether the stream is a system log; underscore constants are special
	 * markers.
	 */
	public static enum SystemlogValue implements com.ibm.cics.model.ICICSEnum {
	NOSYSLOG(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	SYSLOG(com.ibm.cics.model.ICICSEnum.Direction.OUT),
	_UNSPECIFIED(com.ibm.cics.model.ICICSEnum.Direction.INOUT, true),
	_UNSUPPORTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true),
	_UNEXPECTED(com.ibm.cics.model.ICICSEnum.Direction.OUT, true);
	private final boolean specialValue;
	private final Direction direction;
	private SystemlogValue() {
		this(Direction.INOUT);
	}
	private SystemlogValue(Direction direction) {
		this(direction, false);
	}
	private SystemlogValue(Direction direction, boolean specialValue) {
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
	ICICSType<IStreamName> getObjectType();
	
	/**
	 * 
	 * @return value of the <code>streamname</code> attribute. 
	 */
	String getStreamname();

	/**
	 * 
	 * @return value of the <code>status</code> attribute. 
	 */
	StatusValue getStatus();

	/**
	 * 
	 * @return value of the <code>systemlog</code> attribute. 
	 */
	SystemlogValue getSystemlog();

	/**
	 * 
	 * @return value of the <code>usecount</code> attribute. 
	 */
	Long getUsecount();

	/**
	 * 
	 * @return value of the <code>writes</code> attribute. 
	 */
	Long getWrites();

	/**
	 * 
	 * @return value of the <code>bytes</code> attribute. 
	 */
	Long getBytes();

	/**
	 * 
	 * @return value of the <code>cufwtrs</code> attribute. 
	 */
	Long getCufwtrs();

	/**
	 * 
	 * @return value of the <code>pkfwtrs</code> attribute. 
	 */
	Long getPkfwtrs();

	/**
	 * 
	 * @return value of the <code>tfcwait</code> attribute. 
	 */
	Long getTfcwait();

	/**
	 * 
	 * @return value of the <code>buffwait</code> attribute. 
	 */
	Long getBuffwait();

	/**
	 * 
	 * @return value of the <code>brwstrt</code> attribute. 
	 */
	Long getBrwstrt();

	/**
	 * 
	 * @return value of the <code>brwread</code> attribute. 
	 */
	Long getBrwread();

	/**
	 * 
	 * @return value of the <code>deletes</code> attribute. 
	 */
	Long getDeletes();

	/**
	 * 
	 * @return value of the <code>retryerrs</code> attribute. 
	 */
	Long getRetryerrs();

	/**
	 * 
	 * @return value of the <code>bufappndrq</code> attribute. 
	 */
	Long getBufappndrq();

	/**
	 * 
	 * @return value of the <code>dasdonly</code> attribute. 
	 */
	DasdonlyValue getDasdonly();

	/**
	 * 
	 * @return value of the <code>strcname</code> attribute. 
	 */
	String getStrcname();

	/**
	 * 
	 * @return value of the <code>maxblk</code> attribute. 
	 */
	Long getMaxblk();

	/**
	 * 
	 * @return value of the <code>retpd</code> attribute. 
	 */
	Long getRetpd();

	/**
	 * 
	 * @return value of the <code>autodel</code> attribute. 
	 */
	AutodelValue getAutodel();

	/**
	 * 
	 * @return value of the <code>lggakpfreq</code> attribute. 
	 */
	Long getLggakpfreq();

	/**
	 * 
	 * @return value of the <code>lgglgdefer</code> attribute. 
	 */
	Long getLgglgdefer();

	/**
	 * 
	 * @return value of the <code>lggakpstkn</code> attribute. 
	 */
	Long getLggakpstkn();

	/**
	 * 
	 * @return value of the <code>lgsqueries</code> attribute. 
	 */
	Long getLgsqueries();

	/**
	 * 
	 * @return value of the <code>rwrites</code> attribute. 
	 */
	String getRwrites();

	/**
	 * Returns the dedicated reference type, which carries only the streamname getter.
	 */
	IStreamNameReference getCICSObjectReference();
}
