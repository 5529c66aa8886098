/*
 * A CICS resource exposing global TS queue statistics, with only getters and one getter per
 * statistic. All but one of the values are java.lang.Long, so each can be null where the primitive
 * long could not. getTsmainpct is the one exception and returns a String. getCICSObjectReference
 * returns this resource's own reference type.
 */
package com.ibm.cics.model;

public interface IGlobalTSQueueStatistics extends ICICSResource
{
    /**
     * Narrows the inherited object type to this statistics interface.
     */
    public ICICSType<IGlobalTSQueueStatistics> getObjectType();

    /**
     * Boxed Long results like this one must be null-checked before unboxing, or unboxing throws
     * NullPointerException.
     */
    public java.lang.Long getPutqmain();

    public java.lang.Long getGetqmain();

    public java.lang.Long getPeakstg();

    public java.lang.Long getCurrstg();

    public java.lang.Long getPutqaux();

    public java.lang.Long getGetqaux();

    public java.lang.Long getPeakques();

    public java.lang.Long getEntlgque();

    public java.lang.Long getQuecrecnt();

    public java.lang.Long getCisize();

    public java.lang.Long getWrtgtcisz();

    public java.lang.Long getCinum();

    public java.lang.Long getPeakciuse();

    public java.lang.Long getAuxfull();

    public java.lang.Long getBuffers();

    public java.lang.Long getStrings();

    public java.lang.Long getBuffwaits();

    public java.lang.Long getPeakuwbuf();

    public java.lang.Long getBufwrites();

    public java.lang.Long getWrtfrecvr();

    public java.lang.Long getBufreads();

    public java.lang.Long getFmtwrt();

    public java.lang.Long getPeakusdstr();

    public java.lang.Long getPeakuwstr();

    public java.lang.Long getCurruwstr();

    public java.lang.Long getCurruwbfr();

    public java.lang.Long getIoerrs();

    public java.lang.Long getStringwait();

    public java.lang.Long getCompressions();

    public java.lang.Long getCisinuse();

    public java.lang.Long getNamesinuse();

    public java.lang.Long getLongauxrec();

    public java.lang.Long getBytesperci();

    public java.lang.Long getSegsperci();

    public java.lang.Long getBytesperseg();

    public java.lang.Long getShrdpooldef();

    public java.lang.Long getShrdpoolconn();

    public java.lang.Long getShrdreadreq();

    public java.lang.Long getShrdwritereq();

    public java.lang.Long getTsmainlimit();

    public java.lang.Long getTsmaininuse();

    /**
     * This is the only String result here, so parse it before comparing it with numbers.
     */
    public java.lang.String getTsmainpct();

    public java.lang.Long getTsmainhit();

    public java.lang.Long getTsmainmax();

    /**
     * Returns the statistics-specific reference rather than a general resource reference.
     */
    public IGlobalTSQueueStatisticsReference getCICSObjectReference();
}
