package com.ibm.cics.server;

import com.ibm.cics.common.PaddingUtils;

/**
 * A location within a document, given by an "at" element and an optional "to" element.
 *
 */
public class DocumentLocation{
     /**
      * The value is always stored padded to 16 characters by the constructors.
      */
     private String at;
     /**
      * This is null when only "at" was given, and padded to 16 characters otherwise.
      */
     private String to;
     
     /**
      * Construct a document location with the "at" element set.
      * 
      * @param at
      */
     public DocumentLocation(String at){
          // The element is padded with spaces to a fixed width of 16 characters before it reaches
          // the delegate.
          this.at = PaddingUtils.spacePad(at,16);
          // A null "to" tells the delegate no end element was given.
          this.to = null;
     }
     
     /**
      * Construct a document location with the "at" and "to" elements set.
      * 
      * @param at
      * @param to
      */
     public DocumentLocation(String at, String to){
          this.at = PaddingUtils.spacePad(at,16);
          // Both elements use the same 16-character padding, so "at" and "to" always have equal
          // width.
          this.to = PaddingUtils.spacePad(to,16);
     }
     
     protected String getAt(){
          return at;
     }
     protected String getTo(){
          return to;
     }
}
