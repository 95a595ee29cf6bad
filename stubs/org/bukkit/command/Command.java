// Stand-in for a command from plugin.yml.
package org.bukkit.command;

public class Command {
	public String usage;
	public CommandExecutor executor;
	public Command(String usage) { this.usage = usage; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
