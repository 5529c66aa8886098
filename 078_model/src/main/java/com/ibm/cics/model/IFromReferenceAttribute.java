/*
 * An attribute whose value is a set of From objects, resolved from a Ref that points to a To
 * object.
 */
package com.ibm.cics.model;

import com.ibm.cics.model.meta.IAttribute;

public interface IFromReferenceAttribute<To extends ICICSObject, From extends ICICSObject, Ref extends ICICSObjectReference<To>>
    extends IAttribute<ICICSObjectSet<From>>
{
    ICICSType<From> getFromType();
    ICICSObjectSet<From> getFrom( Ref item );
}
