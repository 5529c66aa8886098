/*
 * Holds the editable capture settings of one event information item, loaded from an event capture
 * specification and written back into it. The three-argument constructor reads the item's format
 * type, length and precision, then searches the specification's data, static, keyword and context
 * capture lists by item name in that order, and records the kind it found as the before-edit type.
 * The editor changes fields through the setters and picks an after-edit type; getInfoTableRowData
 * renders a 14-cell table row from whichever type applies. updateModel then replaces or updates
 * the matching capture entry and makes both types equal again. clone and copyTo produce a working
 * copy that shares the same specification and mediator references, so the copy can update the same
 * model.
 */
package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.FormatDataType;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.ContextCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataType;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCaptureSources;
import com.ibm.cics.ep.model.eventbinding.capture.StaticCapture;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;
import java.util.logging.Logger;

public class InformationSourceDetails
	implements Cloneable
{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Org 5655-Y04 (c) Copyright Example Org 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Org."; //$NON-NLS-1$

	/**
	 * Capture kind the specification held when this object was loaded or last pushed back by
	 * updateModel; updateModel uses it to find the entry to remove when the kind changes.
	 */
	private AvailableDataType availableTypeBeforeEdit;
	/**
	 * Kind chosen in the editor; UNKNOWN means no choice has been made, and getInfoTableRowData
	 * then falls back to the before-edit kind.
	 */
	private AvailableDataType availableTypeAfterEdit;
	/**
	 * String fields start empty so unset cells render as blank text rather than null; only a
	 * setter given null can make them null.
	 */
	private String staticData = ""; //$NON-NLS-1$
	private String container = ""; //$NON-NLS-1$
	private String type = ""; //$NON-NLS-1$
	private String source = ""; //$NON-NLS-1$
	private String captureType = ""; //$NON-NLS-1$ 
	private String codepage = ""; //$NON-NLS-1$
	private final String name;
	private int offset = 0;
	/**
	 * Zero means an automatic length; getFormattedLength shows it as the localized Auto text.
	 */
	private int formatLength = 0;
	private int captureLength = 0;
	private int capturePrecision = 0;
	/**
	 * Unlike formatLength, the automatic marker here is -1, so a precision of 0 renders as "0".
	 */
	private int formatPrecision = 0;
	private static final Logger logger = Logger.getLogger(EventBindingEditor.class
			.getPackage().getName());

	private String languageVariableName = ""; //$NON-NLS-1$
	private String languageStructureName = ""; //$NON-NLS-1$
	private String languageStructureFilename = ""; //$NON-NLS-1$

	/**
	 * Null when built by the one-argument constructor; copyTo fills it from another instance. The
	 * lookup helpers and updateModel need it set.
	 */
	private EventCaptureSpecification captureSpecification = null;
	private EditorMediator editorMediator = null;

	/**
	 * Creates an empty details object for the named information item
	 * 
	 * @param nextName
	 */
	public InformationSourceDetails(String nextName)
	{
		name = nextName;
		// With both kinds UNKNOWN, the table row uses the UNKNOWN layout until an edit kind is
		// chosen.
		availableTypeAfterEdit = AvailableDataType.UNKNOWN;
		availableTypeBeforeEdit = AvailableDataType.UNKNOWN;
	}

	/**
	 * Constructor
	 * 
	 * @param eventInformationItem
	 * @param captureSpecification
	 * @param editorMediator
	 */
	public InformationSourceDetails(
			EventInformationItem eventInformationItem,
			EventCaptureSpecification captureSpecification,
			EditorMediator editorMediator)
	{
		name = eventInformationItem.getName();
		availableTypeAfterEdit = AvailableDataType.UNKNOWN;
		availableTypeBeforeEdit = AvailableDataType.UNKNOWN;
		// The specification must be stored before the lookups below, because every find helper
		// iterates its lists.
		this.captureSpecification = captureSpecification;
		this.editorMediator = editorMediator;
		// Keeps the friendly form of the raw data type; updateModel converts it back with
		// friendlyStringToRawValue before parsing it.
		type = editorMediator.rawValueToFriendlyString(eventInformationItem.getDataType());

		// Lookup order is data, static, keyword, context, and the first list that matches wins, so
		// an item named in several lists loads only the first kind.
		DataCapture dataCapture = getDataCaptureItemForInfoItem(name);
		// Format length and precision come from the information item itself, so they are set even
		// when no capture entry matches.
		formatLength = eventInformationItem.getLength();
		formatPrecision = eventInformationItem.getDataPrecision();
		if (dataCapture != null)
		{
			source = dataCapture.getSource();
			container = dataCapture.getContainer();
			offset = dataCapture.getOffset();
			captureLength = dataCapture.getCaptureLength();
			capturePrecision = dataCapture.getCaptureDataPrecision();
			// The capture data type enum is turned into its string form, then into the friendly
			// text shown in the table.
			captureType = editorMediator.rawValueToFriendlyString(dataCapture
					.getCaptureDataType().toString());
			codepage = dataCapture.getCodepage();
			availableTypeBeforeEdit = AvailableDataType.VARIABLE;
			languageStructureFilename = dataCapture.getLanguageStructureFilename();
			languageStructureName = dataCapture.getLanguageStructureName();
			languageVariableName = dataCapture.getLanguageVariableName();
		}
		else
		{
			// The static list is scanned twice, once to test and once to fetch, with the same
			// result for the same name.
			if (getStaticCaptureItemForInfoItem(name) != null)
			{
				StaticCapture staticCapture = getStaticCaptureItemForInfoItem(name);
				setStaticData(staticCapture.getValue());
				setAvailableTypeBeforeEdit(AvailableDataType.STATIC);
			}
			else
			{
				KeywordCapture keywordCapture = getKeywordCaptureItemForInfoItem(name);
				if (keywordCapture != null)
				{
					// The keyword source is stored as the enum constant's name; setSource also
					// empties the container here, since the name is neither CHANNEL nor
					// FROMCHANNEL.
					setSource(keywordCapture.getSource().name());
					setAvailableTypeBeforeEdit(AvailableDataType.KEYWORD);
				}
				else
				{
					// If no list matches, the before-edit kind stays UNKNOWN and every capture
					// field keeps its default.
					ContextCapture contextCapture = getContextCaptureItemForInfoItem(name);
					if (contextCapture != null)
					{
						setSource(contextCapture.getSource().name());
						setAvailableTypeBeforeEdit(AvailableDataType.CONTEXT);
					}
				}
			}
		}
	}

	/**
	 * Clone this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{

		// Builds a bare instance and lets copyTo fill it, including the shared specification and
		// mediator references; the declared exception is not thrown here.
		InformationSourceDetails clone = new InformationSourceDetails(new String(name));
		copyTo(clone);
		return (clone);
	}

	/**
	 * Copy this object to another object
	 * 
	 * @param target
	 */
	public void copyTo(InformationSourceDetails target)
	{

		// Both kinds are copied as they are, so the copy renders and updates exactly like the
		// source object.
		target.setAvailableTypeBeforeEdit(availableTypeBeforeEdit);
		target.setAvailableTypeAfterEdit(availableTypeAfterEdit);
		if (type != null)
		{
			target.setType(new String(type));
		}
		// Null string fields are skipped and leave the target's own value in place.
		if (source != null)
		{
			// setSource clears the target's container for non-channel sources, which is why the
			// container is copied after the source below; copying it first would lose it.
			target.setSource(new String(source));
		}
		if (captureType != null)
		{
			target.setCaptureType(new String(captureType));
		}
		if (codepage != null)
		{
			target.setCodepage(new String(codepage));
		}
		// Unlike the other strings, staticData has no null check, so it must be non-null here
		// because new String(null) throws.
		target.setStaticData(new String(staticData));
		target.setOffset(offset);
		target.setFormatLength(formatLength);
		target.setCaptureLength(captureLength);
		target.setCapturePrecision(capturePrecision);
		target.setFormatPrecision(formatPrecision);
		// Language names are assigned without a null check, so a null here is carried over to the
		// target.
		target.setLanguageVariableName(languageVariableName);
		target.setLanguageStructureFilename(languageStructureFilename);
		target.setLanguageStructureName(languageStructureName);
		if (container != null)
		{
			target.setContainer(new String(container));
		}
		// Only non-null references are passed on, so copying from a bare instance keeps the
		// target's existing mediator and specification.
		if (editorMediator != null)
		{
			target.setEditorMediator(editorMediator);
		}
		if (captureSpecification != null)
		{
			target.setCaptureSpecification(captureSpecification);
		}
	}

	public void setCaptureSpecification(EventCaptureSpecification captureSpecification)
	{
		this.captureSpecification = captureSpecification;
	}

	/**
	 * Private, so only copyTo sets the mediator on an instance other than through the constructor.
	 */
	private void setEditorMediator(EditorMediator editorMediator)
	{

		this.editorMediator = editorMediator;
	}

	public AvailableDataType getAvailableTypeAfterEdit()
	{
		return availableTypeAfterEdit;
	}

	public AvailableDataType getAvailableTypeBeforeEdit()
	{

		return (availableTypeBeforeEdit);
	}

	public int getCaptureLength()
	{

		return (captureLength);
	}

	public int getCapturePrecision()
	{

		return (capturePrecision);
	}

	public String getCaptureType()
	{

		return (captureType);
	}

	public String getCodepage()
	{

		return (codepage);
	}

	public String getContainer()
	{

		return (container);
	}

	public String getStaticData()
	{

		return (staticData);
	}

	public int getFormatLength()
	{

		return (formatLength);
	}

	public int getFormatPrecision()
	{

		return (formatPrecision);
	}

	/**
	 * Returns the column values of this item's row in the Information
	 * Availability table
	 */
	public String[] getInfoTableRowData()
	{
		// Fourteen cells are the four fixed columns (name, type, length, precision) plus ten
		// source columns, and each branch below writes exactly ten more.
		int numberOfRows = 14; // Change this if new columns added to the
								// Information Availability table
		int row = 0;

		String result[] = new String[numberOfRows];

		result[row++] = name;
		result[row++] = type;
		result[row++] = getFormattedLength();
		result[row++] = getFormattedPrecision();

		// When no edit kind has been chosen, the row shows the kind loaded from the specification.
		if (availableTypeAfterEdit == AvailableDataType.UNKNOWN)
		{
			switch (availableTypeBeforeEdit)
			{
				// A static capture fills only the static data cell; all other source cells are
				// blank.
				case STATIC:
					result[row++] = ""; // Data Source //$NON-NLS-1$
					result[row++] = staticData; // Static Data
					result[row++] = ""; // Container //$NON-NLS-1$
					result[row++] = ""; // Offset //$NON-NLS-1$
					result[row++] = ""; // Capture Length //$NON-NLS-1$
					result[row++] = ""; // Capture Precision //$NON-NLS-1$
					result[row++] = ""; // Capture Type //$NON-NLS-1$
					result[row++] = ""; // Variable Name //$NON-NLS-1$
					result[row++] = ""; // Structure Name //$NON-NLS-1$
					result[row++] = ""; // Structure Filename //$NON-NLS-1$

					break;
				// Keyword and context captures show only their source name.
				case KEYWORD:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = ""; // Container //$NON-NLS-1$
					result[row++] = ""; // Offset //$NON-NLS-1$
					result[row++] = ""; // Capture Length //$NON-NLS-1$
					result[row++] = ""; // Capture Precision //$NON-NLS-1$
					result[row++] = ""; // Capture Type //$NON-NLS-1$
					result[row++] = ""; // Variable Name //$NON-NLS-1$
					result[row++] = ""; // Structure Name //$NON-NLS-1$
					result[row++] = ""; // Structure Filename //$NON-NLS-1$

					break;
				case CONTEXT:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = ""; // Container //$NON-NLS-1$
					result[row++] = ""; // Offset //$NON-NLS-1$
					result[row++] = ""; // Capture Length //$NON-NLS-1$
					result[row++] = ""; // Capture Precision //$NON-NLS-1$
					result[row++] = ""; // Capture Type //$NON-NLS-1$
					result[row++] = ""; // Variable Name //$NON-NLS-1$
					result[row++] = ""; // Structure Name //$NON-NLS-1$
					result[row++] = ""; // Structure Filename //$NON-NLS-1$

					break;
				// A variable capture shows every location field, with numbers written as decimal
				// strings.
				case VARIABLE:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = container; // Container
					result[row++] = Integer.toString(offset); // Offset //$NON-NLS-1$
					result[row++] = Integer.toString(captureLength); // Capture
																		// Length
					result[row++] = Integer.toString(capturePrecision); // Capture
																		// Precision
					result[row++] = captureType; // Capture Type
					result[row++] = getLanguageVariableName(); // Variable Name
					result[row++] = getLanguageStructureName(); // Structure Name
					result[row++] = getLanguageStructureFilename(); // Structure
																	// Filename

					break;
				// An item with no capture uses the variable layout. For example, an untouched item
				// shows blank source and container, "0" for offset, capture length and capture
				// precision, and blank type and names.
				case UNKNOWN:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = container; // Container
					result[row++] = Integer.toString(offset); // Offset //$NON-NLS-1$
					result[row++] = Integer.toString(captureLength); // Capture
																		// Length
					result[row++] = Integer.toString(capturePrecision); // Capture
																		// Precision
					result[row++] = captureType; // Capture Type
					result[row++] = getLanguageVariableName(); // Variable Name
					result[row++] = getLanguageStructureName(); // Structure Name
					result[row++] = getLanguageStructureFilename(); // Structure
																	// Filename

					break;
				// Every enum constant has a case, so this branch is reached only if a constant is
				// added; row would stay at 4 and the last ten cells would be null.
				default:
					break;
			}

		}
		else
		{
			// Once an edit kind is chosen, it overrides the loaded kind for display; UNKNOWN
			// cannot reach this switch.
			switch (availableTypeAfterEdit)
			{
				case STATIC:
					result[row++] = ""; // Data Source //$NON-NLS-1$
					result[row++] = staticData; // Static Data
					result[row++] = ""; // Container //$NON-NLS-1$
					result[row++] = ""; // Offset //$NON-NLS-1$
					result[row++] = ""; // Capture Length //$NON-NLS-1$
					result[row++] = ""; // Capture Precision //$NON-NLS-1$
					result[row++] = ""; // Capture Type //$NON-NLS-1$
					result[row++] = ""; // Variable Name //$NON-NLS-1$
					result[row++] = ""; // Structure Name //$NON-NLS-1$
					result[row++] = ""; // Structure Filename //$NON-NLS-1$

					break;
				case KEYWORD:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = ""; // Container //$NON-NLS-1$
					result[row++] = ""; // Offset //$NON-NLS-1$
					result[row++] = ""; // Capture Length //$NON-NLS-1$
					result[row++] = ""; // Capture Precision //$NON-NLS-1$
					result[row++] = ""; // Capture Type //$NON-NLS-1$
					result[row++] = ""; // Variable Name //$NON-NLS-1$
					result[row++] = ""; // Structure Name //$NON-NLS-1$
					result[row++] = ""; // Structure Filename //$NON-NLS-1$

					break;
				case CONTEXT:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = ""; // Container //$NON-NLS-1$
					result[row++] = ""; // Offset //$NON-NLS-1$
					result[row++] = ""; // Capture Length //$NON-NLS-1$
					result[row++] = ""; // Capture Precision //$NON-NLS-1$
					result[row++] = ""; // Capture Type //$NON-NLS-1$
					result[row++] = ""; // Variable Name //$NON-NLS-1$
					result[row++] = ""; // Structure Name //$NON-NLS-1$
					result[row++] = ""; // Structure  Filename //$NON-NLS-1$

					break;
				case VARIABLE:
					result[row++] = source; // Data Source

					result[row++] = ""; // Static Data //$NON-NLS-1$
					result[row++] = container; // Container
					result[row++] = Integer.toString(offset); // Offset //$NON-NLS-1$
					result[row++] = Integer.toString(captureLength); // Capture
																		// Length
					result[row++] = Integer.toString(capturePrecision); // Capture
																		// Precision
					result[row++] = captureType; // Capture Type
					result[row++] = getLanguageVariableName(); // Variable Name
					result[row++] = getLanguageStructureName(); // Structure Name
					result[row++] = getLanguageStructureFilename(); // Structure
																	// Filename

					break;
				default:
					break;
			}

		}

		return (result);
	}

	private String getFormattedLength()
	{
		String formattedLength;
		// For example, a formatLength of 0 renders as the Auto text and 8 renders as "8".
		if (formatLength == 0)
		{
			formattedLength = EditorMessages.getString("EditEventInformation.Auto"); //$NON-NLS-1$
		}
		else
		{
			formattedLength = Integer.toString(formatLength);
		}
		return formattedLength;
	}

	private String getFormattedPrecision()
	{
		String formattedPrecision;
		// For example, -1 renders as the Auto text, while 0 and 3 render as "0" and "3".
		if (formatPrecision == -1)
		{
			formattedPrecision = EditorMessages.getString("EditEventInformation.Auto"); //$NON-NLS-1$
		}
		else
		{
			formattedPrecision = Integer.toString(formatPrecision);
		}
		return formattedPrecision;
	}

	public String getLanguageStructureFilename()
	{
		return languageStructureFilename;
	}

	public String getLanguageStructureName()
	{
		return languageStructureName;
	}

	public String getLanguageVariableName()
	{
		return languageVariableName;
	}

	public String getName()
	{

		return (name);
	}

	public int getOffset()
	{

		return (offset);
	}

	public String getSource()
	{

		return (source);
	}

	public String getType()
	{

		return (type);
	}

	public void setAvailableTypeAfterEdit(AvailableDataType availableTypeAfterEdit)
	{

		this.availableTypeAfterEdit = availableTypeAfterEdit;
	}

	public void setAvailableTypeBeforeEdit(AvailableDataType availableTypeBeforeEdit)
	{

		this.availableTypeBeforeEdit = availableTypeBeforeEdit;
	}

	public void setCaptureLength(int captureLength)
	{

		this.captureLength = captureLength;
	}

	public void setCapturePrecision(int capturePrecision)
	{

		this.capturePrecision = capturePrecision;
	}

	public void setCaptureType(String captureType)
	{
		this.captureType = captureType;
	}

	public void setCodepage(String codepage)
	{

		this.codepage = codepage;
	}

	public void setContainer(String container)
	{

		this.container = container;
	}

	public void setStaticData(String data)
	{

		this.staticData = data;
	}

	public void setFormatLength(int formatLength)
	{

		this.formatLength = formatLength;
	}

	public void setFormatPrecision(int formatPrecision)
	{

		this.formatPrecision = formatPrecision;
	}

	public void setLanguageStructureName(String string)
	{
		languageStructureName = string;
	}

	public void setLanguageStructureFilename(String string)
	{
		languageStructureFilename = string;
	}

	public void setLanguageVariableName(String string)
	{
		languageVariableName = string;
	}

	public void setOffset(int offset)
	{

		this.offset = offset;
	}

	/**
	 * Sets the data source; the container is cleared unless the source is a
	 * channel
	 * 
	 * @param source
	 */
	public void setSource(String source)
	{

		this.source = source;
		// Both equals calls have no side effects, so the non-short-circuit & gives the same result
		// as &&. Any source other than CHANNEL or FROMCHANNEL, null included, empties the
		// container.
		if ((!"CHANNEL".equals(this.source)) & (!"FROMCHANNEL".equals(this.source))) { //$NON-NLS-1$ //$NON-NLS-2$
			container = ""; //$NON-NLS-1$
		}

	}

	public void setType(String type)
	{

		this.type = type;
	}

	private ContextCapture getContextCaptureItemForInfoItem(String name)
	{
		ContextCapture contextCaptureFound = null;
		// Linear scan that returns the first entry whose event item name equals the given name, or
		// null when none does; each entry must have a non-null name.
		for (ContextCapture contextCaptureSearch : captureSpecification
				.getContextCaptureList())
		{
			if (contextCaptureSearch.getEventItemName().equals(name))
			{
				contextCaptureFound = contextCaptureSearch;
				break;
			}
		}
		return contextCaptureFound;
	}

	private DataCapture getDataCaptureItemForInfoItem(String name)
	{
		DataCapture dataCaptureFound = null;
		// Same first-match search as the other finders, over the data capture list.
		List<DataCapture> dataCaptureList = captureSpecification.getDataCaptureList();
		for (DataCapture dataCaptureSearch : dataCaptureList)
		{
			if (dataCaptureSearch.getEventItemName().equals(name))
			{
				dataCaptureFound = dataCaptureSearch;
				break;
			}
		}
		return dataCaptureFound;
	}

	private KeywordCapture getKeywordCaptureItemForInfoItem(String name)
	{
		KeywordCapture keywordCaptureFound = null;
		for (KeywordCapture keywordCaptureSearch : captureSpecification
				.getKeywordCaptureList())
		{
			if (keywordCaptureSearch.getEventItemName().equals(name))
			{
				keywordCaptureFound = keywordCaptureSearch;
				break;
			}
		}
		return keywordCaptureFound;
	}

	private StaticCapture getStaticCaptureItemForInfoItem(String name)
	{
		StaticCapture staticCaptureFound = null;
		for (StaticCapture staticCaptureSearch : captureSpecification
				.getStaticCaptureList())
		{
			if (staticCaptureSearch.getEventItemName().equals(name))
			{
				staticCaptureFound = staticCaptureSearch;
				break;
			}
		}
		return staticCaptureFound;
	}

	/**
	 * Updates the EventCaptureSpecification model object from the data contained
	 * in the InformationSourceDetails object
	 */
	public void updateModel()
	{
		// After the switches below, the before-edit kind is set to the after-edit kind, so a
		// second call with no new edit takes the same-kind branch and only rewrites fields.
		ContextCapture ccap = null;
		DataCapture dcap = null;
		KeywordCapture kcap = null;
		StaticCapture scap = null;

		// A changed kind means the old entry must leave its list and a new one must be created in
		// the list for the new kind.
		if (availableTypeAfterEdit != availableTypeBeforeEdit)
		{
			// Delete the old one
			switch (availableTypeBeforeEdit)
			{
				// The old entry is found by name in the list matching the before-edit kind;
				// UNKNOWN has no entry, so there is nothing to remove.
				case CONTEXT:
					ccap = getContextCaptureItemForInfoItem(name);
					captureSpecification.removeContextCapture(ccap);
					break;
				case KEYWORD:
					kcap = getKeywordCaptureItemForInfoItem(name);
					captureSpecification.removeKeywordCapture(kcap);
					break;
				case UNKNOWN:
					break;
				case VARIABLE:
					dcap = getDataCaptureItemForInfoItem(name);
					captureSpecification.removeDataCapture(dcap);
					break;
				case STATIC:
					scap = getStaticCaptureItemForInfoItem(name);
					captureSpecification.removeStaticCapture(scap);
					break;
				default:
					// Every constant is covered, so this branch is reached only if a constant is
					// added; it stops with a localized error instead of guessing.
					throw new RuntimeException(
							EditorMessages.getString("InformationSourcesComposite.16")); //$NON-NLS-1$
			}

			// Create the new one
			ObjectFactory objectFactory = editorMediator.getEMEventBinding()
					.getObjectFactory();
			// New entries are created by the model's object factory under the item name; an
			// after-edit kind of UNKNOWN creates nothing, so the change only deletes the old
			// entry.
			switch (availableTypeAfterEdit)
			{
				case CONTEXT:
					ccap = objectFactory.createContextCapture(name);
					captureSpecification.addContextCapture(ccap);
					break;
				case KEYWORD:
					kcap = objectFactory.createKeywordCapture(name);
					captureSpecification.addKeywordCapture(kcap);
					break;
				case VARIABLE:
					dcap = objectFactory.createDataCapture(name);
					captureSpecification.addDataCapture(dcap);
					break;
				case STATIC:
					scap = objectFactory.createStaticCapture(name);
					captureSpecification.addStaticCapture(scap);
					break;
				default:
					break;
			}
		}
		else
		{
			// Get existing one
			switch (availableTypeAfterEdit)
			{
				// With an unchanged kind, the existing entry is fetched by name; the field updates
				// below rely on that entry being present in the specification.
				case CONTEXT:
					ccap = getContextCaptureItemForInfoItem(name);
					break;
				case KEYWORD:
					kcap = getKeywordCaptureItemForInfoItem(name);
					break;
				case VARIABLE:
					dcap = getDataCaptureItemForInfoItem(name);
					break;
				case STATIC:
					scap = getStaticCaptureItemForInfoItem(name);
					break;
				default:
					break;
			}
		}

		// Now update new/existing object with changes made by user
		switch (availableTypeAfterEdit)
		{
			case CONTEXT:
				ccap.setFormatdataType(FormatDataType.fromValue(editorMediator
						.friendlyStringToRawValue(type)));
				ccap.setFormatlength(formatLength);
				// The source string is parsed back into the context source enum with fromValue.
				ccap.setSource(ContextCaptureSources.fromValue(source));

				break;
			case KEYWORD:
				// Keyword and static entries get their event item name set again here; context and
				// data entries do not.
				kcap.setEventItemName(name);
				kcap.setFormatdataType(FormatDataType.fromValue(editorMediator
						.friendlyStringToRawValue(type)));
				kcap.setFormatlength(formatLength);
				kcap.setSource(KeywordCaptureSources.fromValue(source));

				break;
			case VARIABLE:
				// The capture type goes through the same friendly-to-raw conversion as the format
				// type before DataType.fromValue parses it.
				String captureTypeString = editorMediator
						.friendlyStringToRawValue(captureType);
				DataType captureDataType = DataType.fromValue(captureTypeString);

				dcap.setCaptureDataType(captureDataType);
				dcap.setCaptureLength(captureLength);
				dcap.setContainer(container);
				dcap.setFormatdataType(FormatDataType.fromValue(editorMediator
						.friendlyStringToRawValue(type)));
				dcap.setFormatDataPrecision(formatPrecision);
				dcap.setFormatlength(formatLength);
				dcap.setCaptureDataPrecision(capturePrecision);
				dcap.setOffset(offset);
				// Data capture keeps its source as a plain string, and the codepage and language
				// names are copied without conversion.
				dcap.setSource(source);
				dcap.setCodepage(codepage);
				dcap.setLanguageStructureFilename(languageStructureFilename);
				dcap.setLanguageStructureName(languageStructureName);
				dcap.setLanguageVariableName(languageVariableName);
				break;
			case STATIC:
				scap.setEventItemName(name);
				scap.setFormatdataType(FormatDataType.fromValue(editorMediator
						.friendlyStringToRawValue(type)));
				scap.setFormatlength(formatLength);
				scap.setValue(staticData);
				break;
			// An UNKNOWN after-edit kind writes no fields.
			default:
				// Do nothing
		}

		// Now availableTypeAfterEdit and availableTypeBeforeEdit should be the
		// same!
		availableTypeBeforeEdit = availableTypeAfterEdit;
	}

	/**
	 * Class to indicate what capture data is available
	 */
	public static enum AvailableDataType
	{
		/**
		 * CONTEXT, KEYWORD, VARIABLE and STATIC each map to one capture list of the specification
		 * (VARIABLE to the data list); UNKNOWN means no list entry, or no edit chosen yet.
		 */
		CONTEXT, KEYWORD, UNKNOWN, VARIABLE, STATIC;
	}

}
