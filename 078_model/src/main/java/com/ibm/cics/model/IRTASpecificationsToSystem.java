package com.ibm.cics.model;

/** 
 * IRTASpecificationsToSystem is a CPSM definition object for RTASPECSTOSYS.
 * A RTASPECSTOSYS is the assignment of a RTA specification (RTASPECIF) to
 * a CICS system or system group contained in the CSDGRPLIST for the CMAS.
 *  
 **/

public interface IRTASpecificationsToSystem extends ICPSMDefinition {

    /**
     * The constant list is written with _UNSPECIFIED on the same line, but EXPLICIT and INHERIT
     * are still ordinary INOUT values, and only the last three are special.
     */
    public enum LinkValue implements ICICSEnum {
        EXPLICIT, INHERIT, _UNSPECIFIED(ICICSEnum.Direction.INOUT, true),
        _UNSUPPORTED(ICICSEnum.Direction.OUT, true), _UNEXPECTED(ICICSEnum.Direction.OUT, true);

        private final ICICSEnum.Direction direction;
        private final boolean specialValue;

        private LinkValue() {
            this(ICICSEnum.Direction.INOUT);
        }

        private LinkValue(ICICSEnum.Direction direction) {
            this(direction, false);
        }

        private LinkValue(ICICSEnum.Direction direction, boolean specialValue) {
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
            // _UNSPECIFIED renders as an empty string, so its printed form cannot be passed back
            // to valueOf. All other constants print their names.
            if ("_UNSPECIFIED".equals(this.name())) {
                return "";
            }

            return super.toString();
        }
    }

    /**
     * @return the type of RTASPECSTOSYS managed by this interface
     */
    public ICICSType<IRTASpecificationsToSystem> getObjectType();

    /**
     * @see #getSpec()
     * @cics.attribute cpsm.RTASPECSTOSYS.RTASPEC
	 * @cics.mutable false
	 * @cics.keyattribute
     */
    public String getSpec();

    /**
     * @see #getSystem()
     * @cics.attribute cpsm.RTASPECSTOSYS.SYSTEM
	 * @cics.mutable true
	 * @cics.keyattribute
     */
    public String getSystem();

    /**
     * @see #getLink()
     * @cics.attribute cpsm.RTASPECSTOSYS.LINK
     */
    public LinkValue getLink();

    /**
     * @see #getGroup()
     * @cics.attribute cpsm.RTASPECSTOSYS.GROUP
     */
    public String getGroup();

    /**
     * Provides a reference to a CICS object of this type.
     * 
     * @return A reference to a CICS object of type IRTASpecificationsToSystem
     */
    public IRTASpecificationsToSystemReference getCICSObjectReference();
}
