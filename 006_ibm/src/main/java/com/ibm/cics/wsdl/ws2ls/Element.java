package com.ibm.cics.wsdl.ws2ls;

import java.util.List;

//----------------------------------------------------------------------------
/**
 * This class represents a line of the structure that is non-structural.
 */
public class Element implements IElement {

  // Copyright and version
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * Holds exactly one output line of text; any nesting belongs to Block.
   */
  private static final java.lang.String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/Element.java, PIJV, R650, PK73150 1.9.1.3 08/08/14 15:41:09";

  // Line value
  private String line;

  /**
   * Constructor
   * @param l Value to which the variable line is set.
   */
  public Element(String l) {
    line = l;
  }

  /**
   * Method to populate a list of elements with the elements of this class.<p>
   * Because each object is unique there will always only ever be one element
   * to add so this is always added to the end of the passed list.
   */
  public final void getElements(List list) {
    // Adds exactly one entry, the raw line, which may be null.
    list.add(line);
  }


  //----------------------------------------------------------------------------
  // Getter and setter methods
  //----------------------------------------------------------------------------
  public final String getLine() {
    return(line);
  }

  public final void setLine(String l) {
    line = l;
  }

  //----------------------------------------------------------------------------
  // Additional Methods
  //----------------------------------------------------------------------------
  /**
   * Return this object's type
   */
  public final int getType() {
    return(IElement.ELEMENT);
  }

}
