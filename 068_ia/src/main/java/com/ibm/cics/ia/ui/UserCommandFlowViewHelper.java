/*
 * Builds the label for one tree level from a result row: the column's value itself, or, for TASKID
 * and CMD_TIME_LOCAL, the value followed by the row's TRANSID, so 123 with ABCD gives "123
 * (ABCD)".
 */
package com.ibm.cics.ia.ui;

import java.util.Map;

public class UserCommandFlowViewHelper {


	private static final String Text_SPACE = " ";
	private static final String Text_BRACKET_OPEN = "(";
	private static final String Text_BRACKET_CLOSE = ")";

	
	public String getDisplayText(String treeNode, Map<String, Object> treeItemMap ) {
		String displayText = null;

		if (!treeNode.equals("TASKID") && !treeNode.equals("CMD_TIME_LOCAL")) {
			displayText = (String) treeItemMap.get(treeNode);
		} else {
			displayText = treeItemMap.get(treeNode) + Text_SPACE +
							Text_BRACKET_OPEN + treeItemMap.get("TRANSID") + Text_BRACKET_CLOSE;
			
		}
		return displayText;
	}
	
	
}
