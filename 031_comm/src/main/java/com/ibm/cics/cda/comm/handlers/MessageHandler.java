/*
 * Base handler that builds ZOSConnectionResponse objects and maps from the attributes of an
 * element. Each attribute name is trimmed and upper-cased, and each value is trimmed.
 * populateResponse can skip one attribute; it compares that name after trimming but before
 * upper-casing, so the skip is case-sensitive.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.HashMap;
import java.util.List;

import org.xml.sax.Attributes;

public class MessageHandler extends ErrorHandler {

   public static final String LINE_SEPARATOR = System.getProperty("line.separator");    
       
   /**
    * Creates a new {@link ZOSConnectionResponse} object with the provided
    * attributes as key-value pairs.
    * 
    * @return
    * 		The newly created {@link ZOSConnectionResponse} object.
    */
   protected ZOSConnectionResponse getZOSConnectionResponse(Attributes attributes) {
      ZOSConnectionResponse response = 
         new ZOSConnectionResponse();
      // A null ignoreAttribute never equals a name, so every attribute is copied.
      populateResponse(attributes, response, null);
      return response;
   }
   
   protected ZOSConnectionResponse getZOSConnectionResponse(Attributes attributes, String ignoreAttribute) {
      ZOSConnectionResponse response = 
         new ZOSConnectionResponse();
      populateResponse(attributes, response, ignoreAttribute);
      return response;
   }     
   
   /**
    * Populates an existing {@link ZOSConnectionResponse} object
    * with attribute key-value pairs, skipping the attribute named
    * <code>ignoreAttribute</code>.
    */
   protected void populateResponse(Attributes attributes, ZOSConnectionResponse response, String ignoreAttribute) {      
      int length = attributes.getLength();
      for (int i = 0; i < length; i++)
      {
         String qname = attributes.getQName(i);
         String value = attributes.getValue(i);
         
         qname = qname.trim();
         // For example, " idx " trims to "idx" and is skipped when ignoreAttribute is "idx", but
         // "IDX" is kept and stored as "IDX".
         if (!qname.equals(ignoreAttribute)) {         
            qname = qname.toUpperCase();
            value = value.trim();            
            // Two names that become equal after upper-casing go to addAttribute under the same
            // key.
            response.addAttribute(qname, value);
         }            
      }
   }      
      /**
       * Uses the same normalisation as populateResponse but skips nothing; when names collide
       * after upper-casing, the last value wins in the map.
       */
      protected HashMap<String,Object> getAttributesMap(Attributes attributes) {      
         HashMap<String,Object> map = new HashMap<String,Object>();     
         
         int length = attributes.getLength();
         for (int i = 0; i < length; i++)
         {
            String qname = attributes.getQName(i);
            String value = attributes.getValue(i);
            
            qname = qname.trim();            
            qname = qname.toUpperCase();
            value = value.trim();            
            map.put(qname, value);
         }
         return map;
   }   
   
   /**
    * The base returns null; subclasses such as DiscoveryHandler override it to return their parsed
    * records.
    */
   public List<ZOSConnectionResponse> getResponses() {
	   return null;   
   }
 
}
