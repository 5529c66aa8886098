// Stand-in for the batch runtime's data stream failure (com.ibm.websphere.batch.BatchContainerDataStreamException).
package com.ibm.websphere.batch;

public class BatchContainerDataStreamException extends Exception {

    private static final long serialVersionUID = 1L;

    public BatchContainerDataStreamException(Throwable cause) {
        super(cause);
    }
}
