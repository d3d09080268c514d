// Stand-in for the Minecraft server's Bukkit API, not served here.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	/**
	 * Public fields take the place of Bukkit's setHelmet-style setters.
	 */
	public ItemStack helmet, chestplate, leggings, boots;
	private ItemStack hand = new ItemStack(Material.AIR);

	public ItemStack getItemInHand(){ return hand; }

	public void setItemInHand(ItemStack item){ hand = item; }

	public ItemStack getHelmet(){ return helmet; }

	public ItemStack getChestplate(){ return chestplate; }

	public ItemStack getLeggings(){ return leggings; }

	public ItemStack getBoots(){ return boots; }
}
