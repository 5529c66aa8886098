/*
 * Callbacks for walking a filter: three connectives, plus seven comparisons that each pass an
 * attribute with a value of its type.
 */
package com.ibm.cics.model;

public interface IFilterVisitor
{
    public void or();
    public void and();
    public void not();
    <T> void eq( ICICSAttribute<T> attribute, T value );
    <T> void is( ICICSAttribute<T> attribute, T value );
    <T> void le( ICICSAttribute<T> attribute, T value );
    <T> void lt( ICICSAttribute<T> attribute, T value );
    <T> void ge( ICICSAttribute<T> attribute, T value );
    <T> void gt( ICICSAttribute<T> attribute, T value );
    <T> void ne( ICICSAttribute<T> attribute, T value );
}
