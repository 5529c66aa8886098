package com.ibm.cics.model;

/**
 * A model interface of the CMASList manager.
 * <p>This interface provides access to the attributes of the CMASList definition and provides a reference to the object that identifies the definition.
 */
public interface ICMASList extends ICPSMManager {

    /** This is a read-only field. This field contains the CICS object type. */
    @Override
    ICICSType<ICMASList> getObjectType();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    @Override
    String getName();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getTransitcmas();

    /** 
     * This is a read-only field. This field contains the system identifier of the CMAS.
     * <p>The attribute type is String. */
    String getSysid();

    /** 
     * This is a read-only field. This field contains the release level for the CMAS.
     * <p>The attribute type is String. */
    String getCpsmver();

    /** 
     * This is a read-only field. This field contains the connection status.
     * <p>This field contains the enum values [ACTIVE, CREATING, INACTIVE, LOSTCON, N_A]. */
    StatusValue getStatus();

    /** 
     * This is a read-only field. This field contains the access type.
     * <p>This field contains the enum values [ADJACENT, INDIRECT, LOCAL, N_A]. */
    AccesstypeValue getAccesstype();

    /** 
     * This is a read-only field.
     * <p>The attribute type is Long. */
    Long getTransitcnt();

    /** 
     * This is a read-only field. This field contains the job name under which the CMAS is running.
     * <p>The attribute type is String. */
    String getJobname();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getJobid();

    /** This is a read-only field. This field contains a reference used to identify the exact CICS object that this token refers to. */
    ICMASListReference getCICSObjectReference();

    /**
     * All four regular values pass Direction.OUT, in line with the read-only access type. N_A is
     * an ordinary non-special constant and is distinct from the special _UNSPECIFIED.
     */
    enum AccesstypeValue implements ICICSEnum {
        ADJACENT(Direction.OUT),
        INDIRECT(Direction.OUT),
        LOCAL(Direction.OUT),
        N_A(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Not reached by any constant here, because every regular constant passes a direction
         * explicitly.
         */
        private AccesstypeValue() {
            this(Direction.INOUT);
        }

        /**
         * Supplies specialValue false for the regular constants. For example, LOCAL ends up as OUT
         * and not special.
         */
        private AccesstypeValue(final Direction direction) {
            this(direction, false);
        }

        private AccesstypeValue(final Direction direction, final boolean specialValue) {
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
            // Only _UNSPECIFIED renders as an empty string. N_A prints as "N_A".
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * Every regular status, including N_A, passes Direction.OUT and is not special. The last three
     * constants are the only special values.
     */
    enum StatusValue implements ICICSEnum {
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

        private StatusValue() {
            this(Direction.INOUT);
        }

        private StatusValue(final Direction direction) {
            this(direction, false);
        }

        private StatusValue(final Direction direction, final boolean specialValue) {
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
            // The check matches the text of name(), so renaming _UNSPECIFIED would make it print
            // its name.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

}
