// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final PlayerInventory inventory = new PlayerInventory();

	public PlayerInventory getInventory(){ return inventory; }
}
