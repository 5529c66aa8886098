/*
 * Gives one shared access point to a configuration-management server: it forwards inquire, list,
 * create, alter, add, remove, copy, delete, rename and ready/unready/migrate/backout requests to a
 * CMConnection, then turns the returned attribute maps into model objects through CMObjectFactory
 * callbacks. Most write requests run inside a synchronized block on the connection object, and
 * most methods return null (or false, or do nothing) while no connection is set. The
 * getFilteredCollection variants return lazy collections whose CMListFactory issues the list call
 * only when results are asked for, and each request repeats it. Configurations and migration
 * schemes are also cached in name-keyed maps that each refresh reconciles, marking vanished
 * entries deleted. setConnection triggers populateConfigurations, which builds further lookup maps
 * by plex, data set name and configuration name.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.CMSystemOptions;
import com.ibm.cics.cm.model.CMUtilities;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.FilterExpression;
import com.ibm.cics.cm.model.FilterExpression.Operator;
import com.ibm.cics.cm.model.FilteredCollection;
import com.ibm.cics.cm.model.History;
import com.ibm.cics.cm.model.HistoryEntry;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.IMutableCMObject;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.PackageScheme;
import com.ibm.cics.cm.model.TransformationRuleSet;
import com.ibm.cics.cm.model.ZfsDefinition;
import com.ibm.cics.cm.model.builder.CMSystemOptionsBuilder;
import com.ibm.cics.cm.model.builder.ChangePackageBuilder;
import com.ibm.cics.cm.model.builder.ConfigurationBuilder;
import com.ibm.cics.cm.model.builder.MigrationSchemeBuilder;
import com.ibm.cics.cm.model.builder.PackageSchemeBuilder;
import com.ibm.cics.cm.model.builder.TransformationRuleSetBuilder;
import com.ibm.cics.cm.model.builder.ZfsDefinitionBuilder;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupMember;
import com.ibm.cics.cm.model.definitions.ResourceDefinitionFactory;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The shared instance is reached through getCurrent and can be replaced with setCurrent; all other
 * state is per instance.
 */
public class ConfigurationManager implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC "
			+ "(c) Copyright Examplesoft 2011, 2017 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Cached system options. getSystemOptions fills this on first use; if the inquire finds
	 * nothing it stays null, so the next call asks the server again.
	 */
	private CMSystemOptions cmSysOpt = null;

	/**
	 * Shared instance returned by getCurrent; it is created on first use unless setCurrent has
	 * installed one already.
	 */
	private static ConfigurationManager configurationManager;

	/**
	 * Server connection used by every request; while it is null, most requests return null or
	 * false without contacting anything. The object also serves as the lock for the synchronized
	 * write calls.
	 */
	private CMConnection connection;

	private ICMSMConnection icmsmConnection;

	Logger logger = Logger.getLogger("com.ibm.cics.cm.model");
	private CMObjectFactory configurationObjectFactory;
	private CMObjectFactory objectFactory;
	/**
	 * Name-to-Configuration cache shared by getConfiguration and the configuration collection
	 * refresh. It stays null until one of them first stores a result, and each later refresh
	 * replaces it with a freshly built map.
	 */
	private HashMap<String, Configuration> configurations;
	/**
	 * Name-to-MigrationScheme cache, kept in the same way as configurations by getMigrationScheme
	 * and the migration scheme collection refresh.
	 */
	private HashMap<String, MigrationScheme> schemes;

	/**
	 * Lazily creates the shared instance on the first call; later calls return the same object
	 * until setCurrent replaces it.
	 */
	public static ConfigurationManager getCurrent() {
		if (configurationManager == null)
			configurationManager = new ConfigurationManager();

		return configurationManager;
	}

	/**
	 * @param icmsmConnection the icmsmConnection to set
	 */
	public void setICMSMConnection(ICMSMConnection icmsmConnection) {
		Debug.enter(logger, this.getClass().getName(),
				"setICMSMConnection", icmsmConnection);
		this.icmsmConnection = icmsmConnection;
		Debug.exit(logger, this.getClass().getName(), "setICMSMConnection");
	}

	/**
	 * A non-null connection immediately reloads the configuration caches through a server list
	 * call, so the server must answer before this returns. Passing null only clears the field and
	 * leaves the cached maps in place.
	 */
	public void setConnection(CMConnection cmConnection) {
		Debug.enter(logger, this.getClass().getName(), "setConnection",
				cmConnection);
		connection = cmConnection;
		/* Cache all configurations */
		if (connection != null) {
			populateConfigurations();
		}
		Debug.exit(logger, this.getClass().getName(), "setConnection");

	}

	private CMObjectFactory getConfigurationObjectFactory() {
		if (configurationObjectFactory == null) {
			configurationObjectFactory = new CMObjectFactory() {
				public ICMObject createObject(Map<String, String> attributes) {
					return null;
				}
			};
		}
		return configurationObjectFactory;
	}

	/**
	 * Returns the cached options, going to the server only on the first call, after an inquire
	 * that found nothing, or when forceRefresh is true.
	 */
	public CMSystemOptions getSystemOptions(boolean forceRefresh) {
		if (cmSysOpt == null || forceRefresh)
			cmSysOpt = inquireSystemOptions();
		return cmSysOpt;
	}

	/**
	 * Builds a lazy list over the default object criteria with the transformation rule set
	 * factory, and tags the collection with object type TFRULE before handing it out.
	 */
	public IFilteredCollection<TransformationRuleSet> getTransformationRuleSets() {
		IFilteredCollection<TransformationRuleSet> transformationRuleSets = getFilteredCollection(TransformationRuleSetBuilder
				.getObjectFactory());
		transformationRuleSets.setObjectType("TFRULE");
		return transformationRuleSets;
	}

	/**
	 * Goes through getFilteredConfigurationCollection instead of a plain list, so reading the
	 * results also updates the configurations cache and marks configurations that disappeared from
	 * the server as deleted.
	 */
	public IFilteredCollection<Configuration> getConfigurations() {
		IFilteredCollection<Configuration> configurations = getFilteredConfigurationCollection(ConfigurationBuilder.getObjectFactory());
		configurations.setObjectType("CCONFIG");
		return configurations;
	}

	/**
	 * Change packages are listed with ChangePackageObjectCriteria at the default location of that
	 * list factory.
	 */
	public IFilteredCollection<ChangePackage> getChangePackages() {
		return getFilteredCollection(
				ChangePackageBuilder.getObjectFactory(),
				new ChangePackageObjectCriteria());
	}

	/**
	 * Lists ZFSFILE objects at the location the caller supplies, building each one with the zFS
	 * definition factory.
	 */
	public IFilteredCollection<ZfsDefinition> getZfsDefinitions(
			LocationCriteria location) {
		return getFilteredCollection(
				ZfsDefinitionBuilder.getObjectFactory(),
				ObjectCriteria.newObjectCriteria("ZFSFILE"), location);
	}

	/**
	 * Looks up one zFS definition inside the named configuration; returns null when it is not
	 * found or no connection is set.
	 */
	public ZfsDefinition getZfsDefinition(String aZfsDefinitionName,
			String aConfigurationName) {

		ObjectCriteria anObjectCriteria = ObjectCriteria
				.newZfsDefinitionCriteria(aZfsDefinitionName);
		return (ZfsDefinition) inquire(
				LocationCriteria
						.newConfigurationLocationCriteria(aConfigurationName),
				anObjectCriteria, ZfsDefinitionBuilder.getObjectFactory());
	}

	/**
	 * Lists change packages whose LC_DATIME is greater than the cut-off, formatted with
	 * CMUtilities.toStringyyyyMMddHHmmssSSDate. With a null sinceTime the cut-off is three months
	 * before now.
	 */
	public List<ChangePackage> getRecentlyChangedPackages(int howMany,
			Calendar sinceTime) {
		Calendar since = sinceTime;
		if (sinceTime == null) {
			since = Calendar.getInstance();
			// Calendar.add rolls the year and clamps the day where needed: from 31 May this gives
			// the last day of February, and from 15 February it gives 15 November of the year
			// before.
			since.add(Calendar.MONTH, -3);
		}
		Date fromDate = since.getTime();
		String dateString = CMUtilities.toStringyyyyMMddHHmmssSSDate(fromDate);

		IFilteredCollection<ChangePackage> changePackages = getChangePackages();
		changePackages.addRestrictionField("LC_DATIME",
				FilterExpression.Operator.GT, dateString);
		return changePackages.getResults();
	}

	/**
	 * Each listed row becomes a MigrationScheme built straight from its attributes; the collection
	 * reconciles the schemes cache whenever its results are read.
	 */
	public IFilteredCollection<MigrationScheme> getMigrationSchemes() {
		return getFilteredMigrationSchemeCollection(new CMObjectFactory() {
			public ICMObject createObject(Map<String, String> attributes) {
				return new MigrationScheme(attributes);
			}
		});
	}

	/**
	 * Journal rows are listed with JournalCriteria at location JOURNAL, and each row is wrapped as
	 * a plain CMObject with no type-specific class.
	 */
	public IFilteredCollection getJournalEntries() {
		return getFilteredCollection(
				new CMObjectFactory() {

					public ICMObject createObject(Map<String, String> attributes) {
						return new CMObject(attributes);
					}
				}, new JournalCriteria(), new LocationCriteria("JOURNAL"));
	}

	public CMConnection getConnection() {
		return connection;
	}

	/**
	 * @return the icmsmConnection
	 */
	public ICMSMConnection getICMSMConnection() {
		return icmsmConnection;
	}

	/**
	 * Server failures are rewrapped as CMServerDeleteException carrying the server's message
	 * response; false means either that the server said so or that no connection is set.
	 */
	public boolean delete(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria) throws CMServerDeleteException {

		if (connection != null) {
			synchronized (connection) {
				boolean delete;
				try {
					delete = connection.delete(locationCriteria, objectCriteria);
				} catch (CMServerException e) {
					throw new CMServerDeleteException(e.getMessageResponse());
				}
				return delete;
			}
		}
		return false;
	}

	/**
	 * Returns the server's response for a multi-object add, or null when no connection is set.
	 */
	public MessageResponse add(LocationCriteria locationCriteria,
			ObjectCriteriaList objectCriteria, ContainerData containerData,
			ProcessParms processParms) throws CMServerException {

		if (connection != null) {
			synchronized (connection) {
				return connection.add(locationCriteria, objectCriteria,
						containerData, processParms);
			}
		}
		return null;
	}

	public void add(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria, ContainerData containerData)
			throws CMServerException {

		if (connection != null) {
			synchronized (connection) {
				connection.add(locationCriteria, objectCriteria, containerData);
			}
		}
	}

	/**
	 * Copies the listed objects to the target location under the connection lock; does nothing
	 * without a connection.
	 */
	public void copy(LocationCriteria locationCriteria,
			ObjectCriteriaList objectCriteriaList, ProcessParms processParms,
			TargetLocationCriteria targetLocationCriteria)
			throws CMServerException {
		if (connection != null) {
			synchronized (connection) {
				connection.copy(locationCriteria, objectCriteriaList,
						processParms, targetLocationCriteria);
			}
		}
	}

	/**
	 * Both remove overloads run under the connection lock and return null when no connection is
	 * set.
	 */
	public MessageResponse remove(LocationCriteria locationCriteria,
			ObjectCriteriaList objectCriteriaList, ContainerData containerData)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.remove(locationCriteria,
						objectCriteriaList, containerData);
			}
			return response;
		}
		return null;
	}

	public MessageResponse remove(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria, ContainerData containerData)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.remove(locationCriteria,
						objectCriteria, containerData);
			}
			return response;
		}
		return null;
	}

	public void log(Level severity, String message, Exception ex) {
		logger.log(severity, message, ex);
	}

	/**
	 * Alters the object on the server by its type and name, sending its integrity token and its
	 * full current attribute map as they stand.
	 */
	public MessageResponse update(IMutableCMObject mutableCMObject)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.alter(mutableCMObject.getObjectType(),
						mutableCMObject.getName(),
						mutableCMObject.getIntegrityToken(),
						mutableCMObject.getAttributes());
			}

			return response;
		}
		return null;

	}

	/**
	 * Any OBJNAME entry is removed from the fresh criteria, so the package scheme is selected only
	 * by the CPID and SCHEME attributes.
	 */
	public PackageScheme inquirePackageScheme(String cPackage, String scheme) {
		ObjectCriteria anObjectCriteria = new ObjectCriteria();
		anObjectCriteria.setObjectType("PSCHEME");
		anObjectCriteria.attributes.remove("OBJNAME");

		anObjectCriteria.attributes.put("CPID", cPackage);
		anObjectCriteria.attributes.put("SCHEME", scheme);

		return (PackageScheme) inquire(
				LocationCriteria.newRepositoryLocationCriteria(),
				anObjectCriteria, PackageSchemeBuilder.getObjectFactory());

	}

	/**
	 * Both OBJNAME and SCHEME carry the requested name. After a hit the cache is updated: the
	 * first hit creates the map with this scheme and no listener; a known name has its cached
	 * instance overwritten with the fresh attributes; a new name is cached with a deletion
	 * listener. The freshly inquired object is returned in every case, not the cached one.
	 */
	public MigrationScheme getMigrationScheme(String aMigrationScheme) {
		ObjectCriteria anObjectCriteria = new ObjectCriteria();
		anObjectCriteria.setObjectType("SCHEME");
		anObjectCriteria.attributes.put("OBJNAME", aMigrationScheme);
		anObjectCriteria.attributes.put("SCHEME", aMigrationScheme);

		MigrationScheme scheme = (MigrationScheme) inquire(
				LocationCriteria.newRepositoryLocationCriteria(),
				anObjectCriteria, MigrationSchemeBuilder.getObjectFactory());
		if (scheme != null) {
			if (schemes == null) {
				schemes = new HashMap<String, MigrationScheme>();
				schemes.put(scheme.getName(), scheme);
			} else {
				if (schemes.containsKey(scheme.getName())) {
					MigrationScheme oldScheme = schemes.get(scheme.getName());
					oldScheme.setAttributes(scheme.getAttributes());
				} else {
					schemes.put(scheme.getName(), scheme);
					// The listener drops the scheme from the cache once it reports itself deleted.
					// Its presence also makes hasListeners true, which is what lets later
					// collection refreshes merge newer server attributes into this instance.
					MigrationScheme.MigrationSchemeListener schemeListener = scheme.new MigrationSchemeListener(
							scheme) {

						@Override
						public void notify(boolean changed, MigrationScheme source) {
							if (source.isDeleted()) {
								schemes.remove(source.getName());
							}
						}

					};
					scheme.addListener(schemeListener);
				}
			}
			return scheme;
		}
		return null;
	}

	/**
	 * getResults is called only to refresh the schemes map; the names come from that map's keys in
	 * HashMap order. Returns null if the map has never been created.
	 */
	public List<String> getMigrationSchemeNameList() {
		getMigrationSchemes().getResults();
		if (schemes != null) {
			List<String> schemesList = new ArrayList<String>();
			schemesList.addAll(schemes.keySet());
			return schemesList;
		}
		return null;
	}

	/**
	 * Inquires by package name in the repository; null when it is not found or no connection is
	 * set.
	 */
	public ChangePackage inquirePackage(String aPackageName) {
		ChangePackageObjectCriteria anObjectCriteria = new ChangePackageObjectCriteria();
		anObjectCriteria.setObjectName(aPackageName);
		return (ChangePackage) inquire(
				LocationCriteria.newRepositoryLocationCriteria(),
				anObjectCriteria, ChangePackageBuilder.getObjectFactory());

	}

	/**
	 * Only the object name is set, so the object type is whatever a default ObjectCriteria
	 * carries.
	 */
	public TransformationRuleSet inquireTransformationRule(
			String aTransformationRuleName) {
		ObjectCriteria anObjectCriteria = new ObjectCriteria();
		anObjectCriteria.setObjectName(aTransformationRuleName);

		return (TransformationRuleSet) inquire(
				LocationCriteria.newRepositoryLocationCriteria(),
				anObjectCriteria,
				TransformationRuleSetBuilder.getObjectFactory());
	}

	/**
	 * Used only by getSystemOptions; criteria and factory are the ones built for system options.
	 */
	private CMSystemOptions inquireSystemOptions() {
		ObjectCriteria anObjectCriteria = ObjectCriteria
				.newObjectCriteriaForSystemOptions();
		return (CMSystemOptions) inquire(
				LocationCriteria.newRepositoryLocationCriteria(),
				anObjectCriteria, CMSystemOptionsBuilder.getObjectFactory());
	}

	/**
	 * Same lookup and cache update as getMigrationScheme, but against the configurations map:
	 * first hit seeds the map, a known name gets its cached instance overwritten, a new name is
	 * cached with a listener that removes it once deleted.
	 */
	public Configuration getConfiguration(String aConfigurationName) {

		ObjectCriteria anObjectCriteria = ObjectCriteria
				.newConfigurationCriteria(aConfigurationName);
		Configuration config = (Configuration) inquire(
				LocationCriteria.newRepositoryLocationCriteria(),
				anObjectCriteria, ConfigurationBuilder.getObjectFactory());
		if (config != null) {
			if (configurations == null) {
				configurations = new HashMap<String, Configuration>();
				configurations.put(config.getName(), config);
			} else {
				if (configurations.containsKey(config.getName())) {
					Configuration oldConfig = configurations.get(config.getName());
					oldConfig.setAttributes(config.getAttributes());
				} else {
					configurations.put(config.getName(), config);
					Configuration.ConfigurationListener configurationListener = config.new ConfigurationListener(
							config) {

						@Override
						public void notify(boolean changed, Configuration source) {
							if (source.isDeleted()) {
								configurations.remove(source.getName());
							}
						}

					};
					config.addListener(configurationListener);
				}
			}
			return config;
		}
		return null;
	}

	/**
	 * Refreshes the configurations map through the collection and returns its key set as a list,
	 * or null if the map was never created.
	 */
	public List<String> getConfigurationsNameList() {
		getConfigurations().getResults();
		if (configurations != null) {
			List<String> configList = new ArrayList<String>();
			configList.addAll(configurations.keySet());
			return configList;
		}
		return null;
	}

	/**
	 * ready, unready, migrate and backout share one shape: forward the selection criteria under
	 * the connection lock, return the server response, or return null without a connection.
	 */
	public MessageResponse ready(SelectionCriteria selectionCriteria)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.ready(selectionCriteria);
			}
			return response;
		}
		return null;
	}

	public MessageResponse unready(SelectionCriteria selectionCriteria)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.unready(selectionCriteria);
			}
			return response;
		}
		return null;
	}

	public MessageResponse migrate(SelectionCriteria selectionCriteria)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.migrate(selectionCriteria);
			}
			return response;
		}
		return null;
	}

	public MessageResponse backout(SelectionCriteria selectionCriteria)
			throws CMServerException {
		if (connection != null) {
			MessageResponse response;
			synchronized (connection) {
				response = connection.backout(selectionCriteria);
			}
			return response;
		}
		return null;
	}

	/**
	 * The response object is filled in by the connection call. A journal record of type EVENTDATA
	 * becomes an entry from the journal object alone; any other record type, or a missing RECTYPE,
	 * also takes the before and after images. Not-found and OK-warning results give null; other
	 * server errors escape unchecked.
	 */
	public HistoryEntry inquireHistory(LocationCriteria aLocationCriteria,
			ObjectCriteria anObjectCriteria) {
		if (connection != null) {
			HistoryMessageResponse messageResponse = new HistoryMessageResponse();

			try {
				connection.inquire(aLocationCriteria, anObjectCriteria,
						messageResponse);
				HistoryEntry historyEntry = null;
				String recordType = messageResponse.getJournalObject()
						.get("RECTYPE");
				if (recordType != null && recordType.equals("EVENTDATA")) {
					historyEntry = new HistoryEntry(
							messageResponse.getJournalObject());
				} else {
					historyEntry = new HistoryEntry(
							messageResponse.getJournalObject(),
							messageResponse.getBeforeObject(),
							messageResponse.getAfterObject());
				}

				return historyEntry;
			} catch (CMServerException e) {
				if (e.isSpecifiedObjectNotFound() || e.isOKWarning()) {
					return null;
				}
				throw new RuntimeException(e);
			}
		}
		return null;
	}

	/**
	 * Unlike the write calls this runs without taking the connection lock. The factory decides the
	 * concrete class of the result; a null response, a not-found error or an OK warning all give
	 * null, and any other server error is rethrown wrapped in RuntimeException.
	 */
	public ICMObject inquire(LocationCriteria aLocationCriteria,
			ObjectCriteria anObjectCriteria, CMObjectFactory aCMObjectFactory) {
		if (connection != null) {
			try {
				InquireMessageResponse messageResponse = connection
						.inquire(aLocationCriteria, anObjectCriteria);
				if (messageResponse == null)
					return null;

				return aCMObjectFactory.createObject(messageResponse
						.getObject());
			} catch (CMServerException e) {
				if (e.isSpecifiedObjectNotFound() || e.isOKWarning()) {
					return null;
				}
				throw new RuntimeException(e);
			}
		}
		return null;
	}

	/**
	 * CMServerException propagates unchanged; any other exception from the connection is absorbed
	 * and yields null, as does the absence of a connection.
	 */
	public InquireMessageResponse create(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria, ObjectData objectData)
			throws CMServerException {
		if (connection != null) {
			InquireMessageResponse response;
			synchronized (connection) {
				try {
					response = connection.create(locationCriteria,
							objectCriteria, objectData);
				} catch (Exception e) {
					if (e instanceof CMServerException)
						throw (CMServerException) e;

					return null;
				}
			}
			return response;
		}
		return null;
	}

	/**
	 * Same handling as create, but for change packages with their own criteria type.
	 */
	public InquireMessageResponse createChangePackage(
			LocationCriteria locationCriteria,
			ChangePackageObjectCriteria objectCriteria, ObjectData objectData)
			throws CMServerException {
		if (connection != null) {
			InquireMessageResponse response;
			synchronized (connection) {
				try {
					response = connection.createChangePackage(locationCriteria,
							objectCriteria, objectData);
				} catch (Exception e) {
					if (e instanceof CMServerException)
						throw (CMServerException) e;

					return null;
				}
			}
			return response;
		}
		return null;
	}

	/**
	 * A DFHEDAP warning from the server is swallowed; mr then stays null because the assignment
	 * never completed, so callers get null rather than an exception.
	 */
	public MessageResponse update(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria, ObjectData objectData,
			String integrityToken) throws CMServerException {
		MessageResponse mr = null;

		try {
			if (connection != null) {
				synchronized (connection) {
					mr = connection.alter(locationCriteria, objectCriteria,
							objectData, integrityToken);
				}
			}
		} catch (CMServerException e) {
			if (!e.isDFHEDAPWarning())
				throw e;
		}
		return mr;
	}

	/**
	 * Replaces the shared instance; passing null makes the next getCurrent build a new one.
	 */
	public static void setCurrent(ConfigurationManager aConfigurationManager) {
		configurationManager = aConfigurationManager;
	}

	/**
	 * Orphaned-resource report: a list with the matching report process parameters.
	 */
	public ListMessageResponse getOrphanedResourcesList(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria)
			throws CMServerListException {
		return getListWithProcessParm(locationCriteria, objectCriteria,
				ProcessParms.getOrphanedResourcesReportSet());
	}

	/**
	 * Four server conditions count as harmless here (not found, maybe incomplete, invalid resource
	 * type, OK warning) and give null; anything else is rethrown as CMServerListException with the
	 * server's message response.
	 */
	public ListMessageResponse getListWithProcessParm(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria,
			ProcessParms processParm) throws CMServerListException {
		if (connection != null) {
			try {
				return connection.listWithProcessParms(locationCriteria,
						objectCriteria, processParm);
			} catch (CMServerException e) {
				if (!(e.isSpecifiedObjectNotFound() || e.isMaybeIncomplete()
						|| e.isInvalidResourceType() || e.isOKWarning()))
					throw new CMServerListException(e.getMessageResponse());
				return null;
			}
		}
		return null;
	}

	/**
	 * Renames using the add process parameters. Harmless conditions give null; other server errors
	 * become a RuntimeException whose message is the server's return response.
	 */
	public MessageResponse renameGroup(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria, TargetCriteria targetCriteria) {
		if (connection != null) {
			try {
				return connection
						.renameGroup(locationCriteria, objectCriteria,
								targetCriteria, ProcessParms.getAdd());
			} catch (CMServerException e) {
				if (!(e.isSpecifiedObjectNotFound() || e.isMaybeIncomplete()
						|| e.isInvalidResourceType() || e.isOKWarning()))
					throw new RuntimeException(e.getReturnResponse(), e);
				return null;
			}
		}

		return null;
	}

	/**
	 * Object-criteria lists use listResources and tolerate only not-found and OK warnings; other
	 * errors are rethrown as CMServerListException.
	 */
	public ListMessageResponse getList(LocationCriteria locationCriteria,
			ObjectCriteria objectCriteria,
			RestrictionCriteriaList restrictionCriteriaList)
			throws CMServerListException {
		if (connection != null) {
			try {
				return connection.listResources(locationCriteria,
						objectCriteria, restrictionCriteriaList);
			} catch (CMServerException e) {
				if (!(e.isSpecifiedObjectNotFound() || e.isOKWarning()))
					throw new CMServerListException(e.getMessageResponse());
				return null;
			}
		}
		return null;
	}

	/**
	 * Journal-criteria overload: the same error handling, but the rows come from getResources.
	 */
	public ListMessageResponse getList(LocationCriteria locationCriteria,
			JournalCriteria journalCriteria,
			RestrictionCriteriaList restrictionCriteria)
			throws CMServerListException {
		if (connection != null) {
			try {
				return connection.getResources(locationCriteria,
						journalCriteria, restrictionCriteria);
			} catch (CMServerException e) {
				if (!(e.isSpecifiedObjectNotFound() || e.isOKWarning()))
					throw new CMServerListException(e.getMessageResponse());
				return null;
			}
		}
		return null;
	}

	/**
	 * Checksum lists without a restriction go through getListWithProcessParm and share its four
	 * harmless conditions.
	 */
	public ListMessageResponse getListWithChecksum(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria,
			String checksumType) throws CMServerListException {
		return getListWithProcessParm(locationCriteria, objectCriteria,
				ProcessParms.getChecksum(checksumType));
	}

	/**
	 * With restrictions the call combines restriction criteria and checksum process parameters,
	 * and it treats the same four conditions as harmless.
	 */
	public ListMessageResponse getListWithChecksum(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria,
			RestrictionCriteriaList restrictionCriteriaList, String checksumType)
			throws CMServerListException {
		if (connection != null) {
			try {
				return connection.listWithRestrictionCriteriaAndProcessParms(
						locationCriteria, objectCriteria,
						restrictionCriteriaList,
						ProcessParms.getChecksum(checksumType));
			} catch (CMServerException e) {
				if (!(e.isSpecifiedObjectNotFound() || e.isMaybeIncomplete()
						|| e.isInvalidResourceType() || e.isOKWarning()))
					throw new CMServerListException(e.getMessageResponse());
				return null;
			}
		}
		return null;
	}

	/**
	 * Nothing is fetched here; each getResults call on the returned collection sends a fresh
	 * journal list request with the restrictions added so far. List errors are only logged as
	 * warnings, so callers see null instead of an exception.
	 */
	public IFilteredCollection getFilteredCollection(
			final CMObjectFactory objectFactory,
			JournalCriteria aJournalCriteria, LocationCriteria aLocationCriteria) {
		FilteredCollection filteredCollection = new FilteredCollection(
				new CMListFactory(aLocationCriteria, aJournalCriteria) {

					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = getList(locationCriteria,
									journalCriteria, restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(logger, this.getClass().getName(),
									"getFilteredCollection",
									"CM Server List Exception", e);
						}
						if (response != null) {
							List<ICMObject> objects = new ArrayList<ICMObject>();
							Iterator<Map<String, String>> iterator = response
									.getObjects();
							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator.next();
								objects.add(objectFactory
										.createObject(attributes));
							}
							return objects;
						}
						return null;
					}
				});

		return filteredCollection;
	}

	/**
	 * The outer list factory holds no criteria of its own; on each read it builds an inner CCONFIG
	 * list, copies the outer collection's restriction list across so caller filters still apply,
	 * and then reconciles the result with the configurations cache.
	 */
	public IFilteredCollection getFilteredConfigurationCollection(
			final CMObjectFactory objectFactory) {
		FilteredCollection filteredCollection = new FilteredCollection(
				new CMListFactory(new ObjectCriteria()) {

					@Override
					public List<ICMObject> getResults()
							throws CMServerListException {
						FilteredCollection<Configuration> configurationsFromServer = (FilteredCollection) getFilteredCollection(objectFactory);
						configurationsFromServer.setObjectType("CCONFIG");
						configurationsFromServer
								.setRestrictionCriteriaList(getRestrictionCriteriaList());

						ArrayList<ICMObject> configs = new ArrayList<ICMObject>();
						// On the first refresh nothing is cached yet, so every server
						// configuration is returned as is and stored by name.
						if (configurations == null) {
							configurations = new HashMap<String, Configuration>();
							List<Configuration> configurationsFromServerList = configurationsFromServer
									.getResults();
							for (Configuration config : configurationsFromServerList) {
								configs.add(config);
								configurations.put(config.getName(), config);
							}

						} else {
							// Later refreshes build a new map. Example: cache {A, B}, server
							// returns A and C. C is new and added; A is found, possibly merged,
							// returned as the cached instance and removed from the old map; B is
							// left behind and marked deleted.
							HashMap<String, Configuration> newConfigurations = new HashMap<String, Configuration>();
							List<Configuration> configurationsFromServerList = configurationsFromServer
									.getResults();
							for (Configuration config : configurationsFromServerList) {
								Configuration currentConfig = configurations
										.get(config.getName());
								if (currentConfig == null) {
									configs.add(config);
									newConfigurations.put(config.getName(),
											config);
								} else {
									// If we don't attach a listener to this object, we don't care about updates.
									if (currentConfig.hasListeners()) {
										// Update details from new object, only if it is newer i.e. compare their
										// change date/times
										Date oldChangeTime = currentConfig
												.getChangeTime();
										// The merge happens only for cached instances that have
										// listeners, and only when the server copy is strictly
										// newer.
										Date newChangeTime = config
												.getChangeTime();
										// Equal change times keep the cached attributes; for
										// example a cached 10:00 against a server 10:05 gives a
										// negative compareTo and triggers the merge.
										if (oldChangeTime
												.compareTo(newChangeTime) < 0) {
											// Merge the 2 objects.
											currentConfig.setAttributes(config
													.getAttributes());
										}
									}
									// The cached instance, not the new server copy, is returned
									// and kept, so references held elsewhere stay the live object.
									configs.add(currentConfig);
									newConfigurations.put(
											currentConfig.getName(),
											currentConfig);
									// Taking each matched name out of the old map is what leaves
									// only vanished configurations behind for the deletion pass.
									configurations.remove(currentConfig
											.getName());
								}
							}
							// The loop runs over a copy of the values, so any removal from the map
							// while setDeleted runs cannot disturb it.
							if (!configurations.isEmpty()) {
								// After looking at all the old configurations' names,
								// old configurations remaining in the configurations
								// Map have been deleted.
								for (Configuration oldConf : new ArrayList<Configuration>(
										configurations.values())) {
									oldConf.setDeleted();
								}
							}
							// The swap happens after the deletion pass, so code that runs during
							// setDeleted still sees the old map.
							configurations = newConfigurations;
						}
						return configs;
					}
				});

		return filteredCollection;
	}

	/**
	 * Same reconciliation as for configurations, using migration scheme criteria, object type
	 * SCHEME and the schemes map.
	 */
	public IFilteredCollection getFilteredMigrationSchemeCollection(
			final CMObjectFactory objectFactory) {
		FilteredCollection filteredCollection = new FilteredCollection(
				new CMListFactory(new ObjectCriteria()) {

					@Override
					public List<ICMObject> getResults() throws CMServerListException {
						FilteredCollection<MigrationScheme> schemesFromServer = (FilteredCollection) getFilteredCollection(
								objectFactory, ObjectCriteria
										.newMigrationSchemeCriteria());
						schemesFromServer.setObjectType("SCHEME");
						schemesFromServer
								.setRestrictionCriteriaList(getRestrictionCriteriaList());

						ArrayList<ICMObject> lSchemes = new ArrayList<ICMObject>();
						// First refresh for schemes: every server scheme is returned and cached
						// with no merging.
						if (schemes == null) {
							// If there is no map of cached schemes, then this
							// is the first refresh, and all objects must
							// be returned
							schemes = new HashMap<String, MigrationScheme>();
							List<MigrationScheme> schemesFromServerList = schemesFromServer
									.getResults();
							for (MigrationScheme scheme : schemesFromServerList) {
								lSchemes.add(scheme);
								schemes.put(scheme.getName(), scheme);

							}

						} else {
							// Matching, newer-time merging, returning the cached instance and
							// marking leftover schemes deleted follow the configuration steps
							// exactly.
							HashMap<String, MigrationScheme> newSchemes = new HashMap<String, MigrationScheme>();
							List<MigrationScheme> schemesFromServerList = schemesFromServer
									.getResults();
							for (MigrationScheme scheme : schemesFromServerList) {
								MigrationScheme currentScheme = schemes
										.get(scheme.getName());
								if (currentScheme == null) {
									lSchemes.add(scheme);
									newSchemes.put(scheme.getName(), scheme);
								} else {
									// If we don't attach a listener to this object, we don't care about updates.
									if (currentScheme.hasListeners()) {
										// Update details from new object, only if it is newer i.e. compare their
										// change date/times
										Date oldChangeTime = currentScheme
												.getChangeTime();
										Date newChangeTime = scheme
												.getChangeTime();
										// Only a strictly later server change time overwrites the
										// cached scheme's attributes.
										if (oldChangeTime
												.compareTo(newChangeTime) < 0) {
											// Merge the 2 objects.
											currentScheme.setAttributes(scheme
													.getAttributes());
										}
									}
									lSchemes.add(currentScheme);
									newSchemes.put(currentScheme.getName(),
											currentScheme);
									// The names left in the old map after this loop are the
									// schemes the server no longer returned.
									schemes.remove(currentScheme.getName());
								}
							}
							if (!schemes.isEmpty()) {
								// After looking at all the old schemes' names,
								// old schemes remaining in the schemes Map
								// have been deleted.
								for (MigrationScheme oldScheme : new ArrayList<MigrationScheme>(
										schemes.values())) {
									oldScheme.setDeleted();
								}
							}
							// Replaced only after the deletion pass, as in the configuration
							// refresh.
							schemes = newSchemes;
						}

						return lSchemes;
					}
				});

		return filteredCollection;
	}

	/**
	 * Lists with a default ObjectCriteria; callers usually set the object type on the returned
	 * collection.
	 */
	public IFilteredCollection getFilteredCollection(
			CMObjectFactory objectFactory) {

		return getFilteredCollection(objectFactory, new ObjectCriteria());
	}

	/**
	 * Object-criteria lazy list at an explicit location. Rows are converted in server order by the
	 * factory, list errors are logged and give null, and every read repeats the request.
	 */
	public IFilteredCollection getFilteredCollection(
			final CMObjectFactory objectFactory,
			ObjectCriteria anObjectCriteria, LocationCriteria aLocationCriteria) {
		FilteredCollection filteredCollection = new FilteredCollection(
				new CMListFactory(aLocationCriteria, anObjectCriteria) {

					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = getList(locationCriteria,
									objectCriteria, restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(logger, this.getClass().getName(),
									"getFilteredCollection",
									"CM Server List Exception", e);
						}
						if (response != null) {
							List<ICMObject> objects = new ArrayList<ICMObject>();
							@SuppressWarnings("unchecked")
							Iterator<Map<String, String>> iterator = response
									.getObjects();
							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator.next();
								objects.add(objectFactory
										.createObject(attributes));
							}
							return objects;
						}
						return null;
					}
				});

		return filteredCollection;
	}

	/**
	 * Same as the located variant, but the list factory is built from the object criteria alone,
	 * so the location is its default.
	 */
	public IFilteredCollection getFilteredCollection(
			final CMObjectFactory objectFactory, ObjectCriteria anObjectCriteria) {
		FilteredCollection filteredCollection = new FilteredCollection(
				new CMListFactory(anObjectCriteria) {

					public List<ICMObject> getResults() {
						ListMessageResponse response = null;
						try {
							response = getList(locationCriteria,
									objectCriteria, restrictionCriteriaList);
						} catch (CMServerListException e) {
							Debug.warning(logger, this.getClass().getName(),
									"getFilteredCollection",
									"CM Server List Exception", e);
						}
						if (response != null) {
							List<ICMObject> objects = new ArrayList<ICMObject>();
							@SuppressWarnings("unchecked")
							Iterator<Map<String, String>> iterator = response
									.getObjects();
							while (iterator.hasNext()) {
								Map<String, String> attributes = iterator.next();
								objects.add(objectFactory
										.createObject(attributes));
							}
							return objects;
						}
						return null;
					}
				});

		return filteredCollection;
	}

	private Map<String, String> finalAttributes = null;

	/**
	 * Maps one row of server attributes to a model object. The lists add whatever it returns, null
	 * included.
	 */
	public static interface CMObjectFactory {
		ICMObject createObject(Map<String, String> anAttributes);
	}

	public static interface CMHistoryFactory {
		ICMObject createBeforeObject(Map<String, String> anAttributes);

		ICMObject createAfterObject(Map<String, String> anAttributes);
	}

	/**
	 * Result of the last populateConfigurations. Null means not loaded, and most lookup methods
	 * reload when they see it.
	 */
	private List<Configuration> cachedConfigurations;
	/**
	 * The five maps below are derived from cachedConfigurations; populateConfigurations clears and
	 * refills all of them together.
	 */
	private Map<String, String> configurationNameToPlex = new HashMap<String, String>();
	private Map<String, CPSMConfiguration> plexToConfiguration = new HashMap<String, CPSMConfiguration>();
	private Map<String, Configuration> configurationNameToConfiguration = new HashMap<String, Configuration>();
	private Map<String, CSDConfiguration> datasetNameToConfiguration = new HashMap<String, CSDConfiguration>();
	private Map<String, String> configurationNameToDataset = new HashMap<String, String>();
	/**
	 * Receiver for triggerUIMessage; set only through setUIListener.
	 */
	private ICMNotificationListener uiListener;

	/**
	 * Restores a resource definition to its state before a recorded change: the before-image is
	 * written back into the owning configuration, created if the resource no longer exists and
	 * altered otherwise. The connection is called directly, so its CMServerException reaches the
	 * caller unchanged.
	 */
	public void restoreHistory(History history) throws CMServerException,
			SystemManagerConnectionException {
		final Configuration configuration = history.getProvider()
				.getConfiguration();
		if (configuration == null) {
			logger.log(Level.WARNING,
					"Can't find valid Configuration to restore historical artifact",
					history);
			// A missing configuration is reported as a CMServerException with no message response,
			// after a warning is logged.
			throw new CMServerException(null);
		}

		LocationCriteria locationCriteria = LocationCriteria
				.newConfigurationLocationCriteria(configuration.getName());
		ObjectCriteria objectCriteria = ObjectCriteria
				.newObjectCriteriaForGroup(history.getResourceGroup(),
						history.getType(), history.getName());

		// The current-state lookup builds its object through ResourceDefinitionFactory for this
		// configuration; null here means the resource is absent and will be created.
		ICMObject currentObject = inquire(locationCriteria, objectCriteria,
				new CMObjectFactory() {

					public ICMObject createObject(Map<String, String> attributes) {
						return ResourceDefinitionFactory.getObject(
								configuration, attributes, false);
					}
				});

		Map<String, String> beforeAttributes = history
				.getAttributesBeforeChange();

		// The restored record drops the historical type and the creation and change times.
		beforeAttributes.remove("TYPE");
		beforeAttributes.remove("CREATETIME");
		beforeAttributes.remove("CHANGETIME");

		// DEFVER comes from the history entry's own attributes rather than the before-image; if
		// the entry has none, any DEFVER in the before-image is removed too.
		String version = history.getAttributes().get("DEFVER");
		if (version != null) {
			beforeAttributes.put("DEFVER", version);
		} else {
			beforeAttributes.remove("DEFVER");
		}

		CMConnectionRecord cmRecord = new CMConnectionRecord(beforeAttributes,
				null, IContext.NULL_CONTEXT);
		ObjectData objectData = ObjectData.newFrom(cmRecord);

		if (currentObject == null) {
			getConnection().create(locationCriteria, objectCriteria, objectData);

		} else {
			getConnection().alter(locationCriteria, objectCriteria, objectData);
		}
	}

	/**
	 * Defaults the restriction field to NETNAME.
	 */
	public ListMessageResponse getRemoteConnections()
			throws CMServerListException {
		return getRemoteConnections("NETNAME");
	}

	/**
	 * Lists CONNDEF objects in configuration CCVSVR, restricting the chosen field to equal "*".
	 * Error handling is that of getList.
	 */
	public ListMessageResponse getRemoteConnections(String restrictionField)
			throws CMServerListException {
		LocationCriteria locationCriteria = LocationCriteria
				.newConfigurationLocationCriteria("CCVSVR");
		ObjectCriteria objectCriteria = ObjectCriteria
				.newObjectCriteriaForList();
		objectCriteria.setObjectType("CONNDEF");
		RestrictionCriteriaList restrictionCriteriaList = new RestrictionCriteriaList();
		restrictionCriteriaList.add(new RestrictionCriteria(restrictionField,
				Operator.EQ, "*"));
		return getList(locationCriteria, objectCriteria,
				restrictionCriteriaList);
	}

	/**
	 * Shared-resource report: a list with the matching report process parameters.
	 */
	public ListMessageResponse getSharedResourcesList(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria)
			throws CMServerListException {
		return getListWithProcessParm(locationCriteria, objectCriteria,
				ProcessParms.getSharedResourcesReportSet());
	}

	/**
	 * Duplicate-by-name-and-type report, run through getListWithProcessParm.
	 */
	public ListMessageResponse getDuplicatesByNameAndTypeList(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria)
			throws CMServerListException {
		return getListWithProcessParm(locationCriteria, objectCriteria,
				ProcessParms.getDuplicateResourcesByNameAndTypeReportSet());
	}

	/**
	 * Unique-names report, run through getListWithProcessParm.
	 */
	public ListMessageResponse getUniqueNames(
			LocationCriteria locationCriteria, ObjectCriteria objectCriteria)
			throws CMServerListException {
		return getListWithProcessParm(locationCriteria, objectCriteria,
				ProcessParms.getUniqueNamesReportSet());
	}

	/**
	 * Synchronized on this instance so concurrent reloads do not interleave. Reading the
	 * collection also reconciles the configurations map. CPSM configurations are indexed by plex
	 * in both directions, CSD configurations by data set name in both directions, and every
	 * configuration by name; if two share a plex or data set, the later one wins.
	 */
	public void populateConfigurations() {
		synchronized (this) {
			cachedConfigurations = null;
			cachedConfigurations = getConfigurations().getResults();
			// When the list comes back null, the maps from the previous load are kept but
			// cachedConfigurations stays null, so the next lookup tries to load again.
			if (cachedConfigurations != null) {
				configurationNameToPlex.clear();
				plexToConfiguration.clear();
				datasetNameToConfiguration.clear();
				configurationNameToDataset.clear();
				configurationNameToConfiguration.clear();
				for (Configuration configuration : cachedConfigurations) {
					configurationNameToConfiguration.put(
							configuration.getName(), configuration);
					if (configuration instanceof CPSMConfiguration) {
						CPSMConfiguration cpsmConfiguration = (CPSMConfiguration) configuration;
						String plexName = cpsmConfiguration.getPlexName();
						configurationNameToPlex.put(
								cpsmConfiguration.getName(), plexName);
						plexToConfiguration.put(plexName, cpsmConfiguration);
					} else if (configuration instanceof CSDConfiguration) {
						CSDConfiguration csdConfiguration = (CSDConfiguration) configuration;
						String datasetName = csdConfiguration.getCSDName();
						datasetNameToConfiguration.put(datasetName,
								csdConfiguration);
						configurationNameToDataset.put(
								csdConfiguration.getName(), datasetName);
					}
				}
			}
		}
	}

	/**
	 * Loads on first use; can still return null if the server list fails.
	 */
	public List<Configuration> getCachedConfigurations() {
		if (cachedConfigurations == null) {
			populateConfigurations();
		}
		return cachedConfigurations;
	}

	/**
	 * Triggers a load only when nothing is cached; a plex with no CPSM configuration gives null.
	 */
	public Configuration getConfigurationForPlex(String plexName) {
		if (cachedConfigurations == null) {
			populateConfigurations();
		}
		return plexToConfiguration.get(plexName);
	}

	/**
	 * Does not trigger a load, so this returns null until populateConfigurations has run.
	 */
	public Configuration getCachedConfiguration(String configurationName) {

		return configurationNameToConfiguration.get(configurationName);
	}

	/**
	 * Sends the kill request for the token; the four harmless conditions give null, other errors
	 * become a RuntimeException with the server's return response.
	 */
	public MessageResponse kill(String token) {
		if (connection != null) {
			try {
				return connection.kill(token);
			} catch (CMServerException e) {
				if (!(e.isSpecifiedObjectNotFound() || e.isMaybeIncomplete()
						|| e.isInvalidResourceType() || e.isOKWarning()))
					throw new RuntimeException(e.getReturnResponse(), e);
				return null;
			}
		}

		return null;
	}

	/**
	 * Drops the cached list and the connection. populateConfigurations clears all five lookup maps
	 * before refilling, so the two not cleared here are replaced on the next load.
	 */
	public void dispose() {
		cachedConfigurations = null;
		configurationNameToPlex.clear();
		datasetNameToConfiguration.clear();
		configurationNameToConfiguration.clear();
		connection = null;

	}

	/**
	 * Linear scan of the cached list; the first CSD configuration whose MRO link names include the
	 * connection's name is returned, otherwise null.
	 */
	public CSDConfiguration getConfigurationForConnection(
			ConfigurationConnection configurationConnection) {
		String mroLinkName = configurationConnection.getName();
		if (cachedConfigurations == null) {
			populateConfigurations();
		}
		for (Configuration configuration : cachedConfigurations) {
			if (configuration instanceof CSDConfiguration) {
				CSDConfiguration cSDConfiguration = (CSDConfiguration) configuration;
				List<String> mrOlinks = cSDConfiguration.getMROlinks();
				if (mrOlinks.contains(mroLinkName)) {
					return cSDConfiguration;
				}
			}
		}

		return null;
	}

	/**
	 * Loads on first use, then looks the name up in the data set map.
	 */
	public CSDConfiguration getConfigurationForDatasetName(String datasetName) {
		if (cachedConfigurations == null) {
			populateConfigurations();
		}
		return datasetNameToConfiguration.get(datasetName);
	}

	/**
	 * Collects members of a group in two list calls within the given configuration: CSGLCGCG rows
	 * whose TOGROUP equals toGroup, then CSGLCGCS rows whose GROUP equals toGroup. Results keep
	 * that order, and list errors become RuntimeException.
	 */
	public ArrayList<CICSRegionGroupMember> getSystemGroupMembers(
			String toGroup, final Configuration configuration) {
		ArrayList<CICSRegionGroupMember> results = new ArrayList<CICSRegionGroupMember>();

		LocationCriteria locationCriteria = LocationCriteria
				.newConfigurationLocationCriteria(configuration.getName());
		ObjectCriteria objectCriteria;
		objectCriteria = ObjectCriteria.newObjectCriteria("CSGLCGCG"); //$NON-NLS-1$
		RestrictionCriteriaList restrictionCriteria = new RestrictionCriteriaList();
		restrictionCriteria.add(new RestrictionCriteria("TOGROUP",
				Operator.EQ, toGroup)); //$NON-NLS-1$
		restrictionCriteria
				.add(new RestrictionCriteria("GROUP", Operator.EQ, "*")); //$NON-NLS-1$ //$NON-NLS-2$

		try {
			ListMessageResponse groupResponse = getList(locationCriteria,
					objectCriteria, restrictionCriteria);
			if (groupResponse != null) {
				@SuppressWarnings("unchecked")
				Iterator<Map<String, String>> iterator = groupResponse
						.getObjects();
				while (iterator.hasNext()) {
					Map<String, String> attributes = iterator.next();
					// Rows of any other TYPE are skipped, so only the requested type is turned
					// into group members.
					if (attributes != null
							&& attributes.get("TYPE").equals("CSGLCGCG")) { //$NON-NLS-1$ //$NON-NLS-2$
						results.add((CICSRegionGroupMember) ResourceDefinitionFactory
								.getObject(configuration, attributes));
					}
				}
			}
		} catch (CMServerListException e) {
			throw new RuntimeException(e.getReturnResponse(), e);
		}

		// The second query reuses the location but replaces both the object type and the
		// restrictions.
		objectCriteria = ObjectCriteria.newObjectCriteria("CSGLCGCS"); //$NON-NLS-1$
		restrictionCriteria = new RestrictionCriteriaList();
		restrictionCriteria
				.add(new RestrictionCriteria("GROUP", Operator.EQ, toGroup)); //$NON-NLS-1$
		restrictionCriteria.add(new RestrictionCriteria("CICSNAME", //$NON-NLS-1$
				Operator.EQ, "*")); //$NON-NLS-1$
		try {
			ListMessageResponse systemResponse = getList(locationCriteria,
					objectCriteria, restrictionCriteria);
			if (systemResponse != null) {
				@SuppressWarnings("unchecked")
				Iterator<Map<String, String>> iterator = systemResponse
						.getObjects();
				while (iterator.hasNext()) {
					Map<String, String> attributes = iterator.next();
					if (attributes != null
							&& attributes.get("TYPE").equals("CSGLCGCS")) { //$NON-NLS-1$ //$NON-NLS-2$
						results.add((CICSRegionGroupMember) ResourceDefinitionFactory
								.getObject(configuration, attributes));
					}
				}
			}
		} catch (CMServerListException e) {
			throw new RuntimeException(e.getReturnResponse(), e);
		}

		return results;
	}

	/**
	 * Forwards the XML message directly to the connection and returns its deploy response.
	 */
	public DeployMessageResponse deploy(String xmlMessage) {
		return connection.deploy(xmlMessage);
	}

	/**
	 * A null argument is ignored, so the previously set listener stays in place.
	 */
	public void setUIListener(ICMNotificationListener cmNotificationListener) {
		if (cmNotificationListener != null) {
			this.uiListener = cmNotificationListener;
		}
	}

	/**
	 * Passes the message to the listener set through setUIListener.
	 */
	public void triggerUIMessage(String message) {
		this.uiListener.event(message);
	}
}
