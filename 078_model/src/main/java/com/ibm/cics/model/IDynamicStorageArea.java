package com.ibm.cics.model;

/**
 * A DynamicStorageArea resource in a CICS region
 */
public interface IDynamicStorageArea extends ICICSResource {


	/**
	 * Retrieve the type of this object
	 *
	 * @return the type
	 */
	public ICICSType<IDynamicStorageArea> getObjectType();

    /**
     * Retrieve attribute "name"
     *
     * @return the name
     */
    public String getName();

    /**
     * Retrieve attribute "size"
     *
     * @return the size
     */
    public Long getSize();

    /**
     * Retrieve attribute "cushion"
     *
     * @return the cushion
     */
    public Long getCushion();

    /**
     * Retrieve attribute "pgmoniu"
     *
     * @return the pgmoniu
     */
    public Long getPgmoniu();

    /**
     * Retrieve attribute "getmtotl"
     *
     * @return the getmtotl
     */
    public Long getGetmtotl();

    /**
     * Retrieve attribute "fremtotl"
     *
     * @return the fremtotl
     */
    public Long getFremtotl();

    /**
     * Retrieve attribute "asubtotl"
     *
     * @return the asubtotl
     */
    public Long getAsubtotl();

    /**
     * Retrieve attribute "dsubtotl"
     *
     * @return the dsubtotl
     */
    public Long getDsubtotl();

    /**
     * Retrieve attribute "nstgtotl"
     *
     * @return the nstgtotl
     */
    public Long getNstgtotl();

    /**
     * Retrieve attribute "stgstotl"
     *
     * @return the stgstotl
     */
    public Long getStgstotl();

    /**
     * Retrieve attribute "nstgcurr"
     *
     * @return the nstgcurr
     */
    public Long getNstgcurr();

    /**
     * Retrieve attribute "stgshwm"
     *
     * @return the stgshwm
     */
    public Long getStgshwm();

    /**
     * Retrieve attribute "stgpwcnt"
     *
     * @return the stgpwcnt
     */
    public Long getStgpwcnt();

    /**
     * Retrieve attribute "stgcrelc"
     *
     * @return the stgcrelc
     */
    public Long getStgcrelc();

    /**
     * Retrieve attribute "stgsosc"
     *
     * @return the stgsosc
     */
    public Long getStgsosc();

    /**
     * Retrieve attribute "stgsost"
     *
     * @return the stgsost
     */
    public String getStgsost();

    /**
     * Retrieve attribute "stgnsubp"
     *
     * @return the stgnsubp
     */
    public Long getStgnsubp();

    /**
     * Retrieve attribute "stgfsize"
     *
     * @return the stgfsize
     */
    public Long getStgfsize();

    /**
     * Retrieve attribute "stglsize"
     *
     * @return the stglsize
     */
    public Long getStglsize();

    /**
     * Retrieve attribute "stgvtotl"
     *
     * @return the stgvtotl
     */
    public Long getStgvtotl();

    /**
     * Retrieve attribute "location"
     *
     * @return the location
     */
    public LocationValue getLocation();

    /**
     * Retrieve attribute "accesstype"
     *
     * @return the accesstype
     */
    public AccesstypeValue getAccesstype();

    /**
     * Retrieve attribute "stghwm"
     *
     * @return the stghwm
     */
    public Long getStghwm();

    /**
     * Retrieve attribute "limit"
     *
     * @return the limit
     */
    public Long getLimit();

    /**
     * Retrieve attribute "poolpctfree"
     *
     * @return the poolpctfree
     */
    public String getPoolpctfree();

    /**
     * Retrieve attribute "pctfree"
     *
     * @return the pctfree
     */
    public String getPctfree();

    /**
     * Retrieve attribute "stgprotect"
     *
     * @return the stgprotect
     */
    public StgprotectValue getStgprotect();

    /**
     * Retrieve attribute "rntpgprotect"
     *
     * @return the rntpgprotect
     */
    public RntpgprotectValue getRntpgprotect();

    /**
     * Retrieve attribute "trnisolation"
     *
     * @return the trnisolation
     */
    public TrnisolationValue getTrnisolation();

    /**
     * Retrieve attribute "hwmfree"
     *
     * @return the hwmfree
     */
    public Long getHwmfree();

    /**
     * Retrieve attribute "lwmfree"
     *
     * @return the lwmfree
     */
    public Long getLwmfree();

    /**
     * Retrieve attribute "curunqssusrs"
     *
     * @return the curunqssusrs
     */
    public Long getCurunqssusrs();

    /**
     * Retrieve attribute "cumunqssusrs"
     *
     * @return the cumunqssusrs
     */
    public Long getCumunqssusrs();

    /**
     * Retrieve attribute "hwmunqssusrs"
     *
     * @return the hwmunqssusrs
     */
    public Long getHwmunqssusrs();

    /**
     * Retrieve attribute "curcmnssusrs"
     *
     * @return the curcmnssusrs
     */
    public Long getCurcmnssusrs();

    /**
     * Retrieve attribute "cumcmnssusrs"
     *
     * @return the cumcmnssusrs
     */
    public Long getCumcmnssusrs();

    /**
     * Retrieve attribute "hwmcmnssusrs"
     *
     * @return the hwmcmnssusrs
     */
    public Long getHwmcmnssusrs();

    /**
     * Retrieve attribute "curralloc"
     *
     * @return the curralloc
     */
    public Long getCurralloc();

    /**
     * Retrieve attribute "hwmalloc"
     *
     * @return the hwmalloc
     */
    public Long getHwmalloc();

    /**
     * Retrieve attribute "extentscurr"
     *
     * @return the extentscurr
     */
    public Long getExtentscurr();

    /**
     * Retrieve attribute "extentsadded"
     *
     * @return the extentsadded
     */
    public Long getExtentsadded();

    /**
     * Retrieve attribute "extentsdeltd"
     *
     * @return the extentsdeltd
     */
    public Long getExtentsdeltd();

    /**
     * Retrieve attribute "timewaitmvs"
     *
     * @return the timewaitmvs
     */
    public String getTimewaitmvs();

    /**
     * Retrieve attribute "reqswaitmvs"
     *
     * @return the reqswaitmvs
     */
    public Long getReqswaitmvs();

    /**
     * Retrieve attribute "memlimit"
     *
     * @return the memlimit
     */
    public Long getMemlimit();

    /**
     * Retrieve attribute "getstorsize"
     *
     * @return the getstorsize
     */
    public Long getGetstorsize();

    /**
     * Retrieve attribute "asactive"
     *
     * @return the asactive
     */
    public Long getAsactive();

    /**
     * Retrieve attribute "hwmasactive"
     *
     * @return the hwmasactive
     */
    public Long getHwmasactive();

    /**
     * Retrieve attribute "gdsaactive"
     *
     * @return the gdsaactive
     */
    public Long getGdsaactive();

    /**
     * Retrieve attribute "hwmgdsaactiv"
     *
     * @return the hwmgdsaactiv
     */
    public Long getHwmgdsaactiv();

    /**
     * Retrieve attribute "atbcushrels"
     *
     * @return the atbcushrels
     */
    public Long getAtbcushrels();

    /**
     * Retrieve attribute "atbcushlimit"
     *
     * @return the atbcushlimit
     */
    public Long getAtbcushlimit();

    /**
     * Returns the typed reference for this storage area, keyed by the name attribute of
     * IDynamicStorageAreaReference.
     */
    public IDynamicStorageAreaReference getCICSObjectReference();

    /**
     * The access type of the storage area. All four named values are Direction.OUT, so they are
     * reported back only and are never valid as input.
     */
    public static enum AccesstypeValue implements ICICSEnum {

    	/**
    	 * The special values follow the shared pattern. _UNSPECIFIED is INOUT and prints blank,
    	 * while _UNSUPPORTED and _UNEXPECTED are OUT-only markers for values that did not map to a
    	 * named constant.
    	 */
    	CICS(Direction.OUT), READONLY(Direction.OUT), TRUSTED(Direction.OUT), USER(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	/**
    	 * None of the constants in this enum uses the no-argument constructor. It gives
    	 * Direction.INOUT with specialValue false, so any new constant added without arguments
    	 * would become settable.
    	 */
    	private AccesstypeValue() {
    		this(Direction.INOUT);
    	}

    	private AccesstypeValue(Direction direction) {
    		this(direction, false);
    	}

    	private AccesstypeValue(Direction direction, boolean specialValue) {
    		this.direction = direction;
    		this.specialValue = specialValue;
    	}

    	/**
    	 * This is true only for the three underscore constants, which lets callers skip them when
    	 * showing real access types.
    	 */
    	public boolean isSpecialValue() {
    		return this.specialValue;
    	}

    	public Direction getDirection() {
    		return this.direction;
    	}

    	/**
    	 * _UNSPECIFIED renders as "" so an unset attribute shows blank, and every other constant
    	 * keeps its enum name.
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

    /**
     * Where the storage area sits relative to the storage lines. All named values are OUT only.
     */
    public static enum LocationValue implements ICICSEnum {

    	ABOVE(Direction.OUT), ABOVEBAR(Direction.OUT), BELOW(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private LocationValue() {
    		this(Direction.INOUT);
    	}

    	private LocationValue(Direction direction) {
    		this(direction, false);
    	}

    	private LocationValue(Direction direction, boolean specialValue) {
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
     * Whether reentrant program protection is in effect. Both named values are reported back only,
     * because they are Direction.OUT.
     */
    public static enum RntpgprotectValue implements ICICSEnum {

    	NOREENTPROT(Direction.OUT), REENTPROT(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private RntpgprotectValue() {
    		this(Direction.INOUT);
    	}

    	private RntpgprotectValue(Direction direction) {
    		this(direction, false);
    	}

    	private RntpgprotectValue(Direction direction, boolean specialValue) {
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
     * StgprotectValue and TrnisolationValue both use ACTIVE and INACTIVE but are separate types.
     * Their constants cannot be compared with each other, and each must be changed on its own.
     */
    public static enum StgprotectValue implements ICICSEnum {

    	ACTIVE(Direction.OUT), INACTIVE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private StgprotectValue() {
    		this(Direction.INOUT);
    	}

    	private StgprotectValue(Direction direction) {
    		this(direction, false);
    	}

    	private StgprotectValue(Direction direction, boolean specialValue) {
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
     * Reports whether transaction isolation is active. Its values are OUT only, and each has the
     * same name as a constant in StgprotectValue.
     */
    public static enum TrnisolationValue implements ICICSEnum {

    	ACTIVE(Direction.OUT), INACTIVE(Direction.OUT), _UNSPECIFIED(Direction.INOUT, true), _UNSUPPORTED(Direction.OUT, true), _UNEXPECTED(Direction.OUT, true);

    	private final boolean specialValue;
    	private final Direction direction;

    	private TrnisolationValue() {
    		this(Direction.INOUT);
    	}

    	private TrnisolationValue(Direction direction) {
    		this(direction, false);
    	}

    	private TrnisolationValue(Direction direction, boolean specialValue) {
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
    		// As in the other value enums, only _UNSPECIFIED prints as blank.
    		if ("_UNSPECIFIED".equals(this.name())) {
    			return "";
    		} else {
    			return super.toString();
    		}
    	}


    }


}
