package com.ibm.cics.ep.editor.model;

/**
 * This class describes the GUI state of the event
 * specification section.
 */
public class EventSpecificationGuiState {

    /**
     * Holds only the open or closed state of three editor sections and has no tie to the event
     * model.
     */
    static final String COPYRIGHT = "Licensed Materials - Property of Vendor Software 5655-Y04 " +
                    "(c) Copyright Vendor Software 2009, 2011 All Rights Reserved. " +
                    "US Government Users Restricted Rights - Use, duplication or " +
                    "disclosure restricted by GSA ADP Schedule Contract with " +
                    "Vendor Software.";

    private boolean informationExpanded;
    private boolean predicatesExpanded;
    private boolean generalExpanded;

    /**
     * Constructor for the Gui state of Event Specification
     * 
     * @param informationExpanded flag to indicate if information is expanded.
     * @param predicatesExpanded flag to indicate if predicates are expanded.
     * @param generalExpanded flag to indicate if general is expanded.
     */
    public EventSpecificationGuiState(boolean informationExpanded, boolean predicatesExpanded,
                    boolean generalExpanded) {
        // Every flag is set by the caller; there are no defaults, so each section's state must be
        // given when the object is created.
        this.informationExpanded = informationExpanded;
        this.predicatesExpanded = predicatesExpanded;
        this.generalExpanded = generalExpanded;
    }

    /**
     * The general state of the specification.
     * 
     * @return true if General tree is expanded.
     */
    public boolean isGeneralExpanded() {
        return generalExpanded;
    }

    /**
     * The information state of the specification.
     * 
     * @return true if informationExpanded tree is expanded.
     */
    public boolean isInformationExpanded() {
        return informationExpanded;
    }

    /**
     * The predicates state of the specification.
     * 
     * @return true if predicates tree is expanded.
     */
    public boolean isPredicatesExpanded() {
        return predicatesExpanded;
    }

    /**
     * @param generalExpanded general flag
     */
    public void setGeneralExpanded(boolean generalExpanded) {
        // The setters let the editor record a section being opened or closed after creation.
        this.generalExpanded = generalExpanded;
    }

    /**
     * @param informationExpanded information flag
     */
    public void setInformationExpanded(boolean informationExpanded) {
        this.informationExpanded = informationExpanded;
    }

    /**
     * @param predicatesExpanded predicates flag
     */
    public void setPredicatesExpanded(boolean predicatesExpanded) {
        this.predicatesExpanded = predicatesExpanded;
    }
}
