package com.ibm.cics.model;

/**
 * A model interface of the CMASInCICSplex configuration definition.
 * <p>This interface provides access to the attributes of the CMASInCICSplex definition and provides a reference to the object that identifies the definition.
 */
public interface ICMASInCICSplexDefinition extends ICPSMConfigurationDefinition {

    /** This is a read-only field. This field contains the CICS object type. */
    @Override
    ICICSType<ICMASInCICSplexDefinition> getObjectType();

    /** 
     * The attribute type is String. */
    String getCmasname();

    /** 
     * The attribute type is String. */
    String getCicsplex();

    /** 
     * The attribute type is Long. */
    Long getInterval();

    /** 
     * This field contains the enum values [NO, YES]. */
    SeccmdchkValue getSeccmdchk();

    /** 
     * This field contains the enum values [NO, YES]. */
    SecreschkValue getSecreschk();

    /** 
     * This field contains the enum values [NO, YES]. */
    SecbypassValue getSecbypass();

    /** 
     * The attribute type is String. */
    String getSysid();

    /** 
     * This field contains the status of the CMASInCICSplex resource.
     * <p>The attribute type is Long. */
    Long getStatus();

    /** 
     * The attribute type is String. */
    String getMpname();

    /** 
     * This field contains the time zone offset.
     * <p>The attribute type is Long. */
    Long getTmezoneo();

    /** 
     * This field contains the time zone.
     * <p>The attribute type is String. */
    String getTmezone();

    /** 
     * This field contains the enum values [NO, YES]. */
    DaylghtsvValue getDaylghtsv();

    /** 
     * This field contains the enum values [NO, YES]. */
    RodmpopValue getRodmpop();

    /** 
     * This is a read-only field. This field contains the state of the definition.
     * <p>This field contains the enum values [CREATING, NORMAL, REMOVING]. */
    StateValue getState();

    /** 
     * This is a read-only field.
     * <p>This field contains the enum values [NO, YES]. */
    MpstatusValue getMpstatus();

    /** 
     * The attribute type is Long. */
    Long getReadrs();

    /** 
     * The attribute type is Long. */
    Long getUpdaters();

    /** 
     * The attribute type is Long. */
    Long getToprsupd();

    /** 
     * The attribute type is Long. */
    Long getBotrsupd();

    /** 
     * The attribute type is String. */
    String getRspoolid();

    /** This is a read-only field. This field contains a reference used to identify the exact CICS object that this token refers to. */
    ICMASInCICSplexDefinitionReference getCICSObjectReference();

    /**
     * NO and YES take no arguments, so they run the no-argument constructor and get
     * Direction.INOUT with specialValue false. Only the three underscore constants are special
     * values.
     */
    enum DaylghtsvValue implements ICICSEnum {
        NO,
        YES,
        /**
         * _UNSPECIFIED is the only special value with INOUT direction. _UNSUPPORTED and
         * _UNEXPECTED are OUT only.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Chains to the one-argument constructor, so a constant declared without arguments
         * defaults to INOUT.
         */
        private DaylghtsvValue() {
            this(Direction.INOUT);
        }

        /**
         * Chains to the full constructor with specialValue false. A constant becomes special only
         * when it passes true explicitly.
         */
        private DaylghtsvValue(final Direction direction) {
            this(direction, false);
        }

        private DaylghtsvValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        /**
         * Renders _UNSPECIFIED as an empty string and every other constant as its name, so YES
         * gives "YES". The test matches the text of name(), so renaming that constant would
         * silently drop the empty-string case.
         */
        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * Unlike DaylghtsvValue, NO and YES here pass Direction.OUT, in line with getMpstatus being
     * marked read-only. Both enums use the same value names, but they are separate types and their
     * constants are not interchangeable.
     */
    enum MpstatusValue implements ICICSEnum {
        NO(Direction.OUT),
        YES(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Not reached by any constant here, because every regular constant passes a direction
         * explicitly.
         */
        private MpstatusValue() {
            this(Direction.INOUT);
        }

        private MpstatusValue(final Direction direction) {
            this(direction, false);
        }

        private MpstatusValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // The empty-string rule applies only to _UNSPECIFIED. The other two special values
            // still print their own names.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * This enum has the same layout as DaylghtsvValue. NO and YES default to INOUT and are not
     * special.
     */
    enum RodmpopValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        private RodmpopValue() {
            this(Direction.INOUT);
        }

        private RodmpopValue(final Direction direction) {
            this(direction, false);
        }

        private RodmpopValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * NO and YES take the no-argument constructor, so they are INOUT and not special. The
     * underscore constants carry explicit directions.
     */
    enum SecbypassValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        private SecbypassValue() {
            this(Direction.INOUT);
        }

        private SecbypassValue(final Direction direction) {
            this(direction, false);
        }

        private SecbypassValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * NO and YES default to INOUT through the no-argument constructor. Only the underscore
     * constants set specialValue to true.
     */
    enum SeccmdchkValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        private SeccmdchkValue() {
            this(Direction.INOUT);
        }

        private SeccmdchkValue(final Direction direction) {
            this(direction, false);
        }

        private SeccmdchkValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * NO and YES default to INOUT through the no-argument constructor. Only the underscore
     * constants set specialValue to true.
     */
    enum SecreschkValue implements ICICSEnum {
        NO,
        YES,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        private SecreschkValue() {
            this(Direction.INOUT);
        }

        private SecreschkValue(final Direction direction) {
            this(direction, false);
        }

        private SecreschkValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * Every regular constant passes Direction.OUT, matching the read-only state field. CREATING,
     * NORMAL and REMOVING are therefore never INOUT.
     */
    enum StateValue implements ICICSEnum {
        CREATING(Direction.OUT),
        NORMAL(Direction.OUT),
        REMOVING(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Not reached by any constant here, because every regular constant passes a direction
         * explicitly.
         */
        private StateValue() {
            this(Direction.INOUT);
        }

        private StateValue(final Direction direction) {
            this(direction, false);
        }

        private StateValue(final Direction direction, final boolean specialValue) {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        /** Return boolean describing whether value is special to the API, as opposed to a value intended by or returned from the external system API running on the mainframe. */
        @Override
        public boolean isSpecialValue() {
            return this.specialValue;
        }

        /** Return direction value describing use of the enum value. */
        @Override
        public Direction getDirection() {
            return direction;
        }

        @Override
        public String toString() {
            // Same rule as the other enums: only _UNSPECIFIED prints as an empty string.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

}
