package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ILocalFile;

/**
 * Interface for mutable CICSResource LOCALFILE
 * 
 */
public interface IMutableLocalFile extends ILocalFile, IMutableCICSResource {

    /**
     * Set attribute ADD	Whether records can be added
     * 
     */
    public void setAdd(ILocalFile.AddValue add);
    /**
     * Set attribute BROWSE	Whether the file can be browsed
     * 
     */
    public void setBrowse(ILocalFile.BrowseValue browse);
    /**
     * Set attribute DELETE	Whether the records can be deleted
     * 
     */
    public void setDelete(ILocalFile.DeleteValue delete);
    /**
     * Set attribute DISPOSITION	The disposition of the data set when it is closed
     * 
     */
    public void setDisposition(ILocalFile.DispositionValue disposition);
    /**
     * Set attribute DSNAME	The fully qualified name of the VSAM data set associated with this file or the data set to be dynamically created 
     * 
     */
    public void setDSName(String dsName);
    /**
     * Set attribute EMPTYSTATUS	The status of the empty flag for the associated data set, which indicates whether the data set currently contains any records
     * 
     */
    public void setEmptyStatus(ILocalFile.EmptyStatusValue emptyStatus);
    /**
     * Set attribute STATUS	Whether the file is enabled or disabled
     * 
     */
    public void setStatus(ILocalFile.StatusValue status);
    /**
     * Set attribute EXCLUSIVE	Whether requests against the file are to be serialized at a VSAM control interval level
     * 
     */
    public void setExclusive(ILocalFile.ExclusiveValue exclusive);
    /**
     * Set attribute OPENSTATUS	The status of opening the file's associated data set
     * 
     */
    public void setOpenStatus(ILocalFile.OpenStatusValue openStatus);
    /**
     * Set attribute READ	Whether records can be read
     * 
     */
    public void setRead(ILocalFile.ReadValue read);
    /**
     * Set attribute STRINGCOUNT	The current number of VSAM strings that are serving requests for the file
     * 
     */
    public void setStringCount(Long stringCount);
    /**
     * Set attribute UPDATE	Whether records can be updated
     * 
     */
    public void setUpdate(ILocalFile.UpdateValue update);
    /**
     * Set attribute LSRPOOLID	The number in the range 1-255 of the local shared resource (LSR) pool to be used for VSAM I/O operations
     * 
     */
    public void setLSRPoolID(Long lsrPoolID);
    /**
     * Set attribute READINTEGRITY	If RLSACCESSTYPE is set to YES, the type of integrity to be used when reading records
     * 
     */
    public void setReadIntegrity(ILocalFile.ReadIntegrityValue readIntegrity);
    /**
     * Set attribute RLSACCESSTYPE	The type of record-level sharing (RLS) access allowed to this file
     * 
     */
    public void setRLSAccessType(ILocalFile.RLSAccessTypeValue rlsAccessType);
}
