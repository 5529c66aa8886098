// Stand-in for the grid container's scheduler registry (com.ibm.ws.gridcontainer.communication.SchedulerMetaDataStore):
// the job schedulers of the configuration and the URLs messages go to.
package com.ibm.ws.gridcontainer.communication;

import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.config.IJobSchedulerInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class SchedulerMetaDataStore {

    private static SchedulerMetaDataStore instance;

    private final IPGCConfig config;
    private final Map<String, String> urls = new TreeMap<>();

    private SchedulerMetaDataStore(IPGCConfig config) {
        this.config = config;
        if (config.getSchedulerMap() != null) {
            config.getSchedulerMap().keySet().forEach(this::addScheduler);
        }
    }

    public static synchronized SchedulerMetaDataStore getInstance(IPGCConfig config) {
        if (instance == null) {
            instance = new SchedulerMetaDataStore(config);
        }
        return instance;
    }

    public synchronized void addScheduler(String name) {
        IJobSchedulerInfo info = config.getSchedulerMap().get(name);
        if (info != null) {
            urls.put(name, "http://" + info.getHost() + ":" + info.getPort() + "/");
        }
    }

    public synchronized void removeScheduler(String name) {
        urls.remove(name);
    }

    public synchronized List<String> getSchedulerURLList() {
        return new ArrayList<>(urls.values());
    }

    public synchronized String getSchedulerURL(String name) {
        return urls.get(name);
    }

    public synchronized void shutdown() {
        urls.clear();
        instance = null;
    }
}
