/*
 * Starts a local deployment server before each test and wires up a DAConnection whose command and
 * spool requests reach it over plain HttpURLConnection. The server's model is then read into root.
 * Most tests send a model command through send, which checks it, sends it, stamps the factory with
 * the response date and applies it to root. The tests then compare root, or a freshly retrieved
 * model, with the expected state. Others drive spool reading, the SIT parameters editor over an
 * FTP child connection, the region comparison through reflection, and saving the model to files.
 */
package com.ibm.cics.cda.connectable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cda.comm.CPHErrorStreamException;
import com.ibm.cics.cda.ui.DACompareUtilities;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.StopPolicyUI;
import com.ibm.cics.cda.ui.editors.DACompareEditor;
import com.ibm.cics.cda.ui.editors.TopPanelElement;
import com.ibm.cics.cda.comm.CPHServerConnectionException;
import com.ibm.cics.cda.comm.DAConnection;
import com.ibm.cics.cda.comm.SpoolConnectionException;
import com.ibm.cics.cda.comm.SpoolConnectionFileNotFoundException;
import com.ibm.cics.cda.model.SpoolJobStep;
import com.ibm.cics.cda.ui.commands.CICSObjectReferenceUtils;
import com.ibm.cics.cda.ui.commands.DASITParametersEditorInputHelper;
import com.ibm.cics.core.model.SITParametersType;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.actions.EditCICSObjectException;
import com.ibm.cics.model.ISystemParameter.SourceValue;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cph.common.commands.exceptions.CPHModelCommandException;
import com.ibm.cph.common.commands.impl.AddTagModelCommand;
import com.ibm.cph.common.commands.impl.AddTagToElementModelCommand;
import com.ibm.cph.common.commands.impl.CloneModelCommand;
import com.ibm.cph.common.commands.impl.DiscoveryModelCommand;
import com.ibm.cph.common.commands.impl.ModifyStopPolicyModelCommand;
import com.ibm.cph.common.commands.impl.NewCICSGroupModelCommand;
import com.ibm.cph.common.commands.impl.PlexifyModelCommand;
import com.ibm.cph.common.commands.impl.PreCloneModelCommand;
import com.ibm.cph.common.commands.impl.RemoveTagFromElementModelCommand;
import com.ibm.cph.common.commands.impl.RetrieveModelCommand;
import com.ibm.cph.common.commands.impl.RetrieveRegionAttributesModelCommand;
import com.ibm.cph.common.commands.impl.StartStartedTaskModelCommand;
import com.ibm.cph.common.commands.impl.StopRegionModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.commands.util.DeprovisionBuilder;
import com.ibm.cph.common.exceptions.CPHErrorResponseException;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.clone.clonemodel.CloneModelFactory;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyRequest;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneRequest;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Status;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.persist.ModelFileConverter;
import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryResponse;
import com.ibm.cph.common.model.response.daresponsemodel.ModelResponse;
import com.ibm.cph.common.model.search.ModelSearch;
import com.ibm.cph.common.spool.SpoolProvider;
import com.ibm.cph.server.interfaces.ISpoolStreamProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.cda.DeploymentServer;
import stubs.zos.ZosFtpServer;

/**
 * The deployment tools' commands sent through the connectable to the deployment server's
 * stand-in, their responses read into the model and the commands applied to it.
 */
class DAConnectableTest {

	/**
	 * A new server is made for each test and closed in stop.
	 */
	private DeploymentServer server;
	private DAConnectable connectable;
	/**
	 * The model read in connect; send applies commands to it, so the tests can check local changes
	 * against a model retrieved again from the server.
	 */
	private RootModelElement root;
	/**
	 * Shared by every apply; send sets its modification date from each response before applying.
	 */
	private final DAModelElementCreationFactory factory = new DAModelElementCreationFactory();

	@BeforeEach
	void connect() throws Exception {
		// Built with port 0; the port read back here is used for command requests, and
		// spoolStreams reads it again for spool requests.
		server = new DeploymentServer(0, "ADMIN", "ADMIN");
		int port = server.getPort();
		connectable = new DAConnectable();
		// The HTTP transport without the workbench's security set-up (no OSGi here); the rest
		// of the connection is the program's.
		DAConnection connection = new DAConnection() {
			// the spool read through the test's HTTP transport too
			private final SpoolProvider spool = new SpoolProvider(spoolStreams());

			@Override
			public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
				return spool.getJob(jobID);
			}

			@Override
			public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
				return spool.getJobSteps(jobID);
			}

			@Override
			public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
				return spool.getJobStepSpoolBytes(dsName);
			}

			@Override
			public InputStream httpRequest(String method, String endPoint, StringBuffer parms) throws CPHServerConnectionException, CPHErrorStreamException {
				try {
					// A GET puts the parameters in the query string, and only when there are any;
					// every other method sends them as a UTF-8 request body to the server's CPH
					// path.
					boolean query = method.equals("GET");
					URL url = new URL("http://localhost:" + port + "/CPH/" + endPoint + (query && parms.length() > 0 ? "?" + parms : ""));
					HttpURLConnection http = (HttpURLConnection) url.openConnection();
					http.setRequestMethod(method);
					// Basic authentication is built by hand from the same user and password the
					// server was created with.
					http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("ADMIN:ADMIN".getBytes(StandardCharsets.UTF_8)));
					if (!query) {
						http.setDoOutput(true);
						try (OutputStream out = http.getOutputStream()) {
							out.write(parms.toString().getBytes(StandardCharsets.UTF_8));
						}
					}
					// Any status other than 200 becomes CPHErrorStreamException carrying the code,
					// the status message and the error body, so callers can read the server's
					// error response.
					if (http.getResponseCode() != 200) {
						throw new CPHErrorStreamException(http.getResponseCode(), http.getResponseMessage(), http.getErrorStream());
					}
					return http.getInputStream();
				} catch (IOException e) {
					// Any IOException, including a refused connection, becomes
					// CPHServerConnectionException with a fixed message code.
					throw new CPHServerConnectionException("CPHCO0000", e);
				}
			}
		};
		// The extended attributes give the system ID, the console, the job card, and a command
		// wait, retry count and retry delay of 1 each.
		ConnectionConfiguration configuration = new ConnectionConfiguration("da", "localhost", port, "ADMIN", "ADMIN", false);
		configuration.setExtendedAttribute("SYSID", "SYS1");
		configuration.setExtendedAttribute("CONSOLE", "DACONS");
		configuration.setExtendedAttribute("FULL_JOBCARD", "//DAJOBA JOB (ACCT),CLASS=A");
		configuration.setExtendedAttribute("COMMAND_WAIT", "1");
		configuration.setExtendedAttribute("RETRY_COUNT", "1");
		configuration.setExtendedAttribute("RETRY_DELAY", "1");
		connection.setConfiguration(configuration);
		connectable.setConnection(connection);
		// The first command retrieves the whole model, and every test starts from this root.
		root = ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot();
	}

	@AfterEach
	void stop() {
		server.close();
	}

	/**
	 * Searches the whole of root by ID and casts the result; a missing ID gives null, and an
	 * element of another type throws ClassCastException.
	 */
	private <T> T element(String id, Class<T> type) {
		return type.cast(new ModelSearch().find(id, root));
	}

	/**
	 * canApply throws CPHModelCommandException when the command cannot apply to root, as several
	 * tests rely on. A server error throws from sendCommand before apply, so root is left
	 * unchanged, which is why a refused start keeps the region ACTIVE.
	 */
	private CPHResponse send(IModelCommand command) throws Exception {
		command.canApply(root);
		CPHResponse response = connectable.sendCommand(command);
		factory.setModificationDate(response.getDate());
		command.apply(root, factory);
		return response;
	}

	@Test
	void theDiscoveredModelIsReadWithItsReferences() throws Exception {
		// REG1 is a managed region; the asserts check that its CICSplex, CMAS and MVS image
		// references hold in both directions.
		ManagedCICSRegion region = element("REG1", ManagedCICSRegion.class);
		CICSplex plex = region.getCICSplex();
		assertEquals("DAPLEX1", plex.getName());
		assertEquals("IYCMAS1", region.getManagingCMAS().getApplid());
		assertTrue(plex.getManagingCMASes().contains(region.getManagingCMAS()));
		IMVSImage image = region.getMVSImage();
		assertTrue(image.getManagedCICSRegions().contains(region));
		assertEquals(1, image.getUnmanagedCICSRegions().size());
		// the explorer's physical view: the primary sysplex with its MVS image
		assertEquals(java.util.List.of(image), root.getPrimarySysplex().getMVSImages());
		assertEquals(Status.ACTIVE, region.getStatus().getStatus());
		// the WUI is a managed region of its CICSplex, listed under it and able to connect to it
		CPSMServer wui = element("WUI1", CPSMServer.class);
		assertEquals(java.util.List.of(wui), plex.getCPSMServers());
		assertTrue(wui.getConnectableCICSplexes().contains(plex));

		// Discovery is sent without being applied; the message code and inserts of the first image
		// result are turned into the readable message text.
		DiscoveryResponse discovery = (DiscoveryResponse) connectable.sendCommand(new DiscoveryModelCommand());
		assertEquals("SYS1", discovery.getReport().getMvsImageResults().get(0).getSmfId());
		DAMessage message = DAMessageFactory.createDAMessage(discovery.getReport().getMvsImageResults().get(0).getAddrSpaceResultMessageCode(),
				discovery.getReport().getMvsImageResults().get(0).getAddrSpaceResultInsertList());
		assertEquals("CPHDI0002 4 address spaces were discovered.", message.getNLSMessage());
	}

	@Test
	void stopAndStartChangeTheRegionsStatus() throws Exception {
		ICICSRegion region = element("REG1", ICICSRegion.class);
		StopRegionModelCommand stop = new StopRegionModelCommand(region, connectable.getConnection().getDAConnectionDetails());
		// without a stop policy: the shutdown the stop policy dialog offers as the default
		assertEquals("F IYREG1,CEMT P SHUT", stop.getParameter("COMMAND"));
		assertEquals(StopPolicyUI.getDefaultStopPolicy(region), stop.getParameter("COMMAND"));
		// After apply, the local region is NOT_ACTIVE and the start brings it back to ACTIVE; a
		// display command sent to the system confirms the server's view as well.
		send(stop);
		assertEquals(Status.NOT_ACTIVE, region.getStatus().getStatus());
		send(new StartStartedTaskModelCommand(region, connectable.getConnection().getDAConnectionDetails()));
		assertEquals(Status.ACTIVE, region.getStatus().getStatus());
		assertTrue(connectable.issueZOSCommand("D A,IYREG1", "SYS1").toString().contains("IYREG1 ACTIVE"));
	}

	/** The spool requests the connection's HTTP child sends (/CPHSpool/...), over the test's transport. */
	private ISpoolStreamProvider spoolStreams() {
		return new ISpoolStreamProvider() {
			// Each spool request is an authenticated GET on the server's spool path, and any
			// IOException becomes ConnectionException.
			private InputStream get(String what) throws ConnectionException {
				try {
					HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/CPHSpool/" + what).openConnection();
					http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("ADMIN:ADMIN".getBytes(StandardCharsets.UTF_8)));
					return http.getInputStream();
				} catch (IOException e) {
					throw new ConnectionException(e);
				}
			}
			public InputStream getConnectedInfo() throws ConnectionException {
				return get("Ping");
			}
			public InputStream getJobs(String jobName, IZOSConstants.JobStatus status, String owner) throws ConnectionException {
				// owner is not sent, and STATUS=A is added only for ACTIVE, so no status filter is
				// sent for any other value.
				return get("JobList?JOBNAME=" + jobName + (status == IZOSConstants.JobStatus.ACTIVE ? "&STATUS=A" : ""));
			}
			public InputStream getJob(String jobID) throws ConnectionException {
				return get("Job?JOBID=" + jobID);
			}
			public InputStream getJobStepSpool(String dsName) throws ConnectionException {
				return get("Dataset?DSNAME=" + dsName);
			}
			public InputStream getSysLog(String systemName, int start, int count) {
				throw new UnsupportedOperationException();
			}
			public InputStream getSysLog(String systemName, Date startDate, int count) {
				throw new UnsupportedOperationException();
			}
			public InputStream getSysLogTail(String systemName, int numberOfRows) {
				throw new UnsupportedOperationException();
			}
		};
	}

	@Test
	void theJobOfARegionsStartShowsItsOutput() throws Exception {
		ICICSRegion region = element("REG1", ICICSRegion.class);
		// Stop and start give the region a new job. Its ID is read from a freshly retrieved model,
		// because the locally applied region still holds the old ID, as assertFalse shows.
		send(new StopRegionModelCommand(region, connectable.getConnection().getDAConnectionDetails()));
		send(new StartStartedTaskModelCommand(region, connectable.getConnection().getDAConnectionDetails()));
		String jobID = ((ICICSRegion) new ModelSearch().find("REG1", ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot())).getJobID();
		assertFalse(jobID.equals(region.getJobID()));

		SpoolProvider spool = new SpoolProvider(spoolStreams());
		// Read through a separate SpoolProvider: the job, its single JESMSGLG step, and that
		// step's spool data set, which holds the region's startup message.
		assertEquals(jobID, spool.getJob(jobID).getAttribute("JOB_ID"));
		List<ZOSConnectionResponse> steps = spool.getJobSteps(jobID);
		assertEquals(1, steps.size());
		assertEquals("JESMSGLG", steps.get(0).getAttribute("JOB_DDNAME"));
		assertTrue(spool.getJobStepSpoolBytes(steps.get(0).getAttribute("JOB_DSNAME")).toString().contains("IYREG1 IS NOW ACTIVE"));
	}

	@Test
	void theSITParametersEditorShowsTheOverridesInTheRunningRegionsJobLog(@TempDir Path folder) throws Exception {
		// the z/OS jobs through the connection's FTP child (connected to the FTP stand-in), which reads them
		// from the deployment server's spool
		DAConnection connection = (DAConnection) connectable.getConnection();
		// The connection's private spoolProvider field is replaced by reflection so that the
		// child's job reads go over the local HTTP transport; the field name must match
		// DAConnection.
		Field spool = DAConnection.class.getDeclaredField("spoolProvider");
		spool.setAccessible(true);
		spool.set(connection, new SpoolProvider(spoolStreams()));
		try (ZosFtpServer ftp = new ZosFtpServer(folder.toFile(), 0, "ADMIN", "ADMIN")) {
			// The child FTP connection is pointed at the local FTP server and becomes the
			// singleton's connection; the finally block clears it again.
			IZOSConnection child = connection.getChildZOSConnection();
			child.setConfiguration(new ConnectionConfiguration("ftp", "localhost", ftp.getPort(), "ADMIN", "ADMIN"));
			child.connect();
			ZOSConnectable.getSingleton().setConnection(child);
			ManagedCICSRegion region = element("REG1", ManagedCICSRegion.class);
			// SourceValue.SYSIN selects the overrides as given to the job; the helper finds the
			// job by the region's job name.
			DASITParametersEditorInputHelper helper = new DASITParametersEditorInputHelper(SourceValue.SYSIN, region.getJobName(),
					CICSObjectReferenceUtils.getRegionContext(region));

			TypedObjectExplorerEditorInput input = helper.doGetEditorInput();
			// These are REG1's overrides; the same 500M for EDSALIM is what the attributes command
			// reports for REG1 in another test.
			assertEquals("200", input.getPropertyValue(SITParametersType.MAXIMUM_USER_TASKS));
			assertEquals("500M", input.getPropertyValue(SITParametersType.EDSA_LIMIT));
			// stopped, the region has no active job to read them from
			send(new StopRegionModelCommand(region, connection.getDAConnectionDetails()));
			assertThrows(EditCICSObjectException.class, helper::doGetEditorInput);
		} finally {
			ZOSConnectable.getSingleton().setConnection(null);
		}
	}

	@Test
	void theDeploymentJobViewReadsAJobItsStepsAndTheirSpool() throws Exception {
		// Uses the connectable's own job methods rather than a SpoolProvider; REG1's initial job
		// is named IYREG1.
		String jobID = element("REG1", ICICSRegion.class).getJobID();
		assertEquals("IYREG1", connectable.getJob(jobID).getName());
		List<SpoolJobStep> steps = connectable.getJobSteps(jobID);
		assertEquals("JESMSGLG", steps.get(0).getDdName());
		assertTrue(connectable.getSpoolFileContent(steps.get(0)).toString().contains("IYREG1 IS NOW ACTIVE"));
	}

	@Test
	void anUnknownJobGivesTheSpoolsMessage() {
		// The server does not know this job ID; the spool throws the file-not-found subtype, and
		// its message repeats the ID.
		SpoolConnectionException notFound = assertThrows(SpoolConnectionFileNotFoundException.class, () -> new SpoolProvider(spoolStreams()).getJob("JOB99999"));
		assertEquals("CPHSP029: The job or spool file JOB99999 was not found.", notFound.getMessage());
	}

	@Test
	void aRefusedStartGivesTheServersMessage() {
		ICICSRegion region = element("REG1", ICICSRegion.class);
		// REG1 is already active, so the server refuses the start and send throws before apply;
		// the message code and inserts rebuild a message at ERROR level.
		CPHErrorResponseException refused = assertThrows(CPHErrorResponseException.class,
				() -> send(new StartStartedTaskModelCommand(region, connectable.getConnection().getDAConnectionDetails())));
		assertTrue(refused.getResponse() instanceof CommandErrorResponse);
		assertEquals("The region IYREG1 is active.", refused.getMessageText());
		assertEquals(DAMessage.Level.ERROR, DAMessageFactory.createDAMessage(refused.getMessageCode(), refused.getInserts()).getMessageLevel());
		assertEquals(Status.ACTIVE, region.getStatus().getStatus());
	}

	@Test
	void aRegionIsClonedUnderItsNewNamesAndAnAPPLIDInUseIsRefused() throws Exception {
		// Cloning REG2: canApply checks the new names against the model and refuses an APPLID
		// already in use, IYREG1, as well as an empty one.
		PreCloneRequest request = CloneModelFactory.eINSTANCE.createPreCloneRequest();
		request.setSourceID("REG2");
		request.setNewApplid("IYREG1");
		request.setNewSysid("RG3");
		CPHModelCommandException inUse = assertThrows(CPHModelCommandException.class, () -> new PreCloneModelCommand(request).canApply(root));
		assertEquals("The name IYREG1 is in use already.", inUse.getMessageText());
		request.setNewApplid("");
		assertThrows(CPHModelCommandException.class, () -> new PreCloneModelCommand(request).canApply(root));

		request.setNewApplid("IYREG3");
		// The pre-clone response lists the data sets to copy along with their new names; here
		// DFHCSD becomes CICS.IYREG3.DFHCSD.
		PreCloneResponse preClone = (PreCloneResponse) send(new PreCloneModelCommand(request));
		assertEquals("CICS.IYREG3.DFHCSD", preClone.getClonableCICSDatasets().get("DFHCSD").get(0).getNewDSN());
		// The clone is not sent through send: the response is handed to the command with
		// setCloneResponse before apply, and the factory's date still comes from the pre-clone
		// send.
		CloneModelCommand clone = new CloneModelCommand(preClone, connectable.getConnection().getDAConnectionDetails());
		clone.canApply(root);
		CPHResponse response = connectable.sendCommand(clone);
		clone.setCloneResponse((CloneResponse) response);
		clone.apply(root, factory);

		// The copy has an ID chosen by the server and is unmanaged like its source. It carries the
		// new names, a start policy of S with the new APPLID and no job yet. It sits on MVS1,
		// which now holds two unmanaged regions.
		UnmanagedCICSRegion copy = element(((CloneResponse) response).getNewRegionIdentifier(), UnmanagedCICSRegion.class);
		assertEquals("IYREG3", copy.getApplid());
		assertEquals("RG3", copy.getSysid());
		assertEquals("S IYREG3", copy.getStartPolicy().getValue());
		assertEquals(element("MVS1", IMVSImage.class), copy.getMVSImage());
		assertEquals(2, copy.getMVSImage().getUnmanagedCICSRegions().size());
		assertEquals(root.getLastModifiedDate(), copy.getLastModifiedDate());
		assertNull(copy.getJobID());
	}

	@Test
	void aNewGroupTakesTheIDTheServerGaveIt() throws Exception {
		// canApply is not called here, and the response is set on the command before apply; the
		// new group takes its ID from the response, so it can be found by that ID in the server's
		// model.
		NewCICSGroupModelCommand command = new NewCICSGroupModelCommand(element("PLEX1", CICSplex.class), "PAYGRP");
		// as the group wizard sends and applies it
		command.setResponse(connectable.sendCommand(command));
		command.apply(root, factory);
		CICSGroup group = element("PLEX1", CICSplex.class).getCICSGroups().get(0);
		RootModelElement onServer = ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot();
		assertEquals("PAYGRP", ((CICSGroup) new ModelSearch().find(group.getId(), onServer)).getName());
	}

	@Test
	void aGroupNameWithTheDigitZeroIsValid() {
		// findInvalidCICSCharacter returns null when no character of the name is rejected.
		assertNull(DAValidationUtilities.findInvalidCICSCharacter("GROUP10"));
	}

	@Test
	void aManagedCloneIsInTheGroupsTickedForItWithoutTheSourcesStopPolicy() throws Exception {
		// The group is created and REG1 is given a stop policy; root is then retrieved again from
		// the server, and the group is taken from that copy.
		send(new NewCICSGroupModelCommand(element("PLEX1", CICSplex.class), "PAYGRP"));
		send(new ModifyStopPolicyModelCommand(element("REG1", ICICSRegion.class), "STARTED_TASK", "P IYREG1"));
		root = ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot();
		CICSGroup group = element("PLEX1", CICSplex.class).getCICSGroups().get(0);
		PreCloneRequest request = CloneModelFactory.eINSTANCE.createPreCloneRequest();
		request.setSourceID("REG1");
		request.setNewApplid("IYREG3");
		request.setNewSysid("RG3");
		PreCloneResponse preClone = (PreCloneResponse) send(new PreCloneModelCommand(request));
		// the groups ticked on the wizard's CICSplex page
		preClone.getNewCPSMGroupIDs().add(group.getId());
		CloneModelCommand clone = new CloneModelCommand(preClone, connectable.getConnection().getDAConnectionDetails());
		CloneResponse response = (CloneResponse) connectable.sendCommand(clone);
		clone.setCloneResponse(response);
		clone.apply(root, factory);

		ManagedCICSRegion copy = element(response.getNewRegionIdentifier(), ManagedCICSRegion.class);
		// REG1's stop policy is not copied, and the copy belongs to exactly the chosen group, both
		// locally and in the model retrieved again from the server.
		assertNull(copy.getStopPolicy());
		assertEquals(List.of(group), copy.getCICSGroups());
		assertEquals("DAPLEX1", response.getCICSPlexName());
		assertEquals(List.of("PAYGRP"), response.getCICSGroups());
		RootModelElement again = ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot();
		assertEquals("PAYGRP", ((ManagedCICSRegion) new ModelSearch().find(copy.getId(), again)).getCICSGroups().get(0).getName());
	}

	@Test
	void anUnmanagedRegionIsPlexifiedIntoTheCICSplex() throws Exception {
		PlexifyRequest request = CloneModelFactory.eINSTANCE.createPlexifyRequest();
		// REG1 is already managed, so canApply refuses it; REG2 is unmanaged and is accepted.
		request.setUnmanagedRegionID("REG1");
		request.setCicsplexID("PLEX1");
		request.setManagingCMASID("CMAS1");
		assertThrows(CPHModelCommandException.class, () -> new PlexifyModelCommand(request, null).canApply(root));

		request.setUnmanagedRegionID("REG2");
		PlexifyModelCommand command = new PlexifyModelCommand(request, null);
		command.canApply(root);
		PlexifyResponse response = (PlexifyResponse) connectable.sendCommand(command);
		// apply runs first, and overwriteStartCommand then sets the start command the server
		// returned.
		command.apply(root, factory);
		command.overwriteStartCommand(response.getStartCommand());

		// The region keeps the ID REG2 and is now managed in PLEX1 by CMAS1; it has left its
		// image's unmanaged list, which is now empty.
		ManagedCICSRegion managed = element(response.getManagedRegionID(), ManagedCICSRegion.class);
		assertEquals("IYREG2", managed.getApplid());
		assertEquals(element("PLEX1", CICSplex.class), managed.getCICSplex());
		assertEquals("IYCMAS1", managed.getManagingCMAS().getApplid());
		assertEquals("S IYREG2", managed.getStartPolicy().getValue());
		assertEquals("REG2", response.getManagedRegionID());
		// The CICSplex's region list holds the same object that the model search found.
		assertSame(managed, new ModelSearch().find("REG2", element("PLEX1", CICSplex.class).getCICSRegions()));
		assertTrue(managed.getMVSImage().getUnmanagedCICSRegions().isEmpty());
	}

	@Test
	void aStoppedRegionIsDeprovisionedAndLeavesTheModel() throws Exception {
		ICICSRegion region = element("REG2", ICICSRegion.class);
		// Removal of the system definition is requested too; the server refuses to deprovision the
		// running region, so the first attempt throws and the region has to be stopped first.
		DeprovisionBuilder builder = new DeprovisionBuilder(region);
		builder.setRemoveSystemDefinition(true);
		assertThrows(CPHErrorResponseException.class, () -> send(builder.createDeprovisionModelCommand()));
		send(new StopRegionModelCommand(region, connectable.getConnection().getDAConnectionDetails()));
		send(builder.createDeprovisionModelCommand());
		// The region is gone both from the local model and from one retrieved afresh from the
		// server.
		assertNull(new ModelSearch().find("REG2", root));
		assertNull(new ModelSearch().find("REG2", ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot()));
	}

	@Test
	void tagsAreMadeAddedAndRemoved() throws Exception {
		ICICSRegion region = element("REG1", ICICSRegion.class);
		// A tag name can be created only once; a second create of PROD fails canApply.
		send(new AddTagModelCommand("PROD"));
		assertThrows(CPHModelCommandException.class, () -> new AddTagModelCommand("PROD").canApply(root));
		send(new AddTagToElementModelCommand(region, "PROD"));
		Tag tag = root.getTagMap().get("PROD");
		assertTrue(tag.getModelElements().contains(region));
		RootModelElement again = ((ModelResponse) connectable.sendCommand(new RetrieveModelCommand())).getRoot();
		assertEquals("PROD", ((ICICSRegion) new ModelSearch().find("REG1", again)).getTags().get(0).getName());
		// Removing the region's only tag also drops PROD from the root's tag map.
		send(new RemoveTagFromElementModelCommand(region, tag));
		assertTrue(region.getTags().isEmpty());
		assertFalse(root.getTagMap().containsKey("PROD"));
	}

	@Test
	void theSITParametersOfTwoRegionsDiffer() throws Exception {
		// Attributes are fetched per region by element ID, and EDSALIM differs between the two:
		// 500M for REG1 and 400M for REG2.
		RetrieveRegionAttributesModelCommand first = new RetrieveRegionAttributesModelCommand();
		first.setElementID("REG1");
		RetrieveRegionAttributesModelCommand second = new RetrieveRegionAttributesModelCommand();
		second.setElementID("REG2");
		CICSRegionAttributesResponse one = (CICSRegionAttributesResponse) send(first);
		CICSRegionAttributesResponse two = (CICSRegionAttributesResponse) send(second);
		assertEquals("500M", one.getSitOverridesMap().get("EDSALIM"));
		assertEquals("400M", two.getSitOverridesMap().get("EDSALIM"));
	}

	/** The compare's rows of a region's attributes as its property sheet makes them ("name=value"). */
	private List<Object> compareRows(ICICSRegion region) throws Exception {
		// A null value, as for a region without a stop policy, leaves no row; that is why Stop
		// policy below appears in one list only.
		Map<String, String> attributes = new HashMap<>();
		DACompareUtilities.addToMapChecked(attributes, "APPLID", region.getApplid());
		DACompareUtilities.addToMapChecked(attributes, "Job name", region.getJobName());
		DACompareUtilities.addToMapChecked(attributes, "Stop policy", region.getStopPolicy() != null ? region.getStopPolicy().getValue() : null);
		// The row class is reached by reflection and made accessible; its boolean and TreeItem
		// arguments are passed as false and null.
		Constructor<?> row = Class.forName("com.ibm.cics.cda.ui.editors.BottomPanelElement").getDeclaredConstructor(String.class, boolean.class, TreeItem.class);
		row.setAccessible(true);
		List<Object> rows = new ArrayList<>();
		// HashMap iteration gives the rows no fixed order, and the comparison pairs them by the
		// name before the equals sign.
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			rows.add(row.newInstance(attribute.getKey() + "=" + attribute.getValue(), false, null));
		}
		return rows;
	}

	@Test
	void aStopPolicyOnlyOneRegionHasIsAmongTheComparedDifferences() throws Exception {
		ICICSRegion one = element("REG1", ICICSRegion.class);
		send(new ModifyStopPolicyModelCommand(one, "STARTED_TASK", "P IYREG1"));
		Class<?> type = Class.forName("com.ibm.cics.cda.ui.editors.DARegionComparison");
		Constructor<?> made = type.getDeclaredConstructor(List.class, List.class);
		made.setAccessible(true);
		// DARegionComparison is built from REG1's rows and REG2's rows; validateInputs must return
		// true before compareLists runs, and the results are read after it.
		Object comparison = made.newInstance(compareRows(one), compareRows(element("REG2", ICICSRegion.class)));
		Method validate = type.getDeclaredMethod("validateInputs"), compare = type.getDeclaredMethod("compareLists"),
				results = type.getDeclaredMethod("getComparisonResults");
		validate.setAccessible(true);
		compare.setAccessible(true);
		results.setAccessible(true);

		assertTrue((Boolean) validate.invoke(comparison));
		compare.invoke(comparison);
		Map<String, DACompareEditor.RESULT> differences = new TreeMap<>();
		for (Object result : (List<?>) results.invoke(comparison)) {
			TopPanelElement element = (TopPanelElement) result;
			differences.put(element.getName(), element.getResult());
		}
		// APPLID and Job name differ in value yet count as SAME_KEY, while Stop policy, present
		// only for REG1, is LIST1_ONLY.
		assertEquals(Map.of("APPLID", DACompareEditor.RESULT.SAME_KEY, "Job name", DACompareEditor.RESULT.SAME_KEY, "Stop policy",
				DACompareEditor.RESULT.LIST1_ONLY), differences);
	}

	@Test
	void theModelIsSavedAndReadBack(@TempDir Path folder) throws Exception {
		// The root is given the ID that loadRootFromFile uses to find it again, and the
		// description change shows that the saved copy is the edited model.
		root.setId("ROOT1");
		element("REG1", ICICSRegion.class).setDescription("changed");
		new ModelFileConverter(folder.toUri()).saveModel(root);
		// Elements are saved to files named after their IDs, such as REG1.damodel for REG1.
		assertTrue(Files.exists(folder.resolve("REG1.damodel")));
		RootModelElement read = new ModelFileConverter(folder.toUri()).loadRootFromFile("ROOT1");
		assertNotNull(read);
		ManagedCICSRegion region = (ManagedCICSRegion) new ModelSearch().find("REG1", read);
		assertEquals("changed", region.getDescription());
		// References survive the round trip: the reloaded region still reaches its CICSplex by
		// name.
		assertEquals("DAPLEX1", region.getCICSplex().getName());
	}
}
