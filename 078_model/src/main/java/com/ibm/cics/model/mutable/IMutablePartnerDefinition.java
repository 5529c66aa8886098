/*
 * Declares the writable form of a partner definition on top of IPartnerDefinition and
 * IMutableCICSDefinition; every setter here takes a plain string, so none restricts its value by
 * type.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IPartnerDefinition;

public interface IMutablePartnerDefinition extends IPartnerDefinition, IMutableCICSDefinition
{
  public void setNetname(String netname);

  public void setNetwork(String network);

  public void setProfile(String profile);

  public void setTpname(String tpname);

  public void setXtpname(String xtpname);

  public void setUserdata1(String userdata1);

  public void setUserdata2(String userdata2);

  public void setUserdata3(String userdata3);

}
