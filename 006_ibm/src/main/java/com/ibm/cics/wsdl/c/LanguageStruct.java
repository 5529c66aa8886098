package com.ibm.cics.wsdl.c;

import java.util.List;

/**
 * 
 * A C language structure: a UserType that acts as a container
 * of members.
 */
public class LanguageStruct extends UserType {

  private static final String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/c/LanguageStruct.java, PIJV, R650, PK73150 1.11.1.3 08/08/14 15:38:43";

  public LanguageStruct() {
  }

  /**
   * @param typeName
   */
  public LanguageStruct(String typeName) {
    // Only the type name is set; members are added later through addMember.
    super();
    this.typeName      = typeName;
  }
  
    /**
   * Returns an integer corresponding to the base type of this
   * structure.
   * 
   * @return	the type (always 0, a structure)
   */
  final public int getUserType() {
    // 0 is the type code for a structure.
    return STRUCT;
  }
  
  /**
   * Returns the dimensions, which are not relevant for structures.
   * 
   * @return	null
   */
  final public List getDimensions() {
    // A structure has no dimensions of its own; array dimensions are held by the Member that uses
    // it.
    return null;
  }

}
