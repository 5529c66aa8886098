/*
 * Holds the mutable context of a schema-parsing step as plain instance fields, each read and
 * written through its own getter and setter with no checks and no side effects. No method reads
 * any field but its own, so any ordering is left to the caller: a getter returns whatever was last
 * set, or the Java default (null, false or 0) if nothing was set. Object references such as the
 * xpath buffer, the lists, the level states and the repeat entry are stored and handed back as the
 * same instances, so a change made through any holder of one of them is seen here too. The choice
 * counter is the only field with an operation beyond get and set.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICMRepeatEntry;

import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDElementDeclaration;

/**
 * This class is used while parsing a Schema to keep track of the state of
 * the document being parsed.
 * 
 */
public class ICMSchemaParsingState

{
    private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2005, 2007 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/impl/ICMSchemaParsingState.java, PIJV, R650, PK73150 1.1 08/08/14 15:45:00"; //$NON-NLS-1$

    /**
     * Starts as null, so getCurrentLevelState returns null until setCurrentLevelState has been
     * called; it is independent of choiceLevel, and setting one never changes the other.
     */
    private ICMLevelState currentLevelState;

    private String typeName;

    private String typeNameSpace;

    /**
     * The buffer is kept by reference, not copied: appending to the buffer returned by getXpath
     * also changes the path this state reports, and two states given the same buffer share every
     * edit.
     */
    private StringBuffer xpath;

    private String defaultValue;

    private boolean treatAsStructure;

    private boolean forceOptional; // signifies that the data structure is
    // forced to be optional

    private XSDElementDeclaration delegate;

    /**
     * Starts at 0 and is changed only by setTotalChoices or incTotalChoices; for example
     * setTotalChoices(0) followed by three incTotalChoices calls leaves it at 3.
     */
    private int totalChoices;

    /**
     * Nothing here ties this value to totalChoices, so the caller must keep it within the range it
     * needs.
     */
    private int thisChoice;

    private boolean supressSuffixedPaddingMessage; // signifies that that enclosing structure should supress the emission of
    // padding suffixed messages since an element has been left out.

    private boolean replacementForSuppressedElement; // set for elements that
    // are replacements for
    // elements that need to
    // be suppressed.

    private List attrsList; // list of attribute entries that need to be added onto any child element


    private List overRideProperties; // list of ICMPropertyOverride overrides that can be used to influence the behaviour of
    // the parser.

    private boolean optionalModelGroup;

    private boolean mixedContent;

    private boolean syntheticElement;

    private QName xsiType; // the type found using an xsi:type attribute in the
    // xml instance


    private boolean inLineVariablyRepeating;

    /**
     * A long that defaults to 0; as with every field here, a value of 0 can mean either an
     * explicit set to 0 or no set at all.
     */
    private long offsetOfCountField;

    private boolean nillable;


    /**
     * The explicit null matches the Java default, so a new state reports no substitution group
     * head until setCurrentSubstitutionGroup is called.
     */
    private XSDElementDeclaration subGroup = null; // reference to the head of
    // the substitution group associated
    // with an element

    private ICMRepeatEntry repeat = null; // the repeat begin entry for that
    // current context.

    private String choiceLocation = null; // This is the location corresponding to the choice

    private ICMLevelState choiceLevel = null; // this is the level corresponding to the choice

    /**
     * Starts false, and the getter is isChoiceProcessing, not the get prefix the other boolean
     * getters use.
     */
    private boolean choiceProcessing = false;

    /**
     * Typed to the concrete start-choice-group entry class, so only that class or a subclass of it
     * can be stored.
     */
    private ICMStartChoiceGroupEntryImpl choiceGroup = null;

    public boolean isChoiceProcessing() {
        return choiceProcessing;
    }

    public void setChoiceProcessing(boolean choiceProcessing) {
        this.choiceProcessing = choiceProcessing;
    }

    public ICMStartChoiceGroupEntryImpl getChoiceGroup() {
        return choiceGroup;
    }

    public void setChoiceGroup(ICMStartChoiceGroupEntryImpl choiceGroup) {
        this.choiceGroup = choiceGroup;
    }

    public ICMRepeatEntry getRepeat() {
        return repeat;
    }

    public void setRepeat(ICMRepeatEntry repeat) {
        this.repeat = repeat;
    }

    public XSDElementDeclaration getCurrentSubstitutionGroup() {
        return subGroup;
    }

    public void setCurrentSubstitutionGroup(XSDElementDeclaration sg) {
        subGroup = sg;
    }

    public boolean getNillable() {
        return nillable;
    }

    public void setNillable(boolean nillable) {
        this.nillable = nillable;
    }

    public ICMLevelState getCurrentLevelState() {
        return currentLevelState;
    }

    public void setCurrentLevelState(ICMLevelState currentLevelState) {
        this.currentLevelState = currentLevelState;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeNameSpace() {
        return typeNameSpace;
    }

    public void setTypeNameSpace(String typeNameSpace) {
        this.typeNameSpace = typeNameSpace;
    }

    /**
     * Returns the live buffer, not a snapshot; copy it with toString first if the current path
     * must be kept while parsing moves on.
     */
    public StringBuffer getXpath() {
        return xpath;
    }

    public void setXpath(StringBuffer xpath) {
        this.xpath = xpath;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean getTreatAsStructure() {
        return treatAsStructure;
    }

    public void setTreatAsStructure(boolean treatAsStructure) {
        this.treatAsStructure = treatAsStructure;
    }

    public boolean getForceOptional() {
        return forceOptional;
    }

    public void setForceOptional(boolean forceOptional) {
        this.forceOptional = forceOptional;
    }

    public XSDElementDeclaration getDelegate() {
        return delegate;
    }

    public void setDelegate(XSDElementDeclaration delegate) {
        this.delegate = delegate;
    }

    public int getTotalChoices() {
        return totalChoices;
    }

    public void setTotalChoices(int totalChoices) {
        this.totalChoices = totalChoices;
    }

    /**
     * Adds one with no upper bound; an int at Integer.MAX_VALUE wraps to Integer.MIN_VALUE, so the
     * count turns negative.
     */
    public void incTotalChoices() {
        totalChoices++;
    }

    public int getThisChoice() {
        return thisChoice;
    }

    public void setThisChoice(int thisChoice) {
        this.thisChoice = thisChoice;
    }

    public boolean getSupressSuffixedPaddingMessage() {
        return supressSuffixedPaddingMessage;
    }

    public void setSupressSuffixedPaddingMessage(boolean supressSuffixedPaddingMessage) {
        this.supressSuffixedPaddingMessage = supressSuffixedPaddingMessage;
    }

    public boolean getReplacementForSuppressedElement() {
        return replacementForSuppressedElement;
    }

    public void setReplacementForSuppressedElement(boolean replacementForSuppressedElement) {
        this.replacementForSuppressedElement = replacementForSuppressedElement;
    }

    /**
     * Hands back the stored list itself, so elements added or removed by the caller change the
     * list this state holds.
     */
    public List getAttrsList() {
        return attrsList;
    }

    public void setAttrsList(List attrsList) {
        this.attrsList = attrsList;
    }

    /**
     * Returns the stored list directly, with the same sharing as getAttrsList and null until it
     * has been set.
     */
    public List getOverRideProperties() {
        return overRideProperties;
    }

    public void setOverRideProperties(List overRideProperties) {
        this.overRideProperties = overRideProperties;
    }

    public boolean getOptionalModelGroup() {
        return optionalModelGroup;
    }

    public void setOptionalModelGroup(boolean optionalModelGroup) {
        this.optionalModelGroup = optionalModelGroup;
    }

    public boolean getMixedContent() {
        return mixedContent;
    }

    public void setMixedContent(boolean mixedContent) {
        this.mixedContent = mixedContent;
    }

    public boolean getSyntheticElement() {
        return syntheticElement;
    }

    public void setSyntheticElement(boolean syntheticElement) {
        this.syntheticElement = syntheticElement;
    }

    public QName getXsiType() {
        return xsiType;
    }

    public void setXsiType(QName xsiType) {
        this.xsiType = xsiType;
    }


    public boolean getInLineVariablyRepeating() {
        return inLineVariablyRepeating;
    }

    public void setInLineVariablyRepeating(boolean inLineVariablyRepeating) {
        this.inLineVariablyRepeating = inLineVariablyRepeating;
    }

    public long getOffsetOfCountField() {
        return offsetOfCountField;
    }

    public void setOffsetOfCountField(long offsetOfCountField) {
        this.offsetOfCountField = offsetOfCountField;
    }

    /**
     * Only stores the string; nothing checks it against choiceLevel or choiceProcessing, so the
     * caller keeps these three consistent.
     */
    public void setChoiceLocation(String choiceLocation) {
        this.choiceLocation = choiceLocation;
    }

    public String getChoiceLocation() {
        return choiceLocation;
    }

    public void setChoiceLevel(ICMLevelState choiceLevel) {
        this.choiceLevel = choiceLevel;
    }

    public ICMLevelState getChoiceLevel() {
        return choiceLevel;
    }
}
