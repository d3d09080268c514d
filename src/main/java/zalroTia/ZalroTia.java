/*
 * Registers the xpboost executor and itself as an event listener when enabled, then raises every
 * experience gain by the XP percentages stored in the lore of the four worn armour pieces.
 * getXpEnchantLoreId locates the first lore line containing "% XP" and getXpEnchant parses its
 * number, so both depend on the "§7" + number + "% XP" format that CommandManager writes.
 */
package zalroTia;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ZalroTia extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		
		//Register Command
        getCommand("xpboost").setExecutor(new CommandManager(this));
		
        //Register Events
		getServer().getPluginManager().registerEvents(this, this);
		
		getLogger().info("AtomicXP is ready to add some XP");
	}

	/**
	 * True only for the twenty chestplate, helmet, legging and boot materials in chainmail,
	 * diamond, gold, iron and leather; every other material gives false.
	 */
	public boolean isArmour(ItemStack item){
		Material mat = item.getType();
		
		if(mat == Material.CHAINMAIL_CHESTPLATE
		 ||mat == Material.DIAMOND_CHESTPLATE
		 ||mat == Material.GOLD_CHESTPLATE
		 ||mat == Material.IRON_CHESTPLATE
		 ||mat == Material.LEATHER_CHESTPLATE){
			return true;
		}else if(mat == Material.CHAINMAIL_HELMET
		 ||mat == Material.DIAMOND_HELMET
		 ||mat == Material.GOLD_HELMET
		 ||mat == Material.IRON_HELMET
		 ||mat == Material.LEATHER_HELMET){
			return true;
		}else if(mat == Material.CHAINMAIL_LEGGINGS
		 ||mat == Material.DIAMOND_LEGGINGS
		 ||mat == Material.GOLD_LEGGINGS
		 ||mat == Material.IRON_LEGGINGS
		 ||mat == Material.LEATHER_LEGGINGS){
			return true;
		}else if(mat == Material.CHAINMAIL_BOOTS
		 ||mat == Material.DIAMOND_BOOTS
		 ||mat == Material.GOLD_BOOTS
		 ||mat == Material.IRON_BOOTS
		 ||mat == Material.LEATHER_BOOTS){
			return true;
		}else{
			return false;
		}
	}
	
	@EventHandler
	public void onPlayerGetsXp(PlayerExpChangeEvent event){
		Player p = event.getPlayer();
		
		double amount = event.getAmount();
		// Percentages from all worn pieces add up, so four pieces at 30% each give 120%.
		int persplus = 0;
		
		ItemStack helmet = p.getInventory().getHelmet();
		ItemStack chestplate = p.getInventory().getChestplate();
		ItemStack leggings = p.getInventory().getLeggings();
		ItemStack boots = p.getInventory().getBoots();
		
		// Empty armour slots are null and are skipped.
		if(helmet != null){
			if(getXpEnchantLoreId(helmet) > -1){
				persplus += getXpEnchant(helmet, getXpEnchantLoreId(helmet));
			}
		}
		if(chestplate != null){
			if(getXpEnchantLoreId(chestplate) > -1){
				persplus += getXpEnchant(chestplate, getXpEnchantLoreId(chestplate));
			}
		}
		if(leggings != null){
			if(getXpEnchantLoreId(leggings) > -1){
				persplus += getXpEnchant(leggings, getXpEnchantLoreId(leggings));
			}
		}
		if(boots != null){
			if(getXpEnchantLoreId(boots) > -1){
				persplus += getXpEnchant(boots, getXpEnchantLoreId(boots));	
			}
		}
		
		// amount is a double, so the division keeps fractions: 7 XP with 60% gives 7 + 0.07 × 60 =
		// 11.2, which the cast below truncates to 11.
		amount += (amount / 100) * persplus;
		
		event.setAmount((int)amount);
	}
	
	public int getXpEnchant(ItemStack item, int id){
		List<String> lore = item.getItemMeta().getLore();
		// For a line like "§750% XP", splitting on "%" gives "§750" and dropping its two leading
		// characters leaves "50".
		String[] s =  lore.get(id).split("%");
		s[0] = s[0].substring(2);
		return Integer.parseInt(s[0]); 
	}
	
	/**
	 * Returns the index of the first lore line containing "% XP", or -1 when the item has no lore
	 * or no such line; callers use it both as a presence test and as the index to read or remove.
	 */
	public int getXpEnchantLoreId(ItemStack item){
		List<String> lore = item.getItemMeta().getLore();
		if(lore == null){
			return -1;
		}else{
			for(int i = 0; i < lore.size(); i++){
				if(lore.get(i).contains("% XP"))	return i; 
			}
		}
		return -1;
	}
	
	@Override
	public void onDisable(){
		getLogger().info("Bye Bye >:D");
	}
}
