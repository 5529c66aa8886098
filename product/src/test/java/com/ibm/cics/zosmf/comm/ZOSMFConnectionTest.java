package com.ibm.cics.zosmf.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.zos.ZosmfServer;

/**
 * Drives the z/OSMF REST jobs connection against the z/OSMF stand-in on localhost.
 */
class ZOSMFConnectionTest {

	private ZosmfServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ZosmfServer(0, "USER1", "secret");
	}

	@AfterEach
	void stop() {
		server.close();
	}

	private ZOSMFConnection connection(String password) {
		// The SSL context set up before each request needs the running platform's preferences;
		// these requests are plain HTTP, so the connection is opened directly.
		ZOSMFConnection connection = new ZOSMFConnection() {
			@Override
			protected HttpURLConnection openConnection(URL url) throws IOException {
				return (HttpURLConnection) url.openConnection();
			}
		};
		connection.setConfiguration(new ConnectionConfiguration("zosmf", "localhost", server.getPort(), "USER1", password, false));
		return connection;
	}

	@Test
	void submitsAJobAndReadsItsSpool() throws Exception {
		ZOSMFConnection connection = connection("secret");
		ZOSConnectionResponse job = connection.submitJob(new ByteArrayInputStream("//PAYROLL JOB\n//S1 EXEC PGM=X\n".getBytes()));
		String jobID = job.getAttribute(IZOSConstants.JOB_ID);
		assertEquals("NORMAL", job.getAttribute("JOB_COMPLETION"));

		List<ZOSConnectionResponse> steps = connection.getJobSteps(jobID);
		assertEquals("JESJCL", steps.get(1).getAttribute("JOB_DDNAME"));
		assertTrue(connection.getJobStepSpool(steps.get(1).getAttribute("JOB_DSNAME")).toString().contains("PGM=X"));
	}

	@Test
	void listsJobsByPrefix() throws Exception {
		ZOSMFConnection connection = connection("secret");
		connection.submitJob(new ByteArrayInputStream("//PAYROLL JOB\n".getBytes()));
		connection.submitJob(new ByteArrayInputStream("//BILLING JOB\n".getBytes()));
		List<ZOSConnectionResponse> jobs = connection.getJobs("PAY*", IZOSConstants.JobStatus.ALL, "USER1");
		assertEquals(1, jobs.size());
		assertEquals("PAYROLL", jobs.get(0).getAttribute("JOB_NAME"));
	}

	@Test
	void anUnknownJobIsNotFound() {
		assertThrows(ZOSFileNotFoundException.class, () -> connection("secret").getJob("JOB09999"));
	}

	@Test
	void aWrongPasswordIsRefused() {
		assertThrows(AuthenticationException.class, () -> connection("wrong").connect());
	}
}
