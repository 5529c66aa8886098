/*
 * Describes a CICSplex as a model object under ICPSMManager, exposing its names, CMAS status,
 * access type and counters through getters. Getters with a fixed set of states return the nested
 * enums, whose constants each carry a Direction and a special-value flag that ICICSEnum reads
 * back. getCICSObjectReference narrows the inherited return type to ICICSplexReference.
 */
package com.ibm.cics.model;

public interface ICICSplex extends ICPSMManager {

    /**
     * Redeclared to narrow the type parameter, so callers get ICICSType<ICICSplex> without a cast.
     */
    @Override
    public ICICSType<ICICSplex> getObjectType();

    /**
     * CICSplex name
     */
    @Override
    public String getName();

    /**
     * CMAS name
     */
    public String getCMASName();

    /**
     * Transit CMAS name
     */
    public String getTransitCMAS();

    /**
     * CMAS status
     */
    public CMASStatusValue getCMASStatus();

    /**
     * The type of access to the CICSplex.
     */
    public AccessTypeValue getAccessType();

    /**
     * Uses the shared YesNoValue from ICICSEnums rather than an enum nested in this interface.
     */
    public ICICSEnums.YesNoValue getMPStatus();

    public Long getTransitCMASCount();

    public String getCMASSystemID();

    public Long getReadrs();

    public Long getUpdaters();

    public Long getToprsupd();

    public Long getBotrsupd();

    public String getRspoolid();

    /**
     * @return a reference to this CICSplex
     */
    @Override
    public ICICSplexReference getCICSObjectReference();

    /**
     * The four ordinary constants pass Direction.OUT, so each is an output value that is not
     * special.
     */
    public static enum AccessTypeValue implements ICICSEnum {
        ADJACENT(Direction.OUT),
        INDIRECT(Direction.OUT),
        LOCAL(Direction.OUT),
        N_A(Direction.OUT),
        /**
         * The three underscore constants set specialValue to true; _UNSPECIFIED is INOUT, while
         * _UNSUPPORTED and _UNEXPECTED are OUT.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        AccessTypeValue() {
            this(Direction.INOUT);
        }

        AccessTypeValue(Direction direction) {
            this(direction, false);
        }

        /**
         * Every chain ends here. For example, LOCAL uses the one-argument form, which adds false,
         * so LOCAL stores OUT and false.
         */
        AccessTypeValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return this.direction;
        }

        /**
         * _UNSPECIFIED prints as an empty string, and every other constant prints its declared
         * name, such as N_A.
         */
        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            }
            return super.toString();
        }
    }

    /**
     * Follows the AccessTypeValue layout: ordinary constants are OUT and non-special, and the
     * underscore ones are special.
     */
    public static enum CMASStatusValue implements ICICSEnum {
        ACTIVE(Direction.OUT),
        CREATING(Direction.OUT),
        INACTIVE(Direction.OUT),
        LOSTCON(Direction.OUT),
        N_A(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        CMASStatusValue() {
            this(Direction.INOUT);
        }

        CMASStatusValue(Direction direction) {
            this(direction, false);
        }

        CMASStatusValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        @Override
        public Direction getDirection() {
            return this.direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            }
            return super.toString();
        }
    }
}
