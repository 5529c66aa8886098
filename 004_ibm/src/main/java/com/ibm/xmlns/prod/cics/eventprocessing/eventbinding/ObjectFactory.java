package com.ibm.xmlns.prod.cics.eventprocessing.eventbinding;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.ibm.xmlns.prod.cics.eventprocessing.eventbinding package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _EventBinding_QNAME = new QName(
            "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding",
            "eventBinding");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.ibm.xmlns.prod.cics.eventprocessing.eventbinding
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FilterType.LocationFilter }
     * 
     */
    public FilterType.LocationFilter createFilterTypeLocationFilter() {
        // Each create method returns a new, empty instance on every call; none of them cache or
        // share objects.
        return new FilterType.LocationFilter();
    }

    /**
     * Create an instance of {@link EventSpecificationType }
     * 
     */
    public EventSpecificationType createEventSpecificationType() {
        return new EventSpecificationType();
    }

    /**
     * Create an instance of {@link KeywordCaptureItemType }
     * 
     */
    public KeywordCaptureItemType createKeywordCaptureItemType() {
        return new KeywordCaptureItemType();
    }

    /**
     * Create an instance of {@link ReceiveMapType.MAPSET }
     * 
     */
    public ReceiveMapType.MAPSET createReceiveMapTypeMAPSET() {
        return new ReceiveMapType.MAPSET();
    }

    /**
     * Create an instance of {@link EibAidContextOptionType }
     * 
     */
    public EibAidContextOptionType createEibAidContextOptionType() {
        return new EibAidContextOptionType();
    }

    /**
     * Create an instance of {@link ReturnType.CHANNEL }
     * 
     */
    public ReturnType.CHANNEL createReturnTypeCHANNEL() {
        return new ReturnType.CHANNEL();
    }

    /**
     * Create an instance of {@link LinkType.PROGRAM }
     * 
     */
    public LinkType.PROGRAM createLinkTypePROGRAM() {
        return new LinkType.PROGRAM();
    }

    /**
     * Create an instance of {@link EventDispatchingType.EventDispatcher }
     * 
     */
    public EventDispatchingType.EventDispatcher createEventDispatchingTypeEventDispatcher() {
        return new EventDispatchingType.EventDispatcher();
    }

    /**
     * Create an instance of {@link ProgramInitType }
     * 
     */
    public ProgramInitType createProgramInitType() {
        return new ProgramInitType();
    }

    /**
     * Create an instance of {@link ReadPrevType.UPDATE }
     * 
     */
    public ReadPrevType.UPDATE createReadPrevTypeUPDATE() {
        return new ReadPrevType.UPDATE();
    }

    /**
     * Create an instance of {@link ReadPrevType }
     * 
     */
    public ReadPrevType createReadPrevType() {
        return new ReadPrevType();
    }

    /**
     * Create an instance of {@link WmqEventAdapterType }
     * 
     */
    public WmqEventAdapterType createWmqEventAdapterType() {
        return new WmqEventAdapterType();
    }

    /**
     * Create an instance of {@link StartTxType }
     * 
     */
    public StartTxType createStartTxType() {
        return new StartTxType();
    }

    /**
     * Create an instance of {@link ReturnType }
     * 
     */
    public ReturnType createReturnType() {
        return new ReturnType();
    }

    /**
     * Create an instance of {@link Char8ContextOptionType }
     * 
     */
    public Char8ContextOptionType createChar8ContextOptionType() {
        return new Char8ContextOptionType();
    }

    /**
     * Create an instance of {@link Char4ContextOptionType }
     * 
     */
    public Char4ContextOptionType createChar4ContextOptionType() {
        return new Char4ContextOptionType();
    }

    /**
     * Create an instance of {@link ReceiveMapType.MAP }
     * 
     */
    public ReceiveMapType.MAP createReceiveMapTypeMAP() {
        return new ReceiveMapType.MAP();
    }

    /**
     * Create an instance of {@link InvokeServiceType.OPERATION }
     * 
     */
    public InvokeServiceType.OPERATION createInvokeServiceTypeOPERATION() {
        return new InvokeServiceType.OPERATION();
    }

    /**
     * Create an instance of {@link SendMapType }
     * 
     */
    public SendMapType createSendMapType() {
        return new SendMapType();
    }

    /**
     * Create an instance of {@link NumericCommandOptionType }
     * 
     */
    public NumericCommandOptionType createNumericCommandOptionType() {
        return new NumericCommandOptionType();
    }

    /**
     * Create an instance of {@link ReadPrevType.FILE }
     * 
     */
    public ReadPrevType.FILE createReadPrevTypeFILE() {
        return new ReadPrevType.FILE();
    }

    /**
     * Create an instance of {@link Char32CommandOptionType }
     * 
     */
    public Char32CommandOptionType createChar32CommandOptionType() {
        return new Char32CommandOptionType();
    }

    /**
     * Create an instance of {@link EventCaptureSpecificationType }
     * 
     */
    public EventCaptureSpecificationType createEventCaptureSpecificationType() {
        return new EventCaptureSpecificationType();
    }

    /**
     * Create an instance of {@link DeleteTSqType.QNAME }
     * 
     */
    public DeleteTSqType.QNAME createDeleteTSqTypeQNAME() {
        return new DeleteTSqType.QNAME();
    }

    /**
     * Create an instance of {@link InvokeServiceType.URIMAP }
     * 
     */
    public InvokeServiceType.URIMAP createInvokeServiceTypeURIMAP() {
        return new InvokeServiceType.URIMAP();
    }

    /**
     * Create an instance of {@link SendTextType }
     * 
     */
    public SendTextType createSendTextType() {
        return new SendTextType();
    }

    /**
     * Create an instance of {@link DataCaptureType }
     * 
     */
    public DataCaptureType createDataCaptureType() {
        return new DataCaptureType();
    }

    /**
     * Create an instance of {@link InvokeServiceType.SERVICE }
     * 
     */
    public InvokeServiceType.SERVICE createInvokeServiceTypeSERVICE() {
        return new InvokeServiceType.SERVICE();
    }

    /**
     * Create an instance of {@link ReceiveMapType }
     * 
     */
    public ReceiveMapType createReceiveMapType() {
        return new ReceiveMapType();
    }

    /**
     * Create an instance of {@link DataCaptureItemType }
     * 
     */
    public DataCaptureItemType createDataCaptureItemType() {
        return new DataCaptureItemType();
    }

    /**
     * Create an instance of {@link ReadType.FILE }
     * 
     */
    public ReadType.FILE createReadTypeFILE() {
        return new ReadType.FILE();
    }

    /**
     * Create an instance of {@link WriteTSqType.QNAME }
     * 
     */
    public WriteTSqType.QNAME createWriteTSqTypeQNAME() {
        return new WriteTSqType.QNAME();
    }

    /**
     * Create an instance of {@link SendMapType.MAP }
     * 
     */
    public SendMapType.MAP createSendMapTypeMAP() {
        return new SendMapType.MAP();
    }

    /**
     * Create an instance of {@link DeleteTSqType }
     * 
     */
    public DeleteTSqType createDeleteTSqType() {
        return new DeleteTSqType();
    }

    /**
     * Create an instance of {@link ReadNextType }
     * 
     */
    public ReadNextType createReadNextType() {
        return new ReadNextType();
    }

    /**
     * Create an instance of {@link SignalEventType }
     * 
     */
    public SignalEventType createSignalEventType() {
        return new SignalEventType();
    }

    /**
     * Create an instance of {@link FilterType.DataFilter.FilterItem }
     * 
     */
    public FilterType.DataFilter.FilterItem createFilterTypeDataFilterFilterItem() {
        // Nested classes of nested classes get their own factory method named by the whole path.
        return new FilterType.DataFilter.FilterItem();
    }

    /**
     * Create an instance of {@link WriteTSqType }
     * 
     */
    public WriteTSqType createWriteTSqType() {
        return new WriteTSqType();
    }

    /**
     * Create an instance of {@link EventPolicyType }
     * 
     */
    public EventPolicyType createEventPolicyType() {
        return new EventPolicyType();
    }

    /**
     * Create an instance of {@link FilterType }
     * 
     */
    public FilterType createFilterType() {
        return new FilterType();
    }

    /**
     * Create an instance of {@link RespContextOptionType }
     * 
     */
    public RespContextOptionType createRespContextOptionType() {
        return new RespContextOptionType();
    }

    /**
     * Create an instance of {@link DeleteType.FILE }
     * 
     */
    public DeleteType.FILE createDeleteTypeFILE() {
        return new DeleteType.FILE();
    }

    /**
     * Create an instance of {@link CicsTSQueueAdapterType }
     * 
     */
    public CicsTSQueueAdapterType createCicsTSQueueAdapterType() {
        return new CicsTSQueueAdapterType();
    }

    /**
     * Create an instance of {@link EventInformationItemType }
     * 
     */
    public EventInformationItemType createEventInformationItemType() {
        return new EventInformationItemType();
    }

    /**
     * Create an instance of {@link ProgramInitType.PROGRAM }
     * 
     */
    public ProgramInitType.PROGRAM createProgramInitTypePROGRAM() {
        return new ProgramInitType.PROGRAM();
    }

    /**
     * Create an instance of {@link EventSpecificationType.EventInformation }
     * 
     */
    public EventSpecificationType.EventInformation createEventSpecificationTypeEventInformation() {
        return new EventSpecificationType.EventInformation();
    }

    /**
     * Create an instance of {@link DeleteTDqType }
     * 
     */
    public DeleteTDqType createDeleteTDqType() {
        return new DeleteTDqType();
    }

    /**
     * Create an instance of {@link ReadTDqType }
     * 
     */
    public ReadTDqType createReadTDqType() {
        return new ReadTDqType();
    }

    /**
     * Create an instance of {@link FilterType.ContextFilter }
     * 
     */
    public FilterType.ContextFilter createFilterTypeContextFilter() {
        return new FilterType.ContextFilter();
    }

    /**
     * Create an instance of {@link HttpEventAdapterType }
     * 
     */
    public HttpEventAdapterType createHttpEventAdapterType() {
        return new HttpEventAdapterType();
    }

    /**
     * Create an instance of {@link InvokeServiceType.CHANNEL }
     * 
     */
    public InvokeServiceType.CHANNEL createInvokeServiceTypeCHANNEL() {
        return new InvokeServiceType.CHANNEL();
    }

    /**
     * Create an instance of {@link RewriteType }
     * 
     */
    public RewriteType createRewriteType() {
        return new RewriteType();
    }

    /**
     * Create an instance of {@link TextFilterType }
     * 
     */
    public TextFilterType createTextFilterType() {
        return new TextFilterType();
    }

    /**
     * Create an instance of {@link DataCaptureType.CaptureItem }
     * 
     */
    public DataCaptureType.CaptureItem createDataCaptureTypeCaptureItem() {
        return new DataCaptureType.CaptureItem();
    }

    /**
     * Create an instance of {@link NumericContextOptionType }
     * 
     */
    public NumericContextOptionType createNumericContextOptionType() {
        return new NumericContextOptionType();
    }

    /**
     * Create an instance of {@link EventAdapterType }
     * 
     */
    public EventAdapterType createEventAdapterType() {
        return new EventAdapterType();
    }

    /**
     * Create an instance of {@link SignalEventType.EVENT }
     * 
     */
    public SignalEventType.EVENT createSignalEventTypeEVENT() {
        return new SignalEventType.EVENT();
    }

    /**
     * Create an instance of {@link EventBindingType }
     * 
     */
    public EventBindingType createEventBindingType() {
        return new EventBindingType();
    }

    /**
     * Create an instance of {@link ReadNextType.FILE }
     * 
     */
    public ReadNextType.FILE createReadNextTypeFILE() {
        return new ReadNextType.FILE();
    }

    /**
     * Create an instance of {@link DataFilterType }
     * 
     */
    public DataFilterType createDataFilterType() {
        return new DataFilterType();
    }

    /**
     * Create an instance of {@link CustomEventAdapterType }
     * 
     */
    public CustomEventAdapterType createCustomEventAdapterType() {
        return new CustomEventAdapterType();
    }

    /**
     * Create an instance of {@link ReadTSqType }
     * 
     */
    public ReadTSqType createReadTSqType() {
        return new ReadTSqType();
    }

    /**
     * Create an instance of {@link DeleteType }
     * 
     */
    public DeleteType createDeleteType() {
        return new DeleteType();
    }

    /**
     * Create an instance of {@link PutContainerType.CONTAINER }
     * 
     */
    public PutContainerType.CONTAINER createPutContainerTypeCONTAINER() {
        return new PutContainerType.CONTAINER();
    }

    /**
     * Create an instance of {@link EventPolicyType.AdapterUserid }
     * 
     */
    public EventPolicyType.AdapterUserid createEventPolicyTypeAdapterUserid() {
        return new EventPolicyType.AdapterUserid();
    }

    /**
     * Create an instance of {@link SendMapType.ALARM }
     * 
     */
    public SendMapType.ALARM createSendMapTypeALARM() {
        return new SendMapType.ALARM();
    }

    /**
     * Create an instance of {@link CicsTransactionEventAdapterType }
     * 
     */
    public CicsTransactionEventAdapterType createCicsTransactionEventAdapterType() {
        return new CicsTransactionEventAdapterType();
    }

    /**
     * Create an instance of {@link XctlType.CHANNEL }
     * 
     */
    public XctlType.CHANNEL createXctlTypeCHANNEL() {
        return new XctlType.CHANNEL();
    }

    /**
     * Create an instance of {@link PutContainerType.CHANNEL }
     * 
     */
    public PutContainerType.CHANNEL createPutContainerTypeCHANNEL() {
        return new PutContainerType.CHANNEL();
    }

    /**
     * Create an instance of {@link WebReadFormFieldType }
     * 
     */
    public WebReadFormFieldType createWebReadFormFieldType() {
        return new WebReadFormFieldType();
    }

    /**
     * Create an instance of {@link LinkType }
     * 
     */
    public LinkType createLinkType() {
        return new LinkType();
    }

    /**
     * Create an instance of {@link WriteType }
     * 
     */
    public WriteType createWriteType() {
        return new WriteType();
    }

    /**
     * Create an instance of {@link WriteType.FILE }
     * 
     */
    public WriteType.FILE createWriteTypeFILE() {
        return new WriteType.FILE();
    }

    /**
     * Create an instance of {@link ReadTDqType.QUEUE }
     * 
     */
    public ReadTDqType.QUEUE createReadTDqTypeQUEUE() {
        return new ReadTDqType.QUEUE();
    }

    /**
     * Create an instance of {@link WriteTDqType.QUEUE }
     * 
     */
    public WriteTDqType.QUEUE createWriteTDqTypeQUEUE() {
        return new WriteTDqType.QUEUE();
    }

    /**
     * Create an instance of {@link EventDispatchingType }
     * 
     */
    public EventDispatchingType createEventDispatchingType() {
        return new EventDispatchingType();
    }

    /**
     * Create an instance of {@link DeleteTDqType.QUEUE }
     * 
     */
    public DeleteTDqType.QUEUE createDeleteTDqTypeQUEUE() {
        return new DeleteTDqType.QUEUE();
    }

    /**
     * Create an instance of {@link ReadTSqType.QNAME }
     * 
     */
    public ReadTSqType.QNAME createReadTSqTypeQNAME() {
        return new ReadTSqType.QNAME();
    }

    /**
     * Create an instance of {@link Char27ContextOptionType }
     * 
     */
    public Char27ContextOptionType createChar27ContextOptionType() {
        return new Char27ContextOptionType();
    }

    /**
     * Create an instance of {@link Char7CommandOptionType }
     * 
     */
    public Char7CommandOptionType createChar7CommandOptionType() {
        return new Char7CommandOptionType();
    }

    /**
     * Create an instance of {@link Char4CommandOptionType }
     * 
     */
    public Char4CommandOptionType createChar4CommandOptionType() {
        return new Char4CommandOptionType();
    }

    /**
     * Create an instance of {@link Char16CommandOptionType }
     * 
     */
    public Char16CommandOptionType createChar16CommandOptionType() {
        return new Char16CommandOptionType();
    }

    /**
     * Create an instance of {@link InvokeServiceType.URI }
     * 
     */
    public InvokeServiceType.URI createInvokeServiceTypeURI() {
        return new InvokeServiceType.URI();
    }

    /**
     * Create an instance of {@link WebReadNextFormFieldType }
     * 
     */
    public WebReadNextFormFieldType createWebReadNextFormFieldType() {
        return new WebReadNextFormFieldType();
    }

    /**
     * Create an instance of {@link XctlType }
     * 
     */
    public XctlType createXctlType() {
        return new XctlType();
    }

    /**
     * Create an instance of {@link ReturnType.TRANSID }
     * 
     */
    public ReturnType.TRANSID createReturnTypeTRANSID() {
        return new ReturnType.TRANSID();
    }

    /**
     * Create an instance of {@link ConverseType }
     * 
     */
    public ConverseType createConverseType() {
        return new ConverseType();
    }

    /**
     * Create an instance of {@link CicsTransactionEventAdapterType.Userid }
     * 
     */
    public CicsTransactionEventAdapterType.Userid createCicsTransactionEventAdapterTypeUserid() {
        return new CicsTransactionEventAdapterType.Userid();
    }

    /**
     * Create an instance of {@link StartTxType.TRANSID }
     * 
     */
    public StartTxType.TRANSID createStartTxTypeTRANSID() {
        return new StartTxType.TRANSID();
    }

    /**
     * Create an instance of {@link ReadNextType.UPDATE }
     * 
     */
    public ReadNextType.UPDATE createReadNextTypeUPDATE() {
        return new ReadNextType.UPDATE();
    }

    /**
     * Create an instance of {@link Char8CommandOptionType }
     * 
     */
    public Char8CommandOptionType createChar8CommandOptionType() {
        return new Char8CommandOptionType();
    }

    /**
     * Create an instance of {@link FilterType.DataFilter }
     * 
     */
    public FilterType.DataFilter createFilterTypeDataFilter() {
        return new FilterType.DataFilter();
    }

    /**
     * Create an instance of {@link ReadType }
     * 
     */
    public ReadType createReadType() {
        return new ReadType();
    }

    /**
     * Create an instance of {@link StartTxType.CHANNEL }
     * 
     */
    public StartTxType.CHANNEL createStartTxTypeCHANNEL() {
        return new StartTxType.CHANNEL();
    }

    /**
     * Create an instance of {@link SendTextType.ALARM }
     * 
     */
    public SendTextType.ALARM createSendTextTypeALARM() {
        return new SendTextType.ALARM();
    }

    /**
     * Create an instance of {@link RewriteType.FILE }
     * 
     */
    public RewriteType.FILE createRewriteTypeFILE() {
        return new RewriteType.FILE();
    }

    /**
     * Create an instance of {@link ProgramInitType.CHANNEL }
     * 
     */
    public ProgramInitType.CHANNEL createProgramInitTypeCHANNEL() {
        return new ProgramInitType.CHANNEL();
    }

    /**
     * Create an instance of {@link XctlType.PROGRAM }
     * 
     */
    public XctlType.PROGRAM createXctlTypePROGRAM() {
        return new XctlType.PROGRAM();
    }

    /**
     * Create an instance of {@link ContextCaptureItemType }
     * 
     */
    public ContextCaptureItemType createContextCaptureItemType() {
        return new ContextCaptureItemType();
    }

    /**
     * Create an instance of {@link WriteTDqType }
     * 
     */
    public WriteTDqType createWriteTDqType() {
        return new WriteTDqType();
    }

    /**
     * Create an instance of {@link ReceiveType }
     * 
     */
    public ReceiveType createReceiveType() {
        return new ReceiveType();
    }

    /**
     * Create an instance of {@link InvokeServiceType }
     * 
     */
    public InvokeServiceType createInvokeServiceType() {
        return new InvokeServiceType();
    }

    /**
     * Create an instance of {@link SignalEventType.FROMCHANNEL }
     * 
     */
    public SignalEventType.FROMCHANNEL createSignalEventTypeFROMCHANNEL() {
        return new SignalEventType.FROMCHANNEL();
    }

    /**
     * Create an instance of {@link SendMapType.MAPSET }
     * 
     */
    public SendMapType.MAPSET createSendMapTypeMAPSET() {
        return new SendMapType.MAPSET();
    }

    /**
     * Create an instance of {@link RetrieveType }
     * 
     */
    public RetrieveType createRetrieveType() {
        return new RetrieveType();
    }

    /**
     * Create an instance of {@link ReadType.UPDATE }
     * 
     */
    public ReadType.UPDATE createReadTypeUPDATE() {
        return new ReadType.UPDATE();
    }

    /**
     * Create an instance of {@link SendType }
     * 
     */
    public SendType createSendType() {
        return new SendType();
    }

    /**
     * Create an instance of {@link LinkType.CHANNEL }
     * 
     */
    public LinkType.CHANNEL createLinkTypeCHANNEL() {
        return new LinkType.CHANNEL();
    }

    /**
     * Create an instance of {@link PutContainerType }
     * 
     */
    public PutContainerType createPutContainerType() {
        return new PutContainerType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link EventBindingType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", name = "eventBinding")
    public JAXBElement<EventBindingType> createEventBinding(
            EventBindingType value) {
        // The null scope marks eventBinding as a global element, so this wrapper supplies the root
        // element name that EventBindingType alone does not carry.
        return new JAXBElement<EventBindingType>(_EventBinding_QNAME,
                EventBindingType.class, null, value);
    }


    private final static QName _EPAdapter_QNAME = new QName(
            "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding",
            "EPAdapter");

    private final static QName _EPAdapterSet_QNAME = new QName(
            "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding",
            "EPAdapterSet");

    public EPAdapterType createEPAdapterType() {
        return new EPAdapterType();
    }

    public EPAdapterSetType createEPAdapterSetType() {
        return new EPAdapterSetType();
    }

    public StaticCaptureItemType createStaticCaptureItemType() {
        return new StaticCaptureItemType();
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", name = "EPAdapter")
    public JAXBElement<EPAdapterType> createEPAdapter(EPAdapterType value) {
        return new JAXBElement<EPAdapterType>(_EPAdapter_QNAME, EPAdapterType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/cics/eventprocessing/eventbinding", name = "EPAdapterSet")
    public JAXBElement<EPAdapterSetType> createEPAdapterSet(EPAdapterSetType value) {
        return new JAXBElement<EPAdapterSetType>(_EPAdapterSet_QNAME, EPAdapterSetType.class, null, value);
    }

}
