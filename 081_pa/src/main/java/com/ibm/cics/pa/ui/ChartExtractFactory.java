package com.ibm.cics.pa.ui;

import com.ibm.cics.pa.model.ChartProxy;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

/**
 *
 * Restores chart proxies from a memento
 * 
 *
 */
public class ChartExtractFactory implements IElementFactory
{
    /**
     * Get the element configured from a node declaration in the memento
     * @param memento
     */
    public IAdaptable createElement(IMemento memento)
    {
        // Every restore builds a fresh proxy, so its one-off background task runs again for each
        // restored editor.
        return new ChartProxy(memento);
    }
}
