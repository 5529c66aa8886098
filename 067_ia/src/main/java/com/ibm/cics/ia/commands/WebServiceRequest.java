/*
 * Sends one collector request as an Eclipse background job and turns the reply into AtomContent
 * trees. A constructor records the action and its inputs: application and system ids, a user id,
 * or a prebuilt content element. run then chooses one branch by the action string and calls
 * CIUAWSDAClient or CIUAWSCFClient, both built from the connection's configuration. Each reply
 * becomes a list of AtomContent objects kept on the instance, and its message goes through
 * showMessage to the deferred status line and the error log. Callers read the list through
 * getAtomContents, and a failed call disconnects the connection rather than failing the job.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.ia.model.AtomContent;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.model.webservice.CIUAWSCFClient;
import com.ibm.cics.ia.model.webservice.CIUAWSCFRequestProgramInterface.CfInBuf;
import com.ibm.cics.ia.model.webservice.CIUAWSCFResponseProgramInterface.CfOutBuf;
import com.ibm.cics.ia.model.webservice.CIUAWSDAClient;
import com.ibm.cics.ia.model.webservice.CincUser;
import com.ibm.cics.ia.model.webservice.CiuawsdaServiceResponse;
import com.ibm.cics.ia.model.webservice.CiuawsdaServiceResponse.Message;
import com.ibm.cics.ia.model.webservice.CiuawsdaServiceResponse.Message.Params;
import com.ibm.cics.ia.model.webservice.Region;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;
import com.ibm.cics.ia.sm.comm.IAtomConnection;
import com.ibm.cics.ia.ui.actions.RequestSchedulingRule;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAttribute;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A Worker class to send a request to the CIUAWSDAClient
 * 
 */
public class WebServiceRequest extends Job{
	static final String COPYRIGHT="Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Package-level logger, passed to every Debug enter, exit and warning call in this class.
	 */
	private static final Logger logger = Logger.getLogger(WebServiceRequest.class.getPackage().getName());

	// constants defines
	public static final String CINT_START_ACTION = "CINT_START_ACTION";
	public static final String CINT_STOP_ACTION = "CINT_STOP_ACTION";
	public static final String CINC_START_ACTION = "CINC_START_ACTION";
	public static final String CINC_STOP_ACTION = "CINC_STOP_ACTION";
	public static final String CINC_SAVE_ACTION = "CINC_SAVE_ACTION";
	/**
	 * run compares this value with action to choose the setRegionDefaults branch, whose result is
	 * always built with updated set to true.
	 */
	public static String CINT_RESET_REGION_DEFAULTS_ACTION="com.ibm.cics.ia.ui.cintCollector.resetDefaults";
	/**
	 * One rule instance is shared by every job of this class, and Eclipse does not run two jobs
	 * with conflicting rules at once, so these requests are queued behind each other.
	 */
	public static final RequestSchedulingRule MUTEX_RULE = new RequestSchedulingRule();

	/**
	 * run reads its first child named action: that child's value decides the updated flag, and its
	 * attributes feed the save branch. CINC_SAVE_ACTION instead reads the first child named
	 * update.
	 */
	private AtomContentElement      requestElement;
	/**
	 * Checked in run: when it is null or not connected, no client is built and the job ends with
	 * nothing changed.
	 */
	private IAtomConnection 		connection;
	private String					taskName;
	private String					applid;
	private String					sysid;
	/**
	 * Selects the branch in run. Comparisons use equals against the constants and literals, so
	 * case matters and an unmatched action does nothing.
	 */
	private String					action;
	/**
	 * Set only by the user-id constructor and read only by the ADMINDTL branch.
	 */
	private String					userId;

	/**
	 * Constructor
	 * 
	 * @param taskName
	 * @param applid
	 * @param sysid
	 * @param action
	 * @param connection
	 */
	public WebServiceRequest(String taskName, String applid, String sysid, String action, IAtomConnection connection) {
		// Delegates first so the job name, connection and scheduling rule are set before anything
		// else, because Java requires this(...) to be the first statement.
		this(taskName, connection);
		
		Debug.enter(logger, this.getClass().getName(), "WebServiceRequest", new Object[] {
				"Thread ID: " + Thread.currentThread().getId(),
				"taskName: " + taskName,
				"applid: " + applid,
				"sysid: " + sysid,
				"action: " + action,
				"connection: " + (connection == null ? connection : connection.getName())});

		// These fields must be assigned before createRequestElement runs, since it copies applid,
		// sysid and action into the generated action element.
		this.applid = applid;
		this.sysid = sysid;
		this.action = action;
		this.taskName = taskName;
		// Builds a content root with one action child. For example, applid A, sysid S and action
		// STATS produce content type text/xml holding an action element with applid A, sysid S and
		// value STATS.
		createRequestElement();

		Debug.exit(logger, this.getClass().getName(), "WebServiceRequest");
	}

	/**
	 * Constructor with content element
	 * 
	 * @param taskName
	 * @param actionElement
	 * @param connection
	 */
	public WebServiceRequest(String taskName, AtomContentElement actionElement, IAtomConnection connection) {
		// actionElement must not be null, because its applid and sysid attributes and its value
		// are read before any other step. The delegated constructor also builds a generated
		// request element.
		this(taskName,
				actionElement.getAttribute("applid"),
				actionElement.getAttribute("sysid"),
				actionElement.getValue(),
				connection);
		// Replaces the generated element with the caller's element, so run searches the passed
		// element for an action child and the generated one is dropped.
		this.requestElement = actionElement;
	}

	/**
	 * Constructor including content element and action
	 * 
	 * @param taskName
	 * @param actionElement
	 * @param action
	 * @param connection
	 */
	public WebServiceRequest(String taskName, AtomContentElement actionElement, String action, IAtomConnection connection) {
		// applid and sysid are never set here and stay null, so region branches that pass them to
		// the client would send null ids.
		this(taskName, connection);
		this.requestElement = actionElement;
		// action is taken from the argument, not from the element's value, so the two can differ.
		this.action = action;
	}

	/**
	 * Constructor with user Id and action
	 * @param taskName
	 * @param action
	 * @param userId
	 * @param connection 
	 */
	public WebServiceRequest(String taskName, String action, String userId, IAtomConnection connection) {
		// requestElement stays null on this path, so run always computes updated as false.
		this(taskName, connection);
		this.userId = userId;
		this.action = action;
	}

	/**
	 * Constructor
	 * 
	 * @param taskName
	 * @param connection
	 */
	public WebServiceRequest(String taskName, IAtomConnection connection) {
		// Job's constructor uses taskName as the job name shown in progress views.
		super(taskName);
		this.connection = connection;
		this.taskName = taskName;
		// Every instance gets the same static rule, which queues each job behind the others.
		setRule(MUTEX_RULE); 
	}

	/**
	 * Create and assign content element
	 */
	public void createRequestElement() {
		// Public and may be called again, in which case it replaces requestElement with a fresh
		// element built from the current applid, sysid and action.
		Debug.enter(logger, this.getClass().getName(), "createRequestElement",
				"Thread ID: " + Thread.currentThread().getId());

		requestElement = new AtomContentElement();
		requestElement.setName("content");
		requestElement.setAttribute("type", "text/xml");
		// The action child is added under the content root, which is where run looks it up with
		// getFirstElementByName.
		AtomContentElement actionElement = new AtomContentElement();
		actionElement.setName("action");
		actionElement.setAttribute("applid", applid);
		actionElement.setAttribute("sysid", sysid);
		actionElement.setValue(action);
		requestElement.addElement(actionElement);
		
		Debug.exit(logger, this.getClass().getName(), "createRequestElement");
	}

	/**
	 * Called by the Eclipse jobs framework on a worker thread. synchronized also serialises it
	 * with other synchronized callers on this instance.
	 */
	@Override
	public synchronized IStatus run(IProgressMonitor monitor) {		
		Debug.enter(logger, this.getClass().getName(), "run",
				"Thread ID: " + Thread.currentThread().getId());

		// The work count of -1 is IProgressMonitor.UNKNOWN, so progress is shown as indeterminate.
		monitor.beginTask(taskName, -1);

		// When the connection is absent or disconnected, the method skips to the final return,
		// atomContents keeps its earlier value, and no message is shown.
		if (connection != null && connection.isConnected()) {

			boolean updated = false;
			if (requestElement != null)  {
				AtomContentElement actionElement = requestElement.getFirstElementByName("action");
				if (actionElement != null) {
					// updated is true only when the action child's value is exactly UPDATE. A null
					// value would throw here, outside the try block, so no disconnect happens for
					// it.
					updated = requestElement.getFirstElementByName("action").getValue().equals("update".toUpperCase());
				}
			}

			CIUAWSDAClient ciuawsdaClient = null;
			CIUAWSCFClient ciuawscfClient = null;
			
			try {
				// Both clients are built for every action from the same host, port, user, password
				// and secure hint. The DA client is created first, which matters to the catch
				// block.
				ciuawsdaClient = new CIUAWSDAClient(
						connection.getConfiguration().getHost(),
						connection.getConfiguration().getPort(),
						connection.getConfiguration().getUserID(),
						connection.getConfiguration().getPassword(),
						connection.getConfiguration().getSecureHint());
				ciuawscfClient = new CIUAWSCFClient(
						connection.getConfiguration().getHost(),
						connection.getConfiguration().getPort(),
						connection.getConfiguration().getUserID(),
						connection.getConfiguration().getPassword(),
						connection.getConfiguration().getSecureHint());

				// Builds the full list in three steps: one entry per region, then one per user,
				// then a single group entry from the statistics. The region-list message is not
				// shown, but the users and statistics messages are.
				if ("ACTION_GET_COLLECTORS_LIST".equals(action)) {
					CiuawsdaServiceResponse ciuawsdaServiceResponse = ciuawsdaClient.requestRegionList();
					// get all the cintcolle info.
					atomContents = serviceResponseToAtomContents(ciuawsdaServiceResponse, connection.getConfiguration().getID(), updated);
					// get all the cincuser info.
					ciuawsdaServiceResponse = ciuawsdaClient.requestUsersList();
					// Shown before the users are converted. showMessage returns the formatted
					// text, but that value is discarded here.
					showMessage(ciuawsdaServiceResponse.getMessage());

					atomContents.addAll(serviceResponseToAtomContents(ciuawsdaServiceResponse, connection.getConfiguration().getID(), updated));
					// get the group data from ciuawscf
					CfOutBuf cfOutBuf = ciuawscfClient.requestStatistic();
					atomContents.add(createAtomContentWithGroupElement(connection.getConfiguration().getID(), cfOutBuf, updated));
					
					showMessage(cfOutBuf.getMessage());
				}
				else if (CINT_START_ACTION.equals(action)) {
					// Each region action below follows one pattern: call the client with applid
					// and sysid, replace atomContents with the converted response, then show its
					// message.
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.startRegion(applid, sysid);
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), updated);
					showMessage(serviceResponse.getMessage());
				}
				else if (CINT_STOP_ACTION.equals(action)) {
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.stopRegion(applid, sysid);
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), updated);
					showMessage(serviceResponse.getMessage());
				}
				else if ("PAUSE".equals(action)) {
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.pauseRegion(applid, sysid);
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), updated);
					showMessage(serviceResponse.getMessage());
				}
				else if ("CONTINUE".equals(action)) {
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.continueRegion(applid, sysid);
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), updated);
					showMessage(serviceResponse.getMessage());
				}
				else if (CINT_RESET_REGION_DEFAULTS_ACTION.equals(action)) {
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.setRegionDefaults(applid, sysid);
					// the reset region is always reported as updated
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), true);
					showMessage(serviceResponse.getMessage());
				} 
				else if ("STATS".equals(action)) {
					// The client method name is used as declared.
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.reguestRegionProperties(applid, sysid);
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), updated);
					showMessage(serviceResponse.getMessage());
				}
				else if (updated) {
					// Reached only when no earlier action matched, so an action equal to STATS,
					// PAUSE and the rest never saves options, even when updated is true.
					AtomContentElement contentElement = requestElement.getFirstElementByName("action");

					String applId = contentElement.getAttribute("applid");
					String sysId = contentElement.getAttribute("sysid");
					String applMode = contentElement.getAttribute("appl_mode");
					String applCtxt = contentElement.getAttribute("appl_ctxt");
					String applName = contentElement.getAttribute("appl_name");

					String applVer1 = contentElement.getAttribute("appl_ver1");
					String applVer2 = contentElement.getAttribute("appl_ver2");
					String applVer3 = contentElement.getAttribute("appl_ver3");

					// Every value comes from the action element's attributes. A missing attribute
					// is passed on as whatever getAttribute returns for it.
					CiuawsdaServiceResponse serviceResponse = ciuawsdaClient.saveAppOptions(applId, sysId, applMode,
							applCtxt, applName, applVer1, applVer2, applVer3);
					atomContents = serviceResponseToAtomContents(serviceResponse, connection.getConfiguration().getID(), updated);
					showMessage(serviceResponse.getMessage());
				}
				else if ("STAT".equals(action)) {
					// The group entry is built with the updated flag, then given an availapps
					// child with one app per region. Each app carries its sysid as an attribute
					// and its applid as the value.
					CfOutBuf cfOutBuf = ciuawscfClient.requestStatistic();
					showMessage(cfOutBuf.getMessage());
					AtomContent atomContent = createAtomContentWithGroupElement(connection.getConfiguration().getID(), cfOutBuf, updated);
					CiuawsdaServiceResponse ciuawsdaServiceResponse = ciuawsdaClient.requestRegionList();
					AtomContentElement availAppsElement = new AtomContentElement();
					availAppsElement.setName("availapps");
					for (Region region : ciuawsdaServiceResponse.getRegions().getRegions()) {
						AtomContentElement appElement = new AtomContentElement();
						appElement.setName("app");
						appElement.setAttribute("sysid", region.getSysid());
						appElement.setValue(region.getApplid());
						availAppsElement.addElement(appElement);
					}
					// The group element is found by name in the parsed content, and the availapps
					// list is attached under it.
					atomContent.getContentElement().getFirstElementByName("group").addElement(availAppsElement);
					atomContents = new ArrayList<AtomContent>();
					atomContents.add(atomContent);
					showMessage(ciuawsdaServiceResponse.getMessage());
				}
				else if ("ADMINDTL".equals(action)) {
					// Requests details for the stored userId. The reply becomes a single content
					// holding a details element plus numbered applid elements.
					CfOutBuf cfOutBuf = ciuawscfClient.requestDetails(userId);
					AtomContent atomContent = createAtomContentWithDetailsElement(connection.getConfiguration().getID(), cfOutBuf, updated);
					atomContents = new ArrayList<AtomContent>();
					atomContents.add(atomContent);
					showMessage(cfOutBuf.getMessage());
				} else if (CINC_START_ACTION.equals(action)) {
					// Start and stop each return a buffer that is rebuilt into one group entry,
					// replacing any earlier contents.
					CfOutBuf cfOutBuf = ciuawscfClient.startCollector();
					AtomContent atomContent = createAtomContentWithGroupElement(connection.getConfiguration().getID(), cfOutBuf, updated);
					atomContents = new ArrayList<AtomContent>();
					atomContents.add(atomContent);
					showMessage(cfOutBuf.getMessage());
				} else if (CINC_STOP_ACTION.equals(action)) {
					CfOutBuf cfOutBuf = ciuawscfClient.stopCollector();
					AtomContent atomContent = createAtomContentWithGroupElement(connection.getConfiguration().getID(), cfOutBuf, updated);
					atomContents = new ArrayList<AtomContent>();
					atomContents.add(atomContent);
					showMessage(cfOutBuf.getMessage());
				} else if (CINC_SAVE_ACTION.equals(action)) {
					// Copies the update element's attributes into a fresh input buffer.
					// requestElement must contain an update child, otherwise the attribute loop
					// throws and the catch block disconnects.
					CfInBuf cfInBuf = new CfInBuf();
					AtomContentElement updateElement = requestElement.getFirstElementByName("update");
					CfInBuf.Settings settings = new CfInBuf.Settings();
					cfInBuf.setSettings(settings);

					// Matches each attribute name against known keys, and attributes with any
					// other name are ignored. The loop goes in map order, but each key sets a
					// different target, so order does not change the result.
					for (Map.Entry<String, String> entry : updateElement.getAttributes().entrySet()) {
						if (entry.getKey().equals("authority")) {
							settings.setAuthority(entry.getValue());
						}
						else if (entry.getKey().equals("cmdflowid")) {
							settings.setCmdflowid(entry.getValue());
						}
						else if (entry.getKey().equals("dcall")) {
							settings.setDcall(entry.getValue());
						}
						else if (entry.getKey().equals("exitname")) {
							settings.setExitname(entry.getValue());
						}
						else if (entry.getKey().equals("nameid")) {
							// nameid is the one key stored on the buffer itself rather than in its
							// settings.
							cfInBuf.setInUser(entry.getValue());
						}
						else if (entry.getKey().equals("journalcc")) {
							settings.setJournalcc(entry.getValue());
						}
						else if (entry.getKey().equals("max_recs")) {
							settings.setMaxRecs(entry.getValue());
						}
						else if (entry.getKey().equals("max_task")) {
							settings.setMaxTask(entry.getValue());
						}
						else if (entry.getKey().equals("prog_exlist_name")) {
							settings.setProgExlistName(entry.getValue());
						}
						else if (entry.getKey().equals("termid")) {
							settings.setTermid(entry.getValue());
						}
						else if (entry.getKey().equals("tran1")) {
							settings.setTran1(entry.getValue());
						}
						else if (entry.getKey().equals("tran2")) {
							settings.setTran2(entry.getValue());
						}
						else if (entry.getKey().equals("tran3")) {
							settings.setTran3(entry.getValue());
						}
						else if (entry.getKey().equals("tran4")) {
							settings.setTran4(entry.getValue());
						}
						else if (entry.getKey().equals("tran5")) {
							settings.setTran5(entry.getValue());
						}
						else if (entry.getKey().equals("tran_exlist_name")) {
							settings.setTranExlistName(entry.getValue());
						}
						else if (entry.getKey().equals("tuserid")) {
							settings.setTuserid(entry.getValue());
						}
						else if (entry.getKey().equals("appl_mode")) {
							settings.setAppMode(entry.getValue());
						}
						else if (entry.getKey().equals("appl_name")) {
							settings.setAppName(entry.getValue());
						}
						else if (entry.getKey().equals("appl_ver1")) {
							settings.setAppVer1(entry.getValue());
						}
						else if (entry.getKey().equals("appl_ver2")) {
							settings.setAppVer2(entry.getValue());
						}
						else if (entry.getKey().equals("appl_ver3")) {
							settings.setAppVer3(entry.getValue());
						}
						else if (entry.getKey().equals("comm_inlist_name")) {
							settings.setCommInlistName(entry.getValue());
						}
						else if (entry.getKey().equals("kcics")) {
							settings.setKcics(entry.getValue());
						}
						else if (entry.getKey().equals("kyims")) {
							settings.setKyims(entry.getValue());
						}
						else if (entry.getKey().equals("keymq")) {
							settings.setKeymq(entry.getValue());
						}
						else if (entry.getKey().equals("kydb2")) {
							settings.setKydb2(entry.getValue());
						}
						else if (entry.getKey().equals("kynat")) {
							settings.setKynat(entry.getValue());
						}
					}

					// Each app child becomes a state entry: its sysid attribute becomes sysid and
					// its text value becomes app, added in document order.
					List<AtomContentElement> apps = updateElement.getChildElementsByName("app");
					for (AtomContentElement app : apps) {
						CfInBuf.Settings.Cincstate cincState = new CfInBuf.Settings.Cincstate();
						cincState.setSysid(app.getAttribute("sysid"));
						cincState.setApp(app.getValue());
						cfInBuf.getSettings().getCincstates().add(cincState );
					}

					CfOutBuf cfOutBuf = ciuawscfClient.saveDetails(cfInBuf);
					AtomContent atomContent = createAtomContentWithGroupElement(connection.getConfiguration().getID(), cfOutBuf, true); // the saved group is always reported as updated
					atomContents = new ArrayList<AtomContent>();
					atomContents.add(atomContent);
					showMessage(cfOutBuf.getMessage());
				}
			} catch(Exception e){
				// The DA client is always built before the CF client, so whenever the DA client
				// exists its last HTTP code and message are the ones reported. Only a failure
				// during its construction leads to the zero-and-empty-string report.
				if (ciuawsdaClient != null) {
					AtomController.getInstance().disconnect(connection, e, ciuawsdaClient.getLastHttpResponseCode(), ciuawsdaClient.getLastHttpResponseMsg());
				} else if (ciuawscfClient != null) {
					AtomController.getInstance().disconnect(connection, e, ciuawscfClient.getLastHttpResponseCode(), ciuawscfClient.getLastHttpResponseMsg());
				} else {
					AtomController.getInstance().disconnect(connection, e, 0, "");
				}
				// Once reported and logged, the exception is not rethrown, and atomContents keeps
				// whatever earlier branch steps had assigned.
				Debug.warning(logger, WebServiceRequest.class.getName(), "run", "Unable to get the response from the webservice",e);
				IAPlugin.getDefault().logError("Unable to get the response from the webservice",e);
			}
			finally {
				// Runs on both success and failure, so the indeterminate progress always ends.
				monitor.done();
			}
			Debug.exit(logger, this.getClass().getName(), "run", "return OK_STATUS");
			// OK is returned even after a caught failure, which is surfaced through disconnect and
			// the error log instead of the job status.
			return Status.OK_STATUS;
		}
		// Path taken when there is no usable connection, and still reported as OK.
		monitor.done();
		Debug.exit(logger, this.getClass().getName(), "run", "return OK_STATUS");
		return Status.OK_STATUS;
	}	
	/**
	 * Stays null until a branch in run assigns it, and each branch replaces the list instead of
	 * appending to an earlier run's list.
	 */
	private List<AtomContent> atomContents;

 	/**
	 * 
	 * @return a list of AtomContent objects from the request
	 */
	public List<AtomContent> getAtomContents() {
		Debug.enter(logger, this.getClass().getName(), "getAtomContents",
				"Thread ID: " + Thread.currentThread().getId());

		// Created lazily, so callers always receive a list. The same list is then kept and
		// returned on later calls.
		if (atomContents == null) {
			atomContents = new ArrayList<AtomContent>();
		}

		Debug.exit(logger, this.getClass().getName(), "getAtomContents",
				"result size: " + atomContents.size());
		return atomContents;
	}

	/**
	 * Reflective copy of a Region into a child of rootElement. Each declared field carrying
	 * XmlAttribute, with a non-null value, becomes an attribute named by the annotation.
	 */
	private static AtomContentElement createChildElement(Region region, AtomContentElement rootElement, boolean updated) throws IllegalArgumentException, IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "createChildElement",
				"Thread ID: " + Thread.currentThread().getId(),
				"region ApplName: " + (region == null ? region : region.getApplName()),
				"rootElement: " + rootElement.getName(),
				"updated: " + updated);
		
		AtomContentElement childElement = new AtomContentElement();
		// The updated flag changes only the tag name: true gives updated, false gives region, and
		// the attributes are the same either way.
		childElement.setName(updated ? "updated" : "region");

		// getDeclaredFields covers only fields declared on Region itself, not inherited ones.
		// setAccessible lets private fields be read.
		Field[] declaredFields = Region.class.getDeclaredFields();
		for (Field field : declaredFields) {
			field.setAccessible(true);
			XmlAttribute xmlAttr = field.getAnnotation(XmlAttribute.class);
			// Null field values are skipped, so no attribute with that name is set.
			if (xmlAttr != null && field.get(region) != null) {
				// Values are converted with toString and trimmed. A field holding padded text is
				// stored without its spaces, and a whitespace-only value becomes an empty
				// attribute.
				childElement.setAttribute(xmlAttr.name(), field.get(region).toString().trim());
			}
		}

		// The child is attached before it is returned, so callers need not add it themselves.
		rootElement.addElement(childElement);
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "createChildElement",
				"childElement: " + childElement.getName());
		return childElement;
	}

	/**
	 * Builds an AtomContent holding a single region element.
	 * @param connectionId
	 * @param region
	 * @param updated
	 * @return atomContent
	 * @throws IllegalAccessException
	 */
	public static AtomContent createAtomContent(String connectionId, Region region, boolean updated) throws IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "createAtomContent",
				"Thread ID: " + Thread.currentThread().getId(),
				"connectionId: " + connectionId,
				"region applName: " + (region == null ? region : region.getApplName()),
				"updated: " + updated);

		// Builds a content root, adds the region child, and wraps the tree as AtomContent tied to
		// connectionId.
		AtomContentElement rootElement = new AtomContentElement();
		rootElement.setName("content");

		createChildElement(region, rootElement, updated);

		AtomContent atomContent = AtomContent.parse(rootElement, connectionId);

		Debug.exit(logger, WebServiceRequest.class.getName(), "createAtomContent");
		return atomContent;
	}
 
	/**
	 * Builds an AtomContent holding a single cincuser element.
	 * @param connectionId
	 * @param cincUser
	 * @param updated
	 * @return atomContent
	 * @throws IllegalAccessException
	 */
	public static AtomContent createAtomContent(String connectionId, CincUser cincUser, boolean updated) throws IllegalAccessException {
		// Same steps as the Region overload, but the overloaded createChildElement builds a
		// cincuser element.
		Debug.enter(logger, WebServiceRequest.class.getName(), "createAtomContent",
				"Thread ID: " + Thread.currentThread().getId(),
				"connectionId: " + connectionId,
				"cincUser NameId: " + (cincUser == null ? cincUser : cincUser.getNameid()),
				"updated: " + updated);

		AtomContentElement rootElement = new AtomContentElement();
		rootElement.setName("content");

		createChildElement(cincUser, rootElement, updated);

		AtomContent atomContent = AtomContent.parse(rootElement, connectionId);

		Debug.exit(logger, WebServiceRequest.class.getName(), "createAtomContent");
		return atomContent;
	}

	/**
	 * Wraps one group element built from cfOutBuf in a content root and parses it with
	 * connectionId.
	 */
	public static AtomContent createAtomContentWithGroupElement(String connectionId, CfOutBuf cfOutBuf, boolean updated) throws IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "createAtomContentWithGroupElement",
				"Thread ID: " + Thread.currentThread().getId(),
				"connectionId: " + connectionId,
				"cfOutBuf applName: " + (cfOutBuf == null ? cfOutBuf : cfOutBuf.getApplName()),
				"updated: " + updated);

		AtomContentElement rootElement = new AtomContentElement();
		rootElement.setName("content");

		createGroupElement(cfOutBuf, rootElement, updated);

		AtomContent atomContent = AtomContent.parse(rootElement, connectionId);

		Debug.exit(logger, WebServiceRequest.class.getName(), "createAtomContentWithGroupElement");
		return atomContent;
	}

	/**
	 * cfOutBuf must not be null, and its state and common text fields must not be null either,
	 * since each is trimmed.
	 */
	public static AtomContent createAtomContentWithDetailsElement(String connectionId, CfOutBuf cfOutBuf, boolean updated) throws IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "createAtomContentWithDetailsElement",
				"Thread ID: " + Thread.currentThread().getId(),
				"connectionId: " + connectionId,
				"cfOutBuf applName: " + (cfOutBuf == null ? cfOutBuf : cfOutBuf.getApplName()),
				"updated: " + updated);

		AtomContentElement rootElement = new AtomContentElement();
		rootElement.setName("content");
		AtomContentElement detailsElement = new AtomContentElement();
		detailsElement.setName("details");
		// The status attribute holds the trimmed state value.
		detailsElement.setAttribute("status", cfOutBuf.getState().trim());
		addCommonAttributes(cfOutBuf, detailsElement);

		rootElement.addElement(detailsElement);

		// Numbering starts at 1 and goes up by one for each state, so three states yield applid
		// elements numbered 1, 2 and 3.
		int regionNumber = 1;
		for (CfOutBuf.Cincstate cincState : cfOutBuf.getCincstates()) {
			AtomContentElement applidElement = new AtomContentElement();
			applidElement.setName("applid");
			applidElement.setAttribute("number", String.valueOf(regionNumber++));
			applidElement.setAttribute("id", cincState.getApp());
			// The applid elements are siblings of details under the content root, not children of
			// it, and their id is the state's app value as is.
			rootElement.addElement(applidElement);
		}

		AtomContent atomContent = AtomContent.parse(rootElement, connectionId);
		Debug.exit(logger, WebServiceRequest.class.getName(), "createAtomContentWithDetailsElement");
		return atomContent;
	}

	/**
	 * Creates a cincuser element from the XML attributes of the given user and adds it to the root element.
	 * @param cincUser
	 * @param rootElement
	 * @param updated
	 * @return childElement
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private static AtomContentElement createChildElement(CincUser cincUser, AtomContentElement rootElement, boolean updated) throws IllegalArgumentException, IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "createChildElement",
				"Thread ID: " + Thread.currentThread().getId(),
				"cincUser nameId: " + (cincUser == null ? cincUser : cincUser.getNameid()),
				"rootElement: " + (rootElement == null ? rootElement : rootElement.getName()),
				"updated: " + updated);

		AtomContentElement childElement = new AtomContentElement();
		// Tag name is updated when the flag is set, otherwise cincuser. Values come from
		// CincUser's XmlAttribute fields, with nulls skipped and text trimmed, as in the Region
		// overload.
		childElement.setName(updated ? "updated" : "cincuser");

		Field[] declaredFields = CincUser.class.getDeclaredFields();
		for (Field field : declaredFields) {
			field.setAccessible(true);
			XmlAttribute xmlAttr = field.getAnnotation(XmlAttribute.class);
			if (xmlAttr != null && field.get(cincUser) != null) {
				childElement.setAttribute(xmlAttr.name(), field.get(cincUser).toString().trim());
			}
		}

		rootElement.addElement(childElement);
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "createChildElement",
				"childElement: " + childElement.getName());
		return childElement;
	}

	/**
	 * Builds the group element from the status buffer's settings plus one numbered child per
	 * state, then attaches it to parentElement.
	 */
	private static AtomContentElement createGroupElement(CfOutBuf cfOutBuf, AtomContentElement parentElement, boolean updated) throws IllegalArgumentException, IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "createGroupElement",
				"Thread ID: " + Thread.currentThread().getId(),
				"cfOutBuf applName: " + (cfOutBuf == null ? cfOutBuf : cfOutBuf.getApplName()),
				"parentElement: " + (parentElement == null ? parentElement : parentElement.getName()),
				"updated: " + updated);

		AtomContentElement groupElement = new AtomContentElement();
		// With updated true the element is named updated, so a later search by the name group will
		// not find it.
		groupElement.setName(updated ? "updated" : "group");

		// Each getter trimmed here must return non-null, otherwise a NullPointerException is
		// thrown. In run that exception reaches the catch block and disconnects.
		groupElement.setAttribute("state", cfOutBuf.getState().trim());
		addCommonAttributes(cfOutBuf, groupElement);

		groupElement.setAttribute("journalcc", cfOutBuf.getJournalcc().trim());
		groupElement.setAttribute("appl_mode", cfOutBuf.getApplMode().trim());
		groupElement.setAttribute("appl_name", cfOutBuf.getApplName().trim());
		groupElement.setAttribute("appl_ver1", cfOutBuf.getApplVer1().trim());
		groupElement.setAttribute("appl_ver2", cfOutBuf.getApplVer2().trim());
		groupElement.setAttribute("appl_ver3", cfOutBuf.getApplVer3().trim());
		groupElement.setAttribute("max_task", cfOutBuf.getMaxTask().trim());
		groupElement.setAttribute("max_recs", cfOutBuf.getMaxRecs().trim());
		groupElement.setAttribute("tran_exlist_name", cfOutBuf.getTranExlistName().trim());
		groupElement.setAttribute("prog_exlist_name", cfOutBuf.getProgExlistName().trim());
		groupElement.setAttribute("comm_inlist_name", cfOutBuf.getCommInlistName().trim());
		groupElement.setAttribute("kcics", cfOutBuf.getKcics().trim());
		groupElement.setAttribute("kyims", cfOutBuf.getKyims().trim());
		groupElement.setAttribute("keymq", cfOutBuf.getKeymq().trim());
		groupElement.setAttribute("kydb2", cfOutBuf.getKydb2().trim());
		groupElement.setAttribute("kynat", cfOutBuf.getKynat().trim());

		// Numbering starts at 1 for each group, in the order getCincstates returns the states.
		int regionNumber = 1;
		for (CfOutBuf.Cincstate cincState : cfOutBuf.getCincstates()) {
			AtomContentElement cincStateElement = new AtomContentElement();
			cincStateElement.setName("cincstate");
			cincStateElement.setAttribute("number", String.valueOf(regionNumber++));
			// Unlike the group attributes, the state values are stored untrimmed.
			cincStateElement.setAttribute("app", cincState.getApp());
			cincStateElement.setAttribute("sysid", cincState.getSysid());
			cincStateElement.setAttribute("cf_total", cincState.getCfTotal());
			cincStateElement.setAttribute("curr_state", cincState.getCurrState());
			groupElement.addElement(cincStateElement);
		}
		
		// Attached last, so the group is complete before it joins the tree.
		parentElement.addElement(groupElement);
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "createGroupElement",
				"groupElement: " + groupElement);
		return groupElement;
	}

	/**
	 * Sets the attributes shared by group and details elements, trimming each value. Every getter
	 * must return non-null.
	 */
	private static void addCommonAttributes(CfOutBuf cfOutBuf, AtomContentElement element) {
		Debug.enter(logger, WebServiceRequest.class.getName(), "addCommonAttributes",
				"Thread ID: " + Thread.currentThread().getId(),
				"cfOutBuf applName: " + (cfOutBuf == null ? cfOutBuf : cfOutBuf.getApplName()),
				"element: " + (element == null ? element : element.getName()));
		

		element.setAttribute("nameid", cfOutBuf.getNameid().trim());
		element.setAttribute("datestart", cfOutBuf.getDatestart().trim());
		element.setAttribute("timestart", cfOutBuf.getTimestart().trim());
		element.setAttribute("datestop", cfOutBuf.getDatestop().trim());
		element.setAttribute("timestop", cfOutBuf.getTimestop().trim());
		element.setAttribute("tuserid", cfOutBuf.getTuserid().trim());
		element.setAttribute("cmdflowid", cfOutBuf.getCmdflowid().trim());
		element.setAttribute("authority", cfOutBuf.getAuthority().trim());
		element.setAttribute("termid", cfOutBuf.getTermid().trim());
		element.setAttribute("journal", cfOutBuf.getJournal().trim());
		element.setAttribute("exitname", cfOutBuf.getExitname().trim());
		element.setAttribute("dcall", cfOutBuf.getDcall().trim());
		element.setAttribute("tran1", cfOutBuf.getTran1().trim());
		element.setAttribute("tran2", cfOutBuf.getTran2().trim());
		element.setAttribute("tran3", cfOutBuf.getTran3().trim());
		element.setAttribute("tran4", cfOutBuf.getTran4().trim());
		element.setAttribute("tran5", cfOutBuf.getTran5().trim());
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "addCommonAttributes");
	}

	// parse the response
	public static List<AtomContent> serviceResponseToAtomContents(CiuawsdaServiceResponse serviceResponse, String connectionId, boolean updated) throws IllegalAccessException {
		Debug.enter(logger, WebServiceRequest.class.getName(), "serviceResponseToAtomContents",
				"Thread ID: " + Thread.currentThread().getId(),
				"serviceResponse message: " + (serviceResponse == null ? serviceResponse : serviceResponse.getMessage()),
				"connectionId: " + connectionId,
				"updated: " + updated);

		// A fresh list on every call. Precedence is a single region, then the region list, then
		// the user list, and the first non-null one is the only one used.
		List<AtomContent> atomContents = new ArrayList<AtomContent>();
		// With none of the three present, the result is an empty list, not null.
		if (serviceResponse.getRegion() != null) {
			Region region = serviceResponse.getRegion();
			AtomContent atomContent = createAtomContent(connectionId, region, updated);
			atomContents.add(atomContent);
		}
		else if (serviceResponse.getRegions() != null) {
			for (Region region : serviceResponse.getRegions().getRegions()) {
				AtomContent atomContent = createAtomContent(connectionId, region, updated);
				atomContents.add(atomContent);
			}
		}
		else if (serviceResponse.getUsers() != null) {
			for (CincUser cincUser : serviceResponse.getUsers().getUsers()) {
				AtomContent atomContent = createAtomContent(connectionId, cincUser, updated);
				atomContents.add(atomContent);
			}
		}
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "serviceResponseToAtomContents",
				"result size: " + atomContents.size());
		return atomContents;
	}

	/**
	 * Collects the trimmed params that have content and passes them with the trimmed message
	 * number to the private formatter. message must not be null, since toString is called on it
	 * for the log.
	 */
	public static String showMessage(Message message) {
		Debug.enter(logger, WebServiceRequest.class.getName(), "showMessage",
				"Thread ID: " + Thread.currentThread().getId(),
				"message: " + message.toString());
		
		List<String> paramList = new ArrayList<String>();
		for (Params params : message.getParams()) {
			if (IAUtilities.hasContent(params.getParam())) {
				paramList.add(params.getParam().trim());
			}
		}
		String result = showMessage(message.getMsgnum().trim(), paramList.toArray(new String[] {}));
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "showMessage",
				"result: " + result);
		return result;
	}

	/**
	 * Same steps for the status buffer's message type, whose params come from a different nested
	 * class.
	 */
	public static String showMessage(CfOutBuf.Message message) {
		Debug.enter(logger, WebServiceRequest.class.getName(), "showMessage",
				"Thread ID: " + Thread.currentThread().getId(),
				"message: " + message.toString());
		
		List<String> paramList = new ArrayList<String>();
		for (CfOutBuf.Message.Params params : message.getParams()) {
			if (IAUtilities.hasContent(params.getParam())) {
				paramList.add(params.getParam().trim());
			}
		}
		String result = showMessage(message.getMsgnum().trim(), paramList.toArray(new String[] {}));
		
		Debug.exit(logger, WebServiceRequest.class.getName(), "showMessage",
				"result: " + result);
		return result;
	}

	/**
	 * Formats a message from the runtime message bundle and posts it to the deferred status line,
	 * choosing the severity from message-number sets in AtomDefinitions.
	 */
	private static String showMessage(String messageNum, String ... params) {
		Debug.enter(logger, WebServiceRequest.class.getName(), "showMessage",
				"Thread ID: " + Thread.currentThread().getId(),
				"messageNum: " + messageNum,
				"params: " + params);

		String userMessage = "";
		// empty parameters are skipped so they are not passed to MessageFormat
		ArrayList<String> args = new ArrayList<String>();
		// Empty or whitespace-only params are dropped, so a placeholder whose argument was empty
		// is left unfilled rather than filled with blanks.
		if (params != null) {
			for (String param : params) {
				if (IAUtilities.hasContent(param)) {
					args.add(param);
				}
			}
		}

		// The bundle key is a fixed prefix plus the message number.
		String messageCode = "CICSIA.Collector." + messageNum;
		// MessageFormat is used only when arguments remain. For example, a bundle pattern {0} of
		// {1} with args A and B yields the number, a colon, a space, then A of B.
		if (args.size() > 0) {
			userMessage = messageNum + ":" + " " +  MessageFormat.format(com.ibm.cics.ia.runtime.Messages.getString(messageCode), args.toArray());
		} else {
			userMessage = messageNum + ":" + " " +  com.ibm.cics.ia.runtime.Messages.getString(messageCode);
		}

		// Warnings, errors and severe messages all go to the error status and are also written to
		// the plugin log with no exception.
		if (AtomDefinitions.WARNING_MESSAGES.contains(messageNum) 
				|| AtomDefinitions.ERROR_MESSAGES.contains(messageNum) 
				|| AtomDefinitions.SEVERE_MESSAGES.contains(messageNum) ) {
			ViewHelper.setDeferredStatusErrorMessage(userMessage);
			IAPlugin.getDefault().logError(userMessage, null);
		} 
		else if (AtomDefinitions.INFO_MESSAGES.contains(messageNum)) {
			ViewHelper.setDeferredStatusInformationMessage(userMessage);
		} else {
			// A number in none of the sets sets the cancel status, yet the formatted text is still
			// returned.
			ViewHelper.setDeferredStatus(Status.CANCEL_STATUS);
		}

		Debug.exit(logger, WebServiceRequest.class.getName(), "showMessage",
				"userMessage: " + userMessage);
		return userMessage;
	}

	/**
	 * Starts as an empty string and nothing in this class assigns it, so getMessage returns empty
	 * unless a subclass changes it.
	 */
	protected String message = "";

	public String getMessage()
	{
		return this.message;
	}
}
