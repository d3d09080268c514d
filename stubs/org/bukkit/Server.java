// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	/**
	 * In Bukkit, Server is an interface that the server implements. This stub instead reads
	 * /plugin.yml, creates and wires the plugin itself, and enables it.
	 */
	public Server() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.logger = Logger.getLogger((String) description.get("name"));
		((Map<String, Map<String, String>>) description.get("commands"))
		 .forEach((name, command) -> plugin.commands.put(name, new Command(name, command.get("usage"))));
		plugin.onEnable();
	}

	public PluginManager getPluginManager(){ return pluginManager; }

	/**
	 * Returns nothing and does not check that the command exists, unlike Bukkit's dispatchCommand,
	 * which returns a boolean.
	 */
	public void dispatchCommand(CommandSender sender, String line){
		String[] words = line.split(" ");
		plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// One player's lines: hold MATERIAL, wear SLOT, /command, xp N.
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		Player player = new Player();
		PlayerInventory inventory = player.getInventory();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()){
			String line = input.nextLine().trim();
			String[] words = line.split(" ");
			if(line.startsWith("/")){
				server.dispatchCommand(player, line.substring(1));
			}else if(words[0].equals("hold")){
				inventory.setItemInHand(new ItemStack(Material.valueOf(words[1])));
			}else if(words[0].equals("wear")){
				PlayerInventory.class.getField(words[1]).set(inventory, inventory.getItemInHand());
				inventory.setItemInHand(new ItemStack(Material.AIR));
			}else if(words[0].equals("xp")){
				PlayerExpChangeEvent event = new PlayerExpChangeEvent(player, Integer.parseInt(words[1]));
				server.pluginManager.callEvent(event);
				System.out.println("Gained " + event.getAmount() + " XP");
			}
		}
		server.plugin.onDisable();
	}
}
