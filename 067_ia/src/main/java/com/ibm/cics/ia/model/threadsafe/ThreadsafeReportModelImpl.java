/*
 * Keeps one process-wide threadsafe report in memory, reached through getInstance, and moves it
 * between XML files and a display tree. loadReport and saveReport each build their JAXB
 * unmarshaller or marshaller on first use, share one schema compiled lazily by initSchema, and
 * both record the file they used. convertReport rebuilds the collid, region and summary tree held
 * in collidNodes, and updateCollectorStatus walks that tree, so it finds regions only after
 * convertReport has run. Listeners are told when a report is set, when one is loaded, and when a
 * collector is attached to a region.
 */
package com.ibm.cics.ia.model.threadsafe;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.CintCollector;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.model.ResourceFactory;
import com.ibm.cics.ia.model.TreeNode;
import com.ibm.cics.ia.runtime.Version;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class ThreadsafeReportModelImpl implements ThreadsafeReportModel {

    private static final Logger logger = Logger.getLogger(ThreadsafeReportModelImpl.class.getPackage().getName());
    
    /**
     * Single shared model, created lazily by getInstance.
     */
    private static ThreadsafeReportModelImpl instance;
    
    /**
     * Built on the first loadReport and reused afterwards; the schema is set on it again on each
     * load.
     */
    private Unmarshaller unmarshaller;
    
    /**
     * Built on the first saveReport and reused afterwards.
     */
    private Marshaller marshaller;
    
    /**
     * Compiled once by initSchema and shared by the unmarshaller and the marshaller.
     */
    private Schema schema;
    
    /**
     * Current report; replaced by setReport and loadReport but not by saveReport, which writes
     * whatever report is passed to it.
     */
    private ThreadsafeReport report;

    /**
     * File last read by loadReport or written by saveReport; it is assigned before the read or
     * write is tried, so it changes even when that call throws.
     */
    private File reportFile;
    
    /**
     * Registered listeners, kept free of null and duplicates by addListener and notified in
     * registration order.
     */
    private List<ThreadsafeReportModelListener> listeners = new ArrayList<ThreadsafeReportModelListener>();
    
    /**
     * Top-level nodes from the last convertReport, one per distinct collection id;
     * updateCollectorStatus searches their region children.
     */
    private List<TreeNode> collidNodes = new ArrayList<TreeNode>();
    
    /**
     * Returns the shared model, creating it on the first call.
     */
    public static ThreadsafeReportModelImpl getInstance() {
        if (instance == null) {
            instance = new ThreadsafeReportModelImpl();
        }
        return instance;
    }
    
    /**
     * Stores the report without any null check and calls onReportSet on each listener with it; the
     * tree in collidNodes is not rebuilt until convertReport is called.
     */
    @Override
    public void setReport(ThreadsafeReport report) {
        Debug.enter(logger, getClass().getName(), "setReport", "Thread ID: " + 
                Thread.currentThread().getId());
        
        this.report = report;
        
        /*
         * Informs all listeners that a report is set
         */
        for (ThreadsafeReportModelListener listener : listeners) {
            listener.onReportSet(this.report);
        }
        
        Debug.exit(logger, getClass().getName(), "setReport");
    }

    @Override
    public ThreadsafeReport getReport() {
        return report;
    }
    
    @Override
    public File getReportFile() {
        return reportFile;
    }

    /**
     * Builds a three-level tree from the current report: collid nodes, region nodes under them,
     * and summary nodes under regions. For example, summaries with (collection id, applid) of
     * (C1,A), (C1,B), (C1,A) give one C1 node with region nodes A and B, where A holds two summary
     * nodes. Returns an empty list when no report is set.
     */
    @Override
    public List<TreeNode> convertReport() {
        Debug.enter(logger, getClass().getName(), "convertReport", "Thread ID: " + 
                Thread.currentThread().getId());
        
        // A fresh list drops the nodes of any earlier report, so updateCollectorStatus sees only
        // the new tree.
        collidNodes = new ArrayList<TreeNode>();
        
        if (report != null) {
            List<Summary> summaries = report.getSummaries();
            for (Summary summary : summaries) {
                /*
                 * Look for existing collid node with that collid name
                 */
                String collectionId = summary.getCollectionId();
                TreeNode collidNode = null;
                for (TreeNode node : collidNodes) {
                    // Linear search by collection id, so the cost of each lookup grows with the
                    // number of distinct collection ids.
                    if (node.getData().equals(collectionId)) {
                        collidNode = node;
                        break;
                    }
                }
                /*
                 * Not found, create a new collid node
                 */
                if (collidNode == null) {
                    collidNode = new TreeNode<String>(collectionId);
                    collidNodes.add(collidNode);
                }
                /*
                 * Look for existing region node with that applid name
                 */
                String applid = summary.getApplid();
                TreeNode regionNode = null;
                List<TreeNode> regionNodes = collidNode.getChildren();
                for (TreeNode child : regionNodes) {
                    // Region children are matched by name against the summary's applid; the cast
                    // holds because this method puts only Region nodes directly under collid
                    // nodes.
                    if (((Region) child.getData()).getName().equals(applid)) {
                        regionNode = child;
                        break;
                    }
                }
                /*
                 * Not found, create a new region node
                 */
                if (regionNode == null) {
                    // The Region comes from ResourceFactory, and updateCollectorStatus later sets
                    // the collector on this same instance.
                    regionNode = new TreeNode<Region>(ResourceFactory.getSingleton().getRegion(applid));
                    collidNode.addChild(regionNode);
                }
                /*
                 * Add detailed information to the summary node
                 */
                TreeNode summaryNode = new TreeNode<Summary>(summary);
                // Each summary node gets its CICS, DB2/MQ and IMS count nodes in that order; the
                // data objects are wrapped as they are, without null checks.
                TreeNode cicsCallsNode = new TreeNode<Summary.CicsCalls>(summary.getCicsCalls());
                summaryNode.addChild(cicsCallsNode);
                TreeNode db2MqCallsNode = new TreeNode<Summary.Db2MqCalls>(summary.getDb2MqCalls());
                summaryNode.addChild(db2MqCallsNode);
                TreeNode imsCallsNode = new TreeNode<Summary.ImsCalls>(summary.getImsCalls());
                summaryNode.addChild(imsCallsNode);
                // CPSM counts are added only when the database version is at least CIU_52_VERSION
                // and the summary carries a cpsm-calls element, which the schema marks optional.
                if ((Version.getInstance().getDBVersion() >= Version.CIU_52_VERSION)
                        && summary.getCpsmCalls() != null) {
                    TreeNode cpsmCallsNode = new TreeNode<Summary.CpsmCalls>(summary.getCpsmCalls());
                    summaryNode.addChild(cpsmCallsNode);
                }
                /*
                 * Add the summary node into the region node
                 */
                regionNode.addChild(summaryNode);
            }
        }
        
        Debug.exit(logger, getClass().getName(), "convertReport");
        
        return collidNodes;
    }

    /**
     * Unmarshals the file, validated against the schema, into the current report, calls
     * onReportLoad on each listener and returns the report. A failed parse leaves the previous
     * report in place and notifies no one, though reportFile already names the new file.
     */
    @Override
    public ThreadsafeReport loadReport(File reportFile) throws FileNotFoundException,
            MalformedURLException, JAXBException, SAXException {
        Debug.enter(logger, getClass().getName(), "loadReport", "Thread ID: " + 
                Thread.currentThread().getId());
        
        this.reportFile = reportFile;
        
        if (unmarshaller == null) {
            /*
             * Create the JAXB context with this class's class loader as context class loader
             */
            ClassLoader originalContextClassLoader = Thread.currentThread()
                    .getContextClassLoader();
            try {
                // JAXBContext.newInstance looks up its implementation through the thread context
                // class loader, so this class's loader is installed for the lookup.
                Thread.currentThread().setContextClassLoader(
                        getClass().getClassLoader());
                
                JAXBContext jaxbContext = JAXBContext.newInstance(ThreadsafeReport.class);
                unmarshaller = jaxbContext.createUnmarshaller();
            } finally {
                // The saved loader is put back only when it was non-null; otherwise this class's
                // loader stays set on the thread.
                if (originalContextClassLoader != null) {
                    Thread.currentThread().setContextClassLoader(
                            originalContextClassLoader);
                }
            }
        }
        // With the schema set, a document that breaks it makes unmarshal throw a JAXBException
        // instead of returning a partial report.
        initSchema();
        unmarshaller.setSchema(schema);
        /*
         * Read the report without DTDs or external entities
         */
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        // The reader is created with DTD processing and external entity resolution both switched
        // off.
        inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        try {
            report = (ThreadsafeReport) unmarshaller.unmarshal(
                    inputFactory.createXMLStreamReader(new FileReader(reportFile)));
        } catch (XMLStreamException e) {
            // Stream-reader failures are rethrown as JAXBException, which the interface declares.
            throw new JAXBException(e);
        }
        /*
         * Informs all listeners that a report is loaded
         */
        for (ThreadsafeReportModelListener listener : listeners) {
            listener.onReportLoad(report);
        }
        
        Debug.exit(logger, getClass().getName(), "loadReport");
        
        return report;
    }

    /**
     * Compiles the report schema on first need, and the result is reused by every later load and
     * save. new URL throws MalformedURLException when no handler is registered for the platform
     * scheme, and a schema that cannot be read or parsed surfaces as SAXException.
     */
    private void initSchema() throws MalformedURLException, SAXException {
        if (schema == null) {
            /*
             * Load the report schema from the runtime plug-in
             */
            SchemaFactory schemaFactory = SchemaFactory
                    .newInstance("http://www.w3.org/2001/XMLSchema");
            schema = schemaFactory.newSchema(new URL(
                    "platform:/plugin/com.ibm.cics.ia.runtime/threadsafe-report.xsd"));
        }
    }
    
    /**
     * Writes the given report, which need not be the current one, to the file as indented XML
     * validated against the schema; it neither changes the current report nor notifies listeners.
     */
    @Override
    public void saveReport(ThreadsafeReport report, File reportFile) throws JAXBException,
            SAXException, MalformedURLException {
        
        Debug.enter(logger, getClass().getName(), "saveReport", "Thread ID: " + 
                Thread.currentThread().getId());
        
        this.reportFile = reportFile;
        
        if (marshaller == null) {
            /*
             * Create the JAXB context with this class's class loader as context class loader
             */
            ClassLoader originalContextClassLoader = Thread.currentThread()
                    .getContextClassLoader();
            try {
                Thread.currentThread().setContextClassLoader(
                        getClass().getClassLoader());
                
                JAXBContext jaxbContext = JAXBContext.newInstance(ThreadsafeReport.class);
                marshaller = jaxbContext.createMarshaller();
            } finally {
                if (originalContextClassLoader != null) {
                    Thread.currentThread().setContextClassLoader(
                            originalContextClassLoader);
                }
            }
        }
        
        initSchema();
        marshaller.setSchema(schema);
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        
        // Wraps the report in an explicit threadsafe-report element with no namespace before
        // marshalling it.
        marshaller.marshal(new JAXBElement<ThreadsafeReport>(
                        new QName("", "threadsafe-report"), ThreadsafeReport.class, null, report),
                        reportFile);
        
        Debug.exit(logger, getClass().getName(), "saveReport");
    }
    
    @Override
    public void addListener(ThreadsafeReportModelListener listener) {
        Debug.enter(logger, getClass().getName(), "addListener", "Thread ID: " + 
                Thread.currentThread().getId());
        
        // Null and already registered listeners are ignored, so each listener is notified once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        
        Debug.exit(logger, getClass().getName(), "addListener");
    }

    @Override
    public void removeListener(ThreadsafeReportModelListener listener) {
        Debug.enter(logger, getClass().getName(), "removeListener", "Thread ID: " + 
                Thread.currentThread().getId());
        
        // Removing a null or unregistered listener leaves the list unchanged.
        listeners.remove(listener);
        
        Debug.exit(logger, getClass().getName(), "removeListener");
    }
    
    /**
     * Attaches each CintCollector in the list to every region node of the last converted tree
     * whose Region equals the collector's region. Other content types are skipped, and before
     * convertReport has run the tree is empty, so nothing is updated.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void updateCollectorStatus(List<AtomContent> collectors) {
        Debug.enter(logger, getClass().getName(), "updateCollectorStatus", "Thread ID: " + 
                Thread.currentThread().getId());
        
        boolean updated = false;
        for (AtomContent content : collectors) {
            if (content instanceof CintCollector) {
                CintCollector cintCollector = (CintCollector) content;
                for (TreeNode collidNode : collidNodes) {
                    for (Object node : collidNode.getChildren()) {
                        if (((TreeNode) node).getData() instanceof Region) {
                            Region region = (Region) ((TreeNode) node).getData();
                            Region collectorRegion = cintCollector.getRegion();
                            // The loops do not stop at a match, so a region that appears under
                            // several collid nodes is updated under each of them.
                            if (collectorRegion.equals(region)) {
                                region.setCintCollector(cintCollector);
                                updated = true;
                            }
                        }
                    }
                }
            }
        }
        
        // Listeners get one onUpdate per call, not one per matched region, and none when nothing
        // matched.
        if (updated) {
            for (ThreadsafeReportModelListener listener : listeners) {
                listener.onUpdate();
            }
        }
        
        Debug.exit(logger, getClass().getName(), "updateCollectorStatus");
    }

}
