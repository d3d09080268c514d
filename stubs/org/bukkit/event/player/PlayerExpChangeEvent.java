// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerExpChangeEvent {

	private final Player player;
	private int amount;

	public PlayerExpChangeEvent(Player player, int amount){
		this.player = player;
		this.amount = amount;
	}

	public Player getPlayer(){ return player; }

	public int getAmount(){ return amount; }

	public void setAmount(int amount){ this.amount = amount; }
}
