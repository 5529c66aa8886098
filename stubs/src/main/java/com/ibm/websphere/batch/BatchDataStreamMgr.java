// Stand-in for the batch runtime's data stream registry (com.ibm.websphere.batch.BatchDataStreamMgr): the batch
// container registers the opened streams of a step under their logical names; the step looks them up.
package com.ibm.websphere.batch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BatchDataStreamMgr {

    private static final Map<String, Object> STREAMS = new ConcurrentHashMap<>();

    private BatchDataStreamMgr() {
    }

    public static Object getBatchDataStream(String logicalName, String jobStepId) {
        return STREAMS.get(jobStepId + "/" + logicalName);
    }

    public static void addBatchDataStream(String logicalName, String jobStepId, Object stream) {
        STREAMS.put(jobStepId + "/" + logicalName, stream);
    }

    public static void removeBatchDataStream(String logicalName, String jobStepId) {
        STREAMS.remove(jobStepId + "/" + logicalName);
    }
}
