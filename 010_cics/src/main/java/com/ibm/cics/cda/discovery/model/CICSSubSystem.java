package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Model object representing a CICS main SubSystem (CICS region).
 */
public class CICSSubSystem extends AbstractSubSystem implements
		IHistoricalApplid, IParent, ILinkedModelElement {

	private String jobName;
	private StartPolicy startPolicy;
	private boolean connected = false;
	private CICSPlexElement cicsPlex;
	private List<CICSGroup> groups = new ArrayList<CICSGroup>(0);
	private DB2SubSystem db2SubSystem;
	private Map<String, String> transientAttributes = new HashMap<String, String>();
	private Exception connectionException;
	private String hostName;
	private MQSubSystem mqSubsystem;
	private List<CICSPlexElement> wuiCICSPlexes = new ArrayList<CICSPlexElement>();
	private String managedRegionName;
	/**
	 * List of possible link types for this model element.
	 */
	static String[] linkTypes = { "db2", "mq", "cmas", "region" };

	private String dbctlName;
	private String sysID;
	private Map<String, Detail> details = new HashMap<String, Detail>();
	/**
	 * Indicates whether this region has an active connection to SM data
	 */
	private boolean isConnected;
	/**
	 * Indicates whether this region is a CMAS
	 */
	private boolean isCMAS;
	/**
	 * If has connection what port is SM data available on
	 */
	private String smDataPort;
	private String applID;
	/**
	 * If has connection what port is CMCI available on.
	 */
	private String cmciPort;
	private boolean isWUI;
	private String connectionType;

	/**
	 * Creates a new CICSRegion using attributes returned from connecting to the
	 * current CICS region represented using <code>result</code>.
	 * 
	 * @param result
	 *            the response describing the region.
	 */
	CICSSubSystem(ZOSConnectionResponse result,
			List<ZOSConnectionResponse> connections, MVSImage parent) {
		// Transform attributes
		super(result.getAttributes(), parent);
		jobName = result.getAttribute("NAME");
		applID = result.getAttribute("APPLID");
		String programName = result.getAttribute("PROGRAM");
		// The PROGRAM attribute must be present, or this throws a NullPointerException; only the
		// program name "EYU9XECS" marks the region as a CMAS.
		isCMAS = programName.equals("EYU9XECS");

		sysID = result.getAttribute("SYSID");

		// if a connection exists then use the connection for the name
		if (connections != null) {
			// Any non-null list, even an empty one, marks the region as connected.
			isConnected = true;

			// Look for CMCI or CPSMDATA
			for (Iterator<ZOSConnectionResponse> iter = connections.iterator(); iter.hasNext();) {
				ZOSConnectionResponse connection = iter.next();

				String type = connection.getAttribute("TYPE");
				// TYPE must be present on every connection response, or this throws a
				// NullPointerException.
				if (type.equals(CPSMHelper.SM_TYPE_SMDATA)) {
					smDataPort = connection.getAttribute("PORT");
					getAttributes().put("SMDATAPORT", smDataPort);
					hostName = connection.getAttribute("TCPIP");
					getAttributes().put("ADDR", hostName);
					isWUI = true;

					// only set this value if we haven't already hit CMCI
					// otherwise we prefer it
					if (connectionType == null){
						connectionType = type;
					}
				}
				if (type.equals(CPSMHelper.SM_TYPE_CMCI)) {
					cmciPort = connection.getAttribute("PORT");
					getAttributes().put("CMCIPORT", cmciPort);
					// When both kinds of connection are present, the host comes from whichever was
					// seen last.
					hostName = connection.getAttribute("TCPIP");
					getAttributes().put("ADDR", hostName);
					connectionType = type;
					isWUI = true;
				}

			}
			// With an empty connection list this stores a null TYPE.
			getAttributes().put("TYPE", connectionType);

		}

		// Calculate name etc
		createPrimaryAttributes();
	}

	/**
	 * Construct a CICSSubSystem using the supplied attributes map.
	 * 
	 * @param attributes
	 * @param parent
	 */
	public CICSSubSystem(Map<String, Object> attributes, MVSImage parent,Map<String, Map<String, Object>> details2) {
		super(attributes, parent);

		// Each detail is keyed by its file type, so a later detail of the same type replaces an
		// earlier one.
		if (details2 != null) {
			for (Iterator<Entry<String, Map<String, Object>>> detailsIterator = details2
					.entrySet().iterator(); detailsIterator.hasNext();) {
				Entry<String, Map<String, Object>> detailEntry = detailsIterator
						.next();
				Detail detail = DetailFactory.createDetail(this, detailEntry);
				addDetail(detail);
			}
		}

	}


	
	/**
	 * Set the attributes values. Used when creating the CICS subsystem using
	 * attributes coming from a file and not a zos connection.
	 * 
	 * @param attributes
	 */
	@Override
	public void setAttributes(Map<String, Object> attributes) {
		applID = (String) attributes.get("APPLID");
		jobName = (String) attributes.get("NAME");
		cmciPort = (String) attributes.get("CMCIPORT");
		smDataPort = (String) attributes.get("SMDATAPORT");

		hostName = (String) attributes.get("ADDR");

		connectionType = (String) attributes.get("TYPE");

		sysID = (String) attributes.get("SYSID");
		dbctlName = (String) attributes.get("DBCTLNAME");

		managedRegionName = (String) attributes.get("MASNAME");

		// Only an SM data port marks a region as a WUI here, while the connection response path
		// also sets it for CMCI.
		if (smDataPort != null) {
			isWUI = true;
		}

		// Connection state is derived from stored ports, so a region read from a file counts as
		// connected if it has either port.
		isConnected = (cmciPort != null || smDataPort != null);

		String programName = (String) attributes.get("PROGRAM");
		// As in the response constructor, a missing PROGRAM attribute throws a
		// NullPointerException.
		isCMAS = programName.equals("EYU9XECS");

		String command = "DSN";
		// The policy key is removed before the attributes are handed to the superclass, so it is
		// not kept as a plain attribute; DSN is tried first, then COMMAND.
		String policy = (String) attributes.remove(command);
		if (policy == null) {
			command = "COMMAND";
			policy = (String) attributes.remove(command);
		}

		startPolicy = StartPolicyFactory.createStartPolicy(policy, command,
				this);

		super.setAttributes(attributes);

	}

	/**
	 * @return The version of CICS being used for this region
	 */
	public int getVersion() {
		String attr = (String) getAttributes().get("VERSION");
		// Throws NumberFormatException if VERSION is missing or not numeric.
		return Integer.valueOf(attr).intValue();
	}

	/**
	 * @return the fully qualified path to the program on the target machine
	 *         which will start this CICS region.
	 */
	public String getProgram() {
		return (String) getAttributes().get("PROGRAM");
	}

	@Override
	public String getFileType() {
		return "region";
	}

	public String getApplid() {
		return applID;
	}

	/**
	 * @return true if has an associated start policy.
	 */
	public boolean hasStartPolicy() {
		return getStartPolicy() != null ? true : false;
	}

	/**
	 * @return the start policy associated with the CICS region
	 */
	public StartPolicy getStartPolicy() {
		return startPolicy;
	}

	/**
	 * @param startPolicy
	 *            the policy to associate with the CICS region.
	 */
	public void setStartPolicy(StartPolicy startPolicy) {
		this.startPolicy = startPolicy;

	}

	/**
	 * Set the parent image for this subsystem
	 */
	@Override
	public void setParent(MVSImage mvsImage) {
		super.setParent(mvsImage);
		// The event code 4 is sent to listeners after the parent changes.
		resourceEvent(4);
	}

	public boolean hasConnection() {
		return this.isConnected;
	}

	public boolean isCMAS() {
		return this.isCMAS;
	}

	public String getCMCIPort() {
		return this.cmciPort;
	}

	public String getCPSMDataPort() {
		return this.smDataPort;
	}

	public boolean isWUI() {
		return isWUI;
	}

	public String getPreferredPort() {
		// CMCI is preferred over SM data, matching the connection type chosen in the constructor.
		if (cmciPort != null) {
			return this.cmciPort;
		} else {
			return this.smDataPort;
		}
	}

	public String getConnectionType() {
		return connectionType;
	}

	@Override
	public List<IChild> getChildren() {
		List<IChild> children = new ArrayList<IChild>();
		if (startPolicy != null) {
			children.add(startPolicy);
		}
		children.addAll(details.values());
		return children;
	}

	@Override
	public String getName() {
		return getApplid();
	}

	/**
	 * @return Returns jobName.
	 */
	@Override
	public String getJobName() {
		return jobName;
	}

	/**
	 * get the name of Region as required by STOP command. This is
	 * JOB_NAME+KEY()
	 * eg. STOP CICSRGN.AESPK
	 * 
	 * @return
	 */
	public String getStopRegionName() {
		if (getJobID() == null) {
			return null;
		}
		// For started tasks append the key to the job name
		if (getJobID().startsWith("S")) {
			Object key = getAttributes().get("KEY");
			if (jobName != null && !jobName.equals(key) && key != null) {
				return jobName + "." + key;
			}
		}
		return jobName;
	}

	/**
	 * @return the SysID for this CICS subSystem
	 */
	public String getSysID() {
		return sysID;
	}

	/**
	 * This sets a separate field from the one hasConnection reads.
	 */
	public void isConnected(boolean connected) {
		this.connected = connected;
	}

	public void setConnectionException(ConnectionException e) {
		this.connectionException = e;

	}

	public void setMASName(String manageRegName) {
		getAttributes().put("MASNAME", manageRegName);
		this.managedRegionName = manageRegName;
	}

	public String getMASName() {
		return this.managedRegionName;
	}

	/**
	 * @param aCICSPlex
	 *            sets the CICSPlex that this CICS subSystem is linked to
	 */
	public void setCICSPlex(CICSPlexElement aCICSPlex) {
		this.cicsPlex = aCICSPlex;
	}

	/**
	 * @return the CICSplex that this CICS subSystem is linked to
	 */
	public CICSPlexElement getCICSPlex() {
		return this.cicsPlex;
	}

	/**
	 * Adds a CICS group that this CICS subSystem is linked to
	 * 
	 * @param cicsGroup
	 *            Specifies the group to be added
	 */
	public void addGroup(CICSGroup cicsGroup) {
		// Duplicates are ignored, using the group's equals method.
		if (!groups.contains(cicsGroup)) {
			groups.add(cicsGroup);
		}
	}

	/**
	 * @return the CICS groups that this CICS subSystem is linked to
	 */
	public List<CICSGroup> getGroups() {
		return groups;
	}

	/**
	 * @return the CMAS that this CICS subSystem is linked to, or null if no
	 *         CMAS link has been set.
	 */
	public CMASSystem getCMAS() {

		List<CMASSystem> cmas = (List) getLinks().get("cmas");
		if (cmas != null && cmas.size() > 0) {
			return cmas.get(0);
		}
		return null;
	}

	public DB2SubSystem getDB2Subsystem() {
		List<DB2SubSystem> db2s = (List) getLinks().get("db2");
		if (db2s != null && db2s.size() > 0) {
			return db2s.get(0);
		}
		return null;
	}

	/**
	 * set the MQ subsystem for this region.
	 * 
	 * @param anMQSubsystem
	 */
	public void setMQSubsystem(MQSubSystem anMQSubsystem) {
		this.mqSubsystem = anMQSubsystem;
		addLink(anMQSubsystem, "mq");
		// TODO check that it doesn't create the circular link

	}

	/**
	 * @return the MQ subsystem allocated to this region.
	 */
	public MQSubSystem getMQSubsystem() {
		List<MQSubSystem> mqs = (List) getLinks().get("mq");
		if (mqs != null && mqs.size() > 0) {
			return mqs.get(0);
		}
		return null;
	}

	public void setDB2Subsystem(DB2SubSystem aDB2Subsystem) {
		this.db2SubSystem = aDB2Subsystem;
		addLink(aDB2Subsystem, "db2");
		// TODO Check that it hasn't created recursive link
	}

	/**
	 * @return the name of the host where the region is running
	 */
	public String getHostName() {
		return this.hostName;
	}

	public List<CICSPlexElement> getWUICICSPlexes() {
		return wuiCICSPlexes;
	}

	/**
	 * Add a link to another model element.
	 * 
	 * @param modelElement
	 * @param type
	 */
	@Override
	public void addLink(ILinkedModelElement modelElement, String type) {
		// For a WUI region, CICSplex links go to the WUI list instead of the generic link map.
		if (type.equals("cicsplex") && modelElement instanceof CICSPlexElement
				&& isWUI()) {
			wuiCICSPlexes.add((CICSPlexElement) modelElement);
		} else {
			super.addLink(modelElement, type);
		}

	}

	/**
	 * Return the link types for this model element.
	 */
	@Override
	public List<String> getLinkTypes() {
		return Arrays.asList(linkTypes);
	}

	public void removeGroup(CICSGroup cicsGroup) {
		this.groups.remove(cicsGroup);
	}

	public void setDBCTLName(String dbctl) {
		this.dbctlName = dbctl;
		getAttributes().put("DBCTLNAME", dbctl);

	}

	/**
	 * @return the DBCTL name for this subsystem.
	 */
	public String getDbctlName() {
		return this.dbctlName;
	}

	@Override
	public void resourceEvent(int anEvent) {
		super.resourceEvent(anEvent);

		// Event 2 means this subsystem was deleted, so every linked element drops it and is told
		// with event 4.
		if (anEvent == 2) {
			// this CICS Subsystem has been deleted ...
			// let parent know to remove child
			if (cicsPlex != null) {
				cicsPlex.removeCICSSubSystem(this);
				cicsPlex.resourceEvent(4);
			}

			List<ILinkedModelElement> links = (List) getLinks()
					.get("cmas");
			if (links != null) {
				for (ILinkedModelElement cmas : links) {
					((CMASSystem) cmas).removeCICSSubSystem(this);
					((CMASSystem) cmas)
							.resourceEvent(4);
				}
			}

			links = (List) getLinks().get("db2");
			if (links != null) {
				for (ILinkedModelElement db2SubSystem : links) {
					((DB2SubSystem) db2SubSystem).removeCICSSubSystem(this);
					((DB2SubSystem) db2SubSystem)
							.resourceEvent(4);
				}
			}

			links = (List) getLinks().get("mq");
			if (links != null) {
				for (ILinkedModelElement mqSubsystem : links) {
					((MQSubSystem) mqSubsystem).removeCICSSubSystem(this);
					((MQSubSystem) mqSubsystem)
							.resourceEvent(4);
				}
			}

			if (wuiCICSPlexes != null) {
				for (CICSPlexElement cicsPlex : wuiCICSPlexes) {
					cicsPlex.removeWUI(this);
					cicsPlex.resourceEvent(4);
				}
			}

			// The parent is told last, after all links are detached; getParent must not be null
			// here.
			getParent().removeCICSSubSystem(this);
			getParent().resourceEvent(4);

		}

	}

	public void removeWUIToCICSPlex(CICSPlexElement aCICSPlexElement) {
		if (wuiCICSPlexes != null) {
			wuiCICSPlexes.remove(aCICSPlexElement);
		}
	}

	public void addDetail(Detail detail) {
		detail.setParent(this);
		// Details are keyed by file type, so only one detail of each type is kept.
		details.put(detail.getFileType(), detail);

	}

	public Detail getDetail(String string) {
		return details.get(string);
	}

	public WLMSpecDetail getWLMSpecDetail() {
		return (WLMSpecDetail) details.get("WLMSPEC");
	}

	public RTASpecDetail getRTASpecDetail() {
		return (RTASpecDetail) details.get("RTASPEC");
	}

	/**
	 * @return the regions which have been started from this CICS subSystem
	 */
	public List<CICSSubSystem> getRegions() {
		// The links are copied into a new list, so changes to the result do not alter the links.
		List<ILinkedModelElement> connectedRegions = (List) getLinks()
				.get("region");
		if (connectedRegions != null) {
			List<CICSSubSystem> regions = new ArrayList<CICSSubSystem>(
					connectedRegions.size());
			regions
					.addAll((Collection<? extends CICSSubSystem>) (Collection) connectedRegions);
			return regions;
		} else {
			return Collections.emptyList();
		}
	}

}
