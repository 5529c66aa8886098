package com.ibm.cics.model;

/**
 * A global user exit resource. Its getters are only those declared here, so there is nothing to
 * change through this interface.
 */
public interface IGlobalUserExit extends ICICSResource
{
    /**
     * STARTED and STOPPED are OUT only, so the status can be read but not set through this enum.
     * _UNSPECIFIED is still INOUT, like the markers in the other enums.
     */
    public static enum StartStatusValue implements ICICSEnum
    {
        /**
         * STARTED
         */
        STARTED( Direction.OUT ),

        /**
         * STOPPED
         */
        STOPPED( Direction.OUT ),

        /**
         * Value {@value} has not been specified
         */
        _UNSPECIFIED(Direction.INOUT, true ),

        /**
         * Value {@value} is not supported by this schema version
         */
        _UNSUPPORTED(Direction.OUT, true ),

        /**
         * Value {@value} is not expected
         */
        _UNEXPECTED(Direction.OUT, true );

        private final boolean specialValue;
        private final Direction direction;

        /**
         * This no-argument constructor would default to INOUT, which differs from the OUT
         * direction that the real values here use.
         */
        private StartStatusValue()
        {
            this( Direction.INOUT );
        }

        private StartStatusValue( Direction direction )
        {
            this( direction, false );
        }

        private StartStatusValue( Direction direction, boolean specialValue )
        {
            this.direction = direction;
            this.specialValue = specialValue;
        }

        public boolean isSpecialValue()
        {
            return specialValue;
        }

        public Direction getDirection()
        {
            return direction;
        }

        /**
         * An unset start status prints as an empty string, not as "_UNSPECIFIED".
         */
        @Override
        public java.lang.String toString()
        {
            if ( "_UNSPECIFIED".equals(name()) )
            {
                return "";
            }

            return super.toString();
        }
        
    }

    public ICICSType<IGlobalUserExit> getObjectType();

    /**
     * Program name
     *
     *  <p>User exit program handling the global user exit</p>
     */
    public java.lang.String getProgramName();

    /**
     * Exit point
     *
     *  <p>The identifier of the global user exit point.</p>
     */
    public java.lang.String getExitPoint();

    /**
     * Entry name
     *
     *  <p>Entry name of the global user exit.</p>
     */
    public java.lang.String getEntryName();

    /**
     * Global area entry name
     *
     *  <p>Name of the entry that owns the global work area.</p>
     */
    public java.lang.String getGAEntryName();

    /**
     * Start status
     *
     *  <p>Indicates whether the global user exit is started or stopped.</p>
     */
    public IGlobalUserExit.StartStatusValue getStartStatus();

    /**
     * Users
     *
     *  <p>Number of users of the global work area.</p>
     */
    public java.lang.Long getGAUserCount();

    /**
     * Global area length
     *
     *  <p>Length of the global work area.</p>
     */
    public java.lang.Long getGALength();

    /**
     * Number of enabled exits
     *
     *  <p>Number of exit points at which the exit is enabled.</p>
     */
    public java.lang.Long getNumberOfEnabledExits();

    /**
     * Entry address
     *
     *  <p>Entry address of the exit program.</p>
     */
    public java.lang.String getEntryAddress();

    /**
     * object reference
     */
    public IGlobalUserExitReference getCICSObjectReference();
}
