package com.ibm.cics.CN11.services.impl;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.communication.AppMetaData;
import com.ibm.ws.gridcontainer.communication.SchedulerMetaDataStore;
import com.ibm.ws.gridcontainer.config.GridJobExecutionEnvironmentIdentity;
import com.ibm.ws.gridcontainer.config.GridJobExecutionEnvironmentProperties;
import com.ibm.ws.gridcontainer.config.IDatabaseInfo;
import com.ibm.ws.gridcontainer.config.IGridEndpointIdentity;
import com.ibm.ws.gridcontainer.config.IGridEndpointProperties;
import com.ibm.ws.gridcontainer.config.IJobSchedulerInfo;
import com.ibm.ws.gridcontainer.config.ILoggerInfo;
import com.ibm.ws.gridcontainer.config.JobSchedulerInfo;
import com.ibm.ws.gridcontainer.config.PGCConfigImpl;
import com.ibm.ws.gridcontainer.config.PGCConfigurationHandler;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.IConfigurationRepositoryService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implementation of ConfigurationRepositoryService interface that reads/writes
 * configuration information from a XML configuration file.
 */

public class CICSConfigurationRepositoryServiceImpl implements
		IConfigurationRepositoryService {
	private static final String COPYRIGHT = 
	  "Licensed Materials - Property of IBM "+
	  "CICS SupportPac CN11 "+
	  "(c) Copyright IBM Corporation 2010. All Rights Reserved "+
	  "US Government Users Restricted Rights - Use, duplication or "+
	  "disclosure restricted by GSA ADP Schedule Contract with "+
	  "IBM Corporation";
	private boolean 		_isInited = false;
	private Node 			_rootNode;
	private File 			_configFile;
	private Document 		_document;
	private IPGCConfig 		_pgcConfig;
	/**
	 * Falls back to the working directory when pgc.home is unset or empty.
	 */
	private String 			_pgcDir =  System.getProperty("user.dir");
	private long 			_lastConfigLoad;
	private SchedulerMetaDataStore _schedulerStore;

	public CICSConfigurationRepositoryServiceImpl() {

		String pgcHome = System.getProperty("pgc.home");
		if (pgcHome != null && !pgcHome.equals("")) {
			_pgcDir = pgcHome;
		}
		// All reads and saves go to endpoint-config.xml under the chosen directory.
		_configFile = new File(_pgcDir + File.separator	+ "endpoint-config.xml");
	}

	/**
	 * Accessor method to retrieve populated information object which contains
	 * endpoint identity, properties, list of installed grid applications and
	 * job schedulers.
	 * 
	 * @return IPGCConfig
	 */
	public IPGCConfig getPGCConfig() {
		return _pgcConfig;
	}
	
	/**
	 * init 
	 * 
	 * @param pgcConfig not used; the configuration is read from endpoint-config.xml
	 * @throws GridContainerServiceException
	 */
	public void init(IPGCConfig pgcConfig) throws GridContainerServiceException {
		
		// Only the first call loads the configuration; later calls are ignored even if the file
		// has changed, so reloadConfiguration is the way to pick up edits.
		if (!_isInited) {
			// read in config from endpoint-config.xml
			_loadConfiguration();
			// The scheduler store is built from the configuration just loaded, so it must come
			// after _loadConfiguration.
			_schedulerStore = SchedulerMetaDataStore.getInstance(_pgcConfig);
			_isInited = true;
		}
	}
	/**
	 * shutdown the repository
	 */
	public void shutdown() throws GridContainerServiceException {
		
	}
	
	private Node _loadEndpointConfigXML(File configFile) throws ParserConfigurationException,
																SAXException,
																IOException {

		try
		{
			InputSource source;
			DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
			System.out.println("Loading: " + _pgcDir + File.separator + "endpoint-config.xml");
			fact.setNamespaceAware(true);
			// no external entities are resolved while parsing the configuration
			fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fact.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
					"http://www.w3.org/2001/XMLSchema");
			fact.setAttribute("http://java.sun.com/xml/jaxp/properties/schemaSource",
					_pgcDir + File.separator + "endpoint-config.xsd");
	
	        // Validation runs against endpoint-config.xsd in the same directory as the
	        // configuration file; errors are reported to PGCConfigurationHandler rather than the
	        // parser's default handler.
	        fact.setValidating(true);
	        DocumentBuilder builder = fact.newDocumentBuilder();
	        PGCConfigurationHandler handler = new PGCConfigurationHandler();
	        builder.setErrorHandler(handler);
			// The file is decoded as the EBCDIC code page IBM-1047, so it must be stored in that
			// encoding; an ASCII or UTF-8 copy will not parse.
			source = new InputSource(new InputStreamReader(new FileInputStream(configFile),"IBM-1047"));
			_document = builder.parse(source);	
		}
		catch(FileNotFoundException fe) {
			System.out.println("Could not find: "+_pgcDir+File.separator+"endpoint-config.xml");
			throw fe;
		}
		
        Node node = _document.getDocumentElement();
		// The timestamp is taken after a successful parse, so reloadConfiguration only re-reads
		// the file once it is modified later than this load.
		_lastConfigLoad = new File(_pgcDir + File.separator
						+ "endpoint-config.xml").lastModified();
		return node;
	}

	private void _loadConfiguration() {
		try {
			// Load the configuration file endpoint-config.xml
			_rootNode = _loadEndpointConfigXML(_configFile);

			// Load the information from endpoint-config.xml into these
			// configuration entities. We use these entities for Run-time
			// insertion and deletion or updates.
			IGridEndpointIdentity gridIdentity = new GridJobExecutionEnvironmentIdentity();
			java.util.Map<String, IJobSchedulerInfo> jobSchedulersMap = new java.util.HashMap<String, IJobSchedulerInfo>();
			IGridEndpointProperties gridProperties = new GridJobExecutionEnvironmentProperties();
			java.util.Map<String, AppMetaData> gridApplicationsMap = new java.util.HashMap<String, AppMetaData>();

			// Get the respective nodes and populate the data that is pulled
			// from endpoint-config.xml
			Node geeIdentNode = _findSubNode(
					"GridJobExecutionEnvironmentIdentity", _rootNode);
			_populateGEEIdentity(gridIdentity, geeIdentNode);

			Node geeJobSchedNode = _findSubNode("JobSchedulers", _rootNode);
			_populateJobSchedulers(jobSchedulersMap, geeJobSchedNode);

			Node geePropsNode = _findSubNode(
					"GridJobExecutionEnvironmentProperties", _rootNode);
			_populateGEEProperties(gridProperties, geePropsNode);

			/* not populated now as i have no XML to fill in so using defaults */
			Node loggerPropsNode = null; /* not populated now */
			// The logger node is always null, so only the fixed defaults below are applied.
			_populateLoggerProperties(gridProperties.getLoggerInfo(), loggerPropsNode);

			Node installedAppsNode = _findSubNode(
					"installed-grid-applications", _rootNode);
			_populateInstalledApps(gridApplicationsMap, installedAppsNode);

			Node databasePropsNode = _findSubNode("database-properties",
					_rootNode);

			_populateDatabaseProperties(gridProperties.getDatabaseInfo(),
					databasePropsNode);

			// On reload the existing IPGCConfig object is updated in place rather than replaced,
			// so callers holding the reference returned by getPGCConfig see the new maps.
			if (_pgcConfig == null) {
				_pgcConfig = new PGCConfigImpl(gridIdentity, gridProperties,
						gridApplicationsMap, jobSchedulersMap);
				_pgcConfig.setPGCHome(_pgcDir);
			}
			else {
				_pgcConfig.setRegisteredGridApplicationsMap(gridApplicationsMap);
				_pgcConfig.setGridEndpointIdentity(gridIdentity);
				_pgcConfig.setGridEndpointProperties(gridProperties);
				_pgcConfig.setSchedulerMap(jobSchedulersMap);
			}

		} catch (ParserConfigurationException e) {
			throw new GridContainerServiceException(e, "loadConfiguration",
					"29",
					"Error Parsing endpoint-config.xml", new Object[0]);
		} catch (FileNotFoundException e) {
			throw new GridContainerServiceException(
					e,
					"loadConfiguration",
					"31",
					"Error File Not Found endpoint-config.xml", new Object[0]);
		} catch (SAXException e) {
			throw new GridContainerServiceException(e, "loadConfiguration",
					"33",
					"Error SAX exception parsing endpoint-config.xml", new Object[0]);
		} catch (IOException e) {
			throw new GridContainerServiceException(e, "loadConfiguration",
					"35",
					"Error IO Parsing endpoint-config.xml", new Object[0]);
		}
	}

	/**
	 * Method to populate the information pertaining to installed apps
	 * 
	 * @param applicationsMap
	 *            - application map to be populated
	 * @param installedAppsNode
	 *            - installed applications node information from
	 *            endpoint-config.xml
	 */
	private void _populateInstalledApps(
			java.util.Map<String, AppMetaData> applicationsMap,
			Node installedAppsNode) {

		NodeList list = installedAppsNode.getChildNodes();

		for (int i = 0; i < list.getLength(); i++) {
			Node gridAppNode = list.item(i);
			if (gridAppNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = gridAppNode.getNodeName().trim();

				// the 'grid-application' node contains all the information
				// pertaining to each installed application

				if (name.equals("grid-application")) {
					NodeList gridAppProps = gridAppNode.getChildNodes();
					String appName = null;
					AppMetaData appMeta = new AppMetaData();
					for (int j = 0; j < gridAppProps.getLength(); j++) {
						Node gridAppProp = gridAppProps.item(j);
						if (gridAppProp.getNodeType() == Node.ELEMENT_NODE) {
							String gridAppPropName = gridAppProp.getNodeName()
									.trim();
							String value = gridAppProp.getTextContent().trim();
							if (value != null && !value.equals("")) {

								// Grid Application Name
								if (gridAppPropName.equals("name")) {
									appMeta.applicationName = value;
									appName = value;
									// Any application listed by name is marked active at load unless
									// a following 'active' element says otherwise.
									appMeta.isActive = true;
								} else if (gridAppPropName.equals("active")) {
									appMeta.isActive = value.equals("true");
								}
							}
						}
					}
					// A grid-application with no non-empty name element is skipped; a repeated
					// name keeps the first entry and only refreshes its active flag.
					if (appName != null) {
						if (!applicationsMap.containsKey(appName)) {
							applicationsMap.put(appName, appMeta);
						} else {
							AppMetaData aMetaData = applicationsMap.get(appName);
							aMetaData.isActive = appMeta.isActive;
						}
					}
				}
			}
		}
		// The GEE application is always present in the map, even if the file lists no
		// applications.
		if (!applicationsMap.containsKey("GEE")) {
			AppMetaData appMeta = new AppMetaData();
			appMeta.applicationName = "GEE";
			appMeta.isActive = true;
			applicationsMap.put("GEE", appMeta);
		}
	}

	/**
	 * Method to get the Grid Endpoint properties from endpoint-config.xml file
	 * 
	 * @param gridProps
	 *            - Grid Endpoint properties which is populated
	 * @param geePropsNode
	 *            - Node containing the Grid Endpoint properties from the
	 *            endpoint-config.xml file
	 * 
	 */
	private void _populateGEEProperties(IGridEndpointProperties gridProps,
			Node geePropsNode) {

		NodeList list = geePropsNode.getChildNodes();
		// default heart beat interval
		gridProps.setHeartBeatInterval(30000L);

		// endpointNode Element Nodes which we are interested in and populating
		// grid endpoint properties
		for (int i = 0; i < list.getLength(); i++) {
			Node gridPropNode = list.item(i);
			if (gridPropNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = gridPropNode.getNodeName().trim();
				String value = gridPropNode.getTextContent().trim();

				if (value != null && !value.equals("")) {
					if (name.equals("host")) {
						gridProps.setHost(value);
					} else if (name.equals("port")) {
						gridProps.setPort(value);
					} else if (name.equals("heart-beat-interval")) {
						gridProps.setHeartBeatInterval(Long.parseLong(value));
					}

				}

			}
		}
		// Everything is defaulted from here in a non JEE environment as we dont
		// have any XML to dig this stuff out of.

		gridProps.setVersion("6.1.1");
		gridProps.setPlatform("z/OS");
		gridProps.setBaseDir("config");
		gridProps.setIsEnableLifeCycleTransactions(false);
		gridProps.setJ2SEMode(true);
		gridProps.setSecurityEnabled(false);
		gridProps.setSecurePort("0");

		// Sanity Checking.
		if (gridProps.getBaseDir() == null
				|| gridProps.getHost() == null
				|| gridProps.getPlatform() == null
				|| gridProps.getPort() == null
				|| gridProps.getVersion() == null) {
			String msg = "GridJobExecutionEnvironmentProperties element incomplete ";
			Exception ex = new Exception(msg);
			throw new GridContainerServiceException(ex,
					"_populateGEEProperties", "643", msg, new Object[0]);
		}
	}

	/**
	 * Method to populate the job schedulers map
	 * 
	 * @param jobSchedulers
	 *            - job scheduler map which is populated
	 * @param geeJobSchedNode
	 *            - Node containing the job schedulers information from
	 *            endpoint-config.xml file
	 */
	private void _populateJobSchedulers(
			java.util.Map<String, IJobSchedulerInfo> jobSchedulers,
			Node geeJobSchedNode) {
		NodeList list = geeJobSchedNode.getChildNodes();

		for (int i = 0; i < list.getLength(); i++) {
			Node jobSchedInfoNode = list.item(i);
			if (jobSchedInfoNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = jobSchedInfoNode.getNodeName().trim();

				// the 'JobSchedulerInfo' node contains all the information
				// pertaining to each Job Scheduler registered with the
				// endpoint

				if (name.equals("JobSchedulerInfo")) {
					NodeList schedProps = jobSchedInfoNode.getChildNodes();
					JobSchedulerInfo jobSchedInfo = new JobSchedulerInfo();
					String schedName = null;
					for (int j = 0; j < schedProps.getLength(); j++) {
						Node schedProp = schedProps.item(j);
						if (schedProp.getNodeType() == Node.ELEMENT_NODE) {
							String propName = schedProp.getNodeName().trim();
							String value = schedProp.getTextContent().trim();
							if (value != null && !value.equals("")) {

								// Name of the job scheduler

								if (propName.equals("name")) {
									jobSchedInfo.setName(value);
									schedName = value;
								}

								// Host of the job scheduler

								else if (propName.equals("host")) {
									jobSchedInfo.setHost(value);
								}

								// Port of the job scheduler

								else if (propName.equals("port")) {
									jobSchedInfo.setPort(value);
								}

							}
						}
					}
					// Each JobSchedulerInfo needs non-empty name, host and port; a later entry
					// with the same name replaces an earlier one in the map.
					if (schedName == null || jobSchedInfo.getHost() == null
							|| jobSchedInfo.getPort() == null) {
						String msg = "Incomplete JobSchedulerInfo Element";
						Exception ex = new Exception(msg);
						throw new GridContainerServiceException(ex,
								"_populateJobSchedulersMap",
								"612", msg, new Object[0]);
					}
					jobSchedulers.put(schedName, jobSchedInfo);
				}
			}
		}
	}

	/**
	 * Method to populate grid endpoint identity which is cell, node and
	 * server name
	 * 
	 * @param gridIdent
	 *            - Grid Endpoint Identity which is populated
	 * @param geeIdentNode
	 *            - Node contianing the grid endpoint identity information from
	 *            endpoint-config.xml file
	 */
	private void _populateGEEIdentity(IGridEndpointIdentity gridIdent,
			Node geeIdentNode) {
		NodeList list = geeIdentNode.getChildNodes();

		// Looping through list as there may be comments and text nodes
		for (int i = 0; i < list.getLength(); i++) {
			Node subnode = list.item(i);

			// Only element type nodes will be dealt with - comment & text nodes
			// wont be processed here.

			if (subnode.getNodeType() == Node.ELEMENT_NODE) {
				String nm = subnode.getNodeName().trim();
				String value = subnode.getTextContent().trim();
				// Node Name of the endpoint

				if (nm.equals("node-name")) {
					gridIdent.setNodeName(value);
				}

				// Server Name of the endpoint

				else if (nm.equals("server-name")) {
					gridIdent.setServerName(value);
				}
			}
		}

		// Empty node-name or server-name elements still pass this check because their values are
		// set even when blank; only absent elements fail.
		if (gridIdent.getNodeName() == null
				|| gridIdent.getServerName() == null) {
			String msg = "GridJobExecutionEnvironmentIdentity element incomplete ";
			Exception ex = new Exception(msg);
			throw new GridContainerServiceException(ex,
					"_populateGEEIdentity", "643", msg, new Object[0]);
		}

		// The identity name is node and server joined by a slash, for example node-name N1 and
		// server-name S1 give N1/S1.
		gridIdent.setName(gridIdent.getNodeName().concat(
				"/".concat(gridIdent.getServerName())));
		gridIdent.setCellName("CICS");

	}

	/**
	 * Method to populate database properties from the endpoint config data.
	 * 
	 * @param databaseProperties
	 * @param databasePropsNode
	 */
	private void _populateDatabaseProperties(IDatabaseInfo databaseProperties,
			Node databasePropsNode) {

		NodeList list = databasePropsNode.getChildNodes();

		for (int i = 0; i < list.getLength(); i++) {
			Node databasePropNode = list.item(i);
			if (databasePropNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = databasePropNode.getNodeName().trim();
				String value = databasePropNode.getTextContent().trim();

				if (value != null && !value.equals("")) {
					if (name.equals("db-schema")) {
						databaseProperties.setPGCDatabaseSchema(value);
					}
				}
			}
		}

		/* no xml for this so using the defaults for now */
		databaseProperties.setJdbcURL("jdbc:db2os390sqlj:");
		databaseProperties.setJdbcDriver("COM.ibm.db2os390.sqlj.jdbc.DB2SQLJDriver");

	}

	/**
	 * Method to populate logger properties from the endpoint config data.
	 * 
	 * @param loggerProperties
	 * @param loggerPropsNode
	 */
	private void _populateLoggerProperties(ILoggerInfo loggerProperties,
			Node loggerPropsNode) {

		loggerProperties.setLogBase("joblog");
		loggerProperties.setLogPartSize(1000L);
		loggerProperties.setLoggerSleepTime(100L);
		loggerProperties.setLogFileName("PortableGridContainerLog.log");
		loggerProperties
				.setLogFileSize(50000000L);
		// Fixed defaults: up to 4 log files of 50000000 bytes each at INFO level.
		loggerProperties.setLogFileCount(4);
		loggerProperties.setLogLevel(Level.INFO);
	}

	/**
	 * Method to return the sub node under the parent node specified
	 * 
	 * @param name
	 *            - String representing the name of the subnode required
	 * @param node
	 *            - the parent node to search
	 * @return Node
	 * 
	 */

	private Node _findSubNode(String name, Node node) {
		// Fails rather than returning null, so every caller can rely on a non-null element.
		if (node.getNodeType() != Node.ELEMENT_NODE) {
			String msg = "Error: Search node" + node + " not of element type";
			Exception ex = new Exception(msg);
			throw new GridContainerServiceException(ex, "findSubNode",
					"414", msg, new Object[0]);
		}
		if (!node.hasChildNodes()) {
			String msg = "Error: Search node" + node + " has no children";
			Exception ex = new Exception(msg);
			throw new GridContainerServiceException(ex, "findSubNode",
					"420", msg, new Object[0]);
		}
		NodeList list = node.getChildNodes();

		for (int i = 0; i < list.getLength(); i++) {
			Node subnode = list.item(i);
			if (subnode.getNodeType() == Node.ELEMENT_NODE) {
				// Returns the first direct child element with this exact name; deeper descendants
				// are not searched.
				if (subnode.getNodeName().equals(name))
					return subnode;
			}
		}
		// Uses the same error code 420 as the no-children case.
		String msg = "Error: Search node" + name + " not found!";
		Exception ex = new Exception(msg);
		throw new GridContainerServiceException(ex, "findSubNode",
				"420", msg, new Object[0]);
	}

	/**
	 * Method to handle updating the 'active' node of a grid-application in the
	 * endpoint-config.xml document.
	 * 
	 * @param appName
	 *            - the application which needs to be updated.
	 * @param newState
	 *            - the target state to be changed to.
	 * 
	 */
	private void _updateApplicationNode(String appName, boolean newState) {
		Node installedAppsNode = _findSubNode("installed-grid-applications",
				_rootNode);

		NodeList list = installedAppsNode.getChildNodes();
		boolean foundAppNode = false;
		for (int i = 0; i < list.getLength(); i++) {
			Node gridAppNode = list.item(i);
			if (gridAppNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = gridAppNode.getNodeName().trim();
				if (name.equals("grid-application")) {
					NodeList gridAppProps = gridAppNode.getChildNodes();
					for (int j = 0; j < gridAppProps.getLength(); j++) {
						Node gridAppProp = gridAppProps.item(j);
						if (gridAppProp.getNodeType() == Node.ELEMENT_NODE) {
							String gridAppPropName = gridAppProp.getNodeName()
									.trim();
							String value = gridAppProp.getTextContent().trim();
							if (value != null && !value.equals("")) {
								// Grid Application Name
								if (gridAppPropName.equals("name")) {
									// The 'active' element must follow the 'name' element inside
									// the grid-application for the match to apply; once a name
									// matches, the flag stays set, so an 'active' in a later
									// application could be updated if the matching one has none.
									if (value.equals(appName)) {
										foundAppNode = true;
									}
								} else if (gridAppPropName.equals("active")
										&& foundAppNode) {
									if (newState)
										gridAppProp.setTextContent("true");
									else
										gridAppProp.setTextContent("false");
									// The DOM is written to disk immediately after each single
									// change.
									_saveXMLToFile();
									return;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Method to handle adding a new JobScheduler node to the endpoint-config.xml
	 * document.
	 * 
	 * @param geeJobSchedsNode
	 *            - the JobSchedulers node in the endpoint-config.xml document
	 * @param jobSchedInfo
	 *            - the new JobSchedulerInfo object.
	 * 
	 */
	private void _insertJobSchedulerNode(Node geeJobSchedsNode,
			IJobSchedulerInfo jobSchedInfo) {

		Element jobSchedInfoElementNode = geeJobSchedsNode.getOwnerDocument()
				.createElement("JobSchedulerInfo");
		// Elements are appended in name, host, port order, matching the order read back by
		// _populateJobSchedulers.
		geeJobSchedsNode.appendChild(jobSchedInfoElementNode);

		Element schedNameNode = jobSchedInfoElementNode.getOwnerDocument()
				.createElement("name");
		schedNameNode.setTextContent(jobSchedInfo.getName());
		jobSchedInfoElementNode.appendChild(schedNameNode);

		Element schedHostNode = jobSchedInfoElementNode.getOwnerDocument()
				.createElement("host");
		schedHostNode.setTextContent(jobSchedInfo.getHost());
		jobSchedInfoElementNode.appendChild(schedHostNode);

		Element schedPortNode = jobSchedInfoElementNode.getOwnerDocument()
				.createElement("port");
		schedPortNode.setTextContent(jobSchedInfo.getPort());
		jobSchedInfoElementNode.appendChild(schedPortNode);

		_saveXMLToFile();

	}

	/**
	 * Method to handle adding a new grid-application node to the
	 * endpoint-config.xml document.
	 * 
	 * @param installedAppsNode
	 *            - the installed-grid-applications node in the
	 *            endpoint-config.xml document
	 * @param appMeta
	 *            - the new AppMetaData object.
	 * 
	 */
	private void _insertGridApplication(Node installedAppsNode, AppMetaData appMeta) {

		Element gridApplicationElementNode = installedAppsNode
				.getOwnerDocument().createElement("grid-application");
		installedAppsNode.appendChild(gridApplicationElementNode);

		Element appNameNode = gridApplicationElementNode.getOwnerDocument()
				.createElement("name");
		appNameNode.setTextContent(appMeta.applicationName);
		gridApplicationElementNode.appendChild(appNameNode);

		Element appStateNode = gridApplicationElementNode.getOwnerDocument()
				.createElement("active");
		if (appMeta.isActive) {
			appStateNode.setTextContent("true");
		} else {
			appStateNode.setTextContent("false");
		}
		gridApplicationElementNode.appendChild(appStateNode);

		_saveXMLToFile();

	}

	/**
	 * Method to handle committing the current DOM from memory to disk.
	 */
	private void _saveXMLToFile() {
		TransformerFactory tFactory = TransformerFactory.newInstance();
		Transformer transformer;
		try {
			transformer = tFactory.newTransformer();
			DOMSource source = new DOMSource(_document);
			StreamResult result = new StreamResult(_configFile);
			// The file is written in IBM-1047, the encoding that loading expects.
			transformer.setOutputProperty(OutputKeys.ENCODING, "IBM-1047");
			transformer.transform(source, result);
		} catch (TransformerConfigurationException e) {
			throw new GridContainerServiceException(e,
					"_saveXMLToFile",
					"243",
					"Error Saving endpoing-config.xml", new Object[0]);
		} catch (TransformerException e) {
			throw new GridContainerServiceException(e,
					"_saveXMLToFile", "245",
					"Error Saving endpoing-config.xml", new Object[0]);
		}
	}

	/**
	 * Method to remove a node from the current DOM in memory and commit the
	 * change to disk.
	 */
	private void _removeNode(Node parent, Node child) {
		parent.removeChild(child);
		_saveXMLToFile();
	}

	/**
	 * Method to remove an application node from the current DOM in memory and
	 * commit the change to disk.
	 */
	private void _removeAppNode(String appName) {
		Node installedAppsNode = _findSubNode("installed-grid-applications",
				_rootNode);

		NodeList list = installedAppsNode.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node gridAppNode = list.item(i);
			if (gridAppNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = gridAppNode.getNodeName().trim();
				if (name.equals("grid-application")) {
					NodeList gridAppProps = gridAppNode.getChildNodes();
					for (int j = 0; j < gridAppProps.getLength(); j++) {
						Node gridAppProp = gridAppProps.item(j);
						if (gridAppProp.getNodeType() == Node.ELEMENT_NODE) {
							String gridAppPropName = gridAppProp.getNodeName()
									.trim();
							String value = gridAppProp.getTextContent().trim();
							if (value != null && !value.equals("")) {
								// Grid Application Name
								if (gridAppPropName.equals("name")) {
									// Only the first grid-application with a matching name is
									// removed.
									if (value.equals(appName)) {
										_removeNode(installedAppsNode,
												gridAppNode);
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Public method to register a new IJobSchedulerInfo.
	 * 
	 * @param jobSchedInfo
	 *            - IJobSchedulerInfo object to be registered
	 */
	public void registerScheduler(IJobSchedulerInfo jobSchedInfo) {
		Map<String, IJobSchedulerInfo> jobSchedMap = _pgcConfig.getSchedulerMap();

		// check for already registered resource
		if (!jobSchedMap.containsKey(jobSchedInfo.getName())) {
			Node geeJobSchedNode = _findSubNode("JobSchedulers", _rootNode);
			_insertJobSchedulerNode(geeJobSchedNode, jobSchedInfo);
			jobSchedMap.put(jobSchedInfo.getName(), jobSchedInfo);
			_schedulerStore.addScheduler(jobSchedInfo.getName());
		}
	}
	/**
	 * Public method to deregister a scheduler and remove it's corresponding node in the XML DOM.
	 */
	public void deregisterScheduler(String schedName) {
		Map<String, IJobSchedulerInfo> jobSchedMap = _pgcConfig.getSchedulerMap();

		// check for already registered resource
		if (jobSchedMap.containsKey(schedName)) {

			// The DOM node is removed and saved before the map and scheduler store are updated.
			_removeSchedulerNode(schedName);
			jobSchedMap.remove(schedName);
			_schedulerStore.removeScheduler(schedName);

		}
	}

	/**
	 * Method to remove a scheduler node from the current DOM in memory and
	 * commit the change to disk.
	 */
	private void _removeSchedulerNode(String jobSchedName) {
		Node jobSchedulersNode = _findSubNode("JobSchedulers", _rootNode);

		NodeList list = jobSchedulersNode.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node jobSchedulerInfoNode = list.item(i);
			if (jobSchedulerInfoNode.getNodeType() == Node.ELEMENT_NODE) {
				String name = jobSchedulerInfoNode.getNodeName().trim();
				if (name.equals("JobSchedulerInfo")) {
					NodeList jobSchedulerProps = jobSchedulerInfoNode.getChildNodes();
					for (int j = 0; j < jobSchedulerProps.getLength(); j++) {
						Node jobSchedProp = jobSchedulerProps.item(j);
						if (jobSchedProp.getNodeType() == Node.ELEMENT_NODE) {
							String jobSchedPropName = jobSchedProp.getNodeName().trim();
							String value = jobSchedProp.getTextContent().trim();
							if (value != null && !value.equals("")) {
								// Job Scheduler Name
								if (jobSchedPropName.equals("name")) {
									// Only the first JobSchedulerInfo with a matching name is
									// removed.
									if (value.equals(jobSchedName)) {
										_removeNode(	jobSchedulersNode, jobSchedulerInfoNode);
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Public method to allow the container to register a new application.
	 * 
	 * @param appMeta
	 *            - AppMetaData object to be registered
	 */
	public void registerApplication(AppMetaData appMeta) {
		Map<String, AppMetaData> appMap = _pgcConfig
				.getRegisteredGridApplicationsMap();

		// check for already registered resource
		if (!appMap.containsKey(appMeta.applicationName)) {
			Node installedAppsNode = _findSubNode(
					"installed-grid-applications", _rootNode);
			_insertGridApplication(installedAppsNode, appMeta);
			appMap.put(appMeta.applicationName, appMeta);
		}
	
	}
	
	/**
	 * Public method to deregister an application and remove it's corresponding node in the XML DOM.
	 */
	public void deregisterApplication(String appName) {
		Map<String, AppMetaData> appMap = _pgcConfig.getRegisteredGridApplicationsMap();

		// check for already registered resource
		if (appMap.containsKey(appName)) {
			_removeAppNode(appName);
			appMap.remove(appName);
		}
		
	}

	/**
	 * Public method to allow the container to update the state of a particular
	 * application.
	 * 
	 * @param appName
	 *            The application name.
	 * @param newState
	 *            The state to set it to.
	 */
	public void updateApplicationState(String appName, boolean newState) {
		Map<String, AppMetaData> appMap = _pgcConfig
				.getRegisteredGridApplicationsMap();

		// Names not in the map are ignored, so the file is never updated for an unknown
		// application.
		if (appMap.containsKey(appName)) {
			_updateApplicationNode(appName, newState);
			AppMetaData appMeta = appMap.get(appName);
			appMeta.isActive = newState;
		}
	}

	/**
	 * Public method to reload the configuration information from the
	 * configuration file if it has changed since the last load - returned as
	 * an IPGCConfig.
	 */
	public IPGCConfig reloadConfiguration() {
		File configFile = new File(_pgcDir	+ File.separator + "endpoint-config.xml");
		long lastModified = configFile.lastModified();
		// A file that does not exist reports lastModified 0, which never exceeds a recorded load
		// time, so a deleted file leaves the current configuration in place.
		if (lastModified > _lastConfigLoad) {
			_loadConfiguration();
		}
		return _pgcConfig;
	}

	public Map<String, AppMetaData> getRegisteredApplicationMap() {
		return _pgcConfig.getRegisteredGridApplicationsMap();
	}

	public void setRegisteredApplicationMap(
			Map<String, AppMetaData> refreshedAppMap) {
		
	}

}
