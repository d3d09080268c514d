// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.command;

public class Command {

	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage){
		this.name = name;
		this.usage = usage;
	}

	public String getName(){ return name; }

	public void setExecutor(CommandExecutor executor){ this.executor = executor; }

	/**
	 * Sends the usage text unchanged and returns nothing, unlike Bukkit.
	 */
	public void execute(CommandSender sender, String label, String[] args){
		if(!executor.onCommand(sender, this, label, args)){
			sender.sendMessage(usage);
		}
	}
}
