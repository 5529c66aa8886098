/*
 * Converts a dispatcher policy between the model object and the JAXB EventPolicyType in both
 * directions: toJax reads this object's getters into a new generated element, and fromJax copies a
 * generated element's fields back through the setters. Both methods rethrow their own marshalling
 * exception type unchanged and wrap any other exception, such as a null pointer from a missing
 * value, in it, prefixed with the runtime class's simple name.
 */
package com.ibm.cics.ep.model.eventbinding.jax.dispatch;

import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;
import com.ibm.cics.ep.model.eventbinding.dispatch.DispatcherPolicy;
import com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.EventPolicyType;

public class DispatcherPolicy_jax extends DispatcherPolicy {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Builds a fresh element on each call; the emission value must be non-null, since a null one
     * throws inside the try and surfaces as a MarshallException.
     */
    public EventPolicyType toJax() throws MarshallException {

        com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory jaxFactory = new com.ibm.xmlns.prod.cics.eventprocessing.eventbinding.ObjectFactory();

        EventPolicyType jaxEventPolicy = null;
        try {
            jaxEventPolicy = jaxFactory.createEventPolicyType();

            // Synchronous emission uses the adapter program and a blank
            // adapter transaction id
            String emSync = this.getEmissionSync();
            if (emSync.equalsIgnoreCase("SYNC")) { //$NON-NLS-1$
                jaxEventPolicy.setEmissionMode(emSync.toUpperCase());
                jaxEventPolicy.setAdapterProgramId(this.getAdapterProgId());
                jaxEventPolicy.setAdapterTranId(""); //$NON-NLS-1$
            } else {
                // For any value other than SYNC, emission mode and adapter program id stay unset
                // on the element and only the transaction id is copied.
                jaxEventPolicy.setAdapterTranId(this.getAdapterTranId());
            }
            EventPolicyType.AdapterUserid adapterUserid = jaxFactory
                    .createEventPolicyTypeAdapterUserid();
            adapterUserid.setUseContextUserid(this.isUseContextUserid());
            adapterUserid.setValue(this.getAdapterUserid());
            jaxEventPolicy.setAdapterUserid(adapterUserid);

            String dispatchPriority = this.getDispatchPriority();
            // Stored lowercased, so a model value of HIGH is written as high; fromJax reads it
            // back without changing its case.
            dispatchPriority = dispatchPriority.toLowerCase();
            jaxEventPolicy.setDispatchPriority(dispatchPriority);

            jaxEventPolicy.setEventsTransactional(this.isEventsTransactional());

        } catch (Exception e) {
            if (e instanceof MarshallException) {
                throw (MarshallException) e;
            } else
                throw new MarshallException(this.getClass().getSimpleName()
                        + ": " + e.getMessage()); //$NON-NLS-1$
        }

        return jaxEventPolicy;
    }

    public void fromJax(EventPolicyType jaxEventPolicy)
            throws UnmarshallException {
        try {
            this.setAdapterTranId(jaxEventPolicy.getAdapterTranId());

            // A missing program id, as toJax leaves it for non-SYNC emission, is read back as an
            // empty string rather than null.
            String adapterProgramId = jaxEventPolicy.getAdapterProgramId();
            if (adapterProgramId == null)
                adapterProgramId = "";
            this.setAdapterProgId(adapterProgramId);

            // The adapter userid element is required here; if it is absent, the null pointer is
            // wrapped in an UnmarshallException.
            this.setAdapterUserid(jaxEventPolicy.getAdapterUserid().getValue());
            this.setUseContextUserid(jaxEventPolicy.getAdapterUserid()
                    .isUseContextUserid());
            this.setDispatchPriority(jaxEventPolicy.getDispatchPriority());
            this.setEventsTransactional(jaxEventPolicy.isEventsTransactional());
            this.setEmissionSync(jaxEventPolicy.getEmissionMode());
        } catch (Exception e) {
            if (e instanceof UnmarshallException) {
                throw (UnmarshallException) e;
            } else
                throw new UnmarshallException(this.getClass().getSimpleName()
                        + ": " + e.getMessage()); //$NON-NLS-1$
        }

    }
}
