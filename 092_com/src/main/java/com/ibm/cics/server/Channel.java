package com.ibm.cics.server;

import com.ibm.cics.common.Environment;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateChannel;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

/**
 * A <code>Channel</code> is an association of <code>Container</code>s. It
 * forms the basis of data passing between programs in a CICS environment, such
 * as Java, Non-Java, COBOL, and C. You can use channels to pass data between
 * programs in a CICS environment.
 */
@InjectLogging(isEnabled = false)
public class Channel extends API { 
                                  
    /**
     * Logger shared by every Channel; entry and exit tracing runs through it, and some calls first
     * check shouldTrace so that boxed trace arguments are only built when tracing is on.
     */
    private static final Logger cicsLog = LoggerFactory.getLogger(Channel.class);
    
    static final int DEFAULT_CONTAINER_LIST_SIZE = 16;
    
    static final int DEFAULT_ITERATOR_LIST_SIZE = 2;
    
    /**
     * Name of the system property for the default of container existence checking when
     * getContainer is invoked. Container existence checking may be explicitly enabled or disabled
     * on a per-channel-instance basis by using the setContainerExistenceCheckingEnabled method.
     */
    public static final String SYSTEM_PROPERTY_NAME_CONTAINER_EXISTENCE_CHECKING_ENABLED_DEFAULT = "com.ibm.cics.server.container.existence.checking.default";

    /**
     * Every name, delete and count request goes to this delegate. Its owner is set to an adapter
     * over this channel straight after it is assigned, in both constructors.
     */
    private DelegateChannel delegateChannel;

    /**
     * list of what we think exists
     */
    private ArrayList<Container> existingContainerList;

    /**
     * reverse lookup map into existingContainerList
     */
    private HashMap<String, Container> existingContainerMap;

    /**
     * the cache of Container handles
     */
    private WeakHashMap<String, Container> containerHandlesMap;

    /**
     * Iterators handed out by containerIterator. Each one is told the index of a removed container
     * so that its position in existingContainerList stays in step.
     */
    private ArrayList<ContainerIterator> iteratorList;

    /**
     * The value indicating whether we are looking for Container existence when getContainer is
     * invoked.
     */
    private boolean isContainerExistenceChecksEnabled; 

    /**
     * Create the <code>Channel</code> for the supplied name with the default container list size.
     */
    Channel(String channelName, Environment env) throws ChannelErrorException { 
        this(channelName, DEFAULT_CONTAINER_LIST_SIZE, env);
    }

    /**
     * Constructor with a given DelegateChannel.
     */
    @InjectLogging
    Channel(DelegateChannel delegateChannel, Environment env) {
        cicsLog.logEntry("<init>", delegateChannel, env);
        // Set to true before the delegate and the lists are set up, then replaced by the
        // environment default once construction has finished.
        isContainerExistenceChecksEnabled = true;
        this.delegateChannel = delegateChannel;
        DelegateOwnerAdapter<Channel> delegateOwnerAdapter = new DelegateOwnerAdapter<Channel>(this, delegateChannel);
        this.delegateChannel.setOwner(delegateOwnerAdapter);
        initializeContainerLists(DEFAULT_CONTAINER_LIST_SIZE);
        // The environment default decides the initial setting. After this,
        // setContainerExistenceCheckingEnabled can change it for this instance only.
        isContainerExistenceChecksEnabled = env.isContainerExistenceCheckingEnabledByDefault();
        cicsLog.logExit("<init>");
    }

    /**
     * Create the <code>Channel</code> for the supplied name.
     *
     * @param channelName
     *            the name of the channel
     * @throws ChannelErrorException
     *             if the channel name is null, empty, contains a null
     *             character or is longer than 16 characters
     */
    @InjectLogging
    Channel(String channelName, int listSize, Environment env) throws ChannelErrorException {
        if (cicsLog.shouldTrace(LogType.ENTRY)) {
            cicsLog.logEntry("<init>", channelName, new Integer(listSize), env);
        }
        isContainerExistenceChecksEnabled = true;
        String name;
        try {
            // padName returns null when the name is longer than 16 characters. It throws for a
            // null name, an empty or blank name, or a name with an embedded null character. Both
            // cases are reported as ChannelErrorException with code 1.
            name = ChannelFactory.padName(channelName);
        } catch (CicsException e) {
            throw new ChannelErrorException("Channel " + e.getMessage(), 1);
        }
        if (name == null) {
            throw new ChannelErrorException("Channel name \"" + channelName + "\" is longer than "
                + ChannelFactory.MAX_NAME_LEN + " characters", 1);
        }

        // The delegate is created with the padded 16-character name, so a name such as "A" reaches
        // it as "A" followed by 15 blanks.
        delegateChannel = DelegateFactoryLoader.getDelegateFactory().createDelegateChannel(
            name);
        DelegateOwnerAdapter<Channel> delegateOwnerAdapter = new DelegateOwnerAdapter<Channel>(this, delegateChannel);
        delegateChannel.setOwner(delegateOwnerAdapter);
        initializeContainerLists(listSize);
        isContainerExistenceChecksEnabled = env.isContainerExistenceCheckingEnabledByDefault();
        cicsLog.logExit("<init>");
    }

    /**
     * The container list, the container map and the handle cache are all created with the same
     * initial capacity. The iterator list starts at 2 because few iterators are expected at once.
     */
    private void initializeContainerLists(int listSize) {
        cicsLog.logEntryExit("initializeContainerLists", new Object[] {new Integer(listSize)});
        existingContainerList = new ArrayList<Container>(listSize);
        existingContainerMap = new HashMap<String, Container>(listSize);
        iteratorList = new ArrayList<ContainerIterator>(DEFAULT_ITERATOR_LIST_SIZE);
        containerHandlesMap = new WeakHashMap<String, Container>(listSize);
    }

    /**
     * Find the named <code>Container</code>.
     * 
     * @return that named <code>Container</code>, or <code>null</code> if one is
     *         not in existingContainerList
     */
    @InjectLogging
    Container findContainer(String containerName) throws ContainerErrorException {
        cicsLog.logEntry("findContainer", containerName);
        
        // Map keys are padded names, so "X" and "X" followed by blanks find the same entry. An
        // invalid name throws instead of returning null.
        String paddedContainerName = getPaddedContainerName(containerName);
        // A name whose container was removed is kept in the map with a null value, so that name
        // also returns null.
        Container foundResult = existingContainerMap.get(paddedContainerName);
        Container container = foundResult;
        cicsLog.logExit("findContainer", container);
        return container;

    }

    /**
     * Returns a padded container name, throwing a ContainerErrorException if the name is invalid.
     * 
     * @param unPaddedContainerName the container name to pad
     * @return the padded container name
     * @throws ContainerErrorException if the specified container name is null, empty, contains a
     * null character or is greater than 16 characters
     */
    private static String getPaddedContainerName(String unPaddedContainerName)
            throws ContainerErrorException {
        // Container names follow the same rules as channel names, but failures are reported as
        // ContainerErrorException with code 18.
        String paddedContainerName = null;
        try {
            paddedContainerName = ChannelFactory.padName(unPaddedContainerName);
        } catch (CicsException e) {
            throw new ContainerErrorException("Container " + e.getMessage(),
                    18);
        }
        if (paddedContainerName == null) {
            throw new ContainerErrorException("Container name \""
                    + unPaddedContainerName + "\" is longer than "
                    + ChannelFactory.MAX_NAME_LEN + " characters",
                    18);
        }
        return paddedContainerName;
    }

    /**
     * a container handle is known to exist in CICS; record it in the existing container list
     * 
     * @param c the non-null container input
     */
    @InjectLogging
    void containerExistsInCicsEvent(Container c) {
        cicsLog.logEntry("containerExistsInCicsEvent", c);
        String containerName = c.getName();

        // Keyed by c.getName() with no padding here, so the caller must already hold a handle
        // whose name is padded. A second event for a name already present is ignored, which keeps
        // the list free of duplicates.
        Container foundContainer = existingContainerMap.get(containerName);
        if (foundContainer == null) {
            existingContainerList.add(c);
            existingContainerMap.put(containerName, c);
        }
        cicsLog.logExit("containerExistsInCicsEvent");
    }

    /**
     * a container handle has been removed from CICS; remove it from the existing container list
     * 
     * @param c the non-null container input
     */
    @InjectLogging
    void containerRemovedFromCicsEvent(Container c) {
        cicsLog.logEntry("containerRemovedFromCicsEvent", c);
        // Matching uses List.indexOf, which relies on Container.equals. A container that is not in
        // the list is ignored, and iterators are not notified.
        final int index = existingContainerList.indexOf(c);
        
        if (index != -1) {
            existingContainerList.remove(index);
            // The name stays in the map with a null value rather than being removed. findContainer
            // treats both the same way.
            existingContainerMap.put(c.getName(), null);
            
            /*
             * shuffle down all the iterators pointing into this container list
             */
            ListIterator<ContainerIterator> li = iteratorList.listIterator();
            while (li.hasNext()) {
                ContainerIterator ci = li.next();
                // Passing the removed index lets each iterator move its cursor back, so the next
                // element is not skipped.
                ci.containerDeletedEvent(index);
            }
                
        }
        cicsLog.logExit("containerRemovedFromCicsEvent");
    }

    /**
     * Return a handle to the container with the given name. The name is padded with blanks to
     * 16 characters.
     * 
     * If a handle for the name is already cached, that handle is returned; otherwise a new handle
     * is created and cached. No communication with CICS is performed by this method.
     * 
     * @param containerName the name of the container handle
     * @return the container handle
     * @throws ContainerErrorException if the specified container name is null, empty, contains a
     * null character or is greater than 16 characters
     * @throws ChannelErrorException 
     */
    @InjectLogging
    public Container createContainer(String containerName)
            throws ContainerErrorException, ChannelErrorException {
        
        cicsLog.logEntry("createContainer", containerName);
        

        // getPaddedContainerName throws a ContainerErrorException if the container name is too long
        // or if container name is missing.
        String paddedContainerName = getPaddedContainerName(containerName);
        // The cache is a WeakHashMap, so a handle can be dropped once nothing else refers to its
        // key. A later call then creates a new Container for the same name.
        Container c = containerHandlesMap.get(paddedContainerName);
        if (c == null) {
            c = new Container(paddedContainerName, this);
            containerHandlesMap.put(paddedContainerName, c); // replacement not likely
        }
        Container container = c;
        cicsLog.logExit("createContainer", container);
        return container;
    }

    /**
     * Return a handle to the container with the given name, using this channel's container
     * existence checking setting.
     * 
     * @param containerName the name of the container
     * @return the container handle, or null if existence checking is enabled and the container
     * does not exist
     * @throws ContainerErrorException if the specified container name is null, empty, contains a
     * null character or is greater than 16 characters
     */
    public Container getContainer(String containerName)
            throws ContainerErrorException {
        return getContainer(containerName, isContainerExistenceChecksEnabled);
    }
    /**
     * Return a handle to the container with the given name.
     * 
     * If container existence checking is requested, the existence of the container in CICS is
     * checked and null is returned if it does not exist. Otherwise a cached or new handle is
     * returned without communication with CICS.
     * 
     * @param containerName the name of the container
     * @param isExistenceChecked if true, checks that the container with the given name
     * exists within the channel
     * @return the container handle, or null if existence checking is requested and the container
     * does not exist
     * @throws ContainerErrorException if the specified container name is null, empty, contains a
     * null character or is greater than 16 characters
     */
    @InjectLogging
    public Container getContainer(String containerName, boolean isExistenceChecked)
            throws ContainerErrorException {
        if (cicsLog.shouldTrace(LogType.ENTRY)) {
            cicsLog.logEntry("getContainer", containerName, new Boolean(isExistenceChecked));
        }
        Container c;
        // Existence checking asks CICS for each lookup. Without it, a handle is returned even when
        // no such container exists.
        if (isExistenceChecked) { 
            c = getContainerWithExistenceCheck(containerName);
        } else {
           c = getContainerNoExistenceChecking(containerName);    
        }
        Container container = c;
        cicsLog.logExit("getContainer", container);
        return container;
    }

    /**
     * Implement the version of getContainer without existence checking
     * @param containerName the name to lookup
     * @return the container found or created
     * @throws ContainerErrorException if the specified container name is invalid
     */
    
    @InjectLogging
    private Container getContainerNoExistenceChecking(String containerName)
            throws ContainerErrorException {
        cicsLog.logEntry("getContainerNoExistenceChecking", containerName);
        /*
         * For getContainer( , false) - the handle is assumed to be good, so only the
         * WeakHashMap containerHandlesMap is used and existingContainerList is not searched.
         */
        // getPaddedContainerName throws a ContainerErrorException if the container name is too long
        // or if container name is missing.
        String paddedContainerName = getPaddedContainerName(containerName);
        // Same caching as createContainer: existingContainerList is neither read nor updated here.
        Container c = containerHandlesMap.get(paddedContainerName);

        if (c == null) {
            c = new Container(paddedContainerName, this);
            containerHandlesMap.put(paddedContainerName, c); // replacement not likely
        }

        Container container = c;
        cicsLog.logExit("getContainerNoExistenceChecking", container);
        return container;
    }

    /**
     * Perform existence checking for getContainer
     * @param containerName the name to lookup
     * @return the Container found or null
     * @throws ContainerErrorException if the specified container name is invalid
     */
    
    @InjectLogging
    private Container getContainerWithExistenceCheck(String containerName)
            throws ContainerErrorException {
        cicsLog.logEntry("getContainerWithExistenceCheck", containerName);

        /*
         * For getContainer( , true) - a cached handle is checked for existence in CICS; if it no
         * longer exists it is removed from the channel's container list and null is returned.
         */

        // getPaddedContainerName throws a ContainerErrorException if the container name is too long
        // or if container name is missing.
        String paddedContainerName = getPaddedContainerName(containerName);
        Container c = containerHandlesMap.get(paddedContainerName);
        if (c == null) {
            // The handle is built from the unpadded name, but it is cached under the padded name.
            // It is cached only if CICS reports that it exists, so missing names leave nothing
            // behind.
            c = new Container(containerName, this);  
            if (c.exists()) {
                containerHandlesMap.put(paddedContainerName, c);
            } else {
                c = null;
            }
        } else if (!c.exists()) {
            containerRemovedFromCicsEvent(c);
            c.setDataInCICS(false);
            c = null;
        }

        Container container = c;
        cicsLog.logExit("getContainerWithExistenceCheck", container);
        return container;
    }

    /**
     * Delete a container from within the <code>Channel</code>. Any iterator
     * active on the channel is notified of the removal.
     * 
     * @param containerName
     *            the name of the container to delete
     * @throws ContainerErrorException
     *             if the container does not exist or the name is invalid
     * @throws ChannelErrorException
     *             if an error occurred accessing the channel
     * @throws CodePageErrorException 
     * @throws CCSIDErrorException 
     * @throws InvalidRequestException 
     */
    @InjectLogging
    public void deleteContainer(String containerName)
            throws ContainerErrorException, ChannelErrorException, CCSIDErrorException,
                   CodePageErrorException, InvalidRequestException {
        cicsLog.logEntry("deleteContainer", containerName);

        // When no container is recorded, a temporary handle is built so that CICS can still be
        // asked whether the container exists.
        Container c = findContainer(containerName);
        if (c == null) {
            c = new Container(containerName, this);  
        }
        boolean isExists = c.exists();
        if (isExists) {
            c.delete();
            containerRemovedFromCicsEvent(c);
            cicsLog.logExit("deleteContainer");
            return;
        }
        // The existing-container list is tidied even when the delete fails because the container
        // does not exist. The error carries code 10.
        containerRemovedFromCicsEvent(c);
        throw new ContainerErrorException("Container \"" + containerName
            + "\" does not exist", 10);

    }

    /**
     * Return the name of the <code>Channel</code>.
     * 
     * @return the <code>Channel</code>'s name
     */
    public String getName() {
        return delegateChannel.getName();
    }

    @Override
    public String toString() {
        String result;
        // The null check keeps toString usable on a Channel whose delegate is not set.
        if (delegateChannel != null) {
            result = "Channel(name='" + delegateChannel.getName() + "')";
        } else {
            result = super.toString();
        }
        return result;
    }

    /**
     * Get a new <code>ContainerIterator</code> for the <code>Channel</code>.
     * 
     * ContainerIterator is for browsing only, and does not support modification.
     * 
     * @return a new <code>ContainerIterator</code> for the
     *         <code>Channel</code>
     */
    @SuppressWarnings("deprecation")
    @InjectLogging
    @Deprecated
    public ContainerIterator containerIterator() { 
        
        cicsLog.logEntry("containerIterator");
        /*
         * The iterator browses the channel's own list of containers known to exist
         */
        ContainerIterator ci = new ContainerIterator(this, existingContainerList);
        // The iterator is registered so that later removals can adjust it. Nothing here ever takes
        // it out of iteratorList.
        iteratorList.add(ci);
        ContainerIterator iterator = ci;
        cicsLog.logExit("containerIterator", iterator);
        return iterator;
    }

    /**
     * Return the container with the given name, adding a new handle to the list of existing
     * containers if none is found.
     * 
     * @param containerName the name of the container
     * @throws ContainerErrorException if the specified container name is invalid
     */
    @InjectLogging
    protected Container returnContainer(String containerName) throws ContainerErrorException {
        cicsLog.logEntry("returnContainer", containerName);
        Container c = findContainer(containerName);
        if (c == null) {
            c = new Container(containerName, this);
            // A handle made here is recorded as existing without asking CICS.
            containerExistsInCicsEvent(c);
        }
        Container container = c;
        cicsLog.logExit("returnContainer", container);
        return container;


    }

    /**
     * Delete the <code>Channel</code> and remove it from the current task.
     * 
     * @throws ChannelErrorException
     *             if the <code>Channel</code> could not be deleted
     */
    @InjectLogging
    public void delete() throws ChannelErrorException {
        cicsLog.logEntry("delete");

        try {
            // The local lists are cleared only after the delegate delete succeeds. If it fails,
            // the channel state is left unchanged.
            delegateChannel.delete();
        } catch (DelegateError err) {
            throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);
        }

        // The fields are set to null afterwards, so any later container call on this channel
        // raises NullPointerException. containerHandlesMap is not cleared.
        existingContainerList.clear();
        existingContainerList = null;

        iteratorList.clear();
        iteratorList = null;

        existingContainerMap.clear();
        existingContainerMap = null;

        Task.getTask().removeChannel(this);
        cicsLog.logExit("delete");
    }

    /**
     * Current container count
     * @return the number of containers or zero
     */
    @InjectLogging
    public int getContainerCount() throws ChannelErrorException {
        cicsLog.logEntry("getContainerCount");
        int containerCount;
        try {
            containerCount = delegateChannel.getContainerCount();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case CHANNEL_ERROR:
                    ChannelErrorException ex = new ChannelErrorException(err
                        .getMessage(), err.getResp2(), err);
                    cicsLog.logError("getContainerCount", ex);
                    throw ex;
                default:
                    // For errors other than CHANNEL_ERROR, the count is 0 if handleUncheckedError
                    // returns.
                    DelegateErrorHandler.handleUncheckedError(err);
                    containerCount = 0;
            }

        }
        int count = containerCount;
        if (cicsLog.shouldTrace(LogType.EXIT)) {
            cicsLog.logExit("getContainerCount", new Integer(count));
        }
        return count;
    }

    /**
     * Get the current list of container names in the channel
     * @return the container names in the channel
     */
    @InjectLogging
    public List<String> getContainerNames() throws ChannelErrorException {
        cicsLog.logEntry("getContainerNames");
        List<String> containerNames = null;
        try {
            containerNames = delegateChannel.getContainerNames();
            // Reading the names also brings the local existing-container list in line with CICS.
            updateChannelContainerExistsLists(containerNames);
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case CHANNEL_ERROR:
                    throw new ChannelErrorException(err.getMessage(), err.getResp2(),
                        err);
                default:
                    DelegateErrorHandler.handleUncheckedError(err);
                    // For errors other than CHANNEL_ERROR, an empty list is returned.
                    containerNames = new ArrayList<String>();
            }

        }
        List list = containerNames;
        cicsLog.logExit("getContainerNames", list);
        return list;
    }

    /**
     * Bring the channel's list of existing containers in line with the names reported by CICS.
     * 
     * @param containersExistingInCICSNamesList the container names existing in CICS
     */
    private void updateChannelContainerExistsLists(
        List<String> containersExistingInCICSNamesList) {
        
        // move list into a hash to make the search quicker
        HashSet<String> containersExistingInCICSNames = new HashSet<String>(); 
        for (String containerName : containersExistingInCICSNamesList) {
            containersExistingInCICSNames.add(containerName);
        }

        // Stale entries are removed first, then newly seen names are added. A name present in both
        // the old list and CICS stays in the list.
        deleteContainersNoLongerExisting(containersExistingInCICSNames);
        addContainersToExistingList(containersExistingInCICSNamesList);
        
    }
    
    private void deleteContainersNoLongerExisting(HashSet<String> containersExistingInCICSNames) {

        String thisMethod = "deleteContainersNoLongerExisting";

        /*
         * remove the containers in the list of existing containers that are no longer in CICS
         * but are marked as having data in CICS
         */

        ListIterator<Container> li = existingContainerList.listIterator();

        // Use Local list for containers no longer in CICS
        List<Container> containersToDeleteFromChannelList = new ArrayList<Container>(
            this.existingContainerList.size());
        // Removals are collected first and applied after the loop, because
        // containerRemovedFromCicsEvent changes existingContainerList while it is being iterated.
        while (li.hasNext()) {

            Container c = li.next();
 
            boolean isInChannelListButNotInCics = !containersExistingInCICSNames.contains(c.getName());
            
            if (isInChannelListButNotInCics){
                // Only containers marked as holding data in CICS are dropped. Handles that were
                // never stored stay listed.
                if (c.isDataInCICS()) {
                    containersToDeleteFromChannelList.add(c);
                }
            } 
        }

        for (Container containerToDelete : containersToDeleteFromChannelList) {
            cicsLog.logDebug(thisMethod, "Container no longer exists:", containerToDelete.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            containerRemovedFromCicsEvent(containerToDelete);

        }

    }

    /**
     * Mark every container named by CICS as existing.
     * 
     * @param containersExistingInCICSNames the container names existing in CICS
     */
    private void addContainersToExistingList(List<String> containersExistingInCICSNames) {
        String thisMethod = "addContainersToExistingList";
        /*
         * for each container name returned from CICS
         */

        for (String containerName : containersExistingInCICSNames) {
            try {

                /*
                 * get the container handle for the name, creating it if needed
                 */
                Container c = getContainer(containerName, false);
                  if (c == null){
                    c = createContainer(containerName);
                  }
                /*
                 * mark the container as existing in CICS
                 */
                cicsLog.logDebug(thisMethod, "Container exists", containerName); //$NON-NLS-1$
                c.containerExistsInCICS();
                
            } catch (ContainerErrorException ex) {
                // ignore
            } catch (ChannelErrorException ex)  {
                // ignore
            }

        }
    }

    /**
     * Set the type of container existence checking to perform when getContainer is used.
     */
    public void setContainerExistenceCheckingEnabled(boolean isCheckingEnabled) {
        isContainerExistenceChecksEnabled = isCheckingEnabled;
    }

    /**
     * @return true if container existence checking is enabled.
     */
    public boolean isContainerExistenceCheckingEnabled() {
        return isContainerExistenceChecksEnabled;
    }

}
