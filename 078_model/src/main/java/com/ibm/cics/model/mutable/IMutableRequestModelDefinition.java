/*
 * Declares the writable form of a request model definition; apart from rtype and intfacetype, each
 * setter takes a plain string.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IRequestModelDefinition;

public interface IMutableRequestModelDefinition extends IRequestModelDefinition, IMutableCICSDefinition
{
  /**
   * The omg-prefixed module, interface and operation setters sit alongside unprefixed module,
   * interface and operation setters, and each of the six is declared separately.
   */
  public void setOmgmodule(String newOmgmodule);

  public void setOmginterface(String newOmginterface);

  public void setOmgoperation(String newOmgoperation);

  public void setTransid(String newTransid);

  public void setUserdata1(String newUserdata1);

  public void setUserdata2(String newUserdata2);

  public void setUserdata3(String newUserdata3);

  public void setCorbaserver(String newCorbaserver);

  public void setRtype(RtypeValue newRtype);

  public void setIntfacetype(IntfacetypeValue newIntfacetype);

  public void setBeanname(String newBeanname);

  public void setModule(String newModule);

  public void setInterface(String newInterface);

  public void setOperation(String newOperation);

}
