package com.ibm.cics.workload.ui.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * A diagnostic chain that collects the diagnostics added to it, ordered by
 * descending severity, and presents the most severe one as its own state.
 * <p>
 * Merging a {@link Diagnostic} adds its children rather than tracking the
 * hierarchy or keeping nested {@link DiagnosticChain}s as children.
 */
public class DiagnosticAggregation implements DiagnosticChain, RetargetMessageDiagnostic
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2014" + //$NON-NLS-1$
			" All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Ordering is by severity alone, highest first, so the set holds at most one diagnostic per
	 * severity; adding another with a severity already present leaves the set unchanged.
	 */
	private final SortedSet<Diagnostic> children = new TreeSet<Diagnostic>(new Comparator<Diagnostic>()
	{
		public int compare(Diagnostic o1, Diagnostic o2)
		{
			// Severities are small non-negative ints, so the subtraction cannot overflow; e.g. o1
			// WARNING (2), o2 ERROR (4) gives 2, placing the error first.
			return o2.getSeverity() - o1.getSeverity();
		}
	});

	public DiagnosticAggregation()
	{
		super();
	}

	public Diagnostic getRepresentative()
	{
		// With nothing collected this reports as OK, so every delegating getter answers from the
		// OK instance.
		return children.isEmpty() ? BasicDiagnostic.OK_INSTANCE : children.first();
	}

	/**
	 * Adds the diagnostic itself to the collected set.
	 */
	public void add(Diagnostic diagnostic)
	{
		children.add(diagnostic);
	}

	/**
	 * Adds the children of the diagnostic to the collected set.
	 */
	public void addAll(Diagnostic diagnostic)
	{
		// Only the children are added, so a diagnostic with no children contributes nothing here;
		// merge covers that case.
		children.addAll(diagnostic.getChildren());
	}

	/**
	 * If {@link Diagnostic#getChildren()} of {@code diagnostic} is non-empty, adds those
	 * children to the set of those collected, otherwise adds the diagnostic itself.
	 * @param diagnostic
	 */
	public void merge(Diagnostic diagnostic)
	{
		if (diagnostic.getChildren().isEmpty())
		{
			add(diagnostic);
		}
		else
		{
			addAll(diagnostic);
		}
	}

	@Override
	public int getSeverity()
	{
		return getRepresentative().getSeverity();
	}

	@Override
	public String getMessage()
	{
		return getRepresentative().getMessage();
	}

	@Override
	public String getSource()
	{
		return getRepresentative().getSource();
	}

	@Override
	public int getCode()
	{
		return getRepresentative().getCode();
	}

	@Override
	public Throwable getException()
	{
		return getRepresentative().getException();
	}

	@Override
	public List<?> getData()
	{
		return getRepresentative().getData();
	}

	@Override
	public List<Diagnostic> getChildren()
	{
		// A copy in descending severity order; changing it does not affect the collected set.
		return new ArrayList<Diagnostic>(children);
	}

	@Override
	public String toString()
	{
		return new StringBuilder(getClass().getSimpleName()).append("[").append(getSeverity()).append(", ").append(getMessage()).append("]").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ 
	}

	public String getMessage(Object syndicatedTarget)
	{
		Diagnostic representative = getRepresentative();
		// The message is retargeted only when the representative supports it, otherwise its plain
		// message is used.
		return (representative instanceof RetargetMessageDiagnostic) ? ((RetargetMessageDiagnostic) representative).getMessage(syndicatedTarget) : representative.getMessage();
	}
}
