/*
 * Shows the capture point of a capture specification as a value in a read-only combo. The
 * constructor passes the base class the result of the specification's location-filter check, and
 * getData reads the location name back from the specification's current location filter. Only
 * three filter types carry a name, so every other type shows an empty string. Nothing chosen in
 * the combo is written to the model.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.ep.editor.model.EMCaptureSpecification;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.capture.ApiLocationFilter;
import com.ibm.cics.ep.model.eventbinding.capture.LocationFilter;

public class DLinkCapturePoint extends AbstractDataLinkReadOnlyCombo {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final EMCaptureSpecification eMCaptureSpecification;


    public DLinkCapturePoint(EMEventBinding eMeventBinding,
            EMCaptureSpecification eMCaptureSpecification) {
        // The second argument comes from the specification's own location-filter check.
        super(eMeventBinding, eMCaptureSpecification.getCaptureSpecification()
                .validateLocationFilter());
        this.eMCaptureSpecification = eMCaptureSpecification;
    }

    @Override
    public String getData() {
        String data = "";

        if (eMCaptureSpecification != null) {
            LocationFilter locationFilter = eMCaptureSpecification.getCaptureSpecification()
                    .getLocationFilter();
            // The three listed types are cast to ApiLocationFilter to read a location name. Any
            // other filter type leaves data as "", so the combo shows a blank.
            switch (locationFilter.getFilterType()) {
            case CICS_API:
            case PROGRAM_INIT:
            case SYSTEM:
                ApiLocationFilter apiLocationFilter = (ApiLocationFilter) locationFilter;
                data = apiLocationFilter.getLocationName();
                break;
            default:
                break;
            }
        }

        return data;
    }

    @Override
    public void setDataToModel(String newData) {

    }

}
