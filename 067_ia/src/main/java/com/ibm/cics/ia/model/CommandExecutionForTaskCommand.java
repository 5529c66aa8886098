package com.ibm.cics.ia.model;

import com.ibm.cics.ia.commands.SQLCommand;
import com.ibm.cics.ia.query.SQLStatement;
import com.ibm.cics.ia.runtime.Host;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * A command to gather the list of command executions for a task.
 * This information comes from the command flow table.
 *
 */
public class CommandExecutionForTaskCommand extends SQLCommand
{
  /**
   * Task to get data for
   */
  private Task task;

  /**
   * Create a command for a given task
   * 
   * @param task the task to get details for
   */
  public CommandExecutionForTaskCommand(Task task)
  {
    this.task = task;
    setAsync(false);
  }

  @Override
  protected void initializeSQLStatement(SQLStatement sqlStatement)
  {
    sqlStatement.setTableName(Host.getDefault().getCommandFlowTableName());
    // The column order here fixes the indexes that processRow reads, 1 to 8. Change both places
    // together.
    sqlStatement.includeColumns(new String[]{"TRANSID","TASKID","DISTRIBUTED_UOW","PROGRAM","FUNCTION","TYPE","RESOURCE_NAME","CMD_TIME_LOCAL"});
    // These three filters together select only the rows for this one task. The values are read
    // from the task when the statement is built.
    sqlStatement.addExpression("TRANSID", "=", task.getTransaction().getName());
    sqlStatement.addExpression("TASKID", "=", task.getTaskID());
    sqlStatement.addExpression("DISTRIBUTED_UOW", "=", task.getDistributedUOW());
    sqlStatement.groupByColumns(new String[]{"CMD_TIME_LOCAL"});
  }

  @Override
  protected void processRow(ResultSet resultSet) throws SQLException
  {
    // Indexes follow the includeColumns order above, and the string values are trimmed before use.
    String transID = resultSet.getString(1).trim();
    // The task ID column is read but not used
    resultSet.getString(2).trim();
    String distributedUOW = resultSet.getString(3).trim();
    String program = resultSet.getString(4).trim();
    String function = resultSet.getString(5).trim();
    String type = resultSet.getString(6).trim();
    String name = resultSet.getString(7).trim();
    Timestamp timestamp = resultSet.getTimestamp(8);
    
    // Every row is tied to the same task object that was given to the constructor.
    CommandExecution commandExecution = new CommandExecution(task,transID,distributedUOW,program,function,type,name,timestamp);
    add(commandExecution);
  }
}
