package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IPhysicalDataSet;

/**
 * <p>
 * A mutable object that represents data returned from CICS Physical Datasets.
 * </p>
 */
public interface IMutablePhysicalDataSet extends IPhysicalDataSet, IMutableCICSResource
{
  /**
   * Sets the availability of the Physical Dataset.
   * 
   * @param availability
   */
  public void setAvailability(AvailabilityValue availability);
  
  /**
   * Sets the quiesce state of the Physical Dataset.
   * 
   * @param quiesceState
   */
  public void setQuiesceState(QuiesceStateValue quiesceState);
  
}
