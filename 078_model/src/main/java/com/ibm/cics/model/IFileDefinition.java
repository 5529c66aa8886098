package com.ibm.cics.model;

/**
 * Read-only view of a file definition. Attributes typed as Long return either a real count or
 * identifier, or one of the negative sentinel constants declared in the nested Value interfaces.
 */
public interface IFileDefinition extends ICICSDefinition
{
    /**
     * Special values of the forward recovery log attribute.
     */
    public static interface FwdrecovlogValue
    {
        /**
         * Sentinel for "no forward recovery log". It is negative so it cannot clash with a real
         * log identifier. Compare it with equals rather than ==, because Long.valueOf caches only
         * small values.
         */
        public final static java.lang.Long NO = Long.valueOf(-38010171L);
    }

    /**
     * Special values of the journal attribute.
     */
    public static interface JournalValue
    {
        /**
         * Sentinel for "no journal", returned by getJournal. It is distinct from every other
         * sentinel in this interface, so it must not be compared against them.
         */
        public final static java.lang.Long NO = Long.valueOf(-38010251L);
    }

    /**
     * Special values of the LSR pool ID attribute.
     */
    public static interface LsrpoolidValue
    {
        /**
         * Sentinel for "no LSR pool", returned by getLsrpoolid in place of a pool number.
         */
        public final static java.lang.Long NONE = Long.valueOf(-38010271L);
    }

    /**
     * Special values of the maximum number of records attribute.
     */
    public static interface MaxnumrecsValue
    {
        /**
         * Sentinel for "no record limit". Callers doing arithmetic on getMaxnumrecs must test for
         * it first, or the large negative value will be treated as a real maximum.
         */
        public final static java.lang.Long NOLIMIT = Long.valueOf(-38010281L);
    }

    /**
     * Each enum in this file follows one pattern. Real values are INOUT and not special. The three
     * underscore constants are markers: _UNSPECIFIED can be read and written, while _UNSUPPORTED
     * and _UNEXPECTED are output only.
     */
    public static enum BackuptypeValue implements ICICSEnum
    {
        /**
         * DYNAMIC
         */
        DYNAMIC( ICICSEnum.Direction.INOUT ),

        /**
         * STATIC
         */
        STATIC( ICICSEnum.Direction.INOUT ),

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
         * This no-argument constructor is used by no constant here. It defaults to INOUT and not
         * special, so a new plain constant would get those defaults.
         */
        private BackuptypeValue()
        {
            this( Direction.INOUT );
        }

        private BackuptypeValue( Direction direction )
        {
            this( direction, false );
        }

        /**
         * specialValue separates the underscore markers from real values, so callers can filter
         * the markers without matching on names.
         */
        private BackuptypeValue( Direction direction, boolean specialValue )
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
         * _UNSPECIFIED prints as an empty string, so an unset attribute shows and serialises as
         * blank. Every other constant prints its name, for example STATIC prints "STATIC".
         */
        @Override
        public java.lang.String toString()
        {
            // The comparison uses name() and not this == _UNSPECIFIED. Renaming that constant
            // would therefore silently make it print its name instead of blank.
            if ( "_UNSPECIFIED".equals(name()) )
            {
                return "";
            }

            return super.toString();
        }
        
    }

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum DispositionValue implements ICICSEnum
    {
        /**
         * OLD
         */
        OLD( ICICSEnum.Direction.INOUT ),

        /**
         * SHARE
         */
        SHARE( ICICSEnum.Direction.INOUT ),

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

        private DispositionValue()
        {
            this( Direction.INOUT );
        }

        private DispositionValue( Direction direction )
        {
            this( direction, false );
        }

        private DispositionValue( Direction direction, boolean specialValue )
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

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum DsnsharingValue implements ICICSEnum
    {
        /**
         * ALLREQS
         */
        ALLREQS( ICICSEnum.Direction.INOUT ),

        /**
         * MODIFYREQS
         */
        MODIFYREQS( ICICSEnum.Direction.INOUT ),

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

        private DsnsharingValue()
        {
            this( Direction.INOUT );
        }

        private DsnsharingValue( Direction direction )
        {
            this( direction, false );
        }

        private DsnsharingValue( Direction direction, boolean specialValue )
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

    /**
     * NONE is an ordinary INOUT value, not a marker. It differs from _UNSPECIFIED, which means the
     * attribute was not set at all.
     */
    public static enum JnladdValue implements ICICSEnum
    {
        /**
         * AFTER
         */
        AFTER( ICICSEnum.Direction.INOUT ),

        /**
         * ALL
         */
        ALL( ICICSEnum.Direction.INOUT ),

        /**
         * BEFORE
         */
        BEFORE( ICICSEnum.Direction.INOUT ),

        /**
         * NONE
         */
        NONE( ICICSEnum.Direction.INOUT ),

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

        private JnladdValue()
        {
            this( Direction.INOUT );
        }

        private JnladdValue( Direction direction )
        {
            this( direction, false );
        }

        private JnladdValue( Direction direction, boolean specialValue )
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

    /**
     * NONE is an ordinary value here. Only the underscore constants return true from
     * isSpecialValue.
     */
    public static enum JnlreadValue implements ICICSEnum
    {
        /**
         * ALL
         */
        ALL( ICICSEnum.Direction.INOUT ),

        /**
         * NONE
         */
        NONE( ICICSEnum.Direction.INOUT ),

        /**
         * READONLY
         */
        READONLY( ICICSEnum.Direction.INOUT ),

        /**
         * UPDATEONLY
         */
        UPDATEONLY( ICICSEnum.Direction.INOUT ),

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

        private JnlreadValue()
        {
            this( Direction.INOUT );
        }

        private JnlreadValue( Direction direction )
        {
            this( direction, false );
        }

        private JnlreadValue( Direction direction, boolean specialValue )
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

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum OpentimeValue implements ICICSEnum
    {
        /**
         * FIRSTREF
         */
        FIRSTREF( ICICSEnum.Direction.INOUT ),

        /**
         * STARTUP
         */
        STARTUP( ICICSEnum.Direction.INOUT ),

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

        private OpentimeValue()
        {
            this( Direction.INOUT );
        }

        private OpentimeValue( Direction direction )
        {
            this( direction, false );
        }

        private OpentimeValue( Direction direction, boolean specialValue )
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

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum ReadintegValue implements ICICSEnum
    {
        /**
         * CONSISTENT
         */
        CONSISTENT( ICICSEnum.Direction.INOUT ),

        /**
         * REPEATABLE
         */
        REPEATABLE( ICICSEnum.Direction.INOUT ),

        /**
         * UNCOMMITTED
         */
        UNCOMMITTED( ICICSEnum.Direction.INOUT ),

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

        private ReadintegValue()
        {
            this( Direction.INOUT );
        }

        private ReadintegValue( Direction direction )
        {
            this( direction, false );
        }

        private ReadintegValue( Direction direction, boolean specialValue )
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

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum RecordFormatValue implements ICICSEnum
    {
        /**
         * FIXED
         */
        FIXED( ICICSEnum.Direction.INOUT ),

        /**
         * VARIABLE
         */
        VARIABLE( ICICSEnum.Direction.INOUT ),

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

        private RecordFormatValue()
        {
            this( Direction.INOUT );
        }

        private RecordFormatValue( Direction direction )
        {
            this( direction, false );
        }

        private RecordFormatValue( Direction direction, boolean specialValue )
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

    /**
     * NONE is an ordinary INOUT value and is distinct from the _UNSPECIFIED marker.
     */
    public static enum RecoveryValue implements ICICSEnum
    {
        /**
         * ALL
         */
        ALL( ICICSEnum.Direction.INOUT ),

        /**
         * BACKOUTONLY
         */
        BACKOUTONLY( ICICSEnum.Direction.INOUT ),

        /**
         * NONE
         */
        NONE( ICICSEnum.Direction.INOUT ),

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

        private RecoveryValue()
        {
            this( Direction.INOUT );
        }

        private RecoveryValue( Direction direction )
        {
            this( direction, false );
        }

        private RecoveryValue( Direction direction, boolean specialValue )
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

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum StatusValue implements ICICSEnum
    {
        /**
         * DISABLED
         */
        DISABLED( ICICSEnum.Direction.INOUT ),

        /**
         * ENABLED
         */
        ENABLED( ICICSEnum.Direction.INOUT ),

        /**
         * UNENABLED
         */
        UNENABLED( ICICSEnum.Direction.INOUT ),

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

        private StatusValue()
        {
            this( Direction.INOUT );
        }

        private StatusValue( Direction direction )
        {
            this( direction, false );
        }

        private StatusValue( Direction direction, boolean specialValue )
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

    /**
     * NO is an ordinary value meaning no table management. It is not the same as _UNSPECIFIED.
     */
    public static enum TableValue implements ICICSEnum
    {
        /**
         * CF
         */
        CF( ICICSEnum.Direction.INOUT ),

        /**
         * CICS
         */
        CICS( ICICSEnum.Direction.INOUT ),

        /**
         * NO
         */
        NO( ICICSEnum.Direction.INOUT ),

        /**
         * USER
         */
        USER( ICICSEnum.Direction.INOUT ),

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

        private TableValue()
        {
            this( Direction.INOUT );
        }

        private TableValue( Direction direction )
        {
            this( direction, false );
        }

        private TableValue( Direction direction, boolean specialValue )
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

    /**
     * Follows the same marker and empty-string toString pattern as BackuptypeValue.
     */
    public static enum UpdatemodelValue implements ICICSEnum
    {
        /**
         * CONTENTION
         */
        CONTENTION( ICICSEnum.Direction.INOUT ),

        /**
         * LOCKING
         */
        LOCKING( ICICSEnum.Direction.INOUT ),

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

        private UpdatemodelValue()
        {
            this( Direction.INOUT );
        }

        private UpdatemodelValue( Direction direction )
        {
            this( direction, false );
        }

        private UpdatemodelValue( Direction direction, boolean specialValue )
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

    /**
     * The type is narrowed to IFileDefinition so that generic code can get typed access to it.
     */
    public ICICSType<IFileDefinition> getObjectType();

    /**
     *  Allow records to be added to the file.
     */
    public ICICSEnums.YesNoValue getAdd();

    /**
     *  Allow records in the file to be browsed.
     */
    public ICICSEnums.YesNoValue getBrowse();

    /**
     *  Allow records to be deleted from the file.
     */
    public ICICSEnums.YesNoValue getDelete();

    /**
     *  Allow records in the file to be read.
     */
    public ICICSEnums.YesNoValue getRead();

    /**
     *  Allow records in the file to be updated.
     */
    public ICICSEnums.YesNoValue getUpdate();

    /**
     *  Type of VSAM backup.
     *  
     *  DYNAMIC
     *  
     *  Specifies that the file depends on the dynamic backup support of VSAM to
     *  provide a backup-while-open (BWO) capability.
     *  
     *  STATIC
     *  
     *  Specifies that the file is in a data set that has been backed up while the file
     *  is closed.
     */
    public IFileDefinition.BackuptypeValue getBackuptype();

    /**
     *  How many data buffers are to be established when the file is opened.
     */
    public java.lang.Long getDatabuffers();

    /**
     *  What disposition is to be allocated to the file?
     */
    public IFileDefinition.DispositionValue getDisposition();

    /**
     *  How is access to the data set to be shared among defined files?
     */
    public IFileDefinition.DsnsharingValue getDsnsharing();

    /**
     *  Forward recovery log identifier.
     */
    public java.lang.Long getFwdrecovlog();

    /**
     *  How many index buffers VSAM is to allocate when the file is opened.
     */
    public java.lang.Long getIndexbuffers();

    /**
     *  Which add requests are to be journaled.
     */
    public IFileDefinition.JnladdValue getJnladd();

    /**
     *  Which read requests are to be journaled.
     */
    public IFileDefinition.JnlreadValue getJnlread();

    /**
     *  Are journal records for read requests to be written synchronously?
     */
    public ICICSEnums.YesNoValue getJnlsyncread();

    /**
     *  Are journal records for write requests to be written synchronously?
     */
    public ICICSEnums.YesNoValue getJnlsyncwrite();

    /**
     *  Is automatic journaling of file update requests required?
     */
    public ICICSEnums.YesNoValue getJnlupdate();

    /**
     *  Identifier of the journal to which file requests are to be written.
     */
    public java.lang.Long getJournal();

    /**
     *  Key length for a file.
     */
    public java.lang.Long getKeylength();

    /**
     *  VSAM local shared resource pool ID.
     */
    public java.lang.Long getLsrpoolid();

    /**
     *  Maximum number of records that this file can contain.
     */
    public java.lang.Long getMaxnumrecs();

    /**
     *  Name of the non-shared resources group to which the file belongs.
     */
    public java.lang.String getNsrgroup();

    /**
     *  When is the file to be opened?
     */
    public IFileDefinition.OpentimeValue getOpentime();

    /**
     *  Password for the file.
     */
    public java.lang.String getPassword();

    /**
     *  Read integrity level for the file.
     */
    public IFileDefinition.ReadintegValue getReadinteg();

    /**
     *  How are records held on the file?
     */
    public IFileDefinition.RecordFormatValue getRecordFormat();

    /**
     *  Record length for a file.
     */
    public java.lang.Long getRecordsize();

    /**
     *  Recoverability of the file.
     */
    public IFileDefinition.RecoveryValue getRecovery();

    /**
     *  Name of the file on the remote system.
     */
    public java.lang.String getRemotename();

    /**
     *  Symbolic name of the remote system on which the file is defined.
     */
    public java.lang.String getRemotesystem();

    /**
     *  Is the file to be opened in RLS mode?
     */
    public ICICSEnums.YesNoValue getRlsaccess();

    /**
     *  Enablement status of the file.
     */
    public IFileDefinition.StatusValue getStatus();

    /**
     *  Maximum number of concurrent string requests.
     */
    public java.lang.Long getStrings();

    /**
     *  Table management.
     *  
     *  NO No table management of file
     */
    public IFileDefinition.TableValue getTable();

    /**
     *  Physical name of the data set.
     */
    public java.lang.String getDsname();

    /**
     *  Free-form data for your own use.
     */
    public java.lang.String getUserdata1();

    /**
     *  Free-form data for your own use.
     */
    public java.lang.String getUserdata2();

    /**
     *  Free-form data for your own use.
     */
    public java.lang.String getUserdata3();

    /**
     *  Coupling facility data table pool name.
     */
    public java.lang.String getPoolname();

    /**
     *  Name of the coupling facility data table.
     */
    public java.lang.String getTablename();

    /**
     *  Update model of the data table.
     */
    public IFileDefinition.UpdatemodelValue getUpdatemodel();

    /**
     *  Load type of the data table.
     */
    public ICICSEnums.YesNoValue getLoadtype();

    /**
     * Returns a reference typed to file definitions, for looking this definition up again later.
     */
    public ICICSDefinitionReference<IFileDefinition> getCICSObjectReference();
}
