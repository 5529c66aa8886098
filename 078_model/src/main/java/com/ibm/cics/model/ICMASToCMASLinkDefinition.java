package com.ibm.cics.model;

/**
 * A model interface of the CMASToCMASLink configuration definition.
 * <p>This interface provides access to the attributes of the CMASToCMASLink definition and provides a reference to the object that identifies the definition.
 */
public interface ICMASToCMASLinkDefinition extends ICPSMConfigurationDefinition {

    /** This is a read-only field. This field contains the CICS object type. */
    @Override
    ICICSType<ICMASToCMASLinkDefinition> getObjectType();

    /** 
     * The attribute type is String. */
    String getTargetname();

    /** 
     * The attribute type is String. */
    String getTargetappl();

    /** 
     * The attribute type is String. */
    String getSysid();

    /** 
     * This field contains the enum values [LU62, MRO]. */
    ProtocolValue getProtocol();

    /** 
     * The attribute type is String. */
    String getModename();

    /** 
     * The attribute type is String. */
    String getRecvpfx();

    /** 
     * The attribute type is String. */
    String getSendpfx();

    /** 
     * The attribute type is String. */
    String getDescription();

    /** 
     * The attribute type is Long. */
    Long getSendbuf();

    /** 
     * The attribute type is Long. */
    Long getRecvbuf();

    /** 
     * The attribute type is String. */
    String getSecattach();

    /** 
     * The attribute type is String. */
    String getSecname();

    /** This is a read-only field. This field contains a reference used to identify the exact CICS object that this token refers to. */
    ICMASToCMASLinkDefinitionReference getCICSObjectReference();

    /**
     * LU62 and MRO take no arguments, so they default to INOUT through the no-argument
     * constructor. The same names in ICMASToCMASLink.ProtocolValue are OUT, and the two types
     * cannot be substituted for each other.
     */
    enum ProtocolValue implements ICICSEnum {
        LU62,
        MRO,
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Used only by LU62 and MRO. The underscore constants call the two-argument constructor
         * directly.
         */
        private ProtocolValue() {
            this(Direction.INOUT);
        }

        private ProtocolValue(final Direction direction) {
            this(direction, false);
        }

        private ProtocolValue(final Direction direction, final boolean specialValue) {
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
         * Renders _UNSPECIFIED as an empty string and every other constant as its name, so MRO
         * gives "MRO".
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

}
