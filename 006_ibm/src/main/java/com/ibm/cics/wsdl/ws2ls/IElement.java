package com.ibm.cics.wsdl.ws2ls;

import java.util.List;

/**
 * An item of a language structure: either a block or a single line.
 */
public interface IElement {

  // Copyright and version
  String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * BLOCK and ELEMENT are the only values getType returns; callers cast to Block or Element on
   * them.
   */
  String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/IElement.java, PIJV, R650, PK73150 1.12.1.3 08/08/14 15:41:10";

  /**
   * Static integer for BLOCK type
   */
  public final static int BLOCK   = 1;

  /**
   * Static integer for ELEMENT type
   */
  public final static int ELEMENT = 2;

  //----------------------------------------------------------------------------
  // Methods
  //----------------------------------------------------------------------------
  public void getElements(List list);

  /**
   * Return the type identifier for this IElement
   */
  public int getType();

}
