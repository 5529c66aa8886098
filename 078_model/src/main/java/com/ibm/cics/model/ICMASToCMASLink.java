package com.ibm.cics.model;

/**
 * A model interface of the CMASToCMASLink manager.
 * <p>This interface provides access to the attributes of the CMASToCMASLink definition and provides a reference to the object that identifies the definition.
 */
public interface ICMASToCMASLink extends ICPSMManager {

    /** This is a read-only field. This field contains the CICS object type. */
    @Override
    ICICSType<ICMASToCMASLink> getObjectType();

    /** 
     * This is a read-only field. This field contains the name of the CMAS to which you are connecting.
     * <p>The attribute type is String. */
    @Override
    String getName();

    /** 
     * This is a read-only field. This field contains the system ID of the CMAS to which you are connecting.
     * <p>The attribute type is String. */
    String getSysid();

    /** 
     * This is a read-only field. This field indicates whether LU62 or MRO is used for the connection.
     * <p>This field contains the enum values [LU62, MRO]. */
    ProtocolValue getProtocol();

    /** 
     * This is a read-only field. This field contains the status of the connection to the CMAS.
     * <p>This field contains the enum values [ACQUIRED, AVAILABLE, FREEING, OBTAINING, RELEASED]. */
    CicsconnValue getCicsconn();

    /** 
     * This is a read-only field. This field contains the service status of the connection to the CMAS.
     * <p>This field contains the enum values [GOINGOUT, INSERVICE, OUTSERVICE]. */
    CicsservValue getCicsserv();

    /** 
     * This is a read-only field. This field contains the status of the CMAS connection.
     * <p>This field contains the enum values [CONACT, PENDING, RESET]. */
    CpsmconnValue getCpsmconn();

    /** 
     * This is a read-only field. This field contains the number of MALs sent to the connected CMAS.
     * <p>The attribute type is Long. */
    Long getMalssent();

    /** 
     * This is a read-only field. This field contains the number of messages sent to the connected CMAS.
     * <p>The attribute type is Long. */
    Long getMsgssent();

    /** 
     * This is a read-only field. This field contains the total number of buffers sent to the connected CMAS.
     * <p>The attribute type is Long. */
    Long getTbufsent();

    /** 
     * This is a read-only field. This field contains the size in bytes of user data sent to the connected CMAS.
     * <p>The attribute type is Long. */
    Long getUbytsent();

    /** 
     * This is a read-only field. This field contains the size in bytes of control data and user data sent to the connected CMAS.
     * <p>The attribute type is Long. */
    Long getCbytsent();

    /** 
     * This is a read-only field. This field contains the number of MALs received from the CMAS.
     * <p>The attribute type is Long. */
    Long getMalsrcvd();

    /** 
     * This is a read-only field. This field contains the number of messages received from the CMAS.
     * <p>The attribute type is Long. */
    Long getMsgsrcvd();

    /** 
     * This is a read-only field. This field contains the total number of buffers received from the CMAS.
     * <p>The attribute type is Long. */
    Long getTbufrcvd();

    /** 
     * This is a read-only field. This field contains the number of bytes of user data received from the CMAS.
     * <p>The attribute type is Long. */
    Long getUbytrcvd();

    /** 
     * This is a read-only field. This field contains the size in bytes of control data and user data received from the CMAS.
     * <p>The attribute type is Long. */
    Long getCbytrcvd();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getSchedclk();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getTransclk();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getExecclk();

    /** 
     * This is a read-only field.
     * <p>The attribute type is String. */
    String getRcvclk();

    /** 
     * This is a read-only field. This field contains the application ID.
     * <p>The attribute type is String. */
    String getApplid();

    /** This is a read-only field. This field contains a reference used to identify the exact CICS object that this token refers to. */
    ICMASToCMASLinkReference getCICSObjectReference();

    /**
     * All five connection states pass Direction.OUT, in line with getCicsconn being read-only. The
     * special values follow them, and _UNSPECIFIED is the only INOUT constant.
     */
    enum CicsconnValue implements ICICSEnum {
        ACQUIRED(Direction.OUT),
        AVAILABLE(Direction.OUT),
        FREEING(Direction.OUT),
        OBTAINING(Direction.OUT),
        RELEASED(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Not reached by any constant here, because every regular constant passes a direction
         * explicitly.
         */
        private CicsconnValue() {
            this(Direction.INOUT);
        }

        /**
         * Supplies specialValue false. For example, ACQUIRED ends up as OUT and not special.
         */
        private CicsconnValue(final Direction direction) {
            this(direction, false);
        }

        /**
         * Sets both fields once. Enum constants are shared singletons, so these values are fixed
         * for the life of the class.
         */
        private CicsconnValue(final Direction direction, final boolean specialValue) {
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
            // Renders _UNSPECIFIED as an empty string and every other constant as its name, so
            // RELEASED gives "RELEASED".
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * GOINGOUT, INSERVICE and OUTSERVICE are OUT only, matching the read-only service status.
     * _UNSPECIFIED alone is INOUT.
     */
    enum CicsservValue implements ICICSEnum {
        GOINGOUT(Direction.OUT),
        INSERVICE(Direction.OUT),
        OUTSERVICE(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        private CicsservValue() {
            this(Direction.INOUT);
        }

        private CicsservValue(final Direction direction) {
            this(direction, false);
        }

        private CicsservValue(final Direction direction, final boolean specialValue) {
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
            // Only _UNSPECIFIED prints as an empty string. _UNSUPPORTED and _UNEXPECTED keep their
            // names.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * CONACT, PENDING and RESET pass Direction.OUT and are not special. The special values come
     * after them, with the same directions as in the other enums.
     */
    enum CpsmconnValue implements ICICSEnum {
        CONACT(Direction.OUT),
        PENDING(Direction.OUT),
        RESET(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        private CpsmconnValue() {
            this(Direction.INOUT);
        }

        private CpsmconnValue(final Direction direction) {
            this(direction, false);
        }

        private CpsmconnValue(final Direction direction, final boolean specialValue) {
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
            // Only _UNSPECIFIED prints as an empty string. All other constants print their own
            // names.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

    /**
     * This type is separate from ICMASToCMASLinkDefinition.ProtocolValue. Here LU62 and MRO are
     * OUT, in line with getProtocol being read-only, whereas in the definition type they default
     * to INOUT.
     */
    enum ProtocolValue implements ICICSEnum {
        LU62(Direction.OUT),
        MRO(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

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

        @Override
        public String toString() {
            // Only _UNSPECIFIED prints as an empty string. LU62 and MRO print their names.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            } else {
                return super.toString();
            }
        }
    }

}
