/*
 * Scans an XML template once with a regex matcher and turns it into a flat list of events in
 * document order: start tags, end tags, default-namespace declarations, a data-typed element with
 * a prefixed namespace, insert points written as "&name;" entities, and at most one cics-prefixed
 * attribute per tag. A stack of default namespaces tracks scope, so an unprefixed child tag
 * without its own declaration inherits its parent's namespace; each ordinary start tag pushes and
 * each ordinary end tag pops. A boolean records whether the scan is inside a tag or between tags,
 * which decides what kind of insert point an entity becomes. Malformed input raises
 * RuntimeException. Each event holds a type, an optional QName and an optional insert name.
 */
package com.ibm.cics.schema.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * This class holds and parses a simple SOAP packet template.
 * The template is turned into a list of XMLTemplateEvents (new tag, end tag, attribute, etc).
 */
public class XMLTemplateEvent
{
	static final String copyright_notice =
    	"Licensed Materials - Property of Example Corp " +
    	"5655-S97 " +
    	"(c) Copyright Example Corp. 2010, 2011 " +
    	" All Rights Reserved. " +
    	" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	private static final String SCCSID = "@(#) ,PM43883-20110817-1208 %I% %E% %U%";

    /**
     * An arbitrary XML template's events
     */
    public enum EventType { 
        NEW_TAG,
        END_TAG,
        NAMESPACE,
        DEFAULT_NAMESPACE,
        TAG_INSERT_POINT,
        ATTRIBUTE_INSERT_POINT,
        ADT_TAG,
        ATTRIBUTE
    };
    
    /**
     * Static method to parse an XML text into a List of XMLTemplateEvents.
     *
     * @param template String containing an arbitrary XML template
     * @return List of XMLTemplateEvents in the provided template.
     */
    public static List<XMLTemplateEvent> parseXMLTemplate(String template) {
    	List<XMLTemplateEvent> events = new ArrayList<XMLTemplateEvent> ();
        
        // Stack for preserving default namespace as it goes in and out of scope.
        Stack<String> defaultNSs = new Stack<String>();
        String namespace; // scope of namespace changes.
                
        // The matcher stops only on the three characters that drive the scan: entity starts, tag
        // opens and tag closes.
        Pattern pattern1 = Pattern.compile("[&<>]");
        Matcher matcher = pattern1.matcher(template);
        // A tag name ends at an entity, a closing bracket, a slash or whitespace.
        Pattern pattern2 = Pattern.compile("[&>/\\s]");
        
        // Keep track of position in XML document.
        boolean betweenTags = true;
        
        while(matcher.find()) {
        	if (matcher.group().equals("&")) {
        		// The insert name runs from the '&' to the next ';' inclusive, so "&cContent;"
        		// gives the insert name "&cContent;".
        		int endIndex = template.indexOf(';', matcher.start());
        		if (endIndex < 0) throw new RuntimeException("Invalid XML template (1)");
    			String varName = template.substring(matcher.start(), endIndex+1);
    			// While between tags the entity is element content; inside a start tag it marks an
    			// attribute value instead.
    			if (betweenTags) {
    				events.add(new XMLTemplateEvent(EventType.TAG_INSERT_POINT, null, varName));
    			} else {
    				events.add(new XMLTemplateEvent(EventType.ATTRIBUTE_INSERT_POINT, null, varName));
    			}
        	} else if (matcher.group().equals("<")) { // Tag found.
        		betweenTags = false;
 			
        		if (template.charAt(matcher.start() + 1) == '/') {
        			// Close tag.
        			int endPos = template.indexOf('>', matcher.start());
        			if (endPos == -1) {
        				throw new RuntimeException("Invalid XML template (2)");
     				}
        			String localName = template.substring(matcher.start()+2, endPos);
        			// The Body close tag yields no event and pops nothing, matching its start tag,
        			// which pushes nothing.
        			if (localName.indexOf("SOAP-ENV:Body") == -1) {
        				events.add(new XMLTemplateEvent(EventType.END_TAG, null, null));
        				betweenTags = true;
        				if (localName.indexOf("&elName;") != -1) {
        					// For a close tag such as "</ns1:a&elName;>" this extra find consumes
        					// the '&' inside the name, so it is not reported as an insert point.
        					matcher.find();
        					// <ns1:a&elName;>&cContent;</ns1:a&elName;>
        					// The stack is not popped for an ADT.
        				} else {
        					// Each pop pairs with the push made for the matching start tag,
        					// keeping the stack depth equal to the open-tag depth.
        					defaultNSs.pop();
        				}
        			}
        		} else {
        			String substring = template.substring(matcher.start() + 1);
        			Matcher matcher2 = pattern2.matcher(substring);
            		matcher2.find();
        			String localName = substring.substring(0, matcher2.start());
        			
        			namespace = null;
        			// An empty name means the tag starts directly with an entity, as in "<&elName;
        			// ...>". The name is then re-read up to the next delimiter and must be exactly
        			// "&elName;".
        			if (localName.equals("")) {
        				// <ns1:a&elName;>&cContent;</ns1:a&elName;>        				
        				matcher2.find();
        				localName = substring.substring(0, matcher2.start());
        				if (!localName.equals("&elName;")) {
        					throw new RuntimeException("Invalid XML template (3)");
        				}
        				// Skips that entity's '&' in the outer scan, so no insert point is emitted
        				// for it.
        				matcher.find();
        				int endPos = substring.indexOf('>');
        				if (endPos == -1) throw new RuntimeException("Invalid XML template (4)");
        				int indexOfNS = substring.indexOf("xmlns:ns1=");
        				if (indexOfNS > -1 && indexOfNS < endPos) {
        					// The character after the 10-character "xmlns:ns1=" is the quote. The
        					// value runs to the matching quote, so xmlns:ns1="urn:x" gives
        					// "urn:x".
        					char delimitChar = substring.charAt(indexOfNS+10);
            				endPos = substring.indexOf(delimitChar, indexOfNS+11);
            				namespace = substring.substring(indexOfNS+11, endPos);
        				} else throw new RuntimeException("Invalid XML template (5)");
        				endPos = substring.indexOf('>');
        				int indexOfDT = substring.indexOf("xsi:type=");
        				if (indexOfDT > -1 && indexOfDT < endPos) {        					
        					char delimitChar = substring.charAt(indexOfDT+9);
            				endPos = substring.indexOf(delimitChar, indexOfDT+10);
            				String dataType = substring.substring(indexOfDT+10, endPos);
            				// This element yields ADT_TAG followed by NAMESPACE with prefix ns1,
            				// but no NEW_TAG and no push.
            				events.add(new XMLTemplateEvent(EventType.ADT_TAG, null, dataType));
            				events.add(new XMLTemplateEvent(EventType.NAMESPACE, new QName(namespace, "", "ns1"), null));
            				// Skips the closing bracket, so the content that follows is between tags.
            				matcher.find();
            				betweenTags = true;
        				} else throw new RuntimeException("Invalid XML template (6)");
        				// Skips the ordinary start-tag handling below.
        				continue;
        			}
        			String cicsAttrLN = null;
        			String cicsAttrVal = null;
        			if (!matcher.group().equals(">")) {
        				int endPos = substring.indexOf('>');
        				if (endPos == -1) throw new RuntimeException("Invalid XML template (7)");        				
        				// Only a declaration before the first '>' counts, so one in a later tag is
        				// not taken for this tag.
        				int indexOfNS = substring.indexOf("xmlns=");
        				if (indexOfNS > -1 && indexOfNS < endPos) {
        					char delimitChar = substring.charAt(indexOfNS+6);
            				endPos = substring.indexOf(delimitChar, indexOfNS+7);
            				namespace = substring.substring(indexOfNS+7, endPos);
        				}
        				// cics:someattr="value"
        				int indexOfCICSAttr = substring.indexOf("cics:");
        				endPos = substring.indexOf('>');
        				// Only the first cics attribute is read. Its name lies between the prefix
        				// and '=', and its value lies between the next two double quotes, so
        				// cics:x="1" gives name x and value 1.
        				if (indexOfCICSAttr > -1 && indexOfCICSAttr < endPos) {
        					int endOfLocalName = substring.indexOf('=', indexOfCICSAttr);
        					cicsAttrLN = substring.substring(indexOfCICSAttr+5, endOfLocalName);
        					int startOfValue = substring.indexOf('"', indexOfCICSAttr);
        					int endOfValue = substring.indexOf('"', startOfValue+1);
        					cicsAttrVal = substring.substring(startOfValue+1, endOfValue);
        				}
        			}
       				// Without its own declaration a tag takes the innermost default namespace; at
       				// top level with an empty stack it stays null.
       				if (namespace == null && defaultNSs.size() > 0) {
        				// check the namespace stack... use current default-namespace
        				namespace = defaultNSs.peek();
 					}
        			
       				if (!localName.equals("SOAP-ENV:Body")) {
         				// Prefixed names other than the Body tag are rejected. A null namespace is
         				// still pushed, so the stack stays in step with the END_TAG pops.
         				if (localName.indexOf(':') > -1) {
         					throw new RuntimeException("Invalid XML template (8)");
        				} else {
        					defaultNSs.push(namespace);
        				}
        				events.add(new XMLTemplateEvent(EventType.NEW_TAG, new QName(localName), null));
        				if (namespace != null) {
            				// DEFAULT_NAMESPACE follows its NEW_TAG, and it is emitted even when
            				// the namespace is only inherited.
            				events.add(new XMLTemplateEvent(EventType.DEFAULT_NAMESPACE, new QName(namespace, ""), null));
        				}
        				if (cicsAttrLN != null) {
        					events.add(new XMLTemplateEvent(EventType.ATTRIBUTE, new QName("http://www.ibm.com/xmlns/prod/CICS/channel-instance", cicsAttrLN, "cics"), cicsAttrVal));
        				}
        			}
        		}
        	} else if (matcher.group().equals(">")) {
        		// A '>' ends the tag, so later entities become content insert points.
        		betweenTags = true;
        	}
        }

        return events;
    }

	/**
	 * These fields are set only by the constructor and read through the getters below.
	 */
	EventType eventType=null;
    QName qname=null;
    String insertName=null;

    public XMLTemplateEvent (EventType eventType, QName qname, String insertName) {
    	this.eventType = eventType;	
    	this.qname = qname;
    	this.insertName = insertName;
    }
    
    public EventType getEventType() {
    	return eventType;
    }
    
    public QName getQName() {
    	return qname;
    }

    public String getInsertName() {
    	return insertName;
    }
    
    public String toString() {
        return "Event type: '" + eventType + "' qname: '" + qname + "' insert: '" + insertName + "'";
    }
}
