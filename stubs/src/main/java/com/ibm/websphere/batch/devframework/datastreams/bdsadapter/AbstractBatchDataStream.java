// Stand-in for the batch data stream framework's stream base (com.ibm.websphere.batch.devframework.datastreams.
// bdsadapter.AbstractBatchDataStream): the life cycle the batch container drives, and required properties.
package com.ibm.websphere.batch.devframework.datastreams.bdsadapter;

import com.ibm.websphere.batch.BatchContainerDataStreamException;
import java.util.Properties;

public abstract class AbstractBatchDataStream {

    public abstract void initialize(Properties properties);

    public abstract void open() throws BatchContainerDataStreamException;

    public abstract void positionAtInitialCheckpoint() throws BatchContainerDataStreamException;

    public abstract void positionAtCurrentCheckpoint() throws BatchContainerDataStreamException;

    public abstract String externalizeCheckpointInformation();

    public abstract void internalizeCheckpointInformation(String checkpoint);

    public abstract void intermediateCheckpoint();

    public abstract void close() throws BatchContainerDataStreamException;

    protected String getRequiredProperty(Properties properties, String name) {
        String value = properties.getProperty(name);
        if (value == null) {
            throw new IllegalArgumentException("Required property " + name + " is missing");
        }
        return value;
    }
}
