/*
 * General subsystem model element that caches the NAME and PROGRAM attributes in fields. Its name
 * doubles as the job name, its file type is subsystem, and it has no link types.
 */
package com.ibm.cics.cda.discovery.model;

import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubSystem extends AbstractSubSystem implements IPersistableModelElement {

    private String name;

    private String program;

    /**
     * Unlike the map constructor, this one neither reads NAME and PROGRAM itself nor calls
     * createPrimaryAttributes.
     */
    public SubSystem(ZOSConnectionResponse zosConnectionResponse, MVSImage mvsImage) {

        super(zosConnectionResponse.getAttributes(), mvsImage);

    }

    @Override
    public void setAttributes(Map<String, Object> newAttributes) {
        // The fields are refreshed before delegating, so getName and getProgram follow any new
        // attribute map.
        name = (String) newAttributes.get("NAME");
        program = (String) newAttributes.get("PROGRAM");

        super.setAttributes(newAttributes);
    }

    public SubSystem(Map<String, Object> attributes, MVSImage mvsImage) {
        super(attributes, mvsImage);
        name = (String) attributes.get("NAME");
        program = (String) attributes.get("PROGRAM");

        createPrimaryAttributes();
    }

    @Override
    public String getFileType() {
        return "subsystem";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getJobName() {
        return getName();
    }

    public String getProgram() {
        return program;
    }

	@Override
	public List<String> getLinkTypes() {
		return Collections.emptyList();
	}
    
}
