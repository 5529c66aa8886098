// Stand-in for the grid container's controller (the implementation of IPGCControllerService). A job comes as xJCL
// (job, job-step with classname and props, batch-data-streams with bds logical-name, impl-class and props); it is
// handed to the endpoint's executor and runs step by step: its data streams are initialised, opened and registered,
// the step is created, processJobStep is called while it answers STEP_CONTINUE, and destroyJobStep gives the step's
// return code. Each step's work is committed through the endpoint's transaction service. The stand-in has no job
// scheduler to talk to, so status and job logs stay here.
package com.ibm.ws.gridcontainer.services.impl;

import com.ibm.websphere.batch.BatchDataStreamMgr;
import com.ibm.websphere.batch.BatchJobStepInterface;
import com.ibm.websphere.batch.JobStepID;
import com.ibm.websphere.batch.devframework.datastreams.bdsadapter.AbstractBatchDataStream;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.IPGCControllerService;
import com.ibm.ws.gridcontainer.services.ITransactionManagementService;
import com.ibm.ws.gridcontainer.services.ServicesManager;
import com.ibm.ws.gridcontainer.status.JobStatus;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class PGCControllerServiceImpl implements IPGCControllerService {

    /** processJobStep's answer for "call again" (the steps answer 1 per record and 0 at the end of their input). */
    public static final int STEP_CONTINUE = 1;

    private static final AtomicInteger JOB_NUMBERS = new AtomicInteger();

    private final ServicesManager services;
    private final Map<String, JobStatus> jobs = new LinkedHashMap<>();
    private final Map<String, List<String>> logs = new LinkedHashMap<>();

    public PGCControllerServiceImpl(ServicesManager services) {
        this.services = services;
    }

    public void setupCommunication() {
        // no job scheduler to connect to in the stand-in
    }

    public synchronized String submitJob(String xJCL) throws GridContainerServiceException {
        Element job;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            job = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xJCL))).getDocumentElement();
        } catch (Exception e) {
            throw new GridContainerServiceException(e, "submitJob", "1", "The xJCL cannot be read", new Object[0]);
        }
        String jobId = job.getAttribute("name") + ":" + JOB_NUMBERS.incrementAndGet();
        JobStatus status = new JobStatus(System.getProperty("com.ibm.cics.jvmserver.applid", "PGC"), jobId);
        jobs.put(jobId, status);
        logs.put(jobId, new ArrayList<>());
        services.getExecutorService(null, 1).executeTask(() -> run(job, status), null);
        return jobId;
    }

    private void run(Element job, JobStatus status) {
        String jobId = status.getJobId();
        int jobReturnCode = 0;
        NodeList steps = job.getElementsByTagName("job-step");
        for (int i = 0; i < steps.getLength(); i++) {
            Element step = (Element) steps.item(i);
            String stepName = step.getAttribute("name");
            status.update(JobStatus.EXECUTING, stepName, JobStatus.EXECUTING, 0, jobReturnCode);
            try {
                int rc = runStep(jobId, stepName, step);
                jobReturnCode = Math.max(jobReturnCode, rc);
                status.update(JobStatus.EXECUTING, stepName, JobStatus.ENDED, rc, jobReturnCode);
                log(jobId, "Step " + stepName + " ended with return code " + rc);
            } catch (Exception e) {
                status.update(JobStatus.FAILED, stepName, JobStatus.FAILED, -1, -1);
                log(jobId, "Step " + stepName + " failed: " + e);
                throw new IllegalStateException("Job " + jobId + " step " + stepName + " failed", e);
            }
        }
        status.update(JobStatus.ENDED, status.getCurrentStep(), status.getCurrentStepStatus(), status.getCurrentStepReturnCode(),
                jobReturnCode);
        log(jobId, "Job " + jobId + " ended with return code " + jobReturnCode);
    }

    private int runStep(String jobId, String stepName, Element step) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String jobStepId = new JobStepID(jobId, stepName).getJobstepid();
        List<AbstractBatchDataStream> streams = new ArrayList<>();
        List<String> names = new ArrayList<>();
        NodeList bdsList = step.getElementsByTagName("bds");
        for (int i = 0; i < bdsList.getLength(); i++) {
            Element bds = (Element) bdsList.item(i);
            AbstractBatchDataStream stream = (AbstractBatchDataStream) loader.loadClass(text(bds, "impl-class"))
                    .getConstructor().newInstance();
            stream.initialize(props(bds));
            stream.open();
            stream.positionAtInitialCheckpoint();
            BatchDataStreamMgr.addBatchDataStream(text(bds, "logical-name"), jobStepId, stream);
            streams.add(stream);
            names.add(text(bds, "logical-name"));
        }
        Properties properties = props(step);
        properties.put("com.ibm.websphere.batch.JobID", jobId);
        properties.put("com.ibm.websphere.batch.StepID", stepName);
        BatchJobStepInterface jobStep = (BatchJobStepInterface) loader.loadClass(text(step, "classname"))
                .getConstructor().newInstance();
        jobStep.setProperties(properties);
        ITransactionManagementService transactions = (ITransactionManagementService) services.getService("TRANSACTION_MANAGEMENT_SERVICE");
        try {
            jobStep.createJobStep();
            int records = 0;
            while (jobStep.processJobStep() == STEP_CONTINUE) {
                records++;
            }
            int rc = jobStep.destroyJobStep();
            transactions.getUserTransaction().commit();
            log(jobId, "Step " + stepName + " processed " + records + " records");
            return rc;
        } catch (Exception | Error e) {
            transactions.getUserTransaction().rollback();
            throw e;
        } finally {
            for (int i = 0; i < streams.size(); i++) {
                streams.get(i).close();
                BatchDataStreamMgr.removeBatchDataStream(names.get(i), jobStepId);
            }
        }
    }

    private static String text(Element parent, String name) {
        return parent.getElementsByTagName(name).item(0).getTextContent().trim();
    }

    /** The prop elements directly under the element's props. */
    private static Properties props(Element parent) {
        Properties properties = new Properties();
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element && "props".equals(children.item(i).getNodeName())) {
                NodeList props = ((Element) children.item(i)).getElementsByTagName("prop");
                for (int j = 0; j < props.getLength(); j++) {
                    Element prop = (Element) props.item(j);
                    properties.setProperty(prop.getAttribute("name"), prop.getAttribute("value"));
                }
            }
        }
        return properties;
    }

    private synchronized void log(String jobId, String line) {
        logs.get(jobId).add(line);
    }

    public synchronized List<JobStatus> getAllJobStatus() {
        return new ArrayList<>(jobs.values());
    }

    public synchronized String[] getJobLogPartList(String jobId) throws GridContainerServiceException {
        if (!logs.containsKey(jobId)) {
            throw new GridContainerServiceException(null, "getJobLogPartList", "2", "No job " + jobId, new Object[] { jobId });
        }
        return new String[] { "part.00001.log" };
    }

    public synchronized String getJobLogPart(String jobId, String part) throws GridContainerServiceException {
        getJobLogPartList(jobId);
        return String.join("\n", logs.get(jobId));
    }
}
