/*
 * Builds the SOAP request strings sent to the Configuration Manager command API, one public method
 * per command (LIST, INQUIRE, UPDATE, CREATE, DELETE, INSTALL, COPY, RENAME, ADD/REMOVE, READY,
 * MIGRATE, KILL and others). Each message is assembled in a MessageBuffer in three steps:
 * appendMessageStart, then the command body, then appendMessageEnd. The body is written either as
 * raw text or as an Element tree that the caller's criteria objects fill through createElement;
 * the tree-based overloads share createMessage and createMessageBuffer. CMConnection.apiLevel is
 * shared state read on every call except getServerAPILevelMessage. It names the wrapper tag, and
 * it also decides how container ADD/REMOVE criteria and some CCONFIG fields are written, so it has
 * to be set before these methods are used.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.Constants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Factory for creating all the content of various messages, < CICS Configuration Manager Command API >
 */
public class MessageFactory implements Constants
{
	/**
	 * The copyright statement. This should not, in normal circumstances, be
	 * displayed to the user.
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + "5697-CIC (c) Copyright Example Vendor Corp. 2011, 2017 " + "All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Example Vendor Corp.";

	/**
	 * Check the string have some significant content. If the string is null or is not greater
	 * than zero after trimming then it does not have any content.
	 */
	static boolean hasContent(String aString)
	{
		// A string made only of blanks counts as empty. For example, "   " trims to length 0, so
		// the result is false, while " a " trims to "a" and gives true.
		if (aString == null || aString.trim().length() <= 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * Creates the opening section of a message, setting up the SOAP envelope and including the
	 * API level wrapper around the message.
	 */
	public static void appendMessageStart(MessageBuffer aBuffer)
	{
		// The API-level opening tag is built from three pieces so that its name is whatever
		// CMConnection.apiLevel holds at call time. appendMessageEnd reads the same field, so the
		// level must not change between the two calls or the open and close tags will not match.
		aBuffer.append("<?xml version=\"1.0\"?>");
		aBuffer.append("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">");
		aBuffer.append("<SOAP-ENV:Body>");
		aBuffer.appendInline("<");
		aBuffer.appendInline(CMConnection.apiLevel);
		aBuffer.append(">");
	}

	/**
	 * Close off a CM API message, adding in the appropriate wrappers and tags
	 */
	public static void appendMessageEnd(MessageBuffer aBuffer)
	{
		// Closes the three wrappers in the reverse of the order appendMessageStart opened them:
		// API-level tag, then Body, then Envelope.
		aBuffer.appendInline("</");
		aBuffer.appendInline(CMConnection.apiLevel);
		aBuffer.append(">");
		aBuffer.append("</SOAP-ENV:Body>");
		aBuffer.append("</SOAP-ENV:Envelope>");
	}

	/**
	 * Create a message to delete the named resource of the given group and type from a configuration.
	 */
	public static String getDeleteMessage(
		String configurationName,
		String groupName,
		String type,
		String resourceName)
	{
		// The Element tree is built in full and appended only after appendMessageStart has run.
		// Appending it earlier would place the command outside the SOAP envelope.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element deleteElement = new Element("DELETE");
		Element locationCriteriaElement = deleteElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "CCONFIG");
		locationCriteriaElement.createChild("LOCATIONNAME", configurationName);

		Element objectCriteriaElement = deleteElement.createChild("OBJECTCRITERIA");
		// The count of 1 matches the single LISTELEMENT created below. If more elements are added,
		// this value has to be raised to match.
		objectCriteriaElement.createChild("LISTCOUNT", "1");

		Element listElement = objectCriteriaElement.createChild("LISTELEMENT");
		listElement.createChild("OBJNAME", resourceName);
		listElement.createChild("OBJTYPE", type);
		listElement.createChild("OBJGROUP", groupName);
		deleteElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create a message to list the server information held in the
	 * CICS Configuration Manager Repository.
	 */
	public static String getListLocationsMessageContents()
	{
		// Fixed text with no parameters: it lists the SVRINFO objects held at the repository
		// location.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		buffer.append("<LIST>");
		buffer.append("  <LOCATIONCRITERIA>");
		buffer.append("    <LOCATIONTYPE>REPOSITORY</LOCATIONTYPE>");
		buffer.append("  </LOCATIONCRITERIA>");
		buffer.append("  <OBJECTCRITERIA>");
		buffer.append("    <OBJTYPE>SVRINFO</OBJTYPE>");
		buffer.append("  </OBJECTCRITERIA>");
		buffer.append("</LIST>");
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * Create a message to retrieve all the objects of the given type
	 */
	public static String getObjectsMessage(String objectType)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		// The location is the repository itself, with no LOCATIONNAME. OBJNAME is set to "*" so
		// the request covers every object of objectType, as the method comment describes.
		Element listElement = new Element("LIST");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "REPOSITORY");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", objectType);
		objectCriteriaElement.createChild("OBJNAME", "*");
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create a message to retrieve all the configurations from the CICS Configuration Manager
	 * Repository.
	 */
	public static String getConfigurationsMessage()
	{
		// Same as getObjectsMessage with type CCONFIG, so it also sends OBJNAME "*".
		return getObjectsMessage("CCONFIG");
	}

	/**
	 * Create message to retrieve all the change packages from the CICS Configuration Manager
	 * Repository.
	 */
	public static String getPackagesMessage()
	{
		return getObjectsMessage("CHGPKG");
	}

	/**
	 * Create a message to retrieve the resource descriptions for the given configuration.
	 */
	public static String getListsForConfiguration(String locationName)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		// Unlike getObjectsMessage, this request is scoped to one named configuration and sends no
		// OBJNAME, only the RESDESC type.
		Element listElement = new Element("LIST");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONNAME", locationName);
		locationCriteriaElement.createChild("LOCATIONTYPE", "CCONFIG");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", "RESDESC");
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create a message to retrieve all the resources of the given type in the given resource group.
	 */
	public static String getDescriptorsForResourceGroup(
		String locationName,
		String locationType,
		String resourceGroupName,
		String objectType)
	{

		// Values are written as raw text between the tags, with no escaping. Names, types and
		// group names passed in must therefore hold no XML markup characters.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		buffer.append("<LIST>");
		buffer.append("  <LOCATIONCRITERIA>");
		buffer.append("    <LOCATIONNAME>");
		buffer.append(locationName);
		buffer.append("    </LOCATIONNAME>");
		buffer.append("    <LOCATIONTYPE>");
		buffer.append(locationType);
		buffer.append("    </LOCATIONTYPE>");

		buffer.append("  </LOCATIONCRITERIA>");

		buffer.append("  <OBJECTCRITERIA>");
		buffer.append("    <OBJTYPE>");
		buffer.append(objectType);
		buffer.append("    </OBJTYPE>");
		buffer.append("    <OBJGROUP>");
		buffer.append(resourceGroupName);
		buffer.append("    </OBJGROUP>");
		buffer.append("    <OBJNAME>");
		buffer.append("*");
		buffer.append("    </OBJNAME>");
		buffer.append("  </OBJECTCRITERIA>");

		// Fixed processing parameters are sent with every request from this method; none of them
		// come from the caller.
		buffer.append("  <PROCESSPARMS>");
		buffer.append("    <LIMIT>10000</LIMIT>");
		buffer.append("    <COUNTS>ALL</COUNTS>");
		buffer.append("  </PROCESSPARMS>");
		buffer.append("</LIST>");
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * Create an message to read all of the attributes of an object in CICS.
	 */
	public static String inquire(
		String locationName,
		String locationType,
		String resourceGroupName,
		String resourceType,
		String resourceName)
	{
		// One object is identified by four values: its location (name and type), its type, its
		// group and its name. All of these come from the caller.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);
		Element inquireElement = new Element("INQUIRE");
		Element locationCriteriaElement = inquireElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONNAME", locationName);
		locationCriteriaElement.createChild("LOCATIONTYPE", locationType);

		Element objectCriteriaElement = inquireElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", resourceType);
		objectCriteriaElement.createChild("OBJGROUP", resourceGroupName);
		objectCriteriaElement.createChild("OBJNAME", resourceName);
		inquireElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create an message to read all of the attributes of a package in CICS.
	 */
	public static String inquirePackage(
		String locationType,
		String resourceType,
		String resourceID)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);
		// A package is located by type only, with no LOCATIONNAME, and is identified by CPID
		// rather than by OBJNAME and OBJGROUP.
		Element inquireElement = new Element("INQUIRE");
		Element locationCriteriaElement = inquireElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", locationType);

		Element objectCriteriaElement = inquireElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", resourceType);
		objectCriteriaElement.createChild("CPID", resourceID);
		inquireElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create a message to retrieve all the groups in specified configuration
	 */
	public static String getGroupsForConfiguration(String locationName)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		// Lists every RESGROUP, through OBJNAME "*", inside the named configuration.
		Element listElement = new Element("LIST");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONNAME", locationName);
		locationCriteriaElement.createChild("LOCATIONTYPE", "CCONFIG");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", "RESGROUP");
		objectCriteriaElement.createChild("OBJNAME", "*");
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create a message to retrieve all the groups in specified configuration that
	 * are in the named list
	 */
	public static String getGroupsForList(String locationName, String objectName)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element listElement = new Element("LIST");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONNAME", locationName);
		locationCriteriaElement.createChild("LOCATIONTYPE", "CCONFIG");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		// Selects RESINDSC entries whose name is objectName in any group (OBJGROUP "*").
		// HASHINGSCOPE NAME is added as a processing parameter.
		objectCriteriaElement.createChild("OBJTYPE", "RESINDSC");
		objectCriteriaElement.createChild("OBJNAME", objectName);
		objectCriteriaElement.createChild("OBJGROUP", "*");

		Element processParmsElement = listElement.createChild("PROCESSPARMS");
		processParmsElement.createChild("HASHINGSCOPE", "NAME");
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}


	/**
	 * Create an message to update a generic object in CICS
	 */
	public static String getObjectUpdateMessage(
		String objectType,
		String objectName,
		String integrityToken,
		Map<String, String> attributes)
	{

		// Works on repository-level objects: LOCATIONTYPE is REPOSITORY and no LOCATIONNAME is
		// sent. The element is named listElement, but the command it builds is UPDATE.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element listElement = new Element("UPDATE");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "REPOSITORY");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", objectType);

		// The identifying child depends on the type. CHGPKG uses CPID, SCHEME writes the same
		// value as both SCHEME and OBJNAME, and every other type uses OBJNAME. objectType must be
		// non-null here, because equals is called on it.
		if (objectType.equals("CHGPKG"))
		{
			objectCriteriaElement.createChild("CPID", objectName);
		}
		else if (objectType.equals("SCHEME"))
		{
			objectCriteriaElement.createChild("SCHEME", objectName);
			objectCriteriaElement.createChild("OBJNAME", objectName);
		}
		else
		{
			objectCriteriaElement.createChild("OBJNAME", objectName);
		}

		// The integrity token is passed through unchanged, as the single processing parameter.
		Element processParmsElement = listElement.createChild("PROCESSPARMS");
		processParmsElement.createChild("INTEGRITYTOKEN", integrityToken);

		Element inputDataElement = listElement.createChild("INPUTDATA");
		Element objectDataElement = inputDataElement.createChild("OBJECTDATA");

		// CCONFIG and SYSOPTS hand the map to dedicated builders, which read fixed keys and apply
		// defaults. Every other type copies the map generically in the branch below.
		if ("CCONFIG".equals(objectType))
		{
			constructCCONFIGObjectData(objectDataElement, attributes);
		}
		else if ("SYSOPTS".equals(objectType))
		{
			constructSYSOPTSObjectData(objectDataElement, attributes);
		}
		else
		{
			Element rGroupElement = null;
			Element rGroup = null;

			// DESCRIPTION is written once, ahead of the loop, and is skipped inside the loop so
			// that it does not appear twice.
			objectDataElement.createChild("DESCRIPTION", attributes.get("DESCRIPTION"));

			for (Map.Entry<String, String> entry : attributes.entrySet())
			{
				String attributeName = entry.getKey().trim();

				// These keys are left out because they either name the object or are written
				// elsewhere. For schemes, NAME is left out as well, since the scheme name is
				// already in the criteria.
				if ("CCONFIG".equals(attributeName)
					|| "RESGROUP".equals(attributeName)
					|| "OBJNAME".equals(attributeName) // handled separately
					|| ("SCHEME".equals(objectType) && "NAME".equals(attributeName))
					|| "DESCRIPTION".equals(attributeName))
				{
					continue;
				}

				// Each value kept by the filter must be non-null, because it is trimmed. A blank
				// value such as "   " trims to "" and is replaced by a single space, so the
				// element is written with the content " ".
				String attributeValue = entry.getValue().trim();

				if (attributeValue.length() == 0)
				{
					attributeValue = " ";
				}

				// here we handle the multi-value attributes
				if ("T_CCONFIG".equals(attributeName) || "S_CCONFIG".equals(attributeName))
				{

					if (rGroup == null)
					{
						// the following is common to all 'multi' tags
						rGroup = objectDataElement.createChild("RGroup");
						rGroup.createChild("STCCOUNT", "1");
					}

					if (rGroupElement == null)
					{
						rGroupElement = rGroup.createChild("RGroupElement");
					}

					rGroupElement.createChild(attributeName, attributeValue);
				}
				else
				{
					objectDataElement.createChild(attributeName, attributeValue);
				}
			}

			// Schemes append XFORMRSET to the path element, when there is one, and an empty
			// STVCOUNT group.
			if ("SCHEME".equals(objectType))
			{
				if (rGroupElement != null)
				{
					rGroupElement.createChild("XFORMRSET");
				}
				rGroup = objectDataElement.createChild("RGroup");
				rGroup.createChild("STVCOUNT", "0");
			}
		}
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * Create an message to update a resource in a configuration
	 */
	public static String getUpdateMessage(
		String locationName,
		String resourceType,
		String resourceGroupName,
		String resourceName,
		String integrityToken,
		Map<String, String> attributes)
	{

		// Writes raw text, with the location type fixed to CCONFIG. The header values are inserted
		// unescaped; only the attribute values in the loop go through escapeXml.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		buffer.append("<UPDATE>");
		buffer.append("  <LOCATIONCRITERIA>");
		buffer.append("    <LOCATIONNAME>");
		buffer.append(locationName);
		buffer.append("    </LOCATIONNAME>");
		buffer.append("    <LOCATIONTYPE>");
		buffer.append("CCONFIG");
		buffer.append("    </LOCATIONTYPE>");
		buffer.append("  </LOCATIONCRITERIA>");

		buffer.append("  <OBJECTCRITERIA>");
		buffer.append("    <OBJTYPE>");
		buffer.append(resourceType);
		buffer.append("    </OBJTYPE>");
		buffer.append("    <OBJGROUP>");
		buffer.append(resourceGroupName);
		buffer.append("    </OBJGROUP>");
		buffer.append("    <OBJNAME>");
		buffer.append(resourceName);
		buffer.append("    </OBJNAME>");
		buffer.append("  </OBJECTCRITERIA>");

		buffer.append("  <PROCESSPARMS>");
		buffer.append("    <INTEGRITYTOKEN>");
		buffer.append(integrityToken);
		buffer.append("    </INTEGRITYTOKEN>");
		buffer.append("  </PROCESSPARMS>");

		buffer.append("  <INPUTDATA>");
		buffer.append("    <OBJECTDATA>");

		// Unlike getObjectUpdateMessage, every entry in the map is copied, and no key is skipped.
		// Each value must be non-null, and a blank value becomes a single space.
		for (Map.Entry<String, String> entry : attributes.entrySet())
		{
			String attributeName = entry.getKey().trim();
			String attributeValue = entry.getValue().trim();

			if (attributeValue.length() == 0)
			{
				attributeValue = " ";
			}
			// Names are concatenated with no escaping, so they must not contain XML markup
			// characters; values are escaped.
			buffer.append("<" + attributeName + ">" + escapeXml(attributeValue) + "</" + attributeName + ">");
		}
		buffer.append("    </OBJECTDATA>");
		buffer.append("  </INPUTDATA>");
		buffer.append("</UPDATE>");
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * The ampersand is replaced first, so the entities produced by the later replacements are not
	 * escaped again. For example, "a<b&c" becomes "a&lt;b&amp;c". Quotes are left unchanged.
	 */
	private static String escapeXml(String aString)
	{
		return aString.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * Create a test UPDATE message that changes only the description of a fixed
	 * transaction definition.
	 */
	public static String getTestUpdateMessage(String integrityToken)
	{
		// Builds an UPDATE for a fixed configuration, type, group and name, with a fixed
		// DESCRIPTION. Only the integrity token comes from the caller.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element updateElement = new Element("UPDATE");
		Element locationCriteriaElement = updateElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONNAME", "CPSMBAS1"); // hardcoded configuration name
		locationCriteriaElement.createChild("LOCATIONTYPE", "CCONFIG");

		Element objectCriteriaElement = updateElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", "TRANDEF");
		objectCriteriaElement.createChild("OBJGROUP", "ABC123");
		objectCriteriaElement.createChild("OBJNAME", "FOO1");

		Element processParmsElement = updateElement.createChild("PROCESSPARMS");
		processParmsElement.createChild("INTEGRITYTOKEN", integrityToken);

		Element inputDataElement = updateElement.createChild("INPUTDATA");
		Element objectDataElement = inputDataElement.createChild("OBJECTDATA");
		objectDataElement.createChild("DESCRIPTION", "Changed by Sam - again !!!");
		updateElement.appendTo(buffer);
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * Generate a message to get the journal entries for the given object in a configuration
	 */
	public static String getJournalFor(
		String config,
		String groupName,
		String type,
		String name)
	{

		// Queries the journal location for BAIMAGE records of one object, identified by type,
		// group and name. Five restrictions narrow the result further.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element listElement = new Element("LIST");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "JOURNAL");

		Element journalCriteriaElement = listElement.createChild("JNLCRITERIA");
		journalCriteriaElement.createChild("JNLRECTYPE", "BAIMAGE");
		journalCriteriaElement.createChild("JNLOBJTYPE", type);
		journalCriteriaElement.createChild("JNLOBJGROUP", groupName);
		journalCriteriaElement.createChild("JNLOBJNAME", name);

		Element restrictionCriteriaElement = listElement.createChild("RESTRICTIONCRITERIA");
		// LISTCOUNT 5 matches the five LISTELEMENT blocks that follow. restrictionListElement is
		// reassigned for each block, so the count must be changed whenever a block is added or
		// removed.
		restrictionCriteriaElement.createChild("LISTCOUNT", "5");

		Element restrictionListElement = restrictionCriteriaElement.createChild("LISTELEMENT");
		// Each LISTELEMENT is a triple of field, operator and value. The two change-time fields
		// are both compared with LE against the same fixed value.
		restrictionListElement.createChild("RESTRICTIONFIELD", "B_CHANGETIME");

		restrictionListElement.createChild("RESTRICTIONOPERATOR", "LE");
		restrictionListElement.createChild("RESTRICTIONVALUE", "9999/12/31.23:59:59.99");
		restrictionListElement = restrictionCriteriaElement.createChild("LISTELEMENT");
		restrictionListElement.createChild("RESTRICTIONFIELD", "A_CHANGETIME");
		restrictionListElement.createChild("RESTRICTIONOPERATOR", "LE");
		restrictionListElement.createChild("RESTRICTIONVALUE", "9999/12/31.23:59:59.99");
		restrictionListElement = restrictionCriteriaElement.createChild("LISTELEMENT");
		restrictionListElement.createChild("RESTRICTIONFIELD", "JNLOBJNAME");
		restrictionListElement.createChild("RESTRICTIONOPERATOR", "EQ");
		// The journal entry must match the object name exactly. Later restrictions require a
		// return code of at most the fixed value and the same configuration.
		restrictionListElement.createChild("RESTRICTIONVALUE", name);
		restrictionListElement = restrictionCriteriaElement.createChild("LISTELEMENT");
		restrictionListElement.createChild("RESTRICTIONFIELD", "JNLRET_CODE");
		restrictionListElement.createChild("RESTRICTIONOPERATOR", "LE");
		restrictionListElement.createChild("RESTRICTIONVALUE", "0004");
		restrictionListElement = restrictionCriteriaElement.createChild("LISTELEMENT");
		restrictionListElement.createChild("RESTRICTIONFIELD", "JNLCCONFIG");
		restrictionListElement.createChild("RESTRICTIONOPERATOR", "EQ");
		restrictionListElement.createChild("RESTRICTIONVALUE", config);
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * Generate a message to inquire on a specific journal entry
	 * 
	 * @param objectInstanceName
	 *            - unique identifier of instance
	 * @return String containing message
	 */
	public static String inquireJournalEntry(String objectInstanceName)
	{

		// A single journal entry is identified only by its instance identifier, under object type
		// BAIMAGE. The element is named listElement, but the command it builds is INQUIRE.
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element listElement = new Element("INQUIRE");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "JOURNAL");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", "BAIMAGE");
		objectCriteriaElement.createChild("OBJECTINSTANCE", objectInstanceName);

		listElement.appendTo(buffer);
		appendMessageEnd(buffer);

		return buffer.toString();
	}

	/**
	 * Lists every CSYSDEF, through OBJNAME "*", inside the named configuration.
	 */
	public static String getSystemDefinitionsForConfiguration(String configurationName)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		Element listElement = new Element("LIST");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "CCONFIG");
		locationCriteriaElement.createChild("LOCATIONNAME", configurationName);

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", "CSYSDEF");
		objectCriteriaElement.createChild("OBJNAME", "*");
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Get the repository attributes.
	 */
	public static String getRepositoryDetailsFor(String configurationName)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);

		// This request treats the configuration as an object in the repository, naming it in
		// OBJNAME. The list methods above instead use the configuration name as the location.
		Element listElement = new Element("INQUIRE");
		Element locationCriteriaElement = listElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "REPOSITORY");

		Element objectCriteriaElement = listElement.createChild("OBJECTCRITERIA");
		objectCriteriaElement.createChild("OBJTYPE", "CCONFIG");
		objectCriteriaElement.createChild("OBJNAME", configurationName);
		listElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	/**
	 * Create an message to create an object in CICS.
	 */
	public static String getObjectCreateMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		ObjectData objectData)
	{
		// Each criteria object renders itself as a child of the CREATE element. The object data is
		// nested under INPUTDATA, and createMessage then adds the SOAP and API-level wrappers.
		Element updateElement = new Element("CREATE");
		updateElement.createElement(locationCriteria);
		updateElement.createElement(objectCriteria);
		Element inputDataElement = updateElement.createChild("INPUTDATA");
		inputDataElement.createElement(objectData);
		return createMessage(updateElement);
	}

	/**
	 * Create an message to delete specified resource in CICS.
	 */
	public static String getDeleteResourceMessage(String objectType, String objectName)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);
		// Change packages are identified by CPID; every other type, schemes included, by OBJNAME.
		// OBJTYPE is added after the identifier, so here it follows the name instead of preceding
		// it.
		Element deleteElement = new Element("DELETE");
		Element locationCriteriaElement = deleteElement.createChild("LOCATIONCRITERIA");
		locationCriteriaElement.createChild("LOCATIONTYPE", "REPOSITORY");
		Element objectCriteriaElement = deleteElement.createChild("OBJECTCRITERIA");

		if ("CHGPKG".equals(objectType))
		{
			objectCriteriaElement.createChild("CPID", objectName);
		}
		else if ("SCHEME".equals(objectType))
		{
			objectCriteriaElement.createChild("OBJNAME", objectName);
		}
		else
		{
			objectCriteriaElement.createChild("OBJNAME", objectName);
		}

		objectCriteriaElement.createChild("OBJTYPE", objectType);
		deleteElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer.toString();
	}

	public static String inquire(
		LocationCriteria aLocationCriteria,
		ObjectCriteria anObjectCriteria)
	{
		// Same structure as the string-based inquire, except that the location and object criteria
		// objects write their own children.
		Element inquireElement = new Element("INQUIRE");
		inquireElement.createElement(aLocationCriteria);
		inquireElement.createElement(anObjectCriteria);
		return createMessage(inquireElement);
	}

	/**
	 * Shared end step for the tree-based builders: it wraps the element and returns the finished
	 * text.
	 */
	private static String createMessage(Element anElement)
	{
		return createMessageBuffer(anElement).toString();
	}

	/**
	 * The order is start, body, end. Because the body is appended between the two wrapper calls,
	 * every tree-based message reads the same CMConnection.apiLevel for both of its wrapper tags.
	 */
	private static MessageBuffer createMessageBuffer(Element anElement)
	{
		MessageBuffer buffer = new MessageBuffer();
		appendMessageStart(buffer);
		anElement.appendTo(buffer);
		appendMessageEnd(buffer);
		return buffer;
	}

	public static String getInstallMessage(
		LocationCriteria locationCriteria,
		ObjectCriteriaList objectCriteriaList,
		ProcessParms processParms)
	{
		// Children appear in the order the createElement calls run: location, object list, then
		// processing parameters.
		Element installElement = new Element("INSTALL");
		installElement.createElement(locationCriteria);
		installElement.createElement(objectCriteriaList);
		installElement.createElement(processParms);
		return createMessage(installElement);
	}

	public static String getDiscardMessage(
		LocationCriteria locationCriteria,
		ObjectCriteriaList objectCriteriaList,
		ProcessParms processParms)
	{
		// Same layout as getInstallMessage, under a DISCARD root.
		Element discardElement = new Element("DISCARD");
		discardElement.createElement(locationCriteria);
		discardElement.createElement(objectCriteriaList);
		discardElement.createElement(processParms);
		return createMessage(discardElement);
	}

	public static String getDeleteMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria)
	{
		// Sends no processing parameters, only the location and the object criteria.
		Element deleteElement = new Element("DELETE");
		deleteElement.createElement(locationCriteria);
		deleteElement.createElement(objectCriteria);
		return createMessage(deleteElement);
	}

	public static String getCopyMessage(
		LocationCriteria locationCriteria,
		ObjectCriteriaList objectCriteriaList,
		ProcessParms processParms,
		TargetLocationCriteria targetLocationCriteria)
	{
		// The target location is placed between the object list and the processing parameters. The
		// order of these calls fixes the order of the children in the message.
		Element copyElement = new Element("COPY");
		copyElement.createElement(locationCriteria);
		copyElement.createElement(objectCriteriaList);
		copyElement.createElement(targetLocationCriteria);
		copyElement.createElement(processParms);
		return createMessage(copyElement);
	}

	public static String getObjectUpdateMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		ObjectData objectData,
		String integrityToken)
	{
		// The integrity token goes into PROCESSPARMS ahead of INPUTDATA, which holds the object
		// data.
		Element updateElement = new Element("UPDATE");
		updateElement.createElement(locationCriteria);
		updateElement.createElement(objectCriteria);
		Element processParmsElement = updateElement.createChild("PROCESSPARMS");
		processParmsElement.createChild("INTEGRITYTOKEN", integrityToken);
		Element inputElement = updateElement.createChild("INPUTDATA");
		inputElement.createElement(objectData);
		return createMessage(updateElement);
	}

	public static String getObjectsMessage(
		LocationCriteria locationCriteria,
		JournalCriteria journalCriteria,
		RestrictionCriteriaList restrictionCriteriaList)
	{
		// The cast to Node selects the private three-argument overload. Without it, the call would
		// resolve to this same method, because it is the more specific match, and it would recurse
		// without end.
		return getObjectsMessage(locationCriteria, (Node) journalCriteria, restrictionCriteriaList);
	}

	public static String getObjectsMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		RestrictionCriteriaList restrictionCriteriaList)
	{
		// As above: casting to Node routes this call to the private overload rather than back to
		// this method.
		return getObjectsMessage(locationCriteria, (Node) objectCriteria, restrictionCriteriaList);
	}

	private static String getObjectsMessage(
		LocationCriteria locationCriteria,
		Node aNodeCriteria,
		RestrictionCriteriaList restrictionCriteriaList)
	{
		// The criteria node can be journal or object criteria. Either way it sits between the
		// location and the restriction list.
		Element updateElement = new Element("LIST");
		updateElement.createElement(locationCriteria);
		updateElement.createElement(aNodeCriteria);
		updateElement.createElement(restrictionCriteriaList);
		return createMessage(updateElement);
	}

	public static String getObjectsMessage(
		LocationCriteria locationCriteria,
		Node aNodeCriteria,
		RestrictionCriteriaList restrictionCriteriaList,
		ProcessParms processParms)
	{
		// Public form of the overload above that also appends processing parameters after the
		// restrictions.
		Element updateElement = new Element("LIST");
		updateElement.createElement(locationCriteria);
		updateElement.createElement(aNodeCriteria);
		updateElement.createElement(restrictionCriteriaList);
		updateElement.createElement(processParms);
		return createMessage(updateElement);
	}

	public static String getObjectsMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		ProcessParms processParms)
	{
		// A LIST with no restriction list, just location, object criteria and processing
		// parameters.
		Element updateElement = new Element("LIST");
		updateElement.createElement(locationCriteria);
		updateElement.createElement(objectCriteria);
		updateElement.createElement(processParms);
		return createMessage(updateElement);
	}

	public static String getObjectRenameMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		TargetCriteria targetCriteria,
		ProcessParms processParms)
	{
		// A RENAME places TARGETCOUNT 1 under INPUTDATA, ahead of the single target criteria. The
		// processing parameters come last.
		Element updateElement = new Element("RENAME");
		updateElement.createElement(locationCriteria);
		updateElement.createElement(objectCriteria);
		Element inputDataElement = updateElement.createChild("INPUTDATA");
		inputDataElement.createChild("TARGETCOUNT", "1");
		inputDataElement.createElement(targetCriteria);
		updateElement.createElement(processParms);
		return createMessage(updateElement);
	}

	public static String getAddToContainerMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		ContainerData containerData,
		ProcessParms processParms)
	{
		// The caller's static argument type picks the single-object or list variant. This overload
		// passes "ADD" as the root element name.
		return getAddRemoveFromContainerMessage(
			locationCriteria,
			objectCriteria,
			containerData,
			processParms,
			"ADD");
	}

	public static String getAddToContainerMessage(
		LocationCriteria locationCriteria,
		ObjectCriteriaList objectCriteria,
		ContainerData containerData,
		ProcessParms processParms)
	{
		// List variant of ADD. The target container is described by the same containerData.
		return getAddRemoveFromContainerMessage(
			locationCriteria,
			objectCriteria,
			containerData,
			processParms,
			"ADD");
	}

	public static String getRemoveFromContainerMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		ContainerData containerData,
		ProcessParms processParms)
	{
		// Same path as ADD, with "REMOVE" as the root element name.
		return getAddRemoveFromContainerMessage(
			locationCriteria,
			objectCriteria,
			containerData,
			processParms,
			"REMOVE");
	}

	public static String getRemoveFromContainerMessage(
		LocationCriteria locationCriteria,
		ObjectCriteriaList objectCriteria,
		ContainerData containerData,
		ProcessParms processParms)
	{
		// List variant of REMOVE.
		return getAddRemoveFromContainerMessage(
			locationCriteria,
			objectCriteria,
			containerData,
			processParms,
			"REMOVE");
	}

	/**
	 * The root element is named by parentElementName. Children are added in this order: location,
	 * object criteria, container data, then the optional processing parameters.
	 */
	private static String getAddRemoveFromContainerMessage(
		LocationCriteria locationCriteria,
		ObjectCriteria objectCriteria,
		ContainerData containerData,
		ProcessParms processParms,
		String parentElementName)
	{
		Element parentElement = new Element(parentElementName);
		parentElement.createElement(locationCriteria);
		// The API levels are compared as strings, character by character. For example,
		// "CCV540".compareTo("CCV210") is positive and takes this branch, while "CCV130" is
		// negative and keeps the caller's objectCriteria.
		if (CMConnection.apiLevel.compareTo("CCV210") >= 0)
		{
			// At these levels, the criteria are swapped for an anonymous subclass that writes them
			// differently. The attributes map is read before the swap and set on the new object
			// afterwards, since createElement uses it only later, at the
			// parentElement.createElement call.
			Map<String, String> attributes = objectCriteria.attributes;
			objectCriteria = new ObjectCriteria()
			{
				@Override
				public Element createElement(Element parentElement)
				{
					Element element = parentElement.createChild(getName());
					String parentTagName = null;
					// OBJTYPE must be present, or equals fails on null. Entries are placed under
					// GRPA for RESGROUP and under DEFA otherwise. Entries with a null value are
					// skipped, and the others are passed through CMUtilities.encodeToEBCDICValue.
					if (this.attributes.get("OBJTYPE").equals("RESGROUP"))
					{
						parentTagName = "GRPA";
					}
					else
					{
						parentTagName = "DEFA";
					}
					Element child = element.createChild(parentTagName);
					for (Iterator iterator = getElements().iterator(); iterator.hasNext();)
					{
						Map.Entry<String, String> nodeTag =
							(Map.Entry<String, String>) iterator.next();
						if (nodeTag.getValue() != null)
						{
							child.createChild(nodeTag.getKey(), CMUtilities
								.encodeToEBCDICValue(nodeTag.getValue()));
						}
					}
					return element;
				}
			};
			objectCriteria.attributes = attributes;
		}
		// Whichever criteria object objectCriteria now holds renders here: the caller's own
		// object, or the anonymous replacement.
		parentElement.createElement(objectCriteria);
		parentElement.createElement(containerData);
		if (processParms != null)
		{
			parentElement.createElement(processParms);
		}
		return createMessage(parentElement);
	}

	private static String getAddRemoveFromContainerMessage(
		LocationCriteria locationCriteria,
		ObjectCriteriaList objectCriteria,
		ContainerData containerData,
		ProcessParms processParms,
		String parentElementName)
	{
		// The list variant follows the same sequence as the single-object version, with its own
		// replacement rendering for newer API levels.
		Element parentElement = new Element(parentElementName);
		parentElement.createElement(locationCriteria);
		if (CMConnection.apiLevel.compareTo("CCV210") >= 0)
		{
			// The list is set on the replacement after construction. The extra parameters are read
			// through the captured local parms instead, and containerData is captured as well.
			List<ListElement> listElements = objectCriteria.listElements;
			Map<String, String> parms = objectCriteria.extraParms;
			objectCriteria = new ObjectCriteriaList()
			{
				@Override
				public Element createElement(Element parentElement)
				{
					// An empty list adds no child at all, because the method returns before
					// createChild is called.
					if (this.listElements.isEmpty())
					{
						return null;
					}
					Element element = parentElement.createChild(getName());
					if (parms != null)
					{
						for (String key : parms.keySet())
						{
							element.createChild(key, parms.get(key));
						}
					}
					// LISTCOUNT is taken from the list size, so it always matches the number of
					// elements rendered below.
					element.createChild("LISTCOUNT", Integer.toString(this.listElements.size()));
					for (ListElement listElement : this.listElements)
					{
						// Each element gets a sub-element name before it renders. For a CHGPKG
						// container, elements with a COMMAND key become CMDAPOST and the rest
						// KEYA. In every other case, the first element's OBJTYPE decides for all
						// of them: if it is RESGROUP, every element becomes GRPA.
						if (containerData != null)
						{
							if (containerData.attributes.get("CONTAINERTYPE").equals("CHGPKG"))
							{
								if (listElement.attributes.containsKey("COMMAND"))
								{
									listElement.setSubElementName("CMDAPOST");
								}
								else
								{
									listElement.setSubElementName("KEYA");
								}
							}
							else
							{
								if (this.listElements.get(0).attributes.get("OBJTYPE").equals("RESGROUP"))
								{
									listElement.setSubElementName("GRPA");
								}
								else
								{
									listElement.setSubElementName("DEFA");
								}
							}
						}
						else
						{
							if (this.listElements.get(0).attributes.get("OBJTYPE").equals("RESGROUP"))
							{
								listElement.setSubElementName("GRPA");
							}
							else
							{
								listElement.setSubElementName("DEFA");
							}
						}
						// setSubElementName changes the caller's own ListElement objects, because
						// the list is shared by reference. Those objects keep the new name after
						// this method returns.
						listElement.createElement(element);
					}
					return element;
				}
			};
			objectCriteria.listElements = listElements;
		}
		parentElement.createElement(objectCriteria);
		parentElement.createElement(containerData);
		if (processParms != null)
		{
			parentElement.createElement(processParms);
		}
		return createMessage(parentElement);
	}

	/**
	 * @return a message to query the API level of the remote server. The message is
	 *         wrapped in a fixed CCV tag rather than the current API level.
	 */
	public static String getServerAPILevelMessage()
	{
		// Builds its own envelope with the fixed CCV tag instead of calling appendMessageStart.
		// The result is therefore the same whatever CMConnection.apiLevel holds.
		MessageBuffer buffer = new MessageBuffer();
		buffer.append("<?xml version=\"1.0\"?>");
		buffer.append("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">");
		buffer.append("<SOAP-ENV:Body>");
		buffer.append("<CCV>");
		buffer.append("<QUERYVRM/>");
		buffer.append("</CCV>");
		buffer.append("</SOAP-ENV:Body>");
		buffer.append("</SOAP-ENV:Envelope>");
		return buffer.toString();
	}

	/**
	 * @return a message to kill a CM API task.
	 */
	public static String getKillMessage(String token)
	{
		// The token becomes the text of KILLTOKEN under INPUTDATA.
		Element killElement = new Element("KILL");
		Element inputElement = killElement.createChild("INPUTDATA");
		Element killTokenElement = inputElement.createChild("KILLTOKEN");
		killTokenElement.setValue(token);
		return createMessage(killElement);
	}

	public static String getReadyMessage(SelectionCriteria packageSelectionCriteria,
		boolean readyUnready)
	{
		// The flag chooses the root element: true gives READY and false gives UNREADY. The
		// selection criteria render beneath it.
		Element readyElement = null;
		if (readyUnready)
			readyElement = new Element("READY");
		else
			readyElement = new Element("UNREADY");
		readyElement.createElement(packageSelectionCriteria);
		return createMessage(readyElement);
	}

	public static String getMigrateMessage(SelectionCriteria packageSelectionCriteria)
	{
		// The package selection criteria are the only child of the MIGRATE element.
		Element migrateElement = new Element("MIGRATE");
		migrateElement.createElement(packageSelectionCriteria);
		return createMessage(migrateElement);
	}

	public static String getBackoutMessage(SelectionCriteria packageSelectionCriteria)
	{
		// The local is named migrateElement, but the root it creates is BACKOUT. The shape is the
		// same as in getMigrateMessage.
		Element migrateElement = new Element("BACKOUT");
		migrateElement.createElement(packageSelectionCriteria);
		return createMessage(migrateElement);
	}

	/**
	 * Constructs data segment for CCONFIG objects.
	 */

	private static void constructCCONFIGObjectData(Element objectDataElement, Map<String, String> attributes)
	{
		// Writes a fixed set of fields in a fixed order, each encoded with
		// CMUtilities.encodeToEBCDICValue. A missing field defaults to "", except that DESCRIPTION
		// is omitted when absent and EXPDISP defaults to OLD.
		String elementData = "";

		elementData = attributes.get("NAME");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("NAME", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("DESCRIPTION");
		if (elementData != null)
		{
			objectDataElement.createChild("DESCRIPTION", CMUtilities.encodeToEBCDICValue(elementData));
		}

		elementData = attributes.get("CONTEXT");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("CONTEXT", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("CSDNAME");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("CSDNAME", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("EXPTARG");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("EXPTARG", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("FILETYPE");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("FILETYPE", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("EXPFORMAT");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("EXPFORMAT", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("EXPVER");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("EXPVER", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("EXPDISP");
		if (elementData == null)
		{
			elementData = "OLD";
		}
		objectDataElement.createChild("EXPDISP", CMUtilities.encodeToEBCDICValue(elementData));

		elementData = attributes.get("CSDRLS");
		if (elementData == null)
		{
			elementData = "";
		}
		objectDataElement.createChild("CSDRLS", CMUtilities.encodeToEBCDICValue(elementData));

		// These fields are written only at API level CCV540 or above, using the same string
		// comparison as the container methods.
		if (CMConnection.apiLevel.compareTo("CCV540") >= 0)
		{
			elementData = attributes.get("AUDCSDUP");
			if (elementData == null)
			{
				elementData = "NO";
			}
			objectDataElement.createChild("AUDCSDUP", CMUtilities.encodeToEBCDICValue(elementData));

			elementData = attributes.get("ZBKUPTYPE");
			if (elementData == null)
			{
				elementData = "NONE";
			}
			objectDataElement.createChild("ZBKUPTYPE", CMUtilities.encodeToEBCDICValue(elementData));

			// backup is true only when ZBKUPTYPE resolves to DIR. Otherwise ZBKUPCOUNT is forced
			// to "00000000" and ZBKUPDIR to "", whatever the map holds. For example, a missing
			// ZBKUPTYPE becomes NONE, so the count sent is "00000000". ZROOTDIR is not affected by
			// this check.
			boolean backup = "DIR".equals(elementData);	// this is for the later cases.

			elementData = attributes.get("ZBKUPCOUNT");
			if (!backup || elementData == null)
			{
				elementData = "00000000";
			}
			objectDataElement.createChild("ZBKUPCOUNT", CMUtilities.encodeToEBCDICValue(elementData));

			elementData = attributes.get("ZROOTDIR");
			if (elementData == null)
			{
				elementData = "";
			}
			objectDataElement.createChild("ZROOTDIR", CMUtilities.encodeToEBCDICValue(elementData));

			elementData = attributes.get("ZBKUPDIR");
			if (!backup || elementData == null)
			{
				elementData = "";	
			}
			objectDataElement.createChild("ZBKUPDIR", CMUtilities.encodeToEBCDICValue(elementData));
		}

		//-------------------------------------------------------- MROLINK / LTVALUE
		if ("CSD".equals(attributes.get("FILETYPE")))
		{
			Element rGroup = objectDataElement.createChild("RGroup");
			String mroCountString = attributes.get("MROCOUNT");
			if (mroCountString == null)
			{
				mroCountString = "00000000";
			}
			rGroup.createChild("MROCOUNT", mroCountString);
			int mroCount = Integer.parseInt(mroCountString);
			// Reads MROLINK0 up to MROLINK(n-1) and skips any missing index, so fewer elements
			// than MROCOUNT can be written. For example, MROCOUNT "00000002" with only MROLINK1
			// set gives one RGroupElement, while the count stays 2.
			for (int i = 0; i < mroCount; ++i)
			{
				String mroLink = attributes.get("MROLINK" + i);
				if (mroLink != null)
				{
					Element rGroupElement = rGroup.createChild("RGroupElement");
					rGroupElement.createChild("MROLINK", mroLink);
				}
			}
		}
		// the XNAME/XVALUE group is always sent, for every file type
		Element rGroup = objectDataElement.createChild("RGroup");
		String ltvCountString = attributes.get("LTVCOUNT");	
		if (ltvCountString == null)
		{
			ltvCountString = "00000000";
		}
		rGroup.createChild("LTVCOUNT",ltvCountString);
		// An entry is written only when both XNAME and XVALUE exist for the same index. The
		// LTVCOUNT sent is the value given, not the number of pairs actually written.
		int ltvCount = Integer.parseInt(ltvCountString);
		for (int i = 0; i < ltvCount; ++i)
		{
			String xname = attributes.get("XNAME" + i);
			if (xname != null)
			{
				String xvalue = attributes.get("XVALUE" + i);
				if (xvalue != null)
				{
					Element rGroupElement = rGroup.createChild("RGroupElement");
					rGroupElement.createChild("XNAME", xname);
					rGroupElement.createChild("XVALUE", xvalue);
				}
			}
		}
	}

	/**
	 * Constructs data segment for SYSOPTS objects.
	 */

	private static void constructSYSOPTSObjectData(Element objectDataElement, Map<String, String> attributes)
	{
		// Unlike the CCONFIG builder, no field gets a default: each one is written only when its
		// key is present, encoded with CMUtilities.encodeToEBCDICValue.
		String elementData = "";

		elementData = attributes.get("NAME");
		if (elementData != null)
		{
			objectDataElement.createChild("NAME", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("PKGAPPACT");
		if (elementData != null)
		{
			objectDataElement.createChild("PKGAPPACT", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("PKGAUTNUM");
		if (elementData != null)
		{
			objectDataElement.createChild("PKGAUTNUM", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("XFORMACT");
		if (elementData != null)
		{
			objectDataElement.createChild("XFORMACT", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("AUTOGRPREM");
		if (elementData != null)
		{
			objectDataElement.createChild("AUTOGRPREM", CMUtilities.encodeToEBCDICValue(elementData));
		}

		elementData = attributes.get("TRACEFLG");
		if (elementData != null)
		{
			objectDataElement.createChild("TRACEFLG", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("SECCHKACT");
		if (elementData != null)
		{
			objectDataElement.createChild("SECCHKACT", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("SAFCLASS");
		if (elementData != null)
		{
			objectDataElement.createChild("SAFCLASS", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("SAFPREFIX");
		if (elementData != null)
		{
			objectDataElement.createChild("SAFPREFIX", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("SEC02ACT");
		if (elementData != null)
		{
			objectDataElement.createChild("SEC02ACT", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("SEC02_SAFCLASS");
		if (elementData != null)
		{
			objectDataElement.createChild("SEC02_SAFCLASS", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("SEC02_SAFPREFIX");
		if (elementData != null)
		{
			objectDataElement.createChild("SEC02_SAFPREFIX", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("MP_CONTEXT");
		if (elementData != null)
		{
			objectDataElement.createChild("MP_CONTEXT", CMUtilities.encodeToEBCDICValue(elementData));
		}
		elementData = attributes.get("EXITSACT");
		if (elementData != null)
		{
			objectDataElement.createChild("EXITSACT", CMUtilities.encodeToEBCDICValue(elementData));
		}
		
		Element rGroup = objectDataElement.createChild("RGroup");
		// The count is read from the key TCPCOUNT0 but written as TCPCOUNT. A missing count
		// becomes "00000000", which writes an empty group.
		String tcpCountString = attributes.get("TCPCOUNT0");
		if (tcpCountString == null)
		{
			tcpCountString = "00000000";
		}
		rGroup.createChild("TCPCOUNT", tcpCountString);
		int tcpCount = Integer.parseInt(tcpCountString);
		// An entry for index i is written only if all four keys, TCPSVTYPEi, TCPSVNAMEi,
		// TCPSVPORTi and TCPSVIPAi, are present. If any one is missing, that index is skipped
		// while TCPCOUNT keeps its original value.
		for (int i = 0; i < tcpCount; ++i)
		{
			String tcpSvType = attributes.get("TCPSVTYPE" + i);
			if (tcpSvType != null)
			{
				String tcpSvName = attributes.get("TCPSVNAME" + i);
				if (tcpSvName != null)
				{
					String tcpSvPort = attributes.get("TCPSVPORT" + i);
					if (tcpSvPort != null)
					{
						String tcpSvIPA = attributes.get("TCPSVIPA" + i);
						if (tcpSvIPA != null)
						{
							Element rGroupElement = rGroup.createChild("RGroupElement");
							rGroupElement.createChild("TCPSVTYPE", tcpSvType);
							rGroupElement.createChild("TCPSVNAME", tcpSvName);
							rGroupElement.createChild("TCPSVPORT", tcpSvPort);
							rGroupElement.createChild("TCPSVIPA", tcpSvIPA);
						}
					}
				}
			}
		}
	}
}
