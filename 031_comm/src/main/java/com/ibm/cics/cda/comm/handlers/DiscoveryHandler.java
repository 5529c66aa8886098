/*
 * Turns a discovery reply into three collections: one response per SYSTEM element, one response
 * per ASID element keyed by its idx attribute, and the raw attributes of each CICS element, also
 * keyed by idx. startDocument resets these collections, and startElement upper-cases each element
 * name before dispatching on it. A CICS element adds its attributes to the ASID response that has
 * the same idx, so that ASID must come earlier in the document for the two to merge. getResponses
 * exposes the merged address-space responses. getSysplex and getDefaultSystem read attributes of
 * the DISCOVER element.
 */
package com.ibm.cics.cda.comm.handlers;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DiscoveryHandler extends MessageHandler {
   
   private static final String DISCOVER = "DISCOVER";
   private static final String SYSTEM = "SYSTEM";
   private static final String ASID = "ASID";
   private static final String PLEXNAME = "PLEXNAME";
   private static final String CICS = "CICS";      
   /**
    * Attribute names are compared case-sensitively, so only a lower-case "idx" attribute is
    * matched, even though element names are upper-cased.
    */
   private static final String idx = "idx";   
  
   private List <ZOSConnectionResponse> systemResponses;
   private Map <String, ZOSConnectionResponse> asidResponses;
   private Map <String, Attributes> cicsResponses;
   private HashMap <String, Object> discoveryAttributes;   
   private String primaryImageName;

   @Override
   public void startDocument() throws SAXException {
      super.startDocument();
      systemResponses = new ArrayList <ZOSConnectionResponse> ();         
      asidResponses = new HashMap <String, ZOSConnectionResponse > ();
      cicsResponses = new HashMap <String, Attributes>();         
   }
   
   // Parse the discovery results into a structure that allows us to populate the list of systems.
   @Override
   public void startElement(String uri, String localName, 
         String qName, Attributes attributes) throws SAXException 
   {
      super.startElement(uri, localName, qName, attributes);
      // Element names are upper-cased, so "system" and "SYSTEM" both match; attribute names are
      // not changed here.
      qName = qName.toUpperCase();         
      if (DISCOVER.equals(qName)) {          
         // getAttributesMap upper-cases the keys, so a "plexname" attribute is later found under
         // PLEXNAME.
         discoveryAttributes = getAttributesMap(attributes);
      } 
      if (SYSTEM.equals(qName)) {
         ZOSConnectionResponse response = getZOSConnectionResponse(attributes);                  
         systemResponses.add(response);         
      } 
      if (ASID.equals(qName)) {
         String id = attributes.getValue(idx);         
         // The idx attribute is only the map key, so it is left out of the response's attributes.
         ZOSConnectionResponse response = getZOSConnectionResponse(attributes, idx);         
         asidResponses.put(id, response); 
      }    
      if (CICS.equals(qName)) {
         String id = attributes.getValue(idx);
         // If the CICS element comes before its ASID, nothing is found and no merge happens; the
         // attributes are still recorded below.
         ZOSConnectionResponse response = asidResponses.get(id);
         if (response != null) {
            populateResponse(attributes, response, idx);            
         }
         // A repeated idx replaces the earlier entry.
         cicsResponses.put(id, attributes);
      }  
   } 
   
   /*
    *  Return the address space responses, merged with their CICS attributes,
    *  as the generic form of the response.
    */
   @Override
   public List<ZOSConnectionResponse> getResponses() {
      ArrayList<ZOSConnectionResponse> arrayList = 
         new ArrayList <ZOSConnectionResponse>();
      // HashMap values come back in no particular order, and changes to the returned list do not
      // affect the map.
      arrayList.addAll(asidResponses.values());
      return arrayList;
   }
   
   public List<ZOSConnectionResponse> getSystemResponses() {      
      return systemResponses;
   }
   
   public String getSysplex() {             
       // Needs a DISCOVER element to have been parsed, because discoveryAttributes is only set
       // there; the map holds String values, so the cast holds.
       return (String) discoveryAttributes.get(PLEXNAME);       
   }
   
   public String getDefaultSystem() {                
      return (String) discoveryAttributes.get(SYSTEM);       
    }
      
   public void setImageName(String name) {
      primaryImageName = name;
   } 
   
   public String getPrimaryImageName() {
      return primaryImageName;
   } 
}
