package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICM;

/**
 * An abstraction of one entry in an Abstract Type mapping in the WSBind file.
 */
public class WSBindAbstractTypeEntry extends WSBindOperationEntry {

  private static final String COPYRIGHT = 
    "Licensed Materials - Property of IBM " +
    "5697-E93 (c) Copyright IBM Corp. 2008 " +
    "All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/WSBindAbstractTypeEntry.java, PIJV, R650, PK73150 1.1 08/08/14 15:39:58";

  /**
   * @param abstractTypeName local part of the abstract type, stored as the entry name
   * @param abstractTypeNameSpace namespace of the abstract type, stored as the entry signature
   * @param icm the ICM for the abstract type
   */
  public WSBindAbstractTypeEntry(String abstractTypeName, String abstractTypeNameSpace, ICM icm) {
    // The namespace is kept in the parent's signature field. An abstract type has no output ICM,
    // and its HTTP method is 0.
    super(abstractTypeName, icm, null, WSBindOperationEntry.MEP_ABSTRACT_TYPE, 0);
    super.setSignature(abstractTypeNameSpace);
  }

  public String getAbstractTypeName() {
    return super.getName();
  }

  public String getAbstractTypeNameSpace() {
    return super.getSignature();
  }

  // Use the ICM passing machinery of the parent class
  public ICM getICM() {
    // The abstract type's ICM is held in the parent's input ICM slot, so it is stored and offset
    // like a request ICM.
    return super.getInputICM();
  }

  public int getICMOffset() {
    // This is the offset of the input ICM slot, which is where the abstract type's ICM lives.
    return super.getInputICMOffset();
  }

}
