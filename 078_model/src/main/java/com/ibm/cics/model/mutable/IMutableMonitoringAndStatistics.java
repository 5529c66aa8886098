/*
 * Declares setters over the read-only IMonitoringAndStatistics view, treating it as a mutable CICS
 * resource rather than as a definition.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMonitoringAndStatistics;

public interface IMutableMonitoringAndStatistics extends IMonitoringAndStatistics, IMutableCICSResource
{
  public void setConversest(ConversestValue conversest);

  public void setExceptclass(ExceptclassValue exceptclass);

  /**
   * Frequency, interval and endofday are passed as strings, not numbers, so their format is not
   * checked by the parameter type.
   */
  public void setFrequency(String frequency);

  public void setPerfclass(PerfclassValue perfclass);

  public void setResrceclass(ResrceclassValue resrceclass);

  public void setStatus(StatusValue status);

  public void setSyncpointst(SyncpointstValue syncpointst);

  public void setInterval(String interval);

  public void setEndofday(String endofday);

  public void setRecording(RecordingValue recording);

  /**
   * Filelimit, tsqueuelimit and dpllimit are the numeric settings here and take boxed Long values.
   */
  public void setFilelimit(Long filelimit);

  public void setTsqueuelimit(Long tsqueuelimit);

  public void setCompressst(CompressstValue compressst);

  public void setDpllimit(Long dpllimit);

  public void setIdntyclass(IdntyclassValue idntyclass);

}
