package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMException;
import com.ibm.cics.schema.util.MappingLevelHelper;
import com.ibm.cics.schema.util.UniqueNameGenerator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Simple class to maintain the state needed to recreate the XML template
 */
class ICMXMLTemplateHolder {

	private final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor 5697-E93 (c) Copyright Example Vendor Ltd. 2004, 2006 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - Use, " + //$NON-NLS-1$
		"duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMXMLTemplateHolder.java, PIJV, R650, PK73150 1.25.1.3 08/08/14 15:44:36"; //$NON-NLS-1$
	
	private StringBuffer templatePart = null; // part of a template (between at start event and an end event)
	private StringBuffer template = null; // a whole template
	
	private int nameSpaceCounter = 0;
	
	private Map nameSpacePrefixMap = null;
	
	private int logicalLevel = 0;

	
	private String currentTopLevelNameSpace = null;
	private String currentTopLevelTag = null;
	private String currentTopLevelDfltNS = null;
	private QName currentTopLevelType = null;
	private String currentTopLevelTypePrefix = null;
	private boolean topLevelCloseTagNeeded = true;
	
	private List attributeLocationNames = new LinkedList();

	private List nameSpaces = new LinkedList();
	private String currentDefaultNS = null;
	
	private int mappingLevel = -1;
	
	private Set variableNames = null;
	
	/**
	 * Construct a new holder for use with the ICM resource
	 * @param mappingLevel
	 */
	protected ICMXMLTemplateHolder(int mappingLevel, String currentDefaultNameSpace)
	{
		templatePart = new StringBuffer();
		variableNames = new HashSet();
		nameSpacePrefixMap = new HashMap();
		template = new StringBuffer();
		this.mappingLevel = mappingLevel;
		nameSpaces.add(currentDefaultNameSpace);
		
	}
	
	protected void addStartTag(String nameSpace, String tag, boolean setInheritingNS, QName type)
	{
		String prefix = null;
		// The default namespace in force is the one pushed by the enclosing element; the
		// constructor seeds the list, so it is never empty on the first call.
		currentDefaultNS = (String) nameSpaces.get(nameSpaces.size()-1);
		nameSpaces.add(nameSpace);
		// A tag that already has a prefix gets no generated prefix; nameSpace is still pushed
		// above unchanged.
		if (tag.indexOf(':') > -1) {
			nameSpace = null;  //  don't add namespace stuff if the tag already carries its own prefix
		} 
		if (nameSpace != null && !setInheritingNS) {
			prefix = (String) nameSpacePrefixMap.get(nameSpace);
			if (prefix == null) {
				nameSpaceCounter++;
				prefix = "ns" + nameSpaceCounter;
				nameSpacePrefixMap.put(nameSpace,prefix);
			}
		}
		
		// Below the top level the tag is written at once; the top-level tag is held back until
		// addEndTag, when every prefix it must declare is known.
		if (logicalLevel > 0)
		{
			templatePart.append("<");
			if (nameSpace != null && !setInheritingNS) {
				templatePart.append(prefix);
				templatePart.append(":");
				// A prefixed element resets the inherited default so that an inheriting child
				// re-declares xmlns.
				currentDefaultNS = null;  // if we've got a prefix we need to reestablish the default
			}
			templatePart.append(tag);
			if (setInheritingNS) {
				if ( (currentDefaultNS == null && nameSpace != null) || (currentDefaultNS != null && !currentDefaultNS.equals(nameSpace))) {
					templatePart.append(" xmlns=\"");
					if (nameSpace != null) {
						templatePart.append(nameSpace);
					}
					templatePart.append("\"");
				}
			}
			templatePart.append(">");
		} 
		else
		{
			// before we can complete this we need all the possible name space
			// prefixes for other elements so we keep the name space and then
			// add complete the insert on the end
			currentTopLevelNameSpace = prefix;
			
			currentTopLevelTag = tag;
			currentTopLevelType = type;
			
			if (setInheritingNS)
			{
				currentTopLevelDfltNS = nameSpace;
			}
			
			if (type != null)
			{
				// xsi is registered first so that addNamespace maps it to the fixed prefix "xsi"
				// and not to a counter-based one.
				addNamespace("http://www.w3.org/2001/XMLSchema-instance");
				currentTopLevelTypePrefix = addNamespace(type.getNamespaceURI());
			}
		}
		
		logicalLevel++;	
	}

	protected void addEndTag(String nameSpace, String tag, boolean setInheritingNS) throws ICMException
	{
		// The level drops before the check below, so 0 means the top-level element has just
		// closed.
		logicalLevel--;
		if (nameSpaces.size() > 0)
		 nameSpaces.remove(nameSpaces.size()-1);
		String prefix = null;
		if (nameSpace != null && !setInheritingNS) {
			prefix = (String) nameSpacePrefixMap.get(nameSpace);
			if (prefix == null) {
				throw new ICMException("INTERNAL ERROR: NameSpace '" + nameSpace + "' unexpected in an '" + tag + "' end tag.") ;
			}
		} 
		templatePart.append("</");
		if (nameSpace != null && !setInheritingNS) {
			templatePart.append(prefix);
			templatePart.append(":");
		}
		templatePart.append(tag);
		templatePart.append(">");
		if (logicalLevel == 0)
		{	
			// at this point we can close the initial tag that we have left off
			// as we now know the number of namespaces that we need
			if (topLevelCloseTagNeeded) {
				// Skipped when addVariable has already written the closing ">" with an xsi:type at
				// the start of an empty part.
				templatePart.insert(0, ">");
			}
			
			Iterator attributes = attributeLocationNames.iterator();
			int offset = 0;
			// Attribute references collected while the tag was still open are inserted ahead of
			// ">" in the order they were added.
			while (attributes.hasNext()) {
				String attribute = (String) attributes.next();
				String insert = "&" + attribute + ";";
				templatePart.insert(offset, insert);
				offset += insert.length();
			}
			
			// build up the name spaces
			Iterator prefixes = nameSpacePrefixMap.keySet().iterator(); 
			while (prefixes.hasNext()) {
				String name = (String) prefixes.next();
				String value = (String) nameSpacePrefixMap.get(name);
				templatePart.insert(0, " xmlns:" + value + "=\"" + name + "\" ");
			}
			
			String defaultNSFromParentTemplate = (String) nameSpaces.get(0);
			
			// xmlns is written only when the top-level default differs from the parent's and at
			// least one of them is non-null; xmlns="" is never added to SOAP-ENV:Body.
			if ((defaultNSFromParentTemplate == null || !defaultNSFromParentTemplate.equals(currentTopLevelDfltNS)) && 
					(defaultNSFromParentTemplate != null || currentTopLevelDfltNS != null) ) {				            	
				if (currentTopLevelDfltNS != null) {
					templatePart.insert(0, " xmlns=\"" + currentTopLevelDfltNS + "\"");						
				} else { 
					if (!"SOAP-ENV:Body".equals(currentTopLevelTag)) {							
					  templatePart.insert(0, " xmlns=\"\"");	
					}
				}
			}
			
			if (currentTopLevelType != null)
			{
				templatePart.insert(0, " xsi:type=\"" + currentTopLevelTypePrefix + ":" + currentTopLevelType.getLocalPart() + "\"");	
			}								 
			templatePart.insert(0, currentTopLevelTag);
			
			if (currentTopLevelNameSpace != null)
			{
				templatePart.insert(0, ":");
				templatePart.insert(0, currentTopLevelNameSpace);					
			}
			
			templatePart.insert(0, "<");
			
			// currentTopLevelType and the prefix counter are not reset, so later templates keep
			// numbering prefixes and containsTypeInfo stays true.
			currentTopLevelTag = null;
			currentTopLevelNameSpace = null;
			currentTopLevelDfltNS = null;
			topLevelCloseTagNeeded = true;
			attributeLocationNames.clear();
			// Prefixes are cleared for each top-level element, because each one declares its own
			// namespaces.
			nameSpacePrefixMap.clear();
			
			template.append(templatePart.toString());
			templatePart.delete(0, templatePart.length());
			
		}
	}

	private String addNamespace(String nameSpace) 
	{
		String prefixTmp = (String) nameSpacePrefixMap.get(nameSpace);
		if (prefixTmp == null) {
			if ("http://www.w3.org/2001/XMLSchema-instance".equals(nameSpace)) {
				prefixTmp = "xsi";
			}
			else {
				nameSpaceCounter++;
				prefixTmp = "ns" + nameSpaceCounter;
			}			
			nameSpacePrefixMap.put(nameSpace,prefixTmp);
		}
		
		return prefixTmp;
	}
	
	protected String addAttribute(String attributeName, String nameSpace, StringBuffer prefix) {
		prefix.setLength(0);
		
		String variableName = getLocationName(attributeName);
		if (nameSpace != null) {
			String prefixTmp = addNamespace(nameSpace);
			prefix.append(prefixTmp);
		}
		
		// No ">" yet means the top-level tag is still held back, so the reference is queued for
		// addEndTag.
		if (this.templatePart.indexOf(">") == -1) {
			// the tag is still missing an end tag 
			// collate the locations so that they are placed in the right order
			// when we close the top tag
			attributeLocationNames.add(variableName);			
		} else {
			// tag has been closed
			// find the last > symbol and insert
			// the location name in front of it
			int currentLocation = templatePart.length() - 1;
			while (templatePart.charAt(currentLocation) != '>') {
				currentLocation--;
			}			
			templatePart.insert(currentLocation, "&" + variableName + ";");
		}
		return variableName;
	}
	
	protected String addVariable(String typeNameSpace, String type, String variableName) {
		if (typeNameSpace != null && type != null) 			
		{
			if (templatePart.length() != 0)
			{
				// Removes the trailing ">" of the open tag so that xsi:type can be added inside
				// it; the ">" is written again below.
				templatePart.deleteCharAt(templatePart.length()-1);
					
			}
			else 
			{
				// With an empty part the top-level tag is still pending; the ">" written below
				// stands in for the one addEndTag would insert.
				topLevelCloseTagNeeded = false;
			}
			
			// Assumes typeNameSpace is already in the prefix map; otherwise the prefix prints as
			// "null".
			templatePart.append(" xsi:type=\"" + nameSpacePrefixMap.get(typeNameSpace) + ":" + type + "\">"); 
		}
		variableName = getLocationName(variableName);	
		templatePart.append("&");
		templatePart.append(variableName);
		templatePart.append(";");
		return variableName;
	}	
			
	private String getLocationName(String candidateName) {
		// ensure a unique variable name is used
		if (MappingLevelHelper.supportsMappingLevel_2(mappingLevel)) {
			return UniqueNameGenerator.ensureUnique(variableNames, candidateName, true, mappingLevel, true).getName();			
		} else {
			return UniqueNameGenerator.ensureUnique(variableNames, candidateName, true, mappingLevel, false).getName();
		}		
	}
	
	public String toString()
	{
		// Until the first top-level element closes, the partial template is returned.
		if (template == null || template.toString().equals(""))
		{
			return templatePart.toString();
		}
		else
		{
			return template.toString();
		}
	}

	protected String getCurrentDefaultNameSpace() {
		return (String) nameSpaces.get(nameSpaces.size() -1);
	}

	protected boolean containsTypeInfo() {
	
		if (currentTopLevelType != null) {
			return true;
		} else {
			return false;
		}		
	}
}
