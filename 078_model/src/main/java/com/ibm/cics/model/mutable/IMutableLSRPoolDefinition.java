package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ILSRPoolDefinition;

/**
 * Interface for mutable CICSDefinition LSRPOOL 
 * 
 */
public interface IMutableLSRPoolDefinition extends ILSRPoolDefinition, IMutableCICSDefinition {

    /**
     * Set attribute LSRPOOLID	The local shared resources (LSR) pool identification number, in the range 1- 255, of the buffer and string pools that you want to use for this VSAM file. This value is used in the LSRPOOL attribute of a FILE entry. If this attribute is omitted, the value is defaulted to 256, and given a status of UNAVAILABLE. This means that VSAM buffers use dynamic storage areas (DSAs) rather than an LSR pool for I/O operations
     * 
     */
    public void setLsrpoolid(Long lsrpoolid);
    /**
     * Set attribute MAXKEYLENGTH	The maximum key length of a key entry-sequenced data set (KSDS), recoverable or non-recoverable, resident in the LSR pool. This attribute can be left blank. The valid range is 0 through 255, and the upper limit for an individual user file is 225 bytes
     * 
     */
    public void setMaxkeylength(Long maxkeylength);
    /**
     * Set attribute SHARELIMIT	The limit in percentage within the LSR pool that can be used by a VSAM sphere
     * 
     */
    public void setSharelimit(Long sharelimit);
    /**
     * Set attribute STRINGS	The number of concurrent requests that can be processed against each VSAM base cluster in the LSR pool
     * 
     */
    public void setStrings(Long strings);
    /**
     * Set attribute DATA512	The number of data buffers of 512 bytes to be included in this LSR pool
     * 
     */
    public void setData512(Long data512);
    /**
     * Set attribute DATA1K	The number of data buffers of 1KB to be included in this LSR pool
     * 
     */
    public void setData1k(Long data1k);
    /**
     * Set attribute DATA2K	The number of data buffers of 2KB to be included in this LSR pool
     * 
     */
    public void setData2k(Long data2k);
    /**
     * Set attribute DATA4K	The number of data buffers of 4KB to be included in this LSR pool
     * 
     */
    public void setData4k(Long data4k);
    /**
     * Set attribute DATA8K	The number of data buffers of 8KB to be included in this LSR pool
     * 
     */
    public void setData8k(Long data8k);
    /**
     * Set attribute DATA12K	The number of data buffers of 12KB to be included in this LSR pool
     * 
     */
    public void setData12k(Long data12k);
    /**
     * Set attribute DATA16K	The number of data buffers of 16KB to be included in this LSR pool
     * 
     */
    public void setData16k(Long data16k);
    /**
     * Set attribute DATA20K	The number of data buffers of 20KB to be included in this LSR pool
     * 
     */
    public void setData20k(Long data20k);
    /**
     * Set attribute DATA24K	The number of data buffers of 24KB to be included in this LSR pool
     * 
     */
    public void setData24k(Long data24k);
    /**
     * Set attribute DATA28K	The number of data buffers of 28KB to be included in this LSR pool
     * 
     */
    public void setData28k(Long data28k);
    /**
     * Set attribute DATA32K	The number of data buffers of 32KB to be included in this LSR pool
     * 
     */
    public void setData32k(Long data32k);
    /**
     * Set attribute INDEX512	The number of index buffers of 512 bytes to be included in this LSR pool
     * 
     */
    public void setIndex512(Long index512);
    /**
     * Set attribute INDEX1K	The number of index buffers of 1KB to be included in this LSR pool
     * 
     */
    public void setIndex1k(Long index1k);
    /**
     * Set attribute INDEX2K	The number of index buffers of 2KB to be included in this LSR pool
     * 
     */
    public void setIndex2k(Long index2k);
    /**
     * Set attribute INDEX4K	The number of index buffers of 4KB to be included in this LSR pool
     * 
     */
    public void setIndex4k(Long index4k);
    /**
     * Set attribute INDEX8K	The number of index buffers of 8KB to be included in this LSR pool
     * 
     */
    public void setIndex8k(Long index8k);
    /**
     * Set attribute INDEX12K	The number of index buffers of 12KB to be included in this LSR pool
     * 
     */
    public void setIndex12k(Long index12k);
    /**
     * Set attribute INDEX16K	The number of index buffers of 16KB to be included in this LSR pool
     * 
     */
    public void setIndex16k(Long index16k);
    /**
     * Set attribute INDEX20K	The number of index buffers of 20KB to be included in this LSR pool
     * 
     */
    public void setIndex20k(Long index20k);
    /**
     * Set attribute INDEX24K	The number of index buffers of 24KB to be included in this LSR pool
     * 
     */
    public void setIndex24k(Long index24k);
    /**
     * Set attribute INDEX28K	The number of index buffers of 28KB to be included in this LSR pool
     * 
     */
    public void setIndex28k(Long index28k);
    /**
     * Set attribute INDEX32K	The number of index buffers of 32KB to be included in this LSR pool
     * 
     */
    public void setIndex32k(Long index32k);
    /**
     * Set attribute HSDATA4K	The number of high-speed VSAM data buffers of 4KB to be included in this LSR pool
     * 
     */
    public void setHsdata4k(Long hsdata4k);
    /**
     * Set attribute HSDATA8K	The number of high-speed VSAM data buffers of 8KB to be included in this LSR pool
     * 
     */
    public void setHsdata8k(Long hsdata8k);
    /**
     * Set attribute HSDATA12K	The number of high-speed VSAM data buffers of 12KB to be included in this LSR pool
     * 
     */
    public void setHsdata12k(Long hsdata12k);
    /**
     * Set attribute HSDATA16K	The number of high-speed VSAM data buffers of 16KB to be included in this LSR pool
     * 
     */
    public void setHsdata16k(Long hsdata16k);
    /**
     * Set attribute HSDATA20K	The number of high-speed VSAM data buffers of 20KB to be included in this LSR pool
     * 
     */
    public void setHsdata20k(Long hsdata20k);
    /**
     * Set attribute HSDATA24K	The number of high-speed VSAM data buffers of 24KB to be included in this LSR pool
     * 
     */
    public void setHsdata24k(Long hsdata24k);
    /**
     * Set attribute HSDATA28K	The number of high-speed VSAM data buffers of 28KB to be included in this LSR pool
     * 
     */
    public void setHsdata28k(Long hsdata28k);
    /**
     * Set attribute HSDATA32K	The number of high-speed VSAM data buffers of 32KB to be included in this LSR pool
     * 
     */
    public void setHsdata32k(Long hsdata32k);
    /**
     * Set attribute HSINDEX4K	The number of high-speed VSAM index buffers of 4KB to be included in this LSR pool
     * 
     */
    public void setHsindex4k(Long hsindex4k);
    /**
     * Set attribute HSINDEX8K	The number of high-speed VSAM index buffers of 8KB to be included in this LSR pool
     * 
     */
    public void setHsindex8k(Long hsindex8k);
    /**
     * Set attribute HSINDEX12K	The number of high-speed VSAM index buffers of 12KB to be included in this LSR pool
     * 
     */
    public void setHsindex12k(Long hsindex12k);
    /**
     * Set attribute HSINDEX16K	The number of high-speed VSAM index buffers of 16KB to be included in this LSR pool
     * 
     */
    public void setHsindex16k(Long hsindex16k);
    /**
     * Set attribute HSINDEX20K	The number of high-speed VSAM index buffers of 20KB to be included in this LSR pool
     * 
     */
    public void setHsindex20k(Long hsindex20k);
    /**
     * Set attribute HSINDEX24K	The number of high-speed VSAM index buffers of 24KB to be included in this LSR pool
     * 
     */
    public void setHsindex24k(Long hsindex24k);
    /**
     * Set attribute HSINDEX28K	The number of high-speed VSAM index buffers of 28KB to be included in this LSR pool
     * 
     */
    public void setHsindex28k(Long hsindex28k);
    /**
     * Set attribute HSINDEX32K	The number of high-speed VSAM index buffers of 32KB to be included in this LSR pool
     * 
     */
    public void setHsindex32k(Long hsindex32k);
    /**
     * Set attribute USERDATA1	Free format 1 to 8 character parameter to be included with the installed definition
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	Second free format 1 to 8 character parameter to be included with the installed definition
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	Third free format 1 to 8 character parameter to be included with the installed definition
     * 
     */
    public void setUserdata3(String userdata3);
}
