/*
 * Concrete SpecDetail that reports RTASPEC as both name and file type; each constructor forwards
 * to the matching SpecDetail constructor.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.model.IRTASpecificationsToSystem;

import java.util.Map;

/**
 * Spec detail kept in the LNKSRSCS table.
 */
public class RTASpecDetail extends SpecDetail {

    /**
     * The link is stored as the string form of spec.getLink(), so a null link throws
     * NullPointerException.
     */
    public RTASpecDetail(IRTASpecificationsToSystem spec) {
        super(spec.getLink().toString(),spec.getSystem(),spec.getSpec(),spec.getGroup());
    }

    @Override
    public String getTableName() {
        return "LNKSRSCS";
    }
    
    public RTASpecDetail(Map<String, Object> values) {
        super(values);
    }

    public RTASpecDetail(RTASpecDetail oldSpec, CICSSubSystem newSubSystem) {
        super(oldSpec, newSubSystem);
    }

    @Override
    public String getName() {
        return "RTASPEC";
    }

    @Override
    public String getFileType() {
        return "RTASPEC";
    }

}
