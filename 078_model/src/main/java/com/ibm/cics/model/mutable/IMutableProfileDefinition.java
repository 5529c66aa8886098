/*
 * Declares the writable form of a profile definition on top of IProfileDefinition and
 * IMutableCICSDefinition.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IProfileDefinition;

public interface IMutableProfileDefinition extends IProfileDefinition, IMutableCICSDefinition
{
  /**
   * Most settings in this interface take an enumerated value type of their own, one type per
   * attribute.
   */
  public void setChaincontrol(ChaincontrolValue chaincontrol);

  public void setDvsuprt(DvsuprtValue dvsuprt);

  public void setInbfmh(InbfmhValue inbfmh);

  public void setLogrec(LogrecValue logrec);

  public void setModename(String modename);

  public void setMsginteg(MsgintegValue msginteg);
  
  public void setMsgjrnl(MsgjrnlValue msgjrnl);
  
  public void setOnewte(OnewteValue onewte);

  public void setPrintercomp(PrintercompValue printercomp);
  
  public void setRaq(RaqValue raq);
  
  public void setUctran(UctranValue uctran);
  
  public void setScrnsize(ScrnsizeValue scrnsize);
  
  /**
   * Nepclass, rtimout and journal take boxed Long numbers instead of enumerated values.
   */
  public void setNepclass(Long nepclass);
  
  public void setRtimout(Long rtimout);
  
  public void setJournal(Long journal);
  
  public void setUserdata1(String userdata1);

  public void setUserdata2(String userdata2);

  public void setUserdata3(String userdata3);
  
  /**
   * Facilitylike takes a plain string, like modename and the user data fields.
   */
  public void setFacilitylike(String facilitylike);


}
