package com.ibm.cics.model;

/**
 * Model of a shared TS queue; getName and getPoolname are also exposed by
 * ICICSSharedTSQueueReference.
 */
public interface ICICSSharedTSQueue extends ICICSResource {

    /**
     * Narrowed so the type metadata is typed to shared TS queues rather than to any object.
     */
    @Override
    public ICICSType<ICICSSharedTSQueue> getObjectType();

    /**
     * Shared TS queue name
     */
    @Override
    public String getName();

    /**
     * The name of the shared TS queue pool.
     */
    public String getPoolname();

    /**
     * Indicates where the data for the shared TS queue is stored:
     * AUXILIARY or MAIN.
     */
    public LocationValue getLocation();

    /**
     * The length of the shared TS queue.
     */
    public Long getQueueLength();

    /**
     * The length of the largest item in the shared TS queue.
     */
    public Long getMaxItemLength();


    /**
     * The length of the smallest item in the shared TS queue.
     */
    public Long getMinItemLength();

    /**
     * The number of items in the shared TS queue.
     */
    public Long getItemCount();

    /**
     * The interval since the queue was last used.
     */
    public Long getLastusedint();

    /**
     * The transaction identifier of the client transaction.
     */
    public String getTransid();

    /**
     * Indicates whether the queue is recoverable or not.
     */
    public RecovstatusValue getRecovstatus();

    /**
     * The expiry interval of the shared TS queue.
     */
    public Long getExpiryint();

    /**
     * The minimum expiry interval of the shared TS queue.
     */
    public Long getExpiryintmin();

    /**
     * @return a reference to this shared TS queue
     */
    @Override
    public ICICSSharedTSQueueReference getCICSObjectReference();

    /**
     * Each constant carries a direction and a special flag; the three underscore constants are
     * special, not real locations.
     */
    public static enum LocationValue implements ICICSEnum {
        AUXILIARY(Direction.OUT),
        MAIN(Direction.OUT),
        /**
         * Only _UNSPECIFIED is INOUT; the other special constants are OUT only.
         */
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        /**
         * Unused by the constants here, but it would make a constant INOUT and not special.
         */
        LocationValue() {
            this(Direction.INOUT);
        }

        LocationValue(Direction direction) {
            this(direction, false);
        }

        LocationValue(Direction direction, boolean specialValue) {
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
            // _UNSPECIFIED prints as an empty string so an unset value shows as blank; every other
            // constant prints its name.
            if ("_UNSPECIFIED".equals(name())) {
                return "";
            }
            return super.toString();
        }
    }

    /**
     * Same layout as LocationValue: two real states plus the three special constants.
     */
    public static enum RecovstatusValue implements ICICSEnum {
        NOTRECOVABLE(Direction.OUT),
        RECOVERABLE(Direction.OUT),
        _UNSPECIFIED(Direction.INOUT, true),
        _UNSUPPORTED(Direction.OUT, true),
        _UNEXPECTED(Direction.OUT, true);

        private final boolean specialValue;
        private final Direction direction;

        RecovstatusValue() {
            this(Direction.INOUT);
        }

        RecovstatusValue(Direction direction) {
            this(direction, false);
        }

        RecovstatusValue(Direction direction, boolean specialValue) {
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
