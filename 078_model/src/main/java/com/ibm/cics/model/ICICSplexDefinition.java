/*
 * Describes a CICSplex definition as an ICPSMConfigurationDefinition, exposing its name, security
 * and time zone settings, state and counters through getters. Settings with a fixed set of choices
 * return the nested enums, and each enum constant pairs a Direction with a special-value flag.
 * Unlike the enums in ICICSplex, the ordinary constants here are declared without arguments, so
 * they take Direction.INOUT through the no-argument constructor. getCICSObjectReference narrows
 * the return type to ICICSplexDefinitionReference.
 */
package com.ibm.cics.model;

public interface ICICSplexDefinition extends ICPSMConfigurationDefinition {

    /**
     * Redeclared to narrow the type parameter to ICICSplexDefinition.
     */
    @Override
    public ICICSType<ICICSplexDefinition> getObjectType();

    /**
     * CICSplex name
     */
    public String getCicsplex();

    /**
     * Indicates whether command security checking is performed.
     */
    public CommandSecurityCheckingValue getCommandSecurityChecking();

    /**
     * Indicates whether resource security checking is performed.
     */
    public ResourceSecurityCheckingValue getResourceSecurityChecking();

    /**
     * Description
     */
    public String getDescription();

    /**
     * Interval
     */
    public Long getInterval();

    /**
     * Indicates whether security exemption applies.
     */
    public SecurityExemptionValue getSecurityExemption();

    /**
     * Returns a plain Long, separate from getState, which returns the StateValue enum.
     */
    public Long getStatus();

    /**
     * Time zone offset
     */
    public Long getTimezoneOffset();

    /**
     * Time zone
     */
    public String getTimezone();

    /**
     * Daylight saving
     */
    public DaylightSavingValue getDaylightSaving();

    /**
     * Returns the nested RSFacilityPopulationValue, a NO/YES enum built like the security
     * settings.
     */
    public RSFacilityPopulationValue getRSFacilityPopulation();

    /**
     * Current state of the CICSplex definition.
     */
    public StateValue getState();

    /**
     * These five getters have the same names and types as the matching getters on ICICSplex.
     */
    public Long getReadrs();

    public Long getUpdaters();

    public Long getToprsupd();

    public Long getBotrsupd();

    public String getRspoolid();

    /**
     * @return a reference to this CICSplex definition
     */
    @Override
    public ICICSplexDefinitionReference getCICSObjectReference();

    /**
     * NO and YES take no arguments, so each goes through the no-argument constructor and ends with
     * Direction.INOUT and specialValue false. That gives them the same direction as _UNSPECIFIED
     * but not its flag.
     */
    public static enum CommandSecurityCheckingValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Chain for YES: this() passes Direction.INOUT to the one-argument constructor, which adds
         * false, so the three-argument constructor stores INOUT and false.
         */
        CommandSecurityCheckingValue() {
            this(Direction.INOUT);
        }

        CommandSecurityCheckingValue(Direction direction) {
            this(direction, false);
        }

        /**
         * The three underscore constants call this constructor directly and pass true for
         * specialValue.
         */
        CommandSecurityCheckingValue(Direction direction, boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /**
         * Returns true for _UNSPECIFIED, _UNSUPPORTED and _UNEXPECTED, and false for NO and YES.
         */
        @Override
        public boolean isSpecialValue() {
            return specialValue;
        }

        /**
         * Returns INOUT for NO, YES and _UNSPECIFIED, and OUT for _UNSUPPORTED and _UNEXPECTED.
         */
        @Override
        public Direction getDirection() {
            return this.direction;
        }

        /**
         * Matches on name(), so only _UNSPECIFIED prints as an empty string, while NO and YES
         * print their names.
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
     * Uses the same NO/YES layout and constructor chain as CommandSecurityCheckingValue, so its
     * ordinary constants are INOUT and not special.
     */
    public static enum DaylightSavingValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        DaylightSavingValue() {
            this(Direction.INOUT);
        }

        DaylightSavingValue(Direction direction) {
            this(direction, false);
        }

        DaylightSavingValue(Direction direction, boolean specialValue) {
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

    /**
     * Also a NO/YES enum, with NO and YES going through the no-argument constructor to INOUT and
     * false.
     */
    public static enum RSFacilityPopulationValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        RSFacilityPopulationValue() {
            this(Direction.INOUT);
        }

        RSFacilityPopulationValue(Direction direction) {
            this(direction, false);
        }

        RSFacilityPopulationValue(Direction direction, boolean specialValue) {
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

    /**
     * Like CommandSecurityCheckingValue, but returned by getResourceSecurityChecking.
     */
    public static enum ResourceSecurityCheckingValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        ResourceSecurityCheckingValue() {
            this(Direction.INOUT);
        }

        ResourceSecurityCheckingValue(Direction direction) {
            this(direction, false);
        }

        ResourceSecurityCheckingValue(Direction direction, boolean specialValue) {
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

    /**
     * Another NO/YES enum with the same directions and flags, returned by getSecurityExemption.
     */
    public static enum SecurityExemptionValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        SecurityExemptionValue() {
            this(Direction.INOUT);
        }

        SecurityExemptionValue(Direction direction) {
            this(direction, false);
        }

        SecurityExemptionValue(Direction direction, boolean specialValue) {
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

    /**
     * Has three ordinary constants, ACTIVE, PENDING and RECREATED, each INOUT and not special,
     * plus the same three special placeholders.
     */
    public static enum StateValue implements ICICSEnum {
        ACTIVE,
        PENDING,
        RECREATED,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * PENDING, for example, comes through here and ends with Direction.INOUT and specialValue
         * false.
         */
        StateValue() {
            this(Direction.INOUT);
        }

        StateValue(Direction direction) {
            this(direction, false);
        }

        /**
         * Stores both values as final fields, so a constant's direction and flag are fixed once it
         * is created.
         */
        StateValue(Direction direction, boolean specialValue) {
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
         * Only _UNSPECIFIED renders as an empty string; RECREATED, for example, renders as
         * RECREATED.
         */
        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            }
            return super.toString();
        }
    }
}
