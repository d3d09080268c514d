// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

	/**
	 * The Server stub sets these directly, unlike Bukkit, which initialises plugins itself.
	 */
	public Server server;
	public Logger logger;
	public final Map<String, Command> commands = new HashMap<>();

	public Server getServer(){ return server; }

	public Logger getLogger(){ return logger; }

	public Command getCommand(String name){ return commands.get(name); }

	public void onEnable(){
	}

	public void onDisable(){
	}
}
