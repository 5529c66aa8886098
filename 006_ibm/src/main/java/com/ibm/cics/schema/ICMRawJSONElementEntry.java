/*
 * Extends the raw XML element entry interface with two abstract getters, a target field length and
 * an encoding type, and gives neither a default implementation.
 */
package com.ibm.cics.schema;

public interface ICMRawJSONElementEntry extends ICMRawXMLElementEntry {
    
    static final String COPYRIGHT =
      "Licensed Materials - Property of Example Systems Inc. 5655-YA1 (c) Copyright Example Systems Inc. 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Inc.";
    
    static final String SCCSID = "%Z% %W% %I% %E% %U%";
    
    public abstract int getLengthOfTargetField();
    
    /**
     * The type comes from ICM, so implementations return one of its EncodingType values.
     */
    public abstract ICM.EncodingType getEncodingType();
   
 
}
