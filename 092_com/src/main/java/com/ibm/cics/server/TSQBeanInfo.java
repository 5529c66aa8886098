package com.ibm.cics.server;

import java.beans.PropertyDescriptor;

/**
 * This class provides information about the various properties
 * associated with a TSQ bean.
 */
public class TSQBeanInfo
    extends java.beans.SimpleBeanInfo
{
    /**
     * Return the index of the primary or 'displayname' property for
     * this bean.
     * @return The index identifying the primary or 'displayname'
     *    property of the bean. In this case the 'name' is the default.
     */
    @Override
    public int getDefaultPropertyIndex()
    {
        // Index 0 refers to the "name" descriptor, which is first in the array built by
        // getPropertyDescriptors.
        return 0;
    }

    /**
     * Return the property descriptors associated with this bean.
     * @return The array of PropertyDescriptors relating to this bean.
     */
    @Override
    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
        try
        {
            // The "name" property is bound to the byte-array accessors, not to getName and
            // setName, so its editor must convert between text and bytes.
            java.beans.PropertyDescriptor name =
                new java.beans.PropertyDescriptor("name",
                                                  TSQ.class,
                                                  "getQueueName",
                                                  "setQueueName");
            name.setPropertyEditorClass(TSQNameEditor.class);
            // These descriptors use default accessor lookup, so introspection fails unless TSQ or
            // its superclass has the matching getter and setter.
            java.beans.PropertyDescriptor description =
                new java.beans.PropertyDescriptor("description",
                                                  TSQ.class);
            java.beans.PropertyDescriptor sysId =
                new java.beans.PropertyDescriptor("sysId",
                                                  TSQ.class);
            java.beans.PropertyDescriptor type =
                new java.beans.PropertyDescriptor("type",
                                                  TSQ.class);
            // The order matters because getDefaultPropertyIndex relies on "name" staying at
            // position 0.
            PropertyDescriptor[] descriptorList = {name,
                                                   description,
                                                   sysId,
                                                   type};
            return descriptorList;
        } catch (java.beans.IntrospectionException ice)
        {
            // An introspection failure is rethrown as an Error, so bean tools see it as fatal.
            throw new Error(ice.toString());
        }
    }
    

}
