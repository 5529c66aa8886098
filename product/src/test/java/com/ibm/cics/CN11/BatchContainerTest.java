/*
 * Runs three CICS-side programs, each as the body of a transaction started through Wrapper.main on
 * its own thread and joined before any assertion. The tests hand data to those programs through
 * system properties set beforehand, and read results back from static fields afterwards.
 * Thread.join makes the programs' writes to those fields visible to the test thread. Where a
 * transaction needs the host channel property, it is set just before that transaction and cleared
 * in a finally block, so a later test starts without it.
 */
package com.ibm.cics.CN11;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.cics.CN11.bds.impl.CICSVsamKsdsReaderImpl;
import com.ibm.cics.CN11.communication.http.HTTPMessager;
import com.ibm.cics.server.Channel;
import com.ibm.cics.server.CommAreaHolder;
import com.ibm.cics.server.KSDS;
import com.ibm.cics.server.RecordHolder;
import com.ibm.cics.server.Task;
import com.ibm.cics.server.Wrapper;
import com.ibm.ws.gridcontainer.communication.CommandMessage;
import com.ibm.ws.gridcontainer.status.JobStatus;

/** The batch container runs 012's stock update step over two KSDS files on the stand-in host. */
class BatchContainerTest {

    /**
     * Every key, record and container string in these tests is converted with this one charset, so
     * bytes produced on one side compare equal with those decoded on the other.
     */
    private static final Charset EBCDIC = Charset.forName("IBM-1047");

    /** Stands for the COBOL program CATUPDAT: adds the transaction's signed quantity to the catalog's stock and returns the record in EBCDIC. */
    public static class CatalogUpdate {
        public static void main(CommAreaHolder commarea) throws Exception {
            Channel channel = Task.getTask().getCurrentChannel();
            String input = channel.getContainer("INPUT-DATA").getString();
            String catalog = channel.getContainer("OUTPUT-DATA").getString();
            // With catalog "0001WIDGET0010" and input "0001+005", substring(10) gives 10 and
            // "+005" loses its plus to give 5, so stock is 15. For "0003-002", "-002" parses
            // directly as -2, taking GADGET from 7 to 5.
            int stock = Integer.parseInt(catalog.substring(10)) + Integer.parseInt(input.substring(4).replace("+", ""));
            // The first 10 characters (key and name) are kept, and %04d pads the stock to four
            // digits, so 15 becomes "0015". A negative total keeps its sign inside the width, e.g.
            // -3 becomes "-003".
            channel.getContainer("OUTPUT-DATA").put(String.format("%s%04d", catalog.substring(0, 10), stock).getBytes(EBCDIC));
        }
    }

    @Test
    void runsSampleStepToCompletion(@TempDir Path dir) throws Exception {
        // Transactions are keyed by their first four characters. Key 0009 has no catalog record,
        // and the assertions below look only at keys 0001 and 0003.
        Files.write(dir.resolve("stock.txt"), List.of("0001+005", "0003-002", "0009+001"));
        Files.write(dir.resolve("catalog.txt"), List.of("0001WIDGET0010", "0002BOLT  0100", "0003GADGET0007"));
        // Each logical file name gets three properties: its path in the temporary folder, a key
        // length of 4 and the charset name.
        for (String[] file : new String[][] { { "STOCKTRN", "stock.txt" }, { "CATALOG", "catalog.txt" } }) {
            System.setProperty("com.ibm.cics.host.file." + file[0], dir.resolve(file[1]).toString());
            System.setProperty("com.ibm.cics.host.file." + file[0] + ".keylength", "4");
            System.setProperty("com.ibm.cics.host.file." + file[0] + ".encoding", EBCDIC.name());
        }
        // Links to CATUPDAT are routed to CatalogUpdate by its class name.
        System.setProperty("com.ibm.cics.program.CATUPDAT", CatalogUpdate.class.getName());
        // START is the Base64 text of the EBCDIC bytes of "0000", a key that sorts before each key
        // in the stock file.
        String start = Base64.getEncoder().encodeToString("0000".getBytes(EBCDIC));
        // One job with one step: the stock file is bound to the step's inputStream and the catalog
        // to its outputStream, with the reader's key length and start key passed as props.
        String xJCL = "<job name='STOCK'><job-step name='Update'>"
                + "<classname>com.ibm.cics.CN11.samples.CatalogManagerStockUpdate</classname>"
                + "<batch-data-streams><bds><logical-name>inputStream</logical-name>"
                + "<impl-class>com.ibm.cics.CN11.bds.impl.CICSVsamKsdsReaderImpl</impl-class><props>"
                + "<prop name='CICSFILE' value='STOCKTRN'/><prop name='KEYLENGTH' value='4'/><prop name='START' value='" + start
                + "'/></props></bds><bds><logical-name>outputStream</logical-name>"
                + "<impl-class>com.ibm.cics.CN11.bds.impl.CICSVsamKsdsRecordUpdaterImpl</impl-class>"
                + "<props><prop name='CICSFILE' value='CATALOG'/></props></bds></batch-data-streams></job-step></job>";

        // Submission returns the job id, which is kept to pick this job's status out of all job
        // statuses once the transaction below has run.
        String jobId = (String) CN11Startup.getInstance().getCommandProcessor().processCommand(new CommandMessage("submitJob", xJCL));
        // Set after submitting and cleared straight after the transaction, so the property is in
        // force only while that transaction runs.
        System.setProperty("com.ibm.cics.host.channel", "PGCWORK");
        try {
            Thread transaction = new Thread(() -> Wrapper.main(new String[] { CN11Startup.class.getName() }));
            transaction.start();
            transaction.join();
        } finally {
            System.clearProperty("com.ibm.cics.host.channel");
        }

        // findFirst().get() throws NoSuchElementException if no status carries the submitted id,
        // so the test fails here.
        JobStatus status = (JobStatus) CN11Startup.getInstance().getSchedulerService().getAllJobStatus().stream()
                .filter(s -> ((JobStatus) s).getJobId().equals(jobId)).findFirst().get();
        assertEquals(JobStatus.ENDED, status.getStatus());
        // Reads the catalog back by key after the job, reusing one RecordHolder for both reads;
        // 0001 and 0003 should show the +5 and -2 updates traced in CatalogUpdate.
        KSDS catalog = new KSDS();
        catalog.setName("CATALOG");
        RecordHolder record = new RecordHolder();
        catalog.read("0001".getBytes(EBCDIC), record);
        assertEquals("0001WIDGET0015", new String(record.getValue(), EBCDIC));
        catalog.read("0003".getBytes(EBCDIC), record);
        assertEquals("0003GADGET0005", new String(record.getValue(), EBCDIC));
    }

    /** Restarts a reader of RESTART at a checkpoint naming record 0002, deleted since, and keeps the first record read. */
    public static class RestartRead {
        /**
         * Written on the transaction thread and read by the test after join.
         */
        static String first;

        /**
         * Opens the reader at START "0000", then moves it to checkpoint key "0002" before the
         * first read. The record read therefore shows where a restart lands, not where START put
         * it.
         */
        public static void main(CommAreaHolder commarea) throws Exception {
            Properties props = new Properties();
            props.setProperty("CICSFILE", "RESTART");
            props.setProperty("KEYLENGTH", "4");
            props.setProperty("START", Base64.getEncoder().encodeToString("0000".getBytes(EBCDIC)));
            CICSVsamKsdsReaderImpl reader = new CICSVsamKsdsReaderImpl();
            reader.initialize(props);
            reader.open();
            reader.internalizeCheckpointInformation(Base64.getEncoder().encodeToString("0002".getBytes(EBCDIC)));
            reader.positionAtCurrentCheckpoint();
            first = new String(reader.read().getRecord(), EBCDIC);
        }
    }

    @Test
    void restartAfterTheCheckpointedRecordWasDeletedReadsTheNextRecord(@TempDir Path dir) throws Exception {
        // Keys 0001, 0003 and 0004: the gap at 0002 is the deleted record the checkpoint names.
        Files.write(dir.resolve("restart.txt"), List.of("0001+005", "0003-002", "0004+001"));
        System.setProperty("com.ibm.cics.host.file.RESTART", dir.resolve("restart.txt").toString());
        System.setProperty("com.ibm.cics.host.file.RESTART.keylength", "4");
        System.setProperty("com.ibm.cics.host.file.RESTART.encoding", EBCDIC.name());
        Thread transaction = new Thread(() -> Wrapper.main(new String[] { RestartRead.class.getName() }));
        transaction.start();
        transaction.join();
        // 0003-002 is the first record after key 0002, so the restart neither rereads 0001 nor
        // skips 0003.
        assertEquals("0003-002", RestartRead.first);
    }

    /** Stands for CN11SEND: counts the posts it is linked for; it puts no PGC-ERROR container, so every post succeeds. */
    public static class CountingSend {
        /**
         * Static and never reset, so it counts links to CN11SEND across the whole run, and the
         * test can read it after join.
         */
        static int posts;

        public static void main(CommAreaHolder commarea) {
            posts++;
        }
    }

    /** Posts one message with three retries. */
    public static class PostWithRetries {
        static Object result;

        public static void main(CommAreaHolder commarea) {
            try {
                // as in a region that reports a missing container as null
                Task.getTask().getCurrentChannel().setContainerExistenceCheckingEnabled(true);
                // Up to three retries are allowed; with each post succeeding, the assertions below
                // expect exactly one attempt.
                result = new HTTPMessager().sendPOSTMessageWithRetries("http://scheduler.example:9080/status", "update", 3);
            } catch (Exception e) {
                // The exception is stored instead of thrown, so it reaches the test's assertion
                // rather than ending the transaction thread.
                result = e;
            }
        }
    }

    @Test
    void aSuccessfulPostIsSentOnce() throws Exception {
        System.setProperty("com.ibm.cics.program.CN11SEND", CountingSend.class.getName());
        System.setProperty("com.ibm.cics.host.channel", "PGCSEND");
        try {
            Thread transaction = new Thread(() -> Wrapper.main(new String[] { PostWithRetries.class.getName() }));
            transaction.start();
            transaction.join();
        } finally {
            System.clearProperty("com.ibm.cics.host.channel");
        }
        // result is an Object, so this passes only when the call returned an Integer equal to 0. A
        // caught exception fails here and shows in the message.
        assertEquals(0, PostWithRetries.result);
        // A single post means no retry followed the first success.
        assertEquals(1, CountingSend.posts);
    }
}
