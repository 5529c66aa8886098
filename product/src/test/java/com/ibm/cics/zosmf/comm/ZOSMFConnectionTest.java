/*
 * Tests the z/OSMF REST jobs connection over plain HTTP on localhost. Most tests use a local
 * z/OSMF server, and two use a small JDK HttpServer built by answering, for replies that server
 * does not give. The connection helper overrides openConnection and sets host, port and user. The
 * tests then submit and list jobs, read steps and spool, and check the exceptions for an unknown
 * job, a wrong password, an unreachable FTP child and a server error.
 */
package com.ibm.cics.zosmf.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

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
		// Targets this test's z/OSMF server; the two-argument form lets a test point the
		// connection at its own HttpServer instead.
		return connection(password, server.getPort());
	}

	private ZOSMFConnection connection(String password, int port) {
		// The SSL context set up before each request needs the running platform's preferences;
		// these requests are plain HTTP, so the connection is opened directly.
		ZOSMFConnection connection = new ZOSMFConnection() {
			@Override
			protected HttpURLConnection openConnection(URL url) throws IOException {
				return (HttpURLConnection) url.openConnection();
			}
		};
		// connect is not called here, and the job tests below run their requests without it.
		connection.setConfiguration(new ConnectionConfiguration("zosmf", "localhost", port, "USER1", password, false));
		return connection;
	}

	@Test
	void submitsAJobAndReadsItsSpool() throws Exception {
		ZOSMFConnection connection = connection("secret");
		ZOSConnectionResponse job = connection.submitJob(new ByteArrayInputStream("//PAYROLL JOB\n//S1 EXEC PGM=X\n".getBytes()));
		String jobID = job.getAttribute(IZOSConstants.JOB_ID);
		// The response to submitJob already reports the completion as NORMAL.
		assertEquals("NORMAL", job.getAttribute("JOB_COMPLETION"));

		List<ZOSConnectionResponse> steps = connection.getJobSteps(jobID);
		// The second step is JESJCL, whose spool holds the submitted JCL; its JOB_DSNAME is the
		// value passed to getJobStepSpool.
		assertEquals("JESJCL", steps.get(1).getAttribute("JOB_DDNAME"));
		assertTrue(connection.getJobStepSpool(steps.get(1).getAttribute("JOB_DSNAME")).toString().contains("PGM=X"));
	}

	@Test
	void listsJobsByPrefix() throws Exception {
		ZOSMFConnection connection = connection("secret");
		connection.submitJob(new ByteArrayInputStream("//PAYROLL JOB\n".getBytes()));
		connection.submitJob(new ByteArrayInputStream("//BILLING JOB\n".getBytes()));
		// PAY* matches PAYROLL but not BILLING, across all statuses, for owner USER1.
		List<ZOSConnectionResponse> jobs = connection.getJobs("PAY*", IZOSConstants.JobStatus.ALL, "USER1");
		assertEquals(1, jobs.size());
		assertEquals("PAYROLL", jobs.get(0).getAttribute("JOB_NAME"));
	}

	@Test
	void anUnknownJobIsNotFound() {
		// No job has been submitted, so JOB09999 is unknown.
		assertThrows(ZOSFileNotFoundException.class, () -> connection("secret").getJob("JOB09999"));
	}

	@Test
	void aWrongPasswordIsRefused() {
		ZOSMFConnection connection = connection("wrong");
		assertThrows(AuthenticationException.class, () -> connection.connect());
		// A failed login leaves the connection marked as not connected.
		assertFalse(connection.isConnected());
	}

	@Test
	void connectsWhenItsFTPChildIsUnavailable() throws Exception {
		// No FTP server listens on the child's port 21 of localhost.
		ZOSMFConnection connection = connection("secret");
		connection.connect();
		assertTrue(connection.isConnected());
		// The data set call needs the FTP child, so it throws ConnectionException even though
		// connect succeeded.
		assertThrows(ConnectionException.class, () -> connection.getDataSetMembers("USER1.JCL"));
	}

	@Test
	void aJobWithoutSpoolFilesHasNoSteps() throws Exception {
		// The job list returns one PAYROLL job, and that job's file list is empty.
		HttpServer http = answering(200, Map.of(
				"/zosmf/restjobs/jobs", "[{\"jobid\":\"JOB00001\",\"jobname\":\"PAYROLL\",\"owner\":\"USER1\",\"status\":\"OUTPUT\",\"type\":\"JOB\",\"class\":\"A\",\"retcode\":\"JCL ERROR\"}]",
				"/zosmf/restjobs/jobs/PAYROLL/JOB00001/files", "[]"));
		try {
			// The files path carries the job name PAYROLL, which only the jobs reply supplies. The
			// empty file list must give an empty step list, not an error.
			assertEquals(List.of(), connection("secret", http.getAddress().getPort()).getJobSteps("JOB00001"));
		} finally {
			// stop(0) shuts the server down at once, and doing it in finally means a failed
			// assertion does not leave the port bound.
			http.stop(0);
		}
	}

	@Test
	void aServerErrorWithoutCodesFailsTheSubmission() throws Exception {
		// Status 500 with a JSON message but no return or reason codes.
		HttpServer http = answering(500, Map.of("/zosmf/restjobs/jobs", "{\"message\":\"JES2 is not available\"}"));
		try {
			ZOSMFConnection connection = connection("secret", http.getAddress().getPort());
			// The submission must fail with ConnectionException rather than return a job.
			assertThrows(ConnectionException.class, () -> connection.submitJob(new ByteArrayInputStream("//PAYROLL JOB\n".getBytes())));
		} finally {
			http.stop(0);
		}
	}

	/**
	 * A server of the test's own, for answers the stand-in never gives: every request gets the
	 * status and the body named for its path (none for other paths).
	 */
	private static HttpServer answering(int status, Map<String, String> bodies) throws IOException {
		// Binds to the loopback address on port 0, so the system picks a free port, which callers
		// read back through getAddress.
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", exchange -> {
			// The body is chosen by request path alone, and any path not in the map gets an empty
			// body.
			byte[] body = bodies.getOrDefault(exchange.getRequestURI().getPath(), "").getBytes(StandardCharsets.ISO_8859_1);
			// The request body is read to the end before replying, so an uploaded submission is
			// fully consumed.
			exchange.getRequestBody().readAllBytes();
			// In the HttpServer API, -1 means no body and 0 would mean chunked, so an empty body
			// sends -1.
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		return http;
	}
}
