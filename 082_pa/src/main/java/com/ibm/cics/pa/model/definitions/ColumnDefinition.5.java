package com.ibm.cics.pa.model.definitions;

import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Definitions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;

public class ColumnDefinition
{
	private static List<ColumnDefinition> definitions = null;
	
	private static Map<String, ColumnDefinition> defMap = null;
	
	private static Map<String, ColumnDefinition> defDBMap = null;
	
	public static List<ColumnDefinition> getDefinitions()
	{
		if (definitions == null)
		{
			definitions = new ArrayList<ColumnDefinition>(getDefinitionMapping().values());
		}
		
		return definitions;
	}
	
	private static Map<String, ColumnDefinition> getDefinitionMapping()
	{
		if (defMap == null)
		{
			defMap = new HashMap<String, ColumnDefinition>();
		}
		return defMap;
	}

	private static Map<String, ColumnDefinition> getDBDefinitionMapping()
	{
		if (defDBMap == null)
		{
			defDBMap = new HashMap<String, ColumnDefinition>();
		}
		return defDBMap;
	}
	
	public static ColumnDefinition getByColumnRef(String inLabel)
	{
		ColumnDefinition def = getDefinitionMapping().get(inLabel);
		if (def != null)
		{
			return def;
		}
		
		for (Iterator iterator = getDefinitions().iterator(); iterator.hasNext();)
		{
			ColumnDefinition reference = (ColumnDefinition) iterator.next();
			if (reference.columnRef.equalsIgnoreCase(inLabel))
				return reference;
		}
		
		return null;
	}

	public static ColumnDefinition getByDBColumnRef(String inLabel)
	{
		if (Utilities.hasContent(inLabel))
		{
			ColumnDefinition def = getDBDefinitionMapping().get(inLabel);
			if (def != null)
			{
				return def;
			}
			if ("UKNOWN".equals(inLabel))
			{
				return UNKNOWN;
			}
			for (Iterator iterator = getDefinitions().iterator(); iterator.hasNext();)
			{
				ColumnDefinition reference = (ColumnDefinition) iterator.next();
				if (reference.getDBColumnRef().equalsIgnoreCase(inLabel))
					return reference;
			}
		}
		return null;
	}
	
	private String columnRef;
	
	private String databaseColumnRef;
	
	private String label;
	
	private String[] labels = new String[0];
	
	private String[] toolTips = new String[0];
	
	private String[] tables = new String[0];
	
	private ColumnReference.DataType type;
	
	private RGB colorAllocation;

	private String tooltip;
	
	public static final ColumnDefinition APPLID = ColumnDefinition1.APPLID;

	public static final ColumnDefinition DSA_INDEX = ColumnDefinition1.DSA_INDEX;
	public static final ColumnDefinition DSA_NAME = ColumnDefinition1.DSA_NAME;
	public static final ColumnDefinition SUBPOOL_NAME = ColumnDefinition1.SUBPOOL_NAME;
	public static final ColumnDefinition SUBPOOLS_CUR = ColumnDefinition1.SUBPOOLS_CUR;

	public static final ColumnDefinition TCB_MODE_NAME = ColumnDefinition1.TCB_MODE_NAME;
	public static final ColumnDefinition TCB_POOL = ColumnDefinition1.TCB_POOL;
	public static final ColumnDefinition TCLASS_NAME = ColumnDefinition1.TCLASS_NAME;
	public static final ColumnDefinition TRAN_ID = ColumnDefinition1.TRAN_ID;
	public static final ColumnDefinition UNKNOWN = ColumnDefinition1.UNKNOWN;

	public static final ColumnDefinition WBSRSPBL = ColumnDefinition2.WBSRSPBL;
	public static final ColumnDefinition WBSRSPBL_COUNT_AVG = ColumnDefinition2.WBSRSPBL_COUNT_AVG;
	public static final ColumnDefinition WBSVCENM = ColumnDefinition2.WBSVCENM;
	public static final ColumnDefinition WBSVOPNM = ColumnDefinition2.WBSVOPNM;
	public static final ColumnDefinition WBTOTAL = ColumnDefinition2.WBTOTAL;
	public static final ColumnDefinition WBTOTAL_COUNT_AVG = ColumnDefinition2.WBTOTAL_COUNT_AVG;
	public static final ColumnDefinition WBURIMNM = ColumnDefinition2.WBURIMNM;
	public static final ColumnDefinition WBWRITE = ColumnDefinition2.WBWRITE;
	public static final ColumnDefinition WBWRITE_COUNT_AVG = ColumnDefinition2.WBWRITE_COUNT_AVG;
	public static final ColumnDefinition WBWRTOCT = ColumnDefinition2.WBWRTOCT;
	public static final ColumnDefinition WBWRTOCT_COUNT_AVG = ColumnDefinition2.WBWRTOCT_COUNT_AVG;
	public static final ColumnDefinition WEBSERVICE_NAME = ColumnDefinition1.WEBSERVICE_NAME;
	public static final ColumnDefinition WEBSERVICE_PROGRAM = ColumnDefinition1.WEBSERVICE_PROGRAM;
	public static final ColumnDefinition WHEN_END_OF_DAY = ColumnDefinition1.WHEN_END_OF_DAY;
	public static final ColumnDefinition WHEN_LAST_RESET = ColumnDefinition1.WHEN_LAST_RESET;
	public static final ColumnDefinition WHEN_STARTED = ColumnDefinition1.WHEN_STARTED;
	public static final ColumnDefinition WLM_ADDRSPACE_GOAL = ColumnDefinition1.WLM_ADDRSPACE_GOAL;
	public static final ColumnDefinition WLM_CPU_CRITICAL = ColumnDefinition1.WLM_CPU_CRITICAL;
	public static final ColumnDefinition WLM_DNS_GROUP = ColumnDefinition1.WLM_DNS_GROUP;
	public static final ColumnDefinition WLM_GOAL_IMPORTNCE = ColumnDefinition1.WLM_GOAL_IMPORTNCE;
	public static final ColumnDefinition WLM_GOAL_TYPE = ColumnDefinition1.WLM_GOAL_TYPE;
	public static final ColumnDefinition WLM_GOAL_VALUE = ColumnDefinition1.WLM_GOAL_VALUE;
	public static final ColumnDefinition WLM_MODE = ColumnDefinition1.WLM_MODE;
	public static final ColumnDefinition WLM_OWNING_WORKLOD = ColumnDefinition1.WLM_OWNING_WORKLOD;
	public static final ColumnDefinition WLM_REPORT_CLASS = ColumnDefinition1.WLM_REPORT_CLASS;
	public static final ColumnDefinition WLM_RESOURCE_GROUP = ColumnDefinition1.WLM_RESOURCE_GROUP;
	public static final ColumnDefinition WLM_SERVICE_CLASS = ColumnDefinition1.WLM_SERVICE_CLASS;
	public static final ColumnDefinition WLM_STATUS = ColumnDefinition1.WLM_STATUS;
	public static final ColumnDefinition WLM_STG_CRITICAL = ColumnDefinition1.WLM_STG_CRITICAL;
	public static final ColumnDefinition WMQ_ADAPTER_EVENTS = ColumnDefinition1.WMQ_ADAPTER_EVENTS;
	public static final ColumnDefinition WMQASRBT_COUNT_AVG = ColumnDefinition1.WMQASRBT_COUNT_AVG;
	public static final ColumnDefinition WMQASRBT_COUNT = ColumnDefinition2.WMQASRBT_COUNT;
	public static final ColumnDefinition WMQASRBT_TIME_AVG = ColumnDefinition1.WMQASRBT_TIME_AVG;
	public static final ColumnDefinition WMQASRBT_TIME = ColumnDefinition2.WMQASRBT_TIME;
	public static final ColumnDefinition WMQGETWT_COUNT_AVG = ColumnDefinition1.WMQGETWT_COUNT_AVG;
	public static final ColumnDefinition WMQGETWT_COUNT = ColumnDefinition2.WMQGETWT_COUNT;
	public static final ColumnDefinition WMQGETWT_TIME_AVG = ColumnDefinition1.WMQGETWT_TIME_AVG;
	public static final ColumnDefinition WMQGETWT_TIME = ColumnDefinition2.WMQGETWT_TIME;
	public static final ColumnDefinition WMQREQCT = ColumnDefinition2.WMQREQCT;
	public static final ColumnDefinition WMQREQCT_COUNT_AVG = ColumnDefinition1.WMQREQCT_COUNT_AVG;
	public static final ColumnDefinition WMQREQCT_COUNT = ColumnDefinition1.WMQREQCT_COUNT;

	public static final ColumnDefinition WRITE_NEW_REC = ColumnDefinition1.WRITE_NEW_REC;
	public static final ColumnDefinition WRITES_EXCEED_CI = ColumnDefinition1.WRITES_EXCEED_CI;
	public static final ColumnDefinition WRITES_FORCE_RECOV = ColumnDefinition1.WRITES_FORCE_RECOV;
	public static final ColumnDefinition WSACBLCT = ColumnDefinition2.WSACBLCT;
	public static final ColumnDefinition WSACBLCT_COUNT_AVG = ColumnDefinition2.WSACBLCT_COUNT_AVG;
	public static final ColumnDefinition WSACGTCT = ColumnDefinition2.WSACGTCT;
	public static final ColumnDefinition WSACGTCT_COUNT_AVG = ColumnDefinition2.WSACGTCT_COUNT_AVG;
	public static final ColumnDefinition WSAEPCCT = ColumnDefinition2.WSAEPCCT;
	public static final ColumnDefinition WSAEPCCT_COUNT_AVG = ColumnDefinition2.WSAEPCCT_COUNT_AVG;
	public static final ColumnDefinition WSATOTCT = ColumnDefinition2.WSATOTCT;
	public static final ColumnDefinition WSATOTCT_COUNT_AVG = ColumnDefinition2.WSATOTCT_COUNT_AVG;
	public static final ColumnDefinition WSBIND_FILE = ColumnDefinition1.WSBIND_FILE;
	public static final ColumnDefinition WSDIR_PICKUP_DIR = ColumnDefinition1.WSDIR_PICKUP_DIR;
	public static final ColumnDefinition WSDL_BINDING = ColumnDefinition1.WSDL_BINDING;
	public static final ColumnDefinition WSDL_FILE = ColumnDefinition1.WSDL_FILE;

	public static final ColumnDefinition X8CPU_COUNT_AVG = ColumnDefinition1.X8CPU_COUNT_AVG;
	public static final ColumnDefinition X8CPU_COUNT = ColumnDefinition1.X8CPU_COUNT;
	public static final ColumnDefinition X8CPU_TIME_AVG = ColumnDefinition1.X8CPU_TIME_AVG;
	public static final ColumnDefinition X8CPU_TIME = ColumnDefinition1.X8CPU_TIME;
	public static final ColumnDefinition X9CPU_COUNT_AVG = ColumnDefinition1.X9CPU_COUNT_AVG;
	public static final ColumnDefinition X9CPU_COUNT = ColumnDefinition1.X9CPU_COUNT;
	public static final ColumnDefinition X9CPU_TIME_AVG = ColumnDefinition1.X9CPU_TIME_AVG;
	public static final ColumnDefinition X9CPU_TIME = ColumnDefinition1.X9CPU_TIME;

	public static final ColumnDefinition XISQUE_ALLOC_PURGD = ColumnDefinition1.XISQUE_ALLOC_PURGD;
	public static final ColumnDefinition XISQUE_ALLOC_QPURG = ColumnDefinition1.XISQUE_ALLOC_QPURG;
	public static final ColumnDefinition XISQUE_ALLOC_RJECT = ColumnDefinition1.XISQUE_ALLOC_RJECT;
	public static final ColumnDefinition XML_BINDING_FILE = ColumnDefinition1.XML_BINDING_FILE;
	public static final ColumnDefinition XML_SCHEMA_FILE = ColumnDefinition1.XML_SCHEMA_FILE;
	public static final ColumnDefinition XML_TRANSFORM = ColumnDefinition1.XML_TRANSFORM;
	public static final ColumnDefinition XMLTRANSFORM_NAME = ColumnDefinition1.XMLTRANSFORM_NAME;
	public static final ColumnDefinition XMLTRANSFORM_USED = ColumnDefinition1.XMLTRANSFORM_USED;
	public static final ColumnDefinition XMLTRANSFORM_VALID = ColumnDefinition1.XMLTRANSFORM_VALID;
	public static final ColumnDefinition X_NO_TCB_DETACHED = ColumnDefinition1.X_NO_TCB_DETACHED;
	public static final ColumnDefinition X_NOTCB_DTACH_GMT = ColumnDefinition2.X_NOTCB_DTACH_GMT;
	public static final ColumnDefinition X_NOTCB_DTACH_L = ColumnDefinition2.X_NOTCB_DTACH_L;
	public static final ColumnDefinition X_TCB_DETACHED = ColumnDefinition1.X_TCB_DETACHED;
	public static final ColumnDefinition X_TCB_SCANS = ColumnDefinition1.X_TCB_SCANS;
	public static final ColumnDefinition XZIQUE_ALLOC_PURGE = ColumnDefinition1.XZIQUE_ALLOC_PURGE;
	public static final ColumnDefinition XZIQUE_ALLOC_PURGS = ColumnDefinition1.XZIQUE_ALLOC_PURGS;
	public static final ColumnDefinition XZIQUE_PURGE_COUNT = ColumnDefinition1.XZIQUE_PURGE_COUNT;
	public static final ColumnDefinition XZIQUE_Q_PURGES = ColumnDefinition1.XZIQUE_Q_PURGES;
	public static final ColumnDefinition XZIQUE_REJECT_CNT = ColumnDefinition1.XZIQUE_REJECT_CNT;
	
	
	public static ColumnDefinition addColumnDefinition(String translatedLabel, String referenceName, String csvColumnReference, DataType type, String dbColumnReference, RGB color)
	{
		if (getByDBColumnRef(referenceName) != null)
			return null;
		if (getByColumnRef(csvColumnReference) != null)
			return null;
		
		if (getByDBColumnRef(dbColumnReference) != null)
			return null;
		return new ColumnDefinition(csvColumnReference, type, dbColumnReference, color);
		
	}
	
	public static ColumnDefinition convert(ColumnReference columnReference)
	{
		return getByDBColumnRef(columnReference.getColumnName());
	}
	
	public static ColumnDefinition[] convert(ColumnReference[] columnReferences)
	{
		ColumnDefinition[] colunDefinitions = new ColumnDefinition[columnReferences.length];
		for (int i = 0; i < columnReferences.length; i++)
		{
			colunDefinitions[i] = ColumnDefinition.convert(columnReferences[i]);
		}
		return colunDefinitions;
	}
	
	ColumnDefinition(String columnRefs, DataType type, RGB color)
	{
		label = Definitions.getString("ColumnDefinition." + columnRefs);
		tooltip = Definitions.hasTooltip(columnRefs);
		tooltip = tooltip == null ? label : tooltip;
		
		this.columnRef = columnRefs;
		this.databaseColumnRef = columnRefs;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}

	ColumnDefinition(String columnRefs, DataType type, RGB color, String[] aliases)
	{
		label = Definitions.getString("ColumnDefinition." + columnRefs);
		tooltip = Definitions.hasTooltip(columnRefs);
		tooltip = tooltip == null ? label : tooltip;
		
		columnRef = columnRefs;
		this.databaseColumnRef = columnRefs;
		this.type = type;
		colorAllocation = color;
		possibleAlias = aliases;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}
	
	ColumnDefinition(String columnRefs, DataType type, String dbColumnRef, RGB color)
	{
		label = Definitions.getString("ColumnDefinition." + dbColumnRef);
		tooltip = Definitions.hasTooltip(dbColumnRef);
		tooltip = tooltip == null ? label : tooltip;
		
		this.columnRef = columnRefs;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}
	
	ColumnDefinition(String columnRefs, DataType type, String dbColumnRef, RGB color, String[] aliases)
	{
		label = Definitions.getString("ColumnDefinition." + dbColumnRef);
		tooltip = Definitions.hasTooltip(dbColumnRef);
		tooltip = tooltip == null ? label : tooltip;
		columnRef = columnRefs;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		colorAllocation = color;
		possibleAlias = aliases;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}
	
	ColumnDefinition(String[] labels, String[] tables, DataType type, String dbColumnRef, RGB color)
	{
		this.labels = labels;
		toolTips = labels.clone();
		
		for (int i = 0; i < labels.length; i++)
		{
			labels[i] = Definitions.getString("ColumnDefinition." + labels[i]);
			
			toolTips[i] = Definitions.hasTooltip(toolTips[i]);
			toolTips[i] = toolTips[i] == null ? labels[i] : toolTips[i];
		}

		this.label = labels[0];
		this.tooltip = toolTips[0];
		
		this.tables = tables;

		this.columnRef = dbColumnRef;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}

	ColumnDefinition(String columnRef, String[] labels, String[] tables, DataType type, String dbColumnRef, RGB color)
	{
		this.labels = labels;
		toolTips = labels.clone();

		for (int i = 0; i < labels.length; i++)
		{
			labels[i] = Definitions.getString("ColumnDefinition." + labels[i]);
			
			toolTips[i] = Definitions.hasTooltip(toolTips[i]);
			toolTips[i] = toolTips[i] == null ? labels[i] : toolTips[i];
		}

		this.label = labels[0];
		this.tooltip = toolTips[0];

		this.tables = tables;
		
		this.columnRef = columnRef;
		this.databaseColumnRef = dbColumnRef;
		this.type = type;
		this.colorAllocation = color;
		
		getDefinitions().add(this);
		getDefinitionMapping().put(columnRef, this);
		getDBDefinitionMapping().put(databaseColumnRef, this);
	}

	public String getColumnRef()
	{
		return columnRef;
	}
	
	public String getDBColumnRef()
	{
		if (databaseColumnRef.length() > 0)
			return databaseColumnRef;
		return null;
	}
	
	public String getLabel(String table)
	{
		if (Activator.getDefault().getPluginInstancePreferences().getBoolean("default_column_labels", false))
			return getDBColumnRef();
		if (Utilities.hasContent(table))
		{
			for (int i = 0; i < tables.length; i++)
			{
				if (tables[i].equals(table))
				{
					return labels[i];
				}
			}
		}
		return label();
	}

	public RGB getColor()
	{
		return colorAllocation;
	}
	
	public DataType getType()
	{
		return type;
	}
	
	public String label()
	{
		if (label.length() == 0)
			return columnRef;
		return label;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof ColumnDefinition)
			if (databaseColumnRef.equals(((ColumnDefinition) obj).databaseColumnRef))
				return true;
		return false;
	}
	
	@Override
	public int hashCode()
	{
		return databaseColumnRef.hashCode();
	}
	
	@Override
	public String toString()
	{
		return label;
	}
	
	private String[] possibleAlias = new String[0];

	public ColumnDefinition[] canAdaptTo()
	{
		ColumnDefinition[] aliases = new ColumnDefinition[possibleAlias.length];
		for (int i = 0; i < aliases.length; i++)
		{
			aliases[i] = getByDBColumnRef(possibleAlias[i]);
		}
		
		return aliases;
	}
	
	public boolean canMutateTo(String columnName)
	{
		for (String alias : possibleAlias)
		{
			if (alias.equals(columnName))
				return true;
		}
		return false;
	}
	
	public String[] getMutations()
	{
		return possibleAlias;
	}
	
	public String[] getPossibleAlias()
	{
		return possibleAlias;
	}
	
	public String getTooltip(String table)
	{
		if (Activator.getDefault().getPluginInstancePreferences().getBoolean("default_column_labels", false))
			return getDBColumnRef();
		if (Utilities.hasContent(table))
		{
			for (int i = 0; i < tables.length; i++)
			{
				if (tables[i].equals(table))
				{
					return toolTips[i];
				}
			}
		}
		return tooltip;
	}
	
	public String tableLookup(String modifier)
	{
		if (this == TRAN_ID)
		{
			return "HST011A";
		}
		else if (this == TCLASS_NAME)
		{
			return "HST012A";
		}
		else if (this == APPLID)
		{
			return "HST010A";
		}
		else if (this == DSA_INDEX)
		{
			return "HST014B";
		}
		else if (this == DSA_NAME)
		{
			if (modifier.endsWith("UDSA") || modifier.endsWith("UDSA'"))
				return "HST006A";
			else
				return "HST005A";
		}
		else if (this == SUBPOOLS_CUR || this == SUBPOOL_NAME)
		{
			return "HST005A";
		}
		else if (this == TCB_MODE_NAME)
		{
			return "HST060B";
		}
		else if (this == TCB_POOL)
		{
			return "HST060C";
		}
		return null;
	}
}
