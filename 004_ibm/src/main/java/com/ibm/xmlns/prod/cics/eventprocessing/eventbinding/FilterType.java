package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The filter type required part (contextFilter, location, dataFilter).
 *
 *
 * <p>Java class for filterType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filterType", namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", propOrder = {
	"contextFilter",
	"locationFilter",
	"dataFilter"
})
public class FilterType {

    // This constant is package-private and carries no JAXB annotation, but field access binds
    // every non-static, non-transient field, and static fields are never bound, so it never
    // appears in the XML.
    static final String COPYRIGHT = 
    	"Licensed Materials - Property of IBM 5655-Y04 "
    	+ "(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. "
    	+ "US Government Users Restricted Rights - Use, duplication "
    	+ "or disclosure restricted by GSA ADP Schedule Contract with "
    	+ "IBM Corp.";
    
    // Under field access JAXB reads and writes these fields directly, so getters and setters are
    // bypassed during marshalling and unmarshalling.
    @XmlElement(required = true)
    protected ContextFilter contextFilter;
    // The element name comes from the field name, so renaming this field changes the XML element
    // it binds to unless a name is given in the annotation.
    @XmlElement(required = true)
    protected LocationFilter locationFilter;
    // Marking an element as required only affects schema generation; JAXB does not reject a
    // document that leaves it out, and the field is then null.
    @XmlElement(required = true)
    protected DataFilter dataFilter;

    /**
     * Gets the value of the contextFilter property.
     *
     * @return
     *     possible object is
     *     {@link FilterType.ContextFilter }
     *
     */
    public ContextFilter getContextFilter() {
        // Returns null when the element was absent from the unmarshalled document or was never
        // set, so callers must check before using it.
        return contextFilter;
    }

    /**
     * Sets the value of the contextFilter property.
     *
     * @param value
     *     allowed object is
     *     {@link FilterType.ContextFilter }
     *
     */
    public void setContextFilter(ContextFilter value) {
        // A null value here causes the element to be left out when marshalling, even though the
        // element is required.
        this.contextFilter = value;
    }

    /**
     * Gets the value of the locationFilter property.
     *
     * @return
     *     possible object is
     *     {@link FilterType.LocationFilter }
     *
     */
    public LocationFilter getLocationFilter() {
        // This can be null in the same way as the other filters; the required flag does not
        // guarantee a value.
        return locationFilter;
    }

    /**
     * Sets the value of the locationFilter property.
     *
     * @param value
     *     allowed object is
     *     {@link FilterType.LocationFilter }
     *
     */
    public void setLocationFilter(LocationFilter value) {
        // Replaces the whole location filter, including its filterType attribute and any command
        // setting it held.
        this.locationFilter = value;
    }

    /**
     * Gets the value of the dataFilter property.
     *
     * @return
     *     possible object is
     *     {@link FilterType.DataFilter }
     *
     */
    public DataFilter getDataFilter() {
        // Returns null when no data filter was present, which is different from a data filter with
        // an empty item list.
        return dataFilter;
    }

    /**
     * Sets the value of the dataFilter property.
     *
     * @param value
     *     allowed object is
     *     {@link FilterType.DataFilter }
     *
     */
    public void setDataFilter(DataFilter value) {
        // The object is stored as given, so later changes to it through another reference show up
        // in this filter.
        this.dataFilter = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "transactionId",
        "currentProgram",
        "userId",
        "commandResp",
        "eibaid",
        "eibcposn"
    })
    public static class ContextFilter {

        // The order of these fields must match the propOrder list above, since JAXB checks that
        // every name in propOrder is a bound property of this class.
        @XmlElement(required = true)
        protected Char4ContextOptionType transactionId;
        // currentProgram and userId share one option type, so either value can be assigned to the
        // other field without a type error.
        @XmlElement(required = true)
        protected Char8ContextOptionType currentProgram;
        // This field uses the default element name, unlike the three that follow, which give
        // explicit upper or mixed case names.
        @XmlElement(required = true)
        protected Char8ContextOptionType userId;
        // The element name is set explicitly because the XML name CommandResp differs in case from
        // the Java field name.
        @XmlElement(name = "CommandResp", required = true)
        protected RespContextOptionType commandResp;
        // The element name EIBAID differs from the field name eibaid, and the accessors use the
        // upper case form, so the getter name does not follow the field name.
        @XmlElement(name = "EIBAID", required = true)
        protected EibAidContextOptionType eibaid;
        // The element name EIBCPOSN is fixed here; renaming the field is safe as long as this name
        // is kept.
        @XmlElement(name = "EIBCPOSN", required = true)
        protected NumericContextOptionType eibcposn;

        /**
         * Gets the value of the transactionId property.
         *
         * @return
         *     possible object is
         *     {@link Char4ContextOptionType }
         *
         */
        public Char4ContextOptionType getTransactionId() {
            // Returns null when the element was missing from the document.
            return transactionId;
        }

        /**
         * Sets the value of the transactionId property.
         *
         * @param value
         *     allowed object is
         *     {@link Char4ContextOptionType }
         *
         */
        public void setTransactionId(Char4ContextOptionType value) {
            // The value is stored as given, and a null value drops the element on output.
            this.transactionId = value;
        }

        /**
         * Gets the value of the currentProgram property.
         *
         * @return
         *     possible object is
         *     {@link Char8ContextOptionType }
         *
         */
        public Char8ContextOptionType getCurrentProgram() {
            // Returns null when the element was missing or was never set.
            return currentProgram;
        }

        /**
         * Sets the value of the currentProgram property.
         *
         * @param value
         *     allowed object is
         *     {@link Char8ContextOptionType }
         *
         */
        public void setCurrentProgram(Char8ContextOptionType value) {
            // The same option type is used for userId, so this setter accepts a value intended for
            // either field.
            this.currentProgram = value;
        }

        /**
         * Gets the value of the userId property.
         *
         * @return
         *     possible object is
         *     {@link Char8ContextOptionType }
         *
         */
        public Char8ContextOptionType getUserId() {
            // Returns null when the element was missing or was never set.
            return userId;
        }

        /**
         * Sets the value of the userId property.
         *
         * @param value
         *     allowed object is
         *     {@link Char8ContextOptionType }
         *
         */
        public void setUserId(Char8ContextOptionType value) {
            // The value is stored as given, and a null value drops the element on output.
            this.userId = value;
        }

        /**
         * Gets the value of the commandResp property.
         *
         * @return
         *     possible object is
         *     {@link RespContextOptionType }
         *
         */
        public RespContextOptionType getCommandResp() {
            // Returns null when the CommandResp element was missing.
            return commandResp;
        }

        /**
         * Sets the value of the commandResp property.
         *
         * @param value
         *     allowed object is
         *     {@link RespContextOptionType }
         *
         */
        public void setCommandResp(RespContextOptionType value) {
            // A null value leaves the CommandResp element out when marshalling.
            this.commandResp = value;
        }

        /**
         * Gets the value of the eibaid property.
         *
         * @return
         *     possible object is
         *     {@link EibAidContextOptionType }
         *
         */
        public EibAidContextOptionType getEIBAID() {
            // The getter is named after the XML element, not the field, so a bean tool expecting
            // getEibaid will not find it.
            return eibaid;
        }

        /**
         * Sets the value of the eibaid property.
         *
         * @param value
         *     allowed object is
         *     {@link EibAidContextOptionType }
         *
         */
        public void setEIBAID(EibAidContextOptionType value) {
            // A null value leaves the EIBAID element out when marshalling.
            this.eibaid = value;
        }

        /**
         * Gets the value of the eibcposn property.
         *
         * @return
         *     possible object is
         *     {@link NumericContextOptionType }
         *
         */
        public NumericContextOptionType getEIBCPOSN() {
            // Returns null when the EIBCPOSN element was missing.
            return eibcposn;
        }

        /**
         * Sets the value of the eibcposn property.
         *
         * @param value
         *     allowed object is
         *     {@link NumericContextOptionType }
         *
         */
        public void setEIBCPOSN(NumericContextOptionType value) {
            // The value is stored as given, and a null value drops the element on output.
            this.eibcposn = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "filterItem"
    })
    public static class DataFilter {

        // This list stays null until getFilterItem is first called or until unmarshalling adds the
        // first item.
        protected List<FilterType.DataFilter.FilterItem> filterItem;

        /**
         * Gets the value of the filterItem property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the filterItem property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getFilterItem().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link FilterType.DataFilter.FilterItem }
         *
         *
         */
        public List<FilterType.DataFilter.FilterItem> getFilterItem() {
            // Creating the list lazily means a filter with no items is never reported as null, so
            // callers can add to it without their own null check.
            if (filterItem == null) {
                // Once created, the list is reused from then on, so a caller that holds this
                // reference sees all later changes.
                filterItem = new ArrayList<FilterType.DataFilter.FilterItem>();
            }
            // The live list is returned, not a copy, and no setter exists, so changes are made
            // through this reference.
            return this.filterItem;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "dataFilter"
        })
        public static class FilterItem {

            // This field has no required flag, so an item may legally hold a null data filter.
            protected DataFilterType dataFilter;

            /**
             * Gets the value of the dataFilter property.
             *
             * @return
             *     possible object is
             *     {@link DataFilterType }
             *
             */
            public DataFilterType getDataFilter() {
                // Returns null when the item had no dataFilter element.
                return dataFilter;
            }

            /**
             * Sets the value of the dataFilter property.
             *
             * @param value
             *     allowed object is
             *     {@link DataFilterType }
             *
             */
            public void setDataFilter(DataFilterType value) {
                // The value is stored as given, and null leaves the item without a dataFilter
                // element.
                this.dataFilter = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "receiveMapCommand",
        "sendMapCommand",
        "sendTextCommand",
        "sendCommand",
        "invokeServiceCommand",
        "putContainerCommand",
        "startTxCommand",
        "signalEventCommand",
        "deleteCommand",
        "readCommand",
        "readnextCommand",
        "readprevCommand",
        "rewriteCommand",
        "writeCommand",
        "retrieveCommand",
        "linkCommand",
        "returnCommand",
        "xctlCommand",
        "converseCommand",
        "receiveCommand",
        "deleteTsqCommand",
        "readTsqCommand",
        "writeTsqCommand",
        "deleteTdqCommand",
        "readTdqCommand",
        "writeOperatorCommand",
        "writeTdqCommand",
        "webReadFormfieldCommand",
        "webReadNextFormfieldCommand",
        "programInit",
        "db2ConnectionStatus",
        "fileEnableStatus",
        "fileOpenStatus",
        "taskThreshold",
        "tranclassTaskThreshold",
        "transactionAbend",
        "message"
    })
    public static class LocationFilter {

        // None of these command fields is marked required; each is null unless its element appears
        // in the document.
        protected ReceiveMapType receiveMapCommand;
        // The propOrder list above must name every field in the same spelling as the field, or
        // building the JAXB context fails.
        protected SendMapType sendMapCommand;
        // Each field binds to an element whose name is the field name exactly as written here.
        protected SendTextType sendTextCommand;
        // Nothing in this class checks that only one command is set, so several can be non-null at
        // the same time.
        protected SendType sendCommand;
        // This type is defined in this package, and it supplies default keywords for its own
        // filters.
        protected InvokeServiceType invokeServiceCommand;
        // The element name is putContainerCommand, taken directly from the field name.
        protected PutContainerType putContainerCommand;
        // The element name is startTxCommand, taken directly from the field name.
        protected StartTxType startTxCommand;
        // The element name is signalEventCommand, taken directly from the field name.
        protected SignalEventType signalEventCommand;
        // The element name is deleteCommand, taken directly from the field name.
        protected DeleteType deleteCommand;
        // The element name is readCommand, taken directly from the field name.
        protected ReadType readCommand;
        // The lower case n in the field name is also used in the element name, readnextCommand.
        protected ReadNextType readnextCommand;
        // The lower case p in the field name is also used in the element name, readprevCommand.
        protected ReadPrevType readprevCommand;
        // The element name is rewriteCommand, taken directly from the field name.
        protected RewriteType rewriteCommand;
        // The element name is writeCommand, taken directly from the field name.
        protected WriteType writeCommand;
        // The element name is retrieveCommand, taken directly from the field name.
        protected RetrieveType retrieveCommand;
        // The element name is linkCommand, taken directly from the field name.
        protected LinkType linkCommand;
        // The element name is returnCommand, taken directly from the field name.
        protected ReturnType returnCommand;
        // The element name is xctlCommand, taken directly from the field name.
        protected XctlType xctlCommand;
        // The element name is converseCommand, taken directly from the field name.
        protected ConverseType converseCommand;
        // The element name is receiveCommand, taken directly from the field name.
        protected ReceiveType receiveCommand;
        // The field name uses Tsq while the type name uses TSq, and only the field spelling
        // reaches the XML.
        protected DeleteTSqType deleteTsqCommand;
        // The field name uses Tsq while the type name uses TSq, and only the field spelling
        // reaches the XML.
        protected ReadTSqType readTsqCommand;
        // The field name uses Tsq while the type name uses TSq, and only the field spelling
        // reaches the XML.
        protected WriteTSqType writeTsqCommand;
        // The field name uses Tdq while the type name uses TDq, and only the field spelling
        // reaches the XML.
        protected DeleteTDqType deleteTdqCommand;
        // The field name uses Tdq while the type name uses TDq, and only the field spelling
        // reaches the XML.
        protected ReadTDqType readTdqCommand;
        // In propOrder this element comes before writeTdqCommand, which is not the field order of
        // the other queue commands.
        protected WriteOperatorType writeOperatorCommand;
        // The element name is writeTdqCommand, taken directly from the field name.
        protected WriteTDqType writeTdqCommand;
        // The field name uses Formfield while the type name uses FormField, and only the field
        // spelling reaches the XML.
        protected WebReadFormFieldType webReadFormfieldCommand;
        // The field name uses Formfield while the type name uses FormField, and only the field
        // spelling reaches the XML.
        protected WebReadNextFormFieldType webReadNextFormfieldCommand;
        // The fields from here on lack the Command suffix, and their element names follow that
        // spelling.
        protected ProgramInitType programInit;
        // The element name is db2ConnectionStatus, taken directly from the field name.
        protected Db2ConnectionStatusType db2ConnectionStatus;
        // The element name is fileEnableStatus, taken directly from the field name.
        protected FileEnableStatusType fileEnableStatus;
        // The element name is fileOpenStatus, taken directly from the field name.
        protected FileOpenStatusType fileOpenStatus;
        // The element name is taskThreshold, taken directly from the field name.
        protected TaskThresholdType taskThreshold;
        // The element name is tranclassTaskThreshold, taken directly from the field name.
        protected TranclassTaskThresholdType tranclassTaskThreshold;
        // The element name is transactionAbend, taken directly from the field name.
        protected TransactionAbendType transactionAbend;
        // The element name is message, taken directly from the field name.
        protected MessageType message;
        // filterType is bound as an attribute, not an element, so it must stay out of propOrder,
        // which lists only elements.
        @XmlAttribute(required = true)
        protected String filterType;

        /**
         * Gets the value of the receiveMapCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReceiveMapType }
         *
         */
        public ReceiveMapType getReceiveMapCommand() {
            // Returns null unless this command was present or was set.
            return receiveMapCommand;
        }

        /**
         * Sets the value of the receiveMapCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReceiveMapType }
         *
         */
        public void setReceiveMapCommand(ReceiveMapType value) {
            // Setting this does not clear any other command field.
            this.receiveMapCommand = value;
        }

        /**
         * Gets the value of the sendMapCommand property.
         *
         * @return
         *     possible object is
         *     {@link SendMapType }
         *
         */
        public SendMapType getSendMapCommand() {
            // Returns null unless this command was present or was set.
            return sendMapCommand;
        }

        /**
         * Sets the value of the sendMapCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link SendMapType }
         *
         */
        public void setSendMapCommand(SendMapType value) {
            // Setting this does not clear any other command field.
            this.sendMapCommand = value;
        }

        /**
         * Gets the value of the sendTextCommand property.
         *
         * @return
         *     possible object is
         *     {@link SendTextType }
         *
         */
        public SendTextType getSendTextCommand() {
            // Returns null unless this command was present or was set.
            return sendTextCommand;
        }

        /**
         * Sets the value of the sendTextCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link SendTextType }
         *
         */
        public void setSendTextCommand(SendTextType value) {
            // Setting this does not clear any other command field.
            this.sendTextCommand = value;
        }

        /**
         * Gets the value of the sendCommand property.
         *
         * @return
         *     possible object is
         *     {@link SendType }
         *
         */
        public SendType getSendCommand() {
            // Returns null unless this command was present or was set.
            return sendCommand;
        }

        /**
         * Sets the value of the sendCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link SendType }
         *
         */
        public void setSendCommand(SendType value) {
            // Setting this does not clear any other command field.
            this.sendCommand = value;
        }

        /**
         * Gets the value of the invokeServiceCommand property.
         *
         * @return
         *     possible object is
         *     {@link InvokeServiceType }
         *
         */
        public InvokeServiceType getInvokeServiceCommand() {
            // Returns null unless this command was present or was set.
            return invokeServiceCommand;
        }

        /**
         * Sets the value of the invokeServiceCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link InvokeServiceType }
         *
         */
        public void setInvokeServiceCommand(InvokeServiceType value) {
            // Setting this does not clear any other command field.
            this.invokeServiceCommand = value;
        }

        /**
         * Gets the value of the putContainerCommand property.
         *
         * @return
         *     possible object is
         *     {@link PutContainerType }
         *
         */
        public PutContainerType getPutContainerCommand() {
            // Returns null unless this command was present or was set.
            return putContainerCommand;
        }

        /**
         * Sets the value of the putContainerCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link PutContainerType }
         *
         */
        public void setPutContainerCommand(PutContainerType value) {
            // Setting this does not clear any other command field.
            this.putContainerCommand = value;
        }

        /**
         * Gets the value of the startTxCommand property.
         *
         * @return
         *     possible object is
         *     {@link StartTxType }
         *
         */
        public StartTxType getStartTxCommand() {
            // Returns null unless this command was present or was set.
            return startTxCommand;
        }

        /**
         * Sets the value of the startTxCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link StartTxType }
         *
         */
        public void setStartTxCommand(StartTxType value) {
            // Setting this does not clear any other command field.
            this.startTxCommand = value;
        }

        /**
         * Gets the value of the signalEventCommand property.
         *
         * @return
         *     possible object is
         *     {@link SignalEventType }
         *
         */
        public SignalEventType getSignalEventCommand() {
            // Returns null unless this command was present or was set.
            return signalEventCommand;
        }

        /**
         * Sets the value of the signalEventCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link SignalEventType }
         *
         */
        public void setSignalEventCommand(SignalEventType value) {
            // Setting this does not clear any other command field.
            this.signalEventCommand = value;
        }

        /**
         * Gets the value of the deleteCommand property.
         *
         * @return
         *     possible object is
         *     {@link DeleteType }
         *
         */
        public DeleteType getDeleteCommand() {
            // Returns null unless this command was present or was set.
            return deleteCommand;
        }

        /**
         * Sets the value of the deleteCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link DeleteType }
         *
         */
        public void setDeleteCommand(DeleteType value) {
            // Setting this does not clear any other command field.
            this.deleteCommand = value;
        }

        /**
         * Gets the value of the readCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReadType }
         *
         */
        public ReadType getReadCommand() {
            // Returns null unless this command was present or was set.
            return readCommand;
        }

        /**
         * Sets the value of the readCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReadType }
         *
         */
        public void setReadCommand(ReadType value) {
            // Setting this does not clear any other command field.
            this.readCommand = value;
        }

        /**
         * Gets the value of the readnextCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReadNextType }
         *
         */
        public ReadNextType getReadnextCommand() {
            // Returns null unless this command was present or was set.
            return readnextCommand;
        }

        /**
         * Sets the value of the readnextCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReadNextType }
         *
         */
        public void setReadnextCommand(ReadNextType value) {
            // Setting this does not clear any other command field.
            this.readnextCommand = value;
        }

        /**
         * Gets the value of the readprevCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReadPrevType }
         *
         */
        public ReadPrevType getReadprevCommand() {
            // Returns null unless this command was present or was set.
            return readprevCommand;
        }

        /**
         * Sets the value of the readprevCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReadPrevType }
         *
         */
        public void setReadprevCommand(ReadPrevType value) {
            // Setting this does not clear any other command field.
            this.readprevCommand = value;
        }

        /**
         * Gets the value of the rewriteCommand property.
         *
         * @return
         *     possible object is
         *     {@link RewriteType }
         *
         */
        public RewriteType getRewriteCommand() {
            // Returns null unless this command was present or was set.
            return rewriteCommand;
        }

        /**
         * Sets the value of the rewriteCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link RewriteType }
         *
         */
        public void setRewriteCommand(RewriteType value) {
            // Setting this does not clear any other command field.
            this.rewriteCommand = value;
        }

        /**
         * Gets the value of the writeCommand property.
         *
         * @return
         *     possible object is
         *     {@link WriteType }
         *
         */
        public WriteType getWriteCommand() {
            // Returns null unless this command was present or was set.
            return writeCommand;
        }

        /**
         * Sets the value of the writeCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link WriteType }
         *
         */
        public void setWriteCommand(WriteType value) {
            // Setting this does not clear any other command field.
            this.writeCommand = value;
        }

        /**
         * Gets the value of the retrieveCommand property.
         *
         * @return
         *     possible object is
         *     {@link RetrieveType }
         *
         */
        public RetrieveType getRetrieveCommand() {
            // Returns null unless this command was present or was set.
            return retrieveCommand;
        }

        /**
         * Sets the value of the retrieveCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link RetrieveType }
         *
         */
        public void setRetrieveCommand(RetrieveType value) {
            // Setting this does not clear any other command field.
            this.retrieveCommand = value;
        }

        /**
         * Gets the value of the linkCommand property.
         *
         * @return
         *     possible object is
         *     {@link LinkType }
         *
         */
        public LinkType getLinkCommand() {
            // Returns null unless this command was present or was set.
            return linkCommand;
        }

        /**
         * Sets the value of the linkCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link LinkType }
         *
         */
        public void setLinkCommand(LinkType value) {
            // Setting this does not clear any other command field.
            this.linkCommand = value;
        }

        /**
         * Gets the value of the returnCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReturnType }
         *
         */
        public ReturnType getReturnCommand() {
            // Returns null unless this command was present or was set.
            return returnCommand;
        }

        /**
         * Sets the value of the returnCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReturnType }
         *
         */
        public void setReturnCommand(ReturnType value) {
            // Setting this does not clear any other command field.
            this.returnCommand = value;
        }

        /**
         * Gets the value of the xctlCommand property.
         *
         * @return
         *     possible object is
         *     {@link XctlType }
         *
         */
        public XctlType getXctlCommand() {
            // Returns null unless this command was present or was set.
            return xctlCommand;
        }

        /**
         * Sets the value of the xctlCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link XctlType }
         *
         */
        public void setXctlCommand(XctlType value) {
            // Setting this does not clear any other command field.
            this.xctlCommand = value;
        }

        /**
         * Gets the value of the converseCommand property.
         *
         * @return
         *     possible object is
         *     {@link ConverseType }
         *
         */
        public ConverseType getConverseCommand() {
            // Returns null unless this command was present or was set.
            return converseCommand;
        }

        /**
         * Sets the value of the converseCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ConverseType }
         *
         */
        public void setConverseCommand(ConverseType value) {
            // Setting this does not clear any other command field.
            this.converseCommand = value;
        }

        /**
         * Gets the value of the receiveCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReceiveType }
         *
         */
        public ReceiveType getReceiveCommand() {
            // Returns null unless this command was present or was set.
            return receiveCommand;
        }

        /**
         * Sets the value of the receiveCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReceiveType }
         *
         */
        public void setReceiveCommand(ReceiveType value) {
            // Setting this does not clear any other command field.
            this.receiveCommand = value;
        }

        /**
         * Gets the value of the deleteTsqCommand property.
         *
         * @return
         *     possible object is
         *     {@link DeleteTSqType }
         *
         */
        public DeleteTSqType getDeleteTsqCommand() {
            // Returns null unless this command was present or was set.
            return deleteTsqCommand;
        }

        /**
         * Sets the value of the deleteTsqCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link DeleteTSqType }
         *
         */
        public void setDeleteTsqCommand(DeleteTSqType value) {
            // Setting this does not clear any other command field.
            this.deleteTsqCommand = value;
        }

        /**
         * Gets the value of the readTsqCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReadTSqType }
         *
         */
        public ReadTSqType getReadTsqCommand() {
            // Returns null unless this command was present or was set.
            return readTsqCommand;
        }

        /**
         * Sets the value of the readTsqCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReadTSqType }
         *
         */
        public void setReadTsqCommand(ReadTSqType value) {
            // Setting this does not clear any other command field.
            this.readTsqCommand = value;
        }

        /**
         * Gets the value of the writeTsqCommand property.
         *
         * @return
         *     possible object is
         *     {@link WriteTSqType }
         *
         */
        public WriteTSqType getWriteTsqCommand() {
            // Returns null unless this command was present or was set.
            return writeTsqCommand;
        }

        /**
         * Sets the value of the writeTsqCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link WriteTSqType }
         *
         */
        public void setWriteTsqCommand(WriteTSqType value) {
            // Setting this does not clear any other command field.
            this.writeTsqCommand = value;
        }

        /**
         * Gets the value of the deleteTdqCommand property.
         *
         * @return
         *     possible object is
         *     {@link DeleteTDqType }
         *
         */
        public DeleteTDqType getDeleteTdqCommand() {
            // Returns null unless this command was present or was set.
            return deleteTdqCommand;
        }

        /**
         * Sets the value of the deleteTdqCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link DeleteTDqType }
         *
         */
        public void setDeleteTdqCommand(DeleteTDqType value) {
            // Setting this does not clear any other command field.
            this.deleteTdqCommand = value;
        }

        /**
         * Gets the value of the readTdqCommand property.
         *
         * @return
         *     possible object is
         *     {@link ReadTDqType }
         *
         */
        public ReadTDqType getReadTdqCommand() {
            // Returns null unless this command was present or was set.
            return readTdqCommand;
        }

        /**
         * Sets the value of the readTdqCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link ReadTDqType }
         *
         */
        public void setReadTdqCommand(ReadTDqType value) {
            // Setting this does not clear any other command field.
            this.readTdqCommand = value;
        }

        /**
         * Gets the value of the writeOperatorCommand property.
         *
         * @return
         *     possible object is
         *     {@link WriteOperatorType }
         *
         */
        public WriteOperatorType getWriteOperatorCommand() {
            // Returns null unless this command was present or was set.
            return writeOperatorCommand;
        }

        /**
         * Sets the value of the writeOperatorCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link WriteOperatorType }
         *
         */
        public void setWriteOperatorCommand(WriteOperatorType value) {
            // Setting this does not clear any other command field.
            this.writeOperatorCommand = value;
        }

        /**
         * Gets the value of the writeTdqCommand property.
         *
         * @return
         *     possible object is
         *     {@link WriteTDqType }
         *
         */
        public WriteTDqType getWriteTdqCommand() {
            // Returns null unless this command was present or was set.
            return writeTdqCommand;
        }

        /**
         * Sets the value of the writeTdqCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link WriteTDqType }
         *
         */
        public void setWriteTdqCommand(WriteTDqType value) {
            // Setting this does not clear any other command field.
            this.writeTdqCommand = value;
        }

        /**
         * Gets the value of the webReadFormfieldCommand property.
         *
         * @return
         *     possible object is
         *     {@link WebReadFormFieldType }
         *
         */
        public WebReadFormFieldType getWebReadFormfieldCommand() {
            // Returns null unless this command was present or was set.
            return webReadFormfieldCommand;
        }

        /**
         * Sets the value of the webReadFormfieldCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link WebReadFormFieldType }
         *
         */
        public void setWebReadFormfieldCommand(WebReadFormFieldType value) {
            // Setting this does not clear any other command field.
            this.webReadFormfieldCommand = value;
        }

        /**
         * Gets the value of the webReadNextFormfieldCommand property.
         *
         * @return
         *     possible object is
         *     {@link WebReadNextFormFieldType }
         *
         */
        public WebReadNextFormFieldType getWebReadNextFormfieldCommand() {
            // Returns null unless this command was present or was set.
            return webReadNextFormfieldCommand;
        }

        /**
         * Sets the value of the webReadNextFormfieldCommand property.
         *
         * @param value
         *     allowed object is
         *     {@link WebReadNextFormFieldType }
         *
         */
        public void setWebReadNextFormfieldCommand(WebReadNextFormFieldType value) {
            // Setting this does not clear any other command field.
            this.webReadNextFormfieldCommand = value;
        }

        /**
         * Gets the value of the programInit property.
         *
         * @return
         *     possible object is
         *     {@link ProgramInitType }
         *
         */
        public ProgramInitType getProgramInit() {
            // Returns null unless this element was present or was set.
            return programInit;
        }

        /**
         * Sets the value of the programInit property.
         *
         * @param value
         *     allowed object is
         *     {@link ProgramInitType }
         *
         */
        public void setProgramInit(ProgramInitType value) {
            // Setting this does not clear any command or status field.
            this.programInit = value;
        }

        /**
         * Gets the value of the db2ConnectionStatus property.
         *
         * @return
         *     possible object is
         *     {@link Db2ConnectionStatusType }
         *
         */
        public Db2ConnectionStatusType getDb2ConnectionStatus() {
            // Returns null unless this element was present or was set.
            return db2ConnectionStatus;
        }

        /**
         * Sets the value of the db2ConnectionStatus property.
         *
         * @param value
         *     allowed object is
         *     {@link Db2ConnectionStatusType }
         *
         */
        public void setDb2ConnectionStatus(Db2ConnectionStatusType value) {
            // Setting this does not clear any command or status field.
            this.db2ConnectionStatus = value;
        }

        /**
         * Gets the value of the fileEnableStatus property.
         *
         * @return
         *     possible object is
         *     {@link FileEnableStatusType }
         *
         */
        public FileEnableStatusType getFileEnableStatus() {
            // Returns null unless this element was present or was set.
            return fileEnableStatus;
        }

        /**
         * Sets the value of the fileEnableStatus property.
         *
         * @param value
         *     allowed object is
         *     {@link FileEnableStatusType }
         *
         */
        public void setFileEnableStatus(FileEnableStatusType value) {
            // Setting this does not clear any command or status field.
            this.fileEnableStatus = value;
        }

        /**
         * Gets the value of the fileOpenStatus property.
         *
         * @return
         *     possible object is
         *     {@link FileOpenStatusType }
         *
         */
        public FileOpenStatusType getFileOpenStatus() {
            // Returns null unless this element was present or was set.
            return fileOpenStatus;
        }

        /**
         * Sets the value of the fileOpenStatus property.
         *
         * @param value
         *     allowed object is
         *     {@link FileOpenStatusType }
         *
         */
        public void setFileOpenStatus(FileOpenStatusType value) {
            // Setting this does not clear any command or status field.
            this.fileOpenStatus = value;
        }

        /**
         * Gets the value of the taskThreshold property.
         *
         * @return
         *     possible object is
         *     {@link TaskThresholdType }
         *
         */
        public TaskThresholdType getTaskThreshold() {
            // Returns null unless this element was present or was set.
            return taskThreshold;
        }

        /**
         * Sets the value of the taskThreshold property.
         *
         * @param value
         *     allowed object is
         *     {@link TaskThresholdType }
         *
         */
        public void setTaskThreshold(TaskThresholdType value) {
            // Setting this does not clear any command or status field.
            this.taskThreshold = value;
        }

        /**
         * Gets the value of the tranclassTaskThreshold property.
         *
         * @return
         *     possible object is
         *     {@link TranclassTaskThresholdType }
         *
         */
        public TranclassTaskThresholdType getTranclassTaskThreshold() {
            // Returns null unless this element was present or was set.
            return tranclassTaskThreshold;
        }

        /**
         * Sets the value of the tranclassTaskThreshold property.
         *
         * @param value
         *     allowed object is
         *     {@link TranclassTaskThresholdType }
         *
         */
        public void setTranclassTaskThreshold(TranclassTaskThresholdType value) {
            // Setting this does not clear any command or status field.
            this.tranclassTaskThreshold = value;
        }

        /**
         * Gets the value of the transactionAbend property.
         *
         * @return
         *     possible object is
         *     {@link TransactionAbendType }
         *
         */
        public TransactionAbendType getTransactionAbend() {
            // Returns null unless this element was present or was set.
            return transactionAbend;
        }

        /**
         * Sets the value of the transactionAbend property.
         *
         * @param value
         *     allowed object is
         *     {@link TransactionAbendType }
         *
         */
        public void setTransactionAbend(TransactionAbendType value) {
            // Setting this does not clear any command or status field.
            this.transactionAbend = value;
        }

        /**
         * Gets the value of the message property.
         *
         * @return
         *     possible object is
         *     {@link MessageType }
         *
         */
        public MessageType getMessage() {
            // Returns null unless this element was present or was set.
            return message;
        }

        /**
         * Sets the value of the message property.
         *
         * @param value
         *     allowed object is
         *     {@link MessageType }
         *
         */
        public void setMessage(MessageType value) {
            // Setting this does not clear any command or status field.
            this.message = value;
        }

        /**
         * Gets the value of the filterType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFilterType() {
            // Returns null when the attribute was absent; unlike the keyword getters in
            // InvokeServiceType, no default is applied here.
            return filterType;
        }

        /**
         * Sets the value of the filterType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFilterType(String value) {
            // The string is stored unchecked, so any value is accepted, including null, which
            // drops the attribute on output.
            this.filterType = value;
        }
    }
}
