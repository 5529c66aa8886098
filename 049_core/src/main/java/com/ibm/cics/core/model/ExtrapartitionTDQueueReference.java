package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IExtrapartitionTDQueue;
import com.ibm.cics.model.IExtrapartitionTDQueueReference;

/**
 * Implementation of IExtrapartitionTDQueueReference interface for referencing Extrapartition TD queues.
 * 
 */
public class ExtrapartitionTDQueueReference extends CICSResourceReference<IExtrapartitionTDQueue> implements IExtrapartitionTDQueueReference {

    /**
     * Create a reference with a primary key of specific TDQUEUE.
     * 
     * @param container
     *            the CICS container in which this reference will be located.
     * @param _tdqueue
     *            the Extrapartition TD queue name.
     */
    public ExtrapartitionTDQueueReference(ICICSResourceContainer container, String _tdqueue) {
        // Only the queue name goes into the key, so references to queues with the same name in the
        // same container are built from identical key values.
        super(ExtrapartitionTDQueueType.getInstance(), container, AttributeValue.av(ExtrapartitionTDQueueType.NAME, _tdqueue));
    }

    /** {@inheritDoc} */
    @Override
    public ExtrapartitionTDQueueType getObjectType() {
        return ExtrapartitionTDQueueType.getInstance();
    }

    /**
     * Copies just the NAME value out of the given object; cicsObject must not be null, or the
     * attribute lookup throws.
     */
    public ExtrapartitionTDQueueReference(ICICSResourceContainer container, IExtrapartitionTDQueue cicsObject) {
        super(ExtrapartitionTDQueueType.getInstance(), container, AttributeValue.av(ExtrapartitionTDQueueType.NAME, cicsObject.getAttributeValue(ExtrapartitionTDQueueType.NAME)));
    }

    /** Returns the queue name held by this reference. */
    public String getName() {
        // Reads back the NAME key value that either constructor stored.
        return  getAttributeValue(ExtrapartitionTDQueueType.NAME);
    }

}
