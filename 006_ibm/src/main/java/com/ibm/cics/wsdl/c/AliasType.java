package com.ibm.cics.wsdl.c;

import java.util.List;

/**
 * The Alias type bean.
 * 
 */
public class AliasType extends UserType
{
  private static final String COPYRIGHT =
    "Licensed Materials - Property of Examplesoft 5697-E93 " +
    "(c) Copyright Examplesoft Corp. 2004, 2005" +
    " All Rights Reserved. US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule Contract with " +
    "Examplesoft Corp.";

  private static final String SCCSID =  
    "@(#) PIJV/WSDL/com/ibm/cics/wsdl/c/AliasType.java, PIJV, R650, PK73150 1.9.1.3 08/08/14 15:38:41";

  private List dimensions;

  /**
   * The constructor.
   * 
   * @param theAliasName the name of the alias type
   * @param theTypeName the underlying type of the alias
   * @param theDimensions the dimensions, if an alias of an array
   */
  public AliasType(String theAliasName,
                   String theTypeName,
                   List theDimensions)
  {
    super();
    this.typeName = theTypeName;
    // The list is kept as given, not copied, so later changes by the caller show through
    // getDimensions(). A null list stays null.
    this.dimensions = theDimensions;
  }

  /**
   * Indicates that this user type is an Alias.
   * 
   * @return the user type code of an alias.
   */
  public final int getUserType()
  {
    // Fixed at 1 for every alias, and final so subclasses cannot report a different user type
    // code.
    return ALIAS;
  }

  /**
   * The dimensions of this type if it refers to an array.
   * 
   * @return the dimensions of this type if it refers to an array
   */
  public final List getDimensions()
  {
    // Returns the stored list itself, so changes made through it affect this alias.
    return dimensions;
  }
}
