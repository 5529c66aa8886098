package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IFileDefinition;

/**
 * Interface for mutable CICSDefinition FILE 
 * 
 */
public interface IMutableFileDefinition extends IFileDefinition, IMutableCICSDefinition {

    /**
     * Set attribute ADD	Specifies whether records can be added to the file
     * 
     */
    public void setAdd(ICICSEnums.YesNoValue add);
    /**
     * Set attribute BROWSE	Specifies whether the application can browse the file that is being defined
     * 
     */
    public void setBrowse(ICICSEnums.YesNoValue browse);
    /**
     * Set attribute DELETE	Specifies whether records can be deleted from this file
     * 
     */
    public void setDelete(ICICSEnums.YesNoValue delete);
    /**
     * Set attribute READ	Specifies whether the file is available for read requests 
     * 
     */
    public void setRead(ICICSEnums.YesNoValue read);
    /**
     * Set attribute UPDATE	Specifies whether records can be updated in this file
     * 
     */
    public void setUpdate(ICICSEnums.YesNoValue update);
    /**
     * Set attribute BACKUPTYPE	Specifies whether this file supports easy or extended backup and recovery 
     * 
     */
    public void setBackuptype(BackuptypeValue backuptype);
    /**
     * Set attribute DATABUFFERS	Specifies the number of data buffers to be used in a non-RLS file
     * 
     */
    public void setDatabuffers(Long databuffers);
    /**
     * Set attribute DISPOSITION	Specifies the disposition of a file that has been allocated as a new file
     * 
     */
    public void setDisposition(DispositionValue disposition);
    /**
     * Set attribute DSNSHARING	Specifies how this file is shared within the sysplex 
     * 
     */
    public void setDsnsharing(DsnsharingValue dsnsharing);
    /**
     * Set attribute FWDRECOVLOG	Specifies whether all forward recovery activity, or just read-for-update activity, is recorded on a permanent journal for a non-RLS file 
     * 
     */
    public void setFwdrecovlog(Long fwdrecovlog);
    /**
     * Set attribute INDEXBUFFERS	Specifies the number of index buffers to be used in a non-RLS file
     * 
     */
    public void setIndexbuffers(Long indexbuffers);
    /**
     * Set attribute JNLADD	Specifies whether CICS writes a log record to the automatic journal when a file is updated with an ADD or WRITE FILE command
     * 
     */
    public void setJnladd(JnladdValue jnladd);
    /**
     * Set attribute JNLREAD	Specifies whether CICS writes a log record to the automatic journal when a READ or READNEXT command is issued for a non-RLS file
     * 
     */
    public void setJnlread(JnlreadValue jnlread);
    /**
     * Set attribute JNLSYNCREAD	Specifies whether CICS writes a log record to the automatic journal when a READ command without the UPDATE option is issued for a non-RLS file
     * 
     */
    public void setJnlsyncread(ICICSEnums.YesNoValue jnlsyncread);
    /**
     * Set attribute JNLSYNCWRITE	Specifies whether automatic journaling is to be performed synchronously
     * 
     */
    public void setJnlsyncwrite(ICICSEnums.YesNoValue jnlsyncwrite);
    /**
     * Set attribute JNLUPDATE	Specifies whether CICS writes a log record to the automatic journal when a record is updated or deleted
     * 
     */
    public void setJnlupdate(ICICSEnums.YesNoValue jnlupdate);
    /**
     * Set attribute JOURNAL	Specifies whether CICS writes a log record to the specified journal when a file is updated
     * 
     */
    public void setJournal(Long journal);
    /**
     * Set attribute KEYLENGTH	Specifies the length, in bytes, of the key. The value must be greater than zero. If the file is an RLS file, the maximum key length is 225 bytes. For non-RLS files, the maximum key length is 255 bytes
     * 
     */
    public void setKeylength(Long keylength);
    /**
     * Set attribute LSRPOOLID	Specifies the local shared resource pool identification number, in the range 1 through 255, of the buffer and string pools that you want to use for this VSAM file
     * 
     */
    public void setLsrpoolid(Long lsrpoolid);
    /**
     * Set attribute MAXNUMRECS	Specifies the maximum number of keyed records that the file can hold for a non-RLS file
     * 
     */
    public void setMaxnumrecs(Long maxnumrecs);
    /**
     * Set attribute NSRGROUP	Specifies the name of a non-shared resource (NSR) group of buffers and strings to be used for this VSAM file
     * 
     */
    public void setNsrgroup(String nsrgroup);
    /**
     * Set attribute OPENTIME	Specifies when this file is to be opened - on first reference or during file initialization
     * 
     */
    public void setOpentime(OpentimeValue opentime);
    /**
     * Set attribute PASSWORD	Specifies the password required to access the file, for a non-RLS file
     * 
     */
    public void setPassword(String password);
    /**
     * Set attribute READINTEG	Specifies the level of read integrity for this RLS file
     * 
     */
    public void setReadinteg(ReadintegValue readinteg);
    /**
     * Set attribute RECORDFORMAT	Specifies the record format for this file or the alias for this file
     * 
     */
    public void setRecordFormat(RecordFormatValue recordFormat);
    /**
     * Set attribute RECORDSIZE	Specifies the average and maximum record lengths for a variable-length record for a non-RLS file
     * 
     */
    public void setRecordsize(Long recordsize);
    /**
     * Set attribute RECOVERY	Specifies whether the file is recoverable
     * 
     */
    public void setRecovery(RecoveryValue recovery);
    /**
     * Set attribute REMOTENAME	Specifies the real name of a file that resides in a remote FOR. It allows you to have, in effect, an alias for the real name of the file
     * 
     */
    public void setRemotename(String remotename);
    /**
     * Set attribute REMOTESYSTEM	Specifies the system name of the connection to be used to access a remote file. The function performed during processing for the REMOTESYSTEM attribute depends on the value specified for the DSNSHARING attribute. If DSNSHARING(ALLREQS) is specified, the name must be the APPLID of a remote managing region; otherwise, the name must be the name of a connection to the FOR
     * 
     */
    public void setRemotesystem(String remotesystem);
    /**
     * Set attribute RLSACCESS	Specifies whether this file accesses a VSAM data set by record-level sharing (RLS)
     * 
     */
    public void setRlsaccess(ICICSEnums.YesNoValue rlsaccess);
    /**
     * Set attribute STATUS	Specifies whether file access is enabled or disabled
     * 
     */
    public void setStatus(StatusValue status);
    /**
     * Set attribute STRINGS	Specifies the number of strings (concurrent file requests) for an LSR pool for a non-RLS file
     * 
     */
    public void setStrings(Long strings);
    /**
     * Set attribute TABLE	Specifies whether the file resides in a CMT or a UMT
     * 
     */
    public void setTable(TableValue table);
    /**
     * Set attribute DSNAME	Specifies the name of the data set that contains the file
     * 
     */
    public void setDsname(String dsname);
    /**
     * Set attribute USERDATA1	Specifies the user-defined data for this file
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	Specifies the user-defined data for this file
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	Specifies the user-defined data for this file
     * 
     */
    public void setUserdata3(String userdata3);
    /**
     * Set attribute POOLNAME	Specifies, for a data set that contains keyed files, that the file is a CFDT server pool file and identifies the pool of CF data tables
     * 
     */
    public void setPoolname(String poolname);
    /**
     * Set attribute TABLENAME	Specifies the name of a CF data table that this file accesses, for the first 1 - 16 characters 
     * 
     */
    public void setTablename(String tablename);
    /**
     * Set attribute UPDATEMODEL	Specifies how CICS updates records when a CF data table is used
     * 
     */
    public void setUpdatemodel(UpdatemodelValue updatemodel);
    /**
     * Set attribute LOAD	Specifies whether CICS should load this file from the source data set when it is first opened
     * 
     */
    public void setLoadtype(ICICSEnums.YesNoValue loadtype);
}
