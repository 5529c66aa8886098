package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkEsDescription;
import com.ibm.cics.ep.editor.datalinks.DLinkEsName;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the model class for an event specification including the data links.
 * 
 * 
 */
public class EMEventSpecification implements EMConstants {

    final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
            + "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights " //$NON-NLS-1$
            + "Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
            + "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
            + "Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Only stored here; nothing in this class reads it or writes it to the model.
     */
    private boolean automaticSignalEventCapSpec;
    private DLinkEsDescription description = null;
    private final ArrayList<EMCaptureSpecification> eMcaptureSpecifications = new ArrayList<EMCaptureSpecification>();
    private final EMEventBinding eMeventBinding;
    private EventSpecification eventSpecification = null;
    private DLinkEsName name = null;

    /**
     * Constructor
     * 
     * @param eMeventBinding
     */
    public EMEventSpecification(EMEventBinding eMeventBinding) {
        this.eMeventBinding = eMeventBinding;
        // The factory receives the binding's model object; adding the new specification to the
        // binding is left to addEventSpecification on EMEventBinding.
        eventSpecification =
                eMeventBinding.getObjectFactory().createEventSpecification(eMeventBinding.getModelEventBinding());
        setUp();
    }

    /**
     * Constructor used to initialize the model class from the EventSpecification instance
     *
     * @param eventSpecification
     */
    public EMEventSpecification(EMEventBinding eMeventBinding, EventSpecification eventSpecification) {
        this.eMeventBinding = eMeventBinding;
        this.eventSpecification = eventSpecification;
        setUp();
    }

    /**
     * Constructor used to create a new instance
     */
    public EMEventSpecification(EMEventBinding eMeventBinding, String esName, String esDescription) {
        this.eMeventBinding = eMeventBinding;
        eventSpecification =
                eMeventBinding.getObjectFactory().createEventSpecification(eMeventBinding.getModelEventBinding());
        setUp();
        // Initial values are set after setUp because the datalinks do not exist before it.
        name.setData(esName, false);
        description.setData(esDescription, false);

    }

    /**
     * Add a capture specification to this model class and to the event specification.
     *
     * @param eMcaptureSpecification
     */
    public void addEMCaptureSpecification(EMCaptureSpecification eMcaptureSpecification) {
        // Updates the wrapper list and the model list together so the UI and the saved file agree.
        eMcaptureSpecifications.add(eMcaptureSpecification);
        eventSpecification.addEventCaptureSpecification(eMcaptureSpecification.getCaptureSpecification());
    }

    /**
     * Add an event information item to the event specification.
     *
     * @param eventInformationItem
     */
    public void addEventSpecification(EventInformationItem eventInformationItem) {
        eventSpecification.addEventInformationItem(eventInformationItem);
    }

    /**
     * @return the automaticSignalEventCapSpec
     */
    public boolean getAutomaticSignalEventCapSpec() {
        return automaticSignalEventCapSpec;
    }

    /**
     * @return the description
     */
    public DLinkEsDescription getDescription() {
        return description;
    }

    public List<EMCaptureSpecification> getEMCaptureSpecifications() {
        return eMcaptureSpecifications;
    }

    /**
     * Returns the model's own list rather than a copy.
     */
    public List<EventInformationItem> getEventInformationItems() {
        return eventSpecification.getEventInformationList();
    }

    /**
     * Return the {@link EventSpecification} of this model class.
     *
     * @return the event specification
     */
    public EventSpecification getEventSpecification() {
        return eventSpecification;
    }

    /**
     * @return the name
     */
    public DLinkEsName getName() {
        return name;
    }

    /**
     * Remove an event information item from the event specification.
     *
     * @param eventInfoItem
     */
    public void removeBusinessInformationItem(EventInformationItem eventInfoItem) {
        // Only the model list is changed; no wrapper list for information items exists in this
        // class.
        eventSpecification.removeEventInformationItem(eventInfoItem);
    }

    /**
     * Remove an {@link EMCaptureSpecification} from this model class and from
     * the event specification.
     *
     * @param eMcaptureSpecification
     */
    public void removeEMCaptureSpecification(EMCaptureSpecification eMcaptureSpecification) {
        // Removes from both lists; an object not present in either is skipped by each remove.
        eMcaptureSpecifications.remove(eMcaptureSpecification);
        eventSpecification.removeEventCaptureSpecification(eMcaptureSpecification.getCaptureSpecification());
    }

    /**
     * @param automaticSignalEventCapSpec the automaticSignalEventCapSpec to set
     */
    public void setAutomaticSignalEventCapSpec(boolean automaticSignalEventCapSpec) {
        this.automaticSignalEventCapSpec = automaticSignalEventCapSpec;
    }

    /**
     * Create the data links and the capture specification model classes
     * for the {@link EventSpecification}.
     */
    private void setUp() {
        // create the fields
        name = new DLinkEsName(eMeventBinding, eventSpecification);
        description = new DLinkEsDescription(eMeventBinding, eventSpecification);

        List<EventCaptureSpecification> eventCaptureSpecificationList =
                eventSpecification.getEventCaptureSpecificationList();
        for (EventCaptureSpecification captureSpec : eventCaptureSpecificationList) {
            eMcaptureSpecifications.add(new EMCaptureSpecification(eMeventBinding, captureSpec));
        }
    }
}
