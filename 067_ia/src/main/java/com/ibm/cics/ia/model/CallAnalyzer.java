package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Walks the interactions of a given resource to find the resources that use it.
 */
public class CallAnalyzer extends Command {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    private static final java.util.logging.Logger logger = java.util.logging.Logger
		.getLogger(CallAnalyzer.class.getPackage().getName());

    /**
     * Listener for results of call analyzer.
     */
    public interface Listener {

        /**
         * Results for a particular resource have been found.
         * @param resourceAnalysis the results.
         */
        public void resourceAnalyzed(ResourceAnalysis resourceAnalysis);

        /**
         * Items have been added.
         * @param items the added items
         */
        void itemsAdded(Collection items);

        /** The analysis is completed, all resources are fully analyzed
         */
        void completed();

    }

    /**
     * Analysis results, describing the verbs that link the target and source resources.
     */
    public static class ResourceAnalysis {

        private static final java.util.logging.Logger logger = java.util.logging.Logger
    		.getLogger(ResourceAnalysis.class.getPackage().getName());

        public Resource target;
        public Resource source;
        public List verbs;
        public int depth;

        /**
         * The fields are public and assigned directly; verbs is held as passed, with no copy made
         * here.
         */
        public ResourceAnalysis(Resource aTarget, Resource aSource, List verbs, int depth) {
            this.target = aTarget;
            this.source = aSource;
            this.verbs = verbs;
            this.depth = depth;
        }

    }

    private Resource root;
    private ArrayList listeners;

    private Region region;
    private boolean collectPrograms;
    private boolean collectTransactions;

    private LinkedList queue;
    private ArrayList<Resource> completedResources = new ArrayList<Resource>();
    /**
     * @param programs Use program interaction data eg EXEC LINK etc
     * @param transactions Use Transaction interaction eg EXEC START etc
     */
    public CallAnalyzer(boolean programs, boolean transactions) {
    	Debug.enter(logger, CallAnalyzer.class.getName(), "CallAnalyzer", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        this.collectPrograms = programs;
        this.collectTransactions = transactions;
        // At least one kind of interaction must be requested; otherwise the walk would have
        // nothing to follow. The flags are stored before this check.
        if (!programs && !transactions) {
            throw new RuntimeException("To show where a resoure is used either transactions or programs, or both, must be specified"); //$NON-NLS-1$
        }
        Debug.exit(logger, CallAnalyzer.class.getName(), "CallAnalyzer"); //$NON-NLS-1$

    }

    /**
     * Add a listener for the call stacks as they are built
     * @param aListener Listener instance
     */
    public void addListener(Listener aListener) {
        if (listeners == null) {
            listeners = new ArrayList();
        }
        listeners.add(aListener);
    }

    /**
     * Remove a listener
     * @param aListener Listener instance
     */
    public void removeListener(Listener aListener) {
        // This throws a NullPointerException if no listener was ever added, because the list is
        // created lazily.
        listeners.remove(aListener);
    }

    /**
     * Set the root resource object that is the start of the analysis
     * @param aRoot root resource
     */
    public void setRoot(Resource aRoot) {
        this.root = aRoot;
    }

    /**
     * Start the analysis
     */
    public void start() {
    	Debug.enter(logger, CallAnalyzer.class.getName(), "start", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        if (IAPlugin.getDefault().isCommandLoggingActive()) {
            IAPlugin.getDefault().logInformation(">Used By: " + this.getDescription()); //$NON-NLS-1$
        }
        // 1: already processed
        if (status == 1) {
        	Debug.exit(logger, CallAnalyzer.class.getName(), "start"); //$NON-NLS-1$
           return;
        }
        status = 0;
        List recursionList = new ArrayList();
        addSourceInteractionsFor(root, recursionList, 0);
        if (listeners != null) {
            // Listeners are notified through a copy, so a listener may add or remove listeners
            // during the callback.
            List copyOfListeners = (List)listeners.clone();
            Iterator iter = copyOfListeners.iterator();

            while (iter.hasNext()) {
                Listener listener = (Listener)iter.next();
                listener.completed();
            }
        }

        // 4: cancelled
        if (status != 4) {
            status = 1;
        }
        clear();

		IAPlugin.getDefault().taskEnded();

		Debug.exit(logger, CallAnalyzer.class.getName(), "start"); //$NON-NLS-1$
    }

    /**
     * Add interactions for the given resource.  Walks the calling resources breadth first
     * using a queue.
     * @param resource resource object
     * @param recursionList list of resources already analyzed for recursion checking
     */
    private void addSourceInteractionsFor(Resource resource, List recursionList, int depth) {
    	Debug.enter(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$

        // This is a breadth-first walk. recursionList stops a resource from being expanded twice,
        // which ends cycles among callers.
        queue = new LinkedList();
        queue.addLast(resource);
        int levelRemaining = 1;
        int nextLevelCount = 0;
        while (!queue.isEmpty()) {
            resource = (Resource)queue.removeFirst();
            if (levelRemaining == 0) {
                depth++;
                levelRemaining = nextLevelCount;
                nextLevelCount = 0;
            }
            levelRemaining--;
            if(status == 4) {
            	return;
            }
            if (recursionList.contains(resource)) {
                // don't recurse
                continue;
            }
            List sourceInteractions = null;
            if (collectPrograms) {
                sourceInteractions = resource.getSourceProgramInteractions();
            }
            if (collectTransactions && (sourceInteractions != null || !collectPrograms)) {
                List transactionInteractions = resource.getSourceTransactionInteractions();
                if (transactionInteractions == null) {
                    sourceInteractions = null;
                } else if (sourceInteractions == null) {
                    sourceInteractions = transactionInteractions;
                } else {
                    sourceInteractions = new ArrayList(sourceInteractions);
                    sourceInteractions.addAll(transactionInteractions);
                }
            }
            // A null interaction list is treated as a failed query and cancels the whole analysis
            // with status 4.
            if(sourceInteractions == null) {
            	status = 4;
            	Debug.exit(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor");
            	return;
            }
            if (region != null && sourceInteractions != null) {
                sourceInteractions = Interaction.filterByRegion(sourceInteractions, region);
            }

            // The resource is marked visited only after its query succeeds.
            recursionList.add(resource);
            if(status == 4) {
            	Debug.exit(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor");
            	return;
            }
            // Break down the source interactions into types and get the sources
            Map sourcesAndVerbsByType = Interaction.getSourcesAndVerbsByType(sourceInteractions);

            Map sourcesAndVerbs = null;
            if (collectPrograms) {
                sourcesAndVerbs = (Map)sourcesAndVerbsByType.get("PROGRAM"); //$NON-NLS-1$
            }
            if (collectTransactions) {
                Map transactionSourcesAndVerbs = (Map)sourcesAndVerbsByType.get("TRANSID"); //$NON-NLS-1$
                if (sourcesAndVerbs == null) {
                    sourcesAndVerbs = transactionSourcesAndVerbs;
                } else if (transactionSourcesAndVerbs != null) {
                    sourcesAndVerbs = new LinkedHashMap(sourcesAndVerbs);
                    sourcesAndVerbs.putAll(transactionSourcesAndVerbs);
                }
            }
            if (sourcesAndVerbs != null) {
                Iterator entries = sourcesAndVerbs.entrySet().iterator();
                while (entries.hasNext()) {
                	if(status == 4) {
                		Debug.exit(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor");
                		return;
                	}
                    Map.Entry sourceAndVerbs = (Map.Entry)entries.next();

                    Resource source = (Resource)sourceAndVerbs.getKey();
                    List verbs = (List)sourceAndVerbs.getValue();
                    // Duplicate verbs are removed so each verb is reported once per source.
                    verbs = IAUtilities.asUniqueCollection(verbs);

                    if (listeners != null) {
                        List copyOfListeners = (List)listeners.clone();
                        Iterator iter = copyOfListeners.iterator();
                        while (iter.hasNext()) {
                        	if(status == 4) {
                        		Debug.exit(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor");
                        		return;
                        	}
                            Listener listener = (Listener)iter.next();
                            // A result is recorded once per listener, so with several listeners
                            // getResults gets duplicates, and with none it gets nothing.
                            ResourceAnalysis resourceAnalysis = new ResourceAnalysis(resource, source, verbs,depth);
                            listener.resourceAnalyzed(resourceAnalysis);
                            this.getResults().add(resourceAnalysis);
                        }
                    }

                }
            }
            // queue the calling resources for analysis
            List callingObjects = new ArrayList();
            Iterator iter = sourceInteractions.iterator();
            while (iter.hasNext()) {
            	if(status == 4) {
            		Debug.exit(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor");
            		return;
            	}
                Interaction interaction = (Interaction)iter.next();
                Resource source = interaction.getSource();
                callingObjects.add(source);
            }

            iter = callingObjects.iterator();
            while (iter.hasNext()) {
            	if(status == 4) {
            		Debug.exit(logger, CallAnalyzer.class.getName(), "addSourceInteractionsFor");
            		return;
            	}
                Resource callingObject = (Resource)iter.next();
                queue.addLast(callingObject);
                nextLevelCount++;
            }
            // depth advances once per breadth-first level, when the previous level is used up.
        }
        completedResources.add(resource);
    }

    /**
     * Set the CICS region to restrict the data returned to.  Setting to null indicates
     * no filtering, which is the default.
     * @param aRegion region to filter by or null
     */
    public void setRegion(Region aRegion) {
        region = aRegion;
    }

    /**
     * Return the root for this call analysis
     * @return Resource instance
     */
    public Resource getRoot() {
        return root;
    }

    /**
     * Return the optional region specified
     * @return Region or null if none has been set
     */
    public Region getRegion() {
        return region;
    }

    /**
     * Reset the command ready for re-use with the given root, region and collection options.
     */
    public void reset(Resource resource, Region aRegion, boolean collectProgs, boolean collectTrans) {
    	Debug.enter(logger, CallAnalyzer.class.getName(), "reset", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString()); //$NON-NLS-1$ //$NON-NLS-2$
    	// -1 sets status to neither finished (1) nor cancelled (4), so the next start runs the
    	// walk again.
    	status = -1;
    	setRegion(aRegion);
    	setRoot(resource);
    	this.collectPrograms = collectProgs;
    	this.collectTransactions = collectTrans;
    	Debug.exit(logger, CallAnalyzer.class.getName(), "reset"); //$NON-NLS-1$
    }

    /**
     * Clear the queue and the completed resources
     */
    public void clear() {
        if (queue != null)
            queue.clear();
        this.completedResources.clear();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.cics.dbfunc.command.Command#cancel()
     */
    @Override
    public void cancel() {
        // Clearing first empties the queue, so a walk still looping finds nothing more to dequeue.
        clear();
        super.cancel();
    }

}
